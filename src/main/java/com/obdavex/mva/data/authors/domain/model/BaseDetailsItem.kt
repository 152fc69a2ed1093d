package com.obdavex.mva.data.authors.domain.model

abstract class BaseDetailsItem(id: String) {
  abstract val key: Any
}
