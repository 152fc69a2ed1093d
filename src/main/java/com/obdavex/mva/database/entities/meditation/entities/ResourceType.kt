package com.obdavex.mva.database.entities.meditation.entities

/**
 * Describes the type of resource content.
 */
enum class ResourceType {
  /**
   * Declaration order fixes each constant's ordinal; reordering changes ordinal() values.
   */
  Default,
  ResourcePreview,
  Resource
}
