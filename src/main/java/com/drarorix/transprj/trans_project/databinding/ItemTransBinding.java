/*
 * Gives typed access to the views of one item_trans layout: two images, two text views and the
 * root. inflate always ends in bind. bind resolves every view before it builds the object, so an
 * instance never holds a null field, and a missing view instead aborts with an exception that
 * names it.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class ItemTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLaba;

  @NonNull
  public final ImageView idIcon;

  @NonNull
  public final TextView idRecorderSpeak;

  @NonNull
  public final TextView idRecorderTrans;

  /**
   * Same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout rvRecorderLeft;

  private ItemTransBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLaba,
      @NonNull ImageView idIcon, @NonNull TextView idRecorderSpeak,
      @NonNull TextView idRecorderTrans, @NonNull RelativeLayout rvRecorderLeft) {
    this.rootView = rootView;
    this.icLaba = icLaba;
    this.idIcon = idIcon;
    this.idRecorderSpeak = idRecorderSpeak;
    this.idRecorderTrans = idRecorderTrans;
    this.rvRecorderLeft = rvRecorderLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params and the addView
    // below adds the view once; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so after any break it names the view that failed: if ic_laba
    // is found but id_icon is not, the message below names id_icon.
    missingId: {
      id = R.id.ic_laba;
      ImageView icLaba = ViewBindings.findChildViewById(rootView, id);
      if (icLaba == null) {
        break missingId;
      }

      id = R.id.id_icon;
      ImageView idIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIcon == null) {
        break missingId;
      }

      id = R.id.id_recorder_speak;
      TextView idRecorderSpeak = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderSpeak == null) {
        break missingId;
      }

      id = R.id.id_recorder_trans;
      TextView idRecorderTrans = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderTrans == null) {
        break missingId;
      }

      // rvRecorderLeft is the root itself, so it is never searched for and cannot be reported
      // missing.
      RelativeLayout rvRecorderLeft = (RelativeLayout) rootView;

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemTransBinding((RelativeLayout) rootView, icLaba, idIcon, idRecorderSpeak,
          idRecorderTrans, rvRecorderLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
