/*
 * Declares the typed view references and bindable variables for the act_login layout, and leaves
 * the setters for the login view model and activity to a subclass. Its static inflate and bind
 * methods turn a LayoutInflater or an existing view into an instance through the data binding
 * library, using the default component when none is given. The constructor only stores the views
 * it receives.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.login.LoginActivity;
import shix.v365cam.pp.feature.login.LoginViewModel;

/**
 * Each public view field is final and filled once by the constructor, so a binding always refers
 * to the views it was created with.
 */
public abstract class ActLoginBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkboxAgree;
    @NonNull
    public final ConstraintLayout clSelectCountry;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivHidePwd;
    @NonNull
    public final ImageView ivSelectCountry;
    @NonNull
    public final ImageView ivSelectCountryPull;
    @NonNull
    public final ImageView ivShowPwd;
    @NonNull
    public final ImageView ivWXLogin;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final LinearLayout llCodeNumber;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView tvAgreeText;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvSelectCountry;
    @NonNull
    public final TextView tvSendCode;
    /**
     * mVm and mAct are protected so the implementing subclass writes them in setVm and setAct; the
     * getters return whatever was last set, or null.
     */
    @Bindable
    protected LoginViewModel mVm;
    @Bindable
    protected LoginActivity mAct;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes the table of observables the subclass can
     * register.
     */
    protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxAgree, ConstraintLayout clSelectCountry, EditText etAccount, EditText etCode, EditText etPwd, ImageView imageView10, ImageView ivHead, ImageView ivHidePwd, ImageView ivSelectCountry, ImageView ivSelectCountryPull, ImageView ivShowPwd, ImageView ivWXLogin, LinearLayout llAgree, LinearLayout llCodeNumber, LinearLayout llLogin, TextView textView14, TextView tvAgreeText, TextView tvForgetPwd, TextView tvRegister, TextView tvSelectCountry, TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxAgree = checkboxAgree;
        this.clSelectCountry = clSelectCountry;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPwd = etPwd;
        this.imageView10 = imageView10;
        this.ivHead = ivHead;
        this.ivHidePwd = ivHidePwd;
        this.ivSelectCountry = ivSelectCountry;
        this.ivSelectCountryPull = ivSelectCountryPull;
        this.ivShowPwd = ivShowPwd;
        this.ivWXLogin = ivWXLogin;
        this.llAgree = llAgree;
        this.llCodeNumber = llCodeNumber;
        this.llLogin = llLogin;
        this.textView14 = textView14;
        this.tvAgreeText = tvAgreeText;
        this.tvForgetPwd = tvForgetPwd;
        this.tvRegister = tvRegister;
        this.tvSelectCountry = tvSelectCountry;
        this.tvSendCode = tvSendCode;
    }

    public abstract void setVm(@Nullable LoginViewModel Vm);
    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    public abstract void setAct(@Nullable LoginActivity Act);
    @Nullable
    public LoginActivity getAct() {
        return mAct;
    }


    /**
     * Inflates without a parent, so the layout is not attached and its root layout parameters are
     * not applied.
     */
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; the caller gets a binding
     * either way.
     */
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both component-taking overloads end in inflateInternal with the act_login layout id, so
        // the view tree always comes from that layout.
        return androidx.databinding.ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
    }

    @Deprecated
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login,
                root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from act_login, using the default component.
     */
    public static ActLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActLoginBinding)bind(component, view, R.layout.act_login);
    }
}
