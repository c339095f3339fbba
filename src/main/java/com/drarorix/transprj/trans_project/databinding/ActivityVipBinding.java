/*
 * Wraps the activity_vip layout, whose root is a LinearLayout. It exposes an included header, five
 * ImageViews, a LinearLayout, a RecyclerView, a RelativeLayout and three TextViews. Both inflate
 * overloads defer to bind, which resolves the twelve ids one after another, turning head_title
 * into a nested HeadTitleBinding first. It constructs the binding only when all twelve were found.
 * On the first miss it leaves the block and throws, so callers either get every field non-null or
 * an exception.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type. getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the include found under R.id.head_title, so the header's own views are
   * reached as fields of headTitle.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgJinzhun;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView imgNoad;

  @NonNull
  public final ImageView imgXiaolv;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RelativeLayout rvVipXieyi;

  @NonNull
  public final TextView txtQQ;

  @NonNull
  public final TextView txtTip33;

  @NonNull
  public final TextView txtTipVipxieyii;

  /**
   * Argument order matches the lookup order in bind. The five ImageView and three TextView
   * parameters share types, so a swapped pair would compile and quietly bind the wrong view.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull HeadTitleBinding headTitle,
      @NonNull ImageView imgBanner, @NonNull ImageView imgJinzhun, @NonNull ImageView imgKefu,
      @NonNull ImageView imgNoad, @NonNull ImageView imgXiaolv, @NonNull LinearLayout lvTitle,
      @NonNull RecyclerView rvVip, @NonNull RelativeLayout rvVipXieyi, @NonNull TextView txtQQ,
      @NonNull TextView txtTip33, @NonNull TextView txtTipVipxieyii) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.imgBanner = imgBanner;
    this.imgJinzhun = imgJinzhun;
    this.imgKefu = imgKefu;
    this.imgNoad = imgNoad;
    this.imgXiaolv = imgXiaolv;
    this.lvTitle = lvTitle;
    this.rvVip = rvVip;
    this.rvVipXieyi = rvVipXieyi;
    this.txtQQ = txtQQ;
    this.txtTip33 = txtTip33;
    this.txtTipVipxieyii = txtTipVipxieyii;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation. Attaching happens
    // separately, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // head_title is checked first, so a layout lacking it reports that id even if other views are
    // also missing.
    missingId: {
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_jinzhun;
      ImageView imgJinzhun = ViewBindings.findChildViewById(rootView, id);
      if (imgJinzhun == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_noad;
      ImageView imgNoad = ViewBindings.findChildViewById(rootView, id);
      if (imgNoad == null) {
        break missingId;
      }

      id = R.id.img_xiaolv;
      ImageView imgXiaolv = ViewBindings.findChildViewById(rootView, id);
      if (imgXiaolv == null) {
        break missingId;
      }

      id = R.id.lv_title;
      LinearLayout lvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.rv_vip_xieyi;
      RelativeLayout rvVipXieyi = ViewBindings.findChildViewById(rootView, id);
      if (rvVipXieyi == null) {
        break missingId;
      }

      id = R.id.txt_QQ;
      TextView txtQQ = ViewBindings.findChildViewById(rootView, id);
      if (txtQQ == null) {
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

      // The cast to LinearLayout happens only here, after all lookups pass. A root of another type
      // therefore fails with ClassCastException rather than with the missing-view message.
      return new ActivityVipBinding((LinearLayout) rootView, binding_headTitle, imgBanner,
          imgJinzhun, imgKefu, imgNoad, imgXiaolv, lvTitle, rvVip, rvVipXieyi, txtQQ, txtTip33,
          txtTipVipxieyii);
    }
    // For example, a layout with everything except txt_tip_vipxieyii leaves id at
    // R.id.txt_tip_vipxieyii. getResourceName turns that id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
