/*
 * Records voice messages, uploads them, and lists and plays a student's message history in a paged
 * list. Holding the record button checks the microphone permission, then after one second starts
 * the recorder, an animation and an elapsed-time timer that ticks once a second; releasing the
 * button cancels those and stops the recorder. When the button reports a finished file, its length
 * is measured and the file is uploaded. The returned value is then sent with that length as a
 * chat, and page 1 is reloaded. getWeChat fills mData page by page, and tapping a row fetches that
 * message's audio address and plays it through a single player that is replaced on each playback.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zeffect.view.recordbutton.RecordButton;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveMsgBinding;
import com.zendavo.iwatchstudent.net.response.GetChatListResponse;
import com.zendavo.iwatchstudent.net.response.PlayChatResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.AmrPlayer;
import com.zendavo.iwatchstudent.utils.AmrRecorder;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能:
 * 语音留言Activity
 */
public class LeaveMsgActivity extends BaseActivity {
    /**
     * Progress dialog of the request in flight; the LOADING branches of getWeChat, playChatMsg and
     * sendChat replace it, and their later branches dismiss it.
     */
    private ProgressDialogUtils dialogUtils;
    ActivityLeaveMsgBinding msgBinding;
    private MainViewModel viewModel;
    private AmrPlayer player;
    AmrRecorder recorder;
    private MediaPlayer mediaPlayer;
    /**
     * Scratch player used only to read a finished recording's duration; it is reset before each
     * use so it can take a new data source.
     */
    private MediaPlayer mediaPlayerLenght;
    private String studentId;
    private MyVoiceAdapter voiceAdapter;
    /**
     * Created with the activity on the main thread, so posted runnables run on the UI thread; it
     * delays the start of recording and the hiding of the refresh spinner.
     */
    private Handler handler = new Handler();
    /**
     * Wall-clock start of the current recording, read by each timer tick to compute elapsed time.
     */
    long time;
    private long timeDown;
    private long timeUp;
    /**
     * Recording animation taken from dialogIcon; it starts with the recorder and stops on release.
     */
    AnimationDrawable drawable;
    boolean isPermissionsRecord;

