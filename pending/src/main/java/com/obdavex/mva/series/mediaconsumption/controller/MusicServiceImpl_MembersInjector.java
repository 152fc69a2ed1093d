/*
 * Implements a_2 and holds only the trackingRepoProvider field.
 */
package com.obdavex.mva.series.mediaconsumption.controller;

import mr.a_2;

public final class MusicServiceImpl_MembersInjector implements a_2 {
  private vx.a_2 trackingRepoProvider;
}
