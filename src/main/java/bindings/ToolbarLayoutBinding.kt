package bindings

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.obdavex.mva.core.views.MVTextViewB2C

/** The views of the quest details toolbar, as QuestDetailsNewActivity looks them up. */
class ToolbarLayoutBinding(
    val root: Toolbar,
    val communityButton: ImageView,
    val frameFavourite: FrameLayout,
    val favouriteIcon: ImageView,
    val toolbar: Toolbar,
    val toolbarTitle: MVTextViewB2C,
    val settingsButton: ImageView,
)
