/*
 * Turns each numeric key into a new CrashSettings gate keeper, with the key truncated to a Long
 * session id, sharing one repository and executor.
 */
package unnamed

internal class IdMapper(
    private val repository: FeaturesFetcher,
    private val executor: KeyedExecutorService,
) : RequestFactory<Number, GateKeeper> {
    override fun map(key: Number): GateKeeper =
        CrashSettings(
            sessionId = key.toLong(),
            repository = repository,
            executor = executor,
        )
}
