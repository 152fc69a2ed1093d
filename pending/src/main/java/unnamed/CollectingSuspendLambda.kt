/*
 * Runs a search for key against the owner's repository and hands each emitted value to an
 * ObjectRefCollector built on resultRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun at3.collectSearchResult(
    owner: SearchViewModel3,
    key: String,
    resultRef: Ref.ObjectRef<Any?>
) {
    // The cast throws ClassCastException if the use case's repository is not a SearchRepository,
    // before any search starts.
    val repository = owner.searchEventsUseCase.repository as SearchRepository
    val results = fj7(LaunchedEffectAction(repository, key, null, null, 13))
    results.collect(ObjectRefCollector(resultRef))
}
