package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.setting.SettingAlarmActivity;
import shix.v365cam.pp.feature.setting.SettingAlarmViewModel;
import shix.view.SwitchView;

/**
 * Binding for the activity_setting_alarm layout. The rows call the activity act; the view model vm
 * tells when the settings may be changed.
 */
public abstract class ActivitySettingAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchView svMoveDetect;

  @NonNull
  public final TextView tvPirDelayTime;

  @NonNull
  public final TextView tvPirsensitive;

  @Bindable
  protected SettingAlarmViewModel mVm;

  @Bindable
  protected SettingAlarmActivity mAct;

  protected ActivitySettingAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SwitchView svMoveDetect, TextView tvPirDelayTime, TextView tvPirsensitive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.svMoveDetect = svMoveDetect;
    this.tvPirDelayTime = tvPirDelayTime;
    this.tvPirsensitive = tvPirsensitive;
  }

  public abstract void setVm(@Nullable SettingAlarmViewModel vm);

  @Nullable
  public SettingAlarmViewModel getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable SettingAlarmActivity act);

  @Nullable
  public SettingAlarmActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAlarmBinding>inflateInternal(inflater, R.layout.activity_setting_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAlarmBinding>inflateInternal(inflater, R.layout.activity_setting_alarm, null, false, component);
  }

  public static ActivitySettingAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySettingAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting_alarm layout.
    return (ActivitySettingAlarmBinding)bind(component, view, R.layout.activity_setting_alarm);
  }
}
