/*
 * Shows a full-screen splash ad with a progress bar running, and reports each ad event through
 * GlobalApi.adRePort. initDatas starts the progress bar, resets three stored tab flags and then
 * asks DoubleSplashAd to load into the frame container using two ad unit ids. The anonymous
 * listener turns the ad callbacks into AdRequestBody reports, each tagged with its own eventType.
 * Its goMain callback starts loadChapin and closes the screen. onDestroy releases the splash ad
 * and stops the progress bar.
 */
package com.drarorix.trans_project.activity

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import com.pritelor.ad.mds.IAdView
import com.pritelor.ad.mds.manager.AdManager
import com.pritelor.ad.mds.utils.BaseAdConstants
import com.pritelor.ad.mds.views_notload.DoubleSplashAd
import com.pritelor.ad.mds.views_notload.IAdviewNotLoadSplashListener
import com.pritelor.huafei.customview.LinearProgressBar
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.moli68.library.util.SpUtils
import com.ok.common.api.GlobalApi
import com.drarorix.transprj.trans_project.R
import com.drarorix.transprj.trans_project.activity.BaseActivity
import com.velladex.zeoy2.AdRequestBody
import com.velladex.zeoy2.BaseApplication
import com.velladex.zeoy2.utils.BaseModuleSpUtils
import com.velladex.zeoy2.utils.DeviceModeUtil

class HotKaipingActivity : BaseActivity() {

    /**
     * Created in initViews. Because it is lateinit, it must exist before loadSplash or onDestroy
     * use it, or the access throws.
     */
    private lateinit var splashAd: DoubleSplashAd

    private var frameLayout: FrameLayout? = null
    private var progressBar: LinearProgressBar? = null

    override fun getLayouId(): Int {
        // requestWindowFeature is accepted only before content is set, so this must run before the
        // layout is applied. The fullscreen flag hides the status bar behind the splash.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        return R.layout.activity_kai_ping
    }

    override fun initViews(savedInstanceState: Bundle?) {
        progressBar = findViewById<LinearProgressBar>(R.id.progress_bar)
        frameLayout = findViewById(R.id.frame_content)
        // DoubleSplashAd keeps this listener, so every callback below runs against this activity.
        // The report callbacks fill the same fixed fields (appId, channel, version and ids read
        // from BaseModuleSpUtils) and differ only in the event-specific ones.
        splashAd = DoubleSplashAd(this, object : IAdviewNotLoadSplashListener {
            override fun onAdShow(splashad: CSJSplashAd, adUnitId: String, position: Int) {
                // A missing stored oaid is sent as an empty string rather than null.
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid") ?: ""
                val deviceId = BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                val adRequestBody = AdRequestBody()
                adRequestBody.apply {
                    appId = BaseAdConstants.APPID
                    channel = "00002"
                    version =
                        com.velladex.zeoy2.utils.DeviceModeUtil.getInstance()
                            .getAppVersionName(BaseApplication.getInstance())
                    businessId = com.velladex.zeoy2.utils.BaseModuleSpUtils.getInstance().getString("privacyId")
                    // The stored int session id is sent as text, so 57 becomes "57".
                    sessionId = com.velladex.zeoy2.utils.BaseModuleSpUtils.getInstance().getInt("sessionId").toString()
                    this.oaid = oaid
                    deviceInstanceId = deviceId
                    // The show report is marked with eventType 2 and uses the position passed to
                    // this callback as its scene code.
                    sceneCode = position.toString()
                    requestId = splashad.mediationManager.showEcpm.requestId ?: ""
                    // The ecpm value is converted to Double and then truncated toward zero, so an
                    // ecpm of 35.7 is reported as 35.
                    cpm = splashad.mediationManager.showEcpm.ecpm.toDouble().toInt()
                    adNetworkPlatformId =
                        splashad.mediationManager.showEcpm.sdkName ?: ""
                    adPosition = -1
                    eventType = BaseAdConstants.onShow
                    errorCode = ""
                    slotId = adUnitId
                    segmentId = splashad.mediationManager.showEcpm.segmentId ?: ""
                    model = DeviceModeUtil.getInstance().deviceModel
                }
                // Each report is handed off as soon as it is filled. Nothing here waits for the
                // result or checks it.
                GlobalApi.adRePort(adRequestBody)
            }

            override fun onAdClose(ad: CSJSplashAd, adUnitId: String) {
            }

            // Error reports carry only the message, in errorCode, with eventType -1 and blank ad
            // fields, because this callback receives no ad object.
            override fun onError(msg: String) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid") ?: ""
                val deviceId = BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                val adRequestBody = AdRequestBody()
                adRequestBody.apply {
                    appId = BaseAdConstants.APPID
                    channel = "00002"
                    version =
                        DeviceModeUtil.getInstance()
                            .getAppVersionName(BaseApplication.getInstance())
                    businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                    sessionId = BaseModuleSpUtils.getInstance().getInt("sessionId").toString()
                    this.oaid = oaid
                    deviceInstanceId = deviceId
                    sceneCode = ""
                    requestId = ""
                    cpm = 0
                    adNetworkPlatformId = ""
                    adPosition = -1
                    eventType = BaseAdConstants.onError
                    errorCode = msg
                    slotId = ""
                    segmentId = ""
                    model = DeviceModeUtil.getInstance().deviceModel
                }
                GlobalApi.adRePort(adRequestBody)
            }

            // onFirstError builds the same report as onError, so the two can be told apart only by
            // the message text.
            override fun onFirstError(msg: String) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid") ?: ""
                val deviceId = BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                val adRequestBody = AdRequestBody()
                adRequestBody.apply {
                    appId = BaseAdConstants.APPID
                    channel = "00002"
                    version =
                        DeviceModeUtil.getInstance()
                            .getAppVersionName(BaseApplication.getInstance())
                    businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                    sessionId = BaseModuleSpUtils.getInstance().getInt("sessionId").toString()
                    this.oaid = oaid
                    deviceInstanceId = deviceId
                    sceneCode = ""
                    requestId = ""
                    cpm = 0
                    adNetworkPlatformId = ""
                    adPosition = -1
                    eventType = BaseAdConstants.onError
                    errorCode = msg
                    slotId = ""
                    segmentId = ""
                    model = DeviceModeUtil.getInstance().deviceModel
                }
                GlobalApi.adRePort(adRequestBody)
            }

            // loadChapin is started with this activity, and the activity then finishes at once
            // without waiting for it. A failed load does nothing because the listener is empty.
            override fun goMain() {
                AdManager.loadChapin(
                    this@HotKaipingActivity,
                    120,
                    null,
                    object : AdManager.AdLoadListener {
                        override fun onAdLoadFailed(ad: IAdView?) {
                        }
                    })
                this@HotKaipingActivity.finish()
            }

            // Trigger reports use eventType 0 and a fixed scene code of "0". They carry no price
            // data because the callback receives only the ad unit id.
            override fun onTrigger(adUnitId: String) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid") ?: ""
                val deviceId = BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                val adRequestBody = AdRequestBody()
                adRequestBody.apply {
                    appId = BaseAdConstants.APPID
                    channel = "00002"
                    version =
                        DeviceModeUtil.getInstance()
                            .getAppVersionName(BaseApplication.getInstance())
                    businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                    sessionId = BaseModuleSpUtils.getInstance().getInt("sessionId").toString()
                    this.oaid = oaid
                    deviceInstanceId = deviceId
                    sceneCode = "0"
                    requestId = ""
                    cpm = 0
                    adNetworkPlatformId = ""
                    adPosition = -1
                    eventType = BaseAdConstants.request
                    errorCode = ""
                    slotId = adUnitId
                    segmentId = ""
                    model = DeviceModeUtil.getInstance().deviceModel
                }
                GlobalApi.adRePort(adRequestBody)
            }

