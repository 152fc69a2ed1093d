/*
 * No-argument supplier bound to a ReactionListFragment: caseId 0 returns createPaginationHandler's
 * result for the fragment, and any other number returns onLoadMoreRequested's result. Each invoke
 * calls again; nothing is cached.
 */
package unnamed;

import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment;

import kotlin.jvm.functions.Function0;

public final class ReactionListSupplier implements Function0 {

    public final int caseId;
    public final ReactionListFragment fragment;

    public ReactionListSupplier(ReactionListFragment reactionListFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = reactionListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ReactionListFragment.createPaginationHandler(this.fragment);
            default:
                return ReactionListFragment.onLoadMoreRequested(this.fragment);
        }
    }
}
