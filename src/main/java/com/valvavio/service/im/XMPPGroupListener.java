/*
 * Handles incoming message stanzas by type and extension on the io scheduler. Error messages
 * become SendErrorEvent posts. Groupchat messages with a JSON body and an ofrom address become
 * MessageTable rows that are synced and posted; a template row with the form literal also
 * refreshes the conversation name from visitor data. Other messages with the agent chat extension
 * are stored the same way. Those with a sendForm extension are answered with reply text looked up
 * in a stored template.
 */
package com.valvavio.service.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.init.bean.VisitorBean;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.bean.message.TemplateTable;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.db.FGDBHelper;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.dao.MessageTableConverter;
import com.valvavio.service.db.dao.TemplateTableHelper;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.event.ConversionChanggeEvent;
import com.valvavio.service.event.VistorFormSubmitEvent;
import com.valvavio.service.messgae.MessageSender;
import com.valvavio.service.messgae.event.SendErrorEvent;
import com.valvavio.service.messgae.viewholderl.MsgType;
import com.valvavio.service.ui.session.model.SaveCustormerViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.StanzaError;
import org.jivesoftware.smackx.address.packet.MultipleAddresses;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.reactivestreams.Publisher;

/**
 * One shared listener reached through getInstance; it keeps no per-message state.
 */
public class XMPPGroupListener implements StanzaListener {
    private String TAG = XMPPGroupListener.class.getSimpleName();

