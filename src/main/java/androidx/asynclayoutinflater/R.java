package androidx.asynclayoutinflater;

public final class R {
    private R() {}

    public static final class attr {
        public static final int alpha = 2130968639;
        public static final int font = 2130969279;
        public static final int fontProviderAuthority = 2130969281;
        public static final int fontProviderCerts = 2130969282;
        public static final int fontProviderFetchStrategy = 2130969284;
        public static final int fontProviderFetchTimeout = 2130969285;
        public static final int fontProviderPackage = 2130969286;
        public static final int fontProviderQuery = 2130969287;
        public static final int fontStyle = 2130969289;
        public static final int fontVariationSettings = 2130969290;
        public static final int fontWeight = 2130969291;
        public static final int ttcIndex = 2130971228;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131101137;
        public static final int notification_icon_bg_color = 2131101138;
        public static final int ripple_material_light = 2131101553;
        public static final int secondary_text_default_material_light = 2131101556;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165413;
        public static final int compat_button_inset_vertical_material = 2131165414;
        public static final int compat_button_padding_horizontal_material = 2131165415;
        public static final int compat_button_padding_vertical_material = 2131165416;
        public static final int compat_control_corner_material = 2131165417;
        public static final int compat_notification_large_icon_max_height = 2131165418;
        public static final int compat_notification_large_icon_max_width = 2131165419;
        public static final int notification_action_icon_size = 2131166633;
        public static final int notification_action_text_size = 2131166634;
        public static final int notification_big_circle_margin = 2131166636;
        public static final int notification_content_margin_start = 2131166637;
        public static final int notification_large_icon_height = 2131166638;
        public static final int notification_large_icon_width = 2131166639;
        public static final int notification_main_column_padding_top = 2131166640;
        public static final int notification_media_narrow_margin = 2131166641;
        public static final int notification_right_icon_size = 2131166642;
        public static final int notification_right_side_padding_top = 2131166643;
        public static final int notification_small_icon_background_padding = 2131166644;
        public static final int notification_small_icon_size_as_large = 2131166645;
        public static final int notification_subtext_size = 2131166646;
        public static final int notification_top_pad = 2131166647;
        public static final int notification_top_pad_large_text = 2131166648;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232280;
        public static final int notification_bg = 2131232281;
        public static final int notification_bg_low = 2131232282;
        public static final int notification_bg_low_normal = 2131232283;
        public static final int notification_bg_low_pressed = 2131232284;
        public static final int notification_bg_normal = 2131232285;
        public static final int notification_bg_normal_pressed = 2131232286;
        public static final int notification_icon_background = 2131232287;
        public static final int notification_template_icon_bg = 2131232290;
        public static final int notification_template_icon_low_bg = 2131232291;
        public static final int notification_tile_bg = 2131232292;
        public static final int notify_panel_notification_icon_bg = 2131232293;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131427404;
        public static final int action_divider = 2131427406;
        public static final int action_image = 2131427409;
        public static final int action_text = 2131427418;
        public static final int actions = 2131427419;
        public static final int async = 2131427474;
        public static final int blocking = 2131427545;
        public static final int chronometer = 2131427767;
        public static final int forever = 2131428240;
        public static final int icon = 2131428414;
        public static final int icon_group = 2131428420;
        public static final int info = 2131428460;
        public static final int italic = 2131428633;
        public static final int line1 = 2131428727;
        public static final int line3 = 2131428728;
        public static final int normal = 2131429077;
        public static final int notification_background = 2131429079;
        public static final int notification_main_column = 2131429081;
        public static final int notification_main_column_container = 2131429082;
        public static final int right_icon = 2131429372;
        public static final int right_side = 2131429373;
        public static final int tag_transition_group = 2131429607;
        public static final int tag_unhandled_key_event_manager = 2131429608;
        public static final int tag_unhandled_key_listeners = 2131429609;
        public static final int text = 2131429619;
        public static final int text2 = 2131429620;
        public static final int time = 2131429690;
        public static final int title = 2131429695;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131492956;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131624398;
        public static final int notification_action_tombstone = 2131624399;
        public static final int notification_template_custom_big = 2131624406;
        public static final int notification_template_icon_group = 2131624407;
        public static final int notification_template_part_chronometer = 2131624411;
        public static final int notification_template_part_time = 2131624412;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132019871;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083621;
        public static final int TextAppearance_Compat_Notification_Info = 2132083622;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083624;
        public static final int TextAppearance_Compat_Notification_Time = 2132083627;
        public static final int TextAppearance_Compat_Notification_Title = 2132083629;
        public static final int Widget_Compat_NotificationActionContainer = 2132084076;
        public static final int Widget_Compat_NotificationActionText = 2132084077;

        private style() {}
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 0x00000003;
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        public static final int ColorStateListItem_android_color = 0x00000000;
        public static final int ColorStateListItem_android_lStar = 0x00000002;
        public static final int ColorStateListItem_lStar = 0x00000004;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static final int FontFamily_fontProviderPackage = 0x00000005;
        public static final int FontFamily_fontProviderQuery = 0x00000006;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static final int GradientColorItem_android_color = 0x00000000;
        public static final int GradientColorItem_android_offset = 0x00000001;
        public static final int GradientColor_android_centerColor = 0x00000007;
        public static final int GradientColor_android_centerX = 0x00000003;
        public static final int GradientColor_android_centerY = 0x00000004;
        public static final int GradientColor_android_endColor = 0x00000001;
        public static final int GradientColor_android_endX = 0x0000000a;
        public static final int GradientColor_android_endY = 0x0000000b;
        public static final int GradientColor_android_gradientRadius = 0x00000005;
        public static final int GradientColor_android_startColor = 0x00000000;
        public static final int GradientColor_android_startX = 0x00000008;
        public static final int GradientColor_android_startY = 0x00000009;
        public static final int GradientColor_android_tileMode = 0x00000006;
        public static final int GradientColor_android_type = 0x00000002;
        public static final int[] ColorStateListItem = {
                16843173, 16843551, 16844359, 2130968639, 2130969538
        };
        public static final int[] FontFamily = {
                2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
                2130969287, 2130969288
        };
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969279,
                2130969289, 2130969290, 2130969291, 2130971228
        };
        public static final int[] GradientColor = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051
        };
        public static final int[] GradientColorItem = {
                16843173, 16844052
        };

        private styleable() {}
    }
}
