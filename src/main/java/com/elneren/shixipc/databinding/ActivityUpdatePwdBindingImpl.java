/*
 * Keeps the update-password screen and an UpdatePwdViewModel in step in both directions. Each
 * observable field of the view model has a local id from 0 to 7 and a dirty bit with the same
 * number. setVm and setAct set bits 8 and 9, invalidateAll sets bit 10, and onFieldChange sets a
 * field's bit when that field changes; each of these leads to a rebind. executeBindings then reads
 * only the dirty fields, registers for their next changes and writes them into the views. In the
 * other direction, three text listeners copy typed text back into the view model, and four click
 * callbacks go through _internalCallbackOnClick to the activity or the view model.
 */
package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

/**
 * Receives clicks through _internalCallbackOnClick, along with the source id that was given to
 * each OnClickListener in the constructor.
 */
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings collects only the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views have ids but no bindings. They are placed in slots 12 and 13 of the bindings
        // array, and the constructor passes them to the base class as the top bar and the title
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Relative_top, 12);
        sViewsWithIds.put(R.id.tv_camera_setting, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView5 are the two rows whose visibility vm.usePhone switches in
     * opposite directions, and mboundView3 shows vm.phoneNumber.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // click callbacks
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback131;
    // listeners
    private InverseBindingListener etNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after etNewPwd's text changes and copies that text into vm.password. If vm or
        // vm.password is null, the typed text is stored nowhere and the view model keeps its old
        // value.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            shix.v365cam.pp.feature.user.UpdatePwdViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword1 = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword1) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers, and this binding is one of them
                    // under local id 1. onChangeVmPassword therefore sets bit 0x2, and the next
                    // bind writes the same text back into etNewPwd.
                    vmPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Works the same way for etNumber: it copies the text into vm.verifyCode, which is watched
        // under local id 7 with bit 0x80.
        @Override
        public void onChange() {
            // Inverse of vm.verifyCode.get()
            //         is vm.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            // localize variables for thread safety
            // vm.verifyCode
            androidx.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
            // vm
            shix.v365cam.pp.feature.user.UpdatePwdViewModel vm = mVm;
            // vm.verifyCode != null
            boolean vmVerifyCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerifyCode = vm.verifyCode;

                vmVerifyCodeJavaLangObjectNull = (vmVerifyCode) != (null);
                if (vmVerifyCodeJavaLangObjectNull) {




                    vmVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etTwoNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Works the same way for etTwoNewPwd: it copies the text into vm.confirmPassword, which is
        // watched under local id 0 with bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword.get()
            //         is vm.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTwoNewPwd);
            // localize variables for thread safety
            // vm.confirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;
            // vm.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
            // vm
            shix.v365cam.pp.feature.user.UpdatePwdViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPassword = vm.confirmPassword;

                vmConfirmPasswordJavaLangObjectNull = (vmConfirmPassword) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 14-slot array. Tagged views go to
     * slots 0 to 11, and the two views with only an id go to slots 12 and 13.
     */
    public ActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, ids 0 to 7 in onFieldChange. The slots are
        // cast in the order of the base constructor's parameters, so reordering either side would
        // hand the wrong views to the wrong fields.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Once mapping is done, the marker tags that mapBindings used to find each view are no
        // longer needed, so they are cleared.
        this.etNewPwd.setTag(null);
        this.etNumber.setTag(null);
        this.etTwoNewPwd.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSave.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvSendCode2.setTag(null);
        // Links the root view to this instance, so a later lookup of the binding for the root
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 4);
        mCallback132 = new OnClickListener(this, 2);
        mCallback133 = new OnClickListener(this, 3);
        mCallback131 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x400 alone and asks for the first bind. At
        // that point vm is still null, so every field resolves to null. usePhone then unboxes to
        // false, mboundView2 becomes GONE, mboundView5 becomes VISIBLE, and the watchers and click
        // listeners are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 is part of every field mask in executeBindings, so a full invalidation
                // refreshes every view and also reinstalls the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer holds, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 selects the view model and id 1 selects the activity. Any other id returns false, which
     * tells the caller that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.user.UpdatePwdViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.user.UpdatePwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable shix.v365cam.pp.feature.user.UpdatePwdViewModel Vm) {
        // Bit 0x100 is part of every field mask, so the next bind re-reads all eight fields from
        // the new view model and moves the registrations to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        // This only schedules executeBindings; the views keep their old values until that pass
        // runs.
        super.requestRebind();
    }
    public void setAct(@Nullable shix.v365cam.pp.feature.user.UpdatePwdActivity Act) {
        // Bit 0x200 appears in no mask inside executeBindings, because mAct is read only at click
        // time, in _internalCallbackOnClick.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration for that observable.
        // Returning true tells the base class that a bit was marked, so it schedules a rebind; a
        // false result causes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCanSendCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUsePhone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmPassword(androidx.databinding.ObservableField<java.lang.String> VmConfirmPassword, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value changes, as it does
        // from set(). Any other property id leaves the flags alone.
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
    private boolean onChangeVmCanSendCode(androidx.databinding.ObservableField<java.lang.Boolean> VmCanSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsePhone(androidx.databinding.ObservableField<java.lang.Boolean> VmUsePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of both send-code buttons at once.
     */
    private boolean onChangeVmCountDownText(androidx.databinding.ObservableField<java.lang.String> VmCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.databinding.ObservableField<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyCode(androidx.databinding.ObservableField<java.lang.String> VmVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String vmConfirmPasswordJavaLangObjectToString = null;
        java.lang.String vmPasswordJavaLangObjectToString = null;
        int usePhoneViewVISIBLEViewGONE = 0;
        java.lang.String vmCountDownTextJavaLangObjectToString = null;
        java.lang.String vmVerifyCodeJavaLangObjectToString = null;
        java.lang.String vmPhoneNumberJavaLangObjectToString = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
        int usePhoneViewGONEViewVISIBLE = 0;
        java.lang.String vmEmailJavaLangObjectToString = null;
        java.lang.Boolean usePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmUsePhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;
        java.lang.Boolean canSendCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
        shix.v365cam.pp.feature.user.UpdatePwdViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanSendCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
        shix.v365cam.pp.feature.user.UpdatePwdActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.String> vmCountDownText = null;

        // 0x5ff covers bits 0 to 8 and bit 10. For example, after setVm only 0x100 is set. That
        // matches here and in every group mask from 0x501 to 0x580, so all eight fields are
        // re-read, while 0x400 stays clear and the listeners are not reinstalled.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each group mask combines the field's own bit, here 0x1, with the vm bit 0x100 and
            // the full-refresh bit 0x400.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.confirmPassword;
                    }
                    // Moves the change listener for local id 0 onto the current field object, or
                    // drops it when that object is null. This way a replaced view model no longer
                    // drives the view.
                    updateRegistration(0, vmConfirmPassword);


                    if (vmConfirmPassword != null) {
                        // read vm.confirmPassword.get()
                        vmConfirmPasswordJavaLangObjectToString = vmConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordJavaLangObjectToString = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.canSendCode
                        vmCanSendCode = vm.canSendCode;
                    }
                    updateRegistration(2, vmCanSendCode);


                    if (vmCanSendCode != null) {
                        // read vm.canSendCode.get()
                        canSendCodeGet = vmCanSendCode.get();
                    }
            }
            // safeUnbox turns a null Boolean into false. A null or false usePhone gives
            // mboundView2 GONE and mboundView5 VISIBLE, and true gives the reverse, so at most one
            // of the two rows is shown.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.usePhone
                        vmUsePhone = vm.usePhone;
                    }
                    updateRegistration(3, vmUsePhone);


                    if (vmUsePhone != null) {
                        // read vm.usePhone.get()
                        usePhoneGet = vmUsePhone.get();
                    }


                    // read (vm.usePhone.get()) ? (View.VISIBLE) : (View.GONE)
                    usePhoneViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(usePhoneGet) ? android.view.View.VISIBLE : android.view.View.GONE;

                // batch finished
                if ((dirtyFlags & 0x508L) != 0) {

                    if (androidx.databinding.ViewDataBinding.safeUnbox(usePhoneGet)) {
                        dirtyFlags |= 0x5000L;
                    }
                    else {
                        dirtyFlags |= 0x2800L;
                    }
                }

                    // read (vm.usePhone.get()) ? (View.GONE) : (View.VISIBLE)
                    usePhoneViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(usePhoneGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.countDownText
                        vmCountDownText = vm.countDownText;
                    }
                    updateRegistration(4, vmCountDownText);


                    if (vmCountDownText != null) {
                        // read vm.countDownText.get()
                        vmCountDownTextJavaLangObjectToString = vmCountDownText.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.phoneNumber;
                    }
                    updateRegistration(5, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.get()
                        vmPhoneNumberJavaLangObjectToString = vmPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.email;
                    }
                    updateRegistration(6, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.get()
                        vmEmailJavaLangObjectToString = vmEmail.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.verifyCode
                        vmVerifyCode = vm.verifyCode;
                    }
                    updateRegistration(7, vmVerifyCode);


                    if (vmVerifyCode != null) {
                        // read vm.verifyCode.get()
                        vmVerifyCodeJavaLangObjectToString = vmVerifyCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, vmPasswordJavaLangObjectToString);
        }
        // Only bit 10 reaches this block. The listener objects are final or initialised fields, so
        // installing them once per full invalidation is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            // The before, during and after callbacks are passed as null, so the watcher only
            // notifies the inverse listener that pushes text into vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTwoNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTwoNewPwdandroidTextAttrChanged);
            // Click ids: ivBack uses 1, tvSave uses 4, tvSendCode uses 2 and tvSendCode2 uses 3.
            // These ids select the case in _internalCallbackOnClick.
            this.ivBack.setOnClickListener(mCallback131);
            this.tvSave.setOnClickListener(mCallback134);
            this.tvSendCode.setOnClickListener(mCallback132);
            this.tvSendCode2.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // The verify-code text goes into etNumber, which is the same view whose watcher writes
            // vm.verifyCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, vmVerifyCodeJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTwoNewPwd, vmConfirmPasswordJavaLangObjectToString);
        }
        // Both rows are set in the same pass from the same Boolean, so they never disagree.
        if ((dirtyFlags & 0x508L) != 0) {

            this.mboundView2.setVisibility(usePhoneViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(usePhoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPhoneNumberJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // tvPhone is filled from vm.email, while mboundView3 receives vm.phoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmEmailJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Passes the observable field itself, which may be null, rather than its current
            // value, and hands the same field to both send-code buttons.
            shix.utils.BindingAdapters.setViewClickable(this.tvSendCode, vmCanSendCode);
            shix.utils.BindingAdapters.setViewClickable(this.tvSendCode2, vmCanSendCode);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // Both send-code buttons show the same countDownText, so a change to bit 0x10 updates
            // them together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, vmCountDownTextJavaLangObjectToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode2, vmCountDownTextJavaLangObjectToString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm or mAct into a local once and does nothing if it is null. A click
        // that lands before setVm or setAct is therefore dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                shix.v365cam.pp.feature.user.UpdatePwdActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.backAction();
                }
                break;
            }
            // Id 4 comes from tvSave and starts changeUserPwd on the view model, which uses the
            // values the text watchers have already copied into it.
            case 4: {
                // localize variables for thread safety
                // vm
                shix.v365cam.pp.feature.user.UpdatePwdViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeUserPwd();
                }
                break;
            }
            // Id 2 comes from tvSendCode and calls sendVerifyCode.
            case 2: {
                // localize variables for thread safety
                // vm
                shix.v365cam.pp.feature.user.UpdatePwdViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sendVerifyCode();
                }
                break;
            }
            // Id 3 comes from tvSendCode2 and calls the same sendVerifyCode as id 2.
            case 3: {
                // localize variables for thread safety
                // vm
                shix.v365cam.pp.feature.user.UpdatePwdViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sendVerifyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmPassword
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.canSendCode
        flag 3 (0x8L): vm.usePhone
        flag 4 (0x10L): vm.countDownText
        flag 5 (0x20L): vm.phoneNumber
        flag 6 (0x40L): vm.email
        flag 7 (0x80L): vm.verifyCode
        flag 8 (0x100L): vm
        flag 9 (0x200L): act
        flag 10 (0x400L): null
    flag mapping end*/
}
