/*
 * Builds the home dashboard and fills it from eight data sources: app home data, my clients, call
 * records, station messages, work-order counts, ongoing conversations, the unread-message count
 * and a random sentence. Each source is a stream that first replays its last saved JSON from the
 * "home_page_cache" preferences and then emits the network result, which is written back to that
 * cache. Each item is then bound to the views on the main thread. A refresh runs on every page
 * show or hide and on pull-to-refresh, and the connected flag lets only one run at a time. Click
 * handlers open list screens or post MainTabCheckedEvent to switch the main tab.
 */
package com.valvavio.service.ui.main;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.Page;
import com.valvavio.init.bean.StationMessage;
import com.valvavio.init.bean.WorkBenchStatisc;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.MainConversionViewModel;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentMainHomeBinding;
import com.valvavio.service.event.MainTabCheckedEvent;
import com.valvavio.service.main.MainTab;
import com.valvavio.service.main.MainTabFragment;
import com.valvavio.service.messgae.event.OnlineStatusEvent;
import com.valvavio.service.ui.call_record.CallRecordListActivity;
import com.valvavio.service.ui.call_record.adapter.CallRecordListAdapter;
import com.valvavio.service.ui.call_record.model.CallRecordDetailViewModel;
import com.valvavio.service.ui.call_record.model.MainCallRecordListViewModel;
import com.valvavio.service.ui.client.CallPhoneFragment;
import com.valvavio.service.ui.client.ClientDetailActivity;
import com.valvavio.service.ui.client.model.ClientListModel;
import com.valvavio.service.ui.main.adapter.HomeMyClientListAdapter;
import com.valvavio.service.ui.main.model.MainHomeModel;
import com.valvavio.service.ui.main.model.UserViewModel;
import com.valvavio.service.ui.station_message.StationMessageListViewModel;
import com.valvavio.service.ui.station_message.adapter.StationMessageListAdapter;
import com.valvavio.service.ui.workbench.WorkBenchListActivity;
import com.valvavio.service.widget.BottomFragment;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainHomeFragment extends MainTabFragment<MainHomeModel, FragmentMainHomeBinding> {
    private CallRecordListAdapter mainCallRecordListAdapter;
    private HomeMyClientListAdapter myClientListAdapter;
    private StationMessageListAdapter stationMessageListAdapter;

    @Override
    protected MainHomeModel bindModel() {
        return getViewModel(MainHomeModel.class);
    }

    @Override
    protected int getLayoutId() {
        return getTabData().layoutId;
    }

    @Override
    protected void initData() {
        super.initData();
        registerEventBus();
        // Clears any busy state left from an earlier view, so the first updateData call is not
        // skipped.
        connected.set(true);
        mBinding.setModel(mViewModel);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The adapters must be created here, before any refresh, because the callbacks in
        // updateData write to them without null checks.
        mBinding.callRecorderRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mainCallRecordListAdapter = new CallRecordListAdapter(R.layout.item_home_page_call_record);
        mBinding.callRecorderRecyclerview.setAdapter(mainCallRecordListAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.my_divider));
        mBinding.callRecorderRecyclerview.addItemDecoration(decoration);
        // The try covers only building the subscription; the doOnNext body runs later, inside the
        // stream, so exceptions thrown there are not caught by this catch.
        mainCallRecordListAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                CallRecordBean item = mainCallRecordListAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                addSubscribe(new CallRecordDetailViewModel().callRecordNumber(item.getId()).doOnNext(map -> {
                    if (map == null) {
                        return;
                    }
                    String callType = map.get("callType");
                    String name = "calledNumber";
                    // A callType of "1" picks callerNumber; any other value picks calledNumber. A
                    // map without callType makes this call throw inside the stream.
                    if (callType.equalsIgnoreCase("1")) {
                        // 呼入
                        name = "callerNumber";
                    }
                    String number = map.get(name);
                    // The dial sheet opens as a bottom sheet over this fragment, with the record's
                    // customerId, concatId and the chosen number.
                    BottomFragment.showBottom(getChildFragmentManager(),
                            CallPhoneFragment.to(map.get("customerId"),
                                    map.get("concatId"), number));

                }));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        myClientListAdapter = new HomeMyClientListAdapter();
        mBinding.myCustomerRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.myCustomerRecyclerview.setAdapter(myClientListAdapter);
        // Horizontal strip of clients; a tap opens the detail screen for that adapter item.
        myClientListAdapter.setOnItemClickListener((adapter, view, position) -> ClientDetailActivity.to(getContext(), myClientListAdapter.getItem(position)));

        stationMessageListAdapter = new StationMessageListAdapter((BaseActivity) getActivity(), 1);
        mBinding.zhanneixinRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.zhanneixinRecyclerview.setAdapter(stationMessageListAdapter);

        // Pull-to-refresh goes through the same guarded updateData; while a refresh is running,
        // the pull is ignored and the spinner is cleared when the running one ends.
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> updateData());

        String expirationTime = UserManager.getInstance().getUserInfo().getExpirationTime();
        try {
            // Reformats the expiration time to a date only; if parsing or formatting throws, the
            // text keeps the value as stored in the user info.
            expirationTime = TimeUtils.date2String(TimeUtils.string2Date(expirationTime), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.seatExpirationTime.setText("坐席有效时间：" + expirationTime);
    }

    @Override
    public void onPageShow(int tabPosition, boolean isShow) {
        super.onPageShow(tabPosition, isShow);
        // isShow is not checked, so both showing and hiding the tab start a refresh, subject to
        // the connected guard.
        updateData();
    }

    /**
     * True means idle. updateData flips it to false to claim the refresh, and doOnTerminate,
     * initData and onDestroy set it back to true.
     */
    public AtomicBoolean connected = new AtomicBoolean(true);

    private void updateData() {
        // compareAndSet succeeds for only one caller, so a second show or pull during a running
        // refresh returns here without starting new requests.
        if(!connected.compareAndSet(true,false)){
            return;
        }
        // One preferences file holds every cached section, each under its own app_home_ key.
        SPUtils instance = SPUtils.getInstance("home_page_cache");

        addSubscribe(Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(o -> {
                    List<Flowable> flowables = new ArrayList<>();
                    // 拉取系统首页数据
                    flowables.add(mViewModel.appHomeData()
                            .observeOn(Schedulers.io())
                            .doOnNext(json -> {
                                // Only network items pass this step; startWith is placed after it,
                                // so replayed cache items are never written back.
                                instance.put("app_home_data", JSON.toJSONString(json));
                            })
                            .startWith(s -> {
                                JSONObject appHomData;
                                try {
                                    String jsonStr = instance.getString("app_home_data");
                                    appHomData = JSON.parseObject(jsonStr);
                                } catch (Exception e) {
                                    appHomData = null;
                                }
                                if (appHomData != null) {
                                    s.onNext(appHomData);
                                }
                                s.onComplete();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(json -> {
                                // Reached twice on a normal run, first with the cached copy and
                                // then with the fresh one, so the fresh data overwrites the cached
                                // data in the view.
                                mBinding.setJson(json);
                            }));

                    // 我的客户列表
                    ClientListModel clientListModel = new ClientListModel();
                    HashMap<String, Object> map = new HashMap<>();
                    // seatType 1 selects my clients; the second argument 5 limits the page to five
                    // rows.
                    map.put("seatType", 1);// 我的客户
                    flowables.add(clientListModel.clientList(map, 5)
                            .observeOn(Schedulers.io())
                            .doOnNext(page -> {
                                instance.put("app_home_my_client", JSON.toJSONString(page));
                            })
                            .startWith(s -> {
                                Page<ClientBean> clientBeanPage;
                                try {
                                    String jsonStr = instance.getString("app_home_my_client");
                                    clientBeanPage = JSON.parseObject(jsonStr, new TypeReference<Page<ClientBean>>() {
                                    });
                                } catch (Exception e) {
                                    clientBeanPage = null;
                                }
                                if (clientBeanPage != null) {
                                    s.onNext(clientBeanPage);
                                }
                                s.onComplete();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(page -> {
                                // A null page leaves the current list untouched, while a page with
                                // a null result clears the list.
                                if (page == null) {
                                    return;
                                }
                                List<ClientBean> result = page.getResult();
                                if (result == null) {
                                    result = new ArrayList<>();
                                }
                                myClientListAdapter.setList(result);
                            }));


                    // 通话记录
                    MainCallRecordListViewModel mainCallRecordListViewModel = new MainCallRecordListViewModel();
                    // First page (0) of five call records; the station messages below use page 1
                    // with five rows.
                    flowables.add(mainCallRecordListViewModel.callRecords(0, 5)
                            .observeOn(Schedulers.io())
                            .doOnNext(page -> {
                                instance.put("app_home_call_record", JSON.toJSONString(page));
                            })
                            .startWith(s -> {
                                Page<CallRecordBean> callRecordBeanPage;
                                try {
                                    String jsonStr = instance.getString("app_home_call_record");
                                    callRecordBeanPage = JSON.parseObject(jsonStr, new TypeReference<Page<CallRecordBean>>() {
                                    });
                                } catch (Exception e) {
                                    callRecordBeanPage = null;
                                }

                                if (callRecordBeanPage != null) {
                                    s.onNext(callRecordBeanPage);
                                }
                                s.onComplete();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(page -> {
                                if (page == null) {
                                    return;
                                }
                                List<CallRecordBean> result = page.getResult();
                                if (result == null) {
                                    result = new ArrayList<>();
                                }
                                mainCallRecordListAdapter.setList(result);
                            }));

                    // 站内信
                    flowables.add(new StationMessageListViewModel().sationMessages(1, 5)
                            .observeOn(Schedulers.io())
                            .doOnNext(page -> {
                                instance.put("app_home_station_message_list", JSON.toJSONString(page));
                            })
                            .startWith(s -> {
                                Page<StationMessage> stationMessagePage;
                                try {
                                    String jsonStr = instance.getString("app_home_station_message_list");
                                    stationMessagePage = JSON.parseObject(jsonStr, new TypeReference<Page<StationMessage>>() {
                                    });
                                } catch (Exception e) {
                                    stationMessagePage = null;
                                }

                                if (stationMessagePage != null) {
                                    s.onNext(stationMessagePage);
                                }
                                s.onComplete();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(page -> {
                                if (page == null) {
                                    return;
                                }
                                List<StationMessage> result = page.getResult();
                                if (result == null) {
                                    result = new ArrayList<>();
                                }

                                stationMessageListAdapter.setList(result);
                            }));
                    UserViewModel userViewModel = new UserViewModel();
                    // 工单统计
                    flowables.add(userViewModel.workBenchStatics()
                            .observeOn(Schedulers.io())
                            .doOnNext(map5 -> {
                                instance.put("app_home_work_bench_statics", JSON.toJSONString(map5));
                            })
                            .startWith(subscriber -> {
                                Map<String,String> map5;
                                try {
                                    String jsonStr = instance.getString("app_home_work_bench_statics");
                                    // Cached counts come back as a raw Map from fastjson, so both
                                    // the cached and the fresh shapes must carry a "result" entry
                                    // for the binding below.
                                    map5 = JSON.parseObject(jsonStr, Map.class);
                                } catch (Exception e) {
                                    map5 = null;
                                }

                                if (map5 != null) {
                                    subscriber.onNext(map5);
                                }
                                subscriber.onComplete();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(map5 -> {
                                // "result" holds an embedded JSON string that is parsed into the
                                // counts; if parsing gives null, the two counters keep their
                                // previous text.
                                WorkBenchStatisc statisc = JSON.parseObject(map5.get("result"), WorkBenchStatisc.class);
                                if (statisc == null) {
                                    return;
                                }
                                mBinding.gongdanDaifenpei.setText(String.valueOf(statisc.getCreateTikectTotal()));
                                mBinding.gongdanDaichuli.setText(String.valueOf(statisc.getProcessing()));
                            }));
                    // 正在沟通的会话
                    flowables.add(new MainConversionViewModel().getSessionListFlowable()
                            .observeOn(Schedulers.io())
                            .doOnNext(list -> {
                                instance.put("app_home_conversions", JSON.toJSONString(list));
                            })
                            .startWith(subscriber -> {
                                List<Map<String, Object>> list;
                                try {
                                    String jsonStr = instance.getString("app_home_conversions");
                                    list = JSON.parseObject(jsonStr, List.class);
                                } catch (Exception e) {
                                    list = null;
                                }

                                if (list != null) {
                                    subscriber.onNext(list);
                                }
                                subscriber.onComplete();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext((list) -> {
                                // The count shown is the list length, not a sum of per-session
                                // unread values; a null list shows 0.
                                int no_read = list == null ? 0 : list.size();
                                mBinding.talkingCount.setText("" + no_read);
                            }));
                    // 未读站内信数量
                    flowables.add(userViewModel.notStationMessageReadCount()
                            .observeOn(Schedulers.io())
                            .doOnNext((countMap) -> {
                                instance.put("app_home_station_message_read_count", JSON.toJSONString(countMap));
                            })
                            .startWith(s -> {
                                Map<String, Integer> countMap;
                                try {
                                    String jsonStr = instance.getString("app_home_station_message_read_count");
                                    countMap = JSON.parseObject(jsonStr, Map.class);
                                } catch (Exception e) {
                                    countMap = null;
                                }

                                if (countMap != null) {
                                    s.onNext(countMap);
                                }
                                s.onComplete();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(countMap -> {
                                Integer no_read = countMap.get("result");
                                if (no_read == null) {
                                    no_read = 0;
                                }
                                // Example: a result of 0 or a missing result hides the badge, 7
                                // shows "7", and 150 shows "99+".
                                mBinding.newMsgV.setVisibility(no_read != null && no_read > 0 ? View.VISIBLE : View.GONE);
                                if (no_read != null) {
                                    mBinding.newMsgV.setText(String.valueOf(no_read > 99 ? "99+" : no_read));
                                }
                            }));

                    // The random sentence follows the same cache-then-network pattern and is bound
                    // as a JSONObject.
                    flowables.add(mViewModel.randomSentence()
                            .observeOn(Schedulers.io())
                            .doOnNext(json -> {
                                instance.put("app_home_random_sentence", JSON.toJSONString(json));
                            })
                            .startWith(s -> {
                                JSONObject jsonObject;
                                try {
                                    String jsonStr = instance.getString("app_home_random_sentence");
                                    jsonObject = JSON.parseObject(jsonStr);
                                } catch (Exception e) {
                                    jsonObject = null;
                                }
                                if (jsonObject != null) {
                                    s.onNext(jsonObject);
                                }
                                s.onComplete();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(json -> {
                                mBinding.setRandomSentence(json);
                            }));

                    return flowables;
                })
                .concatMap(flowables -> Flowable.mergeDelayError((Iterable) flowables))
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // 刷新完成
                    mBinding.listSrl.finishRefresh();
                    // Runs on completion, error or timeout alike, so the spinner always stops and
                    // the next refresh is allowed.
                    connected.set(true);
                }),false);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mViewModel.onDelayClick(mBinding.stationMessage, o -> StationMessageListActivity.to(getContext()));
        mViewModel.onDelayClick(mBinding.recordLayout, o -> CallRecordListActivity.to(getContext()));
        mViewModel.onDelayClick(mBinding.chatLayout, o -> {
            // 沟通
            MainTabCheckedEvent event = new MainTabCheckedEvent(MainTab.CHAT);
            EventBus.getDefault().post(event);
        });
        mViewModel.onDelayClick(mBinding.clientLayout, o -> {
            // 客户
            MainTabCheckedEvent event = new MainTabCheckedEvent(MainTab.CLIENT);
            EventBus.getDefault().post(event);
        });
        mViewModel.onDelayClick(mBinding.callLayout, o -> {
            //拨号
            MainTabCheckedEvent event = new MainTabCheckedEvent(MainTab.DIAL);
            EventBus.getDefault().post(event);
        });
        mViewModel.onDelayClick(mBinding.workbenchLayout, o -> {
            /// 工作台
            WorkBenchListActivity.to(getContext());
        });
        // Both counters open the same work-order list, each with a title string that selects which
        // tickets are shown.
        mViewModel.onDelayClick(mBinding.daifenpeiLayout, o -> WorkBenchListActivity.to(getContext(), "我创建的工单"));
        mViewModel.onDelayClick(mBinding.daichuliLayout, o -> WorkBenchListActivity.to(getContext(), "我处理的工单"));
        mViewModel.onDelayClick(mBinding.stationMessageLayout, o -> StationMessageListActivity.to(getContext()));
        mViewModel.onDelayClick(mBinding.recentCallRecordLayout, o -> CallRecordListActivity.to(getContext()));
        mViewModel.onDelayClick(mBinding.talkingLayout, o -> {
            MainTabCheckedEvent event = new MainTabCheckedEvent(MainTab.CHAT);
            EventBus.getDefault().post(event);
        });
        // The child tab index travels with the event: 2 under CHAT here, and 1 under CLIENT for my
        // clients below.
        mViewModel.onDelayClick(mBinding.leaveMessageLayout, o -> {
            MainTabCheckedEvent event = new MainTabCheckedEvent(MainTab.CHAT);
            event.setChildTab(2);
            EventBus.getDefault().post(event);
        });
        mViewModel.onDelayClick(mBinding.myClientLayout, o -> {
            MainTabCheckedEvent event = new MainTabCheckedEvent(MainTab.CLIENT);
            event.setChildTab(1);
            EventBus.getDefault().post(event);
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
        // Leaves the guard idle so a re-created view can refresh at once.
        connected.set(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnlineStatusEvent event) {
    }

}
