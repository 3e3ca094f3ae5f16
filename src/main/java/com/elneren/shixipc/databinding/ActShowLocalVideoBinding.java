/*
 * Base binding for the act_show_local_video layout. It holds seventeen view references and a
 * bindable ShowLocalVideoActivity in mAct. The constructor assigns each view once, and subclasses
 * provide setAct, which stores the activity and schedules a rebind. The static inflate and bind
 * factories fill in DataBindingUtil's default component and then inflate or bind
 * R.layout.act_show_local_video through ViewDataBinding.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public abstract class ActShowLocalVideoBinding extends ViewDataBinding {
    /**
     * Bindable property 1. It is null until setAct runs, and it is protected so the subclass can
     * write it.
     */
    @Bindable
    protected shix.v365cam.pp.feature.ShowLocalVideoActivity mAct;
    @NonNull
    public final android.widget.RelativeLayout bottom;
    @NonNull
    public final android.widget.Button btnPlay;
    @NonNull
    public final android.widget.TextView currenttime;

    /**
     * Implementations store the activity in mAct and request a rebind.
     */
    public abstract void setAct(@Nullable shix.v365cam.pp.feature.ShowLocalVideoActivity Act);
    @Nullable
    public shix.v365cam.pp.feature.ShowLocalVideoActivity getAct() {
        return mAct;
    }
    /**
     * View fields are declared below this constructor. They are still final and are assigned
     * exactly once here.
     */
    protected ActShowLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottom
        , android.widget.Button btnPlay
        , android.widget.TextView currenttime
        , shix.view.ZoomDragFrameLayout fr0
        , shix.view.ZoomDragFrameLayout fr1
        , android.widget.LinearLayout framlay
        , android.widget.LinearLayout framlay1
        , android.widget.ImageView imgPause
        , android.widget.ImageView ivBack
        , android.widget.ProgressBar progressBar
        , android.widget.ProgressBar progressBar1
        , android.widget.TextView sumtime
        , android.widget.TextView takevideoTime
        , android.widget.TextView takevideoTitle
        , android.widget.RelativeLayout top
        , android.widget.ImageView videoView
        , android.widget.ImageView videoView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btnPlay = btnPlay;
        this.currenttime = currenttime;
        // fr0 and fr1 are zoom-and-drag containers that wrap the two video image views.
        this.fr0 = fr0;
        this.fr1 = fr1;
        this.framlay = framlay;
        this.framlay1 = framlay1;
        this.imgPause = imgPause;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.sumtime = sumtime;
        this.takevideoTime = takevideoTime;
        this.takevideoTitle = takevideoTitle;
        this.top = top;
        this.videoView = videoView;
        this.videoView1 = videoView1;
    }
    @NonNull
    public final shix.view.ZoomDragFrameLayout fr0;
    @NonNull
    public final shix.view.ZoomDragFrameLayout fr1;
    @NonNull
    public final android.widget.LinearLayout framlay;
    @NonNull
    public final android.widget.LinearLayout framlay1;
    @NonNull
    public final android.widget.ImageView imgPause;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBar1;
    @NonNull
    public final android.widget.TextView sumtime;
    @NonNull
    public final android.widget.TextView takevideoTime;
    @NonNull
    public final android.widget.TextView takevideoTitle;
    @NonNull
    public final android.widget.RelativeLayout top;
    @NonNull
    public final android.widget.ImageView videoView;
    @NonNull
    public final android.widget.ImageView videoView1;

    /**
     * If attachToRoot is true and root is not null, the inflated tree is added to root.
     */
    @NonNull
    public static ActShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource. The component may be null.
        return ViewDataBinding.<ActShowLocalVideoBinding>inflateInternal(inflater, R.layout.act_show_local_video, root, attachToRoot, component);
    }
    /**
     * The tree is inflated without a parent and is not attached.
     */
    @NonNull
    public static ActShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActShowLocalVideoBinding>inflateInternal(inflater, R.layout.act_show_local_video, null, false, component);
    }
    /**
     * Binds a view that was already inflated from act_show_local_video.
     */
    public static ActShowLocalVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActShowLocalVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (ActShowLocalVideoBinding)bind(component, view, R.layout.act_show_local_video);
    }
}
