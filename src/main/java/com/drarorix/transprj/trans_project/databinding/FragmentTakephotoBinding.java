/*
 * Gives typed access to the fragment_takephoto layout: two containers, three image views, three
 * linear layouts, a NestedScrollView, two relative layouts and a RecyclerView. The inflate methods
 * inflate the layout and hand the root to bind. bind can also be called directly on an already
 * inflated view. bind looks up the twelve children in a fixed order and throws on the first one
 * absent. Because of this, a successful result guarantees that all public fields are non-null and
 * belong to the same view tree under rootView.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class FragmentTakephotoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * confirmResultContainer and cropContainer are typed as plain View, so callers get only View
   * methods from them unless they cast.
   */
  @NonNull
  public final View confirmResultContainer;

  @NonNull
  public final View cropContainer;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgLoacl;

  @NonNull
  public final ImageView imgTakephoto;

  @NonNull
  public final LinearLayout lvFunction;

  @NonNull
  public final LinearLayout lvService;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RelativeLayout rvLocal;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RelativeLayout rvTakephoto;

  /**
   * The constructor is private, so the only path to an instance is bind, which checks every
   * argument before calling it.
   */
  private FragmentTakephotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View confirmResultContainer, @NonNull View cropContainer,
      @NonNull ImageView imgBanner, @NonNull ImageView imgLoacl, @NonNull ImageView imgTakephoto,
      @NonNull LinearLayout lvFunction, @NonNull LinearLayout lvService,
      @NonNull LinearLayout lvTitle, @NonNull NestedScrollView nestedScrollView2,
      @NonNull RelativeLayout rvLocal, @NonNull RecyclerView rvService,
      @NonNull RelativeLayout rvTakephoto) {
    this.rootView = rootView;
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.imgBanner = imgBanner;
    this.imgLoacl = imgLoacl;
    this.imgTakephoto = imgTakephoto;
    this.lvFunction = lvFunction;
    this.lvService = lvService;
    this.lvTitle = lvTitle;
    this.nestedScrollView2 = nestedScrollView2;
    this.rvLocal = rvLocal;
    this.rvService = rvService;
    this.rvTakephoto = rvTakephoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakephotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false, so the root
    // is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false so that parent only shapes the layout params. The
    // manual addView below does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_takephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakephotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and id is reassigned before each one, so only the first
    // absent view is reported. For example, if img_banner and rv_service are both absent, the
    // exception names img_banner because it is checked fourth and rv_service eleventh.
    missingId: {
      id = R.id.confirm_result_container;
      View confirmResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultContainer == null) {
        break missingId;
      }

      id = R.id.crop_container;
      View cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_loacl;
      ImageView imgLoacl = ViewBindings.findChildViewById(rootView, id);
      if (imgLoacl == null) {
        break missingId;
      }

      id = R.id.img_takephoto;
      ImageView imgTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakephoto == null) {
        break missingId;
      }

      id = R.id.lv_function;
      LinearLayout lvFunction = ViewBindings.findChildViewById(rootView, id);
      if (lvFunction == null) {
        break missingId;
      }

      id = R.id.lv_service;
      LinearLayout lvService = ViewBindings.findChildViewById(rootView, id);
      if (lvService == null) {
        break missingId;
      }

      id = R.id.lv_title;
      LinearLayout lvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.rv_local;
      RelativeLayout rvLocal = ViewBindings.findChildViewById(rootView, id);
      if (rvLocal == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rv_takephoto;
      RelativeLayout rvTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (rvTakephoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, such as when
      // bind is handed the root of another layout that happens to contain all twelve ids.
      return new FragmentTakephotoBinding((ConstraintLayout) rootView, confirmResultContainer,
          cropContainer, imgBanner, imgLoacl, imgTakephoto, lvFunction, lvService, lvTitle,
          nestedScrollView2, rvLocal, rvService, rvTakephoto);
    }
    // getResourceName converts the int id to its package:type/entry name for the message. Throwing
    // rather than returning null means callers never see a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
