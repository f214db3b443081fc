/*
 * Lets the user pick one message template from a grouped, expandable list and hand it back over
 * EventBus. Templates arrive in the starting Intent: types 1, 2 and 5 become single-item groups
 * shown first and expanded, and types 3 and 4 become groups of their children. Checking a child
 * records it, and the send button posts it as a TemplateSendEvent and closes the screen. A
 * TemplatePreviewEvent builds the template's view off the main thread and shows it in a
 * full-screen dialog.
 */
package com.valvavio.service.ui.session;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityMessageTemplateListBinding;
import com.valvavio.service.event.TemplatePreviewEvent;
import com.valvavio.service.event.TemplateSendEvent;
import com.valvavio.service.ui.session.adapter.expandable.ExpandTemplateParent;
import com.valvavio.service.ui.session.adapter.expandable.TemplateAdapter;
import com.valvavio.service.ui.session.model.MessageTemplateListViewModel;
import com.valvavio.service.ui.template.ChatTemplateParser;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageTemplateListActivity extends BaseActivity<MessageTemplateListViewModel, ActivityMessageTemplateListBinding> {

    private ArrayList<TempleChildren> list;
    /**
     * This is set only when a child becomes checked; the send button refuses to proceed while it
     * is still null.
     */
    private Object checkedDto;

    /**
     * The list travels as a Serializable extra under "data", the key that initData reads back.
     */
    public static void to(Context context, ArrayList<TempleChildren> list) {
        Intent intent = new Intent(context, MessageTemplateListActivity.class);
        intent.putExtra("data", list);
        context.startActivity(intent);
    }

    @Override
    protected MessageTemplateListViewModel bindModel() {
        return getViewModel(MessageTemplateListViewModel.class);
    }

    @Override
    protected void initData() {
        // Registers for TemplatePreviewEvent; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        // The loops below need this extra. If the activity starts without it, the list is null and
        // the first loop throws.
        list = (ArrayList<TempleChildren>) getIntent().getSerializableExtra("data");
        ArrayList<ExpandTemplateParent> expandableGroups = new ArrayList<>();

        ArrayList<ExpandTemplateParent> expandGroups = new ArrayList<>();
        for (TempleChildren templeChildren : list) {
            // Type is an Integer unboxed by the comparisons, so a null type throws.
            Integer type = templeChildren.getType();
            // 类型1、2、5各自成组，只含自身，默认展开
            if (type == 1 || type == 2 || type == 5) {
                ExpandTemplateParent data = new ExpandTemplateParent(templeChildren, new ArrayList<TempleChildren>(Arrays.asList(templeChildren)));
                expandGroups.add(data);
                expandableGroups.add(data);
            }
        }
        // A second pass puts types 3 and 4 after the single groups. For example, input types [3,
        // 1, 4, 2] display as 1, 2, 3, 4, and any other type is left out.
        for (TempleChildren templeChildren : list) {
            Integer type = templeChildren.getType();
            if (type == 3 || type == 4) {
                ExpandTemplateParent data = new ExpandTemplateParent(templeChildren, templeChildren.getChildren());
                expandableGroups.add(data);
            }
        }

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        TemplateAdapter adapter = new TemplateAdapter(expandableGroups);
        adapter.setChildClickListener((view, isChecked, group, childIndex) -> {
            if (isChecked) {
                checkedDto = group.getItems().get(childIndex);
            }
        });
        mBinding.recycler.setAdapter(adapter);
        // Groups are expanded only after setAdapter, and only the single-item groups, so groups of
        // types 3 and 4 start collapsed.
        for (ExpandTemplateParent group : expandGroups) {
            adapter.expandGroup(group);
        }
        mBinding.rightLayout.setOnClickListener((v) -> {
            if (checkedDto == null) {
                ToastUtils.showShort("请选择模板");
                return;
            }
            EventBus.getDefault().post(new TemplateSendEvent(checkedDto));
            finish();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TemplatePreviewEvent event) {
        if (event == null) {
            return;
        }
        TempleChildren dto = event.dto;
        if (dto == null) {
            return;
        }
        // One dummy item starts the chain: parsing runs on the io scheduler and the dialog is
        // built back on the main thread. addSubscribe keeps the subscription with the activity.
        addSubscribe(Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(o -> ChatTemplateParser.parseTemplate(getContext(), dto))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(view -> {
                    if (view != null) {
                        String name = "";
                        // Types 3 and 4 get fixed titles; every other type uses the template's own
                        // name.
                        if (3 == dto.getType()) {
                            name = "商品模板";
                        } else if (4 == dto.getType()) {
                            name = "活动模板";
                        } else {
                            name = dto.getName();
                        }
                        showDialog(name,view);
                    }
                }));
    }

    public void showDialog(String title, View view) {
        Dialog dialog = new Dialog(this, R.style.BaseDialog);
        dialog.show();
        View dv = LayoutInflater.from(this).inflate(R.layout.dialog_template_parent, null);
        ViewGroup m = dv.findViewById(R.id.container);
        // Clears the container before adding the parsed view so that only this view is shown.
        m.removeAllViews();
        m.addView(view);
        dv.findViewById(R.id.preview_close).setOnClickListener((v) -> dialog.dismiss());
        ((TextView)dv.findViewById(R.id.title)).setText(title);
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        // Sizing the content to the display's full width and height makes the dialog cover the
        // screen.
        int width = display.getWidth();
        int height = display.getHeight();
        dialog.setContentView(dv, new ViewGroup.LayoutParams(width, height));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_message_template_list;
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
}
