/*
 * Deletes every row of the apm_flow table through the manager's database, and logs any failure
 * instead of throwing it.
 */
package unnamed

public class ClearAppFlowsAction(
    public val handler: AppFlowCacheManager
) : UseCase<Unit, Unit> {
    public override operator fun invoke(param: Unit) {
        val db = handler.databaseManager
        runCatching {
            db.getDatabase().executeSql("DELETE FROM apm_flow")
        }.exceptionOrNull()?.let {
            db.logError("clear app flows", it)
        }
    }
}
