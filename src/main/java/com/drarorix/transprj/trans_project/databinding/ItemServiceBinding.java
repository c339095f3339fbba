/*
 * Gives typed access to the item_service layout: imgRes and four text views (txtContent,
 * txtCourse, txtName, txtPrice) under a RelativeLayout root. The inflate methods inflate the
 * layout and pass the root to bind, and bind can also be called on an existing view. bind returns
 * a binding only when all five children are found, so every field is non-null.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class ItemServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRes;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtCourse;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * The constructor is private, so bind is the only way to build an instance.
   */
  private ItemServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRes,
      @NonNull TextView txtContent, @NonNull TextView txtCourse, @NonNull TextView txtName,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imgRes = imgRes;
    this.txtContent = txtContent;
    this.txtCourse = txtCourse;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that parent only supplies layout params. addView attaches
    // on request and requires a non-null parent then.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first absent view. For example,
    // with img_res and txt_content found but txt_course absent, it reports txt_course.
    missingId: {
      id = R.id.img_res;
      ImageView imgRes = ViewBindings.findChildViewById(rootView, id);
      if (imgRes == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_course;
      TextView txtCourse = ViewBindings.findChildViewById(rootView, id);
      if (txtCourse == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a RelativeLayout.
      return new ItemServiceBinding((RelativeLayout) rootView, imgRes, txtContent, txtCourse,
          txtName, txtPrice);
    }
    // The full resource name of the absent id goes into the message. Throwing prevents a partial
    // binding from reaching callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
