/*
 * Pairs an executor service with a task handler and a mutable active flag.
 */
package unnamed

import java.util.concurrent.ExecutorService

class TaskDispatcher(val executor: ExecutorService, val handler: TaskHandler) {
    var active = false
}
