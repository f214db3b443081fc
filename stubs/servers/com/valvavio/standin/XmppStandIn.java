/*
 * Runs an XMPP server for tests on a loopback port: an accept thread gives each socket its own
 * Conn task, which requires STARTTLS, then SASL, then resource binding before it reads stanzas.
 * Each stanza after binding is handled while holding one shared lock and is dispatched by the kind
 * of address in its to attribute: server, conference, workgroup or user. A session moves from
 * joinQueue through assignWaiting and invite, gathers room history as messages pass, and stops at
 * endSession; each change is broadcast to the workgroup's agents as agent status and queue
 * presences. When a connection ends, disconnected takes it out of its rooms and, if it was the
 * user's last connection, drops the agent's status or ends the visitor's sessions that are still
 * waiting.
 */
package com.valvavio.standin;

import com.valvavio.standin.StandinXml.El;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for the app's XMPP server (an Openfire-style server with the workgroup plug-in, one
 * multi-user room per visitor session and the app's custom IQs), which can't be had here. It runs on
 * a free loopback port for the tests and the start command.
 * <p>
 * What it does: STARTTLS (required; key in stubs/servers/xmpp-standin.p12), SASL PLAIN for the agents
 * given to the constructor and for registered visitors, SASL ANONYMOUS for visitors, resource binding,
 * message routing between users (offline agents get colleague chats when they come back), XEP-0199
 * ping, an empty roster, multi-user rooms on {@link #CONFERENCE_DOMAIN} and the workgroup on any
 * {@code workgroup.*} domain (the company id is the local part). A visitor opens a session with
 * {@code <join-queue xmlns="http://jabber.org/protocol/workgroup">} sent to the workgroup: the server
 * makes a room for it and hands it to an available agent (status "chat", below its max-chats) by a
 * mediated room invitation, or queues it until one is free. The workgroup API ({@code <api function=…>})
 * answers from the rooms and sessions kept here, in the wire formats the app's parsers read (list
 * replies are a {@code <query>} in jabber:client with one space after each child, as
 * IQSessionListProvider needs).
 * <p>
 * Addresses are read leniently, as the app spells its domains several ways: any address with a local
 * part on another domain than the conference and workgroup ones is the user of that local part.
 * <p>
 * Joined to the backend stand-in ({@link #archiveTo}), it keeps there each room message with a body
 * and each chat between agents, as delivered, for the backend's history endpoints and home figures.
 */
public final class XmppStandIn implements Closeable {

    /** The XMPP domain of the users (agents and visitors). */
    public static final String DOMAIN = "chat.example";
    /** The domain of the visitor rooms. */
    public static final String CONFERENCE_DOMAIN = "conference." + DOMAIN;
    /** The domain the server uses when it speaks as a workgroup. */
    public static final String WORKGROUP_DOMAIN = "workgroup." + DOMAIN;
    /** The one queue of each workgroup. */
    public static final String QUEUE = "default";

    static final String WG = "http://jabber.org/protocol/workgroup";
    static final String MUC = "http://jabber.org/protocol/muc";
    static final String MUC_USER = "http://jabber.org/protocol/muc#user";
    static final String STANZAS = "urn:ietf:params:xml:ns:xmpp-stanzas";
    static final String ADDRESS = "http://jabber.org/protocol/address";
    static final String TIME = "valvavio:message:time";
    static final String INTERNAL = "valvavio:internal:reply";
    static final String AGENT_CHAT = "valvavio:agent:chat";
    static final String DISCO_INFO = "http://jabber.org/protocol/disco#info";
    static final String DISCO_ITEMS = "http://jabber.org/protocol/disco#items";
    static final String PING = "urn:xmpp:ping";
    static final String DELAY = "urn:xmpp:delay";
    static final String ROOM_MEMBER = "valvavio:function:get_room_member";

    static final String KEYSTORE_FILE = "xmpp-standin.p12";
    static final String KEY_ALIAS = "xmpp-standin";
    static final char[] KEYSTORE_PASSWORD = "standin".toCharArray();

    /** Messages a room gives a joiner that asks for no particular history. */
    private static final int DEFAULT_HISTORY = 20;
    /** History messages per room in the chatting-rooms reply. */
    private static final int LIST_HISTORY = 20;
    /** Chats an agent takes when its presence names no limit. */
    private static final int DEFAULT_MAX_CHATS = 10;
    /** Invite and transfer answer after this delay (ms): the app listens for the answer only after sending. */
    private static final long SLOW_REPLY_MS = 150;

    private final Map<String, String> agentPasswords;
    private final Map<String, String> givenPasswords;
    private final Map<String, String> agentNames;
    private final Map<String, String> visitorPasswords = new ConcurrentHashMap<>();

    /** Guards everything below. */
    private final Object lock = new Object();
    /** Bound connections by "local/resource". */
    private final Map<String, Conn> conns = new LinkedHashMap<>();
    /** Agents that announced themselves to a workgroup, by agent id. */
    private final Map<String, AgentState> agentStates = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    /** Rooms waiting for an agent, per workgroup. */
    private final Map<String, List<Room>> queues = new HashMap<>();
    /** Chats kept for agents that are offline, by agent id. */
    private final Map<String, List<El>> offline = new HashMap<>();
    /** Every user that has logged in. */
    private final Set<String> knownUsers = new LinkedHashSet<>();
    /** Colleague chats as delivered, for {@link #chatHistoryXml}. */
    private final List<El> chatLog = new ArrayList<>();
    /** The backend store that keeps the delivered messages, or null when not joined. */
    private volatile Supplier<BackendStore> archive;

    private final AtomicInteger roomIds = new AtomicInteger(10000);
    private final AtomicInteger guestIds = new AtomicInteger(0);
    private ServerSocket serverSocket;
    private SSLContext sslContext;
    private ExecutorService connThreads;
    private ScheduledExecutorService scheduler;

    /**
     * @param agentPasswords agent user id → IM password (the app logs in with its user id and imPassword)
     * @param agentNames     agent user id → display name (may lack entries)
     */
    public XmppStandIn(Map<String, String> agentPasswords, Map<String, String> agentNames) {
        this.agentPasswords = new ConcurrentHashMap<>(agentPasswords);
        this.givenPasswords = new HashMap<>(agentPasswords);
        this.agentNames = agentNames == null ? new HashMap<>() : new HashMap<>(agentNames);
    }

    // ------------------------------------------------------------------ public API

    /**
     * Starts listening on a free loopback port. Also makes the JVM trust the server
     * ({@link #trustForClients()}): this must happen before the JVM's default trust is first used,
     * which Conscrypt (Robolectric's first security provider) keeps once made.
     */
    public synchronized XmppStandIn start() throws IOException {
        if (serverSocket != null) {
            return this;
        }
        trustForClients();
        sslContext = serverSslContext();
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        connThreads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "xmpp-standin-conn");
            t.setDaemon(true);
            return t;
        });
        scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "xmpp-standin-timer");
            t.setDaemon(true);
            return t;
        });
        Thread accept = new Thread(this::acceptLoop, "xmpp-standin-accept");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public String getHost() {
        return serverSocket.getInetAddress().getHostAddress();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * Points the app at this server: the system properties valvavio.xmpp.host and valvavio.xmpp.port
     * that XmppService reads (the JVM already trusts the server, see {@link #start()}).
     */
    public XmppStandIn useForApp() {
        System.setProperty("valvavio.xmpp.host", getHost());
        System.setProperty("valvavio.xmpp.port", String.valueOf(getPort()));
        return this;
    }

    /** Keeps delivered messages in the store given (asked for each message, so a replaced store is used). */
    public XmppStandIn archiveTo(Supplier<BackendStore> store) {
        archive = store;
        return this;
    }

    /** Adds a visitor account (log in with SASL PLAIN as id/password). */
    public void registerVisitor(String id, String password) {
        visitorPasswords.put(id, password);
    }

    /** The agent ids in a room's session; empty once the session has ended or for an unknown room. */
    public Set<String> sessionAgents(String room) {
        synchronized (lock) {
            Room r = room(room);
            return r == null || r.ended ? Collections.emptySet() : new LinkedHashSet<>(r.agents);
        }
    }

    /** The room messages kept (oldest first), each as one {@code <message>} with ofrom address and time. */
    public List<String> roomHistoryXml(String room) {
        synchronized (lock) {
            Room r = room(room);
            List<String> list = new ArrayList<>();
            if (r != null) {
                for (RoomMsg m : r.history) {
                    El copy = m.stanza.copy();
                    copy.attr("from", r.jid());
                    list.add(copy.toXml());
                }
            }
            return list;
        }
    }

    /** The chats between two agents (oldest first), each as delivered. */
    public List<String> chatHistoryXml(String agentA, String agentB) {
        synchronized (lock) {
            List<String> list = new ArrayList<>();
            for (El m : chatLog) {
                String from = Jid.parse(m.attr("from")).local;
                String to = Jid.parse(m.attr("to")).local;
                if (agentA.equals(from) && agentB.equals(to) || agentA.equals(to) && agentB.equals(from)) {
                    list.add(m.toXml());
                }
            }
            return list;
        }
    }

    /** The show an agent announced to its workgroup ("chat", "dnd"…), or null while it is not announced. */
    public String agentShow(String agentId) {
        synchronized (lock) {
            AgentState state = agentStates.get(agentId);
            return state == null ? null : state.show;
        }
    }

    /** Changes an agent's IM password (reset puts the given ones back). */
    public void setAgentPassword(String agentId, String password) {
        agentPasswords.put(agentId, password);
    }

    /** Cuts every connection of the user, as a lost network does (the client sees its stream fail). */
    public void dropConnections(String userId) {
        List<Conn> cut = new ArrayList<>();
        synchronized (lock) {
            for (Conn c : conns.values()) {
                if (userId.equals(c.user)) {
                    cut.add(c);
                }
            }
        }
        for (Conn c : cut) {
            c.closeSocket();
        }
    }

    /**
     * Back to a fresh server between tests: every connection is cut (and its leaving handled), then
     * rooms, queues, agent states, kept chats, room numbers and agent passwords start over. Visitor
     * accounts stay.
     */
    public void reset() {
        List<Conn> all;
        synchronized (lock) {
            all = new ArrayList<>(conns.values());
        }
        for (Conn c : all) {
            c.closeSocket();
        }
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            synchronized (lock) {
                if (Collections.disjoint(conns.values(), all)) {
                    break;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        synchronized (lock) {
            conns.values().removeAll(all);
            agentStates.clear();
            rooms.clear();
            queues.clear();
            offline.clear();
            chatLog.clear();
            roomIds.set(10000);
            guestIds.set(0);
        }
        agentPasswords.putAll(givenPasswords);
    }

    @Override
    public void close() {
        List<Conn> all;
        synchronized (lock) {
            all = new ArrayList<>(conns.values());
        }
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        for (Conn c : all) {
            c.closeSocket();
        }
        if (connThreads != null) {
            connThreads.shutdownNow();
        }
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    // ------------------------------------------------------------------ TLS

    private static volatile boolean trusted;

    /**
     * Makes this JVM's default TLS trust (what Smack uses when the app gives it no SSL context) accept
     * the stand-in's certificate: a temporary PKCS12 trust store holding the certificates trusted so
     * far plus this one becomes javax.net.ssl.trustStore. Call before the first connection is built.
     */
    public static synchronized void trustForClients() {
        if (trusted) {
            return;
        }
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            int i = 0;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    for (X509Certificate c : ((X509TrustManager) tm).getAcceptedIssuers()) {
                        trust.setCertificateEntry("ca" + i++, c);
                    }
                }
            }
            trust.setCertificateEntry(KEY_ALIAS, loadKeyStore().getCertificate(KEY_ALIAS));
            File file = File.createTempFile("xmpp-standin-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                trust.store(out, KEYSTORE_PASSWORD);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(KEYSTORE_PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            trusted = true;
        } catch (Exception e) {
            throw new IllegalStateException("can't trust the XMPP stand-in's certificate", e);
        }
    }

    /** A trust manager that trusts only the stand-in (for test clients that set their own). */
    public static X509TrustManager clientTrustManager() {
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry(KEY_ALIAS, loadKeyStore().getCertificate(KEY_ALIAS));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stand-in's key store: the file named by the system property valvavio.xmpp.keystore, else
     * the class-path resource /xmpp-standin.p12, else stubs/servers/xmpp-standin.p12 under the
     * working directory or one of its parents.
     */
    static KeyStore loadKeyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        String path = System.getProperty("valvavio.xmpp.keystore");
        InputStream in = null;
        if (path != null) {
            in = new FileInputStream(path);
        }
        if (in == null) {
            in = XmppStandIn.class.getResourceAsStream("/" + KEYSTORE_FILE);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); in == null && dir != null;
             dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/servers/" + KEYSTORE_FILE);
            if (f.isFile()) {
                in = new FileInputStream(f);
            }
        }
        if (in == null) {
            throw new IOException(KEYSTORE_FILE + " not found");
        }
        try (InputStream stream = in) {
            ks.load(stream, KEYSTORE_PASSWORD);
        }
        return ks;
    }

    private static SSLContext serverSslContext() throws IOException {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(loadKeyStore(), KEYSTORE_PASSWORD);
            // The first provider's, as for the clients in the same JVM (Robolectric may put Conscrypt
            // first, and the JDK's server side then fails). A trust manager is given so that the
            // default one is not made (and kept) here; clients are not asked for certificates.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), new TrustManager[]{clientTrustManager()}, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    // ------------------------------------------------------------------ state

    /** A parsed address. */
    static final class Jid {
        final String local;
        final String domain;
        final String resource;

        private Jid(String local, String domain, String resource) {
            this.local = local;
            this.domain = domain;
            this.resource = resource;
        }

        static Jid parse(String s) {
            if (s == null || s.isEmpty()) {
                return null;
            }
            int slash = s.indexOf('/');
            String bare = slash >= 0 ? s.substring(0, slash) : s;
            String resource = slash >= 0 ? s.substring(slash + 1) : null;
            int at = bare.indexOf('@');
            return new Jid(at >= 0 ? bare.substring(0, at) : null, at >= 0 ? bare.substring(at + 1) : bare, resource);
        }

        boolean isWorkgroup() {
            return local != null && domain.startsWith("workgroup.");
        }

        boolean isConference() {
            return domain.startsWith("conference.");
        }

        boolean isServer() {
            return local == null && !isConference();
        }
    }

    /** The status an agent gave its workgroup. */
    private static final class AgentState {
        String workgroup;
        String show = "chat";
        int maxChats = DEFAULT_MAX_CHATS;
    }

    /** One visitor session: its multi-user room and who serves it. */
    private final class Room {
        final String id;
        final String workgroup;
        final String visitorId;
        final Integer websiteId;
        final String guestInfo;
        String topic;
        final long created = System.currentTimeMillis();
        boolean ended;
        /** Agents serving the session now. */
        final Set<String> agents = new LinkedHashSet<>();
        /** Every agent that served it. */
        final Set<String> everAgents = new LinkedHashSet<>();
        /** Occupants: connection → nickname. */
        final Map<Conn, String> occupants = new LinkedHashMap<>();
        final List<RoomMsg> history = new ArrayList<>();
        /** Messages not yet read, per agent. */
        final Map<String, Integer> unread = new HashMap<>();

        Room(String id, String workgroup, String visitorId, Integer websiteId, String guestInfo, String topic) {
            this.id = id;
            this.workgroup = workgroup;
            this.visitorId = visitorId;
            this.websiteId = websiteId;
            this.guestInfo = guestInfo;
            this.topic = topic;
        }

        String jid() {
            return id + "@" + CONFERENCE_DOMAIN;
        }

        String visitorJid() {
            return visitorId + "@" + DOMAIN;
        }
    }

    private static final class RoomMsg {
        final String id;
        final String senderBare;
        final long time;
        final boolean internal;
        final String body;
        /** The message as sent to occupants, without from and to. */
        final El stanza;

        RoomMsg(String id, String senderBare, long time, boolean internal, String body, El stanza) {
            this.id = id;
            this.senderBare = senderBare;
            this.time = time;
            this.internal = internal;
            this.body = body;
            this.stanza = stanza;
        }
    }

    private Room room(String jidOrId) {
        if (jidOrId == null) {
            return null;
        }
        Jid j = Jid.parse(jidOrId);
        return rooms.get(j.local != null ? j.local : j.domain);
    }

    private List<Conn> connsOf(String user) {
        List<Conn> list = new ArrayList<>();
        for (Conn c : conns.values()) {
            if (c.user.equals(user)) {
                list.add(c);
            }
        }
        return list;
    }

    private int activeChats(String agentId) {
        int n = 0;
        for (Room r : rooms.values()) {
            if (!r.ended && r.agents.contains(agentId)) {
                n++;
            }
        }
        return n;
    }

    private String workgroupJid(String workgroup) {
        return workgroup + "@" + WORKGROUP_DOMAIN;
    }

    private static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long parseTime(String s, long fallback) {
        if (s == null || s.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s.trim()).getTime();
            } catch (Exception e2) {
                return fallback;
            }
        }
    }

    private static String stamp(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    // ------------------------------------------------------------------ connections

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket s = serverSocket.accept();
                connThreads.execute(new Conn(s));
            } catch (IOException e) {
                return;
            } catch (Exception e) {
                // executor shut down
                return;
            }
        }
    }

    /** One client connection. */
    final class Conn implements Runnable {
        private Socket socket;
        private Writer out;
        private StandinXml.StreamReader reader;
        private final String streamId = UUID.randomUUID().toString().substring(0, 8);
        String user;
        String resource;
        String full;
        boolean agent;
        boolean available;
        private volatile boolean closed;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void send(El el) {
            send(el.toXml());
        }

        synchronized void send(String xml) {
            if (closed) {
                return;
            }
            try {
                out.write(xml);
                out.flush();
            } catch (IOException e) {
                closeSocket();
            }
        }

        void closeSocket() {
            closed = true;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private void streams(InputStream in, OutputStream os) {
            reader = new StandinXml.StreamReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            out = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
        }

        private void openStream(String features) throws IOException {
            reader.readStreamHeader();
            send("<?xml version='1.0' encoding='UTF-8'?><stream:stream xmlns='jabber:client' "
                    + "xmlns:stream='http://etherx.jabber.org/streams' id='" + streamId + "' from='" + DOMAIN
                    + "' version='1.0' xml:lang='en'><stream:features>" + features + "</stream:features>");
        }

        @Override
        public void run() {
            try {
                socket.setTcpNoDelay(true);
                streams(socket.getInputStream(), socket.getOutputStream());
                openStream("<starttls xmlns='urn:ietf:params:xml:ns:xmpp-tls'><required/></starttls>");
                El el = reader.next();
                if (el == null || !el.name.equals("starttls")) {
                    streamError("policy-violation");
                    return;
                }
                send("<proceed xmlns='urn:ietf:params:xml:ns:xmpp-tls'/>");
                SSLSocket ssl = (SSLSocket) sslContext.getSocketFactory().createSocket(socket,
                        socket.getInetAddress().getHostAddress(), socket.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                socket = ssl;
                streams(ssl.getInputStream(), ssl.getOutputStream());
                openStream("<mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><mechanism>PLAIN</mechanism>"
                        + "<mechanism>ANONYMOUS</mechanism></mechanisms>");
                while (user == null) {
                    el = reader.next();
                    if (el == null) {
                        return;
                    }
                    authenticate(el);
                }
                openStream("<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/>"
                        + "<session xmlns='urn:ietf:params:xml:ns:xmpp-session'><optional/></session>");
                while (full == null) {
                    el = reader.next();
                    if (el == null) {
                        return;
                    }
                    bind(el);
                }
                while ((el = reader.next()) != null) {
                    try {
                        synchronized (lock) {
                            onStanza(this, el);
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                send("</stream:stream>");
            } catch (Exception e) {
                // connection dropped
            } finally {
                closeSocket();
                synchronized (lock) {
                    disconnected(this);
                }
            }
        }

        private void streamError(String condition) {
            send("<stream:error><" + condition + " xmlns='urn:ietf:params:xml:ns:xmpp-streams'/></stream:error></stream:stream>");
            closeSocket();
        }

        private void authenticate(El auth) {
            String mechanism = auth.attr("mechanism");
            String local = null;
            boolean isAgent = false;
            if ("auth".equals(auth.name) && "PLAIN".equals(mechanism)) {
                String[] parts;
                try {
                    parts = new String(Base64.getDecoder().decode(auth.text().trim()), StandardCharsets.UTF_8).split("\0", -1);
                } catch (IllegalArgumentException e) {
                    parts = new String[0];
                }
                if (parts.length == 3) {
                    String name = parts[1];
                    int at = name.indexOf('@');
                    if (at >= 0) {
                        name = name.substring(0, at);
                    }
                    if (parts[2].equals(agentPasswords.get(name))) {
                        local = name;
                        isAgent = true;
                    } else if (parts[2].equals(visitorPasswords.get(name))) {
                        local = name;
                    }
                }
            } else if ("auth".equals(auth.name) && "ANONYMOUS".equals(mechanism)) {
                local = "guest" + guestIds.incrementAndGet();
            }
            if (local == null) {
                send("<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/></failure>");
                return;
            }
            user = local;
            agent = isAgent;
            send("<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
        }

        private void bind(El iq) {
            El bind = iq.child("bind");
            if (!"iq".equals(iq.name) || bind == null) {
                if ("iq".equals(iq.name)) {
                    send(error(iq, "cancel", "not-allowed", null));
                }
                return;
            }
            String res = bind.childText("resource");
            if (res == null || res.trim().isEmpty()) {
                res = UUID.randomUUID().toString().substring(0, 8);
            }
            Conn old;
            synchronized (lock) {
                old = conns.get(user + "/" + res);
                resource = res;
                full = user + "@" + DOMAIN + "/" + res;
                conns.put(user + "/" + res, this);
                knownUsers.add(user);
            }
            if (old != null) {
                old.streamError("conflict");
            }
            El reply = result(iq);
            reply.addChild("bind", "urn:ietf:params:xml:ns:xmpp-bind").addChild("jid", null).text(full);
            send(reply);
        }

        String bare() {
            return user + "@" + DOMAIN;
        }
    }

    private void disconnected(Conn c) {
        if (c.full == null) {
            return;
        }
        // A connection replaced by a newer one of the same resource is no longer in the map.
        conns.remove(c.user + "/" + c.resource, c);
        for (Room r : new ArrayList<>(rooms.values())) {
            if (r.occupants.containsKey(c)) {
                leaveRoom(r, c, null, null);
            }
        }
        if (!connsOf(c.user).isEmpty()) {
            return;
        }
        if (c.agent) {
            AgentState state = agentStates.remove(c.user);
            if (state != null) {
                broadcastAgent(c.user, state.workgroup, c.full, true);
            }
        } else {
            for (Room r : new ArrayList<>(rooms.values())) {
                if (!r.ended && r.visitorId.equals(c.user) && r.agents.isEmpty()) {
                    // A visitor that goes away while waiting leaves the queue.
                    endSession(r, null);
                }
            }
        }
    }

    // ------------------------------------------------------------------ stanzas

    private static El result(El iq) {
        El reply = new El("iq");
        reply.attr("type", "result").attr("id", iq.attr("id")).attr("from", iq.attr("to")).attr("to", iq.attr("from"));
        return reply;
    }

    private static El error(El stanza, String type, String condition, String text) {
        El reply = new El(stanza.name);
        reply.attr("type", "error").attr("id", stanza.attr("id")).attr("from", stanza.attr("to"))
                .attr("to", stanza.attr("from"));
        El error = reply.addChild("error", null).attr("type", type);
        error.addChild(condition, STANZAS);
        if (text != null) {
            error.addChild("text", STANZAS).attr("xml:lang", "en").text(text);
        }
        return reply;
    }

    private void onStanza(Conn c, El st) {
        st.attr("from", c.full);
        switch (st.name) {
            case "iq":
                onIq(c, st);
                break;
            case "message":
                onMessage(c, st);
                break;
            case "presence":
                onPresence(c, st);
                break;
            default:
                // stream-level elements (stream management is not offered): ignored
                break;
        }
    }

    private static El payload(El iq) {
        List<El> elements = iq.elements();
        return elements.isEmpty() ? null : elements.get(0);
    }

    private void onIq(Conn c, El iq) {
        String type = iq.attr("type");
        Jid to = Jid.parse(iq.attr("to"));
        if ("result".equals(type) || "error".equals(type)) {
            if (to != null && to.local != null && !to.isConference() && !to.isWorkgroup()) {
                Conn target = conns.get(to.local + "/" + to.resource);
                if (target != null) {
                    target.send(iq);
                }
            }
            return;
        }
        El q = payload(iq);
        if (q == null) {
            c.send(error(iq, "modify", "bad-request", null));
        } else if (to == null || to.isServer()) {
            serverIq(c, iq, q);
        } else if (to.isWorkgroup()) {
            workgroupIq(c, iq, q, to);
        } else if (to.isConference()) {
            conferenceIq(c, iq, q, to);
        } else {
            Conn target = to.resource == null ? null : conns.get(to.local + "/" + to.resource);
            if (target != null) {
                target.send(iq);
            } else {
                c.send(error(iq, "cancel", "service-unavailable", null));
            }
        }
    }

    private void serverIq(Conn c, El iq, El q) {
        String ns = q.ns;
        // The roster is always empty, and a roster set only gets a result: nothing is stored and
        // no roster push is sent. An RFC 6121 server keeps the item and pushes it to the user's
        // resources.
        if (PING.equals(ns) || "urn:ietf:params:xml:ns:xmpp-session".equals(ns)) {
            c.send(result(iq));
        } else if ("jabber:iq:roster".equals(ns)) {
            El reply = result(iq);
            if ("get".equals(iq.attr("type"))) {
                reply.addChild("query", "jabber:iq:roster");
            }
            c.send(reply);
        } else if (DISCO_INFO.equals(ns) && "get".equals(iq.attr("type"))) {
            El reply = result(iq);
            El query = reply.addChild("query", DISCO_INFO);
            query.addChild("identity", null).attr("category", "server").attr("type", "im").attr("name", "xmpp stand-in");
            query.addChild("feature", null).attr("var", DISCO_INFO);
            query.addChild("feature", null).attr("var", PING);
            c.send(reply);
        } else if (DISCO_ITEMS.equals(ns) && "get".equals(iq.attr("type"))) {
            // Server disco#items is always empty, so a client can't find the conference or
            // workgroup domains by XEP-0030 discovery, as it could on a server that lists its
            // hosted services.
            El reply = result(iq);
            reply.addChild("query", DISCO_ITEMS);
            c.send(reply);
        } else {
            c.send(error(iq, "cancel", "service-unavailable", null));
        }
    }

    private void conferenceIq(Conn c, El iq, El q, Jid to) {
        if (DISCO_INFO.equals(q.ns) && "get".equals(iq.attr("type")) && to.resource == null) {
            Room r = to.local == null ? null : rooms.get(to.local);
            if (to.local != null && r == null) {
                c.send(error(iq, "cancel", "item-not-found", null));
                return;
            }
            El reply = result(iq);
            El query = reply.addChild("query", DISCO_INFO);
            query.addChild("identity", null).attr("category", "conference").attr("type", "text")
                    .attr("name", r == null ? "rooms" : r.id);
            query.addChild("feature", null).attr("var", MUC);
            if (r != null) {
                query.addChild("feature", null).attr("var", "muc_nonanonymous");
            }
            c.send(reply);
        } else if (DISCO_ITEMS.equals(q.ns) && "get".equals(iq.attr("type"))) {
            El reply = result(iq);
            reply.addChild("query", DISCO_ITEMS);
            c.send(reply);
        } else if (PING.equals(q.ns)) {
            c.send(result(iq));
        } else {
            c.send(error(iq, "cancel", "service-unavailable", null));
        }
    }

    // ------------------------------------------------------------------ workgroup API

    private void workgroupIq(Conn c, El iq, El q, Jid to) {
        String wg = to.local;
        if (DISCO_INFO.equals(q.ns)) {
            El reply = result(iq);
            El query = reply.addChild("query", DISCO_INFO);
            query.addChild("identity", null).attr("category", "collaboration").attr("type", "workgroup");
            query.addChild("feature", null).attr("var", WG);
            c.send(reply);
            return;
        }
        if (PING.equals(q.ns)) {
            c.send(result(iq));
            return;
        }
        if (!WG.equals(q.ns)) {
            c.send(error(iq, "cancel", "service-unavailable", null));
            return;
        }
        if (q.name.equals("join-queue")) {
            joinQueue(c, iq, q, wg);
            return;
        }
        String function = q.attr("function");
        if (!q.name.equals("api") || function == null) {
            c.send(error(iq, "modify", "bad-request", null));
            return;
        }
        if (!c.agent) {
            c.send(error(iq, "auth", "forbidden", "only agents use the workgroup API"));
            return;
        }
        switch (function) {
            case "get_agent_status":
                c.send(listReply(iq, Collections.emptyList(), false, wg));
                break;
            case "get_chatting_rooms": {
                List<Room> list = new ArrayList<>();
                for (Room r : rooms.values()) {
                    if (!r.ended && r.agents.contains(c.user)) {
                        list.add(r);
                    }
                }
                El reply = listReply(iq, list, true, wg);
                c.send(reply);
                break;
            }
            case "get_joined_rooms":
                joinedRooms(c, iq, q);
                break;
            case "get_room_history":
                roomHistory(c, iq, q);
                break;
            case "get_room_subject":
                roomSubject(c, iq, q);
                break;
            case "get_room_member":
                roomMembers(c, iq, q);
                break;
            case "deliver_message": {
                Room r = room(q.attr("room"));
                if (r == null) {
                    c.send(error(iq, "cancel", "item-not-found", null));
                } else {
                    r.unread.put(c.user, 0);
                    c.send(result(iq));
                }
                break;
            }
            case "revoke_message":
                revoke(c, iq, q);
                break;
            case "kickoff_room_member":
                kickoff(c, iq, q);
                break;
            case "close_chat_room":
                closeRoom(c, iq, q);
                break;
            case "get_monitor_chatting_rooms":
                monitorRooms(c, iq, wg);
                break;
            case "transfer_user_to_agent":
                addAgent(c, iq, q, true);
                break;
            case "invite_agent":
                addAgent(c, iq, q, false);
                break;
            default:
                c.send(error(iq, "cancel", "feature-not-implemented", function));
                break;
        }
    }

    /**
     * A {@code <query xmlns="jabber:client">} reply as IQSessionListProvider reads it: room items
     * (with guest-info), the rooms' recent messages when withHistory, then the workgroup's online
     * agents as presences. No text inside a child, and one space after every child's end tag.
     */
    private El listReply(El iq, List<Room> list, boolean withHistory, String wg) {
        El reply = result(iq);
        El query = reply.addChild("query", StandinXml.CLIENT_NS);
        String agentId = Jid.parse(iq.attr("from")).local;
        for (Room r : list) {
            query.add(roomItem(r, agentId)).text(" ");
        }
        if (withHistory) {
            for (Room r : list) {
                int from = Math.max(0, r.history.size() - LIST_HISTORY);
                for (RoomMsg m : r.history.subList(from, r.history.size())) {
                    query.add(historyMessage(r, m)).text(" ");
                }
            }
        }
        if (wg != null) {
            for (Map.Entry<String, AgentState> e : agentStates.entrySet()) {
                if (wg.equals(e.getValue().workgroup)) {
                    El presence = new El("presence").attr("from", e.getKey() + "@" + DOMAIN);
                    presence.add(agentStatus(e.getKey(), e.getValue()));
                    query.add(presence).text(" ");
                }
            }
        }
        return reply;
    }

    /**
     * Supervisor monitoring (get_monitor_chatting_rooms): every other agent announced to the
     * workgroup, with the sessions it serves and each one's last message, as
     * {@code <agents xmlns="valvavio.agent.monitor"><agent jid realName online><item jid user
     * create_time><guest-info/><last-message><body/><time/></last-message></item></agent></agents>}.
     */
    private void monitorRooms(Conn c, El iq, String wg) {
        El reply = result(iq);
        El agents = reply.addChild("agents", "valvavio.agent.monitor");
        for (Map.Entry<String, AgentState> e : agentStates.entrySet()) {
            String agentId = e.getKey();
            if (agentId.equals(c.user) || !wg.equals(e.getValue().workgroup)) {
                continue;
            }
            El agent = agents.addChild("agent", null).attr("jid", agentId + "@" + DOMAIN)
                    .attr("realName", agentNames.getOrDefault(agentId, agentId))
                    .attr("online", String.valueOf(!connsOf(agentId).isEmpty()));
            for (Room r : rooms.values()) {
                if (r.ended || !r.agents.contains(agentId)) {
                    continue;
                }
                El item = agent.addChild("item", null).attr("jid", r.jid()).attr("user", r.visitorJid())
                        .attr("create_time", formatDate(r.created));
                if (r.guestInfo != null) {
                    item.addChild("guest-info", null).text(StandinXml.jsonSafe(r.guestInfo));
                }
                if (!r.history.isEmpty()) {
                    RoomMsg m = r.history.get(r.history.size() - 1);
                    El last = item.addChild("last-message", null);
                    last.addChild("body", null).text(StandinXml.jsonSafe(m.body));
                    last.addChild("time", null).text(String.valueOf(m.time));
                }
            }
        }
        c.send(reply);
    }

    private El roomItem(Room r, String agentId) {
        El item = new El("item");
        item.attr("jid", r.jid()).attr("user", r.visitorJid()).attr("create_time", formatDate(r.created));
        Integer unread = r.unread.get(agentId);
        item.attr("undelivers", unread == null ? 0 : unread);
        if (r.guestInfo != null) {
            item.addChild("guest-info", null).text(StandinXml.jsonSafe(r.guestInfo));
        }
        long last = r.history.isEmpty() ? r.created : r.history.get(r.history.size() - 1).time;
        item.addChild("history", null).attr("time", formatDate(last));
        return item;
    }

    private static El historyMessage(Room r, RoomMsg m) {
        El message = new El("message").attr("id", m.id).attr("from", r.jid()).attr("time", m.time);
        message.addChild("body", null).text(StandinXml.jsonSafe(m.body));
        return message;
    }

    private El agentStatus(String agentId, AgentState s) {
        El status = new El("agent-status", WG);
        status.addChild("show", null).text(s.show);
        status.addChild("max-chats", null).text(String.valueOf(s.maxChats));
        status.addChild("current-chats", null).text(String.valueOf(activeChats(agentId)));
        return status;
    }

    private void joinedRooms(Conn c, El iq, El q) {
        long start = parseTime(q.attr("start"), 0);
        long end = parseTime(q.attr("end"), Long.MAX_VALUE);
        int pageSize = (int) Math.max(1, parseTime(q.attr("pageSize"), 50));
        int pageIndex = (int) Math.max(1, parseTime(q.attr("pageIndex"), 1));
        List<Room> all = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.everAgents.contains(c.user) && r.created >= start && r.created <= end) {
                all.add(0, r);
            }
        }
        int from = Math.min(all.size(), (pageIndex - 1) * pageSize);
        c.send(listReply(iq, all.subList(from, Math.min(all.size(), from + pageSize)), false, null));
    }

    private void roomHistory(Conn c, El iq, El q) {
        Room r = room(q.attr("room"));
        if (r == null) {
            c.send(error(iq, "cancel", "item-not-found", null));
            return;
        }
        long before = parseTime(q.attr("before"), Long.MAX_VALUE);
        int count = (int) Math.max(1, parseTime(q.attr("count"), 20));
        List<RoomMsg> earlier = new ArrayList<>();
        for (RoomMsg m : r.history) {
            if (m.time < before) {
                earlier.add(m);
            }
        }
        El reply = result(iq);
        El query = reply.addChild("query", StandinXml.CLIENT_NS);
        for (RoomMsg m : earlier.subList(Math.max(0, earlier.size() - count), earlier.size())) {
            query.add(historyMessage(r, m)).text(" ");
        }
        c.send(reply);
    }

    /** The subject as IQRoomThemeProvider reads it: a message whose body is RoomThemeBean JSON. */
    private void roomSubject(Conn c, El iq, El q) {
        Room r = room(q.attr("jid"));
        if (r == null) {
            c.send(error(iq, "cancel", "item-not-found", null));
            return;
        }
        String city = null;
        if (r.guestInfo != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"cityRegion\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"")
                    .matcher(r.guestInfo);
            if (m.find()) {
                city = m.group(1);
            }
        }
        El reply = result(iq);
        reply.addChild("message", StandinXml.CLIENT_NS).addChild("body", null)
                .text("{\"cityRegion\":" + (city == null ? "null" : "\"" + StandinXml.jsonSafe(city) + "\"") + "}");
        c.send(reply);
    }

    /** The occupants as IQRoomMemberProvider reads them: item text = real JID. Compact XML. */
    private void roomMembers(Conn c, El iq, El q) {
        Room r = room(q.attr("room"));
        if (r == null) {
            c.send(error(iq, "cancel", "item-not-found", null));
            return;
        }
        El reply = result(iq);
        El query = reply.addChild("query", ROOM_MEMBER);
        for (Map.Entry<Conn, String> e : r.occupants.entrySet()) {
            Conn o = e.getKey();
            String name = o.agent ? agentNames.getOrDefault(o.user, e.getValue()) : e.getValue();
            query.addChild("item", null).attr("role", o.agent ? "agent" : "visitor").attr("nickname", name)
                    .attr("anonymous", "false").text(o.full);
        }
        c.send(reply);
    }

    private void revoke(Conn c, El iq, El q) {
        Room r = room(q.attr("room"));
        String id = q.attr("id");
        RoomMsg found = null;
        if (r != null) {
            for (RoomMsg m : r.history) {
                if (m.id.equals(id)) {
                    found = m;
                }
            }
        }
        if (found == null) {
            c.send(error(iq, "cancel", "item-not-found", null));
            return;
        }
        if (!found.senderBare.equals(c.bare())) {
            c.send(error(iq, "auth", "forbidden", "only the sender recalls a message"));
            return;
        }
        r.history.remove(found);
        if (archive != null) {
            archive.get().forgetRoomMessage(r.id, id);
        }
        for (Conn o : r.occupants.keySet()) {
            if (o != c && (o.agent || !found.internal)) {
                El notice = new El("message").attr("from", iq.attr("to")).attr("to", o.full)
                        .attr("id", UUID.randomUUID().toString());
                notice.addChild("api", WG).attr("function", "revoke_message").attr("room", r.jid()).attr("id", id);
                o.send(notice);
            }
        }
        c.send(result(iq));
    }

    /** The asking agent leaves the session; the session ends when no agent is left. */
    private void kickoff(Conn c, El iq, El q) {
        Room r = room(q.attr("jid"));
        if (r == null) {
            c.send(error(iq, "cancel", "item-not-found", null));
            return;
        }
        if (!r.ended && r.agents.remove(c.user)) {
            kickUser(r, c.user, "对话已结束");
            if (r.agents.isEmpty()) {
                endSession(r, "对话已结束");
            }
            agentChanged(c.user);
            assignWaiting(r.workgroup);
        }
        c.send(result(iq));
    }

    /** Closes the room (e.g. after blacklisting the visitor): everyone leaves, the session ends. */
    private void closeRoom(Conn c, El iq, El q) {
        Room r = room(q.attr("jid"));
        if (r == null) {
            c.send(error(iq, "cancel", "item-not-found", null));
            return;
        }
        if (!r.ended) {
            List<String> served = new ArrayList<>(r.agents);
            r.agents.clear();
            for (String agent : served) {
                kickUser(r, agent, "会话已关闭");
            }
            endSession(r, "会话已关闭");
            for (String agent : served) {
                agentChanged(agent);
            }
            assignWaiting(r.workgroup);
        }
        c.send(result(iq));
    }

    /** Transfer (the asking agent hands the session over) or invitation (it stays). */
    private void addAgent(Conn c, El iq, El q, boolean transfer) {
        Room r = room(q.attr("room"));
        if (r == null || r.ended) {
            c.send(error(iq, "cancel", "item-not-found", "会话已结束"));
            return;
        }
        String target = q.attr("agent");
        if (target == null || target.isEmpty()) {
            target = pickAgent(r.workgroup, c.user);
            if (target == null) {
                c.send(error(iq, "wait", "service-unavailable", "没有可接待的坐席"));
                return;
            }
        }
        if (!agentPasswords.containsKey(target)) {
            c.send(error(iq, "cancel", "item-not-found", "坐席不存在"));
            return;
        }
        if (target.equals(c.user)) {
            c.send(error(iq, "modify", "bad-request", "不能转给自己"));
            return;
        }
        if (connsOf(target).isEmpty()) {
            c.send(error(iq, "wait", "service-unavailable", "坐席不在线"));
            return;
        }
        if (!r.agents.contains(target)) {
            r.agents.add(target);
            r.everAgents.add(target);
            invite(r, target, c.bare());
        }
        if (transfer && r.agents.remove(c.user)) {
            kickUser(r, c.user, "会话已转接");
            agentChanged(c.user);
        }
        agentChanged(target);
        El reply = result(iq);
        scheduler.schedule(() -> c.send(reply), SLOW_REPLY_MS, TimeUnit.MILLISECONDS);
    }

    // ------------------------------------------------------------------ sessions and queue

    /** A visitor asks for a session: a room is made and queued, then handed out if an agent is free. */
    private void joinQueue(Conn c, El iq, El q, String wg) {
        Room r = null;
        for (Room existing : rooms.values()) {
            if (!existing.ended && existing.visitorId.equals(c.user) && existing.workgroup.equals(wg)) {
                r = existing;
            }
        }
        if (r == null) {
            Integer websiteId = null;
            try {
                websiteId = q.attr("websiteId") == null ? null : Integer.valueOf(q.attr("websiteId"));
            } catch (NumberFormatException ignored) {
            }
            String guestInfo = q.childText("guest-info");
            r = new Room(String.valueOf(roomIds.incrementAndGet()), wg, c.user, websiteId,
                    guestInfo == null || guestInfo.trim().isEmpty() ? null : guestInfo.trim(), q.childText("topic"));
            rooms.put(r.id, r);
            queues.computeIfAbsent(wg, k -> new ArrayList<>()).add(r);
        }
        El reply = result(iq);
        reply.addChild("join-queue", WG).attr("room", r.jid());
        c.send(reply);
        // Rooms are handed to agents here by a room invitation straight away. No offer is sent
        // that the agent could accept or decline, which is how the XEP-0142 workgroup protocol
        // assigns a user.
        if (!assignWaiting(wg)) {
            broadcastQueue(wg);
        }
    }

    /** An online agent of the workgroup with status "chat" and room for one more chat, the least busy. */
    private String pickAgent(String wg, String except) {
        String best = null;
        int bestLoad = Integer.MAX_VALUE;
        for (Map.Entry<String, AgentState> e : agentStates.entrySet()) {
            AgentState s = e.getValue();
            String id = e.getKey();
            if (!wg.equals(s.workgroup) || !"chat".equals(s.show) || id.equals(except) || connsOf(id).isEmpty()) {
                continue;
            }
            int load = activeChats(id);
            if (load < s.maxChats && load < bestLoad) {
                best = id;
                bestLoad = load;
            }
        }
        return best;
    }

    /** Hands waiting visitors to free agents; true when the queue changed (and was announced). */
    private boolean assignWaiting(String wg) {
        List<Room> queue = queues.get(wg);
        boolean changed = false;
        while (queue != null && !queue.isEmpty()) {
            String agent = pickAgent(wg, null);
            if (agent == null) {
                break;
            }
            Room r = queue.remove(0);
            r.agents.add(agent);
            r.everAgents.add(agent);
            invite(r, agent, workgroupJid(wg));
            agentChanged(agent);
            changed = true;
        }
        if (changed) {
            broadcastQueue(wg);
        }
        return changed;
    }

    /** The mediated room invitation that tells an agent about a session (see XmppChatListener). */
    private void invite(Room r, String agent, String inviter) {
        r.unread.putIfAbsent(agent, 0);
        for (Conn a : connsOf(agent)) {
            El message = new El("message").attr("from", r.jid()).attr("to", a.full).attr("id", UUID.randomUUID().toString());
            El invite = message.addChild("x", MUC_USER).addChild("invite", null).attr("from", inviter);
            if (r.topic != null && !r.topic.isEmpty()) {
                invite.addChild("reason", null).text(r.topic);
            }
            El item = message.addChild("item", WG).attr("user", r.visitorJid()).attr("create_time", formatDate(r.created))
                    .attr("websiteId", r.websiteId);
            if (r.guestInfo != null) {
                item.addChild("guest-info", null).text(StandinXml.jsonSafe(r.guestInfo));
            }
            a.send(message);
        }
    }

    /** Ends a session: the visitor is sent out of the room and the room takes no more messages. */
    private void endSession(Room r, String reason) {
        r.ended = true;
        List<Room> queue = queues.get(r.workgroup);
        if (queue != null && queue.remove(r)) {
            broadcastQueue(r.workgroup);
        }
        for (Conn o : new ArrayList<>(r.occupants.keySet())) {
            leaveRoom(r, o, "307", reason);
        }
    }

    /** Sends every connection of a user out of the room (status 307). */
    private void kickUser(Room r, String user, String reason) {
        for (Conn o : new ArrayList<>(r.occupants.keySet())) {
            if (o.user.equals(user)) {
                leaveRoom(r, o, "307", reason);
            }
        }
    }

    /** Tells the agent's workgroup its new status (current chats changed). */
    private void agentChanged(String agent) {
        AgentState s = agentStates.get(agent);
        if (s != null) {
            List<Conn> list = connsOf(agent);
            broadcastAgent(agent, s.workgroup, list.isEmpty() ? agent + "@" + DOMAIN : list.get(0).full, false);
        }
    }

    /** The agent's status (or its going offline) to every agent of the workgroup, itself included. */
    private void broadcastAgent(String agent, String wg, String from, boolean unavailable) {
        AgentState s = agentStates.get(agent);
        for (Conn c : conns.values()) {
            AgentState other = agentStates.get(c.user);
            if (!c.agent || other == null || !other.workgroup.equals(wg)) {
                continue;
            }
            El presence = new El("presence").attr("from", from).attr("to", c.full);
            if (unavailable || s == null) {
                presence.attr("type", "unavailable");
            } else {
                if (!"chat".equals(s.show)) {
                    presence.addChild("show", null).text(s.show);
                }
                presence.add(agentStatus(agent, s));
            }
            c.send(presence);
        }
    }

    private El queuePresence(String wg, String to) {
        El presence = new El("presence").attr("from", workgroupJid(wg) + "/" + QUEUE).attr("to", to);
        El details = presence.addChild("notify-queue-details", WG);
        List<Room> queue = queues.getOrDefault(wg, Collections.emptyList());
        long now = System.currentTimeMillis();
        for (int i = 0; i < queue.size(); i++) {
            Room r = queue.get(i);
            El user = details.addChild("user", null).attr("jid", r.visitorJid());
            user.addChild("position", null).text(String.valueOf(i));
            user.addChild("time", null).text(String.valueOf((now - r.created) / 1000));
            user.addChild("join-time", null).text(formatDate(r.created));
            if (r.guestInfo != null) {
                user.addChild("guest-info", null).text(StandinXml.jsonSafe(r.guestInfo));
            }
        }
        return presence;
    }

    private void broadcastQueue(String wg) {
        for (Conn c : conns.values()) {
            AgentState s = agentStates.get(c.user);
            if (c.agent && s != null && wg.equals(s.workgroup)) {
                c.send(queuePresence(wg, c.full));
            }
        }
    }

    // ------------------------------------------------------------------ presence

    private void onPresence(Conn c, El p) {
        Jid to = Jid.parse(p.attr("to"));
        String type = p.attr("type");
        if (to == null) {
            // Initial presence is neither sent to contacts nor followed by probes, unlike under
            // RFC 6121. Here it only marks the connection available for bare-address messages and
            // delivers any agent chats kept while the agent was offline.
            if (type == null) {
                if (!c.available) {
                    c.available = true;
                    List<El> kept = offline.remove(c.user);
                    if (kept != null) {
                        for (El m : kept) {
                            m.attr("to", c.full);
                            c.send(m);
                        }
                    }
                }
            } else if ("unavailable".equals(type)) {
                c.available = false;
                for (Room r : new ArrayList<>(rooms.values())) {
                    if (r.occupants.containsKey(c)) {
                        leaveRoom(r, c, null, null);
                    }
                }
                if (c.agent && connsOf(c.user).size() == 1) {
                    AgentState s = agentStates.remove(c.user);
                    if (s != null) {
                        broadcastAgent(c.user, s.workgroup, c.full, true);
                    }
                }
            }
        } else if (to.isConference() && to.local != null && to.resource != null) {
            Room r = rooms.get(to.local);
            if ("unavailable".equals(type)) {
                if (r != null && r.occupants.containsKey(c)) {
                    leaveRoom(r, c, null, null);
                }
            } else if (type == null) {
                joinRoom(c, p, r, to);
            }
        } else if (to.isWorkgroup()) {
            if (c.agent) {
                agentPresence(c, p, to.local, type);
            }
        } else if (to.local != null && !to.isConference()) {
            // Presence sent to a user, subscription requests included, is copied to all of that
            // user's connections unchanged. No subscription state is kept or answered here,
            // whereas an RFC 6121 server tracks subscriptions itself.
            for (Conn target : connsOf(to.local)) {
                El copy = p.copy();
                copy.attr("to", target.full);
                target.send(copy);
            }
        }
    }

    /** An agent's directed presence to its workgroup: status, chat limit, or leaving. */
    private void agentPresence(Conn c, El p, String wg, String type) {
        if ("unavailable".equals(type)) {
            AgentState s = agentStates.remove(c.user);
            if (s != null) {
                broadcastAgent(c.user, s.workgroup, c.full, true);
            }
            return;
        }
        if (type != null) {
            return;
        }
        AgentState s = agentStates.computeIfAbsent(c.user, k -> new AgentState());
        s.workgroup = wg;
        String show = p.childText("show");
        s.show = show == null || show.trim().isEmpty() ? "chat" : show.trim();
        El status = p.child("agent-status", WG);
        if (status != null) {
            String max = status.childText("max-chats");
            try {
                s.maxChats = max == null ? DEFAULT_MAX_CHATS : Integer.parseInt(max.trim());
            } catch (NumberFormatException e) {
                s.maxChats = DEFAULT_MAX_CHATS;
            }
        }
        broadcastAgent(c.user, wg, c.full, false);
        c.send(queuePresence(wg, c.full));
        assignWaiting(wg);
    }

    private El occupantPresence(Room r, Conn occupant, String nick, String to, boolean unavailable, String... codes) {
        El presence = new El("presence").attr("from", r.jid() + "/" + nick).attr("to", to);
        if (unavailable) {
            presence.attr("type", "unavailable");
        }
        El x = presence.addChild("x", MUC_USER);
        x.addChild("item", null).attr("affiliation", unavailable ? "none" : occupant.agent ? "owner" : "member")
                .attr("role", unavailable ? "none" : occupant.agent ? "moderator" : "participant")
                .attr("jid", occupant.full);
        for (String code : codes) {
            x.addChild("status", null).attr("code", code);
        }
        return presence;
    }

    private void joinRoom(Conn c, El p, Room r, Jid to) {
        String nick = to.resource;
        // Joining a room that does not exist gives item-not-found: rooms come only from
        // join-queue. XEP-0045 describes a service creating the room on its first join.
        if (r == null || r.ended) {
            sendPresenceError(c, p, "cancel", "item-not-found");
            return;
        }
        if (!c.agent && !c.user.equals(r.visitorId)) {
            sendPresenceError(c, p, "auth", "forbidden");
            return;
        }
        for (Map.Entry<Conn, String> e : r.occupants.entrySet()) {
            if (e.getValue().equals(nick) && !e.getKey().user.equals(c.user)) {
                sendPresenceError(c, p, "cancel", "conflict");
                return;
            }
        }
        boolean rejoin = r.occupants.containsKey(c);
        r.occupants.put(c, nick);
        if (!rejoin) {
            for (Map.Entry<Conn, String> e : r.occupants.entrySet()) {
                if (e.getKey() != c) {
                    c.send(occupantPresence(r, e.getKey(), e.getValue(), c.full, false));
                    e.getKey().send(occupantPresence(r, c, nick, e.getKey().full, false));
                }
            }
        }
        El self = occupantPresence(r, c, nick, c.full, false, "100", "110");
        self.attr("id", p.attr("id"));
        c.send(self);
        if (rejoin) {
            return;
        }
        El history = null;
        El x = p.child("x", MUC);
        if (x != null) {
            history = x.child("history");
        }
        int max = DEFAULT_HISTORY;
        long since = 0;
        // Of the XEP-0045 history limits, only maxstanzas and seconds are read. maxchars and since
        // are ignored, so a client that limits by those gets the full default selection.
        if (history != null) {
            max = (int) parseTime(history.attr("maxstanzas"), Integer.MAX_VALUE);
            if (history.attr("seconds") != null) {
                since = System.currentTimeMillis() - 1000 * parseTime(history.attr("seconds"), 0);
            }
        }
        List<RoomMsg> shown = new ArrayList<>();
        for (RoomMsg m : r.history) {
            if (m.time >= since && (c.agent || !m.internal)) {
                shown.add(m);
            }
        }
        for (RoomMsg m : shown.subList(Math.max(0, shown.size() - Math.max(0, max)), shown.size())) {
            El copy = m.stanza.copy();
            copy.attr("to", c.full);
            copy.addChild("delay", DELAY).attr("from", r.jid()).attr("stamp", stamp(m.time));
            c.send(copy);
        }
        // A subject message is sent only when the room has a topic. XEP-0045 has the room send one
        // after the history on every join, with an empty subject when none is set.
        if (r.topic != null && !r.topic.isEmpty()) {
            El subject = new El("message").attr("type", "groupchat").attr("from", r.jid()).attr("to", c.full)
                    .attr("id", UUID.randomUUID().toString());
            subject.addChild("subject", null).text(r.topic);
            c.send(subject);
        }
    }

    /** A join refused: the error comes from the room address that was asked for. */
    private void sendPresenceError(Conn c, El p, String type, String condition) {
        c.send(error(p, type, condition, null));
    }

    /** An occupant leaves (code null) or is sent out (e.g. 307 with a reason). */
    private void leaveRoom(Room r, Conn c, String code, String reason) {
        String nick = r.occupants.remove(c);
        if (nick == null) {
            return;
        }
        for (Conn o : r.occupants.keySet()) {
            El presence = code == null ? occupantPresence(r, c, nick, o.full, true)
                    : occupantPresence(r, c, nick, o.full, true, code);
            addReason(presence, reason);
            o.send(presence);
        }
        El self = code == null ? occupantPresence(r, c, nick, c.full, true, "110")
                : occupantPresence(r, c, nick, c.full, true, "110", code);
        addReason(self, reason);
        c.send(self);
    }

    private static void addReason(El presence, String reason) {
        if (reason != null) {
            presence.child("x", MUC_USER).child("item").addChild("reason", null).text(reason);
        }
    }

    // ------------------------------------------------------------------ messages

    private void onMessage(Conn c, El m) {
        Jid to = Jid.parse(m.attr("to"));
        if (to == null || to.isServer() || to.isWorkgroup()) {
            return;
        }
        if (to.isConference()) {
            Room r = to.local == null ? null : rooms.get(to.local);
            if (r == null) {
                if (!"error".equals(m.attr("type"))) {
                    c.send(error(m, "cancel", "item-not-found", null));
                }
            } else if (to.resource == null) {
                if ("groupchat".equals(m.attr("type"))) {
                    roomMessage(c, m, r);
                }
            } else {
                privateMessage(c, m, r, to.resource);
            }
            return;
        }
        userMessage(c, m, to);
    }

    private void roomMessage(Conn c, El m, Room r) {
        // The room's assigned agents and its visitor may post without being occupants. An XEP-0045
        // room, unless configured otherwise, refuses groupchat messages from non-occupants with
        // not-acceptable.
        boolean allowed = r.occupants.containsKey(c) || r.agents.contains(c.user) || c.user.equals(r.visitorId);
        if (r.ended || !allowed) {
            c.send(error(m, "cancel", r.ended ? "item-not-found" : "not-acceptable", r.ended ? "会话已结束" : null));
            return;
        }
        String nick = r.occupants.containsKey(c) ? r.occupants.get(c) : c.user;
        String body = m.childText("body");
        String subject = m.childText("subject");
        long now = System.currentTimeMillis();
        El internalEl = m.child("internal", INTERNAL);
        boolean internal = internalEl != null && "true".equalsIgnoreCase(internalEl.text().trim());
        El out = m.copy();
        out.attrs.remove("to");
        out.attr("from", r.jid() + "/" + nick);
        out.attr("type", "groupchat");
        if (out.attr("id") == null) {
            out.attr("id", UUID.randomUUID().toString());
        }
        out.remove("addresses", ADDRESS);
        out.remove("time", TIME);
        out.addChild("addresses", ADDRESS).addChild("address", null).attr("type", "ofrom").attr("jid", c.bare());
        out.addChild("time", TIME).text(String.valueOf(now));
        if (body == null && subject != null) {
            r.topic = subject;
        }
        if (body != null) {
            r.history.add(new RoomMsg(out.attr("id"), c.bare(), now, internal, body, out));
            if (archive != null) {
                archive.get().archiveRoomMessage(r.id, out.attr("id"), c.agent, now, out.toXml());
            }
            for (String agent : r.agents) {
                if (!agent.equals(c.user)) {
                    r.unread.merge(agent, 1, Integer::sum);
                }
            }
        }
        for (Conn o : r.occupants.keySet()) {
            if (internal && !o.agent) {
                continue;
            }
            El copy = out.copy();
            copy.attr("to", o.full);
            o.send(copy);
        }
    }

    /** A message to one occupant (e.g. a delivery receipt), passed on as from the sender's nickname. */
    private void privateMessage(Conn c, El m, Room r, String nick) {
        String senderNick = r.occupants.containsKey(c) ? r.occupants.get(c) : c.user;
        boolean sent = false;
        for (Map.Entry<Conn, String> e : r.occupants.entrySet()) {
            if (e.getValue().equals(nick)) {
                El copy = m.copy();
                copy.attr("from", r.jid() + "/" + senderNick).attr("to", e.getKey().full);
                e.getKey().send(copy);
                sent = true;
            }
        }
        if (!sent && m.child("body") != null && !"error".equals(m.attr("type"))) {
            c.send(error(m, "cancel", "item-not-found", null));
        }
    }

    /** A message to a user (colleague chat and the like), stamped with the server time. */
    private void userMessage(Conn c, El m, Jid to) {
        El out = m.copy();
        boolean hasBody = m.child("body") != null;
        if (hasBody && m.child("time", TIME) == null) {
            out.addChild("time", TIME).text(String.valueOf(System.currentTimeMillis()));
        }
        if (out.attr("id") == null) {
            out.attr("id", UUID.randomUUID().toString());
        }
        List<Conn> targets = new ArrayList<>();
        Conn exact = to.resource == null ? null : conns.get(to.local + "/" + to.resource);
        if (exact != null) {
            targets.add(exact);
        } else {
            // Without a connected exact resource, the message goes to every connection that has
            // sent initial presence. Resource priority is not considered, whereas RFC 6121 uses it
            // to choose among resources.
            for (Conn t : connsOf(to.local)) {
                if (t.available) {
                    targets.add(t);
                }
            }
        }
        boolean agentChat = hasBody && c.agent && agentPasswords.containsKey(to.local);
        if (agentChat) {
            El logged = out.copy();
            logged.attr("to", to.local + "@" + DOMAIN);
            chatLog.add(logged);
            if (archive != null) {
                archive.get().archiveColleagueMessage(c.user, to.local,
                        parseTime(out.childText("time"), System.currentTimeMillis()), logged.toXml());
            }
        }
        if (targets.isEmpty()) {
            // Only agent-to-agent chats with a body are kept for a user who is offline. Other
            // messages to a known user with no available connection are dropped without an error,
            // where a server with XEP-0160 offline storage would keep them.
            if (agentChat) {
                El kept = out.copy();
                kept.addChild("delay", DELAY).attr("from", DOMAIN).attr("stamp", stamp(System.currentTimeMillis()));
                offline.computeIfAbsent(to.local, k -> new ArrayList<>()).add(kept);
            } else if (hasBody && !agentPasswords.containsKey(to.local) && !knownUsers.contains(to.local)) {
                c.send(error(m, "cancel", "item-not-found", null));
            }
            return;
        }
        for (Conn t : targets) {
            El copy = out.copy();
            copy.attr("to", t.full);
            t.send(copy);
        }
    }

    /** The port and the rooms with their agents, for logs. */
    @Override
    public String toString() {
        synchronized (lock) {
            StringBuilder sb = new StringBuilder("XmppStandIn[").append(serverSocket == null ? "-" : getPort());
            for (Room r : rooms.values()) {
                sb.append(' ').append(r.id).append(r.ended ? "(ended)" : "").append(r.agents);
            }
            return sb.append(']').toString();
        }
    }
}
