/*
 * Shared setup for the fragment tests. The constructor starts the StandInServer, points
 * sdk.baseUrl and translate.url at it, sets up MainActivity and calls initsdk before draining the
 * looper, so every tab starts with the SDK ready. Tests then reach a fragment with tab, drive time
 * with idle, click and await, and return activity results with answer.
 */
package com.drarorix.trans_project.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorix.standin.StandInServer;
import com.drarorix.trans_project.activity.MainActivity;
import com.velladex.zeoy2.common.ProductEnvConstance;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The main screen hosting the tab fragments, with the ad SDK started (initsdk), and the steps the tests take. */
final class Tabs {
    final ActivityController<MainActivity> controller;
    final MainActivity main;

    Tabs() throws IOException {
        String server = StandInServer.start();
        System.setProperty("sdk.baseUrl", server);
        System.setProperty("translate.url", server + StandInServer.TRANSLATE_PATH);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ProductEnvConstance.INSTANCE.initsdk(main, null);
        idle(0);
    }

    <T extends Fragment> T tab(Class<T> type, int position) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(com.drarorix.transprj.trans_project.R.id.viewpager_main))
                .setCurrentItem(position);
        idle(0);
        // Fragments are searched only after the page change, since the pager may create the page
        // then. The first fragment of the requested type wins, and if none is found the call
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getName());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void click(View view) {
        view.performClick();
        idle(0);
    }

    /** Waits (for other threads, and 100 ms of the main looper's time a step) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of a 50 ms real sleep plus 100 ms of looper time, about five seconds
        // of real time. When time runs out it returns silently, and the caller's next assertion
        // reports the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(100);
        }
    }

    /** Runs the activity the screen started for a result, and hands its result back. */
    <T extends Activity> T answer(Class<T> type, java.util.function.Consumer<T> act) {
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Cleared so that later peeks do not see this start again.
        shadowOf(main).clearNextStartedActivities();
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        act.accept(screen);
        idle(0);
        // The result code and intent set by the answered screen reach the main screen as the reply
        // to its original request.
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle(0);
        return screen;
    }

    static void clickRow(RecyclerView list, int row) {
        // Robolectric gives the list no real size; measuring it and laying it out in a 480 × 2000
        // box creates the row views that findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        click(list.findViewHolderForAdapterPosition(row).itemView);
    }
}
