/*
 * Keeps references to the payment screen's eleven id views as typed final fields: three image
 * views, three linear layouts and five text views. A subclass supplies them once through the
 * constructor, and they stay fixed afterwards.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_pay layout. It has no variables; PayActivity finds its views by id.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final LinearLayout llAili;

  @NonNull
  public final LinearLayout llPaySelect;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in alphabetical field order, which differs from layout order:
   * ActivityPayBindingImpl takes ivPayAli, the second parameter, from slot 8.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPayAli, ImageView ivPayWx, LinearLayout llAili,
      LinearLayout llPaySelect, LinearLayout llWx, TextView tvContent, TextView tvDiscountMoney,
      TextView tvMoney, TextView tvPay, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPayAli = ivPayAli;
    this.ivPayWx = ivPayWx;
    this.llAili = llAili;
    this.llPaySelect = llPaySelect;
    this.llWx = llWx;
    this.tvContent = tvContent;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
  }
}
