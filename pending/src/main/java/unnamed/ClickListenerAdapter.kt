/*
 * Routes callbacks from many listener, converter and consumer interfaces to one stored target,
 * which each method except then casts to the type that callback needs before forwarding. Only
 * onComplete, onSuccess and timeUsToTargetTime read kind, to choose among target types that share
 * one interface. Because target is typed Any?, a target that does not fit the callback being
 * invoked fails with ClassCastException when that callback runs, not when the adapter is built.
 */
package unnamed

import android.graphics.Canvas
import android.os.Bundle

import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.util.Consumer
import androidx.media3.session.MediaController
import androidx.media3.ui.PlayerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.util.ParsableByteArray
import com.bitmovin.media3.container.ReorderingBufferQueue
import com.bitmovin.media3.extractor.BinarySearchSeeker
import com.bitmovin.media3.extractor.FlacStreamMetadata
import com.bitmovin.media3.extractor.mp4.FragmentedMp4Extractor
import com.bitmovin.player.core.source2.M
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelperImpl
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity
import com.obdavex.mva.ui.home.HomeActivity

import io.getstream.chat.android.models.Message

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

import okhttp3.ResponseBody

/**
 * Shared callback adapter: [kind] selects the behaviour and [target] is the object it delegates to.
 */
class ClickListenerAdapter(
    val target: Any?,
    val kind: Int
) : OnCompleteListener<Any?>, ScrollToLastListener, BinarySearchSeeker.SeekTimestampConverter,
    androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter, FragmentResultListener,
    ReorderingBufferQueue.OutputConsumer, Continuation<Any?, Any?>, OnSuccessListener<Any?>, ProviderObserver,
    ResponseConverter, com.bitmovin.player.core.h0.h.a, OnFailureListener, PlayerView.ControllerVisibilityListener,
    CanvasCompat.CanvasOperation, ReactionClickListener, SwipeRefreshLayout.OnRefreshListener, Consumer<Any?>,
    PairFunction, ViewCallback, DataCallback, ActionCallback, CorePixelDp, StartupAction {

    override fun a(s: String, format: Format) {
        M.b(target as M, s, format)
    }

    override fun accept(o: Any?) {
        MediaController.a(target as MediaController, o as MediaController.Listener)
    }

    /**
     * Reads currentItems at call time, so the scroll position, taken from ListUtils.lastIndex,
     * follows the list as it is when the scroll is requested.
     */
    override fun onScrollToLast() {
        val scroller = target as MessageListScroller
        scroller.listView.scrollToPosition(ListUtils.lastIndex(scroller.currentItems()))
    }

    /**
     * Never returns normally: a null provided value clears the holder's AtomicReference and throws
     * NullPointerException, and a non-null value throws ClassCastException and leaves the
     * reference untouched.
     */
    override fun onProvided(provider: ValueProvider) {
        val holder = target as ReferenceHolder
        if (provider.get() == null) {
            (holder.reference as AtomicReference<Any?>).set(null)
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    override fun consume(presentationTimeUs: Long, data: ParsableByteArray) {
        FragmentedMp4Extractor.b(target as FragmentedMp4Extractor, presentationTimeUs, data)
    }

    override fun convert(value: Any?): Any? {
        val originalConverter = target as BodyConverter
        val body = value as ResponseBody
        return originalConverter.convert(body)
    }

    override fun onReactionClick(message: Message, reactionType: String) {
        val reactionClickListener = target as ReactionClickCallback
        reactionClickListener.invoke(message, reactionType)
    }

    /**
     * kind 0 goes to FirebaseAuthHelperImpl and kind 2 to FirebaseHelper; every other kind, 1
     * included, is handled as the HomeActivity review case, so a new kind needs its own branch
     * here.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                FirebaseAuthHelperImpl.onAuthTaskComplete(target as FirebaseAuthHelperImpl, task)
            }
            2 -> {
                FirebaseHelper.onTaskComplete(target as FirebaseCallback, task)
            }
            else -> {
                val activity = target as HomeActivity
                // Cleared before the success check, so it is reset on failure too; the
                // "connect_inapp_review_shown" tag is written only when the task succeeded.
                activity.reviewPromptInProgress = false
                if (task.isSuccessful) {
                    activity.updateUserMetaTag("connect_inapp_review_shown")
                }
            }
        }
    }

    /**
     * Every failure posts the same GenericError; e is not passed on, so its type and message do
     * not reach the view model.
     */
    override fun onFailure(e: Exception) {
        val viewModel = target as RequestViewModel
        viewModel.result.postValue(MVResult.Error.GenericError())
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(target as Function2<String, Bundle, Unit>, requestKey, result)
    }

    override fun onRefresh() {
        MediaConsumptionActivity.onSwipeRefresh(target as MediaConsumptionActivity)
    }

    /**
     * Kinds 8 and 9 take the same SuccessHandler path; every other kind casts target to
     * ResultHandler instead.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            8 -> {
                (target as SuccessHandler).invoke(o)
            }
            9 -> {
                (target as SuccessHandler).invoke(o)
            }
            else -> {
                (target as ResultHandler).invoke(o)
            }
        }
    }

    override fun onVisibilityChanged(visibility: Int) {
        MVPlayerFragment.onControllerVisibilityChanged(target as MVPlayerFragment, visibility)
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
    }

    /**
     * Turns a Bundle reply into a string or an IOException without using target; getResult
     * rethrows an IOException that the task failed with, and a null Bundle counts as
     * SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are tried in the order registration_id, unregistered, error, so a Bundle holding
        // registration_id "x" and error "E" returns "x" and the error is never read.
        val registrationId = result.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val unregistered = result.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = result.getString("error")
        // Error "RST" becomes INSTANCE_ID_RESET, and any other error text becomes the message as
        // it is; a Bundle with none of the three keys falls through to SERVICE_NOT_AVAILABLE.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // Response carries none of the expected keys
        result.toString()
        Throwable()
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * kind 3 reads the com.bitmovin FlacStreamMetadata and any other kind the androidx one,
     * matching the two SeekTimestampConverter interfaces this class implements.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return when (kind) {
            3 -> (target as FlacStreamMetadata).getSampleNumber(timeUs)
            else -> (target as androidx.media3.extractor.FlacStreamMetadata).getSampleNumber(timeUs)
        }
    }

    override fun toPixels(dp: Float): Float {
        return MotionMeasurer.a(target as Density, dp)
    }

    /**
     * second must be a List and is the input to ListTransforms.transform; first is not transformed
     * itself but goes into the ItemTransformer together with combiner.source.
     */
    override fun combine(first: Any?, second: Any?): Any? {
        val combiner = target as ItemListCombiner
        val list = second as List<*>
        val source = combiner.source
        return ListTransforms.transform(list, ItemTransformer(source, first))
    }

    /**
     * The task is registered in Registry whether or not a session exists; notifyChanged runs only
     * when SessionHolder.session is non-null and task.flags is nonzero, so flags 0 registers the
     * task without notifying.
     */
    override fun run() {
        val task = target as StartupTask
        Registry.getInstance().currentTask = task
        val session = SessionHolder.session
        if (session != null && task.flags != 0) {
            session.notifyChanged()
        }
    }
}
