/*
 * Packs three unrelated composable screens into one Function2<Composer, Int, Unit>. Each secondary
 * constructor stores a tag and its arguments in eight shared untyped slots, and invoke switches on
 * the tag and casts the slots back. Tag 0 draws either a multithread or a regular assistant
 * toolbar, tag 1 a Scaffold with a group info top bar and group chat content, and any other tag a
 * dismissable confirm dialog. Slot meaning depends on the tag, so a constructor and its branch in
 * invoke must change together.
 */
package unnamed

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import io.getstream.chat.android.models.User

/**
 * Slot names only fit tag 0; if the order a constructor passes values drifts from the casts in
 * invoke, composition fails with ClassCastException.
 */
class ComposeScreenLambda2 private constructor(
    private val stateIndex: Int,
    private val enabled: Boolean = false,
    private val stateOwner: Any? = null,
    private val onClick: Any? = null,
    private val onDismiss: Any? = null,
    private val onAction: Any? = null,
    private val titleState: Any? = null,
    private val contentState: Any? = null,
) : Function2<Composer, Int, Unit> {

    /**
     * Tag 1 slots: stateOwner holds navigator, onClick user, onDismiss channel, onAction onAction,
     * titleState onDismiss, contentState content.
     */
    constructor(
        navigator: ChatNavigator,
        user: User,
        channel: GroupChatState,
        enabled: Boolean,
        onAction: Function1<*, *>,
        onDismiss: Function1<*, *>,
        content: Function2<*, *, *>,
    ) : this(1, enabled, navigator, user, channel, onAction, onDismiss, content)

    /**
     * Tag 2 slots: stateOwner holds title, onClick onConfirm, onDismiss onCancel, onAction
     * content, titleState confirm, contentState dismiss; invoke reaches it through the else
     * branch.
     */
    constructor(
        title: String,
        content: String,
        confirm: String,
        dismiss: String,
        enabled: Boolean,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) : this(2, enabled, title, onConfirm, onCancel, content, confirm, dismiss)

    constructor(
        enabled: Boolean,
        state: AssistantUiState,
        onClick: () -> Unit,
        titleState: MutableState<*>,
        onDismiss: () -> Unit,
        onAction: () -> Unit,
        contentState: MutableState<*>,
    ) : this(0, enabled, state, onClick, onDismiss, onAction, titleState, contentState)

    override fun invoke(composer: Composer, changed: Int) {
        when (stateIndex) {
            0 -> {
                val state = stateOwner as AssistantUiState
                val onClickFn = onClick as () -> Unit
                val titleMutable = titleState as MutableState<Boolean>
                val onDismissFn = onDismiss as () -> Unit
                val onActionFn = onAction as () -> Unit
                val contentMutable = contentState as MutableState<Boolean>

                if (enabled) {
                    // Multithread toolbar
                    val title = state.base.currentThreadTitle?.takeIf { it.isNotEmpty() }
                        ?: composer.callComposable { stringResource(R.string.learning_assistant) }
                    val showTooltip = state.base.showMultithreadTooltip
                    val isNew = state.base.isNewChat

                    // The second callback sets titleMutable to false; the regular toolbar's
                    // callback sets contentMutable instead.
                    EveToolbar(
                        onClickFn,
                        { titleMutable.value = false },
                        onDismissFn,
                        title,
                        showTooltip,
                        false,
                        onActionFn,
                        {},
                        null,
                        R.string.la_multithread_tooltip_description,
                        true,
                        false,
                        false,
                        isNew,
                        {},
                        composer,
                        818085888,
                        25014,
                        256
                    )
                } else {
                    // Regular toolbar
                    val text = composer.callComposable { stringResource(R.string.learning_assistant) }
                    // The regular toolbar's flag is the inverse of isNewChat, so for a new chat it
                    // receives false.
                    val enabledFlag = !state.base.isNewChat

                    LearningAssistantToolbar(
                        onClickFn,
                        enabledFlag,
                        { contentMutable.value = false },
                        text,
                        null,
                        null,
                        composer,
                        0
                    )
                }
            }

            1 -> {
                val navigator = stateOwner as ChatNavigator
                val user = onClick as User
                val channel = onDismiss as GroupChatState
                val onActionFn = onAction as (Any?) -> Unit
                val onDismissFn = titleState as (Any?) -> Unit
                val content = contentState as (Any?, Any?) -> Unit

                composer.callComposable {
                Scaffold(
                    topBar = {
                        GroupInfoTopBar(navigator, 1)
                    },
                    content = { padding ->
                        GroupChatContent(
                            user,
                            channel,
                            enabled,
                            onActionFn,
                            onDismissFn,
                            content
                        )
                    }
                )
                }
            }

            else -> {
                val title = stateOwner as String
                val content = onAction as String
                val confirm = titleState as String
                val dismiss = contentState as String
                val onConfirm = onClick as () -> Unit
                val onCancel = onDismiss as () -> Unit

                // Remembered visibility starts true; once either button clears it, the dialog
                // stays hidden for as long as this call site stays in composition.
                val visible = composer.callComposable { remember { mutableStateOf(true) } }

                if (visible.value) {
                    BasicDialog(
                        title,
                        content,
                        confirm,
                        dismiss,
                        enabled,
                        {
                            // Visibility is cleared before the callback runs, so the dialog is
                            // removed on the next recomposition whatever onConfirm does.
                            visible.value = false
                            onConfirm()
                        },
                        {
                            visible.value = false
                            onCancel()
                        },
                        composer,
                        0
                    )
                }
            }
        }
    }
}
