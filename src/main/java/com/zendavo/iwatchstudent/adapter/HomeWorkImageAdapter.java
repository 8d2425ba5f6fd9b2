/*
 * Shows a list of image URLs as square thumbnails sized from the screen width. Tapping one opens a
 * full-screen, swipeable preview of the whole list, starting at the tapped image. upDate supplies
 * both the activity and the list, and the same list is passed to the preview so the thumbnails and
 * the preview pages line up. An Activity is required rather than a plain Context because binding
 * reads the width of the window's display.
 */
package com.zendavo.iwatchstudent.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.utils.GlideApp;

import java.util.List;

public class HomeWorkImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Image URLs, which stay null until upDate runs; getItemCount treats null as an empty list.
     */
    List<String> split;
    private Activity context;

    public void upDate(Activity mContext, List<String> list) {
        context = mContext;
        this.split = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_work_info_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {

        ImageView imageView = baseViewHolder.findViewById(R.id.image);

        // Reads the display width on each bind: a display 1080 pixels wide gives 1080 / 3 - 40 =
        // 320 pixels per side.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();

        // The cast requires the image's parent in adapter_work_info_image to be a
        // ConstraintLayout. Width and height get the same value, so every thumbnail is square.
        ViewGroup.LayoutParams imageViewLP = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        imageViewLP.width = width / 3 - 40;
        imageViewLP.height = width / 3 - 40;
        imageView.setLayoutParams(imageViewLP);

        GlideApp.with(context)
                .load(split.get(i))
                .placeholder(R.drawable.ico_load)
                .error(R.drawable.ico_lose)
                .into(imageView);


        baseViewHolder.itemView.setOnClickListener(v -> {

            // The tapped position i becomes the preview's first page, so tapping the third
            // thumbnail opens the preview at index 2 with the rest of the list reachable by
            // swiping.
            ImagePreview.getInstance()
                    // 上下文
                    .setContext(context)
                    // 从第几张图片开始，索引从0开始;
                    .setIndex(i)
                    // 图片地址集合
                    .setImageList(split)
                    // 加载策略
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysThumb)
                    // 保存目录名称
                    .setFolderName("BigImageViewDownload")
                    // 图片切换动画持续时间
                    .setZoomTransitionDuration(300)
                    // 是否启用点击关闭
                    .setEnableClickClose(true)
                    // 是否启用下滑关闭
                    .setEnableDragClose(true)
                    // 是否显示关闭图标;
                    .setShowCloseButton(false)
                    // 关闭图标资源文件;
                    .setCloseIconResId(R.drawable.ic_action_close)
                    // 是否显示下载按钮;
                    .setShowDownButton(false)
                    // 下载按钮资源文件;
                    .setDownIconResId(R.drawable.icon_download_new)
                    // 是否显示索引
                    .setShowIndicator(true)
                    // 设置图片加载失败占位图
                    .setErrorPlaceHolder(R.drawable.load_failed)
                    // 点击事件
                    .setBigImageClickListener((i1, i2) -> {

                    })
                    // 长按事件
                    .setBigImageLongClickListener((vv, p) -> false)
                    // 开启预览
                    .start();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no thumbnail is created before upDate runs.
        return split == null ? 0 : split.size();
    }
}
