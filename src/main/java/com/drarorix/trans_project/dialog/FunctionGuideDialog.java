/*
 * Builds the full-width guide dialog: a guide area, a close icon and a frame_content container
 * that hosts a feed ad. init wires the two taps to onGuideDialogListener and queues a layout
 * callback. After the first layout, that callback creates the ad manager with the container's real
 * width and loads the ad. It then attaches a permanent layout callback that sets the window height
 * to WRAP_CONTENT whenever the container's height is positive. No ad is made unless the
 * constructor got an Activity context.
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

public class FunctionGuideDialog extends BaseDialog {
    private RelativeLayout rv_function_guide;
    private ImageView img_close;
    private FrameLayout frame_content;
    private Context mContext;
    /**
     * Must be set before the guide area or close icon is tapped, because both handlers call it
     * directly.
     */
    public onGuideDialogListener listener;
    public FunctionGuideDialog(Context context) {
        super(context);
        this.mContext = context;
    }
    /**
     * Stays null until the first layout callback, and stays null for good with a non-Activity
     * context.
     */
    private NewGroMoreFeedAdManager newGromoreFeedAd;

    @Override
    protected void init() {
        frame_content = findViewById(R.id.frame_content);
        // Only schedules work; the ad is built after layout, by which time frame_content is
        // already bound.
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
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregistering on the first call keeps one ad manager per dialog even though
                // layout repeats.
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                
                // Dialog实际宽度
                int dialogWidth = decorView.getWidth();
                Log.d("FunctionGuideDialog", "Dialog宽度: " + dialogWidth);
                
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
        // Kept registered: once the ad arrives and the container height becomes, say, 400, every
        // later layout pass re-applies WRAP_CONTENT to the window.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int adHeight = adContainer.getHeight();
                        if (adHeight > 0) {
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
    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setOnGuideDialogListener(onGuideDialogListener listener){
        this.listener = listener;
    }
    public interface onGuideDialogListener{
        void btnOnclick();
        void btnOnclose();
    }
}
