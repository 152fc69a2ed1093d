/*
 * Replays one SingleCommentView call for Compose. The constructor captures every argument of that
 * call plus its two changed-flag words, and invoke, given a Composer, recomputes the flags and
 * calls SingleCommentView again with the same values, returning Unit. No field is ever reassigned,
 * so each invoke repeats the identical call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker implements Function2 {
    public final SingleCommentData commentData;
    public final boolean showIcon;
    public final boolean showBadge;
    public final boolean showDivider;
    public final String title;
    public final Function1 onCommentClick;
    public final Function2 onReactionSelected;
    public final Function1 onReplyClick;
    public final Function1 onLikeClick;
    public final Function1 onProfileClick;
    public final Function1 onMenuClick;
    public final Function1 onLinkClick;
    public final Function3 content;
    /**
     * Changed-flag words from the original call, matching SingleCommentView's two trailing int
     * parameters; both go through updateChangedFlags before reuse.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public ContentInvoker(SingleCommentData commentData, boolean showIcon, boolean showBadge, boolean showDivider, String title, Function1 onCommentClick, Function2 onReactionSelected, Function1 onReplyClick, Function1 onLikeClick, Function1 onProfileClick, Function1 onMenuClick, Function1 onLinkClick, Function3 content, int changedFlags, int changedFlags1) {
        this.commentData = commentData;
        this.showIcon = showIcon;
        this.showBadge = showBadge;
        this.showDivider = showDivider;
        this.title = title;
        this.onCommentClick = onCommentClick;
        this.onReactionSelected = onReactionSelected;
        this.onReplyClick = onReplyClick;
        this.onLikeClick = onLikeClick;
        this.onProfileClick = onProfileClick;
        this.onMenuClick = onMenuClick;
        this.onLinkClick = onLinkClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the first word only, which Compose treats as forcing the call to run
        // again; the second word gets no forced bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Argument order must match SingleCommentView's signature, with the Composer placed before
        // the two flag words.
        SingleCommentScreenKt.SingleCommentView(this.commentData, this.showIcon, this.showBadge, this.showDivider, this.title, this.onCommentClick, this.onReactionSelected, this.onReplyClick, this.onLikeClick, this.onProfileClick, this.onMenuClick, this.onLinkClick, this.content, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
