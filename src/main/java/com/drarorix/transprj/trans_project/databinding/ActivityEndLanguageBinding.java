/*
 * Binds the views of the activity_end_language layout into one object. inflate builds the view
 * tree and passes its root to bind, which finds the RecyclerView and the included header by id. It
 * wraps the header view in its own HeadTitleBinding. All fields are final and set once through the
 * private constructor, so bind is the only path to an instance, and it either returns a complete
 * binding or throws.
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

public final class ActivityEndLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView endRecyy;

  @NonNull
  public final HeadTitleBinding headTitle;

  private ActivityEndLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView endRecyy, @NonNull HeadTitleBinding headTitle) {
    this.rootView = rootView;
    this.endRecyy = endRecyy;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and inflate returns the
    // layout's own root; attaching it happens separately below, which keeps bind working on that
    // root rather than on parent.
    View root = inflater.inflate(R.layout.activity_end_language, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.end_recyy;
      RecyclerView endRecyy = ViewBindings.findChildViewById(rootView, id);
      if (endRecyy == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // called on a view from some other layout.
      return new ActivityEndLanguageBinding((ConstraintLayout) rootView, endRecyy,
          binding_headTitle);
    }
    // Maps the numeric id back to its resource name, so the message reads like "Missing required
    // view with ID: <package>:id/end_recyy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
