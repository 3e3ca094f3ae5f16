/*
 * Ties the item_camera_list layout to typed view fields for one camera list row and holds two
 * bindable values: a device item view model and the list adapter. The static inflate and bind
 * methods hand off to ViewDataBinding, which builds the matching binding for the layout; the
 * constructor then fills each view field once. The setters are abstract, so the concrete subclass
 * decides how a new vm or adapter is stored and pushed to views. Until setVm and setAdapter are
 * called, both getters return null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.cameralist.CameraListAdapter;
import shix.v365cam.pp.feature.cameralist.DeviceItemViewModel;

public abstract class ItemCameraListBinding extends ViewDataBinding {
  /**
   * Most views come in pairs, a plain one and a Thumb one, such as tvDevName and tvDevNameThumb.
   * clBottomBtns, ivOffline, tvOfflineContent and tvOfflineSubContent have no Thumb twin.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final ConstraintLayout clBottomBtns;

  @NonNull
  public final ConstraintLayout clCameraStatus;

  @NonNull
  public final ConstraintLayout clCameraStatusThumb;

  @NonNull
  public final ImageView ivCameraStatus;

  @NonNull
  public final ImageView ivCameraStatusThumb;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivSnapshotThumb;

  @NonNull
  public final LinearLayout llAlarmNotification;

  @NonNull
  public final LinearLayout llAlarmNotificationThumb;

  @NonNull
  public final LinearLayout llCloudPlayback;

  @NonNull
  public final LinearLayout llCloudPlaybackThumb;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSettingThumb;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareThumb;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevNameThumb;

  @NonNull
  public final TextView tvDevStatus;

  @NonNull
  public final TextView tvDevStatusThumb;

  @NonNull
  public final TextView tvOfflineContent;

  @NonNull
  public final TextView tvOfflineSubContent;

  @Bindable
  protected DeviceItemViewModel mVm;

  /**
   * Read back through getAdapter and written by the subclass behind setAdapter.
   */
  @Bindable
  protected CameraListAdapter mAdapter;

  /**
   * Views arrive in the same order as the fields are declared. All of them are final, so the view
   * set of a binding never changes after construction.
   */
  protected ItemCameraListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardViewThumb, ConstraintLayout clBottomBtns,
      ConstraintLayout clCameraStatus, ConstraintLayout clCameraStatusThumb,
      ImageView ivCameraStatus, ImageView ivCameraStatusThumb, ImageView ivOffline,
      ImageView ivSnapshot, ImageView ivSnapshotThumb, LinearLayout llAlarmNotification,
      LinearLayout llAlarmNotificationThumb, LinearLayout llCloudPlayback,
      LinearLayout llCloudPlaybackThumb, LinearLayout llSetting, LinearLayout llSettingThumb,
      LinearLayout llShare, LinearLayout llShareThumb, TextView tvDevName, TextView tvDevNameThumb,
      TextView tvDevStatus, TextView tvDevStatusThumb, TextView tvOfflineContent,
      TextView tvOfflineSubContent) {
    // Java requires the ViewDataBinding setup to run before any field is assigned.
    // _localFieldCount is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewThumb = cardViewThumb;
    this.clBottomBtns = clBottomBtns;
    this.clCameraStatus = clCameraStatus;
    this.clCameraStatusThumb = clCameraStatusThumb;
    this.ivCameraStatus = ivCameraStatus;
    this.ivCameraStatusThumb = ivCameraStatusThumb;
    this.ivOffline = ivOffline;
    this.ivSnapshot = ivSnapshot;
    this.ivSnapshotThumb = ivSnapshotThumb;
    this.llAlarmNotification = llAlarmNotification;
    this.llAlarmNotificationThumb = llAlarmNotificationThumb;
    this.llCloudPlayback = llCloudPlayback;
    this.llCloudPlaybackThumb = llCloudPlaybackThumb;
    this.llSetting = llSetting;
    this.llSettingThumb = llSettingThumb;
    this.llShare = llShare;
    this.llShareThumb = llShareThumb;
    this.tvDevName = tvDevName;
    this.tvDevNameThumb = tvDevNameThumb;
    this.tvDevStatus = tvDevStatus;
    this.tvDevStatusThumb = tvDevStatusThumb;
    this.tvOfflineContent = tvOfflineContent;
    this.tvOfflineSubContent = tvOfflineSubContent;
  }

  /**
   * The subclass must store vm in mVm, or getVm keeps returning the old value.
   */
  public abstract void setVm(@Nullable DeviceItemViewModel vm);

  @Nullable
  public DeviceItemViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable CameraListAdapter adapter);

  @Nullable
  public CameraListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot keep their LayoutInflater
   * meaning, so passing true adds the row to root right away.
   */
  @NonNull
  public static ItemCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method can only inflate item_camera_list.
    return ViewDataBinding.<ItemCameraListBinding>inflateInternal(inflater, R.layout.item_camera_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraListBinding>inflateInternal(inflater, R.layout.item_camera_list, null, false, component);
  }

  /**
   * For a view that was already inflated from item_camera_list, for example inside an adapter.
   */
  @NonNull
  public static ItemCameraListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. The cast assumes the view came from this
    // layout.
    return (ItemCameraListBinding)bind(component, view, R.layout.item_camera_list);
  }
}
