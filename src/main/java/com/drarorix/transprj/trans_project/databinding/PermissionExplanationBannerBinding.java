/*
 * Gives typed access to the root LinearLayout of the permission_explanation_banner layout and to
 * its single message TextView. bind checks for that one child and builds the object, throwing with
 * the child's resource name when it is absent.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class PermissionExplanationBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout permissionBanner;

  @NonNull
  public final TextView tvPermissionMessage;

  private PermissionExplanationBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout permissionBanner, @NonNull TextView tvPermissionMessage) {
    this.rootView = rootView;
    this.permissionBanner = permissionBanner;
    this.tvPermissionMessage = tvPermissionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionExplanationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionExplanationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_explanation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionExplanationBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The root doubles as permissionBanner, so it needs no lookup; a failing cast here throws
      // ClassCastException before id is ever set.
      LinearLayout permissionBanner = (LinearLayout) rootView;

      // This is the only lookup, so any break reports this ID; the block label missingId and the
      // String missingId below live in separate namespaces and do not clash.
      id = R.id.tvPermissionMessage;
      TextView tvPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMessage == null) {
        break missingId;
      }

      return new PermissionExplanationBannerBinding((LinearLayout) rootView, permissionBanner,
          tvPermissionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
