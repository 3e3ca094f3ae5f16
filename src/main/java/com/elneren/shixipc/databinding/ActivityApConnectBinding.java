/*
 * Holds the three id views of the AP connect layout, a back image and two text views, which a
 * subclass finds and passes in through the constructor.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

  /**
   * Parameters follow the field names in alphabetical order, not the order the views appear in the
   * layout.
   */
  protected ActivityApConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvNext, TextView tvSelectWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvNext = tvNext;
    this.tvSelectWifi = tvSelectWifi;
  }
}
