/*
 * Captures up to five untyped values in one composable function and, on invocation, casts them to
 * the argument types of one of eight composables chosen by kind. Kinds 0 to 2 share one layout: a
 * list, a ContentLambda10, a CallbackAdapter and a MultiCaseLambda5. They differ only in the
 * receiver type cast from target. The other kinds each map the slots to their callee's own
 * parameters, leaving some slots unread.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.models.Command

/**
 * Composable content that calls one of several composables, selected by [kind],
 * with the captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda5(
  private val changedFlags: Int,
  private val kind: Int,
  private val target: Any?,
  private val params: Any?,
  private val style: Any?,
  private val extra: Any?,
  private val extraCallback: Any?,
) : @Composable () -> Unit {
  /**
   * Builds kind 4: onAttachmentsChanged lands in target, filesToUpload in params and content in
   * extra. These are the slots case 4 casts back. The Modifier and Function3 stored in style and
   * extraCallback are not read by that case.
   */
  constructor(
    filesToUpload: List<*>,
    content: CallbackAdapter,
    onAttachmentsChanged: ActionDispatchLambda,
    state: Modifier,
    extraCallback: Function3<*, *, *, *>,
    changedFlags: Int,
  ) : this(changedFlags, 4, onAttachmentsChanged, filesToUpload, state, content, extraCallback)

  @Composable
  override fun invoke() {
    // Any kind outside 0 to 6 falls to the else branch, the media preview call. A slot holding the
    // wrong type fails with ClassCastException at its cast.
    when (kind) {
      0 -> {
        (target as lf0)
          .a(
            params as List<*>,
            style as ContentLambda10,
            extra as CallbackAdapter,
            extraCallback as MultiCaseLambda5,
          )
      }
      1 -> {
        (target as mf0)
          .a(
            params as List<*>,
            style as ContentLambda10,
            extra as CallbackAdapter,
            extraCallback as MultiCaseLambda5,
          )
      }
      2 -> {
        (target as xf0)
          .a(
            params as List<*>,
            style as ContentLambda10,
            extra as CallbackAdapter,
            extraCallback as MultiCaseLambda5,
          )
      }
      // Only target and style are read; style must be a function accepting that Command.
      3 -> {
        r13.a(
          target as Command,
          style as (Command) -> Unit,
        )
      }
      4 -> {
        xd7.b(
          params as List<*>,
          extra as CallbackAdapter,
          target as ActionDispatchLambda,
        )
      }
      // extra and extraCallback may be null here because they are cast to nullable types.
      5 -> {
        p0a.a(
          target as Painter,
          params as Modifier,
          style as Shape,
          extra as String?,
          extraCallback as (() -> Unit)?,
        )
      }
      // params and extra must be ArrayList instances, not merely any List, or the cast fails.
      6 -> {
        MediaGalleryPreviewActivity
          .B(
            target as MediaGalleryPreviewActivity,
            params as ArrayList<*>,
            style as kge,
            extra as ArrayList<*>,
            extraCallback as Modifier,
          )
      }
      else -> {
        MediaPreviewActivity
          .u(
            target as MediaPreviewActivity,
            params as String?,
            style as String?,
            extra as (() -> Unit)?,
            extraCallback as (() -> Unit)?,
          )
      }
    }
  }
}
