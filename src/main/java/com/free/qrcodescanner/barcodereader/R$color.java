package com.free.qrcodescanner.barcodereader;

/**
 * Holds one int identifier for each color resource in the app's resource table. Every value has
 * the same layout: the top byte 0x7f is the package, the next byte 0x06 is the resource type
 * shared by every field in this class, and the low 16 bits are the entry index. For example,
 * 0x7f0601a9 splits into 0x7f, 0x06 and entry 0x01a9, which is 425. Entries run without gaps from
 * 0x0000 to 0x01a9, so the class holds 426 colors. A value here only works if it matches the entry
 * at that index in the packaged resource table. An identifier that points past the table, or at a
 * shifted entry, resolves to the wrong color or to none at lookup time.
 */
public final class R$color {

    /**
     * Every field is a static final int with a constant initializer, so Java inlines the value
     * into any class that reads it. Editing a number here does not change already-built classes
     * that copied it. For the same reason these fields can serve as case labels in a switch.
     */
    public static final int Blue = 0x7f060000;
    public static final int Green = 0x7f060001;
    public static final int Orange = 0x7f060002;
    /**
     * Resource names are case-sensitive, so Yellow (0x7f060003) and yellow (0x7f0601a7) are two
     * separate entries with different identifiers. They can resolve to different colors. A lookup
     * by name must match the case exactly.
     */
    public static final int Yellow = 0x7f060003;
    /**
     * Entries with this prefix, and the other library-style prefixes further down, sit in the same
     * numbering as the app's own colors. The index shows where a name falls in the sorted list,
     * not which library declared it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060006;
    public static final int abc_btn_colored_text_material = 0x7f060007;
    public static final int abc_color_highlight_material = 0x7f060008;
    public static final int abc_decor_view_status_guard = 0x7f060009;
    public static final int abc_decor_view_status_guard_light = 0x7f06000a;
    public static final int abc_hint_foreground_material_dark = 0x7f06000b;
    public static final int abc_hint_foreground_material_light = 0x7f06000c;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000d;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000e;
    public static final int abc_primary_text_material_dark = 0x7f06000f;
    public static final int abc_primary_text_material_light = 0x7f060010;
    public static final int abc_search_url_text = 0x7f060011;
    public static final int abc_search_url_text_normal = 0x7f060012;
    public static final int abc_search_url_text_pressed = 0x7f060013;
    public static final int abc_search_url_text_selected = 0x7f060014;
    public static final int abc_secondary_text_material_dark = 0x7f060015;
    public static final int abc_secondary_text_material_light = 0x7f060016;
    public static final int abc_tint_btn_checkable = 0x7f060017;
    public static final int abc_tint_default = 0x7f060018;
    public static final int abc_tint_edittext = 0x7f060019;
    public static final int abc_tint_seek_thumb = 0x7f06001a;
    public static final int abc_tint_spinner = 0x7f06001b;
    public static final int abc_tint_switch_track = 0x7f06001c;
    /**
     * Paired _dark and _light entries are separate resources with separate identifiers. Picking
     * one for a theme means choosing the field; the identifier never changes with the active
     * theme.
     */
    public static final int accent_material_dark = 0x7f06001d;
    public static final int accent_material_light = 0x7f06001e;
    public static final int androidx_core_ripple_material_light = 0x7f06001f;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;
    public static final int app_color = 0x7f060021;
    public static final int app_color_50 = 0x7f060022;
    public static final int applovin_sdk_adBadgeTextColor = 0x7f060023;
    public static final int applovin_sdk_adControlbutton_brightBlueColor = 0x7f060024;
    public static final int applovin_sdk_brand_color = 0x7f060025;
    public static final int applovin_sdk_brand_color_dark = 0x7f060026;
    public static final int applovin_sdk_checkmarkColor = 0x7f060027;
    public static final int applovin_sdk_colorEdgeEffect = 0x7f060028;
    public static final int applovin_sdk_ctaButtonColor = 0x7f060029;
    public static final int applovin_sdk_ctaButtonPressedColor = 0x7f06002a;
    public static final int applovin_sdk_disclosureButtonColor = 0x7f06002b;
    public static final int applovin_sdk_greenColor = 0x7f06002c;
    public static final int applovin_sdk_listViewBackground = 0x7f06002d;
    public static final int applovin_sdk_listViewSectionTextColor = 0x7f06002e;
    public static final int applovin_sdk_textColorPrimary = 0x7f06002f;
    public static final int applovin_sdk_xmarkColor = 0x7f060030;
    public static final int background_floating_material_dark = 0x7f060031;
    public static final int background_floating_material_light = 0x7f060032;
    public static final int background_material_dark = 0x7f060033;
    public static final int background_material_light = 0x7f060034;
    /**
     * The bg_ series covers bg_1 through bg_120 with no number skipped: 0x35 for bg_1 through 0xac
     * for bg_99 is 120 consecutive entries. The names sort as text, not as numbers, so bg_1, bg_10
     * and bg_100 come before bg_11, and bg_2 only appears at 0x55. The identifier of bg_n
     * therefore cannot be computed as the identifier of bg_1 plus n minus 1.
     */
    public static final int bg_1 = 0x7f060035;
    /**
     * Because of text ordering, bg_10 (0x36) directly follows bg_1 (0x35), while bg_2 is 0x55.
     * Code that steps through these colors by adding to an identifier would land on the wrong
     * names.
     */
    public static final int bg_10 = 0x7f060036;
    /**
     * bg_100 through bg_109 occupy 0x37 to 0x40, between bg_10 and bg_11. bg_110 through bg_119
     * follow bg_11 at 0x42 to 0x4b, and bg_120 follows bg_12 at 0x4d.
     */
    public static final int bg_100 = 0x7f060037;
    public static final int bg_101 = 0x7f060038;
    public static final int bg_102 = 0x7f060039;
    public static final int bg_103 = 0x7f06003a;
    public static final int bg_104 = 0x7f06003b;
    public static final int bg_105 = 0x7f06003c;
    public static final int bg_106 = 0x7f06003d;
    public static final int bg_107 = 0x7f06003e;
    public static final int bg_108 = 0x7f06003f;
    public static final int bg_109 = 0x7f060040;
    public static final int bg_11 = 0x7f060041;
    public static final int bg_110 = 0x7f060042;
    public static final int bg_111 = 0x7f060043;
    public static final int bg_112 = 0x7f060044;
    public static final int bg_113 = 0x7f060045;
    public static final int bg_114 = 0x7f060046;
    public static final int bg_115 = 0x7f060047;
    public static final int bg_116 = 0x7f060048;
    public static final int bg_117 = 0x7f060049;
    public static final int bg_118 = 0x7f06004a;
    public static final int bg_119 = 0x7f06004b;
    public static final int bg_12 = 0x7f06004c;
    public static final int bg_120 = 0x7f06004d;
    public static final int bg_13 = 0x7f06004e;
    public static final int bg_14 = 0x7f06004f;
    public static final int bg_15 = 0x7f060050;
    public static final int bg_16 = 0x7f060051;
    public static final int bg_17 = 0x7f060052;
    public static final int bg_18 = 0x7f060053;
    public static final int bg_19 = 0x7f060054;
    /**
     * bg_2 is at 0x55, after bg_19 at 0x54. Each single-digit name comes right after the two-digit
     * names that share its first digit.
     */
    public static final int bg_2 = 0x7f060055;
    public static final int bg_20 = 0x7f060056;
    public static final int bg_21 = 0x7f060057;
    public static final int bg_22 = 0x7f060058;
    public static final int bg_23 = 0x7f060059;
    public static final int bg_24 = 0x7f06005a;
    public static final int bg_25 = 0x7f06005b;
    public static final int bg_26 = 0x7f06005c;
    public static final int bg_27 = 0x7f06005d;
    public static final int bg_28 = 0x7f06005e;
    public static final int bg_29 = 0x7f06005f;
    public static final int bg_3 = 0x7f060060;
    public static final int bg_30 = 0x7f060061;
    public static final int bg_31 = 0x7f060062;
    public static final int bg_32 = 0x7f060063;
    public static final int bg_33 = 0x7f060064;
    public static final int bg_34 = 0x7f060065;
    public static final int bg_35 = 0x7f060066;
    public static final int bg_36 = 0x7f060067;
    public static final int bg_37 = 0x7f060068;
    public static final int bg_38 = 0x7f060069;
    public static final int bg_39 = 0x7f06006a;
    public static final int bg_4 = 0x7f06006b;
    public static final int bg_40 = 0x7f06006c;
    public static final int bg_41 = 0x7f06006d;
    public static final int bg_42 = 0x7f06006e;
    public static final int bg_43 = 0x7f06006f;
    public static final int bg_44 = 0x7f060070;
    public static final int bg_45 = 0x7f060071;
    public static final int bg_46 = 0x7f060072;
    public static final int bg_47 = 0x7f060073;
    public static final int bg_48 = 0x7f060074;
    public static final int bg_49 = 0x7f060075;
    public static final int bg_5 = 0x7f060076;
    public static final int bg_50 = 0x7f060077;
    public static final int bg_51 = 0x7f060078;
    public static final int bg_52 = 0x7f060079;
    public static final int bg_53 = 0x7f06007a;
    public static final int bg_54 = 0x7f06007b;
    public static final int bg_55 = 0x7f06007c;
    public static final int bg_56 = 0x7f06007d;
    public static final int bg_57 = 0x7f06007e;
    public static final int bg_58 = 0x7f06007f;
    public static final int bg_59 = 0x7f060080;
    public static final int bg_6 = 0x7f060081;
    public static final int bg_60 = 0x7f060082;
    public static final int bg_61 = 0x7f060083;
    public static final int bg_62 = 0x7f060084;
    public static final int bg_63 = 0x7f060085;
    public static final int bg_64 = 0x7f060086;
    public static final int bg_65 = 0x7f060087;
    public static final int bg_66 = 0x7f060088;
    public static final int bg_67 = 0x7f060089;
    public static final int bg_68 = 0x7f06008a;
    public static final int bg_69 = 0x7f06008b;
    public static final int bg_7 = 0x7f06008c;
    public static final int bg_70 = 0x7f06008d;
    public static final int bg_71 = 0x7f06008e;
    public static final int bg_72 = 0x7f06008f;
    public static final int bg_73 = 0x7f060090;
    public static final int bg_74 = 0x7f060091;
    public static final int bg_75 = 0x7f060092;
    public static final int bg_76 = 0x7f060093;
    public static final int bg_77 = 0x7f060094;
    public static final int bg_78 = 0x7f060095;
    public static final int bg_79 = 0x7f060096;
    public static final int bg_8 = 0x7f060097;
    public static final int bg_80 = 0x7f060098;
    public static final int bg_81 = 0x7f060099;
    public static final int bg_82 = 0x7f06009a;
    public static final int bg_83 = 0x7f06009b;
    public static final int bg_84 = 0x7f06009c;
    public static final int bg_85 = 0x7f06009d;
    public static final int bg_86 = 0x7f06009e;
    public static final int bg_87 = 0x7f06009f;
    public static final int bg_88 = 0x7f0600a0;
    public static final int bg_89 = 0x7f0600a1;
    /**
     * bg_9 (0xa2) is followed by bg_90 through bg_99 (0xa3 to 0xac). That makes bg_99, not bg_120,
     * the last bg_ entry in identifier order.
     */
    public static final int bg_9 = 0x7f0600a2;
    public static final int bg_90 = 0x7f0600a3;
    public static final int bg_91 = 0x7f0600a4;
    public static final int bg_92 = 0x7f0600a5;
    public static final int bg_93 = 0x7f0600a6;
    public static final int bg_94 = 0x7f0600a7;
    public static final int bg_95 = 0x7f0600a8;
    public static final int bg_96 = 0x7f0600a9;
    public static final int bg_97 = 0x7f0600aa;
    public static final int bg_98 = 0x7f0600ab;
    public static final int bg_99 = 0x7f0600ac;
    /**
     * black_10, black_20 and black_40 are separate resources from black. A suffix in a name gives
     * no numeric relation between the identifiers or between the colors they resolve to.
     */
    public static final int black = 0x7f0600ad;
    public static final int black_10 = 0x7f0600ae;
    public static final int black_20 = 0x7f0600af;
    public static final int black_40 = 0x7f0600b0;
    public static final int blue_card_1 = 0x7f0600b1;
    public static final int blue_card_2 = 0x7f0600b2;
    public static final int blue_feedback = 0x7f0600b3;
    public static final int blue_feedback_40 = 0x7f0600b4;
    public static final int bright_foreground_disabled_material_dark = 0x7f0600b5;
    public static final int bright_foreground_disabled_material_light = 0x7f0600b6;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600b7;
    public static final int bright_foreground_inverse_material_light = 0x7f0600b8;
    public static final int bright_foreground_material_dark = 0x7f0600b9;
    public static final int bright_foreground_material_light = 0x7f0600ba;
    public static final int browser_actions_bg_grey = 0x7f0600bb;
    public static final int browser_actions_divider_color = 0x7f0600bc;
    public static final int browser_actions_text_color = 0x7f0600bd;
    public static final int browser_actions_title_color = 0x7f0600be;
    public static final int button_material_dark = 0x7f0600bf;
    public static final int button_material_light = 0x7f0600c0;
    public static final int cardview_dark_background = 0x7f0600c1;
    public static final int cardview_light_background = 0x7f0600c2;
    public static final int cardview_shadow_end_color = 0x7f0600c3;
    public static final int cardview_shadow_start_color = 0x7f0600c4;
    public static final int checkbox_themeable_attribute_color = 0x7f0600c5;
    /**
     * These short suffixed names are plain resource names. The suffix is part of the name and has
     * no numeric meaning in the identifier.
     */
    public static final int color_22 = 0x7f0600c6;
    public static final int color_33 = 0x7f0600c7;
    public static final int color_7b = 0x7f0600c8;
    public static final int color_9f = 0x7f0600c9;
    public static final int color_blue = 0x7f0600ca;
    public static final int color_f6 = 0x7f0600cb;
    public static final int com_facebook_blue = 0x7f0600cc;
    public static final int com_facebook_button_background_color = 0x7f0600cd;
    public static final int com_facebook_button_background_color_disabled = 0x7f0600ce;
    public static final int com_facebook_button_background_color_pressed = 0x7f0600cf;
    public static final int com_facebook_button_send_background_color = 0x7f0600d0;
    public static final int com_facebook_button_send_background_color_pressed = 0x7f0600d1;
    public static final int com_facebook_button_text_color = 0x7f0600d2;
    public static final int com_facebook_device_auth_text = 0x7f0600d3;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f0600d4;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f0600d5;
    public static final int com_facebook_likeview_text_color = 0x7f0600d6;
    public static final int com_facebook_messenger_blue = 0x7f0600d7;
    public static final int com_facebook_primary_button_disabled_text_color = 0x7f0600d8;
    public static final int com_facebook_primary_button_pressed_text_color = 0x7f0600d9;
    public static final int com_facebook_primary_button_text_color = 0x7f0600da;
    public static final int com_facebook_send_button_text_color = 0x7f0600db;
    public static final int com_smart_login_code = 0x7f0600dc;
    public static final int design_bottom_navigation_shadow_color = 0x7f0600dd;
    public static final int design_box_stroke_color = 0x7f0600de;
    public static final int design_dark_default_color_background = 0x7f0600df;
    public static final int design_dark_default_color_error = 0x7f0600e0;
    public static final int design_dark_default_color_on_background = 0x7f0600e1;
    public static final int design_dark_default_color_on_error = 0x7f0600e2;
    public static final int design_dark_default_color_on_primary = 0x7f0600e3;
    public static final int design_dark_default_color_on_secondary = 0x7f0600e4;
    public static final int design_dark_default_color_on_surface = 0x7f0600e5;
    public static final int design_dark_default_color_primary = 0x7f0600e6;
    public static final int design_dark_default_color_primary_dark = 0x7f0600e7;
    public static final int design_dark_default_color_primary_variant = 0x7f0600e8;
    public static final int design_dark_default_color_secondary = 0x7f0600e9;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600ea;
    public static final int design_dark_default_color_surface = 0x7f0600eb;
    public static final int design_default_color_background = 0x7f0600ec;
    public static final int design_default_color_error = 0x7f0600ed;
    public static final int design_default_color_on_background = 0x7f0600ee;
    public static final int design_default_color_on_error = 0x7f0600ef;
    public static final int design_default_color_on_primary = 0x7f0600f0;
    public static final int design_default_color_on_secondary = 0x7f0600f1;
    public static final int design_default_color_on_surface = 0x7f0600f2;
    public static final int design_default_color_primary = 0x7f0600f3;
    public static final int design_default_color_primary_dark = 0x7f0600f4;
    public static final int design_default_color_primary_variant = 0x7f0600f5;
    public static final int design_default_color_secondary = 0x7f0600f6;
    public static final int design_default_color_secondary_variant = 0x7f0600f7;
    public static final int design_default_color_surface = 0x7f0600f8;
    public static final int design_error = 0x7f0600f9;
    public static final int design_fab_shadow_end_color = 0x7f0600fa;
    public static final int design_fab_shadow_mid_color = 0x7f0600fb;
    public static final int design_fab_shadow_start_color = 0x7f0600fc;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600fd;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600fe;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600ff;
    public static final int design_fab_stroke_top_outer_color = 0x7f060100;
    public static final int design_icon_tint = 0x7f060101;
    public static final int design_snackbar_background_color = 0x7f060102;
    public static final int dim_foreground_disabled_material_dark = 0x7f060103;
    public static final int dim_foreground_disabled_material_light = 0x7f060104;
    public static final int dim_foreground_material_dark = 0x7f060105;
    public static final int dim_foreground_material_light = 0x7f060106;
    public static final int error_color_material_dark = 0x7f060107;
    public static final int error_color_material_light = 0x7f060108;
    /**
     * Entries whose names end in opacity_60, opacity_70 and so on are distinct resources. Any
     * transparency lives in the color value the identifier resolves to, not in the identifier.
     */
    public static final int exo_black_opacity_60 = 0x7f060109;
    public static final int exo_black_opacity_70 = 0x7f06010a;
    public static final int exo_bottom_bar_background = 0x7f06010b;
    public static final int exo_edit_mode_background_color = 0x7f06010c;
    public static final int exo_error_message_background_color = 0x7f06010d;
    public static final int exo_styled_error_message_background = 0x7f06010e;
    public static final int exo_white = 0x7f06010f;
    public static final int exo_white_opacity_70 = 0x7f060110;
    public static final int font_black = 0x7f060111;
    public static final int font_blue = 0x7f060112;
    public static final int foreground_material_dark = 0x7f060113;
    public static final int foreground_material_light = 0x7f060114;
    public static final int highlighted_text_material_dark = 0x7f060115;
    public static final int highlighted_text_material_light = 0x7f060116;
    public static final int hint_color = 0x7f060117;
    public static final int material_blue_grey_800 = 0x7f060118;
    public static final int material_blue_grey_900 = 0x7f060119;
    public static final int material_blue_grey_950 = 0x7f06011a;
    public static final int material_cursor_color = 0x7f06011b;
    public static final int material_deep_teal_200 = 0x7f06011c;
    public static final int material_deep_teal_500 = 0x7f06011d;
    public static final int material_grey_100 = 0x7f06011e;
    public static final int material_grey_300 = 0x7f06011f;
    public static final int material_grey_50 = 0x7f060120;
    public static final int material_grey_600 = 0x7f060121;
    public static final int material_grey_800 = 0x7f060122;
    public static final int material_grey_850 = 0x7f060123;
    public static final int material_grey_900 = 0x7f060124;
    public static final int material_on_background_disabled = 0x7f060125;
    public static final int material_on_background_emphasis_high_type = 0x7f060126;
    public static final int material_on_background_emphasis_medium = 0x7f060127;
    public static final int material_on_primary_disabled = 0x7f060128;
    public static final int material_on_primary_emphasis_high_type = 0x7f060129;
    public static final int material_on_primary_emphasis_medium = 0x7f06012a;
    public static final int material_on_surface_disabled = 0x7f06012b;
    public static final int material_on_surface_emphasis_high_type = 0x7f06012c;
    public static final int material_on_surface_emphasis_medium = 0x7f06012d;
    public static final int material_on_surface_stroke = 0x7f06012e;
    public static final int material_slider_active_tick_marks_color = 0x7f06012f;
    public static final int material_slider_active_track_color = 0x7f060130;
    public static final int material_slider_halo_color = 0x7f060131;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060132;
    public static final int material_slider_inactive_track_color = 0x7f060133;
    public static final int material_slider_thumb_color = 0x7f060134;
    public static final int material_timepicker_button_background = 0x7f060135;
    public static final int material_timepicker_button_stroke = 0x7f060136;
    public static final int material_timepicker_clock_text_color = 0x7f060137;
    public static final int material_timepicker_clockface = 0x7f060138;
    public static final int material_timepicker_modebutton_tint = 0x7f060139;
    /**
     * Names ending in _selector, _tint or _ripple_color use the same color type byte as plain
     * colors. Whether the entry resolves to a single color or a state list depends on the
     * resource, not on the identifier.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f06013a;
    public static final int mtrl_btn_ripple_color = 0x7f06013b;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06013c;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06013d;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06013e;
    public static final int mtrl_btn_text_color_disabled = 0x7f06013f;
    public static final int mtrl_btn_text_color_selector = 0x7f060140;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060141;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060142;
    public static final int mtrl_calendar_selected_range = 0x7f060143;
    public static final int mtrl_card_view_foreground = 0x7f060144;
    public static final int mtrl_card_view_ripple = 0x7f060145;
    public static final int mtrl_chip_background_color = 0x7f060146;
    public static final int mtrl_chip_close_icon_tint = 0x7f060147;
    public static final int mtrl_chip_surface_color = 0x7f060148;
    public static final int mtrl_chip_text_color = 0x7f060149;
    public static final int mtrl_choice_chip_background_color = 0x7f06014a;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06014b;
    public static final int mtrl_choice_chip_text_color = 0x7f06014c;
    public static final int mtrl_error = 0x7f06014d;
    public static final int mtrl_fab_bg_color_selector = 0x7f06014e;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06014f;
    public static final int mtrl_fab_ripple_color = 0x7f060150;
    public static final int mtrl_filled_background_color = 0x7f060151;
    public static final int mtrl_filled_icon_tint = 0x7f060152;
    public static final int mtrl_filled_stroke_color = 0x7f060153;
    public static final int mtrl_indicator_text_color = 0x7f060154;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060155;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060156;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060157;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f060158;
    public static final int mtrl_navigation_item_background_color = 0x7f060159;
    public static final int mtrl_navigation_item_icon_tint = 0x7f06015a;
    public static final int mtrl_navigation_item_text_color = 0x7f06015b;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06015c;
    public static final int mtrl_on_surface_ripple_color = 0x7f06015d;
    public static final int mtrl_outlined_icon_tint = 0x7f06015e;
    public static final int mtrl_outlined_stroke_color = 0x7f06015f;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060160;
    public static final int mtrl_scrim_color = 0x7f060161;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060162;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060163;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060164;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060165;
    public static final int mtrl_tabs_ripple_color = 0x7f060166;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060167;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060168;
    public static final int mtrl_textinput_disabled_color = 0x7f060169;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06016a;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06016b;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06016c;
    public static final int normal_black_1 = 0x7f06016d;
    public static final int normal_black_2 = 0x7f06016e;
    public static final int normal_blue = 0x7f06016f;
    public static final int normal_gray_1 = 0x7f060170;
    public static final int normal_gray_2 = 0x7f060171;
    public static final int normal_gray_3 = 0x7f060172;
    public static final int normal_gray_4 = 0x7f060173;
    public static final int normal_gray_5 = 0x7f060174;
    public static final int normal_gray_6 = 0x7f060175;
    public static final int notification_action_color_filter = 0x7f060176;
    public static final int notification_icon_bg_color = 0x7f060177;
    public static final int notification_material_background_media_default_color = 0x7f060178;
    public static final int permissionx_default_dialog_bg = 0x7f060179;
    public static final int permissionx_split_line = 0x7f06017a;
    public static final int permissionx_text_color = 0x7f06017b;
    public static final int permissionx_tint_color = 0x7f06017c;
    public static final int primary_dark_material_dark = 0x7f06017d;
    public static final int primary_dark_material_light = 0x7f06017e;
    public static final int primary_material_dark = 0x7f06017f;
    public static final int primary_material_light = 0x7f060180;
    public static final int primary_text_default_material_dark = 0x7f060181;
    public static final int primary_text_default_material_light = 0x7f060182;
    public static final int primary_text_disabled_material_dark = 0x7f060183;
    public static final int primary_text_disabled_material_light = 0x7f060184;
    public static final int purple_200 = 0x7f060185;
    public static final int purple_500 = 0x7f060186;
    public static final int purple_700 = 0x7f060187;
    public static final int radiobutton_themeable_attribute_color = 0x7f060188;
    public static final int ripple_material_dark = 0x7f060189;
    public static final int ripple_material_light = 0x7f06018a;
    public static final int secondary_text_default_material_dark = 0x7f06018b;
    public static final int secondary_text_default_material_light = 0x7f06018c;
    public static final int secondary_text_disabled_material_dark = 0x7f06018d;
    public static final int secondary_text_disabled_material_light = 0x7f06018e;
    /**
     * Short names such as select, text_color and transparent share the same single namespace as
     * every other color. A new color with an existing name collides with that entry instead of
     * adding a new one.
     */
    public static final int select = 0x7f06018f;
    public static final int switch_thumb_disabled_material_dark = 0x7f060190;
    public static final int switch_thumb_disabled_material_light = 0x7f060191;
    public static final int switch_thumb_material_dark = 0x7f060192;
    public static final int switch_thumb_material_light = 0x7f060193;
    public static final int switch_thumb_normal_material_dark = 0x7f060194;
    public static final int switch_thumb_normal_material_light = 0x7f060195;
    public static final int teal_200 = 0x7f060196;
    public static final int teal_700 = 0x7f060197;
    public static final int test_mtrl_calendar_day = 0x7f060198;
    public static final int test_mtrl_calendar_day_selected = 0x7f060199;
    public static final int text_color = 0x7f06019a;
    public static final int tooltip_background_dark = 0x7f06019b;
    public static final int tooltip_background_light = 0x7f06019c;
    public static final int transparent = 0x7f06019d;
    public static final int url_blue = 0x7f06019e;
    public static final int url_text = 0x7f06019f;
    public static final int viewfinder_corner = 0x7f0601a0;
    public static final int viewfinder_frame = 0x7f0601a1;
    public static final int viewfinder_laser = 0x7f0601a2;
    public static final int viewfinder_mask = 0x7f0601a3;
    public static final int viewfinder_text_color = 0x7f0601a4;
    /**
     * white is one of the few colors referred to by name across many layouts. Its index 0x01a5
     * still shifts whenever a color whose name sorts before it is added or removed.
     */
    public static final int white = 0x7f0601a5;
    public static final int wifi_type = 0x7f0601a6;
    public static final int yellow = 0x7f0601a7;
    public static final int zxl_capture_navigation_bar_color = 0x7f0601a8;
    /**
     * The zxl_capture_ entries are the last in sort order, so 0x7f0601a9 is the highest color
     * identifier. A new color whose name sorts after these would take index 0x01aa.
     */
    public static final int zxl_capture_status_bar_color = 0x7f0601a9;
}
