/*
 * Declares typed references to fifteen views of the activity_setting_sdcard layout, plus two
 * bindable variables, mVm and mVw, whose setters are left abstract. The protected constructor
 * stores each view passed in by a subclass in a final field, once. The getters return whatever was
 * last stored, which is null until a setter runs. All static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_setting_sdcard. Those without a
 * bindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.setting.SettingSDCardActivity;
import shix.v365cam.pp.feature.setting.SettingSDCardViewModel;
import shix.view.MyTextView;
import shix.view.SwitchView;

public abstract class ActivitySettingSdcardBinding extends ViewDataBinding {
    @Bindable
    protected SettingSDCardViewModel mVm;
    @Bindable
    protected SettingSDCardActivity mVw;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llLoopRecord;
    @NonNull
    public final LinearLayout llRecordAudio;
    @NonNull
    public final LinearLayout llRecordTime;
    @NonNull
    public final LinearLayout llSdFormat;
    @NonNull
    public final LinearLayout llSdState;
    @NonNull
    public final ProgressBar progressSd;
    @NonNull
    public final SwitchView svLoopRecord;
    @NonNull
    public final SwitchView svRecordAudio;
    @NonNull
    public final MyTextView textviewAddCamera;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvRecordMode;
    @NonNull
    public final TextView tvSdNumber;
    @NonNull
    public final TextView tvSdState;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewSdFormat;
    /**
     * _localFieldCount is the number of observable slots the subclass watches. The view parameters
     * must keep the same order as the subclass's arguments, because several share a type:
     * LinearLayout five times and TextView four times.
     */
    protected ActivitySettingSdcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , LinearLayout llLoopRecord
        , LinearLayout llRecordAudio
        , LinearLayout llRecordTime
        , LinearLayout llSdFormat
        , LinearLayout llSdState
        , ProgressBar progressSd
        , SwitchView svLoopRecord
        , SwitchView svRecordAudio
        , MyTextView textviewAddCamera
        , TextView tvDuration
        , TextView tvRecordMode
        , TextView tvSdNumber
        , TextView tvSdState
        , View viewSdFormat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llLoopRecord = llLoopRecord;
        this.llRecordAudio = llRecordAudio;
        this.llRecordTime = llRecordTime;
        this.llSdFormat = llSdFormat;
        this.llSdState = llSdState;
        this.progressSd = progressSd;
        this.svLoopRecord = svLoopRecord;
        this.svRecordAudio = svRecordAudio;
        this.textviewAddCamera = textviewAddCamera;
        this.tvDuration = tvDuration;
        this.tvRecordMode = tvRecordMode;
        this.tvSdNumber = tvSdNumber;
        this.tvSdState = tvSdState;
        this.viewSdFormat = viewSdFormat;
    }
    //getters and abstract setters
    @Nullable
    public SettingSDCardViewModel getVm() {
        // Returns the stored reference as is; it is null until setVm has been called.
        return mVm;
    }
    /**
     * Abstract here: this class only holds mVm for getVm to read.
     */
    public abstract void setVm(@Nullable shix.v365cam.pp.feature.setting.SettingSDCardViewModel c);
    @Nullable
    public SettingSDCardActivity getVw() {
        // Returns the stored reference as is; it is null until setVw has been called.
        return mVw;
    }
    public abstract void setVw(@Nullable shix.v365cam.pp.feature.setting.SettingSDCardActivity c);

    @NonNull
    public static ActivitySettingSdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false still lets root supply layout parameters without adding the view to
        // it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingSdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingSdcardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_sdcard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingSdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingSdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
        // root.
        return (ActivitySettingSdcardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_sdcard, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySettingSdcardBinding bind(@NonNull View view) {
        // Binds an already inflated hierarchy using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingSdcardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySettingSdcardBinding)bind(bindingComponent, view, R.layout.activity_setting_sdcard);
    }
}
