/*
 * Concrete binding for the cloud-video row. A bit set of pending changes is filled by setVm, by
 * invalidateAll, and by listeners on four model observables: uploadTime, coverImageUrl, isAlarm
 * and isSelect. executeBindings takes the set under the lock, clears it, and updates only the
 * affected view groups. isAlarm drives the left label's text, the color of both labels and the
 * type icon. isSelect drives the item border and the playing label. The time text and the cover
 * image follow their own fields. Each pass re-registers the listeners on the current model's
 * fields.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elneren.shixipc.R;

import shix.utils.BindingAdapters;
import shix.v365cam.pp.feature.cloud.ItemCloudVideoViewModel;

public class ItemCloudVideoBindingImpl extends ItemCloudVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id lookups: all seven views are found through binding tags, which is why every view's
        // tag is cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings fills seven slots: 0 root, 1 item layout, 2 type icon, 3 left label, 4 time
     * text, 5 playing label, 6 cover image.
     */
    public ItemCloudVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCloudVideoBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Four tracked observables: uploadTime in local slot 0, coverImageUrl in 1, isAlarm in 2,
        // isSelect in 3.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.alarmLogLeft.setTag(null);
        this.alarmLogTime.setTag(null);
        this.buttonCheckPic.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. It is part of every mask tested in executeBindings.
            mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "vm" variable
        if (5 == variableId) {
            setVm((ItemCloudVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemCloudVideoViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 marks a replaced model. It is in all four masks, so each field is re-read and
            // its listener moves to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Maps a change in a registered observable to its dirty bit. A true result lets the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmUploadTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmCoverImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmIsAlarm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmUploadTime(androidx.databinding.ObservableField<java.lang.String> VmUploadTime, int fieldId) {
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

    private boolean onChangeVmCoverImageUrl(androidx.databinding.ObservableField<java.lang.String> VmCoverImageUrl, int fieldId) {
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

    /**
     * Only fieldId 0, a whole-object change, sets 0x4. Other ids return false.
     */
    private boolean onChangeVmIsAlarm(androidx.databinding.ObservableBoolean VmIsAlarm, int fieldId) {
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

    private boolean onChangeVmIsSelect(androidx.databinding.ObservableBoolean VmIsSelect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 upload time, 0x2 cover URL, 0x4 alarm, 0x8 selection, 0x10 new model, 0x20 full
     * refresh. Example: isAlarm alone changing gives 0x4. That matches 0x34 only, so the left
     * text, both label colors and the icon are rewritten, while the time text, cover image and
     * border stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String playingText = null;
        ObservableBoolean VmIsAlarm = null;
        ObservableField<String> VmUploadTime = null;
        ObservableField<String> VmCoverImageUrl = null;
        // These primitive defaults stay false when there is no model. A row without a model
        // therefore shows the non-alarm style, no border and no playing text.
        boolean VmIsAlarmGet = false;
        int alarmLogLeftTextColor = 0;
        Drawable typeIconDrawable = null;
        String alarmLogLeftText = null;
        int alarmLogTimeTextColor = 0;
        ObservableBoolean VmIsSelect = null;
        String VmUploadTimeGet = null;
        ItemCloudVideoViewModel vm = mVm;
        String VmCoverImageUrlGet = null;
        boolean VmIsSelectGet = false;
        Drawable llItemBackground = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.uploadTime
                        VmUploadTime = vm.uploadTime;
                    }
                    // Moves the slot-0 listener onto the current field, or drops it when the model
                    // is null.
                    updateRegistration(0, VmUploadTime);


                    if (VmUploadTime != null) {
                        // read vm.uploadTime.get()
                        VmUploadTimeGet = VmUploadTime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (vm != null) {
                        // read vm.coverImageUrl
                        VmCoverImageUrl = vm.coverImageUrl;
                    }
                    updateRegistration(1, VmCoverImageUrl);


                    if (VmCoverImageUrl != null) {
                        // read vm.coverImageUrl.get()
                        VmCoverImageUrlGet = VmCoverImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (vm != null) {
                        // read vm.isAlarm
                        VmIsAlarm = vm.isAlarm;
                    }
                    updateRegistration(2, VmIsAlarm);


                    if (VmIsAlarm != null) {
                        // read vm.isAlarm.get()
                        VmIsAlarmGet = VmIsAlarm.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(VmIsAlarmGet) {
                            dirtyFlags |= 0x2a080L;
                    }
                    else {
                            dirtyFlags |= 0x15040L;
                    }
                }



                    // Both labels use the same choice, color_red for alarm clips and
                    // color_qh_bom_normal otherwise. getColorFromResource resolves the color
                    // through each label's own context. The same flag also picks the move-detect
                    // or the video icon, and the doorbell_alerm or the setting_sd_record_all
                    // string.
                    alarmLogLeftTextColor = getColorFromResource(this.alarmLogLeft, VmIsAlarmGet ? R.color.color_red : R.color.color_qh_bom_normal);
                        // read (vm.isAlarm.get()) ? (@drawable/item_cloud_move_detect) : (@drawable/item_cloud_video_icon)
                        typeIconDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), VmIsAlarmGet ? R.drawable.item_cloud_move_detect : R.drawable.item_cloud_video_icon);
                        // read (vm.isAlarm.get()) ? (@color/color_red) : (@color/color_qh_bom_normal)
                        alarmLogTimeTextColor = getColorFromResource(this.alarmLogTime, VmIsAlarmGet ? R.color.color_red : R.color.color_qh_bom_normal);
                        // read (vm.isAlarm.get()) ? (alarmLogLeft.getResources().getString((R.string.doorbell_alerm))) : (alarmLogLeft.getResources().getString((R.string.setting_sd_record_all)))
                        alarmLogLeftText = VmIsAlarmGet ? alarmLogLeft.getResources().getString(R.string.doorbell_alerm) : alarmLogLeft.getResources().getString(R.string.setting_sd_record_all);
            }
            // When selected, the row shows the cloud_video_playing text and the bg_border_video
            // background. When not selected, both values are null, which clears the text and the
            // border.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (vm != null) {
                        // read vm.isSelect
                        VmIsSelect = vm.isSelect;
                    }
                    updateRegistration(3, VmIsSelect);


                    if (VmIsSelect != null) {
                        // read vm.isSelect.get()
                        VmIsSelectGet = VmIsSelect.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(VmIsSelectGet) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }


                    // read vm.isSelect.get()? @string/cloud_video_playing : null
                    playingText = VmIsSelectGet ? mboundView5.getResources().getString(R.string.cloud_video_playing) : null;
                    // read (vm.isSelect.get())? (@drawable/bg_border_video) : null
                    llItemBackground = VmIsSelectGet ? AppCompatResources.getDrawable(llItem.getContext(), R.drawable.bg_border_video) : null;
            }
        }
        // All alarm-dependent updates run under one mask, so the text, both colors and the icon
        // always change together.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.alarmLogLeft, alarmLogLeftText);
            this.alarmLogLeft.setTextColor(alarmLogLeftTextColor);
            this.alarmLogTime.setTextColor(alarmLogTimeTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, typeIconDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.alarmLogTime, VmUploadTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the observable itself, not its string, and null when there is no model.
            BindingAdapters.loadImage(this.buttonCheckPic, VmCoverImageUrl);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Here the border goes on llItem rather than on the root layout.
            ViewBindingAdapter.setBackground(this.llItem, llItemBackground);
            TextViewBindingAdapter.setText(this.mboundView5, playingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
