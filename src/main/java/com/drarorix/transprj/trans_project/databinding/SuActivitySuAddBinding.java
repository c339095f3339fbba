/*
 * Binds the su_activity_su_add layout: two EditTexts, two RecyclerViews, a Button, an ImageView, a
 * ProgressBar, a title TextView and several container layouts, all under a root ConstraintLayout.
 * inflate creates the tree and bind looks up the eleven children by ID, one at a time in a fixed
 * order. The first missing ID stops the search and becomes the message of a NullPointerException.
 * Otherwise bind passes every view to the private constructor, and the caller works through the
 * public final fields.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class SuActivitySuAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDis;

  /**
   * Bound to the view with ID ll.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Bound to the view with ID ll_, not ll; the two are separate views and must not be swapped when
   * the layout changes.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcImag;

  @NonNull
  public final RecyclerView rcType;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the call in bind exactly: adjacent parameters share types (two
   * EditTexts, two LinearLayouts, two RecyclerViews), so a swap would compile but assign the wrong
   * views.
   */
  private SuActivitySuAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBottom,
      @NonNull ConstraintLayout cl, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull ImageView ivDis, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcImag,
      @NonNull RecyclerView rcType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.cl = cl;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivDis = ivDis;
    this.ll = ll;
    this.ll1 = ll1;
    this.progressBar = progressBar;
    this.rcImag = rcImag;
    this.rcType = rcType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuActivitySuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuActivitySuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value for bind, while the
    // parent, if given, still supplies LayoutParams. attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.su_activity_su_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuActivitySuAddBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the earliest one in
      // this sequence is reported.
      id = R.id.bt_bottom;
      Button btBottom = ViewBindings.findChildViewById(rootView, id);
      if (btBottom == null) {
        break missingId;
      }

      // The ID is cl_ but the field is cl; renaming the ID in the layout means changing this
      // constant, not the field name.
      id = R.id.cl_;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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

      // ID ll_ fills field ll1, because field ll already holds the view with ID ll, looked up just
      // before.
      id = R.id.ll_;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rc_imag;
      RecyclerView rcImag = ViewBindings.findChildViewById(rootView, id);
      if (rcImag == null) {
        break missingId;
      }

      id = R.id.rc_type;
      RecyclerView rcType = ViewBindings.findChildViewById(rootView, id);
      if (rcType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast requires rootView
      // to be this layout's root ConstraintLayout.
      return new SuActivitySuAddBinding((ConstraintLayout) rootView, btBottom, cl, etContent,
          etTitle, ivDis, ll, ll1, progressBar, rcImag, rcType, tvTitle);
    }
    // For example, if et_content is missing, bt_bottom and cl_ pass first, and the exception names
    // "…:id/et_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
