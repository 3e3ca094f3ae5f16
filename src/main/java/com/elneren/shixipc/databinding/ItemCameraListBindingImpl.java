/*
 * Binds one camera-list row to a DeviceItemViewModel and a CameraListAdapter, with a full-size set
 * of views and a parallel *Thumb set that show the same device data. Setting vm or adapter, or a
 * change in any of the twelve observable fields they expose, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits and updates only the views that depend on
 * them. Visibility comes from adapter.thumbMode (which layout shows), vm.isOnline (offline
 * notices) and vm.status (name versus status text); clickability, images and share-button
 * visibility are handed to BindingAdapters together with the observable fields themselves. Ten
 * click listeners call back through _internalCallbackOnClick, which reads mVm and mAdapter at
 * click time and passes the device's did to the matching adapter method.
 */
package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneren.shixipc.R;

import shix.utils.BindingAdapters;

/**
 * Implements the callback Listener interface so that each of the ten OnClickListener instances
 * built in the constructor can route its click here, tagged with its own source id.
 */
public class ItemCameraListBindingImpl extends ItemCameraListBinding implements com.elneren.shixipc.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id rather than by binding tag; those views carry no
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three container ids go to slots 26, 27 and 28 of the bindings array. The constructor
        // passes these to the superclass as the bottom-button container and the two status
        // containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_camera_status, 26);
        sViewsWithIds.put(R.id.cl_bottom_btns, 27);
        sViewsWithIds.put(R.id.cl_camera_status_thumb, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only in thumb mode, as the opposite of cardView, so it stays private instead of having
     * a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Hidden while the device is online. mboundView18 takes the opposite visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Its visibility follows vm.isOnline through BindingAdapters.setViewVisible, not through a
     * computed View constant.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // callbacks
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback holds the source id passed in the constructor, and _internalCallbackOnClick
     * switches on that id. The number in a field's name does not match its id: mCallback11 has
     * source id 5.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree and fills a 29-slot array, indices 0 to 28, from binding
     * tags and from the ids in sViewsWithIds. The private constructor then pulls the views out of
     * that array.
     */
    public ItemCameraListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the superclass is the number of observable-field slots. It matches local
     * field ids 0 to 11 used in onFieldChange and in the updateRegistration calls.
     */
    private ItemCameraListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views' tag slots
        // are free afterwards.
        this.cardView.setTag(null);
        this.cardViewThumb.setTag(null);
        this.ivCameraStatus.setTag(null);
        this.ivCameraStatusThumb.setTag(null);
        this.ivOffline.setTag(null);
        this.ivSnapshot.setTag(null);
        this.ivSnapshotThumb.setTag(null);
        this.llAlarmNotification.setTag(null);
        this.llAlarmNotificationThumb.setTag(null);
        this.llCloudPlayback.setTag(null);
        this.llCloudPlaybackThumb.setTag(null);
        this.llSetting.setTag(null);
        this.llSettingThumb.setTag(null);
        this.llShare.setTag(null);
        this.llShareThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevNameThumb.setTag(null);
        this.tvDevStatus.setTag(null);
        this.tvDevStatusThumb.setTag(null);
        this.tvOfflineContent.setTag(null);
        this.tvOfflineSubContent.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 9);
        // Source ids pair a full-size view with its thumbnail twin: 1 ivSnapshot and 6
        // cardViewThumb open the item, 2/7 share, 3/10 alarm notification, 4/9 setting, 5/8 cloud
        // playback, as wired in executeBindings.
        mCallback11 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 10);
        mCallback12 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 8);
        mCallback10 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings binds every view. That includes the
        // click listeners, which are attached only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing because the full-rebind bit 0x4000 is part of every mask tested
        // in executeBindings, so no other bit needs to stay set.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a setter, an observable change
            // or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5 and 2 are the ones this layout declares, for vm and adapter respectively.
        // The object is cast without a check, so a value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.cameralist.DeviceItemViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((shix.v365cam.pp.feature.cameralist.CameraListAdapter) variable);
        }
        else {
            // Returns false for any other id so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable shix.v365cam.pp.feature.cameralist.DeviceItemViewModel Vm) {
        // Only bit 12 is set. Every vm-dependent block in executeBindings runs again, but the
        // adapter block and the listener wiring do not.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that variable 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable shix.v365cam.pp.feature.cameralist.CameraListAdapter Adapter) {
        // Bit 13 is tested only by the 0x6001 mask, so a new adapter refreshes thumb-mode
        // visibility only. Click handlers read mAdapter directly when a click happens.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the field type registered in that slot. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterThumbMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanStep2Message((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLastOnlineTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStatusIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmCanStep2CloudPlayback((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsOnline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmOwner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmCanStep2Share((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmCoverImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmCanStep2Setting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmCanStep2Live((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterThumbMode(androidx.databinding.ObservableField<java.lang.Boolean> AdapterThumbMode, int fieldId) {
        // An ObservableField reports a value change with field id 0. Any other id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) is matched only by the adapter mask 0x6001.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1. Setting bit 0x2 makes the 0x5002 block re-read canStep2Message and reapply
     * clickability to both alarm-notification views.
     */
    private boolean onChangeVmCanStep2Message(androidx.databinding.ObservableField<java.lang.Boolean> VmCanStep2Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2. Bit 0x4 refreshes only tvOfflineSubContent's text.
     */
    private boolean onChangeVmLastOnlineTime(androidx.databinding.ObservableField<java.lang.String> VmLastOnlineTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3. Bit 0x8 reloads the status icon on both status image views.
     */
    private boolean onChangeVmStatusIcon(androidx.databinding.ObservableField<java.lang.Integer> VmStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4. Bit 0x10 reapplies cloud-playback clickability.
     */
    private boolean onChangeVmCanStep2CloudPlayback(androidx.databinding.ObservableField<java.lang.Boolean> VmCanStep2CloudPlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Bit 0x20 recomputes every online/offline visibility.
     */
    private boolean onChangeVmIsOnline(androidx.databinding.ObservableField<java.lang.Boolean> VmIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6. Bit 0x40 re-decides whether the name or the status text is shown.
     */
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7. Bit 0x80 reapplies share-button visibility.
     */
    private boolean onChangeVmOwner(androidx.databinding.ObservableField<java.lang.Boolean> VmOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8. Bit 0x100 reapplies share-button clickability.
     */
    private boolean onChangeVmCanStep2Share(androidx.databinding.ObservableField<java.lang.Boolean> VmCanStep2Share, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9. Bit 0x200 reloads the cover image into both snapshot views.
     */
    private boolean onChangeVmCoverImageUrl(androidx.databinding.ObservableField<java.lang.String> VmCoverImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10. Bit 0x400 reapplies setting clickability.
     */
    private boolean onChangeVmCanStep2Setting(androidx.databinding.ObservableField<java.lang.Boolean> VmCanStep2Setting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11. Bit 0x800 reapplies live-view clickability on cardViewThumb and ivSnapshot.
     */
    private boolean onChangeVmCanStep2Live(androidx.databinding.ObservableField<java.lang.Boolean> VmCanStep2Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so one pass works on a single vm and adapter, even if a
        // setter runs meanwhile. When vm is null, every derived value keeps the null, false or 0
        // default below.
        shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
        shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanStep2Message = null;
        java.lang.Boolean vmCanStep2MessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLastOnlineTime = null;
        java.lang.String vmLastOnlineTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmStatusIcon = null;
        java.lang.Integer vmStatusIconGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanStep2CloudPlayback = null;
        java.lang.Boolean vmCanStep2CloudPlaybackGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsOnline = null;
        boolean vmIsOnlineGet = false;
        int vmIsOnlineViewVISIBLEViewGONE = 0;
        int vmIsOnlineViewGONEViewVISIBLE = 0;
        java.lang.String vmDevName = null;
        int vmStatusStringId = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmStatus = null;
        int vmStatusGet = 0;
        boolean vmStatusIntTwo = false;
        boolean vmStatusIntNotTwo = false;
        int vmStatusIntTwoViewVISIBLEViewGONE = 0;
        int vmStatusIntNotTwoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmOwner = null;
        java.lang.Boolean vmOwnerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanStep2Share = null;
        java.lang.Boolean vmCanStep2ShareGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCoverImageUrl = null;
        java.lang.String vmCoverImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanStep2Setting = null;
        java.lang.Boolean vmCanStep2SettingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanStep2Live = null;
        java.lang.Boolean vmCanStep2LiveGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> adapterThumbMode = null;
        boolean adapterThumbModeGet = false;
        int adapterThumbModeViewVISIBLEViewGONE = 0;
        int adapterThumbModeViewGONEViewVISIBLE = 0;

        // 0x5ffe covers bits 1 to 12 plus the full bit 14, which is everything read from vm. For
        // example, setVm leaves 0x1000 and passes here, so every inner block with a 0x5xxx mask
        // runs; a lone isOnline change leaves 0x20, and of the inner blocks only 0x5020 runs.
        if ((dirtyFlags & 0x5ffeL) != 0) {


            // Each inner mask is the field's own bit plus 0x1000 (vm replaced) plus 0x4000 (full
            // rebind). A field is re-read when it changed, when the vm holding it changed, or on
            // first bind.
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (vm != null) {
                        // read vm.canStep2Message
                        vmCanStep2Message = vm.canStep2Message;
                    }
                    // Points slot 1's listener at the current field object, which may be null.
                    // After a vm swap, changes on the old vm's field no longer trigger rebinds and
                    // changes on the new one do.
                    updateRegistration(1, vmCanStep2Message);


                    // With no vm or no field, the value stays null. The field object itself,
                    // possibly null, is what goes to BindingAdapters later.
                    if (vmCanStep2Message != null) {
                        // read vm.canStep2Message.get()
                        vmCanStep2MessageGet = vmCanStep2Message.get();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (vm != null) {
                        // read vm.lastOnlineTime
                        vmLastOnlineTime = vm.lastOnlineTime;
                    }
                    updateRegistration(2, vmLastOnlineTime);


                    if (vmLastOnlineTime != null) {
                        // read vm.lastOnlineTime.get()
                        vmLastOnlineTimeGet = vmLastOnlineTime.get();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (vm != null) {
                        // read vm.statusIcon
                        vmStatusIcon = vm.statusIcon;
                    }
                    updateRegistration(3, vmStatusIcon);


                    if (vmStatusIcon != null) {
                        // read vm.statusIcon.get()
                        vmStatusIconGet = vmStatusIcon.get();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (vm != null) {
                        // read vm.canStep2CloudPlayback
                        vmCanStep2CloudPlayback = vm.canStep2CloudPlayback;
                    }
                    updateRegistration(4, vmCanStep2CloudPlayback);


                    if (vmCanStep2CloudPlayback != null) {
                        // read vm.canStep2CloudPlayback.get()
                        vmCanStep2CloudPlaybackGet = vmCanStep2CloudPlayback.get();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (vm != null) {
                        // read vm.isOnline
                        vmIsOnline = vm.isOnline;
                    }
                    // A null field or null value unboxes to false, so a row without data shows the
                    // offline views.
                    updateRegistration(5, vmIsOnline);


                    // read vm.isOnline.get()
                    vmIsOnlineGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOnline != null ? vmIsOnline.get() : null);
                if((dirtyFlags & 0x5020L) != 0) {
                    if(vmIsOnlineGet) {
                            dirtyFlags |= 0x4400000L;
                    }
                    else {
                            dirtyFlags |= 0x2200000L;
                    }
                }
                    // read vm.isOnline.get() ? View.VISIBLE : View.GONE
                    vmIsOnlineViewVISIBLEViewGONE = ((vmIsOnlineGet) ? (View.VISIBLE) : (View.GONE));
                    // read vm.isOnline.get() ? View.GONE : View.VISIBLE
                    vmIsOnlineViewGONEViewVISIBLE = ((vmIsOnlineGet) ? (View.GONE) : (View.VISIBLE));
            }
            // devName and statusStringId are plain fields with no observable registration. They
            // are re-read only when vm is set again or all bindings are invalidated.
            if ((dirtyFlags & 0x5000L) != 0) {

                    if (vm != null) {
                        // read vm.statusStringId
                        vmStatusStringId = vm.statusStringId;
                        // read vm.devName
                        vmDevName = vm.devName;
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.status;
                    }
                    // A null status unboxes to 0, which counts as "not 2": tvDevStatus is shown
                    // and tvDevName is hidden.
                    updateRegistration(6, vmStatus);


                    // read vm.status.get()
                    vmStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(vmStatus != null ? vmStatus.get() : null);
                // read vm.status.get() == 2
                vmStatusIntTwo = (vmStatusGet) == (2);
                // read vm.status.get() != 2
                vmStatusIntNotTwo = (vmStatusGet) != (2);
                if((dirtyFlags & 0x5040L) != 0) {
                    if(vmStatusIntTwo) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5040L) != 0) {
                    if(vmStatusIntNotTwo) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read vm.status.get() == 2 ? View.VISIBLE : View.GONE
                vmStatusIntTwoViewVISIBLEViewGONE = ((vmStatusIntTwo) ? (View.VISIBLE) : (View.GONE));
                // read vm.status.get() != 2 ? View.VISIBLE : View.GONE
                vmStatusIntNotTwoViewVISIBLEViewGONE = ((vmStatusIntNotTwo) ? (View.VISIBLE) : (View.GONE));
            }
            // owner decides whether the share buttons are visible. Its field is passed on as is,
            // not unboxed.
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (vm != null) {
                        // read vm.owner
                        vmOwner = vm.owner;
                    }
                    updateRegistration(7, vmOwner);


                    if (vmOwner != null) {
                        // read vm.owner.get()
                        vmOwnerGet = vmOwner.get();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (vm != null) {
                        // read vm.canStep2Share
                        vmCanStep2Share = vm.canStep2Share;
                    }
                    updateRegistration(8, vmCanStep2Share);


                    if (vmCanStep2Share != null) {
                        // read vm.canStep2Share.get()
                        vmCanStep2ShareGet = vmCanStep2Share.get();
                    }
            }
            // The cover URL field goes to BindingAdapters.loadImage. The value read here is not
            // used for the image itself.
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (vm != null) {
                        // read vm.coverImageUrl
                        vmCoverImageUrl = vm.coverImageUrl;
                    }
                    updateRegistration(9, vmCoverImageUrl);


                    if (vmCoverImageUrl != null) {
                        // read vm.coverImageUrl.get()
                        vmCoverImageUrlGet = vmCoverImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (vm != null) {
                        // read vm.canStep2Setting
                        vmCanStep2Setting = vm.canStep2Setting;
                    }
                    updateRegistration(10, vmCanStep2Setting);


                    if (vmCanStep2Setting != null) {
                        // read vm.canStep2Setting.get()
                        vmCanStep2SettingGet = vmCanStep2Setting.get();
                    }
            }
            // The same canStep2Live field controls clickability of both cardViewThumb and
            // ivSnapshot.
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (vm != null) {
                        // read vm.canStep2Live
                        vmCanStep2Live = vm.canStep2Live;
                    }
                    updateRegistration(11, vmCanStep2Live);


                    if (vmCanStep2Live != null) {
                        // read vm.canStep2Live.get()
                        vmCanStep2LiveGet = vmCanStep2Live.get();
                    }
            }
        }
        // This block sits outside the vm block because thumbMode belongs to the adapter. It runs
        // on slot 0 changes, on setAdapter (0x2000) and on a full rebind.
        if ((dirtyFlags & 0x6001L) != 0) {

                    if (adapter != null) {
                        // read adapter.thumbMode
                        adapterThumbMode = adapter.thumbMode;
                    }
                    updateRegistration(0, adapterThumbMode);


                    // read adapter.thumbMode.get()
                    adapterThumbModeGet = androidx.databinding.ViewDataBinding.safeUnbox(adapterThumbMode != null ? adapterThumbMode.get() : null);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(adapterThumbModeGet) {
                            dirtyFlags |= 0x1100000L;
                    }
                    else {
                            dirtyFlags |= 0x880000L;
                    }
                }
                // read adapter.thumbMode.get() ? View.VISIBLE : View.GONE
                adapterThumbModeViewVISIBLEViewGONE = ((adapterThumbModeGet) ? (View.VISIBLE) : (View.GONE));
                // read adapter.thumbMode.get() ? View.GONE : View.VISIBLE
                adapterThumbModeViewGONEViewVISIBLE = ((adapterThumbModeGet) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6001L) != 0) {
            // thumbMode true hides cardView and shows mboundView14; false or null does the
            // reverse. Exactly one of the two is visible after a pass.
            this.cardView.setVisibility(adapterThumbModeViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(adapterThumbModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            // Passes the ObservableField itself, so BindingAdapters decides how to treat a null
            // field or a null value.
            BindingAdapters.setViewClickable(this.cardViewThumb, vmCanStep2Live);
            BindingAdapters.setViewClickable(this.ivSnapshot, vmCanStep2Live);
        }
        // Listeners are attached only on a full rebind because they read mVm and mAdapter at click
        // time. A later setVm or setAdapter does not need to reattach them.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.cardViewThumb.setOnClickListener(mCallback12);
            this.ivSnapshot.setOnClickListener(mCallback7);
            this.llAlarmNotification.setOnClickListener(mCallback9);
            this.llAlarmNotificationThumb.setOnClickListener(mCallback16);
            this.llCloudPlayback.setOnClickListener(mCallback11);
            this.llCloudPlaybackThumb.setOnClickListener(mCallback14);
            this.llSetting.setOnClickListener(mCallback10);
            this.llSettingThumb.setOnClickListener(mCallback15);
            this.llShare.setOnClickListener(mCallback8);
            this.llShareThumb.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // Both status image views get the same icon field, so the full and thumbnail layouts
            // stay in step.
            BindingAdapters.loadImageFromResource(this.ivCameraStatus, vmStatusIcon);
            BindingAdapters.loadImageFromResource(this.ivCameraStatusThumb, vmStatusIcon);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // Online: ivOffline, mboundView17 and both offline texts are GONE and mboundView18 is
            // VISIBLE. Offline: the reverse.
            this.ivOffline.setVisibility(vmIsOnlineViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(vmIsOnlineViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(vmIsOnlineViewVISIBLEViewGONE);
            // Unlike its siblings, mboundView3 receives the isOnline field, and
            // BindingAdapters.setViewVisible maps it to a visibility.
            BindingAdapters.setViewVisible(this.mboundView3, vmIsOnline);
            this.tvOfflineContent.setVisibility(vmIsOnlineViewGONEViewVISIBLE);
            this.tvOfflineSubContent.setVisibility(vmIsOnlineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            // Both snapshot views load from the same URL field.
            BindingAdapters.loadImage(this.ivSnapshot, vmCoverImageUrl);
            BindingAdapters.loadImage(this.ivSnapshotThumb, vmCoverImageUrl);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            // Alarm-notification clickability follows canStep2Message on both layouts.
            BindingAdapters.setViewClickable(this.llAlarmNotification, vmCanStep2Message);
            BindingAdapters.setViewClickable(this.llAlarmNotificationThumb, vmCanStep2Message);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            BindingAdapters.setViewClickable(this.llCloudPlayback, vmCanStep2CloudPlayback);
            BindingAdapters.setViewClickable(this.llCloudPlaybackThumb, vmCanStep2CloudPlayback);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            BindingAdapters.setViewClickable(this.llSetting, vmCanStep2Setting);
            BindingAdapters.setViewClickable(this.llSettingThumb, vmCanStep2Setting);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // llShare and llShareThumb also receive clickability from canStep2Share in the next
            // block. Each flag updates independently when its own bit is set.
            BindingAdapters.setViewVisible(this.llShare, vmOwner);
            BindingAdapters.setViewVisible(this.llShareThumb, vmOwner);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            BindingAdapters.setViewClickable(this.llShare, vmCanStep2Share);
            BindingAdapters.setViewClickable(this.llShareThumb, vmCanStep2Share);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            // status 2 shows the device name and hides the status text, for example status 2 gives
            // tvDevName VISIBLE and tvDevStatus GONE. Any other value, 0 included, gives the
            // opposite.
            this.tvDevName.setVisibility(vmStatusIntTwoViewVISIBLEViewGONE);
            this.tvDevNameThumb.setVisibility(vmStatusIntTwoViewVISIBLEViewGONE);
            this.tvDevStatus.setVisibility(vmStatusIntNotTwoViewVISIBLEViewGONE);
            this.tvDevStatusThumb.setVisibility(vmStatusIntNotTwoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // The name uses the library text adapter, which accepts a null name when vm is null.
            TextViewBindingAdapter.setText(this.tvDevName, vmDevName);
            TextViewBindingAdapter.setText(this.tvDevNameThumb, vmDevName);
            // Uses the int overload, so statusStringId is treated as a string resource id.
            this.tvDevStatus.setText(vmStatusStringId);
            this.tvDevStatusThumb.setText(vmStatusStringId);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            // Only the value of lastOnlineTime is shown, on the sub-content line under the offline
            // notice.
            TextViewBindingAdapter.setText(this.tvOfflineSubContent, vmLastOnlineTimeGet);
        }
    }

    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor. Each case re-reads
        // mVm and mAdapter so a click acts on the row's current data.
        switch(sourceId) {
            case 1: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                // When either the adapter or the vm is missing, the click does nothing.
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {



                        // Source 1 comes from ivSnapshot and source 6 from cardViewThumb. Both
                        // open the item by its did.
                        adapter.clickItem(vm.did);
                    }
                }
                break;
            }
            case 2: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {



                        // Share from llShare, source 2. llShareThumb (source 7) makes the same
                        // call.
                        adapter.clickShare(vm.did);
                    }
                }
                break;
            }
            case 3: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {



                        // Alarm notification, full layout. Source 10 is its thumbnail twin.
                        adapter.clickMessageInfo(vm.did);
                    }
                }
                break;
            }
            case 4: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {



                        // Setting, full layout. Source 9 is its thumbnail twin.
                        adapter.clickSetting(vm.did);
                    }
                }
                break;
            }
            case 5: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                adapterJavaLangObjectNull = (adapter) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {






                        // Cloud playback also passes devName, read from the vm when the click
                        // happens.
                        adapter.clickCloudPlayback(vm.did, vm.devName);
                    }
                }
                break;
            }
            case 6: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {



                        adapter.clickItem(vm.did);
                    }
                }
                break;
            }
            case 7: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {



                        adapter.clickShare(vm.did);
                    }
                }
                break;
            }
            case 8: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                adapterJavaLangObjectNull = (adapter) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {






                        // Thumbnail cloud playback behaves the same as source 5.
                        adapter.clickCloudPlayback(vm.did, vm.devName);
                    }
                }
                break;
            }
            case 9: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {



                        adapter.clickSetting(vm.did);
                    }
                }
                break;
            }
            case 10: {
                shix.v365cam.pp.feature.cameralist.DeviceItemViewModel vm = mVm;
                // adapter
                shix.v365cam.pp.feature.cameralist.CameraListAdapter adapter = mAdapter;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    if (vmJavaLangObjectNull) {



                        // Thumbnail alarm notification calls clickMessageInfo just as source 3
                        // does.
                        adapter.clickMessageInfo(vm.did);
                    }
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-11 observable fields, bit 12 vm, bit 13 adapter, bit 14 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
