/*
 * Connects the views of the popup_all_nopermission layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind finds the four required children by ID and stores them,
 * together with the root LinearLayout, in a new instance whose fields never change. Callers either
 * inflate a new tree or bind one they already hold, then read the buttons and texts directly and
 * show getRoot.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class PopupAllNopermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mAccredit;

  @NonNull
  public final Button mCancel;

  @NonNull
  public final TextView mTextContent;

  @NonNull
  public final TextView mTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopupAllNopermissionBinding(@NonNull LinearLayout rootView, @NonNull Button mAccredit,
      @NonNull Button mCancel, @NonNull TextView mTextContent, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mAccredit = mAccredit;
    this.mCancel = mCancel;
    this.mTextContent = mTextContent;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAllNopermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root, so the
    // layout_ attributes on the root element are dropped; use the three-argument form with a
    // parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAllNopermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the layout's own root
    // rather than the parent, which is the view bind expects. The parent is used only for
    // LayoutParams. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.popup_all_nopermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAllNopermissionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mAccredit;
      Button mAccredit = ViewBindings.findChildViewById(rootView, id);
      if (mAccredit == null) {
        break missingId;
      }

      id = R.id.mCancel;
      Button mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mText_content;
      TextView mTextContent = ViewBindings.findChildViewById(rootView, id);
      if (mTextContent == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // This cast requires rootView to be the layout's root LinearLayout; any other view type
      // throws ClassCastException here, even after all four lookups succeed.
      return new PopupAllNopermissionBinding((LinearLayout) rootView, mAccredit, mCancel,
          mTextContent, mTitle);
    }
    // id still holds the lookup that failed. For example, if mCancel is absent, mAccredit passes,
    // id is R.id.mCancel, and the message ends with the resource name "…:id/mCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
