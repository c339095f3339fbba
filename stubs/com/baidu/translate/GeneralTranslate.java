// Helper of the speech- and picture-translation stand-ins (not part of any SDK): translates through Baidu's
// general-translate HTTP API at the URL of the system property translate.url (default: the local stand-in server).
package com.baidu.translate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class GeneralTranslate {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The API's answer: trans_result, or error_code and error_msg. */
    public static JsonObject translate(String q, String from, String to, String appId, String secret) throws IOException {
        String salt = String.valueOf(new Random().nextInt(10000));
        FormBody body = new FormBody.Builder().add("q", q).add("from", from).add("to", to)
                .add("appid", appId).add("salt", salt).add("sign", md5(appId + q + salt + secret)).build();
        Request request = new Request.Builder()
                .url(System.getProperty("translate.url", "http://127.0.0.1:18931/api/trans/vip/translate"))
                .post(body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The translated lines of a successful answer, joined by newlines. */
    public static String dst(JsonObject answer) {
        StringBuilder out = new StringBuilder();
        for (JsonElement line : answer.getAsJsonArray("trans_result")) {
            out.append(out.length() > 0 ? "\n" : "").append(line.getAsJsonObject().get("dst").getAsString());
        }
        return out.toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
