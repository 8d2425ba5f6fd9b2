/*
 * Stand-in for cc.shinichi.library.view.ImagePreviewActivity of the ImagePreview library
 * (cc.shinichi), which no registry serves: a full-screen, swipeable view of the image URLs that
 * ImagePreview holds, loaded with Glide, with an "n/N" indicator. A tap closes it when click-close
 * is on, a vertical fling when drag-close is on.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

public class ImagePreviewActivity extends Activity {

    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview preview = ImagePreview.getInstance();
        List<String> images = preview.getImageList();
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        indicator.setVisibility(preview.isShowIndicator() && images.size() > 1 ? View.VISIBLE : View.GONE);
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A plain ImageView scaled to fit, where the library shows zoomable views, so this
                // stub offers no pinch or double-tap zoom.
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> {
                    OnBigImageClickListener listener = preview.getBigImageClickListener();
                    if (listener != null) {
                        listener.onClick(v, position);
                    }
                    if (preview.isEnableClickClose()) {
                        finish();
                    }
                });
                imageView.setOnLongClickListener(v -> {
                    OnBigImageLongClickListener listener = preview.getBigImageLongClickListener();
                    return listener != null && listener.onLongClick(v, position);
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Glide loads the URL straight into the view with only an error placeholder; the
                // library's loading progress has no counterpart here.
                Glide.with(ImagePreviewActivity.this)
                        .load(images.get(position))
                        .error(preview.getErrorPlaceHolder())
                        .into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        indicator.setText((preview.getIndex() + 1) + "/" + images.size());
        viewPager.setCurrentItem(preview.getIndex(), false);

        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Where the library closes on a drag that follows the finger, this stub closes
                // only on a fling that is mostly vertical: velocityY 3000 against velocityX 1000
                // closes, while 3000 against 1600 does not.
                if (preview.isEnableDragClose() && Math.abs(velocityY) > 2 * Math.abs(velocityX)) {
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ImagePreview.getInstance().reset();
        }
    }
}
