/*
 * Holds billing and activation settings as public, non-final static fields, so any class can read
 * or replace them at run time. The static block sets every field except MAS_EXPIRATION_LAUNCHES:
 * URLs, labels and messages start as null, the try counts and the expiration date start at -1, and
 * only BILLING_DESC, IS_ACTIVE and MAS_ACTIVERUN_URL get real starting values.
 */
package com.brabetix.billing.midp;

public class MasUrl {

    public static String CLIENT_TIMED_PURCHASE_BUTTON_LABEL;
    public static String CLIENT_TIMED_DECLINE_BUTTON_LABEL;
    public static String MAS_CLIENT_TIMED_EXPIRATION_URL;
    public static String DEFAULT_CLIENT_TIMED_RESPONSE_MESSAGE;
    /**
     * The only field set at its declaration rather than in the static block below, so it starts at
     * 1.
     */
    public static int MAS_EXPIRATION_LAUNCHES = 1;
    public static long MAS_EXPIRATION_DATE;
    public static String BILLING_DESC;
    public static int IS_ACTIVE;
    public static String MAS_ACTIVERUN_URL;
    public static String DISPLAY_MESSAGE;
    public static String OTA_NOTIFICATION_URL;
    public static String OTA_NOTIFICATION_RECORD_STORE;
    public static int MAS_OVERSTEP_DOWNLOAD_BY_DAYS_TRY_DAYS;
    public static String MAS_OVERSTEP_DOWNLOAD_BY_DAYS_BILLING_URL;
    public static int MAS_OVERSTEP_DOWNLOAD_BY_TIMES_TRY_TIMES;
    public static String MAS_OVERSTEP_DOWNLOAD_BY_TIMES_BILLING_URL;
    public static int MAS_PRELOAD_APP_TRY_TIMES;
    public static String MAS_PRELOAD_APP_BASE_BILLING_URL;
    public static String MAS_SUBSCRIPTION_BASE_BILLING_URL;
    public static String MAS_PACKET_BASE_BILLING_URL;

    static {
        MAS_PACKET_BASE_BILLING_URL = null;
        MAS_SUBSCRIPTION_BASE_BILLING_URL = null;
        MAS_PRELOAD_APP_BASE_BILLING_URL = null;
        // The try counts start at -1 rather than 0, so a count of 0 can be told apart from the
        // starting value.
        MAS_PRELOAD_APP_TRY_TIMES = -1;
        MAS_OVERSTEP_DOWNLOAD_BY_TIMES_BILLING_URL = null;
        MAS_OVERSTEP_DOWNLOAD_BY_TIMES_TRY_TIMES = -1;
        MAS_OVERSTEP_DOWNLOAD_BY_DAYS_BILLING_URL = null;
        MAS_OVERSTEP_DOWNLOAD_BY_DAYS_TRY_DAYS = -1;
        OTA_NOTIFICATION_RECORD_STORE = null;
        OTA_NOTIFICATION_URL = null;
        DISPLAY_MESSAGE = null;
        MAS_EXPIRATION_DATE =  -1L;
        DEFAULT_CLIENT_TIMED_RESPONSE_MESSAGE = null;
        MAS_CLIENT_TIMED_EXPIRATION_URL = null;
        CLIENT_TIMED_DECLINE_BUTTON_LABEL = null;
        CLIENT_TIMED_PURCHASE_BUTTON_LABEL = null;
        BILLING_DESC = "ONE_TIME_DOWNLOAD#6.0%0";
        IS_ACTIVE = 1;
        // The query part of this URL is stored already percent-encoded, so it is kept as one
        // opaque value.
        MAS_ACTIVERUN_URL = "http://mbox.monternet.com/4g/w?d=NokiaNGageQD&url=http%3A%2F%2Ff%2FMasCmd%3Fc%3DTrialActiveRun%26key%3DYOUR_KEY%26appid%3DYOUR_APP_ID";
    }
}
