/*
 * Declares typed handles to ten views of the password update layout, plus two bindable slots: mVm,
 * an UpdatePwdViewModel, and mAct, an UpdatePwdActivity. The view fields are final and set once by
 * the constructor. The two slots are protected so the implementing subclass can store what setVm
 * and setAct receive.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import shix.v365cam.pp.feature.user.UpdatePwdActivity;
import shix.v365cam.pp.feature.user.UpdatePwdViewModel;

/**
 * Binding for the activity_update_pwd layout. The code and both password boxes follow the view
 * model vm both ways; act receives the back click.
 */
public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
  /**
   * Named with a capital, unlike the other fields; code must use this exact spelling.
   */
  @NonNull
  public final RelativeLayout RelativeTop;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etTwoNewPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCameraSetting;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendCode2;

  /**
   * Starts null, and setVm accepts null, so any reader must allow for a missing view model.
   */
  @Bindable
  protected UpdatePwdViewModel mVm;

  @Bindable
  protected UpdatePwdActivity mAct;

  /**
   * The ten view arguments come in the same order as the fields, after the three base values.
   */
  protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeTop, EditText etNewPwd, EditText etNumber, EditText etTwoNewPwd,
      ImageView ivBack, TextView tvCameraSetting, TextView tvPhone, TextView tvSave,
      TextView tvSendCode, TextView tvSendCode2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.etNewPwd = etNewPwd;
    this.etNumber = etNumber;
    this.etTwoNewPwd = etTwoNewPwd;
    this.ivBack = ivBack;
    this.tvCameraSetting = tvCameraSetting;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSendCode = tvSendCode;
    this.tvSendCode2 = tvSendCode2;
  }

  public abstract void setVm(@Nullable UpdatePwdViewModel vm);

  public abstract void setAct(@Nullable UpdatePwdActivity act);
}
