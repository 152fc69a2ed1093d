package com.obdavex.mva.programs.domain.model

/**
 * Names the kinds of program a carousel item can be.
 */
enum class ProgramType {
  MASTERY, CERTIFICATION, PATHWAY
}
