/*
 * Wraps the dialog_paytype layout, whose root is a RelativeLayout, and exposes eight children as
 * typed public fields. These are three RelativeLayout rows, a title LinearLayout, three TextViews
 * and a plain View. Inflation and binding are split. inflate only creates the view tree and
 * optionally attaches it. bind does every id lookup and is the only place the private constructor
 * is called. The resulting object holds references into one inflated tree, and the fields never
 * change after construction.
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

public final class DialogPaytypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rvAliPay;

  @NonNull
  public final RelativeLayout rvVipXieyi;

  @NonNull
  public final RelativeLayout rvWxPay;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final TextView txtTip33;

  @NonNull
  public final TextView txtTipVipxieyii;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private DialogPaytypeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rvAliPay, @NonNull RelativeLayout rvVipXieyi,
      @NonNull RelativeLayout rvWxPay, @NonNull TextView txtContract, @NonNull TextView txtTip33,
      @NonNull TextView txtTipVipxieyii, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvAliPay = rvAliPay;
    this.rvVipXieyi = rvVipXieyi;
    this.rvWxPay = rvWxPay;
    this.txtContract = txtContract;
    this.txtTip33 = txtTip33;
    this.txtTipVipxieyii = txtTipVipxieyii;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is then responsible for adding getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the same attached
    // result while still returning the layout root for bind; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.dialog_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaytypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id in it for the message
    // below; the check order runs from ll_title through view_title.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_aliPay;
      RelativeLayout rvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rvAliPay == null) {
        break missingId;
      }

      id = R.id.rv_vip_xieyi;
      RelativeLayout rvVipXieyi = ViewBindings.findChildViewById(rootView, id);
      if (rvVipXieyi == null) {
        break missingId;
      }

      id = R.id.rv_wxPay;
      RelativeLayout rvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rvWxPay == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      TextView txtContract = ViewBindings.findChildViewById(rootView, id);
      if (txtContract == null) {
        break missingId;
      }

      id = R.id.txt_tip_33;
      TextView txtTip33 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip33 == null) {
        break missingId;
      }

      id = R.id.txt_tip_vipxieyii;
      TextView txtTipVipxieyii = ViewBindings.findChildViewById(rootView, id);
      if (txtTipVipxieyii == null) {
        break missingId;
      }

      // viewTitle is typed as plain View, so any view carrying this id satisfies the lookup.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new DialogPaytypeBinding((RelativeLayout) rootView, llTitle, rvAliPay, rvVipXieyi,
          rvWxPay, txtContract, txtTip33, txtTipVipxieyii, viewTitle);
    }
    // getResourceName turns the int id into its readable name, so the exception text identifies
    // the absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
