/*
 * Coroutine body that scans the post text for web links, stores the chosen one in the shared
 * linksRef, loads a preview for it through the view model's withIo, and hands that preview to the
 * activity to draw. It runs as a state machine over label. The first run scans and starts the
 * load. If the load suspends, the later resume enters the label 1 branch, rethrows any failure and
 * draws with the activity saved beforehand. Otherwise it draws straight away.
 */
package unnamed

import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class LinkPreviewLambda(
    val linksRef: Ref.ObjectRef<Any?>,
    val text: String,
    val hostActivity: CreateOrEditPostActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var activity: CreateOrEditPostActivity? = null
    /**
     * 0 before the first run and 1 while waiting on the withIo load; any other value on entry
     * throws.
     */
    var label: Int = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Each call builds a new instance bound to the given completion and runs it from label 0.
        return (create(value as CoroutineContextOwner?, completion as Continuation<*>) as LinkPreviewLambda)
            .invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val text = this.text
        val hostActivity = this.hostActivity
        return LinkPreviewLambda(linksRef, text, hostActivity, completion as Continuation<Any?>?)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invokeSuspend(result: Any?): Any? {
        val baseActivity: CreateOrEditPostActivity
        val label = this.label
        val drawn: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Continue from withIo coroutine; a failed load is rethrown with its own error.
            Result<Any?>(result).throwOnFailure()
            drawn = result
            baseActivity = this.activity!!
        } else {
            // Start of coroutine
            val urlPattern = WebUrlPatterns.webUrlPattern
            val host = hostActivity
            val onEmpty = host::onLinkTextRemoved

            val matches = ArrayList<String>()
            try {
                val matcher = urlPattern.matcher(this.text)
                while (matcher.find()) {
                    // A link runs from the start of capture group 1 to the end of the whole match,
                    // so any text matched before group 1 is left out.
                    val urlStr = this.text.substring(matcher.start(1), matcher.end())
                    var link = if (urlStr.startsWith("http")) urlStr
                    else "http://$urlStr"
                    matches.add(link)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            if (matches.isEmpty()) {
                onEmpty()
            }

            // Store the picked link in linksRef
            val pickedLink = g03.b0(matches)
            linksRef.element = pickedLink

            // Kick off withIo block
            val viewModel = host.viewModel
            val linkStr = linksRef.element as String?
            val vm2 = host.viewModel
            // Pinned is read from the post input in the current loaded state, and is null when no
            // loaded value is present.
            val shouldPin = (vm2.stateLiveData.value as Loadable<*>?)?.getValueOrNull() as UserPostInput?
            val pinned = shouldPin?.pinned

            // Both are set before the call so that a resume after suspension has the activity and
            // takes the label 1 branch.
            this.activity = host
            this.label = 1
            drawn = viewModel.withIo(this, MultiStepSuspendLambda(linkStr, pinned, null))
            if (drawn === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            baseActivity = host
        }

        // Finally draw the link preview
        (baseActivity).drawLinkPreview(drawn as LinkPreview)
        return Unit
    }
}
