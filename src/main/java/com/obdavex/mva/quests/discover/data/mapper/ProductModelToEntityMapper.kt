package com.obdavex.mva.quests.discover.data.mapper
