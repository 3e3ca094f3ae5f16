/*
 * Keeps the main screen's four bottom tabs in step with the bound activity's currentPage value and
 * sends tab taps back to that activity. setAct, or a change notified by the registered currentPage
 * field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object's lock and reads currentPage once. From that one value it picks, for
 * every tab, either a selected icon with color_main or an unselected icon with color_B6. The four
 * click listeners are built once in the constructor and attached on a full-refresh pass, and each
 * forwards its source id to the matching activity method.
 */
package com.elneren.shixipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

import shix.v365cam.pp.feature.main.NUIMainActivity;

/**
 * Implements OnClickListener.Listener so the four listener objects can call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActMainBindingImpl extends ActMainBinding implements OnClickListener.Listener {

    /**
     * No included layouts need their own binding objects, so the view mapping has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views tagged for binding fill slots 0 to 12 of the 18-slot bindings array; the views
        // listed below carry no binding expression and are found by id instead, at slots 13 to 17.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_tab, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.im1x, 15);
        sViewsWithIds.put(R.id.tv12, 16);
        sViewsWithIds.put(R.id.tv13, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Each ImageView/TextView pair is one tab's icon and label, going by which state flag
     * executeBindings applies to it: slots 2 and 3 device, 5 and 6 event, 8 and 9 cloud, 11 and 12
     * me.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    /**
     * The source ids given in the constructor decide the branch taken in _internalCallbackOnClick:
     * 1 device, 2 event, 3 cloud, 4 me.
     */
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback127;

    /**
     * mapBindings walks the root's view tree once and returns the 18 views, found either by
     * binding tag or through sViewsWithIds.
     */
    public ActMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, act.currentPage, under local id 0, which matches case 0 in
        // onFieldChange and updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Once mapBindings has found the tagged views, their binding tags are no longer needed and
        // are reset to null.
        this.mainLayoutAlarm.setTag(null);
        this.mainLayoutCloud.setTag(null);
        this.mainLayoutVid.setTag(null);
        this.mainLayoutVidicon.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.topView.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this object.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 2);
        mCallback129 = new OnClickListener(this, 3);
        mCallback130 = new OnClickListener(this, 4);
        mCallback127 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 alone passes every 0x7 test in
                // executeBindings, so a full refresh redoes all tab visuals and also reattaches
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setAct. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (1 == variableId) {
            setAct((NUIMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable NUIMainActivity Act) {
        // A null act is accepted. The next pass then reads currentPage as 0 and shows the device
        // tab as selected.
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads currentPage again from the
            // new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the currentPage field registered in executeBindings; changes from anything
        // else are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActCurrentPage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActCurrentPage(androidx.databinding.ObservableField<java.lang.Integer> ActCurrentPage, int fieldId) {
        // A fieldId of 0 means the observable reported a change to its whole value. Returning true
        // here makes the base class schedule a rebind.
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
        // Taking the bits and clearing them under the lock means a change that arrives during the
        // pass sets fresh bits and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> actCurrentPage = null;
        Integer actCurrentPageGet = null;
        int actCurrentPageGetValue = 0;
        boolean stateIsDevice = false;
        boolean stateIsEvent = false;
        boolean stateIsCloud = false;
        boolean stateIsMe = false;
        Drawable stateIsDeviceDrawable = null;
        int stateIsDeviceColor = 0;
        Drawable stateIsEventDrawable = null;
        int stateIsEventColor = 0;
        Drawable stateIsCloudDrawable = null;
        int stateIsCloudColor = 0;
        Drawable stateIsMeDrawable = null;
        int stateIsMeColor = 0;
        shix.v365cam.pp.feature.main.NUIMainActivity act = mAct;

        // The mask covers currentPage (0x1), act (0x2) and full refresh (0x4), so any of the three
        // recomputes every tab.
        if ((dirtyFlags & 0x7L) != 0) {



                if (act != null) {
                    // read act.currentPage
                    actCurrentPage = act.currentPage;
                }
                // Points the change listener at the current field and drops any earlier one. When
                // act is null, the registration is passed null.
                updateRegistration(0, actCurrentPage);


                // A null act, a null field or a null value each become 0 after safeUnbox, so in
                // those cases the device tab counts as selected.
                if (actCurrentPage != null) {
                    // read act.currentPage.get()
                    actCurrentPageGet = actCurrentPage.get();
                }


                // read act.currentPage.get().intValue()
                actCurrentPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(actCurrentPageGet);
            // read act.currentPage == 0
            stateIsDevice = (actCurrentPageGetValue) == (0);
            // read act.currentPage == 2
            stateIsCloud = (actCurrentPageGetValue) == (2);
            // read act.currentPage == 3
            stateIsMe = (actCurrentPageGetValue) == (3);
            // read act.currentPage == 1
            stateIsEvent = (actCurrentPageGetValue) == (1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(stateIsCloud) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(stateIsMe) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(stateIsDevice) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(stateIsEvent) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }
        }
        // A tab is selected when currentPage equals its index: 0 device, 1 event, 2 cloud, 3 me.
        // For example, currentPage 2 gives cloud_page_icon_selected and color_main to the cloud
        // tab and unselected icons with color_B6 to the other three. A value outside 0 to 3, such
        // as 5, leaves all four tabs unselected.
        if ((dirtyFlags & 0x7L) != 0) {
            // read stateIsCloud? @color/color_main : @color/color_B6
            stateIsCloudColor = getColorFromResource(mboundView9, (stateIsCloud) ? (R.color.color_main) : (R.color.color_B6));
            // read stateIsCloud? @drawable/cloud_page_icon_selected : @drawable/cloud_page_icon_unselected
            stateIsCloudDrawable = AppCompatResources.getDrawable(mboundView8.getContext(), (stateIsCloud) ? (R.drawable.cloud_page_icon_selected) : (R.drawable.cloud_page_icon_unselected));
            // read stateIsMe? @drawable/me_page_icon_selected : @drawable/me_page_icon_unselected
            stateIsMeDrawable = AppCompatResources.getDrawable(mboundView11.getContext(), (stateIsMe) ? (R.drawable.me_page_icon_selected) : (R.drawable.me_page_icon_unselected));
            // read stateIsMe? @color/color_main : @color/color_B6
            stateIsMeColor = getColorFromResource(mboundView12, (stateIsMe) ? (R.color.color_main) : (R.color.color_B6));
            // read stateIsDevice? @drawable/device_page_icon_selected : @drawable/device_page_icon_unselected
            stateIsDeviceDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), (stateIsDevice) ? (R.drawable.device_page_icon_selected) : (R.drawable.device_page_icon_unselected));
            // read stateIsDevice? @color/color_main : @color/color_B6
            stateIsDeviceColor = getColorFromResource(mboundView3, (stateIsDevice) ? (R.color.color_main) : (R.color.color_B6));
            // read stateIsEvent? @drawable/event_page_icon_selected : @drawable/event_page_icon_unselected
            stateIsEventDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), (stateIsEvent) ? (R.drawable.event_page_icon_selected) : (R.drawable.event_page_icon_unselected));
            // read stateIsEvent? @color/color_main : @color/color_B6
            stateIsEventColor = getColorFromResource(mboundView6, (stateIsEvent) ? (R.color.color_main) : (R.color.color_B6));
        }

        // Only a full refresh attaches the listeners. They read mAct when tapped, so a later
        // setAct does not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            // read Act::clickEventPage
                     this.mainLayoutAlarm.setOnClickListener(mCallback128);
            // read Act::clickCloudPage
                     this.mainLayoutCloud.setOnClickListener(mCallback129);
            // read Act::clickMePage
                     this.mainLayoutVid.setOnClickListener(mCallback130);
            // read Act::clickDevicePage
                     this.mainLayoutVidicon.setOnClickListener(mCallback127);
        }
        // All four tabs are applied from the same single read of currentPage. If it changes during
        // the pass, bit 0x1 is set again and another pass follows.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, stateIsMeDrawable);
            this.mboundView12.setTextColor(stateIsMeColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, stateIsDeviceDrawable);
            this.mboundView3.setTextColor(stateIsDeviceColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, stateIsEventDrawable);
            this.mboundView6.setTextColor(stateIsEventColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, stateIsCloudDrawable);
            this.mboundView9.setTextColor(stateIsCloudColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        shix.v365cam.pp.feature.main.NUIMainActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // Each case reads mAct again at tap time and skips the call when it is null, so taps
        // before setAct or after setAct(null) do nothing.
        switch(sourceId) {
            case 2: {
                // act
                act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // The tab visuals follow only from currentPage, so this tap changes them only
                    // if the activity updates that field.
                    act.clickEventPage();
                }
                break;
            }
            case 3: {
                // act
                act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickCloudPage();
                }
                break;
            }
            case 4: {
                // act
                act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickMePage();
                }
                break;
            }
            case 1: {
                // act
                act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickDevicePage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act.currentPage
        flag 1 (0x2L): act
        flag 2 (0x4L): null
        flags 3-18: branches of the current page comparisons
    flag mapping end*/
}
