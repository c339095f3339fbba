/*
 * Loads one feed ad for a unit id into the given container at the width set by setFeedAdWidth,
 * and reports its events to GMAds.feedListener; position is the scene the feed listener reports.
 */
package com.pritelor.ad.mds.views_notload

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.pritelor.ad.mds.GMAds
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

/**
 * Loads a single feed ad for a fixed unit id into a fixed container. Every stage, from request to
 * render, is reported to GMAds.feedListener.
 */
class NewGroMoreFeedAdManager(
    private val activity: Activity,
    private val adUnitId: String,
    private val container: FrameLayout,
    private val position: Int
) {
    /**
     * Both stay 0 until setFeedAdWidth is called. They become the slot's accepted image size, so
     * setFeedAdWidth belongs before loadAd.
     */
    private var width = 0
    private var height = 0

    fun setFeedAdWidth(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun loadAd() {
        GMAds.feedListener?.onTrigger(adUnitId)
        val slot = AdSlot.Builder().setCodeId(adUnitId).setImageAcceptedSize(width, height).setAdCount(1).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, msg: String) {
                GMAds.feedListener?.onError(code.toString(), adUnitId)
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                // setAdCount(1) asks for one ad, and only the first is used. An empty list returns
                // quietly, with neither onLoad nor onError.
                val ad = ads.firstOrNull() ?: return
                GMAds.feedListener?.onLoad(adUnitId)
                ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                        // Choosing a dislike reason clears the container and reports the ad as
                        // closed.
                        container.removeAllViews()
                        GMAds.feedListener?.onAdClose(ad, adUnitId)
                    }
                })
                ad.setExpressRenderListener(object : MediationExpressRenderListener {
                    override fun onRenderFail(view: View, msg: String, code: Int) {
                        // A render failure reaches the same onError as a load failure, carrying
                        // the render code.
                        GMAds.feedListener?.onError(code.toString(), adUnitId)
                    }

                    override fun onAdClick() {
                        GMAds.feedListener?.onAdClick(ad, adUnitId)
                    }

                    override fun onAdShow() {
                        // Here position is the constructor's scene value. The dislike callback's
                        // position parameter shadows it only inside that callback.
                        GMAds.feedListener?.onAdShow(ad, adUnitId, position)
                    }

                    override fun onRenderSuccess(view: View, width: Float, height: Float, isExpress: Boolean) {
                        // The container is cleared first so it holds only this ad's view; a later
                        // render replaces it.
                        container.removeAllViews()
                        container.addView(view)
                        GMAds.feedListener?.onSuccess()
                    }
                })
                // Rendering starts only after both listeners are attached, and its outcome arrives
                // in onRenderSuccess or onRenderFail.
                ad.render()
            }
        })
    }
}
