package com.valvavio.init.di;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseResultBean;
import com.valvavio.init.bean.AccountInfoDto;
import com.valvavio.init.bean.AppVersionDto;
import com.valvavio.init.bean.BrownRecord;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.bean.CallVoiceDto;
import com.valvavio.init.bean.CityBean;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.bean.ClientDetailDto;
import com.valvavio.init.bean.CompanyFiled;
import com.valvavio.init.bean.CompanyInfo;
import com.valvavio.init.bean.CustomerContactFileds;
import com.valvavio.init.bean.ExtendInfomation;
import com.valvavio.init.bean.FllowPlanBean;
import com.valvavio.init.bean.GroupCall;
import com.valvavio.init.bean.GroupCallCallRcord;
import com.valvavio.init.bean.GroupCallStatic;
import com.valvavio.init.bean.GroupCallStatistics;
import com.valvavio.init.bean.LeaveMessage;
import com.valvavio.init.bean.LoginInfo;
import com.valvavio.init.bean.OpretorRecordBean;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.Page;
import com.valvavio.init.bean.PageList;
import com.valvavio.init.bean.PhoneBelong;
import com.valvavio.init.bean.QuickReplayDto;
import com.valvavio.init.bean.ReplyBean;
import com.valvavio.init.bean.SeatBean;
import com.valvavio.init.bean.StationMessage;
import com.valvavio.init.bean.TagBean;
import com.valvavio.init.bean.TemplateResult;
import com.valvavio.init.bean.TransgerBean;
import com.valvavio.init.bean.VisitorBean;
import com.valvavio.init.bean.WebSiteRuleInfo;
import com.valvavio.init.bean.WelcomeBeanItem;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.bean.WorkBenchOpretor;
import com.valvavio.init.bean.WorkBenchReplay;
import com.valvavio.init.utils.ClientTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The REST interface of the seat backend, built by RetrofitHelp (RxJava 2 call adapter, fastjson
 * converter) against its base URL.
 * <p>
 * Every reply is the envelope BaseDataBean (code 0 and status true on success, message, data)
 * wrapped in a Retrofit Response, so HTTP errors reach onNext and are sorted out by
 * BaseCallback or BaseViewModel.unWrapReponseFlowable. Requests with a body send JSON made by
 * handlerRequestData (RetrofitHelp or BaseViewModel), except uploadImage (multipart). Paths are
 * relative to the base URL. /work/tools/endpoints.md lists them all.
 */
public interface ApiService {

    /**
     * Logs in with a password or an SMS code. Body: userName, password (the code when loginType is
     * "2"), loginSourceType "4", optional loginType. Returns the token.
     */
    @POST("api/login")
    Flowable<Response<BaseDataBean<LoginInfo>>> login(@Body RequestBody body);

    /**
     * Sends a login SMS code. Body: phone, systemType, smsCodeType, ticket and randstr of the
     * captcha.
     */
    @POST("api/sms/send-code")
    Flowable<Response<BaseDataBean<String>>> sendSmsCode(@Body RequestBody body);

    /**
     * Sends a registration SMS code. Body: mobile, type, ip, ticket and randstr of the captcha.
     */
    @POST("api/sms/send-register-code")
    Flowable<Response<BaseDataBean<String>>> sendRegistSmsCode(@Body RequestBody body);

    /**
     * Registers a company account. Body: companyName, userName, mobile, password, source, ip, code
     * and businessType ("1" chat, "2" voice, "3" both).
     */
    @POST("api/register")
    Flowable<Response<BaseDataBean<String>>> regist(@Body RequestBody body);

    /**
     * Sets a new password after an SMS check. Body: phone, code and password.
     */
    @POST("api/password/reset-by-code")
    Flowable<Response<BaseDataBean<String>>> resetPasswordByCode(@Body RequestBody body);

    /**
     * Logs the current token out. No body.
     */
    @POST("api/logout")
    Flowable<Response<BaseDataBean<String>>> logout();

