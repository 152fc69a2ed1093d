package unnamed;

/**
 * Click handler shared by two buttons. Variant 0 hides the reply bar and may open a chat screen.
 * Any other variant shows the bar and reports a survey event.
 */
public final class ChatReplyClickListener implements android.view.View.OnClickListener {

    public final int variant;
    public final ChatConfig chatConfig;

    public ChatReplyClickListener(ChatConfig chatConfig, int variant) {
        this.variant = variant;
        this.chatConfig = chatConfig;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.variant) {
            case 0:
                ChatConfig chatConfig = this.chatConfig;
                // Both branches clear replyTarget before changing visibility, so the bar is never
                // shown or hidden with a stale target.
                chatConfig.replyTarget = null;
                chatConfig.setReplyVisible(false);
                SurveyController surveyController = (SurveyController) chatConfig.surveyController;
                if (surveyController != null && AppStateHelper.isFeatureEnabled("REPLIES")) {
                    ReplyData replyData = (ReplyData) surveyController.secondary;
                    android.content.Context context = ContextProvider.getContext();
                    // replyType 1 opens the general chat screen. Any other type opens a chat with
                    // the number of the message at index 1 of replyData.messages, so that list
                    // needs at least two entries.
                    if (replyData.replyType != 1) {
                        OutgoingMessage outgoingMessage = (OutgoingMessage) StringUtils4.getElement(1, replyData.messages);
                        if (context != null) {
                            android.content.Intent createChatIntentWithNumber = RecorderCallback.createChatIntentWithNumber(context, outgoingMessage.number);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is needed because the
                            // context comes from ContextProvider and may not be an Activity.
                            createChatIntentWithNumber.addFlags(268435456);
                            context.startActivity(createChatIntentWithNumber);
                        }
                    } else if (context != null) {
                        context.startActivity(RecorderCallback.createChatIntent(context));
                    }
                    // The session is marked inactive only on this path. If the controller is null
                    // or the REPLIES feature is off, it stays as it was.
                    ReplySession.getInstance().active = false;
                    return;
                }
                return;
            default:
                ChatConfig chatConfig2 = this.chatConfig;
                chatConfig2.replyTarget = null;
                chatConfig2.setReplyVisible(true);
                SurveyController surveyController2 = (SurveyController) chatConfig2.surveyController;
                if (surveyController2 != null) {
                    surveyController2.reportSurveyEvent();
                    return;
                }
                return;
        }
    }
}
