package com.bitmovin.player.ui.web;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int ad_container = 2131427425;// 0x7f0b0061
        public static final int bmp_content_frame = 2131427558;// 0x7f0b00e6
        public static final int bmp_shutter = 2131427592;// 0x7f0b0108
        public static final int poster_image = 2131429233;// 0x7f0b0771

        private id() {
        }
    }

    public static final class layout {
        public static final int view_bitmovin_player = 2131624559;// 0x7f0e026f

        private layout() {
        }
    }
}
