/*
 * Packs one of several deferred calls into a Runnable. The code chosen at construction decides
 * which target run() invokes and how the two object arguments are cast. The integer argument is
 * passed to each target unchanged.
 */
package unnamed

import android.media.MediaCodec
import androidx.profileinstaller.DeviceProfileWriter
import com.bitmovin.media3.common.util.ListenerSet
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import java.util.concurrent.CopyOnWriteArraySet

class SwitchRunnable2 (private val arg1:Any?, private val arg2:Int, private val arg3:Any?, private val code:Int) : Runnable{
    /**
     * Same as the primary constructor, but takes the int and the second object argument in the
     * other order.
     */
    constructor(arg1: Any?, arg3: Any?, arg2: Int, code: Int) : this(arg1, arg2, arg3, code)

    // The encoder argument is not kept; only the handle, index and buffer info are used.
    constructor(handle: MediaEncoderHandle, encoder: MediaEncoder, arg2: Int, info: MediaCodec.BufferInfo) : this(handle, arg2, info, 5)

    override fun run() {
        // Each branch casts the arguments to the types it expects, so a code paired with arguments
        // of other types throws ClassCastException when run. Any code outside 0 to 5 writes to the
        // log sink.
        when(code){
            0 -> CreateOrEditPostActivity.updateText(arg1 as CreatePostBinding, arg3 as String?, arg2)
            1 -> DeviceProfileWriter.a(arg1 as DeviceProfileWriter, arg2, arg3)
            2 -> DrmSessionEventListener.EventDispatcher.a(arg1 as DrmSessionEventListener.EventDispatcher, arg3 as DrmSessionEventListener, arg2)
            3 -> androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.c(arg1 as androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher, arg3 as androidx.media3.exoplayer.drm.DrmSessionEventListener,arg2)
            4 -> ListenerSet.a(arg1 as CopyOnWriteArraySet<*>, arg2, arg3 as ListenerSet.Event<*>)
            5 -> ((arg1 as MediaEncoderHandle).listener as EncodedSampleListener?)?.onSampleEncoded(arg2, arg3 as MediaCodec.BufferInfo)
            else ->(arg1 as LogDispatcher).sink.write(arg3 as LogRecord,arg2)
        }
    }
}
