/*
 * Starts the ad SDK with an optional caller callback and registers two SDK-wide listeners. Every
 * ad lifecycle event they receive becomes one AdRequestBody report sent through
 * GlobalApi.adRePort. Each report carries device and session values read fresh from
 * BaseModuleSpUtils, the app version, the device model and a timestamp. Each callback stamps its
 * own fixed eventType code. The full-screen listener takes ad details from the IAdView, while the
 * feed listener takes them from the TTFeedAd's mediation data. A shown interstitial or reward
 * video also triggers a cache refill for its position.
 */
package com.velladex.zeoy2.common

import android.app.Activity
import android.util.Log
import com.pritelor.ad.mds.GMAds
import com.pritelor.ad.mds.IAdViewListener
import com.pritelor.ad.mds.IAdType
import com.pritelor.ad.mds.IAdView
import com.pritelor.ad.mds.KadControler
import com.pritelor.ad.mds.ben.Cfs
import com.pritelor.ad.mds.cache.CacheHelper
import com.pritelor.ad.mds.utils.BaseAdConstants
import com.pritelor.ad.mds.views_notload.IAdviewNotLoadFeedListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.ok.common.api.GlobalApi
import com.velladex.zeoy2.AdRequestBody
import com.velladex.zeoy2.BaseApplication
import com.velladex.zeoy2.utils.BaseModuleSpUtils
import com.velladex.zeoy2.utils.DeviceModeUtil

/**
 * Stateless singleton: nothing is stored between calls, so calling initsdk again builds a new Cfs
 * and re-registers both listeners through GMAds.
 */
object ProductEnvConstance {

