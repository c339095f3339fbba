/*
 * Common contract for a loaded ad: IDs, price data, position, validity, and load and show actions.
 */
package com.pritelor.ad.mds

import android.app.Activity

/**
 * 广告统一接口
 */
interface IAdView {

    val adShowId: String

    var showChainSession: String //点击链
    val ecpm: Double
    val sdkName: String
    val slotId: String
    fun getshowid_bg(): String

    var ecpmAdnShowIdListStr: String
    /**
     * Nullable; KadControler sets it right after an ad is popped from the cache.
     */
    val position: Int?

    fun setPosition(position: Int)

    val adType: IAdType

    val segmentId: String

    //展示广告
    fun show(activity: Activity)

    //加载广告
    fun loadAd()

    //加载后是否有效
    val isValid: Boolean;

    //你可以通过 IAdView.setOnShowingListener{...} 监听 展示行为
    fun setOnShowingListener(listener: IAdViewListener)

}
