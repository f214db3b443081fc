/*
 * Creates or edits a client record, made of company-defined extra fields, fixed
 * name/address/remark inputs, a province/city/area picker chain and a list of contacts. initData
 * picks the mode. A new client (id not above zero) loads the company field list. An existing
 * client uses the customer map passed in the intent, or fetches it by id. Either path ends in
 * inflateFiledsLayout, which builds one row per field. Inputs write directly into
 * clientDetailViewModel.customData or into the CompanyFiled objects, and the save button hands
 * these to ClientInfoEditViewModel. Contact changes arrive as ClientConcatAddOrUpdateEvent on
 * EventBus, registered in initData and unregistered in onDestroy.
 */
package com.valvavio.service.ui.client;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.CityBean;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.bean.CompanyFiled;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityClientInfoEditBinding;
import com.valvavio.service.event.ClientAddSuccessEvent;
import com.valvavio.service.event.ClientConcatAddOrUpdateEvent;
import com.valvavio.service.ui.client.adapter.EditClientConcatAdapter;
import com.valvavio.service.ui.client.model.ClientDetailViewModel;
import com.valvavio.service.ui.client.model.ClientInfoEditViewModel;
import com.valvavio.service.ui.main.model.TransformZuoxiViewModel;
import com.wynsbin.vciv.SoftInputUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses ClientInfoEditViewModel for region lookups and saving. A second ClientDetailViewModel owns
 * the shared customData map and the field list.
 */
public class ClientInfoEditActivity extends BaseActivity<ClientInfoEditViewModel, ActivityClientInfoEditBinding> {
    private EditClientConcatAdapter concatAdapter;
    /**
     * One request code serves both adding and editing a contact; onActivityResult does not read
     * it.
     */
    private static final int RQUEST_EDIT_CONCAT = 62004;
    /**
     * Last province picked in the dialog; its code is the parent code for the city list. It is set
     * only by the province picker, so it stays null after an existing client loads, even though a
     * stored province is shown.
     */
    private CityBean province;
    /**
     * Last city picked; its code is the parent code for the area list. Picking a new province sets
     * it back to null.
     */
    private CityBean cityBean;
    /**
     * Client id from the intent. It is -1 when the extra is absent, and only a value above zero
     * selects edit mode.
     */
    private int id ;
    private ClientDetailViewModel clientDetailViewModel;

    /**
     * Opens the editor in TYPE_NORMAL mode, where save goes straight to addOrUpdate.
     */
    public static void to(Context context,int id){
        to(context,id,TYPE_NORMAL);
    }

    public static void to(Context context,int id, int type){
        context.startActivity(getIntent(context,id,type));
    }

