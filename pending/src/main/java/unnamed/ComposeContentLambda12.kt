/*
 * Restart lambda that stores three untyped arguments and two ints. When invoked with a Composer,
 * it re-calls one of four composables chosen by variant and casts the arguments back to that
 * composable's parameter types. The role of the two ints differs per variant.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.Lambda

/** Recomposition lambda shared by several composables; [variant] selects the one that is re-invoked. */
class ComposeContentLambda12(
  val firstArg: Any?,
  val secondArg: Any?,
  val thirdArg: Any?,
  val firstInt: Int,
  val secondInt: Int,
  val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  /**
   * Variant 0 form: index goes to firstInt and changed goes to secondInt, while channelImage is
   * stored second among the objects.
   */
  constructor(
    verificationData: VerificationData,
    index: Int,
    channelImage: ChannelImage,
    callbacks: CarouselCallbacks,
    changed: Int,
  ) : this(verificationData, channelImage, callbacks, index, changed, 0)

  override fun invoke(composer: Composer, force: Int) {
    // The changed mask is secondInt in variants 0 and 2, and firstInt in variant 1 and the
    // fallback; each branch sets its lowest bit before passing it on.
    when (variant) {
      0 -> VerificationCarouselItem(
        firstArg as VerificationData,
        firstInt,
        secondArg as ChannelImage,
        thirdArg as CarouselCallbacks,
        composer,
        updateChangedFlags(secondInt or 1),
      )
      1 -> SectionContent(
        firstArg as SectionState,
        secondArg as SectionActions,
        thirdArg as Modifier,
        composer,
        updateChangedFlags(firstInt or 1),
        secondInt,
      )
      2 -> MediaGalleryPreviewActivity.t(
        firstArg as MediaGalleryPreviewActivity,
        secondArg as Attachment,
        thirdArg as GalleryPreviewConfig,
        firstInt,
        composer,
        updateChangedFlags(secondInt or 1),
      )
      else -> ContentList(
        firstArg as List<Nothing>,
        secondArg as Modifier,
        composer,
        updateChangedFlags(firstInt or 1),
        secondInt,
      )
    }
  }
}
