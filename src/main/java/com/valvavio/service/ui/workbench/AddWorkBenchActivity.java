/*
 * Screen that creates a new ticket or edits an existing one, choosing the mode by whether the
 * WorkBench passed in has a non-blank id. The shared data object is filled step by step.
 * linkClient resolves the customer and picks a contact, and the pickers and dialogs set the
 * handling account, priority and template. Each generated extra-field row writes user input back
 * into the ExtendInfomation objects held in extendInfomations. Submitting validates the
 * description and required fields, copies attachments and extra fields into data, calls the view
 * model's add or edit request and closes once it completes. Customer and contact choices come back
 * through onActivityResult, which re-runs linkClient or updateConcat.
 */
package com.valvavio.service.ui.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.bean.ExtendInfomation;
import com.valvavio.init.bean.MyImage;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityAddWorkBenchBinding;
import com.valvavio.service.event.TicketUpdateEpdavent;
import com.valvavio.service.ui.client.model.ClientDetailViewModel;
import com.valvavio.service.ui.main.TransformZuoxiFragment;
import com.valvavio.service.ui.min.OrganizeListFragment;
import com.valvavio.service.ui.workbench.model.AddWorkBenchViewModel;
import com.valvavio.service.widget.BottomFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddWorkBenchActivity extends BaseActivity<AddWorkBenchViewModel, ActivityAddWorkBenchBinding> {

    /**
     * Request codes for the customer search and contact list screens; onActivityResult routes by
     * these, and any other code goes to the file upload layout.
     */
    private static final int REUQST_SELECT_CUSTOMER = 3875;
    private static final int REUQST_SELECT_CONCAT = 3876;

    /**
     * Starts this screen with the given ticket under the "data" extra; a null ticket makes
     * initData fall back to create mode.
     */
    public static void to(Context context, WorkBench data) {
        Intent intent = new Intent(context, AddWorkBenchActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * The ticket being built or edited. initData creates it, and every picker, linkClient and
     * submit change it in place, so it is non-null after initData.
     */
    WorkBench data;

    @Override
    protected AddWorkBenchViewModel bindModel() {
        return getViewModel(AddWorkBenchViewModel.class);
    }

    @Override
    protected void initData() {
        // With no "data" extra, an empty ticket is created and the screen is in create mode.
        data = (WorkBench) getIntent().getSerializableExtra("data");
        if (data == null) {
            data = new WorkBench();
        }
        // An optional "client" extra preselects the customer; its id is set before linkClient
        // runs, so the customer name and default contact load right away.
        ClientBean client=(ClientBean)getIntent().getSerializableExtra("client");
        if (client!=null){
            data.setCustomerId(client.getId());
        }
        linkClient();

        mBinding.fileUploadLayout.setDeletable(true);
        // Edit mode fills the form from the ticket, greys out and disables customer and contact
        // selection, hides the template chooser and rebuilds the extra fields from the stored
        // JSON.
        if (isEditMode()) {
            //编辑模式  不可编辑 客户 联系人
            mBinding.titleTv.setText("编辑工单");
            mBinding.layoutWorkbenchTemplate.setVisibility(View.GONE);
            mBinding.checkZuoxi.setText(data.getAccountName());
            mBinding.youxianjiLayout.setText(data.getPriorityStr());
            mBinding.fileUploadLayout.setFilePaths(data.getAttachment());
            mBinding.contentEt.setText(data.getProblemDescription());
            mBinding.extendinfomationLayout.setEnabled(false);
            mBinding.layouCheckCustom.setText(data.getCustomerName());
            mBinding.layouCheckCustom.setTextColor(Color.parseColor("#8995A4"));
            mBinding.checkedConcatDes.setTextColor(Color.parseColor("#8995A4"));
            mBinding.layouCheckCustom.setEnabled(false);
            mBinding.checkConcatLayout.setEnabled(false);
            mBinding.guanliankehuKey.setTextColor(Color.parseColor("#8995A4"));
            mBinding.guanlianRight.setVisibility(View.GONE);
            // The stored extra fields are a JSON array string; a null or empty result hides the
            // whole container.
            extendInfomations = JSON.parseArray(data.getExtendInfomation(), ExtendInfomation.class);
            if (extendInfomations == null || extendInfomations.size() <= 0) {
                mBinding.layoutWorkbenchTemplateContainer.setVisibility(View.GONE);
            }
            updateExtendingformationView();
        }

        // Passes the mode to the layout binding for its mode-dependent views.
        mBinding.setIsEditMode(isEditMode());
    }

    /**
     * Edit mode means the ticket already has an id; the check trims, so an id of only spaces still
     * counts as create mode.
     */
    public boolean isEditMode() {
        return data != null && !StringUtils.isTrimEmpty(data.getId());
    }

    /**
     * Extra fields of the current template. Row views write user input straight into these objects
     * and submit sends them with the ticket, so replacing the list discards entered values.
     */
    private List<ExtendInfomation> extendInfomations;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_work_bench;
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {

        // The contact list needs a customer. With no id, or an id of zero or less (such as the -1
        // linkClient sets when it cannot parse one), the click does nothing.
        mViewModel.onDelayClick(mBinding.checkConcatLayout, o -> {
            Integer customerId = data.getCustomerId();
            if (customerId != null && customerId > 0) {
                Intent intent = new Intent(getContext(), CheckConcatListActivity.class);
                intent.putExtra("custormerId", customerId);
                intent.putExtra("checkConcatId", data.getCustomerContactId());
                startActivityForResult(intent, REUQST_SELECT_CONCAT);
            }
        });
        // Submit runs as a one-item stream. Validation in doOnNext throws RxException to stop the
        // chain before any request, concatMap then sends the edit or add call, and doOnComplete
        // runs only after that request completes.
        mViewModel.onDelayClick(mBinding.rightLayout, o -> addSubscribe(Flowable.just(new Object())
                .doOnNext(o1 -> {
                    String content = mBinding.contentEt.getText().toString();
                    // A description of only spaces stops the submit with a prompt.
                    if (StringUtils.isTrimEmpty(content)) {
                        throw new RxException("请填写工单描述");
                    }
                    // Only each image's URL is sent.
                    List<String> attachment = new ArrayList<>();
                    for (MyImage x : mBinding.fileUploadLayout.getFilePaths()) {
                        attachment.add(x.getUrl());
                    }
                    data.setAttachments(attachment);
                    data.setCreateFrom(2);
                    data.setProblemDescription(content);
                    if (extendInfomations != null) {
                        // Required extra fields are checked only when creating; in edit mode the
                        // rows are disabled, so their stored values are sent unchanged.
                        if (!isEditMode()) {
                            for (ExtendInfomation field : extendInfomations) {
                                if (field.getIsRequired() && StringUtils.isTrimEmpty(field.getValue())) {
                                    throw new RxException("请填写" + field.getFieldName());
                                }
                            }
                        }
                        data.setExtendInfomations(extendInfomations);
                    }
                    // With no handling account picked, the account id defaults to "0".
                    if (StringUtils.isTrimEmpty(data.getAccountId())) {
                        data.setAccountId("0");
                    }
                }).concatMap(o1 -> {
                    // Edit passes the ticket object, while add passes it serialized to a JSON
                    // string by fastjson.
                    return isEditMode() ? mViewModel.edtTicket(data) : mViewModel.addTicket(JSON.toJSONString(data));
                })
                .doOnComplete(() -> {
                    // Posts an update event on EventBus for other screens, then hides the keyboard
                    // and closes this one.
                    EventBus.getDefault().post(new TicketUpdateEpdavent());
                    BaseToast.showShort(isEditMode() ? "修改成功" : "新增成功");
                    KeyboardUtils.hideSoftInput(this);
                    finish();
                })));
        mViewModel.onDelayClick(mBinding.checkZuoxi, o -> {
            BottomFragment.showBottom(getSupportFragmentManager(), TransformZuoxiFragment.to("受理客服", null, new OrganizeListFragment.OnTransformZuoxiListener() {
                @Override
                public void onSubmitList(List<OrganizeBean> bean) {
                    // Only the first selected entry is used; an empty list or a null first entry
                    // leaves the current account unchanged.
                    if (bean != null && bean.size() > 0) {
                        OrganizeBean organizeBean = bean.get(0);
                        if (organizeBean == null) {
                            return;
                        }
                        mBinding.checkZuoxi.setText(organizeBean.getRealName());
                        data.setAccountId(organizeBean.getId());
                    }
                }
            }));
        });
        mViewModel.onDelayClick(mBinding.layouCheckCustom, o -> startActivityForResult(new Intent(getContext(), SearchCustomerActivity.class), REUQST_SELECT_CUSTOMER));
        mViewModel.onDelayClick(mBinding.youxianjiLayout, o -> {
            // The switch maps each label to priority 1 to 4 in list order, so picking the third
            // label stores 3; the label text is also shown on the row.
            String[] items = new String[]{"低", "中", "高", "紧急"};
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setItems(items, (dialog, which) -> {
                String item = items[which];
                switch (item) {
                    case "低": {
                        data.setPriority(1);
                        break;
                    }
                    case "中": {
                        data.setPriority(2);
                        break;
                    }
                    case "高": {
                        data.setPriority(3);
                        break;
                    }
                    case "紧急": {
                        data.setPriority(4);
                    }
                }
                mBinding.youxianjiLayout.setText(item);

            });
            builder.create().show();
        });
        // Dialog items come from each template's "value", with a default entry inserted at index
        // 0, so template i sits at position i+1 and is read back with which - 1.
        mViewModel.onDelayClick(mBinding.templateTv, o -> {
            addSubscribe(mViewModel.ticketTemplateOptions().doOnNext(templates -> {
                List<String> items = new ArrayList<>();
                for (int i = 0; i < templates.size(); i++) {
                    items.add(templates.get(i).getString("value"));
                }
                items.add(0, "默认模板");
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setItems(items.toArray(new String[items.size()]), (dialog, which) -> {
                    if (which == 0) {
                        // The default entry drops all extra fields, which empties the container.
                        extendInfomations = null;
                        mBinding.templateTv.setText("默认模板");
                        updateExtendingformationView();
                    } else {
                        JSONObject template = templates.get(which - 1);
                        mBinding.templateTv.setText(template.getString("value"));
                        // Fetches the chosen template's fields by its "key" and fills blank values
                        // with each field's default before building rows; values typed for a
                        // previous template are lost.
                        addSubscribe(mViewModel.ticketTemplateExtends(template.getString("key")).doOnNext(t -> {
                            extendInfomations = t.getResult();
                            for (ExtendInfomation v : extendInfomations) {
                                if (StringUtils.isTrimEmpty(v.getValue())) {
                                    v.setValue(v.getDefaultValue());
                                }
                            }
                            updateExtendingformationView();
                        }));
                    }
                });
                builder.create().show();
            }));
        });
    }

    /**
     * Rebuilds the extra-field rows from extendInfomations; old views are removed first so
     * repeated calls don't stack rows.
     */
    private void updateExtendingformationView() {
        mBinding.extendinfomationLayout.removeAllViews();
        if (extendInfomations == null) {
            return;
        }
        addSubscribe(Flowable.fromIterable(extendInfomations)
                .observeOn(Schedulers.io())
                .map((Function<ExtendInfomation, View>) field -> {
                    View view = null;
                    // Types 1 to 5 and 7 become a single-line row through inflateRowView and type
                    // 6 becomes a multi-line text block; any other type maps to null and the
                    // filter drops it.
                    switch (field.getFieldType()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7: {
                            view = inflateRowView(field);
                            break;
                        }
                        case 6: {
                            view = getLayoutInflater().inflate(R.layout.child_multle_edit, mBinding.extendinfomationLayout, false);
                            TextView title = view.findViewById(R.id.multi_content);
                            title.setText(field.getFieldName());
                            TextView content = view.findViewById(R.id.content_et);
                            content.setText(field.getValue());
                            if (isEditMode()) {
                                int color = Color.parseColor("#8995A4");
                                content.setTextColor(color);
                                content.setEnabled(false);
                                title.setTextColor(color);
                            }
                            // Each keystroke writes the text back to the field object, which
                            // submit later reads.
                            content.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    field.setValue(s.toString());
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            break;
                        }
                    }
                    return view;
                }).filter(view -> view != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(view -> mBinding.extendinfomationLayout.addView(view, 0)));
    }

    /**
     * Builds one row per field type. Type 1 is free text input, 2 to 4 a single-choice dialog, 5 a
     * date-time picker and 7 a multi-choice dialog; the choice types show the value in a text view
     * with an arrow, and every choice writes back into field.
     */
    private View inflateRowView(ExtendInfomation field) {
        int fieldType = field.getFieldType();
        View view = getLayoutInflater().inflate(R.layout.layout_client_edit_item, mBinding.extendinfomationLayout, false);
        String fieldName = field.getFieldName();
        String lowerName = field.getFieldName();
        String fieldValue = field.getValue();

        TextView title = view.findViewById(R.id.title);
        title.setText(fieldName);
        EditText inputEt = view.findViewById(R.id.value_et);
        TextView valueTv = view.findViewById(R.id.value_tv);
        View rightIv = view.findViewById(R.id.right_iv);
        inputEt.setText(fieldValue);
        valueTv.setText(fieldValue);
        switch (fieldType) {
            case 1:
                inputEt.setVisibility(View.VISIBLE);
                // The name check ignores case, so "phone" or "PHONE" also get the phone keyboard.
                if ("Phone".equalsIgnoreCase(lowerName)) {
                    inputEt.setInputType(InputType.TYPE_CLASS_PHONE);
                }
                inputEt.setSingleLine();
                valueTv.setVisibility(View.GONE);
                rightIv.setVisibility(View.GONE);
                inputEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        field.setValue(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
            case 2:
            case 3:
            case 4: {
                inputEt.setVisibility(View.GONE);
                valueTv.setVisibility(View.VISIBLE);
                rightIv.setVisibility(View.VISIBLE);
                valueTv.setOnClickListener(v -> {
                    List<String> fieldOptionList = field.getFieldOptionList();
                    // A blank value falls back to the field's default to preselect an option;
                    // getChekckedItem gives index 0 when nothing matches.
                    String value = StringUtils.isTrimEmpty(field.getValue()) ? field.getDefaultValue() : field.getValue();
                    new AlertDialog.Builder(getContext())
                            .setTitle(field.getFieldName())
                            .setSingleChoiceItems(fieldOptionList.toArray(new String[fieldOptionList.size()]), getChekckedItem(value, fieldOptionList), (dialog, which) -> {
                                String newValue = fieldOptionList.get(which);
                                field.setValue(newValue);
                                valueTv.setText(newValue);
                                dialog.dismiss();
                            }).show();
                });
                break;
            }
            case 5: {
                inputEt.setVisibility(View.GONE);
                valueTv.setVisibility(View.VISIBLE);
                rightIv.setVisibility(View.VISIBLE);
                valueTv.setOnClickListener(v -> {
                    // Values use the pattern yyyy-MM-dd HH:mm:ss; an empty or unparsable value is
                    // caught, and the picker opens at the current time.
                    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = null;
                    try {
                        date = format.parse(field.getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Calendar calendar = Calendar.getInstance();
                    if (date != null) {
                        calendar.setTime(date);
                    }

                    // The flag array shows year through minute and hides seconds; the chosen date
                    // is formatted back with the same pattern.
                    new TimePickerBuilder(getContext(), (date1, v1) -> {
                        String newDate = format.format(date1);
                        field.setValue(newDate);
                        valueTv.setText(newDate);
                    }).setType(new boolean[]{true, true, true, true, true, false}).setDate(calendar).build().show();
                });
                break;
            }
            case 7:
                inputEt.setVisibility(View.GONE);
                valueTv.setVisibility(View.VISIBLE);
                rightIv.setVisibility(View.VISIBLE);

                valueTv.setOnClickListener(v -> {
                    // checked, which falls back to the default when the value is blank, sets the
                    // initial ticks, while newChekedList starts from the stored value alone and is
                    // what each toggle rewrites.
                    String fieldValue1 = field.getValue();
                    String value = StringUtils.isTrimEmpty(fieldValue1) ? field.getDefaultValue() : fieldValue1;
                    List<String> checked = value == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
                    final List<String> newChekedList = StringUtils.isTrimEmpty(fieldValue1) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(fieldValue1.split(",")));

                    List<String> items = field.getFieldOptionList();

                    new AlertDialog.Builder(getContext())
                            .setTitle(field.getFieldName())
                            .setMultiChoiceItems(items.toArray(new String[items.size()]), getCheckItems(checked, items), (dialog, which, isChecked) -> {
                                String item = items.get(which);
                                if (isChecked) {
                                    newChekedList.add(item);
                                } else {
                                    newChekedList.remove(item);
                                }
                                // The value is the ticked items joined by commas in tick order;
                                // for example, stored "A,B", then unticking A gives "B", and
                                // ticking C next gives "B,C".
                                String newValue = String.join(",", newChekedList);
                                field.setValue(newValue);
                                valueTv.setText(newValue);
                            }).show();
                });


                break;

        }

        // Edit mode greys every part of the row and disables both input and the choice click,
        // overriding the per-type setup above.
        if (isEditMode()) {
            int color = Color.parseColor("#8995A4");
            inputEt.setTextColor(color);
            title.setTextColor(color);
            valueTv.setTextColor(color);
            inputEt.setEnabled(false);
            valueTv.setEnabled(false);
            rightIv.setVisibility(View.GONE);

        }
        return view;
    }

    /**
     * One flag per option, true when the option text is in checked by an exact, case-sensitive
     * match.
     */
    private boolean[] getCheckItems(List<String> checked, List<String> items) {
        boolean[] ret = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            if (checked.contains(items.get(i))) {
                ret[i] = true;
            } else {
                ret[i] = false;
            }
        }
        return ret;
    }

    /**
     * Returns the index of the first option equal to value ignoring case, or 0 when either is null
     * or nothing matches, so the first option then shows as selected.
     */
    private int getChekckedItem(String value, List<String> options) {
        if (options == null || value == null) {
            return 0;
        }
        for (int i = 0; i < options.size(); i++) {
            String o = options.get(i);
            if (value.equalsIgnoreCase(o)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A customer result replaces the id, or sets null when no bean came back, and reloads name
        // and contacts through linkClient; a cancel or a missing intent changes nothing.
        if (requestCode == REUQST_SELECT_CUSTOMER) {
            if (resultCode != Activity.RESULT_OK)
                return;
            if (data == null) {
                return;
            }
            ClientBean bean = (ClientBean) data.getSerializableExtra("data");
            Integer customerId = bean != null ? bean.getId() : null;
            this.data.setCustomerId(customerId);
            linkClient();
        } else if (requestCode == REUQST_SELECT_CONCAT) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            ClientConcat concat = (ClientConcat) data.getSerializableExtra("data");
            if (concat == null)
                return;
            updateConcat(concat);
        } else {
            // Other request codes belong to the file upload layout's own pickers.
            mBinding.fileUploadLayout.onActivityResult(requestCode, resultCode, data);

        }
    }


    /**
     * Turns data's customer id into a display name and a contact. A positive id fetches the
     * customer map; otherwise an empty map flows through, giving an empty id string, an empty
     * contact list and a cleared contact.
     */
    private void linkClient() {
        ClientDetailViewModel clientDetailViewModel = new ClientDetailViewModel();
        Integer customerId = data != null ? data.getCustomerId() : null;
        addSubscribe((customerId != null && customerId > 0 ? clientDetailViewModel.getCustomerMap(customerId) : Flowable.just(new HashMap<String, Map<String, String>>()))
                .map(customer -> {
                    if (customer == null || customer.size() <= 0) {
                        return "";
                    }
                    Map<String, String> map = new HashMap<>();
                    try {

                        // Customer details sit under the "customer" key; a missing or wrongly
                        // typed entry is caught and leaves the map empty.
                        map.putAll((Map<String, String>) customer.get("customer"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The display name falls back from customerName to contactName to phone.
                    String showName = com.valvavio.init.utils.StringUtils.stringShow(map.get("customerName"));
                    if (StringUtils.isTrimEmpty(showName)) {
                        showName = com.valvavio.init.utils.StringUtils.stringShow(map.get("contactName"));
                    }
                    if (StringUtils.isTrimEmpty(showName)) {
                        showName = com.valvavio.init.utils.StringUtils.stringShow(map.get("phone"));
                    }
                    mBinding.layouCheckCustom.setText(showName);
                    String id = com.valvavio.init.utils.StringUtils.stringShow(map.get("id"));
                    // The id is re-read from the response; a non-numeric value stores -1, which
                    // the contact click treats as no customer.
                    try {
                        data.setCustomerId(Integer.valueOf(id));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        data.setCustomerId(-1);
                    }
                    data.setCustomerName(com.valvavio.init.utils.StringUtils.stringShow(map.get("customerName")));
                    return id;
                })
                .concatMap(customerId1 -> (StringUtils.isTrimEmpty(customerId1) ? Flowable.just(new ArrayList<ClientConcat>()) : mViewModel.cusetomerContactByCustomerId(customerId1))
                        .doOnNext(concats -> {
                            // Edit mode keeps the stored contact by matching ids as strings,
                            // ignoring case; create mode takes the first default contact. With no
                            // match the contact is cleared.
                            if (isEditMode()) {
                                for (ClientConcat concat : concats) {
                                    if (String.valueOf(concat.getId()).equalsIgnoreCase(data.getCustomerContactId())) {
                                        updateConcat(concat);
                                        return;
                                    }
                                }
                            } else {
                                for (ClientConcat concat : concats) {
                                    if (concat.getIsDefault()) {
                                        updateConcat(concat);
                                        return;
                                    }
                                }
                            }
                            ClientConcat concat = null;
                            updateConcat(concat);
                        })));
    }

    /**
     * Copies the contact's id, name, cellphone and email into the ticket, or nulls all four for a
     * null contact, and hands the contact to the layout binding.
     */
    private void updateConcat(ClientConcat concat) {
        data.setCustomerContactId(concat == null ? null : String.valueOf(concat.getId()));
        data.setCustomerContactName(concat == null ? null : concat.getContactName());
        data.setCustomerPhone(concat == null ? null : concat.getCellphone());
        data.setCustomerEmail(concat == null ? null : concat.getEmail());
        mBinding.setConcat(concat);
    }
}
