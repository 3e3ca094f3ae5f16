package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

/**
 * Typed holder for the views of R.layout.activity_ap_connect. It has no variables.
 */
public abstract class ActivityApConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectWifi;

  protected ActivityApConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvNext, TextView tvSelectWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvNext = tvNext;
    this.tvSelectWifi = tvSelectWifi;
  }

  @NonNull
  public static ActivityApConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApConnectBinding>inflateInternal(inflater, R.layout.activity_ap_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApConnectBinding>inflateInternal(inflater, R.layout.activity_ap_connect, null, false, component);
  }

  public static ActivityApConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApConnectBinding)bind(component, view, R.layout.activity_ap_connect);
  }
}
