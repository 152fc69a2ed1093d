package unnamed

import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity.ContentEntity
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.AudioContent

fun ContentEntity.toAudioContent(): AudioContent {
  return AudioContent(
    id = id,
    duration = contentAsset.duration.toInt(),
    coverUrl = coverAsset,
    contentTitle = title,
    fileSize = contentAsset.fileSize,
    streamingUrl = contentAsset.url,
    contentType = contentAsset.contentType,
    type = type
  )
}
