/*
 * Holds typed references to the act_add_device views plus one bindable variable, an
 * AddDeviceActivity, that the layout can call back into. A concrete subclass finds the views and
 * passes them to the protected constructor. It also implements setAct to store the activity and
 * schedule a rebind, and getAct returns whatever was last stored. Static inflate overloads create
 * the tree from R.layout.act_add_device, and the bind overloads wrap an existing view, defaulting
 * the component to DataBindingUtil.getDefaultComponent().
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.addDevice.AddDeviceActivity;

public abstract class ActAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivClose;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final LinearLayout llApConnect;

  @NonNull
  public final LinearLayout llApNetWork;

  @NonNull
  public final LinearLayout llBleConnect;

  @NonNull
  public final LinearLayout llBleList;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView rvBleView;

  @NonNull
  public final TextView tvFindDevNumber;

  /**
   * Written only through setAct in the subclass and stays null until then.
   */
  @Bindable
  protected AddDeviceActivity mAct;

  /**
   * Only stores the view references; the parameter order is the order in which the subclass reads
   * its slot array, so both must change together.
   */
  protected ActAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack, ConstraintLayout ivClose, ImageView ivWave1,
      ImageView ivWave2, LinearLayout llApConnect, LinearLayout llApNetWork,
      LinearLayout llBleConnect, LinearLayout llBleList, RelativeLayout relativeLayout3,
      RecyclerView rvBleView, TextView tvFindDevNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.llApConnect = llApConnect;
    this.llApNetWork = llApNetWork;
    this.llBleConnect = llBleConnect;
    this.llBleList = llBleList;
    this.relativeLayout3 = relativeLayout3;
    this.rvBleView = rvBleView;
    this.tvFindDevNumber = tvFindDevNumber;
  }

  /**
   * Implemented by the subclass to store the value in mAct, mark it dirty and request a rebind.
   */
  public abstract void setAct(@Nullable AddDeviceActivity act);

  /**
   * Returns the stored activity, or null if setAct has not been called or was given null.
   */
  @Nullable
  public AddDeviceActivity getAct() {
    return mAct;
  }

  /**
   * Inflates act_add_device under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddDeviceBinding>inflateInternal(inflater, R.layout.act_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAddDeviceBinding>inflateInternal(inflater, R.layout.act_add_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_add_device instead of creating new views.
   */
  public static ActAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding found for view is of another type.
    return (ActAddDeviceBinding)bind(component, view, R.layout.act_add_device);
  }
}
