/*
 * Connects the login screen's views to a LoginViewModel and a LoginActivity. It copies observable
 * values into the views, copies edits from six input views back into the model, and routes ten
 * click sources to model or activity methods. A change to an observable field, or a new vm or act,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views tied to them. The integer loginType decides which input rows,
 * tabs and buttons are shown, and act.showPwd switches between the two password eye icons. Click
 * listeners and text watchers are attached only on the pass that follows invalidateAll, which the
 * constructor calls once.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

/**
 * Holds the mapped views, twelve observable registration slots and one click listener per
 * clickable view, all keyed by small integer ids that must stay consistent across the methods
 * below.
 */
public class ActLoginBindingImpl extends ActLoginBinding implements com.elneren.shixipc.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions; each gets a slot from 23 to 31 in the
     * 32-entry bindings array, after the tagged slots 0 to 22.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_country_pull, 23);
        sViewsWithIds.put(R.id.iv_select_country, 24);
        sViewsWithIds.put(R.id.imageView10, 25);
        sViewsWithIds.put(R.id.ivHead, 26);
        sViewsWithIds.put(R.id.textView14, 27);
        sViewsWithIds.put(R.id.ll_login, 28);
        sViewsWithIds.put(R.id.tvRegister, 29);
        sViewsWithIds.put(R.id.llAgree, 30);
        sViewsWithIds.put(R.id.tvAgreeText, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown whenever loginType is not 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * mboundView17, mboundView18 and mboundView19 are the tabs that pick login type 0, 1 and 2;
     * each one hides while its own type is active.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Its click calls vm.login(), and its clickable state follows vm.canLogin.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * mboundView3 is shown only for loginType 0, mboundView6 only for 1 and mboundView8 only for
     * 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * mboundView7 and mboundView9 are two-way bound to vm.account and vm.email.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each callback carries a source id from 1 to 10 that _internalCallbackOnClick switches on;
     * the number in the field name is not that id, for example mCallback115 has id 1.
     */
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback115;

    /**
     * Bits 0x1 to 0x800 follow local field ids 0 to 11, 0x1000 marks a new vm, 0x2000 a new act
     * and 0x4000 a full refresh; invalidateAll in the constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 32-slot array, finding bound views by tag and the
     * rest through sViewsWithIds; the private constructor then casts each slot.
     */
    public ActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable registration slots, matching local field ids 0 to 11 in
        // updateRegistration and onFieldChange. The slot indexes fix which view becomes which
        // inherited field, so a change to the layout's view order must be mirrored here.
        super(bindingComponent, root, 12
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags served only to locate bound views during mapping; clearing them leaves each
        // view's tag free again.
        this.checkboxAgree.setTag(null);
        this.clSelectCountry.setTag(null);
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPwd.setTag(null);
        this.ivHidePwd.setTag(null);
        this.ivShowPwd.setTag(null);
        this.ivWXLogin.setTag(null);
        this.llCodeNumber.setTag(null);
        // Bound views without an inherited field are kept privately, named by their slot index.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvSelectCountry.setTag(null);
        this.tvSendCode.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback124 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 10);
        // The listeners are created before invalidateAll, so the first binding pass finds them
        // non-null when it attaches them to views.
        mCallback118 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 4);
        mCallback122 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 8);
        mCallback123 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 9);
        mCallback119 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 5);
        mCallback116 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 2);
        mCallback120 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 6);
        mCallback117 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 7);
        mCallback115 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which both fills the views and attaches every listener.
        invalidateAll();
    }

    /**
     * Resets the pending bits to the single full-refresh bit 0x4000. Every mask tested in
     * executeBindings includes 0x4000, so the next pass rewrites all views and reattaches all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules the pass instead of running it here.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including field changes that have not run yet;
     * executeBindings clears the flags when it starts.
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
     * Variable ids 5 and 1 stand for vm and act. Any other id leaves state untouched and returns
     * false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.login.LoginViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1000, which every vm mask in executeBindings includes, so all vm-driven views rebind
     * and updateRegistration moves the field listeners to the new model's observables. A null vm
     * gives null text and false or 0 values.
     */
    @Override
    public void setVm(@Nullable shix.v365cam.pp.feature.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding itself, using the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x2000, which only the password-icon mask 0x6020 includes. Clicks read mAct at click
     * time, so while act is null its clicks do nothing.
     */
    @Override
    public void setAct(@Nullable shix.v365cam.pp.feature.login.LoginActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and slot n maps to dirty bit 1 shifted left by n; slot 6, password,
     * gives 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCanSendCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLoginType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeActShowPwd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCanLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmSelectCountryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that ObservableField.set reports, marks the bit.
     * Returning true asks the caller to schedule a rebind, and any other id is ignored.
     */
    private boolean onChangeVmIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> VmIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<java.lang.String> VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyCode(androidx.databinding.ObservableField<java.lang.String> VmVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSendCode(androidx.databinding.ObservableField<java.lang.Boolean> VmCanSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A loginType change sets 0x10, which drives ten visibility updates in a single pass.
     */
    private boolean onChangeVmLoginType(androidx.databinding.ObservableField<java.lang.Integer> VmLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This observable belongs to the activity, not the view model, and lives in registration slot
     * 5.
     */
    private boolean onChangeActShowPwd(androidx.databinding.ObservableField<java.lang.Boolean> ActShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * canLogin and canSendCode are tracked for changes, but setViewClickable receives the
     * observable itself, not its value.
     */
    private boolean onChangeVmCanLogin(androidx.databinding.ObservableField<java.lang.Boolean> VmCanLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectCountryText(androidx.databinding.ObservableField<java.lang.String> VmSelectCountryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownText(androidx.databinding.ObservableField<java.lang.String> VmCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.databinding.ObservableField<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: reads the values whose bits are dirty, then writes only the views
     * those bits affect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and act are read once into locals, so every expression in this pass sees the same
        // objects.
        shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsChecked = null;
        boolean vmIsCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmAccount = null;
        java.lang.String vmAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
        java.lang.String vmVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanSendCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmLoginType = null;
        int loginTypeIs1Visibility = 0;
        int loginTypeNot1Visibility = 0;
        int loginTypeIs2Visibility = 0;
        int loginTypeNot2Visibility = 0;
        int loginTypeIs0Visibility = 0;
        int loginTypeNot0Visibility = 0;
        int tvForgetPwdVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> actShowPwd = null;
        boolean actShowPwdGet = false;
        int ivShowPwdVisibility = 0;
        int ivHidePwdVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanLogin = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectCountryText = null;
        java.lang.String vmSelectCountryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCountDownText = null;
        java.lang.String vmCountDownTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;
        java.lang.String vmPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGet = null;
        shix.v365cam.pp.feature.login.LoginActivity Act = mAct;

        // 0x5fdf covers full refresh, a new vm and every vm field bit. It excludes 0x20, which
        // belongs to act.showPwd and is handled in the next top-level block.
        if ((dirtyFlags & 0x5fdfL) != 0) {


            // Each block re-registers its observable before reading it. With a new vm, the
            // listener leaves the old field and watches the new one; registering null just drops
            // the listener.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (Vm != null) {
                        // read vm.isChecked
                        vmIsChecked = Vm.isChecked;
                    }
                    updateRegistration(0, vmIsChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isChecked.get())
                    vmIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsChecked != null ? vmIsChecked.get() : null);
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (Vm != null) {
                        // read vm.account
                        vmAccount = Vm.account;
                    }
                    updateRegistration(1, vmAccount);


                    if (vmAccount != null) {
                        // read vm.account.get()
                        vmAccountGet = vmAccount.get();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (Vm != null) {
                        // read vm.verifyCode
                        vmVerifyCode = Vm.verifyCode;
                    }
                    updateRegistration(2, vmVerifyCode);


                    if (vmVerifyCode != null) {
                        // read vm.verifyCode.get()
                        vmVerifyCodeGet = vmVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (Vm != null) {
                        // read vm.canSendCode
                        vmCanSendCode = Vm.canSendCode;
                    }
                    updateRegistration(3, vmCanSendCode);
            }
            // safeUnbox turns a null vm, field or value into 0, so the loginType 0 layout is the
            // default.
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (Vm != null) {
                        // read vm.loginType
                        vmLoginType = Vm.loginType;
                    }
                    updateRegistration(4, vmLoginType);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loginType.get())
                    int vmLoginTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginType != null ? vmLoginType.get() : null);
                    // All six flags come from one integer. For example, loginType 1 gives is1
                    // true, not1 false, is2 false, not2 true, is0 false and not0 true.
                    boolean loginTypeIs1 = vmLoginTypeGet == 1;
                    boolean loginTypeNot1 = vmLoginTypeGet != 1;
                    boolean loginTypeIs2 = vmLoginTypeGet == 2;
                    boolean loginTypeNot2 = vmLoginTypeGet != 2;
                    boolean loginTypeIs0 = vmLoginTypeGet == 0;
                    boolean loginTypeNot0 = vmLoginTypeGet != 0;
                if((dirtyFlags & 0x5010L) != 0) {
                    if(loginTypeIs1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5010L) != 0) {
                    if(loginTypeNot1) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x5010L) != 0) {
                    if(loginTypeIs2) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x5010L) != 0) {
                    if(loginTypeNot2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x5010L) != 0) {
                    if(loginTypeIs0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x5010L) != 0) {
                    if(loginTypeNot0) {
                            dirtyFlags |= 0x10400000L;
                    }
                    else {
                            dirtyFlags |= 0x8200000L;
                    }
                }


                    // Worked case, loginType 1: mboundView6, mboundView12 and mboundView17 show.
                    // mboundView3, mboundView8, llCodeNumber and tvSendCode are gone. Tab
                    // mboundView18 hides while mboundView17 and mboundView19 stay visible.
                    loginTypeIs1Visibility = ((loginTypeIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    loginTypeNot1Visibility = ((loginTypeNot1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    loginTypeIs2Visibility = ((loginTypeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    loginTypeNot2Visibility = ((loginTypeNot2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    loginTypeIs0Visibility = ((loginTypeIs0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    loginTypeNot0Visibility = ((loginTypeNot0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // the forgot-password link keeps its space while hidden
                    tvForgetPwdVisibility = ((loginTypeNot0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Password text is read only when its own bit, a new vm or a full refresh is set.
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (Vm != null) {
                        // read vm.password
                        vmPassword = Vm.password;
                    }
                    updateRegistration(6, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            // Only the observable is fetched; its value is not read anywhere in this method.
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (Vm != null) {
                        // read vm.canLogin
                        vmCanLogin = Vm.canLogin;
                    }
                    updateRegistration(7, vmCanLogin);
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (Vm != null) {
                        // read vm.selectCountryText
                        vmSelectCountryText = Vm.selectCountryText;
                    }
                    updateRegistration(8, vmSelectCountryText);


                    if (vmSelectCountryText != null) {
                        // read vm.selectCountryText.get()
                        vmSelectCountryTextGet = vmSelectCountryText.get();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (Vm != null) {
                        // read vm.countDownText
                        vmCountDownText = Vm.countDownText;
                    }
                    updateRegistration(9, vmCountDownText);


                    if (vmCountDownText != null) {
                        // read vm.countDownText.get()
                        vmCountDownTextGet = vmCountDownText.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (Vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = Vm.phoneNumber;
                    }
                    updateRegistration(10, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.get()
                        vmPhoneNumberGet = vmPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (Vm != null) {
                        // read vm.email
                        vmEmail = Vm.email;
                    }
                    updateRegistration(11, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.get()
                        vmEmailGet = vmEmail.get();
                    }
            }
        }

        // 0x6020 fires on a full refresh, a new act or a showPwd change; no vm bit reaches this
        // block.
        if ((dirtyFlags & 0x6020L) != 0) {

                if (Act != null) {
                    // read act.showPwd
                    actShowPwd = Act.showPwd;
                }
                updateRegistration(5, actShowPwd);


                // read androidx.databinding.ViewDataBinding.safeUnbox(act.showPwd.get())
                actShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(actShowPwd != null ? actShowPwd.get() : null);
            if((dirtyFlags & 0x6020L) != 0) {
                if(actShowPwdGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(act.showPwd.get()) ? View.GONE : View.VISIBLE
            ivShowPwdVisibility = ((actShowPwdGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x6020L) != 0) {
                if(!actShowPwdGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(act.showPwd.get()) ? View.GONE : View.VISIBLE
            ivHidePwdVisibility = ((!actShowPwdGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The checkbox is written from the model only for its own bit, a new vm or a full refresh.
        // User toggles flow back through checkboxAgreeandroidCheckedAttrChanged.
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxAgree, vmIsCheckedGet);
        }
        // Runs only on a pass that carries 0x4000, so listeners and watchers are attached after
        // invalidateAll, not on every field change. The watchers push typed text to the model
        // through the inverse listeners at the end of the class.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxAgreeandroidCheckedAttrChanged);
            this.clSelectCountry.setOnClickListener(mCallback115);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, etPwdandroidTextAttrChanged);
            this.ivHidePwd.setOnClickListener(mCallback118);
            this.ivShowPwd.setOnClickListener(mCallback117);
            this.ivWXLogin.setOnClickListener(mCallback124);
            this.mboundView17.setOnClickListener(mCallback120);
            this.mboundView18.setOnClickListener(mCallback121);
            this.mboundView19.setOnClickListener(mCallback122);
            this.mboundView20.setOnClickListener(mCallback123);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
            this.tvForgetPwd.setOnClickListener(mCallback119);
            this.tvSendCode.setOnClickListener(mCallback116);
        }
        // etAccount shows vm.phoneNumber, while mboundView7 shows vm.account and mboundView9 shows
        // vm.email; each edit returns to the field it came from.
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmPhoneNumberGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmVerifyCodeGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPasswordGet);
        }
        // showPwd true hides ivShowPwd and shows ivHidePwd. False, or a null act, field or value,
        // does the reverse, so exactly one icon is visible.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.ivHidePwd.setVisibility(ivHidePwdVisibility);
            this.ivShowPwd.setVisibility(ivShowPwdVisibility);
        }
        // Worked case, loginType 0: llCodeNumber, mboundView3 and tvSendCode show, mboundView12
        // and mboundView17 are gone, and tvForgetPwd is invisible. For any value outside 0 to 2,
        // such as 3, mboundView6 and mboundView8 are both gone and all three tabs show.
        if ((dirtyFlags & 0x5010L) != 0) {

            this.llCodeNumber.setVisibility(loginTypeIs0Visibility);
            this.mboundView12.setVisibility(loginTypeNot0Visibility);
            this.mboundView17.setVisibility(loginTypeNot0Visibility);
            this.mboundView18.setVisibility(loginTypeNot1Visibility);
            this.mboundView19.setVisibility(loginTypeNot2Visibility);
            this.mboundView3.setVisibility(loginTypeIs0Visibility);
            this.mboundView6.setVisibility(loginTypeIs1Visibility);
            this.mboundView8.setVisibility(loginTypeIs2Visibility);
            this.tvForgetPwd.setVisibility(tvForgetPwdVisibility);
            this.tvSendCode.setVisibility(loginTypeIs0Visibility);
        }
        // The login view's clickable state is driven by canLogin; this is the same view whose
        // click calls vm.login().
        if ((dirtyFlags & 0x5080L) != 0) {

            shix.utils.BindingAdapters.setViewClickable(this.mboundView20, vmCanLogin);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmAccountGet);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmEmailGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCountry, vmSelectCountryTextGet);
        }
        // tvSendCode shows the model's count-down text, and per 0x5008 its clickable state is tied
        // to canSendCode.
        if ((dirtyFlags & 0x5200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, vmCountDownTextGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            shix.utils.BindingAdapters.setViewClickable(this.tvSendCode, vmCanSendCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 clickSelectCountry, 2 sendVerifyCode, 3 and 4
        // clickShowPwd, 5 clickForget, 6 to 8 clickSelectLoginType 0 to 2, 9 login, 10 loginByWx.
        // Any other id does nothing.
        switch(sourceId) {
            // In every case the target may be null; a click before setVm or setAct, or after
            // setting null, is dropped.
            case 1: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginActivity Act = mAct;


                // act.clickSelectCountry()
                if (Act != null) {
                    Act.clickSelectCountry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;


                // vm.sendVerifyCode()
                if (Vm != null) {

                    Vm.sendVerifyCode();
                }
                break;
            }
            // ivShowPwd, visible while showPwd is false, passes true; ivHidePwd, visible while it
            // is true, passes false.
            case 3: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginActivity Act = mAct;


                // act.clickShowPwd(true)
                if (Act != null) {
                    Act.clickShowPwd(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginActivity Act = mAct;


                // act.clickShowPwd(false)
                if (Act != null) {
                    Act.clickShowPwd(false);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginActivity Act = mAct;


                // act.clickForget()
                if (Act != null) {
                    Act.clickForget();
                }
                break;
            }
            // Each tab passes its own type number, and the tab for the current type is the one
            // executeBindings hides.
            case 6: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;


                // vm.clickSelectLoginType(0)
                if (Vm != null) {
                    Vm.clickSelectLoginType(0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;


                // vm.clickSelectLoginType(1)
                if (Vm != null) {
                    Vm.clickSelectLoginType(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;


                // vm.clickSelectLoginType(2)
                if (Vm != null) {
                    Vm.clickSelectLoginType(2);
                }
                break;
            }
            // Source 9 belongs to mboundView20 and source 10 to ivWXLogin.
            case 9: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;


                // vm.login()
                if (Vm != null) {
                    Vm.login();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;


                // vm.loginByWx()
                if (Vm != null) {
                    Vm.loginByWx();
                }
                break;
            }
        }
    }
    // Inverse binding listeners
    private androidx.databinding.InverseBindingListener checkboxAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox is toggled and writes the new state into vm.isChecked. That
        // change marks bit 0x1, and the next pass sets the checkbox to the same value. This field
        // and the ones below are initialized before the constructor body, so the first pass can
        // attach them.
        @Override
        public void onChange() {
            // Inverse of vm.isChecked.get()
            //         is vm.isChecked.set(checkboxAgree.isChecked())
            boolean checkboxAgreeIsChecked = checkboxAgree.isChecked();
            // localize variables for thread safety
            shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;
            // vm != null
            if (Vm != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmIsChecked = Vm.isChecked;
                // vm.isChecked != null
                if (vmIsChecked != null) {
                    vmIsChecked.set(checkboxAgreeIsChecked);
                }
            }
        }
    };
    /**
     * Reached through the text watcher on etAccount; the typed text goes into vm.phoneNumber, not
     * vm.account.
     */
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.get()
            //         is vm.phoneNumber.set(text of etAccount)
            java.lang.String etAccountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;
            // vm != null
            if (Vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPhoneNumber = Vm.phoneNumber;
                // vm.phoneNumber != null
                if (vmPhoneNumber != null) {
                    vmPhoneNumber.set(etAccountText);
                }
            }
        }
    };
    /**
     * Typed text lands in verifyCode, which sets bit 0x4 and writes the same string back to
     * etCode; TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, which
     * stops a loop.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifyCode.get()
            //         is vm.verifyCode.set(text of etCode)
            java.lang.String etCodeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;
            // vm != null
            if (Vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmVerifyCode = Vm.verifyCode;
                // vm.verifyCode != null
                if (vmVerifyCode != null) {
                    vmVerifyCode.set(etCodeText);
                }
            }
        }
    };
    /**
     * Each edit copies the full password text, as a String, into the model.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set(text of etPwd)
            java.lang.String etPwdText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;
            // vm != null
            if (Vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPassword = Vm.password;
                // vm.password != null
                if (vmPassword != null) {
                    vmPassword.set(etPwdText);
                }
            }
        }
    };
    /**
     * mboundView7 feeds vm.account.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set(text of mboundView7)
            java.lang.String mboundView7Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;
            // vm != null
            if (Vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmAccount = Vm.account;
                // vm.account != null
                if (vmAccount != null) {
                    vmAccount.set(mboundView7Text);
                }
            }
        }
    };
    /**
     * mboundView9 feeds vm.email; with a null vm or null field, the edit stays in the view and the
     * model is not updated.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set(text of mboundView9)
            java.lang.String mboundView9Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            shix.v365cam.pp.feature.login.LoginViewModel Vm = mVm;
            // vm != null
            if (Vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmEmail = Vm.email;
                // vm.email != null
                if (vmEmail != null) {
                    vmEmail.set(mboundView9Text);
                }
            }
        }
    };
}
