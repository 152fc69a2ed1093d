/*
 * Builds the clickable recommendation cards. EveAiRecommendationCard checks the EveRecommendation
 * subtype and hands the recommendation to the program, lesson or audio card. Each of these wraps
 * its content composable in SmallCardShape with the caller's modifier and onClick.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.eve.data.model.Author
import com.obdavex.mva.eve.data.model.EveRecommendation

@Composable
fun EveAiAudioCard(
  recommendation: EveRecommendation.ResourceRecommendation,
  modifier: Modifier,
  dispatcher: DispatcherProvider = Utils.rememberDispatcherProvider,
  onClick: () -> Unit
) {
  val resource = recommendation.resource
  // The card is styled as a sound meditation when the subtype check passes or the tags contain
  // "Ambient" or "Sounds".
  val isSoundMeditation =
    resource.subtype.isSoundMeditation() ||
      resource.tags.contains("Ambient") ||
      resource.tags.contains("Sounds")

  SmallCardShape(
    modifier = modifier,
    onClick = onClick
  ) {
    EveAiAudioCardContent(isSoundMeditation, resource, dispatcher, recommendation)
  }
}

@Composable
fun EveAiLessonCard(
  recommendation: EveRecommendation.LessonRecommendation,
  modifier: Modifier,
  onClick: () -> Unit
) {
  val lesson = recommendation.lesson
  SmallCardShape(
    modifier = modifier,
    onClick = onClick
  ) {
    EveAiLessonCardContent(lesson, recommendation)
  }
}

@Composable
fun EveAiProgramCard(
  recommendation: EveRecommendation.QuestRecommendation,
  modifier: Modifier,
  onClick: () -> Unit
) {
  val quest = recommendation.quest
  // The quest must have at least one author, because first() throws on an empty collection.
  val author: Author = quest.authors.first()

  SmallCardShape(
    modifier = modifier,
    onClick = onClick
  ) {
    EveAiProgramCardContent(quest, recommendation, author)
  }
}

@Composable
fun EveAiRecommendationCard(
  recommendation: EveRecommendation,
  modifier: Modifier,
  onClick: () -> Unit
) {
  when (val rec = recommendation) {
    is EveRecommendation.QuestRecommendation -> EveAiProgramCard(rec, modifier, onClick)
    is EveRecommendation.LessonRecommendation -> EveAiLessonCard(rec, modifier, onClick)
    is EveRecommendation.ResourceRecommendation -> EveAiAudioCard(rec, modifier, onClick = onClick)
  }
}
