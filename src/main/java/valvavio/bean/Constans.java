package valvavio.bean;

/**
 * Shared key names. The invite key is "valvavio_sip_invite".
 */
public class Constans {
    /**
     * 呼叫
     */
    public static final String PARAM_SIP_INVITE = "valvavio_sip_invite";
}
