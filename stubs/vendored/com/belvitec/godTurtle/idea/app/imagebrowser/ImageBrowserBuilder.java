// Vendored image browser (stand-in): full-screen pager of images with indicator, overlay, transform and pull-down close.
package com.belvitec.godTurtle.idea.app.imagebrowser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvitec.godTurtle.idea.app.imagebrowser.listener.ImagePageChangeListener;
import com.belvitec.godTurtle.idea.app.imagebrowser.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowserBuilder {
    private static ArrayList<String> images = new ArrayList<>();

    private final Context context;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    private ImageBrowserConfig.ScreenOrientationType screenOrientationType =
            ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    private boolean indicatorHidden, fullScreenMode, pullDownClose;
    private View indicatorView;
    private int overlayLayout, currentPosition, enterAnim, exitAnim;
    private ImageLoader imageLoader;
    private ImagePageChangeListener onPageChangeListener;
    private ArrayList<String> imageList = new ArrayList<>();

    private ImageBrowserBuilder(Context context) {
        this.context = context;
    }

    public static ImageBrowserBuilder with(Context context) {
        return new ImageBrowserBuilder(context);
    }

    /** The images of the browser shown last. */
    public static List<String> getImages() {
        return images;
    }

    public ImageBrowserBuilder setTransformType(ImageBrowserConfig.TransformType t) { transformType = t; return this; }
    public ImageBrowserBuilder setIndicatorType(ImageBrowserConfig.IndicatorType t) { indicatorType = t; return this; }
    public ImageBrowserBuilder setIndicatorHidden(boolean hidden) { indicatorHidden = hidden; return this; }
    public ImageBrowserBuilder setIndicatorView(View view) { indicatorView = view; return this; }
    public ImageBrowserBuilder setOverlayLayout(int layoutRes) { overlayLayout = layoutRes; return this; }
    public ImageBrowserBuilder setCurrentPosition(int position) { currentPosition = position; return this; }
    public ImageBrowserBuilder setImageLoader(ImageLoader loader) { imageLoader = loader; return this; }
    public ImageBrowserBuilder setImageList(ArrayList<String> list) { imageList = list == null ? new ArrayList<>() : list; return this; }
    public ImageBrowserBuilder setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType t) { screenOrientationType = t; return this; }
    public ImageBrowserBuilder setOnPageChangeListener(ImagePageChangeListener l) { onPageChangeListener = l; return this; }
    public ImageBrowserBuilder setFullScreenMode(boolean full) { fullScreenMode = full; return this; }
    public ImageBrowserBuilder setEnterAnim(int animRes) { enterAnim = animRes; return this; }
    public ImageBrowserBuilder setExitAnim(int animRes) { exitAnim = animRes; return this; }
    public ImageBrowserBuilder setPullDownClose(boolean b) { pullDownClose = b; return this; }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    /** Opens the browser over the current screen at currentPosition; view is the tapped thumbnail. */
    public void show(View view) {
        if (imageList.isEmpty() || imageLoader == null) return;
        images = new ArrayList<>(imageList);
        final Dialog dialog = new Dialog(context, fullScreenMode
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        final FrameLayout root = new FrameLayout(context);
        root.setBackground(new ColorDrawable(Color.BLACK));
        final RecyclerView pager = new RecyclerView(context);
        final LinearLayoutManager lm = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        pager.setLayoutManager(lm);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter(() -> close(dialog, root)));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (overlayLayout != 0) LayoutInflater.from(context).inflate(overlayLayout, root, true);

        TextView number = null;
        LinearLayout dots = null;
        if (!indicatorHidden) {
            View ind = indicatorView;
            if (ind == null && indicatorType == ImageBrowserConfig.IndicatorType.Indicator_Number) {
                number = new TextView(context);
                number.setTextColor(Color.WHITE);
                ind = number;
            } else if (ind == null) {
                dots = new LinearLayout(context);
                for (int i = 0; i < images.size(); i++) {
                    View dot = new View(context);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(7), dp(7));
                    lp.setMargins(dp(3), 0, dp(3), 0);
                    dots.addView(dot, lp);
                }
                ind = dots;
            }
            if (ind.getParent() instanceof ViewGroup) ((ViewGroup) ind.getParent()).removeView(ind);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = dp(24);
            root.addView(ind, lp);
        }
        final TextView numberView = number;
        final LinearLayout dotsView = dots;
        final int[] current = {-1};
        final PageSelect select = (position, notify) -> {
            if (position == current[0]) return;
            current[0] = position;
            if (numberView != null) numberView.setText((position + 1) + "/" + images.size());
            if (dotsView != null)
                for (int i = 0; i < dotsView.getChildCount(); i++)
                    dotsView.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
            if (notify && onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
        };
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                if (state != RecyclerView.SCROLL_STATE_IDLE) return;
                int p = lm.findFirstCompletelyVisibleItemPosition();
                if (p != RecyclerView.NO_POSITION) select.onPage(p, true);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (transformType != ImageBrowserConfig.TransformType.Transform_ZoomOutSlide || rv.getWidth() == 0) return;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    float offset = Math.min(1f, Math.abs(child.getLeft() / (float) rv.getWidth()));
                    float scale = 1f - 0.15f * offset;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                    child.setAlpha(1f - 0.5f * offset);
                }
            }
        });
        if (pullDownClose) pager.addOnItemTouchListener(new PullDown(pager, root, dialog));
        int start = Math.max(0, Math.min(currentPosition, images.size() - 1));
        pager.scrollToPosition(start);
        select.onPage(start, false);

        final Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null && screenOrientationType != ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default) {
            final int before = activity.getRequestedOrientation();
            activity.setRequestedOrientation(screenOrientationType == ImageBrowserConfig.ScreenOrientationType.Screenorientation_Landscape
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            dialog.setOnDismissListener(d -> activity.setRequestedOrientation(before));
        }
        dialog.setContentView(root);
        dialog.show();
        if (enterAnim != 0) root.startAnimation(AnimationUtils.loadAnimation(context, enterAnim));
    }

    private void close(Dialog dialog, View root) {
        if (exitAnim == 0) {
            dialog.dismiss();
            return;
        }
        Animation a = AnimationUtils.loadAnimation(context, exitAnim);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) { }
            @Override public void onAnimationRepeat(Animation animation) { }
            @Override public void onAnimationEnd(Animation animation) { dialog.dismiss(); }
        });
        root.startAnimation(a);
    }

    private interface PageSelect {
        void onPage(int position, boolean notify);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Runnable onTap;

        PageAdapter(Runnable onTap) {
            this.onTap = onTap;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(context);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> onTap.run());
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.addView(new ProgressBar(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout page = (FrameLayout) holder.itemView;
            View progress = page.getChildAt(1);
            progress.setVisibility(View.VISIBLE);
            imageLoader.displayImage(context, images.get(position), (ImageView) page.getChildAt(0), progress);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    /** Drag down to shrink the page and close past a sixth of the height. */
    private class PullDown implements RecyclerView.OnItemTouchListener {
        private final RecyclerView pager;
        private final View root;
        private final Dialog dialog;
        private final int slop;
        private float downX, downY;

        PullDown(RecyclerView pager, View root, Dialog dialog) {
            this.pager = pager;
            this.root = root;
            this.dialog = dialog;
            this.slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getRawX();
                downY = e.getRawY();
                return false;
            }
            if (e.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
            float dy = e.getRawY() - downY, dx = e.getRawX() - downX;
            return dy > slop && dy > 2 * Math.abs(dx);
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            float dy = Math.max(0f, e.getRawY() - downY);
            float h = Math.max(1, pager.getHeight());
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    float s = 1f - Math.min(0.3f, dy / h);
                    pager.setTranslationY(dy);
                    pager.setScaleX(s);
                    pager.setScaleY(s);
                    root.getBackground().setAlpha((int) (255 * Math.max(0f, 1f - dy / h)));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dy > h / 6f) {
                        close(dialog, root);
                    } else {
                        pager.animate().translationY(0).scaleX(1).scaleY(1).start();
                        root.getBackground().setAlpha(255);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        }
    }
}
