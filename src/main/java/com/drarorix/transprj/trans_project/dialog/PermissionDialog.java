/*
 * Static helpers that run after a permission was refused and show a non-cancelable
 * ShowUserPermissonDialog explaining why a feature is unavailable. Each helper fills the title and
 * body text. On confirm, it either sends the user to the app settings page, when a refusal flag
 * stored in SpUtils is true, or asks for the permission again through PermissionUtils with one of
 * the request codes below. The success callback then continues the blocked action: opening the
 * gallery, launching the OCR camera, initialising speech playback or just showing a toast. Cancel
 * only dismisses, except in the voice helpers, which also clear VoiceTransFragment.isShow.
 */
package com.drarorix.transprj.trans_project.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.moli68.library.util.PermissionUtils;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;
import com.drarorix.trans_project.fragment.VoiceTransFragment;
import com.drarorix.trans_project.util.SpeakVoiceUtil;
import com.drarorix.transprj.trans_project.util.FileUtil;

public class PermissionDialog {
    /**
     * Request codes let the activity's result and permission callbacks tell which request is
     * answering. 100 tags the gallery pick that starts after storage access is granted.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;//相册选图请求码
    private static final int mRequestCodeSpeek = 101;//朗读权限
    private static final int PERMISSIONS_RECORD_AUDIO = 111;
    /**
     * Shared by both camera helpers, so the OCR path and the translation path cannot be told apart
     * by request code alone.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;//拍照权限
    /**
     * Used by the gallery, feedback and voice-reading-hint storage requests alike.
     */
    private static final int PERMISSIONS_EXTERNAL_STORAGE=801;//文件读取权限
    private static final int PERMISSIONS_REQUEST_CAMERA_FROM_TRANS = 802;
    private static final int PERMISSIONS_EXTERNAL_STORAGE_TRANS = 803;
    private static final int PERMISSIONS_REQUEST_CAMERA_CARD = 804;


    /**
     * 介 绍：权限被拒过一次文件读写权限(再次弹出/跳转弹窗)
     */
    public static void CancelREAD_EXTERNAL_STORAGE(Activity context,int value) {
        // The dialog is shown before its text is set because setVipInfoData and setVipInfoData1
        // write into views that ShowUserPermissonDialog.init looks up. setCancelable(false) stops
        // back presses and outside taps from closing it, so one of its two buttons has to be used.
        ShowUserPermissonDialog permissonDialog = new ShowUserPermissonDialog(context);
        permissonDialog.show();
        permissonDialog.setCancelable(false);
        permissonDialog.setVipInfoData("当前状态下无法使用该功能");
        permissonDialog.setVipInfoData1("未开启文件读写权限，请在设置应用权限中运行使用本软件的外部存储权限功能");
        permissonDialog.setOnBtnClickListner(new ShowUserPermissonDialog.onBtnClickListener() {
            @Override
            public void onCancelClick() {
                permissonDialog.dismiss();
            }

            @Override
            public void onSureClick() {
                // True means the refusal is treated as final, so only the app settings page is
                // offered. False asks the system again for READ_MEDIA_IMAGES.
                boolean isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL = SpUtils.getInstance().getBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL");
                if (isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL) {
                    //存储权限已被拒绝，跳转到设置页面
                    PermissionUtils.toAppSetting(context);
                } else {
                    //继续请求储存权限
                    PermissionUtils.checkAndRequestPermission(context, Manifest.permission.READ_MEDIA_IMAGES, PERMISSIONS_EXTERNAL_STORAGE, new PermissionUtils.PermissionRequestSuccessCallBack() {
                        // Runs when PermissionUtils reports image access. The picked image comes
                        // back to this activity's onActivityResult under REQUEST_CODE_PICK_IMAGE.
                        @Override
                        public void onHasPermission() {
                            //获取图片权限后打开相册
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            context.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                        }
                    });
                }
                // Dismissed on both branches, after the settings jump or the new request has been
                // started.
                permissonDialog.dismiss();
            }
        });
        permissonDialog.show();
    }

