package com.velladex.zeoy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest {

    @Test
    public void envelopeRoundTripsAndTamperedBodyIsRefused() throws Exception {
        String envelope = CryptoUtil.encryptJson("{\"q\":\"你好\",\"n\":3}", "device-1");
        assertEquals("{\"q\":\"你好\",\"n\":3}", CryptoUtil.decrypt(envelope, "device-1", JsonObject.class).toString());

        byte[] raw = Base64.decode(envelope.replace('-', '+').replace('_', '/'), Base64.NO_WRAP);
        raw[raw.length - 1] ^= 1;
        String tampered = Base64.encodeToString(raw, Base64.NO_WRAP).replace('+', '-').replace('/', '_');
        assertThrows(SecurityException.class, () -> CryptoUtil.decrypt(tampered, "device-1", JsonObject.class));
    }
}
