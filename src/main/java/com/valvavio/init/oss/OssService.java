package com.valvavio.init.oss;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.utils.HttpUtil;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Uploads chat files and ticket attachments to Aliyun OSS (bucket OssConfig.BUCKET_NAME), signed
 * with STS tokens from OssConfig.STS_SERVER_URL, and gives the public URL of an uploaded object.
 *
 * <p>Settings (system properties, read where used; OssConfig's values are the defaults):
 * {@value #ENDPOINT_PROPERTY} replaces the OSS endpoint, {@value #STS_URL_PROPERTY} the STS token
 * server. Both take a full URL, e.g. "http://127.0.0.1:9000".
 */
public class OssService {

    public static final String ENDPOINT_PROPERTY = "valvavio.oss.endpoint";
    public static final String STS_URL_PROPERTY = "valvavio.oss.stsUrl";

    /**
     * Folder of the objects this app uploads.
     */
    private static final String OBJECT_FOLDER = "android";

    /**
     * Between the unique part and the original file name in an object name; readers take the file
     * name from after its last occurrence.
     */
    private static final String NAME_MARKER = "-fg-";

    private static volatile OssService instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS oss;
    /**
     * The endpoint the client was made with.
     */
    private String endpoint;

    private OssService() {
    }

    public static OssService getInstance() {
        if (instance == null) {
            synchronized (OssService.class) {
                if (instance == null) {
                    instance = new OssService();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the OSS client once; uploads call it too, so calling it early only saves time.
     */
    public synchronized void init() {
        if (oss != null) {
            return;
        }
        endpoint = System.getProperty(ENDPOINT_PROPERTY, OssConfig.OSS_ENDPOINT);
        String stsUrl = System.getProperty(STS_URL_PROPERTY, OssConfig.STS_SERVER_URL);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // For an IP endpoint the SDK sends this as the Host header, and fails without it.
        URI uri = URI.create(endpoint.contains("://") ? endpoint : "https://" + endpoint);
        if (isIp(uri.getHost())) {
            conf.setIpWithHeader(uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort()));
        }
        oss = new OSSClient(Utils.getApp(), endpoint, new OSSAuthCredentialsProvider(stsUrl), conf);
    }

    /**
     * Uploads the file at localPath as objectName (see getOssName). The listener hears progress
     * and the outcome on the main thread; onFailure always gets both exceptions, one of them
     * standing for the side that did not fail.
     */
    public void asyncPutImage(String objectName, String localPath, OnOssUploadListener listener) {
        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME, objectName, localPath);
        if (localPath == null || !new File(localPath).isFile()) {
            ClientException error = new ClientException("文件不存在: " + localPath);
            mainHandler.post(() -> listener.onFailure(put, error, serviceSide(error)));
            return;
        }
        init();
        put.setProgressCallback((request, currentSize, totalSize) ->
                mainHandler.post(() -> listener.onProgress(request, currentSize, totalSize)));
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mainHandler.post(() -> listener.onSuccess(request, result));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ClientException client = clientException != null ? clientException
                        : new ClientException("上传失败: " + describe(serviceException));
                ServiceException service = serviceException != null ? serviceException : serviceSide(client);
                mainHandler.post(() -> listener.onFailure(request, client, service));
            }
        });
    }

    /**
     * A new object name for file: "android/yyyyMMdd/&lt;32 hex&gt;-fg-&lt;file name&gt;".
     */
    public static String getOssName(File file) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String unique = UUID.randomUUID().toString().replace("-", "");
        return OBJECT_FOLDER + "/" + day + "/" + unique + NAME_MARKER + file.getName();
    }

    /**
     * The URL an uploaded object is read from: where SDK 2.9.5 put it. For an OSS host the bucket
     * is the sub-domain ("https://bucket.oss-cn-hangzhou.aliyuncs.com/key"); any other host is
     * taken for the bucket's own domain, so the key follows the endpoint directly, and for an IP
     * address the SDK leaves an empty segment where the bucket would go ("http://ip:port//key").
     */
    public static String getOssUrl(String objectName) {
        OssService service = instance;
        String base = service != null && service.endpoint != null ? service.endpoint
                : System.getProperty(ENDPOINT_PROPERTY, OssConfig.OSS_ENDPOINT);
        if (!base.contains("://")) {
            base = "https://" + base;
        }
        URI uri = URI.create(base);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String port = uri.getPort() == -1 ? "" : ":" + uri.getPort();
        String key = HttpUtil.urlEncode(objectName, "utf-8");
        String bucket = OssConfig.BUCKET_NAME;
        if (OSSUtils.isOssOriginHost(host)) {
            return scheme + "://" + bucket + "." + host + port + "/" + key;
        }
        if (isIp(host)) {
            return scheme + "://" + host + port + "//" + key;
        }
        return scheme + "://" + host + port + "/" + key;
    }

    private static boolean isIp(String host) {
        try {
            return OSSUtils.isValidateIP(host);
        } catch (Exception e) {
            return false;
        }
    }

    private static ServiceException serviceSide(ClientException client) {
        return new ServiceException(-1, client.getMessage(), "ClientError", "", "", "");
    }

    private static String describe(ServiceException e) {
        if (e == null) {
            return "";
        }
        return e.getStatusCode() + " " + e.getErrorCode() + " " + e.getRawMessage();
    }

    /**
     * Upload events, on the main thread.
     */
    public interface OnOssUploadListener {
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);

        void onSuccess(PutObjectRequest request, PutObjectResult result);

        /**
         * Both exceptions are non-null: the one of the side that failed (client: network, file,
         * credentials; service: the storage server's answer) and a stand-in for the other.
         */
        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }
}
