// Stand-in for the Baidu OCR SDK's sign-in (a service, not served): plain, it grants a fresh token at once, or
// refuses when the system property stub.ocr.noToken is true (as the service does without a valid licence).
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

import java.util.UUID;

public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        if (Boolean.getBoolean("stub.ocr.noToken")) {
            listener.onError(new OCRError());
            return;
        }
        listener.onResult(new AccessToken(UUID.randomUUID().toString()));
    }
}
