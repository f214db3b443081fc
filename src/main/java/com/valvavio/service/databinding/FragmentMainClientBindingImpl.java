/*
 * Implements the binding for fragment_main_client by collecting the layout's views into an indexed
 * array and passing them to the parent constructor. On each rebind it sets the add button's
 * visibility from a menu permission. invalidateAll sets flag 0x2 and requests a rebind.
 * executeBindings later takes and clears the flags under the instance lock and, when 0x2 is set,
 * asks UserManager whether the menu path is shown. setBean only stores the bean: it sets no flag,
 * and the visibility does not depend on it.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;

public class FragmentMainClientBindingImpl extends FragmentMainClientBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array that mapBindings fills. Slots 0 and 1
        // are not listed here; they hold the root drawer and the add button, which the constructor
        // reads from bindings[0] and bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_content_et, 2);
        sViewsWithIds.put(R.id.search_tv, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.filter_count_tv, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.parent_tag_layout, 8);
        sViewsWithIds.put(R.id.tags_layout, 9);
        sViewsWithIds.put(R.id.fllow_layout, 10);
        sViewsWithIds.put(R.id.account_layout, 11);
        sViewsWithIds.put(R.id.filter_rest, 12);
        sViewsWithIds.put(R.id.filter_submit, 13);
        sViewsWithIds.put(R.id.filter_submit_tv, 14);
    }

    /**
     * Bit set of pending work; starting at -1 marks everything dirty until the constructor's
     * invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainClientBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 14, where 14 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Indices here must match sViewsWithIds and the parent's parameter order. For example,
     * bindings[11] is the account layout and comes first because accountLayout is the first
     * parameter. The 0 local fields mean no observable is watched, which is why onFieldChange
     * returns false.
     */
    private FragmentMainClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (com.google.android.flexbox.FlexboxLayout) bindings[11]
              , (android.widget.ImageView) bindings[1]
              , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
              , (android.widget.LinearLayout) bindings[5]
              , (android.widget.TextView) bindings[6]
              , (com.lihang.ShadowLayout) bindings[12]
              , (com.lihang.ShadowLayout) bindings[13]
              , (android.widget.TextView) bindings[14]
              , (com.google.android.flexbox.FlexboxLayout) bindings[10]
              , (android.widget.LinearLayout) bindings[8]
              , (android.widget.EditText) bindings[2]
              , (android.widget.TextView) bindings[3]
              , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
              , (com.google.android.flexbox.FlexboxLayout) bindings[9]
              , (androidx.viewpager.widget.ViewPager) bindings[7]
              );
        // Resets the tags on these two views to null, then tags the root with this binding so
        // later lookups on the root find it.
        this.addCustormTv.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the button's visibility is applied without
        // waiting for any variable to change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as executeBindings, which reads and clears the flags, so a flag
        // set here is either seen by the running pass or left for the next one.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for its bean variable; any other id returns false, so
        // callers can tell that the variable does not belong to this layout.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.StationMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field; no dirty flag is set and no rebind is requested.
     */
    public void setBean(@Nullable com.valvavio.init.bean.StationMessage Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll arriving during the
        // view work below starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // the add-customer button is shown only when its menu permission is granted
            boolean beanIsMyCustomerModuleMyCustomerModuleCustomerAddButtonAddCustormTvAndroidVis = UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/customerAddButton");
            dirtyFlags |= beanIsMyCustomerModuleMyCustomerModuleCustomerAddButtonAddCustormTvAndroidVis ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Asks for the same permission again and maps true to View.VISIBLE and false to
            // View.GONE, so a hidden button takes no layout space.
            int beanIsMyCustomerModuleMyCustomerModuleCustomerAddButtonAddCustormTvAndroidVis1 = UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/customerAddButton") ? View.VISIBLE : View.GONE;
            this.addCustormTv.setVisibility(beanIsMyCustomerModuleMyCustomerModuleCustomerAddButtonAddCustormTvAndroidVis1);
        }
    }
}