    /**
     * 介 绍：相机权限(百度ocr通用拍照识别)
     */
    public static void CancelCAMERA(Activity context) {
        // Same flow as the storage helper, but it is keyed on the separate isCancel_camera_all
        // flag and the CAMERA permission. The body text also mentions the camera being held by
        // another app, a case a permission request cannot solve.
        Log.e("TAG", "CancelCAMERA_1");
        ShowUserPermissonDialog permissonDialog = new ShowUserPermissonDialog(context);
        permissonDialog.show();
        permissonDialog.setCancelable(false);
        permissonDialog.setVipInfoData("当前状态下无法使用拍照功能");
        permissonDialog.setVipInfoData1("1.未开启相机权限，请在设置应用权限中运行使用本软件的相机功能。2.检查摄像头是否被另一应用程序占用");
        permissonDialog.setOnBtnClickListner(new ShowUserPermissonDialog.onBtnClickListener() {
            @Override
            public void onCancelClick() {
                permissonDialog.dismiss();
            }

            @Override
            public void onSureClick() {
                boolean isCancel_camera_all = SpUtils.getInstance().getBoolean("isCancel_camera_all");
                if (isCancel_camera_all) {
                    //摄像头权限已被拒绝，跳转到设置页面
                    PermissionUtils.toAppSetting(context);
                } else {
                    //继续请求摄像头权限
                    PermissionUtils.checkAndRequestPermission(context, Manifest.permission.CAMERA, PERMISSIONS_REQUEST_CAMERA, new PermissionUtils.PermissionRequestSuccessCallBack() {
                        @Override
                        public void onHasPermission() {
                            //获取权限后使用相机拍照识别
                            Intent intent = new Intent(context, CameraActivity.class);
                            // The OCR camera is given the file from FileUtil.getSaveFile as its
                            // output path. It is started with startActivity, so no result code
                            // comes back through this class.
                            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(context).getAbsolutePath());
                            // CONTENT_TYPE_GENERAL selects the general photo capture mode.
                            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                            context.startActivity(intent);
                        }
                    });
                }
                permissonDialog.dismiss();
            }
        });
    }

    /**
     * 介 绍：摄像头权限(翻译拍摄)
     */
    public static void CancelCAMERA_1_TRANS(Activity context) {
        // Unlike CancelCAMERA, this reads no stored refusal flag. Confirm always goes through
        // checkAndRequestPermission and never opens the settings page.
        ShowUserPermissonDialog permissonDialog = new ShowUserPermissonDialog(context);
        permissonDialog.show();
        permissonDialog.setCancelable(false);
        permissonDialog.setVipInfoData("当前状态下无法使用拍照功能");
        permissonDialog.setVipInfoData1("1.未开启相机权限，请在设置应用权限中运行使用本软件的相机功能。2.检查摄像头是否被另一应用程序占用");
        permissonDialog.setOnBtnClickListner(new ShowUserPermissonDialog.onBtnClickListener() {
            @Override
            public void onCancelClick() {
                permissonDialog.dismiss();
            }

            @Override
            public void onSureClick() {
                //继续请求摄像头权限
                PermissionUtils.checkAndRequestPermission(context, Manifest.permission.CAMERA, PERMISSIONS_REQUEST_CAMERA, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        //获取权限后使用相机拍照识别
                        Intent intent = new Intent(context, CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(context).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                        context.startActivity(intent);
                    }
                });
                permissonDialog.dismiss();
            }
        });
    }

    /**
     * 介 绍：录音权限(语音翻译界面)
     */
    public static void Cancel_Voice(Activity context) {
        // Microphone prompt for the voice translation screen. On a grant it shows a toast and
        // stores ishas_per=true in SpUtils.
        ShowUserPermissonDialog permissonDialog = new ShowUserPermissonDialog(context);
        permissonDialog.show();
        permissonDialog.setCancelable(false);
        permissonDialog.setVipInfoData("当前状态下无法使用录音功能");
        permissonDialog.setVipInfoData1("未开启录音权限，请在设置应用权限中运行使用本软件的录音权限");
        permissonDialog.setOnBtnClickListner(new ShowUserPermissonDialog.onBtnClickListener() {
            @Override
            public void onCancelClick() {
                permissonDialog.dismiss();
                // Both buttons reset the static VoiceTransFragment.isShow flag, so it is cleared
                // however the dialog is closed.
                VoiceTransFragment.isShow=false;
            }

            @Override
            public void onSureClick() {
                //继续请求录音权限
                PermissionUtils.checkAndRequestPermission(context, Manifest.permission.RECORD_AUDIO, PERMISSIONS_RECORD_AUDIO, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        Toast.makeText(context, "获取权限成功", Toast.LENGTH_SHORT).show();
                        SpUtils.getInstance().putBoolean("ishas_per", true);
                    }
                });
                permissonDialog.dismiss();
                VoiceTransFragment.isShow=false;
            }
        });
    }
    /**
     * Fragment variant of Cancel_Voice. The dialog and the toast use the fragment's context, which
     * is null when the fragment is detached, so the fragment must be attached both when this is
     * called and when the grant arrives. The request goes through the project's own
     * checkAndRequestPermission_fragmnet.
     */
    public static void Cancel_Voice_moli_trans(Fragment context) {
        ShowUserPermissonDialog permissonDialog = new ShowUserPermissonDialog(context.getContext());
        permissonDialog.show();
        permissonDialog.setCancelable(false);
        permissonDialog.setVipInfoData("当前状态下无法使用录音功能");
        permissonDialog.setVipInfoData1("未开启录音权限，请在设置应用权限中运行使用本软件的录音权限");
        permissonDialog.setOnBtnClickListner(new ShowUserPermissonDialog.onBtnClickListener() {
            @Override
            public void onCancelClick() {
                permissonDialog.dismiss();
                VoiceTransFragment.isShow=false;
            }

            @Override
            public void onSureClick() {
                // Here the dialog is dismissed and isShow cleared before the request starts, the
                // reverse of the order in Cancel_Voice.
                permissonDialog.dismiss();
                VoiceTransFragment.isShow=false;
                com.drarorix.transprj.trans_project.util.PermissionUtils.checkAndRequestPermission_fragmnet(context, Manifest.permission.RECORD_AUDIO, PERMISSIONS_RECORD_AUDIO, new com.drarorix.transprj.trans_project.util.PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        Toast.makeText(context.getContext(), "获取权限成功", Toast.LENGTH_SHORT).show();
                        SpUtils.getInstance().putBoolean("ishas_per", true);
                    }
                });
            }
        });
    }

    /**
     * 介 绍：外部存储权限(朗读)
     */
    public static void CancelSpeed(Activity context) {
        // Storage prompt for text reading. It asks with mRequestCodeSpeek (101), so its result can
        // be told apart from the other storage requests that share 801.
        ShowUserPermissonDialog permissonDialog = new ShowUserPermissonDialog(context);
        permissonDialog.show();
        permissonDialog.setCancelable(false);
        permissonDialog.setVipInfoData("当前无法使用朗读功能");
        permissonDialog.setVipInfoData1("未开启文件读写权限，请在设置应用权限中运行使用本软件的外部存储权限功能");
        permissonDialog.setOnBtnClickListner(new ShowUserPermissonDialog.onBtnClickListener() {
            @Override
            public void onCancelClick() {
                permissonDialog.dismiss();
            }

            @Override
            public void onSureClick() {
                boolean isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL = SpUtils.getInstance().getBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL");
                if (isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL) {
                    //存储权限已被拒绝，跳转到设置页面
                    PermissionUtils.toAppSetting(context);
                } else {
                    //继续请求储存权限
                    PermissionUtils.checkAndRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, mRequestCodeSpeek, new PermissionUtils.PermissionRequestSuccessCallBack() {
                        @Override
                        public void onHasPermission() {
                            //把取消拒绝状态存在本地，然后初始化朗读
                            SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE", false);
                            SpeakVoiceUtil.getInstance().init(context);
                            ToastUtils.showShortToast("已获得朗读权限");
                        }
                    });
                }
                permissonDialog.dismiss();
            }
        });
    }

    /**
     * 介 绍：外部存储权限(文件读取)---反馈
     */
    public static void CancelREAD_EXTERNAL_STORAGE_FeedBck(Activity context) {
        // Feedback-screen variant: it uses the same flag and request code as
        // CancelREAD_EXTERNAL_STORAGE but asks for READ_EXTERNAL_STORAGE, and a grant only shows a
        // toast.
        ShowUserPermissonDialog permissonDialog = new ShowUserPermissonDialog(context);
        permissonDialog.show();
        permissonDialog.setCancelable(false);
        permissonDialog.setVipInfoData("当前状态下无法使用该功能");
        permissonDialog.setVipInfoData1("未开启文件读写权限，请在设置应用权限中运行使用本软件的外部存储权限功能");
        permissonDialog.setOnBtnClickListner(new ShowUserPermissonDialog.onBtnClickListener() {
            @Override
            public void onCancelClick() {
                permissonDialog.dismiss();
            }

            @Override
            public void onSureClick() {
                boolean isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL = SpUtils.getInstance().getBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL");
                if (isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL) {
                    //存储权限已被拒绝，跳转到设置页面
                    PermissionUtils.toAppSetting(context);
                } else {
                    //继续请求储存权限
                    PermissionUtils.checkAndRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_EXTERNAL_STORAGE, new PermissionUtils.PermissionRequestSuccessCallBack() {
                        @Override
                        public void onHasPermission() {

                            ToastUtils.showShortToast("获取权限成功！");
                        }
                    });
                }
                permissonDialog.dismiss();
            }
        });
        permissonDialog.show();
    }
    /**
     * 介 绍：外部存储权限提示(语音朗读)
     */
    public static void CancelREAD_EXTERNAL_STORAGE_result(Activity context) {
        // Softer hint for voice reading. Its success callback is empty, so nothing in this class
        // reacts to a grant.
        ShowUserPermissonDialog permissonDialog = new ShowUserPermissonDialog(context);
        permissonDialog.show();
        permissonDialog.setCancelable(false);
        permissonDialog.setVipInfoData("温馨提示");
        permissonDialog.setVipInfoData1("可开启手机存储权限实现语音朗读功能");
        permissonDialog.setOnBtnClickListner(new ShowUserPermissonDialog.onBtnClickListener() {
            @Override
            public void onCancelClick() {
                permissonDialog.dismiss();
            }

            @Override
            public void onSureClick() {
                boolean isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL = SpUtils.getInstance().getBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL");
                if (isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL) {
                    //存储权限已被拒绝，跳转到设置页面
                    PermissionUtils.toAppSetting(context);
                } else {
                    //继续请求储存权限
                    PermissionUtils.checkAndRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_EXTERNAL_STORAGE, new PermissionUtils.PermissionRequestSuccessCallBack() {
                        @Override
                        public void onHasPermission() {
                        }
                    });
                }
                permissonDialog.dismiss();
            }
        });
        permissonDialog.show();
    }
}
