/*
 * Checks CryptoUtil's envelope and the encrypting Retrofit converter. JSON encrypted for a device
 * id must decrypt back unchanged, and flipping one bit must make decrypt throw SecurityException.
 * A body converted by EncryptedGsonConverterFactory must decrypt with the same device id, and no
 * log may contain the plaintext or the device id.
 */
package com.velladex.zeoy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.annotation.Annotation;

import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest {

    @Test
    public void envelopeRoundTripsAndTamperedBodyIsRefused() throws Exception {
        String envelope = CryptoUtil.encryptJson("{\"q\":\"你好\",\"n\":3}", "device-1");
        assertEquals("{\"q\":\"你好\",\"n\":3}", CryptoUtil.decrypt(envelope, "device-1", JsonObject.class).toString());

        // The envelope uses the URL-safe Base64 alphabet, so - and _ are mapped back to + and /
        // before decoding.
        byte[] raw = Base64.decode(envelope.replace('-', '+').replace('_', '/'), Base64.NO_WRAP);
        raw[raw.length - 1] ^= 1;
        // It is re-encoded the same way so the altered envelope differs only in that one bit.
        String tampered = Base64.encodeToString(raw, Base64.NO_WRAP).replace('+', '-').replace('/', '_');
        assertThrows(SecurityException.class, () -> CryptoUtil.decrypt(tampered, "device-1", JsonObject.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void neitherPlaintextNorDeviceIdIsLogged() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("q", "秘密");
        Converter<Object, RequestBody> toServer = (Converter<Object, RequestBody>) EncryptedGsonConverterFactory
                .create(new Gson(), "device-2").requestBodyConverter(JsonObject.class, new Annotation[0], new Annotation[0], null);
        Buffer sent = new Buffer();
        toServer.convert(body).writeTo(sent);
        // Decrypting proves the converter wrote a valid envelope. The log check then covers
        // everything logged during both conversion and decryption.
        CryptoUtil.decrypt(sent.readUtf8(), "device-2", JsonObject.class);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.tag + ": " + item.msg, item.msg.contains("秘密") || item.msg.contains("device-2"));
        }
    }
}
