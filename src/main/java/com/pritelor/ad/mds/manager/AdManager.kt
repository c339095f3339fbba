/*
 * Loads interstitial and reward-video ads through GMAds, and shows each ad once its observed
 * result delivers a view. Each path attaches the showing listener before calling show. A null
 * result is reported through AdLoadListener with no view. Interstitials wait a random 1–2.5 s
 * before loading, while videos load at once.
 */
package com.pritelor.ad.mds.manager

import android.app.Activity
import android.util.Log
import com.pritelor.ad.mds.GMAds
import com.pritelor.ad.mds.IAdType
import com.pritelor.ad.mds.IAdView
import com.pritelor.ad.mds.IAdViewListener
import com.pritelor.ad.mds.views_load.RealInnerAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdManager {
    // 定义一个默认的AdViewListener实例
    private val defaultAdViewListener = RealInnerAdListener()

    /**
     * 加载插屏广告
     */
    fun loadChapin(
        activity: Activity,
        position: Int,
        listener: IAdViewListener? = defaultAdViewListener, // 默认值
        adLoadListener: AdLoadListener,
    ) {
        Log.e("qin", "开始加载插屏广告")

        // 定义随机延迟的时间范围
        val randomDelay = (1000..2500).random().toLong()

        // 使用协程在主线程中执行
        CoroutineScope(Dispatchers.Main).launch {
            // 随机延迟后再加载广告
            delay(randomDelay)

            val data = GMAds.loadAd(activity, position, IAdType.interstitial)
            // observeForever has no lifecycle owner, so every later emission shows the ad or
            // reports failure again.
            data.observeForever { adView ->
                if (adView != null) {
                    adView.setOnShowingListener(listener)
                    adView.show(activity)
                } else {
                    adLoadListener.onAdLoadFailed(null)
                }
            }
        }
    }

    /**
     * 加载视频广告的方法，支持回调和监听器
     */
    fun loadVideo(
        activity: Activity,
        position: Int,
        listener: IAdViewListener = defaultAdViewListener,
        adLoadListener: AdLoadListener
    ) {
        Log.e("qin", "开始加载视频广告")

        // Unlike loadChapin, there is no delay or coroutine here, so the load starts on the
        // caller's thread.
        val data = GMAds.loadAd(activity, position, IAdType.reward_video)
        data.observeForever { adView ->
            if (adView != null) { // 广告加载成功
                adView.setOnShowingListener(listener)
                adView.show(activity)
            } else {
                adLoadListener.onAdLoadFailed(null)
            }
        }
    }

    // 定义回调接口
    interface AdLoadListener {
        /**
         * This object's loaders always pass null here.
         */
        fun onAdLoadFailed(adView: IAdView?)

    }
}
