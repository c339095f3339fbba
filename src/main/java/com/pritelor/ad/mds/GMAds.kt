/*
 * Sets up the ad SDK and is the entry point for loading ads. init reads the asset ad_config.json
 * into one string and parses it with Gson. It stores the video and interstitial ID lists on
 * KadControler before it checks the SDK, so the lists are refreshed even if the SDK is already
 * running. The SDK is then initialised and started once, and the result goes to the optional
 * InitCallback. loadAd only forwards to KadControler.
 */
package com.pritelor.ad.mds

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.pritelor.ad.mds.ben.AdIds
import com.pritelor.ad.mds.ben.Cfs
import com.pritelor.ad.mds.views_notload.IAdviewNotLoadFeedListener
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.google.gson.Gson

object GMAds {
    val TAG = "qin"
    var isDebug: Boolean = false
    var iAdViewListener: IAdViewListener? = null
    var feedListener: IAdviewNotLoadFeedListener? = null

    fun init(
        context: Activity,
        cfs: Cfs,
        initCallback: InitCallback? = null
    ) {
        // Must be set before any loadAd call, because KadControler.loadAd checks this lateinit
        // field and otherwise returns a LiveData that never gets a value.
        KadControler.context = context

        //加载 ad_config 获取所有的广告id
        var json_body: StringBuilder = StringBuilder()
        // Lines are joined with no separator, which keeps valid JSON valid because line breaks are
        // only whitespace there.
        context.assets.open("ad_config.json").bufferedReader()
            .useLines { lines -> lines.forEach { json_body.append(it) } }
        LLogs.info(TAG, "ad_config: " + json_body.toString())
        // Only the ids member is kept; its videos and chapins lists become the reward-video and
        // interstitial ID lists.
        val adIds = Gson().fromJson(json_body.toString(), AdIds::class.java).ids
        KadControler.videoShowIds = adIds.videos
        KadControler.cpShowIds = adIds.chapins
        // On a repeat call, SDK setup is skipped and success is reported at once, on the caller's
        // thread.
        if (TTAdSdk.isInitSuccess()) {
            Log.i("qin", "isInitSuccess")
            if (null != initCallback) {
                initCallback.onSuccess()
            }
            return
        }
        TTAdSdk.init(context, buildConfig(context, cfs))
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.i("qin", "广告sdk加载成功")
                if (null != initCallback) {
                    initCallback.onSuccess()
                }
            }

            override fun fail(code: Int, msg: String) {
                Log.i("qin", "广告sdk加载失败")
                if (null != initCallback) {
                    initCallback.onFailed(code, msg)
                }
            }
        })
    }

    /**
     * Keeps one object-wide listener, so a later call replaces the earlier one; the same holds for
     * setupFeedListener.
     */
    fun setupLoadListener(iAdViewListener: IAdViewListener) {
        this.iAdViewListener = iAdViewListener
    }

    fun setupFeedListener(listener: IAdviewNotLoadFeedListener) {
        this.feedListener = listener
    }

    //config相关代码
    private fun buildConfig(c: Context, cfs: Cfs): TTAdConfig {
        // Mediation is turned on, the appId comes from cfs, and the segment user info comes from
        // getUserInfoForSegment.
        var builder: TTAdConfig.Builder = TTAdConfig.Builder()
        builder.appId(cfs.gromoreppId)
        builder.useMediation(true)
        builder.directDownloadNetworkType(2, 3, 4, 5, 6)
        builder.supportMultiProcess(true)
            .debug(true)
        builder.setMediationConfig(
            MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(getUserInfoForSegment())
                .build()
        )
        return builder.build()
    }


    /**
     * Builds a new segment object on every call, with only the channel set, to a fixed value.
     */
    private fun getUserInfoForSegment(): MediationConfigUserInfoForSegment {
        val userInfoForSegment = MediationConfigUserInfoForSegment()
        userInfoForSegment.channel = "00002"
        return userInfoForSegment
    }

    fun loadAd(activity: Activity, position: Int, adtype: IAdType): LiveData<IAdView?> {
        return KadControler.loadAd(activity, position, adtype)
    }

    interface InitCallback {
        fun onSuccess()

        fun onFailed(code: Int, msg: String)
    }

}
