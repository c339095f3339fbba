/*
 * Robolectric tests that take the app from process start through the agreement dialog, splash
 * routing, login and logout, the main screen's tabs and the personal center. Each test builds
 * screens with launch, which sets the activity up and then drains the main looper so that work
 * posted during startup has run. Most checks pop recorded activity starts through started. The
 * routing tests write control properties to a temporary file, point the moli68.controls system
 * property at it only while the splash screen launches, and then advance the looper clock with
 * idle. The agreement flag in SpUtils and the registration and login flags in DataModel decide
 * which dialogs appear and which screen comes next.
 */
package com.drarorix.trans_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.drarorix.standin.StandInServer;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.activity.SuggestListActivity;
import com.drarorix.transprj.trans_project.application.MyApplication;
import com.drarorix.transprj.trans_project.dialog.NoAgreementDialog;
import com.drarorix.transprj.trans_project.dialog.OldUserAgreementDialog;
import com.google.android.material.tabs.TabLayout;
import com.moli68.library.DataModel;
import com.moli68.library.util.SpUtils;
import com.velladex.zeoy2.utils.BaseModuleSpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Process start, agreement gate, routing, login, main screen and personal center. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Application Robolectric creates for each test; it is cast to MyApplication to rerun
     * onCreate, and it supplies the package manager and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup creates, starts and resumes the activity; draining the looper afterwards makes dialogs
     * and zero-delay posts from startup visible before the caller asserts.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task due by then.
     * idle(0) runs only what is already due, which is how the tests release posted work and
     * delayed jumps without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Draining after the click lets handlers that post their work (dialog dismissals, activity
     * starts) finish before the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        idle(0);
    }

    /**
     * Pops the next recorded start and returns its class name, or null if nothing more was
     * started. Each call consumes one entry, so two calls in a row tell a single start from a
     * repeated one.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Starts the launcher activity with the agreement accepted and the given controls; returns what it opened. */
    private Intent route(String controls) throws Exception {
        // Each call gets a fresh file, so one route call never reads the controls of an earlier
        // call in the same test.
        File file = File.createTempFile("controls", ".properties");
        Files.write(file.toPath(), controls.getBytes());
        System.setProperty("moli68.controls", file.getPath());
        // With the agreement already accepted the splash screen shows no agreement dialog and goes
        // straight to its update and jump.
        SpUtils.getInstance().putBoolean("is_agreement_xieyi", true);
        Activity splash = launch(SplashActiviy.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The property is only needed while the screen launches; clearing it here keeps it from
        // reaching later launches or tests.
        System.clearProperty("moli68.controls");
        // Two seconds of looper time lets the splash screen's delayed jump fire, so the start can
        // be popped once below.
        idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash screen finishes exactly when it jumps: a start implies finishing, and no
        // start, as in the S0180156=0 case that returns null, leaves it open.
        assertEquals(next != null, splash.isFinishing());
        return next;
    }

    @Test
    public void processStartCountsLaunches() {
        // The start Robolectric made before this test already raised sessionId from its absent
        // value 0 to 1; rerunning onCreate on the same preferences gives 2, so each process start
        // adds one.
        assertEquals(1, BaseModuleSpUtils.getInstance().getInt("sessionId", 0));
        ((MyApplication) app).onCreate();
        assertEquals(2, BaseModuleSpUtils.getInstance().getInt("sessionId", 0));
    }

    @Test
    public void agreementLinksAndDeclineLeaveOrReturn() {
        // With no agreement flag stored, the agreement dialog appears as soon as the splash screen
        // starts.
        SplashActiviy splash = launch(SplashActiviy.class, new Intent());
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof OldUserAgreementDialog);
        // Back is swallowed and the dialog stays up, so the gate can only be left by a choice.
        agreement.onBackPressed();
        assertTrue(agreement.isShowing());

        // The service link starts XieyiActivity; launching that intent shows the web view loads
        // the agreement address built with appId 3 and channel 00002.
        click(agreement.findViewById(R.id.txt_xieyi));
        Intent xieyi = shadowOf(splash).getNextStartedActivity();
        WebView web = launch(XieyiActivity.class, xieyi).findViewById(R.id.wv_help);
        assertEquals("http://agreements.example/service?appId=3&channel=00002", shadowOf(web).getLastLoadedUrl());
        // The privacy link starts HelpActivity, which loads the policy address with the same appId
        // and channel.
        click(agreement.findViewById(R.id.txt_yinsi));
        web = launch(HelpActivity.class, shadowOf(splash).getNextStartedActivity()).findViewById(R.id.wv_help);
        assertEquals("http://agreements.example/policy?appId=3&channel=00002", shadowOf(web).getLastLoadedUrl());

        // Declining opens NoAgreementDialog; its continue button returns to the agreement, which
        // is still showing, and the splash screen keeps running.
        click(agreement.findViewById(R.id.btn_no_agree));
        Dialog decline = ShadowDialog.getLatestDialog();
        assertTrue(decline instanceof NoAgreementDialog);
        click(decline.findViewById(R.id.btn_continue));
        assertTrue(agreement.isShowing());
        assertFalse(splash.isFinishing());
        // Declining again and choosing close ends the app: the splash screen finishes and the
        // agreement dialog goes away with it.
        click(agreement.findViewById(R.id.btn_no_agree));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));
        assertTrue(splash.isFinishing());
        assertFalse(agreement.isShowing());
    }

    @Test
    public void agreeingIsRememberedAndMovesOn() {
        SplashActiviy splash = launch(SplashActiviy.class, new Intent());
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Agreeing dismisses the dialog, stores is_agreement_xieyi and marks the user registered.
        // After two seconds the splash screen opens login, because nobody is logged in.
        click(agreement.findViewById(R.id.btn_agree));
        assertFalse(agreement.isShowing());
        assertTrue(SpUtils.getInstance().getBoolean("is_agreement_xieyi", false));
        assertTrue(DataModel.getDefault().isHasReg());
        idle(2000);
        assertEquals(LoginActivity.class.getName(), started(splash));

        // reset clears the last-dialog record, so the null below really means the second launch,
        // with the flag stored, showed no dialog.
        ShadowDialog.reset();
        launch(SplashActiviy.class, new Intent());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void routingFollowsControlsAndLogin() throws Exception {
        // Trace: S0180156=1 and S0180131=0 with no login opens LoginActivity, and where_from_ac 0
        // marks the splash screen as its origin.
        Intent next = route("S0180156=1\nS0180131=0\n");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("where_from_ac", -1));
        DataModel.getDefault().setHasLogin(true);
        // The same controls open MainActivity once the user is logged in.
        assertEquals(MainActivity.class.getName(), route("S0180156=1\nS0180131=0\n").getComponent().getClassName());
        DataModel.getDefault().setHasLogin(false);
        // S0180131=1 opens MainActivity even without a login.
        assertEquals(MainActivity.class.getName(), route("S0180156=1\nS0180131=1\n").getComponent().getClassName());
        // S0180156=0 starts nothing, and the splash screen stays open.
        assertNull(route("S0180156=0\nS0180131=1\n"));

        // back from the background before the jump: the jump runs once, not twice
        ActivityController<SplashActiviy> splash = Robolectric.buildActivity(SplashActiviy.class, new Intent()).setup();
        // At 500 ms, before the jump is due, the screen goes to the background and comes back.
        // Three more seconds let any pending jump fire, and exactly one LoginActivity start is
        // recorded: the second started() returns null.
        idle(500);
        splash.pause().stop().start().resume();
        idle(3000);
        assertEquals(LoginActivity.class.getName(), started(splash.get()));
        assertNull(started(splash.get()));
    }

    @Test
    public void aFailedUpdateWithNoControlsYetOffersRetryOrExit() {
        // A controls path that does not exist makes the update fail with no controls loaded yet,
        // which brings up the network-failure dialog.
        SpUtils.getInstance().putBoolean("is_agreement_xieyi", true);
        System.setProperty("moli68.controls", "no-such-controls.properties");
        SplashActiviy splash = launch(SplashActiviy.class, new Intent());
        System.clearProperty("moli68.controls");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("网络请求失败，请检查网络是否开启，并打开网络", shadowOf(dialog).getMessage());
        // The positive button is the retry; two seconds after it, the splash screen reaches
        // LoginActivity.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        idle(2000);
        assertEquals(LoginActivity.class.getName(), started(splash));
    }

    @Test
    public void offlineJumpsWhenRegisteredElseOffersRetryOrExit() {
        SpUtils.getInstance().putBoolean("is_agreement_xieyi", true);
        // A null active network makes the device look offline. While unregistered, the splash
        // screen shows the failure dialog, and its negative button finishes the screen.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActiviy splash = launch(SplashActiviy.class, new Intent());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("网络请求失败，请检查网络是否开启，并打开网络", shadowOf(dialog).getMessage());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(splash.isFinishing());

        // Once registered, with S0180131=1 already in DataModel, the offline splash screen jumps
        // on its own. Nothing has started at 2900 ms and MainActivity has started by 3100 ms, so
        // the delay lies between those times.
        DataModel.getDefault().setHasReg(true);
        Properties controls = new Properties();
        controls.setProperty("S0180131", "1");
        DataModel.getDefault().setUpdata(controls);
        splash = launch(SplashActiviy.class, new Intent());
        idle(2900);
        assertNull(started(splash));
        idle(200);
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void loginChecksPhoneSendsCodeAndOpensMainOrCloses() {
        // where_from_ac 0 marks a login opened from the splash screen, which decides where a
        // successful login goes.
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("where_from_ac", 0));
        TextView send = login.findViewById(R.id.txt_sendcode);
        EditText phone = login.findViewById(R.id.edit_phoneNum);
        // Validation order: an empty number, then a 7-digit number rejected as malformed, then an
        // 11-digit number accepted and sent.
        click(send);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("1234567");
        click(send);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800138000");
        click(send);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // One second after sending, the button shows 59 seconds and cannot be clicked, so the
        // countdown starts from 60 and blocks repeat sends.
        idle(1000);
        assertEquals("59秒", send.getText().toString());
        assertFalse(send.isClickable());
        ((EditText) login.findViewById(R.id.edit_code)).setText(sentCode());
        // The code typed in is the one the send step logged under MoliSms. Submitting it from the
        // splash route opens MainActivity, finishes login and sets the login flag.
        click(login.findViewById(R.id.btn_submit));
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());
        assertTrue(DataModel.getDefault().isHasLogin());

        // Opened from the personal center (where_from_ac 1), a successful login starts nothing and
        // only finishes, returning the user to the center.
        login = launch(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("where_from_ac", 1));
        ((EditText) login.findViewById(R.id.edit_phoneNum)).setText("13800138000");
        click(login.findViewById(R.id.txt_sendcode));
        ((EditText) login.findViewById(R.id.edit_code)).setText(sentCode());
        click(login.findViewById(R.id.btn_submit));
        assertNull(started(login));
        assertTrue(login.isFinishing());
    }

    /**
     * Scans every MoliSms log entry for code= followed by six digits and keeps the last match, so
     * after several sends the latest code wins; it returns null if no code was logged.
     */
    private static String sentCode() {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MoliSms")) {
            Matcher m = Pattern.compile("code=(\\d{6})").matcher(item.msg);
            if (m.find()) code = m.group(1);
        }
        return code;
    }

    @Test
    public void logoutAsksThenClearsLoginOrSaysNotLoggedIn() {
        // Logout (rv_zhuxiao) asks for confirmation first. Confirming while not logged in only
        // shows the not-logged-in toast and keeps the screen open.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.rv_zhuxiao));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("尊敬的用户，您确定要注销此账号吗？", shadowOf(dialog).getMessage());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("您还未登录过哦", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // Once logged in, confirming clears the login flag and finishes the screen.
        DataModel.getDefault().setHasLogin(true);
        click(login.findViewById(R.id.rv_zhuxiao));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(DataModel.getDefault().isHasLogin());
        assertTrue(login.isFinishing());
    }

    @Test
    public void mainTabsSwitchPageAndTitleBackTwiceExitsHeaderOpensCenter() throws Exception {
        // sdk.baseUrl points the SDK at the StandInServer. The secondInitInfo count taken before
        // launch lets the test detect a new request.
        System.setProperty("sdk.baseUrl", StandInServer.start());
        int before = StandInServer.received("launch/secondInitInfo").size();
        MainActivity main = launch(MainActivity.class, new Intent());
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        TextView title = main.findViewById(R.id.head_center_title);
        // The first tab's title is text translation, and each tab label sits in the tab's custom
        // view.
        assertEquals("文字翻译", title.getText().toString());
        assertEquals("语音翻译", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_tv)).getText().toString());
        // Selecting tab 2 changes both the header title and the pager page.
        tabs.getTabAt(2).select();
        idle(0);
        assertEquals("功能服务", title.getText().toString());
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewpager_main);
        assertEquals(2, pager.getCurrentItem());
        // The pager refuses touch input, so swiping cannot change pages and the tabs are the only
        // way to switch.
        assertFalse(pager.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // The secondInitInfo report leaves on another thread, so the test polls in real time, up
        // to 50 × 100 ms = 5 s, until the count rises.
        for (int i = 0; i < 50 && StandInServer.received("launch/secondInitInfo").size() == before; i++) {
            Thread.sleep(100);
        }
        assertTrue(StandInServer.received("launch/secondInitInfo").size() > before);

        // Starts recorded earlier are cleared, so started() sees only what the header click opens.
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.head_right_img));
        assertEquals(CenterActivity.class.getName(), started(main));
        // The first back press only shows a warning toast; the second, sent at once, finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void personalCenterRowsOpenLoginFeedbackAgreementAndPrivacy() {
        // Rows are checked in order because started() pops one start per click. The user row opens
        // login with where_from_ac 1.
        CenterActivity center = launch(CenterActivity.class, new Intent());
        click(center.findViewById(R.id.rv_user));
        Intent login = shadowOf(center).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("where_from_ac", -1));
        click(center.findViewById(R.id.rv_feedback));
        assertEquals(SuggestListActivity.class.getName(), started(center));
        click(center.findViewById(R.id.txt_xieyi));
        assertEquals(XieyiActivity.class.getName(), started(center));
        click(center.findViewById(R.id.rv_yinsi));
        assertEquals(HelpActivity.class.getName(), started(center));
    }
}
