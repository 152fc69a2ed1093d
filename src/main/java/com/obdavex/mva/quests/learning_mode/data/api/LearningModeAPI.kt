/*
 * Declares the learning-mode API type, which has no members.
 */
package com.obdavex.mva.quests.learning_mode.data.api

interface LearningModeAPI
