/*
 * Holds the view references for the country list layout and the static entry points that either
 * inflate that layout or bind to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its component-taking twin. That
 * twin hands the work to ViewDataBinding, which builds the concrete binding. The layout declares
 * no variables, so callers only read the public view fields.
 */
package com.elneren.shixipc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shixipc.R;

/**
 * Each public field is final and is filled once by the constructor from the mapped view tree.
 */
public abstract class ActivityCountryBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Sidebar is a custom view type, typed here as it appears in the layout.
     */
    @NonNull
    public final shix.view.Sidebar qbItem;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
    /**
     * The RecyclerView gets its adapter and layout manager from the caller, because this binding
     * sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCountry;
    @NonNull
    public final shix.view.MyTextView textviewAddCamera;

    /**
     * When attachToRoot is true, the inflated layout is added to root. root may be null only when
     * not attaching.
     */
    public static ActivityCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_country and returns the binding created for
        // that layout, cast to this type.
        return androidx.databinding.ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, bindingComponent);
    }
    public static ActivityCountryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the layout params from the XML root are not resolved against a
        // container, and the view is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, null, false, bindingComponent);
    }
    public static ActivityCountryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCountryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from R.layout.activity_country. The cast relies
        // on the view coming from that layout.
        return (ActivityCountryBinding)bind(bindingComponent, view, R.layout.activity_country);
    }

    /**
     * Subclasses call this with the views they have already found. _localFieldCount is the number
     * of observable slots the subclass tracks.
     */
    protected ActivityCountryBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root,
                                     int _localFieldCount, @NonNull android.widget.ImageView ivBack, @NonNull shix.view.Sidebar qbItem,
                                     @NonNull android.widget.RelativeLayout relativeLayout2, @NonNull androidx.recyclerview.widget.RecyclerView rvCountry,
                                     @NonNull shix.view.MyTextView textviewAddCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.qbItem = qbItem;
        this.relativeLayout2 = relativeLayout2;
        this.rvCountry = rvCountry;
        this.textviewAddCamera = textviewAddCamera;
    }
}
