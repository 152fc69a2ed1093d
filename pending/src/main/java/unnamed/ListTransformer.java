/*
 * Contract that turns a list into a tracker object and reports a count.
 */
package unnamed;

import java.util.List;

public interface ListTransformer {
    public abstract AnalyticsTracker2 transform(List values);

    public abstract int count();
}
