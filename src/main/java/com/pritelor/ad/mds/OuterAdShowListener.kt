/*
 * Callbacks for host code when an ad is shown, with ecpm as a string, and when it closes.
 */
package com.pritelor.ad.mds

// 外部广告展示监听
interface OuterAdShowListener {
    fun onAdShow(ecpm:String, iAdView:IAdView)
    fun onAdClose(iAdView:IAdView)
}
