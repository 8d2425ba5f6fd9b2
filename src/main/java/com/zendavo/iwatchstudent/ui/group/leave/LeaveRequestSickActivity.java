/*
 * Collects and submits a sick-leave request for a child. The form covers the child, body
 * temperature, health statuses, hospital details, dates with morning/afternoon choices, and up to
 * three photos. On start the child list and two label lists are loaded, and the temperature field
 * and photo grid are wired up. The submit button validates the form, decodes and uploads any
 * photos, then sends the request with the returned upload string; on success it opens the result
 * screen. The adapters and the temperature watcher share state through the activity's fields: the
 * checked-label maps, enablePosition, clearZheng, zPosition, selectTempPosition, studentId and the
 * photo Uri list.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.zendavo.iwatchstudent.databinding.ActivityLeaveRequestSickBinding;
import com.zendavo.iwatchstudent.databinding.AdapterHealthLeaveBinding;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.GetHealthTypeResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore.DataBoundViewHolder;
import com.zendavo.iwatchstudent.ui.group.PopuWindowDialog;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class LeaveRequestSickActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Kept as a field so the selection callback created in showChildDialog can dismiss the same
     * popup it belongs to.
     */
    private PopuWindowDialog popuWindowDialog;
    /**
     * Comma-joined names of the checked health statuses, rebuilt from isCheck each time
     * requestSickLeave runs.
     */
    StringBuffer sickBuff = new StringBuffer();
    /**
     * Comma-joined names from isCheckReport, rebuilt the same way as sickBuff in requestSickLeave.
     */
    StringBuffer sickReportBuff = new StringBuffer();
    /**
     * Created when the submit call reports LOADING, and dismissed by the later status branches of
     * the same observer.
     */
    private ProgressDialogUtils dialogUtils;
    private ActivityLeaveRequestSickBinding sickBinding;
    private MainViewModel viewModel;
    /**
     * Children returned by getChild. Index 0 becomes the default selection, and the list backs
     * both the inline child list and the popup.
     */
    private List<GetChildResponse> data;
    private boolean isShowChild = false;
    private LeaveRequestChildAdapter childAdapter;
    /**
     * Id of the selected child, kept as text and parsed with Long.parseLong at submit. While it is
     * empty, the submit button only shows a message.
     */
    private String studentId;
    /**
     * Child names in the same order as data, so the popup's index p can be used directly with
     * data.get(p).
     */
    private List<String> titleData = new ArrayList<>();
    /**
     * Today's date from Calendar, with the month zero-based. It sets the initial form dates and
     * the date picker's starting selection.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Last validated temperature. The submit handler and sickTempDialog write it, and
     * requestSickLeave sends it.
     */
    Double sickTemp = 0.0;

    private boolean isReport;
    private boolean isMark;
    private boolean isMarkReport;
    private HealthAdapter healthAdapter;
    private HealthSickAdapter healthSickAdapter;
    /**
     * Holds whichever label list arrived last, because both getLabel calls write this field.
     * zPosition is recomputed from that list.
     */
    private List<GetHealthTypeResponse> mReportData;

    /**
     * Binds the layout and creates the view model. Every other method reads sickBinding or
     * viewModel, so this has to run before them.
     */
    @Override
    public void setContentLayout() {
        sickBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_request_sick);
        viewModel = new MainViewModel();

    }

    /**
     * Maps an adapter position in the health-status grid to its label name. zPosition is looked up
     * here as a key. The submit button refuses to continue while the map is empty.
     */
    private Map<Integer, String> isCheck = new HashMap<>();
    /**
     * Same shape as isCheck but for the second label grid. It may stay empty at submit.
     */
    private Map<Integer, String> isCheckReport = new HashMap<>();

    private String[] sickABC = new String[]{"a", "b", "c", "d", "e", "f", "g"
            , "h", "i", "j", "k", "l", "m", "n", "o", "p"
            , "q", "r", "s", "t", "u", "v", "w", "x", "y"
            , "z"};
    /**
     * Preset temperatures from 36.0 to 37.2 in steps of 0.1, 13 entries, shown by
     * HealthNowAdapter. The top entry equals the 37.2 threshold used in setTextTemp, so every
     * preset counts as not feverish.
     */
    private String[] tempList = {"36.0", "36.1", "36.2", "36.3", "36.4", "36.5", "36.6", "36.7"
            , "36.8", "36.9", "37.0", "37.1", "37.2"};

    /**
     * Index of the label named "正常" in the last loaded list. It stays -1 until a list containing
     * that name arrives.
     */
    private int zPosition = -1;

    /**
     * Fetches one label list. check 1 feeds healthAdapter and any other value feeds
     * healthSickAdapter, while level is passed through unchanged. Each successful response also
     * reattaches nowAdapter to the temperature grid.
     */
    private void getLabel(int check, int level) {

        viewModel.getHealthType(check,level).observe(this, r -> {
            switch (r.status) {


                case SUCCESS:
                    mReportData = r.data;
                    if (check == 1) {
                        healthAdapter.upDate(mReportData);
                    } else {
                        healthSickAdapter.upDate(mReportData);
                    }
                    // No break, so if the name appears more than once the last index wins. A list
                    // without it leaves zPosition at its earlier value.
                    for (int i = 0; i < mReportData.size(); i++) {
                        if ("正常".equals(mReportData.get(i).name)) {
                            zPosition = i;
                        }
                    }
                    sickBinding.healthTempRecycle.setAdapter(nowAdapter);
                    break;
                case ERROR:
                    Toast.makeText(LeaveRequestSickActivity.this, r.message, Toast.LENGTH_SHORT).show();
                    break;
            }
        });

    }

    /**
     * Sent as 1 when nowHealthCheck is checked at submit and 0 otherwise. The submit handler
     * always overwrites the initial 1.
     */
    private int nowDisease = 1;
    /**
     * Index in tempList equal to the typed temperature, or -1. HealthNowAdapter checks only this
     * row.
     */
    private int selectTempPosition = -1;
    private HealthNowAdapter nowAdapter;

    /**
     * Creates the three label/temperature adapters before initData attaches two of them to their
     * grids, so this must run first.
     */
    @Override
    public void initView() {

        healthAdapter = new HealthAdapter();
        healthSickAdapter = new HealthSickAdapter();
        nowAdapter = new HealthNowAdapter();
        // Both requests run at once and their responses can arrive in either order.
        getLabel(1, 2);
        getLabel(2, 2);
        // The watcher is installed before the user can type, so every edit goes through
        // setTextTemp's logic.
        setTextTemp();
        sickBinding.cardBack.setOnClickListener((v) -> finish());
        sickBinding.amAndPmTop.setOnClickListener(v -> showAmDialog(0));
        sickBinding.amAndPmBottom.setOnClickListener(v -> showAmDialog(1));
        // Checks run in a fixed order and the first failure shows its message and stops: student,
        // temperature present, temperature in range, at least one status, address, phone, parent
        // name, first am/pm, end date, second am/pm. For example, "36.5" passes the range test and
        // "29.9" fails it.
        sickBinding.sickRight.setOnClickListener(v -> {
            if (TextUtils.isEmpty(studentId)) {
                Toast.makeText(LeaveRequestSickActivity.this.activity, "暂无学生信息", Toast.LENGTH_SHORT).show();
                return;
            }
            String t = sickBinding.healthTemperRight.getText().toString().trim();
            // A lone "." is rejected here because Double.parseDouble cannot parse it.
            if (TextUtils.isEmpty(t) || ".".equals(t)) {
                Toast.makeText(LeaveRequestSickActivity.this.activity, "请输入体温度数", Toast.LENGTH_SHORT).show();
                return;
            }
            // Stored in the field because requestSickLeave reads sickTemp later, possibly after
            // the photo upload finishes.
            sickTemp = Double.parseDouble(t);
            // Accepts values from 30 to 47 inclusive.
            if (sickTemp < 30 || sickTemp > 47) {
                Toast.makeText(ct, "体温输入不正确", Toast.LENGTH_SHORT).show();
                return;
            }


            if (isCheck.isEmpty()) {
                Toast.makeText(LeaveRequestSickActivity.this.activity, "请选择健康状况", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(sickBinding.healthHosAdress.getText().toString())) {
                Toast.makeText(LeaveRequestSickActivity.this.activity, "请填写详细地址", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(sickBinding.healthHosPhone.getText().toString())) {
                Toast.makeText(ct, "请输入手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the length is checked, so any text of 11 or more characters passes.
            if (sickBinding.healthHosPhone.getText().toString().length() < 11) {
                Toast.makeText(ct, "手机号输入不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(sickBinding.healthFatherName.getText().toString())) {
                Toast.makeText(LeaveRequestSickActivity.this.activity, "请填写家长姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            // The am/pm labels are filled only by showAmDialog, so empty text means no choice yet.
            // The matching numeric codes are sent from topType and bottomType.
            if (TextUtils.isEmpty(sickBinding.amAndPmTop.getText().toString())) {
                SnackbarUtils.make(LeaveRequestSickActivity.this, "请选择上/下午");
                return;
            }
            if (TextUtils.isEmpty(sickBinding.sickBackTime2.getText().toString())) {
                SnackbarUtils.make(LeaveRequestSickActivity.this, "请选择结束时间");
                return;
            }
            if (TextUtils.isEmpty(sickBinding.amAndPmBottom.getText().toString())) {
                SnackbarUtils.make(LeaveRequestSickActivity.this, "请选择上/下午");

                return;
            }
            if (sickBinding.nowHealthCheck.isChecked()) {
                nowDisease = 1;
            } else {
                nowDisease = 0;
            }
            // With photos, the upload runs first and its server string is passed on. Without
            // photos, the request goes out with an empty string.
            if (list.size() != 0) {
                upLodeImage();
            } else {
                requestSickLeave("");
            }
        });
        // The photo grid starts with one slot, which holds the add button.
        adapter = new MyAdapter();
        sickBinding.replyRecycler.setAdapter(adapter);


    }

    /**
     * Numeric code from the DialogAmShow callback for the first am/pm field. It stays 0 until a
     * choice is made.
     */
    private int topType;
    private int bottomType;
    /**
     * type 0 writes the first am/pm field and its code, and any other value writes the second.
     */
    private void showAmDialog(int type){
        new DialogAmShow(this, (label, num) -> {

            if (type == 0){
                this.topType = num;
                sickBinding.amAndPmTop.setText(label);
            }else {
                this.bottomType = num;
                sickBinding.amAndPmBottom.setText(label);
            }
        });
    }

    /**
     * Reads the activity's Uri list, which the photo grid shares by reference, so photos deleted
     * in the grid are not sent.
     */
    private void upLodeImage() {
        List<Bitmap> bitmapList = new ArrayList<>();
        // Decoding runs off the main thread. A Uri that fails to decode is skipped, so fewer
        // bitmaps than Uris may be sent; if none decodes, the user is told and nothing is sent.
        new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                try {
                    // Assumes each Uri can be opened through this activity's content resolver. An
                    // IOException only drops that image.
                    Bitmap bitmap = BitmapUtils.getBitmapFormUri(this, list.get(i));
                    bitmapList.add(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            runOnUiThread(() -> {
                if (bitmapList.isEmpty()) {
                    Toast.makeText(ct, "图片读取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                upImageServer(bitmapList);
            });
        }).start();

    }

    /**
     * Packs every decoded bitmap as a JPEG form part named "file" into one multipart body and
     * uploads it. On success the returned string goes to requestSickLeave. On error only a
     * snackbar appears and no leave request is sent.
     */
    private void upImageServer(List<Bitmap> list) {
        //创建请求体对象，并且设置添加表单的方式为：MultipartBody.FORM
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //遍历列表中图片数据，并添加到请求体builder中
        for (Bitmap bitmap : list) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), ImageUtils.bitmapToBytes(bitmap));
            // File names come from the current millisecond, so parts built within the same
            // millisecond share a name.
            builder.addFormDataPart("file", System.currentTimeMillis() + ".jpg", imageBody);

        }

        viewModel.videoLeave(builder.build()).observe(this, resource -> {
            switch (resource.status) {


                case SUCCESS:
                    Log.e("upImageServer===", "upImageServer===" + resource.data.data);
                    // The server's string, presumably identifying the stored images, travels to
                    // requestSickLeaveSevice as its data argument.
                    requestSickLeave(resource.data.data);
                    break;
                case ERROR:
                    SnackbarUtils.errMake(LeaveRequestSickActivity.this.activity, resource.errorCode);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Each edit recomputes enablePosition and selectTempPosition, clears the chosen statuses and
     * the "other" note, and rebinds both grids. Typing "37.5" sets enablePosition to -1 and
     * selectTempPosition to -1, and the rebind disables "正常" and forces "发热" into isCheck. Typing
     * "36.5" sets enablePosition to 1, clearZheng to -1 and selectTempPosition to 5, and the
     * rebind auto-checks "正常".
     */
    private void setTextTemp() {

        sickBinding.healthTemperRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {

                // An empty field or a lone "." returns early, so the earlier statuses and
                // enablePosition stay in place.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (".".contentEquals(s)) {
                    return;
                }
                double temp = Double.parseDouble(s.toString());
                if (temp > 37.2) {
                    enablePosition = -1;
                } else {
                    enablePosition = 1;
                    // Resetting clearZheng to -1 lets HealthAdapter auto-check "正常" again on the
                    // next bind.
                    clearZheng = -1;

                }
                // Clearing means any edit discards manual status choices. The rebind then re-adds
                // "正常" or "发热" according to the new temperature.
                isCheck.clear();
                sickBinding.sickOtherMark.setVisibility(View.GONE);
                sickBinding.sickOtherMark.setText("");
                // Exact double comparison against each parsed preset. "36.50" parses to the same
                // value as "36.5", so it still selects index 5.
                for (int i = 0; i < tempList.length; i++) {

                    if (temp == Double.parseDouble(tempList[i])) {
                        selectTempPosition = i;
                        break;
                    } else {
                        selectTempPosition = -1;

                    }

                }
                nowAdapter.notifyDataSetChanged();
                healthAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Fills both date fields with today, hooks the click targets to onClick, attaches the grids,
     * and loads the children. It uses healthAdapter and healthSickAdapter created in initView.
     */
    @Override
    public void initData() {

        Calendar instance = Calendar.getInstance();
        year = instance.get(Calendar.YEAR);
        month = instance.get(Calendar.MONTH);
        day = instance.get(Calendar.DAY_OF_MONTH);
        // month + 1 turns Calendar's zero-based month into the usual number. Single-digit months
        // and days are not zero-padded.
        sickBinding.sickTime.setText(String.format("%d-%d-%d", year, month + 1, day));
        sickBinding.sickRequestTime.setText(String.format("%d-%d-%d", year, month + 1, day));
        sickBinding.requestPeople.setOnClickListener(this);
        sickBinding.cardTitle.setOnClickListener(this);
        sickBinding.reportClear.setOnClickListener(this);
        sickBinding.sickTime.setOnClickListener(this);
        sickBinding.sickBackTime.setOnClickListener(this);
        sickBinding.sickRequestTime.setOnClickListener(this);
        sickBinding.sickBackTime2.setOnClickListener(this);
        sickBinding.requestRecyclerChild.setLayoutManager(new LinearLayoutManager(this));
        childAdapter = new LeaveRequestChildAdapter();
        sickBinding.requestRecyclerChild.setAdapter(childAdapter);
        sickBinding.sickRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        sickBinding.sickRecycler.setAdapter(healthAdapter);
        sickBinding.sickRecyclerReport.setLayoutManager(new GridLayoutManager(this, 3));
        sickBinding.sickRecyclerReport.setAdapter(healthSickAdapter);
        getChildInfo();

    }

    /**
     * Code 0 fills data and selects the first child. A nonzero code shows the server message, and
     * a failed call shows a snackbar for its error code. An empty list leaves studentId empty, so
     * submit stays blocked.
     */
    private void getChildInfo() {
        viewModel.getChild().observe(this, r -> {
            Result result;
            if (r.status == Status.SUCCESS) {
                result = r.data;
                if (result.code == 0) {

                    data = r.data.data;
                    if (data == null || data.size() == 0) {
                        SnackbarUtils.make(activity, "暂无学生信息");
                        return;
                    }
                    // The inline adapter reads data directly, so it needs only a refresh after the
                    // field is set.
                    childAdapter.notifyDataSetChanged();
                    GlideApp.with(ct)
                            .load(data.get(0).head)
                            .error(R.drawable.child_icon)
                            .transform(new CropCircleTransformation())
                            .into(sickBinding.requestIcon);
                    sickBinding.requestName.setText(data.get(0).name);
                    sickBinding.requestTitleSelect.setText(data.get(0).name + "的请假");
                    studentId = data.get(0).id;
                    // Appends in data's order so popup indices line up with data.
                    for (int i = 0; i < data.size(); i++) {
                        titleData.add(data.get(i).name);
                    }

                } else {
                    SnackbarUtils.make(this, result.msg);
                }

            } else if (r.status == Status.ERROR) {
                SnackbarUtils.errMake(activity, r.errorCode);
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardTitle:
                showChildDialog(v);
                break;
            // Shows or hides the inline child list; a tap on a row also hides it and clears the
            // flag.
            case R.id.requestPeople:
                if (isShowChild) {
                    isShowChild = false;
                    sickBinding.requestRecyclerChild.setVisibility(View.GONE);
                } else {
                    isShowChild = true;
                    sickBinding.requestRecyclerChild.setVisibility(View.VISIBLE);
                }
                break;
            // Sets clearZheng to SICK_TIME, which is 0 and matches neither 100 nor -1 in
            // HealthAdapter. The rebind therefore neither restyles nor auto-checks "正常".
            case R.id.reportClear:
                isCheck.clear();
                sickBuff.setLength(0);
                clearZheng = SICK_TIME;

                healthAdapter.notifyDataSetChanged();
                break;

            // Each date field passes its own type constant, so the picker callback knows which
            // field to fill.
            case R.id.sickTime:
                datePicker(SICK_TIME);
                break;
            case R.id.sickBackTime:
                datePicker(SICK_LIKE_TIME);
                break;
            case R.id.sickRequestTime:
                datePicker(SICK_LEAVE_TIME);
                break;
            case R.id.sickBackTime2:
                datePicker(SICK_BACK_TIME);
                break;

            default:
                break;
        }
    }

    /**
     * Needs data from getChildInfo. The popup lists titleData, and a choice at index p updates the
     * header, avatar and studentId from data.get(p).
     */
    private void showChildDialog(View v) {

        if (data == null) {
            SnackbarUtils.make(this, "暂无学生信息");
            return;
        }
        popuWindowDialog = new PopuWindowDialog(activity, titleData, p -> {
            sickBinding.requestTitleSelect.setText(String.format("%s的请假", data.get(p).name));
            sickBinding.requestName.setText(data.get(p).name);
            GlideApp.with(ct)
                    .load(data.get(p).head)
                    .error(R.drawable.child_icon)
                    .transform(new CropCircleTransformation())
                    .into(sickBinding.requestIcon);
            studentId = data.get(p).id;
            popuWindowDialog.dismiss();
        });
        popuWindowDialog.getContentView().getMeasuredWidth();
        // Anchors the popup under the tapped title view.
        popuWindowDialog.showAsDropDown(v, 17, 10, 50);
    }

    /**
     * Always opens on the dates held in the year, month and day fields. The callback's parameters
     * shadow those fields, so a chosen date never changes them. The chosen date is formatted like
     * initData's and written to the field that type names.
     */
    public void datePicker(int type) {
        DatePickerDialog datePicker = new DatePickerDialog(
                this,
                R.style.YellowAppTheme,
                (view, year, month, day) -> {
                    if (type == SICK_TIME) {
                        sickBinding.sickTime.setText(String.format("%d-%d-%d", year, month + 1, day));
                    } else if (type == SICK_LIKE_TIME) {
                        sickBinding.sickBackTime.setText(String.format("%d-%d-%d", year, month + 1, day));
                    } else if (type == SICK_LEAVE_TIME) {
                        sickBinding.sickRequestTime.setText(String.format("%d-%d-%d", year, month + 1, day));
                    } else if (type == SICK_BACK_TIME) {
                        sickBinding.sickBackTime2.setText(String.format("%d-%d-%d", year, month + 1, day));
                    }
                }, year, month, day);

        datePicker.show();

    }

    /**
     * data is the upload string or "". The statuses are joined in HashMap key order, and the final
     * comma is dropped. For example, {2="发热", 5="其他"} becomes "发热,其他". An empty map leaves the
     * buffer empty.
     */
    private void requestSickLeave(String data) {
        sickBuff.setLength(0);
        if (isCheck.size() > 0) {
            for (Integer key : isCheck.keySet()) {
                sickBuff.append(isCheck.get(key)).append(",");
            }
            sickBuff.deleteCharAt(sickBuff.length() - 1);
        }

        sickReportBuff.setLength(0);
        if (isCheckReport.size() > 0) {
            for (Integer key : isCheckReport.keySet()) {
                sickReportBuff.append(isCheckReport.get(key)).append(",");
            }
            sickReportBuff.deleteCharAt(sickReportBuff.length() - 1);
        }

        String elseMark = sickBinding.sickOtherMark.getText().toString();
        String healthHos = sickBinding.healthHosAdress.getText().toString();
        String healthPhone = sickBinding.healthHosPhone.getText().toString();
        String fatherName = sickBinding.healthFatherName.getText().toString().trim();

        // sickRequestTime and sickBackTime2 go in as the leave start and end. sickTime and
        // sickBackTime go in as the illness and return dates, along with the two am/pm codes.
        requestSickLeaveSevice(Long.parseLong(studentId), sickBinding.sickRequestTime.getText().toString(),
                sickBinding.sickBackTime2.getText().toString(), sickBuff, elseMark, sickTemp, sickReportBuff
                , sickBinding.sickOtherMarkTwo.getText().toString(), sickBinding.sickMarkEdit.getText().toString(), sickBinding.sickHosName.getText().toString()
                , sickBinding.sickTime.getText().toString(), sickBinding.sickBackTime.getText().toString(), healthHos, healthPhone,
                data, fatherName,topType,bottomType);
    }


    /**
     * Forwards every value to viewModel.requestSick, adding the report note from
     * healthMarkEditReport and the nowDisease field. It reacts to LOADING, SUCCESS and ERROR from
     * the returned LiveData.
     */
    private void requestSickLeaveSevice(long studentId, String sickRequestTime, String sickBackTime,
                                        StringBuffer sickStr, String elseMark, Double sickTemp, StringBuffer sickReportBuff
            , String elseReportMark, String reportNumDetail, String illnessCauses, String sickTime
            , String sickBackTimeStart, String healthHos, String healthPhone
            , String data, String fatherName,int topType,int bottomType) {

        viewModel.requestSick(studentId, sickRequestTime, sickBackTime, sickStr.toString(), elseMark, sickTemp,
                sickBinding.healthMarkEditReport.getText().toString(), sickReportBuff.toString(), elseReportMark, reportNumDetail
                , illnessCauses, sickTime, sickBackTimeStart, healthHos, healthPhone, nowDisease, data, fatherName,topType,bottomType, null).observe(LeaveRequestSickActivity.this, resource -> {


            switch (resource.status) {
                case LOADING:
                    // A new progress dialog is created on each LOADING status.
                    dialogUtils = new ProgressDialogUtils(ct, "请稍候...");

                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();

                    // Opens the result screen with fixed extras and finishes this activity, so
                    // going back does not return to the submitted form.
                    startActivity(new Intent(ct, LeaveRequestResultActivity.class)
                            .putExtra("result", "ok")
                            .putExtra("title", "请假"));
                    finish();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    // This error code gets a blocking alert asking the user to change the leave
                    // times and resubmit, instead of the generic snackbar.
                    if (resource.errorCode == 4025) {
                        new AlertDialog.Builder(ct)
                                .setMessage("请假时间重复,请修改后重新提交")
                                .setPositiveButton("确定", (di, w) -> di.dismiss())
                                .show();
                        return;
                    }
                    SnackbarUtils.errMake(LeaveRequestSickActivity.this.activity, resource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();

                    break;

            }
        });


    }


    //体温
    private void sickTempDialog() {

        // Prompts for a temperature between 35 and 45 inclusive and submits with an empty photo
        // string when it is valid. The positive button gets a null listener here and its real
        // listener after show(), so invalid input keeps the dialog open.
        AlertDialog.Builder builder = new AlertDialog.Builder(ct, R.style.dialog_soft_input).setTitle("请输入体温度数(必填,35°~45°之间)");
        View view = LayoutInflater.from(ct).inflate(R.layout.dialog_num_edit, null);
        EditText mEditText = view.findViewById(R.id.etName);
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", (di, v) -> {
            di.dismiss();
        });
        AlertDialog dialog = builder.setView(view, 0, 20, 0, 0).show();

        // Leaves only the two buttons as ways to close the dialog.
        dialog.setCancelable(false);


        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (TextUtils.isEmpty(mEditText.getText())) {
                SnackbarUtils.make(LeaveRequestSickActivity.this.activity, "请输入体温度数");
                return;
            }
            sickTemp = Double.valueOf(mEditText.getText().toString());
            if (sickTemp < 35 || sickTemp > 45) {
                Toast.makeText(this, "请输入正确体温度数", Toast.LENGTH_SHORT).show();
                return;
            }
            requestSickLeave("");

            dialog.dismiss();
        });
    }



    /**
     * One row per child. Tapping a row selects that child the same way the popup does, then
     * collapses the list.
     */
    class LeaveRequestChildAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(ct).inflate(R.layout.adapter_request_child_item, parent, false);
            return new BaseViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ImageView childIcon = holder.findViewById(R.id.requestChildIcon);
            TextView childName = holder.findViewById(R.id.requestChildName);
            GlideApp.with(ct)
                    .load(data.get(position).head)
                    .error(R.drawable.child_icon)
                    .transform(new CropCircleTransformation())
                    .into(childIcon);
            childName.setText(data.get(position).name);
            holder.itemView.setOnClickListener(v -> {
                isShowChild = false;
                GlideApp.with(ct)
                        .load(data.get(position).head)
                        .error(R.drawable.child_icon)
                        .transform(new CropCircleTransformation())
                        .into(sickBinding.requestIcon);
                sickBinding.requestName.setText(data.get(position).name);
                sickBinding.requestTitleSelect.setText(String.format("%s的请假", data.get(position).name));
                sickBinding.requestRecyclerChild.setVisibility(View.GONE);
                studentId = data.get(position).id;

            });

        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    /**
     * Type codes for datePicker. SICK_TIME's value 0 is also what reportClear stores in
     * clearZheng.
     */
    private static final int SICK_TIME = 0;
    private static final int SICK_LIKE_TIME = 1;
    private static final int SICK_LEAVE_TIME = 2;
    private static final int SICK_BACK_TIME = 3;

    /**
     * -1 allows HealthAdapter to auto-check "正常". 100 is set after another status displaced "正常"
     * and makes it draw unchecked-styled. 0 is set by reportClear and does neither.
     */
    private int clearZheng = -1;
    /**
     * Binds the health-status labels, applies the temperature rules to "正常" and "发热", and mirrors
     * isCheck onto each checkbox. A click updates isCheck, with "正常" excluding the other statuses.
     */
    class HealthAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        List<GetHealthTypeResponse> data;

        public void upDate(List<GetHealthTypeResponse> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(ct).inflate(R.layout.adapter_health_leave, parent, false);
            return new BaseViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            CheckBox box = holder.findViewById(R.id.health_title);
            box.setText(data.get(position).name);

            // The rules apply only after a temperature sets enablePosition; at 0 neither branch
            // here runs.
            if ("正常".equals(data.get(position).name)) {

                if (enablePosition == -1) {
                    box.setEnabled(false);
                    box.setBackgroundResource(R.drawable.add_hui);
                    box.setTextColor(getResources().getColor(R.color.white));
                } else if (enablePosition == 1) {

                    if (!isCheck.containsKey(zPosition)) {
                        if (clearZheng == 100) {
                            box.setBackgroundResource(R.drawable.add_white);
                            box.setTextColor(Color.parseColor("#f89366"));
                        } else if (clearZheng == -1) {
                            box.setEnabled(true);
                            // Binding writes into isCheck, so the selection can change during
                            // layout.
                            isCheck.put(position, data.get(position).name);
                            box.setChecked(true);

                        }
                    }
                }

            } else if ("发热".equals(data.get(position).name)) {
                // Above 37.2, "发热" is forced on and locked, and the 37.2-or-below branch locks it
                // off in grey.
                if (enablePosition == -1) {
                    box.setEnabled(false);
                    box.setChecked(true);
                    isCheck.put(position, data.get(position).name);
                } else if (enablePosition == 1) {
                    box.setEnabled(false);
                    box.setBackgroundResource(R.drawable.add_hui);
                    box.setTextColor(getResources().getColor(R.color.white));
                }
            }
            // A box ends up checked exactly when its position is a key. With keys {0, 3} and
            // position 3, the first entry sets false and the match then sets true and stops.
            if (!isCheck.isEmpty()) {
                for (Map.Entry<Integer, String> entry : isCheck.entrySet()) {
                    if (entry.getKey() == position) {
                        box.setChecked(true);
                        break;
                    }
                    box.setChecked(false);
                }
            } else {
                box.setChecked(false);
            }


            // Reads the checkbox state after the click has toggled it.
            box.setOnClickListener((v) -> {
                if (box.isChecked()) {

                    // Checking "正常" clears every other status and the "other" note, then rebinds
                    // so the other boxes show unchecked.
                    if ("正常".equals(data.get(position).name)) {
                        sickBinding.sickOtherMark.setVisibility(View.GONE);
                        sickBinding.sickOtherMark.setText("");
                        isReport = false;
                        isCheck.clear();
                        isCheck.put(position, data.get(position).name);
                        notifyDataSetChanged();
                    } else {
                        // Checking "其他" reveals the free-text note and focuses it.
                        if ("其他".equals(data.get(position).name)) {
                            sickBinding.sickOtherMark.setVisibility(View.VISIBLE);
                            sickBinding.sickOtherMark.requestFocus();
                        }
                        isReport = true;
                        isCheck.put(position, data.get(position).name);

                        // Any other status removes "正常" if present. clearZheng 100 then keeps the
                        // rebind from re-checking it.
                        if (isCheck.containsKey(zPosition)) {
                            isCheck.remove(zPosition);
                            clearZheng = 100;
                            notifyDataSetChanged();
                        } else {
                            clearZheng = -1;
                        }
                    }

                } else {
                    // Unchecking "其他" hides and empties its note, so stale text is not submitted.
                    if ("其他".equals(data.get(position).name)) {
                        sickBinding.sickOtherMark.setVisibility(View.GONE);
                        sickBinding.sickOtherMark.setText("");
                    }
                    isCheck.remove(position);
                }
                Timber.i("elseText %s",sickBinding.sickOtherMark.getText().toString());
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

    }

    /**
     * Second label grid. Its checkboxes add and remove entries in isCheckReport by position with
     * no exclusivity rule, and "其他" toggles its own note field.
     */
    class HealthSickAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        List<GetHealthTypeResponse> sick;

        public void upDate(List<GetHealthTypeResponse> sick) {
            this.sick = sick;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(ct).inflate(R.layout.adapter_health_leave, parent, false);
            return new BaseViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            CheckBox box = holder.findViewById(R.id.health_title);
            box.setText(sick.get(position).name);
            box.setOnClickListener((v) -> {
                if (box.isChecked()) {
                    isCheckReport.put(position, sick.get(position).name);
                    if ("其他".equals(sick.get(position).name)) {
                        sickBinding.sickOtherMarkTwo.setVisibility(View.VISIBLE);
                        sickBinding.sickOtherMarkTwo.requestFocus();
                    }
                } else {
                    isCheckReport.remove(position);
                    if ("其他".equals(sick.get(position).name)) {
                        sickBinding.sickOtherMarkTwo.setVisibility(View.GONE);
                        sickBinding.sickOtherMarkTwo.setText("");
                    }
                }
                Timber.i("elseTextTwo %s",sickBinding.sickOtherMarkTwo.getText().toString());
            });
        }

        @Override
        public int getItemCount() {
            return sick == null ? 0 : sick.size();
        }

    }

    /**
     * 0 before any temperature is typed, -1 above 37.2, and 1 otherwise. HealthAdapter reads it to
     * lock "正常" or "发热".
     */
    private int enablePosition = 0;

    /**
     * Shows the tempList presets. Tapping one writes it into the temperature field, and the
     * field's watcher then drives every other update.
     */
    class HealthNowAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterHealthLeaveBinding>> {

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterHealthLeaveBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterHealthLeaveBinding pb = DataBindingUtil.inflate(LayoutInflater.from(ct), R.layout.adapter_health_leave, parent, false);
            return new DataBoundViewHolder<>(pb);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterHealthLeaveBinding> holder, int position) {

            holder.binding.healthTitle.setText(tempList[position]);
            if (selectTempPosition == position) {
                holder.binding.healthTitle.setChecked(true);
            } else {
                holder.binding.healthTitle.setChecked(false);

            }
            holder.binding.healthTitle.setOnClickListener(v -> {
                if (holder.binding.healthTitle.isChecked()) {
                    isCheckTemp.put(position, tempList[position]);
                    // This setText triggers afterTextChanged, which recomputes selectTempPosition
                    // and clears isCheck before this notify runs.
                    sickBinding.healthTemperRight.setText(tempList[position]);
                    selectTempPosition = position;
                    notifyDataSetChanged();
                } else {
                    isCheckTemp.remove(position);
                    // Null empties the field, and the watcher returns early on empty text, so the
                    // statuses stay as they were.
                    sickBinding.healthTemperRight.setText(null);
                }

            });
        }

        @Override
        public int getItemCount() {
            return tempList.length;
        }


    }

    /**
     * Records tapped temperature presets by their tempList index.
     */
    private Map<Integer, String> isCheckTemp = new HashMap<>();

    /**
     * Photo grid with one extra slot. While fewer than three photos are chosen, the extra slot
     * shows the add button. After onActivityResult, mList is the activity's own list object, so
     * deleting here also changes what gets uploaded.
     */
    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        List<Uri> mList = new ArrayList<>();

        void upDate(List<Uri> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(LeaveRequestSickActivity.this)
                    .inflate(R.layout.activity_add_material_photo_list_item, parent, false);
            return new BaseViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

            ImageView icon = holder.findViewById(R.id.img);
            ImageView del = holder.findViewById(R.id.del);
            ImageView addIcon = holder.findViewById(R.id.addIcon);
            // The trailing slot, or the only slot when empty, hides the image and delete icons.
            if (mList.size() == 0 || position == mList.size()) {
                icon.setVisibility(View.GONE);
                del.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);
                del.setVisibility(View.VISIBLE);
                Glide.with(LeaveRequestSickActivity.this).load(mList.get(position)).into(icon);
            }
            // With two photos there are three items and position 2 shows the add icon. With three
            // photos the fourth slot stays blank.
            if (mList.size() >= 3) {
                addIcon.setVisibility(View.GONE);
            } else {
                if (position == mList.size()) {
                    addIcon.setVisibility(View.VISIBLE);
                } else {
                    addIcon.setVisibility(View.GONE);
                }
            }
            addIcon.setOnClickListener((v) -> {
                isOpenCamera();
            });
            del.setOnClickListener((v) -> {
                // The captured position is the one at bind time. The range refresh below rebinds
                // the remaining rows, so their listeners get fresh positions.
                mList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(0, this.mList.size() + 1);
            });
        }

        @Override
        public int getItemCount() {
            // Always one more than the photo count, to make room for the add slot.
            return mList.size() + 1;
        }
    }

    private static final int REQUEST_CODE_CHOOSE = 1;

    /**
     * Before API 23 the camera permission is granted at install time, so the picker opens
     * directly. From API 23 on, it is requested at runtime and onRequestPermissionsResult resumes
     * the flow.
     */
    private void isOpenCamera() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
            } else {
                enterSelectCamera();
            }
        } else {
            // 允许权限，有调起相机拍照。
            enterSelectCamera();
        }
    }

    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 101 is the request code used in isOpenCamera. Only the first result is checked because
        // only the camera permission was requested.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 允许权限，有调起相机拍照。
                enterSelectCamera();
            } else {
                SnackbarUtils.make(this, "摄像头权限没有打开");
            }
        }
    }

    private MyAdapter adapter;
    /**
     * Selected photo Uris in order. The picker caps the total at three, and both the grid and
     * upLodeImage read this list.
     */
    private List<Uri> list = new ArrayList<>();

    /**
     * Opens Matisse for JPEG, PNG or BMP images, with in-picker camera capture through the app's
     * FileProvider authority. maxSelectable is 3 - list.size(), so with two photos already chosen
     * only one more can be picked.
     */
    private void enterSelectCamera() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.BMP);

        Matisse.from(LeaveRequestSickActivity.this)
                .choose(mimeTypes)//设置资源
                .countable(true)//显示选择的数量
                .spanCount(3)//设置网格列数
                .capture(true)//设置使用相机
                .captureStrategy(new CaptureStrategy(true, "com.zendavo.iwatchstudent.FileProvider"))
                .maxSelectable(3 - list.size())//最多选择个数
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)//缩略图大小
                .imageEngine(new MyGlideEngine())//设置Glide图形加载框架
                .forResult(REQUEST_CODE_CHOOSE);//设置请求码
    }

    /**
     * Only a successful result with REQUEST_CODE_CHOOSE is used. The new Uris are appended, and
     * the grid is pointed at the shared list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + mSelected);
            this.list.addAll(mSelected);
            adapter.upDate(this.list);

        }

    }
}
