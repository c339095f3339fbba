/*
 * The app's own runtime-permission helper for fragments: checks a permission, asks for it through
 * the fragment (the answer comes to the fragment's onRequestPermissionsResult) and sorts that answer
 * into granted, refused, and refused with "don't ask again".
 */
package com.drarorix.transprj.trans_project.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {

    /** True when the permission is granted. */
    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Calls back at once when the permission is held, otherwise asks for it through the fragment. */
    public static void checkAndRequestPermission_fragmnet(Fragment fragment, String permission, int requestCode,
                                                          PermissionRequestSuccessCallBack callBack) {
        if (checkPermission(fragment.requireContext(), permission)) {
            callBack.onHasPermission();
        } else {
            fragment.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    public static void onRequestPermissionResult(Activity activity, String permission, int[] grantResults,
                                                 PermissionCheckCallBack callBack) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callBack.onHasPermission();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            callBack.onUserHasAlreadyTurnedDown(permission);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission);
        }
    }

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }
}
