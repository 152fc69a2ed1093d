package unnamed

// Handler 0 logs an event the current state cannot handle and keeps the state;
// the other handler moves to the repository's current state.
class StateEventHandler(
	val viewModel: TaskDispatcher3,
	val handlerIndex: Int,
) : (Any, Any) -> ConnectionState2 {
	override fun invoke(
		state: Any,
		event: Any,
	): ConnectionState2 {
		return when (handlerIndex) {
			0 -> {
				// Throws ClassCastException, without logging, when the state is not a
				// ConnectionState2.
				state as ConnectionState2
				viewModel.logger.e { "Cannot handle event $event while being in inappropriate state $state" }
				state
			}
			else -> viewModel.repository.state.value
		}
	}
}
