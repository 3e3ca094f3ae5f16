/*
 * Abstract base for the pay-cloud screen binding. It holds the three views a subclass locates by
 * id as public final fields and keeps the bindable act and vm fields, whose setters the subclass
 * supplies.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import shix.v365cam.pp.feature.pay.PayCloudActivity;
import shix.v365cam.pp.feature.pay.PayCloudViewModel;

/**
 * Binding for the activity_pay_cloud layout. The device row shows vm.selectDeviceName and opens the
 * device picker of act.
 */
public abstract class ActivityPayCloudBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tablePay;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected PayCloudActivity mAct;

  @Bindable
  protected PayCloudViewModel mVm;

  /**
   * The subclass passes the views already cast, and _localFieldCount tells the base how many
   * observables it may register.
   */
  protected ActivityPayCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tablePay, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablePay = tablePay;
    this.vpContent = vpContent;
  }

  public abstract void setAct(@Nullable PayCloudActivity act);

  public abstract void setVm(@Nullable PayCloudViewModel vm);
}
