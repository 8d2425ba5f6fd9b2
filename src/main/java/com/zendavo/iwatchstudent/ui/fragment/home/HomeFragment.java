/*
 * Builds the home screen: a banner pager with one dot per banner that advances on its own, a
 * four-tile shortcut grid, a notice list, an avatar button that opens the drawer and a message
 * icon. The banner is fetched once when the view is created. Children, avatar, notices, unread
 * state and a report count are refetched from MainViewModel on every resume, and each result lands
 * in fields or adapters. The children, kept as two parallel lists of names and ids, drive the
 * grid's canteen tile: with one child it books for that child directly, and with more the user
 * picks one from a dialog. A Handler advances the banner every 3000 ms until the view or fragment
 * is destroyed.
 */
package com.zendavo.iwatchstudent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.iwatchstudent.App;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.HomeGridAdapter;
import com.zendavo.iwatchstudent.adapter.HomeNewsAdapter;
import com.zendavo.iwatchstudent.adapter.ImageAdapter;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.DialogNameWheelBinding;
import com.zendavo.iwatchstudent.databinding.FragmentHomeBinding;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.response.BannerImageResponse;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.GetFatherInfoResponse;
import com.zendavo.iwatchstudent.net.response.GetMsgNumResponse;
import com.zendavo.iwatchstudent.net.response.HomeNoticeListResponse;
import com.zendavo.iwatchstudent.net.response.ReportNum;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseFragment;
import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.ChildWebViewActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore.DataBoundViewHolder;
import com.zendavo.iwatchstudent.ui.notice.NoticeMessageActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private FragmentHomeBinding mainBinding;
    private MainViewModel viewModel;
    /**
     * Index of the dot currently enabled. It starts at 1 because the pager opens on item 1 and
     * addViewPagerShape enables dot 1, and onPageSelected disables this dot before enabling the
     * next.
     */
    int last = 1;
    /**
     * Gate for the auto-advance loop: set true once the dots are built and set false in onDestroy,
     * so a message already queued ends the loop instead of reposting.
     */
    private boolean isPlay;
    private ImageAdapter imageAdapter;
    /**
     * Not used: onPageSelected folds the position by the number of banners.
     */
    private int[] image = {R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d};
    /**
     * Passed with title to HomeGridAdapter as the grid's icons and labels; both arrays list the
     * same four tiles in the same order.
     */
    private int[] imageHome = {
            R.drawable.ment_schedule,
            R.drawable.ment_leave,
            R.drawable.ment_message,
            R.drawable.icon_child_shitang
    };
    private String[] title = {
            "课表课程",
            "考勤请假",
            "健康上报",
            "食堂预约"
    };
    private String[] newsTitle = {"校园信息","班级信息"};


    private HomeNewsAdapter newsAdapter;
    private List<HomeNoticeListResponse> data;
    /**
     * Kept in a field so a row click in DialogAdapter can dismiss the child picker that
     * showTitleDialog opened.
     */
    private AlertDialog alertDialog;
    HomeGridAdapter homeGridAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        viewModel = new MainViewModel();
        // Wires the views and starts the banner request once per created view; every other request
        // runs from onResume.
        initData();
        return mainBinding.getRoot();
    }

    /**
     * Parallel lists filled by getChildInfo: childName.get(i) and childId.get(i) describe the same
     * child, and both are cleared and refilled together, so their sizes always match.
     */
    private List<String> childName = new ArrayList<>();
    private List<String> childId = new ArrayList<>();

    private void initData() {
        initViewpager();

        mainBinding.recycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
        homeGridAdapter = new HomeGridAdapter(mActivity, title, imageHome);
        mainBinding.recycler.setAdapter(homeGridAdapter);

        mainBinding.recyclerNews.setLayoutManager(new LinearLayoutManager(mActivity));
        newsAdapter = new HomeNewsAdapter();
        mainBinding.recyclerNews.setAdapter(newsAdapter);

        mainBinding.homeUser.setOnClickListener(view -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).openDrawerLayout();
            }
        });
        mainBinding.homeMsg.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, NoticeMessageActivity.class));
        });
        mainBinding.linkWeb.setOnClickListener(view -> {
            Intent go = new Intent(mActivity, WebViewNewsActivity.class);
            go.putExtra("key_url", NetWorkConstant.url("http://203.0.113.10:8890/api//test/links.do"));
            go.putExtra("key_title", "友情链接");
            mActivity.startActivity(go);
        });

        // Canteen tile callback: with no children loaded it only shows a toast, with exactly one
        // it skips the picker and goes straight to confirmation, and with two or more it opens the
        // picker dialog.
        homeGridAdapter.setOnInterface(() -> {
            if (childId.size() == 0) {
                Toast.makeText(mActivity, "请选择孩子", Toast.LENGTH_SHORT).show();
            } else if (childId.size() == 1) {
                showDilogStu(childId.get(0), childName.get(0));
            } else {
                showTitleDialog();
            }
        });
    }

    /**
     * s is the child id and s1 the child name; the name appears in the confirmation message and
     * the id goes into the booking address.
     */
    private void showDilogStu(String s, String s1) {
        new AlertDialog.Builder(getActivity()).setMessage("您即将为\t" + s1+ "\t学生预约食堂点餐")
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    // Token and school id come from SharedPreferences with an empty string as the
                    // fallback, and the child id gets a fixed prefix; the assembled string is
                    // passed through NetWorkConstant.url before it goes to ChildWebViewActivity.
                    String url = NetWorkConstant.url("http://canteen.example/h5/#/pages/canteen_booking/canteen_booking?Token="
                            + SharedPreferencesUtils.getString(getActivity(), "NULLE_TOKEN", "")
                            + "&schoolId=" + SharedPreferencesUtils.getString(getActivity(), "null_schoolId", "")
                            + "&studentId=tpxx-" + s + "&hiddenNav=1");
                    startActivity(new Intent(getActivity(), ChildWebViewActivity.class)
                            .putExtra("key_url", url)
                            .putExtra("key_title", "食堂预约"));
                    dialogInterface.dismiss();
                }).show();

    }

    private void showTitleDialog() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout
                .LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, 500);
        // Inflated with a null parent and handed to the dialog through setView; the RecyclerView
        // inside gets one row per child from DialogAdapter.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_name_recycler, null);
        RecyclerView recycler = inflate.findViewById(R.id.wheelRecycler);
        DialogAdapter adapter = new DialogAdapter();
        recycler.setAdapter(adapter);
        // Stored in the field before show() so DialogAdapter's click handler can reach it.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("请选择孩子");
        alertDialog.setView(inflate);
        alertDialog.show();
    }

    /**
     * Lists the loaded children by name; tapping a row closes the picker and opens canteen booking
     * for the child at the same position, with no extra confirmation step.
     */
    class DialogAdapter extends RecyclerView.Adapter<DataBoundViewHolder<DialogNameWheelBinding>> {
        @NonNull
        @Override
        public DataBoundViewHolder<DialogNameWheelBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DialogNameWheelBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.dialog_name_wheel, parent, false);
            return new DataBoundViewHolder<>(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<DialogNameWheelBinding> holder, int position) {
            holder.binding.wheelName.setText(childName.get(position));
            holder.itemView.setOnClickListener(view -> {
                // The picker closes before the booking page opens; the address is built the same
                // way as in showDilogStu, with the id taken from childId at this row's position.
                alertDialog.dismiss();
                String url = NetWorkConstant.url("http://canteen.example/h5/#/pages/canteen_booking/canteen_booking?Token="
                        + SharedPreferencesUtils.getString(getActivity(), "NULLE_TOKEN", "")
                        + "&schoolId=" + SharedPreferencesUtils.getString(getActivity(), "null_schoolId", "")
                        + "&studentId=tpxx-" + childId.get(position) + "&hiddenNav=1");
                startActivity(new Intent(getActivity(), ChildWebViewActivity.class)
                        .putExtra("key_url", url)
                        .putExtra("key_title", "食堂预约"));
            });
        }

        @Override
        public int getItemCount() {
            // Counted from childName, and childId always holds the same number of entries, so
            // every bound position is valid in both lists.
            return childName.size();
        }
    }

    private void getChildInfo() {
        // Only a SUCCESS with code 0 replaces the lists. A nonzero code shows the server message
        // and ERROR shows the error code, and both leave the previous children in place.
        viewModel.getChild().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                Result<?> data = resource.data;
                if (data.code == 0) {
                    // Cleared before refilling because onResume calls this method on every resume,
                    // and appending alone would duplicate children.
                    childId.clear();
                    childName.clear();
                    // Unchecked cast: on code 0 the payload is taken to be a list of
                    // GetChildResponse.
                    List<GetChildResponse> dataChild = (List<GetChildResponse>) data.data;
                    for (int i = 0; i < dataChild.size(); i++) {
                        childName.add(dataChild.get(i).name);
                        childId.add(dataChild.get(i).id);
                    }
                } else {
                    SnackbarUtils.make(mActivity, data.msg);
                }
            } else if (resource.status == Status.ERROR) {
                SnackbarUtils.errMake(mActivity, resource.errorCode);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // All five loads run on each resume, so returning from another screen refreshes children,
        // avatar, notices, unread state and the report count; the banner is not reloaded here.
        getChildInfo();
        getUserInfo();
        getHomeNoticeList();
        getMsgNum();
        getReportNum();
    }

    private void getReportNum() {
        viewModel.getReportNum().observe(this, resource -> {
            // Only SUCCESS and ERROR are handled; any other status leaves the grid unchanged.
            switch (resource.status) {
                case SUCCESS:
                    Result<ReportNum> data = resource.data;
                    int count = data.data.count;
                    // The count is forwarded to the grid adapter; this fragment keeps no copy of
                    // it.
                    homeGridAdapter.upDate(count);
                    break;
                case ERROR:
                    Toast.makeText(mActivity, resource.message, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    private void getMsgNum() {
        viewModel.getMsgNum(1).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    GetMsgNumResponse data = resource.data;
                    // Any positive unread count selects the visited-style icon; zero or less
                    // restores the plain icon.
                    if (data.num > 0) {
                        mainBinding.homeMsg.setImageResource(R.drawable.nav_message_visited);
                    } else {
                        mainBinding.homeMsg.setImageResource(R.drawable.nav_message);
                    }
                    break;
                case ERROR:
                    SnackbarUtils.errMake(mActivity, resource.errorCode);
                    break;
            }
        });
    }

    private void getUserInfo() {
        viewModel.getFatherInfo(1).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                Result<?> data = resource.data;
                if (data.code == 0) {
                    // Unchecked cast of the payload to GetFatherInfoResponse; head is the image
                    // address handed straight to Glide.
                    String head = ((GetFatherInfoResponse) data.data).head;
                    // Uses the application context instead of the fragment, so the request is not
                    // bound to this fragment's lifecycle. A failed load shows child_icon, and the
                    // image is cropped to a circle.
                    GlideApp.with(App.getContext())
                            .load(head)
                            .error(R.drawable.child_icon)
                            .transform(new CropCircleTransformation())
                            .into(mainBinding.homeUser);
                } else {
                    SnackbarUtils.make(mActivity, data.msg);
                }
            } else if (resource.status == Status.ERROR) {
                SnackbarUtils.errMake(mActivity, resource.errorCode);
            }
        });

    }

    private void getHomeNoticeList() {

        viewModel.getHomeNotice().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                Result<?> data = resource.data;
                if (data.code == 0) {
                    // The local Result named data shadows the field, hence this.data; the list is
                    // kept in the field and also handed to the adapter.
                    this.data = (List<HomeNoticeListResponse>) data.data;

                    newsAdapter.upDate(mActivity, this.data);
                } else {
                    SnackbarUtils.make(mActivity, data.msg);
                }
            } else if (resource.status == Status.ERROR) {
                SnackbarUtils.errMake(mActivity, resource.errorCode);
            }

        });
    }

    private void initViewpager() {
        // On success the list is stored in dataImage before showViewPage reads it; ERROR only
        // shows the error code, and no pager is set up.
        viewModel.getBanner(1).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    Result<?> data = resource.data;
                    dataImage = (List<BannerImageResponse>) data.data;
                    showViewPage();
                    break;
                case ERROR:
                    SnackbarUtils.errMake(mActivity, resource.errorCode);
                    break;
            }
        });
    }

    private void showViewPage() {
        // Keeps three pages on each side of the current one alive, spaces pages by 35 pixels and
        // applies ScaleInTransformer to pages as they scroll.
        mainBinding.viewpager.setOffscreenPageLimit(3);
        mainBinding.viewpager.setPageMargin(35);
        mainBinding.viewpager.setPageTransformer(true, new ScaleInTransformer());
        imageAdapter = new ImageAdapter(mActivity, dataImage);
        mainBinding.viewpager.setAdapter(imageAdapter);
        mainBinding.viewpager.addOnPageChangeListener(this);
        // Starts on item 1, matching the dot that addViewPagerShape enables and the initial value
        // of last.
        mainBinding.viewpager.setCurrentItem(1);
        // Adds the dots and starts auto-advance. The handler reposts itself every 3000 ms while
        // isPlay is true.
        addViewPagerShape(dataImage);

    }

    /**
     * Banner list from the latest successful banner response; addViewPagerShape counts dots from
     * it and onPageSelected takes positions modulo its size.
     */
    private List<BannerImageResponse> dataImage;

    private void addViewPagerShape(List<BannerImageResponse> data) {
        // One dot per banner, counted from dataImage; only dot 1 starts enabled, matching the
        // pager's starting item.
        for (int i = 0; i < dataImage.size(); i++) {
            ImageView imageView = new ImageView(mActivity);
            imageView.setBackgroundResource(R.drawable.select_viewpager_shape);
            if (i == 1) {
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each dot is appended to viewpagerShape with a 20-pixel left margin, so its child
            // index equals the banner index that onPageSelected computes.
            params.leftMargin = 20;
            mainBinding.viewpagerShape.addView(imageView, params);
        }
        // isPlay is set before the first message is queued; otherwise handleMessage would end the
        // loop on its first run.
        isPlay = true;
        handler.sendEmptyMessageDelayed(0, 3000);

    }

    // Auto-advances the banner every 3 seconds while playing
    private Handler handler = new Handler(Looper.myLooper()) {
        // Each message 0 moves the pager one item forward and queues the next message. Once isPlay
        // is false or the pending message is removed, nothing reposts and the loop stops.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && isPlay) {
                // Advances from whatever item is current, so a manual swipe moves where the next
                // tick lands; with the user on item 4, the next tick selects item 5.
                mainBinding.viewpager.setCurrentItem(mainBinding.viewpager.getCurrentItem() + 1);
                handler.sendEmptyMessageDelayed(0, 3000);
            }
        }
    };


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Folds the pager position into one dot per banner, e.g. position 6 of 4 banners gives 2.
        // Dot 1 and the previous dot are both disabled before the new one is enabled; a single
        // banner has no dot 1 and nothing to move.
        int realPosition = position % dataImage.size();
        if (mainBinding.viewpagerShape.getChildCount() > 1) {
            mainBinding.viewpagerShape.getChildAt(1).setEnabled(false);
            mainBinding.viewpagerShape.getChildAt(last).setEnabled(false);
            mainBinding.viewpagerShape.getChildAt(realPosition).setEnabled(true);
            // Remembered so the next selection disables this dot. With 4 banners, moving from
            // position 5 to position 6 disables dot 1 (5 % 4) and enables dot 2.
            last = realPosition;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the queued advance so it does not act on the pager after the view is gone;
        // isPlay keeps its value until onDestroy.
        handler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing isPlay as well means any message that still arrives ends without reposting.
        isPlay = false;
        handler.removeMessages(0);
    }
}
