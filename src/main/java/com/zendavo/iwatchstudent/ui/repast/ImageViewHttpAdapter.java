/*
 * Shows a list of image URL strings, one bound row per string. Tapping a row's image opens a
 * full-screen preview of the whole list. The URL reaches the layout through setImg, and the
 * preview is built at click time from the adapter's current items.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cc.shinichi.library.ImagePreview;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ItemImageviewHttpBinding;

/**
 * 网络图片列表，点击图片进入大图预览
 */
public class ImageViewHttpAdapter extends DataBoundListAdapter<String, ItemImageviewHttpBinding> {

  /**
   * Context handed to the preview library on each click. It is stored once, from the constructor.
   */
  private Context mContext;

  public ImageViewHttpAdapter(Context mContext) {
    this.mContext = mContext;
  }

  @Override
  protected ItemImageviewHttpBinding createBinding(ViewGroup parent, int viewType) {
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_imageview_http, parent, false);
  }

  @Override
  protected void bind(ItemImageviewHttpBinding binding, String item, int position) {
    binding.setImg(item);
    // The position is captured when the row is bound, while getItems() is read when the image is
    // tapped. The preview therefore opens the list as it stands then, at that index: tapping the
    // third row starts the preview at index 2.
    binding.imageView.setOnClickListener(v -> ImagePreview
        .getInstance()
        .setContext(mContext)
        // 设置从第几张开始看（索引从0开始）
        .setIndex(position)
        // 图片地址列表
        .setImageList(getItems())
        // 设置加载显示的模式
        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysThumb)
        // 保存的文件夹名称
        .setFolderName("BigImageViewDownload")
        // 动画过渡的时间
        .setZoomTransitionDuration(300)
        // 启用点击图片关闭
        .setEnableClickClose(true)
        // 启用上拉/下拉关闭
        .setEnableDragClose(true)
        // 不显示关闭页面按钮
        .setShowCloseButton(false)
        // 设置关闭按钮图片资源
        .setCloseIconResId(R.drawable.ic_action_close)
        // 不显示下载按钮
        .setShowDownButton(false)
        // 设置下载按钮图片资源
        .setDownIconResId(R.drawable.icon_download_new)
        // 显示顶部的指示器（1/9）
        .setShowIndicator(true)
        // 设置加载失败的图片
        .setErrorPlaceHolder(R.drawable.load_failed)
        // 点击事件
        .setBigImageClickListener((currentActivity, currentPosition) -> {
        })
        // 长按事件
        .setBigImageLongClickListener((currentActivity, currentPosition) -> {
          return false;
        })
        .start());
  }


  @Override
  protected boolean areItemsTheSame(String oldItem, String newItem) {
    // Rows are matched by URL text, so two equal URL strings count as the same item.
    return oldItem.equals(newItem);
  }

  @Override
  protected boolean areContentsTheSame(String oldItem, String newItem) {
    return true;
  }

}
