/*
 * Callbacks of the double splash ad: request and events of each unit, the first unit's failure,
 * the final failure, and goMain once the splash is over either way.
 */
package com.pritelor.ad.mds.views_notload

import com.bytedance.sdk.openadsdk.CSJSplashAd

interface IAdviewNotLoadSplashListener {
    fun onTrigger(adUnitId: String)

    fun onSuccess(ad: CSJSplashAd, adUnitId: String)

    fun onAdShow(splashad: CSJSplashAd, adUnitId: String, position: Int)

    fun onAdClick(ad: CSJSplashAd, adUnitId: String)

    fun onAdClose(ad: CSJSplashAd, adUnitId: String)

    fun onSkipped()

    fun onFirstError(msg: String)

    fun onError(msg: String)

    fun goMain()
}
