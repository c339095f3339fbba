/*
 * Retrofit endpoint definitions. Every call is a POST that sends a body object with the device id
 * in the x-device-id header and expects an ApiResult wrapping a payload type specific to that
 * endpoint. How bodies are written and replies are read depends on the converter factory of the
 * Retrofit instance that builds this interface.
 */
package com.velladex.zeoy2;

import com.velladex.zeoy2.huafei.AreaSeachBean;
import com.velladex.zeoy2.huafei.AreaSeachResultBean;
import com.velladex.zeoy2.huafei.GuiShuDResultiBean;
import com.velladex.zeoy2.huafei.GuiShuDiBean;
import com.velladex.zeoy2.huafei.HuaFeiSearchBean;
import com.velladex.zeoy2.huafei.HuaFeiSearchResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * The paths are relative, so they resolve against the Retrofit base URL.
     */
    @POST("launch/initInfo")
    Call<ApiResult<InitInfoResponse>> initInfo(
            @Header("x-device-id") String deviceId,
            @Body InitInfoRequest request
    );


    /**
     * 二次初始化接口
     * @param deviceId 设备ID
     * @param request 二次初始化请求体
     * @return 二次初始化响应结果
     */
    @POST("launch/secondInitInfo")
    Call<ApiResult<SecondInitInfoResponse>> secondInitInfo(
            @Header("x-device-id") String deviceId,
            @Body SecondInitRequest request
    );


    /**
     * 广告上报接口
     * @param deviceId 设备ID
     * @param request 广告请求数据
     * @return 上报结果
     */
    @POST("report/adRequest")
    Call<ApiResult<Object>> reportAd(
            @Header("x-device-id") String deviceId,
            @Body AdRequestBody request
    );

    /**
     * Phone-bill query. The type argument of ApiResult documents the expected payload, and callers
     * turn it into that bean with getSafeData.
     */
    @POST("common/phone/queryPhoneBill")
    Call<ApiResult<HuaFeiSearchResultBean>> requestHafei(
            @Header("x-device-id") String deviceId,
            @Body HuaFeiSearchBean request
    );

    /**
     * Area lookup by area code, using the same header-plus-body pattern as the other calls.
     */
    @POST("common/area/queryAreaByAreaCode")
    Call<ApiResult<AreaSeachResultBean>> requestArea(
            @Header("x-device-id") String deviceId,
            @Body AreaSeachBean request
    );


    /**
     * Phone-number info lookup; its reply payload is a GuiShuDResultiBean.
     */
    @POST("common/phone/queryPhoneNumberInfo")
    Call<ApiResult<GuiShuDResultiBean>> requestGuiShudi(
            @Header("x-device-id") String deviceId,
            @Body GuiShuDiBean request
    );
}
