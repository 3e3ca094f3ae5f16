/*
 * Declares typed, final references to the views of layout R.layout.activity_wifi_config, plus the
 * static entry points that create or attach a binding for it. Each inflate or bind overload
 * without a component forwards to the matching one with DataBindingUtil's default component, which
 * passes the layout id to the base class. The protected constructor sets every field once, from
 * views that an implementing subclass has looked up.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.view.GradientProgressbarView;

public abstract class ActivityWifiConfigBinding extends ViewDataBinding {
  /**
   * Each field is one view of the layout handed in by the subclass; none is reassigned after
   * construction.
   */
  public final RelativeLayout RelativeTop;

  public final ConstraintLayout clBack;

  public final GradientProgressbarView gpView;

  public final ImageView ivBack;

  public final ImageView ivCloud;

  public final ImageView ivLoading;

  public final ImageView ivOver;

  public final LinearLayout linearLayout;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView tvCameraSetting;

  public final TextView tvCloud;

  public final TextView tvMsg;

  public final TextView tvNext;

  public final TextView tvOver;

  public final TextView tvWifiSize;

  public final View view1;

  public final View view2;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it goes
   * straight to ViewDataBinding.
   */
  protected ActivityWifiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeTop, ConstraintLayout clBack, GradientProgressbarView gpView,
      ImageView ivBack, ImageView ivCloud, ImageView ivLoading, ImageView ivOver,
      LinearLayout linearLayout, TextView textView7, TextView textView8, TextView tvCameraSetting,
      TextView tvCloud, TextView tvMsg, TextView tvNext, TextView tvOver, TextView tvWifiSize,
      View view1, View view2) {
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
   * When attachToRoot is true, the new view tree is added to root; when false, root can still
   * supply layout parameters, following LayoutInflater's rules.
   */
  public static ActivityWifiConfigBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object; the non-deprecated overloads supply the default component here.
   */
  @Deprecated
  public static ActivityWifiConfigBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWifiConfigBinding>inflateInternal(inflater, R.layout.activity_wifi_config, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  public static ActivityWifiConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiConfigBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityWifiConfigBinding>inflateInternal(inflater, R.layout.activity_wifi_config, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout; the cast holds only if view came
   * from R.layout.activity_wifi_config.
   */
  public static ActivityWifiConfigBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiConfigBinding bind(View view, Object component) {
    return (ActivityWifiConfigBinding)bind(component, view, R.layout.activity_wifi_config);
  }
}
