/*
 * Follows each cached ad through its load: started, loaded into the cache, or failed.
 */
package com.pritelor.ad.mds.cache

import com.pritelor.ad.mds.IAdView
import com.pritelor.ad.mds.LLogs

object CacheAdLoadedManager {
    private const val TAG = "CacheAdLoadedManager"

    fun onAdStartLoad(adView: IAdView) {
        LLogs.info(TAG, "开始加载 ${adView.getAdType()} ${adView.getAdShowId()}")
    }

    fun onAdLoadSucc(adView: IAdView) {
        LLogs.info(TAG, "加载成功并入缓存 ${adView.getAdType()} ${adView.getAdShowId()}")
    }

    fun onAdLoadFail(adView: IAdView) {
        LLogs.info(TAG, "加载失败 ${adView.getAdType()} ${adView.getAdShowId()}")
    }
}
