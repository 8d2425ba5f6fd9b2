/*
 * Binds a grid of icon-and-title tiles for the selected student and opens a feature screen when a
 * tile is tapped. upDate stores the student id and name and rebinds every tile. Until a non-empty
 * id is set, tiles 0 to 5 only show a prompt to add a student. Tiles 0, 1, 3, 4 and 5 pass the id
 * as the "studentId" extra, tile 2 opens a web page instead, and any later tile does nothing. The
 * video-recording screen goes through a permission check that requests microphone and camera
 * access under request code 1.
 */
package com.zendavo.iwatchstudent.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.ui.fragment.child.ChildWebViewActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.HeartTestActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.HomeWorkActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.LeaveMsgActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.LeaveVideoActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.StepCountActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.TestResultActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;

public class ChildFourGirdAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * The row count comes from mIcon, so mTitle must hold at least as many entries.
     */
    private int[] mIcon;
    private String[] mTitle;
    private Activity context;
    /**
     * Null until upDate is first called.
     */
    private String studentId,stuName;
    public ChildFourGirdAdapter(Activity context, int[] mIcon, String[] mTitle) {
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.context = context;
    }

    /**
     * Stores the student that the tiles act on and rebinds the whole grid.
     */
    public void upDate(String id,String name) {
        this.studentId = id;
        this.stuName = name;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_child_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ImageView iv = holder.findViewById(R.id.gridImage);
        TextView title = holder.findViewById(R.id.gridTitle);
        iv.setImageResource(mIcon[position]);
        title.setText(mTitle[position]);
        // The handler reads studentId when tapped, not when bound, so a later upDate also applies
        // to tiles already on screen.
        holder.itemView.setOnClickListener(view -> {
            if (position==0){
                if (TextUtils.isEmpty(studentId)){
                    SnackbarUtils.make(context,"请先添加学生");
                }else {
                    // FLAG_ACTIVITY_NEW_TASK is set on these launches but not on the web page
                    // launch for tile 2.
                    context.startActivity(new Intent(context, HomeWorkActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("studentId", studentId));
                }
            }else if (position==1){
                if (TextUtils.isEmpty(studentId)){
                    SnackbarUtils.make(context,"请先添加学生");
                }else {
                    context.startActivity(new Intent(context, TestResultActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("studentId", studentId));
                }
            } else if(position==2){
                if (TextUtils.isEmpty(studentId)){
                    SnackbarUtils.make(context,"请先添加学生");
                }else {
                    // The URL passes through NetWorkConstant.url and carries userType 1, the saved
                    // login token (empty default when none is stored) and the student id as query
                    // parameters. The page opens with a fixed title.
                    String url = NetWorkConstant.url("http://203.0.113.10:8890/api/student/getHealthCode.do?userType="+1+"&token="+ SharedPreferencesUtils.getString(context,Constants.USER_TOKEN,"")+"&stuId="+studentId);
                    context.startActivity(new Intent(context, ChildWebViewActivity.class).putExtra("key_url", url).putExtra("key_title", "健康码"));
                }
            }else if(position==3){
                if (TextUtils.isEmpty(studentId)){
                    SnackbarUtils.make(context,"请先添加学生");
                }else {
                    context.startActivity(new Intent(context, HeartTestActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("studentId", studentId));
                }
            }else if(position==4){
                if (TextUtils.isEmpty(studentId)){
                    SnackbarUtils.make(context,"请先添加学生");
                }else {
                    context.startActivity(new Intent(context, StepCountActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("studentId", studentId));
                }
            }else if(position==5){
                if (TextUtils.isEmpty(studentId)){
                    SnackbarUtils.make(context,"请先添加学生");
                }else {
                    context.startActivity(new Intent(context, LeaveMsgActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("studentId", studentId));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows mIcon. Tiles past index 5 bind normally but ignore taps.
        return mIcon.length;
    }

    /**
     * Opens the video screen directly when both RECORD_AUDIO and CAMERA are granted. Otherwise it
     * asks for both and leaves the launch to onRequestPermissionsResult.
     */
    private void requestPermissionsRecord() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {//判断是否获得了权限
            //获得权限
            context.startActivity(new Intent(context, LeaveVideoActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("studentId", studentId));
        } else {
            //申请权限
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, which is RECORD_AUDIO in the order requested above.
        // Any other request code, an empty result or a denial shows a notice that video cannot be
        // recorded.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //获得了权限
            context.startActivity(new Intent(context, LeaveVideoActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("studentId", studentId));
        } else {
            SnackbarUtils.make(context,"拒绝该权限将无法录制视频");
        }
    }
}
