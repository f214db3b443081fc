package com.valvavio.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * In-memory data of the backend stand-in ({@link BackendServer}), loaded from one seed file
 * (stubs/servers/backend-seed.json). Every top-level array of the seed is a table of JSON records
 * (most with an "id"); the top-level object "settings" holds the rest (the menu catalog, the app
 * version, the sentences). Seed times may be written relative to the load time: "@-1d 14:30" is yesterday at 14:30,
 * "@0d 09:00" today at 9, "@-2h" two hours ago, "@-30m" half an hour ago.
 * <p>
 * Besides the tables it keeps the login sessions (token to account id), the SMS codes issued (per
 * phone and purpose) and the chat history the XMPP stand-in archives. Callers synchronize on the
 * store. Account records carry their password, their granted menu paths ("menus": "*" or paths such
 * as "customerModule/myCustomerModule", a path granting its ancestors and everything below it) and
 * "smsVerify" (a password login of that account must be confirmed by an SMS code, server code 80).
 */
public final class BackendStore {

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("@(-?\\d+)([dhm])(?: (\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?");
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();
    /** Non-table values of the seed: menuCatalog, appVersion, sentences... */
    public final JSONObject settings = new JSONObject(true);
    /**
     * Paths relative to the base URL (e.g. "api/home/random-sentence") that answer a business error,
     * for tests of what the app shows when a call fails; cleared with the data.
     */
    public final java.util.Set<String> failing = ConcurrentHashMap.newKeySet();
    /** Login token to account id. */
    final Map<String, Integer> sessions = new LinkedHashMap<>();
    /** "phone#purpose" to the code sent; purpose 0 registration, 1 login, 2 password reset. */
    final Map<String, String> smsCodes = new HashMap<>();

    private BackendStore() {
    }

