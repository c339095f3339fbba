/*
 * Wraps SdkClient calls behind one singleton: an ad report, a second initialization that carries
 * the device OAID, and three lookup queries. Each method passes a request object and a Retrofit
 * Callback, and reads data only when the HTTP call succeeded, the body is non-null and ApiResult
 * reports success. Second initialization runs in order: secondInitInfo checks the stored "oaid",
 * fetches and stores it, then calls update. update reads the stored deviceInstanceId, privacyId
 * and sessionId from BaseModuleSpUtils. The lookups report to the caller's ApiCallback, while the
 * ad report and update only log.
 */
package com.ok.common.api

import android.content.Context
import android.util.Log
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.google.gson.reflect.TypeToken
import com.pritelor.ad.mds.utils.BaseAdConstants
import com.velladex.zeoy2.AdRequestBody
import com.velladex.zeoy2.ApiResult
import com.velladex.zeoy2.BaseApplication
import com.velladex.zeoy2.DeviceIdUtil
import com.velladex.zeoy2.SdkClient
import com.velladex.zeoy2.SecondInitInfoResponse
import com.velladex.zeoy2.SecondInitRequest
import com.velladex.zeoy2.huafei.AreaSeachBean
import com.velladex.zeoy2.huafei.AreaSeachResultBean
import com.velladex.zeoy2.huafei.GuiShuDResultiBean
import com.velladex.zeoy2.huafei.GuiShuDiBean
import com.velladex.zeoy2.huafei.HuaFeiSearchBean
import com.velladex.zeoy2.huafei.HuaFeiSearchResultBean
import com.velladex.zeoy2.net.ApiCallback
import com.velladex.zeoy2.utils.BaseModuleSpUtils
import com.velladex.zeoy2.utils.DeviceModeUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GlobalApi {


    /**
     * Created once, when GlobalApi is first accessed, from the application instance's device id.
     * Only adRePort uses this shared client; the other methods build their own SdkClient per call.
     */
    private val sdk = SdkClient(DeviceIdUtil.getDeviceId(BaseApplication.getInstance()))
    fun adRePort(
        adRequestBody: AdRequestBody
    )  {
        // Nothing is returned to the caller. The outcome of the report is visible only in the log.
        Log.e("qin", "adRePort: $adRequestBody")
        sdk.reportAd(adRequestBody, object : Callback<ApiResult<Any>> {
            override fun onResponse(
                call: Call<ApiResult<Any>>,
                response: Response<ApiResult<Any>>
            ) {
                // When the HTTP status is not successful or the body is null, neither branch runs,
                // so nothing is logged for that case.
                if (response.isSuccessful && response.body() != null) {
                    val result = response.body()!!
                    if (result.isSuccess) {
                        Log.e("qin", "日志上报成功: ${result.code}")
                    } else {
                        Log.e("qin", "日志上报失败: ${result.msg}")
                    }
                }
            }

            override fun onFailure(call: Call<ApiResult<Any>>, t: Throwable) {
                Log.e("qin", "initInfo error", t)
            }
        })
    }

    /**
     * 二次初始化
     */
    fun secondInitInfo(context: Context,) {
        // The stored value is asserted non-null before the emptiness check.
        val oiadStr = BaseModuleSpUtils.getInstance().getString("oaid")
        // Any non-empty stored OAID ends the method here. The OAID fetch and the second-init
        // request run only while no OAID has been stored.
        if (oiadStr!!.isNotEmpty()) return
        DeviceID.getOAID(context, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                BaseModuleSpUtils.getInstance().apply {
                    // Storing the OAID makes later calls to secondInitInfo return at the early
                    // check above.
                    putString("oaid", result)
                }
                Log.d("qin", "oiad----------------$result")
                // update runs only after the OAID lookup completes, so the request carries the
                // fetched value.
                update(result!!,context)
            }

            override fun onOAIDGetError(error: Exception) {
                Log.d("qin", "onOAIDGetErro: ${error.message}")
                // On error, the request is still sent, with an empty OAID. Nothing is stored, so a
                // later call to secondInitInfo tries the fetch again.
                update("",context)
            }
        })
    }

    fun update(oiad_result: String, context: Context){
        // Reads a value stored elsewhere in BaseModuleSpUtils. update depends on earlier code
        // having saved deviceInstanceId, privacyId and sessionId.
        val deviceInstanceId = BaseModuleSpUtils.getInstance().getInt("deviceInstanceId")


        val request = SecondInitRequest().apply {
            appId = BaseAdConstants.APPID
            channel = "00002"
            version = DeviceModeUtil.getInstance().getAppVersionName(context)
            businessId = BaseModuleSpUtils.getInstance().getString("privacyId")
            // sessionId is stored as an int but sent as its string form. For example, 42 becomes
            // "42".
            sessionId = BaseModuleSpUtils.getInstance().getInt("sessionId").toString()
            oaid = oiad_result
            this.deviceInstanceId = deviceInstanceId
        }
        // This builds a fresh client from the given context's device id instead of using the
        // shared sdk field.
        val sdk = SdkClient(DeviceIdUtil.getDeviceId(context))
        sdk.secondInitInfo(request, object : Callback<ApiResult<SecondInitInfoResponse>> {
            override fun onResponse(
                call: Call<ApiResult<SecondInitInfoResponse>>,
                response: Response<ApiResult<SecondInitInfoResponse>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val result = response.body()!!
                    if (result.isSuccess) {
                        val dat: SecondInitInfoResponse? =
                            result.getSafeData(object : TypeToken<SecondInitInfoResponse?>() {}.type)
                        Log.i("qin", "二次初始化成功= ${dat?.isAscribe}")

                    } else {
                        Log.e("qin", "二次初始化失败: ${result.code}")
                    }
                }
            }

            override fun onFailure(
                call: Call<ApiResult<SecondInitInfoResponse>>,
                t: Throwable
            ) {
                Log.e("qin", "initInfo error", t)
            }
        })
    }


    /**
     * 查询话费
     */
    fun getHuaFeiSeachResult(
        deviceId: String,
        huaFeiSearchBean: HuaFeiSearchBean,
        callback: ApiCallback<HuaFeiSearchResultBean>
    ) {
        // Each lookup builds a client from the caller-supplied deviceId. The caller learns the
        // result only through the ApiCallback.
        val sdk = SdkClient(deviceId)
        sdk.requestHuafei(huaFeiSearchBean, object : Callback<ApiResult<HuaFeiSearchResultBean>> {
            override fun onFailure(call: Call<ApiResult<HuaFeiSearchResultBean>>, t: Throwable) {
                Log.e("qin", "查询失败: ${t.message}")
                // On a transport failure the exception message is passed on. A null message
                // becomes the text "null" through toString.
                callback.onFailure(t.message.toString())
            }

            override fun onResponse(
                call: Call<ApiResult<HuaFeiSearchResultBean>>,
                response: Response<ApiResult<HuaFeiSearchResultBean>>
            ) {
                // When the HTTP call fails or the body is null, onFailure gets the HTTP status.
                if (response.isSuccessful && response.body() != null) {
                    val result = response.body()!!
                    if (result.isSuccess) {
                        Log.e("qin", "查询成功: ${result.code}")
                        val dat: HuaFeiSearchResultBean? =
                            result.getSafeData(object : TypeToken<HuaFeiSearchResultBean?>() {}.type)
                        // Missing data goes to onFailure instead of onSuccess.
                        if (dat != null) callback.onSuccess(dat) else callback.onFailure("查询失败: 无数据")
                    } else {
                        Log.e("qin", "查询失败111: ${result.code}")
                        // A business-level failure passes the server's msg text to onFailure.
                        callback.onFailure(result.msg.toString())
                    }
                } else {
                    callback.onFailure("查询失败: ${response.code()}")
                }
            }
        })
    }

    /**
     * 归属地
     */
    fun getGuiShuDiSeachResult(
        deviceId: String,
        guiShuDiBean: GuiShuDiBean,
        callback: ApiCallback<GuiShuDResultiBean>
    ) {
        // Follows the same pattern as getHuaFeiSeachResult, but sends GuiShuDiBean through
        // requestGuiShudi and parses a GuiShuDResultiBean.
        val sdk = SdkClient(deviceId)
        sdk.requestGuiShudi(guiShuDiBean, object : Callback<ApiResult<GuiShuDResultiBean>> {
            override fun onFailure(call: Call<ApiResult<GuiShuDResultiBean>>, t: Throwable) {
                Log.e("qin", "查询失败: ${t.message}")
                callback.onFailure(t.message.toString())
            }

            override fun onResponse(
                call: Call<ApiResult<GuiShuDResultiBean>>,
                response: Response<ApiResult<GuiShuDResultiBean>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val result = response.body()!!
                    if (result.isSuccess) {
                        Log.e("qin", "查询成功: ${result.code}")
                        val dat: GuiShuDResultiBean? =
                            result.getSafeData(object : TypeToken<GuiShuDResultiBean?>() {}.type)
                        // Missing data goes to onFailure, as in the other lookups.
                        if (dat != null) callback.onSuccess(dat) else callback.onFailure("查询失败: 无数据")
                    } else {
                        Log.e("qin", "查询失败111: ${result.code}")
                        callback.onFailure(result.msg.toString())
                    }
                } else {
                    callback.onFailure("查询失败: ${response.code()}")
                }
            }
        })
    }

    /**
     * 地区查询
     */

    fun getAreaResult(
        deviceId: String,
        areaSeachBean: AreaSeachBean,
        callback: ApiCallback<AreaSeachResultBean>
    ) {
        // Follows the same pattern again, sending AreaSeachBean through requestArea and parsing an
        // AreaSeachResultBean.
        val sdk = SdkClient(deviceId)
        sdk.requestArea(areaSeachBean, object : Callback<ApiResult<AreaSeachResultBean>> {
            override fun onFailure(call: Call<ApiResult<AreaSeachResultBean>>, t: Throwable) {
                Log.e("qin", "查询失败: ${t.message}")
                callback.onFailure(t.message.toString())
            }

            override fun onResponse(
                call: Call<ApiResult<AreaSeachResultBean>>,
                response: Response<ApiResult<AreaSeachResultBean>>
            ) {
                // When the HTTP status is unsuccessful or the body is missing, onFailure gets the
                // HTTP status.
                if (response.isSuccessful && response.body() != null) {
                    val result = response.body()!!
                    if (result.isSuccess) {
                        Log.e("qin", "查询成功: ${result.code}")
                        val dat: AreaSeachResultBean? =
                            result.getSafeData(object : TypeToken<AreaSeachResultBean?>() {}.type)
                        if (dat != null) callback.onSuccess(dat) else callback.onFailure("查询失败: 无数据")
                    } else {
                        Log.e("qin", "查询失败111: ${result.code}")
                        // The error path passes msg, not code, to the caller. The code appears
                        // only in the log above.
                        callback.onFailure(result.msg.toString())
                    }
                } else {
                    callback.onFailure("查询失败: ${response.code()}")
                }
            }
        })
    }







}
