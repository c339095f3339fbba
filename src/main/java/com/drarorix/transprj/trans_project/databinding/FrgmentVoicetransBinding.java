/*
 * Gives typed access to the views of the frgment_voicetrans layout: the idListview RecyclerView,
 * two recorder buttons and three text views. Callers get an instance from inflate, which inflates
 * the layout and then calls bind, or from bind on a view they inflated themselves. bind succeeds
 * only when all six children are found, so the public fields are always non-null.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class FrgmentVoicetransBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idListview;

  @NonNull
  public final Button idRecorderButton1;

  @NonNull
  public final Button idRecorderButton2;

  @NonNull
  public final TextView tvResule;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtStart;

  /**
   * The constructor is private, so bind is the sole entry point and has already checked every
   * argument.
   */
  private FrgmentVoicetransBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idListview, @NonNull Button idRecorderButton1,
      @NonNull Button idRecorderButton2, @NonNull TextView tvResule, @NonNull TextView txtEnd,
      @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.idListview = idListview;
    this.idRecorderButton1 = idRecorderButton1;
    this.idRecorderButton2 = idRecorderButton2;
    this.tvResule = tvResule;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmentVoicetransBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmentVoicetransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and addView attaches it only on request. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frgment_voicetrans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmentVoicetransBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so on a break it names the first absent view. For example,
    // if id_listview and id_recorder_button1 are found but id_recorder_button2 is not, the
    // exception reports id_recorder_button2.
    missingId: {
      id = R.id.id_listview;
      RecyclerView idListview = ViewBindings.findChildViewById(rootView, id);
      if (idListview == null) {
        break missingId;
      }

      id = R.id.id_recorder_button1;
      Button idRecorderButton1 = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderButton1 == null) {
        break missingId;
      }

      id = R.id.id_recorder_button2;
      Button idRecorderButton2 = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderButton2 == null) {
        break missingId;
      }

      id = R.id.tv_Resule;
      TextView tvResule = ViewBindings.findChildViewById(rootView, id);
      if (tvResule == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FrgmentVoicetransBinding((LinearLayout) rootView, idListview, idRecorderButton1,
          idRecorderButton2, tvResule, txtEnd, txtStart);
    }
    // The message carries the full resource name of the absent id. No binding is returned in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
