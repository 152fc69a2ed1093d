/*
 * Lazy supplier bound to one activity. Kind 0 returns the result of invokeShowDeleteDialog, and
 * any other kind returns the activity's view-model factory.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity;

import kotlin.jvm.functions.Function0;

public final class TopicDetailsSupplier implements Function0 {
    public final int kind;
    public final TopicDetailsActivity activity;

    public TopicDetailsSupplier(TopicDetailsActivity topicDetailsActivity, int n) {
        this.kind = n;
        this.activity = topicDetailsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return TopicDetailsActivity.provideViewModelFactory(this.activity);
            }
            // Kind 0 leaves the switch and reaches the delete-dialog call below.
            case 0: 
        }
        return TopicDetailsActivity.invokeShowDeleteDialog(this.activity);
    }
}
