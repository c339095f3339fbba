/*
 * Lists the ad kinds, each with an integer type code.
 */
package com.pritelor.ad.mds

enum class IAdType(private val type: Int) {
    reward_video(2),  //激励视频广告
    interstitial(3),  //插屏广告
    SPLASH(3),  //开屏
    NONE(-1);

    fun getType(): Int = type
}
