/*
 * Lists the banner lifecycle states, each carrying a log message; the idle and already-loaded
 * states have an empty message.
 */
package app.ads;

public enum BannerState {
    STATE_IDEAL(""),
    STATE_REQUESTING("Banner ad request sent"),
    STATE_ALREADY_LOADED(""),
    STATE_SUCCESS("Banner ad loaded successfully"),
    STATE_FAILED("Banner ad failed to load"),
    STATE_NO_INTERNET("No Internet,not sending banner ad request");

    public final String message;

    BannerState(String logMessage) {
        this.message = logMessage;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static BannerState[] allStates() {
        return new BannerState[]{
                STATE_IDEAL, STATE_REQUESTING, STATE_ALREADY_LOADED,
                STATE_SUCCESS, STATE_FAILED, STATE_NO_INTERNET
        };
    }
}