    /**
     * Uploads one image as a multipart form (part "File" and "Type" = "1"). Returns the URL of the
     * stored file.
     */
    @POST("api/file/upload")
    Flowable<Response<BaseDataBean<String>>> uploadImage(@Body RequestBody body);

    /**
     * Sets the logged-in user's avatar. Body: headImg (a URL returned by uploadImage).
     */
    @POST("api/user/avatar")
    Flowable<Response<BaseDataBean<String>>> modifyAvatar(@Body RequestBody body);

    /**
     * Updates the logged-in user's profile. Body: headImg, nickName, realName, qq, wechat,
     * introduction, telePhone, slogan.
     */
    @POST("api/user/update")
    Flowable<Response<BaseDataBean<String>>> modifyUserInfo(@Body RequestBody body);

    /**
     * Lists the user's welcome text for each website. No parameters.
     */
    @GET("api/welcome/list")
    Flowable<Response<BaseDataBean<List<WelcomeBeanItem>>>> getWelcome();

    /**
     * Saves the welcome texts. Body: welcomesList (the list of WelcomeBeanItem).
     */
    @POST("api/welcome/update")
    Flowable<Response<BaseDataBean<String>>> modifyWelcome(@Body RequestBody body);

    /**
     * Changes the logged-in user's password. Body: oldPassword, newPassword.
     */
    @POST("api/password/change")
    Flowable<Response<BaseDataBean<String>>> changePassword(@Body RequestBody body);

    /**
     * Lists the departments with the agents online now, for a chat transfer. No parameters.
     */
    @GET("api/transfer/online-list")
    Flowable<Response<BaseDataBean<List<TransgerBean>>>> getOnlineTransferList();

    /**
     * Lists the quick replies of the user, as general and personal groups. No parameters.
     */
    @GET("api/reply/list")
    Flowable<Response<BaseDataBean<ReplyBean>>> getReplyList();

    /**
     * Returns the logged-in user, their company and their menu tree. No parameters.
     */
    @GET("api/user/info")
    Flowable<Response<BaseDataBean<AccountInfoDto>>> getUserInfo();

    /**
     * Saves visitor information. Body: the visitor's fields.
     */
    @POST("api/visitor/save")
    Flowable<Response<BaseDataBean<String>>> saveVisitorInfo(@Body RequestBody body);

    /**
     * Lists the user's customers, one page. Body: pageIndex, pageSize and filters (keyword, tag,
     * followStatus, accountId...).
     */
    @POST("api/customer/list")
    Flowable<Response<BaseDataBean<Page<ClientBean>>>> customerList(@Body RequestBody body);

    /**
     * Lists the customers of the public pool ("公海"), one page. Body: pageIndex, pageSize and filters.
     */
    @POST("api/customer/public-list")
    Flowable<Response<BaseDataBean<Page<ClientBean>>>> publicClientList(@Body RequestBody body);

    /**
     * Returns one customer. Body: id.
     */
    @POST("api/customer/detail")
    Flowable<Response<BaseDataBean<ClientDetailDto>>> getCustomer(@Body RequestBody body);

    /**
     * Returns one customer as maps: data {"customer": {field key: value, extended fields included}}.
     * Body: id.
     */
    @POST("api/customer/map")
    Flowable<Response<BaseDataBean<Map<String, Object>>>> customerMap(@Body RequestBody body);

    /**
     * Lists the tags of one customer. Body: the caller's map (customer id).
     */
    @POST("api/customer/tags")
    Flowable<Response<BaseDataBean<List<ClientTag>>>> customerTags(@Body RequestBody body);

    /**
     * Lists the follow-up records of a customer, one page. Body: id (customer), searchType,
     * pageIndex, pageSize.
     */
    @POST("api/follow-record/list")
    Flowable<Response<BaseDataBean<Page<FllowPlanBean>>>> followRecords(@Body RequestBody body);

