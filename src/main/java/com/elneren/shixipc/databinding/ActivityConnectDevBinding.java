package com.elneren.shixipc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_connect_dev. No screen in the tree uses this layout, so it holds only the root view.
 */
public abstract class ActivityConnectDevBinding extends ViewDataBinding {

    protected ActivityConnectDevBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
