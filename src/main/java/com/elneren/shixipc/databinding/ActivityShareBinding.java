/*
 * Declares typed handles to the seven id-bearing views of the share screen layout, so callers
 * reach them as fields rather than by lookup. Each field is final and set once by the constructor,
 * which the subclass calls after finding the views.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_share layout. It has no variables; ShareActivity finds its views by id.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareList;

  @NonNull
  public final LinearLayout llNoCamera;

  @NonNull
  public final RecyclerView rvCameraList;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPhoneShare;

  @NonNull
  public final TextView tvQrCodeShare;

  /**
   * _localFieldCount is how many observable fields the binding watches; ActivityShareBindingImpl
   * passes 0.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShareList, LinearLayout llNoCamera, RecyclerView rvCameraList,
      TextView tvInvite, TextView tvPhoneShare, TextView tvQrCodeShare) {
    // The base stores the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShareList = ivShareList;
    this.llNoCamera = llNoCamera;
    this.rvCameraList = rvCameraList;
    this.tvInvite = tvInvite;
    this.tvPhoneShare = tvPhoneShare;
    this.tvQrCodeShare = tvQrCodeShare;
  }
}
