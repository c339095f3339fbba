/*
 * Gives typed access to the nineteen child views of one layout_txt_trans layout and to its
 * RelativeLayout root. The children are one EditText, several text views, images, frame and
 * relative containers, a LinearLayout, a ScrollView and two containers typed only as View. Callers
 * get an instance from inflate, which always delegates to bind, or call bind on a view they
 * already hold. bind resolves each child in turn and only then calls the private constructor, so
 * every public field of a returned instance is non-null, and the first absent child aborts the
 * whole bind with an exception that names it.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class LayoutTxtTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the base View API.
   */
  @NonNull
  public final View confirmResultContainer;

  @NonNull
  public final View cropContainer;

  /**
   * Declared as a TextView, unlike editYuan, which is the only EditText here.
   */
  @NonNull
  public final TextView editYi;

  @NonNull
  public final EditText editYuan;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgFanyiPlay;

  @NonNull
  public final ImageView imgLoacl;

  @NonNull
  public final ImageView imgTakephoto;

  @NonNull
  public final LinearLayout lvFunction;

  /**
   * Declared as a plain ScrollView, so the view at this ID must be a ScrollView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView nestScrollviewTxtfragment;

  @NonNull
  public final RelativeLayout rvLocal;

  @NonNull
  public final RelativeLayout rvTakephoto;

  @NonNull
  public final RelativeLayout rvTrans;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtOutput;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtYi;

  /**
   * Only bind calls this, after every lookup has succeeded, so it just stores the references.
   */
  private LayoutTxtTransBinding(@NonNull RelativeLayout rootView,
      @NonNull View confirmResultContainer, @NonNull View cropContainer, @NonNull TextView editYi,
      @NonNull EditText editYuan, @NonNull FrameLayout expressContainer,
      @NonNull FrameLayout frameContent, @NonNull ImageView imgClear,
      @NonNull ImageView imgFanyiPlay, @NonNull ImageView imgLoacl, @NonNull ImageView imgTakephoto,
      @NonNull LinearLayout lvFunction, @NonNull ScrollView nestScrollviewTxtfragment,
      @NonNull RelativeLayout rvLocal, @NonNull RelativeLayout rvTakephoto,
      @NonNull RelativeLayout rvTrans, @NonNull TextView txtEnd, @NonNull TextView txtOutput,
      @NonNull TextView txtStart, @NonNull TextView txtYi) {
    this.rootView = rootView;
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.editYi = editYi;
    this.editYuan = editYuan;
    this.expressContainer = expressContainer;
    this.frameContent = frameContent;
    this.imgClear = imgClear;
    this.imgFanyiPlay = imgFanyiPlay;
    this.imgLoacl = imgLoacl;
    this.imgTakephoto = imgTakephoto;
    this.lvFunction = lvFunction;
    this.nestScrollviewTxtfragment = nestScrollviewTxtfragment;
    this.rvLocal = rvLocal;
    this.rvTakephoto = rvTakephoto;
    this.rvTrans = rvTrans;
    this.txtEnd = txtEnd;
    this.txtOutput = txtOutput;
    this.txtStart = txtStart;
    this.txtYi = txtYi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxtTransBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTxtTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_txt_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTxtTransBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The nineteen lookups run in field order, and id carries the current resource ID out of the
    // block, so a break at any step reports exactly that view. For example, if img_clear is
    // missing after six successful lookups, those six are discarded and img_clear is named.
    missingId: {
      id = R.id.confirm_result_container;
      // confirm_result_container and crop_container only need to be some View, so any widget type
      // at those IDs passes.
      View confirmResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultContainer == null) {
        break missingId;
      }

      id = R.id.crop_container;
      View cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.edit_yi;
      TextView editYi = ViewBindings.findChildViewById(rootView, id);
      if (editYi == null) {
        break missingId;
      }

      id = R.id.edit_yuan;
      // Assigning to EditText checks the found view's type; a plain TextView at edit_yuan throws
      // ClassCastException instead of counting as missing.
      EditText editYuan = ViewBindings.findChildViewById(rootView, id);
      if (editYuan == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_fanyi_play;
      ImageView imgFanyiPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgFanyiPlay == null) {
        break missingId;
      }

      id = R.id.img_loacl;
      ImageView imgLoacl = ViewBindings.findChildViewById(rootView, id);
      if (imgLoacl == null) {
        break missingId;
      }

      id = R.id.img_takephoto;
      ImageView imgTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakephoto == null) {
        break missingId;
      }

      id = R.id.lv_function;
      LinearLayout lvFunction = ViewBindings.findChildViewById(rootView, id);
      if (lvFunction == null) {
        break missingId;
      }

      id = R.id.nestScrollview_txtfragment;
      ScrollView nestScrollviewTxtfragment = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollviewTxtfragment == null) {
        break missingId;
      }

      id = R.id.rv_local;
      RelativeLayout rvLocal = ViewBindings.findChildViewById(rootView, id);
      if (rvLocal == null) {
        break missingId;
      }

      id = R.id.rv_takephoto;
      RelativeLayout rvTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (rvTakephoto == null) {
        break missingId;
      }

      id = R.id.rv_trans;
      RelativeLayout rvTrans = ViewBindings.findChildViewById(rootView, id);
      if (rvTrans == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_output;
      TextView txtOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtOutput == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_yi;
      TextView txtYi = ViewBindings.findChildViewById(rootView, id);
      if (txtYi == null) {
        break missingId;
      }

      // rootView itself is cast, not searched, so it must be a RelativeLayout; rvLocal,
      // rvTakephoto and rvTrans are separate descendants found by lookup.
      return new LayoutTxtTransBinding((RelativeLayout) rootView, confirmResultContainer,
          cropContainer, editYi, editYuan, expressContainer, frameContent, imgClear, imgFanyiPlay,
          imgLoacl, imgTakephoto, lvFunction, nestScrollviewTxtfragment, rvLocal, rvTakephoto,
          rvTrans, txtEnd, txtOutput, txtStart, txtYi);
    }
    // Reached only through a break, so id is always assigned here; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
