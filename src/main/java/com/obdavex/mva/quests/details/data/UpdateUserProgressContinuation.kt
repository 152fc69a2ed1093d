package com.obdavex.mva.quests.details.data
