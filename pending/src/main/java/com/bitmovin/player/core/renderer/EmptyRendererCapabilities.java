/*
 * Supplies one shared RendererCapabilitiesList that reports zero renderers and does nothing on
 * release, for callers that need the interface but have nothing to list.
 */
package com.bitmovin.player.core.renderer;

import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.RendererCapabilitiesList;

public abstract class EmptyRendererCapabilities {
    private static final RendererCapabilitiesList empty = new RendererCapabilitiesList() {
        @Override
        public RendererCapabilities[] getRendererCapabilities() {
            // A new empty array is made on each call, so no caller ever holds a shared array.
            return new RendererCapabilities[0];
        }

        @Override
        public void release() {

        }

        @Override
        public int size() {
            return 0;
        }
    };

    public static final RendererCapabilitiesList getEmpty() {
        return empty;
    }
}
