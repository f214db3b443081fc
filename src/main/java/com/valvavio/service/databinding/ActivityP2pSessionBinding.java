/*
 * Gives typed access to the views of the activity_p2p_session layout: a message list, a bottom
 * input bar with send and emoji controls, a title bar and several visitor panels. Each of the 22
 * public view fields is set once in the constructor from views the subclass has already located,
 * so callers reach them without any lookup. The static inflate overloads build the view tree from
 * the layout resource, and the bind overloads wrap a tree that is already inflated. Both go
 * through the library's ViewDataBinding helpers, which return the concrete subclass. The layout
 * declares no bindable variable, so this binding only exposes views.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;
import com.valvavio.service.widget.EmoticonPickerView;

public abstract class ActivityP2pSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonMoreFunctionInText;

  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final ImageView internalButton;

  @NonNull
  public final LinearLayout internalLayout;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout opreatorLayout;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final ImageView showVisitorIv;

  @NonNull
  public final LinearLayout titleChatLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout visitorContainer;

  @NonNull
  public final LinearLayout visitorContinerLayout;

  @NonNull
  public final LinearLayout visitorLayout;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View visitorOutsideLayout;

  @NonNull
  public final LinearLayout vistorOfflineLayout;

  /**
   * Parameters arrive in a fixed order that the subclass must match slot for slot.
   * _localFieldCount is the number of observable fields the base class tracks; the subclass shown
   * passes 0.
   */
  protected ActivityP2pSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonMoreFunctionInText, TextView buttonSendMessage, EditText editTextMessage,
      ImageView emojiButton, EmoticonPickerView emoticonPickerView, ImageView internalButton,
      LinearLayout internalLayout, LinearLayout layoutBack, LinearLayout messageActivityBottomLayout,
      RecyclerView messageListView, ImageView moreIv, LinearLayout opreatorLayout,
      FrameLayout sendLayout, ImageView showVisitorIv, LinearLayout titleChatLayout,
      RelativeLayout titleLayout, TextView titleTv, FrameLayout visitorContainer,
      LinearLayout visitorContinerLayout, LinearLayout visitorLayout, View visitorOutsideLayout,
      LinearLayout vistorOfflineLayout) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMoreFunctionInText = buttonMoreFunctionInText;
    this.buttonSendMessage = buttonSendMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.emoticonPickerView = emoticonPickerView;
    this.internalButton = internalButton;
    this.internalLayout = internalLayout;
    this.layoutBack = layoutBack;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageListView = messageListView;
    this.moreIv = moreIv;
    this.opreatorLayout = opreatorLayout;
    this.sendLayout = sendLayout;
    this.showVisitorIv = showVisitorIv;
    this.titleChatLayout = titleChatLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.visitorContainer = visitorContainer;
    this.visitorContinerLayout = visitorContinerLayout;
    this.visitorLayout = visitorLayout;
    this.visitorOutsideLayout = visitorOutsideLayout;
    this.vistorOfflineLayout = vistorOfflineLayout;
  }

  @NonNull
  public static ActivityP2pSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityP2pSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_p2p_session. A given root supplies layout parameters, and the new
    // tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityP2pSessionBinding>inflateInternal(inflater, R.layout.activity_p2p_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2pSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is built detached, which matches the overload below that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityP2pSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityP2pSessionBinding>inflateInternal(inflater, R.layout.activity_p2p_session, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityP2pSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityP2pSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding chosen by the layout id, so the result is cast
    // back to this type.
    return (ActivityP2pSessionBinding)bind(component, view, R.layout.activity_p2p_session);
  }
}
