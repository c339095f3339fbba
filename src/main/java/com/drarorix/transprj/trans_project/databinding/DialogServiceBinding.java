/*
 * Exposes the dialog_service layout through a LinearLayout root and three typed children: a
 * Button, an ImageView and a TextView. Every public path ends in bind. bind resolves each child by
 * id and throws NullPointerException naming the first one not found. As a result, the fields of a
 * returned binding are all non-null and fixed.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class DialogServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final TextView txtWxcode;

  private DialogServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull ImageView imgWx, @NonNull TextView txtWxcode) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.imgWx = imgWx;
    this.txtWxcode = txtWxcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, btn_copy, img_wx, txt_wxcode in turn, so a break leaves the
    // failing one in it.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.txt_wxcode;
      TextView txtWxcode = ViewBindings.findChildViewById(rootView, id);
      if (txtWxcode == null) {
        break missingId;
      }

      return new DialogServiceBinding((LinearLayout) rootView, btnCopy, imgWx, txtWxcode);
    }
    // The message joins a fixed prefix with the resource name, so a missing txt_wxcode is reported
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
