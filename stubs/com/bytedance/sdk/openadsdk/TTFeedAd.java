// Stand-in for a loaded feed ad (ad service): render gives an empty view, taking no room, that reports it is shown;
// nothing is drawn, so no close can be chosen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFeedAd {
    private final Context context;
    private final MediationBaseManager manager;
    private MediationExpressRenderListener listener;

    TTFeedAd(Context context, String codeId) {
        this.context = context;
        manager = new MediationBaseManager(codeId);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        if (listener == null) return;
        listener.onRenderSuccess(new FrameLayout(context), 0, 0, true);
        listener.onAdShow();
    }
}
