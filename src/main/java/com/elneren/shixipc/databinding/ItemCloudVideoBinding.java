/*
 * Declares the typed binding for the cloud-video list row: final references to its two text views,
 * its image view and its item layout, plus the bound view model. Static factories inflate the
 * item_cloud_video layout or attach to an existing view through the data binding library, which
 * returns a concrete subclass instance. Callers then supply the model through setVm.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.cloud.ItemCloudVideoViewModel;

public abstract class ItemCloudVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmLogLeft;

  @NonNull
  public final TextView alarmLogTime;

  @NonNull
  public final ImageView buttonCheckPic;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Model last passed to setVm, or null before that call. It is marked bindable so that
   * notifyPropertyChanged on its id reaches registered callbacks.
   */
  @Bindable
  protected ItemCloudVideoViewModel mVm;

  /**
   * The subclass calls this with views it has already located. The local field count sizes the
   * base class's observable tracking.
   */
  protected ItemCloudVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmLogLeft, TextView alarmLogTime, ImageView buttonCheckPic,
      LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmLogLeft = alarmLogLeft;
    this.alarmLogTime = alarmLogTime;
    this.buttonCheckPic = buttonCheckPic;
    this.llItem = llItem;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a refresh of the row's
   * views.
   */
  public abstract void setVm(@Nullable ItemCloudVideoViewModel vm);

  @Nullable
  public ItemCloudVideoViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the row is returned unattached.
   */
  @NonNull
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)
   *             } instead.
   */
  @NonNull
  @Deprecated
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudVideoBinding>inflateInternal(inflater, R.layout.item_cloud_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater
   *             )} instead.
   */
  @NonNull
  @Deprecated
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudVideoBinding>inflateInternal(inflater, R.layout.item_cloud_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_cloud_video. The result is cast to this binding type.
   */
  public static ItemCloudVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemCloudVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCloudVideoBinding)bind(component, view, R.layout.item_cloud_video);
  }
}
