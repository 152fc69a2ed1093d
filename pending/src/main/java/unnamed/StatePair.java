package unnamed;

/**
 * Holds a PrimaryState and a SecondaryState in final fields; neither is checked for null.
 */
public final class StatePair {
    public final PrimaryState first;
    public final SecondaryState second;

    public StatePair(PrimaryState first, SecondaryState second) {
        this.first = first;
        this.second = second;
    }
}
