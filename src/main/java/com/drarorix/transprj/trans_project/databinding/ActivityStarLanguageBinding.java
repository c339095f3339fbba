/*
 * Wraps the activity_star_language layout, a ConstraintLayout holding an included header and a
 * RecyclerView. bind looks up head_title first and turns that view into a HeadTitleBinding, then
 * looks up start_recyy. Any lookup that finds nothing sends control to the shared error path.
 * Success yields a binding whose getRoot returns the cast root.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class ActivityStarLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included header rather than the raw view, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final RecyclerView startRecyy;

  private ActivityStarLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadTitleBinding headTitle, @NonNull RecyclerView startRecyy) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.startRecyy = startRecyy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_star_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    missingId: {
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The nested bind runs before start_recyy is checked, so the header is bound even on a call
      // that ends by throwing for a missing RecyclerView.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.start_recyy;
      RecyclerView startRecyy = ViewBindings.findChildViewById(rootView, id);
      if (startRecyy == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout,
      // with all children present, fails here with ClassCastException.
      return new ActivityStarLanguageBinding((ConstraintLayout) rootView, binding_headTitle,
          startRecyy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
