package com.obdavex.mva.today.data.mapper
