/*
 * Exposes the views of the activity_feed_back layout as typed final fields: a button, two
 * EditTexts, the included header as a HeadTitleBinding, and the root LinearLayout. inflate creates
 * the view tree without attaching it unless asked, then hands it to bind. bind resolves each
 * required id in turn and either returns a fully populated binding or throws at the first absent
 * view. The instance never changes after construction, so callers can hold its fields for the
 * layout's lifetime.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBoxBtn;

  @NonNull
  public final HeadTitleBinding mBoxHead;

  @NonNull
  public final EditText mConnectionEdit;

  @NonNull
  public final EditText mSuggestionEdit;

  /**
   * Always the same object as rootView, since bind assigns the cast root here rather than looking
   * a child up.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button mBoxBtn,
      @NonNull HeadTitleBinding mBoxHead, @NonNull EditText mConnectionEdit,
      @NonNull EditText mSuggestionEdit, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mBoxBtn = mBoxBtn;
    this.mBoxHead = mBoxHead;
    this.mConnectionEdit = mConnectionEdit;
    this.mSuggestionEdit = mSuggestionEdit;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root of activity_feed_back, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; a null parent with attachToParent true ends in
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mBox_btn;
      Button mBoxBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBoxBtn == null) {
        break missingId;
      }

      id = R.id.mBox_head;
      View mBoxHead = ViewBindings.findChildViewById(rootView, id);
      if (mBoxHead == null) {
        break missingId;
      }
      // The header is bound before the two EditTexts are checked, so if one of them is missing
      // this HeadTitleBinding is simply dropped when the block is left.
      HeadTitleBinding binding_mBoxHead = HeadTitleBinding.bind(mBoxHead);

      id = R.id.mConnection_edit;
      EditText mConnectionEdit = ViewBindings.findChildViewById(rootView, id);
      if (mConnectionEdit == null) {
        break missingId;
      }

      id = R.id.mSuggestion_edit;
      EditText mSuggestionEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSuggestionEdit == null) {
        break missingId;
      }

      // No lookup happens for main, so this step can never break out of the block; it only casts,
      // and throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityFeedBackBinding((LinearLayout) rootView, mBoxBtn, binding_mBoxHead,
          mConnectionEdit, mSuggestionEdit, main);
    }
    // id still holds the last id tried, which is the one that failed, e.g. R.id.mSuggestion_edit
    // when only that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
