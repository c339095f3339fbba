/*
 * Loads and shows a mediated interstitial (full-screen) ad for one code id, in the form of
 * NewGromoreRewardedVideoAd: each stage goes to the global GMAds listener and, while showing, to
 * the listener set through setOnShowingListener; a ready ad is pushed into the KadControler cache.
 */
package com.pritelor.ad.mds.views_load

import android.app.Activity
import android.util.Log

import com.pritelor.ad.mds.GMAds
import com.pritelor.ad.mds.IAdType
import com.pritelor.ad.mds.IAdView
import com.pritelor.ad.mds.IAdViewListener
import com.pritelor.ad.mds.KadControler
import com.pritelor.ad.mds.cache.CacheAdLoadedManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * One instance stands for one interstitial request on a fixed code id. loadAd asks the SDK for it,
 * a ready result pushes this instance itself into the KadControler cache, and show() plays it
 * later.
 */
class NewGromoreInterstitialAd(
    val context: Activity,
    val showId: String,
    override var ecpmAdnShowIdListStr: String? = null,
    override var showChainSession: String? = null,
    var initialPosition: Int = 0
) : IAdView {
    /**
     * Counts retries of the current load, and is reset to 0 on success and after giving up. With
     * maxRetryCount 2, one loadAd sends at most three requests: the first plus two retries, before
     * the failure reaches the showing listener and CacheAdLoadedManager.
     */
    private var retryCount = 0
    private val maxRetryCount = 2
    private val TAG = "qin"
    override fun getPosition(): Int? {
        return initialPosition
    }
    override fun setPosition(position: Int) {
        initialPosition = position
    }

    /**
     * The loader and the slot are built once per instance from the activity and the code id, and
     * every retry reuses them.
     */
    val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
    val adslot = AdSlot.Builder()
        .setCodeId(showId)
        .setOrientation(1) // portrait
        .build()

    override fun loadAd() {
        Log.i(TAG, "开始拿插屏广告")
        // This fires on every request, retries included. A load that fails three times therefore
        // reports three triggers and three global onError calls.
        GMAds.iAdViewListener?.onTrigger(this)

        adNativeLoader.loadFullScreenVideoAd(adslot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, msg: String) {
                GMAds.iAdViewListener?.onError(this@NewGromoreInterstitialAd, code.toString())
                if (retryCount < maxRetryCount) {
                    retryCount++
                    Log.d(TAG, "重试加载插屏广告，当前重试次数: $retryCount")
                    loadAd()
                } else {
                    Log.d(TAG, "已达到最大重试次数，停止重试")
                    // The counter is reset so that a later loadAd gets its retries again.
                    retryCount = 0
                    mUAdViewShowListener?.onLoadError(this@NewGromoreInterstitialAd)
                    CacheAdLoadedManager.onAdLoadFail(this@NewGromoreInterstitialAd)
                }
            }

            //广告加载成功
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                retryCount = 0
                mInterstitialAd = ad
                if (mInterstitialAd?.getMediationManager()?.isReady()!!) {
                    // Only an ad whose mediation manager reports ready enters the cache.
                    // CacheHelper.popAd checks isValid again before handing it out.
                    KadControler.pushUAdViewCache(this@NewGromoreInterstitialAd)
                    GMAds.iAdViewListener?.onLoad(this@NewGromoreInterstitialAd)
                } else {
                    mUAdViewShowListener?.onLoadError(this@NewGromoreInterstitialAd)
                    CacheAdLoadedManager.onAdLoadFail(this@NewGromoreInterstitialAd)
                    GMAds.iAdViewListener?.onLoadError(this@NewGromoreInterstitialAd)
                }
            }
        })
        // This runs as soon as the request is issued and again on each retry, since each retry
        // calls loadAd anew.
        CacheAdLoadedManager.onAdStartLoad(this)
    }

    private var mInterstitialAd: TTFullScreenVideoAd? = null
    /**
     * False before any load, after a failed one, or once the SDK no longer reports the ad ready.
     * The cache uses this to skip such entries.
     */
    override fun isValid(): Boolean {
        return mInterstitialAd?.mediationManager?.isReady() == true
    }

    override fun getshowid_bg(): String {
        // When no ad or no bid info is present, the null result's toString() gives the text "null"
        // rather than a null value. The same holds for getSdkName, getSegmentId and getSlotId.
        return mInterstitialAd?.mediationManager?.showEcpm?.requestId.toString()
    }

    override fun getSdkName(): String {
        return mInterstitialAd?.mediationManager?.showEcpm?.sdkName.toString()
    }

    override fun getSegmentId(): String {
        return mInterstitialAd?.mediationManager?.showEcpm?.segmentId.toString()
    }

    override fun getAdType(): IAdType {
        return IAdType.interstitial
    }

    /**
     * Any failure gives 0.0: no loaded ad, missing bid info, or a value that cannot be converted.
     */
    override fun getEcpm(): Double {
        return try {
            mInterstitialAd!!.mediationManager.showEcpm.ecpm.toDouble()
        } catch (e: Throwable) {
            0.0
        }
    }

    /**
     * The interaction listener is set before showing so that the first onAdShow is caught. Each
     * event goes first to the per-show listener and then to the global one. If no ad was loaded,
     * both calls do nothing.
     */
    override fun show(activity: Activity) {
        mInterstitialAd?.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                mUAdViewShowListener?.onAdShow(this@NewGromoreInterstitialAd)
                GMAds.iAdViewListener?.onAdShow(this@NewGromoreInterstitialAd)
            }

            override fun onAdVideoBarClick() {
                mUAdViewShowListener?.onAdClick(this@NewGromoreInterstitialAd)
                GMAds.iAdViewListener?.onAdClick(this@NewGromoreInterstitialAd)
            }

            override fun onAdClose() {
                mUAdViewShowListener?.onAdClose(this@NewGromoreInterstitialAd)
                GMAds.iAdViewListener?.onAdClose(this@NewGromoreInterstitialAd)
            }

            override fun onSkippedVideo() {
                mUAdViewShowListener?.onSkipped()
                GMAds.iAdViewListener?.onSkipped()
            }
        })
        mInterstitialAd?.showFullScreenVideoAd(activity)
    }

    override fun getAdShowId(): String {
        return showId
    }

    override fun getSlotId(): String {
        return mInterstitialAd?.mediationManager?.showEcpm?.slotId.toString()
    }

    override fun toString(): String {
        return ""
    }

    /**
     * This listener also receives onLoadError from loadAd, so a caller that wants load failures
     * sets it before loading.
     */
    private var mUAdViewShowListener: IAdViewListener? = null
    override fun setOnShowingListener(listener: IAdViewListener?) {
        this.mUAdViewShowListener = listener
    }
}
