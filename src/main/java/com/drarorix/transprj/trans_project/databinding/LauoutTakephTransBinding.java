/*
 * Wraps the root of the lauout_takeph_trans layout, a ConstraintLayout with no bound children, so
 * bind checks nothing but the root itself.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarorix.transprj.trans_project.R;

public final class LauoutTakephTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LauoutTakephTransBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauoutTakephTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauoutTakephTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only provides layout params here; it must be non-null if attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.lauout_takeph_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauoutTakephTransBinding bind(@NonNull View rootView) {
    // This guards the only input, since there are no child lookups that could fail; the cast below
    // still throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LauoutTakephTransBinding((ConstraintLayout) rootView);
  }
}