    @Override
    public void setContentLayout() {
        // The binding must exist before initView and initData, which both read it.
        msgBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_msg);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        msgBinding.include.cardBack.setOnClickListener(v->this.finish());
        msgBinding.include.cardTitle.setText("留言");
        msgBinding.include.cardRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        player = new AmrPlayer(this);
        recorder = new AmrRecorder(this);
        // Short sound played after a chat is sent successfully.
        mediaPlayer = MediaPlayer.create(this, R.raw.beep);
        mediaPlayerLenght = new MediaPlayer();
        // studentId must be a decimal number string, because getWeChat and sendChat pass it to
        // Long.parseLong, which throws on null or non-numeric text.
        studentId = getIntent().getStringExtra("studentId");
        msgBinding.voiceRecycler.setLayoutManager(new LinearLayoutManager(this));
        voiceAdapter = new MyVoiceAdapter();
        msgBinding.voiceRecycler.setAdapter(voiceAdapter);
        // The cast needs dialogIcon's drawable to be an AnimationDrawable, or a ClassCastException
        // is thrown here.
        drawable = (AnimationDrawable) msgBinding.dialogIcon.getDrawable();
        // Pull-to-refresh reloads page 1; the spinner is hidden after a fixed 1000 ms whether or
        // not the response has arrived.
        msgBinding.voiceSwipe.setOnRefreshListener(()->{
            getWeChat(studentId,1);
            handler.postDelayed(()->{
                msgBinding.voiceSwipe.setRefreshing(false);
            },1000);

        });
        msgBinding.voiceRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // A zero offset means the list is at its top, which also covers a list that
                    // fits on screen, so no load starts there.
                    int offset = recyclerView.computeVerticalScrollOffset();
                    if(offset != 0){
                        int extent = recyclerView.computeVerticalScrollExtent();
                        int range = recyclerView.computeVerticalScrollRange();
                        // The bottom is reached when extent plus offset covers the range: with
                        // range 2000, extent 800 and offset 1200, 2000 >= 2000 loads the next
                        // page.
                        if(extent+offset>=range){
                            // getWeChat sets -1 once a page past pagecount comes back, so further
                            // scrolling only shows the message.
                            if(page == -1){
                                SnackbarUtils.make(LeaveMsgActivity.this,"没有更多数据");
                                return;
                            }
                            // page advances before the request; getWeChat's ERROR branch steps it
                            // back so the same page is retried on the next scroll.
                            page++;
                            getWeChat(studentId,page);
                        }
                    }
                }
            }
        });
        getWeChat(studentId,1);
        msgBinding.voiceLong.setMinIntervalTime(2000);
        msgBinding.voiceLong.setSavePath(getExternalFilesDir("Audio").getAbsolutePath());
        msgBinding.voiceLong.setSaveName(System.currentTimeMillis()+".mp3");
        msgBinding.voiceLong.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath) {
                try {
                    // reset returns the reused player to idle, since setDataSource is only allowed
                    // in that state; without it a second recording would throw.
                    mediaPlayerLenght.reset();
                    mediaPlayerLenght.setDataSource(audioPath);
                    // prepare is synchronous, so getDuration below is valid at once.
                    mediaPlayerLenght.prepare();
                    // getDuration() is in milliseconds; dividing by 1000f keeps the fraction so
                    // Math.round rounds to the nearest second: 2999 ms gives 3.
                    int time = Math.round(mediaPlayerLenght.getDuration()/1000f);
                    sendVoiceService(audioPath,time);
                } catch (Exception e) {
                    // Any failure here only prints the trace, so that recording is not uploaded.
                    e.printStackTrace();
                }
            }

            @Override
            public void readCancel() {
            }

            @Override
            public void onActionDown() {
                // Pressing schedules recording only when permission is already granted; otherwise
                // the system request is shown and this press records nothing.
                requestPermissionsRecord();
            }

            @Override
            public void onActionMove() {

            }

            @Override
            public void noCancel() {

            }

            @Override
            public void onActionUp() {
                // Removing the runnable means no recording starts when the button is released
                // within the 1000 ms delay.
                handler.removeCallbacks(runnable);
                // timerTask is null until the first recording starts.
                if(timerTask!=null){
                    timerTask.cancel();
                }
                drawable.stop();
                msgBinding.voiceLayout.setVisibility(View.GONE);
                recorder.stopRecord();
            }
        });
    }

    /**
     * Loads one page of 20 chat rows for the student and appends them to mData, clearing mData
     * first for page 1. It stores page in the field up front, so the scroll listener and the ERROR
     * branch work from the page most recently requested.
     */
    private void getWeChat(String studentId, int page) {
        this.page = page;
        // Each call observes a new LiveData with this activity as owner, so updates stop after the
        // activity is destroyed.
        viewModel.getChatList(Long.parseLong(studentId),page,20).observe(this, listResource -> {
            switch (listResource.status){
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct,"请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Clearing only on success keeps the old rows visible until page 1 arrives.
                    if(page == 1) mData.clear();
                    GetChatListResponse chatListResponse = listResource.data;
                    if(chatListResponse.total == 0){
                        voiceAdapter.notifyDataSetChanged();
                        SnackbarUtils.make(activity,"暂无数据");
                        return;
                    }
                    // A page number above pagecount marks the end: with pagecount 3 and page 4,
                    // page becomes -1 and no rows are added.
                    if(page>chatListResponse.pagecount){
                        this.page = -1;
                        SnackbarUtils.make(activity,"没有更多数据");
                        return;
                    }
                    List<GetChatListResponse.Rows> rows = chatListResponse.rows;
                    mData.addAll(rows);
                    voiceAdapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    // Undoes the scroll listener's increment, so a failed page 3 leaves page at 2
                    // and the next bottom scroll asks for 3 again.
                    this.page = page - 1;
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity,listResource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }


    /**
     * Asks the server for a message's playable address, then plays it. Row taps stay ignored while
     * it runs; ERROR and other statuses allow them again here, and on success playWeChat does.
     */
    private void playChatMsg(long playId) {


        viewModel.playChat(playId).observe(this, playChatResponseResource -> {
            switch (playChatResponseResource.status){
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct,"正在播放...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    PlayChatResponse playChatResponse = playChatResponseResource.data;
                    playWeChat(playChatResponse.amr);
                    break;
                case ERROR:
                    timeClick = true;
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity,playChatResponseResource.errorCode);
                    break;
                default:
                    timeClick = true;
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    /**
     * Sends the upload's returned string with the length in seconds as a chat for the student; on
     * success it beeps and reloads page 1 so the new message shows.
     */
    private void sendChat(String amr, int time) {
        viewModel.sendChat(Long.parseLong(studentId),amr,time).observe(this,res->{
            switch (res.status){
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct,"正在发送...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    mediaPlayer.start();
                    SnackbarUtils.make(activity,"发送成功");
                    getWeChat(studentId,1);

                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity,res.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });

    }

    /**
     * One timer thread serves all recordings; each recording schedules a new task on it, and
     * onDestroy cancels it.
     */
    Timer timer = new Timer();
    TimerTask timerTask;
    /**
     * Last requested page, or -1 after the server reported no further pages.
     */
    int page = 1;

    /**
     * Posted one second after the record button goes down, when permission is granted; it starts
     * the animation, shows the recording panel, notes the start time and starts the recorder.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            drawable.start();
            msgBinding.voiceLayout.setVisibility(View.VISIBLE);
            time = System.currentTimeMillis();
            recorder.startRecord();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the timer's own thread, so the text update is moved to
                    // the UI thread.
                    runOnUiThread(()->{
                        long l = (System.currentTimeMillis() - time);
                        // For example, 65000 ms elapsed shows 00:01:05.
                        msgBinding.dialogTime.setText(secondToStr(l));
                    });

                }
            };
            // First tick after 100 ms, then every 1000 ms, until onActionUp cancels the task.
            timer.schedule(timerTask,100,1000);
        }
    };

    /**
     * Uploads the recorded file as a multipart form with one part named file; the server's string
     * in result.data goes with the length in seconds to sendChat.
     */
    private void sendVoiceService(String audioPath,int time) {
        File file = new File(audioPath);
        String fileName = file.getName();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part's content type is multipart/form-data, taken from MultipartBody.FORM.
        RequestBody body = RequestBody.create(MultipartBody.FORM,file);
        multipartBody.addFormDataPart("file",file.getName(),body);
        viewModel.videoLeave(multipartBody.build()).observe(this, objectResource -> {
            switch (objectResource.status){
                case LOADING:

                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    Result<String> result = objectResource.data;
                    sendChat((String) result.data,time);
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity,objectResource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    /**
     * Player of the message now playing; it is replaced on every playback, so at most one message
     * plays.
     */
    MediaPlayer mediaPlayerStart;
    /**
     * Row taps start playback only while this is true; each tap sets it false until the playback
     * request settles.
     */
    boolean timeClick = true;
    private void playWeChat(String amr) {
        // The previous player is stopped and released before the next one is created.
        if(mediaPlayerStart!=null){
            mediaPlayerStart.stop();
            mediaPlayerStart.release();
        }
        // The server's address is parsed as a URI; create also prepares the player.
        mediaPlayerStart = MediaPlayer.create(ct, Uri.parse(amr));
        // Taps are allowed again once the address has come back, even if it cannot be played.
        timeClick = true;
        // create gives null when the audio cannot be prepared.
        if(mediaPlayerStart==null){
            SnackbarUtils.make(activity,"无法播放该留言");
            return;
        }
        mediaPlayerStart.start();
    }


    /**
     * Rows shown by the adapter; getWeChat appends pages and clears the list when page 1 arrives.
     */
    private List<GetChatListResponse.Rows> mData = new ArrayList<>();
    class MyVoiceAdapter extends RecyclerView.Adapter<BaseViewHolder>{

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_voice_leave,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView voiceTitle = (TextView) holder.findViewById(R.id.voiceTitle);
            TextView voiceTime = (TextView) holder.findViewById(R.id.voiceTime);
            voiceTitle.setText(String.format("来自%s的留言", mData.get(position).name));
            voiceTime.setText(mData.get(position).time);
            // The listener uses the position this row was bound with.
            holder.itemView.setOnClickListener(v->{
                if(timeClick){
                    if(player!=null){
                        player.stopPlay();
                    }
                    playChatMsg(mData.get(position).id);
                }
                // This runs on every tap, so a tap made while playback is loading keeps the lock
                // in place.
                timeClick = false;
            });
        }

        @Override
        public int getItemCount() {
            if(mData!=null){
                return mData.size();
            }else {
                return 0;
            }
        }
    }

    private void requestPermissionsRecord() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED){
            // Request code 1 is the one onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            isPermissionsRecord = false;
        }else {
            isPermissionsRecord = true;
            // Recording starts after 1000 ms unless onActionUp cancels it first.
            handler.postDelayed(runnable,1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The user must press again after granting, because the press that asked for permission
        // scheduled no recording.
        if(requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            isPermissionsRecord = true;
            SnackbarUtils.make(LeaveMsgActivity.this,"权限申请成功,请重新发送");
        }else {
            isPermissionsRecord = false;
            SnackbarUtils.make(LeaveMsgActivity.this,"拒绝该权限将无法留言");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 时间转换: 毫秒转为 时:分:秒
     */
    String secondToStr(long timeLong){
        long hour = 0;
        long minute = 0;
        long second = 0;
        // Integer division drops partial seconds, and each field is zero-padded to two digits:
        // 3725000 ms gives 3725 s, which is 5 seconds and 62 minutes, then 1 hour and 2 minutes,
        // formatted as 01:02:05.
        timeLong/=1000;
        second = timeLong%60;
        minute = timeLong/60;
        hour = minute/60;
        minute%= 60;
        return (hour>9? hour: "0"+hour)+":"+(minute>9? minute: "0"+minute)+":"+(second>9? second: "0"+second);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks that would update views after destroy.
        if(timer!=null){
            timer.cancel();
        }
        // A recording start still pending from a press is dropped.
        handler.removeCallbacks(runnable);
        if(player!=null){
            player.stopPlay();
        }
        if(recorder!=null){
            recorder.stopRecord();
        }
        if(mediaPlayerLenght!=null){
            mediaPlayerLenght.stop();
        }
        if(mediaPlayerStart!=null){
            mediaPlayerStart.stop();
            mediaPlayerStart.release();
        }
        if(mediaPlayer!=null){
            mediaPlayer.stop();
        }
    }
}
