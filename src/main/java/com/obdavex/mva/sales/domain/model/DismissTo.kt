/*
 * Lists where a dismissal can lead; HOME is the only value.
 */
package com.obdavex.mva.sales.domain.model

enum class DismissTo {
  HOME
}
