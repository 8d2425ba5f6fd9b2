/*
 * Tests LeaveMsgActivity, the voice message list for a child's watch, and LeaveVideoActivity, the
 * video message screen, against the server. Playback is checked through Robolectric's
 * ShadowMediaPlayer, whose media info provider sets the duration each source reports or, when it
 * returns null, whether it can be prepared at all. Recording is driven by raw touch events on the
 * hold button, with the main looper advanced by hand for the hold time. Because nothing is
 * captured, recorded writes bytes into the recording view's private file before release, so the
 * file sent is not empty. The activity's mediaPlayerStart and timeClick fields are read directly.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Voice messages with the watch (list, play, record and send) and the video message.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceAndVideoTest extends ServerTest {

    /**
     * Shared by every test here; each screen is built from it for child 101.
     */
    private static final Intent CHILD = new Intent().putExtra("studentId", "101");

    private static LeaveMsgActivity messages() {
        LeaveMsgActivity activity = Robolectric.buildActivity(LeaveMsgActivity.class, CHILD).setup().get();
        // The screen is returned only once its first row is bound, so callers can click rows at
        // once.
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.voiceRecycler)).findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    private static View row(Activity activity, int position) {
        // No wait here; callers use it after messages() or after waiting on the list.
        return ((RecyclerView) activity.findViewById(R.id.voiceRecycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(Activity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.voiceTitle)).getText().toString();
    }

    private static void touch(View view, int action) {
        // Dispatching the event directly runs the view's own hold and release handling rather than
        // a click; point 10,10 with the current uptime as both times.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    /**
     * What the microphone would have written into the file the recording view is recording to
     * (under Robolectric, MediaRecorder writes nothing).
     */
    private static void recorded(View recorder) throws Exception {
        // Reflection reaches the view's private mFile field, the file it records into.
        Field field = recorder.getClass().getDeclaredField("mFile");
        field.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((File) field.get(recorder))) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 0});
        }
    }

    @Test
    public void messagesPlayAndARecordedOneIsSentToTheList() throws Exception {
        loggedIn("13800138000");
        // Every source reports 3000 ms, so the list's messages can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        LeaveMsgActivity activity = messages();

        assertEquals("来自王小明的留言", title(activity, 0));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.voiceRecycler)).getAdapter().getItemCount());
        row(activity, 0).performClick();
        // mediaPlayerStart is set once playback begins; its shadow state must then be STARTED.
        waitUntil(() -> activity.mediaPlayerStart != null);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mediaPlayerStart).getState());

        // Hold the button for 2.5 s: the recording panel shows, and on release the message is sent.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // From here on any source reports 2600 ms, the length the sent recording is measured at.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2600, 0));
        View button = activity.findViewById(R.id.voiceLong);
        touch(button, MotionEvent.ACTION_DOWN);
        // Advancing the main looper by 2.5 s plays the part of the hold and runs the delayed
        // callbacks that show the panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.voiceLayout).getVisibility());
        // The file has to be written while recording, before the release sends it.
        recorded(button);
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(View.GONE, activity.findViewById(R.id.voiceLayout).getVisibility());
        waitUntil(() -> "发送成功".equals(snackbarText(activity)));
        // The 2.6 s recording is sent as 3 s, rounded to the nearest second.
        String sent = get("api/watch/chat/list.do?stuId=101&pagesize=1");
        assertTrue(sent, sent.contains("\"length\":3"));

        // The list reloads with the sent message first, and it plays.
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.voiceRecycler)).getAdapter().getItemCount() == 3);
        settle();
        assertEquals("来自小明妈妈的留言", title(activity, 0));
        // Keeping the previous player lets the wait below tell a new playback from the old one.
        MediaPlayer played = activity.mediaPlayerStart;
        row(activity, 0).performClick();
        waitUntil(() -> activity.mediaPlayerStart != played);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mediaPlayerStart).getState());
    }

    @Test
    public void recordingAsksForTheMicrophoneFirst() {
        loggedIn("13800138000");
        LeaveMsgActivity activity = messages();

        touch(activity.findViewById(R.id.voiceLong), MotionEvent.ACTION_DOWN);
        // Without RECORD_AUDIO granted, touching down requests it instead of recording.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Calls the result callback directly with request code 1 and a denial, as after a refusal.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> "拒绝该权限将无法留言".equals(snackbarText(activity)));
        // Two more seconds pass and the recording panel is still not shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.voiceLayout).getVisibility());
    }

    @Test
    public void messageThatCannotBePlayedIsReported() {
        loggedIn("13800138000");
        // Nothing can be prepared: MediaPlayer.create gives null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        LeaveMsgActivity activity = messages();

        row(activity, 1).performClick();
        waitUntil(() -> "无法播放该留言".equals(snackbarText(activity)));
        // The activity's timeClick flag is true after the failed playback.
        assertTrue(activity.timeClick);
    }

    @Test
    public void recordedVideoIsUploaded() throws Exception {
        loggedIn("13800138000");
        // Both permissions are granted up front so the camera view records rather than asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity video = Robolectric.buildActivity(LeaveVideoActivity.class, CHILD).setup().get();

        // The camera view's record button: held, then released.
        ViewGroup captureLayout = (ViewGroup) ((ViewGroup) video.findViewById(R.id.jcameraview)).getChildAt(0);
        // The record button is taken as the first child of the camera view's first child, so this
        // depends on that view's child order.
        View record = captureLayout.getChildAt(0);
        touch(record, MotionEvent.ACTION_DOWN);
        // The same reflection fills the camera view's mFile before the release.
        recorded(video.findViewById(R.id.jcameraview));
        touch(record, MotionEvent.ACTION_UP);
        waitUntil(() -> "上传成功".equals(snackbarText(video)));
    }
}
