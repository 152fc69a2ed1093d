package unnamed

import android.net.Uri
import android.os.Bundle

val Bundle.videoPlayerUri: Uri?
    get() = getParcelable("video_player_key")
