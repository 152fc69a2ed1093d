package unnamed

class EmitContinuation25(private val collector: FlowTransformCollector) {
    // Resumes the suspended emit call.
    suspend fun invokeSuspend(): Unit = collector.emit(
        value = null
    )
}
