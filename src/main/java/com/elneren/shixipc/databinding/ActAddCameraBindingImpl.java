/*
 * Concrete binding for act_add_camera that locates its views once and then has nothing to bind.
 * The static table maps each view id to a slot in the array that mapBindings fills. The
 * constructor casts each slot to its widget type and passes it to the superclass, with slot 0, the
 * root, becoming topView. There are no variables and no observable fields, so setVariable stores
 * nothing, onFieldChange never reports a change, and executeBindings only clears the flag that
 * invalidateAll sets.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public class ActAddCameraBindingImpl extends ActAddCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor: R.id.editDID
        // maps to 9, so bindings[9] is cast to EditText and becomes editDID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Relative_top, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.textview_add_camera, 3);
        sViewsWithIds.put(R.id.done1, 4);
        sViewsWithIds.put(R.id.llEdName, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.editDevName, 7);
        sViewsWithIds.put(R.id.viewDid, 8);
        sViewsWithIds.put(R.id.editDID, 9);
        sViewsWithIds.put(R.id.viewPwd, 10);
        sViewsWithIds.put(R.id.editUser, 11);
        sViewsWithIds.put(R.id.llEditPwd, 12);
        sViewsWithIds.put(R.id.editPwd, 13);
        sViewsWithIds.put(R.id.iv_pwd_hint, 14);
        sViewsWithIds.put(R.id.llEditNewPwd, 15);
        sViewsWithIds.put(R.id.editNewPwd, 16);
        sViewsWithIds.put(R.id.editPwdConfirm, 17);
        sViewsWithIds.put(R.id.btn_searchCamera, 18);
        sViewsWithIds.put(R.id.scanID, 19);
        sViewsWithIds.put(R.id.done, 20);
        sViewsWithIds.put(R.id.delbtn, 21);
        sViewsWithIds.put(R.id.btnCancel, 22);
    }
    /**
     * Starts with every bit set so hasPendingBindings is true before the first executeBindings;
     * the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActAddCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 23 slots: slot 0 for the root plus the 22 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActAddCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[19]
            , (shix.view.MyTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the tag on the root layout, then setRootTag records this binding on root so it
        // can later be found from that view.
        this.topView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which for this layout only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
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
        // Returns true for every variableId while storing nothing.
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
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads; nothing else needs applying.
            mDirtyFlags = 0;
        }
    }
}
