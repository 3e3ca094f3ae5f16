/*
 * Abstract binding for the activity_setting_device layout, holding eight views as final fields and
 * two bindable variables, a SettingDeviceViewModel and a SettingDeviceActivity. Getters return the
 * stored variables, while the setters are abstract, so a subclass decides how a new value is
 * stored and when views refresh. Static inflate and bind overloads reach ViewDataBinding with the
 * activity_setting_device layout id. They fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.setting.SettingDeviceActivity;
import shix.v365cam.pp.feature.setting.SettingDeviceViewModel;
import shix.view.MyTextView;
import shix.view.SwitchView;

public abstract class ActivitySettingDeviceBinding extends ViewDataBinding {
  /**
   * Stores views handed over by a subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivitySettingDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llFlipLifeRight, SwitchView svRotMir, MyTextView textviewAddCamera, TextView tvIcut, TextView tvLiCut, TextView tvOtaVersion, TextView tvUtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llFlipLifeRight = llFlipLifeRight;
    this.svRotMir = svRotMir;
    this.textviewAddCamera = textviewAddCamera;
    this.tvIcut = tvIcut;
    this.tvLiCut = tvLiCut;
    this.tvOtaVersion = tvOtaVersion;
    this.tvUtc = tvUtc;
  }

  public final ImageView ivBack;

  public final LinearLayout llFlipLifeRight;

  public final SwitchView svRotMir;

  public final MyTextView textviewAddCamera;

  public final TextView tvIcut;

  public final TextView tvLiCut;

  public final TextView tvOtaVersion;

  public final TextView tvUtc;

  /**
   * Protected so a subclass setter can write it; getVm returns null until a value has been set.
   */
  @Bindable
  protected SettingDeviceViewModel mVm;

  /**
   * Same as mVm, for the activity; getAct returns null until setAct has stored one.
   */
  @Bindable
  protected SettingDeviceActivity mAct;

  public SettingDeviceViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SettingDeviceViewModel vm);

  public SettingDeviceActivity getAct() {
    return mAct;
  }

  public abstract void setAct(@Nullable SettingDeviceActivity act);

  @NonNull
  public static ActivitySettingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties the attaching inflate overloads to activity_setting_device.
    return ViewDataBinding.<ActivitySettingDeviceBinding>inflateInternal(inflater, R.layout.activity_setting_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, into the same layout.
    return ViewDataBinding.<ActivitySettingDeviceBinding>inflateInternal(inflater, R.layout.activity_setting_device, null, false, component);
  }

  public static ActivitySettingDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting_device.
    return (ActivitySettingDeviceBinding)bind(component, view, R.layout.activity_setting_device);
  }
}
