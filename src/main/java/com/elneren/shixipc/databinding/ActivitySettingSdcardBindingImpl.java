/*
 * Wires the SD card settings layout to a SettingSDCardViewModel (vm) and a SettingSDCardActivity
 * (vw). Three observable fields of vm are registered in local slots 0-2, and a change in one sets
 * its own dirty bit, so executeBindings redoes only the views that field drives. Four click
 * listeners are attached on a full invalidation and route taps by source id to vw, which is read
 * only at click time. Until vm is set, each adapter call is handed null.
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

/**
 * Binds the SD card settings layout to vm and vw. The format row follows vm.canSettingSd, the
 * recording rows and both switches follow vm.canSettingRecord, and the state text shows
 * vm.sdStatusRemind. Four rows call the activity vw.
 */
public class ActivitySettingSdcardBindingImpl extends ActivitySettingSdcardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-9 hold the root and the bound views; slots 10-16 are looked up by id.
        sViewsWithIds = new SparseIntArray();
        // Each listed view is stored at the given index of the 17-slot array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.textview_add_camera, 10);
        sViewsWithIds.put(R.id.llSdState, 11);
        sViewsWithIds.put(R.id.tvSdNumber, 12);
        sViewsWithIds.put(R.id.progressSd, 13);
        sViewsWithIds.put(R.id.viewSdFormat, 14);
        sViewsWithIds.put(R.id.tv_record_mode, 15);
        sViewsWithIds.put(R.id.tv_duration, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback148;

    public ActivitySettingSdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each slot by fixed index, so these indices must agree with
        // sViewsWithIds and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingSdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 vm.canSettingSd, 1 vm.canSettingRecord, 2 vm.sdStatusRemind.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (shix.view.SwitchView) bindings[7]
            , (shix.view.SwitchView) bindings[9]
            , (shix.view.MyTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            );
        // Clears the tag on each view that an expression or listener touches, leaving it free for
        // other code; the root is tagged with this binding instead.
        this.ivBack.setTag(null);
        this.llLoopRecord.setTag(null);
        this.llRecordAudio.setTag(null);
        this.llRecordTime.setTag(null);
        this.llSdFormat.setTag(null);
        // The root layout (slot 0) and the record-mode row (slot 4) are not passed to super, so
        // they are held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.svLoopRecord.setTag(null);
        this.svRecordAudio.setTag(null);
        this.tvSdState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new OnClickListener(this, 1);
        // Together with mCallback145 (id 1), each listener carries the source id that
        // _internalCallbackOnClick switches on.
        mCallback146 = new OnClickListener(this, 2);
        mCallback147 = new OnClickListener(this, 3);
        mCallback148 = new OnClickListener(this, 4);
        // This runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask: all three fields are read and the listeners attached.
                mDirtyFlags = 0x20L;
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
        // Id 5 is vm and id 6 is vw. Any other id returns false and leaves both unchanged.
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.setting.SettingSDCardViewModel) variable);
        }
        else if (6 == variableId) {
            setVw((shix.v365cam.pp.feature.setting.SettingSDCardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable shix.v365cam.pp.feature.setting.SettingSDCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the masks of all three fields.
            mDirtyFlags |= 0x8L;
        }
        // Example: setVm sets 0x8. Since 0x8 & 0x29, 0x8 & 0x2a and 0x8 & 0x2c are all nonzero,
        // all three fields are re-read and re-registered, while 0x8 & 0x20 is 0, so the listeners
        // are not re-attached.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVw(@Nullable shix.v365cam.pp.feature.setting.SettingSDCardActivity Vw) {
        this.mVw = Vw;
        synchronized(this) {
            // vw is read only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        // Bit 0x10 matches no mask in executeBindings, so this rebind changes nothing on screen.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanSettingSd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanSettingRecord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSdStatusRemind((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanSettingSd(androidx.databinding.ObservableField<java.lang.Boolean> VmCanSettingSd, int fieldId) {
        // Each handler sets a distinct bit, so a change in one field reaches only the blocks whose
        // mask contains that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSettingRecord(androidx.databinding.ObservableField<java.lang.Boolean> VmCanSettingRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSdStatusRemind(androidx.databinding.ObservableField<java.lang.String> VmSdStatusRemind, int fieldId) {
        // Bit 0x4 appears only in mask 0x2c, so a new status string updates just tvSdState.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a field change during this pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanSettingSd = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanSettingRecord = null;
        androidx.databinding.ObservableField<java.lang.String> vmSdStatusRemind = null;
        java.lang.String vmSdStatusRemindGet = null;
        // vm is copied once so that every read in this pass sees the same instance, even if setVm
        // runs meanwhile.
        shix.v365cam.pp.feature.setting.SettingSDCardViewModel vm = mVm;

        // 0x2f is every bit but vw (0x10), which no expression reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Each inner block tests its own field's bit, the vm bit 0x8 and the invalidate bit
            // 0x20.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.canSettingSd
                        vmCanSettingSd = vm.canSettingSd;
                    }
                    // Re-pointing slot 0 drops the listener on a field from an earlier vm; with vm
                    // null the slot is emptied.
                    updateRegistration(0, vmCanSettingSd);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.canSettingRecord
                        vmCanSettingRecord = vm.canSettingRecord;
                    }
                    updateRegistration(1, vmCanSettingRecord);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.sdStatusRemind
                        vmSdStatusRemind = vm.sdStatusRemind;
                    }
                    // Slot 2 follows the current status field, so its later set calls land in
                    // onChangeVmSdStatusRemind.
                    updateRegistration(2, vmSdStatusRemind);


                    // Only the status text needs the field's current value; the two Boolean fields
                    // are handed to the adapter as fields, not values.
                    if (vmSdStatusRemind != null) {
                        // read vm.sdStatusRemind.get()
                        vmSdStatusRemindGet = vmSdStatusRemind.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners read vw at click time, so they are attached once.
            this.ivBack.setOnClickListener(mCallback145);
            // setOnClickListener makes a view clickable, so this block must come before the
            // setViewClickable blocks, which then decide the final state in the same pass.
            this.llRecordTime.setOnClickListener(mCallback148);
            this.llSdFormat.setOnClickListener(mCallback146);
            this.mboundView4.setOnClickListener(mCallback147);
        }
        // Example: canSettingRecord.set(true) sets 0x2. Here 0x2 & 0x2a is nonzero while 0x2 &
        // 0x29 and 0x2 & 0x2c are 0, so only this block runs.
        if ((dirtyFlags & 0x2aL) != 0) {

            // Recording options stay locked until the record parameters have been read.
            BindingAdapters.setViewClickable(this.llLoopRecord, vmCanSettingRecord);
            // All six views share one field, so a single canSettingRecord change updates them
            // together.
            BindingAdapters.setViewClickable(this.llRecordAudio, vmCanSettingRecord);
            BindingAdapters.setViewClickable(this.llRecordTime, vmCanSettingRecord);
            // mboundView4 is the record-mode row, so it carries listener 3 and also follows
            // canSettingRecord.
            BindingAdapters.setViewClickable(this.mboundView4, vmCanSettingRecord);
            BindingAdapters.setViewClickable(this.svLoopRecord, vmCanSettingRecord);
            BindingAdapters.setViewClickable(this.svRecordAudio, vmCanSettingRecord);
        }
        // canSettingSd (bit 0x1) drives only the format row, separately from the recording views.
        if ((dirtyFlags & 0x29L) != 0) {

            // Formatting needs a card: the row is locked while the status is 0 or unknown.
            BindingAdapters.setViewClickable(this.llSdFormat, vmCanSettingSd);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The text is refreshed on bits 0x4, 0x8 or 0x20, and is null when vm or its field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSdState, vmSdStatusRemindGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vw
        shix.v365cam.pp.feature.setting.SettingSDCardActivity vw = mVw;
        // vw != null
        boolean vwJavaLangObjectNull = false;

        // 1 back, 2 format, 3 record mode, 4 clip duration. A click before vw is set does nothing.
        vwJavaLangObjectNull = (vw) != (null);
        // vw was copied to a local first, so the null test and the call below use the same
        // instance.
        if (vwJavaLangObjectNull) {
            // An id outside 1-4 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    // Reached from ivBack, listener id 1.
                    vw.backAction();
                    break;
                }
                case 2: {
                    // Reached from llSdFormat, listener id 2.
                    vw.formatSd();
                    break;
                }
                case 3: {
                    // Reached from mboundView4, listener id 3.
                    vw.selectRecordMode();
                    break;
                }
                case 4: {
                    // Reached from llRecordTime, listener id 4.
                    vw.selectRecordDuration();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canSettingSd
        flag 1 (0x2L): vm.canSettingRecord
        flag 2 (0x4L): vm.sdStatusRemind
        flag 3 (0x8L): vm
        flag 4 (0x10L): vw
        flag 5 (0x20L): null
    flag mapping end*/
}
