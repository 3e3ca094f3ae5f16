/*
 * Exposes the back image of the 5G Wi-Fi connect layout as ivBack, set once by a subclass through
 * the constructor and final afterwards.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.activity_connect_wifi5g. It has no variables.
 */
public abstract class ActivityConnectWifi5gBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * localFieldCount passes straight to ViewDataBinding as the number of observed fields.
   */
  protected ActivityConnectWifi5gBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }
}
