/*
 * Binds the su_activity_suggest_list layout: a PullToRefreshLayout, a RecyclerView, a Button, an
 * ImageView, a ProgressBar, a title TextView and two containers, under a root ConstraintLayout.
 * inflate creates the tree from the layout and passes its root to bind. bind resolves the eight
 * children by ID in a fixed order and stops at the first that is absent. The resulting instance is
 * immutable and exposes each view as a public field, plus the root through getRoot.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.drarorix.transprj.trans_project.R;

public final class SuActivitySuggestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivDis;

  /**
   * Typed as the pull-to-refresh container from the com.jwenfeng library, so the lookup for
   * pr_su_list must return that class or the assignment in bind fails.
   */
  @NonNull
  public final PullToRefreshLayout prSuList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with all eight views already checked non-null. The argument order there
   * must follow this list.
   */
  private SuActivitySuggestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBottom, @NonNull ConstraintLayout cl, @NonNull ImageView ivDis,
      @NonNull PullToRefreshLayout prSuList, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rc, @NonNull RelativeLayout rl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.cl = cl;
    this.ivDis = ivDis;
    this.prSuList = prSuList;
    this.progressBar = progressBar;
    this.rc = rc;
    this.rl = rl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the result is the layout root for bind. The parent, when given, is
    // used for LayoutParams and is added to only when attachToParent is true, which then requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.su_activity_suggest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuActivitySuggestListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.pr_su_list;
      // The generic lookup casts on assignment, so a view with ID pr_su_list of another class
      // throws ClassCastException rather than reaching the missing-view path.
      PullToRefreshLayout prSuList = ViewBindings.findChildViewById(rootView, id);
      if (prSuList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // ID rl_ maps to field rl, as cl_ maps to cl above.
      id = R.id.rl_;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the root ConstraintLayout of this layout. A different root
      // type fails here even after every child lookup has succeeded.
      return new SuActivitySuggestListBinding((ConstraintLayout) rootView, btBottom, cl, ivDis,
          prSuList, progressBar, rc, rl, tvTitle);
    }
    // id names the lookup that failed, e.g. "…:id/rc" when pr_su_list and progressBar were found
    // but rc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
