/*
 * Binds the activity_main layout: an included header, a TabLayout and a ViewPagerCompat under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * three ids in order and wraps the header in a HeadTitleBinding. Fields are final and assigned
 * only through the private constructor, so a binding returned by bind always has all three
 * children present.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.customview.ViewPagerCompat;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final TabLayout tablayoutMain;

  /**
   * Of the custom ViewPagerCompat type; the view under R.id.viewpager_main must be of that class
   * for this binding to be valid.
   */
  @NonNull
  public final ViewPagerCompat viewpagerMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull HeadTitleBinding headTitle,
      @NonNull TabLayout tablayoutMain, @NonNull ViewPagerCompat viewpagerMain) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.tablayoutMain = tablayoutMain;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the activity_main root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The header is checked before the tabs and pager, so a layout missing both the header and
      // the tabs reports head_title.
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Created before the TabLayout and ViewPagerCompat are checked; if either is missing, this
      // object is thrown away with the rest.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.tablayout_main;
      TabLayout tablayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutMain == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      ViewPagerCompat viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_headTitle, tablayoutMain,
          viewpagerMain);
    }
    // Builds the message from the name of the last id tried, e.g. "<package>:id/viewpager_main"
    // when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
