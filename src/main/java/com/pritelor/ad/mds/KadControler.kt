/*
 * Holds the shared state for ad loading and serves ads from a cache. GMAds.init sets context and
 * the ID lists. loadAd returns a LiveData at once, then on a coroutine pops a cached ad, posts it
 * or null, and on a miss asks CacheHelper to refill. Ads that finish loading come back through
 * pushUAdViewCache, which stores them and notifies CacheAdLoadedManager.
 */
package com.pritelor.ad.mds

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pritelor.ad.mds.cache.CacheAdLoadedManager
import com.pritelor.ad.mds.cache.CacheHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object KadControler {
    lateinit var context: Activity
    internal val TAG = "KadControler"
    var cpShowIds: List<String> = emptyList()
    var videoShowIds: List<String> = emptyList()

    var isNetworkAvailable = true
    private val _networkStatus = MutableLiveData<Boolean>()

    var networkStatus: LiveData<Boolean> = _networkStatus


    fun loadAd(activity: Activity, position: Int, adType: IAdType): LiveData<IAdView?> {
        // Before GMAds.init has run, the caller gets a fresh LiveData that is never posted to.
        if (!this::context.isInitialized) {
            LLogs.err(TAG, "KadControler未初始化，请先调用init()方法。")
            return MutableLiveData<IAdView?>() // 返回空的LiveData
        }

        Log.e(TAG, "当前的位置是:" + position)

        var tmpData = MutableLiveData<IAdView?>()

        LLogs.info(TAG, "load 广告 >>>")
        GlobalScope.launch {
            var uadView: IAdView? = null

            LLogs.info(TAG, "load 广告 >>>")

            uadView = CacheHelper.popAd(adType,position)  //弹出缓存广告
            uadView?.setPosition(position)

            LLogs.info(TAG, "load 广告, 结果: ${uadView?.toString()}")
            // Null is posted as well, so observers learn of a cache miss; the refill below only
            // helps later calls.
            tmpData.postValue(uadView)
            if (uadView == null) {
                LLogs.info(TAG, "缓存为空，开始补充广告")
                // Only reward_video and interstitial misses trigger a refill; SPLASH and NONE
                // misses do nothing more.
                if (adType == IAdType.reward_video) {
                    CacheHelper.fillCache_video(position)
                }
                if (adType == IAdType.interstitial) {
                    CacheHelper.fillCache_chapin(position)
                }
            }


        }
        return tmpData
    }


    /*预加载插屏、激励视频缓存*/
    fun fristFillCache() {
        // Fills both caches with position 0, before any specific request.
        CacheHelper.fillCache_video(0)
        CacheHelper.fillCache_chapin(0)
    }

    /*加载成功后填充*/
    internal fun pushUAdViewCache(uadView: IAdView) {
        CacheHelper.pushCache(uadView)
        CacheAdLoadedManager.onAdLoadSucc(uadView)
    }

    private fun onNetworkRestored() {
        LLogs.info(TAG, "网络恢复，开始补充广告缓存")
    }


}
