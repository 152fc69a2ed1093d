package com.obdavex.mva.quests.product.data.mapper
