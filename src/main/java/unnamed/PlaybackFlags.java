/*
 * Declares a state getter, five boolean queries, and setters for collapsed and expanded.
 */
package unnamed;

public interface PlaybackFlags {
    int getState();

    boolean isActive();

    boolean isEnabled();

    boolean isLocked();

    boolean isSelected();

    boolean isVisible();

    void setCollapsed(boolean collapsed);

    void setExpanded(boolean expanded);
}
