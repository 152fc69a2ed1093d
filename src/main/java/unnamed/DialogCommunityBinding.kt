package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C

/**
 * The views of activity_community_popup, looked up by CommunityPopupActivity.
 */
class DialogCommunityBinding(
  private val rootView: CardView,
  val ivClose: ImageView,
  val btnAction: MVButton,
  val ivFbIcon: ImageView,
  val ivPhraseIcon: ImageView,
  val ivThumb: AspectRatioImageView,
  val layoutPhrase: LinearLayout,
  val tvDialogDesc: MVTextViewB2C,
  val tvPhraseLabel: MVTextViewB2C,
  val tvPhrase: MVTextViewB2C,
  val tvTitle: MVTextViewB2C,
) : ViewBinding {
  override fun getRoot(): CardView = rootView
}
