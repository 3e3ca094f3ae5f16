/*
 * Keeps the two text fields of the Wi-Fi connection screen in two-way sync with the etName and
 * etPwd ObservableFields of a ConnectWifiViewModel. A new view model or a write to either field
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then copies only the dirty
 * values into the EditTexts. Text the user types flows back through the two
 * InverseBindingListeners into the same fields. The bitmask is read and cleared under the object's
 * lock, and the views are updated outside it.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.connectWifi.ConnectWifiViewModel;

public class ActivityConnectWifiBindingImpl extends ActivityConnectWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, with slot 0 as the root. Slots 1 and
     * 2 are absent because the two EditTexts carry binding expressions and are found by their
     * binding tags instead. The constructor's casts read these same indices, so the table and the
     * casts must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.textview_add_camera, 5);
        sViewsWithIds.put(R.id.tvSelectWifi, 6);
        sViewsWithIds.put(R.id.edit_wify_pass_eye, 7);
        sViewsWithIds.put(R.id.checkbox_agree, 8);
        sViewsWithIds.put(R.id.tvSavePwd, 9);
        sViewsWithIds.put(R.id.tvNext, 10);
        sViewsWithIds.put(R.id.tvIs5g, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etWifiNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the name EditText's text changes, through the watcher that executeBindings
        // installs. If there is no view model or etName is null, the edit is dropped. Setting the
        // field fires onChangeVmEtName, which marks bit 0x2 and sends the text back to the view on
        // the next pass.
        @Override
        public void onChange() {
            // write the edited text back into vm.etName
            java.lang.String enteredName = TextViewBindingAdapter.getTextString(etWifiName);
            ConnectWifiViewModel viewModel = mVm;
            if (viewModel != null) {
                ObservableField<java.lang.String> nameField = viewModel.etName;
                if (nameField != null) {
                    nameField.set(enteredName);
                }
            }
        }
    };
    /**
     * Does the same round trip as the name listener, but for the password EditText and vm.etPwd.
     * That field maps to dirty bit 0x1.
     */
    private InverseBindingListener etWifiPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into vm.etPwd
            java.lang.String enteredPwd = TextViewBindingAdapter.getTextString(etWifiPass);
            ConnectWifiViewModel viewModel = mVm;
            if (viewModel != null) {
                ObservableField<java.lang.String> pwdField = viewModel.etPwd;
                if (pwdField != null) {
                    pwdField.set(enteredPwd);
                }
            }
        }
    };

    public ActivityConnectWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots: the root at 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConnectWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots later used by updateRegistration: slot 0 for
        // etPwd and slot 1 for etName.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (shix.view.MyTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that were used to locate the two EditTexts during mapping.
        this.etWifiName.setTag(null);
        this.etWifiPass.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a full invalidate sets bit 0x8. executeBindings uses it to install the text
                // watchers. Because both masks 0xd and 0xe include it, it also forces both texts
                // to be read and written.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
        // Accepts only id 5, the same id that setVm notifies. Any other id leaves the binding
        // unchanged and returns false.
        if (5 == variableId) {
            setVm((ConnectWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConnectWifiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the view model itself. Masks 0xd and 0xe both contain it, so a new
            // view model re-registers and refreshes both fields. Example: setting mVm to null
            // unregisters slots 0 and 1 and gives both EditTexts null text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots in executeBindings: 0 is etPwd and 1
        // is etName. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEtPwd((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmEtName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEtPwd(androidx.databinding.ObservableField<String> VmEtPwd, int fieldId) {
        // A fieldId of 0 means the whole value changed, which is what ObservableField.set reports.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEtName(androidx.databinding.ObservableField<String> VmEtName, int fieldId) {
        // Matches onChangeVmEtPwd, but marks bit 0x2 for etName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while the views are being written then sets fresh bits and triggers another pass,
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEtPwdGet = null;
        ConnectWifiViewModel vm = mVm;
        java.lang.String vmEtNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEtName = null;
        androidx.databinding.ObservableField<java.lang.String> vmEtPwd = null;

        // 0xf covers all four bits. When none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is etPwd 0x1 plus vm 0x4 plus full 0x8. A name-only change (0x2) therefore skips
            // the password read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.etPwd
                    vmEtPwd = vm.etPwd;
                }
                // Runs even when vmEtPwd is null, so the listener on a previous view model's field
                // is dropped.
                updateRegistration(0, vmEtPwd);

                if (vmEtPwd != null) {
                    // read vm.etPwd.get()
                    vmEtPwdGet = vmEtPwd.get();
                }
            }
            // 0xe is etName 0x2 plus vm 0x4 plus full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.etName
                    vmEtName = vm.etName;
                }
                updateRegistration(1, vmEtName);

                if (vmEtName != null) {
                    // read vm.etName.get()
                    vmEtNameGet = vmEtName.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This keeps the echo from the inverse listener from resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifiName, vmEtNameGet);
        }
        // The watchers are installed only on a full invalidate, which the constructor performs.
        // Each EditText therefore gets its listener once, not on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifiPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the password read above. When vm or etPwd is null, the field
            // gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifiPass, vmEtPwdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.etPwd
        flag 1 (0x2L): vm.etName
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