    /**
     * Lists the call records of a customer, one page. Body: customerId, accountId, pageIndex,
     * pageSize.
     */
    @POST("api/call-record/list")
    Flowable<Response<BaseDataBean<PageList<CallRecordBean>>>> callRecord(@Body RequestBody body);

    /**
     * Lists the pages a customer browsed. Body: id (customer), pageSize.
     */
    @POST("api/customer/browse-records")
    Flowable<Response<BaseDataBean<List<BrownRecord>>>> brownRecord(@Body RequestBody body);

    /**
     * Lists the operations done on a customer. Body: id (customer), pageSize.
     */
    @POST("api/customer/operation-records")
    Flowable<Response<BaseDataBean<List<OpretorRecordBean>>>> opretorRecord(@Body RequestBody body);

    /**
     * Checks that an SMS code is still valid. Body: mobile, code, codeType.
     */
    @POST("api/sms/check-code")
    Flowable<Response<BaseDataBean<String>>> checkedCode(@Body RequestBody body);

    /**
     * Submits an SMS code form without waiting for the check. Body: phone, code, smsCodeType,
     * systemType.
     */
    @POST("api/sms/verify-async")
    Flowable<Response<BaseDataBean<String>>> smsCodeVerificationAsync(@Body RequestBody body);

    /**
     * Submits an SMS code form. Body: phone, code, smsCodeType, systemType.
     */
    @POST("api/sms/verify")
    Flowable<Response<BaseDataBean<String>>> smsCodeVerification(@Body RequestBody body);

    /**
     * Lists the customer fields the company defined (built-in and extended). Body: the caller's map.
     */
    @POST("api/company/customer-fields")
    Flowable<Response<BaseDataBean<ArrayList<CompanyFiled>>>> companyFiledListByCompanyId(@Body RequestBody body);

    /**
     * Updates a customer. Body: id, the changed fields and extendFileds (filedENName/filedValue
     * pairs).
     */
    @POST("api/customer/update")
    Flowable<Response<BaseDataBean<String>>> updateCustomer(@Body RequestBody body);

    /**
     * Lists the regions below a region code ("0" gives the provinces). Query: parentCode.
     */
    @GET("api/region/list")
    Flowable<Response<BaseDataBean<List<CityBean>>>> regionListByParentCode(@Query("parentCode") String parentCode);

    /**
     * Adds a customer. Body: the customer's fields and extendFileds (filedENName/filedValue pairs).
     */
    @POST("api/customer/add")
    Flowable<Response<BaseDataBean<String>>> addCustomer(@Body RequestBody body);

    /**
     * Updates a follow-up record. Body: id, customerId, content, followTime, nextFollowTime,
     * followType.
     */
    @POST("api/follow-record/update")
    Flowable<Response<BaseDataBean<String>>> updateFollowRecord(@Body RequestBody body);

    /**
     * Adds a follow-up record. Body: customerId, content, followTime, nextFollowTime, followType.
     */
    @POST("api/follow-record/add")
    Flowable<Response<BaseDataBean<String>>> addFollowRecord(@Body RequestBody body);

    /**
     * Lists every customer tag of the company. Body: the caller's map.
     */
    @POST("api/tag/list")
    Flowable<Response<BaseDataBean<List<TagBean>>>> customerAllTags(@Body RequestBody body);

    /**
     * Sets the tags of a customer. Body: customerId, tagInfo (tag names joined).
     */
    @POST("api/customer/update-tags")
    Flowable<Response<BaseDataBean<String>>> updateCustomerTagInfo(@Body RequestBody body);

    /**
     * Lists the agents the user may filter customers by. Body: roleType.
     */
    @POST("api/seat/by-auth")
    Flowable<Response<BaseDataBean<List<SeatBean>>>> seatByAuth(@Body RequestBody body);

    /**
     * Returns the company's departments and agents as a tree. Body: the caller's map.
     */
    @POST("api/organization/tree")
    Flowable<Response<BaseDataBean<List<OrganizeBean>>>> departmentAndSeatList(@Body RequestBody body);

