/*
 * Stores a UI trace once in apm_ui_traces and sets flag bit 1 after a successful insert.
 */
package unnamed

class UiTraceCacheStore(
  private val cacheHandler: ApmCacheHandler3,
  private val metaDataCacheHandler: ApmMetaDataCacheHandler,
  configurationProvider: ApmConfigurationProvider2,
  logger: ApmLogger,
) {
  private val configurationProvider: ApmConfigurationProvider = configurationProvider

  fun saveUiTrace(uiTraceCacheModel: UiTraceCacheModel) {
    // Traces with a null name, or with bit 1 already set, are skipped.
    uiTraceCacheModel.takeIf { it.name != null }
        ?.takeIf { !it.hasFlag(1) }
        ?.let {
          val id = cacheHandler.databaseManager?.let { databaseManager ->
            val writableDatabase = databaseManager.writableDatabase
            val values = ApmCacheHandler3.toContentValues(it)
            if (it.id > 0L) values.put("id", it.id)
            writableDatabase.insert("apm_ui_traces", values)
          } ?: -1L

          // A result of -1, from a missing database manager or from insert, leaves the flag clear,
          // so a later call retries.
          if (id != -1L) {
            uiTraceCacheModel.flags = uiTraceCacheModel.flags or 1
          }
        }
  }
}
