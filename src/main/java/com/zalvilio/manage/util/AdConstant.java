/*
 * Holds fixed string identifiers for the advertising setup: an app id and key, an ad-controller
 * id, and placement ids for the mall, guard, app-center, reporting and splash slots.
 */
package com.zalvilio.manage.util;

public class AdConstant {
    //广告APP_ID
    public static final String AD_APP_ID = "YOUR_AD_APP_ID";
    //广告APP_KEY
    public static final String AD_APP_KEY = "YOUR_AD_APP_KEY";

    //广告中心适配id
    public static final String myAdControllerId = "90020";

    public static final String AdMallID = "YOUR_AD_MALL_PLACEMENT_ID";

    public static final String AdGuardId = "YOUR_AD_GUARD_PLACEMENT_ID";

    public static final String AdAppCenterId = "YOUR_AD_APP_CENTER_PLACEMENT_ID";
    //广告上报广告id
    public static final String AdReportId = "YOUR_AD_REPORT_PLACEMENT_ID";

    //启动页广告ID
    public static final String PLACEMENTID_SPLASH_ALL = "YOUR_SPLASH_PLACEMENT_ID";


}
