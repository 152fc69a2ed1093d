// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.model.session;

/** A session the SDK tracks: who, on which device and app build, when it started and how long it ran. */
public class CoreSession {
    private final String id;
    private final String uuid;
    private final String appToken;
    private final String device;
    private final long startTimestampMicros;
    private final long startNanoTime;
    private final boolean billable;
    private String os;
    private long duration;
    private String userName;
    private String userEmail;
    private String sdkVersion;
    private String appVersion;
    private String userEvents;
    private String customAttributes;
    private boolean usersPageEnabled;
    private String productionUsage;

    public CoreSession(String id, String uuid, String appToken, String device, long startTimestampMicros,
                       long startNanoTime, boolean billable) {
        this.id = id;
        this.uuid = uuid;
        this.appToken = appToken;
        this.device = device;
        this.startTimestampMicros = startTimestampMicros;
        this.startNanoTime = startNanoTime;
        this.billable = billable;
    }

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getDevice() {
        return device;
    }

    public long getStartTimestampMicros() {
        return startTimestampMicros;
    }

    public long getStartNanoTime() {
        return startNanoTime;
    }

    public boolean isBillable() {
        return billable;
    }

    public String getOs() {
        return os;
    }

    public long getDuration() {
        return duration;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUserEvents() {
        return userEvents;
    }

    public String getCustomAttributes() {
        return customAttributes;
    }

    public boolean isUsersPageEnabled() {
        return usersPageEnabled;
    }

    public String getProductionUsage() {
        return productionUsage;
    }

    static CoreSession fromLocal(SessionLocalEntity entity) {
        CoreSession session = new CoreSession(entity.getId(), entity.getUuid(), entity.getAppToken(), entity.getDevice(),
                entity.getStartTimestampMicros(), 0L, false);
        session.os = entity.getOs();
        session.duration = entity.getDuration();
        session.userName = entity.getUserName();
        session.userEmail = entity.getUserEmail();
        session.sdkVersion = entity.getSdkVersion();
        session.appVersion = entity.getAppVersion();
        session.userEvents = entity.getUserEvents();
        session.customAttributes = entity.getCustomAttributes();
        session.usersPageEnabled = entity.isUsersPageEnabled();
        session.productionUsage = entity.getProductionUsage();
        return session;
    }
}
