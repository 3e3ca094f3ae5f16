package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.connectWifi.ConnectWifiViewModel;
import shix.view.MyTextView;

/**
 * Binding for the activity_connect_wifi layout. The view model vm is its only variable; its etName
 * and etPwd fields follow the two edit texts both ways.
 */
public abstract class ActivityConnectWifiBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ImageView editWifyPassEye;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final MyTextView textviewAddCamera;

  @NonNull
  public final TextView tvIs5g;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSavePwd;

  @NonNull
  public final TextView tvSelectWifi;

  @Bindable
  protected ConnectWifiViewModel mVm;

  protected ActivityConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxAgree, ImageView editWifyPassEye, EditText etWifiName, EditText etWifiPass,
      ImageView ivBack, RelativeLayout rlHeader, MyTextView textviewAddCamera, TextView tvIs5g,
      TextView tvNext, TextView tvSavePwd, TextView tvSelectWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAgree = checkboxAgree;
    this.editWifyPassEye = editWifyPassEye;
    this.etWifiName = etWifiName;
    this.etWifiPass = etWifiPass;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.textviewAddCamera = textviewAddCamera;
    this.tvIs5g = tvIs5g;
    this.tvNext = tvNext;
    this.tvSavePwd = tvSavePwd;
    this.tvSelectWifi = tvSelectWifi;
  }

  public abstract void setVm(@Nullable ConnectWifiViewModel vm);

  @Nullable
  public ConnectWifiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectWifiBinding>inflateInternal(inflater, R.layout.activity_connect_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectWifiBinding>inflateInternal(inflater, R.layout.activity_connect_wifi, null, false, component);
  }

  public static ActivityConnectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityConnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_connect_wifi layout.
    return (ActivityConnectWifiBinding)bind(component, view, R.layout.activity_connect_wifi);
  }
}