    /** Reads the seed file (a path relative to the working directory, or absolute). */
    public static BackendStore load(String seedFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8);
        return fromJson(JSON.parseObject(text));
    }

    /** A store holding the given seed. */
    public static BackendStore fromJson(JSONObject seed) {
        BackendStore store = new BackendStore();
        LocalDateTime now = LocalDateTime.now();
        for (Map.Entry<String, Object> entry : seed.entrySet()) {
            Object value = resolveTimes(entry.getValue(), now);
            if ("settings".equals(entry.getKey())) {
                store.settings.putAll((JSONObject) value);
            } else if (value instanceof JSONArray) {
                List<JSONObject> rows = new ArrayList<>();
                for (Object row : (JSONArray) value) {
                    rows.add((JSONObject) row);
                }
                store.tables.put(entry.getKey(), rows);
            }
        }
        return store;
    }

    // ------------------------------------------------------------------ tables

    /** The rows of a table (created empty when the seed has none); the live list. */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The row with this id (compared as text), or null. */
    public JSONObject find(String table, Object id) {
        if (id == null) {
            return null;
        }
        String key = idText(id);
        for (JSONObject row : table(table)) {
            if (key.equals(idText(row.get("id")))) {
                return row;
            }
        }
        return null;
    }

    /** The rows that pass the test, in table order. */
    public List<JSONObject> where(String table, Predicate<JSONObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** Adds a row, giving it the next id of the table; returns it. */
    public JSONObject insert(String table, JSONObject row) {
        row.put("id", nextId(table));
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, Object id) {
        JSONObject row = find(table, id);
        return row != null && table(table).remove(row);
    }

    /** One more than the highest id in the table (or than the last one handed out). */
    public int nextId(String table) {
        int max = sequences.getOrDefault(table, 0);
        for (JSONObject row : table(table)) {
            Integer id = toInt(row.get("id"));
            if (id != null && id > max) {
                max = id;
            }
        }
        sequences.put(table, max + 1);
        return max + 1;
    }

    // ------------------------------------------------------------------ accounts and sessions

    public JSONObject account(Object id) {
        JSONObject account = find("accounts", id);
        return account == null || account.getBooleanValue("deleted") ? null : account;
    }

    /** The active account with this login name (its phone number). */
    public JSONObject accountByName(String name) {
        for (JSONObject account : table("accounts")) {
            if (!account.getBooleanValue("deleted") && Objects.equals(name, account.getString("accountName"))) {
                return account;
            }
        }
        return null;
    }

    /** Opens a session for the account and returns its token. */
    public String openSession(JSONObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account.getInteger("id"));
        return token;
    }

    /** The account of an Authorization header ("Bearer token" or the bare token), or null. */
    public JSONObject accountByToken(String authorization) {
        if (authorization == null || authorization.trim().isEmpty()) {
            return null;
        }
        String[] words = authorization.trim().split("\\s+");
        Integer id = sessions.get(words[words.length - 1]);
        return id == null ? null : account(id);
    }

    public void closeSession(String authorization) {
        if (authorization != null) {
            String[] words = authorization.trim().split("\\s+");
            sessions.remove(words[words.length - 1]);
        }
    }

    /** Ends every session of the account. */
    public void closeSessions(int accountId) {
        sessions.values().removeIf(id -> id == accountId);
    }

    /** Whether the account has a live session (counts as online). */
    /** Takes over the logins of another store (a reset keeps the sessions). */
    public void keepSessionsOf(BackendStore other) {
        sessions.putAll(other.sessions);
    }

    public boolean isOnline(int accountId) {
        return sessions.containsValue(accountId);
    }

    /** Whether a password login of the account needs an SMS confirmation (server code 80). */
    public void setSmsVerify(String accountName, boolean required) {
        JSONObject account = accountByName(accountName);
        if (account != null) {
            account.put("smsVerify", required);
        }
    }

    // ------------------------------------------------------------------ SMS codes

    /** Makes and keeps a new 6-digit code for the phone and purpose. */
    public String issueSmsCode(String phone, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(phone + "#" + purpose, code);
        LAST_CODES.put(phone, code);
        // The "SMS" a person at the start command reads.
        System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
        return code;
    }

    public boolean checkSmsCode(String phone, String purpose, String code) {
        return code != null && code.equals(smsCodes.get(phone + "#" + purpose));
    }

    /** Forgets the code once it has been used. */
    public void useSmsCode(String phone, String purpose) {
        smsCodes.remove(phone + "#" + purpose);
    }

    /** The last SMS code sent to the phone by any stand-in backend of this JVM (for tests), or null. */
    public static String lastSmsCode(String phone) {
        return LAST_CODES.get(phone);
    }

    // ------------------------------------------------------------------ menus

    /**
     * The menu tree an account sees: the nodes of settings.menuCatalog that its "menus" grant, each
     * with id, parentId, url, moduleName, sort, children (the MenuTree bean).
     */
    public JSONArray menuTree(JSONObject account) {
        List<String> grants = new ArrayList<>();
        JSONArray menus = account.getJSONArray("menus");
        if (menus != null) {
            for (Object grant : menus) {
                grants.add(String.valueOf(grant));
            }
        }
        int[] ids = {0};
        return menuLevel(settings.getJSONArray("menuCatalog"), "", 0, grants, ids);
    }

    private JSONArray menuLevel(JSONArray catalog, String prefix, int parentId, List<String> grants, int[] ids) {
        JSONArray level = new JSONArray();
        if (catalog == null) {
            return level;
        }
        for (int i = 0; i < catalog.size(); i++) {
            JSONObject node = catalog.getJSONObject(i);
            String path = prefix + node.getString("url");
            int id = ++ids[0];
            if (!granted(path, grants)) {
                countNodes(node.getJSONArray("children"), ids);
                continue;
            }
            JSONObject out = new JSONObject(true);
            out.put("id", id);
            out.put("parentId", parentId);
            out.put("url", node.getString("url"));
            out.put("moduleName", node.getString("moduleName"));
            out.put("icon", node.getString("icon"));
            out.put("businessType", 0);
            out.put("showPosition", node.getString("url").endsWith("Button") ? 2 : 1);
            out.put("sort", i + 1);
            out.put("isDefault", false);
            out.put("children", menuLevel(node.getJSONArray("children"), path + "/", id, grants, ids));
            level.add(out);
        }
        return level;
    }

    private static void countNodes(JSONArray nodes, int[] ids) {
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                ids[0]++;
                countNodes(nodes.getJSONObject(i).getJSONArray("children"), ids);
            }
        }
    }

    private static boolean granted(String path, List<String> grants) {
        for (String grant : grants) {
            if (grant.equals("*") || grant.equals(path) || grant.startsWith(path + "/") || path.startsWith(grant + "/")) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ chat history

    /**
     * Keeps a groupchat message of a visitor room (its XML as the chat server delivered it), so that
     * the history endpoints and the home figures can show it. For the XMPP stand-in.
     */
    public synchronized void archiveRoomMessage(String roomId, String messageId, boolean fromAgent, long timeMillis, String xml) {
        JSONObject row = new JSONObject(true);
        row.put("roomId", roomId);
        row.put("messageId", messageId);
        row.put("fromAgent", fromAgent);
        row.put("time", timeMillis);
        row.put("xml", xml);
        insert("roomMessages", row);
    }

    /** Drops a recalled message (its stanza id) from a room's kept messages. For the XMPP stand-in. */
    public synchronized void forgetRoomMessage(String roomId, String messageId) {
        table("roomMessages").removeIf(m -> roomId.equals(m.getString("roomId")) && messageId.equals(m.getString("messageId")));
    }

    /** Keeps a chat message between two agents (ids), for the colleague history. For the XMPP stand-in. */
    public synchronized void archiveColleagueMessage(String fromId, String toId, long timeMillis, String xml) {
        JSONObject row = new JSONObject(true);
        row.put("from", fromId);
        row.put("to", toId);
        row.put("time", timeMillis);
        row.put("xml", xml);
        insert("colleagueMessages", row);
    }

    // ------------------------------------------------------------------ values

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** An id or number as plain text: 3001, "3001" and 3001.0 all give "3001". */
    public static String idText(Object id) {
        Integer number = toInt(id);
        return number != null ? String.valueOf(number) : String.valueOf(id);
    }

    /** A number, numeric text or null as an Integer (null when it is none). */
    public static Integer toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            try {
                return text.contains(".") ? (int) Double.parseDouble(text) : Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** Turns the relative times of the seed ("@-1d 14:30") into "yyyy-MM-dd HH:mm:ss". */
    private static Object resolveTimes(Object value, LocalDateTime now) {
        if (value instanceof String) {
            Matcher m = RELATIVE.matcher((String) value);
            if (!m.matches()) {
                return value;
            }
            int amount = Integer.parseInt(m.group(1));
            LocalDateTime time;
            if ("d".equals(m.group(2))) {
                LocalDate day = now.toLocalDate().plusDays(amount);
                time = m.group(3) == null ? day.atTime(now.toLocalTime()) : day.atTime(LocalTime.of(
                        Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)),
                        m.group(5) == null ? 0 : Integer.parseInt(m.group(5))));
            } else {
                time = "h".equals(m.group(2)) ? now.plusHours(amount) : now.plusMinutes(amount);
            }
            return time.withNano(0).format(TIME);
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Map.Entry<String, Object> entry : object.entrySet()) {
                entry.setValue(resolveTimes(entry.getValue(), now));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveTimes(array.get(i), now));
            }
        }
        return value;
    }

    /** Rows sorted newest first by a "yyyy-MM-dd HH:mm:ss" field, then by id. */
    public static List<JSONObject> newestFirst(List<JSONObject> rows, String timeField) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> {
            int byTime = String.valueOf(b.getString(timeField)).compareTo(String.valueOf(a.getString(timeField)));
            return byTime != 0 ? byTime : Integer.compare(b.getIntValue("id"), a.getIntValue("id"));
        });
        return sorted;
    }

    /** An unmodifiable view of the table names, for tests. */
    public List<String> tableNames() {
        return Collections.unmodifiableList(new ArrayList<>(tables.keySet()));
    }
}
