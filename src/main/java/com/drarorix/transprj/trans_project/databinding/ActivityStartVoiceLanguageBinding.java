/*
 * Wraps the activity_start_voice_language layout, which holds a header include and a RecyclerView
 * under a ConstraintLayout root. Inflation passes through bind. bind finds head_title and converts
 * it with HeadTitleBinding.bind, then finds start_recyy. It breaks to the error path on the first
 * missing id.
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

public final class ActivityStartVoiceLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested header binding built from the view with id head_title. Its type is HeadTitleBinding,
   * not View.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final RecyclerView startRecyy;

  private ActivityStartVoiceLanguageBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityStartVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters, while
    // addView below performs the attach. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_start_voice_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartVoiceLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    missingId: {
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.start_recyy;
      RecyclerView startRecyy = ViewBindings.findChildViewById(rootView, id);
      if (startRecyy == null) {
        break missingId;
      }

      return new ActivityStartVoiceLanguageBinding((ConstraintLayout) rootView, binding_headTitle,
          startRecyy);
    }
    // For example, with head_title present but start_recyy absent, id is R.id.start_recyy here.
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
