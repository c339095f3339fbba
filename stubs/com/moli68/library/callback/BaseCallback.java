// Stand-in for the maker's SDK (com.moli68.library, not served): the answer of an HTTP call, parsed into T
// (the subclass's type argument); onRequestBefore runs on the caller's thread, the rest on the main thread.
package com.moli68.library.callback;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseCallback<T> {
    public abstract void onRequestBefore();

    public abstract void onFailure(Request request, Exception e);

    public abstract void onSuccess(Response response, T result);

    public abstract void onError(Response response, int code, Exception e);
}
