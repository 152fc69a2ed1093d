/*
 * Bundles several no-argument actions of a ChannelMessagesViewModel into one Function0, with the
 * action chosen by the variant fixed at construction. Each call goes to the view model's
 * messageListController and returns Unit in every branch. Variant 0 loads messages, and variant 1
 * rewrites both message states when a selection is active. Every other value dismisses message
 * actions. The controller's state holders are the only shared state, and they are updated by
 * compare-and-set retry loops rather than locks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionCaller implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 4 falls through to the trailing dismissal
     * call.
     */
    public final int variant;
    public final ChannelMessagesViewModel viewModel;

    public ViewModelActionCaller(ChannelMessagesViewModel channelMessagesViewModel, int i) {
        this.variant = i;
        this.viewModel = channelMessagesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StateFlowHolder messagesState;
        Object obj;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Requests 100 messages per load.
                this.viewModel.messageListController.loadMessages(100);
                return unit;

            case 1:
                MessageListController messageListController = this.viewModel.messageListController;
                // Selection is checked in whichever state is current, thread or main.
                if (messageListController.isThreadMode()) {
                    obj = messageListController.threadMessagesState.getValue();
                } else {
                    obj = messageListController.messagesState.getValue();
                }
                if (((MessageListState) obj).isSelectionActive) {
                    StateFlowHolder threadState = messageListController.threadMessagesState;
                    // Both thread and main states are rewritten, not only the one checked, so the
                    // two stay in step.
                    Object threadValue;
                    // Retries until compareAndSet succeeds against the value just read, rebuilding
                    // the copy from that fresh value on each pass, so a concurrent update made in
                    // between is not overwritten.
                    while (!threadState.compareAndSet(threadValue = threadState.getValue(), MessageListState.copy((MessageListState) threadValue, null, false, false, false, false, false, null, null, 0, null, null, 1279))) {}
                    messagesState = messageListController.messagesState;
                    Object mainValue;
                    // Uses the same retry loop for the main state, but the two loops are separate
                    // updates, so an observer can briefly see the thread state rewritten before
                    // the main state.
                    while (!messagesState.compareAndSet(mainValue = messagesState.getValue(), MessageListState.copy((MessageListState) mainValue, null, false, false, false, false, false, null, null, 0, null, null, 1279))) {}
                }
                return unit;

            // Variants 2, 3, 4 and every unlisted value all just dismiss the message actions.
            case 2:
                this.viewModel.messageListController.dismissMessageActions();
                return unit;

            case 3:
                this.viewModel.messageListController.dismissMessageActions();
                return unit;

            case 4:
                this.viewModel.messageListController.dismissMessageActions();
                return unit;
        }
        this.viewModel.messageListController.dismissMessageActions();
        return unit;
    }
}
