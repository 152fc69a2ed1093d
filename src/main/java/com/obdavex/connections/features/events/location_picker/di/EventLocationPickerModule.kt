/*
 * Declares an empty Dagger module for the location picker, contributing no bindings.
 */
package com.obdavex.connections.features.events.location_picker.di

import dagger.Module

@Module
internal class EventLocationPickerModule
