package com.obdavex.mva.meditation.category.data.mapper
