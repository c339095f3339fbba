/*
 * Gives typed access to the four text views of one item_vip layout and to its root. inflate builds
 * the view tree and always hands it to bind, which resolves every view up front. A finished
 * instance therefore has no null fields, and a layout that lacks one of the views fails at bind
 * time rather than at first use.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtTransNum;

  @NonNull
  public final TextView txtVipTime;

  @NonNull
  public final TextView txtXianjia;

  @NonNull
  public final TextView txtYuanjia;

  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtTransNum,
      @NonNull TextView txtVipTime, @NonNull TextView txtXianjia, @NonNull TextView txtYuanjia) {
    this.rootView = rootView;
    this.txtTransNum = txtTransNum;
    this.txtVipTime = txtVipTime;
    this.txtXianjia = txtXianjia;
    this.txtYuanjia = txtYuanjia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in field order and id always holds the ID of the current lookup; if txt_vip_time
    // is absent, the txt_trans_num already found is dropped and the message names txt_vip_time.
    missingId: {
      id = R.id.txt_trans_num;
      TextView txtTransNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTransNum == null) {
        break missingId;
      }

      id = R.id.txt_vip_time;
      TextView txtVipTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVipTime == null) {
        break missingId;
      }

      id = R.id.txt_xianjia;
      TextView txtXianjia = ViewBindings.findChildViewById(rootView, id);
      if (txtXianjia == null) {
        break missingId;
      }

      id = R.id.txt_yuanjia;
      TextView txtYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (txtYuanjia == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemVipBinding((RelativeLayout) rootView, txtTransNum, txtVipTime, txtXianjia,
          txtYuanjia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
