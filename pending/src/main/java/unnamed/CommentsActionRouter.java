/*
 * Routes one-argument callbacks from the comments screen to the matching static handlers on
 * CommentsActivity, with the type fixed at construction choosing the handler. The handlers cover
 * text changes, mention suggestions and insertion, visibility changes, the reply limit, view state
 * rendering and refresh state.
 */
package unnamed;

import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity;
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CommentsActionRouter implements Function1 {
    public final int type;
    public final CommentsActivity activity;

    public CommentsActionRouter(CommentsActivity commentsActivity, int type) {
        this.type = type;
        this.activity = commentsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type its handler expects, so a mismatched value throws
        // ClassCastException; any type outside 0 to 8 ends in setRefreshing.
        switch (this.type) {
            case 0:
                return CommentsActivity.onCommentTextChanged(this.activity, (String) obj);
            case 1:
                return CommentsActivity.applyUserMentionSuggestions(this.activity, (List) obj);
            case 2:
                // Cases 2 and 6 unbox the Boolean and throw on null, while case 7 and the default
                // case pass the boxed value on, null included.
                return CommentsActivity.adjustUserMentionsOnVisibility(this.activity, ((Boolean) obj).booleanValue());
            case 3:
                return CommentsActivity.insertMentionFromSpan(this.activity, (UserMentionModel) obj);
            case 4:
                return CommentsActivity.insertUserMention(this.activity, (UserMentionModel) obj);
            case 5:
                return CommentsActivity.onMentionSuggestionsChanged(this.activity, (EpoxyPaginationData) obj);
            case 6:
                return CommentsActivity.adjustMentionsOnVisibility(this.activity, ((Boolean) obj).booleanValue());
            case 7:
                return CommentsActivity.onReplyLimitChanged(this.activity, (Boolean) obj);
            case 8:
                return CommentsActivity.renderState(this.activity, (AudienceViewState) obj);
            default:
                return CommentsActivity.setRefreshing(this.activity, (Boolean) obj);
        }
    }
}
