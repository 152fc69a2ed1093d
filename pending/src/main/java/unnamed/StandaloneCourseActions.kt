/*
 * Casts the four untyped arguments and the receiver to concrete types, then runs the action picked
 * by variant. Variant 0 sends a media-click analytics event and variant 1 merges signup fields
 * into the signup state. Any other value launches a channel update.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Bound function reference that dispatches to one of three view-model actions, chosen by [variant].
 */
class StandaloneCourseActions(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    private val variant: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (variant) {
        0 -> handleAction0(p1, p2, p3, p4)
        1 -> handleAction1(p1, p2, p3, p4)
        else -> handleAction2(p1, p2, p3, p4)
    }

    /**
     * These casts throw ClassCastException on mismatched arguments. p3 may be any Number and is
     * converted to Int.
     */
    private fun handleAction2(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        @Suppress("UNCHECKED_CAST")
        val channelIds = p1 as Array<String>
        val title = p2 as String?
        val position = (p3 as Number).toInt()
        val newEpisodesTitle = p4 as String
        val viewModel = receiver as LanguageViewModel
        // updateChannels runs later on the io dispatcher inside the view model's scope, so invoke
        // returns before it finishes.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.updateChannels(title, position, newEpisodesTitle, channelIds)
        }
    }

    /**
     * A null argument keeps the current value, so (null, "x", null, null) replaces only email.
     */
    private fun handleAction1(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val name = p1 as String?
        val email = p2 as String?
        val password = p3 as String?
        val isTextHidden = p4 as Boolean?
        val state: MutableStateFlow<SignupState> = (receiver as SignupViewModel).state
        // Retry until the state is replaced without a concurrent change in between
        while (true) {
            val current = state.value

            val updated = current.copy(
                name = name ?: current.name,
                email = email ?: current.email,
                password = password ?: current.password,
                isTextHidden = isTextHidden ?: current.isTextHidden
            )
            // compareAndSet succeeds only if the state still equals current. Otherwise another
            // writer got in first, and the loop rebuilds from the new value.
            if (state.compareAndSet(current, updated)) {
                return
            }
        }
    }

    private fun handleAction0(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val mediaId = (p1 as Number).toInt()
        val mediaName = p2 as String
        val mediaType = p3 as String
        val productId = p4 as String?
        val viewModel = receiver as StandAloneCoursesViewModel
        val properties = HashMap<String, Any?>()
        properties.put("media_id", mediaId)
        properties.put("media_name", mediaName)
        properties.put("media_type", mediaType)
        // A productId that does not parse as an Int still adds the key, with UBoxintToBoxedInt
        // given null. The helper must be an AnalyticsHelperImpl for the tracker cast below.
        if (productId != null) {
            properties.put("product_id", UBoxintToBoxedInt(productId.toIntOrNull()))
        }
        (viewModel.analyticsHelper as AnalyticsHelperImpl).tracker.track("standalone_courses_media_card_clicked", properties)
    }


}
