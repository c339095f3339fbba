/*
 * Inflates the custom_bottom_view layout, or wraps a view already inflated from it, and exposes
 * the root LinearLayout and the customText child as typed, final fields. Both inflate overloads
 * end in bind. bind looks the child up by id once and throws if it is absent, so a caller never
 * receives a binding with an empty field.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class CustomBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customText;

  private CustomBottomViewBinding(@NonNull LinearLayout rootView, @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent still supplies layout params; addView below does the attaching and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customText;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      return new CustomBottomViewBinding((LinearLayout) rootView, customText);
    }
    // The id still holds the lookup that failed, and its full resource name, in package:type/entry
    // form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
