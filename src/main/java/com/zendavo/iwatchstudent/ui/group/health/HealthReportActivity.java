/*
 * Lets a parent pick one of their children, enter a body temperature and tick health conditions,
 * then send either a plain health report or, when the leave section is open, a sick-leave request
 * with dates, half-day choices, contact details and up to three photos. Children and two label
 * lists load through MainViewModel at start, and the first child is selected by default. Ticked
 * labels live in maps keyed by adapter position. The typed temperature decides which of the 正常 and
 * 发热 boxes are locked or auto-ticked. The submit button picks the path from isReport and the
 * child's leave flag, and a leave request with photos uploads them first and passes the returned
 * path on.
 */
package com.zendavo.iwatchstudent.ui.group.health;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityHealthReportBinding;
import com.zendavo.iwatchstudent.databinding.AdapterHealthLeaveBinding;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.GetHealthTypeResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore.DataBoundViewHolder;
import com.zendavo.iwatchstudent.ui.group.PopuWindowDialog;
import com.zendavo.iwatchstudent.ui.group.leave.LeaveRequestResultActivity;
import com.zendavo.iwatchstudent.utils.BitmapUtils;
import com.zendavo.iwatchstudent.utils.DialogAmShow;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.ImageUtils;
import com.zendavo.iwatchstudent.utils.MyGlideEngine;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * 健康上报
 */

