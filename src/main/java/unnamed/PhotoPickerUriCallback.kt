package unnamed

import com.instabug.common.photopicker.PhotoPickerActivity

import android.net.Uri

import androidx.activity.result.ActivityResultCallback

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards the picked [Uri] to [PhotoPickerActivity.returnPickedUri].
 */
internal class PhotoPickerUriCallback(
    private val activity: PhotoPickerActivity,
    private val requestCode: Int,
) : ActivityResultCallback<Uri?>, FunctionAdapter {
    /**
     * A null result is passed to returnPickedUri unchanged.
     */
    override fun onActivityResult(result: Uri?) {
        activity.returnPickedUri(result)
    }

    /**
     * Describes this callback as a bound returnPickedUri reference on the activity, which equals and
     * hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1,
            activity,
            PhotoPickerActivity::class.java,
            "returnPickedUri",
            "returnPickedUri(Landroid/net/Uri;)V",
            0,
        )

    /**
     * Equality depends only on the delegate, so requestCode does not affect it.
     */
    override fun equals(other: Any?): Boolean =
        other is ActivityResultCallback<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
