/*
 * Gives typed access to the views of the act_setting_wifi layout and to one bindable variable, the
 * SettingWifiActivity. The view references are final and are set once by the constructor from
 * views a concrete subclass has already located. Storing the activity is left to the subclass
 * through the abstract setAct, while getAct reads the protected mAct field. The inflate and bind
 * factories fill in DataBindingUtil's default component when none is given, and then hand
 * R.layout.act_setting_wifi to the base class to build or look up the binding.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.setting.SettingWifiActivity;
import shix.view.MyTextView;

/**
 * Subclasses must pass every view to the constructor and implement setAct.
 */
public abstract class ActSettingWifiBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout RelativeTop;
    @NonNull
    public final RadioGroup group1;
    @NonNull
    public final RadioGroup group2;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final TextView ssid;
    @NonNull
    public final MyTextView textView1;
    @NonNull
    public final RelativeLayout topView;
    @NonNull
    public final MyTextView tvCameraSetting;
    @NonNull
    public final LinearLayout wepShow1;
    @NonNull
    public final LinearLayout wepShow2;
    @NonNull
    public final Button wifiBtnManger;
    @NonNull
    public final CheckBox wifiCboxShowPwd;
    @NonNull
    public final EditText wifiEditPwd;
    @NonNull
    public final ImageView wifiImgDrop;
    @NonNull
    public final ListView wifiListview;
    @NonNull
    public final LinearLayout wifiPwdView;
    @NonNull
    public final LinearLayout wifiSigalview;
    @NonNull
    public final MyTextView wifiTvName;
    @NonNull
    public final MyTextView wifiTvPrompt;
    @NonNull
    public final TextView wifiTvSafe;
    @NonNull
    public final TextView wifiTvSigal;
    @Bindable
    protected SettingWifiActivity mAct;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActSettingWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout RelativeTop, RadioGroup group1, RadioGroup group2, RadioButton rb1,
        RadioButton rb2, RadioButton rb3, RadioButton rb4, TextView ssid, MyTextView textView1,
        RelativeLayout topView, MyTextView tvCameraSetting, LinearLayout wepShow1,
        LinearLayout wepShow2, Button wifiBtnManger, CheckBox wifiCboxShowPwd,
        EditText wifiEditPwd, ImageView wifiImgDrop, ListView wifiListview, LinearLayout wifiPwdView,
        LinearLayout wifiSigalview, MyTextView wifiTvName, MyTextView wifiTvPrompt,
        TextView wifiTvSafe, TextView wifiTvSigal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RelativeTop = RelativeTop;
        this.group1 = group1;
        this.group2 = group2;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.ssid = ssid;
        this.textView1 = textView1;
        this.topView = topView;
        this.tvCameraSetting = tvCameraSetting;
        this.wepShow1 = wepShow1;
        this.wepShow2 = wepShow2;
        this.wifiBtnManger = wifiBtnManger;
        this.wifiCboxShowPwd = wifiCboxShowPwd;
        this.wifiEditPwd = wifiEditPwd;
        this.wifiImgDrop = wifiImgDrop;
        this.wifiListview = wifiListview;
        this.wifiPwdView = wifiPwdView;
        this.wifiSigalview = wifiSigalview;
        this.wifiTvName = wifiTvName;
        this.wifiTvPrompt = wifiTvPrompt;
        this.wifiTvSafe = wifiTvSafe;
        this.wifiTvSigal = wifiTvSigal;
    }

    /**
     * A subclass decides whether setting the activity marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setAct(@Nullable SettingWifiActivity Act);

    /**
     * Returns null if setAct has not been called, or was called with null.
     */
    @Nullable
    public SettingWifiActivity getAct() {
        return mAct;
    }

    /**
     * If attachToRoot is true, the inflated layout becomes a child of root.
     */
    @NonNull
    public static ActSettingWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSettingWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.act_setting_wifi and returns its binding, cast to this
        // type.
        return ViewDataBinding.<ActSettingWifiBinding>inflateInternal(inflater, R.layout.act_setting_wifi, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static ActSettingWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSettingWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the result is always detached.
        return ViewDataBinding.<ActSettingWifiBinding>inflateInternal(inflater, R.layout.act_setting_wifi, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActSettingWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSettingWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from act_setting_wifi.
        return (ActSettingWifiBinding)bind(component, view, R.layout.act_setting_wifi);
    }
}
