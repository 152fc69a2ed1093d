package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A map of entries with a completion state.
 * The completion rate is calculated by dividing the number of completed entries by the total number of entries.
 * The completion rate is represented as a percentage.
 */
public final class CompletionRateMap extends DelegatingMap {
    public final HashMap map = new HashMap();

    @Override
    public final Map delegate() {
        return this.map;
    }

    public final double completionPercentage() {
        int completed = 0;
        int total = 0;
        // An empty map returns 0.0 here, since 0/0 would give NaN.
        if (this.map.isEmpty()) {
            return 0.0d;
        }

        for (CompletionEntry task : (Collection<CompletionEntry>) this.map.values()) {
            total++;
            if (task.isCompleted()) {
                completed++;
            }
        }
        // The cast avoids integer division. For example, 3 completed out of 4 gives 75.0.
        return ((double) completed / total) * 100.0d;
    }


}
