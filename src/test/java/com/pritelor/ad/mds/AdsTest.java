package com.pritelor.ad.mds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.drarorix.standin.StandInServer;
import com.drarorix.trans_project.activity.HelpActivity;
import com.drarorix.trans_project.activity.HotKaipingActivity;
import com.drarorix.trans_project.activity.MainActivity;
import com.drarorix.trans_project.dialog.FunctionDialog;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.StartApp;
import com.google.android.material.tabs.TabLayout;
import com.moli68.library.util.SpUtils;
import com.pritelor.ad.mds.cache.CacheHelper;
import com.pritelor.ad.mds.manager.AdManager;
import com.velladex.zeoy2.BaseApplication;
import com.velladex.zeoy2.common.ProductEnvConstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The ad wrapper, read through the reports the app-server stand-in received. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * HelpActivity built through setup. It serves as the Activity passed to initsdk, to the ad
     * loads and to FunctionDialog.
     */
    private Activity activity;

    @Before
    public void startAds() throws Exception {
        System.setProperty("sdk.baseUrl", StandInServer.start());
        activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Initialises with no callback. The first test calls initsdk a second time with a callback
        // to observe its result.
        ProductEnvConstance.INSTANCE.initsdk(activity, null);
    }

    @After
    public void clearNoFill() {
        // Without this, a no-fill list set by one test would carry into the following tests' SDK
        // inits.
        System.clearProperty("ttad.nofill");
    }

    @Test
    public void initReadsConfigStartsSdkAndFillsCacheWithReports() throws Exception {
        // Baselines for the reports the SDK init must produce for the video slot and the
        // interstitial slot.
        long videoLoads = count(1, 2, "0", "103636271"), chapinLoads = count(1, 3, "0", "103636272");
        List<String> result = new ArrayList<>();
        ProductEnvConstance.INSTANCE.initsdk(activity, new BaseApplication.SDKInitCallback() {
            @Override public void onInitSuccess() { result.add("ok"); }
            @Override public void onInitFailed(int code, String msg) { result.add("failed"); }
        });
        // The slot lists come from the configuration read during init: one video id and one
        // interstitial id.
        assertEquals(Arrays.asList("103636271"), KadControler.INSTANCE.getVideoShowIds());
        assertEquals(Arrays.asList("103636272"), KadControler.INSTANCE.getCpShowIds());
        await(() -> count(1, 2, "0", "103636271") > videoLoads && count(1, 3, "0", "103636272") > chapinLoads);
        // The callback must fire exactly once, with success and no failure.
        assertEquals(Arrays.asList("ok"), result);
    }

    @Test
    public void interstitialFromCacheIsShownToListenerReportedAndRefilled() throws Exception {
        // A null slot id counts matching reports for any slot, so the refills baseline covers
        // whatever slot the refill uses.
        long shows = count(2, 3, "14", "103636272"), closes = count(3, 3, "14", "103636272"), refills = count(0, 3, "14", null);
        Recorder listener = new Recorder();
        AdManager.INSTANCE.loadChapin(activity, 14, listener, ad -> listener.events.add("failed"));
        await(() -> count(3, 3, "14", "103636272") > closes && count(0, 3, "14", null) > refills
                && count(2, 3, "14", "103636272") > shows);
        // The listener must see exactly show then close; a failure, click or success event would
        // break this equality.
        assertEquals(Arrays.asList("show", "close"), listener.events);
        // Exactly one more report counted in shows, so a duplicate report of the same show fails.
        assertEquals(shows + 1, count(2, 3, "14", "103636272"));
    }

    @Test
    public void interstitialCacheMissReportsLoadFailedAndRefillsForThatPosition() throws Exception {
        // Runs pending main-thread work so the fill started in setup is not still adding ads while
        // the cache is drained.
        shadowOf(Looper.getMainLooper()).idle();
        // The empty body is intended: the loop pops until popAd returns null, leaving no cached
        // interstitial to show.
        while (CacheHelper.INSTANCE.popAd(IAdType.interstitial, 0) != null) { }
        long refills = count(1, 3, "5", "103636272");
        Recorder listener = new Recorder();
        AdManager.INSTANCE.loadChapin(activity, 5, listener, ad -> listener.events.add("failed"));
        await(() -> count(1, 3, "5", "103636272") > refills);
        assertEquals(Arrays.asList("failed"), listener.events);
    }

    @Test
    public void rewardVideoFromCacheIsShownToListenerAndReported() throws Exception {
        // Flushes posted main-thread work first so the reward video cached during setup is
        // available to loadVideo.
        shadowOf(Looper.getMainLooper()).idle();
        long shows = count(2, 2, "4", "103636271"), closes = count(3, 2, "4", "103636271");
        Recorder listener = new Recorder();
        AdManager.INSTANCE.loadVideo(activity, 4, listener, ad -> listener.events.add("failed"));
        await(() -> count(3, 2, "4", "103636271") > closes && count(2, 2, "4", "103636271") > shows);
        assertEquals(Arrays.asList("show", "close"), listener.events);
        assertEquals(shows + 1, count(2, 2, "4", "103636271"));
    }

    @Test
    public void cacheFillWithNoAdAfterEveryRetryIsReportedFailedToTheCacheManager() throws Exception {
        System.setProperty("ttad.nofill", "103636271,103636272");
        // Re-initialising with both slots on the no-fill list makes both cache fills come back
        // empty.
        ProductEnvConstance.INSTANCE.initsdk(activity, null);
        // Passes only once the cache manager has logged a failure line for each ad type with its
        // slot id.
        await(() -> ShadowLog.getLogsForTag("CacheAdLoadedManager").stream().map(l -> l.msg).collect(Collectors.toList())
                .containsAll(Arrays.asList("加载失败 reward_video 103636271", "加载失败 interstitial 103636272")));
    }

    @Test
    public void functionDialogLoadsFeedAdIntoItsContainerAndReportsIt() throws Exception {
        // Baselines for two report kinds on the placeholder slot: the one counted as triggers,
        // with an empty scene code, and the one counted as shows, with scene code 3.
        long triggers = count(0, 4, "", "AD_SLOT_ID_PLACEHOLDER"), shows = count(2, 4, "3", "AD_SLOT_ID_PLACEHOLDER");
        FunctionDialog dialog = new FunctionDialog(activity);
        dialog.show();
        FrameLayout container = dialog.findViewById(R.id.frame_content);
        await(() -> count(2, 4, "3", "AD_SLOT_ID_PLACEHOLDER") > shows && count(0, 4, "", "AD_SLOT_ID_PLACEHOLDER") > triggers);
        // Exactly one more report in triggers, so the dialog must request its feed ad once.
        assertEquals(triggers + 1, count(0, 4, "", "AD_SLOT_ID_PLACEHOLDER"));
        // The frame_content container must end up holding one view, the loaded feed ad.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void backInForegroundOpensHotSplashWhichReportsAndLoadsInterstitial120() throws Exception {
        // createProviders is called with the application before HelpActivity is built, so the
        // back-to-foreground launch checked below can occur.
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        ActivityController<HelpActivity> app = Robolectric.buildActivity(HelpActivity.class).setup();
        // The first launch must start no other activity; only the return from background below may
        // do so.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        app.pause().stop();
        // Lets one second of main-looper time pass while the app is stopped, before it is started
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.start();
        Intent hot = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Coming back to the foreground must start HotKaipingActivity, and that intent is reused
        // to build the splash.
        assertEquals(HotKaipingActivity.class.getName(), hot.getComponent().getClassName());

        SpUtils.getInstance().putBoolean("is_used_tab2", true);
        long shows = count(2, -1, "0", "YOUR_SPLASH_AD_UNIT_ID_1"), chapins = count(2, 3, "120", "103636272");
        Activity splash = Robolectric.buildActivity(HotKaipingActivity.class, hot).setup().get();
        // Building the splash resets is_used_tab2 to false, even though it was set true just
        // before and the read defaults to true.
        assertFalse(SpUtils.getInstance().getBoolean("is_used_tab2", true));
        await(() -> count(2, -1, "0", "YOUR_SPLASH_AD_UNIT_ID_1") > shows && count(2, 3, "120", "103636272") > chapins);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hotSplashFallsBackToSecondUnitWhenFirstHasNoAd() throws Exception {
        System.setProperty("ttad.nofill", "YOUR_SPLASH_AD_UNIT_ID_1");
        // The counts are the reports with eventType -1 and adPosition -1 for any scene and slot,
        // plus the reports for each splash unit.
        long errors = count(-1, -1, null, null), firstShows = count(2, -1, "0", "YOUR_SPLASH_AD_UNIT_ID_1"),
                shows = count(2, -1, "0", "YOUR_SPLASH_AD_UNIT_ID_2");
        Robolectric.buildActivity(HotKaipingActivity.class).setup();
        await(() -> count(2, -1, "0", "YOUR_SPLASH_AD_UNIT_ID_2") > shows && count(-1, -1, null, null) > errors);
        // The first unit's count must not change, so with no ad there the splash must fall back to
        // the second unit.
        assertEquals(firstShows, count(2, -1, "0", "YOUR_SPLASH_AD_UNIT_ID_1"));
    }

    @Test
    public void mainTabShowsItsInterstitialOnlyUntilOneIsClosed() throws Exception {
        SpUtils.getInstance().putBoolean("is_used_tab2", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        // The null slot makes the count match scene 73 reports from any interstitial slot.
        long shows = count(2, 3, "73", null);
        tabs.getTabAt(1).select();
        await(() -> count(3, 3, "73", null) > shows);
        assertTrue(SpUtils.getInstance().getBoolean("is_used_tab2", false));
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        // Ten rounds of 500 ms looper time plus real sleeps give a second selection time to
        // produce reports before the final count is taken.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        // Only the first selection's report is allowed. Because the flag is now set, selecting the
        // tab again must not add one.
        assertEquals(shows + 1, count(2, 3, "73", null));
    }

    /** Reports received with this event and ad position, and, where given, scene and slot. */
    private static long count(int eventType, int adPosition, String sceneCode, String slotId) {
        // eventType and adPosition always have to match, while a null sceneCode or slotId matches
        // anything. Example: count(2, 3, "14", null) counts reports with eventType 2, adPosition 3
        // and sceneCode "14", for any slot.
        return StandInServer.received("report/adRequest").stream().filter(r ->
                r.body.get("eventType").getAsInt() == eventType && r.body.get("adPosition").getAsInt() == adPosition
                        && (sceneCode == null || r.body.has("sceneCode") && sceneCode.equals(r.body.get("sceneCode").getAsString()))
                        && (slotId == null || r.body.has("slotId") && slotId.equals(r.body.get("slotId").getAsString()))).count();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 150 rounds. Each advances the main looper by 100 ms and sleeps 30 ms of real time
        // so other threads can progress, about 15 s of looper time at most.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        // Checks the condition once more, so a timeout fails here rather than passing silently.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Records show, close, click, success and skipped in order and ignores the other callbacks.
     * The tests compare the whole list, so any recorded extra event fails them.
     */
    private static class Recorder implements IAdViewListener {
        final List<String> events = new ArrayList<>();

        @Override public void onAdShow(IAdView adView) { events.add("show"); }
        @Override public void onAdClose(IAdView adView) { events.add("close"); }
        @Override public void onAdClick(IAdView adView) { events.add("click"); }
        @Override public void onSuccess(IAdView adView) { events.add("success"); }
        @Override public void onSkipped() { events.add("skipped"); }
        @Override public void onTrigger(IAdView adView) { }
        @Override public void onError(IAdView adView, String msg) { }
        @Override public void onLoadError(IAdView adView) { }
        @Override public void onLoad(IAdView adView) { }
    }
}
