/*
 * Shows one guest's details through data binding. The guest arrives in the arguments bundle under
 * "data" and is pushed into the view model's LiveData. The observer caches it and binds it to the
 * layout. Tapping the trajectory row opens TrajectoryListActivity with that guest's trajectory
 * string, and updateData pushes a new guest through the same LiveData.
 */
package com.valvavio.service.ui.session;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.VisitorBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentVisitorLayoutBinding;
import com.valvavio.service.ui.session.model.VisitorFragmentViewModel;

/**
 * 聊天房间的访客
 */
public class VisitorFragment extends BaseFragment<VisitorFragmentViewModel, FragmentVisitorLayoutBinding> {

   /**
    * A null bean is allowed; initData then leaves the view unbound.
    */
   public static VisitorFragment to(VisitorBean.GuestBean bean){
       VisitorFragment fragment =new VisitorFragment();
       Bundle bundle =new Bundle();
       bundle.putSerializable("data",bean);
       fragment.setArguments(bundle);
       return fragment;
   }

    /**
     * Last guest seen by the observer, kept so the trajectory click has data to pass.
     */
    private VisitorBean.GuestBean guestBean;

    @Override
    protected VisitorFragmentViewModel bindModel() {
        return getViewModel(VisitorFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitor_layout;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        VisitorBean.GuestBean guest = (VisitorBean.GuestBean) bundle.getSerializable("data");
        // With no guest nothing is bound and trajectory taps are ignored.
        if (guest == null){
            return;
        }
        mViewModel.guestBeanMutableLiveData.setValue(guest);

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {
        mViewModel.guestBeanMutableLiveData.observe(this, new Observer<VisitorBean.GuestBean>() {
            @Override
            public void onChanged(VisitorBean.GuestBean bean) {
                guestBean = bean;
                mBinding.setBean(bean);
            }
        });


        mBinding.trajectoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing opens until a guest has been observed.
                if (guestBean != null){
                    TrajectoryListActivity.to(getContext(),guestBean.getTrajectory());
                }

            }
        });
    }

    /**
     * 更新
     * @param bean
     */
    public void updateData(VisitorBean.GuestBean bean){
        // Goes through the LiveData so the cached guest and the binding stay in step.
        mViewModel.guestBeanMutableLiveData.setValue(bean);
    }
}
