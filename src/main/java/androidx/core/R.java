package androidx.core;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131887171;
    }

    public static final class style {

        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131952117;
        public static final int TextAppearance_Compat_Notification_Info = 2131952118;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952120;
        public static final int TextAppearance_Compat_Notification_Time = 2131952123;
        public static final int TextAppearance_Compat_Notification_Title = 2131952125;
        public static final int Widget_Compat_NotificationActionContainer = 2131952317;
        public static final int Widget_Compat_NotificationActionText = 2131952318;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] ColorStateListItem = {16843173, 16843551, 2130968623};
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] FontFamily = {2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968866, 2130968874, 2130968875, 2130968876, 2130969280};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
    }

    public static final class layout {

        private layout() {
        }

        public static final int notification_action = 2131558611;
        public static final int notification_action_tombstone = 2131558612;
        public static final int notification_template_custom_big = 2131558619;
        public static final int notification_template_icon_group = 2131558620;
        public static final int notification_template_part_chronometer = 2131558624;
        public static final int notification_template_part_time = 2131558625;
        // Members that androidx.core 1.5.0 reads beyond those of the version this class was
        // made for; their ids are pinned in res/values/public.xml like the others.
        public static final int custom_dialog = 2131558626;
    }

    public static final class integer {

        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131427350;
    }

    public static final class id {

        private id() {
        }

        public static final int action_container = 2131361813;
        public static final int action_divider = 2131361815;
        public static final int action_image = 2131361816;
        public static final int action_text = 2131361823;
        public static final int actions = 2131361824;
        public static final int async = 2131361846;
        public static final int blocking = 2131361866;
        public static final int chronometer = 2131361897;
        public static final int forever = 2131362040;
        public static final int icon = 2131362080;
        public static final int icon_group = 2131362083;
        public static final int info = 2131362090;
        public static final int italic = 2131362097;
        public static final int line1 = 2131362110;
        public static final int line3 = 2131362111;
        public static final int normal = 2131362168;
        public static final int notification_background = 2131362170;
        public static final int notification_main_column = 2131362171;
        public static final int notification_main_column_container = 2131362172;
        public static final int right_icon = 2131362266;
        public static final int right_side = 2131362267;
        public static final int tag_transition_group = 2131362367;
        public static final int tag_unhandled_key_event_manager = 2131362368;
        public static final int tag_unhandled_key_listeners = 2131362369;
        public static final int text = 2131362370;
        public static final int text2 = 2131362371;
        public static final int time = 2131362380;
        public static final int title = 2131362381;
        // Members that androidx.core 1.5.0 reads beyond those of the version this class was
        // made for; their ids are pinned in res/values/public.xml like the others.
        public static final int accessibility_action_clickable_span = 2131362382;
        public static final int accessibility_custom_action_0 = 2131362383;
        public static final int accessibility_custom_action_1 = 2131362384;
        public static final int accessibility_custom_action_10 = 2131362385;
        public static final int accessibility_custom_action_11 = 2131362386;
        public static final int accessibility_custom_action_12 = 2131362387;
        public static final int accessibility_custom_action_13 = 2131362388;
        public static final int accessibility_custom_action_14 = 2131362389;
        public static final int accessibility_custom_action_15 = 2131362390;
        public static final int accessibility_custom_action_16 = 2131362391;
        public static final int accessibility_custom_action_17 = 2131362392;
        public static final int accessibility_custom_action_18 = 2131362393;
        public static final int accessibility_custom_action_19 = 2131362394;
        public static final int accessibility_custom_action_2 = 2131362395;
        public static final int accessibility_custom_action_20 = 2131362396;
        public static final int accessibility_custom_action_21 = 2131362397;
        public static final int accessibility_custom_action_22 = 2131362398;
        public static final int accessibility_custom_action_23 = 2131362399;
        public static final int accessibility_custom_action_24 = 2131362400;
        public static final int accessibility_custom_action_25 = 2131362401;
        public static final int accessibility_custom_action_26 = 2131362402;
        public static final int accessibility_custom_action_27 = 2131362403;
        public static final int accessibility_custom_action_28 = 2131362404;
        public static final int accessibility_custom_action_29 = 2131362405;
        public static final int accessibility_custom_action_3 = 2131362406;
        public static final int accessibility_custom_action_30 = 2131362407;
        public static final int accessibility_custom_action_31 = 2131362408;
        public static final int accessibility_custom_action_4 = 2131362409;
        public static final int accessibility_custom_action_5 = 2131362410;
        public static final int accessibility_custom_action_6 = 2131362411;
        public static final int accessibility_custom_action_7 = 2131362412;
        public static final int accessibility_custom_action_8 = 2131362413;
        public static final int accessibility_custom_action_9 = 2131362414;
        public static final int dialog_button = 2131362415;
        public static final int tag_accessibility_actions = 2131362416;
        public static final int tag_accessibility_clickable_spans = 2131362417;
        public static final int tag_accessibility_heading = 2131362418;
        public static final int tag_accessibility_pane_title = 2131362419;
        public static final int tag_on_apply_window_listener = 2131362420;
        public static final int tag_on_receive_content_listener = 2131362421;
        public static final int tag_on_receive_content_mime_types = 2131362422;
        public static final int tag_screen_reader_focusable = 2131362423;
        public static final int tag_state_description = 2131362424;
        public static final int tag_window_insets_animation_callback = 2131362425;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int notification_action_background = 2131231603;
        public static final int notification_bg = 2131231604;
        public static final int notification_bg_low = 2131231605;
        public static final int notification_bg_low_normal = 2131231606;
        public static final int notification_bg_low_pressed = 2131231607;
        public static final int notification_bg_normal = 2131231608;
        public static final int notification_bg_normal_pressed = 2131231609;
        public static final int notification_icon_background = 2131231611;
        public static final int notification_template_icon_bg = 2131231612;
        public static final int notification_template_icon_low_bg = 2131231613;
        public static final int notification_tile_bg = 2131231614;
        public static final int notify_panel_notification_icon_bg = 2131231615;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165292;
        public static final int compat_button_inset_vertical_material = 2131165293;
        public static final int compat_button_padding_horizontal_material = 2131165294;
        public static final int compat_button_padding_vertical_material = 2131165295;
        public static final int compat_control_corner_material = 2131165296;
        public static final int compat_notification_large_icon_max_height = 2131165297;
        public static final int compat_notification_large_icon_max_width = 2131165298;
        public static final int notification_action_icon_size = 2131165476;
        public static final int notification_action_text_size = 2131165477;
        public static final int notification_big_circle_margin = 2131165478;
        public static final int notification_content_margin_start = 2131165484;
        public static final int notification_large_icon_height = 2131165485;
        public static final int notification_large_icon_width = 2131165486;
        public static final int notification_main_column_padding_top = 2131165487;
        public static final int notification_media_narrow_margin = 2131165488;
        public static final int notification_right_icon_size = 2131165489;
        public static final int notification_right_side_padding_top = 2131165490;
        public static final int notification_small_icon_background_padding = 2131165491;
        public static final int notification_small_icon_size_as_large = 2131165492;
        public static final int notification_subtext_size = 2131165493;
        public static final int notification_top_pad = 2131165494;
        public static final int notification_top_pad_large_text = 2131165495;
    }

    public static final class color {

        private color() {
        }

        public static final int notification_action_color_filter = 2131099852;
        public static final int notification_icon_bg_color = 2131099853;
        public static final int ripple_material_light = 2131099870;
        public static final int secondary_text_default_material_light = 2131099880;
        // Members that androidx.core 1.5.0 reads beyond those of the version this class was
        // made for; their ids are pinned in res/values/public.xml like the others.
        public static final int androidx_core_ripple_material_light = 2131099881;
        public static final int androidx_core_secondary_text_default_material_light = 2131099882;
    }

    public static final class attr {

        public static final int alpha = 2130968623;
        public static final int font = 2130968866;
        public static final int fontProviderAuthority = 2130968868;
        public static final int fontProviderCerts = 2130968869;
        public static final int fontProviderFetchStrategy = 2130968870;
        public static final int fontProviderFetchTimeout = 2130968871;
        public static final int fontProviderPackage = 2130968872;
        public static final int fontProviderQuery = 2130968873;
        public static final int fontStyle = 2130968874;
        public static final int fontVariationSettings = 2130968875;
        public static final int fontWeight = 2130968876;
        public static final int ttcIndex = 2130969280;

        private attr() {
        }
    }
}
