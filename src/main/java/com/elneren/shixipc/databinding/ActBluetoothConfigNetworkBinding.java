/*
 * Holds final references to the views of the act_bluetooth_config_network layout, including a
 * GradientProgressbarView and several status image and text views, so callers can update them
 * without id lookups. It declares no bindable variables. A subclass finds the views and passes
 * them to the protected constructor, which only stores them. The static inflate overloads create a
 * new tree from R.layout.act_bluetooth_config_network through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing view.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.view.GradientProgressbarView;

public abstract class ActBluetoothConfigNetworkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeTop;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final GradientProgressbarView gpView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivOver;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCameraSetting;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvWifiSize;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the references as given; the parameters follow the order in which the subclass reads
   * its slot array, so reordering them means changing both classes together.
   */
  protected ActBluetoothConfigNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout RelativeTop, ConstraintLayout clBack,
      GradientProgressbarView gpView, ImageView ivBack, ImageView ivCloud, ImageView ivLoading,
      ImageView ivOver, LinearLayout linearLayout, TextView textView7, TextView textView8,
      TextView tvCameraSetting, TextView tvCloud, TextView tvMsg, TextView tvNext, TextView tvOver,
      TextView tvWifiSize, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.clBack = clBack;
    this.gpView = gpView;
    this.ivBack = ivBack;
    this.ivCloud = ivCloud;
    this.ivLoading = ivLoading;
    this.ivOver = ivOver;
    this.linearLayout = linearLayout;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvCameraSetting = tvCameraSetting;
    this.tvCloud = tvCloud;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
    this.tvOver = tvOver;
    this.tvWifiSize = tvWifiSize;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActBluetoothConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBluetoothConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBluetoothConfigNetworkBinding>inflateInternal(inflater, R.layout.act_bluetooth_config_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActBluetoothConfigNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBluetoothConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActBluetoothConfigNetworkBinding>inflateInternal(inflater, R.layout.act_bluetooth_config_network, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component instead of building new views.
   */
  public static ActBluetoothConfigNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBluetoothConfigNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for view is of another type.
    return (ActBluetoothConfigNetworkBinding)bind(component, view, R.layout.act_bluetooth_config_network);
  }
}
