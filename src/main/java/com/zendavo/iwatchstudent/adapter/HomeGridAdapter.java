/*
 * Drives a home-screen grid of tiles whose icons and titles come from two parallel arrays given to
 * the constructor, with the tile count taken from the icon array. A count pushed in through upDate
 * changes only the icon of the tile at position 2, which shows a fixed drawable whenever the count
 * is non-zero. Tapping positions 0 to 2 opens one of three activities, but only when a child ID is
 * stored in shared preferences. A tap on any other position is handed to the HomeTileInter
 * listener registered through setOnInterface.
 */
package com.zendavo.iwatchstudent.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.ui.fragment.child.ChildWebViewActivity;
import com.zendavo.iwatchstudent.ui.group.health.HealthReportActivity;
import com.zendavo.iwatchstudent.ui.group.leave.LeaveImageActivity;
import com.zendavo.iwatchstudent.ui.group.table.TimeTableActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;

public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.HomeViewHolder> {

    private String[] title;
    private int[] image;
    private Activity context;
    private int count;

    /**
     * Stores the count and rebinds every tile, though only position 2 reads it: upDate(0) restores
     * that tile's icon from the array, and upDate(3) switches it to the fixed drawable.
     */
    public void upDate(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    /**
     * Callback for taps on tiles past position 2, since the adapter starts no activity for those
     * positions itself.
     */
    public interface HomeTileInter {
        void setOnClick();
    }

    private HomeTileInter homeTileInter;

    public void setOnInterface(HomeTileInter homeTileInter) {
        this.homeTileInter = homeTileInter;
    }

    /**
     * Holds the arrays as passed, so title[i] and image[i] together describe tile i.
     */
    public HomeGridAdapter(Activity context, String[] title, int[] image) {
        this.context = context;
        this.title = title;
        this.image = image;
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means layout params on the XML root are not applied inside
        // the RecyclerView.
        return new HomeViewHolder(View.inflate(context, R.layout.adapter_home_group, null));

    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder homeViewHolder, int position) {
        // Only position 2 depends on count: a count of 5 shows R.drawable.ment_message_no and a
        // count of 0 falls back to image[2]. Both branches set an image, so a recycled holder
        // never keeps an old icon.
        if (position == 2) {
            if (count != 0) {
                homeViewHolder.imageView.setImageResource(R.drawable.ment_message_no);
            } else {
                homeViewHolder.imageView.setImageResource(image[position]);
            }
        } else {
            homeViewHolder.imageView.setImageResource(image[position]);
        }
        homeViewHolder.textView.setText(title[position]);

        // A new listener is attached on every bind, so a recycled tile reacts according to the
        // position of its latest bind.
        homeViewHolder.itemView.setOnClickListener(v -> {
            if (position == 0) {
                // An empty or missing childID preference blocks navigation and shows a snackbar
                // instead; positions 1 and 2 repeat the same guard before their launches.
                if (TextUtils.isEmpty(SharedPreferencesUtils.getString(context, "childID", ""))) {
                    SnackbarUtils.make(context, "请先添加学生");
                    return;
                }
                context.startActivity(new Intent(context, TimeTableActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (position == 1) {
                if (TextUtils.isEmpty(SharedPreferencesUtils.getString(context, "childID", ""))) {
                    SnackbarUtils.make(context, "请先添加学生");
                    return;
                }
                context.startActivity(new Intent(context, LeaveImageActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (position == 2) {
                if (TextUtils.isEmpty(SharedPreferencesUtils.getString(context, "childID", ""))) {
                    SnackbarUtils.make(context, "请先添加学生");
                    return;
                }
                context.startActivity(new Intent(context, HealthReportActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                // Positions 3 and above have no built-in destination, so the listener from
                // setOnInterface decides what the tap does.
                homeTileInter.setOnClick();
            }
        });
    }

    /**
     * 食堂预约弹框
     */
    private void showDilogStu(String studentId, String studentName) {
        new AlertDialog.Builder(context)
                .setMessage("您即将为\t" + studentName + "\t学生预约食堂点餐")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    String url = NetWorkConstant.url("http://canteen.example/h5/#/pages/canteen_booking/canteen_booking?Token=" +
                            SharedPreferencesUtils.getString(context, "NULLE_TOKEN", "")
                            + "&schoolId="
                            + SharedPreferencesUtils.getString(context, "null_schoolId", "")
                            + "&studentId="
                            + "tpxx-" + studentId
                            + "&hiddenNav=1");
                    context.startActivity(new Intent(context, ChildWebViewActivity.class)
                            .putExtra("key_url", url).putExtra("key_title", "食堂预约"));
                    dialog.dismiss();
                })
                .show();
    }


    @Override

    public int getItemCount() {
        // The tile count follows image.length, so the title array needs at least as many entries
        // as the icon array.
        return image.length;
    }

    /**
     * Looks up the icon and title views once per inflated tile, so each bind only sets their
     * contents.
     */
    class HomeViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textView;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.gridImage);
            textView = itemView.findViewById(R.id.gridTitle);
        }
    }
}
