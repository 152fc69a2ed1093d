package com.obdavex.mva.onboarding.domain.model
