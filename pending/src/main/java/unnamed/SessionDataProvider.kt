/*
 * Exposes the SessionDataRepository given at construction as the holder's sessionDataController,
 * returning that same stored instance on every read.
 */
package unnamed

class SessionDataProvider : SessionDataHolder {
  val controller: SessionDataRepository
  override val sessionDataController: SessionDataController
    get() {
      return controller
    }


  public constructor(sessionDataController: SessionDataRepository) {
    this.controller = sessionDataController
  }
}
