/*
 * Holds one slot: a priority fixed at construction, plus a payload and enabled and visible flags
 * that can change.
 */
package unnamed;

public final class SlotConfig {
    public SlotPayload payload;
    public boolean isEnabled;
    public boolean isVisible;
    public final int priority;

    public SlotConfig(int i) {
        this.priority = i;
    }
}
