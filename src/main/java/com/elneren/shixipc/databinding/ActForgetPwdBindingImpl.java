/*
 * Connects a password-reset screen's views to a ForgetPwdViewModel and a ForgetPwdActivity in both
 * directions. Text typed into the phone, email, code and two password boxes is written into the
 * view model's ObservableFields by InverseBindingListeners. Changes to those fields set bits in
 * mDirtyFlags through onFieldChange. executeBindings takes and clears those bits under the lock,
 * re-reads only the fields whose own bit, the vm bit or the full-refresh bit is set, and updates
 * text, visibility and the button colour adapter. Clicks on the back image and the three buttons
 * reach _internalCallbackOnClick by source id and call into the activity or view model as they are
 * at click time.
 */
package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

import shix.utils.BindingAdapters;
import shix.v365cam.pp.feature.login.ForgetPwdViewModel;

/**
 * Receives clicks from its four OnClickListener instances, each built with its own source id,
 * through _internalCallbackOnClick.
 */
public class ActForgetPwdBindingImpl extends ActForgetPwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have ids but no bound expressions still get slots in the 14-entry bindings
        // array, at indexes 12 and 13, so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Relative_top, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3, mboundView6 and mboundView8 are the phone, email and code boxes; each has a
     * two-way text binding, with its value set from the view model in executeBindings and written
     * back by its listener below.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * Each callback forwards to _internalCallbackOnClick with the source id given in the
     * constructor: 35 uses 1, 36 uses 2, 37 uses 3 and 38 uses 4, so the numeric suffixes do not
     * match the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // listeners
    private InverseBindingListener etNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of etNewPwd into vm.password after each edit; if the view model or its
        // field is still null, the typed value is stored nowhere but stays in the box.
        @Override
        public void onChange() {
            // Inverse of mVm.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // mVm
            ForgetPwdViewModel mVm = ActForgetPwdBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.password
            androidx.databinding.ObservableField<java.lang.String> mVmPassword = null;
            // mVm.password != null
            boolean mVmPasswordJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {
                mVmPassword = mVm.password;

                mVmPasswordJavaLangObjectNull = (mVmPassword) != (null);
                if (mVmPasswordJavaLangObjectNull) {

                    // Setting the field notifies this binding through onFieldChange(4, …), which
                    // marks 0x10 and leads to setText on etNewPwd with the same text;
                    // TextViewBindingAdapter.setText leaves the box alone when the text is equal,
                    // so an edit does not bounce back and forth.
                    mVmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the new-password listener, from etTwoNewPwd into vm.confirmPassword.
     */
    private InverseBindingListener etTwoNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.confirmPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTwoNewPwd);
            // localize variables for thread safety
            // mVm
            ForgetPwdViewModel mVm = ActForgetPwdBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> mVmConfirmPassword = null;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {
                mVmConfirmPassword = mVm.confirmPassword;

                if (mVmConfirmPassword != null) {

                    mVmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the phone box (mboundView3) into vm.phoneNumber under the same null checks.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.phoneNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mVm
            ForgetPwdViewModel mVm = ActForgetPwdBindingImpl.this.mVm;
            // mVm.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> mVmPhoneNumber = null;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {
                mVmPhoneNumber = mVm.phoneNumber;

                if (mVmPhoneNumber != null) {

                    mVmPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the email box (mboundView6) into vm.email under the same null checks.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mVm.email
            androidx.databinding.ObservableField<java.lang.String> mVmEmail = null;
            // mVm
            ForgetPwdViewModel mVm = ActForgetPwdBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {
                mVmEmail = mVm.email;

                if (mVmEmail != null) {

                    mVmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the code box (mboundView8) into vm.verifyCode under the same null checks.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.verifyCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // mVm
            ForgetPwdViewModel mVm = ActForgetPwdBindingImpl.this.mVm;
            // mVm.verifyCode
            androidx.databinding.ObservableField<java.lang.String> mVmVerifyCode = null;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {
                mVmVerifyCode = mVm.verifyCode;

                if (mVmVerifyCode != null) {

                    mVmVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, placing each tagged view at
     * its binding index and the two id-only views at 12 and 13.
     */
    public ActForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots this binding can register, matching
        // the local field ids 0 through 8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each view's tag removes the markers mapBindings read to place it in the array.
        this.etNewPwd.setTag(null);
        this.etTwoNewPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSave.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvSendCode2.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 2);
        // Forces the first executeBindings to run the full pass (bit 0x800), the only pass that
        // attaches the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-refresh bit alone; every read and
                // update block in executeBindings includes 0x800 in its mask, so this one bit
                // refreshes all views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x400 for act, which executeBindings turns
            // into no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the id setVm reports through notifyPropertyChanged and 1 is setAct's; any other
        // id returns false so the caller knows the variable is not part of this layout, and a
        // value of the wrong type for a known id fails the cast with ClassCastException.
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.login.ForgetPwdViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.login.ForgetPwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable shix.v365cam.pp.feature.login.ForgetPwdViewModel Vm) {
        // The field is set before the bit, so the pass that requestRebind schedules reads the new
        // model; 0x200 is in every field mask, so all nine fields are re-read and re-registered
        // against it, and each slot's registration on the old model's field is replaced.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable shix.v365cam.pp.feature.login.ForgetPwdActivity Act) {
        // Bit 0x400 lies outside the 0xbff mask in executeBindings, so a new activity updates no
        // views; click handling reads mAct when the click happens.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot; returning true makes the binding request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsePhone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCanUpdate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCanSendCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with field id 0, meaning the whole value; any other
     * id is ignored and no rebind is requested, and the eight handlers below follow the same rule
     * for their own bits.
     */
    private boolean onChangeVmUsePhone(androidx.databinding.ObservableField<java.lang.Boolean> VmUsePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyCode(androidx.databinding.ObservableField<java.lang.String> VmVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanUpdate(androidx.databinding.ObservableField<java.lang.Boolean> VmCanUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmPassword(androidx.databinding.ObservableField<java.lang.String> VmConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSendCode(androidx.databinding.ObservableField<java.lang.Boolean> VmCanSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownText(androidx.databinding.ObservableField<java.lang.String> VmCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.databinding.ObservableField<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmUsePhone = false;
        int vmUsePhoneViewGONEViewVISIBLE = 0;
        int vmUsePhoneViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanUpdate = null;
        java.lang.String vmEmail = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanSendCode = null;
        java.lang.String vmPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneNumber1 = null;
        java.lang.String vmVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmVerifyCode1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmUsePhone1 = null;
        java.lang.String vmConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword1 = null;
        shix.v365cam.pp.feature.login.ForgetPwdActivity act = mAct;
        java.lang.String vmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword1 = null;
        shix.v365cam.pp.feature.login.ForgetPwdViewModel vm = mVm;
        java.lang.String vmCountDownText = null;
        androidx.databinding.ObservableField<java.lang.String> vmCountDownText1 = null;

        // 0xbff covers bits 0 to 9 and 0x800; only the act bit 0x400 skips every read.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each block's mask is its own bit plus 0x200 and 0x800, so a field is re-read when it
            // alone changes, when the view model is replaced, or on a full refresh.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (vm != null) {
                        // read vm.usePhone
                        vmUsePhone1 = vm.usePhone;
                    }
                    // Registration runs even when vm is null: registering null in a slot drops the
                    // listener on that slot's previous field, so a replaced or cleared model stops
                    // causing rebinds.
                    updateRegistration(0, vmUsePhone1);


                    // safeUnbox turns a null Boolean into false, so an unset usePhone or a null vm
                    // shows mboundView5 and hides mboundView2.
                    if (vmUsePhone1 != null) {
                        // read vm.usePhone.get()
                        vmUsePhone = androidx.databinding.ViewDataBinding.safeUnbox(vmUsePhone1.get());
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(vmUsePhone) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read vm.usePhone ? View.GONE : View.VISIBLE
                vmUsePhoneViewGONEViewVISIBLE = ((vmUsePhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.usePhone ? View.VISIBLE : View.GONE
                vmUsePhoneViewVISIBLEViewGONE = ((vmUsePhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (vm != null) {
                        // read vm.verifyCode
                        vmVerifyCode1 = vm.verifyCode;
                    }
                    updateRegistration(1, vmVerifyCode1);


                    if (vmVerifyCode1 != null) {
                        // read vm.verifyCode.get()
                        vmVerifyCode = vmVerifyCode1.get();
                    }
            }
            // canUpdate is registered so that its changes cause a pass, but the field object
            // itself, not its value, goes to BindingAdapters.setViewUnableColor below, and it is
            // null when vm is null.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.canUpdate
                        vmCanUpdate = vm.canUpdate;
                    }
                    updateRegistration(2, vmCanUpdate);
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPassword1 = vm.confirmPassword;
                    }
                    updateRegistration(3, vmConfirmPassword1);


                    if (vmConfirmPassword1 != null) {
                        // read vm.confirmPassword.get()
                        vmConfirmPassword = vmConfirmPassword1.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword1 = vm.password;
                    }
                    updateRegistration(4, vmPassword1);


                    if (vmPassword1 != null) {
                        // read vm.password.get()
                        vmPassword = vmPassword1.get();
                    }
            }
            // canSendCode is handled like canUpdate, and one field drives both send-code buttons.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.canSendCode
                        vmCanSendCode = vm.canSendCode;
                    }
                    updateRegistration(5, vmCanSendCode);
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.countDownText
                        vmCountDownText1 = vm.countDownText;
                    }
                    updateRegistration(6, vmCountDownText1);


                    if (vmCountDownText1 != null) {
                        // read vm.countDownText.get()
                        vmCountDownText = vmCountDownText1.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber1 = vm.phoneNumber;
                    }
                    updateRegistration(7, vmPhoneNumber1);


                    if (vmPhoneNumber1 != null) {
                        // read vm.phoneNumber.get()
                        vmPhoneNumber = vmPhoneNumber1.get();
                    }
            }
            // Example: vm.email is set, dirtyFlags is 0x100, so only this 0xb00 block reads, and
            // only the email setText below runs, because 0x100 is in no other mask.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail1 = vm.email;
                    }
                    updateRegistration(8, vmEmail1);


                    if (vmEmail1 != null) {
                        // read vm.email.get()
                        vmEmail = vmEmail1.get();
                    }
            }
        }
        // A null vm or null password field leaves vmPassword null, and that null is passed to
        // setText as it is.
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, vmPassword);
        }
        // Runs only on a full refresh, which after construction means the first pass and any later
        // invalidateAll, so watchers and listeners are not attached again on every field change.
        if ((dirtyFlags & 0x800L) != 0) {

            // Null before, on and after text callbacks leave only the inverse listener, which
            // fires after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, null, null, null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTwoNewPwd, null, null, null, etTwoNewPwdandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            this.tvSave.setOnClickListener(mCallback38);
            this.tvSendCode.setOnClickListener(mCallback36);
            this.tvSendCode2.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTwoNewPwd, vmConfirmPassword);
        }
        // Both layouts follow one usePhone value, so exactly one is visible: true shows
        // mboundView2 and hides mboundView5, and false does the reverse.
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView2.setVisibility(vmUsePhoneViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmUsePhoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPhoneNumber);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmEmail);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmVerifyCode);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // A null vm passes null here as the field.
            BindingAdapters.setViewUnableColor(this.tvSave, vmCanUpdate);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            BindingAdapters.setViewUnableColor(this.tvSendCode, vmCanSendCode);
            BindingAdapters.setViewUnableColor(this.tvSendCode2, vmCanSendCode);
        }
        // countDownText becomes the label of both send-code buttons at once.
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, vmCountDownText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode2, vmCountDownText);
        }
    }
    /**
     * Dispatches by the source id each OnClickListener was built with; vm and act are read once on
     * entry, and a click that arrives before either is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mVm != null
        boolean mVmJavaLangObjectNull = false;
        // act
        shix.v365cam.pp.feature.login.ForgetPwdActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;
        // mVm
        shix.v365cam.pp.feature.login.ForgetPwdViewModel vm = mVm;



        switch(sourceId) {
            // Id 1 comes from the image mboundView1 and calls the activity's backAction.
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.backAction();
                }
                break;
            }
            // Ids 3 and 2 come from tvSendCode2 and tvSendCode, and both call sendVerifyCode on
            // the same view model.
            case 3: {
                // mVm != null
                mVmJavaLangObjectNull = (vm) != (null);
                if (mVmJavaLangObjectNull) {


                    vm.sendVerifyCode();
                }
                break;
            }
            // Id 4 comes from tvSave and calls changeUserPwd.
            case 4: {
                // mVm != null
                mVmJavaLangObjectNull = (vm) != (null);
                if (mVmJavaLangObjectNull) {


                    vm.changeUserPwd();
                }
                break;
            }
            case 2: {
                // mVm != null
                mVmJavaLangObjectNull = (vm) != (null);
                if (mVmJavaLangObjectNull) {


                    vm.sendVerifyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.usePhone
        flag 1 (0x2L): vm.verifyCode
        flag 2 (0x4L): vm.canUpdate
        flag 3 (0x8L): vm.confirmPassword
        flag 4 (0x10L): vm.password
        flag 5 (0x20L): vm.canSendCode
        flag 6 (0x40L): vm.countDownText
        flag 7 (0x80L): vm.phoneNumber
        flag 8 (0x100L): vm.email
        flag 9 (0x200L): vm
        flag 10 (0x400L): act
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.usePhone is false
        flag 13 (0x2000L): vm.usePhone is true
        flag 14 (0x4000L): vm.usePhone is false
        flag 15 (0x8000L): vm.usePhone is true
    flag mapping end*/
}
