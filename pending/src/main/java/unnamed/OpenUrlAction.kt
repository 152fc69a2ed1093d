package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class OpenUrlAction(
    private val ctx: Context,
    private val url: String,
) : TreatmentBase(
        context = ctx,
    ) {
    override fun openUrl() {
        try {
            val input = ChatUtils2.withHttpScheme(url)
            val uri = Uri.parse(input)
            Intent("android.intent.action.VIEW", uri).also(ctx::startActivity)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(ctx, ctx.getString(
                (R.string.onboarding_could_not_launch_url),
                url,
            ), Toast.LENGTH_LONG).show()
        }
    }
}
