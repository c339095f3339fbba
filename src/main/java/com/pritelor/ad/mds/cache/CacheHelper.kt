/*
 * The cache of loaded interstitials and reward videos. A fill creates one ad per unit id of
 * KadControler's lists and loads it; a loaded ad comes back through KadControler.pushUAdViewCache.
 * popAd hands out the oldest loaded ad of a type that is still valid; its position is set by the
 * caller.
 */
package com.pritelor.ad.mds.cache

import com.pritelor.ad.mds.IAdType
import com.pritelor.ad.mds.IAdView
import com.pritelor.ad.mds.KadControler
import com.pritelor.ad.mds.LLogs
import com.pritelor.ad.mds.views_load.NewGromoreInterstitialAd
import com.pritelor.ad.mds.views_load.NewGromoreRewardedVideoAd

object CacheHelper {
    private const val TAG = "CacheHelper"
    private val cache = mutableListOf<IAdView>()

    @Synchronized
    fun popAd(adType: IAdType, position: Int): IAdView? {
        val adView = cache.firstOrNull { it.getAdType() == adType && it.isValid() }
        adView?.let { cache.remove(it) }
        LLogs.info(TAG, "位置$position 取$adType: ${adView != null}, 余${cache.size}")
        return adView
    }

    @Synchronized
    fun pushCache(uadView: IAdView) {
        cache.add(uadView)
    }

    fun fillCache_video(position: Int) {
        KadControler.videoShowIds.forEach { fillOneVideo(it, position) }
    }

    fun fillCache_chapin(position: Int) {
        KadControler.cpShowIds.forEach { fillOneChaping(it, position) }
    }

    fun fillOneVideo(adShowId: String, position: Int) {
        NewGromoreRewardedVideoAd(KadControler.context, adShowId, initialPosition = position).loadAd()
    }

    fun fillOneChaping(adShowId: String, position: Int) {
        NewGromoreInterstitialAd(KadControler.context, adShowId, initialPosition = position).loadAd()
    }
}
