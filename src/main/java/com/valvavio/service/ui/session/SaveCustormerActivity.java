/*
 * Turns a chat visitor into a saved customer. The caller supplies the IM id, room id and guest
 * name. The visitor record is requested keyed by the local parts of both ids, and its customer map
 * is kept in customData. When the view model's guestBean changes, a ClientBean is prefilled from
 * the visitor's collection form unless a customer with an id already exists, and the guest panel
 * is redrawn. Client info and tags are edited in separate screens whose results land in
 * customData, extendFileds and the view model's tags. Submit merges these into one map, sends it
 * through guestToCustomer, posts SaveCustormerEvent and closes the screen.
 */
package com.valvavio.service.ui.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.CompanyFiled;
import com.valvavio.init.bean.VisitorBean;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivitySaveCustormerBinding;
import com.valvavio.service.event.SaveCustormerEvent;
import com.valvavio.service.ui.client.ClientInfoEditActivity;
import com.valvavio.service.ui.client.TagEditAcitivty;
import com.valvavio.service.ui.session.model.SaveCustormerViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import org.jxmpp.jid.impl.JidCreate;

/**
 * 保存客户
 */
public class SaveCustormerActivity extends BaseActivity<SaveCustormerViewModel, ActivitySaveCustormerBinding> {
   /**
    * The extra keys written here ("im", "roomId", "guestName") are the ones initData reads, so
    * rename both sides together; note that callId is stored under "roomId" and userId under "im".
    */
   public static void to(Context context, String callId, String userId,String guestName){
        Intent intent = new Intent(context,SaveCustormerActivity.class);
        intent.putExtra("im",userId);
        intent.putExtra("roomId",callId);
        intent.putExtra("guestName",guestName);
        context.startActivity(intent);
    }


    /**
     * Holds the fragment most recently placed in R.id.container; a new one replaces it on every
     * guest update.
     */
    private VisitorFragment visitorFragment;

    /**
     * These request codes tell onActivityResult which child screen a result came from.
     */
    private final static int REQUEST_INFO_EDIT = 3875;//跳转到客户信息编辑页面
    private final static int REQUEST_TAG_EDIT = 3876;//跳转到标签编辑页面
    /**
     * Starts as the visitor record's customer map and is replaced by whatever the edit screen
     * returns; on submit it is copied into the map first, so tag, roomId and source override keys
     * of the same name.
     */
    private HashMap<String, Object> customData;//客户信息
    /**
     * Only set from the edit screen's result; while null, submit sends no "extendFileds" key.
     */
    private ArrayList<CompanyFiled> extendFileds; //客户信息中的扩展字段

    private String im;
    private String roomId;

