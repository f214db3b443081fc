/*
 * Declares the typed view fields and the bean property of the leave-message detail screen, plus
 * the static ways to obtain a binding. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.activity_leave_message_detail, passing either the caller's component or
 * DataBindingUtil's default one. The Impl subclass supplies the views through the constructor and
 * decides how setBean refreshes the texts. getBean only reads back mBean, so it returns null until
 * setBean has been called.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valvavio.init.bean.LeaveMessage;
import com.valvavio.service.R;

/**
 * Binding for activity_leave_message_detail. The bean is the LeaveMessage shown; its area, time,
 * source, visit count, content and handled state are bound into text views. The title opens the
 * visitor panel (visitorContinerLayout, holding visitorContainer).
 */
public abstract class ActivityLeaveMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final ShadowLayout leaveMessageDetailHandle;

  @NonNull
  public final ImageView showVisitorIv;

  @NonNull
  public final LinearLayout titleChatLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout visiContainer;

  @NonNull
  public final FrameLayout visitorContainer;

  @NonNull
  public final LinearLayout visitorContinerLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View visitorOutsideLayout;

  @Bindable
  protected LeaveMessage mBean;

  /**
   * Views arrive already cast from the Impl's slot array; nothing is looked up here, so every
   * field is fixed for the life of the binding.
   */
  protected ActivityLeaveMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBack, ShadowLayout leaveMessageDetailHandle,
      ImageView showVisitorIv, LinearLayout titleChatLayout, RelativeLayout titleLayout,
      TextView titleTv, LinearLayout visiContainer, FrameLayout visitorContainer,
      LinearLayout visitorContinerLayout, View visitorOutsideLayout) {
    // The local field count passed up by the Impl is 0, since nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.leaveMessageDetailHandle = leaveMessageDetailHandle;
    this.showVisitorIv = showVisitorIv;
    this.titleChatLayout = titleChatLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.visiContainer = visiContainer;
    this.visitorContainer = visitorContainer;
    this.visitorContinerLayout = visitorContinerLayout;
    this.visitorOutsideLayout = visitorOutsideLayout;
  }

  /**
   * Left abstract because refreshing the texts needs the Impl's dirty flags; null is accepted, and
   * the Impl then sets every bound text to null.
   */
  public abstract void setBean(@Nullable LeaveMessage bean);

  @Nullable
  public LeaveMessage getBean() {
    // Returns the last bean stored by setBean; no copy is made here.
    return mBean;
  }

  @NonNull
  public static ActivityLeaveMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityLeaveMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding class from the layout id, which is why the
    // result can be typed as this class.
    return ViewDataBinding.<ActivityLeaveMessageDetailBinding>inflateInternal(inflater, R.layout.activity_leave_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ActivityLeaveMessageDetailBinding>inflateInternal(inflater, R.layout.activity_leave_message_detail, null, false, component);
  }

  /**
   * For a tree inflated without this class; see the two-argument overload for what the root must
   * carry.
   */
  public static ActivityLeaveMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_leave_message_detail layout, whose tag is "layout/activity_leave_message_detail_0".
   */
  @Deprecated
  public static ActivityLeaveMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind picks the binding class registered for this layout id.
    return (ActivityLeaveMessageDetailBinding)bind(component, view, R.layout.activity_leave_message_detail);
  }
}
