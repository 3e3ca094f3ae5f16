/*
 * Concrete binding for activity_setting_password with no variables or observable fields.
 * mapBindings walks the root once into a 12-slot array: slot 0 is the root LinearLayout, and slots
 * 1 to 11 hold the views whose ids are registered in sViewsWithIds. The constructor casts those
 * views and passes them to the parent in its parameter order. After construction only the dirty
 * flag changes, and a binding pass just clears it.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this order, not the parent's parameter order, so the constructor
        // reorders them. For example, slot 9 (edt_confirm_password) is passed as the second view
        // argument.
        sViewsWithIds.put(R.id.Relative_top, 1);
        sViewsWithIds.put(R.id.wifi_cancel, 2);
        sViewsWithIds.put(R.id.tv_camera_setting, 3);
        sViewsWithIds.put(R.id.wifi_ok, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.edt_current_name, 6);
        sViewsWithIds.put(R.id.edt_current_password, 7);
        sViewsWithIds.put(R.id.edt_new_password, 8);
        sViewsWithIds.put(R.id.edt_confirm_password, 9);
        sViewsWithIds.put(R.id.show_psw_cb, 10);
        sViewsWithIds.put(R.id.update_password_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, which holds update_password_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (shix.view.MyTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag from the root view once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone marks a pass as due; there are no data flags to combine with it.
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
        // Nothing depends on data, so the pass only resets the flag, and hasPendingBindings then
        // returns false.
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
