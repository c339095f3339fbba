/*
 * Wraps the activity_vip_xieyi layout, a ConstraintLayout holding a ProgressBar, a
 * PullToRefreshLayout from the pulltorefresh library, an included header and a WebView. bind looks
 * these up by id in the order progressBar, prv_refresh, title, wv_help, converting the title view
 * to a HeadTitleBinding. It builds the binding only when all four exist; otherwise it throws,
 * naming the first id not found.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.drarorix.transprj.trans_project.R;

public final class ActivityVipXieyiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The lookup casts whatever view has id prv_refresh to this library type. A different view type
   * under that id would throw ClassCastException.
   */
  @NonNull
  public final PullToRefreshLayout prvRefresh;

  @NonNull
  public final HeadTitleBinding title;

  @NonNull
  public final WebView wvHelp;

  private ActivityVipXieyiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull PullToRefreshLayout prvRefresh,
      @NonNull HeadTitleBinding title, @NonNull WebView wvHelp) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.prvRefresh = prvRefresh;
    this.title = title;
    this.wvHelp = wvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than parent, which bind
    // requires. The manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_vip_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipXieyiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.prv_refresh;
      PullToRefreshLayout prvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (prvRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      HeadTitleBinding binding_title = HeadTitleBinding.bind(title);

      id = R.id.wv_help;
      WebView wvHelp = ViewBindings.findChildViewById(rootView, id);
      if (wvHelp == null) {
        break missingId;
      }

      return new ActivityVipXieyiBinding((ConstraintLayout) rootView, progressBar, prvRefresh,
          binding_title, wvHelp);
    }
    // For example, if wv_help is absent while the other three exist, id stays R.id.wv_help and
    // that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
