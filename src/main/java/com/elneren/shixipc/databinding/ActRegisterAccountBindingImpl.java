/*
 * Binds the register-account screen's layout to a RegisterAccountViewModel in both directions.
 * When the view model's observable phone, password, confirm-password or register-enable fields
 * change, the matching bit is set in mDirtyFlags and a rebind is requested. executeBindings then
 * copies only the dirty values into the views. Text typed into the three edit fields flows back
 * through the inverse listeners into the same observable fields, and their change events set the
 * dirty bits again. All reads and writes of mDirtyFlags happen under the binding's own lock.
 */
package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneren.shixipc.R;

import shix.utils.BindingAdapters;
import shix.v365cam.pp.feature.login.RegisterAccountActivity;
import shix.v365cam.pp.feature.login.RegisterAccountViewModel;

public class ActRegisterAccountBindingImpl extends ActRegisterAccountBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has an id but no binding expression to its slot in the
     * bindings array; here those are slots 5 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.linearLayout11, 6);
        sViewsWithIds.put(R.id.ivShowPwd, 7);
        sViewsWithIds.put(R.id.ivShowPwd2, 8);
        sViewsWithIds.put(R.id.llSendCode, 9);
        sViewsWithIds.put(R.id.etCode, 10);
        sViewsWithIds.put(R.id.tvReset, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1 of the bindings array; phone text is written to it by setText and read back from it
     * by etPhoneandroidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText etPhone;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // vm
            RegisterAccountViewModel vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // If there is no view model, or it has no password field, the typed text is not stored
            // anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPasswordJavaLangObjectNull = ((vm.password)) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vm.password.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the password listener, for etPwd2 and vm.confirmPassword.
     */
    private androidx.databinding.InverseBindingListener etPwd2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword.get()
            //         is vm.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd2);
            // localize variables for thread safety
            // vm
            RegisterAccountViewModel vm = mVm;
            // vm.confirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPasswordJavaLangObjectNull = ((vm.confirmPassword)) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vm.confirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone and vm.phoneNumber.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.get()
            //         is vm.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm
            RegisterAccountViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneNumberJavaLangObjectNull = ((vm.phoneNumber)) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {




                    vm.phoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 12-slot array. Slot 0 is the root, slots 1 to 4
     * are the views tagged for binding, and slots 5 to 11 are found through sViewsWithIds.
     */
    public ActRegisterAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActRegisterAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: the four ObservableFields that onFieldChange
        // dispatches as local ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find the bound views are cleared once the views are held in fields.
        this.etPwd.setTag(null);
        this.etPwd2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[1];
        this.etPhone.setTag(null);
        this.tvSendCode.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, so the first pass reads
        // every field and installs the text watchers.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40. Every field mask below (0x51, 0x52, 0x54, 0x58) contains 0x40, so a full
     * invalidate re-reads all four fields and also reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked, since the layout includes no child bindings.
     */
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
     * Variable id 5 is the view model, the same id setVm passes to notifyPropertyChanged, and id 1
     * is the activity. Any other id returns false, so the caller knows this binding does not take
     * that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((RegisterAccountViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((RegisterAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask. After a new view model is set, all four fields are
     * therefore read from it and re-registered, and observers from the old model are dropped. The
     * watchers are not reinstalled, because 0x10 does not touch bit 0x40.
     */
    @Override
    public void setVm(@Nullable RegisterAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the activity. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads mAct.
     */
    @Override
    public void setAct(@Nullable RegisterAccountActivity Act) {
        this.mAct = Act;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration. Returning true
     * tells the base class that this binding became dirty, and the base class then requests a
     * rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRegisterEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its own value with field id 0, and other ids are
     * ignored. For example, vm.confirmPassword.set("a") arrives here with id 0 and sets bit 0x1,
     * so the next pass updates only etPwd2.
     */
    private boolean onChangeVmConfirmPassword(androidx.databinding.ObservableField<java.lang.String> VmConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegisterEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmRegisterEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.databinding.ObservableField<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. A field that
     * changes during the pass sets fresh bits, and those are handled by the next pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.confirmPassword.get()
        java.lang.String vmConfirmPasswordGet = null;
        // vm.password.get()
        java.lang.String vmPasswordGet = null;
        // vm.registerEnable
        androidx.databinding.ObservableField<java.lang.Boolean> vmRegisterEnable = null;
        // vm.phoneNumber
        androidx.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;
        // vm
        RegisterAccountViewModel vm = mVm;
        // vm.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
        // vm.phoneNumber.get()
        java.lang.String vmPhoneNumberGet = null;
        // vm.registerEnable.get()
        java.lang.Boolean vmRegisterEnableGet = null;
        // vm.password
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;

        // 0x5f is bits 0 to 4 plus 0x40, so any field, view-model or full-invalidate change enters
        // here. For example, if only the password changed, the flags are 0x2. Then 0x2 & 0x52 is
        // non-zero, so only vm.password is re-read and re-registered.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.confirmPassword;
                    }
                // Called even when the field is null, so that a missing field or view model
                // unregisters the observer left on the previous field.
                updateRegistration(0, vmConfirmPassword);


                if (vmConfirmPassword != null) {
                    // read vm.confirmPassword.get()
                    vmConfirmPasswordGet = vmConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                // Slot 1 must match case 1 in onFieldChange, which routes to onChangeVmPassword.
                updateRegistration(1, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.registerEnable
                        vmRegisterEnable = vm.registerEnable;
                    }
                // Slot 2 feeds onChangeVmRegisterEnable.
                updateRegistration(2, vmRegisterEnable);


                if (vmRegisterEnable != null) {
                    // read vm.registerEnable.get()
                    vmRegisterEnableGet = vmRegisterEnable.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.phoneNumber;
                    }
                // Slot 3 feeds onChangeVmPhoneNumber.
                updateRegistration(3, vmPhoneNumber);


                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.get()
                    vmPhoneNumberGet = vmPhoneNumber.get();
                }
            }
        }
        // Text typed by the user comes back here through the inverse listener and the field's
        // change event. TextViewBindingAdapter.setText leaves the view unchanged when the text is
        // already equal.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPasswordGet);
        }
        // Runs only after invalidateAll, because no other path sets 0x40. The listeners read mVm
        // at each change, so they keep working after a new view model is set.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd2, vmConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneNumberGet);
        }
        // The ObservableField itself is passed, not the Boolean read from it earlier.
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.setViewClickable(this.tvSendCode, vmRegisterEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmPassword
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.registerEnable
        flag 3 (0x8L): vm.phoneNumber
        flag 4 (0x10L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