    /**
     * Moves customers to the public pool, to an agent or to the user. Body: customerId (list of ids),
     * targetId (0 for the pool), transferType.
     */
    @POST("api/customer/transfer")
    Flowable<Response<BaseDataBean<String>>> toGonghai(@Body RequestBody body);

    /**
     * Lists the visitors' left messages, one page. Body: accountId, pageIndex, pageSize.
     */
    @POST("api/guestbook/list")
    Flowable<Response<BaseDataBean<Page<LeaveMessage>>>> guestbookList(@Body RequestBody body);

    /**
     * Returns a visitor with their customer record and visit count. Body: im (visitor id), roomId.
     */
    @POST("api/visitor/data")
    Flowable<Response<BaseDataBean<VisitorBean>>> visitorData(@Body RequestBody body);

    /**
     * Returns the colleagues as a department tree. Body: the caller's map.
     */
    @POST("api/colleague/list")
    Flowable<Response<BaseDataBean<List<OrganizeBean>>>> colleagueList(@Body RequestBody body);

    /**
     * Lists the quick replies for a website, as general and personal groups. Body: websiteId.
     */
    @POST("api/quick-reply/list")
    Flowable<Response<BaseDataBean<QuickReplayDto>>> quickReplyList(@Body RequestBody body);

    /**
     * Saves a visitor as a customer. Body: the customer's fields, tag, roomId, source and
     * extendFileds.
     */
    @POST("api/visitor/to-customer")
    Flowable<Response<BaseDataBean<String>>> guestToCustomer(@Body RequestBody body);

    /**
     * Returns the user's company. Body: the caller's map.
     */
    @POST("api/company/info")
    Flowable<Response<BaseDataBean<CompanyInfo>>> companyInfo(@Body RequestBody body);

    /**
     * Marks a left message as handled. Body: id.
     */
    @POST("api/guestbook/handle")
    Flowable<Response<BaseDataBean<String>>> handleGuestbook(@Body RequestBody body);

    /**
     * Deletes a follow-up record. Body: customerId, followRecordId.
     */
    @POST("api/follow-record/delete")
    Flowable<Response<BaseDataBean<String>>> fllowDelete(@Body RequestBody body);

    /**
     * Lists the chat rules of each website (welcome texts, automatic messages, timeout reminder).
     * Body: the caller's map.
     */
    @POST("api/website/rules")
    Flowable<Response<BaseDataBean<List<WebSiteRuleInfo>>>> websiteRuleInfo(@Body RequestBody body);

    /**
     * Lists the message templates of a website. Body: websiteId.
     */
    @POST("api/template/by-website")
    Flowable<Response<BaseDataBean<TemplateResult>>> templateByWebsiteId(@Body RequestBody body);

    /**
     * Returns where a phone number is registered. Body: the caller's map (phone).
     */
    @POST("api/phone/ownership")
    Flowable<Response<BaseDataBean<PhoneBelong>>> placeOwnership(@Body RequestBody body);

    /**
     * Puts a visitor on the blacklist. Body: visitorId.
     */
    @POST("api/visitor/blacklist")
    Flowable<Response<BaseDataBean<String>>> addBlacklistVisitor(@Body RequestBody body);

    /**
     * Returns more information on the visitors of the chat list. Body: the caller's map.
     */
    @POST("api/visitor/guest-info-list")
    Flowable<Response<BaseDataBean<List<VisitorBean.GuestBean>>>> chatListGuestInfo(@Body RequestBody body);

    /**
     * Asks the server how to place a call (number to dial and call type). Body: the caller's map
     * (customer, contact and phone).
     */
    @POST("api/call/voice")
    Flowable<Response<BaseDataBean<CallVoiceDto>>> voiceCall(@Body RequestBody body);

    /**
     * Registers the device for push. Body: deviceToken, type.
     */
    @POST("api/device/token")
    Flowable<Response<BaseDataBean<String>>> deviceToken(@Body RequestBody body);

