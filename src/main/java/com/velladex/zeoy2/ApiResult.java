/*
 * Envelope for every server reply: a numeric code, a message, a payload of type T and a request
 * id, with 200 meaning success. The static factories build success or failure envelopes locally.
 * The two getSafeData overloads turn a payload that Gson left as a generic JSON structure into a
 * typed object by writing it back to JSON and parsing it again.
 */
package com.velladex.zeoy2;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class ApiResult<T> {
    public int code;
    public String msg;
    public T data;
    public String request_id;

    // 辅助方法：判断是否成功
    public boolean isSuccess() {
        // Only exactly 200 counts, and success() sets that same code, so envelopes it builds
        // always pass this check.
        return code == 200;
    }

    // 辅助方法：获取格式化消息
    @Override
    public String toString() {
        return "ApiResult{code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", request_id='" + request_id + '\'' +
                '}';
    }

    // 辅助方法：安全获取数据（如果类型不匹配会尝试转换）
    public T getSafeData(Class<T> clazz) {
        // A null payload gives null rather than an exception, which is the case for fail()
        // envelopes because they never set data.
        if (data == null) {
            return null;
        }
        try {
            // 尝试直接转换，如果失败则尝试JSON反序列化
            if (clazz.isInstance(data)) {
                return clazz.cast(data);
            } else {
                // 如果类型不匹配，尝试通过JSON转换
                Gson gson = new Gson();
                // When data is not already a clazz instance, such as a map-like structure from
                // untyped parsing, it is serialized and re-read as clazz. Any failure is rethrown
                // unchecked.
                String json = gson.toJson(data);
                return gson.fromJson(json, clazz);
            }
        } catch (Exception e) {
            throw new RuntimeException("Data type conversion failed", e);
        }
    }

    // 静态工厂方法：创建成功的结果
    public static <T> ApiResult<T> success(T data) {
        ApiResult<T> result = new ApiResult<>();
        result.code = 200;
        result.data = data;
        return result;
    }

    // 静态工厂方法：创建失败的结果
    public static <T> ApiResult<T> fail(int code, String msg) {
        ApiResult<T> result = new ApiResult<>();
        result.code = code;
        result.msg = msg;
        return result;
    }

    // 安全获取数据（处理泛型类型）
    public T getSafeData(Type type) {
        if (data == null) {
            return null;
        }
        try {
            // This overload always round-trips through JSON, even when data already fits, so a
            // parameterized Type such as a list of beans can be rebuilt where a Class can't
            // express it.
            Gson gson = new Gson();
            String json = gson.toJson(data);
            return gson.fromJson(json, type);
        } catch (Exception e) {
            throw new RuntimeException("Data type conversion failed", e);
        }
    }
}
