/*
 * Fills a leave-message row from a LeaveMessage. setMessage stores the message, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * message's fields once and writes five texts and two images. The status test picks both images:
 * status 1 gives one pair of drawables and any other status the other. The EaseDateUtils value is
 * stored but is not read when bindings run.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ItemLeaveMessageBindingImpl extends ItemLeaveMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only createTime is found by its id, into slot 7. Slots 0 to 6 are filled from binding
        // tags, which is why those views have their tags cleared below.
        sViewsWithIds.put(R.id.create_time, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemLeaveMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 slots covers the tagged views 0 to 6 plus createTime in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLeaveMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root so a later bind on the same view reuses it.
        setRootTag(root);
        // Schedules the first pass, so a row with no message still gets its views set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is inside the 0x5 mask, so a full pass runs without a message being
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the flags start all set, until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to setMessage and id 1 to setEaseDateUtils; any other id returns false.
        if (10 == variableId) {
            setMessage((com.valvavio.init.bean.LeaveMessage) variable);
        }
        else if (1 == variableId) {
            setEaseDateUtils((com.valvavio.service.utils.EaseDateUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.valvavio.init.bean.LeaveMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags in a separate
            // locked step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setEaseDateUtils(@Nullable com.valvavio.service.utils.EaseDateUtils EaseDateUtils) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mEaseDateUtils = EaseDateUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step, so a setMessage during the pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavio.init.bean.LeaveMessage message = mMessage;
        java.lang.String messageSearchFromStr = null;
        java.lang.String messageProvinceMessageCity = null;
        boolean messageStatusEqualsOneCharSequenceStatusTextJavaLangObject1 = false;
        java.lang.Integer messageStatus = null;
        java.lang.String messageVisitTimesStr = null;
        java.lang.String messageProvince = null;
        java.lang.String messageCity = null;
        java.lang.String messageContent = null;
        android.graphics.drawable.Drawable messageStatusEqualsOneMboundView3AndroidDrawableLeaveMessageOfflineMboundView3AndroidDrawableLeaveMessageOnline = null;
        android.graphics.drawable.Drawable messageStatusEqualsOneMboundView5AndroidDrawableLeaveMessageNewKehuMboundView5AndroidDrawableLeaveMessageOldKehu = null;

        // Runs when the message changed (0x1) or on a forced pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null message every read stays null; safeUnbox then turns the null status
                // into 0, which counts as "not 1".
                if (message != null) {
                    // read message.searchFromStr()
                    messageSearchFromStr = message.searchFromStr();
                    // read message.province
                    messageProvince = message.getProvince();
                    // read message.city
                    messageCity = message.getCity();
                    // read message.status
                    messageStatus = message.getStatus();
                    // read message.visitTimesStr()
                    messageVisitTimesStr = message.visitTimesStr();
                    // read message.content
                    messageContent = message.getContent();
                }


                // read ((message.province) + (message.city))
                messageProvinceMessageCity = (messageProvince) + (messageCity);


                // read message.status == 1
                messageStatusEqualsOneCharSequenceStatusTextJavaLangObject1 = (ViewDataBinding.safeUnbox(messageStatus)) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(messageStatusEqualsOneCharSequenceStatusTextJavaLangObject1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Status 1 picks leave_message_offline and any other value picks
                // leave_message_online; for example status 2, or a null message, gives online. The
                // drawable is loaded through the root's context.
                messageStatusEqualsOneMboundView3AndroidDrawableLeaveMessageOfflineMboundView3AndroidDrawableLeaveMessageOnline = ContextCompat.getDrawable(getRoot().getContext(), messageStatusEqualsOneCharSequenceStatusTextJavaLangObject1 ? R.drawable.leave_message_offline : R.drawable.leave_message_online);


                // The same test picks leave_message_new_kehu for status 1 and
                // leave_message_old_kehu for anything else.
                messageStatusEqualsOneMboundView5AndroidDrawableLeaveMessageNewKehuMboundView5AndroidDrawableLeaveMessageOldKehu = ContextCompat.getDrawable(getRoot().getContext(), messageStatusEqualsOneCharSequenceStatusTextJavaLangObject1 ? R.drawable.leave_message_new_kehu : R.drawable.leave_message_old_kehu);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Province and city are joined with no separator, so "A" and "B" show as "AB".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageProvinceMessageCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageContent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, messageStatusEqualsOneMboundView3AndroidDrawableLeaveMessageOfflineMboundView3AndroidDrawableLeaveMessageOnline);
            // The text comes from the message's searchFromStr, and the last view gets
            // visitTimesStr; both are null when no message is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageSearchFromStr);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, messageStatusEqualsOneMboundView5AndroidDrawableLeaveMessageNewKehuMboundView5AndroidDrawableLeaveMessageOldKehu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, messageVisitTimesStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): easeDateUtils
        flag 2 (0x4L): null
        flag 3 (0x8L): message.status != 1
        flag 4 (0x10L): message.status == 1
        flag 5 (0x20L): message.status != 1
        flag 6 (0x40L): message.status == 1
    flag mapping end*/
}
