/*
 * Exposes the backend's HTTP endpoints to the app through one shared Retrofit client, with one
 * wrapper method per endpoint. Most wrappers turn their argument into a JSON request body with
 * handlerRequestData, call the matching ApiService method on a proxy from getApiService, and apply
 * dispatchDefault so the call runs on the io scheduler and its result arrives on the Android main
 * thread. Callers get a Flowable of Response<BaseDataBean<T>> and must subscribe to send the
 * request. The only shared state is the retrofit field, built once when the singleton is first
 * created.
 */
package com.pelsanor.amt.di.retrofit

import com.blankj.utilcode.util.GsonUtils
import com.valvavio.init.base.BaseDataBean
import com.valvavio.init.bean.AccountInfoDto
import com.valvavio.init.bean.BrownRecord
import com.valvavio.init.bean.CallRecordBean
import com.valvavio.init.bean.CallVoiceDto
import com.valvavio.init.bean.CityBean
import com.valvavio.init.bean.ClientBean
import com.valvavio.init.bean.ClientDetailDto
import com.valvavio.init.bean.CompanyFiled
import com.valvavio.init.bean.CompanyInfo
import com.valvavio.init.bean.FllowPlanBean
import com.valvavio.init.bean.LeaveMessage
import com.valvavio.init.bean.LoginInfo
import com.valvavio.init.bean.OpretorRecordBean
import com.valvavio.init.bean.OrganizeBean
import com.valvavio.init.bean.Page
import com.valvavio.init.bean.PageList
import com.valvavio.init.bean.PhoneBelong
import com.valvavio.init.bean.QuickReplayDto
import com.valvavio.init.bean.ReplyBean
import com.valvavio.init.bean.SeatBean
import com.valvavio.init.bean.StationMessage
import com.valvavio.init.bean.TagBean
import com.valvavio.init.bean.TemplateResult
import com.valvavio.init.bean.TransgerBean
import com.valvavio.init.bean.VisitorBean
import com.valvavio.init.bean.WebSiteRuleInfo
import com.valvavio.init.bean.WelcomeBeanItem
import com.valvavio.init.bean.WorkBench
import com.valvavio.init.di.ApiService
import com.valvavio.init.di.okhttp.OkHttpHelper
import com.valvavio.init.utils.ClientTag

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.LazyThreadSafetyMode

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.fastjson.FastJsonConverterFactory

/**
 * The constructor is private, so the lazily created instance in the companion is the only way to
 * get a RetrofitHelp and its Retrofit client.
 */
class RetrofitHelp private constructor() {

    /**
     * Built once, when the instance is created. The base URL comes from the system property
     * valvavio.api.url, or the built-in default if the property is not set. Retrofit rejects a
     * base URL whose path does not end in "/", so an override must keep the trailing slash or
     * construction throws. The RxJava2 adapter lets ApiService methods return Flowable, and the
     * FastJson converter parses response bodies, while request bodies are serialised with Gson in
     * handlerRequestData. The OkHttp client comes from OkHttpHelper, so its settings apply to
     * every call made here.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("valvavio.api.url", "https://gateway.service-backend.example/seat/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(FastJsonConverterFactory.create())
        .client(OkHttpHelper.getInstance().getOkHttpClient())
        .build()


    companion object {
        // SYNCHRONIZED lazy means the first access builds the instance under a lock, and threads
        // that race on that first access all receive the same object.
        val instance: RetrofitHelp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitHelp()
        }
    }


    /**
     * Creates a proxy for any service interface, using the same base URL, converters, call adapter
     * and OkHttp client as ApiService. Each call returns a new proxy, so callers may keep the
     * result.
     */
    fun <T> getService(service: Class<T>): T {
        return retrofit.create(service)
    }

