// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink, not served here): why an ad failed.
package com.anythink.core.api;

public class AdError {
    /** The SDK's code for "no ad filled". */
    public static final String NO_FILL = "4001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }

    /** The error every load reports here. */
    public static AdError noFill() {
        return new AdError(NO_FILL, "No fill: no ad network is reachable here");
    }
}
