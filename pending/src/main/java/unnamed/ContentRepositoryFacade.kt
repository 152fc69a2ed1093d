/*
 * Loads a named page by casting the repository down to its concrete data source.
 */
package unnamed

import java.io.Serializable

class ContentRepositoryFacade(
  private val repository: ContentRepository,
) {
  suspend fun fetch(pageName: String): Serializable {
    return ((repository as ChannelConfigDao).dataSource as ContentDataSource).loadPage(pageName)
  }
}
