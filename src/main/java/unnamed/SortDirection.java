/*
 * Two sort orders: ascending with ordinal 0 and descending with ordinal 1.
 */
package unnamed;

public enum SortDirection {
    ASCENDING,
    DESCENDING;

    SortDirection() {
    }
}
