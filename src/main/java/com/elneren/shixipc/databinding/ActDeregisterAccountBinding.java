/*
 * Holds typed handles to the views of the act_deregister_account layout, and offers static
 * factories that inflate it or attach to an existing view from it. Factories without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the variant that passes
 * R.layout.act_deregister_account to ViewDataBinding. The constructor only records the views a
 * subclass has found.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public abstract class ActDeregisterAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final TextView tvCameraSetting;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvUserName;

  /**
   * A subclass supplies these views already cast from its bindings array; the argument order here
   * is what it must follow.
   */
  protected ActDeregisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeTop, ImageView ivBack, ImageView ivHeadIcon, TextView tvCameraSetting,
      TextView tvDestroy, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.ivBack = ivBack;
    this.ivHeadIcon = ivHeadIcon;
    this.tvCameraSetting = tvCameraSetting;
    this.tvDestroy = tvDestroy;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActDeregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // a null root leaves the tree detached.
    return ViewDataBinding.<ActDeregisterAccountBinding>inflateInternal(inflater, R.layout.act_deregister_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActDeregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<ActDeregisterAccountBinding>inflateInternal(inflater, R.layout.act_deregister_account, null, false, component);
  }

  public static ActDeregisterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDeregisterAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.act_deregister_account, so the cast narrows the result to
    // this layout's binding.
    return (ActDeregisterAccountBinding)bind(component, view, R.layout.act_deregister_account);
  }
}
