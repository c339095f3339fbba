/*
 * Gives typed access to one pay_result layout: a button, an image, two text views and an included
 * header exposed as its own HeadTitleBinding. inflate always ends in bind. bind resolves each
 * child and the nested header before the private constructor runs, so every field of a returned
 * instance is set, and the first missing child stops the bind with an exception that names it.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWxpayResult;

  /**
   * A binding rather than a View; its root is the view found at head_title, and callers reach the
   * header through it.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ImageView imgWxpay;

  @NonNull
  public final TextView txtVipTime;

  @NonNull
  public final TextView txtWxpayResult;

  private PayResultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWxpayResult,
      @NonNull HeadTitleBinding headTitle, @NonNull ImageView imgWxpay,
      @NonNull TextView txtVipTime, @NonNull TextView txtWxpayResult) {
    this.rootView = rootView;
    this.btnWxpayResult = btnWxpayResult;
    this.headTitle = headTitle;
    this.imgWxpay = imgWxpay;
    this.txtVipTime = txtVipTime;
    this.txtWxpayResult = txtWxpayResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true flag
    // with a null parent throws.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_wxpay_result;
      Button btnWxpayResult = ViewBindings.findChildViewById(rootView, id);
      if (btnWxpayResult == null) {
        break missingId;
      }

      id = R.id.head_title;
      // Found as a plain View and then handed to HeadTitleBinding.bind, which builds the nested
      // binding from it.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Runs before img_wxpay is looked up, so anything HeadTitleBinding.bind throws propagates at
      // once and bypasses this method's missing-ID message.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.img_wxpay;
      ImageView imgWxpay = ViewBindings.findChildViewById(rootView, id);
      if (imgWxpay == null) {
        break missingId;
      }

      id = R.id.txt_vip_time;
      TextView txtVipTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVipTime == null) {
        break missingId;
      }

      id = R.id.txt_wxpay_result;
      TextView txtWxpayResult = ViewBindings.findChildViewById(rootView, id);
      if (txtWxpayResult == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException after all lookups have passed.
      return new PayResultBinding((RelativeLayout) rootView, btnWxpayResult, binding_headTitle,
          imgWxpay, txtVipTime, txtWxpayResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
