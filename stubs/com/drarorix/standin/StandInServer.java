/*
 * Stand-in for the servers the app calls: the app server behind SdkClient (launch/*, report/*,
 * common/*, in CryptoUtil's encrypted envelope) and Baidu's general-translate API (translation
 * from words.txt). One local HTTP server; it keeps every request it accepted.
 */
package com.drarorix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velladex.zeoy2.CryptoUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translation requests are answered from the word table rather than by real translation. Chinese
 * is matched longest-first from each position and unknown characters pass through, while each run
 * of English letters is swapped case-insensitively. Only zh and en are accepted, and auto picks zh
 * when the text holds any CJK ideograph, whereas Baidu's service handles many more languages. The
 * appid, salt and sign fields are only checked for presence, so a wrong sign is not rejected the
 * way Baidu rejects it.
 */
public final class StandInServer {

    /** The port SdkClient's default base URL names. */
    public static final int PORT = 18931;
    public static final String TRANSLATE_PATH = "api/trans/vip/translate";

    private static final List<Received> RECEIVED = new ArrayList<>();
    private static final Map<String, String> ZH_EN = new HashMap<>();
    private static final Map<String, String> EN_ZH = new HashMap<>();
    private static HttpServer server;

    /** One accepted request: its path (no leading slash), x-device-id, and decrypted body or form. */
    public static final class Received {
        public final String path;
        public final String deviceId;
        public final JsonObject body;

        Received(String path, String deviceId, JsonObject body) {
            this.path = path;
            this.deviceId = deviceId;
            this.body = body;
        }
    }

    /**
     * Starts the server once (on PORT, or on a free port when PORT is taken) and returns its base
     * URL, e.g. "http://127.0.0.1:18931/". The translate URL is that base + TRANSLATE_PATH.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    StandInServer.class.getResourceAsStream("words.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] pair = line.split("\t");
                    if (pair.length == 2) {
                        ZH_EN.put(pair[0], pair[1]);
                        EN_ZH.put(pair[1].toLowerCase(), pair[0]);
                    }
                }
            }
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (BindException e) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            }
            server.createContext("/", StandInServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests accepted on a path so far, oldest first. */
    public static List<Received> received(String path) {
        List<Received> out = new ArrayList<>();
        synchronized (RECEIVED) {
            for (Received r : RECEIVED) {
                if (r.path.equals(path)) out.add(r);
            }
        }
        return out;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.equals(TRANSLATE_PATH)) {
            JsonObject form = new JsonObject();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            record(path, null, form);
            reply(exchange, 200, translateAnswer(form).toString(), "application/json; charset=UTF-8");
            return;
        }
        if (!path.startsWith("launch/") && !path.startsWith("report/") && !path.startsWith("common/")) {
            reply(exchange, 404, "", "text/plain");
            return;
        }
        String deviceId = exchange.getRequestHeaders().getFirst("x-device-id");
        JsonObject result = new JsonObject();
        if (deviceId == null || deviceId.isEmpty()) {
            result.addProperty("code", 401);
            result.addProperty("msg", "缺少设备ID");
        } else {
            JsonObject body = null;
            try {
                body = CryptoUtil.decrypt(text, deviceId, JsonObject.class);
            } catch (Exception e) {
                result.addProperty("code", 400);
                result.addProperty("msg", "数据解密失败");
            }
            if (body != null) {
                record(path, deviceId, body);
                result.addProperty("code", 200);
                result.addProperty("msg", "success");
                result.add("data", answer(path, deviceId, body));
            }
        }
        result.addProperty("request_id", UUID.randomUUID().toString());
        try {
            reply(exchange, 200, CryptoUtil.encryptJson(result.toString(), deviceId), "text/plain; charset=UTF-8");
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void record(String path, String deviceId, JsonObject body) {
        synchronized (RECEIVED) {
            RECEIVED.add(new Received(path, deviceId, body));
        }
    }

    private static JsonObject answer(String path, String deviceId, JsonObject body) {
        JsonObject data = new JsonObject();
        if (path.equals("launch/secondInitInfo")) {
            // Attribution needs the advertising id: without an OAID the install can't be ascribed.
            data.addProperty("isAscribe", body.has("oaid") && !body.get("oaid").getAsString().isEmpty());
        } else if (path.equals("report/adRequest")) {
            int count = 0;
            for (Received r : received(path)) {
                if (deviceId.equals(r.deviceId)) count++;
            }
            data.addProperty("reportCount", count);
        } else {
            data = body;
        }
        return data;
    }

    private static JsonObject translateAnswer(JsonObject form) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"q", "from", "to", "appid", "salt", "sign"}) {
            if (!form.has(key) || form.get(key).getAsString().isEmpty()) {
                answer.addProperty("error_code", "54000");
                answer.addProperty("error_msg", "PARAM_FROM_TO_OR_Q_EMPTY");
                return answer;
            }
        }
        String q = form.get("q").getAsString();
        String to = form.get("to").getAsString();
        String from = form.get("from").getAsString();
        if (from.equals("auto")) from = q.matches("(?s).*[\\u4e00-\\u9fff].*") ? "zh" : "en";
        if (!(from.equals("zh") || from.equals("en")) || !(to.equals("zh") || to.equals("en"))) {
            answer.addProperty("error_code", "58001");
            answer.addProperty("error_msg", "INVALID_TO_PARAM");
            return answer;
        }
        answer.addProperty("from", from);
        answer.addProperty("to", to);
        JsonArray results = new JsonArray();
        for (String line : q.split("\n")) {
            JsonObject pair = new JsonObject();
            pair.addProperty("src", line);
            pair.addProperty("dst", translate(line, from, to));
            results.add(pair);
        }
        answer.add("trans_result", results);
        return answer;
    }

    /** Word-by-word zh<->en translation from words.txt; unknown words pass through unchanged. */
    public static String translate(String text, String from, String to) {
        if (from.equals(to)) return text;
        StringBuilder out = new StringBuilder();
        if (from.equals("zh")) {
            boolean lastKnown = false;
            for (int i = 0; i < text.length(); ) {
                String word = null;
                for (int end = text.length(); end > i && word == null; end--) {
                    word = ZH_EN.get(text.substring(i, end));
                    if (word != null) i = end;
                }
                boolean known = word != null;
                if (!known) word = String.valueOf(text.charAt(i++));
                // Known words are set apart from the Latin letters and digits around them.
                if ((known || lastKnown) && out.length() > 0 && isLatin(out.charAt(out.length() - 1))
                        && isLatin(word.charAt(0))) {
                    out.append(' ');
                }
                out.append(word);
                lastKnown = known;
            }
            return out.toString();
        }
        Matcher m = Pattern.compile("[A-Za-z]+").matcher(text);
        int last = 0;
        while (m.find()) {
            String zh = EN_ZH.get(m.group().toLowerCase());
            out.append(text, last, m.start()).append(zh != null ? zh : m.group());
            last = m.end();
        }
        out.append(text.substring(last));
        return out.toString().replaceAll("(?<=[\\u4e00-\\u9fff])\\s+(?=[\\u4e00-\\u9fff])", "");
    }

    private static boolean isLatin(char c) {
        return c < 128 && Character.isLetterOrDigit(c);
    }

    private static void reply(HttpExchange exchange, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
