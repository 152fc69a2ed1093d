/*
 * Acts as a four-argument composable lambda whose body depends on kind, which is set by the
 * constructor that built it. Kind 0 is a row slot. It takes a RowScope and a MessageComposerState,
 * works out which inputs changed, and forwards them to MVMessageComposerContentComposable together
 * with the stored flag, callback, action function and content. Kind 1 is a lazy-list item. It
 * reads the paging item at the given index and draws either an uppercase section header or a
 * ChatUserListItem whose click handler is remembered across recompositions. Both kinds jump to the
 * group end when the composer reports nothing to execute, and they emit trace events only while
 * tracing is active.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.paging.compose.LazyPagingItems
import java.util.Locale
import com.obdavex.mva.core.R as MVAppCoreR
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding

/**
 * Compose calls this with a scope, an item argument, a composer and a changed mask; the argument
 * types depend on kind, and a mismatched call fails at the casts.
 */
class ComposeLambdaAdapter : Function4<Any?, Any?, Any?, Any?, Unit> {
    // Paging items for kind 1, an action callback for kind 0
    val chatMembers: Any?
    val canWriteStarredMessages: Boolean
    val messageState: (Any?) -> Unit
    // Member list for kind 1, composable content for kind 0
    val emptyList: Any?

    val kind: Int
    /**
     * Kind 1 constructor: the paging items go into emptyList and the member list into chatMembers.
     */
    constructor(
        chatUsers: LazyPagingItems<*>,
        chatMembers: List<*>,
        canWriteStarredMessages: Boolean,
        messageState: (Any?) -> Unit
    ) : super() {
        this.emptyList = chatUsers
        this.kind = 1
        this.chatMembers = chatMembers
        this.canWriteStarredMessages = canWriteStarredMessages
        this.messageState = messageState
    }

    /**
     * Kind 0 constructor: the (Int) -> Unit action goes into emptyList and the composable content
     * into chatMembers.
     */
    constructor(
        canWriteStarredMessages: Boolean,
        messageState: (Any?) -> Unit,
        chatUsers: (Int) -> Unit,
        chatMembers: ComposableLambda
    ) : super() {
        this.emptyList = chatUsers
        this.kind = 0
        this.chatMembers = chatMembers
        this.canWriteStarredMessages = canWriteStarredMessages
        this.messageState = messageState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (this.kind) {
            0 -> {
                val onAction = this.emptyList as Function1<*, *>
                val content = this.chatMembers as Function3<*, *, *, *>
                val scope = p1 as RowScope
                val composerState = p2 as MessageComposerState
                val composer = p3 as Composer
                val changed = p4 as Int
                var dirty = changed
                // The bits under 6 of changed describe the scope; when the caller leaves them at
                // zero, the composer is asked and yields 4 if the scope changed or 2 if not, so
                // changed = 0 with an unchanged scope gives dirty = 2.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                // The state works the same way under 0x30; the 0x40 bit selects instance
                // comparison over changed(), and the result adds 0x20 or 0x10, so an unchanged
                // state turns dirty = 2 into 0x12.
                if ((changed and 0x30) == 0) {
                    val stateChanged = if ((changed and 0x40) == 0) {
                        composer.changed(composerState)
                    } else {
                        composer.changedInstance(composerState)
                    }
                    dirty = dirty or if (stateChanged) 0x20 else 0x10
                }
                // The body is skipped only when dirty masked by 0x93 equals 146 (0x92); with dirty
                // = 0x12 the masked value is 0x12, so the body runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            184954498,
                            dirty,
                            -1,
                            "com.obdavex.connections.features.chat.customviews.message.MVMessageComposer.<anonymous> (MVMessageComposer.kt:186)"
                        )
                    }
                    // The child mask keeps the scope bits (0xE) and state bits (0x70) of dirty and
                    // sets 0x40; for dirty = 0x12 it becomes 0x52.
                    var tmpChatMembers = (dirty and 0xE)
                    tmpChatMembers = tmpChatMembers or 0x40
                    tmpChatMembers = tmpChatMembers or (dirty and 0x70)
                    MVMessageComposerContentComposable(
                        scope,
                        composerState,
                        this.canWriteStarredMessages,
                        this.messageState,
                        onAction,
                        content,
                        composer,
                        tmpChatMembers
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing to execute, so the previous output of this group is kept as is.
                    composer.skipToGroupEnd()
                }
                return
            }