    /**
     * Calls GMAds.init first, then installs the load and feed listeners right after init returns.
     * It does not wait for onSuccess or onFailed, so the listeners are registered whatever the
     * init outcome. Callers may omit the callback; init success and failure are then only logged
     * and reported.
     */
    fun initsdk(activity: Activity, callback: BaseApplication.SDKInitCallback? = null) {
        // The debug flag comes from BaseAdConstants.DEBUG, so the SDK's debug mode follows that
        // constant rather than anything passed in here.
        var cfs = Cfs(BaseAdConstants.DEBUG, "YOUR_AD_APP_ID")
        // The anonymous InitCallback routes the SDK's outcome to the optional caller callback and,
        // on failure, also to the reporting backend.
        GMAds.init(activity, cfs, object : GMAds.InitCallback {
            override fun onSuccess() {
                Log.e("qin", "SDK初始化onSuccess")
                // The safe call makes a null callback a no-op, so the default argument is allowed.
                callback?.onInitSuccess()
                KadControler.fristFillCache()
            }

            override fun onFailed(code: Int, msg: String) {
                Log.e("qin", "SDK初始化onFailed")
                // The caller is notified before the failure report is built, so a callback that
                // throws prevents the adRePort call below.
                callback?.onInitFailed(code, msg)

                // Device and session values are read from shared preferences at the moment the
                // failure happens, not cached when initsdk is called.
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                // A missing stored oaid is coerced to an empty string here, as in the feed
                // callbacks, so the report never carries a null oaid from this path.
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid") ?: ""
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                // The stored int is formatted as decimal text, e.g. a stored 42 becomes the string
                // "42".
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid
                // No ad exists yet at init time, so the ad-specific fields below are filled with
                // empty strings and zero instead of values from an ad view.
                adRequestBody.sceneCode = ""
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = ""
                adRequestBody.cpm = 0
                adRequestBody.adNetworkPlatformId = ""
                adRequestBody.adPosition = 3
                adRequestBody.eventType = BaseAdConstants.sdkFailure
                // The numeric SDK code is sent as text, e.g. code 40001 becomes errorCode "40001".
                adRequestBody.errorCode = "$code"
                adRequestBody.slotId = ""
                adRequestBody.segmentId = ""
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                // Client time is epoch milliseconds rendered as a decimal string at the moment the
                // report is built.
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                // One report is sent per event. Nothing here retries or checks the result, so any
                // delivery handling lives inside GlobalApi.adRePort.
                GlobalApi.adRePort(adRequestBody)
            }
        })
        // This single listener receives events for every IAdView the SDK drives. Each reporting
        // callback builds the same body and differs only in its eventType code and a few fields
        // noted below.
        GMAds.setupLoadListener(object : IAdViewListener {
            // Reported with eventType 1. All ad fields come from the IAdView passed in, so
            // position, request id, eCPM, network name, type, slot and segment describe that
            // specific ad.
            override fun onLoad(adView: IAdView) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                // Unlike the init-failure and feed paths, the stored oaid is assigned as read,
                // without an empty-string fallback.
                adRequestBody.oaid = oaid
                // String templating turns the position into text. If getPosition() returns null,
                // the text is "null", whereas the cache refill in onAdShow substitutes -1 for the
                // same value.
                adRequestBody.sceneCode = "${adView.getPosition()}"
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = adView.getshowid_bg()
                // The eCPM is narrowed with toInt(); for a fractional value like 12.7 the report
                // carries 12.
                adRequestBody.cpm = adView.getEcpm().toInt()
                adRequestBody.adNetworkPlatformId = adView.getSdkName()
                // Unlike the feed listener's fixed value, adPosition here is whatever numeric type
                // the ad view's IAdType reports.
                adRequestBody.adPosition = adView.getAdType().getType()
                adRequestBody.eventType = BaseAdConstants.onLoad
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adView.getSlotId()
                adRequestBody.segmentId = adView.getSegmentId()
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            // Reported with eventType 5; otherwise built exactly like onLoad.
            override fun onSuccess(adView: IAdView) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid
                adRequestBody.sceneCode = "${adView.getPosition()}"
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = adView.getshowid_bg()
                adRequestBody.cpm = adView.getEcpm().toInt()
                adRequestBody.adNetworkPlatformId = adView.getSdkName()
                adRequestBody.adPosition = adView.getAdType().getType()
                adRequestBody.eventType = BaseAdConstants.onReward
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adView.getSlotId()
                adRequestBody.segmentId = adView.getSegmentId()
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            // Reported with eventType -1, and the SDK's message text is passed unchanged as
            // errorCode.
            override fun onError(adView: IAdView, msg: String) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid
                adRequestBody.sceneCode = "${adView.getPosition()}"
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = adView.getshowid_bg()
                adRequestBody.cpm = adView.getEcpm().toInt()
                adRequestBody.adNetworkPlatformId = adView.getSdkName()
                adRequestBody.adPosition = adView.getAdType().getType()
                adRequestBody.eventType = BaseAdConstants.onError
                adRequestBody.errorCode = msg
                adRequestBody.slotId = adView.getSlotId()
                adRequestBody.segmentId = adView.getSegmentId()
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            // No report is sent for this callback, so load errors reach the backend only through
            // onError.
            override fun onLoadError(adView: IAdView) {
            }

            // Reported with eventType 0. This is the only IAdView callback that leaves segmentId
            // empty instead of reading adView.getSegmentId().
            override fun onTrigger(adView: IAdView) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid
                adRequestBody.sceneCode = "${adView.getPosition()}"
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = adView.getshowid_bg()
                adRequestBody.cpm = adView.getEcpm().toInt()
                adRequestBody.adNetworkPlatformId = adView.getSdkName()
                adRequestBody.adPosition = adView.getAdType().getType()
                adRequestBody.eventType = BaseAdConstants.request
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adView.getSlotId()
                // Segment id is sent empty for trigger events even though the other IAdView
                // callbacks fill it from the ad view.
                adRequestBody.segmentId = ""
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            // Reported with eventType 2. After the report is sent, interstitial and reward-video
            // shows also ask CacheHelper to refill one ad for the same position.
            override fun onAdShow(adView: IAdView) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid
                adRequestBody.sceneCode = "${adView.getPosition()}"
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = adView.getshowid_bg()
                adRequestBody.cpm = adView.getEcpm().toInt()
                adRequestBody.adNetworkPlatformId = adView.getSdkName()
                adRequestBody.adPosition = adView.getAdType().getType()
                adRequestBody.eventType = BaseAdConstants.onShow
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adView.getSlotId()
                adRequestBody.segmentId = adView.getSegmentId()
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
                // The branch runs after adRePort, so the cache refill happens even if building the
                // report took the ad's data first; other ad types only get the report.
                when (adView.getAdType()) {
                    IAdType.interstitial -> {
                        // 插屏
                        CacheHelper.fillOneChaping(adView.getAdShowId(), adView.getPosition() ?: -1)
                    }
                    IAdType.reward_video -> {
                        // 视频
                        CacheHelper.fillOneVideo(adView.getAdShowId(), adView.getPosition() ?: -1)
                    }
                    else -> {

                    }
                }
            }


            // Reported with eventType 4; fields are built the same way as the other IAdView
            // events.
            override fun onAdClick(adView: IAdView) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid
                adRequestBody.sceneCode = "${adView.getPosition()}"
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = adView.getshowid_bg()
                adRequestBody.cpm = adView.getEcpm().toInt()
                adRequestBody.adNetworkPlatformId = adView.getSdkName()
                adRequestBody.adPosition = adView.getAdType().getType()
                adRequestBody.eventType = BaseAdConstants.onClick
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adView.getSlotId()
                adRequestBody.segmentId = adView.getSegmentId()
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            // Reported with eventType 3; a close does not touch the cache, since refills are tied
            // to onAdShow.
            override fun onAdClose(adView: IAdView) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid
                adRequestBody.sceneCode = "${adView.getPosition()}"
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = adView.getshowid_bg()
                adRequestBody.cpm = adView.getEcpm().toInt()
                adRequestBody.adNetworkPlatformId = adView.getSdkName()
                adRequestBody.adPosition = adView.getAdType().getType()
                adRequestBody.eventType = BaseAdConstants.onClose
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adView.getSlotId()
                adRequestBody.segmentId = adView.getSegmentId()
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            //跳过视频
            override fun onSkipped() {

            }
        })

