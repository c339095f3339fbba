/*
 * Drives the voice translation tab at pager position 1 with a microphone controlled by the
 * stub.microphone system property, which holds the text the recognizer is to hear. touch() presses
 * or releases a record button and idles the looper; talk() sets the heard text, presses and
 * releases, and waits until the list grows or a toast shows. open() grants the requested
 * permissions before the Tabs screen is built. row() measures and lays out the conversation list
 * by hand so its holders exist. Pairs are checked on screen and in the SpeakDataBean table read
 * through LitePal.
 */
package com.drarorix.trans_project.fragment;

import static com.drarorix.trans_project.fragment.Tabs.await;
import static com.drarorix.trans_project.fragment.Tabs.click;
import static com.drarorix.trans_project.fragment.Tabs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.activity.EndVoiceLanguageActivity;
import com.drarorix.transprj.trans_project.bean.SpeakDataBean;
import com.drarorix.transprj.trans_project.dialog.ShowUserPermissonDialog;
import com.moli68.library.util.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The voice translation tab hosted by the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTransFragmentTest {
    private Tabs tabs;
    private View tab;
    /**
     * The tab's conversation RecyclerView, looked up once per open().
     */
    private RecyclerView list;

    /**
     * Runs after every test, so a heard text set by one test cannot leak into the next.
     */
    @After
    public void quiet() {
        System.clearProperty("stub.microphone");
    }

    private void open(String... granted) throws Exception {
        // Granting happens before the screen exists; calling open() with no arguments leaves
        // recording unpermitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        tabs = new Tabs();
        tab = tabs.tab(VoiceTransFragment.class, 1).getView();
        list = tab.findViewById(R.id.id_listview);
    }

    private static void touch(View button, int action) {
        // Sends an event at (10, 10) inside the button with both times 0, then idles so the work
        // posted by the press or release runs.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        idle(0);
    }

    /** Holds the button while the microphone hears the text, then waits for the answer. */
    private void talk(int button, String heard) throws InterruptedException {
        System.setProperty("stub.microphone", heard);
        // Counted before pressing, so the wait ends on a new row and not on the sample row already
        // there.
        int before = list.getAdapter().getItemCount();
        // Reset so that only a toast raised by this attempt ends the wait.
        ShadowToast.reset();
        touch(tab.findViewById(button), MotionEvent.ACTION_DOWN);
        touch(tab.findViewById(button), MotionEvent.ACTION_UP);
        await(() -> list.getAdapter().getItemCount() > before || ShadowToast.getTextOfLatestToast() != null);
    }

    private View row(int position) {
        // Measures the list at 480 wide and at most 4000 tall, then lays it out, so the holder at
        // position exists before it is asked for.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private int side(int position) {
        // Resolves the row's gravity to absolute left or right under LTR and keeps only the
        // horizontal bits; START and LEFT then compare equal.
        return Gravity.getAbsoluteGravity(((RelativeLayout) row(position)).getGravity(), View.LAYOUT_DIRECTION_LTR)
                & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Test
    public void firstStartSavesAndShowsTheSamplePair() throws Exception {
        open();
        // On first start a single sample pair is shown and also stored.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("长按下方语音按钮，说出您的第一段话吧！", text(0, R.id.id_recorder_speak_r));
        assertEquals("Long press down the voice button and say your first paragraph.", text(0, R.id.id_recorder_trans_r));
        assertEquals(Gravity.LEFT, side(0));
        assertEquals(1, DataSupport.findAll(SpeakDataBean.class).size());
        assertEquals("中文(长按)", ((TextView) tab.findViewById(R.id.id_recorder_button1)).getText().toString());
    }

    @Test
    public void holdingEachButtonRecordsTranslatesSavesAndShowsThePairOnItsSide() throws Exception {
        open(Manifest.permission.RECORD_AUDIO);
        // The recording dialog appears on press with the "release to finish" label and closes on
        // release.
        System.setProperty("stub.microphone", "你好");
        touch(tab.findViewById(R.id.id_recorder_button1), MotionEvent.ACTION_DOWN);
        Dialog recording = ShadowDialog.getLatestDialog();
        assertTrue(recording.isShowing());
        assertEquals("松开结束", ((TextView) recording.findViewById(R.id.id_recorder_dialog_label)).getText().toString());
        touch(tab.findViewById(R.id.id_recorder_button1), MotionEvent.ACTION_UP);
        assertFalse(recording.isShowing());
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("你好", text(1, R.id.id_recorder_speak_r));
        assertEquals("hello", text(1, R.id.id_recorder_trans_r));
        assertEquals(Gravity.LEFT, side(1));
        // The first real translation raises no_vip_use_count to 1.
        assertEquals(1, SpUtils.getInstance().getInt("no_vip_use_count"));

        // The second button translates toward Chinese and puts its pair on the right; the table
        // then holds the sample and both new pairs, three rows.
        talk(R.id.id_recorder_button2, "thanks");
        assertEquals("谢谢", text(2, R.id.id_recorder_trans_r));
        assertEquals(Gravity.RIGHT, side(2));
        assertEquals(3, DataSupport.findAll(SpeakDataBean.class).size());
    }

    @Test
    public void aFailedRecognitionAsksToTryAgainOrForTwoLanguages() throws Exception {
        open(Manifest.permission.RECORD_AUDIO);
        // An empty heard text gives the "try again" toast while the two buttons hold different
        // languages.
        talk(R.id.id_recorder_button1, "");
        assertEquals("未识别到您的声音,请长按重新试试哦", ShadowToast.getTextOfLatestToast());
        // Setting the right button's key to zh, the same language as the left button's default
        // Chinese label, turns the same failure into the "choose two different languages" toast.
        SpUtils.getInstance().putString("right_btn_type", "zh");
        talk(R.id.id_recorder_button1, "");
        assertEquals("请选择两种不同语言语翻译哦", ShadowToast.getTextOfLatestToast());
        // Neither failure adds a row.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aChosenLanguageChangesLabelCaptionAndKeysAndAnUnrecordableOneIsRefused() throws Exception {
        open(Manifest.permission.RECORD_AUDIO);
        click(tab.findViewById(R.id.txt_start));
        // The row is picked by position, without the name search the text tab uses.
        tabs.answer(EndVoiceLanguageActivity.class, screen -> Tabs.clickRow(screen.findViewById(R.id.end_recyy), 6)); // 法语
        assertEquals("法语", ((TextView) tab.findViewById(R.id.txt_start)).getText().toString());
        assertEquals("法语(长按)", ((TextView) tab.findViewById(R.id.id_recorder_button1)).getText().toString());
        // The pick is stored twice, as the caption language start_voic_txttype and as the left
        // button's key left_btn_type.
        assertEquals("fra", SpUtils.getInstance().getString("start_voic_txttype"));
        assertEquals("fra", SpUtils.getInstance().getString("left_btn_type"));
        // Recording in a language without voice output is refused with a toast and adds nothing.
        talk(R.id.id_recorder_button1, "bonjour");
        assertEquals("暂不支持该语种的语音输出哦", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAPairReplaysItsTranslation() throws Exception {
        open();
        // Clicking the sample row logs its tts id 0 and then a "playback stopped" line under the
        // tag TAG.
        click(row(0));
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("ttsid:0")));
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("播放停止")));
    }

    /**
     * Long-presses the first row, takes the ListView of the latest popup window and checks that
     * entry 1 reads "send to friend". It then clicks entry item; the test below uses 0 for copy, 1
     * for share and 2 for delete.
     */
    private void choose(int item) {
        row(0).performLongClick();
        idle(0);
        ListView choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("发送给朋友", choices.getAdapter().getItem(1));
        choices.performItemClick(null, item, item);
        idle(0);
    }

    @Test
    public void longPressCopiesSharesAndDeletesAPair() throws Exception {
        open();
        choose(0);
        // Copying puts the row's spoken text, not its translation, on the clipboard.
        assertEquals("复制成功。", ShadowToast.getTextOfLatestToast());
        assertEquals("长按下方语音按钮，说出您的第一段话吧！",
                ((ClipboardManager) tabs.main.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        // Sharing sends the same spoken text through a chooser.
        choose(1);
        Intent chooser = shadowOf(tabs.main).getNextStartedActivity();
        assertEquals("长按下方语音按钮，说出您的第一段话吧！",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Deleting the only pair empties both the list and the table.
        choose(2);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, DataSupport.findAll(SpeakDataBean.class).size());
    }

    @Test
    public void withoutRecordPermissionTheDialogsAskForIt() throws Exception {
        open();
        // Without RECORD_AUDIO, a press shows the permission dialog instead of the recording
        // dialog.
        touch(tab.findViewById(R.id.id_recorder_button1), MotionEvent.ACTION_DOWN);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof ShowUserPermissonDialog);
        assertEquals("当前状态下无法使用录音功能", ((TextView) ask.findViewById(R.id.txt_title)).getText().toString());
        // Confirming asks for RECORD_AUDIO, closes the dialog and leaves the static isShow flag
        // false.
        click(ask.findViewById(R.id.btn_sure));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(tabs.main).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(ask.isShowing());
        assertFalse(VoiceTransFragment.isShow);
    }
}
