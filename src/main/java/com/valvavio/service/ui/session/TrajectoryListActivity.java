/*
 * Shows a visitor's access trajectory as a vertical list. The trajectory arrives as a JSON array
 * string in the "trajectory" extra. It is parsed into TrajectoryListBean items, handed to a
 * TrajectoryListAdapter and drawn with a custom divider. The screen has no click handlers or
 * observers.
 */
package com.valvavio.service.ui.session;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.TrajectoryListBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityTrajectoryListBinding;
import com.valvavio.service.ui.session.adapter.TrajectoryListAdapter;
import com.valvavio.service.ui.session.model.ActivityTrajectoryListViewModel;

import java.util.List;

/**
 * 访问轨迹列表
 */
public class TrajectoryListActivity extends BaseActivity<ActivityTrajectoryListViewModel,ActivityTrajectoryListBinding>{



   /**
    * The caller passes the raw JSON text, not a parsed list.
    */
   public static void to(Context context,String trajectory){
       Intent intent = new Intent(context,TrajectoryListActivity.class);
       intent.putExtra("trajectory",trajectory);
       context.startActivity(intent);
   }

    @Override
    protected ActivityTrajectoryListViewModel bindModel() {
        return getViewModel(ActivityTrajectoryListViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_trajectory_list;
    }

    @Override
    protected void initData() {
      // The whole extra is parsed at once; each array element becomes one row.
      List<TrajectoryListBean> trajectory = JSON.parseArray(getIntent().getStringExtra("trajectory"),TrajectoryListBean.class);
      //适配器
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        TrajectoryListAdapter adapter =new TrajectoryListAdapter();//适配器
        adapter.setList(trajectory);
        mBinding.recycler.setAdapter(adapter);
        // The divider follows the vertical orientation but uses the my_divider drawable instead of
        // the default one.
        DividerItemDecoration decoration =new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.my_divider));
        mBinding.recycler.addItemDecoration(decoration);

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
}
