/*
 * Holds typed references to the views of su_item_reply_left_layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and delegate to bind, which resolves
 * four required children in a fixed order. It either returns a complete binding or throws.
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

public final class SuItemReplyLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this container is a real child looked up by R.id.ll, so it is a different
   * object from rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rcImg;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  private SuItemReplyLeftLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rcImg, @NonNull TextView tvContext, @NonNull TextView tvName) {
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

  @NonNull
  public static SuItemReplyLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuItemReplyLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params still apply. The explicit
    // addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.su_item_reply_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuItemReplyLeftLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order ll, rc_img, tv_context, tv_name. The first one that returns
    // null breaks out with id still set to it, so only that single missing view is reported.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SuItemReplyLeftLayoutBinding((ConstraintLayout) rootView, ll, rcImg, tvContext,
          tvName);
    }
    // Reached only through a break. getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
