// Stand-in for the Matisse media picker (not served): opens the system's picker (ACTION_GET_CONTENT) for
// the chosen picture types, several at once when more than one may be chosen; obtainResult gives the Uris
// the user picked, at most maxSelectable of them. countable and spanCount shape Matisse's own grid, which
// the system picker does not have.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static int maxSelectable = Integer.MAX_VALUE;
    private final Activity activity;
    private final Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
    private int max = 1;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse choose(Set<MimeType> types) {
        List<String> names = new ArrayList<>();
        for (MimeType type : types) {
            names.add(type.mimeType);
        }
        intent.setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, names.toArray(new String[0]));
        return this;
    }

    public Matisse countable(boolean countable) {
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        max = maxSelectable;
        return this;
    }

    public Matisse spanCount(int spanCount) {
        return this;
    }

    public Matisse imageEngine(GlideEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        maxSelectable = max;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxSelectable; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
