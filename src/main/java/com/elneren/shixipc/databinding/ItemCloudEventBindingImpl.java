/*
 * Concrete binding for the cloud-event row. It keeps a bit set of pending changes and fills it
 * from three sources: setVm, invalidateAll, and listeners on the model's coverImageUrl, uploadTime
 * and isSelect observables. executeBindings takes that set under the lock, clears it, and
 * refreshes only the views whose inputs changed. It rewrites the time text, passes the cover
 * observable to the image loader, and gives the root layout a border when the row is selected.
 * Each pass also moves the listeners onto the fields of the current model, so that later edits
 * trigger another pass.
 */
package com.elneren.shixipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elneren.shixipc.R;

import shix.utils.BindingAdapters;
import shix.v365cam.pp.feature.cloud.ItemCloudEventViewModel;

public class ItemCloudEventBindingImpl extends ItemCloudEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 3);
        sViewsWithIds.put(R.id.alarm_log_left, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings fills five slots: 0 root layout, 1 time text, 2 cover image, 3 item layout, 4
     * left label.
     */
    public ItemCloudEventBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCloudEventBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Three tracked observables: coverImageUrl in local slot 0, uploadTime in slot 1, isSelect
        // in slot 2.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Clears the binding tags that were used to find these views. The two id-mapped views
        // carry no such tag.
        this.alarmLogTime.setTag(null);
        this.buttonCheckPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. It is part of every mask that executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 (vm) is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "vm" variable
        if (5 == variableId) {
            setVm((ItemCloudEventViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemCloudEventViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 marks the model itself as replaced. Like 0x10, it sits in all three masks, so
            // every field is re-read from the new model and its listener is re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Maps a change in a registered observable to its dirty bit. Returning true lets the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCoverImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmUploadTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observable, sets the bit. Other ids are ignored and
     * return false.
     */
    private boolean onChangeVmCoverImageUrl(androidx.databinding.ObservableField<java.lang.String> VmCoverImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmUploadTime(androidx.databinding.ObservableField<java.lang.String> VmUploadTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSelect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 cover URL, 0x2 upload time, 0x4 selection, 0x8 new model, 0x10 full refresh. The
     * flags are copied and cleared under the lock, so a change that arrives during this pass sets
     * new bits for a later pass. Example: a change to uploadTime alone gives 0x2. That matches
     * 0x1a but not 0x19 or 0x1c, so only the time text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> VmCoverImageUrl = null;
        Drawable vmIsSelectBackground = null;
        String VmUploadTimeGet = null;
        Boolean VmIsSelectGet = null;
        boolean safeUnboxVmIsSelectGet = false;
        ObservableField<String> VmUploadTime = null;
        ObservableField<Boolean> VmIsSelect = null;
        ItemCloudEventViewModel vm = mVm;
        String VmCoverImageUrlGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.coverImageUrl
                        VmCoverImageUrl = vm.coverImageUrl;
                    }
                    // Moves the slot-0 listener onto the current field, or drops it when there is
                    // no model, so later cover changes arrive through slot 0.
                    updateRegistration(0, VmCoverImageUrl);


                    if (VmCoverImageUrl != null) {
                        // read vm.coverImageUrl.get()
                        VmCoverImageUrlGet = VmCoverImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.uploadTime
                        VmUploadTime = vm.uploadTime;
                    }
                    updateRegistration(1, VmUploadTime);


                    if (VmUploadTime != null) {
                        // read vm.uploadTime.get()
                        VmUploadTimeGet = VmUploadTime.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.isSelect
                        VmIsSelect = vm.isSelect;
                    }
                    updateRegistration(2, VmIsSelect);


                    if (VmIsSelect != null) {
                        // read vm.isSelect.get()
                        VmIsSelectGet = VmIsSelect.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelect.get())
                    safeUnboxVmIsSelectGet = ViewDataBinding.safeUnbox(VmIsSelectGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxVmIsSelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // A selected row gets bg_border_video. Otherwise the drawable is null, and
                    // setting it clears any earlier background. safeUnbox reads a null Boolean as
                    // false, so a missing model shows no border.
                    vmIsSelectBackground = safeUnboxVmIsSelectGet ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_border_video) : null;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.alarmLogTime, VmUploadTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the observable itself, not its string, and null when there is no model.
            BindingAdapters.loadImage(this.buttonCheckPic, VmCoverImageUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The selection border goes on the root layout, not on llItem.
            ViewBindingAdapter.setBackground(this.mboundView0, vmIsSelectBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
