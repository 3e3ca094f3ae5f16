/*
 * Abstract binding for the activity_setting_dev_info layout. It holds four views as final fields
 * set once by the constructor, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id; overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). It declares no bindable variables.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.view.MyTextView;

public abstract class ActivitySettingDevInfoBinding extends ViewDataBinding {
  /**
   * Subclasses pass in views they have already located; the fields are final, so they stay fixed
   * for the binding's life.
   */
  protected ActivitySettingDevInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llDevName, LinearLayout llEdPwd, MyTextView textviewAddCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDevName = llDevName;
    this.llEdPwd = llEdPwd;
    this.textviewAddCamera = textviewAddCamera;
  }

  public final ImageView ivBack;

  public final LinearLayout llDevName;

  public final LinearLayout llEdPwd;

  public final MyTextView textviewAddCamera;

  @NonNull
  public static ActivitySettingDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether the new view is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_dev_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, where the activity_setting_dev_info layout id picks the
    // layout to inflate.
    return ViewDataBinding.<ActivitySettingDevInfoBinding>inflateInternal(inflater, R.layout.activity_setting_dev_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_dev_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view is left without a parent.
    return ViewDataBinding.<ActivitySettingDevInfoBinding>inflateInternal(inflater, R.layout.activity_setting_dev_info, null, false, component);
  }

  public static ActivitySettingDevInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingDevInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by layout id; the cast assumes the view came from
    // activity_setting_dev_info.
    return (ActivitySettingDevInfoBinding)bind(component, view, R.layout.activity_setting_dev_info);
  }
}