        /**
         * 信息流广告回调
         */
        GMAds.setupFeedListener(object : IAdviewNotLoadFeedListener {
            /**
             * 请求信息
             */
            override fun onTrigger(adUnitId: String) {
                // Reported with eventType 0. Only the ad unit id is known before a feed ad loads,
                // so it fills slotId and every other ad field is empty or zero.
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                // Feed callbacks coerce a missing oaid to an empty string before assignment.
                adRequestBody.oaid = oaid ?: ""
                adRequestBody.sceneCode = ""
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = ""
                adRequestBody.cpm = 0
                adRequestBody.adNetworkPlatformId = ""
                // Every feed report uses this same fixed adPosition, regardless of what kind of
                // feed ad is shown.
                adRequestBody.adPosition = BaseAdConstants.feed
                adRequestBody.eventType = BaseAdConstants.request
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adUnitId
                adRequestBody.segmentId = ""
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            /**
             * 加载成功
             */
            override fun onLoad(adUnitId: String) {
                // Reported with eventType 1, with the same empty ad fields as the trigger event
                // because the loaded ad object is not passed in.
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid ?: ""
                adRequestBody.sceneCode = ""
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = ""
                adRequestBody.cpm = 0
                adRequestBody.adNetworkPlatformId = ""
                adRequestBody.adPosition = BaseAdConstants.feed
                adRequestBody.eventType = BaseAdConstants.onLoad
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adUnitId
                adRequestBody.segmentId = ""
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            /**
             * 展现
             */
            override fun onAdShow(ttFeedAd: TTFeedAd, adUnitId: String, position: Int) {
                // Reported with eventType 2. This is the only feed callback that fills sceneCode
                // and cpm, both taken from its arguments and the ad's showEcpm data.
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                // The eCPM is logged before the body is built; string concatenation makes a null
                // value appear as "null" in the log.
                Log.e(
                    "ProductEnvConstance",
                    "onAdShow" + ttFeedAd.getMediationManager().showEcpm.ecpm
                )

                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid ?: ""
                // The position argument becomes the scene code as text, e.g. position 3 gives "3".
                adRequestBody.sceneCode = "$position"
                adRequestBody.deviceInstanceId = deviceInstanceId
                // Each field re-reads getMediationManager().showEcpm; nullable values fall back to
                // empty strings so the body never holds null for them.
                adRequestBody.requestId = ttFeedAd.getMediationManager().showEcpm.requestId ?: ""
                adRequestBody.cpm = ttFeedAd.getMediationManager().showEcpm.ecpm.toDouble().toInt()
                adRequestBody.adNetworkPlatformId = ttFeedAd.getMediationManager().showEcpm.sdkName ?: ""
                adRequestBody.adPosition = BaseAdConstants.feed
                adRequestBody.eventType = BaseAdConstants.onShow
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adUnitId
                adRequestBody.segmentId = ttFeedAd.getMediationManager().showEcpm.segmentId ?: ""
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            /**
             * 点击
             */
            override fun onAdClick(feedAd: TTFeedAd, adUnitId: String) {
                // Reported with eventType 4. Request id, network name and segment come from
                // showEcpm, but cpm is fixed at 0 and sceneCode is empty even though the ad is
                // available.
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid ?: ""
                adRequestBody.sceneCode = ""
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = feedAd.getMediationManager().showEcpm.requestId ?: ""
                adRequestBody.cpm = 0
                adRequestBody.adNetworkPlatformId = feedAd.getMediationManager().showEcpm.sdkName ?: ""
                adRequestBody.adPosition = BaseAdConstants.feed
                adRequestBody.eventType = BaseAdConstants.onClick
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adUnitId
                adRequestBody.segmentId = feedAd.getMediationManager().showEcpm.segmentId ?: ""
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            /**
             * 加载错误
             */
            override fun onError(code: String, adUnitId: String) {
                // Reported with eventType -1. The error code string is passed straight through as
                // errorCode, and slotId identifies the failing unit.
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid ?: ""
                adRequestBody.sceneCode = ""
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = ""
                adRequestBody.cpm = 0
                adRequestBody.adNetworkPlatformId = ""
                adRequestBody.adPosition = BaseAdConstants.feed
                adRequestBody.eventType = BaseAdConstants.onError
                adRequestBody.errorCode = code
                adRequestBody.slotId = adUnitId
                adRequestBody.segmentId = ""
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                GlobalApi.adRePort(adRequestBody)
            }

            // No report is sent for this callback.
            override fun onSuccess() {

            }

            // Reported with eventType 3, filled the same way as the feed click: showEcpm
            // identifiers are included, while cpm stays 0 and sceneCode stays empty.
            override fun onAdClose(feedAd: TTFeedAd, adUnitId: String) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
                val deviceInstanceId =
                    BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                var adRequestBody = AdRequestBody()
                adRequestBody.appId = BaseAdConstants.APPID
                adRequestBody.channel = "00002"
                adRequestBody.version = DeviceModeUtil.getInstance()
                    .getAppVersionName(BaseApplication.getInstance())
                adRequestBody.businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                adRequestBody.sessionId = "${BaseModuleSpUtils.getInstance().getInt("sessionId")}"
                adRequestBody.oaid = oaid ?: ""
                adRequestBody.sceneCode = ""
                adRequestBody.deviceInstanceId = deviceInstanceId
                adRequestBody.requestId = feedAd.getMediationManager().showEcpm.requestId ?: ""
                adRequestBody.cpm = 0
                adRequestBody.adNetworkPlatformId = feedAd.getMediationManager().showEcpm.sdkName ?: ""
                adRequestBody.adPosition = BaseAdConstants.feed
                adRequestBody.eventType = BaseAdConstants.onClose
                adRequestBody.errorCode = ""
                adRequestBody.slotId = adUnitId
                adRequestBody.segmentId = feedAd.getMediationManager().showEcpm.segmentId ?: ""
                adRequestBody.model = DeviceModeUtil.getInstance().deviceModel
                adRequestBody.clientTimeMs = System.currentTimeMillis().toString()
                // The last report path; after initsdk returns, both listeners remain registered
                // with GMAds and keep reporting until something replaces them.
                GlobalApi.adRePort(adRequestBody)
            }

        })
    }
}
