/*
 * Static data-binding adapters that let layouts set an ImageView through custom attributes. The
 * source can be a drawable resource, an asset GIF, a URL string, a Bitmap, a Uri or a drawable
 * level. Most loads go through Glide with a loading placeholder and a failure image.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zendavo.iwatchstudent.R;

import timber.log.Timber;

public class ImageDataBindingAdapter {

    @SuppressLint("CheckResult")
    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView imageView, @DrawableRes int res) {
        Timber.i("url = " + res);
        imageView.setImageResource(res);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("gifRes")
    public static void setGifRes(ImageView imageView, String path) {
        Glide.with(imageView).asGif()
                .load("file:///android_asset/" + path)
                .apply(new RequestOptions().skipMemoryCache(true))
                .into(imageView);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("imageUrl")
    public static void setImageLevel(ImageView imageView, String url) {
        Timber.i("url = " + url);
        // RESOURCE disk caching stores the decoded result rather than the downloaded source.
        Glide.with(imageView).asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ico_load)
                        .error(R.drawable.ico_lose))
                .into(imageView);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("imageUrlRound")
    public static void setImageLevelRound(ImageView imageView, String url) {
        Glide.with(imageView).asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(imageView.getContext(), 4)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ico_load)
                        .error(R.drawable.ico_lose))
                .into(imageView);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("imageUrlCircle")
    public static void setImageUrlCircle(ImageView imageView, String url) {
        Timber.i("url = " + url);
        Glide.with(imageView).asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(1000))
                        .placeholder(R.drawable.ico_load)
                        .error(R.drawable.ico_lose))
                .into(imageView);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("imageByBitmap")
    public static void setImageByBitmap(ImageView imageView, Bitmap bitmap) {
        Glide.with(imageView).asBitmap()
                .load(bitmap)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ico_load)
                        .error(R.drawable.ico_lose))
                .into(imageView);
    }

    /**
     * imageUrl is also declared for a String above; data binding picks this version when the bound
     * value is a Uri. It has an error image but no placeholder.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter("imageUrl")
    public static void setImageLevel(ImageView imageView, Uri uri) {
        Timber.i("uri = " + uri);
        Glide.with(imageView.getContext()).load(uri).apply(
                new RequestOptions().error(R.drawable.ico_lose)).into(imageView);
    }

    @BindingAdapter("imageLevel")
    public static void setImageLevel(ImageView imageView, int level) {
        // Sets the level on the view's drawable, which picks the matching item when that drawable
        // is a level-list.
        imageView.setImageLevel(level);
    }
}
