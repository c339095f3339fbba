/*
 * Common contract for a loaded ad: IDs, price data, position, validity, and load and show actions.
 */
package com.pritelor.ad.mds

import android.app.Activity

/**
 * 广告统一接口
 */
interface IAdView {

    fun getAdShowId(): String

    var showChainSession: String? //点击链
    fun getEcpm(): Double
    fun getSdkName(): String
    fun getSlotId(): String
    fun getshowid_bg(): String

    var ecpmAdnShowIdListStr: String?
    /**
     * Nullable; KadControler sets it right after an ad is popped from the cache.
     */
    fun getPosition(): Int?

    fun setPosition(position: Int)

    fun getAdType(): IAdType

    fun getSegmentId(): String

    //展示广告
    fun show(activity: Activity)

    //加载广告
    fun loadAd()

    //加载后是否有效
    fun isValid(): Boolean;

    //你可以通过 IAdView.setOnShowingListener{...} 监听 展示行为
    fun setOnShowingListener(listener: IAdViewListener?)

}
