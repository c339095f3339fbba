/*
 * Gives typed access to the su_item_reply_right_layout views: a ConstraintLayout root with a
 * LinearLayout, a RecyclerView and two TextViews. Inflation goes through bind, which fails fast
 * when any of them is absent, so every public field is non-null after construction.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class SuItemReplyRightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID as a descendant of the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rcImg;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  private SuItemReplyRightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ll, @NonNull RecyclerView rcImg, @NonNull TextView tvContext,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ll = ll;
    this.rcImg = rcImg;
    this.tvContext = tvContext;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the caller adds getRoot to a container if
   * needed.
   */
  @NonNull
  public static SuItemReplyRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuItemReplyRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only borrows the parent's layout params. Attaching happens
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.su_item_reply_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuItemReplyRightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID first. A null result jumps past the return with id naming that
    // view: if rc_img is missing, id is R.id.rc_img and the later lookups never run.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rc_img;
      RecyclerView rcImg = ViewBindings.findChildViewById(rootView, id);
      if (rcImg == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws here.
      return new SuItemReplyRightLayoutBinding((ConstraintLayout) rootView, ll, rcImg, tvContext,
          tvName);
    }
    // Only runs after a failed lookup; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
