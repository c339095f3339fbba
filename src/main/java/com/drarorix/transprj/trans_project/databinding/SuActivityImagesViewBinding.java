/*
 * Connects the su_activity_images_view layout to a binding object holding its root
 * ConstraintLayout, an exit ImageView, a page TextView and a MutipleTouchViewPager. inflate builds
 * the tree and passes its root to bind. bind resolves the three children by ID in a fixed order
 * and fails fast with the first ID it cannot find. The resulting instance is immutable, and
 * getRoot hands back the tree so the caller can display it.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.customview.MutipleTouchViewPager;

public final class SuActivityImagesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvImagePage;

  @NonNull
  public final MutipleTouchViewPager vpImages;

  private SuActivityImagesViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvImagePage, @NonNull MutipleTouchViewPager vpImages) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvImagePage = tvImagePage;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuActivityImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root gets no parent-derived LayoutParams and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuActivityImagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that the returned view is the layout root, and it is added
    // to the parent afterwards only on request. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.su_activity_images_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuActivityImagesViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_image_page;
      TextView tvImagePage = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePage == null) {
        break missingId;
      }

      id = R.id.vp_images;
      // The generic lookup casts to MutipleTouchViewPager on assignment, so a view with this ID of
      // a different class throws ClassCastException instead of reaching the null check.
      MutipleTouchViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes bind was given this layout's root view, not
      // some other view that happens to contain the same IDs.
      return new SuActivityImagesViewBinding((ConstraintLayout) rootView, ivExit, tvImagePage,
          vpImages);
    }
    // Turns the numeric id left by the failed step into its full resource name, e.g.
    // "…:id/vp_images" when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
