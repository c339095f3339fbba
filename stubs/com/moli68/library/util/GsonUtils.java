// Stand-in for the maker's SDK (com.moli68.library, not served): JSON through Gson.
package com.moli68.library.util;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String getStringFromBean(Object bean) {
        return GSON.toJson(bean);
    }

    public static <T> T getFromClass(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
