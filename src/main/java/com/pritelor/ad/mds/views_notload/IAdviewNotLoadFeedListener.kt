/*
 * Callbacks of a feed ad loaded straight into a container (not through the cache): request, load,
 * show, click, close, error and render success.
 */
package com.pritelor.ad.mds.views_notload

import com.bytedance.sdk.openadsdk.TTFeedAd

interface IAdviewNotLoadFeedListener {
    fun onTrigger(adUnitId: String)

    fun onLoad(adUnitId: String)

    fun onAdShow(ttFeedAd: TTFeedAd, adUnitId: String, position: Int)

    fun onAdClick(feedAd: TTFeedAd, adUnitId: String)

    fun onError(code: String, adUnitId: String)

    fun onSuccess()

    fun onAdClose(feedAd: TTFeedAd, adUnitId: String)
}
