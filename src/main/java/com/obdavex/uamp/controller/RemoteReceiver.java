package com.obdavex.uamp.controller;

import androidx.media.session.MediaButtonReceiver;

/**
 * Receives media button presses for the music service's session.
 */
public class RemoteReceiver extends MediaButtonReceiver {
}
