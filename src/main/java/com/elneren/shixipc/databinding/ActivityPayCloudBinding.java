package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elneren.shixipc.R;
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

  protected ActivityPayCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tablePay, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablePay = tablePay;
    this.vpContent = vpContent;
  }

  public abstract void setAct(@Nullable PayCloudActivity act);

  @Nullable
  public PayCloudActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable PayCloudViewModel vm);

  @Nullable
  public PayCloudViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPayCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityPayCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayCloudBinding>inflateInternal(inflater, R.layout.activity_pay_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayCloudBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPayCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayCloudBinding>inflateInternal(inflater, R.layout.activity_pay_cloud, null, false, component);
  }

  public static ActivityPayCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPayCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pay_cloud layout.
    return (ActivityPayCloudBinding)bind(component, view, R.layout.activity_pay_cloud);
  }
}
