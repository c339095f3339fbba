/*
 * Holds the views of the activity_end_voice_language layout so callers reach them as typed fields
 * instead of calling findViewById. Either inflate overload builds the tree and forwards the root
 * to bind. bind looks up the RecyclerView and the included header in a fixed order, builds a
 * HeadTitleBinding for the header, and stores everything in final fields. A binding is either
 * returned whole or not at all: the first missing view ends the lookup with a NullPointerException
 * naming that view's id.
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

public final class ActivityEndVoiceLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView endRecyy;

  @NonNull
  public final HeadTitleBinding headTitle;

  private ActivityEndVoiceLanguageBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEndVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root whose layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so the returned View is
    // always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_end_voice_language, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndVoiceLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.end_recyy;
      // Checked first, so if both the list and the header are absent the exception names
      // end_recyy, not head_title.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException before any
      // binding is returned.
      return new ActivityEndVoiceLanguageBinding((ConstraintLayout) rootView, endRecyy,
          binding_headTitle);
    }
    // getResourceName turns an id such as R.id.head_title into its full name; for an id the app's
    // resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
