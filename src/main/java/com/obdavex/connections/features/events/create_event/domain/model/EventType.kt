/*
 * Tells whether the model describes a NEW or EXISTING event.
 */
package com.obdavex.connections.features.events.create_event.domain.model

enum class EventType { NEW, EXISTING }
