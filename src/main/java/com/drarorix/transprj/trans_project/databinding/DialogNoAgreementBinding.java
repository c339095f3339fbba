/*
 * Gives typed access to the dialog_no_agreement layout: a LinearLayout root holding two Buttons
 * and a TextView. inflate creates the view tree and hands it to bind. bind checks that all three
 * children exist, and the private constructor stores them. A caller that already holds an inflated
 * root can call bind directly and skip inflation.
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

public final class DialogNoAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView txtContent;

  private DialogNoAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnContinue, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root itself; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_no_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_close, btn_continue, txt_content; if more than one is missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new DialogNoAgreementBinding((LinearLayout) rootView, btnClose, btnContinue,
          txtContent);
    }
    // For example, a missing btn_continue yields a message ending in the package name followed by
    // :id/btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
