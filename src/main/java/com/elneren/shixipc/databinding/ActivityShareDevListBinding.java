/*
 * Declares typed handles to the four id-bearing views of the shared-device list layout: two image
 * views, a linear layout and a recycler view. Each is final and set once by the constructor.
 */
package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_share_dev_list layout. It has no variables; ShareDevListActivity finds
 * its views by id.
 */
public abstract class ActivityShareDevListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView rvShareItem;

  /**
   * The subclass passes 0 for _localFieldCount, as this layout observes no fields.
   */
  protected ActivityShareDevListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSelect, LinearLayout llSelect, RecyclerView rvShareItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.rvShareItem = rvShareItem;
  }
}
