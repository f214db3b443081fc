package com.valvavio.standin;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.common.utils.CRC64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Aliyun OSS, which can't be had here: a small object store of one bucket on a loopback port.
 * An object is addressed as {@code /<bucket>/<object>} (path style), as {@code /<object>} (a domain bound to
 * the bucket) or as {@code //<object>} (what OSS SDK 2.9.5 sends for an IP endpoint: it leaves the bucket
 * out of the path but signs it).
 * <p>
 * PUT stores the bytes of an object when the request is signed (OSS V1 signature,
 * {@code Authorization: OSS <AccessKeyId>:<signature>}) with STS credentials that this server issued
 * ({@link #issueCredentials()}, served to the SDK by the backend stand-in) and carries their security
 * token; GET and HEAD serve objects to anyone (a public-read bucket, as the app's image URLs are read
 * without signing); DELETE removes a signed object. Answers carry ETag and x-oss-hash-crc64ecma like
 * OSS, errors the OSS XML error body. It speaks plain HTTP/1.1 itself (one request per connection),
 * because the SDK reads answer headers by their exact spelling ("ETag").
 */
public final class OssServer {

    private static final DateTimeFormatter ISO8601 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    /** A stored object. */
    public static final class StoredObject {
        public final byte[] bytes;
        public final String contentType;
        public final String etag;

        StoredObject(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType;
            this.etag = md5Hex(bytes);
        }
    }

    /** One request: method, target, headers (names lower-cased), body. */
    private static final class Request {
        String method;
        String target;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];

        String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "oss-stand-in-worker");
        thread.setDaemon(true);
        return thread;
    });
    /** The one bucket served. */
    private final String bucket;
    /** "bucket/object" to the object. */
    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
    /** AccessKeyId to the credentials issued with it. */
    private final Map<String, JSONObject> credentials = new ConcurrentHashMap<>();
    /** When set, every PUT is refused (403 AccessDenied), as a bucket whose writes are denied. */
    private volatile boolean writesRefused;

    private OssServer(String bucket) throws IOException {
        this.bucket = bucket;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::accept, "oss-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts a server for one bucket. */
    public static OssServer start(String bucket) throws IOException {
        return new OssServer(bucket);
    }

    /** The endpoint to give the OSS SDK, e.g. "http://127.0.0.1:40123". */
    public String endpoint() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        workers.shutdownNow();
    }

    /**
     * New temporary credentials, valid one hour, as the SDK's OSSAuthCredentialsProvider reads them:
     * StatusCode, AccessKeyId, AccessKeySecret, SecurityToken, Expiration (ISO 8601, UTC).
     */
    public JSONObject issueCredentials() {
        JSONObject issued = new JSONObject(true);
        issued.put("StatusCode", 200);
        issued.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        issued.put("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        issued.put("SecurityToken", Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)));
        issued.put("Expiration", ISO8601.format(Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)));
        credentials.put(issued.getString("AccessKeyId"), issued);
        return issued;
    }

    /** Refuses (true) or accepts again (false) every upload, for tests of the upload error path. */
    public void setWritesRefused(boolean refused) {
        writesRefused = refused;
    }

    /** Stores an object directly (the backend's own uploads) and returns its public URL. */
    public String put(String bucket, String objectName, byte[] bytes, String contentType) {
        objects.put(bucket + "/" + objectName, new StoredObject(bytes, contentType));
        return url(bucket, objectName);
    }

    /** The object, or null. */
    public StoredObject get(String bucket, String objectName) {
        return objects.get(bucket + "/" + objectName);
    }

    /** The public URL of an object, laid out path-style. */
    public String url(String bucket, String objectName) {
        StringBuilder path = new StringBuilder();
        for (String segment : objectName.split("/", -1)) {
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return endpoint() + "/" + bucket + "/" + path;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                workers.execute(() -> handle(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket client) {
        try (Socket connection = client) {
            InputStream in = new BufferedInputStream(connection.getInputStream());
            Request request = read(in);
            if (request != null) {
                serve(request, connection.getOutputStream());
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private void serve(Request request, OutputStream out) throws IOException {
        String path = request.target.split("\\?", 2)[0];
        String decoded = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        String objectName;
        if (decoded.startsWith("//")) {
            objectName = decoded.substring(2);
        } else if (decoded.startsWith("/" + bucket + "/")) {
            objectName = decoded.substring(bucket.length() + 2);
        } else {
            objectName = decoded.startsWith("/") ? decoded.substring(1) : decoded;
        }
        if (objectName.isEmpty()) {
            error(request, out, 400, "InvalidArgument", "Only objects are served");
            return;
        }
        String key = bucket + "/" + objectName;
        String resource = "/" + key;
        Map<String, String> headers = new LinkedHashMap<>();
        switch (request.method) {
            case "PUT": {
                String denied = writesRefused ? "AccessDenied" : checkSignature(request, resource);
                if (denied != null) {
                    error(request, out, 403, denied, denialMessage(denied, request, resource));
                    return;
                }
                StoredObject stored = new StoredObject(request.body, request.header("Content-Type"));
                objects.put(key, stored);
                describe(headers, stored);
                respond(out, 200, headers, new byte[0], false);
                break;
            }
            case "GET":
            case "HEAD": {
                StoredObject stored = objects.get(key);
                if (stored == null) {
                    error(request, out, 404, "NoSuchKey", "The specified key does not exist.");
                    return;
                }
                describe(headers, stored);
                headers.put("Content-Type", stored.contentType);
                respond(out, 200, headers, stored.bytes, "HEAD".equals(request.method));
                break;
            }
            case "DELETE": {
                String denied = checkSignature(request, resource);
                if (denied != null) {
                    error(request, out, 403, denied, denialMessage(denied, request, resource));
                    return;
                }
                objects.remove(key);
                respond(out, 204, headers, new byte[0], true);
                break;
            }
            default:
                error(request, out, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    /** Null when the request is signed with live credentials of this server, else the OSS error code. */
    private String checkSignature(Request request, String canonicalResource) {
        String authorization = request.header("Authorization");
        if (authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")) {
            return "AccessDenied";
        }
        String keyId = authorization.substring(4, authorization.lastIndexOf(':'));
        JSONObject issued = credentials.get(keyId);
        if (issued == null) {
            return "InvalidAccessKeyId";
        }
        if (Instant.now().isAfter(Instant.from(ISO8601.parse(issued.getString("Expiration"))))) {
            return "SecurityTokenExpired";
        }
        if (!issued.getString("SecurityToken").equals(request.header("x-oss-security-token"))) {
            return "InvalidSecurityToken";
        }
        String expected = "OSS " + keyId + ":" + hmacSha1(issued.getString("AccessKeySecret"), stringToSign(request, canonicalResource));
        return expected.equals(authorization) ? null : "SignatureDoesNotMatch";
    }

    /** VERB, Content-MD5, Content-Type, Date, the x-oss- headers sorted, and the resource, as OSS signs them. */
    private static String stringToSign(Request request, String canonicalResource) {
        StringBuilder toSign = new StringBuilder();
        toSign.append(request.method).append('\n')
                .append(value(request.header("Content-MD5"))).append('\n')
                .append(value(request.header("Content-Type"))).append('\n')
                .append(value(request.header("Date"))).append('\n');
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        request.headers.forEach((name, v) -> {
            if (name.startsWith("x-oss-")) {
                ossHeaders.put(name, v.trim());
            }
        });
        ossHeaders.forEach((name, v) -> toSign.append(name).append(':').append(v).append('\n'));
        return toSign.append(canonicalResource).toString();
    }

    private static String denialMessage(String code, Request request, String canonicalResource) {
        if ("SignatureDoesNotMatch".equals(code)) {
            return "The request signature we calculated does not match the signature you provided. StringToSign: "
                    + stringToSign(request, canonicalResource).replace("\n", "\\n");
        }
        return "Access denied: " + code;
    }

    private static void describe(Map<String, String> headers, StoredObject stored) {
        CRC64 crc = new CRC64();
        crc.update(stored.bytes, 0, stored.bytes.length);
        headers.put("ETag", "\"" + stored.etag + "\"");
        headers.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc.getValue()));
        headers.put("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
    }

    private static void error(Request request, OutputStream out, int status, String code, String message) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/xml");
        headers.put("x-oss-request-id", requestId);
        respond(out, status, headers, xml.getBytes(StandardCharsets.UTF_8), "HEAD".equals(request.method));
    }

    private static void respond(OutputStream out, int status, Map<String, String> headers, byte[] body, boolean headOnly) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(' ').append(reason(status)).append("\r\n");
        head.append("Date: ").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.now().atZone(ZoneOffset.UTC))).append("\r\n");
        head.append("Server: AliyunOSS\r\n");
        headers.forEach((name, value) -> head.append(name).append(": ").append(value).append("\r\n"));
        if (status != 204) {
            head.append("Content-Length: ").append(body.length).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        if (!headOnly && status != 204) {
            out.write(body);
        }
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200:
                return "OK";
            case 204:
                return "No Content";
            case 400:
                return "Bad Request";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            default:
                return "Method Not Allowed";
        }
    }

    /** Reads one request (Content-Length or chunked body); null at end of stream. */
    private static Request read(InputStream in) throws IOException {
        String line = readLine(in);
        if (line == null || line.isEmpty()) {
            return null;
        }
        String[] parts = line.split(" ");
        Request request = new Request();
        request.method = parts[0];
        request.target = parts.length > 1 ? parts[1] : "/";
        for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
            int colon = header.indexOf(':');
            if (colon > 0) {
                request.headers.put(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim());
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(request.header("Transfer-Encoding"))) {
            for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                 size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            while (!readLine(in).isEmpty()) {
                // trailer headers
            }
        } else if (request.header("Content-Length") != null) {
            body.write(in.readNBytes(Integer.parseInt(request.header("Content-Length"))));
        }
        request.body = body.toByteArray();
        return request;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read()) {
            if (b == '\n') {
                byte[] bytes = line.toByteArray();
                int length = bytes.length > 0 && bytes[bytes.length - 1] == '\r' ? bytes.length - 1 : bytes.length;
                return new String(bytes, 0, length, StandardCharsets.UTF_8);
            }
            line.write(b);
        }
        return line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
    }

    private static String value(String header) {
        return header == null ? "" : header;
    }

    private static String hmacSha1(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
