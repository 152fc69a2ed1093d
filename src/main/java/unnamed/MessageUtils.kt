package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID

/** Small user-facing actions of the rating and feedback dialogs. */
object MessageUtils {

    /** Opens this app's page in the store. */
    fun openGooglePlay(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // No app on this device can open store links.
        }
    }

    fun showShortSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /** Stores the written feedback with who sent it, one document per feedback. */
    fun sendAppFeedback(feedback: String, userId: String, email: String) {
        FirebaseFirestore.getInstance()
            .collection("app_feedback")
            .document(UUID.randomUUID().toString())
            .set(mapOf("feedback" to feedback, "uid" to userId, "email" to email, "platform" to "android"))
    }
}
