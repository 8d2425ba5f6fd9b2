/*
 * Collects a meal report and uploads it through RepastViewModel.repast. The report holds a yes/no
 * toggle, two star ratings, optional reaction codes, a remark and up to FileKeeper.MAX_COUNT
 * photos. initData fills the reaction list, sets the defaults and wires the toggles, and getData
 * wires the image grid, whose footer tile leads to selectImages, a permission check and then the
 * Matisse picker. Picked Uris come back in onActivityResult, are merged into fileKeeper and shown
 * by imageAdapter, and deleting a tile removes it from fileKeeper the same way. push validates the
 * form, decodes the kept Uris to bitmaps and observes the upload result, closing the screen on
 * success or error.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityAddRepastBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.MyGlideEngine;
import com.zendavo.iwatchstudent.utils.BitmapUtils;
import com.zendavo.iwatchstudent.utils.ExternalFileProvider;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class AddRepastActivity extends BaseActivity {
    //photos select
    private static final int REQUEST_CODE_CHOOSE = 1;

    private ActivityAddRepastBinding binding;
    /**
     * Holds the chosen photo Uris. Its allowSize decides whether the picker opens and how many
     * photos one pick may return, and push decodes exactly the list it holds.
     */
    private final FileKeeper fileKeeper = new FileKeeper();
    private ImageViewAdapter imageAdapter = new ImageViewAdapter();
    private ProgressDialogUtils dialogUtils;
    /**
     * Star ratings as ints, updated by the rating bars' listeners. initData starts both at 5 to
     * match the bars' initial stars, so submitting without touching a bar sends 5.
     */
    int quality, service;
    RepastViewModel viewModel;
    /**
     * The five reaction labels shown in advAdapter; their order matches the codes 1 to 5 that push
     * sends.
     */
    ArrayList<String> advList = new ArrayList<>();
    /**
     * Labels the user ticked. The multi-check listener replaces the whole list, and switching the
     * answer back to none clears it.
     */
    List<String> textList = new ArrayList<>();
    TestAdapter advAdapter = new TestAdapter(true, false, false);

    @Override
    public void setContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_repast);
    }

    @Override
    public void initView() {
        binding.cardBack.setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this).get(RepastViewModel.class);
        // The title is the repastDate extra plus a fixed suffix; push sends the same extra again
        // as the report's date.
        binding.cardTitle.setText(getIntent().getStringExtra("repastDate") + " 陪餐小结");
        //recyclerView
        advList.add("头晕");
        advList.add("呕吐");
        advList.add("腹痛");
        advList.add("腹泻");
        advList.add("嗜睡");
        advAdapter.replace(advList);
        advAdapter.setOnMultiCheckChangeListener(result -> textList = result);

        binding.serviceBar.setStar(5);
        binding.qualityBar.setStar(5);
        service = 5;
        quality = 5;
        binding.setLifecycleOwner(this);
        // The remark's cursor is shown only while the field has focus.
        binding.remarkContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (v instanceof EditText) {
                ((EditText) v).setCursorVisible(hasFocus);
            }
        });
        //监听评分
        binding.qualityBar.setOnRatingChangeListener(RatingScore -> quality = (int) RatingScore);
        binding.serviceBar.setOnRatingChangeListener(RatingScore -> service = (int) RatingScore);
        //是/否切换
        binding.chooseLayout.setOnClickListener((v) -> {
            // Flips the label between the yes and no strings. push reads the label itself, sending
            // 1 for yes and 0 for anything else.
            binding.chooseText.setText("是".equals(binding.chooseText.getText().toString()) ? "否" : "是");
        });
        //监听选择有无异常
        binding.recycleLayout.setOnClickListener((v) -> {
            // Toggles between the have and none labels. Leaving the have state clears textList, so
            // earlier ticks are not sent, and hides the list; entering it attaches advAdapter and
            // shows the list.
            if ("有".equals(binding.recycleText.getText().toString())) {
                binding.recycleText.setText("无");
                textList.clear();
                binding.advRecyclerView.setVisibility(View.GONE);
            } else if ("无".equals(binding.recycleText.getText().toString())) {
                binding.recycleText.setText("有");
                binding.advRecyclerView.setAdapter(advAdapter);
                advAdapter.setNoDefault(0);
                binding.advRecyclerView.setVisibility(View.VISIBLE);
            }
        });

        // The image grid is wired before the submit button gets its listener.
        getData();
        binding.dutySure.setOnClickListener((v) -> {
            push();
        });
    }

    private void push() {
        int chose = "是".equals(binding.chooseText.getText().toString()) ? 1 : 0;
        String remark = binding.remarkContent.getText().toString();
        StringBuilder choice = new StringBuilder();
        ArrayList<String> advText = new ArrayList<>();
        // Builds the reaction codes. The none label sends the single code 0, and the have label
        // sends 1 to 5 for each ticked label in textList order; for example, ticking the second
        // and fourth labels of advList gives 2 and 4.
        if ("无".equals(binding.recycleText.getText().toString())) {
            //无异常
            advText.add("0");
        } else if ("有".equals(binding.recycleText.getText().toString())) {
            //有异常
            for (int i = 0; i < textList.size(); i++) {
                switch (textList.get(i)) {
                    case "头晕":
                        advText.add("1");
                        break;
                    case "呕吐":
                        advText.add("2");
                        break;
                    case "腹痛":
                        advText.add("3");
                        break;
                    case "腹泻":
                        advText.add("4");
                        break;
                    case "嗜睡":
                        advText.add("5");
                        break;
                    default:
                        break;
                }
            }
        }
        // advText is empty when the have label is on with nothing ticked, or when the label
        // matches neither string, so the user is asked to pick a reaction.
        if (advText.size() == 0) {
            SnackbarUtils.make(activity, "请选择餐后异常反应");
        } else {
            for (String s : advText) {
                // Each code gets a trailing comma, so codes 2 and 4 become "2,4," and the none
                // case becomes "0,".
                choice.append(s).append(",");
            }
            //check
            if (!checkImage() || !checkContent()) return;
            List<Bitmap> bitmapList = new ArrayList<>();
            // An image that fails to decode is logged and left out, and the upload goes on with
            // the rest. If none decodes, the user is told and nothing is uploaded.
            for (Uri uri : fileKeeper.getAll()) {
                try {
                    Bitmap bitmap = BitmapUtils.getBitmapFormUri(this, uri);
                    bitmapList.add(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmapList.isEmpty()) {
                SnackbarUtils.make(this, "图片读取失败，请重新选择");
                return;
            }
            // Keeps the activity for the observer lambda, which uses it for the dialog, toast,
            // snackbar and finish calls.
            AddRepastActivity activity = this;
            Timber.i("repastData %s,%s,%s,%s", chose, quality, service, choice);
            // The arguments are, in order: date, yes/no flag, quality, comma-joined codes,
            // service, remark and bitmaps. The returned LiveData is observed with this activity as
            // its owner, so updates stop once the activity is finished.
            viewModel.repast(getIntent().getStringExtra("repastDate"), chose, quality, "" + choice, service, remark, bitmapList)
                    .observe(this, (resource) -> {
                        switch (resource.status) {
                            case LOADING:
                                // Each LOADING state creates a new progress dialog; SUCCESS and
                                // ERROR dismiss the one held last in dialogUtils.
                                dialogUtils = new ProgressDialogUtils(activity, "正在上传 ... ");
                                break;
                            case SUCCESS:
                                dialogUtils.dismissDialog();
                                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                                activity.finish();
                                break;
                            case ERROR:
                                dialogUtils.dismissDialog();
                                // On error the message is shown and the screen still closes, so
                                // the form is not kept for a retry.
                                SnackbarUtils.errMake(activity, resource.errorCode);
                                activity.finish();
                                break;
                            default:
                                break;
                        }
                    });
        }
    }

    private void getData() {
        AddRepastActivity activity = this;

        // Deleting a tile frees a slot, so the add footer is shown again. replace receives
        // fileKeeper's new list and animates the change through DiffUtil.
        imageAdapter.setOnItemDeleteListener((t) -> {
            List<Uri> newList = fileKeeper.remove(t);
            imageAdapter.showFooterView(true);
            imageAdapter.replace(newList);
        });
        // The add footer leads to selectImages, which checks permissions before opening the
        // picker.
        imageAdapter.setOnMoreClickListener((v) -> {
            activity.selectImages();
        });

        binding.imgRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * 权限适配兼容
     */
    void selectImages() {

        // Runtime permission exists only from API 23. Code 101 must match the check in
        // onRequestPermissionsResult. The gallery needs storage read up to API 32 (from API 33
        // the system picker needs none and it is never granted).
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED
                    || (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        }, 101);
            } else {
                enterSelectCamera();
            }
        } else {
            enterSelectCamera();
        }
    }

    private void enterSelectCamera() {
        Set<MimeType> sets = new HashSet<>();
        sets.add(MimeType.JPEG);
        sets.add(MimeType.PNG);
        sets.add(MimeType.BMP);
        // Nothing opens when fileKeeper is full (allowSize is 0). maxSelectable caps one pick at
        // the free slots; for example, with one photo held, up to two can be chosen.
        if (fileKeeper.allowSize() > 0) {
            Matisse.from(this)
                    .choose(sets)
                    .countable(true)
                    .spanCount(3)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, ExternalFileProvider.class.getName()))
                    .theme(R.style.MatisseStyle)
                    .maxSelectable(fileKeeper.allowSize())
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new MyGlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            // Only the first result, CAMERA, is checked: the system picker still works without
            // storage read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enterSelectCamera();
            } else {
                SnackbarUtils.make(this, "摄像头权限没有打开");

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<Uri> all = Matisse.obtainResult(data);
            // A cancelled or empty pick changes nothing.
            if (all == null || all.size() == 0) {
                return;
            }
            // addAll returns how many duplicates it dropped; for example, holding A and picking A
            // and B leaves A, B and returns 1.
            int more = fileKeeper.addAll(all);

            if (more != 0) {
                SnackbarUtils.make(activity, "已移除" + more + "张重复");
            }
            // The footer tile is hidden once all MAX_COUNT slots are used, for example two photos
            // held plus one picked.
            if (fileKeeper.allowSize() == 0) {
                imageAdapter.showFooterView(false);
            } else {
                imageAdapter.showFooterView(true);
            }
            imageAdapter.replace(fileKeeper.getAll());
        }
        //add but not upload
    }

    /**
     * The remark must contain something besides whitespace.
     */
    private boolean checkContent() {
        if (TextUtils.isEmpty(binding.remarkContent.getText().toString().trim())) {
            SnackbarUtils.make(activity, "请输入备注内容");
            return false;
        }
        return true;
    }

    /**
     * At least one photo is required before anything is uploaded.
     */
    private boolean checkImage() {
        if (fileKeeper.size() == 0) {
            SnackbarUtils.make(activity, "请添加陪餐图片");
            return false;
        }
        return true;
    }
}
