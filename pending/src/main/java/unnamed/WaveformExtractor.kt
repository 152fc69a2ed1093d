/*
 * Sets up a one-count latch, an empty list and a handler obtained from lazyValue with this
 * instance and a name string.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CountDownLatch

class WaveformExtractor(
    context: Context,
    extractorCallBack: FactoryDispatcher
) {
    val lazyHandler = lazyValue(this, "WaveformExtractor")
    private val signalSyncLock = CountDownLatch(1)
    private val linkedHashList = ArrayList<Any>()

}
