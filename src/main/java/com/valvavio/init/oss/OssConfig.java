/*
 * Holds the settings for Aliyun OSS uploads: the endpoint, the server that issues temporary STS
 * credentials, the target bucket and a cache period.
 */
package com.valvavio.init.oss;

/**
 * oss上传配置常量类
 */
public class OssConfig {
    public static final String OSS_ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    // 提供OSS鉴权签名（STS临时授权）的服务器地址
    public final static String STS_SERVER_URL = "https://gateway.app.example/seat/Common/GetTokenByAliYunSts";
    public static String BUCKET_NAME = "example-bucket";// 存储图片bucket
    /**
     * 60 * 60 gives 3600 seconds, or one hour; this field and the bucket name are not final, so
     * they can be reassigned at runtime.
     */
    public static long EXPIRATION = 60 * 60;// 授权缓存周期(秒)


}
