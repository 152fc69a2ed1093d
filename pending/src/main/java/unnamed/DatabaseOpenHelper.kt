/*
 * Opens the database through the manager on every read of the database property, and sends each
 * error message, with a fixed prefix, to two error reporters.
 */
package unnamed

class DatabaseOpenHelper(
  val databaseManager: DatabaseManager,
  logger: ErrorLogger,
  appFlowContentValuesMapper: ContentValuesMapper,
  attributeContentValuesMapper: ContentValuesMapper,
  val parser: AppFlowCursorMapper
) {

  val database: w5b
    get() {
      val database = databaseManager.openDatabase()
      return database
    }

  fun logError(s: String, e: Throwable?) {
    // For s = "locked", the message becomes "APM app flow database error : locked".
    val newS = "APM app flow database error " + ": $s"
    ErrorLogger.logError(newS, e)
    ViewVisibilityUtils.reportError(0, newS, e)
  }
}
