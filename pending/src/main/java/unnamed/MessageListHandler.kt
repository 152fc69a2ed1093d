/*
 * One stateless callback object answers for many unrelated interfaces: a Firestore task
 * continuation and failure listener, a Bugsnag span processor, and DRM, ID3, loudness and
 * extractor callbacks from both androidx media3 and its bitmovin copy. It also serves as a
 * Material corner-size operator, a future resolver, a runnable and a set of chat message-list
 * handlers. The constructor's integer is its only field and picks the branch in then, evaluate and
 * onLoudnessParameterUpdate, so one class can be registered for several variants. Most
 * message-list handlers throw IllegalStateException, so reaching them means no real handler was
 * supplied; pinning is silently ignored.
 */
package unnamed

import android.os.Bundle

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter
import androidx.work.ListenableWorker

import com.bitmovin.media3.exoplayer.mediacodec.LoudnessCodecController
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor
import com.bitmovin.media3.extractor.metadata.id3.Id3Decoder
import com.bugsnag.android.performance.Span
import com.bugsnag.android.performance.internal.SpanProcessor
import com.bugsnag.android.performance.internal.processing.ForwardingSpanProcessor
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.firestore.FirebaseFirestoreException
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper

import io.getstream.chat.android.models.Message

import java.util.UUID

/**
 * Shared callback implementation; [productFlavorsWithToString] selects the behaviour
 * where one callback serves several variants.
 */
class MessageListHandler(
    @JvmField val productFlavorsWithToString: Int
) : Continuation<Any?, Any?>, OnFailureListener, SpanProcessor, ExoMediaDrm.Provider,
    Id3Decoder.FramePredicate, androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate,
    CallbackToFutureAdapter.Resolver<Any?>, LoudnessCodecController.LoudnessParameterUpdateListener,
    androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener, RunnableTask,
    ShapeAppearanceModel.CornerSizeUnaryOperator, ProgressiveMediaExtractor.Factory,
    androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory, MessageEditHandler, MessageDeleteHandler,
    BottomEndRegionReachedHandler, MessagePinHandler, MessageUnpinHandler, MessageFlagHandler,
    EndRegionReachedHandler, GiphySendHandler, LastMessageReadHandler, ThreadStartHandler,
    ModeratedMessageOptionHandler, MessageClickHandler, MessageLongClickHandler, MessageRetryHandler,
    MessageReplyHandler {

    /**
     * For flavour 0 the task is never read and -1 is returned. Otherwise the result must be a
     * non-null LocalDocument, or the !! throws NullPointerException. A found document is returned
     * as is, a known-missing document yields null, and any other document type fails with
     * UNAVAILABLE.
     */
    @Throws(FirebaseFirestoreException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (productFlavorsWithToString) {
            0 -> -1
            else -> {
                val localDocument: LocalDocument? = task.result as LocalDocument?
                if (localDocument!!.isFoundDocument()) {
                    localDocument
                } else if (localDocument.documentType == DocumentType.NO_DOCUMENT) {
                    null
                } else {
                    throw FirebaseFirestoreException(
                        "Failed to get document from cache. (However, this document" +
                                " may exist on the server. Run again without setting source to" +
                                " CACHE to attempt to retrieve the document from the server.)",
                        FirestoreErrorCode.UNAVAILABLE
                    )
                }
            }
        }
    }

    /**
     * Every failure is forwarded unchanged to the shared Firebase fetch-failure handler; nothing
     * is rethrown here.
     */
    override fun onFailure(exception: Exception) {
        FirebaseHelper.onFetchFailure(exception)
    }

    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<Any?>
    ): Any? {
        return ListenableWorker.a(completer)
    }

    /**
     * Two overloads satisfy the androidx and bitmovin extractor factories; Kotlin picks one by the
     * PlayerId type passed in, and each calls the adapter from its own library.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): androidx.media3.exoplayer.source.ProgressiveMediaExtractor? {
        return MediaParserExtractorAdapter.a(playerId)
    }

    override fun createProgressiveMediaExtractor(playerId: com.bitmovin.media3.exoplayer.analytics.PlayerId): com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor? {
        return com.bitmovin.media3.exoplayer.source.MediaParserExtractorAdapter.a(playerId)
    }

    /**
     * Runs the logout step: the config provider is marked logged out first, then a log line
     * records it under a fixed tag.
     */
    override fun run() {
        ClientConfigProvider.setUserLoggedOut(true)
        FlowUtils.log("BELMETOR-Core", "logoutUser")
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        return MaskableFrameLayout.a(cornerSize)
    }

    override fun onEnd(span: Span) {
        ForwardingSpanProcessor.a(span)
    }

    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm? {
        return FrameworkMediaDrm.b(uuid)
    }

    /**
     * Sending a Giphy command fails fast with IllegalStateException until a real handler replaces
     * this one; the message-list handlers below follow the same pattern.
     */
    override fun onSendGiphy(giphyCommand: GiphyCommand) {
        throw IllegalStateException("onSendGiphyHandler must be set.")
    }

    override fun onModeratedMessageOptionSelected(
        message: Message,
        selection: ModeratedMessageOption
    ) {
        throw IllegalStateException("onModeratedMessageOptionSelected must be set")
    }

    override fun onStartThread(message: Message) {
        throw IllegalStateException("onStartThreadHandler must be set.")
    }

    override fun onMessageEdit(message: Message) {
        throw IllegalStateException("onMessageEditHandler must be set.")
    }

    override fun onMessageDelete(message: Message) {
        throw IllegalStateException("onMessageDeleteHandler must be set.")
    }

    /**
     * Unlike its neighbours, pinning is accepted and ignored rather than throwing, so a pin action
     * routed through this object does nothing.
     */
    override fun onMessagePin(message: Message) {
    }

    override fun onMessageUnpin(message: Message) {
        throw IllegalStateException("onMessageUnpinHandler must be set.")
    }

    override fun onMessageFlag(message: Message) {
        throw IllegalStateException("onMessageFlagHandler must be set.")
    }

    override fun onEndRegionReached() {
        throw IllegalStateException("endRegionReachedHandler must be set.")
    }

    override fun onLastMessageRead() {
        throw IllegalStateException("lastMessageReadHandler must be set.")
    }

    override fun onBottomEndRegionReached(messageId: String?) {
        throw IllegalStateException("bottomEndRegionReachedHandler must be set.")
    }

    /**
     * Flavour 5 selects the bitmovin ID3 frame predicate and every other flavour the androidx one;
     * both interfaces share this signature, so one override serves both.
     */
    override fun evaluate(
        majorVersion: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int
    ): Boolean {
        return when (productFlavorsWithToString) {
            5 -> Id3Decoder.a(majorVersion, id0, id1, id2, id3)
            else -> androidx.media3.extractor.metadata.id3.Id3Decoder.a(majorVersion, id0, id1, id2, id3)
        }
    }

    /**
     * Flavour 8 routes the bundle to the bitmovin loudness listener and any other flavour to the
     * androidx listener; the result, which may be null, is returned unchanged.
     */
    override fun onLoudnessParameterUpdate(bundle: Bundle?): Bundle? {
        return when (productFlavorsWithToString) {
            8 -> LoudnessCodecController.LoudnessParameterUpdateListener.a(bundle)
            else -> androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener.e(bundle)
        }
    }
}
