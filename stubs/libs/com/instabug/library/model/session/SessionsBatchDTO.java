// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.model.session;

import java.util.List;
import java.util.Map;

/** A batch of sessions for one sync request: values shared by all sessions, then each session. */
public class SessionsBatchDTO {
    private final Map<String, Object> commonValues;
    private final List<SessionRemoteEntity> sessions;
    private String productionUsage;

    public SessionsBatchDTO(Map<String, Object> commonValues, List<SessionRemoteEntity> sessions) {
        this.commonValues = commonValues;
        this.sessions = sessions;
    }

    public Map<String, Object> getCommonValues() {
        return commonValues;
    }

    public List<SessionRemoteEntity> getSessions() {
        return sessions;
    }

    public String getProductionUsage() {
        return productionUsage;
    }

    public void setProductionUsage(String productionUsage) {
        this.productionUsage = productionUsage;
    }
}
