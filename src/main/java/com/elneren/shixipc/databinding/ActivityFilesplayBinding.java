/*
 * Holds the view references for a media playback layout, plus the usual static inflate and bind
 * entry points. The views include a top bar with back, title, done and battery views, a frame
 * containing an IjkVideoView, a bottom row of video and picture toggles, a SeekBar and two
 * full-screen image buttons. Overloads without a component argument forward DataBindingUtil's
 * default component to their component-taking twins, which then use ViewDataBinding. The layout
 * has no variables, so callers drive every view directly.
 */
package com.elneren.shixipc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shixipc.R;

/**
 * The fields are final and are filled once by the protected constructor.
 */
public abstract class ActivityFilesplayBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout RelativeTop;
    @NonNull
    public final android.widget.ImageButton btnFull;
    /**
     * btnFull and btnFull1 are separate ImageButtons that share a base name.
     */
    @NonNull
    public final android.widget.ImageButton btnFull1;
    @NonNull
    public final android.widget.Button done;
    /**
     * frPlay is the FrameLayout the layout uses around the video view.
     */
    @NonNull
    public final android.widget.FrameLayout frPlay;
    @NonNull
    public final android.widget.ImageView imPic;
    @NonNull
    public final android.widget.ImageView imVideo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBattery;
    @NonNull
    public final android.widget.LinearLayout llPic;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    /**
     * The IjkVideoView field keeps the m prefix from its layout id.
     */
    @NonNull
    public final tv.danmaku.ijk.media.widget.IjkVideoView mVideoView;
    /**
     * The caller drives the SeekBar, because this binding attaches no listener.
     */
    @NonNull
    public final android.widget.SeekBar progress;
    @NonNull
    public final android.widget.LinearLayout shixLLButtom;
    /**
     * tvElectricity and ivBattery are plain views, and nothing here sets their contents.
     */
    @NonNull
    public final android.widget.TextView tvElectricity;
    @NonNull
    public final shix.view.MyTextView tvHead;
    @NonNull
    public final android.widget.TextView tvPic;
    @NonNull
    public final android.widget.TextView tvVideo;

    /**
     * Attaches the inflated layout to root only when attachToRoot is true.
     */
    public static ActivityFilesplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilesplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_filesplay and returns its binding, cast to
        // this type.
        return androidx.databinding.ViewDataBinding.<ActivityFilesplayBinding>inflateInternal(inflater, R.layout.activity_filesplay, root, attachToRoot, bindingComponent);
    }
    public static ActivityFilesplayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilesplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ActivityFilesplayBinding>inflateInternal(inflater, R.layout.activity_filesplay, null, false, bindingComponent);
    }
    public static ActivityFilesplayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilesplayBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.activity_filesplay.
        return (ActivityFilesplayBinding)bind(bindingComponent, view, R.layout.activity_filesplay);
    }

    /**
     * Subclasses pass the eighteen views in this exact order. Any change to the parameter list has
     * to be matched in the subclass's casts.
     */
    protected ActivityFilesplayBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root,
                                       int _localFieldCount, @NonNull android.widget.RelativeLayout RelativeTop,
                                       @NonNull android.widget.ImageButton btnFull, @NonNull android.widget.ImageButton btnFull1,
                                       @NonNull android.widget.Button done, @NonNull android.widget.FrameLayout frPlay,
                                       @NonNull android.widget.ImageView imPic, @NonNull android.widget.ImageView imVideo,
                                       @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivBattery,
                                       @NonNull android.widget.LinearLayout llPic, @NonNull android.widget.LinearLayout llVideo,
                                       @NonNull tv.danmaku.ijk.media.widget.IjkVideoView mVideoView,
                                       @NonNull android.widget.SeekBar progress, @NonNull android.widget.LinearLayout shixLLButtom,
                                       @NonNull android.widget.TextView tvElectricity, @NonNull shix.view.MyTextView tvHead,
                                       @NonNull android.widget.TextView tvPic, @NonNull android.widget.TextView tvVideo) {
        // _localFieldCount tells the base class how many observable slots to allocate.
        super(_bindingComponent, _root, _localFieldCount);
        this.RelativeTop = RelativeTop;
        this.btnFull = btnFull;
        this.btnFull1 = btnFull1;
        this.done = done;
        this.frPlay = frPlay;
        this.imPic = imPic;
        this.imVideo = imVideo;
        this.ivBack = ivBack;
        this.ivBattery = ivBattery;
        this.llPic = llPic;
        this.llVideo = llVideo;
        this.mVideoView = mVideoView;
        this.progress = progress;
        this.shixLLButtom = shixLLButtom;
        this.tvElectricity = tvElectricity;
        this.tvHead = tvHead;
        this.tvPic = tvPic;
        this.tvVideo = tvVideo;
    }
}
