package com.obdavex.mva.quests.stories.data.mapper
