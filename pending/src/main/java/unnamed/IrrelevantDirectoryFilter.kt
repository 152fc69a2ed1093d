/*
 * Returns the children of a session directory whose session id is not in cachedSessionsIds,
 * logging those ids first. For example, cached [a, b] with children a and c gives [c], and an
 * empty cache returns every child.
 */
package unnamed

internal class IrrelevantDirectoryFilter(private val cachedSessionsIds: ArrayList<String>) : DirectoryOperation<SessionDirectory, List<SessionDataDirectory>> {
    override fun invoke(directory: SessionDirectory): List<SessionDataDirectory> {
        val irrelevantDirectories = directory.listChildren().filterTo(ArrayList()) {
            cachedSessionsIds.contains(it.sessionId).not()
        }
        InternalLogger.log(
            "[Monitoring] Deduced irrelevant directories ${irrelevantDirectories.map { it.sessionId }}",
            "BELMETOR-SR"
        )
        return irrelevantDirectories
    }
}
