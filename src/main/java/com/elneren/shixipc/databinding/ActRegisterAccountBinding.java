package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.login.RegisterAccountActivity;
import shix.v365cam.pp.feature.login.RegisterAccountViewModel;

/**
 * Binding for the act_register_account layout. It has two bindable variables, act and vm, and each
 * is set on its own and may be null.
 */
public abstract class ActRegisterAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwd2;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout llSendCode;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RegisterAccountActivity mAct;

  @Bindable
  protected RegisterAccountViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already found in the inflated tree and are never null.
   */
  protected ActRegisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPwd, EditText etPwd2, ImageView ivShowPwd, ImageView ivShowPwd2,
      LinearLayout linearLayout11, LinearLayout llSendCode, TextView tvReset, TextView tvSendCode,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwd2 = ivShowPwd2;
    this.linearLayout11 = linearLayout11;
    this.llSendCode = llSendCode;
    this.tvReset = tvReset;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the activity and schedule a rebind. Null is accepted.
   */
  public abstract void setAct(@Nullable RegisterAccountActivity act);

  @Nullable
  public RegisterAccountActivity getAct() {
    return mAct;
  }

  /**
   * Set independently of act, so expressions may see one of the two still null.
   */
  public abstract void setVm(@Nullable RegisterAccountViewModel vm);

  @Nullable
  public RegisterAccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActRegisterAccountBinding>inflateInternal(inflater, R.layout.act_register_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the root element take effect only once the view
    // is added to a container.
    return ViewDataBinding.<ActRegisterAccountBinding>inflateInternal(inflater, R.layout.act_register_account, null, false, component);
  }

  public static ActRegisterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActRegisterAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_register_account layout, or the lookup cannot
    // produce this binding type.
    return (ActRegisterAccountBinding)bind(component, view, R.layout.act_register_account);
  }
}
