/*
 * Holds the view references and the two bindable variables of the activity_user layout, and offers
 * static inflate and bind entry points. setVm and setAct are left to a subclass that does the
 * actual binding, while the getters simply return the stored fields.
 */
package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elneren.shixipc.R;

public abstract class ActivityUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout RelativeTop;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.LinearLayout llDestroyUser;
  @NonNull
  public final android.widget.LinearLayout llNickName;
  @NonNull
  public final android.widget.LinearLayout llPhone;
  @NonNull
  public final android.widget.LinearLayout llUpdatePwd;
  @NonNull
  public final android.widget.TextView tvCameraSetting;
  @NonNull
  public final android.widget.TextView tvExit;
  @NonNull
  public final android.widget.TextView tvNickName;
  @NonNull
  public final android.widget.TextView tvPhone;
  /**
   * The subclass locates the views and passes them in already cast. _localFieldCount goes to the
   * base class, which uses it to size the slots for observed fields.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout RelativeTop
      , android.widget.ImageView ivBack
      , android.widget.LinearLayout llDestroyUser
      , android.widget.LinearLayout llNickName
      , android.widget.LinearLayout llPhone
      , android.widget.LinearLayout llUpdatePwd
      , android.widget.TextView tvCameraSetting
      , android.widget.TextView tvExit
      , android.widget.TextView tvNickName
      , android.widget.TextView tvPhone
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.ivBack = ivBack;
    this.llDestroyUser = llDestroyUser;
    this.llNickName = llNickName;
    this.llPhone = llPhone;
    this.llUpdatePwd = llUpdatePwd;
    this.tvCameraSetting = tvCameraSetting;
    this.tvExit = tvExit;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }
  /**
   * The subclass must store the model in mVm and schedule a rebind; this class only exposes the
   * field through getVm.
   */
  public abstract void setVm(@Nullable shix.v365cam.pp.feature.about.UserViewModel Vm);
  @Nullable
  public shix.v365cam.pp.feature.about.UserViewModel getVm() {
    return mVm;
  }
  @Bindable
  @Nullable
  protected shix.v365cam.pp.feature.about.UserViewModel mVm;
  public abstract void setAct(@Nullable shix.v365cam.pp.feature.about.UserActivity Act);
  @Nullable
  public shix.v365cam.pp.feature.about.UserActivity getAct() {
    return mAct;
  }
  @Bindable
  @Nullable
  protected shix.v365cam.pp.feature.about.UserActivity mAct;
  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.activity_user with an explicit component; the result has to be a binding for
   * that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }
  /**
   * Binds a view that has already been inflated, using the default component.
   */
  @NonNull
  public static ActivityUserBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_user, because the lookup uses
    // that layout id.
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
