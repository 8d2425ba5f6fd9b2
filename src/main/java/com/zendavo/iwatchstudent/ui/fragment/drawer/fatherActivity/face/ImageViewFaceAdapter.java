/*
 * Adapter for the face photo list, built on BaseLoadMoreAdapter, with a footer inflated from
 * list_floor_view. Each row binding receives the click and delete listeners when it is inflated.
 * On bind, Glide loads the item's picturePath into faceImageView and the item is set as the
 * binding's Vo. Items are matched by faceToken and their contents always count as unchanged.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.AdapterFaceImageBinding;
import com.zendavo.iwatchstudent.net.response.FaceInfo;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore.BaseLoadMoreAdapter;

/**
 * 图片显示
 *
 */
public class ImageViewFaceAdapter extends BaseLoadMoreAdapter<FaceInfo, AdapterFaceImageBinding> {

    private DataBoundClickListener<FaceInfo> clickListener;
    private DataBoundClickListener<FaceInfo> deleteClickListener;
    private Context mContext;

    public ImageViewFaceAdapter(Context context) {
        this.mContext = context;
        showNoMoreView(true);
    }

    @Override
    protected AdapterFaceImageBinding createNormalBinding(ViewGroup parent, int viewType) {
        AdapterFaceImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_face_image, parent, false);
        // Listeners reach a binding only here, so a listener set after a row was inflated does not
        // reach that row; set both before the first list is submitted.
        binding.setDeleteClickListener(deleteClickListener);
        binding.setOnClickListener(clickListener);
        return binding;
    }

    @Override
    protected void bindingNormal(AdapterFaceImageBinding binding, FaceInfo info) {

        Glide.with(mContext)
                .load(info.picturePath)
                .into(binding.faceImageView);
        binding.setVo(info);
    }

    @Override
    protected <VT extends ViewDataBinding> VT createFooterBinding(ViewGroup viewGroup, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_floor_view,
                viewGroup,
                false);
    }


    public void setOnClickListener(DataBoundClickListener<FaceInfo> clickListener) {
        this.clickListener = clickListener;
    }

    public void setDeleteClickListener(DataBoundClickListener<FaceInfo> deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    protected boolean areItemsTheSame(FaceInfo oldItem, FaceInfo newItem) {
        // Identity is the face token, which the activity also uses as the delete key and preview
        // lookup key.
        return newItem.faceToken.equals(oldItem.faceToken);
    }

    @Override
    protected boolean areContentsTheSame(FaceInfo oldItem, FaceInfo newItem) {
        // Always true, so an entry whose token is unchanged reports no content change even if its
        // picture path differs.
        return true;
    }
}
