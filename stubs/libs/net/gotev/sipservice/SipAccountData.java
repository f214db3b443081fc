package net.gotev.sipservice;

/**
 * Stand-in for the SIP library's account description (net.gotev.sipservice, not served by any
 * registry), with the members the app uses: where to register (host, port, realm, transport) and
 * with which credentials. getIdUri() is the account's id in every SipServiceCommand call.
 */
public class SipAccountData {

    private String username;
    private String password;
    private String host;
    private String realm;
    private long port = 5060;
    private boolean tcpTransport;

    public String getUsername() {
        return username;
    }

    public SipAccountData setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public SipAccountData setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getHost() {
        return host;
    }

    public SipAccountData setHost(String host) {
        this.host = host;
        return this;
    }

    /**
     * The realm defaults to the host.
     */
    public String getRealm() {
        return realm == null || realm.isEmpty() ? host : realm;
    }

    public SipAccountData setRealm(String realm) {
        this.realm = realm;
        return this;
    }

    public long getPort() {
        return port;
    }

    public SipAccountData setPort(long port) {
        this.port = port;
        return this;
    }

    public boolean isTcpTransport() {
        return tcpTransport;
    }

    public SipAccountData setTcpTransport(boolean tcpTransport) {
        this.tcpTransport = tcpTransport;
        return this;
    }

    /**
     * "sip:username@realm", the account id.
     */
    public String getIdUri() {
        return "sip:" + username + "@" + getRealm();
    }

    /**
     * "sip:host:port" plus ";transport=tcp" for TCP.
     */
    public String getRegistrarUri() {
        return "sip:" + host + ":" + port + (tcpTransport ? ";transport=tcp" : "");
    }
}