public class HealthReportActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for datePicker; each one selects which date field receives the picked date.
     */
    private static final int SICK_TIME = 0;
    private static final int SICK_LIKE_TIME = 1;
    private static final int SICK_LEAVE_TIME = 2;
    private static final int SICK_BACK_TIME = 3;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private ActivityHealthReportBinding healthReportBinding;
    private MainViewModel viewModel;

    /**
     * True while the leave section (healthLine) is expanded; on submit it selects the sick-leave
     * path instead of the plain report path.
     */
    private boolean isReport;
    /**
     * Controls auto-ticking of the 正常 box on rebind: -1 lets HealthAdapter tick it and add it to
     * isCheck, 100 (set when another condition replaced it) only restyles it as unticked, and 0
     * (set by reportClear) does neither, so a cleared list stays empty.
     */
    private int clearZheng = -1;
    /**
     * Today's date, captured once in initData; month is zero-based as Calendar returns it. Picked
     * dates are never written back here, so every date picker opens on today.
     */
    private int day;
    /**
     * 1 when nowHealthCheck is ticked, else 0; both submit paths recompute it just before sending.
     */
    private int nowDisease = 1;
    private int month;
    private int year;
    /**
     * Counts taps on healthReport since the last child selection; only the first tap shows the
     * already-on-leave toast, and picking a child resets it to 0.
     */
    private int timeData = 0;
    private String time;

    /**
     * Children from getChildInfo; null until that call succeeds, and showChildDialog refuses to
     * open while it is null.
     */
    private List<GetChildResponse> data;
    /**
     * Holds whichever label list arrived last, since both getLabel calls overwrite it.
     */
    private List<GetHealthTypeResponse> mReportData;
    /**
     * Mirrors whether the inline child list (healthRecycleChildRe) is visible, so healthPeople can
     * toggle it.
     */
    private boolean isShowChild;
    private HealthChildAdapter childAdapter;
    private boolean isMarkReport;
    private boolean isMark;
    private HealthAdapter healthAdapter;
    private HealthSickAdapter healthSickAdapter;
    private HealthNowAdapter nowAdapter;
    /**
     * Scratch buffers, emptied and refilled on each submit with the ticked label names joined by
     * commas.
     */
    StringBuffer healthBuff = new StringBuffer();
    StringBuffer healthReportBuff = new StringBuffer();
    /**
     * Last parsed temperature. It keeps its old value when the field is empty, and the initial 0
     * fails the 30–47 check in requestLeave.
     */
    Double healthTemp = 0d;
    /**
     * 0 before any temperature is typed, -1 above 37.2, 1 at or below it; HealthAdapter uses it to
     * lock or auto-tick the 正常 and 发热 boxes.
     */
    private int enablePosition = 0;
    /**
     * Index into tempList equal to the typed temperature, or -1 when no chip matches;
     * HealthNowAdapter ticks only that chip.
     */
    private int selectTempPosition = -1;
    private String[] title = new String[]{"外伤", "感冒", "支气管炎肺炎", "水痘", "风疹", "麻疹", "腮腺炎",
            "胃肠道疾病", "心血管疾病", "眼病", "牙病", "耳鼻喉疾病", "精神疾病", "肝炎", "结核"};
    private String[] report = new String[]{"发热", "头痛", "咽痛", "咳嗽", "流涕", "呕吐", "腹泻", "皮疹", "眼结膜红肿", "健康"};
    /**
     * Temperature chips shown by HealthNowAdapter, running from 36.0 to 37.2 in steps of 0.1;
     * tapping one writes its text into the temperature field.
     */
    private String[] tempList = new String[]{"36.0", "36.1", "36.2", "36.3", "36.4", "36.5", "36.6", "36.7", "36.8", "36.9", "37.0", "37.1",
            "37.2"};
    /**
     * Keyed by adapter position with the label name as value: isCheckTemp for temperature chips,
     * isCheck for HealthAdapter conditions, isCheckReport for HealthSickAdapter labels. Joined
     * strings follow HashMap iteration order, not tap order.
     */
    private Map<Integer, String> isCheckTemp = new HashMap<>();
    private Map<Integer, String> isCheck = new HashMap<>();
    private Map<Integer, String> isCheckReport = new HashMap<>();

    //请假子系统--------------------------------------------------------------------
    private ProgressDialogUtils dialogUtils;
    /**
     * Id of the selected child, null until getChildInfo succeeds; record viewing and submission
     * refuse to run without it, and submission parses it with Long.parseLong.
     */
    private String studentId;
    private MyAdapter adapter;
    /**
     * Child names shown by the popup picker, appended on each successful getChildInfo rather than
     * replaced.
     */
    private List<String> titleData = new ArrayList<>();
    private PopuWindowDialog popuWindowDialog;

    @Override
    public void setContentLayout() {
        // The binding is kept for every later view access; the view model is built directly with
        // new.
        healthReportBinding = DataBindingUtil.setContentView(HealthReportActivity.this, R.layout.activity_health_report);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        healthReportBinding.healthBack.setOnClickListener(v -> finish());
        // The card title opens the popup child picker, while healthPeople toggles the inline child
        // list.
        healthReportBinding.cardTitle.setOnClickListener(v -> showChildDialog(v));
    }

    @Override
    public void initData() {
        // These requests are asynchronous. Their callbacks use healthAdapter, healthSickAdapter
        // and nowAdapter, which are created further down this method.
        getChildInfo();

        getLabel(1, 1);
        getLabel(2, 2);

        setTextTemp();

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar months start at 0, so month 2 is shown as 3; fields are not zero-padded,
        // matching what datePicker writes.
        healthReportBinding.healthTime.setText(String.format("%d-%d-%d", year, month + 1, day));
        healthReportBinding.healthRequestTime.setText(String.format("%d-%d-%d", year, month + 1, day));

        time = dateFormat.format(new Date(System.currentTimeMillis()));

        // Condition labels and leave-reason labels each lay out three per row.
        healthReportBinding.healthRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        healthAdapter = new HealthAdapter();
        healthReportBinding.healthRecycle.setAdapter(healthAdapter);

        healthReportBinding.healthSickRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        healthSickAdapter = new HealthSickAdapter();
        healthReportBinding.healthSickRecycler.setAdapter(healthSickAdapter);

        healthReportBinding.healthPeople.setOnClickListener(this);
        healthReportBinding.healthRight.setOnClickListener(this);
        healthReportBinding.healthRecord.setOnClickListener(this);
        healthReportBinding.reportClear.setOnClickListener(this);
        healthReportBinding.healthReport.setOnClickListener(this);
        healthReportBinding.healthIconLastEx.setOnClickListener(this);

        healthReportBinding.healthTime.setOnClickListener(this);
        healthReportBinding.healthBackTime.setOnClickListener(this);
        healthReportBinding.healthRequestTime.setOnClickListener(this);
        healthReportBinding.healthBackTime2.setOnClickListener(this);
        healthReportBinding.amAndPmTop.setOnClickListener(this);
        healthReportBinding.amAndPmBottom.setOnClickListener(this);

        healthReportBinding.healthRecycleChild.setLayoutManager(new LinearLayoutManager(this));
        childAdapter = new HealthChildAdapter();
        healthReportBinding.healthRecycleChild.setAdapter(childAdapter);
        // data is still null here, so the child list shows 0 items until getChildInfo notifies it.
        childAdapter.upAdapter();

        // This adapter is attached to healthTempRecycle only inside a successful getLabel
        // callback, so the temperature chips appear once a label list has loaded.
        nowAdapter = new HealthNowAdapter();

        //请假附带的图片
        adapter = new MyAdapter();
        // MyAdapter always has one extra trailing slot for the add tile, so with no photos it
        // shows just that tile.
        healthReportBinding.replyRecycler.setAdapter(adapter);
    }

    private void setTextTemp() {
        healthReportBinding.healthTemperRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." is ignored, so the state from the previous value
                // stays. Clearing the field therefore keeps the old enablePosition and
                // selectTempPosition.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (".".contentEquals(s)) {
                    return;
                }
                // For "37.5", enablePosition becomes -1 and 发热 is forced on. For "36.8" it becomes
                // 1, and clearZheng returns to -1 so 正常 is ticked again on the next bind.
                double i = Double.parseDouble(s.toString());
                if (i > 37.2) {
                    enablePosition = -1;
                } else {
                    enablePosition = 1;
                    clearZheng = -1;
                }
                // Every accepted change drops all ticked conditions and hides the 其他 text, so
                // conditions must be chosen after the temperature.
                isCheck.clear();
                healthReportBinding.healthOtherSick.setVisibility(View.GONE);
                healthReportBinding.healthOtherSick.setText("");

                // Each non-matching chip sets -1 and a match breaks out. "36.8" gives 8, while
                // "36.85" or "38" ends at -1.
                for (int j = 0; j < tempList.length; j++) {
                    if (i == Double.parseDouble(tempList[j])) {
                        selectTempPosition = j;
                        break;
                    } else {
                        selectTempPosition = -1;
                    }
                }
                // Rebinding HealthAdapter applies the new enablePosition, which can put 正常 or 发热
                // straight back into the just-cleared isCheck.
                nowAdapter.notifyDataSetChanged();
                healthAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    //最后上传的数据
    private int topType;
    /**
     * Together with topType, holds the half-day code returned by DialogAmShow for the start and
     * end of the leave; both go unchanged into requestSick.
     */
    private int bottomType;

    @Override
    public void onClick(View v) {
        // All click targets registered in initData are routed here by view id. Date fields open
        // the picker with their request code, and healthRight runs validation and submission.
        switch (v.getId()) {
            case R.id.healthBackTime2:
                datePicker(SICK_BACK_TIME);
                break;
            case R.id.healthTime:
                datePicker(SICK_TIME);
                break;
            case R.id.healthBackTime:
                datePicker(SICK_LIKE_TIME);
                break;
            case R.id.healthRequestTime:
                datePicker(SICK_LEAVE_TIME);
                break;
            case R.id.healthPeople:
                // Flips visibility of the inline child list and keeps isShowChild in step. Picking
                // a child in that list also hides it and resets the flag.
                if (isShowChild) {
                    isShowChild = false;
                    healthReportBinding.healthRecycleChildRe.setVisibility(View.GONE);
                } else {
                    isShowChild = true;
                    healthReportBinding.healthRecycleChildRe.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.healthRecord:
                // 这里是查看学生信息
                if (TextUtils.isEmpty(studentId)) {
                    SnackbarUtils.make(this, "请选择学生");
                    return;
                } else {
                    startActivity(new Intent(HealthReportActivity.this, StudentHealthInfoActivity.class)
                            .putExtra("stuId", String.valueOf(studentId)));
                }
                break;
            case R.id.healthRight:
                // 体温异常或有症状且未请假时,展开请假部分
                if (TextUtils.isEmpty(studentId)) {
                    SnackbarUtils.make(this, "请选择要上报的学生");
                    return;
                }
                // The trimmed temperature text must parse as a number; a lone "." passes isEmpty,
                // so it is rejected explicitly.
                String string = healthReportBinding.healthTemperRight.getText().toString().trim();
                if (TextUtils.isEmpty(string) || ".".equals(string)) {
                    Toast.makeText(this, "请输入体温度数", Toast.LENGTH_SHORT).show();
                    return;
                }

                // At least one condition must be ticked on both paths, because the later joins
                // remove a trailing comma and need a non-empty buffer.
                if (isCheck.isEmpty()) {
                    Toast.makeText(this, "请选择健康状况", Toast.LENGTH_SHORT).show();
                    return;
                }

                Double temp;
                temp = Double.valueOf(Double.parseDouble(string));
                // With a normal temperature and 正常 ticked, an already collapsed section stays
                // collapsed. An expanded section stays expanded, and the 正常 check below then
                // rejects the submit.
                if (temp < 37.3 && isCheck.containsValue("正常")) {
                    if (!isReport) {
                        healthReportBinding.healthIconLast.setRotation(360);
                        isReport = false;
                        healthReportBinding.healthLine.setVisibility(View.GONE);
                    }
                } else if ("0".equals(leaveData)) {
                    healthReportBinding.healthIconLast.setRotation(180);
                    isReport = true;
                    healthReportBinding.healthLine.setVisibility(View.VISIBLE);
                }

                // Leave-path checks run in a fixed order and the first failure shows its message
                // and stops.
                if (isReport) {
                    if (isCheck.isEmpty()) {
                        Toast.makeText(this, "请选择健康状况", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A leave request may not include 正常 among the ticked conditions.
                    Iterator<Integer> it = isCheck.keySet().iterator();
                    Integer key;
                    while (it.hasNext()) {
                        key = it.next();
                        if ("正常".equals(isCheck.get(key))) {
                            Toast.makeText(this, "提交失败,请填写异常情况", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(healthReportBinding.healthHosAdress.getText().toString())) {
                        Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(healthReportBinding.healthHosPhone.getText().toString())) {
                        Toast.makeText(ct, "请输入手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only a length under 11 is rejected; longer numbers and non-digit text pass.
                    if (healthReportBinding.healthHosPhone.getText().toString().length() < 11) {
                        Toast.makeText(ct, "手机号输入不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(healthReportBinding.healthFatherName.getText().toString())) {
                        Toast.makeText(this, "请填写家长姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(healthReportBinding.amAndPmTop.getText().toString())) {
                        SnackbarUtils.make(this, "请选择上/下午");
                        return;
                    }
                    if (TextUtils.isEmpty(healthReportBinding.healthBackTime2.getText().toString())) {
                        SnackbarUtils.make(this, "请选择结束时间");
                        return;
                    }
                    if (TextUtils.isEmpty(healthReportBinding.amAndPmBottom.getText().toString())) {
                        SnackbarUtils.make(this, "请选择上/下午");
                        return;
                    }
                    // With photos, upLodeImage uploads them and then calls requestReportSickSevice
                    // with the returned path; without photos, an empty path is sent directly.
                    if (list.size() != 0) {
                        upLodeImage();
                    } else {
                        String imagePath = "";
                        requestReportSickSevice(imagePath);
                    }
                } else {
                    if (isCheck.size() == 0) {
                        SnackbarUtils.make(this, "请选择健康状况");
                        return;
                    }

                    // The plain report path sends no dates, contact fields or photos.
                    requestLeave();
                }
                break;
            case R.id.healthIconLastEx:
                dialogExplain();
                break;
            case R.id.healthReport:
                healthReportBinding.healthTemperRight.clearFocus();
                // 展开上报查询部分
                timeData++;
                // timeData reaches 1 only on the first tap after a child is chosen, so the
                // on-leave notice is shown once per selection.
                if (timeData == 1 && "1".equals(leaveData)) {
                    Toast.makeText(this, "今天已请假", Toast.LENGTH_SHORT).show();
                }

                // Manual toggle of the leave section: rotation 180 marks it open and 360 closed,
                // the same values the submit logic uses.
                if (isReport) {
                    healthReportBinding.healthIconLast.setRotation(360);
                    isReport = false;
                    healthReportBinding.healthLine.setVisibility(View.GONE);
                } else {
                    healthReportBinding.healthIconLast.setRotation(180);
                    isReport = true;
                    healthReportBinding.healthLine.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.reportClear:
                // Empties all ticked conditions. clearZheng 0 stops the following rebind from
                // auto-ticking 正常 again.
                isCheck.clear();
                healthBuff.setLength(0);
                clearZheng = 0;
                healthAdapter.notifyDataSetChanged();
                break;
            case R.id.amAndPmTop:
                // 0 edits the start half-day, 1 the end half-day.
                showAmDialog(0);
                break;
            case R.id.amAndPmBottom:
                showAmDialog(1);
                break;
            default:
                break;
        }
    }

    /**
     * @param who 0为开始时间的上/下午,其他为结束时间的上/下午
     */
    private void showAmDialog(int who) {
        // The callback stores the numeric type for submission and shows the text on the tapped
        // field; the field text is what the leave validation checks.
        new DialogAmShow(this, (text, type) -> {

            if (who == 0) {
                topType = type;
                healthReportBinding.amAndPmTop.setText(text);
            } else {
                bottomType = type;
                healthReportBinding.amAndPmBottom.setText(text);
            }
        });
    }

    private void upLodeImage() {
        List<Bitmap> bitmaps = new ArrayList<>();
        // Reading the picked URIs into bitmaps happens off the main thread. A URI that fails with
        // IOException is skipped, so fewer images than selected may be sent; if none can be read,
        // the user is told and nothing is sent.
        new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                try {
                    bitmaps.add(BitmapUtils.getBitmapFormUri(HealthReportActivity.this, list.get(i)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The bitmaps list is handed to the UI thread only after every read has finished, so
            // upImageServer sees the complete set.
            runOnUiThread(() -> upImageServer(bitmaps));
        }).start();
    }

    private void upImageServer(List<Bitmap> mList) {
        // Reached when every selected URI failed to decode; nothing is sent and the selection
        // stays for another try.
        if (mList.isEmpty()) {
            SnackbarUtils.make(HealthReportActivity.this, "图片读取失败,请重新选择");
            return;
        }
        // 创建一个MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every image becomes a JPEG part named "file"; file names come from the current
        // millisecond, so parts built in the same millisecond share a name.
        for (Bitmap b : mList) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), ImageUtils.bitmapToBytes(b));
            builder.addFormDataPart("file", System.currentTimeMillis() + ".jpg", requestBody);
        }

        // On success the server's data string is used as the image path for the leave request;
        // error codes go to SnackbarUtils, and other statuses are ignored, with no progress dialog
        // here.
        viewModel.videoLeave(builder.build()).observe(this, result -> {
            switch (result.status) {
                case SUCCESS:
                    Log.e("upImageServer===", "upImageServer===" + result.data.data);
                    requestReportSickSevice(result.data.data);
                    break;
                case ERROR:
                    SnackbarUtils.errMake(activity, result.errorCode);
                    break;
                default:
                    break;
            }
        });
    }

    private void getLabel(int type, int isDefualt) {
        // type 1 fills the condition grid (HealthAdapter) and any other type fills the
        // leave-reason grid; isDefualt is passed through unchanged.
        viewModel.getHealthType(type, isDefualt).observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                mReportData = res.data;
                if (type == 1) {
                    healthAdapter.upDate(mReportData);
                } else {
                    healthSickAdapter.upDate(mReportData);
                }
                // zPosition ends as the last index named 正常 in the list just loaded; a list
                // without 正常 leaves the previous value in place.
                for (int i = 0; i < mReportData.size(); i++) {
                    if ("正常".equals(mReportData.get(i).name)) {
                        zPosition = i;
                    }
                }
                // Attaching here ties the temperature chips' appearance to label loading; it runs
                // once per successful list.
                healthReportBinding.healthTempRecycle.setAdapter(nowAdapter);
            } else if (res.status == Status.ERROR) {
                Toast.makeText(HealthReportActivity.this, res.message, Toast.LENGTH_SHORT).show();
            }
        });

    }


    private void dialogExplain() {
        // Only informs the user; its single button closes the dialog and changes no state.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("该选项将进行请假操作，如需请病假请将数据填写完整，如无需请假请点击收起(如果体温超过37.2,必须请假)")
                .setNegativeButton("确定", (di, i) -> {
                    di.dismiss();
                })
                .create();
        alertDialog.show();
    }

    public void datePicker(final int requestCode) {
        // Removing focus from the temperature field first; the listener's year, month and day
        // parameters shadow the fields, so only the chosen field's text changes.
        healthReportBinding.healthTemperRight.clearFocus();
        DatePickerDialog datePickerDialog = new DatePickerDialog(HealthReportActivity.this, R.style.YellowAppTheme, (datePicker, year, month, day) -> {
            if (requestCode == SICK_TIME) {
                healthReportBinding.healthTime.setText(String.format("%d-%d-%d", year, month + 1, day));
            } else if (requestCode == SICK_LIKE_TIME) {
                healthReportBinding.healthBackTime.setText(String.format("%d-%d-%d", year, month + 1, day));
            } else if (requestCode == SICK_LEAVE_TIME) {
                healthReportBinding.healthRequestTime.setText(String.format("%d-%d-%d", year, month + 1, day));
            } else if (requestCode == SICK_BACK_TIME) {
                healthReportBinding.healthBackTime2.setText(String.format("%d-%d-%d", year, month + 1, day));
            }
        }, year, month, day);
        datePickerDialog.show();
    }


    // 请假系统相关

    private void requestLeave() {
        // Joins the ticked conditions, for example {2: 发热, 7: 其他} gives "发热,其他" or "其他,发热"
        // depending on map order. The caller has already required a non-empty isCheck, so the
        // trailing-comma removal always has a character to delete.
        healthBuff.setLength(0);
        Integer key;
        Iterator<Integer> iterator = isCheck.keySet().iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            healthBuff.append(isCheck.get(key));
            healthBuff.append(",");
        }
        healthBuff.deleteCharAt(healthBuff.length() - 1);

        String otherSick = healthReportBinding.healthOtherSick.getText().toString();
        String markEditReport = healthReportBinding.healthMarkEditReport.getText().toString();
        String string = healthReportBinding.healthTemperRight.getText().toString().trim();
        // An empty field leaves healthTemp at its previous value rather than resetting it.
        if (!TextUtils.isEmpty(string)) {
            healthTemp = Double.parseDouble(string);
        }

        // Inclusive range 30 to 47; for example 29.9 or 47.1 is refused before any request is
        // made.
        if (healthTemp < 30 || healthTemp > 47) {
            Toast.makeText(ct, "体温输入不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        if (healthReportBinding.nowHealthCheck.isChecked()) {
            nowDisease = 1;
        } else {
            nowDisease = 0;
        }
        viewModel.reportSick(Long.parseLong(studentId), healthBuff.toString(), otherSick, healthTemp,
                markEditReport, nowDisease).observe(this, res -> {
            // The progress dialog is created on LOADING and dismissed on SUCCESS or ERROR. Success
            // opens the result screen titled 健康上报 and closes this one.
            switch (res.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    startActivity(new Intent(ct, LeaveRequestResultActivity.class)
                            .putExtra("result", "ok")
                            .putExtra("title", "健康上报"));
                    finish();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, res.errorCode);
                    break;
                default:
                    break;
            }
        });
    }

    private void requestReportSickSevice(String imagePath) {
        // Unlike requestLeave, each join is guarded, so empty maps produce empty strings instead
        // of failing.
        healthBuff.setLength(0);
        if (isCheck.size() > 0) {
            Integer key;
            Iterator<Integer> iterator = isCheck.keySet().iterator();
            while (iterator.hasNext()) {
                key = iterator.next();
                healthBuff.append(isCheck.get(key));
                healthBuff.append(",");
            }
            healthBuff.deleteCharAt(healthBuff.length() - 1);
        }

        healthReportBuff.setLength(0);
        if (isCheckReport.size() > 0) {
            Integer key;
            Iterator<Integer> iterator = isCheckReport.keySet().iterator();
            while (iterator.hasNext()) {
                key = iterator.next();
                healthReportBuff.append(isCheckReport.get(key));
                healthReportBuff.append(",");
            }
            healthReportBuff.deleteCharAt(healthReportBuff.length() - 1);
        }

        //上报的
        String markEditReport = healthReportBinding.healthMarkEditReport.getText().toString();

        // This path has no temperature range check; the parsed value is sent as is.
        String string = healthReportBinding.healthTemperRight.getText().toString().trim();
        String fatherName = healthReportBinding.healthFatherName.getText().toString().trim();
        if (!TextUtils.isEmpty(string)) {
            healthTemp = Double.parseDouble(string);
        }

        String phoneNum = healthReportBinding.healthHosPhone.getText().toString();
        String hosAdress = healthReportBinding.healthHosAdress.getText().toString();


        // Arguments are positional and must match requestSickLeaveSevice's list. healthRequestTime
        // goes in as requestTime, healthBackTime2 as beginTime, healthTime and healthBackTime as
        // the later date pair.
        requestSickLeaveSevice(Long.parseLong(studentId), healthReportBinding.healthRequestTime.getText().toString(),
                healthReportBinding.healthBackTime2.getText().toString(), healthBuff,
                healthReportBinding.healthOtherSick.getText().toString(), healthTemp,
                markEditReport, healthReportBuff, healthReportBinding.healthOtherMarkTwo.getText().toString(),
                healthReportBinding.healthMarkEdit.getText().toString(),
                healthReportBinding.healthHosName.getText().toString(), healthReportBinding.healthTime.getText().toString(),
                healthReportBinding.healthBackTime.getText().toString(), hosAdress,
                phoneNum, imagePath, fatherName, topType, bottomType);
    }

    private void requestSickLeaveSevice(long stuId, String requestTime, String beginTime, StringBuffer stringBuffer,
                                        String otherSick, Double healthTemp, String markEdit, StringBuffer stringBuffer2,
                                        String otherSick2, String markEditTwo, String hosName, String healthTime,
                                        String healthBackTime, String hosAdress, String phoneNum, String fileImg,
                                        String fatherName, int topType, int bottomType) {
        // Recomputed here, so a change to nowHealthCheck after an earlier failed submit is still
        // picked up.
        nowDisease = healthReportBinding.nowHealthCheck.isChecked() ? 1 : 0;
        // The trailing null is the last requestSick argument and is always null from this screen.
        viewModel.requestSick(stuId, requestTime, beginTime, stringBuffer.toString(),
                otherSick, healthTemp, markEdit, stringBuffer2.toString(), otherSick2,
                markEditTwo, hosName, healthTime, healthBackTime, hosAdress, phoneNum,
                nowDisease, fileImg, fatherName, topType, bottomType, null).observe(this, res -> {

            switch (res.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(HealthReportActivity.this.ct, "请稍候...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    startActivity(new Intent(HealthReportActivity.this.ct, LeaveRequestResultActivity.class)
                            .putExtra("result", "ok")
                            .putExtra("title", "请假"));
                    finish();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    // Server code 4025 gets a dedicated dialog about overlapping leave dates; any
                    // other code goes to the shared error snackbar.
                    if (res.errorCode == 4025) {
                        new AlertDialog.Builder(HealthReportActivity.this.ct)
                                .setMessage("请假时间重复,请修改后重新提交")
                                .setPositiveButton("确定", (dialogInterface1, i) -> {
                                    dialogInterface1.dismiss();
                                })
                                .create()
                                .show();
                    } else {
                        SnackbarUtils.errMake(HealthReportActivity.this.activity, res.errorCode);
                    }
                    break;
                // Any other status also dismisses the progress dialog created on LOADING.
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    /**
     * Position of 正常 in the label list, -1 until labels load. HealthAdapter uses it as a key into
     * isCheck, whose keys are its own positions.
     */
    private int zPosition = -1;

    /**
     * The selected child's isLeave flag. "1" triggers the already-on-leave toast, and only "0"
     * lets a fever or abnormal condition force the leave section open.
     */
    private String leaveData = "0";

    private void showChildDialog(View v) {
        // Choosing a child restarts the once-only on-leave notice; ticked conditions and
        // temperature are kept across the switch.
        timeData = 0;
        if (data == null) {
            SnackbarUtils.make(HealthReportActivity.this, "暂无学生信息");
            return;
        }
        // The popup lists titleData, which has the same order as data, so the chosen position
        // indexes data directly.
        popuWindowDialog = new PopuWindowDialog(activity, titleData, position -> {
            healthReportBinding.requestTitleSelect.setText(String.format("%s的晨检记录", data.get(position).name));
            healthReportBinding.reportName.setText(data.get(position).name);
            GlideApp.with(ct).load(data.get(position).head).transform(new CropCircleTransformation()).into(healthReportBinding.healthIcon);
            studentId = data.get(position).id;
            leaveData = data.get(position).isLeave;
            popuWindowDialog.dismiss();
        });
        popuWindowDialog.getContentView().getMeasuredWidth();
        popuWindowDialog.showAsDropDown(v, Gravity.CENTER, 10, 50);

    }

    private void getChildInfo() {
        // Result code 0 means success; any other code shows the server message and leaves no child
        // selected.
        viewModel.getChild().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                Result<List<GetChildResponse>> result = res.data;
                if (result.code == 0) {
                    data = result.data;
                    // With an empty list, studentId stays null, so every submit stops at the
                    // choose-a-student message.
                    if (data == null || data.size() == 0) {
                        SnackbarUtils.make(activity, "暂无学生信息");
                        return;
                    }
                    childAdapter.notifyDataSetChanged();
                    GlideApp.with(ct).load(data.get(0).head).error(R.drawable.child_icon).transform(new CropCircleTransformation()).into(healthReportBinding.healthIcon);
                    healthReportBinding.reportName.setText(data.get(0).name);
                    healthReportBinding.requestTitleSelect.setText(data.get(0).name + "的健康上报");
                    // The first child is selected by default, just as if it had been picked.
                    studentId = data.get(0).id;
                    leaveData = data.get(0).isLeave;
                    for (int i = 0; i < data.size(); i++) {
                        titleData.add(data.get(i).name);
                    }
                } else {
                    SnackbarUtils.make(HealthReportActivity.this, result.msg);
                }

            } else if (res.status == Status.ERROR) {
                SnackbarUtils.errMake(activity, res.errorCode);
            }
        });
    }


    /**
     * Lists the activity's children and selects one on tap, doing the same updates as the popup
     * picker and also hiding this list.
     */
    class HealthChildAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        public void upAdapter() {
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new BaseViewHolder(LayoutInflater.from(ct)
                    .inflate(R.layout.adapter_health_child_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            ImageView head = holder.findViewById(R.id.healthChildIcon);
            TextView name = holder.findViewById(R.id.healthChildName);

            GlideApp.with(ct).load(data.get(position).head).error(R.drawable.child_icon).transform(new CropCircleTransformation()).into(head);
            name.setText(data.get(position).name);

            // The bound position is captured in the listener; data is not reloaded after start, so
            // it keeps pointing at the same child.
            holder.itemView.setOnClickListener(view -> {
                timeData = 0;
                isShowChild = false;
                GlideApp.with(ct).load(data.get(position).head).error(R.drawable.child_icon).transform(new CropCircleTransformation()).into(healthReportBinding.healthIcon);
                healthReportBinding.reportName.setText(data.get(position).name);
                healthReportBinding.requestTitleSelect.setText(String.format("%s的晨检记录", data.get(position).name));
                healthReportBinding.healthRecycleChildRe.setVisibility(View.GONE);
                studentId = data.get(position).id;
                leaveData = data.get(position).isLeave;
            });

        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    /**
     * Condition checkboxes whose ticked state lives in isCheck. Binding is not read-only: it can
     * add 正常 or 发热 to isCheck depending on enablePosition and clearZheng.
     */
    class HealthAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        /**
         * This field shadows the activity's children list, so inside this adapter data means the
         * condition labels.
         */
        List<GetHealthTypeResponse> data;

        public void upDate(List<GetHealthTypeResponse> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_health_leave, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            CheckBox checkBox = holder.findViewById(R.id.health_title);
            checkBox.setText(data.get(position).name);
            // Above 37.2, 正常 is disabled and greyed. At or below, while 正常 is not in isCheck,
            // clearZheng decides between restyling it (100) and ticking it and adding it to
            // isCheck (-1). With enablePosition 0, nothing changes.
            if ("正常".equals(data.get(position).name)) {
                if (enablePosition == -1) {
                    checkBox.setEnabled(false);
                    checkBox.setBackgroundResource(R.drawable.add_hui);
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                } else if (enablePosition == 1
                        && !isCheck.containsKey(zPosition)) {
                    if (clearZheng == 100) {
                        checkBox.setBackgroundResource(R.drawable.add_white);
                        checkBox.setTextColor(Color.parseColor("#f89366"));
                    } else if (clearZheng == -1) {
                        checkBox.setEnabled(true);
                        isCheck.put(position, data.get(position).name);
                        checkBox.setChecked(true);
                    }
                }
            } else if ("发热".equals(data.get(position).name)) {
                // Above 37.2, 发热 is locked on and added to isCheck; at or below, it is locked off
                // and greyed, so fever can only come from the typed temperature.
                if (enablePosition == -1) {
                    checkBox.setEnabled(false);
                    checkBox.setChecked(true);
                    isCheck.put(position, data.get(position).name);
                } else if (enablePosition == 1) {
                    checkBox.setEnabled(false);
                    checkBox.setBackgroundResource(R.drawable.add_hui);
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                }
            }

            // The final ticked state is simply whether this position is a key of isCheck,
            // overriding the setChecked calls above.
            if (!isCheck.isEmpty()) {
                for (Map.Entry<Integer, String> detail : isCheck.entrySet()) {
                    if (detail.getKey() == position) {
                        checkBox.setChecked(true);
                        break;
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            } else {
                checkBox.setChecked(false);
            }

            // Reads the box's new state after the tap and updates isCheck, so the grid and the
            // submit joins agree.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        // 正常 is exclusive: ticking it drops every other condition and hides the 其他
                        // text, then rebinds to untick the rest.
                        if ("正常".equals(data.get(position).name)) {
                            healthReportBinding.healthOtherSick.setVisibility(View.GONE);
                            healthReportBinding.healthOtherSick.setText("");
                            isCheck.clear();
                            isCheck.put(position, data.get(position).name);
                            notifyDataSetChanged();
                        } else {
                            if ("其他".equals(data.get(position).name)) {
                                healthReportBinding.healthOtherSick.setVisibility(View.VISIBLE);
                                healthReportBinding.healthOtherSick.requestFocus();
                            }

                            isCheck.put(position, data.get(position).name);

                            // Any other condition removes 正常 if present. clearZheng 100 makes the
                            // rebind show 正常 unticked instead of re-adding it.
                            if (isCheck.containsKey(zPosition)) {
                                isCheck.remove(zPosition);
                                clearZheng = 100;
                                notifyDataSetChanged();
                            } else {
                                clearZheng = -1;
                            }
                        }
                    } else {
                        // Unticking 其他 hides its text field and clears it, so no stale text is
                        // sent with the condition gone.
                        if ("其他".equals(data.get(position).name)) {
                            healthReportBinding.healthOtherSick.setVisibility(View.GONE);
                            healthReportBinding.healthOtherSick.setText("");
                        }
                        isCheck.remove(position);
                    }
                    Timber.i("elseText %s", healthReportBinding.healthOtherSick.getText().toString());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    /**
     * Leave-reason checkboxes recorded in isCheckReport; binding sets only the label, and the map
     * changes only on tap.
     */
    class HealthSickAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        List<GetHealthTypeResponse> sick;

        public void upDate(List<GetHealthTypeResponse> data) {
            this.sick = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_health_leave, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            CheckBox checkBox = holder.findViewById(R.id.health_title);
            checkBox.setText(sick.get(position).name);
            // Ticking 其他 shows and focuses healthOtherMarkTwo; unticking it hides the field and
            // clears its text.
            checkBox.setOnClickListener(v -> {
                if (checkBox.isChecked()) {
                    isCheckReport.put(position, sick.get(position).name);
                    if ("其他".equals(sick.get(position).name)) {
                        healthReportBinding.healthOtherMarkTwo.setVisibility(View.VISIBLE);
                        healthReportBinding.healthOtherMarkTwo.requestFocus();
                    }
                } else {
                    isCheckReport.remove(position);
                    if ("其他".equals(sick.get(position).name)) {
                        healthReportBinding.healthOtherMarkTwo.setVisibility(View.GONE);
                        healthReportBinding.healthOtherMarkTwo.setText("");
                    }
                }
                Timber.i("elseTextTwo %s", healthReportBinding.healthOtherMarkTwo.getText().toString());
            });
        }

        @Override
        public int getItemCount() {
            return sick == null ? 0 : sick.size();
        }
    }

    /**
     * Fixed temperature chips tied to the temperature field in both directions: typing updates
     * selectTempPosition, and tapping writes the text.
     */
    class HealthNowAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterHealthLeaveBinding>> {

        @NonNull
        @Override
        public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            AdapterHealthLeaveBinding healthLeaveBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(ct), R.layout.adapter_health_leave, viewGroup, false);
            return new DataBoundViewHolder<>(healthLeaveBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterHealthLeaveBinding> holder, final int position) {
            holder.binding.healthTitle.setText(tempList[position]);
            // Exactly one chip is shown ticked, the one matching selectTempPosition.
            if (selectTempPosition == position) {
                holder.binding.healthTitle.setChecked(true);
            } else {
                holder.binding.healthTitle.setChecked(false);
            }
            holder.binding.healthTitle.setOnClickListener(v -> {
                if (holder.binding.healthTitle.isChecked()) {
                    isCheckTemp.put(position, tempList[position]);
                    // Setting the text fires the temperature watcher, which recomputes
                    // selectTempPosition, resets enablePosition and clears isCheck. So tapping a
                    // chip also drops any ticked conditions.
                    healthReportBinding.healthTemperRight.setText(tempList[position]);
                    selectTempPosition = position;
                    notifyDataSetChanged();
                } else {
                    // Clearing the text hits the watcher's empty-input return, so
                    // selectTempPosition, enablePosition and isCheck keep their previous values.
                    isCheckTemp.remove(position);
                    healthReportBinding.healthTemperRight.setText(null);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tempList.length;
        }
    }

    /**
     * Matisse result code, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Selected photo URIs to upload; MyAdapter is given this same list object, so its deletions
     * shrink it too.
     */
    private List<Uri> list = new ArrayList<>();

    /**
     * Photo slots plus one trailing add tile; the tile is hidden once three photos are chosen.
     */
    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        List<Uri> mList = new ArrayList<>();

        void upDate(List<Uri> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new BaseViewHolder(LayoutInflater.from(HealthReportActivity.this).inflate(R.layout.activity_add_material_photo_list_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            ImageView img = holder.findViewById(R.id.img);
            ImageView del = holder.findViewById(R.id.del);
            ImageView addIcon = holder.findViewById(R.id.addIcon);

            // The trailing slot (position equal to mList.size()) shows no image or delete icon.
            // For example, with two photos, positions 0 and 1 show photos and position 2 is the
            // add tile.
            if (mList.size() == 0 || position == mList.size()) {
                img.setVisibility(View.GONE);
                del.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                del.setVisibility(View.VISIBLE);
                Glide.with(HealthReportActivity.this).load(mList.get(position)).into(img);
            }

            // At three photos every slot hides the add tile, so the fourth slot is blank and no
            // further picking is possible.
            if (mList.size() >= 3) {
                addIcon.setVisibility(View.GONE);
            } else if (position == mList.size()) {
                addIcon.setVisibility(View.VISIBLE);
            } else {
                addIcon.setVisibility(View.GONE);
            }

            addIcon.setOnClickListener(v -> isOpenCamera());
            // Removing from mList also removes from list after upDate, so the photo is neither
            // uploaded nor counted toward the limit. The range refresh rebinds the rest so their
            // captured positions match again.
            del.setOnClickListener(v -> {
                mList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(0, mList.size() + 1);

            });
        }

        @Override
        public int getItemCount() {
            // One more than the photo count, for the add tile.
            return mList.size() + 1;
        }
    }

    private void isOpenCamera() {
        // From Android 6.0 the camera permission is asked at runtime with code 101; on older
        // versions it is granted at install and the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
            } else {
                enterSelectCamera();
            }
        } else {
            enterSelectCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only code 101 is handled; on grant the picker opens at once, otherwise a message says
        // camera permission is off.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enterSelectCamera();
            } else {
                SnackbarUtils.make(HealthReportActivity.this, "摄像头权限没有打开");
            }
        }
    }

    private void enterSelectCamera() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.BMP);

        // The limit is 3 minus the photos already held, for example one chosen allows two more.
        // The add tile is hidden at three, so the limit is never zero here.
        Matisse.from(HealthReportActivity.this)
                .choose(mimeTypes) //选择文件格式MimeType.jpeg,png,bmp格式
                .countable(true)//显示选中图片的序号
                .spanCount(3)//每行显示3张图片
                //显示拍照选项
                .capture(true)
                //Android 7.0以上适配，需要清单配置
                // authority要和mainfest里面的provider一致
                .captureStrategy(new CaptureStrategy(true, "com.zendavo.iwatchstudent.FileProvider"))
                .maxSelectable(3 - list.size())//设置选择图片的最大个数
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//不限制选择器方向
                .thumbnailScale(0.85f)//选择器预览图大小比例
                .imageEngine(new MyGlideEngine())//选择过程中显示的图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE);//设置回调码
    }

    //处理返回的照片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked URIs are appended to the existing selection rather than replacing it, then the
        // adapter is pointed at the same list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<Uri> mSelected = Matisse.obtainResult(data);//获取返回值
            Log.d("Matisse", "mSelected: " + mSelected);

            list.addAll(mSelected);//添加进list集合
            adapter.upDate(list);
        }
    }

}
