/*
 * Gives typed access to the three text views of one pop_chat layout and to its LinearLayout root.
 * inflate produces the view tree and hands it to bind. bind looks up each text view and constructs
 * the binding only when all three exist; otherwise it throws with the missing view's resource
 * name.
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

public final class PopChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtPutout;

  private PopChatBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCopy,
      @NonNull TextView txtDelete, @NonNull TextView txtPutout) {
    this.rootView = rootView;
    this.txtCopy = txtCopy;
    this.txtDelete = txtDelete;
    this.txtPutout = txtPutout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups go copy, delete, putout; if txt_copy and txt_delete are found but txt_putout is not,
    // id still holds txt_putout at the break and that name ends up in the message.
    missingId: {
      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_putout;
      TextView txtPutout = ViewBindings.findChildViewById(rootView, id);
      if (txtPutout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new PopChatBinding((LinearLayout) rootView, txtCopy, txtDelete, txtPutout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