            else -> {
                val pagingItems = this.emptyList as LazyPagingItems<*>
                val members = this.chatMembers as List<*>
                // This cast only checks the type; the item scope is not used afterwards.
                p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var dirty = p4 as Int
                // Only the index is compared here; 0x20 marks it as changed and 0x10 as unchanged.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                // The body is skipped only when dirty masked by 0x91 equals 144 (0x90); for
                // example, dirty = 0x10 masks to 0x10, so the body runs.
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1819284109,
                            dirty,
                            -1,
                            "com.obdavex.connections.features.chat.ui.newchat.NewChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewChatScreen.kt:168)"
                        )
                    }

                    // A null item still emits an empty group under its own key, which keeps the
                    // group structure consistent with the non-null branch.
                    val scopesOfChat = pagingItems.get(index)
                    if (scopesOfChat == null) {
                        composer.startReplaceGroup(-100362739)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-100362738)

                        // Each item type opens a replace group with a different key, so an index
                        // that switches from header to user does not reuse the other branch's
                        // slots.
                        if (scopesOfChat is ChatSearchStringState) {
                            composer.startReplaceGroup(-1540418630)
                            // A fixed header string is used while the list holds at most one item
                            val mainChatScopeDescription =
                                if (pagingItems.itemCount <= 1) {
                                    2132019704
                                } else {
                                    scopesOfChat.mainChatScopeDescription
                                }
                            val createChatUserState = MaterialTheme.colorScheme
                            val resFN = composer.callComposable { dimensionResource(MVAppCoreR.dimen.padding_8) }
                            // The padding is 16 at start and end, 0 at top and 8 at bottom, all
                            // taken from dimension resources.
                            val dimensionResource = Modifier.padding(start = composer.callComposable { dimensionResource(MVAppCoreR.dimen.padding_16) }, top = Dp(0.0f), end = composer.callComposable { dimensionResource(MVAppCoreR.dimen.padding_16) }, bottom = resFN)

                            // Locale.ROOT makes the uppercasing independent of the device locale.
                            val stringResource = composer.callComposable { stringResource(mainChatScopeDescription) }.uppercase(Locale.ROOT)
                            composer.callComposable { Text(stringResource, modifier = dimensionResource, color = CommonUtils2.getModest(createChatUserState, composer), style = getOverlineLight(MaterialTheme.typography)) }
                            composer.endReplaceGroup()
                        } else if (scopesOfChat is ChatUserState) {
                            composer.startReplaceGroup(-1539320951)
                            val chatUserData = scopesOfChat.chatUserData
                            // True when some member has the same id as this user; each element
                            // checked is cast to ChatMember, so an element of another type throws.
                            val disconnectEvent = members.find {
                                (it as ChatMember).id == chatUserData.id
                            } != null
                            // The handler is rebuilt only when members, the user data, the flag or
                            // the callback changed, or when nothing is remembered yet; otherwise
                            // the same instance is reused.
                            var invalid = composer.changedInstance(members) or composer.changedInstance(chatUserData)
                            invalid = invalid or composer.changed(this.canWriteStarredMessages)
                            invalid = invalid or composer.changed(this.messageState)
                            var onToggle = composer.rememberedValue()
                            if (invalid || onToggle === Composer.Companion.Empty) {
                                onToggle = ChatUserClickHandler(
                                    members, chatUserData,
                                    this.canWriteStarredMessages, this.messageState, 6
                                )
                                composer.updateRememberedValue(onToggle)
                            }

                            // It receives the user, whether that user is already in members, the
                            // flag and the remembered handler; a changed mask of 0 gives the child
                            // no comparison results.
                            ChatUserListItem(
                                chatUserData, disconnectEvent,
                                this.canWriteStarredMessages, onToggle as (ChatMember) -> Unit,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1538173517)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return

            }
        }
    }
}
