package com.obdavex.mva.quests.coming_soon.presentation.view.adapter

enum class Tab {
  DISCOVER_TAB,
  COMING_SOON_TAB
}
