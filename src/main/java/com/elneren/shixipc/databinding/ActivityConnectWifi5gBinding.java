package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

/**
 * Typed holder for the views of R.layout.activity_connect_wifi5g. It has no variables.
 */
public abstract class ActivityConnectWifi5gBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  protected ActivityConnectWifi5gBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityConnectWifi5gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectWifi5gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectWifi5gBinding>inflateInternal(inflater, R.layout.activity_connect_wifi5g, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectWifi5gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectWifi5gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectWifi5gBinding>inflateInternal(inflater, R.layout.activity_connect_wifi5g, null, false, component);
  }

  public static ActivityConnectWifi5gBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectWifi5gBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConnectWifi5gBinding)bind(component, view, R.layout.activity_connect_wifi5g);
  }
}
