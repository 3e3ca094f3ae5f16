package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.ota.OtaShowActivity;
import shix.view.MyTextView;

/**
 * Binding for the act_ota layout. mAct, the only bindable variable, receives the back-button
 * click.
 */
public abstract class ActOtaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final MyTextView tvCameraSetting;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected OtaShowActivity mAct;

  /**
   * The views arrive already found in the inflated tree and are never null. ivBack is the only one
   * with a binding expression.
   */
  protected ActOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTopbar, SeekBar sbProgress, MyTextView tvCameraSetting,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTopbar = rlTopbar;
    this.sbProgress = sbProgress;
    this.tvCameraSetting = tvCameraSetting;
    this.tvProgress = tvProgress;
  }

  /**
   * Null is accepted. The implementation then ignores back clicks.
   */
  public abstract void setAct(@Nullable OtaShowActivity act);

  @Nullable
  public OtaShowActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set.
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
  public static ActOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActOtaBinding>inflateInternal(inflater, R.layout.act_ota, root, attachToRoot, component);
  }

  @NonNull
  public static ActOtaBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_* attributes on the root element take effect only once the view
    // is added to a container.
    return ViewDataBinding.<ActOtaBinding>inflateInternal(inflater, R.layout.act_ota, null, false, component);
  }

  public static ActOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_ota layout.
    return (ActOtaBinding)bind(component, view, R.layout.act_ota);
  }
}
