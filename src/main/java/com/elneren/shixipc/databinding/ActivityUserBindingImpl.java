/*
 * Keeps the account screen's views in step with a UserViewModel and routes its clicks to a
 * UserActivity. Setting vm or act, or a change in one of four observable fields of vm, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Seven OnClickListener objects share this instance
 * as their listener and pass a source id from 1 to 7 to _internalCallbackOnClick, which reads mAct
 * at click time. The constructor maps every view before invalidateAll schedules the first full
 * pass.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

public class ActivityUserBindingImpl extends ActivityUserBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by a binding expression: three ids, placed in
     * bindings slots 13, 14 and 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Relative_top, 13);
        sViewsWithIds.put(R.id.tv_camera_setting, 14);
        sViewsWithIds.put(R.id.llPhone, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The suffix of each unnamed view is its index in bindings: 0 is the root LinearLayout and 2
     * the avatar image. 7 and 9 are the bind title and state texts, and 8 and 10 are images whose
     * visibility follows bindWx and whose clicks carry source ids 4 and 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * mCallbackNN carries source id NN minus 48; for example, mCallback55 carries id 7, which
     * leads to clickLogout. Each is built once in the constructor and attached on the first full
     * rebind.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks root and fills a 16-slot array (indices 0–15); the private constructor
     * then casts each slot to its view type.
     */
    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, one slot for each observable field of vm that
     * onFieldChange handles (slots 0–3).
     */
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of each mapped view after mapBindings has used the layout tags to find
        // it.
        this.ivBack.setTag(null);
        this.llDestroyUser.setTag(null);
        this.llNickName.setTag(null);
        this.llUpdatePwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvExit.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick; which view
        // gets which listener is decided in executeBindings under bit 0x40.
        mCallback55 = new OnClickListener(this, 7);
        mCallback52 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 6);
        mCallback53 = new OnClickListener(this, 5);
        mCallback51 = new OnClickListener(this, 3);
        // Runs last so that the first rebind finds every view and listener field already assigned.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40 alone. Every vm block in executeBindings tests a mask
     * that includes 0x40 (0x51, 0x52, 0x54, 0x58), and the listener wiring tests it directly, so
     * this one bit refreshes the whole screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work; the read is under the same lock the
     * writers use.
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
     * Variable id 5 goes to setVm and id 1 to setAct; any other id returns false to report that
     * this layout has no such variable. An object of the wrong type for id 5 or 1 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.about.UserViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.about.UserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every vm mask (0x51, 0x52, 0x54, 0x58), so a new vm makes the next pass
     * re-read and re-register all four fields.
     */
    @Override
    public void setVm(@Nullable shix.v365cam.pp.feature.about.UserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no mask in executeBindings, because the click handlers read mAct only
     * when a click happens, so a new activity needs no view update.
     */
    @Override
    public void setAct(@Nullable shix.v365cam.pp.feature.about.UserActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 nickName, 1
     * avatar, 2 bindWx, 3 userName. Returning true tells the base class a rebind is needed, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBindWx((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableField's value changed as a whole; any other property id is
     * ignored and returns false. The three helpers below follow the same rule for bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> VmNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.databinding.ObservableField<java.lang.String> VmAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBindWx(androidx.databinding.ObservableField<java.lang.Boolean> VmBindWx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a field change during this pass sets fresh
     * bits and triggers another pass instead of being lost. When vm or one of its fields is null,
     * the locals stay null and the views are written with null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmNickName = null;
        int vmBindWxViewINVISIBLEViewVISIBLE = 0;
        shix.v365cam.pp.feature.about.UserViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmAvatar = null;
        shix.v365cam.pp.feature.about.UserActivity act = mAct;
        java.lang.String vmNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmBindWx = null;
        java.lang.Boolean vmBindWxGet = null;
        java.lang.String vmAvatarGet = null;
        java.lang.String vmUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        java.lang.String vmBindWxTitle = null;
        java.lang.String vmBindWxState = null;

        // 0x5f is the union of the vm bits 0x1–0x10 and the full-refresh bit 0x40. If only setAct
        // ran (bit 0x20), no vm field is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 covers a nickName change (0x1), a new vm (0x10) or a full refresh (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.nickName
                        vmNickName = vm.nickName;
                    }
                    // Points slot 0 at the current nickName field, which is null when vm is null,
                    // so that later set() calls on it reach onFieldChange with localFieldId 0.
                    updateRegistration(0, vmNickName);


                    if (vmNickName != null) {
                        // read vm.nickName.get()
                        vmNickNameGet = vmNickName.get();
                    }
            }
            // 0x52 covers an avatar change, a new vm or a full refresh. The string read here stays
            // in vmAvatarGet, while the image step at the end passes the field vmAvatar itself.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.avatar;
                    }
                    updateRegistration(1, vmAvatar);


                    if (vmAvatar != null) {
                        // read vm.avatar.get()
                        vmAvatarGet = vmAvatar.get();
                    }
            }
            // 0x54 covers a bindWx change, a new vm or a full refresh. safeUnbox turns a null
            // Boolean (no vm, no field or no value) into false, so the not-bound branch is the
            // default.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.bindWx
                        vmBindWx = vm.bindWx;
                    }
                    updateRegistration(2, vmBindWx);


                    if (vmBindWx != null) {
                        // read vm.bindWx.get()
                        vmBindWxGet = vmBindWx.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bindWx.get())
                    vmBindWxGet = androidx.databinding.ViewDataBinding.safeUnbox(vmBindWxGet);
                // Bits 0x1500 (true) or 0xa80 (false) are ORed into the local copy only, marking
                // which branch was taken; mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x54L) != 0) {
                    // For example, bindWx true gives View.INVISIBLE for images 8 and 10, title
                    // bing_phone_title and state user_info_bind_user_yes. False gives VISIBLE, and
                    // user_info_bind_user_no for both texts.
                    if(vmBindWxGet) {
                            dirtyFlags |= 0x1500L;
                    }
                    else {
                            dirtyFlags |= 0xa80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bindWx.get()) ? View.INVISIBLE : View.VISIBLE
                    vmBindWxViewINVISIBLEViewVISIBLE = ((vmBindWxGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // Strings are looked up through each text view's own Resources, so they follow
                    // that view's current configuration.
                    vmBindWxTitle = this.mboundView7.getResources().getString((vmBindWxGet) ? (R.string.bing_phone_title) : (R.string.user_info_bind_user_no));
                    vmBindWxState = this.mboundView9.getResources().getString((vmBindWxGet) ? (R.string.user_info_bind_user_yes) : (R.string.user_info_bind_user_no));
            }
            // 0x58 covers a userName change, a new vm or a full refresh; the value read here ends
            // up in tvPhone.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.userName;
                    }
                    updateRegistration(3, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh, which the constructor's invalidateAll
            // requests. The pairs are ivBack–1, llNickName–2, llUpdatePwd–3, mboundView8–4,
            // mboundView10–5, llDestroyUser–6 and tvExit–7.
            this.ivBack.setOnClickListener(mCallback49);
            this.llDestroyUser.setOnClickListener(mCallback54);
            this.llNickName.setOnClickListener(mCallback50);
            this.llUpdatePwd.setOnClickListener(mCallback51);
            this.mboundView10.setOnClickListener(mCallback53);
            this.mboundView8.setOnClickListener(mCallback52);
            this.tvExit.setOnClickListener(mCallback55);
        }
        // Guarded by the same 0x54 mask as the block that computed these values, so the visibility
        // and texts written here were all set in this pass.
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView10.setVisibility(vmBindWxViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmBindWxTitle);
            this.mboundView8.setVisibility(vmBindWxViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmBindWxState);
        }
        // loadImage receives the ObservableField itself rather than the string it holds.
        if ((dirtyFlags & 0x52L) != 0) {

            shix.utils.BindingAdapters.loadImage(this.mboundView2, vmAvatar);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, vmNickNameGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmUserNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with. mAct is read at click time, so a
        // click before any act is set does nothing.
        switch(sourceId) {
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act.backAction()
                shix.v365cam.pp.feature.about.UserActivity act = mAct;
                // act
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.backAction();
                }
                break;
            }
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act.clickNickName()
                shix.v365cam.pp.feature.about.UserActivity act = mAct;
                // act
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickNickName();
                }
                break;
            }
            case 3: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act.clickUpdatePwd()
                shix.v365cam.pp.feature.about.UserActivity act = mAct;
                // act
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickUpdatePwd();
                }
                break;
            }
            // Sources 4 and 5 come from mboundView8 and mboundView10, which executeBindings makes
            // INVISIBLE when bindWx is true, so those views take no touches in that state.
            case 4: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act.clickBindPhone()
                shix.v365cam.pp.feature.about.UserActivity act = mAct;
                // act
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickBindPhone();
                }
                break;
            }
            case 5: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act.clickBindEmail()
                shix.v365cam.pp.feature.about.UserActivity act = mAct;
                // act
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickBindEmail();
                }
                break;
            }
            case 6: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act.clickDeregisterAccount()
                shix.v365cam.pp.feature.about.UserActivity act = mAct;
                // act
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickDeregisterAccount();
                }
                break;
            }
            case 7: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act.clickLogout()
                shix.v365cam.pp.feature.about.UserActivity act = mAct;
                // act
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickLogout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
