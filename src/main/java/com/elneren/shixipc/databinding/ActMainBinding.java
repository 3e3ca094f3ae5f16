package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.main.NUIMainActivity;

/**
 * Binding for the act_main layout. The public fields hold views that are looked up by id. mAct is
 * the only bindable variable and changes only through setAct.
 */
public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTab;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView im1x;

  @NonNull
  public final LinearLayout mainLayoutAlarm;

  @NonNull
  public final LinearLayout mainLayoutCloud;

  @NonNull
  public final LinearLayout mainLayoutVid;

  @NonNull
  public final LinearLayout mainLayoutVidicon;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @Bindable
  protected NUIMainActivity mAct;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already found in the inflated tree and are never null.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTab, FrameLayout content, ImageView im1x, LinearLayout mainLayoutAlarm,
      LinearLayout mainLayoutCloud, LinearLayout mainLayoutVid, LinearLayout mainLayoutVidicon,
      FrameLayout topView, TextView tv12, TextView tv13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.content = content;
    this.im1x = im1x;
    this.mainLayoutAlarm = mainLayoutAlarm;
    this.mainLayoutCloud = mainLayoutCloud;
    this.mainLayoutVid = mainLayoutVid;
    this.mainLayoutVidicon = mainLayoutVidicon;
    this.topView = topView;
    this.tv12 = tv12;
    this.tv13 = tv13;
  }

  /**
   * Implementations store the activity and schedule a rebind. Null is accepted.
   */
  public abstract void setAct(@Nullable NUIMainActivity act);

  @Nullable
  public NUIMainActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_* attributes on the root element take effect only once the view
    // is added to a container.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_main layout, or the lookup cannot produce this
    // binding type.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
