/*
 * Hands each attached log to the store's OrderedTaskExecutor as a DispatchTask under the
 * "SR-ordered-exec" key.
 */
package unnamed

public class StoreSubscriber(val store: LogStorer) : LogWriter {

    override fun attach(log: JsonConvertible) {
        val executor = store.executor
        val task = DispatchTask(20, store, false, log)
        (executor as OrderedTaskExecutor).execute("SR-ordered-exec", task)
    }

}
