/*
 * Keeps a device-settings screen's rows in step with two Boolean observable fields on the object
 * passed to setVm, and routes two row clicks to methods on the objects passed to setAct and setVm.
 * Setters and field-change callbacks OR bits into mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings takes and clears those bits in one locked step and refreshes
 * only the views whose bits are set. The click callbacks read mAct and mVm when the click happens,
 * so they use the latest values without needing a rebind.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

import shix.utils.BindingAdapters;

public class ActivitySettingDeviceBindingImpl extends ActivitySettingDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills slots 5 to 11 of the bindings array from these ids. Slots 0 to 4 come
        // from views tagged in the layout: the root at 0, LinearLayout rows at 1, 3 and 4, and the
        // switch at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.textview_add_camera, 6);
        sViewsWithIds.put(R.id.llFlipLifeRight, 7);
        sViewsWithIds.put(R.id.tvIcut, 8);
        sViewsWithIds.put(R.id.tvLiCut, 9);
        sViewsWithIds.put(R.id.tvUtc, 10);
        sViewsWithIds.put(R.id.tvOtaVersion, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback57;

    public ActivitySettingDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the hierarchy once and collects all 12 views, which the private constructor then
        // casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching localFieldId 0 and 1 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (shix.view.SwitchView) bindings[2]
            , (shix.view.MyTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the lookup tag from a bound view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.svRotMir.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // reads both fields and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x10, which
                // by itself forces every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the only variables mapped here; any other id returns false, so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.setting.SettingDeviceActivity) variable);
        }
        else if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.setting.SettingDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable shix.v365cam.pp.feature.setting.SettingDeviceActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, because act is only read at click time;
            // the rebind request is still made.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable shix.v365cam.pp.feature.setting.SettingDeviceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both field masks (0x19 and 0x1a), so a new vm makes the next pass
            // re-read and re-register both observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is canSettingDateTime and 1 is
        // canSettingRotMir. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanSettingDateTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanSettingRotMir((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanSettingDateTime(androidx.databinding.ObservableField<java.lang.Boolean> VmCanSettingDateTime, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks a change to the field's value as a whole. Returning true tells the
            // caller the change was taken and a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCanSettingRotMir(androidx.databinding.ObservableField<java.lang.Boolean> VmCanSettingRotMir, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        shix.v365cam.pp.feature.setting.SettingDeviceActivity act = mAct;
        java.lang.Boolean vmCanSettingRotMirGet = null;
        java.lang.Boolean vmCanSettingDateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanSettingDateTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanSettingRotMir = null;
        shix.v365cam.pp.feature.setting.SettingDeviceViewModel vm = mVm;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1. Example: if only canSettingRotMir changed (0x2), then
        // 0x2 & 0x19 is 0 and the date-time block is skipped, while 0x2 & 0x1a is nonzero and the
        // rot/mir block runs.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.canSettingDateTime
                        vmCanSettingDateTime = vm.canSettingDateTime;
                    }
                    // Registering on every pass keeps slot 0 watching whichever field the current
                    // vm holds. With a null vm, null is passed.
                    updateRegistration(0, vmCanSettingDateTime);


                    if (vmCanSettingDateTime != null) {
                        // read vm.canSettingDateTime.get()
                        vmCanSettingDateTimeGet = vmCanSettingDateTime.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.canSettingRotMir
                        vmCanSettingRotMir = vm.canSettingRotMir;
                    }
                    // Slot 1 follows the same pattern for canSettingRotMir, so its changes arrive
                    // in onFieldChange as localFieldId 1.
                    updateRegistration(1, vmCanSettingRotMir);


                    if (vmCanSettingRotMir != null) {
                        // read vm.canSettingRotMir.get()
                        vmCanSettingRotMirGet = vmCanSettingRotMir.get();
                    }
            }
        }
        // With a null vm, vmCanSettingRotMir stays null and that null is what the adapter
        // receives.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setViewClickable(this.mboundView1, vmCanSettingRotMir);
            BindingAdapters.setViewClickable(this.svRotMir, vmCanSettingRotMir);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setViewClickable(this.mboundView3, vmCanSettingDateTime);
        }
        // Only a full invalidate (0x10) attaches the listeners, because the callbacks are fixed at
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reads mAct at click time; when it is null, the click does nothing.
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                shix.v365cam.pp.feature.setting.SettingDeviceActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.showSelectDateTime();
                }
                break;
            }
            // Same pattern for mVm: getOtaInfo is called only when a vm is set.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                shix.v365cam.pp.feature.setting.SettingDeviceViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.getOtaInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canSettingDateTime
        flag 1 (0x2L): vm.canSettingRotMir
        flag 2 (0x4L): act
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
