// Stand-in for the Android_CN_OAID library (the phone vendor's advertising-id service): answers as a
// phone without that service does, with an error.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID service not available on this device"));
    }
}
