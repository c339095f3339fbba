/*
 * Opens the Matisse media picker for an Activity once read access to external storage is granted.
 * It first records whether that permission is missing in a SpUtils boolean. It then either shows a
 * PermissionDialog, or requests the permission with requestCode and, in the success callback,
 * launches the picker, whose result comes back under imageCode.
 */
package com.drarorix.transprj.trans_project.util;

import android.Manifest;
import android.app.Activity;

import com.moli68.library.util.PermissionUtils;
import com.moli68.library.util.SpUtils;
import com.drarorix.transprj.trans_project.dialog.PermissionDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

public class MatisseUtil {
    /**
     * maxSelectable caps the number of picked items. requestCode and imageCode are kept apart so
     * the permission request and the picker result can be told apart.
     */
    public static void GetPhoto(Activity context, int maxSelectable, int requestCode, int imageCode) {
        if (PermissionUtils.checkPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //有Storage权限
            SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE", false);
        } else {
            //无Storage权限
            SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE", true);
        }
        // The flag was written just above from the current check, so this branch always follows
        // that check: a missing permission goes to the dialog, and a granted one goes to the
        // request path.
        if (SpUtils.getInstance().getBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE")) {
            //无权限时弹出提示
            PermissionDialog.CancelREAD_EXTERNAL_STORAGE_FeedBck(context);
        } else {
            //已有权限
            PermissionUtils.checkAndRequestPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    requestCode, new PermissionUtils.PermissionRequestSuccessCallBack() {
                        @Override
                        public void onHasPermission() {
                            // Runs only from onHasPermission, so the picker is opened only after
                            // the permission helper reports access.
                            Matisse.from(context)
                                    //全部媒体类型
                                    .choose(MimeType.allOf())
                                    //true：选中后显示数字,false为选中后显示对号
                                    .countable(true)
                                    //可选的最大数
                                    .maxSelectable(maxSelectable)
                                    //网格列数
                                    .spanCount(4)
                                    //图片加载引擎
                                    .imageEngine(new GlideEngine())
                                    //请求码
                                    .forResult(imageCode);
                        }
                    }
            );
        }
    }
}
