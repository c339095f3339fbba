/*
 * Gives typed access to the views of the dialog_usetagreement layout: the two buttons, the
 * txtXieyi and txtYinsi text views, the checkbox and xieyiTitle. Both inflate methods inflate the
 * layout and then call bind, and callers who already hold an inflated view can call bind directly.
 * bind finds each view by id and builds an instance only when all six are present, so every public
 * field stays non-null for the life of the binding.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class DialogUsetagreementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnNoAgree;

  @NonNull
  public final TextView txtXieyi;

  @NonNull
  public final TextView txtYinsi;

  @NonNull
  public final CheckBox xieyiCheckbox;

  @NonNull
  public final TextView xieyiTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private DialogUsetagreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnNoAgree, @NonNull TextView txtXieyi, @NonNull TextView txtYinsi,
      @NonNull CheckBox xieyiCheckbox, @NonNull TextView xieyiTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNoAgree = btnNoAgree;
    this.txtXieyi = txtXieyi;
    this.txtYinsi = txtYinsi;
    this.xieyiCheckbox = xieyiCheckbox;
    this.xieyiTitle = xieyiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsetagreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the root with no container layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsetagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent supplies only layout params. Attaching is
    // done by addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_usetagreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsetagreementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first id that was not found.
    // For example, if btn_agree and btn_no_agree exist but txt_xieyi does not, the exception names
    // txt_xieyi.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_no_agree;
      Button btnNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAgree == null) {
        break missingId;
      }

      id = R.id.txt_xieyi;
      TextView txtXieyi = ViewBindings.findChildViewById(rootView, id);
      if (txtXieyi == null) {
        break missingId;
      }

      id = R.id.txt_yinsi;
      TextView txtYinsi = ViewBindings.findChildViewById(rootView, id);
      if (txtYinsi == null) {
        break missingId;
      }

      id = R.id.xieyi_checkbox;
      CheckBox xieyiCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (xieyiCheckbox == null) {
        break missingId;
      }

      id = R.id.xieyi_title;
      TextView xieyiTitle = ViewBindings.findChildViewById(rootView, id);
      if (xieyiTitle == null) {
        break missingId;
      }

      return new DialogUsetagreementBinding((LinearLayout) rootView, btnAgree, btnNoAgree, txtXieyi,
          txtYinsi, xieyiCheckbox, xieyiTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. Throwing here means a caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