            override fun onSkipped() {
            }

            override fun onSuccess(ad: CSJSplashAd, adUnitId: String) {
            }

            // Click reports fill the same pricing fields as the show report, but use eventType 4
            // and leave the scene code empty.
            override fun onAdClick(ad: CSJSplashAd, adUnitId: String) {
                val oaid = BaseModuleSpUtils.getInstance().getString("oaid") ?: ""
                val deviceId = BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")
                val adRequestBody = AdRequestBody()
                adRequestBody.apply {
                    appId = BaseAdConstants.APPID
                    channel = "00002"
                    version =
                        DeviceModeUtil.getInstance()
                            .getAppVersionName(BaseApplication.getInstance())
                    businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
                    sessionId = BaseModuleSpUtils.getInstance().getInt("sessionId").toString()
                    this.oaid = oaid
                    deviceInstanceId = deviceId
                    sceneCode = ""
                    requestId = ad.mediationManager.showEcpm.requestId ?: ""
                    cpm = ad.mediationManager.showEcpm.ecpm.toDouble().toInt()
                    adNetworkPlatformId = ad.mediationManager.showEcpm.sdkName ?: ""
                    adPosition = -1
                    eventType = BaseAdConstants.onClick
                    errorCode = ""
                    slotId = adUnitId
                    segmentId = ad.mediationManager.showEcpm.segmentId ?: ""
                    model = DeviceModeUtil.getInstance().deviceModel
                }
                GlobalApi.adRePort(adRequestBody)
            }
        })
    }

    override fun initDatas() {
        progressBar?.start()
        // The three tab flags are reset to false each time this screen loads its data, before the
        // splash request starts.
        SpUtils.getInstance().putBoolean("is_used_tab1", false)
        SpUtils.getInstance().putBoolean("is_used_tab2", false)
        SpUtils.getInstance().putBoolean("is_used_tab3", false)
        loadSplash()
    }

    private fun loadSplash() {
        // If the container view was not found, no ad is requested at all.
        frameLayout?.let {
            // Passes both ad unit ids, the container to draw into, and the remaining numeric and
            // boolean options straight to DoubleSplashAd.
            splashAd.loadDoubleSplashAd(
                "YOUR_SPLASH_AD_UNIT_ID_1",
                "YOUR_SPLASH_AD_UNIT_ID_2",
                it,
                12000,
                0,
                true
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the splash ad, then stops the progress bar that initDatas started.
        splashAd.onDestroy()
        progressBar?.stop()
    }

    override fun initAction() {
    }
}
