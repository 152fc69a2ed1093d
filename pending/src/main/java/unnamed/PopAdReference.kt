/*
 * Acts as a function reference named popAd on EventDatabaseManager. Invoking it runs
 * Boolean2.runWithResult with the manager's sqliteHelper and EventDatabaseLambda(manager, 1), and
 * returns the result as a nullable VacancyCacheEntry4.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

object PopAdReference : FunctionReferenceImpl(1, EventDatabaseManager::class.java, "popAd", "popAd()Lcom/bitmovin/analytics/data/persistence/EventDatabaseEntry;", 0), Function1<EventDatabaseManager, VacancyCacheEntry4?> {
    override fun invoke(manager: EventDatabaseManager): VacancyCacheEntry4? {
        return Boolean2.runWithResult(manager.sqliteHelper, EventDatabaseLambda(manager, 1)) as VacancyCacheEntry4?
    }
}
