/*
 * Binds the camera-list layout to its fragment, device repository and adapter, and routes three
 * view clicks back to the fragment. Each setter, and each change in one of three observable fields
 * (total device count, online device count, thumbnail mode), sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and recomputes
 * only the expressions whose inputs changed. The text view gets the hz_devicelist string filled
 * with the online count and then the total count, mboundView4 is visible only when the total is
 * zero, and imbtnView's icon follows the adapter's thumbMode flag.
 */
package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

import shix.v365cam.pp.feature.cameralist.CameraListAdapter;
import shix.v365cam.pp.feature.cameralist.FragmentCameraList;

/**
 * Implements OnClickListener.Listener so the three listener objects can forward clicks here
 * together with their source id.
 */
public class FragmentCameralistBindingImpl extends FragmentCameralistBinding implements com.elneren.shixipc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 of the bindings array are found by view id; slots 0 to 4 are located by
        // their binding tags and are the views that carry expressions or click handlers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_relativeLayout, 5);
        sViewsWithIds.put(R.id.main_edit, 6);
        sViewsWithIds.put(R.id.ivManyDev, 7);
        sViewsWithIds.put(R.id.srl_list, 8);
        sViewsWithIds.put(R.id.listviewCamera, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives the formatted counts, mboundView3 and mboundView4 get click handlers,
     * and mboundView4's visibility follows the total device count.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentCameralistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 10-slot array from view tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCameralistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching the three observables registered in
        // executeBindings: slot 0 devicesSize, 1 onLineDevicesSize, 2 thumbMode.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // records this binding on the root so a later bind on the same view returns it.
        this.imbtnView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 1);
        // Forces a first full bind: the field starts as all ones, and invalidateAll replaces that
        // with 0x40, the flag every branch of executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 is inside every mask (0x53,
                // 0x51, 0x64, 0x40), so every expression is recomputed anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 3 and 2 select frg, dm and adapter; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (4 == variableId) {
            setFrg((FragmentCameraList) variable);
        }
        else if (3 == variableId) {
            setDm((shix.repository.DeviceRepository) variable);
        }
        else if (2 == variableId) {
            setAdapter((CameraListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrg(@Nullable FragmentCameraList Frg) {
        this.mFrg = Frg;
        synchronized(this) {
            // Bit 0x8 is in none of the executeBindings masks because frg is read only when a
            // click arrives; the rebind still runs but updates nothing for this bit alone.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value; requestRebind
        // schedules the pass instead of running it here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setDm(@Nullable shix.repository.DeviceRepository Dm) {
        this.mDm = Dm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x53 and 0x51, so a new repository re-registers its observables
            // and recomputes both the count text and mboundView4's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAdapter(@Nullable CameraListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 is in mask 0x64, so a new adapter re-reads thumbMode and redraws the icon.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each cast relies on that slot
        // having been registered with the matching ObservableField type.
        switch (localFieldId) {
            case 0 :
                return onChangeDmDevicesSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDmOnLineDevicesSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAdapterThumbMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDmDevicesSize(androidx.databinding.ObservableField<java.lang.Integer> Dm_devicesSize, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField reports a
        // set; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDmOnLineDevicesSize(androidx.databinding.ObservableField<java.lang.Integer> Dm_OnLineDevicesSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x53, so an online-count change rebuilds the text
                    // but leaves visibility alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterThumbMode(androidx.databinding.ObservableField<java.lang.Boolean> Adapter_thumbMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x64, so only the icon is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a change made during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dmDevicesSizeInt0 = 0;
        java.lang.Integer dmOnLineDevicesSizeInt1 = null;
        java.lang.Integer dmDevicesSizeInt10 = null;
        boolean dmDevicesSizeEmpty2 = false;
        java.lang.String stringFormatDmOnLineDevicesSizeInt3DmDevicesSizeInt4 = null;
        // Variables are read once into locals so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        FragmentCameraList frg = mFrg;
        androidx.databinding.ObservableField<java.lang.Integer> dmDevicesSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> dmOnLineDevicesSize = null;
        shix.repository.DeviceRepository dm = mDm;
        boolean adapterThumbMode = false;
        androidx.databinding.ObservableField<java.lang.Boolean> adapterThumbMode1 = null;
        android.graphics.drawable.Drawable adapterItemIconDrawableAdapterListViewIconSelecte13 = null;
        CameraListAdapter adapter = mAdapter;

        // 0x53 covers the full-bind flag, dm and both count observables; any of them means the
        // text must be recomputed.
        if ((dirtyFlags & 0x53L) != 0) {
                if (dm != null) {
                    // read dm.devicesSize
                    dmDevicesSize = dm.devicesSize;
                    // read dm.onLineDevicesSize
                    dmOnLineDevicesSize = dm.onLineDevicesSize;
                }
                // Registration runs even when dm is null: passing null drops the listener on the
                // previous repository's field, so an old object stops causing rebinds.
                updateRegistration(0, dmDevicesSize);
                updateRegistration(1, dmOnLineDevicesSize);

                if (dmDevicesSize != null) {
                    // read dm.devicesSize.get()
                    dmDevicesSizeInt10 = dmDevicesSize.get();
                }
                // read dm.onLineDevicesSize.get()
                if (dmOnLineDevicesSize != null) {
                    dmOnLineDevicesSizeInt1 = dmOnLineDevicesSize.get();
                }

                // 0x51 leaves out the online count because visibility depends only on the total.
                if ((dirtyFlags & 0x51L) != 0) {
                    // read dm.devicesSize.get() == 0
                    dmDevicesSizeEmpty2 = safeUnbox(dmDevicesSizeInt10) == 0;
                    if(dmDevicesSizeEmpty2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    if(dmDevicesSizeEmpty2) {
                        // no devices yet: show the add-device entry
                        dmDevicesSizeInt0 = android.view.View.VISIBLE;
                    } else {
                        dmDevicesSizeInt0 = android.view.View.GONE;
                    }
                }

                // read String.format(getResources().getString(R.string.hz_devicelist),dm.onLineDevicesSize.get(),dm.devicesSize.get())
                stringFormatDmOnLineDevicesSizeInt3DmDevicesSizeInt4=String.format(mboundView1.getResources().getString(R.string.hz_devicelist),dmOnLineDevicesSizeInt1,dmDevicesSizeInt10);
        }
        // 0x64 covers the full-bind flag, the adapter and its thumbMode observable.
        if ((dirtyFlags & 0x64L) != 0) {

                if (adapter != null) {
                    // read adapter.thumbMode
                    adapterThumbMode1 = adapter.thumbMode;
                }
                // Slot 2 follows the current adapter's thumbMode; a null adapter unregisters it
                // and leaves the mode false, which selects home_head_list_select.
                updateRegistration(2, adapterThumbMode1);

                if (adapterThumbMode1 != null) {
                    // read adapter.thumbMode.get()
                    adapterThumbMode = safeUnbox(adapterThumbMode1.get());
                }

            if((dirtyFlags & 0x64L) != 0) {
                if(adapterThumbMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read adapterThumbMode ? @drawable/home_head_list_select_item : @drawable/home_head_list_select
                adapterItemIconDrawableAdapterListViewIconSelecte13 = (adapterThumbMode) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imbtnView.getContext(), R.drawable.home_head_list_select_item)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imbtnView.getContext(), R.drawable.home_head_list_select));
        }
        // Listeners are attached only on a full bind because the listener objects never change;
        // they read mFrg when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imbtnView.setOnClickListener(mCallback46);
            this.mboundView3.setOnClickListener(mCallback47);
            this.mboundView4.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Applied under the same mask that computed the drawable, so the local is always set
            // in this pass before use.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imbtnView, adapterItemIconDrawableAdapterListViewIconSelecte13);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatDmOnLineDevicesSizeInt3DmDevicesSizeInt4);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Applied only under 0x51, the mask that computed dmDevicesSizeInt0, so the local's
            // initial 0 is never used without being recomputed.
            this.mboundView4.setVisibility(dmDevicesSizeInt0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frg
        FragmentCameraList frg = mFrg;
        // frg
        FragmentCameraList frg1 = mFrg;
        // frg
        FragmentCameraList frg2 = mFrg;


        // Each case checks for a null fragment, so clicks before setFrg, or after it is set to
        // null, do nothing.
        switch(sourceId) {
            case 2: {
                // frg != null
                boolean fragJavaLangObjectNull = false;

                fragJavaLangObjectNull = (frg != null);
                if (fragJavaLangObjectNull) {

                    frg.addAction();
                }
                break;
            }
            // Source 3 (mboundView4) acts the same as source 2 (mboundView3): both call addAction.
            case 3: {
                // frg != null
                boolean fragJavaLangObjectNull = false;

                fragJavaLangObjectNull = (frg1 != null);
                if (fragJavaLangObjectNull) {

                    frg1.addAction();
                }
                break;
            }
            // Source 1 is imbtnView, whose icon reflects thumbMode.
            case 1: {
                // frg != null
                boolean fragJavaLangObjectNull = false;

                fragJavaLangObjectNull = (frg2 != null);
                if (fragJavaLangObjectNull) {

                    frg2.clickChangeItemShowMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dm.devicesSize
        flag 1 (0x2L): dm.onLineDevicesSize
        flag 2 (0x4L): adapter.thumbMode
        flag 3 (0x8L): frg
        flag 4 (0x10L): dm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): dm.devicesSize.get() != 0
        flag 8 (0x100L): dm.devicesSize.get() == 0
        flag 9 (0x200L): adapterThumbMode false
        flag 10 (0x400L): adapterThumbMode true
    flag mapping end*/
}
