/*
 * Connects the Wi-Fi settings layout to a SettingWifiActivity and sends three clicks to it. The
 * constructor maps the inflated view tree into a 26-slot array using sViewsWithIds, passes the
 * views with ids to the superclass, and keeps two views without ids (slots 1 and 2). It then
 * builds three click callbacks tagged with source ids 1 to 3 and calls invalidateAll to schedule
 * the first rebind. executeBindings attaches the callbacks, and _internalCallbackOnClick reads
 * mAct when a click happens. mDirtyFlags is shared state, and every read or write of it is guarded
 * by synchronized(this).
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

public class ActSettingWifiBindingImpl extends ActSettingWifiBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a layout id to its slot in the bindings array. Slots 0 to 3 are absent
        // from this map; the constructor reads them as the root RelativeLayout, the two unnamed
        // views and wifiBtnManger.
        sViewsWithIds.put(R.id.Relative_top, 4);
        sViewsWithIds.put(R.id.tv_camera_setting, 5);
        sViewsWithIds.put(R.id.ssid, 6);
        sViewsWithIds.put(R.id.wifi_tv_name, 7);
        sViewsWithIds.put(R.id.wifi_img_drop, 8);
        sViewsWithIds.put(R.id.wifi_tv_prompt, 9);
        sViewsWithIds.put(R.id.wifi_sigalview, 10);
        sViewsWithIds.put(R.id.wifi_tv_sigal, 11);
        sViewsWithIds.put(R.id.textView1, 12);
        sViewsWithIds.put(R.id.wifi_tv_safe, 13);
        sViewsWithIds.put(R.id.wifi_pwd_view, 14);
        sViewsWithIds.put(R.id.wifi_edit_pwd, 15);
        sViewsWithIds.put(R.id.wifi_cbox_show_pwd, 16);
        sViewsWithIds.put(R.id.wep_show1, 17);
        sViewsWithIds.put(R.id.group1, 18);
        sViewsWithIds.put(R.id.rb1, 19);
        sViewsWithIds.put(R.id.rb2, 20);
        sViewsWithIds.put(R.id.wep_show2, 21);
        sViewsWithIds.put(R.id.group2, 22);
        sViewsWithIds.put(R.id.rb3, 23);
        sViewsWithIds.put(R.id.rb4, 24);
        sViewsWithIds.put(R.id.wifi_listview, 25);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public ActSettingWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 must be larger than the highest slot, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActSettingWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type and parameter position of the superclass constructor.
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (shix.view.MyTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (shix.view.MyTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ListView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (shix.view.MyTextView) bindings[7]
            , (shix.view.MyTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tag that the layout put on the view, so the view's tag is free again.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.topView.setTag(null);
        this.wifiBtnManger.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Runs after the callbacks are created, so the first executeBindings never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". The code assigns it instead of OR-ing it in,
                // so any pending 0x1 bit is dropped, because the full pass covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones value that the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is Act. Any other id returns false so the caller knows the value was not
        // taken. A value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.setting.SettingWifiActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable shix.v365cam.pp.feature.setting.SettingWifiActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test. So a new activity triggers
            // an empty pass, and the callbacks pick it up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock. Flags set while binding
            // runs then start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        shix.v365cam.pp.feature.setting.SettingWifiActivity Act = mAct;
        // After the constructor the flags are 0x2, so the listeners get attached. After setAct
        // alone the flags are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.wifiBtnManger.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click on wifiBtnManger arrives as source id 3. If mAct is null, the click does
        // nothing.
        switch(sourceId) {
            case 3: {
                shix.v365cam.pp.feature.setting.SettingWifiActivity Act = mAct;
                boolean ActJavaLangObjectNull = false;
                ActJavaLangObjectNull = (Act) != (null);
                if (ActJavaLangObjectNull) {
                    Act.refreshWifiList();
                }
                break;
            }
            // Source id 1 comes from mboundView1.
            case 1: {
                shix.v365cam.pp.feature.setting.SettingWifiActivity Act1 = mAct;
                boolean ActJavaLangObjectNull1 = false;
                ActJavaLangObjectNull1 = (Act1) != (null);
                if (ActJavaLangObjectNull1) {
                    Act1.backAction();
                }
                break;
            }
            // Source id 2 comes from mboundView2.
            case 2: {
                shix.v365cam.pp.feature.setting.SettingWifiActivity Act2 = mAct;
                boolean ActJavaLangObjectNull2 = false;
                ActJavaLangObjectNull2 = (Act2) != (null);
                if (ActJavaLangObjectNull2) {
                    Act2.clickInputManual();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
