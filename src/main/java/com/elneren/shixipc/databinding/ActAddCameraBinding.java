/*
 * Holds final, non-null references to the views of the act_add_camera layout, so callers can reach
 * its edit fields, buttons and containers without looking them up by id. The class is abstract: a
 * concrete subclass finds each view and hands it to the protected constructor, which only stores
 * it. The static inflate overloads build a new view tree from R.layout.act_add_camera through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * others.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.view.MyTextView;

public abstract class ActAddCameraBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeTop;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSearchCamera;

  @NonNull
  public final Button delbtn;

  @NonNull
  public final Button done;

  @NonNull
  public final ImageButton done1;

  @NonNull
  public final EditText editDID;

  @NonNull
  public final EditText editDevName;

  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdConfirm;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdHint;

  @NonNull
  public final LinearLayout llEdName;

  @NonNull
  public final LinearLayout llEditNewPwd;

  @NonNull
  public final LinearLayout llEditPwd;

  @NonNull
  public final Button scanID;

  @NonNull
  public final MyTextView textviewAddCamera;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewDid;

  @NonNull
  public final View viewPwd;

  /**
   * Stores each view as passed, so the subclass must supply them in exactly this parameter order;
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which takes the
   * last as the number of observable fields it tracks.
   */
  protected ActAddCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeTop, Button btnCancel, Button btnSearchCamera, Button delbtn,
      Button done, ImageButton done1, EditText editDID, EditText editDevName, EditText editNewPwd,
      EditText editPwd, EditText editPwdConfirm, EditText editUser, ImageView ivBack,
      ImageView ivPwdHint, LinearLayout llEdName, LinearLayout llEditNewPwd, LinearLayout llEditPwd,
      Button scanID, MyTextView textviewAddCamera, LinearLayout topView, TextView tvName,
      View viewDid, View viewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.btnCancel = btnCancel;
    this.btnSearchCamera = btnSearchCamera;
    this.delbtn = delbtn;
    this.done = done;
    this.done1 = done1;
    this.editDID = editDID;
    this.editDevName = editDevName;
    this.editNewPwd = editNewPwd;
    this.editPwd = editPwd;
    this.editPwdConfirm = editPwdConfirm;
    this.editUser = editUser;
    this.ivBack = ivBack;
    this.ivPwdHint = ivPwdHint;
    this.llEdName = llEdName;
    this.llEditNewPwd = llEditNewPwd;
    this.llEditPwd = llEditPwd;
    this.scanID = scanID;
    this.textviewAddCamera = textviewAddCamera;
    this.topView = topView;
    this.tvName = tvName;
    this.viewDid = viewDid;
    this.viewPwd = viewPwd;
  }

  /**
   * Inflates a fresh act_add_camera tree; with attachToRoot true the tree is added to root,
   * otherwise root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; inflateInternal returns the binding
    // created for the newly inflated layout.
    return ViewDataBinding.<ActAddCameraBinding>inflateInternal(inflater, R.layout.act_add_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and attachToRoot false to the
    // four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAddCameraBinding>inflateInternal(inflater, R.layout.act_add_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_add_camera instead of creating new views, using the
   * default component.
   */
  public static ActAddCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is not an
    // ActAddCameraBinding, so view must come from this layout.
    return (ActAddCameraBinding)bind(component, view, R.layout.act_add_camera);
  }
}
