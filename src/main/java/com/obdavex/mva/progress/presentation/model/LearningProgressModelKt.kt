package com.obdavex.mva.progress.presentation.model
