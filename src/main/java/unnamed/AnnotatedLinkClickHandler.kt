package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

internal class AnnotatedLinkClickHandler(
  private val links: List<AnnotatedString.Range<String>>,
  private val context: Context,
) : (Int) -> Unit {
  override fun invoke(offset: Int) {
    // The start is inclusive and the end exclusive. When ranges overlap, the first in the list wins.
    val url = links.firstOrNull { it.start <= offset && offset < it.end }?.item

    // Null or empty URLs are ignored.
    if (url?.isNotEmpty() == true) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      context.startActivity(intent)
    }
  }
}
