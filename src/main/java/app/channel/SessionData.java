package app.channel;

/**
 * The signed-in session: subscription code, info and expiry.
 */
public final class SessionData {
    /**
     * Gson fills these from the decrypted session JSON; there are no setters.
     */
    private String code;
    private String info;
    private String expired;

    public String code() {
        return code;
    }

    public String info() {
        return info;
    }

    public String expired() {
        return expired;
    }
}
