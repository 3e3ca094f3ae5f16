/*
 * Base binding for the act_show_cloud_video layout. It exposes twelve views as public final
 * fields, which are assigned once by the constructor from views that a subclass casts out of the
 * inflated tree. The static factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take an Object component. Those overloads inflate or
 * bind R.layout.act_show_cloud_video through ViewDataBinding. The class has no bindable variable.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

public abstract class ActShowCloudVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout bottom;
    @NonNull
    public final android.widget.Button btnPlay;
    @NonNull
    public final android.widget.TextView currenttime;
    /**
     * An OpenGL surface inside the layout. The binding only holds the reference and does not set a
     * renderer.
     */
    @NonNull
    public final android.opengl.GLSurfaceView glsurfaceview;
    @NonNull
    public final android.widget.ImageView imgPause;
    @NonNull
    public final android.widget.ImageView imgPlayvideo;
    @NonNull
    public final android.widget.ImageView ivBack;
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
    protected ActShowCloudVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottom
        , android.widget.Button btnPlay
        , android.widget.TextView currenttime
        , android.opengl.GLSurfaceView glsurfaceview
        , android.widget.ImageView imgPause
        , android.widget.ImageView imgPlayvideo
        , android.widget.ImageView ivBack
        , android.widget.ProgressBar progressBar1
        , android.widget.TextView sumtime
        , android.widget.TextView takevideoTime
        , android.widget.TextView takevideoTitle
        , android.widget.RelativeLayout top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btnPlay = btnPlay;
        this.currenttime = currenttime;
        this.glsurfaceview = glsurfaceview;
        this.imgPause = imgPause;
        this.imgPlayvideo = imgPlayvideo;
        this.ivBack = ivBack;
        this.progressBar1 = progressBar1;
        this.sumtime = sumtime;
        this.takevideoTime = takevideoTime;
        this.takevideoTitle = takevideoTitle;
        this.top = top;
    }

    /**
     * If attachToRoot is true and root is not null, the inflated tree is added to root. Otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActShowCloudVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActShowCloudVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns the binding created for it. The component may
        // be null.
        return ViewDataBinding.<ActShowCloudVideoBinding>inflateInternal(inflater, R.layout.act_show_cloud_video, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated tree is not attached, and the layout parameters on its root
     * element are not applied.
     */
    @NonNull
    public static ActShowCloudVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActShowCloudVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActShowCloudVideoBinding>inflateInternal(inflater, R.layout.act_show_cloud_video, null, false, component);
    }
    /**
     * Binds a view that already exists. The cast assumes the view is the root of an inflated
     * act_show_cloud_video layout.
     */
    public static ActShowCloudVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActShowCloudVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through ViewDataBinding's bind with this layout id and casts the result to this
        // binding type.
        return (ActShowCloudVideoBinding)bind(component, view, R.layout.act_show_cloud_video);
    }
}