    @Override
    public void processStanza(Stanza packet) {

        // The handling runs in doOnNext after observeOn(io), so database and network work runs on
        // the io scheduler rather than on the delivering thread. The later observeOn(mainThread)
        // only moves the subscriber callbacks.
        Flowable.just(new Object()).observeOn(Schedulers.io()).doOnNext(o->{
            Message message = (Message) packet;
            if (message != null && message.getType() == Message.Type.error) {
                StanzaError error = message.getError();
                // An error message without an error element posts nothing.
                if (error != null)
                    EventBus.getDefault().post(new SendErrorEvent(message.getStanzaId(), message.getFrom().toString(),error.getDescriptiveText()));
            } else if (message != null && Message.Type.groupchat == message.getType()) {
                String ToJid = "";
                String body = message.getBody();
               // A groupchat body that fails isGoodJson ends handling for this message, and
               // nothing is stored.
               if(!StringUtils.isGoodJson(body)){
                   return;
               }
                MultipleAddresses extension = (MultipleAddresses) message.getExtension(MultipleAddresses.QNAME);
                XMPPGroupTime xmppGroupTime = (XMPPGroupTime) message.getExtension(XMPPGroupTime.QNAME);
                if (extension != null) {
                    // Only the first ofrom address is used; its JID is the room the row is filed
                    // under. Without one, the message is dropped.
                    List<MultipleAddresses.Address> addressList = extension.getAddressesOfType(MultipleAddresses.Type.ofrom);
                    if(addressList!=null && addressList.size()>0){
                        MultipleAddresses.Address address = addressList.get(0);
                        if(address!=null){
                            Jid jid = address.getJid();
                            if(jid!=null){
                                ToJid = jid.toString();
                                // The row is handed to MessageTableDbHelper first and then posted
                                // on EventBus as the MessageTable itself.
                                MessageTable receiveMessage = MessageTableConverter.getGroupChatReceiveMessage(message, body, ToJid, xmppGroupTime);
                                MessageTableDbHelper.getInstance().sync(receiveMessage);
                                EventBus.getDefault().post(receiveMessage);
                                // Only a template row whose content equals the literal, ignoring
                                // case, triggers the visitor refresh and the form-submit event.
                                if(receiveMessage.getMsgType() == MsgType.template.getValue() && "表单已提交".equalsIgnoreCase(receiveMessage.getContent())){
                                    // This inner flow has its own subscription, so the
                                    // VistorFormSubmitEvent below is posted without waiting for
                                    // the visitor lookup to finish.
                                    Flowable.just(new Object()).observeOn(Schedulers.io()).concatMap((Function<Object, Publisher< VisitorBean>>) o1 -> {
                                        EntityBareJid entityBareJid = JidCreate.entityBareFrom(receiveMessage.getRoomId());

                                        String localpart = entityBareJid.getLocalpart().asUnescapedString();
                                        Conversion conversion = ConversionTableHelper.getInstance().queryConversionOne(localpart + "@" + entityBareJid.getDomain().toString());
                                        // visitorData receives the local part of the
                                        // conversation's user and the room's local part.
                                        return new SaveCustormerViewModel().visitorData(JidCreate.entityBareFrom(conversion.getUser()).getLocalpart().asUnescapedString(),localpart).doOnNext(
                                                bean->{
                                                    JSONObject json = JSON.parseObject(bean.getGuest().getCollectionForm());
                                                    // The new name comes from the ContactName key of the
                                                    // collection form JSON. The conversation is then
                                                    // replaced in the database, and a
                                                    // ConversionChanggeEvent announces it.
                                                    conversion.setName(json.getString("ContactName"));
                                                    FGDBHelper.getDaoSession().getConversionDao().insertOrReplace(conversion);
                                                    EventBus.getDefault().post(new ConversionChanggeEvent((conversion)));
                                                }
                                        );
                                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyResourceSubscriber());
                                    //发送
                                    EventBus.getDefault().post(new VistorFormSubmitEvent((receiveMessage)));
                                }

                            }
                        }
                    }
                }

            }  else if(packet.hasExtension("chat","valvavio:agent:chat")) {
                // Agent-to-agent messages carry a chat extension in valvavio:agent:chat; the peer
                // address comes from its session attribute.
                MessageTable table = gennerateMessageTable(message);
                // Agent chat rows are stored and posted like group rows, but with no JSON check on
                // the body.
                MessageTableDbHelper.getInstance().sync(table);
                EventBus.getDefault().post(table);
            }else if(packet.hasExtension("form","valvavio:sendForm")){
                //表单信息
                JSONObject fromJson = JSON.parseObject(message.getBody());
                // The body JSON gives the site, the template type to search and the item id; the
                // site's template is looked up by the site id as a string.
                int siteId = fromJson.getIntValue("websiteid");
                int msgType = fromJson.getIntValue("msgtype");
                int itemsId = fromJson.getIntValue("id");
                TemplateTable templateTable = TemplateTableHelper.getInstance().queryTemplateById(String.valueOf(siteId));
                // With no stored template, empty template data or no parsed child list, the form
                // request is ignored.
                if(templateTable == null ){
                    return;
                }
                String templateData = templateTable.getData();
                if(com.blankj.utilcode.util.StringUtils.isTrimEmpty(templateData)){
                    return;
                }
                List<TempleChildren> templeChildrenList = JSON.parseArray(templateData, TempleChildren.class);

                if( templeChildrenList == null){
                    return;
                }
                String content = null;
                // The labeled loop stops at the first matching id. Type 1 children hold a flat
                // item array, and type 2 children hold groups, each with a data array of items;
                // other msgtype values never set content. With msgtype 2 and id 7, data
                // [{"data":[{"id":7,"content":"Hi"}]}] yields "Hi".
                search:
                for(TempleChildren t :  templeChildrenList){
                    if(msgType == t.getType()){
                        JSONArray jsonArray = JSONArray.parseArray(t.getData());
                        if(jsonArray == null){
                            continue;
                        }
                        for( int i = 0 ; i<jsonArray.size() ; i++){
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if(msgType==1){
                                if(itemsId==jsonObject.getIntValue("id")){
                                    content =  jsonObject.getString("content");
                                    break search;
                                }
                            }else if(msgType==2){
                                JSONArray datas = jsonObject.getJSONArray("data");
                                if(datas == null){
                                    continue;
                                }
                                for(int j = 0 ; j<datas.size() ; j++){
                                    JSONObject data = datas.getJSONObject(j);
                                    if(itemsId==data.getIntValue("id")){
                                        content =  data.getString("content");
                                        break search;
                                    }
                                }

                            }
                        }
                    }
                }
                // Blank or unfound content sends nothing; otherwise the text goes to the message's
                // from address together with the site id.
                if(!com.blankj.utilcode.util.StringUtils.isTrimEmpty(content)){
                    MessageSender.sendTextMessage(message.getFrom().toString(),content,siteId);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyResourceSubscriber());

    }
    public static MessageTable gennerateMessageTable(Message message){
        StandardExtensionElement chat = (StandardExtensionElement) message.getExtensionElement("chat", "valvavio:agent:chat");
        String session = chat.getAttributeValue("session");
        String ToJid = "";
        String[] s = session.split("_");

        if(s[0].equalsIgnoreCase(UserManager.getInstance().getUserInfo().getId())){
            ToJid = s[1]+"@chat.example";
        }else{
            ToJid = s[0]+"@chat.example";
        }

        // The group time extension is passed along as found and may be null.
        XMPPGroupTime xmppGroupTime = (XMPPGroupTime) message.getExtension(XMPPGroupTime.QNAME);
        return MessageTableConverter.getChatReceiveMessage(message, message.getBody(), ToJid, xmppGroupTime);
    }
    /**
     * Holder idiom: the instance is created on the first call, and class initialization yields a
     * single instance even with concurrent callers.
     */
    public static final XMPPGroupListener getInstance(){
        return XMPPGroupListener.SmackImplHolder.INSTANCE;
    }
    private static class SmackImplHolder {
        private static final XMPPGroupListener INSTANCE = new XMPPGroupListener();
    }
}
