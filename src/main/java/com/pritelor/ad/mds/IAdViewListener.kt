/*
 * Callbacks for load, show, click, close and error; every method except onSkipped gets the ad
 * involved.
 */
package com.pritelor.ad.mds

/**
 * 回调监听
 */
interface IAdViewListener {
    fun onSuccess(adView: IAdView);  //加载成功

    fun onTrigger(adView: IAdView);

    fun onError(adView: IAdView,msg:String);  //错误回调

    fun onAdShow(adView: IAdView);  //等同于 展示回调

    fun onAdClick(adView: IAdView);

    fun onAdClose(adView: IAdView);

    fun onSkipped();

    fun onLoadError(adView: IAdView)

    fun onLoad(adView: IAdView)
}
