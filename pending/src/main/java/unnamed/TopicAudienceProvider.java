/*
 * Supplies a value from a TopicAudienceActivity chosen by mode: 0 gives the primary value, 1 the
 * secondary value, and any other mode the fallback value.
 */
package unnamed;

import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity;

import kotlin.jvm.functions.Function0;

public final class TopicAudienceProvider implements Function0 {
    public final int mode;
    public final TopicAudienceActivity activity;

    /**
     * Mode is fixed per instance, so each kind of value needs its own provider.
     */
    public TopicAudienceProvider(TopicAudienceActivity topicAudienceActivity, int mode) {
        this.mode = mode;
        this.activity = topicAudienceActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TopicAudienceActivity.createPrimaryValue(this.activity);
            case 1:
                return TopicAudienceActivity.createSecondaryValue(this.activity);
            default:
                return TopicAudienceActivity.createFallbackValue(this.activity);
        }
    }
}
