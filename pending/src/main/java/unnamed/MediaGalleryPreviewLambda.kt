/*
 * A four-argument composable lambda used in two places of the media gallery preview, chosen by
 * kind. Kind 0 is built with a Message and acts as a lazy-grid item body; it renders one
 * attachment with the message's user through MediaGalleryPreviewActivity.w. Kind 1 is built with a
 * VideoPreviewParam and acts as a pager page body; it renders an image through t, a video through
 * G, or nothing. Both branches build a dirty mask from Compose's changed flags and skip when
 * nothing changed and the composer is skipping. They wrap the rendering in optional trace events
 * and pack new flags for the callee.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * The two public constructors fix the pairing of kind and message type. Each branch casts message
 * to the type its constructor took.
 */
class MediaGalleryPreviewLambda private constructor(
	val kind: Int,
val attachments: ArrayList<Attachment>,
val activity: MediaGalleryPreviewActivity,
val pagerState: CounterState,
val flags: Int,
val message: Any
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
	constructor(
		flags: Int,
		pagerState: CounterState,
		activity: MediaGalleryPreviewActivity,
		message: Message,
		attachments: ArrayList<Attachment>
	):this(0,attachments, activity, pagerState, flags,message)

	constructor(
		attachments: ArrayList<Attachment>,
		activity: MediaGalleryPreviewActivity,
		pagerState: CounterState,
		flags: Int,
		message: VideoPreviewParam
	):this(1,attachments, activity, pagerState, flags,message)
	override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
		when(kind){
			0 ->{
				val lazyItemScope = scopeArg as (LazyGridItemScope)
				val i = (indexArg as (Number)).toInt()
				val composerImpl = (composerArg as (Composer))
				val changed = (changedArg as Number).toInt()
				// Bits 0xe describe the scope argument. When they are 0, composer.changed decides:
				// 4 means changed and 2 means the same.
				var dirty = if ((changed and 0xe) == 0) {
					(if (composerImpl.changed(lazyItemScope)) 4 else 2) or changed
				} else {
					changed
				}
				if ((changed and 0x70) == 0) {
					dirty = dirty or (if (composerImpl.changed(i)) 32 else 16)
				}
				// 0x2db masks the argument and composer bits. 146 is 2 + 16 + 128, meaning both
				// scope and index are unchanged, so a skipping composer skips the group.
				if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
					composerImpl.skipToGroupEnd()
				} else {
					if (isTraceInProgress()) {
						traceEventStart(
							1229287273,
							dirty,
							-1,
							"androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:423)"
						)
					}
					val attachment = attachments.get(i)
					val user = (message as (Message)).user
					MediaGalleryPreviewActivity.w(
						activity,
						i,attachment,user,pagerState,composerImpl,
						(((dirty and 0x7e) shr 3) and 0xe) or 0x8240 or ((flags shl 9) and 0x1c00)
					)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				}
			}
			else -> {
				scopeArg as (PagerItemScope)
				val i = (indexArg as (Number)).toInt()
				val composerImpl = (composerArg as (Composer))
				var dirty: Int = (changedArg as Number).toInt()
				if ((dirty and 0x70) == 0) {
					dirty = dirty or (if (composerImpl.changed(i)) 32 else 16)
				}
				// This branch checks only the index. The mask 0x2d1 leaves out the scope bits, and
				// 144 is 16 + 128.
				if ((dirty and 0x2d1) == 144 && composerImpl.skipping) {
					composerImpl.skipToGroupEnd()
				} else {
					if (isTraceInProgress()) {
						traceEventStart(
							1893949339,
							dirty,
							-1,
							"io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity.MediaPreviewContent.<anonymous> (MediaGalleryPreviewActivity.kt:701)"
						)
					}
					if (AttachmentTypes.isImage(attachments.get(i))) {
						// Each outcome runs in its own replaceable group with a distinct key, so a
						// page whose attachment type changes replaces the group's content.
						composerImpl.startReplaceableGroup(-949999824)
						MediaGalleryPreviewActivity.t(
							activity,
							attachments.get(i), pagerState, i, composerImpl,
							((flags shl 3) and 0x70) or 0x1008 or ((dirty shl 3) and 0x380)
						)
						composerImpl.endReplaceableGroup()
					} else if (AttachmentTypes.isVideo(attachments.get(i))) {
						composerImpl.startReplaceableGroup(-949999664)
						val attachment = attachments.get(i)
						val shiftedFlags = flags shl 3
						MediaGalleryPreviewActivity.G(
							activity,
							attachment,
							pagerState,
							i,
							message as VideoPreviewParam,
							composerImpl,
							((dirty shl 3) and 0x380) or ((shiftedFlags and 0x70) or 0x8008) or (shiftedFlags and 0x1c00)
						)
						composerImpl.endReplaceableGroup()
					}else {
						composerImpl.startReplaceableGroup(-949999409)
						composerImpl.endReplaceableGroup()
					}

					if (isTraceInProgress()) {
						traceEventEnd()
					}
				}

            }
		}

		return Unit
	}

}
