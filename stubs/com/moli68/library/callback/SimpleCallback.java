// Stand-in for the maker's SDK (com.moli68.library, not served): the answer of a call to its server,
// delivered on the main thread.
package com.moli68.library.callback;

import com.moli68.library.beans.MoBaseResult;

public interface SimpleCallback {
    void onSucceed(MoBaseResult result);

    void onFailed(Exception error, String msg);
}
