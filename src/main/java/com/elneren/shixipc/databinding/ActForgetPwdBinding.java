/*
 * Holds the view handles of the act_forget_pwd layout plus two bindable variables the layout
 * reads: an activity and a view model. Callers inflate or bind through the static factories, which
 * route R.layout.act_forget_pwd through ViewDataBinding to the concrete subclass. The callers then
 * supply the variables with setAct and setVm. The subclass implements those setters, and the
 * getters here just return the protected fields it writes.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.login.ForgetPwdActivity;
import shix.v365cam.pp.feature.login.ForgetPwdViewModel;

public abstract class ActForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeTop;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etTwoNewPwd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendCode2;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ForgetPwdActivity mAct;

  /**
   * Stays null until setVm runs; it is bindable in the same way as mAct.
   */
  @Bindable
  protected ForgetPwdViewModel mVm;

  /**
   * A subclass passes the views it has cast from its bindings array, in this argument order.
   */
  protected ActForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeTop, EditText etNewPwd, EditText etTwoNewPwd, TextView tvSave,
      TextView tvSendCode, TextView tvSendCode2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.etNewPwd = etNewPwd;
    this.etTwoNewPwd = etTwoNewPwd;
    this.tvSave = tvSave;
    this.tvSendCode = tvSendCode;
    this.tvSendCode2 = tvSendCode2;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; getAct returns whatever that implementation stored in mAct.
   */
  public abstract void setAct(@Nullable ForgetPwdActivity act);

  @Nullable
  public ForgetPwdActivity getAct() {
    return mAct;
  }

  /**
   * Implemented by the subclass; getVm reads back mVm.
   */
  public abstract void setVm(@Nullable ForgetPwdViewModel vm);

  @Nullable
  public ForgetPwdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActForgetPwdBinding>inflateInternal(inflater, R.layout.act_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the root view and then sets the variables.
    return ViewDataBinding.<ActForgetPwdBinding>inflateInternal(inflater, R.layout.act_forget_pwd, null, false, component);
  }

  public static ActForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.act_forget_pwd, so the cast narrows the result to this
    // binding type.
    return (ActForgetPwdBinding)bind(component, view, R.layout.act_forget_pwd);
  }
}
