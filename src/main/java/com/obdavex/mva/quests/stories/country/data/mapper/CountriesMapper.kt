package com.obdavex.mva.quests.stories.country.data.mapper
