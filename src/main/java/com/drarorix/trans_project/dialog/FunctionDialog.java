/*
 * Shows a full-width dialog with a guide area, a close icon and a frame_content container that
 * gets a feed ad only after the window has been laid out. init binds the views and taps, then
 * queues a one-shot layout callback. That callback builds the ad manager with the container's
 * measured width, starts loading, and adds a lasting callback. The lasting callback resets the
 * window height to wrap content whenever the container is taller than 0.
 */
package com.drarorix.trans_project.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.pritelor.ad.mds.views_notload.NewGroMoreFeedAdManager;
import com.drarorix.transprj.trans_project.R;

public class FunctionDialog extends BaseDialog {
    private RelativeLayout rv_function_guide;
    private ImageView img_close;
    private FrameLayout frame_content;
    private Context mContext;
    /**
     * Receives guide and close taps; it is read at tap time, so it may be set any time before the
     * first tap.
     */
    public onGuideDialogListener listener;
    public FunctionDialog(Context context) {
        super(context);
        this.mContext = context;
    }
    /**
     * Created in the first layout callback, and only when mContext is an Activity; it stays null
     * otherwise.
     */
    private NewGroMoreFeedAdManager newGromoreFeedAd;

    @Override
    protected void init() {
        frame_content = findViewById(R.id.frame_content);
        // Registering here only queues the callback, which runs after layout, so the click
        // handlers below are wired before any ad work starts.
        initAdAfterLayoutMeasured();
        frame_content = findViewById(R.id.frame_content);
        rv_function_guide = findViewById(R.id.rv_guide);
        img_close = findViewById(R.id.iv_close);
        rv_function_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.btnOnclick();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.btnOnclose();
            }
        });
    }
    private void initAdAfterLayoutMeasured() {
        View decorView = getWindow().getDecorView();
        // Waiting for a layout pass matters because getWidth returns 0 before measurement; queried
        // directly in init, the ad would be sized to width 0.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregistered on its first call, so later layout passes never build a second ad
                // manager.
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                
                // Dialog实际宽度
                int dialogWidth = decorView.getWidth();
                Log.d("FunctionGuideDialog", "Dialog宽度: " + dialogWidth);
                
                // The ad manager needs an Activity, so with any other context no ad is built and
                // only an error is logged.
                if (mContext instanceof android.app.Activity) {
                    newGromoreFeedAd = new NewGroMoreFeedAdManager((android.app.Activity) mContext, "AD_SLOT_ID_PLACEHOLDER", frame_content, 3);
                    
                    // 动态设置广告宽度
                    int adWidth = frame_content.getWidth();
                    newGromoreFeedAd.setFeedAdWidth(adWidth, 350);

                    newGromoreFeedAd.loadAd();

                    setupAdHeightListener();
                } else {
                    Log.e("FunctionGuideDialog", "必须使用 Activity 的 Context");
                }
            }
        });
    }

    private void setupAdHeightListener() {
        final FrameLayout adContainer = frame_content;
        // This listener is never removed, so every layout pass with a container height above 0,
        // such as after the ad fills it, re-applies WRAP_CONTENT to the window height.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int adHeight = adContainer.getHeight();
                        if (adHeight > 0) {
                            Log.d("", "广告高度变化: " + adHeight);
                            Window window = getWindow();
                            if (window != null) {
                                WindowManager.LayoutParams params = window.getAttributes();
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                window.setAttributes(params);
                            }
                        }
                    }
                }
        );
    }
    @Override
    protected int getContentViewId() {
        return R.layout.dialog_function_guide;
    }

    @Override
    protected float setWidthScale() {
        return 1;
    }

    @Nullable
    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Nullable
    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }
    public void setOnGuideDialogListener(onGuideDialogListener listener){
        this.listener = listener;
    }
    public interface onGuideDialogListener{
        void btnOnclick();
        void btnOnclose();
    }
}
