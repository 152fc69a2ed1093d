/*
 * Network categories, each with a code string equal to its name.
 */
package com.obdavex.connections.features.community.networks.domain.model

enum class NetworkType(val code: String) {
  ALL("ALL"),
  LOCATION("LOCATION"),
  PRODUCT("PRODUCT")
}
