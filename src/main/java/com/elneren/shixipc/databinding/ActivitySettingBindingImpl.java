/*
 * Binds the settings screen to a SettingViewModel (vm) and a SettingActivity (act). It keeps the
 * layout's views, observes five ObservableFields on vm, and feeds them into two TextViews and into
 * BindingAdapters calls for clickability and visibility. Setters and field-change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views tied to them. Eleven click listeners, each built
 * with its own source id, call back into _internalCallbackOnClick, which looks up the current act
 * or vm at click time and skips the call when that target is null.
 */
package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shixipc.R;

import shix.utils.BindingAdapters;

/**
 * Implements the Listener interface so each shared OnClickListener instance can hand its source id
 * back to this binding.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.elneren.shixipc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_device_icon is looked up by resource id; it lands in slot 15, the last of the 16
        // slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_icon, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, and every slot is claimed by this
        // class or its superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange; slots
        // 1, 15, 5, 4 and 3 go to the superclass, whose ivBack, tvDeviceCopy, tvDeviceId and
        // tvDeviceName are used below.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDeviceCopy.setTag(null);
        this.tvDeviceId.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 11);
        // Each listener carries a source id from 1 to 11 that _internalCallbackOnClick switches
        // on. The id is the field's number minus 16, so mCallback17 is id 1 (back) and mCallback27
        // is id 11 (delete device).
        mCallback17 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 9);
        mCallback23 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 10);
        mCallback24 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 8);
        mCallback22 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x80 flag set, so the first executeBindings attaches every listener and
        // reads every vm field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask tested in executeBindings includes it;
                // assigning instead of OR-ing drops earlier bits, which the full pass covers
                // anyway.
                mDirtyFlags = 0x80L;
        }
        // Defers the view updates to executeBindings instead of touching views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the word, even act's
            // 0x40, which refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 1 are the ids that setVm and setAct pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing, and an object of the wrong type fails with
        // ClassCastException at the cast.
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.setting.SettingViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.setting.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which every vm-dependent mask includes, so the next pass re-reads all
     * five fields from the new vm and moves the registrations to them. With a null vm, both
     * TextViews get null text and the adapters get null fields.
     */
    public void setVm(@Nullable shix.v365cam.pp.feature.setting.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Flag 6 (0x40) appears in no mask of executeBindings, so a new act changes no view. It takes
     * effect on the next click, because _internalCallbackOnClick reads mAct each time.
     */
    public void setAct(@Nullable shix.v365cam.pp.feature.setting.SettingActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 4; each
        // case marks only that field's bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceP2pId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCanRenameDevice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowSD((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmOwnerCanClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceP2pId(androidx.databinding.ObservableField<java.lang.String> VmDeviceP2pId, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set, and returning true
        // marks the change as relevant. Any other property id is ignored and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the three below repeat that rule with bits 0x2, 0x4, 0x8 and 0x10, for
     * canRenameDevice, deviceName, showSD and ownerCanClick.
     */
    private boolean onChangeVmCanRenameDevice(androidx.databinding.ObservableField<java.lang.Boolean> VmCanRenameDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.databinding.ObservableField<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSD(androidx.databinding.ObservableField<java.lang.Boolean> VmShowSD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOwnerCanClick(androidx.databinding.ObservableField<java.lang.Boolean> VmOwnerCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceP2pId = null;
        java.lang.Boolean vmOwnerCanClick = null;
        java.lang.Boolean vmCanRenameDevice = null;
        // vm and act are read once into locals, so the whole pass works against one pair even if a
        // setter runs meanwhile.
        shix.v365cam.pp.feature.setting.SettingViewModel vm = mVm;
        java.lang.Boolean vmShowSD = null;
        shix.v365cam.pp.feature.setting.SettingActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.String> vmDeviceP2pIdGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmOwnerCanClickGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanRenameDeviceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDeviceNameGet = null;
        java.lang.String vmDeviceName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowSDGet = null;

        // 0xbf is every bit except act's 0x40, so a pass caused only by setAct reads no fields.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each field mask is its own bit plus vm's 0x20 and the full-refresh 0x80. For
            // example, 0xa1 passes for a deviceP2pId change (0x1) or a new vm, but not for a
            // deviceName change (0x4).
            if ((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                    // read vm.deviceP2pId
                    vmDeviceP2pIdGet = vm.deviceP2pId;
                }
                // Called even when vm is null, passing null, so slot 0 is switched to the current
                // vm's field or to none.
                updateRegistration(0, vmDeviceP2pIdGet);


                // A missing field leaves the value null rather than throwing, and tvDeviceId then
                // gets null text.
                if (vmDeviceP2pIdGet != null) {
                    // read vm.deviceP2pId.get()
                    vmDeviceP2pId = vmDeviceP2pIdGet.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.canRenameDevice
                    vmCanRenameDeviceGet = vm.canRenameDevice;
                }
                updateRegistration(1, vmCanRenameDeviceGet);


                if (vmCanRenameDeviceGet != null) {
                    // read vm.canRenameDevice.get()
                    vmCanRenameDevice = vmCanRenameDeviceGet.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                    // read vm.deviceName
                    vmDeviceNameGet = vm.deviceName;
                }
                updateRegistration(2, vmDeviceNameGet);


                if (vmDeviceNameGet != null) {
                    // read vm.deviceName.get()
                    vmDeviceName = vmDeviceNameGet.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (vm != null) {
                    // read vm.showSD
                    vmShowSDGet = vm.showSD;
                }
                updateRegistration(3, vmShowSDGet);


                if (vmShowSDGet != null) {
                    // read vm.showSD.get()
                    vmShowSD = vmShowSDGet.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read vm.ownerCanClick
                    vmOwnerCanClickGet = vm.ownerCanClick;
                }
                updateRegistration(4, vmOwnerCanClickGet);


                if (vmOwnerCanClickGet != null) {
                    // read vm.ownerCanClick.get()
                    vmOwnerCanClick = vmOwnerCanClickGet.get();
                }
            }
        }
        // Listeners are attached only on a full refresh (0x80), because the listener objects are
        // final and never change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(mCallback17);
            this.mboundView10.setOnClickListener(mCallback23);
            this.mboundView11.setOnClickListener(mCallback24);
            this.mboundView12.setOnClickListener(mCallback25);
            this.mboundView13.setOnClickListener(mCallback26);
            this.mboundView14.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView6.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback21);
            this.mboundView9.setOnClickListener(mCallback22);
            this.tvDeviceCopy.setOnClickListener(mCallback19);
        }
        // ownerCanClick governs six rows (views 10, 12, 13, 6, 7 and 9); back, copy, the rename
        // area and views 11 and 14 are not affected. The adapter receives the ObservableField
        // itself, possibly null, not its current Boolean.
        if ((dirtyFlags & 0xb0L) != 0) {

            BindingAdapters.setViewClickable(this.mboundView10, vmOwnerCanClickGet);
            BindingAdapters.setViewClickable(this.mboundView12, vmOwnerCanClickGet);
            BindingAdapters.setViewClickable(this.mboundView13, vmOwnerCanClickGet);
            BindingAdapters.setViewClickable(this.mboundView6, vmOwnerCanClickGet);
            BindingAdapters.setViewClickable(this.mboundView7, vmOwnerCanClickGet);
            BindingAdapters.setViewClickable(this.mboundView9, vmOwnerCanClickGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The area whose click opens name editing (view 2) follows canRenameDevice instead.
            BindingAdapters.setViewClickable(this.mboundView2, vmCanRenameDeviceGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // showSD drives the visibility of view 7, whose click opens record settings, and of
            // view 8; view 7 is also under ownerCanClick above.
            BindingAdapters.setViewVisible(this.mboundView7, vmShowSDGet);
            BindingAdapters.setViewVisible(this.mboundView8, vmShowSDGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceId, vmDeviceP2pId);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // tvDeviceName shows deviceName and gets null text when vm or the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, vmDeviceName);
        }
    }
    /**
     * Runs on each click with the listener's source id, reading mVm and mAct now rather than at
     * binding time. Ids 1 to 8 and 11 call act, and ids 9 and 10 call vm. For example, a tap on
     * view 12 goes through mCallback25 with id 9 and ends in vm.rebootDevice().
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        shix.v365cam.pp.feature.setting.SettingViewModel vm = mVm;
        // act != null or vm != null
        boolean actJavaLangObjectNull = false;
        // act
        shix.v365cam.pp.feature.setting.SettingActivity act = mAct;



        // An id outside 1 to 11 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // act.clickBack()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickBack();
                }
                break;
            }
            case 2: {
                // act.clickEditDeviceName()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickEditDeviceName();
                }
                break;
            }
            case 3: {
                // act.clickCopyDeviceMessage()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickCopyDeviceMessage();
                }
                break;
            }
            case 4: {
                // act.clickCameraSetting()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickCameraSetting();
                }
                break;
            }
            case 5: {
                // act.clickRecordSetting()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickRecordSetting();
                }
                break;
            }
            case 6: {
                // act.clickWifiSetting()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickWifiSetting();
                }
                break;
            }
            case 7: {
                // act.clickMoveDetectSetting()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickMoveDetectSetting();
                }
                break;
            }
            case 8: {
                // act.clickMsgSetting()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickMsgSetting();
                }
                break;
            }
            // Ids 9 and 10 reuse the same flag variable to test vm instead of act, so they still
            // work when act is null.
            case 9: {
                // vm.rebootDevice()
                actJavaLangObjectNull = (vm) != (null);
                if (actJavaLangObjectNull) {


                    vm.rebootDevice();
                }
                break;
            }
            case 10: {
                // vm.resetDevice()
                actJavaLangObjectNull = (vm) != (null);
                if (actJavaLangObjectNull) {


                    vm.resetDevice();
                }
                break;
            }
            case 11: {
                // act.clickDeleteDevice()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickDeleteDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceP2pId
        flag 1 (0x2L): vm.canRenameDevice
        flag 2 (0x4L): vm.deviceName
        flag 3 (0x8L): vm.showSD
        flag 4 (0x10L): vm.ownerCanClick
        flag 5 (0x20L): vm
        flag 6 (0x40L): act
        flag 7 (0x80L): null
    flag mapping end*/
}
