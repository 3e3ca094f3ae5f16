/*
 * Holds the view references for the camera-name editing layout: a text field, a RecyclerView, an
 * image, a checkbox and a done button. It also provides the static inflate and bind entry points
 * for that layout. Overloads without a component argument forward DataBindingUtil's default
 * component to their component-taking twins, which call ViewDataBinding to create the concrete
 * binding. The layout declares no variables, so this type only exposes views.
 */
package com.elneren.shixipc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shixipc.R;

/**
 * The fields are final and are set only through the protected constructor.
 */
public abstract class ActivityEditCameraNameBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    /**
     * etDevNmae keeps the id's spelling, so renaming the field means renaming the layout id too.
     */
    @NonNull
    public final android.widget.EditText etDevNmae;
    @NonNull
    public final android.widget.ImageView imageView11;
    /**
     * The caller supplies the RecyclerView's adapter and layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDeviceName;
    @NonNull
    public final android.widget.TextView tvDone;

    /**
     * Inflates under root and attaches to it only when attachToRoot is true.
     */
    public static ActivityEditCameraNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditCameraNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_edit_camera_name and returns its binding,
        // cast to this type.
        return androidx.databinding.ViewDataBinding.<ActivityEditCameraNameBinding>inflateInternal(inflater, R.layout.activity_edit_camera_name, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditCameraNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditCameraNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return androidx.databinding.ViewDataBinding.<ActivityEditCameraNameBinding>inflateInternal(inflater, R.layout.activity_edit_camera_name, null, false, bindingComponent);
    }
    public static ActivityEditCameraNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditCameraNameBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from R.layout.activity_edit_camera_name, because the result is
        // cast to this type.
        return (ActivityEditCameraNameBinding)bind(bindingComponent, view, R.layout.activity_edit_camera_name);
    }

    /**
     * Subclasses pass views already located in the tree. _localFieldCount gives the number of
     * observable slots.
     */
    protected ActivityEditCameraNameBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root,
                                            int _localFieldCount, @NonNull android.widget.CheckBox checkBox, @NonNull android.widget.EditText etDevNmae,
                                            @NonNull android.widget.ImageView imageView11,
                                            @NonNull androidx.recyclerview.widget.RecyclerView rvDeviceName,
                                            @NonNull android.widget.TextView tvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.etDevNmae = etDevNmae;
        this.imageView11 = imageView11;
        this.rvDeviceName = rvDeviceName;
        this.tvDone = tvDone;
    }
}
