/*
 * Builds a ReactionListFragment whose arguments carry a post id, comment id and reaction type.
 */
package unnamed;

import android.os.Bundle;

import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment;

public final class ReactionListFragmentFactory {
    public static ReactionListFragment newInstance(ReactionListFragmentFactory factory, String postId,
                                            String reactionType, String commentId, int bits) {
        // Bit 1 of bits drops postId and bit 4 drops commentId, storing null instead; reactionType
        // is always kept, so bits 5 gives null post and comment ids.
        String effectivePostId = (bits & 1) != 0 ? null : postId;
        String effectiveCommentId = (bits & 4) != 0 ? null : commentId;
        factory.getClass();
        Bundle args = new Bundle();
        ReactionListFragment ret = new ReactionListFragment();
        ret.setArguments(args);
        args.putString("EXTRA_POST_ID", effectivePostId);
        args.putString("EXTRA_COMMENT_ID", effectiveCommentId);
        args.putString("EXTRA_REACTION_TYPE", reactionType);
        return ret;
    }
}
