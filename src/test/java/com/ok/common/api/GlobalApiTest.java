package com.ok.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.drarorix.standin.StandInServer;
import com.google.gson.JsonObject;
import com.velladex.zeoy2.AdRequestBody;
import com.velladex.zeoy2.DeviceIdUtil;
import com.velladex.zeoy2.huafei.AreaSeachBean;
import com.velladex.zeoy2.huafei.AreaSeachResultBean;
import com.velladex.zeoy2.huafei.GuiShuDResultiBean;
import com.velladex.zeoy2.huafei.GuiShuDiBean;
import com.velladex.zeoy2.huafei.HuaFeiSearchBean;
import com.velladex.zeoy2.huafei.HuaFeiSearchResultBean;
import com.velladex.zeoy2.net.ApiCallback;
import com.velladex.zeoy2.utils.BaseModuleSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GlobalApiTest {

    /**
     * Robolectric's application. The same instance goes to secondInitInfo and to
     * DeviceIdUtil.getDeviceId, so the expected device id is derived from the context the SDK was
     * given.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointSdkAtStandInServer() throws Exception {
        System.setProperty("sdk.baseUrl", StandInServer.start());
    }

    @Test
    public void secondInitIsSentWithEmptyOaidWhenServiceFailsAndNoMoreOnceOaidStored() throws Exception {
        // Counting first lets the test read its own request at index before. For example, with
        // before = 2 it waits for 3 recordings and reads element 2.
        int before = StandInServer.received("launch/secondInitInfo").size();
        GlobalApi.INSTANCE.secondInitInfo(app);
        StandInServer.Received sent = awaitReceived("launch/secondInitInfo", before + 1).get(before);
        JsonObject body = sent.body;
        assertEquals(DeviceIdUtil.getDeviceId(app), sent.deviceId);
        assertEquals(3, body.get("appId").getAsInt());
        assertEquals("00002", body.get("channel").getAsString());
        assertEquals("1.0.0", body.get("version").getAsString());
        // The session id is stored as an int but sent as a string, hence the String.valueOf
        // comparison.
        assertEquals(String.valueOf(BaseModuleSpUtils.getInstance().getInt("sessionId")), body.get("sessionId").getAsString());
        assertEquals("", body.get("oaid").getAsString());
        assertEquals(0, body.get("deviceInstanceId").getAsInt());
        // Waits for the logged second-init result of false before reading the stored oaid, which
        // must still be empty afterwards.
        awaitLog("二次初始化成功= false");
        assertEquals("", BaseModuleSpUtils.getInstance().getString("oaid"));

        // With an oaid now stored, a second call must send nothing. The fixed 500 ms sleep can
        // only show that no request arrived within that window.
        BaseModuleSpUtils.getInstance().putString("oaid", "oaid-1");
        GlobalApi.INSTANCE.secondInitInfo(app);
        Thread.sleep(500);
        assertEquals(before + 1, StandInServer.received("launch/secondInitInfo").size());
    }

    @Test
    public void adReportReachesReportAdRequest() throws Exception {
        int before = StandInServer.received("report/adRequest").size();
        // Each field set here must reach the server unchanged, together with the device id from
        // DeviceIdUtil. The log with status 200 is awaited only after the request is seen.
        AdRequestBody report = new AdRequestBody();
        report.eventType = 2;
        report.adPosition = 3;
        report.slotId = "slot-7";
        GlobalApi.INSTANCE.adRePort(report);
        StandInServer.Received sent = awaitReceived("report/adRequest", before + 1).get(before);
        assertEquals(DeviceIdUtil.getDeviceId(app), sent.deviceId);
        assertEquals(2, sent.body.get("eventType").getAsInt());
        assertEquals(3, sent.body.get("adPosition").getAsInt());
        assertEquals("slot-7", sent.body.get("slotId").getAsString());
        awaitLog("日志上报成功: 200");
    }

    @Test
    public void lookupAnswerReachesOnSuccessAndRefusalMsgReachesOnFailure() throws Exception {
        Collect<AreaSeachResultBean> area = new Collect<>();
        // A non-empty device id gives onSuccess with an AreaSeachResultBean, and the last recorded
        // area request must carry that id.
        GlobalApi.INSTANCE.getAreaResult("device-9", new AreaSeachBean(), area);
        assertEquals("success:AreaSeachResultBean", area.next());
        List<StandInServer.Received> got = StandInServer.received("common/area/queryAreaByAreaCode");
        assertEquals("device-9", got.get(got.size() - 1).deviceId);

        Collect<HuaFeiSearchResultBean> bill = new Collect<>();
        // An empty device id must end in onFailure with the refusal message, checked as the first
        // event the callback records.
        GlobalApi.INSTANCE.getHuaFeiSeachResult("", new HuaFeiSearchBean(), bill);
        assertEquals("failure:缺少设备ID", bill.next());
    }

    @Test
    public void lookupHttpErrorReachesOnFailure() throws Exception {
        System.setProperty("sdk.baseUrl", StandInServer.start() + "x/");
        Collect<HuaFeiSearchResultBean> bill = new Collect<>();
        GlobalApi.INSTANCE.getHuaFeiSeachResult("device-9", new HuaFeiSearchBean(), bill);
        assertEquals("failure:查询失败: 404", bill.next());
        Collect<GuiShuDResultiBean> place = new Collect<>();
        GlobalApi.INSTANCE.getGuiShuDiSeachResult("device-9", new GuiShuDiBean(), place);
        assertEquals("failure:查询失败: 404", place.next());
        Collect<AreaSeachResultBean> area = new Collect<>();
        GlobalApi.INSTANCE.getAreaResult("device-9", new AreaSeachBean(), area);
        assertEquals("failure:查询失败: 404", area.next());
    }

    /**
     * Turns each callback into a string in a thread-safe queue, so the test thread can wait for
     * callbacks whichever thread delivers them. onFinish is queued too, but each Collect here is
     * read only once, for its first event.
     */
    private static class Collect<T> implements ApiCallback<T> {
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();

        @Override public void onSuccess(T result) { events.add("success:" + result.getClass().getSimpleName()); }
        @Override public void onFailure(String errorMessage) { events.add("failure:" + errorMessage); }
        @Override public void onFinish() { events.add("finish"); }

        /**
         * Waits up to 10 s and returns null if nothing came, so a missing callback fails the
         * assertion instead of hanging.
         */
        String next() throws InterruptedException { return events.poll(10, TimeUnit.SECONDS); }
    }

    private static List<StandInServer.Received> awaitReceived(String path, int count) throws InterruptedException {
        // Polls every 100 ms for at most 100 rounds, about 10 s, and stops once count requests are
        // recorded.
        for (int i = 0; i < 100 && StandInServer.received(path).size() < count; i++) Thread.sleep(100);
        List<StandInServer.Received> got = StandInServer.received(path);
        // Exactly count is required, so an extra request recorded by this point also fails.
        assertEquals(count, got.size());
        return got;
    }

    private static void awaitLog(String message) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Each round rescans every log under tag qin, so a matching line written at any
            // earlier point in the test satisfies the wait.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("qin")) {
                if (message.equals(item.msg)) return;
            }
            Thread.sleep(100);
        }
        // Reached only after about 10 s without a match; the failure message names the missing
        // log.
        assertTrue("no log: " + message, false);
    }
}
