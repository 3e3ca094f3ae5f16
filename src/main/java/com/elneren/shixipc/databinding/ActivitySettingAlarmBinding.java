/*
 * Abstract base for the alarm settings binding. It exposes the four views a subclass locates (an
 * image, a switch and two text views) and holds the bindable vm and act fields, whose setters the
 * subclass supplies.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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

  /**
   * Both variables stay null until their setters run. They are protected so the subclass's
   * executeBindings and click handler can read them.
   */
  @Bindable
  protected SettingAlarmViewModel mVm;

  @Bindable
  protected SettingAlarmActivity mAct;

  /**
   * The views arrive already cast from the subclass's mapping, and _localFieldCount sets how many
   * observables it can register.
   */
  protected ActivitySettingAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SwitchView svMoveDetect, TextView tvPirDelayTime, TextView tvPirsensitive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.svMoveDetect = svMoveDetect;
    this.tvPirDelayTime = tvPirDelayTime;
    this.tvPirsensitive = tvPirsensitive;
  }

  public abstract void setVm(@Nullable SettingAlarmViewModel vm);

  public abstract void setAct(@Nullable SettingAlarmActivity act);
}
