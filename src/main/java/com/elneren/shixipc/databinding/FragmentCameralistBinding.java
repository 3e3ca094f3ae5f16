/*
 * Declares the typed view holder for the camera-list layout. It exposes six views as final fields
 * and three bindable variables (the list fragment, the device repository and the list adapter)
 * that feed the layout's expressions. Every static inflate and bind method ends in ViewDataBinding
 * with R.layout.fragment_cameralist, either inflating a new tree or wrapping one already inflated,
 * and the shorter forms pass DataBindingUtil's default component. The setters are abstract, so the
 * concrete subclass decides how a new variable marks bindings dirty and schedules a rebind, while
 * the getters return the protected fields.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elneren.shixipc.R;

import shix.repository.DeviceRepository;
import shix.v365cam.pp.feature.cameralist.CameraListAdapter;
import shix.v365cam.pp.feature.cameralist.FragmentCameraList;

/**
 * Abstract so callers work against this type while the concrete subclass keeps the dirty-flag and
 * rebind logic; the view fields are assigned once in the constructor and never change.
 */
public abstract class FragmentCameralistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imbtnView;

  @NonNull
  public final ImageView ivManyDev;

  @NonNull
  public final RecyclerView listviewCamera;

  @NonNull
  public final Button mainEdit;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @Bindable
  protected FragmentCameraList mFrg;

  @Bindable
  protected DeviceRepository mDm;

  @Bindable
  protected CameraListAdapter mAdapter;

  /**
   * The caller supplies views already located in the inflated tree; _localFieldCount is how many
   * observable fields the subclass can register for change callbacks.
   */
  protected FragmentCameralistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imbtnView, ImageView ivManyDev, RecyclerView listviewCamera, Button mainEdit,
      SmartRefreshLayout srlList, RelativeLayout topRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imbtnView = imbtnView;
    this.ivManyDev = ivManyDev;
    this.listviewCamera = listviewCamera;
    this.mainEdit = mainEdit;
    this.srlList = srlList;
    this.topRelativeLayout = topRelativeLayout;
  }

  /**
   * Null is accepted; the subclass then ignores clicks that would need the fragment.
   */
  public abstract void setFrg(@Nullable FragmentCameraList frg);

  @Nullable
  public FragmentCameraList getFrg() {
    return mFrg;
  }

  public abstract void setDm(@Nullable DeviceRepository dm);

  @Nullable
  public DeviceRepository getDm() {
    return mDm;
  }

  public abstract void setAdapter(@Nullable CameraListAdapter adapter);

  @Nullable
  public CameraListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates a new fragment_cameralist tree under root, attaching it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentCameralistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cameralist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCameralistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameralistBinding>inflateInternal(inflater, R.layout.fragment_cameralist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static FragmentCameralistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cameralist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCameralistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameralistBinding>inflateInternal(inflater, R.layout.fragment_cameralist, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating new views.
   */
  public static FragmentCameralistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCameralistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by fragment_cameralist, whose binding class
    // extends this one.
    return (FragmentCameralistBinding)bind(component, view, R.layout.fragment_cameralist);
  }
}
