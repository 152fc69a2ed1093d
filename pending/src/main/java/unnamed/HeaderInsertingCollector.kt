/*
 * Wraps a downstream collector so that each PagingData it receives gets a divider header added in
 * front of its items before being passed on. The divider's label is picked from headerType, and
 * useAltLabel also counts when headerType is ALL.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import kotlinx.coroutines.flow.FlowCollector

class HeaderInsertingCollector(
    @JvmField val downstream: FlowCollector<PagingData<Any>>,
    @JvmField val config: MemberProDisclaimerType,
    @JvmField val headerType: ChatUserType,
    @JvmField val useAltLabel: Boolean
) : FlowCollector<PagingData<Any>> {

    override suspend fun emit(value: PagingData<Any>) {
        // With SOURCE_COMPLETE the header appears once the paging source has no earlier items,
        // without waiting on a remote mediator.
        val withSeparators = value.insertHeaderItem(
            terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
            RoomListDividerTypeKt(
                stringRes = when (headerType) {
                    ChatUserType.FRIENDS -> 2132018367
                    ChatUserType.MEMBERS -> 2132019017
                    // ALL is the only branch that reads useAltLabel, so FRIENDS and MEMBERS ignore
                    // it.
                    ChatUserType.ALL ->
                        if (useAltLabel) {
                            2132020216
                        } else {
                            2132019710
                        }
                }
            )
        )

        // Only the version with the header is forwarded, never the original value.
        downstream.emit(withSeparators)
    }
}
