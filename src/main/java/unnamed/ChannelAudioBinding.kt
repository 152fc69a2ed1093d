package unnamed

import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

/**
 * Views of the RSVP sheet (layout fragment_rsvp_dialog), in the order the sheet passes them.
 */
class ChannelAudioBinding(
  val rootView: LinearLayout,
  val btnGoing: MaterialButton,
  val btnNotGoing: MaterialButton,
  val captionView: MVTextViewB2C,
  val eventImage: ShapeableImageView,
  val subtitleView: MVTextViewB2C,
  val titleView: MVTextViewB2C
)
