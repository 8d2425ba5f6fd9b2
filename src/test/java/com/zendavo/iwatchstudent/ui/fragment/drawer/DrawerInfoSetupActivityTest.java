package com.zendavo.iwatchstudent.ui.fragment.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import standin.Store;

/**
 * The parent's profile screen, opened from the parent page with the profile the drawer cached.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerInfoSetupActivityTest extends ServerTest {

    /**
     * The server's own record of the logged-in parent, read after each edit to see what the server
     * stored.
     */
    private Store.Parent parent;

    private DrawerInfoSetupActivity open() {
        parent = loggedIn("13800138000");
        // Written before buildActivity, because setup() creates and resumes the screen at once and
        // the page fills from these cached values.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "name", parent.name);
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "phone", parent.phone);
        SharedPreferencesUtils.saveInt(RuntimeEnvironment.getApplication(), "gender", parent.gender);
        return Robolectric.buildActivity(DrawerInfoSetupActivity.class).setup().get();
    }

    /**
     * Serves any row whose dialog has an EditText with id etName. It returns the dialog so a
     * caller can check that it stays open when the input is refused.
     */
    private static AlertDialog edit(Activity activity, int row, String text) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void nicknameAndGenderReachTheServerAndThePage() {
        DrawerInfoSetupActivity activity = open();
        TextView name = activity.findViewById(R.id.infoNameTv);
        TextView sex = activity.findViewById(R.id.infoSexTv);
        assertEquals("小明妈妈", name.getText().toString());
        assertEquals("女", sex.getText().toString());

        edit(activity, R.id.infoName, "明明妈");
        // The name text changes only once the server has answered, so the test polls here instead
        // of asserting at once.
        waitUntil(() -> "明明妈".equals(name.getText().toString()));
        assertEquals("明明妈", parent.name);

        // The gender dialog is confirmed without touching its choices, and 女 turns into 男, stored
        // as gender 1. The later name check shows that the gender update keeps the nickname saved
        // just before.
        activity.findViewById(R.id.infoSex).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "男".equals(sex.getText().toString()));
        assertEquals(1, parent.gender);
        assertEquals("明明妈", parent.name);
    }

    @Test
    public void anEmptyRealNameIsRefused() {
        DrawerInfoSetupActivity activity = open();
        AlertDialog dialog = edit(activity, R.id.infoRealName, "");
        // A refused real name shows a snackbar, leaves the dialog open and leaves the stored real
        // name empty.
        waitUntil(() -> "请输入真实姓名".equals(snackbarText(activity)));
        assertTrue(dialog.isShowing());
        assertEquals("", parent.realName);
    }

    @Test
    public void anAlbumPictureBecomesTheAvatar() throws IOException {
        DrawerInfoSetupActivity activity = open();
        activity.findViewById(R.id.infoRe).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The pick intent can be started after the click returns, so the test waits for it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A blank 150x150 PNG in the cache dir is handed back as the picked picture through its
        // file URI.
        ImageIO.write(new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());

        // The cropper writes the square picture where the screen asked it to.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The folder in the crop output URI may not exist yet, and ImageIO cannot write the file
        // until it does.
        new File(output.getPath()).getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB), "png", new File(output.getPath()));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitUntil(() -> "修改成功".equals(snackbarText(activity)));
        // The uploaded avatar is stored as a URL under the server's files/ path.
        assertTrue(parent.head.startsWith(server.url() + "files/"));
    }
}
