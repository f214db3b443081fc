package com.valvavio.service.driver;

import com.valvavio.init.oss.OssConfig;
import com.valvavio.init.oss.OssService;
import com.valvavio.service.ui.dialog.TencentVerifyCoderDialog;
import com.alibaba.fastjson.JSONObject;
import com.valvavio.standin.BackendServer;
import com.valvavio.standin.BackendStore;
import com.valvavio.standin.OssServer;
import com.valvavio.standin.XmppStandIn;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the stand-in servers (stubs/servers) that the app talks to, on loopback, and points the app's
 * settings at them. Started once per JVM, by the tests and by the start command.
 * <p>
 * Settings set: {@code valvavio.api.url} (the REST backend), {@value OssService#ENDPOINT_PROPERTY} (the
 * object storage) and {@value OssService#STS_URL_PROPERTY} (its STS tokens, served by the backend).
 */
public final class StandInServers {

    /** Seed of the backend, relative to the project directory (the working directory of tests). */
    public static final String BACKEND_SEED = "stubs/servers/backend-seed.json";

    private static boolean started;
    private static BackendServer backend;
    private static OssServer oss;
    private static XmppStandIn xmpp;

    private StandInServers() {
    }

    /** Starts every stand-in once; later calls do nothing. */
    public static synchronized void startAll() {
        if (started) {
            return;
        }
        try {
            startBackendAndStorage();
            startXmpp();
        } catch (IOException e) {
            throw new IllegalStateException("A stand-in server could not start", e);
        }
        started = true;
    }

    /** The REST backend and the object storage whose STS tokens it hands out. */
    private static void startBackendAndStorage() throws IOException {
        oss = OssServer.start(OssConfig.BUCKET_NAME);
        backend = BackendServer.start(System.getProperty("valvavio.backend.seed", BACKEND_SEED));
        backend.storage = oss;
        System.setProperty("valvavio.api.url", backend.baseUrl());
        System.setProperty(OssService.ENDPOINT_PROPERTY, oss.endpoint());
        System.setProperty(OssService.STS_URL_PROPERTY, backend.baseUrl() + "Common/GetTokenByAliYunSts");
        System.setProperty(TencentVerifyCoderDialog.URL_PROPERTY, backend.baseUrl() + "sliderVerification.html");
    }

    /**
     * The XMPP server, with the backend's agents as its accounts (user id and IM password). Started
     * before the app's first TLS connection, since it makes the JVM trust its certificate.
     */
    private static void startXmpp() throws IOException {
        Map<String, String> passwords = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        for (JSONObject account : backend.store.table("accounts")) {
            String id = BackendStore.idText(account.get("id"));
            passwords.put(id, account.getString("imPassword"));
            names.put(id, account.getString("realName"));
        }
        // Messages the XMPP server delivers are kept by the backend (whichever store it holds after a reset).
        xmpp = new XmppStandIn(passwords, names).start().useForApp().archiveTo(() -> backend.store);
    }

    /** Puts the backend's data back to its seed and the XMPP server to a fresh start, for a test that starts afresh. */
    public static synchronized void resetData() {
        startAll();
        xmpp.reset();
        try {
            BackendStore fresh = BackendStore.load(System.getProperty("valvavio.backend.seed", BACKEND_SEED));
            // Logins stay valid, so a request still in flight from the test before is not answered
            // 401 (which would log out the next test's session).
            fresh.keepSessionsOf(backend.store);
            backend.store = fresh;
        } catch (IOException e) {
            throw new IllegalStateException("The backend seed could not be read", e);
        }
    }

    /** The running XMPP server; starts the stand-ins if needed. */
    public static synchronized XmppStandIn xmpp() {
        startAll();
        return xmpp;
    }


    /** The running REST backend (its data: {@code backend().store}); starts the stand-ins if needed. */
    public static synchronized BackendServer backend() {
        startAll();
        return backend;
    }

    /** The running object storage; starts the stand-ins if needed. */
    public static synchronized OssServer oss() {
        startAll();
        return oss;
    }
}
