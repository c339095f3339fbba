// Stand-in for the ByteDance/GroMore ad SDK (an ad service): init succeeds, every ad loads (but the code
// ids a run lists in the system property "ttad.nofill"), show reports show then close at once, nothing is drawn.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public final class TTAdSdk {
    private static boolean initSuccess;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        post(() -> {
            initSuccess = true;
            callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** Results come later on the main thread, as the service's do. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Why a request for this code id gets no ad, or null when it gets one. */
    static String noAd(AdSlot slot) {
        if (!initSuccess) return "SDK未初始化";
        String ids = System.getProperty("ttad.nofill", "");
        return Arrays.asList(ids.split(",")).contains(slot.getCodeId()) ? "无广告填充" : null;
    }
}
