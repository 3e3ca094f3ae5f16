/*
 * Concrete binding for act_add_device that forwards taps on one card view to the AddDeviceActivity
 * variable. Two dirty bits drive it: setAct sets 0x1 and invalidateAll sets 0x2, and
 * executeBindings attaches the click listener only when 0x2 is set. The listener does not capture
 * the activity. Each tap goes to _internalCallbackOnClick, which reads mAct at that moment, so
 * changing the activity needs no new listener.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.BR;
import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.addDevice.AddDeviceActivity;

public class ActAddDeviceBindingImpl extends ActAddDeviceBinding implements com.elneren.shixipc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no id entry; the constructor reads them as the root ConstraintLayout
        // and the CardView.
        sViewsWithIds.put(R.id.relativeLayout3, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvFindDevNumber, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.iv_wave_1, 6);
        sViewsWithIds.put(R.id.iv_wave_2, 7);
        sViewsWithIds.put(R.id.llApConnect, 8);
        sViewsWithIds.put(R.id.llApNetWork, 9);
        sViewsWithIds.put(R.id.llBleConnect, 10);
        sViewsWithIds.put(R.id.llBleList, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.rvBleView, 13);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback45;

    public ActAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 14 slots: the root, the card view and the 12 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 1);
        // Comes after the listener is created, so the first executeBindings, driven by the 0x2
        // flag, has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending 0x1; executeBindings never tests 0x1, so
                // nothing it applies is lost.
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
        // Example: setVariable(BR.act, activity), with BR.act equal to 1, stores the activity and
        // returns true, while BR.vm (5) returns false without touching mAct; a
        // non-AddDeviceActivity passed with id act throws ClassCastException.
        if (BR.act == variableId) {
            setAct((AddDeviceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable AddDeviceActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 invalidation survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setAct arriving during the
            // rebind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDeviceActivity act = mAct;
        // Only a full invalidation attaches the listener; a later setAct alone (0x1) skips this,
        // which works because the callback looks up mAct on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback45);
        }
    }

    /**
     * sourceId is always 1, from the only callback created here, so it goes unchecked; mAct is
     * read once into a local so the null check and the call see the same value even if setAct runs
     * meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AddDeviceActivity act = mAct;
        // Act != null
        boolean actJavaLangObjectNull = false;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            // Skipped while no activity is set, so a tap before setAct does nothing.
            act.gotoAPConfigWifi();
        }
    }
}
