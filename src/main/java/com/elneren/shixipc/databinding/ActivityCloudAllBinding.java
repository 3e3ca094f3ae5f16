/*
 * Exposes nineteen views of the activity_cloud_all layout as final fields, among them a
 * ZoomDragFrameLayout, two RecyclerViews, a ProgressBar and several time text views. It also holds
 * two bindable variables, a CloudAllOssActivity and a CloudAllOssViewModel. Subclasses must
 * implement setAct and setVm, which store the variable and arrange for views to be refreshed,
 * while getAct and getVm return whatever was stored last. The static inflate and bind overloads
 * work the same way throughout: those without a component use DataBindingUtil's default component
 * and end in inflateInternal or bind with the activity_cloud_all layout id.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import shix.v365cam.pp.feature.cloud.CloudAllOssActivity;
import shix.v365cam.pp.feature.cloud.CloudAllOssViewModel;
import shix.view.ZoomDragFrameLayout;

public abstract class ActivityCloudAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCloudType;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final TextView currenttime;

  @NonNull
  public final ZoomDragFrameLayout fr1;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final ImageView ivOperator1;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final LinearLayout llCloudPlayback;

  @NonNull
  public final RelativeLayout lyHeader;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvCloudDate;

  @NonNull
  public final RecyclerView rvCloudVideo;

  @NonNull
  public final TextView sumtime;

  @NonNull
  public final TextView takevideoTime;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Written by the subclass's setAct and read through getAct. It stays null until setAct is
   * called, and the subclass's click handling checks it for null before using it.
   */
  @Bindable
  protected CloudAllOssActivity mAct;

  /**
   * Written by the subclass's setVm and read through getVm. It is null until set, and the subclass
   * then skips every view model read.
   */
  @Bindable
  protected CloudAllOssViewModel mVm;

  /**
   * The view parameters come in alphabetical order of field name; each one is cast by the subclass
   * from its slot array before this constructor runs.
   */
  protected ActivityCloudAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCloudType, Button btnPlay, TextView currenttime, ZoomDragFrameLayout fr1,
      ConstraintLayout frameLayout, ImageView ivBack, ImageView ivOperator, ImageView ivOperator1,
      ImageView ivVideo, ImageView ivVideo2, LinearLayout llCloudPlayback, RelativeLayout lyHeader,
      ProgressBar progressBar1, RelativeLayout rlBottom, RecyclerView rvCloudDate,
      RecyclerView rvCloudVideo, TextView sumtime, TextView takevideoTime, TextView tvHeaderTitle) {
    // _localFieldCount sets how many observable registrations the base class keeps for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloudType = btnCloudType;
    this.btnPlay = btnPlay;
    this.currenttime = currenttime;
    this.fr1 = fr1;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivOperator = ivOperator;
    this.ivOperator1 = ivOperator1;
    this.ivVideo = ivVideo;
    this.ivVideo2 = ivVideo2;
    this.llCloudPlayback = llCloudPlayback;
    this.lyHeader = lyHeader;
    this.progressBar1 = progressBar1;
    this.rlBottom = rlBottom;
    this.rvCloudDate = rvCloudDate;
    this.rvCloudVideo = rvCloudVideo;
    this.sumtime = sumtime;
    this.takevideoTime = takevideoTime;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Abstract so that the implementation can set its own dirty bit and notify listeners in the same
   * call that stores mAct.
   */
  public abstract void setAct(@Nullable CloudAllOssActivity act);

  @Nullable
  public CloudAllOssActivity getAct() {
    return mAct;
  }

  /**
   * Abstract for the same reason as setAct. In the implementation, a new value makes the next
   * binding pass re-read every view model field the layout uses.
   */
  public abstract void setVm(@Nullable CloudAllOssViewModel vm);

  @Nullable
  public CloudAllOssViewModel getVm() {
    // Returns the reference last passed to setVm, or null before the first call.
    return mVm;
  }

  @NonNull
  public static ActivityCloudAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cloud_all into root's context; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCloudAllBinding>inflateInternal(inflater, R.layout.activity_cloud_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityCloudAllBinding>inflateInternal(inflater, R.layout.activity_cloud_all, null, false, component);
  }

  public static ActivityCloudAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_cloud_all; bind looks up the binding
    // registered for that layout id.
    return (ActivityCloudAllBinding)bind(component, view, R.layout.activity_cloud_all);
  }
}
