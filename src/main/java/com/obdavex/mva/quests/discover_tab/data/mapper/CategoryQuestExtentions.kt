package com.obdavex.mva.quests.discover_tab.data.mapper
