/*
 * Loads and shows a mediated rewarded-video ad for one code id. Each stage is reported to the
 * global GMAds listener and, while the ad is showing, also to a per-instance listener set through
 * setOnShowingListener. loadAd requests the ad through a loader and slot built once at
 * construction and retries failed requests. When the result is ready, loadAd pushes this view into
 * the KadControler cache, and show attaches interaction callbacks and then displays the ad. The
 * stored ad object is the shared state that isValid, the ecpm getters and show all read, so they
 * only have data after a load has delivered an ad.
 */
package com.pritelor.ad.mds.views_load

import android.app.Activity
import android.os.Bundle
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
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class NewGromoreRewardedVideoAd(
    val context: Activity,
    val showId: String,
    override var ecpmAdnShowIdListStr: String? = null,
    override var showChainSession: String? = null,
    var initialPosition: Int = 0
) : IAdView {
        /**
         * Counts consecutive failed requests; it returns to zero when an ad loads or the retry
         * limit is reached.
         */
        private var retryCount = 0
        /**
         * With a limit of 2, one outside call to loadAd can issue up to three requests: the first
         * plus two retries.
         */
        private val maxRetryCount = 2
        private val TAG = "qin"
        override fun getPosition(): Int? {
            return initialPosition
        }
        override fun setPosition(position: Int) {
           initialPosition=position;
        }

    /**
     * Built once from the constructor activity, so every load and retry reuses this loader and the
     * slot below.
     */
    val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
    /**
     * Orientation 1 requests portrait, and the mediation extras pass one custom string per network
     * key.
     */
    val adslot = AdSlot.Builder()
        .setCodeId(showId)
        .setOrientation(1) // portrait
        .setMediationAdSlot(
            MediationAdSlot.Builder()
                .setExtraObject("pangle", "pangleRewardCustomData")
                .setExtraObject("gdt", "gdtRewardCustomData")
                .setExtraObject("baidu", "baiduRewardCustomData")
                .build()
        ).build()

    override fun loadAd() {
        Log.i(TAG, "开始拿广告")
        // Fires on every request, including retries, because a retry calls loadAd again.
        GMAds.iAdViewListener?.onTrigger(this)

        adNativeLoader.loadRewardVideoAd(adslot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, msg: String) {
                GMAds.iAdViewListener?.onError(this@NewGromoreRewardedVideoAd, code.toString())
                // Failures 1 and 2 raise the count to 1 and 2 and reload. The third failure resets
                // it to 0, reports the failed load and stops, so the next outside loadAd gets a
                // fresh budget.
                if (retryCount < maxRetryCount) {
                    retryCount++
                    Log.d(TAG, "重试加载广告，当前重试次数: $retryCount")
                    loadAd()
                } else {
                    Log.d(TAG, "已达到最大重试次数，停止重试")
                    retryCount = 0
                    mUAdViewShowListener?.onLoadError(this@NewGromoreRewardedVideoAd)
                    CacheAdLoadedManager.onAdLoadFail(this@NewGromoreRewardedVideoAd)
                }
            }

            override fun onRewardVideoCached() {
            }

            // Replaces the stored ad with the cached result, so later getters and show use this
            // instance.
            override fun onRewardVideoCached(result: TTRewardVideoAd) {

                mRewardVideoAd = result
            }

            //广告加载成功
            override fun onRewardVideoAdLoad(result: TTRewardVideoAd) {
                retryCount = 0
                mRewardVideoAd = result

                // Only an ad whose mediation manager reports ready is cached and reported as
                // loaded. Otherwise the failure goes to the showing listener, the load manager and
                // the global listener.
                if (mRewardVideoAd?.getMediationManager()?.isReady()!!) {
                    KadControler.pushUAdViewCache(this@NewGromoreRewardedVideoAd)
                    GMAds.iAdViewListener?.onLoad(this@NewGromoreRewardedVideoAd)
                } else {

                    mUAdViewShowListener?.onLoadError(this@NewGromoreRewardedVideoAd)
                    CacheAdLoadedManager.onAdLoadFail(this@NewGromoreRewardedVideoAd)
                    GMAds.iAdViewListener?.onLoadError(this@NewGromoreRewardedVideoAd)

                }


            }

        })
        // Runs right after the request is issued, before any callback, and again for each retry.
        CacheAdLoadedManager.onAdStartLoad(this)
    }

    private var mRewardVideoAd: TTRewardVideoAd? = null
    override fun isValid(): Boolean {
        // Readiness is read live from the mediation manager on each call, not from a stored flag.
        return mRewardVideoAd?.mediationManager?.isReady() == true
    }

    override fun getshowid_bg(): String {
        // toString on a null chain gives the text "null", not an empty string, and the same holds
        // for the other showEcpm getters.
        return mRewardVideoAd?.mediationManager?.showEcpm?.requestId.toString()
    }

    override fun getSdkName(): String {
        return mRewardVideoAd?.mediationManager?.showEcpm?.sdkName.toString()
    }


    override fun getSegmentId(): String {
        return mRewardVideoAd?.mediationManager?.showEcpm?.segmentId.toString()
    }

    override fun getAdType(): IAdType {
        return IAdType.reward_video
    }

    override fun getEcpm(): Double {
        return try {
            // Any failure is turned into 0.0, whether there is no loaded ad or the ecpm text is
            // not numeric.
            getEcpm_video(mRewardVideoAd!!).toDouble()

        } catch (e: Throwable) {
            0.0

        }
    }

    override fun show(activity: Activity) {



        // The listener is attached before showRewardVideoAd so that show-time events reach both
        // listeners.
        mRewardVideoAd?.setRewardAdInteractionListener(object :
            TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                mUAdViewShowListener?.onAdShow(this@NewGromoreRewardedVideoAd)
                GMAds.iAdViewListener?.onAdShow(this@NewGromoreRewardedVideoAd)
            }

            override fun onAdVideoBarClick() {
                mUAdViewShowListener?.onAdClick(this@NewGromoreRewardedVideoAd)
                GMAds.iAdViewListener?.onAdClick(this@NewGromoreRewardedVideoAd)
            }

            override fun onAdClose() {
                mUAdViewShowListener?.onAdClose(this@NewGromoreRewardedVideoAd)
                GMAds.iAdViewListener?.onAdClose(this@NewGromoreRewardedVideoAd)
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {

            }


            // Reward success is signalled from this callback for a valid reward only, while
            // onRewardVerify does nothing.
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?
            ) {

                //发放奖励
                if (isRewardValid) {
                    mUAdViewShowListener?.onSuccess(this@NewGromoreRewardedVideoAd)
                    GMAds.iAdViewListener?.onSuccess(this@NewGromoreRewardedVideoAd)
                }

            }

            override fun onSkippedVideo() {
                mUAdViewShowListener?.onSkipped()
                GMAds.iAdViewListener?.onSkipped()
            }
        })

        //挂载广告,展示广告
        mRewardVideoAd?.showRewardVideoAd(activity)
    }

    override fun getAdShowId(): String {
        return showId
    }

    override fun getSlotId(): String {
        return mRewardVideoAd?.mediationManager?.showEcpm?.slotId.toString()
    }

    override fun toString(): String {
        return ""
    }

    private var mUAdViewShowListener: IAdViewListener? = null
    override fun setOnShowingListener(listener: IAdViewListener?) {
        this.mUAdViewShowListener = listener
    }


    /**
     * Reads the ecpm text from the show-time ecpm info and falls back to "0.0" when the manager or
     * its info is missing; getEcpm parses the result.
     */
    private fun getEcpm_video(ad: TTRewardVideoAd): String {
        val mAdManager = ad.mediationManager
        if (mAdManager != null) {
            val showEcpm = mAdManager.showEcpm
            if (showEcpm != null) {
                return showEcpm.ecpm
            }
        }
        return "0.0"
    }
}
