/*
 * Walks the feedback screens in order: center screen, feedback list, add form with a picked
 * picture, details, and the reply form. It also covers the form's checks, the storage-permission
 * dialog and the image viewer. Each screen is built by launch() from the intent the previous one
 * started, which next() reads and checks for its target class. click() idles the main looper after
 * each click so the posted work runs. What the form submitted is read back through the HttpUtils
 * bug-list call in sent().
 */
package com.drarorix.transprj.trans_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarorix.trans_project.activity.CenterActivity;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.dialog.ShowUserPermissonDialog;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.moli68.library.beans.MoBugBean;
import com.moli68.library.callback.BaseCallback;
import com.moli68.library.beans.MoBugsResultBean;
import com.moli68.library.http.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Feedback list, submit with a picture, details, reply form, image viewer, storage permission. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Application used for permissions and for building the viewer's intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity through setup() and idles so its first posted work has run before the
     * caller reads its views.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the next started intent targets expected, then hands the intent on to launch().
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Reads a text inside row row of the rc list; the list must already be laid out, or
     * findViewByPosition has no view for that row.
     */
    private static String text(View root, int row, int id) {
        View item = ((RecyclerView) root.findViewById(R.id.rc)).getLayoutManager().findViewByPosition(row);
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Only onSuccess adds to out, so a failed or erroring request returns an empty list.
     */
    private static List<MoBugBean> sent() {
        List<MoBugBean> out = new ArrayList<>();
        HttpUtils.getInstance().postGetMsgBug(new BaseCallback<MoBugsResultBean>() {
            public void onRequestBefore() {}
            public void onFailure(okhttp3.Request request, Exception e) {}
            public void onSuccess(okhttp3.Response response, MoBugsResultBean result) { out.addAll(result.getItems()); }
            public void onError(okhttp3.Response response, int code, Exception e) {}
        });
        return out;
    }

    @Test
    public void listFromCenterSubmitWithPictureIsListedAndOpensDetailsAndReplyForm() throws Exception {
        CenterActivity center = launch(CenterActivity.class, new Intent());
        click(center.findViewById(R.id.rv_feedback));
        SuggestListActivity list = launch(SuggestListActivity.class, next(center, SuggestListActivity.class));
        // The empty list shows the "no feedback yet" toast.
        assertEquals("当前没有反馈", ShadowToast.getTextOfLatestToast());

        click(list.findViewById(R.id.bt_bottom));
        SuAddActivity add = launch(SuAddActivity.class, next(list, SuAddActivity.class));
        // Granted before the picture is picked, so the picker opens instead of the permission
        // dialog tested further down.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        fillIn(add, 20);
        click(add.findViewById(R.id.bt_bottom));
        // Polls up to 100 times at 50 ms, about five seconds, running main-looper work between
        // sleeps, until the form finishes after sending.
        for (int i = 0; i < 100 && !add.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(add.isFinishing());
        assertEquals(1, sent().size());
        // The imgs field must be base64 text, line breaks allowed, ended by a single "|", which
        // the regex allows only once at the end; that matches one picture.
        String imgs = new Gson().toJsonTree(sent().get(0)).getAsJsonObject().get("imgs").getAsString();
        assertTrue(imgs, imgs.matches("[A-Za-z0-9+/=\\s]+\\|"));

        // Hands RESULT_OK back to the list as if the form had returned; the list then shows the
        // thanks dialog.
        shadowOf(list).receiveResult(new Intent(list, SuAddActivity.class), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(thanks).getMessage().toString().startsWith("感谢您的反馈"));
        View root = list.getWindow().getDecorView();
        // The decor view is measured and laid out at 480x800 so row 0 of the list exists for
        // text().
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertEquals("翻译结果不准确", text(root, 0, R.id.tv_content));
        // A new entry shows the "awaiting support reply" state.
        assertEquals("待客服回复", text(root, 0, R.id.tv_state));

        click(((RecyclerView) root.findViewById(R.id.rc)).getLayoutManager().findViewByPosition(0));
        SuDetailsActivity details = launch(SuDetailsActivity.class, next(list, SuDetailsActivity.class));
        assertEquals("翻译结果不准确", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
        click(details.findViewById(R.id.bt_bottom));
        SuRebackActivity reply = launch(SuRebackActivity.class, next(details, SuRebackActivity.class));
        click(reply.findViewById(R.id.bt_bottom));
        // The reply form refuses an empty reply with a toast.
        assertEquals("回复内容不能为空哦", ShadowToast.getTextOfLatestToast());

        // closed while its (large) picture is still being converted, the form is still sent
        ActivityController<SuAddActivity> closed = Robolectric.buildActivity(SuAddActivity.class, new Intent()).setup();
        // A width of 3000 gives a 3000x1500 picture.
        fillIn(closed.get(), 3000);
        click(closed.get().findViewById(R.id.bt_bottom));
        closed.pause().stop().destroy();
        // Waits for the second submission to show up in the list sent() reads.
        for (int i = 0; i < 100 && sent().size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, sent().size());
    }

    /** Picks a picture of the given width for the form and types its contact and content. */
    private static void fillIn(SuAddActivity add, int width) throws Exception {
        RecyclerView images = add.findViewById(R.id.rc_imag);
        // The first item in the image list starts a GET_CONTENT pick when clicked.
        click(images.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv));
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a blank width by width/2 PNG to a temp file and returns its file URI as the
            // pick result.
            Bitmap.createBitmap(width, width / 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        // The list grows to two items once the picture is added.
        assertEquals(2, images.getAdapter().getItemCount());
        ((EditText) add.findViewById(R.id.et_title)).setText("13800138000");
        ((EditText) add.findViewById(R.id.et_content)).setText("翻译结果不准确");
    }

    @Test
    public void formRefusesMissingContactOrContent() {
        SuAddActivity add = launch(SuAddActivity.class, new Intent());
        // Contact is checked before content, each with its own toast.
        click(add.findViewById(R.id.bt_bottom));
        assertEquals("联系方式不能为空哦", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("13800138000");
        click(add.findViewById(R.id.bt_bottom));
        assertEquals("反馈内容不能为空哦", ShadowToast.getTextOfLatestToast());
        // A refused form leaves the progress bar GONE.
        assertEquals(View.GONE, add.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void pickingWithoutStoragePermissionExplainsIt() {
        SuAddActivity add = launch(SuAddActivity.class, new Intent());
        RecyclerView images = add.findViewById(R.id.rc_imag);
        click(images.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv));
        // Without storage permission, tapping the picker shows the permission dialog with its
        // "cannot use this feature" title.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowUserPermissonDialog);
        assertEquals("当前状态下无法使用该功能", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void viewerPagesFromPosAsDetailsStartsIt() {
        // Three image paths as JSON, opened at pos 1.
        String datas = "[{\"path\":\"file:///a.jpg\"},{\"path\":\"file:///b.jpg\"},{\"path\":\"file:///c.jpg\"}]";
        ImagesVIewActivity viewer = launch(ImagesVIewActivity.class,
                new Intent(app, ImagesVIewActivity.class).putExtra("pos", 1).putExtra("datas", datas));
        ViewPager pager = viewer.findViewById(R.id.vp_images);
        TextView page = viewer.findViewById(R.id.tv_image_page);
        // The page label is 1-based, so position 1 of 3 reads 2/3.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", page.getText().toString());
        // Pages are PhotoView instances.
        assertTrue(pager.getChildAt(0) instanceof PhotoView);
        // Moving the pager updates the label to match.
        pager.setCurrentItem(2);
        assertEquals("3/3", page.getText().toString());
        // The exit button finishes the viewer.
        click(viewer.findViewById(R.id.iv_exit));
        assertTrue(viewer.isFinishing());
    }
}
