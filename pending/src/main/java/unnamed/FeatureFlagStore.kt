/*
 * Holds a flag fetcher and a database helper; no behaviour.
 */
package unnamed

internal class FeatureFlagStore(
    private val featureFlagsManager: FeatureFlagsFetcher2,
    private val database: DatabaseHelper,
)
