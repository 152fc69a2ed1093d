/*
 * A thread whose run and interrupt behaviour depend on mode, which is fixed at construction, while
 * target holds the object that mode works on. Modes 0 to 2 perform one-off cleanup on the target,
 * cancelling jobs or closing objects, instead of running a Runnable. Mode 3 comes from the factory
 * constructor; it names itself from the factory and then runs the given Runnable.
 */
package unnamed

import java.lang.ref.WeakReference

class WorkerThread2 : Thread {
    val mode: Int
    val target: Any?

    constructor(target: Any?, mode: Int) : super() {
        this.mode = mode
        this.target = target
    }

    constructor(runnable: Runnable, factory: NamedThreadFactory2) : super(runnable) {
        // Mode 3 with the factory as target sends run into the else branch.
        mode = 3
        target = factory
    }

    override fun interrupt() {
        when(mode) {
            3 -> {
                // Only mode 3 swallows a Throwable from interrupt; other modes let it propagate.
                try {
                    super.interrupt()
                } catch (e: Throwable) {
                }
            }
            else -> {
                super.interrupt()
            }
        }
    }

    override fun run() {
        when (this.mode) {
            0 -> {
                val timeline = (target as pq).g
                ChatUtils.cancelJob(timeline.c_3)
            }
            1 -> {
                // Only a weak reference is held, so if the referent was collected nothing is
                // closed.
                val core = (target as WeakReference<*>).get() as p45?
                if (core != null) {
                    core.q.close(null)
                    core.i.g.close(null)
                }
            }
            2 -> {
                val holder = target as ResourceHolder
                ChatUtils.cancelJob(holder.firstJob)
                ChatUtils.cancelJob(holder.secondJob)
                // The holder is marked not running only after both cancel calls return.
                holder.running = false
            }
            else -> {
                // Any Throwable from naming or from the Runnable is swallowed, so the thread
                // simply ends.
                try {
                    val factory = target as NamedThreadFactory2
                    // prefix the thread name with BELMETOR
                    val threadPrefix = "BELMETOR-${factory.namePrefix}"
                    // Example: prefix "io" and count 2 name this thread "BELMETOR-io-2". The count
                    // then advances to 3.
                    synchronized(factory) {
                        this.name = "$threadPrefix-${factory.threadCount}"
                        ++factory.threadCount
                    }
                    super.run()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
