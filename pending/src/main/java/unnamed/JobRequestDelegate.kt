/*
 * Wraps a job as lifecycle callbacks. Equality and hashCode come only from the wrapped job, so two
 * delegates for the same job compare equal.
 */
package unnamed

class JobRequestDelegate(private val job: cha) : LifecycleCallbacks {
  override fun equals(other: Any?): Boolean {
    if (other is JobRequestDelegate && job == other.job) {
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    return job.hashCode()
  }

  override fun toString(): String {
    return "BaseRequestDelegate(job=$job)"
  }
}
