/*
 * Concrete binding for activity_setting_msg_notice with no variables or observable fields: it
 * finds the views once and then has nothing to refresh. mapBindings fills a 5-slot array, with the
 * root LinearLayout at slot 0 and the ids registered in sViewsWithIds at slots 1 to 4. The
 * constructor passes those views to the parent by slot. The single dirty bit 0x1 only records that
 * the first binding pass is still due.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public class ActivitySettingMsgNoticeBindingImpl extends ActivitySettingMsgNoticeBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indexes cast in the private constructor; for
        // example, svPushVideo is slot 3 and svPushMessage is slot 4.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.textview_add_camera, 2);
        sViewsWithIds.put(R.id.svPushVideo, 3);
        sViewsWithIds.put(R.id.svPushMessage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingMsgNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingMsgNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (shix.view.SwitchView) bindings[4]
            , (shix.view.SwitchView) bindings[3]
            , (shix.view.MyTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a binding pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