    @Override
    protected SaveCustormerViewModel bindModel() {
        return getViewModel(SaveCustormerViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_save_custormer;
    }


    @Override
    protected void initData() {
        //获取参数 访客信息通过会话IM唯一识别符查询
        im =  getIntent().getStringExtra("im");
        roomId =  getIntent().getStringExtra("roomId");
        String guestName =  getIntent().getStringExtra("guestName");

        // customData is filled only when the request emits, so opening the edit screen before the
        // response arrives passes a null map.
        addSubscribe(mViewModel.visitorData(mViewModel.parseLocalPart(im),mViewModel.parseLocalPart(roomId))
                .doOnNext(new Consumer<VisitorBean>() {
                    @Override
                    public void accept(VisitorBean bean) {
                        customData = bean.getCustomer();
                    }
                }));

        // The name comes straight from the intent, so it shows before any request returns.
        mBinding.guestName.setText(guestName);
    }

    @Override
    protected void initClick() {
        //跳转到客户信息编辑页面
        mViewModel.onDelayClick(mBinding.layoutClientInfo, new Consumer() {
            @Override
            public void accept(Object o) {
                // Any exception while building the intent is printed and the tap simply does
                // nothing.
                try {
                    ClientBean client = getCustomer();
                    // custorm is null before any data arrives and has a null id when it was only
                    // prefilled from the collection form; both cases send customer id 0.
                    Integer customerId = client!=null ? client.getId() : null; //客户id
                    Intent intent = ClientInfoEditActivity.getIntent(getContext(), customerId==null ? 0 : customerId, 1);
                    intent.putExtra("customData",customData);
                    intent.putExtra("extendFileds",extendFileds);
                    startActivityForResult(intent,REQUEST_INFO_EDIT);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        //跳转到标签编辑页面
        mViewModel.onDelayClick(mBinding.layoutClientTag, new Consumer() {
            @Override
            public void accept(Object o) {
                // The current tags are the comma-joined string, possibly null, and are passed both
                // to getIntent and as the "tag" extra.
                Intent intent = TagEditAcitivty.getIntent(getContext(),0,mViewModel.tags.getValue());
                intent.putExtra("type",1);
                intent.putExtra("tag",mViewModel.tags.getValue());
                startActivityForResult(intent,REQUEST_TAG_EDIT);
            }
        });

        //提交
        mViewModel.onDelayClick(mBinding.submit, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Order matters: customData goes in first, so the fixed keys put after it win on
                // conflicts.
                HashMap map = new HashMap();
                if (customData != null){
                    map.putAll(customData);
                }
                map.put("tag",mViewModel.tags.getValue()); //标签
                // The room id is parsed as an XMPP bare JID and only its unescaped local part is
                // sent; a malformed string makes entityBareFrom throw out of accept.
                map.put("roomId",JidCreate.entityBareFrom(roomId).getLocalpart().asUnescapedString());
                map.put("source","会话保存"); //来源
                if (extendFileds != null){
                    ArrayList list = new ArrayList();
                    // Each extended field is reduced to a two-key map, e.g. a field with English
                    // name "level" and value "A" becomes {filedENName=level, filedValue=A}.
                    for (CompanyFiled extendField: extendFileds) {
                        HashMap m = new HashMap();
                        m.put("filedENName",extendField.getFiledNameEN());
                        m.put("filedValue",extendField.getFiledValue());
                        list.add(m);
                    }
                    map.put("extendFileds",list);
                }
                 // On success the server message is shown, the current custorm value (prefilled or
                 // edited) is broadcast, and the activity finishes.
                 addSubscribe(mViewModel.guestToCustomer(map).doOnNext(new Consumer<BaseDataBean>() {
                     @Override
                     public void accept(BaseDataBean baseBean) {
                         BaseToast.showShort(baseBean.getMessage());
                         EventBus.getDefault().post(new SaveCustormerEvent(mViewModel.custorm.getValue()));
                         finish();
                     }
                 }));
            }
        });

    }

    private ClientBean getCustomer(){
        return mViewModel.custorm.getValue();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens leave all state unchanged.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
       if (REQUEST_INFO_EDIT == requestCode){
           // The returned map replaces customData wholesale rather than merging.
           customData =( HashMap)data.getSerializableExtra("customData");
           ClientBean client = null;
           try {
                // The map is turned into a ClientBean by a JSON round trip; if that fails, client
                // stays null, custorm is cleared and the label reads "未编辑".
                client = JSON.parseObject(JSON.toJSONString(customData), ClientBean.class);
           }catch (Exception e){
               e.printStackTrace();
           }
           extendFileds = (ArrayList<CompanyFiled>) data.getSerializableExtra("extendFileds");
           mViewModel.custorm.setValue(client);

           mBinding.clientDataEditTv.setText(client!=null?"已编辑": "未编辑");
       }else  if (REQUEST_TAG_EDIT == requestCode){
           // Tags come back as a list and are stored comma-joined, e.g. ["A","B"] becomes "A,B"; a
           // null list stores null, which shows 0 tags.
           ArrayList<String> tags = (ArrayList<String>)data.getSerializableExtra("tag");
           String s = null;
           if (tags != null){
               s = String.join(",",tags);
           }
           mViewModel.tags.setValue(s);
       }
    }

    @Override
    protected void initMonitor() {
       mViewModel.guestBean.observe(this, new Observer<VisitorBean.GuestBean>() {
           @Override
           public void onChanged(VisitorBean.GuestBean bean) {
               if (bean == null){
                   return;
               }
               ClientBean client = mViewModel.custorm.getValue();
               JSONObject collectionFormJSON = JSON.parseObject(bean.getCollectionForm());
               // Prefill only when there is no saved customer (no object or no id) and a form
               // exists, so a saved customer is never overwritten by form values.
               if ((client == null || client.getId() == null )&& collectionFormJSON != null ){
                   client = new ClientBean();
                   client.setCustomerName(collectionFormJSON.getString("CompanyName"));
                   client.setContactName(collectionFormJSON.getString("ContactName"));
                   client.setCellphone(collectionFormJSON.getString("Phone"));
                   client.setWechat(collectionFormJSON.getString("Wechat"));
                   client.setQq(collectionFormJSON.getString("QQ"));
                   client.setEmail(collectionFormJSON.getString("Email"));
                   client.setAddress(collectionFormJSON.getString("Address"));
                   mViewModel.custorm.setValue(client);
               }


               // Every non-null guest update builds a fresh fragment and replaces the container
               // contents with it.
               visitorFragment = VisitorFragment.to(bean);
               getSupportFragmentManager().beginTransaction().replace(R.id.container, visitorFragment).commit();
           }
       });

       mViewModel.tags.observe(this, new Observer<String>() {
           @Override
           public void onChanged(String s) {
                // The count is separators plus one: "A,B,C" has 2 commas, giving 3; null or empty
                // gives 0.
                mBinding.tagCountTv.setText((s == null || s.isEmpty() ? 0 : getStrCount(s,",") + 1)+"个标签");
           }
       });
    }


    /**
     * Counts non-overlapping matches, because the search resumes after each match: "aaaa" with
     * "aa" gives 2, and "aaa" with "aa" gives 1.
     */
    private int getStrCount( String srcText,  String findText) {
        int count = 0;
        int index=0;
        if(srcText == null || findText == null) return 0;
        if(srcText.length()<findText.length())return 0;
        while((index=srcText.indexOf(findText,index))!=-1 ){
            index = index+findText.length();
            count++;
        }
        return count;
    }
}
