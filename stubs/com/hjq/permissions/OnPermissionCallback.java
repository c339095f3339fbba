// Stand-in for the XXPermissions library (not served): told which permissions were granted (all: every one
// asked for) and which denied (never: the system will not ask again for one of them).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
