/*
 * View model that, on creation, dispatches a title action carrying the meditations title key.
 */
package unnamed

class MeditationRepositoryViewModel(
  private val repository: MeditationRepository,
  dispatcher: IoDispatcher,
) : BaseViewModel(
    dispatcher = dispatcher,
  ) {

  init {
    launchAction {
      dispatch(SetTitleAction(MeditationsConfig.MEDITATIONS_TITLE_KEY))
    }
  }
}
