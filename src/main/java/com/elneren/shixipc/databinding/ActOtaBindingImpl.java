/*
 * Binds the OTA screen's layout to an activity and wires a single behavior: taps on the back icon
 * call the activity's backAction. No observable field is tracked, so setAct only sets dirty bit
 * 0x1 and requests a rebind. executeBindings attaches the one listener when the full-refresh bit
 * 0x2 is set, which invalidateAll does during construction.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

import shix.v365cam.pp.feature.ota.OtaShowActivity;

/**
 * Acts as the callback target of the back icon's listener, which is created with source id 1.
 */
public class ActOtaBindingImpl extends ActOtaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slot 1 (the back icon) are found by binding tag; the views listed
        // here are found by id, at slots 2 to 5.
        sViewsWithIds.put(R.id.rl_topbar, 2);
        sViewsWithIds.put(R.id.tv_camera_setting, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
        sViewsWithIds.put(R.id.sb_progress, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public ActOtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActOtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable value is registered, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (shix.view.MyTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags are cleared once the views are found.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // The listener already exists at this point, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is what executeBindings tests before attaching the back listener.
                mDirtyFlags = 0x2L;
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
        // Id 1 is routed to setAct; any other id reports false.
        if (1 == variableId) {
            setAct((OtaShowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable OtaShowActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 by itself changes nothing in executeBindings. The listener reads mAct at tap
            // time, so a new activity takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every change reports false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so bits set during the pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        shix.v365cam.pp.feature.ota.OtaShowActivity act = mAct;

        if ((dirtyFlags & 0x2L) != 0) {
            // read Act::backAction
                     this.ivBack.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        shix.v365cam.pp.feature.ota.OtaShowActivity act = mAct;



        // When no activity is bound, the tap is ignored.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.backAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
