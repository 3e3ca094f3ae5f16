/*
 * Fills the parent binding's view fields for R.layout.activity_wifi_config and binds no data:
 * there are no variables and no observed fields. The static table gives each of 18 view ids a slot
 * from 1 to 18. mapBindings fills a 19-slot array whose slot 0 is the root LinearLayout, and the
 * private constructor casts each slot into the parent constructor's parameters. executeBindings
 * only clears the bits that invalidateAll sets.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public class ActivityWifiConfigBindingImpl extends ActivityWifiConfigBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Relative_top, 1);
    sViewsWithIds.put(R.id.cl_back, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_camera_setting, 4);
    sViewsWithIds.put(R.id.gp_view, 5);
    sViewsWithIds.put(R.id.textView7, 6);
    sViewsWithIds.put(R.id.tv_wifi_size, 7);
    sViewsWithIds.put(R.id.textView8, 8);
    sViewsWithIds.put(R.id.tv_msg, 9);
    sViewsWithIds.put(R.id.linearLayout, 10);
    sViewsWithIds.put(R.id.iv_loading, 11);
    sViewsWithIds.put(R.id.view1, 12);
    sViewsWithIds.put(R.id.iv_cloud, 13);
    sViewsWithIds.put(R.id.tv_cloud, 14);
    sViewsWithIds.put(R.id.view2, 15);
    sViewsWithIds.put(R.id.iv_over, 16);
    sViewsWithIds.put(R.id.tv_over, 17);
    sViewsWithIds.put(R.id.tvNext, 18);
  }

  public ActivityWifiConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 slots: 18 found by id plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityWifiConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, since nothing is registered for change events. The casts follow the
    // parent's parameter order rather than the slot order; for example, gpView comes from slot 5
    // and ivBack from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (shix.view.GradientProgressbarView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id and keeps nothing, as there is no variable field here to store into.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    return true;
  }


  /**
   * The switch has no cases, so every change event returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Takes and clears the dirty bits under the lock; with no bound expressions, no view is written.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
