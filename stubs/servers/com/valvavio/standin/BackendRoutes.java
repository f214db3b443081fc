/*
 * Maps request paths to handlers over the in-memory rows of BackendStore: register installs every
 * group of routes on one BackendServer, and each route added through open or user holds the
 * store's monitor for the whole handler, so only one such request reads or changes the rows at a
 * time. A user route looks the caller up from the authorization header before its handler runs and
 * throws ApiError 401 when no account matches, while an open route passes whatever account the
 * header gives, possibly null. Handlers read parameters through Ctx, where a query parameter
 * shadows a body key of the same name, and refuse a request by throwing the ApiError that fail
 * builds (code 1 with the message). Most lookups are confined to the caller's companyId, so a row
 * of another company is answered as not found, and answers are built with object, which keeps its
 * keys in insertion order.
 */
package com.valvavio.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.oss.OssConfig;
import com.valvavio.standin.BackendServer.ApiError;
import com.valvavio.standin.BackendServer.Call;
import com.valvavio.standin.BackendServer.Raw;
import com.valvavio.standin.BackendServer.Reply;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.valvavio.standin.BackendStore.idText;
import static com.valvavio.standin.BackendStore.newestFirst;
import static com.valvavio.standin.BackendStore.now;
import static com.valvavio.standin.BackendStore.toInt;

/**
 * The endpoints of {@code com.valvavio.init.di.ApiService} (see /work/tools/endpoints.md) over the data of
 * {@link BackendStore}, grouped by subject: login and account, profile, organization, customers,
 * contacts, follow-ups and records, calls, chat, tickets, group calls, home and messages, files.
 * <p>
 * Every endpoint needs the header {@code Authorization: <tokenType> <token>} of a live session, else it
 * answers HTTP 401 {@code {"code":401,"message":"令牌失效，请重新登录"}}; open are login, the SMS
 * endpoints, registration, the password reset, the version check, the client log and the OSS STS token.
 * Business errors answer HTTP 200 with a non-zero code and the message the app shows; a password login
 * of an account flagged "smsVerify" answers code 80 (confirm by an SMS code login).
 */
public final class BackendRoutes {

    private static final String TOKEN_INVALID = "令牌失效，请重新登录";
    /** The slider captcha page served at sliderVerification.html (path relative to the project dir). */
    private static final String SLIDER_PAGE = "stubs/servers/slider-verification.html";
    private static final String[] CALL_STATUS = {"", "已接通", "未接通", "已拒接", "呼叫失败"};
    private static final Random RANDOM = new Random();

    private BackendRoutes() {
    }

    /** What an endpoint gets: the request, its JSON body, the caller's account (null on open endpoints) and the data. */
    static final class Ctx {
        final Call call;
        final JSONObject body;
        final JSONObject me;
        final BackendStore db;

        Ctx(Call call, JSONObject me, BackendStore db) {
            this.call = call;
            this.body = call.json();
            this.me = me;
            this.db = db;
        }

        /** A parameter (query, then body) as text, null when absent. */
        String str(String key) {
            Object value = call.query.containsKey(key) ? call.query.get(key) : body.get(key);
            return value == null ? null : String.valueOf(value);
        }

        boolean has(String key) {
            String value = str(key);
            return value != null && !value.trim().isEmpty();
        }

        /** A non-blank parameter, else an error with the message. */
        String need(String key, String message) {
            if (!has(key)) {
                throw fail(message);
            }
            return str(key).trim();
        }

        Integer integer(String key) {
            return toInt(call.query.containsKey(key) ? call.query.get(key) : body.get(key));
        }

        int integer(String key, int fallback) {
            Integer value = integer(key);
            return value == null ? fallback : value;
        }

        int myId() {
            return me.getIntValue("id");
        }

        int companyId() {
            return me.getIntValue("companyId");
        }

        boolean admin() {
            return "3".equals(me.getString("roleId"));
        }

        /** One page of rows as Page: {result, totalCount}, from pageIndex (1 first) and pageSize. */
        JSONObject page(List<?> rows) {
            List<?> slice = slice(rows, integer("pageIndex", 1), integer("pageSize", 50));
            return object("result", slice, "totalCount", rows.size());
        }

        /** One page of rows as PageList: {list, total}, from the given index and size keys. */
        JSONObject pageList(List<?> rows, String indexKey, String sizeKey) {
            List<?> slice = slice(rows, integer(indexKey, 1), integer(sizeKey, 50));
            return object("list", slice, "total", rows.size());
        }
    }

    /** An endpoint's logic. */
    interface Handler {
        Object handle(Ctx c);
    }

    public static void register(BackendServer server) {
        loginRoutes(server);
        profileRoutes(server);
        organizationRoutes(server);
        customerRoutes(server);
        contactRoutes(server);
        recordRoutes(server);
        callRoutes(server);
        chatRoutes(server);
        ticketRoutes(server);
        groupCallRoutes(server);
        homeRoutes(server);
        fileRoutes(server);
    }

    /** An endpoint anyone may call. */
    private static void open(BackendServer server, String path, Handler handler) {
        server.route(path, call -> {
            synchronized (server.store) {
                return handler.handle(new Ctx(call, server.store.accountByToken(call.headers.get("authorization")), server.store));
            }
        });
    }

    /** An endpoint of a logged-in account. */
    private static void user(BackendServer server, String path, Handler handler) {
        server.route(path, call -> {
            synchronized (server.store) {
                JSONObject me = server.store.accountByToken(call.headers.get("authorization"));
                if (me == null) {
                    throw new ApiError(401, 401, TOKEN_INVALID);
                }
                return handler.handle(new Ctx(call, me, server.store));
            }
        });
    }

    // ================================================================== login and account

    private static void loginRoutes(BackendServer s) {
        open(s, "api/login", c -> {
            String name = c.need("userName", "请输入账号");
            String password = c.need("password", "请输入密码");
            JSONObject account = c.db.accountByName(name);
            if ("2".equals(c.str("loginType"))) {
                if (account == null) {
                    throw fail("该手机号未注册");
                }
                if (!c.db.checkSmsCode(name, "1", password)) {
                    throw fail("验证码错误或已过期");
                }
                c.db.useSmsCode(name, "1");
            } else {
                if (account == null || !password.equals(account.getString("password"))) {
                    throw fail("账号或密码错误");
                }
                if (account.getBooleanValue("smsVerify")) {
                    // The message tells of a code sent: the app's re-verify dialog opens counting down.
                    c.db.issueSmsCode(name, "1");
                    throw new ApiError(80, "为了您的账号安全，请输入发送到 " + mask(name) + " 的短信验证码完成登录");
                }
            }
            if (account.getIntValue("status") != 1) {
                throw fail("账号已停用，请联系管理员");
            }
            return object("token", c.db.openSession(account), "tokenType", "Bearer");
        });
        open(s, "api/sms/send-code", c -> {
            String phone = phone(c.str("phone"));
            String purpose = c.has("smsCodeType") ? c.str("smsCodeType") : "1";
            if (c.db.accountByName(phone) == null) {
                throw fail("该手机号未注册");
            }
            c.db.issueSmsCode(phone, purpose);
            return new Reply("验证码已发送", "");
        });
        open(s, "api/sms/send-register-code", c -> {
            String phone = phone(c.str("mobile"));
            if (c.db.accountByName(phone) != null) {
                throw fail("该手机号已注册");
            }
            c.db.issueSmsCode(phone, "0");
            return new Reply("验证码已发送", "");
        });
        open(s, "api/sms/check-code", c -> checkCode(c, c.str("mobile"), String.valueOf(c.integer("codeType", 0))));
        open(s, "api/sms/verify", c -> checkCode(c, c.str("phone"), String.valueOf(c.integer("smsCodeType", 1))));
        open(s, "api/sms/verify-async", c -> checkCode(c, c.str("phone"), String.valueOf(c.integer("smsCodeType", 1))));
        open(s, "api/register", c -> {
            String phone = phone(c.str("mobile"));
            String companyName = c.need("companyName", "请填写公司名称");
            String password = password(c.str("password"));
            if (c.db.accountByName(phone) != null) {
                throw fail("该手机号已注册");
            }
            if (!c.db.checkSmsCode(phone, "0", c.str("code"))) {
                throw fail("验证码错误或已过期");
            }
            c.db.useSmsCode(phone, "0");
            String type = c.has("businessType") ? c.str("businessType") : "1";
            JSONObject company = c.db.insert("companies", object("companyName", companyName,
                    "isOpenChat", !"2".equals(type), "companyIsOpenExtension", !"1".equals(type),
                    "voiceService", "127.0.0.1", "expirationTime", LocalDate.now().plusDays(15) + " 23:59:59", "callType", 1));
            int companyId = company.getIntValue("id");
            JSONObject department = c.db.insert("departments", object("companyId", companyId, "name", companyName, "parentId", 0));
            JSONObject website = c.db.insert("websites", object("companyId", companyId, "websiteName", companyName + "官网",
                    "isOpenWelcomes", "true", "welcomes", "<p>您好，请问有什么可以帮您？</p>", "isTimeoutRemind", false,
                    "timeoutPeriod", 180, "autoItems", new JSONArray()));
            String userName = c.has("userName") ? c.str("userName") : phone;
            JSONObject account = object("companyId", companyId, "departmentId", department.get("id"), "accountName", phone,
                    "password", password, "nickName", userName, "realName", userName, "roleId", "3", "status", 1,
                    "telePhone", phone, "imPassword", UUID.randomUUID().toString().substring(0, 12), "upperLimit", "5",
                    "websiteIds", new JSONArray(Arrays.asList(website.get("id"))), "menus", new JSONArray(Arrays.asList("*")),
                    "smsVerify", false, "welcomes", new JSONObject(), "headImg", "");
            c.db.insert("accounts", account);
            if (company.getBooleanValue("companyIsOpenExtension")) {
                account.put("extensionUserName", "8" + account.get("id"));
                account.put("extensionPassword", UUID.randomUUID().toString().substring(0, 8));
            }
            return new Reply("注册成功", "");
        });
        open(s, "api/password/reset-by-code", c -> {
            String phone = phone(c.str("phone"));
            String password = password(c.str("password"));
            JSONObject account = c.db.accountByName(phone);
            if (account == null) {
                throw fail("该手机号未注册");
            }
            if (!c.db.checkSmsCode(phone, "2", c.str("code"))) {
                throw fail("验证码错误或已过期");
            }
            c.db.useSmsCode(phone, "2");
            account.put("password", password);
            c.db.closeSessions(account.getIntValue("id"));
            return new Reply("密码已重置，请重新登录", "");
        });
        user(s, "api/logout", c -> {
            c.db.closeSession(c.call.headers.get("authorization"));
            return new Reply("已退出登录", "");
        });
        user(s, "api/password/change", c -> {
            if (!Objects.equals(c.str("oldPassword"), c.me.getString("password"))) {
                throw fail("原密码错误");
            }
            String password = password(c.str("newPassword"));
            if (password.equals(c.me.getString("password"))) {
                throw fail("新密码不能与原密码相同");
            }
            c.me.put("password", password);
            c.db.closeSessions(c.myId());
            return new Reply("密码修改成功，请重新登录", "");
        });
        user(s, "api/account/cancel", c -> {
            c.me.put("deleted", true);
            c.db.closeSessions(c.myId());
            return new Reply("账号已注销", object("result", "success"));
        });
    }

    private static Object checkCode(Ctx c, String phone, String purpose) {
        if (!c.db.checkSmsCode(phone(phone), purpose, c.str("code"))) {
            throw fail("验证码错误或已过期");
        }
        return new Reply("验证成功", "");
    }

