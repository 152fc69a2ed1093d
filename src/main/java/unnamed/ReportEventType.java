/*
 * Event types whose toString returns their label, so STATUS_CHANE prints as "state_change".
 */
package unnamed;

public enum ReportEventType {
    COMMENT("comment"),
    STATUS_CHANE("state_change");

    public final String label;

    private ReportEventType(String str) {
        this.label = str;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
