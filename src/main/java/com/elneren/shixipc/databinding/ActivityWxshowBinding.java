/*
 * Declares typed, final references to the views of layout R.layout.activity_wxshow, plus the
 * static inflate and bind entry points for it. Overloads without a component use DataBindingUtil's
 * default component and pass the layout id to the base class. The protected constructor stores
 * each view once, as supplied by an implementing subclass.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public abstract class ActivityWxshowBinding extends ViewDataBinding {
  public final RelativeLayout RelativeTop;

  public final ImageView imgShowadd11;

  public final ImageView imgShowadd12;

  public final ImageView imgShowadd13;

  public final ImageView imgShowadd14;

  public final ImageView imgShowadd22;

  public final ImageView imgShowadd23;

  public final ImageView imgShowadd24;

  public final ImageView ivBack;

  public final ImageView ivEr;

  public final ImageView ivScan;

  public final TextView tvCameraSetting;

  public final TextView tvNext;

  /**
   * Stores the views in the order they are passed; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityWxshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeTop, ImageView imgShowadd11, ImageView imgShowadd12,
      ImageView imgShowadd13, ImageView imgShowadd14, ImageView imgShowadd22,
      ImageView imgShowadd23, ImageView imgShowadd24, ImageView ivBack, ImageView ivEr,
      ImageView ivScan, TextView tvCameraSetting, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.imgShowadd11 = imgShowadd11;
    this.imgShowadd12 = imgShowadd12;
    this.imgShowadd13 = imgShowadd13;
    this.imgShowadd14 = imgShowadd14;
    this.imgShowadd22 = imgShowadd22;
    this.imgShowadd23 = imgShowadd23;
    this.imgShowadd24 = imgShowadd24;
    this.ivBack = ivBack;
    this.ivEr = ivEr;
    this.ivScan = ivScan;
    this.tvCameraSetting = tvCameraSetting;
    this.tvNext = tvNext;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root can only supply
   * layout parameters.
   */
  public static ActivityWxshowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object; the others pass the default
   * component.
   */
  @Deprecated
  public static ActivityWxshowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWxshowBinding>inflateInternal(inflater, R.layout.activity_wxshow, root, attachToRoot, component);
  }

  public static ActivityWxshowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxshowBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityWxshowBinding>inflateInternal(inflater, R.layout.activity_wxshow, null, false, component);
  }

  /**
   * Expects view to come from R.layout.activity_wxshow, since the result is cast to this type.
   */
  public static ActivityWxshowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxshowBinding bind(View view, Object component) {
    return (ActivityWxshowBinding)bind(component, view, R.layout.activity_wxshow);
  }
}
