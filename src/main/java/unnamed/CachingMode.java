/*
 * Two caching modes, legacy and latest.
 */
package unnamed;

public enum CachingMode {
    LEGACY,
    LATEST;

    CachingMode() {}
}