    /**
     * Returns the messages between two colleagues before a time. Body: from, to, endTime, count.
     */
    @POST("api/chat/colleague-messages")
    Flowable<Response<BaseDataBean<List<String>>>> colleagueChatMessage(@Body RequestBody body);

    /**
     * Tells the server that a call was picked up while offline. Body: callee. Returns the phone
     * number.
     */
    @POST("api/call/offline-incoming")
    Flowable<Response<BaseDataBean<String>>> offlineCallComming(@Body RequestBody body);

    /**
     * Tells the server the phone agent's state. Body: status, extension_id.
     */
    @POST("api/agent/state")
    Flowable<Response<BaseDataBean<String>>> agentState(@Body RequestBody body);

    /**
     * Returns one agent of the organization. Body: id.
     */
    @POST("api/account/detail")
    Flowable<Response<BaseDataBean<OrganizeBean>>> accountById(@Body RequestBody body);

    /**
     * Returns who a call record belongs to after the call ended: data {callType, customerId,
     * contactId}. Body: id.
     */
    @POST("api/call-record/number")
    Flowable<Response<BaseDataBean<Map<String, String>>>> callRecordNumber(@Body RequestBody body);

    /**
     * Cancels the user's account. Body: the caller's map.
     */
    @POST("api/account/cancel")
    Flowable<Response<BaseDataBean<Map<String, String>>>> cancellationAccount(@Body RequestBody body);

    /**
     * Reports a visitor. Body: roomId, content.
     */
    @POST("api/visitor/report")
    Flowable<Response<BaseDataBean<String>>> reportVisitor(@Body RequestBody body);

    /**
     * Returns the messages of a room since a time. Body: roomId, beginTime, clientType, type.
     */
    @POST("api/chat/visitor-offline-messages")
    Flowable<Response<BaseDataBean<List<String>>>> visitorOfflineChatMessage(@Body RequestBody body);

    /**
     * Returns the last message of each room. Body: the caller's map.
     */
    @POST("api/chat/room-last-messages")
    Flowable<Response<BaseDataBean<List<Map<String, String>>>>> roomLastMessage(@Body RequestBody body);

    /**
     * Binds or unbinds the phone extension to this device. Body: bind_mobile_device, extension_id.
     */
    @POST("api/extension/device-bind")
    Flowable<Response<BaseDataBean<String>>> extensionDeviceBind(@Body RequestBody body);

    /**
     * Lists the user's station messages, one page. Body: pageIndex, pageSize.
     */
    @POST("api/station-message/list")
    Flowable<Response<BaseDataBean<Page<StationMessage>>>> sationMessages(@Body RequestBody body);

    /**
     * Marks station messages as read. Body: a JSON array of message ids.
     */
    @POST("api/station-message/read")
    Flowable<Response<BaseDataBean<String>>> readAllmessage(@Body RequestBody body);

    /**
     * Counts the unread station messages: data {"result": count}. Body: empty map.
     */
    @POST("api/station-message/unread-count")
    Flowable<Response<BaseDataBean<Map<String, Integer>>>> notStationMessageReadCount(@Body RequestBody body);

    /**
     * Lists tickets, one page. Body: pageIndex, pageSize, status, priority, beginTime, endTime and
     * other filters.
     */
    @POST("api/ticket/list")
    Flowable<Response<BaseDataBean<Page<WorkBench>>>> workBenchList(@Body RequestBody body);

    /**
     * Counts the calls of a group-call task by result. Body: id (task).
     */
    @POST("api/group-call/call-statistics")
    Flowable<Response<BaseDataBean<List<GroupCallStatic>>>> CallStatistics(@Body RequestBody body);

    /**
     * Adds a contact to a customer. Body: the ClientConcat.
     */
    @POST("api/customer-contact/add")
    Flowable<Response<BaseDataBean<String>>> addCustomerContact(@Body RequestBody body);