    // ================================================================== profile and settings of the user

    private static void profileRoutes(BackendServer s) {
        user(s, "api/user/info", c -> object("userInfo", userInfo(c.db, c.me),
                "companyInfo", companyInfo(c.db.find("companies", c.companyId())), "menuTree", c.db.menuTree(c.me)));
        user(s, "api/company/info", c -> companyInfo(c.db.find("companies", c.companyId())));
        user(s, "api/user/update", c -> {
            c.need("nickName", "请输入昵称");
            for (String key : new String[]{"headImg", "nickName", "realName", "qq", "wechat", "introduction", "telePhone", "slogan"}) {
                if (c.str(key) != null) {
                    c.me.put(key, c.str(key));
                }
            }
            return new Reply("保存成功", "");
        });
        user(s, "api/user/avatar", c -> {
            c.me.put("headImg", c.need("headImg", "请选择头像"));
            return new Reply("头像已更新", "");
        });
        user(s, "api/welcome/list", c -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject website : websitesOf(c)) {
                items.add(object("websiteId", website.get("id"), "websiteName", website.get("websiteName"),
                        "welcomes", welcomes(c.me).getString(idText(website.get("id")))));
            }
            return items;
        });
        user(s, "api/welcome/update", c -> {
            JSONArray list = c.body.getJSONArray("welcomesList");
            if (list == null) {
                throw fail("没有要保存的欢迎语");
            }
            List<String> mine = websitesOf(c).stream().map(w -> idText(w.get("id"))).collect(Collectors.toList());
            for (int i = 0; i < list.size(); i++) {
                JSONObject item = list.getJSONObject(i);
                String websiteId = idText(item.get("websiteId"));
                if (!mine.contains(websiteId)) {
                    throw fail("无权修改该网站的欢迎语");
                }
                welcomes(c.me).put(websiteId, item.getString("welcomes") == null ? "" : item.getString("welcomes"));
            }
            c.me.put("welcomes", welcomes(c.me));
            return new Reply("保存成功", "");
        });
        user(s, "api/device/token", c -> {
            c.me.put("deviceToken", c.need("deviceToken", "缺少设备标识"));
            c.me.put("deviceType", c.str("type"));
            return "";
        });
        user(s, "api/agent/state", c -> {
            ownExtension(c);
            c.me.put("agentState", c.need("status", "缺少坐席状态"));
            return "";
        });
        user(s, "api/extension/device-bind", c -> {
            ownExtension(c);
            c.me.put("deviceBound", c.integer("bind_mobile_device", 0) == 1);
            return "";
        });
    }

    private static void ownExtension(Ctx c) {
        String extension = c.me.getString("extensionUserName");
        if (extension == null || extension.isEmpty() || !extension.equals(c.str("extension_id"))) {
            throw fail("分机不属于当前账号");
        }
    }

    private static JSONObject welcomes(JSONObject account) {
        JSONObject welcomes = account.getJSONObject("welcomes");
        if (welcomes == null) {
            welcomes = new JSONObject();
            account.put("welcomes", welcomes);
        }
        return welcomes;
    }

    /** The websites the user serves. */
    private static List<JSONObject> websitesOf(Ctx c) {
        List<String> ids = new ArrayList<>();
        JSONArray websiteIds = c.me.getJSONArray("websiteIds");
        if (websiteIds != null) {
            websiteIds.forEach(id -> ids.add(idText(id)));
        }
        return c.db.where("websites", w -> ids.contains(idText(w.get("id"))));
    }

    /** The logged-in user as UserInfoBean: the account's own fields and its company's switches. */
    static JSONObject userInfo(BackendStore db, JSONObject account) {
        JSONObject company = db.find("companies", account.get("companyId"));
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"accountName", "nickName", "realName", "roleId", "headImg", "jobNumber", "telePhone",
                "qq", "wechat", "introduction", "slogan", "imPassword", "upperLimit", "status", "extensionUserName",
                "extensionPassword", "extensionStatus", "isDesensitization", "websiteIds"}) {
            info.put(key, account.get(key));
        }
        info.put("id", idText(account.get("id")));
        info.put("companyId", idText(account.get("companyId")));
        info.put("isOpenChat", company.getBooleanValue("isOpenChat"));
        info.put("companyIsOpenExtension", company.getBooleanValue("companyIsOpenExtension"));
        info.put("voiceService", company.getString("voiceService"));
        info.put("expirationTime", company.getString("expirationTime"));
        return info;
    }

    private static JSONObject companyInfo(JSONObject company) {
        return object("id", company.get("id"), "companyName", company.get("companyName"));
    }

    // ================================================================== organization

    private static void organizationRoutes(BackendServer s) {
        user(s, "api/organization/tree", c -> organization(c, null));
        user(s, "api/colleague/list", c -> organization(c, c.myId()));
        user(s, "api/account/detail", c -> {
            JSONObject account = colleague(c, c.integer("id"));
            JSONObject node = agentNode(c.db, account);
            JSONObject department = c.db.find("departments", account.get("departmentId"));
            node.put("parentName", department == null ? "" : department.getString("name"));
            return node;
        });
        user(s, "api/seat/by-auth", c -> {
            List<JSONObject> seats = new ArrayList<>();
            for (JSONObject account : agents(c)) {
                if (c.admin() || account.getIntValue("id") == c.myId()) {
                    seats.add(object("key", account.get("id"), "value", account.get("realName")));
                }
            }
            return seats;
        });
        user(s, "api/transfer/online-list", c -> {
            List<JSONObject> departments = new ArrayList<>();
            for (JSONObject department : c.db.where("departments", d -> d.getIntValue("companyId") == c.companyId())) {
                List<JSONObject> online = new ArrayList<>();
                for (JSONObject account : agents(c)) {
                    int id = account.getIntValue("id");
                    if (id != c.myId() && c.db.isOnline(id) && Objects.equals(department.get("id"), account.get("departmentId"))) {
                        online.add(object("id", idText(id), "nickName", displayName(account)));
                    }
                }
                if (!online.isEmpty()) {
                    departments.add(object("id", idText(department.get("id")), "nickName", department.get("name"), "accounts", online));
                }
            }
            return departments;
        });
    }

    /** The active agents of the user's company. */
    private static List<JSONObject> agents(Ctx c) {
        return c.db.where("accounts", a -> !a.getBooleanValue("deleted") && a.getIntValue("companyId") == c.companyId());
    }

    private static JSONObject colleague(Ctx c, Object id) {
        JSONObject account = c.db.account(id);
        if (account == null || account.getIntValue("companyId") != c.companyId()) {
            throw fail("没有找到该坐席");
        }
        return account;
    }

    /** The company's departments as a tree of OrganizeBean, agents inside; without the excluded agent. */
    private static List<JSONObject> organization(Ctx c, Integer excluded) {
        return departmentNodes(c, 0, excluded);
    }

    private static List<JSONObject> departmentNodes(Ctx c, int parentId, Integer excluded) {
        List<JSONObject> nodes = new ArrayList<>();
        for (JSONObject department : c.db.where("departments", d -> d.getIntValue("companyId") == c.companyId()
                && d.getIntValue("parentId") == parentId)) {
            List<JSONObject> children = departmentNodes(c, department.getIntValue("id"), excluded);
            int count = children.stream().mapToInt(n -> n.getIntValue("personCount")).sum();
            for (JSONObject account : agents(c)) {
                if (Objects.equals(account.get("departmentId"), department.get("id")) && !Objects.equals(account.getInteger("id"), excluded)) {
                    JSONObject agent = agentNode(c.db, account);
                    agent.put("parentName", department.getString("name"));
                    children.add(agent);
                    count++;
                }
            }
            nodes.add(object("id", idText(department.get("id")), "name", department.get("name"), "accountName", "",
                    "children", children, "personCount", count));
        }
        return nodes;
    }

    private static JSONObject agentNode(BackendStore db, JSONObject account) {
        return object("id", idText(account.get("id")), "name", displayName(account), "realName", account.get("realName"),
                "accountName", account.get("accountName"), "headImg", account.get("headImg"),
                "extensionUserName", account.get("extensionUserName"),
                "online", db.isOnline(account.getIntValue("id")) ? "1" : "0", "personCount", 1, "children", new JSONArray());
    }

    private static String displayName(JSONObject account) {
        String nick = account.getString("nickName");
        return nick == null || nick.isEmpty() ? account.getString("realName") : nick;
    }

    // ================================================================== customers

    private static void customerRoutes(BackendServer s) {
        user(s, "api/customer/list", c -> {
            boolean mine = c.integer("seatType", 0) == 1;
            List<JSONObject> rows = customers(c, x -> x.getIntValue("ownerId") != 0 && (!mine || x.getIntValue("ownerId") == c.myId()));
            return c.page(rows.stream().map(x -> clientBean(c.db, x)).collect(Collectors.toList()));
        });
        user(s, "api/customer/public-list", c -> {
            List<JSONObject> rows = customers(c, x -> x.getIntValue("ownerId") == 0);
            return c.page(rows.stream().map(x -> clientBean(c.db, x)).collect(Collectors.toList()));
        });
        user(s, "api/customer/detail", c -> {
            JSONObject customer = customer(c, c.integer("id"));
            return object("customer", clientBean(c.db, customer), "contacts", contactsOf(c.db, customer.getIntValue("id")));
        });
        user(s, "api/customer/map", c -> object("customer", customerMap(c, customer(c, c.integer("id")))));
        user(s, "api/customer/tags", c -> {
            Integer id = c.integer("id") != null ? c.integer("id") : c.integer("customerId");
            if (id == null) {
                return tags(c).stream().map(t -> object("tagName", t.get("tagName"), "tagColor", t.get("tagColor"),
                        "fontColor", t.get("fontColor"))).collect(Collectors.toList());
            }
            List<JSONObject> tags = new ArrayList<>();
            for (String entry : splitTags(customer(c, id).getString("tag"))) {
                tags.add(object("tagName", entry.substring(0, entry.indexOf('#')),
                        "tagColor", entry.substring(entry.indexOf('#'), Math.min(entry.length(), entry.indexOf('#') + 7)),
                        "fontColor", entry.substring(entry.lastIndexOf('#'))));
            }
            return tags;
        });
        user(s, "api/tag/list", c -> tags(c).stream().map(t -> object("tagName", t.get("tagName"), "tagColor", t.get("tagColor"),
                "fontColor", t.get("fontColor"))).collect(Collectors.toList()));
        user(s, "api/customer/update-tags", c -> {
            JSONObject customer = customer(c, c.integer("customerId"));
            String tagInfo = checkedTags(c, c.str("tagInfo"));
            customer.put("tag", tagInfo);
            touch(customer);
            operation(c, customer, "修改标签", tagInfo.isEmpty() ? "清空了标签" : "标签改为 " + tagNames(tagInfo));
            return new Reply("标签已保存", "");
        });
        user(s, "api/company/customer-fields", c -> customerFields(c).stream().map(f -> {
            JSONObject field = object("filedNameEN", f.get("filedNameEN"), "filedNameCN", f.get("filedNameCN"),
                    "filedType", f.get("filedType"), "defultVale", f.get("defultVale"), "isDefault", f.getBooleanValue("isDefault"),
                    "isWrite", f.getBooleanValue("isWrite"), "option", f.get("option"));
            field.put("filedValue", "");
            return field;
        }).collect(Collectors.toList()));
        user(s, "api/customer/add", c -> {
            JSONObject customer = object("companyId", c.companyId(), "ownerId", c.myId(), "createTime", now());
            saveCustomer(c, customer, c.body, true);
            operation(c, customer, "新建客户", c.me.getString("realName") + " 新建了客户 " + customer.getString("customerName"));
            return new Reply("添加成功", idText(customer.get("id")));
        });
        user(s, "api/customer/update", c -> {
            JSONObject customer = customer(c, c.integer("id"));
            saveCustomer(c, customer, c.body, false);
            operation(c, customer, "编辑客户", c.me.getString("realName") + " 修改了客户资料");
            return new Reply("保存成功", idText(customer.get("id")));
        });
        user(s, "api/customer/transfer", c -> {
            JSONArray ids = c.body.getJSONArray("customerId");
            if (ids == null || ids.isEmpty()) {
                throw fail("请选择客户");
            }
            int target = c.integer("targetId", -1);
            JSONObject targetAccount = target == 0 ? null : colleague(c, target);
            for (Object id : ids) {
                JSONObject customer = customer(c, toInt(id));
                int owner = customer.getIntValue("ownerId");
                if (owner != 0 && owner != c.myId() && !c.admin()) {
                    throw fail("只能操作自己的客户：" + customer.getString("customerName"));
                }
                if (target == 0) {
                    if (owner == 0) {
                        throw fail("客户已在公海中：" + customer.getString("customerName"));
                    }
                    operation(c, customer, "放入公海", c.me.getString("realName") + " 将客户放入公海");
                } else if (owner == 0) {
                    operation(c, customer, "领取客户", targetAccount.getString("realName") + " 从公海领取了客户");
                } else {
                    operation(c, customer, "转移客户", "客户从 " + c.db.find("accounts", owner).getString("realName") + " 转给 "
                            + targetAccount.getString("realName"));
                }
                customer.put("ownerId", target);
                touch(customer);
            }
            return new Reply("操作成功", "");
        });
        user(s, "api/region/list", c -> {
            String parent = c.has("parentCode") ? c.str("parentCode") : "0";
            return c.db.where("regions", r -> parent.equals(r.getString("parentCode"))).stream()
                    .map(r -> object("code", r.get("code"), "name", r.get("name"))).collect(Collectors.toList());
        });
        user(s, "api/phone/ownership", c -> {
            String phone = phone(c.str("phone"));
            for (JSONObject segment : c.db.table("phoneSegments")) {
                if (phone.startsWith(segment.getString("prefix"))) {
                    return object("phone", phone, "province", segment.get("province"), "city", segment.get("city"),
                            "operator", segment.get("operator"));
                }
            }
            throw fail("未查询到该号码的归属地");
        });
    }

    /** The company's customers that pass the test and the list filters (keyword, tag, isFollow, accountId), newest first. */
    private static List<JSONObject> customers(Ctx c, Predicate<JSONObject> test) {
        String keyword = c.has("keyword") ? c.str("keyword").trim() : null;
        String tag = c.has("tag") ? c.str("tag") : null;
        int follow = c.integer("isFollow", 0);
        int owner = c.integer("accountId", 0);
        List<JSONObject> rows = c.db.where("customers", x -> x.getIntValue("companyId") == c.companyId() && test.test(x)
                && (keyword == null || matchesKeyword(c.db, x, keyword))
                && (tag == null || tagNamesOf(x.getString("tag")).contains(tag))
                && (follow == 0 || (follow == 2) == hasFollowRecords(c.db, x))
                && (owner == 0 || x.getIntValue("ownerId") == owner));
        return newestFirst(rows, "updateTime");
    }

    private static boolean matchesKeyword(BackendStore db, JSONObject customer, String keyword) {
        if (customer.getString("customerName").contains(keyword)) {
            return true;
        }
        for (JSONObject contact : contactsOf(db, customer.getIntValue("id"))) {
            for (String key : new String[]{"contactName", "cellphone", "telephone", "email", "qq", "wechat"}) {
                if (contact.getString(key) != null && contact.getString(key).contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasFollowRecords(BackendStore db, JSONObject customer) {
        return !db.where("followRecords", f -> f.getIntValue("customerId") == customer.getIntValue("id")).isEmpty();
    }

    /** A customer of the user's company, else an error. */
    private static JSONObject customer(Ctx c, Object id) {
        JSONObject customer = c.db.find("customers", id);
        if (customer == null || customer.getIntValue("companyId") != c.companyId()) {
            throw fail("没有找到该客户");
        }
        return customer;
    }

    /** A customer as ClientBean: its fields, its default contact's, and its owner's name. */
    private static JSONObject clientBean(BackendStore db, JSONObject customer) {
        JSONObject contact = defaultContact(db, customer.getIntValue("id"));
        JSONObject owner = db.find("accounts", customer.get("ownerId"));
        JSONObject bean = object("id", customer.get("id"), "customerName", customer.get("customerName"),
                "province", customer.get("province"), "city", customer.get("city"), "area", customer.get("area"),
                "address", customer.get("address"), "tag", customer.get("tag"), "realName", owner == null ? "" : owner.get("realName"));
        if (contact != null) {
            bean.put("contactId", idText(contact.get("id")));
            for (String key : new String[]{"contactName", "cellphone", "email", "qq", "wechat"}) {
                bean.put(key, contact.get(key));
            }
        }
        return bean;
    }

    /** A customer as the map of its fields: built-in, company fields (all present), contacts, owner, isPublic. */
    private static JSONObject customerMap(Ctx c, JSONObject customer) {
        JSONObject map = new JSONObject(true);
        map.put("id", customer.get("id"));
        map.put("customerId", customer.get("id"));
        for (String key : new String[]{"customerName", "province", "city", "area", "address", "remark", "tag", "createTime", "updateTime"}) {
            map.put(key, customer.get(key) == null ? "" : customer.get(key));
        }
        for (JSONObject field : customerFields(c)) {
            String key = field.getString("filedNameEN");
            Object value = customer.get(key);
            map.put(key, "Gender".equals(key) ? genderName(value) : value == null ? "" : value);
        }
        JSONObject owner = c.db.find("accounts", customer.get("ownerId"));
        map.put("ownerId", customer.get("ownerId"));
        map.put("realName", owner == null ? "" : owner.get("realName"));
        map.put("isPublic", customer.getIntValue("ownerId") == 0);
        map.put("customerContacts", contactsOf(c.db, customer.getIntValue("id")));
        return map;
    }

    /**
     * Writes the fields of an add or update body into the customer (built-in ones, company fields by
     * key or from extendFileds, Gender as "1"/"2"), checks the required ones, and saves its contacts
     * (customerContacts: the full list of the customer's contacts).
     */
    private static void saveCustomer(Ctx c, JSONObject customer, JSONObject body, boolean isNew) {
        Map<String, Object> values = new LinkedHashMap<>();
        JSONArray extend = body.getJSONArray("extendFileds");
        if (extend != null) {
            for (int i = 0; i < extend.size(); i++) {
                values.put(extend.getJSONObject(i).getString("filedENName"), extend.getJSONObject(i).get("filedValue"));
            }
        }
        values.putAll(body);
        for (String key : new String[]{"customerName", "province", "city", "area", "address", "remark", "tag"}) {
            if (values.containsKey(key)) {
                customer.put(key, values.get(key) == null ? "" : String.valueOf(values.get(key)).trim());
            }
        }
        for (JSONObject field : customerFields(c)) {
            String key = field.getString("filedNameEN");
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(key)) {
                    String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue()).trim();
                    customer.put(key, "Gender".equals(key) ? genderCode(value) : value);
                }
            }
        }
        if (customer.getString("customerName") == null || customer.getString("customerName").isEmpty()) {
            throw fail("请填写公司名称");
        }
        for (JSONObject other : c.db.where("customers", x -> x.getIntValue("companyId") == c.companyId() && x != customer)) {
            if (other.getString("customerName").equals(customer.getString("customerName"))) {
                throw fail("客户已存在：" + customer.getString("customerName"));
            }
        }
        for (JSONObject field : customerFields(c)) {
            Object value = customer.get(field.getString("filedNameEN"));
            if (field.getBooleanValue("isWrite") && (value == null || String.valueOf(value).trim().isEmpty())) {
                throw fail(field.getString("filedNameCN") + "不能为空");
            }
        }
        if (body.containsKey("tag")) {
            customer.put("tag", checkedTags(c, customer.getString("tag")));
        }
        JSONArray contacts = body.getJSONArray("customerContacts");
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                checkContact(c, contacts.getJSONObject(i));
            }
        }
        touch(customer);
        if (isNew) {
            c.db.insert("customers", customer);
        }
        if (contacts != null) {
            int customerId = customer.getIntValue("id");
            List<Object> kept = new ArrayList<>();
            for (int i = 0; i < contacts.size(); i++) {
                JSONObject given = contacts.getJSONObject(i);
                JSONObject contact = given.get("id") == null ? null : c.db.find("contacts", given.get("id"));
                if (contact == null || contact.getIntValue("customerId") != customerId) {
                    contact = c.db.insert("contacts", object("customerId", customerId));
                }
                copyContact(given, contact);
                kept.add(contact.get("id"));
            }
            c.db.table("contacts").removeIf(x -> x.getIntValue("customerId") == customerId && !kept.contains(x.get("id")));
            fixDefaultContact(c.db, customerId, null);
        }
    }

    private static List<JSONObject> customerFields(Ctx c) {
        return c.db.where("customerFields", f -> f.getIntValue("companyId") == c.companyId());
    }

    private static List<JSONObject> tags(Ctx c) {
        return c.db.where("tags", t -> t.getIntValue("companyId") == c.companyId());
    }

    /** A tag text ("VIP#FF6A00#FFFFFF,...") whose every name is a company tag, else an error. */
    private static String checkedTags(Ctx c, String tagInfo) {
        List<String> known = tags(c).stream().map(t -> t.getString("tagName")).collect(Collectors.toList());
        for (String name : tagNamesOf(tagInfo)) {
            if (!known.contains(name)) {
                throw fail("标签不存在：" + name);
            }
        }
        return tagInfo == null ? "" : String.join(",", splitTags(tagInfo));
    }

    private static List<String> splitTags(String tagInfo) {
        List<String> entries = new ArrayList<>();
        if (tagInfo != null) {
            for (String entry : tagInfo.split(",")) {
                if (entry.contains("#")) {
                    entries.add(entry.trim());
                }
            }
        }
        return entries;
    }

    private static List<String> tagNamesOf(String tagInfo) {
        return splitTags(tagInfo).stream().map(e -> e.substring(0, e.indexOf('#'))).collect(Collectors.toList());
    }

    private static String tagNames(String tagInfo) {
        return String.join("、", tagNamesOf(tagInfo));
    }

    private static String genderName(Object code) {
        return "1".equals(String.valueOf(code)) ? "男" : "2".equals(String.valueOf(code)) ? "女" : "";
    }

    private static String genderCode(String value) {
        return "男".equals(value) || "1".equals(value) ? "1" : "女".equals(value) || "2".equals(value) ? "2" : "0";
    }

    /** Records an operation on a customer (its operation log). */
    private static void operation(Ctx c, JSONObject customer, String title, String content) {
        c.db.insert("operationRecords", object("customerId", customer.get("id"), "title", title, "content", content,
                "creatorId", c.myId(), "createTime", now()));
    }

    private static void touch(JSONObject row) {
        row.put("updateTime", now());
    }

    // ================================================================== contacts

    private static void contactRoutes(BackendServer s) {
        user(s, "api/company/contact-fields", c -> c.db.where("contactFields", f -> f.getIntValue("companyId") == c.companyId())
                .stream().map(f -> object("filedNameEN", f.get("filedNameEN"), "filedNameCN", f.get("filedNameCN"),
                        "isWrite", f.getBooleanValue("isWrite"))).collect(Collectors.toList()));
        user(s, "api/customer-contact/list", c -> contactsOf(c.db, customer(c, c.integer("id")).getIntValue("id")));
        user(s, "api/customer-contact/add", c -> {
            JSONObject customer = customer(c, c.integer("customerId"));
            checkContact(c, c.body);
            JSONObject contact = c.db.insert("contacts", object("customerId", customer.get("id")));
            copyContact(c.body, contact);
            fixDefaultContact(c.db, customer.getIntValue("id"), contact.getBooleanValue("isDefault") ? contact : null);
            operation(c, customer, "添加联系人", "添加了联系人 " + contact.getString("contactName"));
            return new Reply("添加成功", idText(contact.get("id")));
        });
        user(s, "api/customer-contact/update", c -> {
            JSONObject contact = contact(c, c.integer("id"));
            checkContact(c, c.body);
            copyContact(c.body, contact);
            fixDefaultContact(c.db, contact.getIntValue("customerId"), contact.getBooleanValue("isDefault") ? contact : null);
            operation(c, c.db.find("customers", contact.get("customerId")), "编辑联系人", "修改了联系人 " + contact.getString("contactName"));
            return new Reply("保存成功", "");
        });
        user(s, "api/customer-contact/delete", c -> {
            JSONObject contact = contact(c, c.integer("id"));
            c.db.table("contacts").remove(contact);
            fixDefaultContact(c.db, contact.getIntValue("customerId"), null);
            operation(c, c.db.find("customers", contact.get("customerId")), "删除联系人", "删除了联系人 " + contact.getString("contactName"));
            return new Reply("删除成功", "");
        });
    }

    private static JSONObject contact(Ctx c, Object id) {
        JSONObject contact = c.db.find("contacts", id);
        if (contact == null) {
            throw fail("没有找到该联系人");
        }
        customer(c, contact.get("customerId"));
        return contact;
    }

    /** Checks the contact fields the company requires. */
    private static void checkContact(Ctx c, JSONObject given) {
        for (JSONObject field : c.db.where("contactFields", f -> f.getIntValue("companyId") == c.companyId() && f.getBooleanValue("isWrite"))) {
            String key = field.getString("filedNameEN");
            Object value = null;
            for (String k : given.keySet()) {
                if (k.equalsIgnoreCase(key)) {
                    value = given.get(k);
                }
            }
            boolean missing = "Gender".equalsIgnoreCase(key) ? toInt(value) == null || toInt(value) <= 0
                    : value == null || String.valueOf(value).trim().isEmpty();
            if (missing) {
                throw fail("请填写联系人" + field.getString("filedNameCN"));
            }
        }
    }

    private static void copyContact(JSONObject from, JSONObject to) {
        for (String key : new String[]{"contactName", "cellphone", "telephone", "email", "qq", "wechat"}) {
            if (from.containsKey(key)) {
                to.put(key, from.getString(key) == null ? "" : from.getString(key).trim());
            }
        }
        if (from.get("gender") != null) {
            to.put("gender", toInt(from.get("gender")));
        }
        if (from.get("isDefault") != null) {
            to.put("isDefault", from.getBooleanValue("isDefault"));
        }
    }

    /** Leaves exactly one default contact: the chosen one, else the current one, else the first. */
    private static void fixDefaultContact(BackendStore db, int customerId, JSONObject chosen) {
        List<JSONObject> contacts = db.where("contacts", x -> x.getIntValue("customerId") == customerId);
        JSONObject keep = chosen;
        for (JSONObject contact : contacts) {
            if (keep == null && contact.getBooleanValue("isDefault")) {
                keep = contact;
            }
        }
        if (keep == null && !contacts.isEmpty()) {
            keep = contacts.get(0);
        }
        for (JSONObject contact : contacts) {
            contact.put("isDefault", contact == keep);
        }
    }

    private static List<JSONObject> contactsOf(BackendStore db, int customerId) {
        return db.where("contacts", x -> x.getIntValue("customerId") == customerId).stream().map(x -> {
            JSONObject contact = (JSONObject) x.clone();
            contact.putIfAbsent("gender", 0);
            return contact;
        }).collect(Collectors.toList());
    }

    private static JSONObject defaultContact(BackendStore db, int customerId) {
        List<JSONObject> contacts = db.where("contacts", x -> x.getIntValue("customerId") == customerId);
        return contacts.stream().filter(x -> x.getBooleanValue("isDefault")).findFirst().orElse(contacts.isEmpty() ? null : contacts.get(0));
    }

    // ================================================================== follow-ups, call, browse and operation records

    private static void recordRoutes(BackendServer s) {
        user(s, "api/follow-record/list", c -> {
            int customerId = customer(c, c.integer("id")).getIntValue("id");
            boolean onlyMine = c.integer("searchType", 1) == 2;
            List<JSONObject> rows = newestFirst(c.db.where("followRecords", f -> f.getIntValue("customerId") == customerId
                    && (!onlyMine || f.getIntValue("accountId") == c.myId())), "followTime");
            return c.page(rows.stream().map(f -> withAuthor(c.db, f, "accountId")).collect(Collectors.toList()));
        });
        user(s, "api/follow-record/add", c -> {
            JSONObject customer = customer(c, c.integer("customerId"));
            JSONObject record = c.db.insert("followRecords", object("customerId", customer.get("id"), "accountId", c.myId(), "createTime", now()));
            writeFollow(c, record);
            touch(customer);
            operation(c, customer, "添加跟进", record.getString("content"));
            return new Reply("添加成功", idText(record.get("id")));
        });
        user(s, "api/follow-record/update", c -> {
            JSONObject record = followRecord(c, c.integer("id"));
            writeFollow(c, record);
            operation(c, c.db.find("customers", record.get("customerId")), "编辑跟进", record.getString("content"));
            return new Reply("保存成功", "");
        });
        user(s, "api/follow-record/delete", c -> {
            JSONObject record = followRecord(c, c.integer("followRecordId"));
            if (c.has("customerId") && record.getIntValue("customerId") != c.integer("customerId", 0)) {
                throw fail("跟进记录不属于该客户");
            }
            c.db.table("followRecords").remove(record);
            operation(c, c.db.find("customers", record.get("customerId")), "删除跟进", record.getString("content"));
            return new Reply("删除成功", "");
        });
        user(s, "api/call-record/list", c -> {
            Integer customerId = c.integer("customerId");
            if (customerId != null) {
                customer(c, customerId);
            }
            Predicate<JSONObject> test = customerId != null ? r -> r.getIntValue("customerId") == customerId
                    : r -> r.getIntValue("accountId") == c.integer("accountId", c.myId());
            return c.pageList(callViews(c, test), "pageIndex", "pageSize");
        });
        user(s, "api/call-record/my-list", c -> {
            int accountId = c.integer("accountId", c.myId());
            if (accountId != c.myId() && !c.admin()) {
                throw fail("无权查看他人的通话记录");
            }
            int status = c.integer("callStatus", 0);
            return c.page(callViews(c, r -> r.getIntValue("accountId") == accountId && (status == 0 || r.getIntValue("callStatus") == status)));
        });
        user(s, "api/call-record/number", c -> {
            JSONObject record = callRecord(c, c.integer("id"));
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : new String[]{"callType", "customerId", "contactId", "callerNumber", "calledNumber"}) {
                map.put(key, record.get(key) == null ? "" : idText(record.get(key)));
            }
            return map;
        });
        user(s, "api/customer/browse-records", c -> {
            int customerId = customer(c, c.integer("id")).getIntValue("id");
            return limit(newestFirst(c.db.where("browseRecords", b -> b.getIntValue("customerId") == customerId), "createTime"), c)
                    .stream().map(b -> object("pageTitle", b.get("pageTitle"), "pageUrl", b.get("pageUrl"), "createTime", b.get("createTime")))
                    .collect(Collectors.toList());
        });
        user(s, "api/customer/operation-records", c -> {
            int customerId = customer(c, c.integer("id")).getIntValue("id");
            return limit(newestFirst(c.db.where("operationRecords", o -> o.getIntValue("customerId") == customerId), "createTime"), c)
                    .stream().map(o -> {
                        JSONObject creator = c.db.find("accounts", o.get("creatorId"));
                        return object("title", o.get("title"), "content", o.get("content"), "createTime", o.get("createTime"),
                                "creator", creator == null ? "" : creator.get("realName"), "headImg", creator == null ? "" : creator.get("headImg"));
                    }).collect(Collectors.toList());
        });
    }

    private static List<JSONObject> limit(List<JSONObject> rows, Ctx c) {
        return rows.subList(0, Math.min(rows.size(), c.integer("pageSize", rows.size())));
    }

    private static JSONObject followRecord(Ctx c, Object id) {
        JSONObject record = c.db.find("followRecords", id);
        if (record == null) {
            throw fail("没有找到该跟进记录");
        }
        customer(c, record.get("customerId"));
        if (record.getIntValue("accountId") != c.myId() && !c.admin()) {
            throw fail("只能修改自己的跟进记录");
        }
        return record;
    }

    private static void writeFollow(Ctx c, JSONObject record) {
        int type = c.integer("followType", 0);
        if (type < 1 || type > 7) {
            throw fail("请选择跟进类型");
        }
        record.put("followType", type);
        record.put("followTime", c.need("followTime", "请选择跟进时间"));
        record.put("content", c.need("content", "请输入内容"));
        record.put("nextFollowTime", c.has("nextFollowTime") ? c.str("nextFollowTime") : "");
    }

    /** A copy of the row with realName and headImg of the account in accountKey. */
    private static JSONObject withAuthor(BackendStore db, JSONObject row, String accountKey) {
        JSONObject view = (JSONObject) row.clone();
        JSONObject account = db.find("accounts", row.get(accountKey));
        view.put("realName", account == null ? "" : account.get("realName"));
        view.put("headImg", account == null ? "" : account.get("headImg"));
        return view;
    }

    private static JSONObject callRecord(Ctx c, Object id) {
        JSONObject record = c.db.find("callRecords", id);
        JSONObject owner = record == null ? null : c.db.find("accounts", record.get("accountId"));
        if (owner == null || owner.getIntValue("companyId") != c.companyId()) {
            throw fail("没有找到该通话记录");
        }
        return record;
    }

    /** The company's call records that pass the test, newest first, as CallRecordBean. */
    private static List<JSONObject> callViews(Ctx c, Predicate<JSONObject> test) {
        List<JSONObject> rows = newestFirst(c.db.where("callRecords", r -> {
            JSONObject owner = c.db.find("accounts", r.get("accountId"));
            return owner != null && owner.getIntValue("companyId") == c.companyId() && test.test(r);
        }), "beginTime");
        return rows.stream().map(r -> {
            JSONObject view = withAuthor(c.db, r, "accountId");
            JSONObject customer = c.db.find("customers", r.get("customerId"));
            view.put("customerName", customer == null ? "" : customer.get("customerName"));
            view.put("callStatusName", CALL_STATUS[Math.max(0, Math.min(4, r.getIntValue("callStatus")))]);
            view.put("callDuration", duration(r.getIntValue("duration")));
            view.put("billsec", duration(r.getIntValue("billsec")));
            return view;
        }).collect(Collectors.toList());
    }

    private static String duration(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    // ================================================================== calls

    private static void callRoutes(BackendServer s) {
        user(s, "api/call/voice", c -> {
            String extension = c.me.getString("extensionUserName");
            JSONObject company = c.db.find("companies", c.companyId());
            if (!company.getBooleanValue("companyIsOpenExtension") || extension == null || extension.isEmpty()) {
                throw fail("当前账号未分配分机，无法拨打电话");
            }
            String callee = c.need("callee", "请输入电话号码").replaceAll("[\\s-]", "");
            if (!callee.matches("\\d{3,20}")) {
                throw fail("电话号码格式不正确");
            }
            Integer customerId = c.integer("customerId");
            Integer contactId = c.integer("customerContactId");
            if (customerId == null) {
                for (JSONObject contact : c.db.table("contacts")) {
                    JSONObject owner = c.db.find("customers", contact.get("customerId"));
                    if (owner != null && owner.getIntValue("companyId") == c.companyId()
                            && (callee.equals(contact.getString("cellphone")) || callee.equals(contact.getString("telephone")))) {
                        customerId = owner.getIntValue("id");
                        contactId = contact.getIntValue("id");
                        break;
                    }
                }
            }
            String time = now();
            c.db.insert("callRecords", object("accountId", c.myId(), "customerId", customerId == null ? 0 : customerId,
                    "contactId", contactId == null ? 0 : contactId, "callType", 2, "callStatus", 2, "callerNumber", extension,
                    "calledNumber", callee, "beginTime", time, "createTime", time, "duration", 0, "billsec", 0,
                    "recoredUrl", "", "record2TextList", new JSONArray()));
            return object("callType", company.getIntValue("callType") == 0 ? 1 : company.getIntValue("callType"), "callee", callee);
        });
        user(s, "api/call/offline-incoming", c -> {
            if (!Objects.equals(c.str("callee"), c.me.getString("extensionUserName"))) {
                throw fail("分机不属于当前账号");
            }
            List<JSONObject> incoming = newestFirst(c.db.where("callRecords", r -> r.getIntValue("accountId") == c.myId()
                    && r.getIntValue("callType") == 1), "beginTime");
            if (incoming.isEmpty()) {
                throw fail("没有未处理的来电");
            }
            return incoming.get(0).getString("callerNumber");
        });
    }

    // ================================================================== chat: websites, replies, templates, visitors, history, guestbook

    private static void chatRoutes(BackendServer s) {
        user(s, "api/website/rules", c -> websitesOf(c).stream().map(w -> object("websiteId", idText(w.get("id")),
                "accountWelcomes", welcomes(c.me).getString(idText(w.get("id"))),
                "autoMessage", object("isOpenWelcomes", w.get("isOpenWelcomes"), "welcomes", w.get("welcomes"), "items", w.get("autoItems")),
                "chatRule", object("isTimeoutRemind", w.getBooleanValue("isTimeoutRemind"), "timeoutPeriod", w.get("timeoutPeriod"))))
                .collect(Collectors.toList()));
        user(s, "api/reply/list", c -> quickReplies(c, null));
        user(s, "api/quick-reply/list", c -> quickReplies(c, c.integer("websiteId")));
        user(s, "api/template/by-website", c -> {
            int websiteId = c.integer("websiteId", 0);
            if (websitesOf(c).stream().noneMatch(w -> w.getIntValue("id") == websiteId)) {
                throw fail("无权查看该网站的模板");
            }
            return object("result", c.db.where("templates", t -> t.getIntValue("websiteId") == websiteId).stream()
                    .map(BackendRoutes::template).collect(Collectors.toList()));
        });
        user(s, "api/visitor/data", c -> {
            JSONObject visitor = visitor(c, c.str("im"), c.str("roomId"));
            JSONObject customer = c.db.find("customers", visitor.get("customerId"));
            JSONObject map = customer == null ? null : customerMap(c, customer);
            JSONObject website = c.db.find("websites", visitor.get("websiteId"));
            JSONObject guest = object("id", visitor.get("id"), "websiteId", visitor.get("websiteId"),
                    "websiteName", website == null ? "" : website.get("websiteName"), "cityRegion", visitor.get("cityRegion"),
                    "equipmentType", visitor.get("equipmentType"), "visitTimes", visitor.get("visitTimes"), "customer", map,
                    "collectionForm", visitor.get("collectionForm"), "trajectory", visitor.get("trajectory"));
            return object("guest", guest, "customer", map, "visitTimes", visitor.get("visitTimes"));
        });
        user(s, "api/visitor/save", c -> {
            JSONObject visitor = c.has("id") ? visitorById(c, c.integer("id")) : visitor(c, c.str("im"), c.str("roomId"));
            for (String key : new String[]{"cityRegion", "equipmentType", "collectionForm", "trajectory"}) {
                if (c.str(key) != null) {
                    visitor.put(key, c.str(key));
                }
            }
            return new Reply("保存成功", "");
        });
        user(s, "api/visitor/to-customer", c -> {
            JSONObject visitor = visitor(c, null, c.need("roomId", "缺少会话"));
            JSONObject customer = c.db.find("customers", visitor.get("customerId"));
            boolean isNew = customer == null || customer.getIntValue("companyId") != c.companyId();
            if (isNew) {
                customer = object("companyId", c.companyId(), "ownerId", c.myId(), "createTime", now());
            }
            saveCustomer(c, customer, c.body, isNew);
            visitor.put("customerId", customer.get("id"));
            operation(c, customer, isNew ? "新建客户" : "编辑客户", c.me.getString("realName") + " 从会话保存了客户资料");
            return new Reply("保存成功", idText(customer.get("id")));
        });
        user(s, "api/visitor/blacklist", c -> {
            JSONObject visitor = visitorById(c, c.integer("visitorId"));
            visitor.put("blacklisted", true);
            return new Reply("已加入黑名单", "");
        });
        user(s, "api/visitor/report", c -> {
            JSONObject visitor = visitor(c, null, c.need("roomId", "缺少会话"));
            c.db.insert("visitorReports", object("visitorId", visitor.get("id"), "roomId", visitor.get("roomId"),
                    "content", c.need("content", "请填写举报内容"), "accountId", c.myId(), "createTime", now()));
            return new Reply("举报成功", "");
        });
        user(s, "api/visitor/guest-info-list", c -> {
            List<String> wanted = new ArrayList<>();
            for (String key : new String[]{"roomIds", "ims"}) {
                JSONArray list = c.body.getJSONArray(key);
                if (list != null) {
                    list.forEach(v -> wanted.add(String.valueOf(v)));
                }
            }
            List<Integer> websites = websitesOf(c).stream().map(w -> w.getIntValue("id")).collect(Collectors.toList());
            return c.db.where("visitors", v -> websites.contains(v.getIntValue("websiteId"))
                    && (wanted.isEmpty() || wanted.contains(v.getString("roomId")) || wanted.contains(v.getString("im"))))
                    .stream().map(v -> {
                        JSONObject website = c.db.find("websites", v.get("websiteId"));
                        return object("id", v.get("id"), "websiteId", v.get("websiteId"), "websiteName", website.get("websiteName"),
                                "cityRegion", v.get("cityRegion"), "equipmentType", v.get("equipmentType"), "visitTimes", v.get("visitTimes"),
                                "collectionForm", v.get("collectionForm"), "trajectory", v.get("trajectory"));
                    }).collect(Collectors.toList());
        });
        user(s, "api/chat/colleague-messages", c -> {
            String from = c.need("from", "缺少参数");
            String to = c.need("to", "缺少参数");
            if (!from.equals(idText(c.myId())) && !to.equals(idText(c.myId()))) {
                throw fail("无权查看他人的聊天记录");
            }
            long before = millis(c.str("endTime"));
            return history(c.db.where("colleagueMessages", m -> ((from.equals(m.getString("from")) && to.equals(m.getString("to")))
                    || (from.equals(m.getString("to")) && to.equals(m.getString("from")))) && m.getLongValue("time") < before), c.integer("count", 50));
        });
        user(s, "api/chat/visitor-offline-messages", c -> {
            String roomId = c.need("roomId", "缺少会话");
            long before = millis(c.str("beginTime"));
            return history(c.db.where("roomMessages", m -> roomId.equals(m.getString("roomId")) && m.getLongValue("time") < before), 50);
        });
        user(s, "api/chat/room-last-messages", c -> {
            JSONArray rooms = c.body.getJSONArray("roomIds");
            Map<String, JSONObject> last = new LinkedHashMap<>();
            for (JSONObject message : c.db.table("roomMessages")) {
                String roomId = message.getString("roomId");
                if ((rooms == null || rooms.contains(roomId))
                        && (!last.containsKey(roomId) || last.get(roomId).getLongValue("time") <= message.getLongValue("time"))) {
                    last.put(roomId, message);
                }
            }
            List<Map<String, String>> result = new ArrayList<>();
            for (JSONObject message : last.values()) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("roomId", message.getString("roomId"));
                item.put("time", String.valueOf(message.getLongValue("time")));
                item.put("message", message.getString("xml"));
                result.add(item);
            }
            return result;
        });
        user(s, "api/guestbook/list", c -> {
            List<Integer> websites = websitesOf(c).stream().map(w -> w.getIntValue("id")).collect(Collectors.toList());
            return c.page(newestFirst(c.db.where("guestbook", g -> websites.contains(g.getIntValue("websiteId"))), "createTime"));
        });
        user(s, "api/guestbook/handle", c -> {
            JSONObject message = c.db.find("guestbook", c.integer("id"));
            if (message == null || websitesOf(c).stream().noneMatch(w -> w.getIntValue("id") == message.getIntValue("websiteId"))) {
                throw fail("没有找到该留言");
            }
            message.put("status", 2);
            message.put("handlerId", c.myId());
            return new Reply("已处理", "");
        });
    }

    /** The quick replies the user may use, for one website (or all when null), as general and personal groups. */
    private static JSONObject quickReplies(Ctx c, Integer websiteId) {
        JSONArray general = new JSONArray();
        JSONArray personal = new JSONArray();
        for (JSONObject group : c.db.where("quickReplies", q -> q.getIntValue("companyId") == c.companyId()
                && (websiteId == null || q.getIntValue("websiteId") == 0 || q.getIntValue("websiteId") == websiteId))) {
            int owner = group.getIntValue("accountId");
            JSONObject item = object("accountId", idText(owner), "groupName", group.get("groupName"), "replyContentDtos", group.get("replies"));
            if (owner == 0) {
                general.add(item);
            } else if (owner == c.myId()) {
                personal.add(item);
            }
        }
        return object("general", general, "personal", personal);
    }

    private static JSONObject template(JSONObject row) {
        JSONObject template = object("id", row.get("id"), "name", row.get("name"), "type", row.get("type"), "data", row.get("data"));
        JSONArray children = row.getJSONArray("children");
        if (children != null) {
            template.put("children", children.stream().map(x -> template((JSONObject) x)).collect(Collectors.toList()));
        }
        return template;
    }

    /**
     * The visitor with this XMPP name or room; one first seen by the chat server is recorded here on
     * first use (on the user's first website), as the backend learns of visitors from the chats.
     */
    private static JSONObject visitor(Ctx c, String im, String roomId) {
        List<Integer> websites = c.db.where("websites", w -> w.getIntValue("companyId") == c.companyId()).stream()
                .map(w -> w.getIntValue("id")).collect(Collectors.toList());
        for (JSONObject visitor : c.db.table("visitors")) {
            if (websites.contains(visitor.getIntValue("websiteId")) && ((im != null && im.equals(visitor.getString("im")))
                    || (roomId != null && roomId.equals(visitor.getString("roomId"))))) {
                if (roomId != null && !roomId.isEmpty()) {
                    visitor.put("roomId", roomId);
                }
                return visitor;
            }
        }
        if ((im == null || im.isEmpty()) && (roomId == null || roomId.isEmpty())) {
            throw fail("没有找到该访客");
        }
        List<JSONObject> mine = websitesOf(c);
        return c.db.insert("visitors", object("im", im == null ? roomId : im, "roomId", roomId,
                "websiteId", mine.isEmpty() ? websites.get(0) : mine.get(0).get("id"), "cityRegion", "", "equipmentType", "",
                "visitTimes", 1, "customerId", 0, "firstVisitTime", now(), "lastVisitTime", now(), "blacklisted", false,
                "chatted", true, "collectionForm", "", "trajectory", "[]"));
    }

    private static JSONObject visitorById(Ctx c, Object id) {
        JSONObject visitor = c.db.find("visitors", id);
        JSONObject website = visitor == null ? null : c.db.find("websites", visitor.get("websiteId"));
        if (website == null || website.getIntValue("companyId") != c.companyId()) {
            throw fail("没有找到该访客");
        }
        return visitor;
    }

    /** The XML of archived messages, newest first, at most count. */
    private static List<String> history(List<JSONObject> messages, int count) {
        return messages.stream().sorted(Comparator.comparingLong((JSONObject m) -> m.getLongValue("time")).reversed())
                .limit(count).map(m -> m.getString("xml")).collect(Collectors.toList());
    }

    /** "yyyy-MM-dd HH:mm:ss" or epoch millis as millis; now when blank. */
    private static long millis(String time) {
        if (time == null || time.trim().isEmpty()) {
            return System.currentTimeMillis();
        }
        if (time.trim().matches("\\d+")) {
            return Long.parseLong(time.trim());
        }
        return java.time.LocalDateTime.parse(time.trim(), BackendStore.TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ================================================================== tickets

    private static void ticketRoutes(BackendServer s) {
        user(s, "api/ticket/list", c -> c.page(tickets(c, t -> true)));
        user(s, "api/ticket/my-list", c -> {
            int type = c.integer("myTicketType", 0);
            String me = idText(c.myId());
            return c.page(tickets(c, t -> {
                switch (type) {
                    case 1:
                        return members(t, "participants").contains(c.myId()) || me.equals(idText(t.get("accountId")))
                                || me.equals(idText(t.get("creatorId")));
                    case 2:
                        return me.equals(idText(t.get("accountId")));
                    case 3:
                        return me.equals(idText(t.get("creatorId")));
                    case 4:
                        return members(t, "followers").contains(c.myId());
                    case 5:
                        return me.equals(idText(t.get("completedBy")));
                    default:
                        return true;
                }
            }));
        });
        user(s, "api/ticket/detail", c -> ticketView(c, ticket(c, c.integer("id"))));
        user(s, "api/ticket/statistics", c -> {
            String me = idText(c.myId());
            long created = c.db.where("tickets", t -> me.equals(idText(t.get("creatorId")))).size();
            long processing = c.db.where("tickets", t -> me.equals(idText(t.get("accountId")))
                    && Arrays.asList(2, 3, 4).contains(t.getIntValue("status"))).size();
            Map<String, String> map = new LinkedHashMap<>();
            map.put("result", JSON.toJSONString(object("createTikectTotal", created, "processing", processing)));
            return map;
        });
        user(s, "api/ticket/add", c -> {
            String description = c.need("problemDescription", "请填写工单描述");
            JSONObject ticket = object("companyId", c.companyId(), "creatorId", c.myId(), "creatorType", 2,
                    "createFrom", c.integer("createFrom", 2), "createTime", now(), "accountId", 0, "problemDescription", description,
                    "followers", new JSONArray(), "participants", new JSONArray(Arrays.asList(c.myId())), "completedBy", 0);
            ticket.put("priority", priority(c));
            Integer customerId = c.integer("customerId");
            if (customerId != null && customerId > 0) {
                JSONObject customer = customer(c, customerId);
                ticket.put("customerId", customerId);
                ticket.put("customerName", customer.get("customerName"));
                JSONObject contact = c.has("customerContactId") ? contact(c, c.integer("customerContactId"))
                        : defaultContact(c.db, customerId);
                if (contact != null) {
                    ticket.put("customerContactId", contact.get("id"));
                    ticket.put("customerContactName", contact.get("contactName"));
                    ticket.put("customerPhone", contact.get("cellphone"));
                    ticket.put("customerEmail", contact.get("email"));
                }
            }
            writeTicket(c, ticket);
            ticket.put("status", toInt(ticket.get("accountId")) == 0 ? 1 : 2);
            ticket.put("ticketNo", Objects.toString(c.db.settings.getString("ticketNoPrefix"), "GD")
                    + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", c.db.table("tickets").size() + 1));
            c.db.insert("tickets", ticket);
            JSONObject assignee = c.db.find("accounts", ticket.get("accountId"));
            ticketLog(c, ticket, "创建工单", c.me.getString("realName") + " 创建了工单"
                    + (assignee == null ? "" : "，指派给 " + assignee.getString("realName")));
            if (assignee != null && assignee.getIntValue("id") != c.myId()) {
                notify(c, assignee.getIntValue("id"), "新工单提醒", c.me.getString("realName") + " 给您指派了工单 " + ticket.getString("ticketNo"), 6, ticket.get("id"));
            }
            return new Reply("新增成功", idText(ticket.get("id")));
        });
        user(s, "api/ticket/update", c -> {
            JSONObject ticket = ticket(c, c.integer("id"));
            String me = idText(c.myId());
            if (!c.admin() && !me.equals(idText(ticket.get("creatorId"))) && !me.equals(idText(ticket.get("accountId")))) {
                throw fail("无权修改该工单");
            }
            int before = toInt(ticket.get("accountId"));
            if (c.has("problemDescription")) {
                ticket.put("problemDescription", c.str("problemDescription").trim());
            }
            if (c.integer("priority", 0) > 0) {
                ticket.put("priority", priority(c));
            }
            for (String key : new String[]{"customerName", "customerContactName", "customerPhone", "customerEmail"}) {
                if (c.str(key) != null) {
                    ticket.put(key, c.str(key).trim());
                }
            }
            writeTicket(c, ticket);
            int after = toInt(ticket.get("accountId"));
            if (after != before) {
                int status = ticket.getIntValue("status");
                if (after == 0 && status >= 2 && status <= 4) {
                    ticket.put("status", 1);
                } else if (after != 0 && status == 1) {
                    ticket.put("status", 2);
                }
                if (after != 0 && after != c.myId()) {
                    notify(c, after, "新工单提醒", c.me.getString("realName") + " 给您指派了工单 " + ticket.getString("ticketNo"), 6, ticket.get("id"));
                }
            }
            touch(ticket);
            ticketLog(c, ticket, "编辑工单", c.me.getString("realName") + " 修改了工单");
            return new Reply("修改成功", idText(ticket.get("id")));
        });
        user(s, "api/ticket/operate", c -> ticketOperation(c, ticket(c, c.integer("ticketId"))));
        user(s, "api/ticket/operations", c -> {
            int ticketId = ticket(c, c.integer("ticketId")).getIntValue("id");
            return newestFirst(c.db.where("ticketOperations", o -> o.getIntValue("ticketId") == ticketId), "createTime").stream().map(o -> {
                JSONObject creator = c.db.find("accounts", o.get("creatorId"));
                return object("title", o.get("title"), "content", o.get("content"), "createTime", o.get("createTime"),
                        "creatorName", creator == null ? "" : creator.get("realName"), "headImage", creator == null ? "" : creator.get("headImg"));
            }).collect(Collectors.toList());
        });
        user(s, "api/ticket/reply/list", c -> {
            JSONObject ticket = ticket(c, c.integer("ticketId"));
            return newestFirst(c.db.where("ticketReplies", r -> r.getIntValue("ticketId") == ticket.getIntValue("id")), "createTime")
                    .stream().map(r -> {
                        JSONObject creator = c.db.find("accounts", r.get("creatorId"));
                        return object("ticketId", idText(ticket.get("id")), "ticketNo", ticket.get("ticketNo"), "companyId", idText(ticket.get("companyId")),
                                "content", r.get("content"), "attachment", r.get("attachment"), "creatorId", idText(r.get("creatorId")),
                                "creatorName", creator == null ? "" : creator.get("realName"), "creatorType", r.get("creatorType"),
                                "creatorTypeName", r.getIntValue("creatorType") == 1 ? "客户" : "客服",
                                "createTime", r.get("createTime"), "updateTime", r.get("createTime"));
                    }).collect(Collectors.toList());
        });
        user(s, "api/ticket/reply/add", c -> {
            String ticketNo = c.need("ticketNo", "缺少工单号");
            JSONObject ticket = c.db.where("tickets", t -> ticketNo.equals(t.getString("ticketNo")) && t.getIntValue("companyId") == c.companyId())
                    .stream().findFirst().orElseThrow(() -> fail("没有找到该工单"));
            if (ticket.getIntValue("status") == 7) {
                throw fail("工单已废弃，不能回复");
            }
            JSONArray files = c.body.getJSONArray("filePaths");
            c.db.insert("ticketReplies", object("ticketId", ticket.get("id"), "content", c.need("content", "请输入回复内容"),
                    "attachment", files == null ? "" : String.join(",", files.toJavaList(String.class)), "creatorId", c.myId(),
                    "creatorType", 2, "isSend", c.body.getBooleanValue("isSend"), "createTime", now()));
            if (idText(c.myId()).equals(idText(ticket.get("accountId"))) && Arrays.asList(2, 4).contains(ticket.getIntValue("status"))) {
                ticket.put("status", 3);
            }
            join(ticket, "participants", c.myId());
            touch(ticket);
            ticketLog(c, ticket, "回复工单", c.me.getString("realName") + " 回复了工单");
            return new Reply("回复成功", "");
        });
        user(s, "api/ticket/template-options", c -> c.db.where("ticketTemplates", t -> t.getIntValue("companyId") == c.companyId())
                .stream().map(t -> object("key", idText(t.get("id")), "value", t.get("name"))).collect(Collectors.toList()));
        user(s, "api/ticket/template-fields", c -> {
            JSONObject template = c.db.find("ticketTemplates", c.integer("id"));
            if (template == null || template.getIntValue("companyId") != c.companyId()) {
                throw fail("没有找到该工单模板");
            }
            return object("result", template.getJSONArray("fields").stream().map(f -> {
                JSONObject field = (JSONObject) ((JSONObject) f).clone();
                field.put("value", "");
                return field;
            }).collect(Collectors.toList()));
        });
    }

    /** The company's tickets that pass the test and the list filters (status, priority, beginTime/endTime), newest first. */
    private static List<JSONObject> tickets(Ctx c, Predicate<JSONObject> test) {
        int status = c.integer("status", 0);
        int priority = c.integer("priority", 0);
        String begin = c.has("beginTime") ? c.str("beginTime") : null;
        String end = c.has("endTime") ? c.str("endTime") : null;
        List<JSONObject> rows = newestFirst(c.db.where("tickets", t -> t.getIntValue("companyId") == c.companyId() && test.test(t)
                && (status == 0 || t.getIntValue("status") == status) && (priority == 0 || t.getIntValue("priority") == priority)
                && (begin == null || t.getString("createTime").compareTo(begin) >= 0)
                && (end == null || t.getString("createTime").compareTo(end) <= 0)), "createTime");
        return rows.stream().map(t -> ticketView(c, t)).collect(Collectors.toList());
    }

    private static JSONObject ticket(Ctx c, Object id) {
        JSONObject ticket = c.db.find("tickets", id);
        if (ticket == null || ticket.getIntValue("companyId") != c.companyId()) {
            throw fail("没有找到该工单");
        }
        return ticket;
    }

    /** A ticket as WorkBench, seen by the user (isFocusOn 1 when they follow it, else 2). */
    private static JSONObject ticketView(Ctx c, JSONObject t) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"ticketNo", "status", "priority", "creatorType", "createFrom", "createTime", "updateTime",
                "customerId", "customerName", "customerContactName", "customerPhone", "customerEmail", "problemDescription", "attachment"}) {
            view.put(key, t.get(key));
        }
        for (String key : new String[]{"id", "companyId", "accountId", "creatorId", "customerContactId"}) {
            view.put(key, t.get(key) == null ? null : idText(t.get(key)));
        }
        JSONObject assignee = c.db.find("accounts", t.get("accountId"));
        JSONObject creator = c.db.find("accounts", t.get("creatorId"));
        view.put("accountName", assignee == null ? "" : assignee.get("realName"));
        view.put("personLiableNames", assignee == null ? "" : assignee.get("realName"));
        view.put("creatorName", creator == null ? "" : creator.get("realName"));
        view.put("creatorTypeName", t.getIntValue("creatorType") == 1 ? "客户" : "客服");
        view.put("isFocusOn", members(t, "followers").contains(c.myId()) ? 1 : 2);
        String attachment = t.getString("attachment");
        view.put("attachments", attachment == null || attachment.isEmpty() ? new JSONArray() : Arrays.asList(attachment.split(",")));
        String extend = t.getString("extendInfomation");
        view.put("extendInfomation", extend);
        view.put("extendInfomations", extend == null || extend.isEmpty() ? new JSONArray() : JSON.parseArray(extend));
        return view;
    }

    /** Writes the assignee, attachments and extended fields of an add or update body into the ticket. */
    private static void writeTicket(Ctx c, JSONObject ticket) {
        Integer accountId = c.integer("accountId");
        if (accountId != null) {
            if (accountId != 0) {
                colleague(c, accountId);
            }
            ticket.put("accountId", accountId);
        }
        JSONArray attachments = c.body.getJSONArray("attachments");
        if (attachments != null) {
            ticket.put("attachment", String.join(",", attachments.toJavaList(String.class)));
        }
        JSONArray extend = c.body.getJSONArray("extendInfomations");
        if (extend != null) {
            for (int i = 0; i < extend.size(); i++) {
                JSONObject field = extend.getJSONObject(i);
                if (field.getBooleanValue("isRequired") && (field.getString("value") == null || field.getString("value").trim().isEmpty())) {
                    throw fail("请填写" + field.getString("fieldName"));
                }
            }
            ticket.put("extendInfomation", extend.toJSONString());
        }
        ticket.putIfAbsent("attachment", "");
        ticket.putIfAbsent("extendInfomation", "[]");
        touch(ticket);
    }

    private static int priority(Ctx c) {
        int priority = c.integer("priority", 2);
        if (priority < 1 || priority > 4) {
            throw fail("请选择优先级");
        }
        return priority;
    }

    /** Runs ticket/operate: 2 accept, 5 urge, 6 complete, 7 discard, 8 reactivate, 10 follow or unfollow, 11 delete. */
    private static Object ticketOperation(Ctx c, JSONObject ticket) {
        int status = ticket.getIntValue("status");
        int assignee = toInt(ticket.get("accountId"));
        String name = c.me.getString("realName");
        String content = c.has("content") ? c.str("content").trim() : "";
        boolean open = status >= 2 && status <= 4;
        switch (c.integer("operationType", 0)) {
            case 2:
                if (assignee != 0) {
                    throw fail("工单已被他人接单");
                }
                ticket.put("accountId", c.myId());
                ticket.put("status", 3);
                ticketLog(c, ticket, "接单", name + " 开始处理工单");
                break;
            case 5:
                if (!open || assignee == 0 || assignee == c.myId()) {
                    throw fail("当前工单不能催单");
                }
                notify(c, assignee, "催单提醒", name + " 催促您尽快处理工单 " + ticket.getString("ticketNo"), 6, ticket.get("id"));
                ticketLog(c, ticket, "催单", name + " 催单" + (content.isEmpty() ? "" : "：" + content));
                break;
            case 6:
                if (!open) {
                    throw fail("当前工单不能完成");
                }
                boolean solved = !c.body.containsKey("isComplete") || c.body.getBooleanValue("isComplete");
                ticket.put("status", solved ? 5 : 6);
                ticket.put("completedBy", c.myId());
                ticketLog(c, ticket, "完成工单", name + (solved ? " 完成了工单（已解决）" : " 完成了工单（未解决）") + (content.isEmpty() ? "" : "：" + content));
                break;
            case 7:
                if (!open && status != 1) {
                    throw fail("当前工单不能废弃");
                }
                ticket.put("status", 7);
                ticketLog(c, ticket, "废弃工单", name + " 废弃了工单" + (content.isEmpty() ? "" : "：" + content));
                break;
            case 8:
                if (status != 6 && status != 7) {
                    throw fail("当前工单不能激活");
                }
                ticket.put("status", assignee == 0 ? 1 : 2);
                ticket.put("completedBy", 0);
                ticketLog(c, ticket, "激活工单", name + " 重新激活了工单");
                break;
            case 10:
                JSONArray followers = ticket.getJSONArray("followers");
                boolean following = members(ticket, "followers").contains(c.myId());
                followers.removeIf(id -> Objects.equals(toInt(id), c.myId()));
                if (!following) {
                    followers.add(c.myId());
                }
                return new Reply(following ? "已取消关注" : "已关注", "");
            case 11:
                if (!c.admin() && !(idText(c.myId()).equals(idText(ticket.get("creatorId"))) && ticket.getIntValue("creatorType") == 2)) {
                    throw fail("无权删除该工单");
                }
                c.db.table("tickets").remove(ticket);
                c.db.table("ticketReplies").removeIf(r -> r.getIntValue("ticketId") == ticket.getIntValue("id"));
                c.db.table("ticketOperations").removeIf(o -> o.getIntValue("ticketId") == ticket.getIntValue("id"));
                return new Reply("删除成功", "");
            default:
                throw fail("不支持的操作");
        }
        join(ticket, "participants", c.myId());
        touch(ticket);
        return new Reply("操作成功", "");
    }

    private static void ticketLog(Ctx c, JSONObject ticket, String title, String content) {
        c.db.insert("ticketOperations", object("ticketId", ticket.get("id"), "title", title, "content", content,
                "creatorId", c.myId(), "createTime", now()));
    }

    private static List<Integer> members(JSONObject row, String key) {
        JSONArray ids = row.getJSONArray(key);
        return ids == null ? new ArrayList<>() : ids.stream().map(BackendStore::toInt).collect(Collectors.toList());
    }

    private static void join(JSONObject row, String key, int id) {
        if (!members(row, key).contains(id)) {
            JSONArray ids = row.getJSONArray(key);
            if (ids == null) {
                ids = new JSONArray();
                row.put(key, ids);
            }
            ids.add(id);
        }
    }

    /** Sends a station message to an agent. */
    private static void notify(Ctx c, int accountId, String title, String content, int type, Object objectId) {
        c.db.insert("stationMessages", object("accountId", accountId, "title", title, "content", content, "createTime", now(),
                "messageType", type, "objectId", objectId, "isRead", false));
    }

    // ================================================================== group calls

    private static void groupCallRoutes(BackendServer s) {
        user(s, "api/group-call/list", c -> c.pageList(filtered(c, groupCalls(c)).stream().map(BackendRoutes::groupCallView)
                .collect(Collectors.toList()), "page", "size"));
        user(s, "api/group-call/records", c -> {
            List<Object> tasks = groupCalls(c).stream().map(g -> g.get("id")).collect(Collectors.toList());
            return c.pageList(filtered(c, c.db.where("groupCallRecords", r -> tasks.contains(r.get("auto_dialer_id")))), "page", "size");
        });
        user(s, "api/group-call/{id}", c -> groupCallView(groupCall(c, c.integer("id"))));
        user(s, "api/group-call/{id}/robot", c -> groupCall(c, c.integer("id")).getJSONObject("robot"));
        user(s, "api/group-call/{id}/statistics", c -> {
            JSONObject task = groupCall(c, c.integer("id"));
            List<JSONObject> records = groupCallRecords(c, task);
            int billsec = records.stream().mapToInt(r -> r.getIntValue("billsec")).sum();
            return object("total", task.getIntValue("number_total"),
                    "execute_count", records.stream().filter(r -> r.getIntValue("status") != 0).count(),
                    "connect_count", records.stream().filter(r -> r.getIntValue("status") == 40).count(),
                    "fail_count", records.stream().filter(r -> r.getIntValue("status") == 50).count(),
                    "intended_count", records.stream().filter(r -> Arrays.asList("A", "B").contains(r.getString("image"))).count(),
                    "billsec_total", billsec,
                    "bill_unit_count", records.stream().mapToInt(r -> (r.getIntValue("billsec") + 59) / 60).sum(),
                    "auto_dialer_id", task.get("id"));
        });
        user(s, "api/group-call/call-statistics", c -> {
            List<JSONObject> records = groupCallRecords(c, groupCall(c, c.integer("id")));
            List<JSONObject> slices = new ArrayList<>();
            for (Object[] status : new Object[][]{{0, "未呼叫"}, {20, "呼叫中"}, {40, "已接通"}, {50, "未接通"}}) {
                slices.add(object("result", status[1], "count", records.stream().filter(r -> r.getIntValue("status") == (int) status[0]).count()));
            }
            return slices;
        });
        user(s, "api/group-call/intention-statistics", c -> {
            List<JSONObject> records = groupCallRecords(c, groupCall(c, c.integer("id")));
            List<JSONObject> slices = new ArrayList<>();
            for (String[] level : new String[][]{{"A", "意向明确"}, {"B", "一般意向"}, {"C", "意向不明"}, {"D", "无意向"}}) {
                slices.add(object("result", level[1], "image", level[0],
                        "count", records.stream().filter(r -> level[0].equals(r.getString("image"))).count()));
            }
            return slices;
        });
        user(s, "api/group-call/agents", c -> {
            JSONObject agents = new JSONObject(true);
            for (Integer id : members(groupCall(c, c.integer("id")), "agents")) {
                JSONObject account = c.db.account(id);
                if (account != null && account.getString("extensionUserName") != null && !account.getString("extensionUserName").isEmpty()) {
                    String state = !c.db.isOnline(id) ? "offline" : account.getString("agentState") == null ? "online" : account.getString("agentState");
                    agents.put(account.getString("extensionUserName"), object("effective_caller_id_name", account.get("realName"), "status", state));
                }
            }
            return agents;
        });
        user(s, "api/group-call/agent-extensions", c -> {
            JSONArray extensions = new JSONArray();
            for (JSONObject account : agents(c)) {
                if (account.getString("extensionUserName") != null && !account.getString("extensionUserName").isEmpty()) {
                    extensions.add(object("domain", account.get("extensionUserName"), "effective_caller_id_name", account.get("realName")));
                }
            }
            return extensions;
        });
        user(s, "api/group-call/dialer-status", c -> {
            JSONObject task = groupCall(c, c.integer("id"));
            int from = task.getIntValue("status");
            int to = c.integer("status", 0);
            boolean allowed = (to == 20 && (from == 29 || from == 30)) || (to == 30 && from == 20) || (to == 42 && (from == 20 || from == 30));
            if (!allowed) {
                throw fail("当前任务状态不能执行该操作");
            }
            task.put("status", to);
            return object("id", task.get("id"), "status", to);
        });
    }

    private static List<JSONObject> groupCalls(Ctx c) {
        return c.db.where("groupCalls", g -> idText(c.companyId()).equals(idText(g.get("company_id"))));
    }

    private static JSONObject groupCall(Ctx c, Object id) {
        JSONObject task = c.db.find("groupCalls", id);
        if (task == null || !idText(c.companyId()).equals(idText(task.get("company_id")))) {
            throw fail("没有找到该群呼任务");
        }
        return task;
    }

    private static List<JSONObject> groupCallRecords(Ctx c, JSONObject task) {
        return c.db.where("groupCallRecords", r -> Objects.equals(toInt(r.get("auto_dialer_id")), task.getInteger("id")));
    }

    private static JSONObject groupCallView(JSONObject task) {
        JSONObject view = (JSONObject) task.clone();
        view.remove("agents");
        view.remove("robot");
        return view;
    }

    /**
     * The rows that meet every filter of the body ({column, cond, args}: Eq, Like, In, Gte, Lte,
     * Between on the row's snake_case column), ordered by "order" ([[column, "Desc"|"Asc"]]).
     */
    private static List<JSONObject> filtered(Ctx c, List<JSONObject> rows) {
        JSONArray filters = c.body.getJSONArray("filter");
        List<JSONObject> result = rows.stream().filter(row -> {
            for (int i = 0; filters != null && i < filters.size(); i++) {
                JSONObject filter = filters.getJSONObject(i);
                Object args = filter.get("args");
                List<Object> values = args instanceof List ? new ArrayList<>((List<?>) args) : Arrays.asList(args);
                if (!meets(row.get(filter.getString("column")), filter.getString("cond"), values)) {
                    return false;
                }
            }
            return true;
        }).collect(Collectors.toList());
        JSONArray order = c.body.getJSONArray("order");
        if (order != null && !order.isEmpty() && order.get(0) instanceof List) {
            List<?> first = (List<?>) order.get(0);
            String column = String.valueOf(first.get(0));
            Comparator<JSONObject> byColumn = (a, b) -> compare(a.get(column), b.get(column));
            result.sort(first.size() > 1 && "Desc".equalsIgnoreCase(String.valueOf(first.get(1))) ? byColumn.reversed() : byColumn);
        }
        return result;
    }

    private static boolean meets(Object value, String cond, List<Object> args) {
        Object first = args.isEmpty() ? null : args.get(0);
        switch (cond == null ? "Eq" : cond) {
            case "Like":
                return value != null && String.valueOf(value).contains(String.valueOf(first));
            case "In":
                return args.stream().anyMatch(a -> compare(value, a) == 0);
            case "Gte":
                return value != null && compare(value, first) >= 0;
            case "Lte":
                return value != null && compare(value, first) <= 0;
            case "Between":
                return value != null && args.size() > 1 && compare(value, first) >= 0 && compare(value, args.get(1)) <= 0;
            default:
                return compare(value, first) == 0;
        }
    }

    /** Compares as numbers when both are numeric, else as text. */
    private static int compare(Object a, Object b) {
        String x = a == null ? "" : String.valueOf(a);
        String y = b == null ? "" : String.valueOf(b);
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }

    // ================================================================== home, station messages, app version, client log

    private static void homeRoutes(BackendServer s) {
        user(s, "api/home/data", c -> homeData(c));
        user(s, "api/home/random-sentence", c -> {
            JSONArray sentences = c.db.settings.getJSONArray("sentences");
            return object("content", sentences == null || sentences.isEmpty() ? "" : sentences.getString(RANDOM.nextInt(sentences.size())));
        });
        user(s, "api/station-message/list", c -> c.page(newestFirst(c.db.where("stationMessages",
                m -> m.getIntValue("accountId") == c.myId()), "createTime")));
        user(s, "api/station-message/read", c -> {
            JSONArray ids = JSON.parseArray(c.call.body.trim().isEmpty() ? "[]" : c.call.body);
            int read = 0;
            for (JSONObject message : c.db.where("stationMessages", m -> m.getIntValue("accountId") == c.myId())) {
                if (ids.stream().anyMatch(id -> idText(id).equals(idText(message.get("id")))) && !message.getBooleanValue("isRead")) {
                    message.put("isRead", true);
                    read++;
                }
            }
            return new Reply("已读 " + read + " 条", String.valueOf(read));
        });
        user(s, "api/station-message/unread-count", c -> object("result", c.db.where("stationMessages",
                m -> m.getIntValue("accountId") == c.myId() && !m.getBooleanValue("isRead")).size()));
        open(s, "api/app/version", c -> {
            JSONObject latest = c.db.settings.getJSONObject("appVersion");
            if (latest == null || latest.getIntValue("versionCode") <= c.integer("versionCode", 0)) {
                // No data when nothing is newer: the app reads an empty answer as "up to date".
                return new Reply("已是最新版本", null);
            }
            return object("versionNumber", latest.get("versionNumber"), "downloadUrl", latest.get("downloadUrl"),
                    "releaseNotes", latest.get("releaseNotes"), "isForcedUpgrade", latest.getBooleanValue("isForcedUpgrade"));
        });
        open(s, "api/log", c -> {
            c.db.insert("clientLogs", object("system", c.str("system"), "log", c.body.get("log"),
                    "accountId", c.me == null ? 0 : c.myId(), "createTime", now()));
            return "";
        });
    }

    /** The home figures of today against yesterday: chat (visitors, messages), call (mine), guestBookNumber. */
    private static JSONObject homeData(Ctx c) {
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        List<Integer> websites = websitesOf(c).stream().map(w -> w.getIntValue("id")).collect(Collectors.toList());
        List<JSONObject> visitors = c.db.where("visitors", v -> websites.contains(v.getIntValue("websiteId")));
        List<String> rooms = visitors.stream().map(v -> v.getString("roomId")).collect(Collectors.toList());
        JSONObject chat = new JSONObject(true);
        long[] visitorCounts = new long[2];
        long[] effective = new long[2];
        long[] visitorMessages = new long[2];
        long[] seatMessages = new long[2];
        String[] days = {today, yesterday};
        for (int d = 0; d < 2; d++) {
            String day = days[d];
            visitorCounts[d] = visitors.stream().filter(v -> v.getString("lastVisitTime").startsWith(day)).count();
            effective[d] = visitors.stream().filter(v -> v.getString("lastVisitTime").startsWith(day) && v.getBooleanValue("chatted")).count();
            for (JSONObject message : c.db.table("roomMessages")) {
                if (rooms.contains(message.getString("roomId")) && dayOf(message.getLongValue("time")).equals(day)) {
                    if (message.getBooleanValue("fromAgent")) {
                        seatMessages[d]++;
                    } else {
                        visitorMessages[d]++;
                    }
                }
            }
        }
        chat.put("totalVisitorCount", visitorCounts[0]);
        chat.put("visitorIncreaseRate", rate(visitorCounts));
        chat.put("totalEffectiveVisitorCount", effective[0]);
        chat.put("effectiveVisitorIncreaseRate", rate(effective));
        chat.put("visitorMessage", visitorMessages[0]);
        chat.put("visitorMessageIncreaseRate", rate(visitorMessages));
        chat.put("seatMessage", seatMessages[0]);
        chat.put("seatMessageIncreaseRate", rate(seatMessages));
        JSONObject call = new JSONObject(true);
        long[] calls = new long[2];
        long[] answered = new long[2];
        long[] minutes = new long[2];
        for (int d = 0; d < 2; d++) {
            String day = days[d];
            List<JSONObject> mine = c.db.where("callRecords", r -> r.getIntValue("accountId") == c.myId() && r.getString("beginTime").startsWith(day));
            calls[d] = mine.size();
            answered[d] = mine.stream().filter(r -> r.getIntValue("callStatus") == 1).count();
            minutes[d] = (mine.stream().mapToLong(r -> r.getLongValue("billsec")).sum() + 59) / 60;
        }
        call.put("callNumber", calls[0]);
        call.put("callNumberIncreaseRate", rate(calls));
        call.put("callSuccessNumber", answered[0]);
        call.put("callSuccessNumberIncreaseRate", rate(answered));
        call.put("callDuration", minutes[0]);
        call.put("callDurationIncreaseRate", rate(minutes));
        long unhandled = c.db.where("guestbook", g -> websites.contains(g.getIntValue("websiteId")) && g.getIntValue("status") == 1).size();
        return object("chat", chat, "call", call, "guestBookNumber", unhandled);
    }

    /** Today against yesterday in percent, one decimal (100 when yesterday had none and today some). */
    private static double rate(long[] counts) {
        if (counts[1] == 0) {
            return counts[0] > 0 ? 100 : 0;
        }
        return Math.round((counts[0] - counts[1]) * 1000.0 / counts[1]) / 10.0;
    }

    private static String dayOf(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
    }

    // ================================================================== files and object-storage tokens

    private static void fileRoutes(BackendServer s) {
        user(s, "api/file/upload", c -> {
            Map<String, byte[]> parts = c.call.multipart();
            byte[] file = parts.get("File");
            if (file == null || file.length == 0) {
                throw fail("请选择要上传的文件");
            }
            String fileName = parts.containsKey("File.filename") ? new String(parts.get("File.filename"), StandardCharsets.UTF_8) : "file";
            String type = parts.containsKey("Type") ? new String(parts.get("Type"), StandardCharsets.UTF_8).trim() : "1";
            if ("1".equals(type) && !fileName.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)$") && !isImage(file)) {
                throw fail("只能上传图片");
            }
            OssServer storage = s.storage;
            if (storage == null) {
                throw new ApiError(500, 500, "文件存储未启动");
            }
            String objectName = "upload/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/"
                    + UUID.randomUUID().toString().replace("-", "") + "-" + fileName.replaceAll("[/\\\\]", "_");
            return new Reply("上传成功", storage.put(OssConfig.BUCKET_NAME, objectName, file, contentType(fileName)));
        });
        server(s, "sliderVerification.html", () -> {
            try {
                return new Raw(200, "text/html; charset=utf-8", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(SLIDER_PAGE)));
            } catch (java.io.IOException e) {
                return new Raw(404, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server(s, "Common/GetTokenByAliYunSts", () -> {
            OssServer storage = s.storage;
            JSONObject answer = storage != null ? storage.issueCredentials()
                    : object("StatusCode", 500, "ErrorCode", "NoStorage", "ErrorMessage", "文件存储未启动");
            return new Raw(200, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** A route outside ApiService that answers without the envelope. */
    private static void server(BackendServer s, String path, java.util.function.Supplier<Raw> answer) {
        s.route(path, call -> answer.get());
    }

    private static boolean isImage(byte[] file) {
        return file.length > 3 && ((file[0] & 0xFF) == 0x89 && file[1] == 'P' || (file[0] & 0xFF) == 0xFF && (file[1] & 0xFF) == 0xD8
                || file[0] == 'G' && file[1] == 'I' && file[2] == 'F');
    }

    private static String contentType(String fileName) {
        String lower = fileName.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    // ================================================================== small helpers

    /** A JSON object of key, value pairs, in order. */
    static JSONObject object(Object... pairs) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            object.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return object;
    }

    static ApiError fail(String message) {
        return new ApiError(1, message);
    }

    private static List<?> slice(List<?> rows, int pageIndex, int pageSize) {
        int size = Math.max(1, pageSize);
        int from = Math.max(0, (Math.max(1, pageIndex) - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A mainland mobile number, else an error. */
    private static String phone(String phone) {
        String value = phone == null ? "" : phone.trim();
        if (!value.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return value;
    }

    private static String password(String password) {
        if (password == null || password.length() < 6) {
            throw fail("密码至少6位");
        }
        return password;
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
