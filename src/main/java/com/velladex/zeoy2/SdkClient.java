/*
 * Client of the app server: one Retrofit ApiService whose bodies go out and come back through
 * EncryptedGsonConverterFactory, keyed by the device id that also travels as x-device-id. Each
 * call is enqueued and its result handed to the caller's Callback. The server's base URL is the
 * setting "sdk.baseUrl"; without it, the server on this machine.
 */
package com.velladex.zeoy2;

import com.google.gson.Gson;
import com.velladex.zeoy2.huafei.AreaSeachBean;
import com.velladex.zeoy2.huafei.AreaSeachResultBean;
import com.velladex.zeoy2.huafei.GuiShuDResultiBean;
import com.velladex.zeoy2.huafei.GuiShuDiBean;
import com.velladex.zeoy2.huafei.HuaFeiSearchBean;
import com.velladex.zeoy2.huafei.HuaFeiSearchResultBean;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class SdkClient {

    private final String deviceId;
    private final ApiService apiService;

    public SdkClient(String deviceId) {
        this.deviceId = deviceId;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("sdk.baseUrl", "http://127.0.0.1:18931/"))
                .addConverterFactory(EncryptedGsonConverterFactory.create(new Gson(), deviceId))
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public void secondInitInfo(SecondInitRequest request, Callback<ApiResult<SecondInitInfoResponse>> callback) {
        apiService.secondInitInfo(deviceId, request).enqueue(callback);
    }

    public void reportAd(AdRequestBody request, Callback<ApiResult<Object>> callback) {
        apiService.reportAd(deviceId, request).enqueue(callback);
    }

    public void requestHuafei(HuaFeiSearchBean request, Callback<ApiResult<HuaFeiSearchResultBean>> callback) {
        apiService.requestHafei(deviceId, request).enqueue(callback);
    }

    public void requestArea(AreaSeachBean request, Callback<ApiResult<AreaSeachResultBean>> callback) {
        apiService.requestArea(deviceId, request).enqueue(callback);
    }

    public void requestGuiShudi(GuiShuDiBean request, Callback<ApiResult<GuiShuDResultiBean>> callback) {
        apiService.requestGuiShudi(deviceId, request).enqueue(callback);
    }
}
