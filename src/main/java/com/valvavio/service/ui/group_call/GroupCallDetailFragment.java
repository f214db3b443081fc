/*
 * Shows the details of one group-call task. initData reads the GroupCall from the arguments, keeps
 * its id and calls updateData. updateData starts four independent view-model requests for task
 * details, execution statistics, call-result statistics and image statistics, and each one fills
 * its own bound views when it emits. For tasks whose executeApp is "robot", the detail result
 * triggers a second request for the robot record and then a third for its agent group, through
 * updateAgentView. The pause, start and stop rows each send a status code and call updateData
 * again when that request completes, so every press reloads all sections.
 */
package com.valvavio.service.ui.group_call;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.AgentStatus;
import com.valvavio.init.bean.GroupCall;
import com.valvavio.init.bean.GroupCallStatic;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentGroupCallDetailBinding;
import com.valvavio.service.ui.group_call.adapter.CallPieAdapter;
import com.valvavio.service.ui.group_call.adapter.ImageStatisticsAdapter;
import com.valvavio.service.ui.group_call.event.GroupCallCallRecordFilterEvent;
import com.valvavio.service.ui.group_call.model.GroupCallDetailViewModel;
import com.valvavio.service.widget.BottomFragment;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupCallDetailFragment extends BaseFragment<GroupCallDetailViewModel, FragmentGroupCallDetailBinding> {
    /**
     * Task id taken from the argument in initData; updateData and the status buttons send this
     * value with every request.
     */
    private Integer id;

    /**
     * initData reads the argument back under the same "data" key, so create the fragment through
     * this method or that lookup has nothing to find.
     */
    public static GroupCallDetailFragment to(GroupCall groupCall) {
        GroupCallDetailFragment groupCallFragment = new GroupCallDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", groupCall);
        groupCallFragment.setArguments(bundle);
        return groupCallFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_call_detail;
    }

    @Override
    protected GroupCallDetailViewModel bindModel() {
        return getViewModel(GroupCallDetailViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {
        // The progress bar's look is set here once; updateData only changes its max and progress.
        mBinding.progress100.setReachBarSize(4);
        mBinding.progress100.setProgressPosition(1);

        // The chart's styling is done before any data arrives, so updateChartData only has to
        // supply new entries.
        initChart();

        GroupCall temp = (GroupCall) getArguments().getSerializable("data");
        id = temp.getId();
        updateData();
    }

    private void initChart() {
        mBinding.chart.setUsePercentValues(true);
        mBinding.chart.getDescription().setEnabled(false);
        mBinding.chart.setExtraOffsets(5, 10, 5, 5);

        mBinding.chart.setDragDecelerationFrictionCoef(0.95f);

        mBinding.chart.setDrawHoleEnabled(true);
        mBinding.chart.setHoleColor(Color.WHITE);

        mBinding.chart.setTransparentCircleColor(Color.WHITE);
        mBinding.chart.setTransparentCircleAlpha(110);

        mBinding.chart.setHoleRadius(58f);
        mBinding.chart.setTransparentCircleRadius(61f);

        mBinding.chart.setDrawCenterText(true);

        mBinding.chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mBinding.chart.setRotationEnabled(true);
        mBinding.chart.setHighlightPerTapEnabled(true);


        mBinding.chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = mBinding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);

        mBinding.chart.setEntryLabelColor(Color.WHITE);
        mBinding.chart.setEntryLabelTextSize(10f);
    }

    /**
     * Builds one pie slice per GroupCallStatic, using its count as the value and its result as the
     * label. Because the chart uses percent values, each slice shows its share of the total rather
     * than the raw count.
     */
    private void updateChartData(List<GroupCallStatic> beans) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (GroupCallStatic item : beans
        ) {
            // intValue drops any fractional part of the count before it becomes the slice value.
            entries.add(new PieEntry(item.getCount().intValue(), item.getResult()));
        }

        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        // These six colours are applied to slices in list order, and MPAndroidChart starts again
        // from the first colour when there are more than six slices.
        colors.add(Color.parseColor("#558DFF"));
        colors.add(Color.parseColor("#7370FF"));
        colors.add(Color.parseColor("#FFB05C"));
        colors.add(Color.parseColor("#FFEB7B"));
        colors.add(Color.parseColor("#C2E180"));
        colors.add(Color.parseColor("#76DFA6"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Together with setUsePercentValues, this turns counts into percentages: for counts 30 and
        // 10, the labels read 75 % and 25 %.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mBinding.chart.setData(data);

        // undo all highlights
        mBinding.chart.highlightValues(null);

        // Redraws the chart so the new data set is shown at once.
        mBinding.chart.invalidate();
    }


    /**
     * The four subscriptions below do not depend on each other and may emit in any order. Each
     * section updates only the views it owns.
     */
    private void updateData() {
        addSubscribe(mViewModel.getGroupCallDetail(
                id
        ).doOnNext(bean -> {
            // executePendingBindings applies the bean to the layout right away, before the status
            // rows below change visibility.
            mBinding.setBean(bean);
            mBinding.executePendingBindings();
        }).doOnNext(bean -> {
            // Status 29 or 30 shows only the start row, and 20 shows only the pause/stop row. Any
            // other status hides the whole status block.
            if(bean.getStatus()==29||bean.getStatus()==30){
                mBinding.llPauseStop.setVisibility(View.GONE);
                mBinding.llStart.setVisibility(View.VISIBLE);
            }else if(bean.getStatus()==20){
                mBinding.llPauseStop.setVisibility(View.VISIBLE);
                mBinding.llStart.setVisibility(View.GONE);
            }else{
                mBinding.llStatus.setVisibility(View.GONE);
            }

            // For robot tasks, dialplanData is parsed as the integer id of the robot to fetch.
            // Integer.parseInt throws if that value is not numeric.
            if(bean.getExecuteApp().equalsIgnoreCase("robot")){
                addSubscribe(mViewModel.getRobert(
                        Integer.parseInt(bean.getDialplanData())
                ).doOnNext(jsonObject -> {
                    // Shows the text as name, full-width colon, description, followed by a fixed
                    // suffix.
                    mBinding.taskTypeValue.setText(
                            jsonObject.getString("name")+"："+jsonObject.getString("description")+"(人机协呼)"
                    );
                    // The robot's group_id selects which agent group updateAgentView loads.
                    updateAgentView(jsonObject.getInteger("group_id"));
                }));
            }

        }));




        addSubscribe(
                mViewModel.getStatistics(
                        id
                ).doOnNext(bean -> {
                    mBinding.setStatistics(bean);
                    mBinding.executePendingBindings();

                    mBinding.progress100.setMax(100);
                    // This is integer percentage arithmetic. For example, executeCount 37 and
                    // total 120 give 3700/120 = 30. A total of 0 shows 0 rather than dividing by
                    // zero.
                    mBinding.progress100.setProgress(bean.getTotal() == 0 ? 0 : bean.getExecuteCount()*100/bean.getTotal());
                    mBinding.progress100.runProgressAnim(1000);
                })
        );

        addSubscribe(
                mViewModel.callStatistics(
                        id
                ).doOnNext(list -> {
                    // The same list drives both the pie chart and the list below it. Each emission
                    // creates a new layout manager and adapter.
                    updateChartData(list);
                    mBinding.callPieRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    CallPieAdapter adapter = new CallPieAdapter();
                    adapter.setList(list);
                    mBinding.callPieRecyclerView.setAdapter(adapter);

                })
        );

        addSubscribe(
                mViewModel.imageStatistics(
                        id
                ).doOnNext(list -> {
                    mBinding.imageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    ImageStatisticsAdapter adapter = new ImageStatisticsAdapter();
                    adapter.setList(list);
                    mBinding.imageRecyclerView.setAdapter(adapter);
                    // Tapping an image row posts a GroupCallCallRecordFilterEvent carrying that
                    // row's image to the default EventBus. Any exception raised while reading the
                    // item is printed and ignored.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        try {
                            EventBus.getDefault().post(new GroupCallCallRecordFilterEvent(adapter.getItem(position).getImage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                })
        );
    }

    /**
     * Turns the agent-group JSON into OrganizeBean rows. Each key is an extension user name, and
     * only entries whose value is a JSONObject are included. It counts how many rows have status
     * "offline" (ignoring case), and online is the row total minus that count. For example, 5 rows
     * with 2 offline show 坐席 (5), 在线： 3 and 离线： 2.
     */
    private void updateAgentView(Integer id) {
        addSubscribe(mViewModel.getZuoxiList(
                id
        ).doOnNext(jsonObject -> {

                    ArrayList<OrganizeBean> userList = new ArrayList<>();
                    int noOnlineCount = 0;
                    for (Map.Entry<String, Object> next : jsonObject.entrySet()
                    ) {
                        OrganizeBean entity = new OrganizeBean();
                        entity.setExtensionUserName(next.getKey());
                        // Entries that are not objects are skipped entirely, so they count neither
                        // as online nor as offline.
                        if (next.getValue() instanceof JSONObject) {

                            JSONObject value = (JSONObject) next.getValue();
                            entity.setRealName(value.getString("effective_caller_id_name"));


                            AgentStatus agentStatus = new AgentStatus();
                            agentStatus.setChatShow(value.getString("status"));

                            entity.setAgentStatus((agentStatus));

                            userList.add(entity);

                            if (value.getString("status").equalsIgnoreCase("offline")) {
                                noOnlineCount++;
                            }
                        }

                    }

                    int finalNoOnlineCount = noOnlineCount;
                    mBinding.zuoxiTv.setText(String.format("坐席 (%s)", userList.size()));
                    mBinding.zuoxiOnlineTv.setText(String.format("在线： %s", userList.size() - finalNoOnlineCount));
                    mBinding.zuoxiOfflineTv.setText(String.format("离线： %s", finalNoOnlineCount));

                    // The click handler captures the list built on this emission, and a later
                    // reload replaces the listener. The bottom sheet therefore always shows the
                    // most recently loaded agents.
                    mBinding.bottomOprator.setOnClickListener(v -> {
                        BottomFragment.showBottom(getChildFragmentManager(), GroupCallZuoxiFragment.to(userList));
                    });
                })
        );

    }


    @Override
    protected void initClick() {

        // Pressing pause sends status 30. updateData runs only if the request completes; on an
        // error, nothing is reloaded.
        mViewModel.onDelayClick(
                mBinding.llPause,
                unit -> addSubscribe(mViewModel.fsTaskDialerStatus(
                        id, 30
                ).doOnComplete(() -> {
                    updateData();
                })));

        // Pressing start sends status 20, which is also the status that makes the pause/stop row
        // visible after the reload.
        mViewModel.onDelayClick(
                mBinding.llStart,
                unit -> addSubscribe(mViewModel.fsTaskDialerStatus(
                        id, 20
                ).doOnComplete(() -> {
                    updateData();
                })));

        // Pressing stop sends status 42, a value the visibility rules in updateData do not name.
        // After the reload, the status block is hidden.
        mViewModel.onDelayClick(
                mBinding.llStop,
                unit -> addSubscribe(mViewModel.fsTaskDialerStatus(
                        id, 42
                ).doOnComplete(() -> {
                    updateData();
                })));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
