package unnamed

/** Runs the task's [LazyTask.block] and then awaits its [LazyTask.result]. */
fun LazyTask.runAndAwaitLambda(): suspend TaskScope.() -> Any? = {
    block()
    result.await()
}

/** Awaits the task itself. */
fun LazyTask.awaitLambda(): suspend TaskScope.() -> Any? = {
    await()
}
