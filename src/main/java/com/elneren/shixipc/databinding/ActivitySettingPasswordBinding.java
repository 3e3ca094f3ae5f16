/*
 * Holds final references to eleven views of the activity_setting_password layout: a top
 * RelativeLayout, four EditText inputs, a CheckBox, two TextView labels and three Buttons. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_setting_password. The overloads without a bindingComponent argument pass
 * DataBindingUtil.getDefaultComponent() instead. No bindable variables are declared, so reading
 * the inputs and wiring the buttons is left to the code that holds the binding.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.view.MyTextView;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout RelativeTop;
    @NonNull
    public final EditText edtConfirmPassword;
    @NonNull
    public final EditText edtCurrentName;
    @NonNull
    public final EditText edtCurrentPassword;
    @NonNull
    public final EditText edtNewPassword;
    @NonNull
    public final CheckBox showPswCb;
    @NonNull
    public final MyTextView tvCameraSetting;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final Button updatePasswordBtn;
    @NonNull
    public final Button wifiCancel;
    @NonNull
    public final Button wifiOk;
    /**
     * The parameter order must match the argument order in the subclass constructor, which casts
     * each view from its bindings slot. The four EditText parameters have the same type, so
     * reordering them would swap fields without any compile error.
     */
    protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout RelativeTop
        , EditText edtConfirmPassword
        , EditText edtCurrentName
        , EditText edtCurrentPassword
        , EditText edtNewPassword
        , CheckBox showPswCb
        , MyTextView tvCameraSetting
        , TextView tvName
        , Button updatePasswordBtn
        , Button wifiCancel
        , Button wifiOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RelativeTop = RelativeTop;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtCurrentName = edtCurrentName;
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtNewPassword = edtNewPassword;
        this.showPswCb = showPswCb;
        this.tvCameraSetting = tvCameraSetting;
        this.tvName = tvName;
        this.updatePasswordBtn = updatePasswordBtn;
        this.wifiCancel = wifiCancel;
        this.wifiOk = wifiOk;
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view; the
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied at inflation time.
        return (ActivitySettingPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySettingPasswordBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy rather than inflating a new one; the default component
        // is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view with this layout id and casts it to this type.
        return (ActivitySettingPasswordBinding)bind(bindingComponent, view, R.layout.activity_setting_password);
    }
}
