/*
 * Adapts a flow of featured meditation entity lists into a flow of modality meditation lists:
 * collecting it collects the source, and LocalFeaturedModalityCollector converts and forwards each
 * emitted list.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.FeaturedMeditationEntity
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalFeaturedModalitiesFlow(
  private val source: Flow<List<FeaturedMeditationEntity>>
) : Flow<List<ModalityMeditation>> {

  override suspend fun collect(collector: FlowCollector<List<ModalityMeditation>>) {
    source.collect(LocalFeaturedModalityCollector(collector))
  }
}
