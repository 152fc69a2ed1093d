/*
 * Declares the learning mode API as an interface with no members.
 */
package com.obdavex.mva.quests.learningmode.data.api

interface LearningModeAPI
