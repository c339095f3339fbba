/*
 * Logs ad lifecycle events under a fixed tag through the shared listener interface. The onError
 * and onLoad handlers are left empty, so only trigger, show, click, close, load-error, success and
 * skip events produce output.
 */
package com.pritelor.ad.mds.views_load

import android.util.Log

import com.pritelor.ad.mds.IAdView
import com.pritelor.ad.mds.IAdViewListener

class RealInnerAdListener : IAdViewListener {
    override fun onTrigger(adView: IAdView) {
        var posi=adView.getPosition();
        var adShowId=adView.getAdShowId()
        // Position and show id are joined with no separator, so position 3 with id "abc" logs
        // "onTrigger3abc".
        Log.e("RealInnerAdListener", "onTrigger${posi}${adShowId}")
    }

    override fun onError(adView: IAdView, msg: String) {

    }

    override fun onLoad(adView: IAdView) {



    }

    override fun onAdShow(adView: IAdView) {
        Log.e("RealInnerAdListener", "onAdShow")
    }

    override fun onAdClick(adView: IAdView) {
        Log.e("RealInnerAdListener", "onAdClick")
    }

    override fun onAdClose(adView: IAdView) {
        Log.e("RealInnerAdListener", "onAdClose")
    }

    override fun onLoadError(adView: IAdView) {
        Log.e("RealInnerAdListener", "onLoadError")
    }

    override fun onSuccess(adView: IAdView) {
        Log.e("RealInnerAdListener", "onSuccess")
    }

    override fun onSkipped() {
        Log.e("RealInnerAdListener", "onSkipped")
    }
}
