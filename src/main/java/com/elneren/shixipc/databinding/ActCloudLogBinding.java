/*
 * Holds typed handles to the views of the act_cloud_log layout, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to its twin with DataBindingUtil.getDefaultComponent(). That twin
 * passes R.layout.act_cloud_log to ViewDataBinding, which builds the concrete subclass. The
 * constructor only stores the views it is handed.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.view.MyTextView;

public abstract class ActCloudLogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeTop;

  @NonNull
  public final Button cloudRemove;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final TextView noLog;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final MyTextView tvCameraSetting;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks, handed to
   * ViewDataBinding unchanged.
   */
  protected ActCloudLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeTop, Button cloudRemove, ImageView ivBack, ListView listView1,
      TextView noLog, LinearLayout topView, MyTextView tvCameraSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.cloudRemove = cloudRemove;
    this.ivBack = ivBack;
    this.listView1 = listView1;
    this.noLog = noLog;
    this.topView = topView;
    this.tvCameraSetting = tvCameraSetting;
  }

  @NonNull
  public static ActCloudLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCloudLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root gives a detached tree.
    return ViewDataBinding.<ActCloudLogBinding>inflateInternal(inflater, R.layout.act_cloud_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActCloudLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCloudLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActCloudLogBinding>inflateInternal(inflater, R.layout.act_cloud_log, null, false, component);
  }

  public static ActCloudLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCloudLogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for R.layout.act_cloud_log, so the cast narrows its
    // general result to this type.
    return (ActCloudLogBinding)bind(component, view, R.layout.act_cloud_log);
  }
}
