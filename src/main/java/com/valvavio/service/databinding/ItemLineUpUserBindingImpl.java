/*
 * Fills a queue-row from a LineUpUser. setBean stores the user, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock. It reads the user's guest
 * info, wait time and head image, builds the wait-time text, and writes three texts plus the
 * avatar image. The constructor and invalidateAll set bit 0x2 so the first pass runs with or
 * without a bean.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ItemLineUpUserBindingImpl extends ItemLineUpUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rvAvatar is found by its id, into slot 5. The root, the avatar and the three texts
        // come from binding tags in slots 0 to 4.
        sViewsWithIds.put(R.id.rvAvatar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemLineUpUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold tagged views 0 to 4 and rvAvatar in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLineUpUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // rvAvatar was found by id and carries no binding tag, so it is not cleared.
        this.rivAvatar.setTag(null);
        // Records this binding on the root so a later bind on the same view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is inside the 0x3 mask, so a full pass runs with no bean set.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the only variable handled; any other id returns false so the caller knows it was
        // not applied.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.LineUpUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.valvavio.init.bean.LineUpUser Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags in a separate
            // locked step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            // Reads and clears in one locked step, so a setBean during the pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavio.init.bean.LineUpUser bean = mBean;
        java.lang.String beanGuestBeanCityRegion = null;
        java.lang.String beanGuestBeanWebsiteName = null;
        java.lang.String beanGuestBeanCityRegion1 = null;
        com.valvavio.init.bean.GuestInfo beanGuestBean = null;
        int beanTime = 0;
        int beanHeadImage = 0;
        java.lang.String stringValueOfBeanTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the guest info null and the time and head image at 0.
                if (bean != null) {
                    // read bean.guestBean
                    beanGuestBean = bean.getGuestBean();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.headImage
                    beanHeadImage = bean.getHeadImage();
                }


                // A missing guest leaves the region and website texts null, while the wait text is
                // still built.
                if (beanGuestBean != null) {
                    // read bean.guestBean.cityRegion
                    beanGuestBeanCityRegion1 = beanGuestBean.getCityRegion();
                    // read bean.guestBean.websiteName
                    beanGuestBeanWebsiteName = beanGuestBean.getWebsiteName();
                }


                // read String.valueOf(bean.time)
                stringValueOfBeanTime = java.lang.String.valueOf(beanTime);


                // read ("已等待时间" + String.valueOf(bean.time)) + "秒"
                beanGuestBeanCityRegion = ("已等待时间" + stringValueOfBeanTime) + "秒";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The second TextView shows the guest's city region, the third the wait text, and the
            // fourth the website name. For example, a time of 45 gives the fixed prefix, then
            // "45", then the seconds suffix; a null bean gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGuestBeanCityRegion1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGuestBeanCityRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGuestBeanWebsiteName);
            // The head image is passed as an int and is 0 when no bean is bound.
            com.valvavio.service.DefaultBindings.setSrc(this.rivAvatar, beanHeadImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
