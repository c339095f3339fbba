/*
 * Binds the dialog_readphonestate_permisson layout: a RelativeLayout root with two TextView
 * controls, a content LinearLayout, two more TextViews and two plain Views. inflate produces the
 * tree and bind resolves all seven children. bind either returns a fully populated binding or
 * throws NullPointerException naming the first id it could not find. getRoot returns the same root
 * that bind was given.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class DialogReadphonestatePermissonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewTitle;

  private DialogReadphonestatePermissonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull LinearLayout lvContent,
      @NonNull TextView txtInfo2, @NonNull TextView txtTitle, @NonNull View view1,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.lvContent = lvContent;
    this.txtInfo2 = txtInfo2;
    this.txtTitle = txtTitle;
    this.view1 = view1;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadphonestatePermissonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadphonestatePermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because bind needs the layout root, not the parent; attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_readphonestate_permisson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadphonestatePermissonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, btn_cancel first and view_title last; the labeled block exits on
    // the first null, and id then still holds that view's id.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.lv_content;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.txt_info2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // view_1 and view_title are looked up as plain View, so their concrete widget type is not
      // checked.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new DialogReadphonestatePermissonBinding((RelativeLayout) rootView, btnCancel, btnSure,
          lvContent, txtInfo2, txtTitle, view1, viewTitle);
    }
    // Reaching this point means some required child was absent; the message carries the resource
    // name, for example one ending in :id/txt_info2, so the failing layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
