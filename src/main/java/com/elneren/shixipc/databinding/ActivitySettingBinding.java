/*
 * Abstract base for the settings hub binding. It turns five views located by a subclass (two
 * images and three text views) into public final fields, and stores the bindable vm and act for
 * that subclass to read.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import shix.v365cam.pp.feature.setting.SettingActivity;
import shix.v365cam.pp.feature.setting.SettingViewModel;

/**
 * Binding for the activity_setting layout: the device settings hub. Rows call the activity act or
 * the view model vm.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceCopy;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected SettingViewModel mVm;

  @Bindable
  protected SettingActivity mAct;

  /**
   * Arguments must come in this order. Three share TextView and two share ImageView, so a swapped
   * pair would still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDeviceIcon, TextView tvDeviceCopy, TextView tvDeviceId,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceCopy = tvDeviceCopy;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  public abstract void setAct(@Nullable SettingActivity act);
}
