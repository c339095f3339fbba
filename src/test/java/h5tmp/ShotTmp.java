package h5tmp;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTmp {
    static void shot(View v, String name) throws Exception {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffffffff);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/h5shot-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    static void act(Class<? extends Activity> c, String name) throws Exception {
        Activity a = Robolectric.buildActivity(c, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shot(a.getWindow().getDecorView(), name);
    }
    @Test public void shots() throws Exception {
        act(com.drarorix.trans_project.activity.LoginActivity.class, "login");
        act(com.drarorix.trans_project.activity.CenterActivity.class, "center");
        act(com.drarorix.transprj.trans_project.activity.SuAddActivity.class, "suadd");
        act(com.drarorix.transprj.trans_project.activity.SuggestListActivity.class, "list");
        act(com.drarorix.trans_project.activity.MainActivity.class, "main");
        Activity s = Robolectric.buildActivity(com.drarorix.trans_project.activity.SplashActiviy.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "agree");
    }
}
