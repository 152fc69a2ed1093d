/*
 * Runs a FeatureFlagsLoadTask for the given setting through the executor, which must be an
 * ExecutorHandleImpl, under the "ff_executor" tag. The get() result is returned cast to a
 * FeatureInfo list.
 */
package unnamed

public class FeatureFlagsFetcher(
    public val configsProvider: FeatureFlagsConfigsProvider,
    public val featuresFlagDBManager: FlagsDatabase,
    public val executor: ExecutorHandle,
) {

    public fun fetchFeatureFlags(setting: Float): List<FeatureInfo> {

        

           
            return (executor as ExecutorHandleImpl).submit(EXECUTOR_TAG, FeatureFlagsLoadTask(this, setting)).get() as List<FeatureInfo>
    }

    private companion object {
        const val EXECUTOR_TAG = "ff_executor"
    }
}
