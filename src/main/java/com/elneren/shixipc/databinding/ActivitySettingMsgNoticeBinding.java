/*
 * Gives typed, final references to four views of the activity_setting_msg_notice layout: a back
 * ImageView, two SwitchView toggles and a MyTextView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * bindingComponent pass DataBindingUtil.getDefaultComponent() in its place. No bindable variables
 * are declared, so the screen that holds the binding works on the views directly.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.view.MyTextView;
import shix.view.SwitchView;

public abstract class ActivitySettingMsgNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SwitchView svPushMessage;
    @NonNull
    public final SwitchView svPushVideo;
    @NonNull
    public final MyTextView textviewAddCamera;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches. Each view
     * is assigned once here and never changes afterwards.
     */
    protected ActivitySettingMsgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , SwitchView svPushMessage
        , SwitchView svPushVideo
        , MyTextView textviewAddCamera
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.svPushMessage = svPushMessage;
        this.svPushVideo = svPushVideo;
        this.textviewAddCamera = textviewAddCamera;
    }

    @NonNull
    public static ActivitySettingMsgNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingMsgNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingMsgNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_msg_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingMsgNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySettingMsgNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_msg_notice, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySettingMsgNoticeBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingMsgNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySettingMsgNoticeBinding)bind(bindingComponent, view, R.layout.activity_setting_msg_notice);
    }
}
