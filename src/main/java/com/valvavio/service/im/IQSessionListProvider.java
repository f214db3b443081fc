/*
 * Parses a jabber:client query IQ into an IQSessionReceive by walking the XML events until the
 * query end tag. Each item element goes to parseSession for a Conversion, each presence to
 * parsePresence for an OrganizeBean with its AgentStatus, and each message to parseHistorySession
 * for a MessageTable. Each helper stops on its own closing event and hands the parser back, and
 * parse then advances one event past it. Helpers that return null add nothing. The session and
 * history lists are attached only when the query closes, while the presence list is attached when
 * the first presence is seen.
 */
package com.valvavio.service.im;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.bean.AgentStatus;
import com.valvavio.init.bean.GuestInfo;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageFlieBean;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.init.utils.UserManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.parsing.SmackParsingException;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Stateless: every list and bean is created inside a parse call, so one instance can serve any
 * number of stanzas.
 */
public class IQSessionListProvider extends IQProvider<IQSessionReceive> {


    @Override
    public IQSessionReceive parse(XmlPullParser parser, int initialDepth,
                                  XmlEnvironment xmlEnvironment) throws XmlPullParserException, IOException,
            SmackParsingException {
        System.out.println("IQSessionListProvider.parse");
        // Both lists exist from the start, so the result carries empty lists rather than null when
        // no item or message child arrives.
        List<Conversion> sessionList = new ArrayList<>();
        List<MessageTable> historyMessages =new ArrayList<>();
        IQSessionReceive iqSessionReceive =  new  IQSessionReceive();
        while (true) {
            XmlPullParser.Event event = parser.getEventType();
            switch (event) {
                case START_ELEMENT:
                    if ("query".equals(parser.getName()) && "jabber:client".equals(parser.getNamespace())) {
                        // the query element itself carries no data
                    } else if ("item".equals(parser.getName()) && "jabber:client".equals(parser.getNamespace())) {
                         // parseSession returns on a subject start, a history end or a depth-4
                         // item end, so any children after that point are visited by this loop
                         // instead. An item at another depth still yields a Conversion, filled
                         // only by its history or guest-info children.
                         Conversion conversion = parseSession(parser);
                            if (conversion != null) {
                                sessionList.add(conversion);
                            }
                    } else if ("presence".equals(parser.getName()) && "jabber:client".equals(parser.getNamespace())) {
                        List<OrganizeBean> organizeBeanList = iqSessionReceive.getOrganizeBeanList();
                        // The presence list is created lazily on the first presence, so a reply
                        // with no presence children leaves getOrganizeBeanList null on the result.
                        if(organizeBeanList==null){
                            organizeBeanList = new ArrayList<>();
                            iqSessionReceive.setOrganizeBeanList(organizeBeanList);
                        }
                        OrganizeBean organizeBean = parsePresence(parser);
                        if (organizeBean != null) {
                            organizeBeanList.add(organizeBean);
                        }
                    } else if("message".equals(parser.getName()) && "jabber:client".equals(parser.getNamespace())){
                        MessageTable messageTable = parseHistorySession(parser);
                        if (messageTable != null) {
                            historyMessages.add(messageTable);
                        }
                    }
                    break;
                case END_ELEMENT:
                    // Only the element name is checked here, unlike the start-tag branches, which
                    // also require the jabber:client namespace.
                    if ("query".equals(parser.getName())) {
                        iqSessionReceive.setSessionList(sessionList);
                        iqSessionReceive.setHistoryMessages(historyMessages);
                        System.out.println("IQSessionListProvider.parse  end");
                        return iqSessionReceive;
                    }
                    break;
                default:
                    break;
            }
            // Each pass advances exactly one event; after a helper returns, this steps past the
            // end tag, or the subject start tag, that it stopped on.
            parser.next();
        }

    }
    //解析组织信息
    private OrganizeBean parsePresence(XmlPullParser parser){
        // Fills one OrganizeBean from the presence start tag through its end tag. Every field read
        // is wrapped, so a bad value is printed and that field is left unset rather than failing
        // the whole query. For example, max-chats text "n/a" makes Integer.valueOf throw, and
        // maxChats keeps its default.
        OrganizeBean organizeBean = new OrganizeBean();
        AgentStatus agentStatus =  new AgentStatus();
        while (true) {

            XmlPullParser.Event event ;
            try {
                event = parser.getEventType();
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
            // Names here are compared ignoring case, unlike parse, which matches exact names plus
            // the jabber:client namespace.
            String  name = parser.getName();
            switch (event) {
                case START_ELEMENT:
                    if ("presence".equalsIgnoreCase(name) ) {
                        try {
                            // The id is the unescaped local part of the from JID, so
                            // from="agent1@host" gives "agent1". A missing or invalid from is
                            // printed and leaves the id unset.
                            organizeBean.setId(JidCreate.entityBareFrom(parser.getAttributeValue("from")).getLocalpart().asUnescapedString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if("show".equalsIgnoreCase(name)) {
                        try {
                            // nextText leaves the parser on the matching end tag, so the next() at
                            // the bottom moves past the element rather than into its text.
                            agentStatus.setChatShow(parser.nextText());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else if("max-chats".equalsIgnoreCase(name)){
                        try {
                            agentStatus.setMaxChats(Integer.valueOf(parser.nextText()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else if("current-chats".equalsIgnoreCase(name)){
                        try {
                            agentStatus.setCurrentChats(Integer.valueOf(parser.nextText()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                case END_ELEMENT:
                    if ("presence".equalsIgnoreCase(name)) {
                        organizeBean.setAgentStatus(agentStatus);
                        return organizeBean;
                    }
                default:
                    break;
            }
            try {
                parser.next();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one MessageTable from a message element's attributes and the JSON text inside it. It
     * decides at the first body or message end tag, or at any unlisted event, and returns the
     * table or null there, so parse drops messages that failed the checks.
     */
    private MessageTable parseHistorySession(
            XmlPullParser parser) throws XmlPullParserException, IOException,
            SmackParsingException{
            // userId is read once here only to gate the result; the row's own userId is fetched
            // from UserManager again when it is built.
            String messageId="", fromid="",eventTime="",body="",userId= UserManager.getInstance().getUserInfo().getId(),
                    nickname ="" , headImg="", status = "",fileName = "" , fileSize = "" , fileType = "";
            int msgType = 0;
            boolean isSend = false;
              while (true) {
                  switch (parser.getEventType()) {
                    case START_ELEMENT:
                        if ("message".equals(parser.getName())) {
                            messageId = parser.getAttributeValue("id");
                            fromid = parser.getAttributeValue("from");
                            eventTime = parser.getAttributeValue("time");
                            // Every case below advances the parser itself and continues. Only the
                            // end of body or message, or an event not listed, reaches the check
                            // after the switch.
                            parser.next();
                        } else {
                            parser.next();
                        }
                        continue;
                    case END_ELEMENT:
                        if ("body".equals(parser.getName()) || "message".equals(parser.getName())) {
                            break;
                        }
                        parser.next();
                        continue;
                    case TEXT_CHARACTERS:
                        String str =  parser.getText();
                        // Only non-empty text that passes isGoodJson is decoded. Later qualifying
                        // text overwrites the fields taken from earlier text.
                        if (!TextUtils.isEmpty(str) && StringUtils.isGoodJson(str)) {
                            MessageFlieBean messageFlieBean = GsonUtils.fromJson(str, MessageFlieBean.class);
                            // Content holding any of the four marker strings is ignored, so those
                            // control notices never become history rows.
                            if(messageFlieBean!= null && !TextUtils.isEmpty(messageFlieBean.getContent())
                                    &&!messageFlieBean.getContent().contains("valvavioCustomjoinNotice--")
                                    && !messageFlieBean.getContent().contains("valvavioCustomTopic--")
                                    && !messageFlieBean.getContent().contains("valvavioCustomAudio--")
                                    && !messageFlieBean.getContent().contains("valvavioCustomDifferTime--")
                            ){
                                body = messageFlieBean.getContent();
                                // msgType must be an integer string; otherwise Integer.parseInt
                                // throws, and the exception propagates out of parse.
                                msgType = Integer.parseInt(messageFlieBean.getMsgType());
                                nickname = messageFlieBean.getNickname();
                                headImg =  messageFlieBean.getHeadImg();
                                status =  messageFlieBean.getStatus();
                                fileName = messageFlieBean.getFileName();
                                fileSize =  messageFlieBean.getFileSize();
                                fileType = messageFlieBean.getFileType();
                                // isSend is false only when status equals "visitor"; any other
                                // status, null included, marks the row as sent.
                                if (TextUtils.equals(messageFlieBean.getStatus(), "visitor")) {
                                    isSend = false;
                                }else{
                                    isSend= true;
                                }
                            }
                        }
                        parser.next();
                        continue;
                    default:
                        break;

                }
                  // reached at the end of body or message, or at any other event
                  if(!TextUtils.isEmpty(messageId) && !TextUtils.isEmpty(userId)
                          &&!TextUtils.isEmpty(fromid)&& !TextUtils.isEmpty(eventTime)
                          && !TextUtils.isEmpty(body) && !body.contains("valvavioCustomjoinNotice--")
                          && !body.contains("valvavioCustomTopic--")
                          && !body.contains("valvavioCustomAudio--")
                          && !body.contains("valvavioCustomDifferTime--")
                  ){
                      // For example, id="m1", from="r1@conf" and time="t1" with text
                      // {"content":"hi","msgType":"1","status":"visitor"} yield a row with content
                      // "hi", msgType 1, roomId "r1@conf", send false and sendStatus 1.
                      MessageTable messageTable =  new MessageTable();
                      messageTable.setId(messageId);
                      messageTable.setMsgType(msgType);
                      messageTable.setContent(body);
                      messageTable.setTime(eventTime);
                      messageTable.setNickname(nickname);
                      messageTable.setHeadImg(headImg);
                      messageTable.setStatus(status);
                      messageTable.setUserId(UserManager.getInstance().getUserInfo().getId());
                      messageTable.setSendStatus(1);
                      messageTable.setRoomId(fromid);
                      messageTable.setSend(isSend);
                      messageTable.setFileName(fileName);
                      messageTable.setFileSize(fileSize);
                      messageTable.setFileType(fileType);
                      return messageTable;
                  }else{
                      return null;
                  }

              }
    }

    /**
     * Reads one Conversion from an item element. Attributes are taken only from items at parser
     * depth 4. It returns at the first subject start tag, history end tag or depth-4 item end tag.
     */
    private Conversion parseSession(
            XmlPullParser parser) throws XmlPullParserException, IOException,
            SmackParsingException {

        Conversion conversion = new Conversion();


        while (true) {

            XmlPullParser.Event eventType = parser.getEventType();
            String name = parser.getName();
            switch (eventType) {
                case START_ELEMENT:
                    if ("item".equals(name)  && parser.getDepth()==4) {
                        // jid becomes a bare, unescaped JID. name is the local part of user, so
                        // user="visitor9@host" gives name "visitor9", while setUser keeps the
                        // attribute as given.
                        conversion.setJid(JidCreate.bareFrom(parser.getAttributeValue("jid")).asUnescapedString());
                        String user = parser.getAttributeValue("user");
                        conversion.setName(JidCreate.bareFrom(user).getLocalpartOrNull().asUnescapedString());
                        conversion.setUser(user);
                        conversion.setCreateTime(parser.getAttributeValue("create_time"));
                        Integer unread =null;
                        try{
                            // A missing or non-numeric undelivers is printed, and newMsg is set to
                            // null, not 0.
                            unread =  Integer.valueOf(parser.getAttributeValue("undelivers"));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        conversion.setNewMsg(unread);

                    }else if ("history".equals(name)) {
                        // The history time, in yyyy-MM-dd HH:mm:ss form, is stored as a string of
                        // epoch milliseconds.
                        conversion.setTime(String.valueOf(TimeUtils.string2Millis(parser.getAttributeValue("time"), "yyyy-MM-dd HH:mm:ss")));
                    } else if ("subject".equals(name)) {
                        // A subject start ends the conversion at once, so guest-info or history
                        // after a subject is not read here.
                        return conversion;
                    } else if ("guest-info".equalsIgnoreCase(name)) {
                        conversion.setGuestInfo(GsonUtils.fromJson(parser.nextText(), GuestInfo.class));
                    }
                    break;
                case END_ELEMENT:
                    if ("history".equals(name) || ("item".equals(name)  && parser.getDepth()==4 )) {
                       return conversion;
                    }
                default:
                    break;
            }

            parser.next();
        }
    }
}
