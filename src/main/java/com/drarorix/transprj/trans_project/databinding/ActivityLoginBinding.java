/*
 * Collects the views of the activity_login layout into typed final fields: the submit button, the
 * code and phone-number EditTexts, an included header, a LinearLayout, three RelativeLayout rows
 * and four TextViews. inflate builds the view tree and passes the root to bind. bind looks up
 * twelve ids in a fixed order and wraps the header include in a HeadTitleBinding. The first id
 * that does not resolve aborts bind with a NullPointerException naming it, so callers either get
 * every field populated or no binding at all.
 */
package com.drarorix.transprj.trans_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.transprj.trans_project.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhoneNum;

  /**
   * Binding for the header include found under R.id.head; its inner views are reached through its
   * own fields, not through this class.
   */
  @NonNull
  public final HeadTitleBinding head;

  /**
   * Looked up under R.id.ll_login, a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rvPhoneNum;

  @NonNull
  public final RelativeLayout rvVerificationCode;

  @NonNull
  public final RelativeLayout rvZhuxiao;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtPhoneNum;

  @NonNull
  public final TextView txtSendcode;

  @NonNull
  public final TextView txtZhuxiao;

  /**
   * Parameter order matches the order in which bind looks the views up and must match the argument
   * order at the single call in bind, since several parameters share a type and a swap would
   * compile silently.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editCode, @NonNull EditText editPhoneNum, @NonNull HeadTitleBinding head,
      @NonNull LinearLayout llLogin, @NonNull RelativeLayout rvPhoneNum,
      @NonNull RelativeLayout rvVerificationCode, @NonNull RelativeLayout rvZhuxiao,
      @NonNull TextView txtCode, @NonNull TextView txtPhoneNum, @NonNull TextView txtSendcode,
      @NonNull TextView txtZhuxiao) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editPhoneNum = editPhoneNum;
    this.head = head;
    this.llLogin = llLogin;
    this.rvPhoneNum = rvPhoneNum;
    this.rvVerificationCode = rvVerificationCode;
    this.rvZhuxiao = rvZhuxiao;
    this.txtCode = txtCode;
    this.txtPhoneNum = txtPhoneNum;
    this.txtSendcode = txtSendcode;
    this.txtZhuxiao = txtZhuxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees the returned View is the RelativeLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the same sequence whether the root came from inflate or from a view the caller already
   * owns, so existing views can be wrapped without inflating again.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks picks which id is reported: if both edit_code and txt_zhuxiao
      // are absent, the message names edit_code because it is tried first.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phoneNum;
      EditText editPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNum == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Built before the remaining eight lookups; if any of them fails, this header binding is
      // discarded along with everything else.
      HeadTitleBinding binding_head = HeadTitleBinding.bind(head);

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rv_phoneNum;
      RelativeLayout rvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneNum == null) {
        break missingId;
      }

      id = R.id.rv_verificationCode;
      RelativeLayout rvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationCode == null) {
        break missingId;
      }

      // The rv_ and txt_ lookups follow the same pattern as above: each null result jumps straight
      // to the exception with id still holding the id just tried.
      id = R.id.rv_zhuxiao;
      RelativeLayout rvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (rvZhuxiao == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_phoneNum;
      TextView txtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNum == null) {
        break missingId;
      }

      id = R.id.txt_sendcode;
      TextView txtSendcode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendcode == null) {
        break missingId;
      }

      id = R.id.txt_zhuxiao;
      TextView txtZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (txtZhuxiao == null) {
        break missingId;
      }

      // ClassCastException results if the root handed to bind is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnSubmit, editCode, editPhoneNum,
          binding_head, llLogin, rvPhoneNum, rvVerificationCode, rvZhuxiao, txtCode, txtPhoneNum,
          txtSendcode, txtZhuxiao);
    }
    // Turns the failing id into a readable name such as "<package>:id/txt_sendcode"; an id outside
    // the app's resources makes this throw Resources.NotFoundException rather than the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
