/*
 * Declares typed handles to the six id-bearing views of the invite layout: an edit text, two image
 * views, two linear layouts and a text view. Each is final and set once by the constructor, which
 * the subclass calls after it has found the views.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

  /**
   * Parameters follow field order, which is not the slot order the subclass uses to fetch them.
   */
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
}
