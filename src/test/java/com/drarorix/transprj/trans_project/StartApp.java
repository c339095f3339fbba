/*
 * Boots the app as the platform would and prints each screen, dialog and toast to standard output,
 * after pointing the SDK and translate URLs at a local StandInServer. Once the launcher activity
 * is up, a loop idles the main looper in 500 ms steps, up to 20 times. Each step prints a newly
 * shown dialog or a new toast and follows an explicitly started activity. texts() gathers the
 * visible text of a view tree for each printout.
 */
package com.drarorix.transprj.trans_project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would — the Application, the manifest's content providers, then its
 * launcher activity — and prints what each screen shows as it comes up. Run with: mvn -o test -Dtest=StartApp
 * (left out of the ordinary test run), with the stand-in server of stubs/ running. It drives
 * nothing beyond the launch.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Both URLs point at the server just started, the translate one at its translate path.
        String server = com.drarorix.standin.StandInServer.start();
        System.setProperty("sdk.baseUrl", server);
        System.setProperty("translate.url", server + com.drarorix.standin.StandInServer.TRANSLATE_PATH);
        System.out.println("== Stand-in server " + server);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== Application " + app.getClass().getName());
        // Providers are set up before any activity is built.
        createProviders(app);
        // Resolves the manifest's launcher activity for this package.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(launch);
        Dialog shownDialog = null;
        CharSequence toast = null;
        // At most 20 steps of 500 ms, about 10 seconds of looper time.
        for (int step = 0; step < 20 && activity != null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a showing dialog that differs from the last one printed is printed, so each
            // dialog appears once.
            if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                shownDialog = dialog;
                System.out.println("== Dialog " + dialog.getClass().getName() + " " + texts(dialog.getWindow().getDecorView()));
            }
            // Compared by reference, so the same toast object is not printed twice.
            if (ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast() != toast) {
                toast = ShadowToast.getTextOfLatestToast();
                System.out.println("== Toast " + toast);
            }
            // Only intents naming a component are followed; a chooser or other implicit intent is
            // skipped.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The new activity replaces the watched one, so its started intents are read on the
            // next step.
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
            }
        }
    }

    /** Android's part that Robolectric leaves out: creates each content provider the manifest declares. */
    public static void createProviders(Application app) throws Exception {
        // Providers are listed only when GET_PROVIDERS is passed.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            // Creates each provider class and registers it under the authority from the manifest.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            System.out.println("== Provider " + provider.name + " " + provider.authority);
        }
    }

    private static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible;
            // the idle then runs what those steps posted before its texts are read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== Activity " + type.getName() + " " + texts(activity.getWindow().getDecorView()));
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
