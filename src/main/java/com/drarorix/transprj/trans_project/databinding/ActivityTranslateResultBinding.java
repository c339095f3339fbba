/*
 * Wraps the activity_translate_result layout, a RelativeLayout root holding an EditText, an
 * included header, a bottom LinearLayout, and sets of RelativeLayouts, ImageViews and TextViews
 * whose names end in cheeck, copy, play and putout. Callers inflate through either overload, and
 * both end in bind. bind resolves fifteen ids in alphabetical order, turns the title view into a
 * nested HeadTitleBinding along the way, and passes everything to the private constructor in that
 * same order. A single missing view aborts the whole binding with a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class ActivityTranslateResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgCheeck;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPutout;

  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final RelativeLayout rvCheeck;

  @NonNull
  public final RelativeLayout rvCopy;

  @NonNull
  public final RelativeLayout rvPlay;

  @NonNull
  public final RelativeLayout rvPutout;

  /**
   * Unlike the other fields, this is a nested binding for the included header found under
   * R.id.title, not the view itself.
   */
  @NonNull
  public final HeadTitleBinding title;

  @NonNull
  public final TextView txtCheeck;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtPlay;

  @NonNull
  public final TextView txtPutout;

  /**
   * Parameters follow the order in which bind looks the views up. Many share a type, so swapping
   * two ImageView, RelativeLayout or TextView arguments would still compile but assign the wrong
   * views.
   */
  private ActivityTranslateResultBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull ImageView imgCheeck, @NonNull ImageView imgCopy,
      @NonNull ImageView imgPlay, @NonNull ImageView imgPutout, @NonNull LinearLayout rvBottom,
      @NonNull RelativeLayout rvCheeck, @NonNull RelativeLayout rvCopy,
      @NonNull RelativeLayout rvPlay, @NonNull RelativeLayout rvPutout,
      @NonNull HeadTitleBinding title, @NonNull TextView txtCheeck, @NonNull TextView txtCopy,
      @NonNull TextView txtPlay, @NonNull TextView txtPutout) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.imgCheeck = imgCheeck;
    this.imgCopy = imgCopy;
    this.imgPlay = imgPlay;
    this.imgPutout = imgPutout;
    this.rvBottom = rvBottom;
    this.rvCheeck = rvCheeck;
    this.rvCopy = rvCopy;
    this.rvPlay = rvPlay;
    this.rvPutout = rvPutout;
    this.title = title;
    this.txtCheeck = txtCheeck;
    this.txtCopy = txtCopy;
    this.txtPlay = txtPlay;
    this.txtPutout = txtPutout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root therefore gets no parent layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // Every lookup must succeed for the binding to exist. The checks run top to bottom, so when
    // several views are missing, only the first in this order, starting with edit_content, is
    // reported.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_cheeck;
      ImageView imgCheeck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheeck == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_putout;
      ImageView imgPutout = ViewBindings.findChildViewById(rootView, id);
      if (imgPutout == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      LinearLayout rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_cheeck;
      RelativeLayout rvCheeck = ViewBindings.findChildViewById(rootView, id);
      if (rvCheeck == null) {
        break missingId;
      }

      id = R.id.rv_copy;
      RelativeLayout rvCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCopy == null) {
        break missingId;
      }

      id = R.id.rv_play;
      RelativeLayout rvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.rv_putout;
      RelativeLayout rvPutout = ViewBindings.findChildViewById(rootView, id);
      if (rvPutout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header binding is created as soon as title is found, before the four txt_ lookups, so
      // it is built even if one of those later lookups fails.
      HeadTitleBinding binding_title = HeadTitleBinding.bind(title);

      id = R.id.txt_cheeck;
      TextView txtCheeck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheeck == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_play;
      TextView txtPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlay == null) {
        break missingId;
      }

      id = R.id.txt_putout;
      TextView txtPutout = ViewBindings.findChildViewById(rootView, id);
      if (txtPutout == null) {
        break missingId;
      }

      return new ActivityTranslateResultBinding((RelativeLayout) rootView, editContent, imgCheeck,
          imgCopy, imgPlay, imgPutout, rvBottom, rvCheeck, rvCopy, rvPlay, rvPutout, binding_title,
          txtCheeck, txtCopy, txtPlay, txtPutout);
    }
    // For example, if every view through txt_play is found but txt_putout is missing, id equals
    // R.id.txt_putout and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
