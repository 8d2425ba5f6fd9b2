/*
 * Shows a sick-leave form for editing and resubmitting an existing leave, whose id arrives as the
 * "id" intent extra. initView requests two label lists through MainViewModel. Once both lists are
 * loaded, getSickLeaveDetails fetches the saved leave and showSick fills the form and re-checks
 * the saved choices. Checked items live in isCheck (upper list) and isCheckReport (lower list),
 * keyed by adapter position. The temperature field, the temperature chips and HealthAdapter's
 * binding logic all read and rewrite these maps, together with enablePosition, clearZheng and
 * zPosition. On submit, any pictures in the URI list are decoded off the main thread and uploaded
 * first, then requestSickLeave joins the checked names and sends the whole form with leaveId.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityAgainLeaveRequestSickBinding;
import com.zendavo.iwatchstudent.databinding.AdapterHealthLeaveBinding;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.GetHealthTypeResponse;
import com.zendavo.iwatchstudent.net.response.SickOverruleResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore.DataBoundViewHolder;
import com.zendavo.iwatchstudent.ui.group.PopuWindowDialog;
import com.zendavo.iwatchstudent.utils.BitmapUtils;
import com.zendavo.iwatchstudent.utils.DialogAmShow;
import com.zendavo.iwatchstudent.utils.ImageUtils;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class AgainLeaveRequestSickActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Comma-joined names from isCheck, rebuilt by requestSickLeave on each submit; the clear
     * button also empties it.
     */
    StringBuffer sickBuff = new StringBuffer();
    /**
     * Comma-joined names from isCheckReport, rebuilt by requestSickLeave on each submit.
     */
    StringBuffer sickReportBuff = new StringBuffer();
    /**
     * Temperature parsed from healthTemperRight by the submit handler and sent as the temperature
     * field; it stays 0.0 until a submit gets past the empty-text check.
     */
    Double sickTemp = 0.0;
    private PopuWindowDialog popuWindowDialog;
    private ActivityAgainLeaveRequestSickBinding sickBinding;
    private int year;
    private int month;
    private int day;
    private HealthAdapter healthAdapter;
    private List<GetChildResponse> data;
    private long studentId;
    private MyAdapter adapter;
    private HealthSickAdapter healthSickAdapter;
    private boolean isReport;
    private boolean isMark;
    private boolean isMarkReport;
    private boolean isShowChild;
    private ProgressDialogUtils dialogUtils;
    private MainViewModel viewModel;
    /**
     * Start half-day node sent to the server, taken from response.startNode or from the id the
     * first half-day dialog returns.
     */
    private int topType;//记录上下午
    /**
     * End half-day node, taken from response.endNode or from the id the second half-day dialog
     * returns.
     */
    private int bottomType;
    private List<String> titleData = new ArrayList<>();
    /**
     * Checked items of the upper list: the key is the adapter position and the value is the item
     * name that gets submitted.
     */
    private Map<Integer, String> isCheck = new HashMap<>();
    /**
     * Checked items of the lower list, keyed by adapter position with the item name as value, in
     * the same way as isCheck.
     */
    private Map<Integer, String> isCheckReport = new HashMap<>();
    /**
     * Upper list as loaded by getLabel type 1; setTopHealth maps saved names to indexes in it, so
     * it must be set before the details are shown.
     */
    private List<GetHealthTypeResponse> mReportTopData;
    /**
     * Lower list as loaded by getLabel type 2; setBottomHealth maps saved names to indexes in it.
     */
    private List<GetHealthTypeResponse> mReportBottomData;
    private String[] sickABC = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
    /**
     * Quick-pick temperatures shown by HealthNowAdapter, one chip for each of the 13 entries; the
     * temperature watcher compares the typed value with each entry to set selectTempPosition.
     */
    private String[] tempList = {"36.0", "36.1", "36.2", "36.3", "36.4", "36.5", "36.6", "36.7", "36.8", "36.9", "37.0", "37.1", "37.2"};
    /**
     * getLabel rescans for this index after each list loads; it stays -1 until a list containing
     * that name arrives.
     */
    private int zPosition = -1;//记录正常小项的位置
    /**
     * 1 when nowHealthCheck is checked at submit time, else 0; sent as nowDisease.
     */
    private int nowDisease = 1;
    /**
     * Index into tempList of the highlighted chip, or -1 when the typed temperature matches none;
     * for example, typing 36.5 sets it to 5.
     */
    private int selectTempPosition = -1;
    /**
     * Temperature band read by HealthAdapter: 0 before any valid input, -1 above 37.2, and 1 at or
     * below 37.2. For example, 37.5 gives -1, which disables the "正常" item and forces the "发热"
     * item on.
     */
    private int enablePosition = 0;
    private HealthNowAdapter nowAdapter;
    /**
     * Mode flag for how HealthAdapter draws the "正常" item. -1 lets binding check it automatically;
     * 100 means another item displaced it, so it is drawn in the unchecked style. 0, set by the
     * clear button, matches neither branch, so nothing is checked automatically.
     */
    private int clearZheng = -1;
    /**
     * Temperature chips switched on in HealthNowAdapter, keyed by chip position.
     */
    private Map<Integer, String> isCheckTemp = new HashMap<>();
    /**
     * Codes passed to datePicker to choose which of the four date fields receives the picked date.
     */
    private static final int SICK_TIME = 0x0;// 得病时间
    private static final int SICK_LIKE_TIME = 0x01;// 可能得病时间
    private static final int SICK_LEAVE_TIME = 0x02;// 病假开始时间
    private static final int SICK_BACK_TIME = 0x03;// 病假结束时间
    /**
     * Picture URIs to upload on submit; upLodeImage reads them on a worker thread. When this list
     * is empty, savedImgs is sent instead.
     */
    private List<Uri> list = new ArrayList<>();
    private final static int REQUEST_CODE_CHOOSE = 1;
    /**
     * Stays null until getSickLeaveDetails succeeds; while it is null, the submit handler shows a
     * wait message instead of sending.
     */
    private Long leaveId = null;//重新编辑后得到的leaveId 重新编辑提交需要加上
    /**
     * Built in showSick by joining response.imgs with commas.
     */
    private String savedImgs = "";//假条已有的图片，重新提交时带上

    /**
     * Every other method here reads sickBinding or viewModel, so this must run before any of them.
     */
    @Override
    public void setContentLayout() {
        sickBinding = DataBindingUtil.setContentView(this, R.layout.activity_again_leave_request_sick);
        viewModel = new MainViewModel();
    }


    /**
     * Type 1 fills the upper health list; any other type fills the lower disease list. Once both
     * lists are here, the leave details are fetched, once. The details must come after the labels,
     * because setTopHealth and setBottomHealth map saved names to positions in mReportTopData and
     * mReportBottomData.
     */
    private void getLabel(final int type, final String id, final int topType) {
        viewModel.getHealthType(type, topType).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    List<GetHealthTypeResponse> data = resource.data;
                    if (type == 1) {
                        healthAdapter.upDate(data);
                        mReportTopData = data;
                    } else {
                        healthSickAdapter.upDate(data);
                        mReportBottomData = data;
                    }

                    // Scans the list that just arrived for the "正常" item so HealthAdapter and
                    // setTopHealth know its index; the last match wins.
                    for (int i = 0; i < data.size(); i++) {
                        if ("正常".equals(data.get(i).name)) {
                            zPosition = i;
                        }
                    }
                    // Attaches the temperature chip list; this runs after each successful label
                    // load.
                    sickBinding.healthTempRecycle.setAdapter(nowAdapter);
                    if (mReportTopData != null && mReportBottomData != null) {
                        // id is the intent's string extra; Long.parseLong throws
                        // NumberFormatException if it is null or not numeric.
                        getSickLeaveDetails(Long.parseLong(id));
                    }
                    break;
                case ERROR:
                    Toast.makeText(AgainLeaveRequestSickActivity.this, resource.message, Toast.LENGTH_SHORT).show();
                    break;
            }
        });

    }

    @Override
    public void initView() {
        // The leave to edit; getLabel passes this id on to getSickLeaveDetails once both label
        // lists have arrived.
        String id = getIntent().getStringExtra("id");
        healthAdapter = new HealthAdapter();
        healthSickAdapter = new HealthSickAdapter();
        nowAdapter = new HealthNowAdapter();

        // Requests both label lists with topType 2; the detail fetch inside getLabel waits until
        // both have arrived.
        getLabel(1, id, 2);
        getLabel(2, id, 2);

        setTextTemp();

        sickBinding.cardBack.setOnClickListener(view -> finish());

        // Half-day picker for the start (type 0) and, on the next listener, for the end (type 1).
        sickBinding.amAndPmTop.setOnClickListener(view -> showAmDialog(0));

        sickBinding.amAndPmBottom.setOnClickListener(view -> showAmDialog(1));

        //历次疾病的报告右按钮
        sickBinding.sickRight.setOnClickListener(v -> {
            // The checks below run in order, and the first failure shows a message and stops. They
            // cover: a temperature from 30 to 47, at least one upper item checked, address, a
            // phone of 11 or more characters, parent name, start half-day, end date, end half-day,
            // and finally that the leave details have loaded.
            String replace = sickBinding.healthTemperRight.getText().toString().trim();
            if (!TextUtils.isEmpty(replace) && !".".equals(replace)) {
                sickTemp = Double.parseDouble(replace);

                // Both bounds pass: 30 and 47 are accepted, while 29.9 and 47.1 are rejected.
                if (sickTemp < 30 || sickTemp > 47) {
                    Toast.makeText(AgainLeaveRequestSickActivity.this.ct, "体温输入不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isCheck.isEmpty()) {
                    Toast.makeText(AgainLeaveRequestSickActivity.this.activity, "请选择健康状况", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(sickBinding.healthHosAdress.getText().toString())) {
                    Toast.makeText(AgainLeaveRequestSickActivity.this.activity, "请填写详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(sickBinding.healthHosPhone.getText().toString())) {
                    Toast.makeText(AgainLeaveRequestSickActivity.this.ct, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the length is checked, so any text of 11 or more characters passes this
                // step.
                if (sickBinding.healthHosPhone.getText().toString().length() < 11) {
                    Toast.makeText(AgainLeaveRequestSickActivity.this.ct, "手机号输入不正确", Toast.LENGTH_SHORT).show();
                    return;
                }


                if (TextUtils.isEmpty(sickBinding.healthFatherName.getText().toString())) {
                    Toast.makeText(AgainLeaveRequestSickActivity.this.activity, "请填写家长姓名", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(sickBinding.amAndPmTop.getText().toString())) {
                    SnackbarUtils.make(this, "请选择上/下午");
                    return;
                }
                if (TextUtils.isEmpty(sickBinding.sickBackTime2.getText().toString())) {
                    SnackbarUtils.make(this, "请选择结束时间");
                    return;
                }

                if (TextUtils.isEmpty(sickBinding.amAndPmBottom.getText().toString())) {
                    SnackbarUtils.make(this, "请选择上/下午");
                    return;
                }

                if (leaveId == null) {
                    Toast.makeText(AgainLeaveRequestSickActivity.this.activity, "请稍候...", Toast.LENGTH_SHORT).show();
                    return;
                }

                // nowDisease is read later inside requestSickLeaveSevice rather than passed along,
                // so it must be set here before either send path starts.
                if (sickBinding.nowHealthCheck.isChecked()) {
                    nowDisease = 1;
                } else {
                    nowDisease = 0;
                }

                // If pictures were picked, they are uploaded first and the value the server
                // returns is sent as the logo. Otherwise the pictures saved with the leave are sent.
                if (list.size() != 0) {
                    upLodeImage();
                } else {
                    requestSickLeave(savedImgs);
                }

            } else {
                // Reached when the temperature field is empty or holds only ".".
                Toast.makeText(AgainLeaveRequestSickActivity.this.activity, "请输入体温度数", Toast.LENGTH_SHORT).show();
            }
        });

        // Picture grid; showSick later fills it with the leave's saved images.
        adapter = new MyAdapter();
        sickBinding.replyRecycler.setAdapter(adapter);

    }

    /**
     * 重新编辑 原始数据
     */
    private void getSickLeaveDetails(long id) {
        // On success, stuId and id are stored for the submit call before the form is filled, so
        // leaveId turns non-null only once the saved values are on screen.
        viewModel.getSickLeaveDetails(id).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    SickOverruleResponse response = resource.data;
                    studentId = response.stuId;
                    leaveId = response.id;
                    showSick(response);
                    break;
                case ERROR:
                    SnackbarUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * 展示重新编辑 原始数据
     */
    private void showSick(SickOverruleResponse response) {
        sickBinding.sickTitle.setText(String.format("%s的病假", response.stuName));
        // Setting this text fires setTextTemp's watcher, which clears isCheck and hides and
        // empties sickOtherMark. That is why typeRemark is written after this line and
        // setTopHealth runs later, so the saved upper choices and their remark are put back.
        sickBinding.healthTemperRight.setText(response.temperature);
        if (!TextUtils.isEmpty(response.typeRemark)) {
            sickBinding.sickOtherMark.setText(response.typeRemark);
        }

        if (response.nowDisease == 1) {
            sickBinding.nowHealthCheck.setChecked(true);
        } else {
            sickBinding.nowHealthCheck.setChecked(false);
        }

        if (!TextUtils.isEmpty(response.logContent)) {
            sickBinding.healthMarkEditReport.setText(response.logContent);
        }
        if (!TextUtils.isEmpty(response.diseaseRemark)) {
            sickBinding.sickOtherMarkTwo.setText(response.diseaseRemark);
        }

        if (!TextUtils.isEmpty(response.content)) {
            sickBinding.sickMarkEdit.setText(response.content);
        }
        if (!TextUtils.isEmpty(response.hospitalName)) {
            sickBinding.sickHosName.setText(response.hospitalName);
        }
        if (!TextUtils.isEmpty(response.address)) {
            sickBinding.healthHosAdress.setText(response.address);
        }
        if (!TextUtils.isEmpty(response.phone)) {
            sickBinding.healthHosPhone.setText(response.phone);
        }
        if (!TextUtils.isEmpty(response.parentName)) {
            sickBinding.healthFatherName.setText(response.parentName);
        }

        if (!TextUtils.isEmpty(response.sickTime)) {
            sickBinding.sickTime.setText(response.sickTime);
        }

        if (!TextUtils.isEmpty(response.diagnosisTime)) {
            sickBinding.sickBackTime.setText(response.diagnosisTime);
        }

        if (!TextUtils.isEmpty(response.startTime)) {
            sickBinding.sickRequestTime.setText(response.startTime);
        }
        // startNode 1 shows 上午 and any other value shows 下午; the raw node is kept in topType for
        // the submit.
        if (response.startNode == 1) {
            sickBinding.amAndPmTop.setText("上午");
        } else {
            sickBinding.amAndPmTop.setText("下午");
        }
        this.topType = response.startNode;

        if (!TextUtils.isEmpty(response.endTime)) {
            sickBinding.sickBackTime2.setText(response.endTime);
        }

        // Same mapping for the end: endNode 1 shows 上午 and anything else 下午, and bottomType keeps
        // the raw value.
        if (response.endNode == 1) {
            sickBinding.amAndPmBottom.setText("上午");
        } else {
            sickBinding.amAndPmBottom.setText("下午");
        }

        this.bottomType = response.endNode;

        // type and disease are comma-joined names, the same format requestSickLeave builds.
        // Splitting an empty string yields a single empty entry.
        String[] type = response.type.split(",");
        setTopHealth(type);

        String[] disease = response.disease.split(",");
        setBottomHealth(disease);

        // 显示假条已有的图片
        if (response.imgs != null) {
            // savedImgs keeps the server values joined by commas, so they are resent unchanged if
            // no new pictures are added. Each value is also parsed as a Uri so Glide can show it
            // in the grid.
            savedImgs = TextUtils.join(",", response.imgs);
            List<Uri> saved = new ArrayList<>();
            for (String img : response.imgs) {
                saved.add(Uri.parse(img));
            }
            adapter.upDate(saved);
        }
    }

    /**
     * Checks the upper items named in the saved leave by matching names against mReportTopData, so
     * that list must already be loaded. Any name other than "正常" drops the 正常 entry and sets
     * clearZheng to 100. For example, saved "发热,其他" checks both items, shows sickOtherMark and
     * leaves 正常 unchecked.
     */
    private void setTopHealth(String[] type) {
        for (int i = 0; i < type.length; i++) {
            if (!"正常".equals(type[i])) {
                isCheck.remove(zPosition);
                clearZheng = 100;
            }
            if ("其他".equals(type[i])) {
                sickBinding.sickOtherMark.setVisibility(View.VISIBLE);
                sickBinding.sickOtherMark.requestFocus();
            }
            for (int j = 0; j < mReportTopData.size(); j++) {
                if (type[i].equals(mReportTopData.get(j).name)) {
                    isCheck.put(j, mReportTopData.get(j).name);
                }
            }
        }
        healthAdapter.notifyDataSetChanged();
    }

    /**
     * Same name-to-index matching for the lower list, writing into isCheckReport. Names not found
     * in mReportBottomData are skipped, and 其他 reveals sickOtherMarkTwo.
     */
    private void setBottomHealth(String[] disease) {
        for (int i = 0; i < disease.length; i++) {
            if ("其他".equals(disease[i])) {
                sickBinding.sickOtherMarkTwo.setVisibility(View.VISIBLE);
                sickBinding.sickOtherMarkTwo.requestFocus();
            }
            for (int j = 0; j < mReportBottomData.size(); j++) {
                if (disease[i].equals(mReportBottomData.get(j).name)) {
                    isCheckReport.put(j, mReportBottomData.get(j).name);
                }
            }
        }
        healthSickAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog callback returns display text s and a node id. type 0 updates the start half-day
     * and any other type updates the end; the id is what gets submitted.
     */
    private void showAmDialog(final int type) {
        new DialogAmShow(AgainLeaveRequestSickActivity.this, (s, id) -> {
            if (type == 0) {
                topType = id;
                sickBinding.amAndPmTop.setText(s);
            } else {
                bottomType = id;
                sickBinding.amAndPmBottom.setText(s);
            }

        });
    }

    /**
     * Decodes each URI in the field list into a bitmap on a new thread, then hands the bitmaps to
     * upImageServer on the main thread, where LiveData observation has to happen. A URI that fails
     * with IOException is skipped, so fewer bitmaps than URIs may be sent.
     */
    private void upLodeImage() {
        // This local list shadows the field: this.list holds the source URIs, and list collects
        // the decoded bitmaps.
        List<Bitmap> list = new ArrayList<>();
        new Thread(() -> {
            for (int i = 0; i < this.list.size(); i++) {
                try {
                    Bitmap bitmapFormUri = BitmapUtils.getBitmapFormUri(AgainLeaveRequestSickActivity.this, this.list.get(i));
                    list.add(bitmapFormUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            runOnUiThread(() -> {
                upImageServer(list);
            });
        }).start();

    }

    /**
     * Builds one multipart form with a "file" part per bitmap, named from the current time in
     * milliseconds plus ".jpg". On success, resource.data.data is passed on as the logo value for
     * requestSickLeave.
     */
    private void upImageServer(List<Bitmap> bitmap) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);


        for (Bitmap b : bitmap) {
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), ImageUtils.bitmapToBytes(b));
            builder.addFormDataPart("file", System.currentTimeMillis() + ".jpg", body);
        }

        viewModel.videoLeave(builder.build()).observe(AgainLeaveRequestSickActivity.this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    Log.e("upImageServer===", "upImageServer===" + resource.data.data);
                    requestSickLeave(resource.data.data);
                    break;
                case ERROR:
                    SnackbarUtils.errMake(AgainLeaveRequestSickActivity.this.activity, resource.errorCode);
                    break;

            }
        });

    }

    /**
     * Reacts to each edit of the temperature field. Above 37.2 it sets enablePosition to -1;
     * otherwise it sets it to 1 and resets clearZheng to -1. Either way isCheck is cleared and
     * sickOtherMark is hidden and emptied, so every temperature change resets the upper selection.
     * HealthAdapter then rebinds to reapply the automatic 正常/发热 choice.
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
                // Empty text and a lone "." are skipped because Double.parseDouble cannot read
                // them.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }

                if (".".contentEquals(s)) {
                    return;
                }
                double v = Double.parseDouble(s.toString());
                if (v > 37.2) {
                    enablePosition = -1;
                } else {
                    enablePosition = 1;
                    clearZheng = -1;
                }
                isCheck.clear();
                sickBinding.sickOtherMark.setVisibility(View.GONE);
                sickBinding.sickOtherMark.setText("");
                // Exact double comparison against each chip value. For example, "36.50" parses to
                // the same double as "36.5" and selects index 5, while 36.55 matches none and
                // leaves -1.
                for (int i = 0; i < tempList.length; i++) {
                    if (v == Double.parseDouble(tempList[i])) {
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

    @Override
    public void initData() {
        // Today's date seeds the date dialogs and fills sickTime and sickRequestTime; showSick
        // overwrites those two with the saved values when they are non-empty.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH is zero-based, hence month + 1. Nothing is zero-padded, so the fifth day
        // of the third month prints as year-3-5.
        sickBinding.sickTime.setText(String.format("%d-%d-%d", year, month + 1, day));
        sickBinding.sickRequestTime.setText(String.format("%d-%d-%d", year, month + 1, day));


        sickBinding.requestPeople.setOnClickListener(this);
        sickBinding.cardTitle.setOnClickListener(this);
        sickBinding.reportClear.setOnClickListener(this);

        sickBinding.sickTime.setOnClickListener(this);
        sickBinding.sickBackTime.setOnClickListener(this);
        sickBinding.sickRequestTime.setOnClickListener(this);
        sickBinding.sickBackTime2.setOnClickListener(this);

        //历次疾病的报告
        sickBinding.sickRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        sickBinding.sickRecycler.setAdapter(healthAdapter);
        //当前疾病的确认
        sickBinding.sickRecyclerReport.setLayoutManager(new GridLayoutManager(this, 3));
        sickBinding.sickRecyclerReport.setAdapter(healthSickAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reportClear:
                // Empties the upper selection and sets clearZheng to 0, so the rebind does not
                // check 正常 again automatically.
                isCheck.clear();
                sickBuff.setLength(0);
                clearZheng = 0;
                healthAdapter.notifyDataSetChanged();
                break;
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
        }
    }


    /**
     * Opens a date dialog that always starts at today's date from initData, not at the field's
     * current text. The picked date is written, in initData's format, into the field chosen by
     * type; an unknown type writes nothing.
     */
    public void datePicker(final int type) {
        new DatePickerDialog(this, R.style.YellowAppTheme, (view, year11, month11, dayOfMonth) -> {
            if (type == SICK_TIME) {
                sickBinding.sickTime.setText(String.format("%d-%d-%d", year11, month11 + 1, dayOfMonth));
            } else if (type == SICK_LIKE_TIME) {
                sickBinding.sickBackTime.setText(String.format("%d-%d-%d", year11, month11 + 1, dayOfMonth));
            } else if (type == SICK_LEAVE_TIME) {
                sickBinding.sickRequestTime.setText(String.format("%d-%d-%d", year11, month11 + 1, dayOfMonth));
            } else if (type == SICK_BACK_TIME) {
                sickBinding.sickBackTime2.setText(String.format("%d-%d-%d", year11, month11 + 1, dayOfMonth));
            }
        }, year, month, day).show();
    }

    /**
     * Rebuilds both comma-joined name strings from the maps, then forwards every form field with
     * url as the logo. The trailing comma is removed only when a map is non-empty, so an empty map
     * gives an empty string. For example, a map holding A and B first builds "A,B," and ends as
     * "A,B".
     */
    private void requestSickLeave(String url) {
        sickBuff.setLength(0);
        if (isCheck.size() > 0) {
            for (Integer s : isCheck.keySet()) {
                sickBuff.append(isCheck.get(s));
                sickBuff.append(",");
            }

            sickBuff.deleteCharAt(sickBuff.length() - 1);
        }
        sickReportBuff.setLength(0);
        if (isCheckReport.size() > 0) {
            for (Integer integer : isCheckReport.keySet()) {
                sickReportBuff.append(isCheckReport.get(integer));
                sickReportBuff.append(",");
            }
            sickReportBuff.deleteCharAt(sickReportBuff.length() - 1);
        }

        String elseText = sickBinding.sickOtherMark.getText().toString();
        String adress = sickBinding.healthHosAdress.getText().toString();

        String sickPhone = sickBinding.healthHosPhone.getText().toString();
        String sickParess = sickBinding.healthFatherName.getText().toString().trim();
        // The long leaveId parameter unboxes the Long field here, which is why the submit handler
        // refuses to go on while it is null.
        requestSickLeaveSevice(studentId, sickBinding.sickRequestTime.getText().toString(), sickBinding.sickBackTime2.getText().toString(), sickBuff, elseText, sickTemp, sickReportBuff, sickBinding.sickOtherMarkTwo.getText().toString(), sickBinding.sickMarkEdit.getText().toString(), sickBinding.sickHosName.getText().toString(), sickBinding.sickTime.getText().toString(), sickBinding.sickBackTime.getText().toString(), adress, sickPhone, url, sickParess, topType, bottomType, leaveId);
    }


    /**
     * Sends the form and follows the request states. LOADING creates the progress dialog. SUCCESS
     * dismisses it, opens the result screen with result "ok" and finishes. ERROR dismisses it and
     * shows a dialog for code 4025 (overlapping leave time) or the generic error message
     * otherwise. The report text and nowDisease are read here directly rather than taken as
     * parameters.
     */
    private void requestSickLeaveSevice(long studentId, String startTime, String endTime, StringBuffer type, String typeRemark, Double temperature, StringBuffer disease, String diseaseRemark, String content, String hospitalName, String sickTime, String diagnosisTime, String address, String phone, String logo, String parValue, int topType, int bottomType, long leaveId) {
        viewModel.requestSick(studentId, startTime, endTime, type.toString(), typeRemark, temperature, sickBinding.healthMarkEditReport.getText().toString(), disease.toString(), diseaseRemark, content, hospitalName, sickTime, diagnosisTime, address, phone, nowDisease, logo, parValue, topType, bottomType, leaveId).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍候...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    startActivity(new Intent(ct, LeaveRequestResultActivity.class).putExtra("result", "ok").putExtra("title", "请假"));
                    finish();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    if (resource.errorCode == 4025) {
                        new AlertDialog.Builder(ct).setMessage("请假时间重复,请修改后重新提交").setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                        }).show();

                    } else {
                        SnackbarUtils.errMake(AgainLeaveRequestSickActivity.this.activity, resource.errorCode);
                    }
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }


    /**
     * Grid of picture URIs loaded with Glide. upDate swaps in the given list reference and redraws
     * everything; a null list counts as empty.
     */
    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        List<Uri> mList = new ArrayList<>();


        void upDate(List<Uri> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(AgainLeaveRequestSickActivity.this).inflate(R.layout.activity_again_material_photo_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ImageView img = holder.findViewById(R.id.img);
            Glide.with(AgainLeaveRequestSickActivity.this).load(mList.get(position)).into(img);
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }
    }

    /**
     * Temperature quick-pick chips, one per tempList entry. Tapping a chip on writes its value
     * into healthTemperRight, which fires setTextTemp's watcher and so resets the upper selection.
     * Tapping it off clears the field, and enablePosition keeps its value because the watcher
     * ignores empty text.
     */
    class HealthNowAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterHealthLeaveBinding>> {

        @NonNull
        @Override
        public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(ct);
            AdapterHealthLeaveBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_health_leave, parent, false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterHealthLeaveBinding> holder, int position) {
            holder.binding.healthTitle.setText(tempList[position]);
            // Only the chip at selectTempPosition is drawn checked, so at most one is checked
            // after a rebind.
            if (selectTempPosition == position) {
                holder.binding.healthTitle.setChecked(true);
            } else {
                holder.binding.healthTitle.setChecked(false);
            }
            holder.binding.healthTitle.setOnClickListener(v -> {
                if (holder.binding.healthTitle.isChecked()) {

                    outerActivity().isCheckTemp.put(position, tempList[position]);
                    outerActivity().sickBinding.healthTemperRight.setText(tempList[position]);
                    outerActivity().selectTempPosition = position;
                    // Redraws all chips so the one checked before turns off.
                    notifyDataSetChanged();
                } else {

                    outerActivity().isCheckTemp.remove(position);
                    outerActivity().sickBinding.healthTemperRight.setText(null);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tempList.length;
        }

        private AgainLeaveRequestSickActivity outerActivity() {
            return AgainLeaveRequestSickActivity.this;
        }
    }

    /**
     * Lower list of checkboxes bound to isCheckReport: a box is checked when its position is a key
     * in the map, and clicks add or remove that key. Checking 其他 shows sickOtherMarkTwo and
     * unchecking it hides and empties that field.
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
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_health_leave, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            CheckBox checkBox = holder.findViewById(R.id.health_title);
            checkBox.setText(sick.get(position).name);
            if (!isCheckReport.isEmpty()) {
                // A key match checks the box and stops the loop; the else branch only unchecks it
                // while no match has been found yet.
                for (Map.Entry<Integer, String> r : isCheckReport.entrySet()) {
                    if (r.getKey() == position) {
                        checkBox.setChecked(true);
                        break;
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnClickListener(v -> {
                if (checkBox.isChecked()) {
                    isCheckReport.put(position, sick.get(position).name);
                    if ("其他".equals(sick.get(position).name)) {
                        outerActivity().sickBinding.sickOtherMarkTwo.setVisibility(View.VISIBLE);
                        outerActivity().sickBinding.sickOtherMarkTwo.requestFocus();
                    }
                } else {
                    isCheckReport.remove(position);
                    if ("其他".equals(sick.get(position).name)) {
                        outerActivity().sickBinding.sickOtherMarkTwo.setVisibility(View.GONE);
                        outerActivity().sickBinding.sickOtherMarkTwo.setText("");
                    }
                }
                Timber.i("elseTextTwo %s", outerActivity().sickBinding.sickOtherMarkTwo.getText().toString());
            });
        }

        @Override
        public int getItemCount() {
            return sick == null ? 0 : sick.size();
        }

        private AgainLeaveRequestSickActivity outerActivity() {
            return AgainLeaveRequestSickActivity.this;
        }
    }

    /**
     * Upper list of checkboxes bound to isCheck, with extra rules for the items named 正常 and 发热
     * driven by the temperature band in enablePosition. With enablePosition 0, before any valid
     * temperature, neither rule applies.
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
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_health_leave, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            CheckBox checkBox = holder.findViewById(R.id.health_title);
            checkBox.setText(data.get(position).name);

            // For 正常, above 37.2 the box is disabled and greyed. At or below 37.2, when it is not
            // already in isCheck, clearZheng 100 draws it in the unchecked style, while -1 checks
            // it and adds it to isCheck during binding. For example, typing 36.8 clears isCheck
            // and sets clearZheng to -1, and this branch then selects 正常.
            if ("正常".equals(data.get(position).name)) {
                if (enablePosition == -1) {
                    checkBox.setEnabled(false);

                    checkBox.setBackgroundResource(R.drawable.add_hui);
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                } else if (enablePosition == 1 && !isCheck.containsKey(zPosition)) {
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
            // After the special rules, the checked state is reset from isCheck, so anything put in
            // the map above is also drawn checked.
            if (!isCheck.isEmpty()) {
                for (Map.Entry<Integer, String> r : isCheck.entrySet()) {
                    if (r.getKey() == position) {
                        checkBox.setChecked(true);
                        break;
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnClickListener(v -> {
                if (checkBox.isChecked()) {

                    // Choosing 正常 makes it the only entry in isCheck, hides and empties
                    // sickOtherMark, and redraws the list.
                    if ("正常".equals(data.get(position).name)) {
                        outerActivity().sickBinding.sickOtherMark.setVisibility(View.GONE);
                        outerActivity().sickBinding.sickOtherMark.setText("");
                        outerActivity().isReport = false;
                        outerActivity().isCheck.clear();
                        outerActivity().isCheck.put(position, data.get(position).name);
                        notifyDataSetChanged();
                    } else {
                        if ("其他".equals(data.get(position).name)) {
                            outerActivity().sickBinding.sickOtherMark.setVisibility(View.VISIBLE);
                            outerActivity().sickBinding.sickOtherMark.requestFocus();
                        }
                        outerActivity().isReport = true;
                        outerActivity().isCheck.put(position, data.get(position).name);
                        // Choosing any other item removes 正常 if it was present and sets clearZheng
                        // to 100, so the rebind draws 正常 unchecked instead of checking it again.
                        // If 正常 was not present, clearZheng goes back to -1.
                        if (outerActivity().isCheck.containsKey(zPosition)) {
                            outerActivity().isCheck.remove(zPosition);
                            clearZheng = 100;
                            notifyDataSetChanged();
                        } else {
                            clearZheng = -1;
                        }
                    }

                } else {
                    // Unchecking removes only this position from isCheck; unchecking 其他 also hides
                    // and empties sickOtherMark.
                    if ("其他".equals(data.get(position).name)) {
                        outerActivity().sickBinding.sickOtherMark.setVisibility(View.GONE);
                        outerActivity().sickBinding.sickOtherMark.setText("");
                    }
                    isCheck.remove(position);
                }
                Timber.i("elseText %s", outerActivity().sickBinding.sickOtherMark.getText().toString());
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        private AgainLeaveRequestSickActivity outerActivity() {
            return AgainLeaveRequestSickActivity.this;
        }
    }
}
