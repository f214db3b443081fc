/*
 * Collects the app's shared constants in one interface so any class can refer to them directly. It
 * holds server base addresses, the XMPP host and address suffixes, custom message markers, query
 * node and action names, XML element, attribute and namespace strings, paging parameter keys and a
 * repeat-click interval. Interface fields are implicitly public static final, so each of these
 * literals is a compile-time constant that callers inline.
 */
package com.valvavio.init.di;

/**
 * 常量类
 */
public interface Constants {

    int PAGE_NUM = 50;// 分页默认显示Item数量

    /**
     * 项目内常用参数
     */
    String RELEASE_URL = "https://gateway.app.example/seat/"; // 接口正式地址

    String API_URL = "https://gateway.app.example/api/"; // 网关地址（聊天，会话）

    String CALLCENTER_URL = "https://gateway.app.example/callCenter/";  // 打电话网关地址

    String ERROR = "error";    // 异常错误标识

    String START = "start";    // 开始标识

    String END = "end";    // 结束标识


    /**
     * 网络服务器
     */
    String IM = "openfire.app.example";

    String PERSONAL ="@im.example";// 个人会话后缀

    String ROOM ="@workgroup.im.example";  // 群组会话后缀


    /**
     * 自定义消息类型 触发提示语,无操作
     */
    String hint1 = "valvavioCustomjoinNotice--";
    /**
     * All markers share the "valvavioCustom" prefix and end in "--"; keep that form when adding one.
     */
    String hint2 = "valvavioCustomTopic--";
    String hint3 = "valvavioCustomAudio--";
    String hint4 = "valvavioCustomDifferTime--";
    String hint5 = "valvavioCustomPersonalWelcome--";
    String hint6 = "valvavioCustomEnterpriseWelcome--";
    String hint7 = "valvavioCustomWelcomes--";


    /**
     * 自定义查询节点查询
     */
    String GET_ROOM_SUBJECT = "get_room_subject";//获取会话主题
    String GET_JOINED_ROOMS = "get_joined_rooms";//获取已加入的会话
    String GET_CHATTING_ROOMS = "get_chatting_rooms";//获取正在进行的会话
    String GET_ROOM_HISTORY = "get_room_history";// 获取会话信息


    /**
     * 标识
     */
    String TRANSFER_SESSION = "transfer_user_to_agent"; //坐席转接

    String FINISH_SESSION = "kickoff_room_member"; //移除会话成员


    /**
     * 常用方法,请求属性
     */
    String VISITOR = "visitor";
    String FUNCTION = "function";
    String API = "api";
    String AGENT = "agent";
    String JID = "jid";
    String SYSTEM = "system";
    String HISTORY = "history";
    /**
     * The key is named SINCE but its value is "seconds"; together with HISTORY and MAXSTANZAS it
     * gives the element and attribute names of an XMPP room history request.
     */
    String SINCE = "seconds";
    String MAXSTANZAS = "maxstanzas";
    String QUERY = "query";
    String ITEM = "item";
    String MESSAGE = "message";
    String X = "x";

    /**
     * 键值对
     */
    String XMLNS = "http://jabber.org/protocol/workgroup";
    String JABBER_CLIENT = "jabber:client";
    String PRESENCE = "presence";
    String X_XMLNS = "http://jabber.org/protocol/muc#user";
    String ZH_CN = "zh-CN";


    /**
     * 分页参数
     */

    String PAGE_SIZE = "pageSize";
    String PAGE_INDEX = "pageIndex";


    /**
     * 重复点击间隔
     */
    long DELAY_CLICK = 600L;

}
