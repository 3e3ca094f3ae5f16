/*
 * Concrete binding for the media playback layout, whose root is a RelativeLayout. The layout has
 * no variables, so its bind pass only clears one dirty bit. The constructor maps the tree into a
 * nineteen-slot array and passes eighteen views to the parent by index. It then tags the root and
 * requests one initial pass.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public class ActivityFilesplayBindingImpl extends ActivityFilesplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Relative_top, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tv_head, 3);
        sViewsWithIds.put(R.id.done, 4);
        sViewsWithIds.put(R.id.tv_Electricity, 5);
        sViewsWithIds.put(R.id.ivBattery, 6);
        sViewsWithIds.put(R.id.fr_play, 7);
        sViewsWithIds.put(R.id.mVideoView, 8);
        sViewsWithIds.put(R.id.shix_LL_buttom, 9);
        sViewsWithIds.put(R.id.ll_video, 10);
        sViewsWithIds.put(R.id.im_video, 11);
        sViewsWithIds.put(R.id.tv_video, 12);
        sViewsWithIds.put(R.id.ll_pic, 13);
        sViewsWithIds.put(R.id.im_pic, 14);
        sViewsWithIds.put(R.id.tv_pic, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.btn_full, 17);
        sViewsWithIds.put(R.id.btn_full1, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityFilesplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       // The array has 19 slots: the root plus eighteen ids.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFilesplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, because this layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (tv.danmaku.ijk.media.widget.IjkVideoView) bindings[8]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (shix.view.MyTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // The cast requires the root element to be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x1 as the only bit, meaning a full bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears the flag without writing any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
