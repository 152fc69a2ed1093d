/*
 * Runs one of three tasks on call, with variant choosing how the three untyped constructor
 * arguments are cast and used. Variant 0 reads span data by executing a nested operation on the
 * owner's data store, and returns an empty list when there is no store or no result. Variant 1
 * passes its arguments straight to Processor.a and returns that result. Any other variant turns an
 * event type and a name into a step log entry and adds it to the recorder's store. It adds nothing
 * while recording is disabled, and it returns Unit either way.
 */
package unnamed

import androidx.work.impl.Processor
import java.util.concurrent.Callable

class TaskCallable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        var list: List<*>? = null
        when (variant) {
            0 -> {
                val aggregator = first as SpanAggregator
                val spansSelector = second as SpansSelector
                val owner = third as SpansStoreHandler
                DebugLogger.log("[Monitoring] Retrieving multi spans data from data store", "BELMETOR-SR")
                // The aggregator-wrapped read is the inner operation, and the selector-wrapped
                // operation built around it is the one executed on the store.
                val operation = SpansOperation(SpanReadOperation(), aggregator)
                val dataStore = owner.dataStore
                if (dataStore != null) {
                    list = SpansOperation(spansSelector, operation).execute(dataStore)
                }
                return list ?: emptyList<Any>()
            }
            1 -> return Processor.a(first as Processor, second as ArrayList<String>, third as String)
            else -> {
                val recorder = first as StepRecorder
                val eventType = second as String?
                val name = third as String?
                val result: Unit
                // While recording is disabled, no entry is built and the store is not touched.
                if (RecordingState.isDisabled()) {
                    result = Unit
                } else {
                    val entry = StepLogEntry()
                    entry.timestamp = System.currentTimeMillis()
                    entry.updateType(eventType)
                    val builder = StringBuilder()
                    // Unknown event types leave the message empty. APPLICATION_CREATED and
                    // ACTIVITY_CREATED share one text, and name "Main" with ACTIVITY_STARTED gives
                    // "Main was started."
                    when (eventType) {
                        "ACTIVITY_DESTROYED" -> {
                            builder.append(name)
                            builder.append(" was destroyed.")
                        }
                        "APPLICATION_CREATED", "ACTIVITY_CREATED" -> {
                            builder.append(name)
                            builder.append(" was created.")
                        }
                        "ACTIVITY_RESUMED" -> {
                            builder.append(name)
                            builder.append(" was resumed.")
                        }
                        "ACTIVITY_STARTED" -> {
                            builder.append(name)
                            builder.append(" was started.")
                        }
                        "ACTIVITY_STOPPED" -> {
                            builder.append(name)
                            builder.append(" was stopped.")
                        }
                        "OPEN_DIALOG" -> {
                            // name fills both the container slot and the dialog slot.
                            StringBuilders.appendAll(builder, "In container ", name, ": dialog ", name)
                            builder.append(" was displayed.")
                        }
                        "ACTIVITY_PAUSED" -> {
                            builder.append(name)
                            builder.append(" was paused.")
                        }
                        else -> {
                        }
                    }
                    entry.message = builder.toString()
                    // The details take the entry's existing parent and the same name.
                    entry.details = StepDetails(entry.parent, name, null, null)
                    (recorder.store as StepStore).add(entry)
                    result = Unit
                }
                return result
            }
        }
    }
}
