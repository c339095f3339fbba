/*
 * Groups constants in one object with no logic of its own: integer ad event codes, ad slot type
 * codes, five-digit channel code strings, lookup key names and slot ID strings.
 */
package com.pritelor.ad.mds.utils

object BaseAdConstants {


    /**
     * Event codes 0–6 form a consecutive sequence, and onError sits outside it at -1.
     */
    const val request = 0
    const val onLoad = 1
    const val onShow = 2
    const val onClose = 3
    const val onClick = 4
    const val onReward = 5
    const val sdkFailure = 6

    const val onError  = -1

    // 广告代码位类型
    const val splash = 1 // 开屏
    const val rewardVideoAd = 2   // 激励视频
    const val chapin = 3  // 插屏
    const val feed= 4  // 信息流

    /**
     * APPID shares the value 3 with chapin, so the two cannot be told apart by number alone.
     */
    const val  APPID = 3 //  AppId

    const val csjAppId = "YOUR_CSJ_APP_ID"


    // ************************************************************** 渠道 *************************************************************************************

    const val CHANNEL = "00002"

    /**
     * CHANNEL above holds the same string as VIVO.
     */
    const val OPPO = "00001" // oppo
    const val VIVO = "00002" //vivo
    const val XIAOMI = "00003" // xiaomi
    const val HUAWEI = "00004" // huawei
    const val HONOR = "00005" // honor
    const val JULIANH = "00006" // 聚量互动
    const val BAIDU = "00007" // baidu
    const val YINGYINGBAO = "00008" // yingyingbao


    // ************************************************************** 筛选关键字 *************************************************************************************

    const val OAID = "oaid" // oaid
    const val DEVICEINSTANCEID = "deviceInstanceId"
    const val SESSIONID = "sessionId"
    const val IS_GUIYIN = "is_guiyin"

    // 广告位id
    const val FEEDAD_Id = "YOUR_FEED_AD_ID"
    const val SPLASH_ID_1 = "YOUR_SPLASH_AD_ID_1"
    const val SPLASH_ID_2 = "YOUR_SPLASH_AD_ID_2"

    const val SPLASH_ID_1_No_Guiyin = "YOUR_SPLASH_AD_ID_1_NO_GUIYIN"
    const val SPLASH_ID_2_No_Guiyin = "YOUR_SPLASH_AD_ID_2_NO_GUIYIN"


    /**
     * Parsed from a literal, so DEBUG is true in every build.
     */
    val DEBUG=java.lang.Boolean.parseBoolean("true")



}
