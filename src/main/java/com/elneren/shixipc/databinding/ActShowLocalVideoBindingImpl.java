/*
 * Connects the local video layout to a ShowLocalVideoActivity and sends two clicks to it. The
 * constructor maps an 18-slot array, passes seventeen views to the superclass and keeps the root
 * FrameLayout. It creates two callbacks tagged 1 for ivBack and 2 for btnPlay, then calls
 * invalidateAll. executeBindings attaches the callbacks only on a full rebind (bit 0x2). setAct
 * sets bit 0x1 instead, and the callbacks read mAct at click time. mDirtyFlags is read and written
 * under synchronized(this).
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

public class ActShowLocalVideoBindingImpl extends ActShowLocalVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not in this map: they hold ivBack and btnPlay, the views with click
        // bindings. Slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.framlay, 3);
        sViewsWithIds.put(R.id.fr_0, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.framlay1, 7);
        sViewsWithIds.put(R.id.fr_1, 8);
        sViewsWithIds.put(R.id.videoView1, 9);
        sViewsWithIds.put(R.id.img_pause, 10);
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.takevideo_title, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.progressBar1, 14);
        sViewsWithIds.put(R.id.sumtime, 15);
        sViewsWithIds.put(R.id.currenttime, 16);
        sViewsWithIds.put(R.id.takevideo_time, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;

    public ActShowLocalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, one more than the highest slot, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActShowLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, for example slot 13 is bottom,
        // slot 2 is btnPlay and slot 1 is ivBack.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (shix.view.ZoomDragFrameLayout) bindings[4]
            , (shix.view.ZoomDragFrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the layout's binding tags from the two clickable views.
        this.btnPlay.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        // Runs last, so the callbacks exist before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Assigning it drops any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Also true for the all-ones start value, before the constructor's invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.ShowLocalVideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable shix.v365cam.pp.feature.ShowLocalVideoActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so swapping the activity does not reattach the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 1 (Act) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes made during the pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        shix.v365cam.pp.feature.ShowLocalVideoActivity Act = mAct;
        // Right after construction the flags are 0x2 and both listeners are attached. After only
        // setAct the flags are 0x1, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPlay.setOnClickListener(mCallback30);
            this.ivBack.setOnClickListener(mCallback29);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If mAct is null, a click does nothing. A tap on ivBack arrives as id 1.
        switch(sourceId) {
            case 1: {
                shix.v365cam.pp.feature.ShowLocalVideoActivity Act = mAct;
                boolean ActJavaLangObjectNull = false;
                ActJavaLangObjectNull = (Act) != (null);
                if (ActJavaLangObjectNull) {
                    Act.clickBack();
                }
                break;
            }
            // btnPlay's callback, created with id 2.
            case 2: {
                shix.v365cam.pp.feature.ShowLocalVideoActivity Act1 = mAct;
                boolean ActJavaLangObjectNull1 = false;
                ActJavaLangObjectNull1 = (Act1) != (null);
                if (ActJavaLangObjectNull1) {
                    Act1.clickPlayBtn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
