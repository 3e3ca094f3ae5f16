/*
 * Maps the pay-cloud layout into five view slots, keeps the TextView in slot 1 in step with the
 * view model's device-name field, and forwards a tap on that TextView to the activity. The setters
 * and the field-change callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the parts whose mask they hit.
 * The activity is never read during binding, only when a click arrives.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

/**
 * Shows vm.selectDeviceName in the device row; a click on that row opens the device picker of act.
 */
public class ActivityPayCloudBindingImpl extends ActivityPayCloudBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the bound device name; slots 2-4 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tablePay, 3);
        sViewsWithIds.put(R.id.vpContent, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback144;

    /**
     * mapBindings walks root and fills a five-slot array: slot 0 is the root layout, slot 1 the
     * bound TextView, and slots 2-4 the views listed in sViewsWithIds.
     */
    public ActivityPayCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPayCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: id 0 is vm.selectDeviceName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapping relied on leaves the view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 1);
        // Requests the first pass, which reads the name and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than OR-ed because 0x8 lies inside both masks in
                // executeBindings, so it alone covers any bits that were already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit waits for executeBindings, including the act-only bit 0x2.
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
        // Id 1 is act and id 5 is vm. The cast throws ClassCastException for a value of the wrong
        // type, while null is passed through to the setter.
        if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.pay.PayCloudActivity) variable);
        }
        else if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.pay.PayCloudViewModel) variable);
        }
        else {
            // An unknown id is reported as not handled instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable shix.v365cam.pp.feature.pay.PayCloudActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // act is read at click time only.
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 hits neither mask in executeBindings, so the rebind changes no view; the click
        // handler simply sees the new act.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable shix.v365cam.pp.feature.pay.PayCloudViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass re-reads, re-registers and re-applies the
            // name. It skips the listener block because 0x4 & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made in executeBindings; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectDeviceName(androidx.databinding.ObservableField<java.lang.String> VmSelectDeviceName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectDeviceName = null;
        shix.v365cam.pp.feature.pay.PayCloudViewModel vm = mVm;

        // Example: after vm.selectDeviceName.set(name) the flags are 0x1. Since 0x1 & 0xd is
        // nonzero the name is re-read and applied, while the listener block (0x8) is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.selectDeviceName
                    vmSelectDeviceName = vm.selectDeviceName;
                }
                // Points listener slot 0 at the current field, or at nothing when vm is null, so
                // only the live field can trigger rebinds.
                updateRegistration(0, vmSelectDeviceName);


                if (vmSelectDeviceName != null) {
                    // read vm.selectDeviceName.get()
                    vmSelectDeviceNameGet = vmSelectDeviceName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation. It reads mAct itself, so a
            // later act change needs no re-attachment.
            this.mboundView1.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When vm or its field is null, the TextView is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSelectDeviceNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        shix.v365cam.pp.feature.pay.PayCloudActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // mAct was copied to a local, so a concurrent setAct cannot null it between this check and
        // the call.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            // sourceId is not checked because the only listener here was created with id 1.
            act.clickSelectDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectDeviceName
        flag 1 (0x2L): act
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
