// Stand-in for the maker's SDK (com.moli68.library, not served): keeps what its server gave (registration,
// login, the update's control values and app data) in SpUtils, so it lasts like the SDK's own cache.
package com.moli68.library;

import com.moli68.library.beans.MoControlBean;
import com.moli68.library.beans.MoDataBean;
import com.moli68.library.util.SpUtils;

import java.util.Properties;

public class DataModel {
    private static final DataModel DEFAULT = new DataModel();

    public static DataModel getDefault() {
        return DEFAULT;
    }

    public boolean isHasReg() {
        return SpUtils.getInstance().getBoolean("moli_has_reg");
    }

    public void setHasReg(boolean hasReg) {
        SpUtils.getInstance().putBoolean("moli_has_reg", hasReg);
    }

    public boolean isHasLogin() {
        return SpUtils.getInstance().getBoolean("moli_has_login");
    }

    public void setHasLogin(boolean hasLogin) {
        SpUtils.getInstance().putBoolean("moli_has_login", hasLogin);
    }

    public boolean isHasUpdata() {
        return SpUtils.getInstance().getBoolean("moli_has_updata");
    }

    /** Stores an update's answer: "qq" is app data, every other entry a control (key = value2). */
    public void setUpdata(Properties update) {
        for (String key : update.stringPropertyNames()) {
            String value = update.getProperty(key).trim();
            SpUtils.getInstance().putString(key.equals("qq") ? "moli_qq" : "moli_control_" + key, value);
        }
        SpUtils.getInstance().putBoolean("moli_has_updata", true);
    }

    /** The control the last update gave under this key, or null when it gave none. */
    public MoControlBean getControlByKey(String key) {
        String value = SpUtils.getInstance().getString("moli_control_" + key, null);
        return value == null ? null : new MoControlBean(Integer.parseInt(value));
    }

    public MoDataBean getdata() {
        return new MoDataBean(SpUtils.getInstance().getString("moli_qq", ""));
    }
}
