package storiesui

import com.obdavex.mva.quests.stories.domain.model.StoriesModel

/** What the stories tab asks of the quest details screen hosting it. */
interface StoriesCallbacks {
    fun onStoryClicked(story: StoriesModel)

    fun onLoadMoreStories()

    fun onStoriesCtaClicked()
}