    /**
     * Only id and type go into the intent. The customData and extendFileds extras read in initData
     * must be added by the caller when needed.
     */
    public static Intent getIntent(Context context,int id, int type){
        Intent intent = new Intent(context, ClientInfoEditActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_client_info_edit;
    }

    /**
     * Chooses what save does: TYPE_RESULT hands the edited data back through setResult, any other
     * value saves through addOrUpdate.
     */
    private int type;
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_RESULT = 0x01;
    @Override
    protected void initMonitor() {

    }

    @Override
    protected ClientInfoEditViewModel bindModel() {
        // Both models are obtained here, so clientDetailViewModel is ready before initData and
        // initClick use it.
        clientDetailViewModel = (new ViewModelProvider(this)).get(ClientDetailViewModel.class);
        return getViewModel(ClientInfoEditViewModel.class);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Example: id 5 gives edit mode, while the default -1, or 0, gives new-client mode.
     */
    private boolean isEdit(){
        return id > 0;
    }

    @Override
    protected void initData() {
        // Registered before any contact editor can be opened, so every
        // ClientConcatAddOrUpdateEvent posted while this screen lives reaches onMessageEvent.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("id",-1);
        type = getIntent().getIntExtra("type",TYPE_NORMAL);
        // Unchecked casts: when present, the extras must be a HashMap<String,Object> and an
        // ArrayList<CompanyFiled>. A missing customData leaves the existing map as is, while a
        // missing extendFileds sets fileds to null.
        HashMap<String,Object> customer = (HashMap<String,Object>) getIntent().getSerializableExtra("customData");
        clientDetailViewModel.fileds = (ArrayList<CompanyFiled>) getIntent().getSerializableExtra("extendFileds");
        if(customer != null){
            clientDetailViewModel.customData.putAll(customer);
        }
        // New client: fields come from the company's field list, and inflateFiledsLayout gives
        // each one its default value.
        if(!isEdit()){
            mBinding.titleTv.setText("新增客户");
            addSubscribe(clientDetailViewModel.companyFiledListByCompanyId().doOnNext(filedsList->{
                inflateFiledsLayout(filedsList);
            }));

        }else{
            mBinding.titleTv.setText("编辑");
            // Edit: uses the map from the intent when it has entries; otherwise handleAllData
            // loads the customer by id.
            handleAllData(clientDetailViewModel.customData);
        }
        addSubscribe(mViewModel.regionListByParentCode("0"));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        concatAdapter = new EditClientConcatAdapter(false);
        // All four registered child ids lead to the same delete confirmation below, because the
        // listener never checks which view was tapped.
        concatAdapter.addChildClickViewIds(R.id.delete_concat,R.id.write_fllow,R.id.to_lingqu,R.id.transful_client);
        concatAdapter.setOnItemChildClickListener((adapter,view,position)->{
            ClientConcat clientConcat = concatAdapter.getItem(position);
            if(null == clientConcat){
                return;
            }
            new AlertDialog.Builder(getContext())
                    .setMessage("确定要删除该联系人？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        TransformZuoxiViewModel transformViewModel = new TransformZuoxiViewModel();
                        Flowable<?> delFlowable;
                        // A contact without a positive server id exists only in this list.
                        // Flowable.empty completes at once, so the row is removed without any
                        // request.
                        if(clientConcat.getId() == null || clientConcat.getId() <= 0){
                            delFlowable = Flowable.empty();
                        }else{
                            delFlowable = transformViewModel.deleteConcat(clientConcat.getId());
                        }
                        // The row is removed only on completion, so a delete request that ends in
                        // error leaves the contact in the list.
                        addSubscribe(delFlowable.doOnComplete(()->{
                            concatAdapter.remove(clientConcat);
                        }));
                    }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
        });
        // Opens the contact editor with the tapped contact and the whole list. This screen applies
        // contact changes only in onMessageEvent.
        concatAdapter.setOnItemClickListener((adapter,view,position)->{
            Intent intent = ClienConcatEditActivity.getIntent(getContext(),concatAdapter.getItem(position),concatAdapter.getData());
            startActivityForResult(intent,RQUEST_EDIT_CONCAT);
        });
        mBinding.recyclerView.setAdapter(concatAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Inserts or replaces one contact in the adapter; a null contact is ignored.
     */
    private void accessConcat(ClientConcat concat){
        if(null == concat ){
            return;
        }
        // A contact arriving as default first clears the flag on every row. After the replace or
        // add below, it is then the only default in the list.
        if(concat.getIsDefault()){
            List<ClientConcat> list = concatAdapter.getData();
            for(ClientConcat concatGo : list){
                concatGo.setIsDefault(false);
            }
            concatAdapter.notifyDataSetChanged();
        }
        // Matches on the same positive server id, or on the same nonzero tempId. Example: an
        // incoming contact with id null and tempId 3 replaces the row with tempId 3. One with id 0
        // and tempId 0 matches nothing and is appended.
        int index = -1;
        for( int i=0;i<concatAdapter.getData().size();i++){
            ClientConcat concatDao = concatAdapter.getData().get(i);
            if((concatDao.getId() != null && concatDao.getId() >0 && concatDao.getId().equals(concat.getId()) )
            || ( concat.getTempId() != 0 && concatDao.getTempId() == concat.getTempId() )){
                index = i;
                break;
            }
        }
        if(index >=0){
            concatAdapter.setData(index,concat);
        }else{
            concatAdapter.addData(concat);
        }

    }
    /**
     * Feeds the customer map into getHandleFiledFlowable. A null or empty map is replaced by a
     * server fetch through getCustomerFlowable.
     */
    private void handleAllData(HashMap<String,Object> customData){
        Flowable<Object> flowable;
        if(null == customData || customData.size() <=0){
            flowable = getCustomerFlowable();
        }else{
            flowable = Flowable.just(customData);
        }
        // Each emitted field list is inflated. Contacts and fixed inputs are filled only on
        // completion, reading clientDetailViewModel.customData rather than the value the flowable
        // carried.
        addSubscribe(clientDetailViewModel.getHandleFiledFlowable(flowable).doOnNext(filedsList->{
            inflateFiledsLayout(filedsList);
        }).doOnComplete(()->{
            Map<String,Object> customer = clientDetailViewModel.customData;
            if(null == customer){
                return;
            }

            // Loads contacts before the text fields. stringShow turns each map entry into the
            // displayed text.
            updateConcatList(customer);
            mBinding.addressValue.setText(StringUtils.stringShow(customer.get("address")));
            mBinding.remarkValue.setText(StringUtils.stringShow(customer.get("remark")));
            mBinding.provinceValue.setText(StringUtils.stringShow(customer.get("province")));
            mBinding.cityValue.setText(StringUtils.stringShow(customer.get("city")));
            mBinding.areaValue.setText(StringUtils.stringShow(customer.get("area")));
            mBinding.custormerValue.setText(StringUtils.stringShow(customer.get("customerName")));
        }));
    }


    /**
     * Fetches the customer wrapper by id and unwraps its customer entry. A missing entry throws
     * RxException inside map, which ends the stream with an error, so no fields are inflated and
     * the completion step never runs.
     */
    private Flowable<Object> getCustomerFlowable(){
        return clientDetailViewModel.getCustomerMap(id).map(map->{
            Object customerObj = map.get("customer");
            if(null == customerObj){
                throw new RxException("没有找到该客户");
            }
            return customerObj;
        });
    }

    /**
     * Delivered on the main thread, so accessConcat can change the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClientConcatAddOrUpdateEvent event){
        if(null == event ){
            return;
        }
        accessConcat(event.data);
    }

    /**
     * Replaces the adapter list from the customer map inside a subscribed one-item stream.
     */
    private void updateConcatList(Map<String,Object> customer){
        addSubscribe(Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(object ->{
                    // A JSON round trip turns customerContacts into ClientConcat objects whatever
                    // type the map holds, such as a list of maps or of beans. When parsing gives
                    // null, an empty list is used.
                    List<ClientConcat> list = JSON.parseArray(JSON.toJSONString(customer.get("customerContacts")),ClientConcat.class);
                    if(null == list){
                        list = new ArrayList<>();
                    }
                    for(ClientConcat concat : list){
                        // Each contact is stamped with this screen's client id before display.
                        concat.setCustomerId(id);
                    }
                    concatAdapter.setList(list);
                })
        ,false);
    }


    /**
     * Builds one row per field into filedLayout, skipping a null list. The loop runs backwards and
     * inserts each row at index 0, so rows end up in list order. Example [A,B,C]: C gives [C],
     * then B gives [B,C], then A gives [A,B,C]. Both the EditText and the TextView get the value,
     * and the field type decides which one is visible.
     */
    private void inflateFiledsLayout(List<CompanyFiled> filedsList){
        if(null == filedsList){
            return;
        }
        for(int i=filedsList.size()-1;i>=0;i--){
            CompanyFiled filed = filedsList.get(i);
            View root = getLayoutInflater().inflate(R.layout.layout_client_edit_item,mBinding.filedLayout,false);
            String titleName = filed.getFiledNameCN();
            String filedNameEN = filed.getFiledNameEN();
            // title
            TextView title = root.findViewById(R.id.title);
            title.setText(titleName);

            // New clients start from each field's default value; in edit mode the stored value is
            // kept.
            if(!isEdit()){
                filed.setFiledValue(filed.getDefultVale());
            }
            // value

            String value = filed.getFiledValue();
            EditText valueEt = root.findViewById(R.id.value_et);
            TextView valueTv = root.findViewById(R.id.value_tv);
            View right = root.findViewById(R.id.right_iv);
            valueEt.setText(value);
            valueTv.setText(value);

            // icon
            View isWrite = root.findViewById(R.id.is_write);
            // The is_write marker is shown only when getIsWrite is true.
            isWrite.setVisibility(filed.getIsWrite()?View.VISIBLE:View.GONE);


            // type

            String filedType = filed.getFiledType();
            // The field type string picks the input style. Any other type keeps the layout's
            // default visibility and attaches no listener.
            switch (filedType){
                case "Text":
                    valueEt.setVisibility(View.VISIBLE);
                    // A field whose English name is Phone, in any letter case, gets a phone
                    // keypad.
                    if("Phone".equalsIgnoreCase(filedNameEN)){
                        valueEt.setInputType(InputType.TYPE_CLASS_PHONE);
                    }
                    valueEt.setSingleLine();

                    valueTv.setVisibility(View.GONE);
                    right.setVisibility(View.GONE);
                    valueEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Every keystroke writes the full text back into the field object, so
                            // the value saved is the current text.
                            filed.setFiledValue(charSequence.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    break;
                // Multi-select: the value is stored as comma-separated option strings.
                case "CheckedBox":
                {
                    valueEt.setVisibility(View.GONE);
                    valueTv.setVisibility(View.VISIBLE);
                    right.setVisibility(View.VISIBLE);
                    valueTv.setOnClickListener(v->{
                        String valueStr = filed.getFiledValue();
                        // Two copies of the stored value are made. The first only sets the initial
                        // ticks; the second is changed as boxes toggle. A blank value gives empty
                        // lists.
                        List<String> checkitemList = com.blankj.utilcode.util.StringUtils.isTrimEmpty(valueStr)?new ArrayList<>():new ArrayList(Arrays.asList(valueStr.split(",")));
                        List<String> newcheckResultList = com.blankj.utilcode.util.StringUtils.isTrimEmpty(valueStr)?new ArrayList<>():new ArrayList(Arrays.asList(valueStr.split(",")));
                        List<String> options = filed.getOption();
                        new AlertDialog.Builder(getContext())
                                .setTitle(filed.getFiledNameCN())
                                .setMultiChoiceItems( options.toArray(new String[options.size()]), getCheckItems(checkitemList,options), new DialogInterface.OnMultiChoiceClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                        String optionStr =options.get(which);
                                        if (isChecked) {
                                            newcheckResultList.add(optionStr);
                                        } else {
                                            newcheckResultList.remove(optionStr);
                                        }

                                        // The value is rebuilt on every toggle, since the dialog
                                        // has no confirm button. Example: "a,b" with b unticked
                                        // becomes "a", and then ticking c gives "a,c".
                                        String newValue = String.join(",",newcheckResultList);
                                        filed.setFiledValue(newValue);
                                        valueTv.setText(newValue);
                                    }
                                }).show();
                    });
                } break;
                // Single-choice types share one dialog. Choosing an item stores it, shows it and
                // closes the dialog.
                case "Switch":case "Radio":case "Select":
                {
                    valueEt.setVisibility(View.GONE);
                    valueTv.setVisibility(View.VISIBLE);
                    right.setVisibility(View.VISIBLE);
                    valueTv.setOnClickListener(v->{

                        List<String> options = filed.getOption();
                        String valueStr = filed.getFiledValue();
                        new AlertDialog.Builder(getContext())
                                .setTitle(filed.getFiledNameCN())
                                .setSingleChoiceItems(options.toArray(new String[options.size()]),getChekckedItem(valueStr,options),
                                        (dialog, position) ->{
                                            String checkRes = options.get(position);
                                            filed.setFiledValue(checkRes);
                                            valueTv.setText(checkRes);
                                            dialog.dismiss();
                                        })
                                .show();
                    });

                }break;
                // Date-time values use the yyyy-MM-dd HH:mm:ss pattern.
                case "Datetime":
                    valueEt.setVisibility(View.GONE);
                    valueTv.setVisibility(View.VISIBLE);
                    right.setVisibility(View.VISIBLE);
                    valueTv.setOnClickListener(v->{
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date defaultDate = null;
                        try {
                            // A value that fails to parse is logged, and the picker then starts at
                            // the current time.
                            if(null != filed.getFiledValue()){
                                defaultDate = simpleDateFormat.parse(filed.getFiledValue());
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        if(defaultDate != null){
                            calendar.setTime(defaultDate);
                        }
                        // Opening the picker already writes the starting time into the field.
                        // After this, a value that failed to parse, or a null one, becomes a
                        // well-formed current time even if nothing is picked.
                        filed.setFiledValue(simpleDateFormat.format(calendar.getTime()));
                        TimePickerView pvTime = new TimePickerBuilder(getContext(), (date, v2) -> {
                            String filedValue = simpleDateFormat.format(date);
                            filed.setFiledValue(filedValue);
                            valueTv.setText(filedValue);
                        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(calendar).build();
                        pvTime.show();
                    });
                    break;
                default:
                    break;
            }
            // Index 0 places each row before rows already added, which gives the ordering
            // described above.
            mBinding.filedLayout.addView(root,0);
        }
    }

    /**
     * Ticks each option the old value contains, by exact case-sensitive string match. Example: old
     * ["b"] with options ["a","b","c"] gives [false,true,false].
     */
    private boolean[] getCheckItems(List<String> oldValue,List<String> allItems){
        boolean[] checkItems = new boolean[allItems.size()];
        for(int i=0;i<allItems.size();i++){
            if(oldValue.contains(allItems.get(i))){
                checkItems[i] = true;
            }else{
                checkItems[i] = false;
            }
        }
        return checkItems;
    }

    /**
     * Returns the index of the first option equal to the value, ignoring case. A null list, a null
     * value or no match all return 0. Example: "yes" against ["No","Yes"] gives 1.
     */
    private int getChekckedItem(String valueStr , List<String> options){
        if (null == options || null == valueStr){
            return 0;
        }
        for(int i=0;i<options.size();i++){
            if(valueStr.equalsIgnoreCase(options.get(i))){
                return i;
            }
        }
        return 0;
    }


    @Override
    protected void initClick() {
        // Opens the contact editor with no contact and the current list, for adding a new one.
        mViewModel.onDelayClick(mBinding.layoutAddConcat,v->{
            Intent intent = ClienConcatEditActivity.getIntent(getContext(),null,concatAdapter.getData());
            startActivityForResult(intent,RQUEST_EDIT_CONCAT);
        });
        // Save: hides the keyboard, then writes the adapter's contact list into customData under
        // customerContacts.
        mBinding.rightLayout.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(this);
            if(null != clientDetailViewModel.customData){
                List<ClientConcat> newList = concatAdapter.getData();
                clientDetailViewModel.customData.put("customerContacts",newList);
                // When at least one contact exists and none is default, the first becomes default.
                // Example: three contacts, none default, so contact 0 is flagged. An empty list is
                // saved as is.
                if(newList.size() > 0){
                    boolean hasDefult = false;
                    for(ClientConcat concat : newList){
                        if(concat.getIsDefault()){
                            hasDefult = true;
                            break;
                        }
                    }
                    if(!hasDefult){
                        newList.get(0).setIsDefault(true);
                    }
                }

            }

            // Result mode runs handleCustomData, then returns the fields and customData to the
            // caller as extras with RESULT_OK and closes. Nothing is saved to the server here.
            if(TYPE_RESULT == type){
                addSubscribe(mViewModel.handleCustomData(clientDetailViewModel.customData,clientDetailViewModel.fileds,null).doOnNext(map->{
                    Intent intent = new Intent();
                    List<ClientConcat> list = concatAdapter.getData();
                    clientDetailViewModel.customData.put("customerContacts",list);
                    intent.putExtra("extendFileds",clientDetailViewModel.fileds);
                    intent.putExtra("customData",clientDetailViewModel.customData);
                    setResult(RESULT_OK,intent);

                    SoftInputUtils.hideSoftInput(ClientInfoEditActivity.this);
                    ClientInfoEditActivity.this.finish();

                }));
            }else{
                // Normal mode saves through addOrUpdate, posts ClientAddSuccessEvent, shows the
                // returned message and closes. If the call ends in error, the screen stays open.
                addSubscribe(mViewModel.addOrUpdate(clientDetailViewModel.customData,clientDetailViewModel.fileds).doOnNext(bean->{
                    EventBus.getDefault().post(new ClientAddSuccessEvent());
                    BaseToast.showShort(bean.getMessage());
                    ClientInfoEditActivity.this.finish();
                }));
            }

        });

        // The fixed text inputs write into customData on every change, under the same keys
        // handleAllData reads from.
        mBinding.addressValue.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clientDetailViewModel.customData.put("address",charSequence.toString());
            }
        });

        mBinding.remarkValue.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clientDetailViewModel.customData.put("remark",charSequence.toString());
            }
        });

