/*
 * Drives the text translation tab at pager position 0 of the main screen through the Tabs helper,
 * which builds the screen, returns the tab's fragment and answers the screens the tab starts. Each
 * test calls open() for a fresh screen and works the tab's views by id. Typing goes into
 * edit_yuan, and a simulated keyboard close triggers translation. The tests wait with await until
 * either a result fills edit_yi or a toast appears. Sent requests are checked against what
 * StandInServer recorded, and stored choices against SpUtils keys.
 */
package com.drarorix.trans_project.fragment;

import static com.drarorix.trans_project.fragment.Tabs.await;
import static com.drarorix.trans_project.fragment.Tabs.click;
import static com.drarorix.trans_project.fragment.Tabs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorix.standin.StandInServer;
import com.drarorix.trans_project.activity.HtmlActivity;
import com.drarorix.trans_project.dialog.FunctionDialog;
import com.drarorix.trans_project.dialog.UserAgreementDialog;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.activity.StarLanguageActivity;
import com.moli68.library.DataModel;
import com.moli68.library.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Properties;

/** The text translation tab hosted by the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TxtTransFragmentTest {
    /**
     * Replaced on every open() call, so a test that opens twice works against the second main
     * screen only.
     */
    private Tabs tabs;
    /**
     * Root view of the fragment that the helpers search; it is null until open() runs.
     */
    private View tab;

    /**
     * Builds a new main screen and keeps the view of the TxtTransFragment at tab index 0; calling
     * it again after settings change makes the new screen read them.
     */
    private void open() throws Exception {
        tabs = new Tabs();
        tab = tabs.tab(TxtTransFragment.class, 0).getView();
    }

    /**
     * Shared lookup for the tab's text views, used for the source field edit_yuan, the result
     * field edit_yi and the language labels.
     */
    private TextView text(int id) {
        return tab.findViewById(id);
    }

    /** The keyboard opens (the content layout shrinks) and closes again. */
    private void typeAndHideKeyboard(String text) throws InterruptedException {
        // The source text is set before the layout changes, so there is something to translate
        // when the keyboard closes.
        text(R.id.edit_yuan).setText(text);
        View content = tabs.main.findViewById(android.R.id.content);
        int bottom = content.getBottom();
        // Taking 300 pixels off the content view's bottom and dispatching a global layout mimics
        // the keyboard opening; restoring the old bottom and dispatching again mimics it closing.
        content.layout(content.getLeft(), content.getTop(), content.getRight(), bottom - 300);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        content.layout(content.getLeft(), content.getTop(), content.getRight(), bottom);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        // Ends on either a filled result or any toast, so the failure tests can reuse this helper
        // and then read the toast.
        await(() -> !text(R.id.edit_yi).getText().toString().isEmpty() || ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Clicks a language label, then answers the StarLanguageActivity it starts by walking its list
     * row by row until a row's txt_name equals name, and clicks that row; the loop stops only on a
     * match.
     */
    private void pickLanguage(int label, String name) {
        click(tab.findViewById(label));
        tabs.answer(StarLanguageActivity.class, screen -> {
            RecyclerView list = screen.findViewById(R.id.start_recyy);
            for (int row = 0; ; row++) {
                // Each row is scrolled to and the looper idled first, so findViewByPosition has a
                // laid-out view to return.
                list.scrollToPosition(row);
                Tabs.idle(0);
                if (name.equals(((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(R.id.txt_name)).getText().toString())) {
                    Tabs.clickRow(list, row);
                    return;
                }
            }
        });
    }

    @Test
    public void hidingTheKeyboardTranslatesTheTypedText() throws Exception {
        open();
        // With nothing stored, the source label reads auto-detect.
        assertEquals("自动检测", text(R.id.txt_start).getText().toString());
        typeAndHideKeyboard("你好世界");
        assertEquals("  hello world", text(R.id.edit_yi).getText().toString());
        // Takes the newest request sent to the translate path, which is the one this typing
        // produced.
        StandInServer.Received sent = StandInServer.received(StandInServer.TRANSLATE_PATH).get(StandInServer.received(StandInServer.TRANSLATE_PATH).size() - 1);
        // Default languages go out as the codes auto and en.
        assertEquals("auto", sent.body.get("from").getAsString());
        assertEquals("en", sent.body.get("to").getAsString());
        // interstitial 14 shows and closes to this tab while no first-entry stage is set
        await(() -> StandInServer.received("report/adRequest").stream().anyMatch(r ->
                r.body.get("eventType").getAsInt() == 3 && "14".equals(r.body.get("sceneCode").getAsString())));
        // The tab is still on screen once the ad has closed.
        assertTrue(tab.isShown());
    }

    @Test
    public void aChosenLanguageIsShownStoredAndUsed() throws Exception {
        open();
        // Picking a target while the source field is empty only shows the "please enter content"
        // toast, and no result appears.
        pickLanguage(R.id.txt_end, "中文");
        assertEquals("中文", text(R.id.txt_end).getText().toString());
        assertEquals("请输入翻译内容", ShadowToast.getTextOfLatestToast());
        // With source text present, the next language pick translates at once without the keyboard
        // step.
        text(R.id.edit_yuan).setText("hello");
        pickLanguage(R.id.txt_start, "英语");
        await(() -> !text(R.id.edit_yi).getText().toString().isEmpty());
        assertEquals("  你好", text(R.id.edit_yi).getText().toString());
        // Both choices persist as language codes: English as en under start_txttype, Chinese as zh
        // under end_txttype.
        assertEquals("en", SpUtils.getInstance().getString("start_txttype"));
        assertEquals("zh", SpUtils.getInstance().getString("end_txttype"));
    }

    @Test
    public void aTranslationArrivingAfterAnotherTabWasChosenIsDropped() throws Exception {
        open();
        // Held before the tab switch so its view can be checked after the pager drops it.
        TxtTransFragment fragment = tabs.tab(TxtTransFragment.class, 0);
        text(R.id.edit_yuan).setText("hello");
        pickLanguage(R.id.txt_start, "英语");
        ((androidx.viewpager.widget.ViewPager) tabs.main.findViewById(R.id.viewpager_main)).setCurrentItem(2, false);
        // After the jump to page 2 without animation, tab 0 no longer has a view, while the
        // translation started by the pick is still answering.
        assertEquals(null, fragment.getView());
        // The sleep lets the response arrive and the idle runs its callback; the test asserts
        // nothing more, so it passes when that callback, on a fragment without a view, throws
        // nothing.
        Thread.sleep(1000);
        idle(0);
    }

    @Test
    public void anErrorAnswerShowsTheFailureAndHidesPlayForOtherTargets() throws Exception {
        open();
        // Choosing Japanese as the target turns the play button INVISIBLE at once.
        pickLanguage(R.id.txt_end, "日语");
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.img_fanyi_play).getVisibility());
        // Cleared so the toast read below can only come from this translation.
        ShadowToast.reset();
        typeAndHideKeyboard("你好");
        assertEquals("翻译失败，请重新试试哦", ShadowToast.getTextOfLatestToast());
        // The failed answer leaves the result field empty.
        assertEquals("", text(R.id.edit_yi).getText().toString());
    }

    @Test
    public void aNetworkFailureAddsItsMessage() throws Exception {
        open();
        String server = System.getProperty("translate.url");
        // The translate URL is pointed at a port where nothing listens, so the request fails on
        // connecting; the saved URL is restored after the wait so later tests reach the server
        // again.
        System.setProperty("translate.url", "http://127.0.0.1:1/api/trans/vip/translate");
        typeAndHideKeyboard("你好");
        System.setProperty("translate.url", server);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("翻译失败，请重新试试哦"));
        // A network failure appends the error's own message to the generic failure text, so the
        // toast is longer than that text.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > "翻译失败，请重新试试哦".length());
    }

    @Test
    public void clearCopyAndShare() throws Exception {
        open();
        // With no result, copy and export each refuse with their own toast.
        click(text(R.id.txt_yi));
        assertEquals("无复制内容！", ShadowToast.getTextOfLatestToast());
        click(text(R.id.txt_output));
        assertEquals("无导出内容！", ShadowToast.getTextOfLatestToast());
        // A result written directly, with the same two leading spaces as the translated texts
        // asserted in other tests.
        text(R.id.edit_yi).setText("  hello");
        click(text(R.id.txt_yi));
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) tabs.main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("  hello", cm.getText().toString());
        click(text(R.id.txt_output));
        // Export starts a chooser; the wrapped intent carries the result text unchanged, spaces
        // included.
        Intent chooser = shadowOf(tabs.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("  hello", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        text(R.id.edit_yuan).setText("abc");
        // The clear button empties the source field.
        click(tab.findViewById(R.id.img_clear));
        assertEquals("", text(R.id.edit_yuan).getText().toString());
    }

    /**
     * Reads which resource id the play button's current drawable was created from, which tells the
     * play and pause icons apart.
     */
    private int icon() {
        return shadowOf(((ImageView) tab.findViewById(R.id.img_fanyi_play)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playReadsAloudPausesResumesAndResetsWhenDone() throws Exception {
        open();
        View play = tab.findViewById(R.id.img_fanyi_play);
        click(play);
        assertEquals("未找到朗读内容", ShadowToast.getTextOfLatestToast());
        // Builds 600 'a' characters by replacing the NUL chars of a new char array.
        text(R.id.edit_yi).setText(new String(new char[600]).replace('\0', 'a'));
        click(play);
        assertEquals(R.mipmap.ic_pause, icon());
        // A second click pauses: the icon returns to play, and 200_000 of idling does not resume
        // speech.
        click(play);
        assertEquals(R.mipmap.ic_play, icon());
        idle(200_000);
        assertEquals(R.mipmap.ic_play, icon());
        click(play);
        assertEquals(R.mipmap.ic_pause, icon());
        idle(100_000); // the first 500 characters are spoken, the last 100 not yet
        assertEquals(R.mipmap.ic_pause, icon());
        // The further 21_000 lets the rest be spoken, after which the icon goes back to play.
        idle(21_000);
        assertEquals(R.mipmap.ic_play, icon());
    }

    @Test
    public void firstEntryGuideLeadsThroughAdsToTheAgreement() throws Exception {
        // Setting app_process to "1" before open() makes the tab show the guide dialog on entry.
        SpUtils.getInstance().putString("app_process", "1");
        open();
        await(() -> ShadowDialog.getLatestDialog() instanceof FunctionDialog);
        // Tapping rv_guide starts the ad sequence noted below, and the agreement dialog follows
        // it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rv_guide));
        await(() -> ShadowDialog.getLatestDialog() instanceof UserAgreementDialog); // reward video 4, then interstitial 6
        // Passing the guide stores is_show_function_dialoh as true.
        assertTrue(SpUtils.getInstance().getBoolean("is_show_function_dialoh"));
        UserAgreementDialog agreement = (UserAgreementDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // The agreement body begins with the greeting text "您好(".
        assertTrue(((TextView) agreement.findViewById(R.id.txt_private)).getText().toString().startsWith("您好("));
        click(agreement.findViewById(R.id.txt_yinsi));
        // The privacy link opens HtmlActivity and passes the page address and the title "privacy
        // policy" as extras.
        Intent html = shadowOf(tabs.main).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), html.getComponent().getClassName());
        assertEquals("http://agreements.example/policy?appId=3&channel=00002", html.getStringExtra("url"));
        assertEquals("隐私政策", html.getStringExtra("title"));
        // Agreeing closes the dialog and stores is_agreement2 as true.
        click(agreement.findViewById(R.id.mAgree_agreement));
        assertFalse(agreement.isShowing());
        assertTrue(SpUtils.getInstance().getBoolean("is_agreement2"));
    }

    @Test
    public void firstEntryGuideClosedLeadsToTheAgreementWhoseDeclineClosesTheScreen() throws Exception {
        SpUtils.getInstance().putString("app_process", "1");
        open();
        await(() -> ShadowDialog.getLatestDialog() instanceof FunctionDialog);
        // Closing the guide with iv_close still leads to the agreement, through a different
        // interstitial.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        await(() -> ShadowDialog.getLatestDialog() instanceof UserAgreementDialog); // interstitial 5
        UserAgreementDialog agreement = (UserAgreementDialog) ShadowDialog.getLatestDialog();
        // Declining finishes the main screen and leaves is_agreement2 unset, which reads as false.
        click(agreement.findViewById(R.id.txt_NoAgree));
        assertTrue(tabs.main.isFinishing());
        assertFalse(SpUtils.getInstance().getBoolean("is_agreement2"));
    }

    @Test
    public void controlS0180088HidesTheFunctionArea() throws Exception {
        open();
        // On the first screen lv_function is visible.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lv_function).getVisibility());
        Properties controls = new Properties();
        controls.setProperty("S0180088", "1");
        // Remote settings are replaced with S0180088 set to "1", and a second screen is built to
        // read them; that screen's lv_function is GONE.
        DataModel.getDefault().setUpdata(controls);
        open();
        assertEquals(View.GONE, tab.findViewById(R.id.lv_function).getVisibility());
    }
}
