// Stand-in for the Baidu OCR SDK's sign-in (a service, not served): plain, it grants a fresh token at once.
package com.baidu.ocr.sdk;

import android.content.Context;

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
        listener.onResult(new AccessToken(UUID.randomUUID().toString()));
    }
}
