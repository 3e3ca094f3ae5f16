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
 * Binds the motion alarm layout to act and vm. The switch and the two option rows follow
 * vm.clickable, which turns true once the device settings have loaded; the rows and the back icon
 * call the activity.
 */
public class ActivitySettingAlarmBindingImpl extends ActivitySettingAlarmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-4 are the root and the bound views. The two value texts are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pirsensitive, 5);
        sViewsWithIds.put(R.id.tv_pir_delay_time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback141;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback143;

    public ActivitySettingAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: id 0 is vm.clickable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (shix.view.SwitchView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.svMoveDetect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new OnClickListener(this, 1);
        mCallback142 = new OnClickListener(this, 2);
        mCallback143 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, so it rebinds vm.clickable and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.setting.SettingAlarmViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.setting.SettingAlarmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable shix.v365cam.pp.feature.setting.SettingAlarmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm re-reads and re-registers vm.clickable (mask 0xb).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable shix.v365cam.pp.feature.setting.SettingAlarmActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // act is read only when a click arrives, so no view changes here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClickable(androidx.databinding.ObservableField<java.lang.Boolean> VmClickable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmClickable = null;
        shix.v365cam.pp.feature.setting.SettingAlarmViewModel vm = mVm;

        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.clickable
                    vmClickable = vm.clickable;
                }
                // Registering null when vm is gone drops the old field's listener.
                updateRegistration(0, vmClickable);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback141);
            this.mboundView3.setOnClickListener(mCallback142);
            this.mboundView4.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applied after the listeners, which would make the rows clickable again. The value
            // stays null, and the rows locked, until the settings have loaded.
            BindingAdapters.setViewClickable(this.mboundView3, vmClickable);
            BindingAdapters.setViewClickable(this.mboundView4, vmClickable);
            BindingAdapters.setViewClickable(this.svMoveDetect, vmClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        shix.v365cam.pp.feature.setting.SettingAlarmActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;

        // 1 is back, 2 the sensitivity row and 3 the alarm interval row. Nothing happens before
        // act is set.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    act.backAction();
                    break;
                }
                case 2: {
                    act.selectPirsensitive();
                    break;
                }
                case 3: {
                    act.selectPirDelayTime();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.clickable
        flag 1 (0x2L): vm
        flag 2 (0x4L): act
        flag 3 (0x8L): null
    flag mapping end*/
}
