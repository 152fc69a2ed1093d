/*
 * Maps each domain rated-meditation type to the database entity type of the same name; the
 * exhaustive when fails to compile if a domain type is left unmapped.
 */
package unnamed

import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation

fun RatedMeditation.Type.toEntityType(): RatedMeditationEntity.Type = when (this) {
  RatedMeditation.Type.TOP_RATED -> RatedMeditationEntity.Type.TOP_RATED
  RatedMeditation.Type.POPULAR -> RatedMeditationEntity.Type.POPULAR
  RatedMeditation.Type.FREE -> RatedMeditationEntity.Type.FREE
}
