/*
 * Kinds of rows in the course list; each model subclass fixes or receives one.
 */
package com.obdavex.mva.standalonecourses.domain.model

enum class Type {
  DESCRIPTION,
  LNG_FILTER,
  STAND_ALONE_COURSES
}
