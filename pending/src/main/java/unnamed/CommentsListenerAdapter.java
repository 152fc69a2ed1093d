/*
 * Bridges the comments screen to two callbacks: a pull-to-refresh triggers a comment reload on the
 * activity, and a mention query token is answered by one of two activity lookups chosen by mode.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity;

import java.util.List;

public final class CommentsListenerAdapter implements SwipeRefreshLayout.OnRefreshListener, QueryTokenReceiver {
    public final int mode;
    public final CommentsActivity activity;

    public CommentsListenerAdapter(CommentsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        CommentsActivity.refreshComments(this.activity);
    }

    @Override // com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
    public List onQueryReceived(QueryToken queryToken) {
        // Only mode 1 uses the user-mention search; every other value, including 0, falls to the
        // default lookup.
        switch (this.mode) {
            case 1:
                return CommentsActivity.queryUserMentions(this.activity, queryToken);
            default:
                return CommentsActivity.queryMentions(this.activity, queryToken);
        }
    }
}
