/*
 * Gathers the views of the activity_help layout (a ProgressBar, a PullToRefreshLayout, a WebView
 * and an included header) into one immutable object. inflate builds the tree and passes the root
 * to bind. bind checks each required id in declaration order and wraps the header view in a
 * HeadTitleBinding. It throws a NullPointerException naming the first id it cannot find, so a
 * returned binding always has every field set.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PullToRefreshLayout prvRefresh;

  /**
   * Binding for the included header under R.id.title, not the raw view; its child views are
   * reached through this object.
   */
  @NonNull
  public final HeadTitleBinding title;

  @NonNull
  public final WebView wvHelp;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull PullToRefreshLayout prvRefresh, @NonNull HeadTitleBinding title,
      @NonNull WebView wvHelp) {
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
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned View is the layout root bind
    // needs, whether or not parent is given.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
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

      // The same id name is used for a plain RelativeLayout in activity_html; here it is expected
      // to be an include and is wrapped as a header binding.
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

      // Casting fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityHelpBinding((ConstraintLayout) rootView, progressBar, prvRefresh,
          binding_title, wvHelp);
    }
    // Resolves the failing id to its resource name for the message; an id unknown to the resources
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
