/*
 * Three feedback kinds; FeedbackReason has no reason enum for Neutral.
 */
package com.obdavex.mva.eve.data.model

enum class FeedbackType { Positive, Negative, Neutral }
