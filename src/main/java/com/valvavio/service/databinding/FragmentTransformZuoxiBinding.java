/*
 * Holds typed references to the four views of fragment_transform_zuoxi: a close image, the
 * container, the hint text and the submit text. It also gives static factories that inflate the
 * layout or wrap an existing tree. Overloads without a component forward with DataBindingUtil's
 * default component, so each path ends in inflateInternal or the base bind with this layout's id.
 * A concrete subclass sets the final fields once in its constructor.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Bottom sheet for moving a session to other agents: hint is its title and container holds the
 * agent list. The layout declares no variables.
 */
public abstract class FragmentTransformZuoxiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView submit;

  /**
   * Receives the views in the order closeBt, container, hint, submit, which is not their slot
   * order, and passes the observed field count to the base class.
   */
  protected FragmentTransformZuoxiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBt, FrameLayout container, TextView hint, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBt = closeBt;
    this.container = container;
    this.hint = hint;
    this.submit = submit;
  }

  @NonNull
  public static FragmentTransformZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only to size the new root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransformZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_transform_zuoxi and returns the binding built for that layout.
    return ViewDataBinding.<FragmentTransformZuoxiBinding>inflateInternal(inflater, R.layout.fragment_transform_zuoxi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransformZuoxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransformZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransformZuoxiBinding>inflateInternal(inflater, R.layout.fragment_transform_zuoxi, null, false, component);
  }

  public static FragmentTransformZuoxiBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_transform_zuoxi layout, or the cast fails.
   */
  @Deprecated
  public static FragmentTransformZuoxiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransformZuoxiBinding)bind(component, view, R.layout.fragment_transform_zuoxi);
  }
}
