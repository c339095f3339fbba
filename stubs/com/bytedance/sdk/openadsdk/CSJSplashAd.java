// Stand-in for a loaded splash ad (ad service): showing it reports show then close at once, nothing is drawn.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    /** Close type of a splash whose count-down ran out. */
    private static final int COUNT_DOWN_OVER = 2;
    private final MediationBaseManager manager;
    private SplashAdListener listener;

    CSJSplashAd(String codeId) {
        manager = new MediationBaseManager(codeId);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        manager.destroy();
        if (listener == null) return;
        listener.onSplashAdShow(this);
        listener.onSplashAdClose(this, COUNT_DOWN_OVER);
    }
}
