/*
 * Tests of photo translation. Each test grants the permissions it needs, builds Tabs, takes the
 * view of TakePhotoTransFragment at page 2 and clicks its rows. Camera and album starts are
 * answered through Tabs.answer or receiveResult, after which the crop container takes the place of
 * the scroll view. Confirming the crop and choosing languages in the picker starts
 * TranslateResultActivity with a trans_bundle of from and to codes, reading the picture saved at
 * FileUtil.getSaveFile. Other tests cover the tutoring-service list, permission prompts, a missing
 * OCR token, the result screen's actions and an error code from translation.
 */
package com.drarorix.trans_project.fragment;

import static com.drarorix.trans_project.fragment.Tabs.await;
import static com.drarorix.trans_project.fragment.Tabs.click;
import static com.drarorix.trans_project.fragment.Tabs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.drarorix.trans_project.activity.TranslateResultActivity;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.dialog.PermissoTipDialog;
import com.drarorix.transprj.trans_project.dialog.ServiceDialog;
import com.drarorix.transprj.trans_project.dialog.UserRefusedPermissonDialog;
import com.drarorix.transprj.trans_project.util.FileUtil;
import com.hjq.permissions.XXPermissions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Photo translation from the photo and text tabs to the result screen; the tutoring services. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoTransFragmentTest {
    private Tabs tabs;
    private View tab;

    @After
    public void tokenBack() {
        // Only one test sets stub.ocr.noToken; clearing it after every test lets later tests get a
        // token again.
        System.clearProperty("stub.ocr.noToken");
    }

    private void open(String... granted) throws Exception {
        // Permissions are granted before Tabs builds the screen, so the first click already sees
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        tabs = new Tabs();
        tab = tabs.tab(TakePhotoTransFragment.class, 2).getView();
    }

    /** The OCR camera opened for a result takes its picture, and the tab gets it back. */
    private void takePicture() throws Exception {
        // The camera starts only after an asynchronous step (a reward video, per the caller's
        // note), so the test waits for the start instead of checking at once.
        await(() -> shadowOf(tabs.main).peekNextStartedActivityForResult() != null);
        assertEquals(CameraActivity.class.getName(),
                shadowOf(tabs.main).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        // The camera screen is answered without any action, so whatever result it sets by default
        // goes back to the tab.
        tabs.answer(CameraActivity.class, camera -> { });
    }

    /**
     * Depth-first collection of every view of the given type under root, with root first and then
     * children in order. The picker test relies on this order to index the NumberPicker wheels and
     * the first Button.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    @Test
    public void servicesAreListedAndATapOffersTheWeChatIdToCopy() throws Exception {
        open();
        RecyclerView list = tab.findViewById(R.id.rv_service);
        // Four services are listed; row 1 shows its name, its description from service2_txt and a
        // price of 58 yuan.
        assertEquals(4, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("英语教学", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(tabs.main.getString(R.string.service2_txt), ((TextView) row.findViewById(R.id.txt_content)).getText().toString());
        assertEquals("￥58", ((TextView) row.findViewById(R.id.txt_price)).getText().toString());
        // Tapping row 2 opens ServiceDialog; its copy button puts the WeChat ID on the clipboard
        // and confirms with a toast.
        Tabs.clickRow(list, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ServiceDialog);
        click(dialog.findViewById(R.id.btn_copy));
        assertEquals("复制微信号成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("buku92", ((ClipboardManager) tabs.main.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void cameraPictureIsCroppedRotatedAndTranslatedOnTheResultScreen() throws Exception {
        open(Manifest.permission.CAMERA);
        click(tab.findViewById(R.id.rv_takephoto));
        takePicture(); // after reward video 2
        // Once a picture arrives, the crop container shows and the scroll view is hidden; cancel
        // swaps the two back.
        View crop = tab.findViewById(R.id.crop_container);
        assertEquals(View.VISIBLE, crop.getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.nestedScrollView2).getVisibility());
        click(crop.findViewById(com.baidu.ocr.ui.R.id.cancel_button));
        assertEquals(View.INVISIBLE, crop.getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.nestedScrollView2).getVisibility());

        click(tab.findViewById(R.id.rv_takephoto));
        takePicture();
        // Rotate and then confirm opens the language picker. Wheel 1 holds a label, and wheel 2,
        // the target language, is set to index 1.
        click(crop.findViewById(com.baidu.ocr.ui.R.id.rotate_button));
        click(crop.findViewById(com.baidu.ocr.ui.R.id.confirm_button));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        assertEquals("翻译为:", wheels.get(1).getDisplayedValues()[0]);
        wheels.get(2).setValue(1); // 英语
        // The first Button under the dialog is its confirm button. The result screen then starts
        // asynchronously, so the test waits for it.
        click(views(picker.getWindow().getDecorView(), Button.class).get(0));
        await(() -> shadowOf(tabs.main).peekNextStartedActivity() != null);
        Intent result = shadowOf(tabs.main).getNextStartedActivity();
        assertEquals(TranslateResultActivity.class.getName(), result.getComponent().getClassName());
        Bundle bundle = result.getBundleExtra("trans_bundle");
        assertEquals("zh", bundle.getString("from"));
        assertEquals("en", bundle.getString("to"));
        // Decoding bounds only reads the saved picture's size; height above width shows the
        // rotation reached the saved crop of the landscape camera picture.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(FileUtil.getSaveFile(tabs.main).getPath(), size);
        assertTrue("the crop of a turned landscape picture is upright", size.outHeight > size.outWidth);

        ActivityController<TranslateResultActivity> screen = Robolectric.buildActivity(TranslateResultActivity.class, result).setup();
        TextView text = screen.get().findViewById(R.id.edit_content);
        // The text fills in asynchronously; it is awaited and then matched against a pattern that
        // carries the picture's pixel size and colour in English, the chosen target.
        await(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString(), text.getText().toString().matches("  picture \\d+ x \\d+ black"));
    }

    @Test
    public void theTextTabOpensTheCameraAtOnce() throws Exception {
        // The text tab at page 0 starts the camera directly on click, with no wait, and the
        // returned picture opens that tab's own crop container.
        open(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        View txt = tabs.tab(TxtTransFragment.class, 0).getView();
        click(txt.findViewById(R.id.rv_takephoto));
        assertEquals(CameraActivity.class.getName(), shadowOf(tabs.main).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        tabs.answer(CameraActivity.class, camera -> { });
        assertEquals(View.VISIBLE, txt.findViewById(R.id.crop_container).getVisibility());
        assertEquals(View.INVISIBLE, txt.findViewById(R.id.nestScrollview_txtfragment).getVisibility());
    }

    @Test
    public void albumOpensTheImagePickerAfterItsRewardVideo() throws Exception {
        open(Manifest.permission.READ_MEDIA_IMAGES);
        click(tab.findViewById(R.id.rv_local));
        // The album click ends in an ACTION_PICK request, awaited because it follows a reward
        // video.
        await(() -> shadowOf(tabs.main).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(tabs.main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 40 × 20 JPEG is written so the tab can decode the returned file URI and show it
        // for cropping.
        java.io.File picture = java.io.File.createTempFile("album", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(tabs.main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        idle(0);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.crop_container).getVisibility());
    }

    /**
     * Finds the XXPermissions request fragment on the framework fragment manager, where the
     * permission request is held, so the test can deliver the system's answer by hand.
     */
    private XXPermissions.RequestFragment asked() {
        for (android.app.Fragment f : tabs.main.getFragmentManager().getFragments()) {
            if (f instanceof XXPermissions.RequestFragment) return (XXPermissions.RequestFragment) f;
        }
        throw new AssertionError("no permission request");
    }

    @Test
    public void withoutPermissionTheTipAsksAndARefusalPointsToSettings() throws Exception {
        open();
        // Without camera permission the click first shows PermissoTipDialog; granting and then
        // answering the request with GRANTED brings the camera success toast.
        click(tab.findViewById(R.id.rv_takephoto));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissoTipDialog);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        asked().onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(0);
        assertEquals("获取 相机 权限成功", ShadowToast.getTextOfLatestToast());

        // reset clears the previous dialog record. A denied album permission then shows
        // UserRefusedPermissonDialog, whose button opens the app's details settings.
        ShadowDialog.reset();
        click(tab.findViewById(R.id.rv_local));
        asked().onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        idle(0);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused instanceof UserRefusedPermissonDialog);
        assertEquals("您未授予 相册 权限，请去设置中开启", ((TextView) refused.findViewById(R.id.mText_content)).getText().toString());
        click(refused.findViewById(R.id.mAccredit));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(tabs.main).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutTheOcrTokenTheCameraStaysClosed() throws Exception {
        // With no OCR token the click only shows a toast, and even after three seconds no camera
        // has been started.
        System.setProperty("stub.ocr.noToken", "true");
        open(Manifest.permission.CAMERA);
        click(tab.findViewById(R.id.rv_takephoto));
        assertEquals("token还未成功获取", ShadowToast.getTextOfLatestToast());
        idle(3000);
        assertEquals(null, shadowOf(tabs.main).peekNextStartedActivityForResult());
    }

    /**
     * Builds the result screen's intent in the same shape the fragment uses: a trans_bundle Bundle
     * holding the from and to language codes.
     */
    private static Intent resultScreen(String from, String to) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("to", to);
        return new Intent(RuntimeEnvironment.getApplication(), TranslateResultActivity.class).putExtra("trans_bundle", bundle);
    }

    @Test
    public void resultScreenReadsCopiesExportsAndReturnsOk() throws Exception {
        open();
        // A white 200 × 100 JPEG at the save file is the picture the result screen reads and
        // translates.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.WHITE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(FileUtil.getSaveFile(tabs.main))) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The main screen is paused and stopped so that the result screen is the one in the
        // foreground.
        tabs.controller.pause().stop();
        ActivityController<TranslateResultActivity> screen = Robolectric.buildActivity(TranslateResultActivity.class, resultScreen("en", "zh")).setup();
        Activity result = screen.get();
        TextView text = result.findViewById(R.id.edit_content);
        await(() -> text.getText().length() > 0);
        // The text is two leading spaces followed by a Chinese description of the size and colour,
        // since the target here is zh.
        assertEquals("  图片 200 x 100 白色", text.getText().toString());
        TextView play = result.findViewById(R.id.txt_play);
        // Play toggles its label: the first press shows pause and the second shows play. A third
        // press left for five seconds reads to the end and resets the label to play.
        click(result.findViewById(R.id.rv_play));
        assertEquals("暂停", play.getText().toString());
        click(result.findViewById(R.id.rv_play));
        assertEquals("播放", play.getText().toString());
        click(result.findViewById(R.id.rv_play));
        idle(5000);
        assertEquals("播放", play.getText().toString()); // read to the end
        // After the end, one press starts reading again; pausing and resuming still reaches the
        // end within five seconds.
        click(result.findViewById(R.id.rv_play));
        assertEquals("暂停", play.getText().toString()); // one press reads it again
        click(result.findViewById(R.id.rv_play));
        click(result.findViewById(R.id.rv_play));
        idle(5000);
        assertEquals("播放", play.getText().toString()); // paused and resumed, it reads to the end
        // Copy puts the whole text on the clipboard, export starts a chooser, and back sets
        // RESULT_OK.
        click(result.findViewById(R.id.rv_copy));
        assertEquals("复制成功。", ShadowToast.getTextOfLatestToast());
        assertEquals("  图片 200 x 100 白色", ((ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        click(result.findViewById(R.id.rv_putout));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(result).getNextStartedActivity().getAction());
        click(result.findViewById(R.id.head_back));
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        // The result screen is destroyed and the main screen resumed before the text tab is used,
        // matching the real return path.
        screen.pause().stop().destroy();
        tabs.controller.start().resume();

        // the text tab still reads aloud, and its icon comes back when the reading ends
        View txt = tabs.tab(TxtTransFragment.class, 0).getView();
        ((TextView) txt.findViewById(R.id.edit_yi)).setText("  hi");
        // Reading on the text tab shows the pause icon; within two seconds the reading ends and
        // the play icon returns.
        click(txt.findViewById(R.id.img_fanyi_play));
        android.widget.ImageView icon = txt.findViewById(R.id.img_fanyi_play);
        assertEquals(R.mipmap.ic_pause, shadowOf(icon.getDrawable()).getCreatedFromResId());
        idle(2000);
        assertEquals(R.mipmap.ic_play, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anErrorCodeShowsItsOwnToast() throws Exception {
        open();
        // A small picture is saved so the result screen has an image. The zh to jp pair then makes
        // translation fail, and the toast shows the language-error message with the error code
        // appended.
        android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, new java.io.FileOutputStream(FileUtil.getSaveFile(tabs.main)));
        Robolectric.buildActivity(TranslateResultActivity.class, resultScreen("zh", "jp")).setup();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择正确的原文或者译文语种58001", ShadowToast.getTextOfLatestToast());
    }
}
