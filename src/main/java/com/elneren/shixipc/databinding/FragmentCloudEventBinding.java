/*
 * Declares the typed view holder for the cloud-event layout, exposing eighteen views from
 * R.layout.fragment_cloud_event as final fields. The layout has no bindable variables, so the
 * class only offers view lookup and construction. The static inflate methods build a new tree,
 * with or without a parent, and the bind methods wrap a tree that already exists; the short forms
 * pass DataBindingUtil's default component to the longer ones.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Abstract so the concrete subclass can supply the view instances; the fields are set once in the
 * constructor and used directly by callers, since no expressions drive these views.
 */
public abstract class FragmentCloudEventBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llReadClean;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlTool;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvYear;

  /**
   * Each view argument must come from the tree rooted at _root; _localFieldCount is the number of
   * observables the subclass watches, and the subclass passes zero.
   */
  protected FragmentCloudEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ConstraintLayout clEmpty,
      FrameLayout flCurrent, ImageView ivExpand, LinearLayout linearLayout, LinearLayout llReadClean,
      RecyclerView recyclerView, LinearLayout rlTool, TextView tvCurrentDay, TextView tvDeveloper,
      TextView tvLunar, TextView tvMonthDay, TextView tvType1, TextView tvType2, TextView tvType3,
      TextView tvTypeAll, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clEmpty = clEmpty;
    this.flCurrent = flCurrent;
    this.ivExpand = ivExpand;
    this.linearLayout = linearLayout;
    this.llReadClean = llReadClean;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.tvCurrentDay = tvCurrentDay;
    this.tvDeveloper = tvDeveloper;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvTypeAll = tvTypeAll;
    this.tvYear = tvYear;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCloudEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_event, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCloudEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the binding-aware path, so the result is the binding
    // registered for fragment_cloud_event.
    return ViewDataBinding.<FragmentCloudEventBinding>inflateInternal(inflater, R.layout.fragment_cloud_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add the returned root view to a container.
   */
  @NonNull
  public static FragmentCloudEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_event, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCloudEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudEventBinding>inflateInternal(inflater, R.layout.fragment_cloud_event, null, false, component);
  }

  /**
   * Use when the view was inflated some other way; the existing tree is wrapped and no new views
   * are made.
   */
  public static FragmentCloudEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCloudEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by fragment_cloud_event, whose binding class
    // extends this one.
    return (FragmentCloudEventBinding)bind(component, view, R.layout.fragment_cloud_event);
  }
}
