/*
 * Callbacks reporting an ad's display, with its ecpm string, and its closing.
 */
package com.pritelor.ad.mds.views_load

import com.pritelor.ad.mds.IAdView

interface InnerAdListener {
   fun onAdShow(ad: IAdView?, ecpm: String)
   fun onAdClosed(adView: IAdView?)
}
