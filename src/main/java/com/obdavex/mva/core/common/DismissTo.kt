/*
 * Three fixed dismissal targets; their ordinals follow declaration order, HOME first.
 */
package com.obdavex.mva.core.common

enum class DismissTo {
  HOME,
  SALES,
  QUEST_MODULE,
}
