/*
 * Wraps the root of the layout_class_trans layout, a LinearLayout with no bound children; inflate
 * and bind only check and cast that root.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarorix.transprj.trans_project.R;

public final class LayoutClassTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutClassTransBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below through addView, so parent must be non-null when attachToParent is
    // true; a null parent with false just leaves the view unattached.
    View root = inflater.inflate(R.layout.layout_class_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassTransBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would pass the cast
    // and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutClassTransBinding((LinearLayout) rootView);
  }
}
