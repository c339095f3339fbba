/*
 * Retrofit converter factory that sends every request body as an encrypted text/plain envelope
 * from CryptoUtil.encryptJson and decrypts every response with CryptoUtil.decrypt, both keyed by
 * the device id fixed at creation. Requests are serialized with the supplied Gson before
 * encryption. Responses are parsed into the raw class of the declared type, so generic arguments
 * such as the T of ApiResult are lost, and payloads arrive as untyped JSON structures for
 * getSafeData to convert. Because this factory never returns null, any converter factory added
 * after it is never consulted.
 */
package com.velladex.zeoy2;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 加密Gson转换器工厂
 * 自定义Retrofit转换器，实现请求加密和响应解密功能
 */
public class EncryptedGsonConverterFactory extends Converter.Factory {

    /**
     * This Gson serializes request bodies; decryption builds its own Gson inside CryptoUtil.
     */
    private final Gson gson;
    /**
     * Fixed for the factory's lifetime. Every request and response it handles uses this id in key
     * derivation.
     */
    private final String deviceId;

    /**
     * 创建转换器工厂实例
     * @param gson Gson实例
     * @param deviceId 设备ID用于加密密钥生成
     * @return 加密Gson转换器工厂
     */
    public static EncryptedGsonConverterFactory create(Gson gson, String deviceId) {
        return new EncryptedGsonConverterFactory(gson, deviceId);
    }

    /**
     * 私有构造函数
     * @param gson Gson实例
     * @param deviceId 设备ID
     */
    private EncryptedGsonConverterFactory(Gson gson, String deviceId) {
        this.gson = gson;
        this.deviceId = deviceId;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new EncryptedGsonResponseBodyConverter<>(gson, type, deviceId);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new EncryptedGsonRequestBodyConverter<>(gson, adapter, deviceId);
    }

    /**
     * 加密请求体转换器
     * 将Java对象转换为加密的JSON请求体
     * @param <T> 请求体类型
     */
    static class EncryptedGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;
        private final String deviceId;

        /**
         * 构造函数
         * @param gson Gson实例
         * @param adapter 类型适配器
         * @param deviceId 设备ID
         */
        EncryptedGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter, String deviceId) {
            this.gson = gson;
            this.adapter = adapter;
            this.deviceId = deviceId;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            try {
                // 将对象转为JSON字符串
                String json = gson.toJson(value);

                // toJson uses the runtime class of value. The result must be a JSON object,
                // because encryptJson adds a field to it.

                // 加密JSON数据
                String encryptedData = CryptoUtil.encryptJson(json, deviceId);
                Log.d("加密内容",encryptedData);

                // 创建加密数据的请求体，使用text/plain媒体类型
                return RequestBody.create(MediaType.get("text/plain; charset=UTF-8"), encryptedData);
            } catch (Exception e) {
                // Any encryption failure, including a body that isn't a JSON object, becomes an
                // IOException, which Retrofit reports through the call's failure path.
                throw new IOException("加密请求失败", e);
            }
        }
    }

    /**
     * 解密响应体转换器
     * 将加密的JSON响应体转换为Java对象
     * @param <T> 响应体类型
     */
    static class EncryptedGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;
        private final String deviceId;

        /**
         * 构造函数
         * @param gson Gson实例
         * @param type 目标类型
         * @param deviceId 设备ID
         */
        EncryptedGsonResponseBodyConverter(Gson gson, Type type, String deviceId) {
            this.gson = gson;
            this.type = type;
            this.deviceId = deviceId;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // The whole body is read as text and must be exactly one envelope; a body that isn't
            // one makes decrypt throw. The declared type is reduced to its raw class because
            // decrypt takes a Class.
            try {
                // 获取加密数据
                String encryptedData = value.string();
                // 获取正确的Class类型
                Class<?> rawType = TypeToken.get(type).getRawType();

                // 解密数据并转为目标对象
                return (T) CryptoUtil.decrypt(encryptedData, deviceId, rawType);
            } catch (Exception e) {
                // Decryption failures, including SecurityException on a bad signature, surface
                // here as IOException.
                throw new IOException("解密响应失败", e);
            }
        }
    }
}
