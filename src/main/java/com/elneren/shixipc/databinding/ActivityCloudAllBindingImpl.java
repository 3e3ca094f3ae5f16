/*
 * A concrete binding for the cloud playback screen. It maps layout views into slots, keeps a
 * bitmask of pending changes, and on executeBindings copies view model state into the views and
 * attaches click listeners. setVm and setAct store their variable and set bits 0x10 and 0x20.
 * Changes in four observable view model fields (isCloudPause, showCloudControls,
 * showLoadingVideoProgress and currentSpeed) arrive through onFieldChange and set bits 0x1 to 0x8.
 * executeBindings reads and clears the mask under a lock, re-reads only the fields whose own bit,
 * the vm bit or the invalidate bit is set, then applies visibility and text. Six click listeners
 * share one handler, which dispatches on a source id to the activity or the view model and does
 * nothing while that target is null.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.utils.BindingAdapters;

public class ActivityCloudAllBindingImpl extends ActivityCloudAllBinding implements com.elneren.shixipc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 25 are found by id. Slots 0 to 8 are the views that expressions or listeners
        // touch, and these are found through their binding tags, so mapBindings fills 26 slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyHeader, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tvHeaderTitle, 11);
        sViewsWithIds.put(R.id.ivOperator1, 12);
        sViewsWithIds.put(R.id.ivOperator, 13);
        sViewsWithIds.put(R.id.frameLayout, 14);
        sViewsWithIds.put(R.id.fr_1, 15);
        sViewsWithIds.put(R.id.iv_video, 16);
        sViewsWithIds.put(R.id.rlBottom, 17);
        sViewsWithIds.put(R.id.progressBar1, 18);
        sViewsWithIds.put(R.id.sumtime, 19);
        sViewsWithIds.put(R.id.currenttime, 20);
        sViewsWithIds.put(R.id.takevideo_time, 21);
        sViewsWithIds.put(R.id.btn_play, 22);
        sViewsWithIds.put(R.id.ll_cloud_playback, 23);
        sViewsWithIds.put(R.id.rvCloudDate, 24);
        sViewsWithIds.put(R.id.rvCloudVideo, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that bindings touch without an id field. mboundView1 takes the back click, mboundView2
     * follows showLoadingVideoProgress, mboundView4 shows the speed text and takes the speed
     * click, and mboundView5 follows showCloudControls. mboundView6 and mboundView7 carry the
     * replay and pause clicks and are both driven by isCloudPause.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener passes its own source id to _internalCallbackOnClick. The numeric suffixes do
     * not follow the ids; for example, mCallback43 carries id 5.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;

    public ActivityCloudAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCloudAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one registration slot to each observed view model field,
        // matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (shix.view.ZoomDragFrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the tagged views once they have been resolved into fields.
        this.btnCloudType.setTag(null);
        this.ivVideo2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 1);
        // All six listeners are assigned before invalidateAll, so the first binding pass, which
        // attaches them under bit 0x40, finds them set.
        mCallback43 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.elneren.shixipc.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set here, yet every expression is still evaluated, because each
                // mask that executeBindings tests includes 0x40; for example, 0x51 is 0x40 | 0x10
                // | 0x1.
                mDirtyFlags = 0x40L;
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
        // Ids 5 and 1 select vm and act. These are the same numbers the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.cloud.CloudAllOssViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.cloud.CloudAllOssActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable shix.v365cam.pp.feature.cloud.CloudAllOssViewModel Vm) {
        // Setting bit 0x10 before requestRebind makes the scheduled pass treat vm as new, so all
        // four of its fields are re-read and re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAct(@Nullable shix.v365cam.pp.feature.cloud.CloudAllOssActivity Act) {
        // Bit 0x20 is in none of executeBindings' masks, because act is read only at click time in
        // _internalCallbackOnClick; the rebind requested here refreshes no view.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isCloudPause, 1
        // showCloudControls, 2 showLoadingVideoProgress and 3 currentSpeed. Returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCloudPause((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowCloudControls((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowLoadingVideoProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCurrentSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCloudPause(androidx.databinding.ObservableField<java.lang.Boolean> VmIsCloudPause, int fieldId) {
        // fieldId 0 means the field's whole value changed, which is what ObservableField.set
        // reports; other property ids are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowCloudControls(androidx.databinding.ObservableField<java.lang.Boolean> VmShowCloudControls, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowLoadingVideoProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmShowLoadingVideoProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentSpeed(androidx.databinding.ObservableField<java.lang.String> VmCurrentSpeed, int fieldId) {
        // Bit 0x8 is covered only by masks 0x58 and 0x5f, so a speed change re-reads and
        // re-applies just the speed text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Changes that arrive during this pass then
        // set fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsCloudPause = false;
        int vmIsCloudPauseAndroidxDatabindingViewDataBindingSafeUnboxVmIsCloudPauseVisibleViewGONE = 0;
        // mVm is read once, so every expression in this pass sees the same view model even if
        // setVm runs in the meantime.
        shix.v365cam.pp.feature.cloud.CloudAllOssViewModel vm = mVm;
        java.lang.Boolean vmIsCloudPauseBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsCloudPause1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowCloudControls = null;
        java.lang.String vmCurrentSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowLoadingVideoProgress = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentSpeed = null;

        // 0x5f covers the four field bits, the vm bit and the invalidate bit. When only act has
        // changed (0x20), this whole block is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Entered for an isCloudPause change, a new vm or a full invalidate.
            // updateRegistration also runs when the field is null, which drops the listener on any
            // earlier view model's field.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.isCloudPause
                        vmIsCloudPause1 = vm.isCloudPause;
                    }
                    updateRegistration(0, vmIsCloudPause1);


                    if (vmIsCloudPause1 != null) {
                        // read vm.isCloudPause.get()
                        vmIsCloudPauseBoolean = vmIsCloudPause1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCloudPause.get())
                    vmIsCloudPause = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCloudPauseBoolean);
                // Example: if isCloudPause holds null, safeUnbox gives false, so 0x80 is set in
                // the local copy and mboundView7 becomes VISIBLE.
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmIsCloudPause) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCloudPause.get()) ? View.GONE : View.VISIBLE
                vmIsCloudPauseAndroidxDatabindingViewDataBindingSafeUnboxVmIsCloudPauseVisibleViewGONE = ((vmIsCloudPause) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.showCloudControls
                        vmShowCloudControls = vm.showCloudControls;
                    }
                    // Only the registration happens here; the ObservableField itself, not its
                    // value, is later handed to setViewVisible.
                    updateRegistration(1, vmShowCloudControls);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.showLoadingVideoProgress
                        vmShowLoadingVideoProgress = vm.showLoadingVideoProgress;
                    }
                    updateRegistration(2, vmShowLoadingVideoProgress);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.currentSpeed
                        vmCurrentSpeed = vm.currentSpeed;
                    }
                    updateRegistration(3, vmCurrentSpeed);


                    // If vm or its currentSpeed is null, vmCurrentSpeedGet stays null, and setText
                    // then receives null.
                    if (vmCurrentSpeed != null) {
                        // read vm.currentSpeed.get()
                        vmCurrentSpeedGet = vmCurrentSpeed.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        // Replacing vm or act does not need them attached again, because the handler reads mVm and
        // mAct at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCloudType.setOnClickListener(mCallback44);
            this.ivVideo2.setOnClickListener(mCallback40);
            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView4.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Passes the ObservableField rather than its value, leaving it to the adapter to map a
            // null field or a null value to a visibility.
            BindingAdapters.setViewVisible(this.mboundView2, vmShowLoadingVideoProgress);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurrentSpeedGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            BindingAdapters.setViewVisible(this.mboundView5, vmShowCloudControls);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Both views follow the same field. mboundView6 goes through setViewVisible, and
            // mboundView7 is GONE while paused and VISIBLE otherwise.
            BindingAdapters.setViewVisible(this.mboundView6, vmIsCloudPause1);
            this.mboundView7.setVisibility(vmIsCloudPauseAndroidxDatabindingViewDataBindingSafeUnboxVmIsCloudPauseVisibleViewGONE);
        }
    }
    /**
     * Each listener calls this with its source id. Ids 1 and 6 go to the activity (clickBack and
     * clickCloudVideoType), and ids 2 to 5 go to the view model (clickSmallIv, clickSpeed,
     * replayCloudVideo and pauseCloudVideo). mAct and mVm are read once on entry, and each target
     * is null-checked, so a tap before setAct or setVm does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        shix.v365cam.pp.feature.cloud.CloudAllOssActivity act = mAct;
        // vm
        shix.v365cam.pp.feature.cloud.CloudAllOssViewModel vm = mVm;



        switch(sourceId) {
            // Id 1 comes from mCallback39 on mboundView1.
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // act.clickBack()
                    act.clickBack();
                }
                break;
            }
            // Id 5 comes from mCallback43 on mboundView7, the view that is VISIBLE while not
            // paused.
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.pauseCloudVideo()
                    vm.pauseCloudVideo();
                }
                break;
            }
            // Id 4 comes from mCallback42 on mboundView6, whose visibility follows isCloudPause.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.replayCloudVideo()
                    vm.replayCloudVideo();
                }
                break;
            }
            // Id 2 comes from mCallback40 on ivVideo2.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.clickSmallIv()
                    vm.clickSmallIv();
                }
                break;
            }
            // Id 6 comes from mCallback44 on btnCloudType.
            case 6: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // act.clickCloudVideoType()
                    act.clickCloudVideoType();
                }
                break;
            }
            // Id 3 comes from mCallback41 on mboundView4, the same view that shows currentSpeed.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.clickSpeed()
                    vm.clickSpeed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCloudPause
        flag 1 (0x2L): vm.showCloudControls
        flag 2 (0x4L): vm.showLoadingVideoProgress
        flag 3 (0x8L): vm.currentSpeed
        flag 4 (0x10L): vm
        flag 5 (0x20L): act
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(vm.isCloudPause.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): safeUnbox(vm.isCloudPause.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
