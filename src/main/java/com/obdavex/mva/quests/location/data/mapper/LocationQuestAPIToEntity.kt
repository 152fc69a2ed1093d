package com.obdavex.mva.quests.location.data.mapper
