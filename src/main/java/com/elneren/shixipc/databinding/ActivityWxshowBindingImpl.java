/*
 * Fills the parent binding's view fields for R.layout.activity_wxshow and binds no data. The
 * static table gives each of 13 view ids a slot from 1 to 13. mapBindings fills a 14-slot array
 * whose slot 0 is the root LinearLayout, and the private constructor casts each slot into the
 * parent's parameters. With no variables or observed fields, executeBindings only clears the dirty
 * bits that invalidateAll sets.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public class ActivityWxshowBindingImpl extends ActivityWxshowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at first; invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Relative_top, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tv_camera_setting, 3);
    sViewsWithIds.put(R.id.img_showadd1_1, 4);
    sViewsWithIds.put(R.id.img_showadd1_2, 5);
    sViewsWithIds.put(R.id.img_showadd1_3, 6);
    sViewsWithIds.put(R.id.img_showadd1_4, 7);
    sViewsWithIds.put(R.id.iv_er, 8);
    sViewsWithIds.put(R.id.img_showadd2_2, 9);
    sViewsWithIds.put(R.id.img_showadd2_3, 10);
    sViewsWithIds.put(R.id.img_showadd2_4, 11);
    sViewsWithIds.put(R.id.iv_scan, 12);
    sViewsWithIds.put(R.id.tvNext, 13);
  }

  public ActivityWxshowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 slots: 13 found by id plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityWxshowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0. The casts follow the parent's parameter order, so slots are not in
    // sequence; for example, ivBack comes from slot 2, and ivEr from slot 8.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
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
   * Accepts any id and stores nothing, so true is returned even for an unknown variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    return true;
  }


  /**
   * No slot is ever registered, so the empty switch falls through and every change returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Clears the pending bits under the lock; no view depends on them.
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