        mBinding.custormerValue.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clientDetailViewModel.customData.put("customerName",charSequence.toString());
            }
        });
        // Loads top-level regions (parent code "0") on each tap and shows them in a picker.
        mBinding.provinceValue.setOnClickListener(view->{
            addSubscribe(mViewModel.regionListByParentCode("0").doOnNext(provinceList->{
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
                    province = provinceList.get(options1);
                    String provinceStr = province.getName();
                    // Picking a province blanks the city and area, which are picked again for it.
                    String cityStr = "";
                    String areaStr = "";
                    // Clearing cityBean makes the area picker demand a city again.
                    cityBean = null;
                    clientDetailViewModel.customData.put("province",provinceStr);
                    clientDetailViewModel.customData.put("city",cityStr);
                    clientDetailViewModel.customData.put("area",areaStr);
                    mBinding.provinceValue.setText(provinceStr);
                    mBinding.cityValue.setText(cityStr);
                    mBinding.areaValue.setText(areaStr);
                }).build();
                pvOptions.setPicker(provinceList);
                pvOptions.show();
            }));
        });

        // Needs a province picked in this session. The city list comes from that province's code,
        // and choosing a city blanks the area.
        mBinding.cityValue.setOnClickListener(view->{
            if(null == province){
                BaseToast.showShort("请先选择省");
                return;
            }
            addSubscribe(mViewModel.regionListByParentCode(province.getCode()).doOnNext(cityList->{
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
                    cityBean = cityList.get(options1);
                    String provinceStr = cityBean.getName();
                    String areaStr = "";
                    clientDetailViewModel.customData.put("city",provinceStr);
                    clientDetailViewModel.customData.put("area",areaStr);
                    mBinding.cityValue.setText(provinceStr);
                    mBinding.areaValue.setText(areaStr);
                }).build();
                pvOptions.setPicker(cityList);
                pvOptions.show();
            }));
        });

        // Needs both a province and a city picked in this session. The area list comes from the
        // city's code, and only the area name is stored.
        mBinding.areaValue.setOnClickListener(view->{
            if(null == province){
                BaseToast.showShort("请先选择省");
                return;
            }
            if(null == cityBean){
            BaseToast.showShort("请先选择市");
            return;
        }
            addSubscribe(mViewModel.regionListByParentCode(cityBean.getCode()).doOnNext(areaList->{
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
                    String provinceStr = areaList.get(options1).getName();

                    clientDetailViewModel.customData.put("area",provinceStr);
                    mBinding.areaValue.setText(provinceStr);
                }).build();
                pvOptions.setPicker(areaList);
                pvOptions.show();
            }));
        });
    }

    /**
     * Empty before/after callbacks, so each fixed input only has to supply onTextChanged.
     */
    abstract class MyTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