    /**
     * Adds a ticket. Body: the WorkBench as JSON text.
     */
    @POST("api/ticket/add")
    Flowable<Response<BaseDataBean<String>>> addTicket(@Body RequestBody body);

    /**
     * Adds an agent's reply to a ticket. Body: the caller's map (ticket, content, attachments).
     */
    @POST("api/ticket/reply/add")
    Flowable<Response<BaseDataBean<String>>> addTicketReplyByCustomerService(@Body RequestBody body);

    /**
     * Lists the agents' phone extensions: data [{domain, effective_caller_id_name}]. Body: the
     * caller's map.
     */
    @POST("api/group-call/agent-extensions")
    Flowable<Response<BaseDataBean<JSONArray>>> agentExtensionList(@Body RequestBody body);

    /**
     * Returns the numbers of the home screen: data with visitor, message, call and guestbook counts
     * and rates (totalVisitorCount, visitorIncreaseRate, totalEffectiveVisitorCount,
     * effectiveVisitorIncreaseRate, visitorMessage, visitorMessageIncreaseRate, seatMessage,
     * seatMessageIncreaseRate, callNumber, callNumberIncreaseRate, callSuccessNumber,
     * callSuccessNumberIncreaseRate, callDuration, callDurationIncreaseRate, guestBookNumber). Body:
     * the caller's map.
     */
    @POST("api/home/data")
    Flowable<Response<BaseDataBean<JSONObject>>> appHomeData(@Body RequestBody body);

    /**
     * Lists the contact fields the company defined, with whether each must be written. Body: empty
     * map.
     */
    @POST("api/company/contact-fields")
    Flowable<Response<BaseDataBean<List<CustomerContactFileds>>>> companyCustomerContactFileds(@Body RequestBody body);

    /**
     * Lists the contacts of a customer. Body: id (customer).
     */
    @POST("api/customer-contact/list")
    Flowable<Response<BaseDataBean<List<ClientConcat>>>> cusetomerContactByCustomerId(@Body RequestBody body);

    /**
     * Deletes a contact. Body: id.
     */
    @POST("api/customer-contact/delete")
    Flowable<Response<BaseDataBean<String>>> deleteConcat(@Body RequestBody body);

    /**
     * Updates a ticket. Body: the WorkBench.
     */
    @POST("api/ticket/update")
    Flowable<Response<BaseDataBean<String>>> edtTicket(@Body RequestBody body);

    /**
     * Starts or pauses a group-call task. Body: id, status.
     */
    @POST("api/group-call/dialer-status")
    Flowable<Response<BaseDataBean<JSONObject>>> fsTaskDialerStatus(@Body RequestBody body);

    /**
     * Returns one group-call task. Path: id.
     */
    @GET("api/group-call/{id}")
    Flowable<Response<BaseDataBean<GroupCall>>> getGroupCallDetail(@Path("id") Integer id);

    /**
     * Returns the robot of a group-call task: data {name, description, group_id}. Path: id.
     */
    @GET("api/group-call/{id}/robot")
    Flowable<Response<BaseDataBean<JSONObject>>> getRobert(@Path("id") int id);

    /**
     * Returns the statistics of a group-call task. Path: id.
     */
    @GET("api/group-call/{id}/statistics")
    Flowable<Response<BaseDataBean<GroupCallStatistics>>> getStatistics(@Path("id") Integer id);

    /**
     * Lists the agents of a group-call task: data {extension: {effective_caller_id_name, status}}.
     * Body: id.
     */
    @POST("api/group-call/agents")
    Flowable<Response<BaseDataBean<JSONObject>>> getZuoxiList(@Body RequestBody body);

    /**
     * Lists group-call tasks, one page. Body: page, size, filter (GroupCallFilter list), order.
     */
    @POST("api/group-call/list")
    Flowable<Response<BaseDataBean<PageList<GroupCall>>>> groupCallList(@Body RequestBody body);

