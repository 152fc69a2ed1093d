/*
 * Owns a job and a scope built on that job plus a dispatcher, and close cancels the job.
 */
package unnamed

class ScopedCoroutineOwner internal constructor() : Closeable3 {

    val job = FileUtils2.createNoOpListener()
    val scope: ChannelScope = createScope(job + DispatcherProvider2.dispatcher)

    override fun close() {
        job.cancel(null)
    }

}
