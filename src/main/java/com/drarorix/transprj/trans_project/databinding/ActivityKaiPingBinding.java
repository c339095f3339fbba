/*
 * Binds the activity_kai_ping layout under a ConstraintLayout root, exposing a FrameLayout, two
 * ImageViews, a LinearProgressBar, a RelativeLayout and two TextViews. inflate creates the tree
 * and forwards the root to bind, which looks up seven ids one after another. bind also exposes the
 * root a second time as main. Each lookup that returns null leaves the labeled block with id still
 * set to that lookup, and the shared tail turns it into an exception, so a returned binding always
 * has all nine fields non-null.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelor.huafei.customview.LinearProgressBar;
import com.drarorix.transprj.trans_project.R;

public final class ActivityKaiPingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Refers to the same ConstraintLayout as rootView; it is the cast root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * A LinearProgressBar from another package, found under R.id.progress_bar; the field name
   * differs from that id.
   */
  @NonNull
  public final LinearProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvJaizai;

  private ActivityKaiPingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout main,
      @NonNull LinearProgressBar progressBar, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView textView, @NonNull TextView tvJaizai) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.main = main;
    this.progressBar = progressBar;
    this.relativeLayout3 = relativeLayout3;
    this.textView = textView;
    this.tvJaizai = tvJaizai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaiPingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaiPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; passing parent only
    // lets that root's layout params be built for parent.
    View root = inflater.inflate(R.layout.activity_kai_ping, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaiPingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order, so with several views absent the first one here wins,
      // e.g. frame_content over tv_jaizai.
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Placed between lookups but does no search, so it never breaks out; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      LinearProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_jaizai;
      TextView tvJaizai = ViewBindings.findChildViewById(rootView, id);
      if (tvJaizai == null) {
        break missingId;
      }

      // The root cast is repeated here; it succeeds whenever the earlier cast to main did.
      return new ActivityKaiPingBinding((ConstraintLayout) rootView, frameContent, imageView,
          imageView2, main, progressBar, relativeLayout3, textView, tvJaizai);
    }
    // Resource name for the failing id, for example "<package>:id/tv_jaizai" when only the last
    // TextView is absent; an id outside the app's resources throws Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
