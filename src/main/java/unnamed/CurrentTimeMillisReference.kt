/*
 * Exposes System.currentTimeMillis as a shared Function0 that callers can pass around and invoke
 * as a value.
 */
package unnamed

class CurrentTimeMillisReference {
    companion object {
        @JvmField
        val CURRENT_TIME: Function0<Long> = System::currentTimeMillis
    }
}
