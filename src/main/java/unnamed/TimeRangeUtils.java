/*
 * Checks whether a moment falls strictly between two ISO zoned timestamps, with both converted to
 * the moment's zone first.
 */
package unnamed;

import java.time.ZonedDateTime;

public abstract class TimeRangeUtils {
    public static final boolean isInTimeRange(String rawStart, String rawEnd, ZonedDateTime now) {
        try {
            ZonedDateTime start = ZonedDateTime.parse(rawStart).withZoneSameInstant(now.getZone());
            ZonedDateTime end = rawEnd != null ? ZonedDateTime.parse(rawEnd).withZoneSameInstant(now.getZone()) : null;
            // A null end means one hour after start.
            if (end == null) {
                end = start.plusHours(1);
            }
            // Both bounds are exclusive, so now equal to start returns false, as does any parse
            // failure or a null start.
            if (now.isAfter(start) && now.isBefore(end)) {
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }
}
