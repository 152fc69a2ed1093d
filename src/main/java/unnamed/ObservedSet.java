package unnamed;

import java.util.HashSet;

public final class ObservedSet {

    /**
     * One static set shared by every caller; HashSet adds no locking of its own.
     */
    public static final HashSet items = new HashSet<>();
}
