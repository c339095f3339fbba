// Stand-in for the maker's SDK and its server (com.moli68.library, not served): register and update answer at
// once (update reads the controls from the settings file, see below), SMS login and feedback are kept in memory,
// and post() posts for real with OkHttp. Settings file: the path in system property "moli68.controls", else
// stubs/moli68-controls.properties under the working directory (the project root under Maven); read on each update.
package com.moli68.library.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.moli68.library.DataModel;
import com.moli68.library.beans.MoBaseResult;
import com.moli68.library.beans.MoBugBean;
import com.moli68.library.beans.MoBugsResultBean;
import com.moli68.library.callback.BaseCallback;
import com.moli68.library.callback.SimpleCallback;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** login key -> {phone, code} of each code sent and not used yet */
    private final Map<String, String[]> smsCodes = Collections.synchronizedMap(new HashMap<>());
    /** feedback entries, newest first */
    private final List<MoBugBean> bugs = Collections.synchronizedList(new ArrayList<>());

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    private static void deliver(Runnable answer) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            answer.run();
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }

    public void postRegister(SimpleCallback callback) {
        DataModel.getDefault().setHasReg(true);
        deliver(() -> callback.onSucceed(new MoBaseResult(true, "注册成功")));
    }

    public void postUpdate(SimpleCallback callback) {
        Properties update = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(
                System.getProperty("moli68.controls", "stubs/moli68-controls.properties")), StandardCharsets.UTF_8)) {
            update.load(in);
        } catch (IOException e) {
            deliver(() -> callback.onFailed(e, e.getMessage()));
            return;
        }
        DataModel.getDefault().setUpdata(update);
        deliver(() -> callback.onSucceed(new MoBaseResult(true, "更新成功")));
    }

    /** "Sends" a fresh code by logging it; the answer's msg is the key postLogin checks it with. */
    public void postSendSms(String phone, String signName, String templateId, SimpleCallback callback) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        String key = UUID.randomUUID().toString();
        smsCodes.put(key, new String[]{phone, code});
        Log.i("MoliSms", "【" + signName + "】" + templateId + " phone=" + phone + " code=" + code);
        deliver(() -> callback.onSucceed(new MoBaseResult(true, key)));
    }

    public void postLogin(String phone, String code, String key, SimpleCallback callback) {
        String[] sent = smsCodes.get(key);
        boolean ok = sent != null && sent[0].equals(phone) && sent[1].equals(code);
        if (ok) {
            smsCodes.remove(key);
            DataModel.getDefault().setHasLogin(true);
        }
        deliver(() -> callback.onSucceed(new MoBaseResult(ok, ok ? "登录成功" : "验证码错误")));
    }

    public void postMsgBug(String content, String contact, String images, BaseCallback<MoBugsResultBean> callback) {
        callback.onRequestBefore();
        String ctime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        MoBugBean bug = new MoBugBean(ctime, content, contact, images);
        bugs.add(0, bug);
        List<MoBugBean> items = new ArrayList<>();
        items.add(bug);
        deliver(() -> callback.onSuccess(null, new MoBugsResultBean(true, "反馈成功", items)));
    }

    public void postGetMsgBug(BaseCallback<MoBugsResultBean> callback) {
        callback.onRequestBefore();
        List<MoBugBean> items;
        synchronized (bugs) {
            items = new ArrayList<>(bugs);
        }
        deliver(() -> callback.onSuccess(null, new MoBugsResultBean(true, "", items)));
    }

    /** Posts the params as a form and parses the answer's JSON into the callback's type argument. */
    public <T> void post(String url, Map<String, String> params, BaseCallback<T> callback) {
        Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        callback.onRequestBefore();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json;
                try {
                    json = response.body().string();
                } catch (IOException e) {
                    deliver(() -> callback.onFailure(request, e));
                    return;
                }
                if (!response.isSuccessful()) {
                    deliver(() -> callback.onError(response, response.code(), new IOException("HTTP " + response.code())));
                    return;
                }
                try {
                    T result = gson.fromJson(json, type);
                    deliver(() -> callback.onSuccess(response, result));
                } catch (JsonParseException e) {
                    deliver(() -> callback.onError(response, response.code(), e));
                }
            }
        });
    }
}
