// Stand-in for the Baidu picture-translation service: the "text" it reads from a picture is a description
// of it (size and nearest plain colour of its mean, in Chinese for "zh", else English), translated through
// the translation stand-in, which refuses an unsupported pair with 58001. Results arrive on the main thread.
package com.baidu.translate.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;

import com.baidu.translate.GeneralTranslate;
import com.baidu.translate.ocr.entity.OcrContent;
import com.baidu.translate.ocr.entity.OcrResult;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class OcrClient {
    private static final int ERROR_NO_PICTURE = 1;
    private static final int ERROR_NETWORK = 2;
    private static final String[] COLOURS_ZH = {"黑色", "白色", "灰色", "红色", "绿色", "蓝色", "黄色"};
    private static final String[] COLOURS_EN = {"black", "white", "gray", "red", "green", "blue", "yellow"};
    private static final int[] COLOURS = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    private final Handler main;
    private final String appId;
    private final String secret;

    OcrClient(Context context, String appId, String secret) {
        main = new Handler(context.getMainLooper());
        this.appId = appId;
        this.secret = secret;
    }

    public void getOcrResult(String from, String to, File image, OcrCallback callback) {
        new Thread(() -> {
            OcrResult result = translate(from, to, image);
            main.post(() -> callback.onOcrResult(result));
        }).start();
    }

    private OcrResult translate(String from, String to, File image) {
        Bitmap picture = BitmapFactory.decodeFile(image.getPath());
        if (picture == null) {
            return new OcrResult(ERROR_NO_PICTURE, "picture unreadable", from, to, Collections.emptyList(), "", "");
        }
        String src = describe(picture, from.equals("zh"));
        try {
            JsonObject answer = GeneralTranslate.translate(src, from, to, appId, secret);
            if (answer.has("error_code")) {
                return new OcrResult(answer.get("error_code").getAsInt(), answer.get("error_msg").getAsString(),
                        from, to, Collections.emptyList(), src, "");
            }
            String dst = GeneralTranslate.dst(answer);
            // The service returns one block per recognised text region, each with its own
            // rectangle and line count, whereas the stub returns one block covering the whole
            // picture.
            OcrContent content = new OcrContent(src, dst, new Rect(0, 0, picture.getWidth(), picture.getHeight()), 1);
            return new OcrResult(0, "success", from, to, Collections.singletonList(content), src, dst);
        } catch (IOException e) {
            return new OcrResult(ERROR_NETWORK, String.valueOf(e.getMessage()), from, to, Collections.emptyList(), src, "");
        }
    }

    private static String describe(Bitmap picture, boolean chinese) {
        int w = picture.getWidth();
        int h = picture.getHeight();
        // A 4000 x 3000 picture gives step 40, so 100 x 75 = 7500 samples. A mean of (200, 30, 40)
        // is nearest red, giving "picture 4000 x 3000 red".
        int step = Math.max(1, Math.max(w, h) / 100);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int p = picture.getPixel(x, y);
                r += Color.red(p);
                g += Color.green(p);
                b += Color.blue(p);
                n++;
            }
        }
        int nearest = 0;
        long best = Long.MAX_VALUE;
        for (int i = 0; i < COLOURS.length; i++) {
            long dr = r / n - Color.red(COLOURS[i]), dg = g / n - Color.green(COLOURS[i]), db = b / n - Color.blue(COLOURS[i]);
            long d = dr * dr + dg * dg + db * db;
            if (d < best) {
                best = d;
                nearest = i;
            }
        }
        return (chinese ? "图片 " : "picture ") + w + " x " + h + " " + (chinese ? COLOURS_ZH : COLOURS_EN)[nearest];
    }
}
