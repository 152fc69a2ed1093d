/*
 * Holds one stored session record as an immutable value. The constructor copies each of its
 * twenty-one arguments into a final field of the same name, and each getter returns one field
 * unchanged. No setters exist, so a record cannot change after it is built. The constructor
 * validates nothing, so whatever values, including nulls, the caller passes are what the getters
 * later return.
 */
package com.instabug.library.model.session;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * The androidx Keep annotation marks this class to be kept during code shrinking, so it is not
 * stripped or renamed.
 */
@Keep
public class SessionLocalEntity {
    private final String id;
    private final long startedAt;
    private final boolean crashReportingEnabled;
    /**
     * Only productionUsage is marked nullable. No other field carries a null annotation or is
     * checked here.
     */
    @Nullable
    private final String productionUsage;
    private final boolean isSessionV2Sent;
    private final boolean isStitchedSessionLead;
    /**
     * uuid and id are separate strings, and nothing here derives one from the other or checks that
     * they differ.
     */
    private final String uuid;
    private final String appToken;
    private final long duration;
    /**
     * userEvents and userEventsKeys are stored independently, as are customAttributes and
     * customAttributesKeys, and nothing checks that a value string matches its keys string.
     */
    private final String userEvents;
    private final String userEventsKeys;
    private final String customAttributes;
    private final String customAttributesKeys;
    private final String os;
    private final String device;
    private final String sdkVersion;
    private final String appVersion;
    private final boolean usersPageEnabled;
    private final String userName;
    private final String userEmail;
    /**
     * syncStatus is stored as given, with no range check.
     */
    private final int syncStatus;


    /**
     * The argument order differs from the field order. duration comes before startTimestampMicros,
     * and isStitchedSessionLead comes before isSessionV2Sent. Adjacent arguments of the same type
     * are not checked, so swapped values go unnoticed.
     */
    public SessionLocalEntity(String id, String os, String device, long duration, long startTimestampMicros, String userName,
                              String userEmail, String sdkVersion, String appVersion,
                              String userEvents, String customAttributes, String userEventsKeys, String customAttributesKeys,
                              boolean crashReportingEnabled, int syncStatus, String uuid, String appToken,
                              boolean usersPageEnabled, @Nullable String productionUsage,
                              boolean isStitchedSessionLead, boolean isSessionV2Sent) {
        this.id = id;
        this.os = os;
        this.device = device;
        // startedAt holds microseconds, and getStartTimestampMicros returns it unchanged.
        this.startedAt = startTimestampMicros;
        this.duration = duration;
        this.userName = userName;
        this.userEmail = userEmail;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.userEvents = userEvents;
        this.customAttributes = customAttributes;
        this.userEventsKeys = userEventsKeys;
        this.customAttributesKeys = customAttributesKeys;
        this.crashReportingEnabled = crashReportingEnabled;
        this.syncStatus = syncStatus;
        this.uuid = uuid;
        this.appToken = appToken;
        this.usersPageEnabled = usersPageEnabled;
        this.productionUsage = productionUsage;
        // Each argument is assigned to the field of the same name, so the swapped argument order
        // still lands each value in the matching field as long as callers pass them in parameter
        // order.
        this.isStitchedSessionLead = isStitchedSessionLead;
        this.isSessionV2Sent = isSessionV2Sent;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCustomAttributes() {
        return customAttributes;
    }

    public String getCustomAttributesKeys() {
        return customAttributesKeys;
    }

    public String getDevice() {
        return device;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getOs() {
        return os;
    }

    /**
     * This returns null whenever null was passed to the constructor, so callers must check before
     * using the value.
     */
    @Nullable
    public String getProductionUsage() {
        return productionUsage;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public long getStartTimestampMicros() {
        return startedAt;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserEvents() {
        return userEvents;
    }

    public String getUserEventsKeys() {
        return userEventsKeys;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCrashReportingEnabled() {
        return crashReportingEnabled;
    }

    public boolean isSessionV2Sent() {
        return isSessionV2Sent;
    }

    /**
     * isStitchedSessionLead and isSessionV2Sent are independent flags, and nothing here checks any
     * combination of them.
     */
    public boolean isStitchedSessionLead() {
        return isStitchedSessionLead;
    }

    public boolean isUsersPageEnabled() {
        return usersPageEnabled;
    }
}
