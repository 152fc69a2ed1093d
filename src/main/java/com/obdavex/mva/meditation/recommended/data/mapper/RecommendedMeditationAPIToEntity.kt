package com.obdavex.mva.meditation.recommended.data.mapper
