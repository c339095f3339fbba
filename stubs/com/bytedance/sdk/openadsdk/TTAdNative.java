// Stand-in for the ad SDK's loader (ad service): each request gets one ad later on the main thread,
// or an error for an SDK not yet started or a code id listed in "ttad.nofill".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private static final int NO_AD = 20001;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /**
     * onRewardVideoCached is never called here, whereas the SDK calls it once the video has been
     * cached.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTAdSdk.post(() -> {
            String noAd = TTAdSdk.noAd(slot);
            if (noAd != null) listener.onError(NO_AD, noAd);
            else listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.getCodeId()));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTAdSdk.post(() -> {
            String noAd = TTAdSdk.noAd(slot);
            if (noAd != null) listener.onError(NO_AD, noAd);
            else listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(slot.getCodeId()));
        });
    }

    /**
     * One ad always arrives, whatever count the slot asked for, since AdSlot drops the count.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        TTAdSdk.post(() -> {
            String noAd = TTAdSdk.noAd(slot);
            if (noAd != null) listener.onError(NO_AD, noAd);
            else listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        TTAdSdk.post(() -> {
            String noAd = TTAdSdk.noAd(slot);
            if (noAd != null) listener.onError(NO_AD, noAd);
            else listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, slot.getCodeId())));
        });
    }

    /**
     * The timeout is ignored here, whereas the SDK fails the load when it runs out.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        TTAdSdk.post(() -> {
            String noAd = TTAdSdk.noAd(slot);
            if (noAd != null) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD, noAd));
            } else {
                CSJSplashAd ad = new CSJSplashAd(slot.getCodeId());
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }
        });
    }
}
