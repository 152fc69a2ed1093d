package com.obdavex.mva.onramp.data.mapper
