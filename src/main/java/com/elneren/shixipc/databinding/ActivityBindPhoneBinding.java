/*
 * Holds direct references to the nine views of the activity_bind_phone layout and offers static
 * factories that return a concrete binding, either by inflating that layout or by attaching to a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to their component-taking forms. Those forms call ViewDataBinding's
 * inflateInternal or bind with the layout id. The view fields are final and are set once, by the
 * constructor that a subclass calls.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.view.MyTextView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTwoNewPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyTextView textviewAddCamera;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSkip;

  /**
   * A subclass passes in the views it has looked up from the layout; _localFieldCount tells
   * ViewDataBinding how many observable fields that subclass may register.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etNewPwd, EditText etPhone, EditText etTwoNewPwd, ImageView ivBack,
      MyTextView textviewAddCamera, TextView tvSave, TextView tvSendCode, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.etTwoNewPwd = etTwoNewPwd;
    this.ivBack = ivBack;
    this.textviewAddCamera = textviewAddCamera;
    this.tvSave = tvSave;
    this.tvSendCode = tvSendCode;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the inflater takes layout params from root but
    // does not add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view gets no layout params from a container.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_bind_phone, because bind resolves
    // the binding for that layout id.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
