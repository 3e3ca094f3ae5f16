/*
 * Holds references to the views of the act_search layout and provides static factories to inflate
 * that layout or bind an existing view. The view fields are final and set once through the
 * constructor, which receives views already located by a subclass. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.act_search to the base class.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.view.MyTextView;

/**
 * Declares no binding variables, so this binding only gives typed access to the layout's views.
 */
public abstract class ActSearchBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout RelativeTop;
    @NonNull
    public final ConstraintLayout clBt;
    @NonNull
    public final ConstraintLayout clCamera;
    @NonNull
    public final ConstraintLayout clWifi;
    @NonNull
    public final Button done;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ListView listviewCamera;
    @NonNull
    public final ListView listviewCamera2;
    @NonNull
    public final ListView listviewCamera3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final MyTextView textviewAddCamera;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final TextView tvshow;
    @NonNull
    public final TextView tvshow2;
    @NonNull
    public final TextView tvshow3;

    /**
     * _localFieldCount is the number of observable slots the subclass will track;
     * ActSearchBindingImpl passes 0.
     */
    protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout RelativeTop, ConstraintLayout clBt, ConstraintLayout clCamera,
        ConstraintLayout clWifi, Button done, ImageView ivBack, ListView listviewCamera,
        ListView listviewCamera2, ListView listviewCamera3, TextView textView4, TextView textView5,
        TextView textView6, MyTextView textviewAddCamera, LinearLayout topView, TextView tvshow,
        TextView tvshow2, TextView tvshow3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RelativeTop = RelativeTop;
        this.clBt = clBt;
        this.clCamera = clCamera;
        this.clWifi = clWifi;
        this.done = done;
        this.ivBack = ivBack;
        this.listviewCamera = listviewCamera;
        this.listviewCamera2 = listviewCamera2;
        this.listviewCamera3 = listviewCamera3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textviewAddCamera = textviewAddCamera;
        this.topView = topView;
        this.tvshow = tvshow;
        this.tvshow2 = tvshow2;
        this.tvshow3 = tvshow3;
    }

    /**
     * If attachToRoot is true, the inflated layout is added to root. Otherwise root is used only
     * for layout parameters.
     */
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.act_search and returns the binding created for it, cast to
     * this type.
     */
    @Deprecated
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, the same as the overload above but with an explicit
     * component.
     */
    @Deprecated
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from act_search instead of inflating a new one.
     */
    public static ActSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSearchBinding)bind(component, view, R.layout.act_search);
    }
}
