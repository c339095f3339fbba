/*
 * Checks under a plain Application that the committed R class and the view-binding classes still
 * match the packaged resources. The first test walks R's nested classes by reflection and gathers
 * every mismatch before a single assertion. The second inflates each binding class whose source
 * file is in the databinding folder.
 */
package com.drarorix.transprj.trans_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /** Every resource the committed R names resolves, under that number, to the resource of that type and name. */
    @Test
    public void committedRKeepsItsNumbers() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            // Styleable ints are indexes into attribute arrays, not resource ids, so they would
            // never match by name.
            if (typeName.equals("attr") || typeName.equals("styleable")) continue;
            for (Field f : type.getDeclaredFields()) {
                // Skips non-int fields such as styleable int[] arrays.
                if (f.getType() != int.class) continue;
                int id = f.getInt(null);
                String expected = typeName + "/" + f.getName();
                String actual;
                try {
                    // Dots in entry names become underscores, the way R turns a style named
                    // Theme.Light into Theme_Light.
                    actual = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_');
                } catch (Resources.NotFoundException e) {
                    // An id the resources do not know is reported as missing rather than stopping
                    // the walk.
                    actual = "missing";
                }
                if (!expected.equals(actual)) wrong.add(expected + " -> " + actual);
            }
        }
        // Comparing against an empty string puts every wrong entry, one per line, into the failure
        // message.
        assertEquals("", String.join("\n", wrong));
    }

    /** Every layout holds the views, ids and types that its binding class binds. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Inflation runs under the app's Theme_Light so the layouts' theme attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_Light));
        // The path is relative, so the test must run from the module root; the check below fails
        // on an absent or empty folder instead of checking nothing.
        File dir = new File("src/main/java/com/drarorix/transprj/trans_project/databinding");
        String[] names = dir.list();
        assertTrue(names != null && names.length > 0);
        for (String file : names) {
            // Class names come from the file names with .java dropped.
            Class<?> binding = Class.forName("com.drarorix.transprj.trans_project.databinding."
                    + file.replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class,
                    android.view.ViewGroup.class, boolean.class);
            // Calls the static inflate(inflater, parent, false); any exception it throws reaches
            // the test wrapped by invoke and fails it.
            Object bound = inflate.invoke(null, inflater, new FrameLayout(app), false);
            View root = (View) binding.getMethod("getRoot").invoke(bound);
            assertTrue(file, root != null);
        }
    }
}
