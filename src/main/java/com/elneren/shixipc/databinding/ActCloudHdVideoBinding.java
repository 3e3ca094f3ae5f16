/*
 * Holds final references to the thirteen views of the act_cloud_hd_video layout, including a
 * SurfaceView, play and pause images, a progress bar and time labels. A subclass fills these in
 * through the protected constructor. The class declares no bindable variables or setters, so a
 * binding carries views only, and its static inflate and bind methods are keyed to
 * R.layout.act_cloud_hd_video.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public abstract class ActCloudHdVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final TextView currenttime;

  /**
   * Only the SurfaceView object is ready after construction. Its drawing surface is created later
   * by the platform, so drawing code must wait for the surface holder's callbacks.
   */
  @NonNull
  public final SurfaceView hdsurfaceview1;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlayvideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView sumtime;

  @NonNull
  public final TextView takevideoTime;

  @NonNull
  public final TextView takevideoTitle;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvDelete;

  /**
   * The view parameters follow the alphabetical field order (bottom, btnPlay, currenttime, and so
   * on), not the layout order. A subclass must pass each view in exactly this sequence, because
   * same-typed parameters could be swapped without a compile error.
   */
  protected ActCloudHdVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, Button btnPlay, TextView currenttime, SurfaceView hdsurfaceview1,
      ImageView imgPause, ImageView imgPlayvideo, ImageView ivBack, ProgressBar progressBar1,
      TextView sumtime, TextView takevideoTime, TextView takevideoTitle, RelativeLayout top,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnPlay = btnPlay;
    this.currenttime = currenttime;
    this.hdsurfaceview1 = hdsurfaceview1;
    this.imgPause = imgPause;
    this.imgPlayvideo = imgPlayvideo;
    this.ivBack = ivBack;
    this.progressBar1 = progressBar1;
    this.sumtime = sumtime;
    this.takevideoTime = takevideoTime;
    this.takevideoTitle = takevideoTitle;
    this.top = top;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActCloudHdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in DataBindingUtil's default component and otherwise matches the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCloudHdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is added to
    // it.
    return ViewDataBinding.<ActCloudHdVideoBinding>inflateInternal(inflater, R.layout.act_cloud_hd_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActCloudHdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must place the returned root
    // view into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCloudHdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCloudHdVideoBinding>inflateInternal(inflater, R.layout.act_cloud_hd_video, null, false, component);
  }

  public static ActCloudHdVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCloudHdVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_cloud_hd_video, the layout id passed with
    // it.
    return (ActCloudHdVideoBinding)bind(component, view, R.layout.act_cloud_hd_video);
  }
}
