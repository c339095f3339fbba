/*
 * Wraps the activity_xieyi layout: a ConstraintLayout root with a ProgressBar, a
 * PullToRefreshLayout, an included header and a WebView. It uses the same fields and lookup order
 * as ActivityVipXieyiBinding, but a different layout resource. Inflation ends in bind, which
 * checks each id in turn and converts title to a HeadTitleBinding. It throws on the first missing
 * view instead of returning a partial binding.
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

public final class ActivityXieyiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PullToRefreshLayout prvRefresh;

  /**
   * Nested binding created from the view with id title. Header views are accessed through this
   * field rather than looked up again.
   */
  @NonNull
  public final HeadTitleBinding title;

  @NonNull
  public final WebView wvHelp;

  private ActivityXieyiBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters for the root, and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXieyiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // The order here fixes which id is reported. progressBar is checked first, so a layout missing
    // both it and wv_help reports progressBar.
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

      // Reached only when all four lookups succeed. The root is cast to ConstraintLayout here, so
      // a root of another type fails with ClassCastException instead.
      return new ActivityXieyiBinding((ConstraintLayout) rootView, progressBar, prvRefresh,
          binding_title, wvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
