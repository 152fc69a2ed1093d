package com.obdavex.mva.search.data.mapper
