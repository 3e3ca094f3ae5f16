package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the landscape variant of act_show_local_video (root tag
 * "layout-land/act_show_local_video_0"). It has the same views, ids and clicks as the portrait
 * one, so it binds exactly like ActShowLocalVideoBindingImpl.
 */
public class ActShowLocalVideoBindingLandImpl extends ActShowLocalVideoBindingImpl {

    public ActShowLocalVideoBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
