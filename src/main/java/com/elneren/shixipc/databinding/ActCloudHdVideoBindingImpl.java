/*
 * Implements ActCloudHdVideoBinding by locating the layout's views and passing them to the
 * superclass. A static table assigns each view id a slot, mapBindings fills an array using those
 * slots, and the private constructor casts each slot into the matching constructor parameter.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * but there are no variables to bind, so a rebind only clears the flag.
 */
package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shixipc.R;

public class ActCloudHdVideoBindingImpl extends ActCloudHdVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views occupy slots 1 through 13, and slot 0 holds the root layout. That totals 14
        // entries, which is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hdsurfaceview1, 1);
        sViewsWithIds.put(R.id.img_playvideo, 2);
        sViewsWithIds.put(R.id.img_pause, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.takevideo_title, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.progressBar1, 9);
        sViewsWithIds.put(R.id.sumtime, 10);
        sViewsWithIds.put(R.id.currenttime, 11);
        sViewsWithIds.put(R.id.takevideo_time, 12);
        sViewsWithIds.put(R.id.btn_play, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActCloudHdVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's tree and returns an Object array of 14 entries,
        // indexed by the slot numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActCloudHdVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. bindings[8] comes first because the superclass takes views
        // alphabetically, starting with bottom, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root layout's tag frees it. setRootTag then records this binding on root so
        // that a later bind call on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags from its all-ones starting value to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, marking a full rebind as pending.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId without storing anything, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value makes hasPendingBindings report true from field initialization
     * until the constructor's invalidateAll call replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
