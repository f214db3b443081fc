package com.valvavio.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend, which can't be had here: a small HTTP server on a loopback port
 * that keeps its data in memory ({@link BackendStore}, seeded from stubs/servers/backend-seed.json) and
 * answers the endpoints of {@code com.valvavio.init.di.ApiService} with the app's envelope
 * {@code {code, status, message, data}}. {@link BackendRoutes} holds the endpoints' logic.
 */
public final class BackendServer {

    /** Thrown by a route to answer with an error. */
    public static final class ApiError extends RuntimeException {
        final int httpStatus;
        final int code;

        /** An error inside a normal (HTTP 200) envelope, e.g. a wrong password. */
        public ApiError(int code, String message) {
            this(200, code, message);
        }

        public ApiError(int httpStatus, int code, String message) {
            super(message);
            this.httpStatus = httpStatus;
            this.code = code;
        }
    }

    /** A successful reply with its own message instead of "成功". */
    public static final class Reply {
        final String message;
        final Object data;

        public Reply(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    /** A reply sent as it is, without the envelope (e.g. the STS token the OSS SDK reads). */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request as a route sees it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;
        /** The body as sent, for binary forms (multipart). */
        public final byte[] bodyBytes;

        Call(String method, String path, byte[] bodyBytes) {
            this.method = method;
            this.path = path;
            this.bodyBytes = bodyBytes;
            this.body = new String(bodyBytes, StandardCharsets.UTF_8);
        }

        /** The parts of a multipart/form-data body: name to bytes; a file part also gives name + ".filename". */
        public Map<String, byte[]> multipart() {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            String type = headers.getOrDefault("content-type", "");
            int at = type.indexOf("boundary=");
            if (at < 0) {
                return parts;
            }
            String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(bodyBytes, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 2 > bodyBytes.length || (bodyBytes[start] == '-' && bodyBytes[start + 1] == '-')) {
                    break;
                }
                int headersEnd = indexOf(bodyBytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(bodyBytes, delimiter, start);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String partHeaders = new String(bodyBytes, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(bodyBytes, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = headerParam(partHeaders, "name");
                if (name != null) {
                    parts.put(name, content);
                    String fileName = headerParam(partHeaders, "filename");
                    if (fileName != null) {
                        parts.put(name + ".filename", fileName.getBytes(StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
            return parts;
        }

        private static String headerParam(String partHeaders, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(partHeaders);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** The body as a JSON object (empty when there is none or it is a form). */
        public JSONObject json() {
            String text = body == null ? "" : body.trim();
            if (text.startsWith("{")) {
                return JSON.parseObject(text);
            }
            JSONObject form = new JSONObject();
            if (!text.isEmpty() && !text.startsWith("[") && text.contains("=")) {
                form.putAll(parseQuery(text));
            }
            return form;
        }

        /** A parameter from the query, else the body. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            Object value = json().get(name);
            return value == null ? null : String.valueOf(value);
        }
    }

    /** A route's logic. */
    public interface Route {
        Object handle(Call call);
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** Routes with path parameters ("api/group-call/{id}"): pattern, parameter names, route. */
    private final List<Object[]> patternRoutes = new ArrayList<>();
    public volatile BackendStore store;
    /** Where uploads go and who issues the STS tokens for them; set by whoever starts both servers. */
    public volatile OssServer storage;

    private BackendServer(BackendStore store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        BackendRoutes.register(this);
        server.start();
    }

    /** Starts a server seeded from the given file. */
    public static BackendServer start(String seedFile) throws IOException {
        return new BackendServer(BackendStore.load(seedFile));
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/seat/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Registers a route for a path relative to the base URL, e.g. "api/login"; a segment "{name}"
     * matches any one segment and reaches the route as the query parameter name.
     */
    public void route(String path, Route route) {
        if (!path.contains("{")) {
            routes.put("/seat/" + path, route);
            return;
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder("/seat/");
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        patternRoutes.add(new Object[]{Pattern.compile(regex.toString()), names, route});
    }

    /** The route of a path, filling the path parameters into the call's query. */
    private Route find(String rawPath, Call call) {
        Route route = routes.get(rawPath);
        for (int i = 0; route == null && i < patternRoutes.size(); i++) {
            Matcher m = ((Pattern) patternRoutes.get(i)[0]).matcher(rawPath);
            if (m.matches()) {
                @SuppressWarnings("unchecked")
                List<String> names = (List<String>) patternRoutes.get(i)[1];
                for (int g = 0; g < names.size(); g++) {
                    call.query.put(names.get(g), URLDecoder.decode(m.group(g + 1), StandardCharsets.UTF_8));
                }
                route = (Route) patternRoutes.get(i)[2];
            }
        }
        return route;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getPath();
        Call call = new Call(exchange.getRequestMethod(), rawPath, readAll(exchange.getRequestBody()));
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            call.query.putAll(parseQuery(rawQuery));
        }
        exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
        int status = 200;
        JSONObject envelope = new JSONObject(true);
        Route route = find(rawPath, call);
        try {
            if (route == null) {
                throw new ApiError(404, 404, "没有这个接口: " + rawPath);
            }
            if (store.failing.contains(rawPath.substring(Math.min(rawPath.length(), "/seat/".length())))) {
                throw new ApiError(1, "服务暂不可用");
            }
            Object data = route.handle(call);
            if (data instanceof Raw) {
                Raw raw = (Raw) data;
                exchange.getResponseHeaders().set("Content-Type", raw.contentType);
                exchange.sendResponseHeaders(raw.status, raw.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(raw.bytes);
                }
                return;
            }
            String message = "成功";
            if (data instanceof Reply) {
                message = ((Reply) data).message;
                data = ((Reply) data).data;
            }
            envelope.put("code", 0);
            envelope.put("status", true);
            envelope.put("message", message);
            envelope.put("data", data);
        } catch (ApiError e) {
            status = e.httpStatus;
            envelope.put("code", e.code);
            envelope.put("status", false);
            envelope.put("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope.put("code", 500);
            envelope.put("status", false);
            envelope.put("message", "服务器错误: " + e);
        }
        byte[] bytes = JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
