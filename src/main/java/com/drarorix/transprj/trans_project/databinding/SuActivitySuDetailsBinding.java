/*
 * Binds the su_activity_su_details layout, which has a scroll container, a button, two
 * RecyclerViews, a progress bar, seven TextViews and several containers, all under a root
 * ConstraintLayout. The path is the same as the other bindings: inflate produces the tree, and
 * bind resolves the seventeen required children in a fixed sequence, throwing at the first absent
 * ID. The constructor then stores every view once in a public final field. Because each lookup is
 * limited to the given root's subtree, IDs that appear in other layouts cause no clash here.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class SuActivitySuDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBottom;

  /**
   * Holds the view whose ID is cl_; the field name drops the trailing underscore.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rcChat;

  @NonNull
  public final RecyclerView rcImag;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * All seven TextView fields share one type, so a mismatch between the ID constant and the field
   * name in bind would not be caught by the compiler.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvReback;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvType;

  /**
   * Eighteen parameters, many of the same type, so the order in the call in bind must match this
   * list exactly. Adding a view means changing the field, this signature, the assignment and the
   * lookup in bind together.
   */
  private SuActivitySuDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBottom,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivDis, @NonNull LinearLayout ll,
      @NonNull NestedScrollView ns, @NonNull ProgressBar progressBar2,
      @NonNull RecyclerView rcChat, @NonNull RecyclerView rcImag,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvContent, @NonNull TextView tvEnd,
      @NonNull TextView tvReback, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.cl = cl;
    this.ivDis = ivDis;
    this.ll = ll;
    this.ns = ns;
    this.progressBar2 = progressBar2;
    this.rcChat = rcChat;
    this.rcImag = rcImag;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvReback = tvReback;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuActivitySuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is detached and its layout_ attributes
    // get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuActivitySuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root; adding it to
    // the parent happens only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.su_activity_su_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuActivitySuDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // bt_bottom, cl_, iv_dis, ll, rc_imag and tv_title are also looked up in other layouts; they
      // resolve here because the search covers only the subtree under rootView.
      id = R.id.bt_bottom;
      Button btBottom = ViewBindings.findChildViewById(rootView, id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.cl_;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = ViewBindings.findChildViewById(rootView, id);
      if (ivDis == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ns;
      // A view found under this ID that is not a NestedScrollView throws ClassCastException when
      // the generic result is assigned, before the null check runs.
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rc_chat;
      RecyclerView rcChat = ViewBindings.findChildViewById(rootView, id);
      if (rcChat == null) {
        break missingId;
      }

      id = R.id.rc_imag;
      RecyclerView rcImag = ViewBindings.findChildViewById(rootView, id);
      if (rcImag == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_reback;
      TextView tvReback = ViewBindings.findChildViewById(rootView, id);
      if (tvReback == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all seventeen views were found. The cast requires rootView to be this
      // layout's root ConstraintLayout.
      return new SuActivitySuDetailsBinding((ConstraintLayout) rootView, btBottom, cl, ivDis, ll, ns,
          progressBar2, rcChat, rcImag, relativeLayout, tvContent, tvEnd, tvReback, tvState, tvTime,
          tvTitle, tvTitle2, tvType);
    }
    // Builds the error text from the last ID tried. If only tv_type is missing, sixteen lookups
    // pass first and the message ends in "…:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
