/*
 * Loads a splash ad into a container from the first unit id and, when that one fails, from the
 * second. timeout goes to the ad SDK, position is the scene reported on show, and a full-screen
 * splash is requested at the screen's size (else at the container's). goMain follows the close
 * of the splash, or the failure of both units.
 */
package com.pritelor.ad.mds.views_notload

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

class DoubleSplashAd(
    private val activity: Activity,
    private val listener: IAdviewNotLoadSplashListener
) {
    /** Close type of a splash whose skip button was pressed. */
    private val CLICK_SKIP = 1
    private var splashAd: CSJSplashAd? = null

    fun loadDoubleSplashAd(
        firstAdUnitId: String,
        secondAdUnitId: String,
        container: FrameLayout,
        timeout: Int,
        position: Int,
        isFullScreen: Boolean
    ) {
        load(firstAdUnitId, container, timeout, position, isFullScreen) { firstMsg ->
            listener.onFirstError(firstMsg)
            load(secondAdUnitId, container, timeout, position, isFullScreen) { msg ->
                listener.onError(msg)
                listener.goMain()
            }
        }
    }

    private fun load(
        adUnitId: String,
        container: FrameLayout,
        timeout: Int,
        position: Int,
        isFullScreen: Boolean,
        onFail: (String) -> Unit
    ) {
        listener.onTrigger(adUnitId)
        val metrics = activity.resources.displayMetrics
        val slot = AdSlot.Builder().setCodeId(adUnitId)
            .setImageAcceptedSize(
                if (isFullScreen) metrics.widthPixels else container.width,
                if (isFullScreen) metrics.heightPixels else container.height
            ).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                onFail(error.msg)
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                splashAd = ad
                listener.onSuccess(ad, adUnitId)
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) {
                        listener.onAdShow(ad, adUnitId, position)
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd) {
                        listener.onAdClick(ad, adUnitId)
                    }

                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        if (closeType == CLICK_SKIP) listener.onSkipped()
                        listener.onAdClose(ad, adUnitId)
                        listener.goMain()
                    }
                })
                ad.showSplashView(container)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                onFail(error.msg)
            }
        }, timeout)
    }

    fun onDestroy() {
        splashAd?.mediationManager?.destroy()
    }
}
