package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

/**
 * Binding for the activity_share_invite layout. It has no variables; ShareInviteActivity finds its
 * views by id.
 */
public abstract class ActivityShareInviteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareQrCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvShare;

  protected ActivityShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivBack, ImageView ivShareQrCode, LinearLayout llPhone,
      LinearLayout llQrCode, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivShareQrCode = ivShareQrCode;
    this.llPhone = llPhone;
    this.llQrCode = llQrCode;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInviteBinding>inflateInternal(inflater, R.layout.activity_share_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInviteBinding>inflateInternal(inflater, R.layout.activity_share_invite, null, false, component);
  }

  public static ActivityShareInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityShareInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_share_invite layout.
    return (ActivityShareInviteBinding)bind(component, view, R.layout.activity_share_invite);
  }
}
