/*
 * Concrete binding for the activity_p2p_session layout. It finds all 22 views in one pass over the
 * inflated tree and hands them to the parent constructor in parameter order. It then marks itself
 * dirty so that a first binding pass is scheduled. No view in the layout is bound to data, so the
 * dirty flag only records that a pass is owed, and executeBindings just clears it.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityP2pSessionBindingImpl extends ActivityP2pSessionBinding {

    /**
     * There are no included layouts, so no views come from sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry because those
        // two views are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.layout_back, 3);
        sViewsWithIds.put(R.id.title_chat_layout, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.visitor_Layout, 6);
        sViewsWithIds.put(R.id.show_visitor_iv, 7);
        sViewsWithIds.put(R.id.more_iv, 8);
        sViewsWithIds.put(R.id.messageListView, 9);
        sViewsWithIds.put(R.id.visitor_continer_layout, 10);
        sViewsWithIds.put(R.id.visitor_container, 11);
        sViewsWithIds.put(R.id.visitor_outside_layout, 12);
        sViewsWithIds.put(R.id.opreator_layout, 13);
        sViewsWithIds.put(R.id.internal_button, 14);
        sViewsWithIds.put(R.id.editTextMessage, 15);
        sViewsWithIds.put(R.id.emoji_button, 16);
        sViewsWithIds.put(R.id.sendLayout, 17);
        sViewsWithIds.put(R.id.buttonMoreFunctionInText, 18);
        sViewsWithIds.put(R.id.buttonSendMessage, 19);
        sViewsWithIds.put(R.id.emoticon_picker_view, 20);
        sViewsWithIds.put(R.id.internal_layout, 21);
    }

    public ActivityP2pSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot per view from index 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityP2pSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes messageActivityBottomLayout, and slot 1 becomes
        // vistorOfflineLayout. The field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.valvavio.service.widget.EmoticonPickerView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that identified these two views during lookup. setRootTag then stores
        // this binding on the root so the library can find it from the view.
        this.messageActivityBottomLayout.setTag(null);
        this.vistorOfflineLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts with every bit set, so this
            // stays true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass only clears the flags, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