    /**
     * Every endpoint wrapper below calls this. Each call asks Retrofit for a new proxy instead of
     * caching one in a field.
     */
    fun getApiService(): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    /**
     * 默认异步调度器
     */
    fun <T> Flowable<T>.dispatchDefault(): Flowable<T> {
        // subscribeOn(io) makes the HTTP call run off the main thread whichever thread subscribes.
        // observeOn(mainThread) moves only the downstream emissions, so subscribers can touch
        // views directly. This is a member extension, so it can only be called inside RetrofitHelp
        // or where an instance is the receiver in scope.
        return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 处理post 请求时的body
     * @param map 请求参数，字符串原样使用，其它对象转为json
     */
    fun handlerRequestData(map: Any): RequestBody {
        // Any exception from serialising or building the body is caught here, so the method never
        // throws.
        try {
            // A String is used unchanged, so a caller that already holds JSON avoids double
            // encoding. Passing "{\"a\":1}" gives exactly that body, whereas Gson would turn it
            // into a quoted JSON string.
            val s = if (map is String) {
                map
            } else {
                // Any other object is serialised by Gson; for example mapOf("page" to 1, "size" to
                // 10) becomes {"page":1,"size":10}.
                GsonUtils.toJson(map)
            }
            // The charset in the media type controls how toRequestBody encodes the string, so the
            // bytes sent are UTF-8.
            return s.toRequestBody("application/json; charset=utf-8".toMediaType())
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure a zero-length body with the same JSON media type is returned, so the
            // request is still sent instead of the error reaching the caller.
            return "".toRequestBody("application/json; charset=utf-8".toMediaType())
        }

    }

    /**
     * 登录
     */
    fun login(map: Map<String, Any>): Flowable<Response<BaseDataBean<LoginInfo>>> {
        // Each map-based wrapper follows the same path as this one: the map becomes a JSON body,
        // the ApiService call is built, and dispatchDefault sets the threads. Nothing goes over
        // the network until the returned Flowable is subscribed.
        return this.getApiService().login(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取短信验证码
     */
    fun sendSmsCode(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().sendSmsCode(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 发送注册短信验证码
     */
    fun sendRegistSmsCode(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().sendRegistSmsCode(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 条件注册账号
     */
    fun regist(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().regist(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 根据验证码重置密码
     */
    fun resetPasswordByCode(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().resetPasswordByCode(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 退出登录
     */
    fun logout(): Flowable<Response<BaseDataBean<String>>> {
        // No request body is built; whatever the call sends is decided by the ApiService
        // declaration.
        return this.getApiService().logout().dispatchDefault()
    }

    /**
     * 上传图片
     */
    fun uploadImage(body: RequestBody): Flowable<Response<BaseDataBean<String>>> {
        // The body is passed through without handlerRequestData, so the caller chooses its content
        // and media type.
        return this.getApiService().uploadImage(body).dispatchDefault()
    }

    /**
     * 修改用户头像
     */
    fun modifyAvatar(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().modifyAvatar(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 修改用户信息
     */
    fun modifyUserInfo(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().modifyUserInfo(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取欢迎词
     */
    fun getWelcome(): Flowable<Response<BaseDataBean<List<WelcomeBeanItem>>>> {
        return this.getApiService().getWelcome().dispatchDefault()
    }

    /**
     * 修改欢迎词
     */
    fun modifyWelcome(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().modifyWelcome(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 修改坐席密码
     */
    fun changePassword(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().changePassword(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取在线转接
     */
    fun getOnlineTransferList(): Flowable<Response<BaseDataBean<List<TransgerBean>>>> {
        return this.getApiService().getOnlineTransferList().dispatchDefault()
    }

    /**
     * 获取快捷回复列表
     */
    fun getReplyList(): Flowable<Response<BaseDataBean<ReplyBean>>> {
        return this.getApiService().getReplyList().dispatchDefault()
    }

    /**
     * 获取企业用户信息
     */
    fun getUserInfo(): Flowable<Response<BaseDataBean<AccountInfoDto>>> {
        return this.getApiService().getUserInfo().dispatchDefault()
    }

    /**
     * 保存访客信息
     */
    fun saveVisitorInfo(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().saveVisitorInfo(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 查询客户列表
     */
    fun customerList(map: Map<String, Any>): Flowable<Response<BaseDataBean<Page<ClientBean>>>> {
        // The page payload is read into Page<ClientBean> by the FastJson converter;
        // publicClientList below uses the same request and response shape with a different
        // endpoint.
        return this.getApiService().customerList(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 公海客户列表
     */
    fun publicClientList(map: Map<String, Any>): Flowable<Response<BaseDataBean<Page<ClientBean>>>> {
        return this.getApiService().publicClientList(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取客户详情
     */
    fun getCustomer(map: Map<String, Any>): Flowable<Response<BaseDataBean<ClientDetailDto>>> {
        return this.getApiService().getCustomer(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 自定义字段
     */
    fun customerMap(map: Map<String, Any>): Flowable<Response<BaseDataBean<Map<String, Any>>>> {
        // The result is a plain map rather than a bean, so callers read fields by key and cast the
        // values themselves.
        return this.getApiService().customerMap(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 客户标签
     */
    fun customerTags(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<ClientTag>>>> {
        return this.getApiService().customerTags(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取跟进记录
     */
    fun followRecords(map: Map<String, Any>): Flowable<Response<BaseDataBean<Page<FllowPlanBean>>>> {
        return this.getApiService().followRecords(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 拨打通话记录
     */
    fun callRecord(map: Map<String, Any>): Flowable<Response<BaseDataBean<PageList<CallRecordBean>>>> {
        // This endpoint is read into PageList rather than the Page used by the other paged lists
        // here, so the two wrappers cannot be swapped.
        return this.getApiService().callRecord(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取浏览记录
     */
    fun brownRecord(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<BrownRecord>>>> {
        return this.getApiService().brownRecord(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 查询操作记录
     */
    fun opretorRecord(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<OpretorRecordBean>>>> {
        return this.getApiService().opretorRecord(handlerRequestData(map)).dispatchDefault()
    }


    /**
     * 1校验当前验证码可用性
     */
    fun checkedCode(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().checkedCode(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 2提交短信表单
     */
    fun smsCodeVerificationAsync(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().smsCodeVerificationAsync(handlerRequestData(map))
            .dispatchDefault()
    }

    /**
     * Identical to smsCodeVerificationAsync apart from the ApiService method it calls.
     */
    fun smsCodeVerification(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().smsCodeVerification(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 共享客户过滤字段
     */
    fun companyFiledListByCompanyId(map: Map<String, Any>): Flowable<Response<BaseDataBean<ArrayList<CompanyFiled>>>> {
        return this.getApiService().companyFiledListByCompanyId(handlerRequestData(map))
            .dispatchDefault()
    }

    /**
     * 编辑客户
     */
    fun updateCustomer(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().updateCustomer(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取地区列表
     */
    fun regionListByParentCode(code: String): Flowable<Response<BaseDataBean<List<CityBean>>>> {
        // The code is handed to ApiService as a String argument, not a JSON body; where it goes in
        // the request depends on that method's annotations.
        return this.getApiService().regionListByParentCode(code).dispatchDefault()
    }

    /**
     * 添加客户
     */
    fun addCustomer(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().addCustomer(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 修改跟进记录
     */
    fun updateFollowRecord(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().updateFollowRecord(handlerRequestData(map)).dispatchDefault()
    }


    /**
     * 添加跟进记录
     */
    fun addFollowRecord(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().addFollowRecord(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 查询公司下全部标签
     */
    fun customerAllTags(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<TagBean>>>> {
        return this.getApiService().customerAllTags(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 修改/增加客户标签信息
     */
    fun updateCustomerTagInfo(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().updateCustomerTagInfo(handlerRequestData(map))
            .dispatchDefault()
    }

    /**
     * 获取转接坐席信息
     */
    fun seatByAuth(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<SeatBean>>>> {
        return this.getApiService().seatByAuth(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取通讯录列表
     */
    fun departmentAndSeatList(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<OrganizeBean>>>> {
        return this.getApiService().departmentAndSeatList(handlerRequestData(map))
            .dispatchDefault()
    }

    /**
     * 转公海
     */
    fun toGonghai(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().toGonghai(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取留言列表
     */
    fun guestbookList(map: Map<String, Any>): Flowable<Response<BaseDataBean<Page<LeaveMessage>>>> {
        return this.getApiService().guestbookList(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取访客数据
     */
    fun visitorData(map: Map<String, Any>): Flowable<Response<BaseDataBean<VisitorBean>>> {
        return this.getApiService().visitorData(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取同事列表
     */
    fun colleagueList(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<OrganizeBean>>>> {
        return this.getApiService().colleagueList(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取快捷回复列表
     */
    fun quickReplyList(map: Map<String, Any>): Flowable<Response<BaseDataBean<QuickReplayDto>>> {
        return this.getApiService().quickReplyList(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 访客转客户
     */
    fun guestToCustomer(map: HashMap<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        // Takes HashMap rather than Map, but handlerRequestData accepts Any, so the body is built
        // the same way as for the other wrappers.
        return this.getApiService().guestToCustomer(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 公司信息
     */
    fun companyInfo(map: Map<String, Any>): Flowable<Response<BaseDataBean<CompanyInfo>>> {
        return this.getApiService().companyInfo(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 置顶，标为已读 操作
     */
    fun handleGuestbook(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().handleGuestbook(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 删除留言
     */
    fun fllowDelete(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().fllowDelete(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取插件配置详情
     */
    fun websiteRuleInfo(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<WebSiteRuleInfo>>>> {
        return this.getApiService().websiteRuleInfo(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 根据网站id获取客服微信、图标等
     */
    fun templateByWebsiteId(map: Map<String, Any>): Flowable<Response<BaseDataBean<TemplateResult>>> {
        return this.getApiService().templateByWebsiteId(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 查询归属地
     */
    fun placeOwnership(map: Map<String, Any>): Flowable<Response<BaseDataBean<PhoneBelong>>> {
        return this.getApiService().placeOwnership(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 添加黑名单
     */
    fun addBlacklistVisitor(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().addBlacklistVisitor(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 返回更多访客信息
     */
    fun chatListGuestInfo(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<VisitorBean.GuestBean>>>> {
        return this.getApiService().chatListGuestInfo(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取语音坐席IP端口信息
     */
    fun voiceCall(map: Map<String, Any>): Flowable<Response<BaseDataBean<CallVoiceDto>>> {
        return this.getApiService().voiceCall(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 设置设备token
     */
    fun deviceToken(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().deviceToken(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 调用同事最后一条消息
     */
    fun colleagueChatMessage(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<String>>>> {
        return this.getApiService().colleagueChatMessage(handlerRequestData(map))
            .dispatchDefault()
    }

    /**
     * 接口:离线接通电话入参：房间id返回：电话号码
     */
    fun offlineCallComming(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        // The statement after the call is empty, so the return above already ends the method.
        return this.getApiService().offlineCallComming(handlerRequestData(map)).dispatchDefault()

    }

    /**
     *接口：告诉服务器坐席状态入参：坐席ID 坐席状态返回：成功或失败
     */
    fun agentState(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().agentState(handlerRequestData(map)).dispatchDefault()

    }

    /**
     * 根据id查询组织信息 入参：坐席ID 返回： 坐席信息
     */
    fun accountById(map: Map<String, Any>): Flowable<Response<BaseDataBean<OrganizeBean>>> {
        return this.getApiService().accountById(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 不要状态机接口：通话结束后调用的接口
     */
    fun callRecordNumber(map: Map<String, Any>): Flowable<Response<BaseDataBean<Map<String, String>>>> {
        // The response data is a map of strings; cancellationAccount below returns the same shape.
        return this.getApiService().callRecordNumber(handlerRequestData(map)).dispatchDefault()
    }

    /**
     *注销账户
     */
    fun cancellationAccount(map: Map<String, Any>): Flowable<Response<BaseDataBean<Map<String, String>>>> {
        return this.getApiService().cancellationAccount(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 访客拉灰或拉黑
     */
    fun reportVisitor(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().reportVisitor(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 返回访客离线消息
     * 入参：房间id
     * 返回：当前房间离线消息
     */
    fun visitorOfflineChatMessage(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<String>>>> {
        return this.getApiService().visitorOfflineChatMessage(handlerRequestData(map))
            .dispatchDefault()
    }


    /**
     * 房间最后一条消息接口
     */
    fun roomLastMessage(map: Map<String, Any>): Flowable<Response<BaseDataBean<List<Map<String, String>>>>> {
        // Each element of the returned list is a string-to-string map, so callers read message
        // fields by key.
        return this.getApiService().roomLastMessage(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 借机绑定
     */
    fun extensionDeviceBind(map: Map<String, Any>): Flowable<Response<BaseDataBean<String>>> {
        return this.getApiService().extensionDeviceBind(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 获取站内信消息列表
     */
    fun sationMessages(map: Map<String, Any>): Flowable<Response<BaseDataBean<Page<StationMessage>>>> {
        return this.getApiService().sationMessages(handlerRequestData(map)).dispatchDefault()
    }

    /**
     * 全部设位已读
     */
    fun readAllmessage(json: String): Flowable<Response<BaseDataBean<String>>> {
        // This is the same conversion handlerRequestData applies to a String: the JSON text is
        // used unchanged. On any exception it falls back to an empty JSON body.
        val body = try {
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        } catch (e: Exception) {
            e.printStackTrace()
            "".toRequestBody("application/json; charset=utf-8".toMediaType())
        }
        // The body built above is sent whether it holds the caller's JSON or the empty fallback.
        return this.getApiService().readAllmessage(body).dispatchDefault()
    }

    /**
     * 未读站内信消息
     */
    fun notStationMessageReadCount(map: Map<String, Any>): Flowable<Response<BaseDataBean<Map<String, Int>>>> {
        // The counts come back as a map of names to Int, so callers look them up by key.
        return this.getApiService().notStationMessageReadCount(handlerRequestData(map))
            .dispatchDefault()
    }


    /**
     *接口:返回图片列表
     *入参：登录人信息
     *返回：图片列表
     */
    fun workBenchList(map: Map<String, Any>): Flowable<Response<BaseDataBean<Page<WorkBench>>>> {
        // Follows the same map-to-JSON and dispatchDefault path as the other wrappers. The page
        // elements are read into WorkBench beans.
        return this.getApiService().workBenchList(handlerRequestData(map)).dispatchDefault()
    }


}
