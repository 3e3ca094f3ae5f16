/*
 * Holds typed references to eleven views of the Wi-Fi connect form plus the ConnectWifiViewModel
 * variable, all handed in once by a subclass constructor. The view model is reached through the
 * protected mVm field and the abstract setVm.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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

  /**
   * Parameters run in alphabetical order of the field names, so a subclass must pass its views in
   * that order.
   */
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

  /**
   * Null is allowed by the annotation, so code reading mVm must handle a missing view model.
   */
  public abstract void setVm(@Nullable ConnectWifiViewModel vm);
}
