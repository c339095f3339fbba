/*
 * Gives typed access to the item_recorder layout: two image views, the idRecorderSpeakR and
 * idRecorderTransR text views, and the root RelativeLayout. inflate inflates the layout and then
 * calls bind, and bind can also wrap a view inflated elsewhere. bind looks up four children and
 * takes rvRecorderRight from the root, so all fields are non-null once an instance exists.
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

public final class ItemRecorderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rvRecorderRight.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLaba;

  @NonNull
  public final ImageView idIcon;

  @NonNull
  public final TextView idRecorderSpeakR;

  @NonNull
  public final TextView idRecorderTransR;

  /**
   * Always the same instance as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout rvRecorderRight;

  private ItemRecorderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLaba,
      @NonNull ImageView idIcon, @NonNull TextView idRecorderSpeakR,
      @NonNull TextView idRecorderTransR, @NonNull RelativeLayout rvRecorderRight) {
    this.rootView = rootView;
    this.icLaba = icLaba;
    this.idIcon = idIcon;
    this.idRecorderSpeakR = idRecorderSpeakR;
    this.idRecorderTransR = idRecorderTransR;
    this.rvRecorderRight = rvRecorderRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens only through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecorderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first absent child. For
    // example, if ic_laba and id_icon are found but id_recorder_speak_r is not, the exception
    // names id_recorder_speak_r.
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

      id = R.id.id_recorder_speak_r;
      TextView idRecorderSpeakR = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderSpeakR == null) {
        break missingId;
      }

      id = R.id.id_recorder_trans_r;
      TextView idRecorderTransR = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderTransR == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only beneath
      // rootView and cannot return the root itself.
      RelativeLayout rvRecorderRight = (RelativeLayout) rootView;

      return new ItemRecorderBinding((RelativeLayout) rootView, icLaba, idIcon, idRecorderSpeakR,
          idRecorderTransR, rvRecorderRight);
    }
    // getResourceName gives the full package:type/entry name of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
