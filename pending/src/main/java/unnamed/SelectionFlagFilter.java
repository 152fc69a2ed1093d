/*
 * Filters cache requests by one bit of their view-type flags, and each of the three shared
 * instances tests a different bit. accept casts the request to OriginViewHelper, so any other
 * request type fails with a ClassCastException.
 */
package unnamed;

public final class SelectionFlagFilter implements Filter {
    /**
     * Kind 0 tests the value 2, kind 1 tests 1, and kind 2 or any other kind tests 4.
     */
    public static final SelectionFlagFilter HAS_FLAG_2 = new SelectionFlagFilter(0);
    public static final SelectionFlagFilter HAS_FLAG_1 = new SelectionFlagFilter(1);
    public static final SelectionFlagFilter HAS_FLAG_4 = new SelectionFlagFilter(2);
    // Selects which flag bit accept tests.
    public final int kind;

    public SelectionFlagFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(CacheRequest request) {
        switch (this.kind) {
            case 0:
                return (((OriginViewHelper) request).getViewTypeFlags() & 2) != 0;
            case 1:
                return (((OriginViewHelper) request).getViewTypeFlags() & 1) != 0;
            default:
                return (((OriginViewHelper) request).getViewTypeFlags() & 4) != 0;
        }
    }
}
