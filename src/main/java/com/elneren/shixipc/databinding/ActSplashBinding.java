package com.elneren.shixipc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the act_splash layout. It has no variables; tv13, the version line, is its only
 * view with an id.
 */
public abstract class ActSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv13;

  protected ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv13 = tv13;
  }
}