    /**
     * Lists the calls of group-call tasks, one page. Body: page, size, filter (GroupCallFilter list),
     * order.
     */
    @POST("api/group-call/records")
    Flowable<Response<BaseDataBean<PageList<GroupCallCallRcord>>>> groupCallRecordList(@Body RequestBody body);

    /**
     * Counts the calls of a group-call task by customer intention. Body: id.
     */
    @POST("api/group-call/intention-statistics")
    Flowable<Response<BaseDataBean<List<GroupCallStatic>>>> imageStatistics(@Body RequestBody body);

    /**
     * Uploads a client log line. Body: system, log (app and device data, msg, user ids).
     */
    @POST("api/log")
    Flowable<Response<BaseDataBean<String>>> log(@Body RequestBody body);

    /**
     * Lists the user's tickets, one page. Body: pageIndex, pageSize, myTicketType and other filters.
     */
    @POST("api/ticket/my-list")
    Flowable<Response<BaseDataBean<Page<WorkBench>>>> myTicketList(@Body RequestBody body);

    /**
     * Returns a sentence for the home screen: data {"content": text}. Body: empty map.
     */
    @POST("api/home/random-sentence")
    Flowable<Response<BaseDataBean<JSONObject>>> randomSentence(@Body RequestBody body);

    /**
     * Runs an operation on a ticket. Body: ticketId, operationType (2 accept, 5 urge, 6 complete, 7
     * discard, 8 reactivate, 10 follow, 11 delete) and content/isComplete where needed.
     */
    @POST("api/ticket/operate")
    Flowable<Response<BaseDataBean<String>>> ticketFollow(@Body RequestBody body);

    /**
     * Returns one ticket. Body: id.
     */
    @POST("api/ticket/detail")
    Flowable<Response<BaseDataBean<WorkBench>>> ticketInfoById(@Body RequestBody body);

    /**
     * Lists the operations done on a ticket. Body: ticketId.
     */
    @POST("api/ticket/operations")
    Flowable<Response<BaseDataBean<List<WorkBenchOpretor>>>> ticketOperationList(@Body RequestBody body);

    /**
     * Lists the replies of a ticket. Body: ticketId.
     */
    @POST("api/ticket/reply/list")
    Flowable<Response<BaseDataBean<List<WorkBenchReplay>>>> ticketReplyList(@Body RequestBody body);

    /**
     * Lists the extended fields of a ticket template. Body: id (template).
     */
    @POST("api/ticket/template-fields")
    Flowable<Response<BaseDataBean<BaseResultBean<List<ExtendInfomation>>>>> ticketTemplateExtends(@Body RequestBody body);

    /**
     * Lists the ticket templates: data [{key, value}] (template id and name). Body: empty map.
     */
    @POST("api/ticket/template-options")
    Flowable<Response<BaseDataBean<List<JSONObject>>>> ticketTemplateOptions(@Body RequestBody body);

    /**
     * Returns the newest app version. Body: systemVersion, versionNumber, versionCode.
     */
    @POST("api/app/version")
    Flowable<Response<BaseDataBean<AppVersionDto>>> updateApp(@Body RequestBody body);

    /**
     * Updates a contact. Body: the ClientConcat.
     */
    @POST("api/customer-contact/update")
    Flowable<Response<BaseDataBean<String>>> updateConcat(@Body RequestBody body);

    /**
     * Lists the user's call records, one page. Body: accountId, pageIndex, pageSize, optional
     * callStatus.
     */
    @POST("api/call-record/my-list")
    Flowable<Response<BaseDataBean<Page<CallRecordBean>>>> voiceGetCallRecord(@Body RequestBody body);

    /**
     * Counts the user's tickets: data {"result": JSON text of a WorkBenchStatisc}. Body: empty map.
     */
    @POST("api/ticket/statistics")
    Flowable<Response<BaseDataBean<Map<String, String>>>> workBenchStatics(@Body RequestBody body);
}
