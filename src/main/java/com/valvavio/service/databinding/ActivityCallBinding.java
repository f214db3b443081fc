/*
 * Holds final references to the views of the activity_call layout and offers static ways to create
 * or attach a binding for it. inflate builds the view tree and its binding together, while bind
 * wraps a tree already inflated from that layout. Both go through ViewDataBinding with
 * R.layout.activity_call. The overloads differ only in parent, attach flag and binding component.
 * The class has no variable setters, so a binding carries only view references.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.xw.repo.XEditText;

public abstract class ActivityCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHangUp;

  @NonNull
  public final ImageView btnKeybord;

  @NonNull
  public final ImageView btnMianti;

  @NonNull
  public final ImageView btnMuteMic;

  @NonNull
  public final ImageView buttonAccept;

  @NonNull
  public final ImageView buttonHangup;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * These are the twelve call keyboard TextViews: 0 to 9, then Jin and Xing.
   * ActivityCallBindingImpl supplies them from slots 17, 7 to 15, 18 and 16, in that order.
   */
  @NonNull
  public final TextView callKeyboardNumberTv0;

  @NonNull
  public final TextView callKeyboardNumberTv1;

  @NonNull
  public final TextView callKeyboardNumberTv2;

  @NonNull
  public final TextView callKeyboardNumberTv3;

  @NonNull
  public final TextView callKeyboardNumberTv4;

  @NonNull
  public final TextView callKeyboardNumberTv5;

  @NonNull
  public final TextView callKeyboardNumberTv6;

  @NonNull
  public final TextView callKeyboardNumberTv7;

  @NonNull
  public final TextView callKeyboardNumberTv8;

  @NonNull
  public final TextView callKeyboardNumberTv9;

  @NonNull
  public final TextView callKeyboardNumberTvJin;

  @NonNull
  public final TextView callKeyboardNumberTvXing;

  @NonNull
  public final ImageView callMiniIv;

  /**
   * ActivityCallBindingImpl sets the state of this view and of no other: it shows or hides it by
   * the user's menu rights.
   */
  @NonNull
  public final LinearLayout clientDetailLayout;

  @NonNull
  public final TextView hideKeyboardTv;

  @NonNull
  public final LinearLayout keybordContainer;

  @NonNull
  public final LinearLayout keybordLayout;

  @NonNull
  public final LinearLayout layoutConnected;

  @NonNull
  public final LinearLayout layoutIncomingCall;

  @NonNull
  public final LinearLayout opreatorContainer;

  /**
   * Root LinearLayout of the layout, filled from slot 0 by ActivityCallBindingImpl.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView textViewCallState;

  /**
   * An XEditText from the com.xw.repo library rather than a plain EditText, so callers get that
   * type's extra methods.
   */
  @NonNull
  public final XEditText tvOutCallInfo;

  /**
   * A subclass must pass its cast slots in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding; ActivityCallBindingImpl passes 0.
   */
  protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHangUp, ImageView btnKeybord, ImageView btnMianti, ImageView btnMuteMic,
      ImageView buttonAccept, ImageView buttonHangup, LinearLayout buttonLayout,
      TextView callKeyboardNumberTv0, TextView callKeyboardNumberTv1,
      TextView callKeyboardNumberTv2, TextView callKeyboardNumberTv3,
      TextView callKeyboardNumberTv4, TextView callKeyboardNumberTv5,
      TextView callKeyboardNumberTv6, TextView callKeyboardNumberTv7,
      TextView callKeyboardNumberTv8, TextView callKeyboardNumberTv9,
      TextView callKeyboardNumberTvJin, TextView callKeyboardNumberTvXing, ImageView callMiniIv,
      LinearLayout clientDetailLayout, TextView hideKeyboardTv, LinearLayout keybordContainer,
      LinearLayout keybordLayout, LinearLayout layoutConnected, LinearLayout layoutIncomingCall,
      LinearLayout opreatorContainer, LinearLayout parent, TextView textViewCallState,
      XEditText tvOutCallInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHangUp = btnHangUp;
    this.btnKeybord = btnKeybord;
    this.btnMianti = btnMianti;
    this.btnMuteMic = btnMuteMic;
    this.buttonAccept = buttonAccept;
    this.buttonHangup = buttonHangup;
    this.buttonLayout = buttonLayout;
    this.callKeyboardNumberTv0 = callKeyboardNumberTv0;
    this.callKeyboardNumberTv1 = callKeyboardNumberTv1;
    this.callKeyboardNumberTv2 = callKeyboardNumberTv2;
    this.callKeyboardNumberTv3 = callKeyboardNumberTv3;
    this.callKeyboardNumberTv4 = callKeyboardNumberTv4;
    this.callKeyboardNumberTv5 = callKeyboardNumberTv5;
    this.callKeyboardNumberTv6 = callKeyboardNumberTv6;
    this.callKeyboardNumberTv7 = callKeyboardNumberTv7;
    this.callKeyboardNumberTv8 = callKeyboardNumberTv8;
    this.callKeyboardNumberTv9 = callKeyboardNumberTv9;
    this.callKeyboardNumberTvJin = callKeyboardNumberTvJin;
    this.callKeyboardNumberTvXing = callKeyboardNumberTvXing;
    this.callMiniIv = callMiniIv;
    this.clientDetailLayout = clientDetailLayout;
    this.hideKeyboardTv = hideKeyboardTv;
    this.keybordContainer = keybordContainer;
    this.keybordLayout = keybordLayout;
    this.layoutConnected = layoutConnected;
    this.layoutIncomingCall = layoutIncomingCall;
    this.opreatorContainer = opreatorContainer;
    this.parent = parent;
    this.textViewCallState = textViewCallState;
    this.tvOutCallInfo = tvOutCallInfo;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null when none was
   * set.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. attachToRoot decides whether the new tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_call; the result is cast on the assumption that
   * the layout matches.
   */
  @NonNull
  public static ActivityCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding is looked up by R.layout.activity_call and then cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
  }
}
