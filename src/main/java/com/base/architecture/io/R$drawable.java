/*
 * Maps each drawable resource name to a fixed int ID, so code can pass a name such as
 * R$drawable.app_icon wherever the platform expects an int resource ID. The class holds only
 * static final int constants and has no behaviour, no shared state and no call order to keep. All
 * 375 IDs start with 0x7f08 and rise by exactly one from each declaration to the next, from
 * 0x7f080067 to 0x7f0801dd, so no two names share a value.
 */
package com.base.architecture.io;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a namespace. Each field is a static final int set by a constant
 * expression, so Java inlines its value into every class that refers to it. A value edited here
 * therefore reaches other classes only once they are recompiled.
 */
public final class R$drawable {
  /**
   * By the Android resource ID layout, an ID has three parts. The top byte 0x7f marks a resource
   * of the app's own package, and the next byte 0x08 is the type index, which every field here
   * shares. The low 16 bits are the entry index. Here the entry is 0x0067, which is 103. For the
   * n-th declared field, counting from zero, the value is 0x7f080067 + n.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080067;

  public static final int abc_action_bar_item_background_material = 0x7f080068;

  public static final int abc_btn_borderless_material = 0x7f080069;

  public static final int abc_btn_check_material = 0x7f08006a;

  public static final int abc_btn_check_material_anim = 0x7f08006b;

  /**
   * Names that differ only in a numeric suffix still take their IDs from declaration order alone.
   * _000 gets entry 0x6c and _015 gets 0x6d, so the suffix has no bearing on the value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08006c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08006d;

  public static final int abc_btn_colored_material = 0x7f08006e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08006f;

  public static final int abc_btn_radio_material = 0x7f080070;

  public static final int abc_btn_radio_material_anim = 0x7f080071;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080072;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080073;

  /**
   * The same holds for longer suffixes: _00001 takes 0x74 and _00012 takes 0x75, one apart, even
   * though the suffixes differ by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080074;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080075;

  public static final int abc_cab_background_internal_bg = 0x7f080076;

  public static final int abc_cab_background_top_material = 0x7f080077;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080078;

  public static final int abc_control_background_material = 0x7f080079;

  public static final int abc_dialog_material_background = 0x7f08007a;

  public static final int abc_edit_text_material = 0x7f08007b;

  public static final int abc_ic_ab_back_material = 0x7f08007c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08007d;

  public static final int abc_ic_clear_material = 0x7f08007e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08007f;

  public static final int abc_ic_go_search_api_material = 0x7f080080;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080081;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080082;

  public static final int abc_ic_menu_overflow_material = 0x7f080083;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080084;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080085;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080086;

  public static final int abc_ic_search_api_material = 0x7f080087;

  public static final int abc_ic_voice_search_api_material = 0x7f080088;

  public static final int abc_item_background_holo_dark = 0x7f080089;

  public static final int abc_item_background_holo_light = 0x7f08008a;

  public static final int abc_list_divider_material = 0x7f08008b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08008c;

  public static final int abc_list_focused_holo = 0x7f08008d;

  public static final int abc_list_longpressed_holo = 0x7f08008e;

  public static final int abc_list_pressed_holo_dark = 0x7f08008f;

  public static final int abc_list_pressed_holo_light = 0x7f080090;

  /**
   * Long names cost nothing at runtime. Only the int is compiled into callers, so this entry, 0x91
   * (145), is handled exactly like a short one.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080091;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080092;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080093;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080094;

  public static final int abc_list_selector_holo_dark = 0x7f080095;

  public static final int abc_list_selector_holo_light = 0x7f080096;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080097;

  public static final int abc_popup_background_mtrl_mult = 0x7f080098;

  public static final int abc_ratingbar_indicator_material = 0x7f080099;

  public static final int abc_ratingbar_material = 0x7f08009a;

  public static final int abc_ratingbar_small_material = 0x7f08009b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08009c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08009d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08009e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08009f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800a0;

  public static final int abc_seekbar_thumb_material = 0x7f0800a1;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800a2;

  public static final int abc_seekbar_track_material = 0x7f0800a3;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800a4;

  public static final int abc_spinner_textfield_background_material = 0x7f0800a5;

  public static final int abc_star_black_48dp = 0x7f0800a6;

  public static final int abc_star_half_black_48dp = 0x7f0800a7;

  public static final int abc_switch_thumb_material = 0x7f0800a8;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800a9;

  public static final int abc_tab_indicator_material = 0x7f0800aa;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ab;

  public static final int abc_text_cursor_material = 0x7f0800ac;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800ad;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800ae;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800af;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800b0;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800b1;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800b2;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800b3;

  public static final int abc_textfield_search_material = 0x7f0800b4;

  /**
   * Entry 0x00b5 (181) closes the run of abc_ prefixed names that began at 0x0067. The next name
   * takes 0x00b6, so the entry index keeps counting across name groups instead of restarting.
   */
  public static final int abc_vector_test = 0x7f0800b5;

  public static final int ad_call_to_action_btn = 0x7f0800b6;

  public static final int ad_image_view_bg = 0x7f0800b7;

  public static final int admob_close_button_black_circle_white_cross = 0x7f0800b8;

  public static final int admob_close_button_white_circle_black_cross = 0x7f0800b9;

  /**
   * This is field n = 83 in declaration order, so its entry is 103 + 83 = 186 = 0xba. That matches
   * the value 0x7f0800ba, which shows the one-per-declaration rule holds this far.
   */
  public static final int app_icon = 0x7f0800ba;

  public static final int arabic = 0x7f0800bb;

  public static final int arrow_down_1 = 0x7f0800bc;

  public static final int arrow_up_1 = 0x7f0800bd;

  public static final int arrow_up_2 = 0x7f0800be;

  public static final int avatar_preg_goal = 0x7f0800bf;

  public static final int avatar_preg_goal2 = 0x7f0800c0;

  public static final int avd_hide_password = 0x7f0800c1;

  public static final int avd_show_password = 0x7f0800c2;

  public static final int back_btn = 0x7f0800c3;

  public static final int back_btn_setting = 0x7f0800c4;

  public static final int bg_1_iv = 0x7f0800c5;

  public static final int bg_2_iv = 0x7f0800c6;

  public static final int bg_3_iv = 0x7f0800c7;

  public static final int bg_ad_btn = 0x7f0800c8;

  public static final int bg_cv_item = 0x7f0800c9;

  public static final int bg_nav = 0x7f0800ca;

  public static final int bottom_nav = 0x7f0800cb;

  public static final int bottom_sheet_bg = 0x7f0800cc;

  public static final int bottombarbg = 0x7f0800cd;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800ce;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cf;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d0;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d1;

  public static final int btn_radio_off_mtrl = 0x7f0800d2;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d3;

  public static final int btn_radio_on_mtrl = 0x7f0800d4;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d5;

  public static final int button_back1 = 0x7f0800d6;

  public static final int button_back2 = 0x7f0800d7;

  public static final int calendar_icon = 0x7f0800d8;

  public static final int calorie = 0x7f0800d9;

  public static final int calories = 0x7f0800da;

  public static final int chaina = 0x7f0800db;

  public static final int chart_percent_bg = 0x7f0800dc;

  public static final int circle_shape = 0x7f0800dd;

  /**
   * This entry, 0xde, comes just before the eighteen entries from 0x7f0800df to 0x7f0800f0 that
   * share one common_ signin-button name prefix. Each of those eighteen also differs from its
   * neighbour by one.
   */
  public static final int common_full_open_on_phone = 0x7f0800de;

  public static final int common_google_signin_btn_icon_dark = 0x7f0800df;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800e0;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800e1;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800e2;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800e3;

  public static final int common_google_signin_btn_icon_light = 0x7f0800e4;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800e5;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800e6;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800e7;

  public static final int common_google_signin_btn_text_dark = 0x7f0800e8;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800e9;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800ea;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800eb;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800ec;

  public static final int common_google_signin_btn_text_light = 0x7f0800ed;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800ee;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800ef;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800f0;

  /**
   * Two splash-screen names sit side by side at 0xf1 and 0xf2. Because each is a separate
   * constant, code that picks between them with a switch can use both as case labels, which Java
   * allows only for constant expressions with distinct values.
   */
  public static final int compat_splash_screen = 0x7f0800f1;

  public static final int compat_splash_screen_no_icon_background = 0x7f0800f2;

  public static final int cross = 0x7f0800f3;

  public static final int custom_radio_button = 0x7f0800f4;

  public static final int czech = 0x7f0800f5;

  public static final int danish = 0x7f0800f6;

  public static final int default_dialog_background = 0x7f0800f7;

  public static final int default_dialog_background2 = 0x7f0800f8;

  public static final int design_fab_background = 0x7f0800f9;

  public static final int design_ic_visibility = 0x7f0800fa;

  public static final int design_ic_visibility_off = 0x7f0800fb;

  public static final int design_password_eye = 0x7f0800fc;

  public static final int design_snackbar_background = 0x7f0800fd;

  public static final int distance = 0x7f0800fe;

  /**
   * This entry is 0xff (255), the largest value that fits in one byte.
   */
  public static final int distance_notif = 0x7f0800ff;

  /**
   * This is field n = 153, so its entry is 103 + 153 = 256 = 0x0100. The entry index is 16 bits
   * wide, so going past 0xff carries into the next entry byte and leaves the 0x08 type byte
   * unchanged.
   */
  public static final int dotted_line = 0x7f080100;

  public static final int down_arrow = 0x7f080101;

  public static final int dutch = 0x7f080102;

  public static final int edit_goal_selected_item_bg = 0x7f080103;

  public static final int edit_goal_unselected_item = 0x7f080104;

  public static final int feedback_iv_setting = 0x7f080105;

  public static final int female = 0x7f080106;

  public static final int french = 0x7f080107;

  public static final int gender_female_bg = 0x7f080108;

  public static final int gender_iv_setting = 0x7f080109;

  public static final int gender_male_bg = 0x7f08010a;

  public static final int gender_screen_bg = 0x7f08010b;

  public static final int german = 0x7f08010c;

  public static final int germany = 0x7f08010d;

  public static final int googleg_disabled_color_18 = 0x7f08010e;

  public static final int googleg_standard_color_18 = 0x7f08010f;

  public static final int greek = 0x7f080110;

  public static final int height_iv_setting = 0x7f080111;

  public static final int home = 0x7f080112;

  public static final int ic_apply = 0x7f080113;

  public static final int ic_arrow_back_black_24 = 0x7f080114;

  public static final int ic_calendar_main = 0x7f080115;

  public static final int ic_clear_black_24 = 0x7f080116;

  public static final int ic_clock_black_24dp = 0x7f080117;

  public static final int ic_cross = 0x7f080118;

  public static final int ic_delete = 0x7f080119;

  public static final int ic_edit = 0x7f08011a;

  public static final int ic_filled_star = 0x7f08011b;

  public static final int ic_home_main = 0x7f08011c;

  public static final int ic_indicator = 0x7f08011d;

  public static final int ic_keyboard_black_24dp = 0x7f08011e;

  public static final int ic_language_selected = 0x7f08011f;

  public static final int ic_language_unselected = 0x7f080120;

  /**
   * The entry here is 0x121 (289). The compiler cannot tell these ints from any other int, so
   * within the ID only the 0x7f08 prefix shows that the value names a resource of this type.
   */
  public static final int ic_launcher_background = 0x7f080121;

  public static final int ic_launcher_foreground = 0x7f080122;

  public static final int ic_m3_chip_check = 0x7f080123;

  public static final int ic_m3_chip_checked_circle = 0x7f080124;

  public static final int ic_m3_chip_close = 0x7f080125;

  public static final int ic_mtrl_checked_circle = 0x7f080126;

  public static final int ic_mtrl_chip_checked_black = 0x7f080127;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080128;

  public static final int ic_mtrl_chip_close_circle = 0x7f080129;

  public static final int ic_pointer2 = 0x7f08012a;

  public static final int ic_profile_illus_new = 0x7f08012b;

  public static final int ic_reports_main = 0x7f08012c;

  public static final int ic_search_black_24 = 0x7f08012d;

  public static final int ic_setting_main = 0x7f08012e;

  public static final int ic_unfilled_star = 0x7f08012f;

  public static final int ic_view = 0x7f080130;

  public static final int icon1 = 0x7f080131;

  public static final int icon_background = 0x7f080132;

  public static final int img_permission = 0x7f080133;

  public static final int india = 0x7f080134;

  public static final int indonishain = 0x7f080135;

  public static final int insights = 0x7f080136;

  public static final int insta = 0x7f080137;

  public static final int israel = 0x7f080138;

  public static final int italian = 0x7f080139;

  public static final int italy = 0x7f08013a;

  public static final int japanise = 0x7f08013b;

  public static final int kcal_iv = 0x7f08013c;

  public static final int kcal_notif = 0x7f08013d;

  public static final int kilometer_icon = 0x7f08013e;

  public static final int korea = 0x7f08013f;

  public static final int language_iv_setting = 0x7f080140;

  public static final int line_indicator = 0x7f080141;

  public static final int line_unselected = 0x7f080142;

  /**
   * The eleven m3_ prefixed entries from here to 0x7f08014d fill entries 0x143 to 0x14d, which are
   * 323 to 333 in decimal, with no gaps.
   */
  public static final int m3_appbar_background = 0x7f080143;

  public static final int m3_avd_hide_password = 0x7f080144;

  public static final int m3_avd_show_password = 0x7f080145;

  public static final int m3_password_eye = 0x7f080146;

  public static final int m3_popupmenu_background_overlay = 0x7f080147;

  public static final int m3_radiobutton_ripple = 0x7f080148;

  public static final int m3_selection_control_ripple = 0x7f080149;

  public static final int m3_tabs_background = 0x7f08014a;

  public static final int m3_tabs_line_indicator = 0x7f08014b;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08014c;

  public static final int m3_tabs_transparent_background = 0x7f08014d;

  public static final int main_background = 0x7f08014e;

  public static final int malay = 0x7f08014f;

  public static final int male = 0x7f080150;

  public static final int material_cursor_drawable = 0x7f080151;

  public static final int material_ic_calendar_black_24dp = 0x7f080152;

  public static final int material_ic_clear_black_24dp = 0x7f080153;

  public static final int material_ic_edit_black_24dp = 0x7f080154;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080155;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080156;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080157;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080158;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080159;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08015a;

  public static final int messenger = 0x7f08015b;

  public static final int miles_iv = 0x7f08015c;

  /**
   * Entry 0x15d (349) is followed by ten mtrl_checkbox_button entries, 0x15e to 0x167. Their order
   * of checked, unchecked and indeterminate suffixes follows the names, not any numbering of
   * states.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f08015d;

  public static final int mtrl_checkbox_button = 0x7f08015e;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08015f;

  public static final int mtrl_checkbox_button_icon = 0x7f080160;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080161;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080162;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080163;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080164;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080165;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080166;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080167;

  public static final int mtrl_dialog_background = 0x7f080168;

  public static final int mtrl_dropdown_arrow = 0x7f080169;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08016a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08016b;

  public static final int mtrl_ic_cancel = 0x7f08016c;

  public static final int mtrl_ic_check_mark = 0x7f08016d;

  public static final int mtrl_ic_checkbox_checked = 0x7f08016e;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f08016f;

  public static final int mtrl_ic_error = 0x7f080170;

  public static final int mtrl_ic_indeterminate = 0x7f080171;

  public static final int mtrl_navigation_bar_item_background = 0x7f080172;

  public static final int mtrl_popupmenu_background = 0x7f080173;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080174;

  /**
   * The ten mtrl_switch_thumb entries run from 0x175 (373) to 0x17e (382). Suffix pairs such as
   * _checked_pressed and _pressed_checked get different IDs here, two values apart, so the word
   * order in a name must match exactly when referring to it.
   */
  public static final int mtrl_switch_thumb = 0x7f080175;

  public static final int mtrl_switch_thumb_checked = 0x7f080176;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080177;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080178;

  public static final int mtrl_switch_thumb_pressed = 0x7f080179;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08017a;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08017b;

  public static final int mtrl_switch_thumb_unchecked = 0x7f08017c;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08017d;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08017e;

  public static final int mtrl_switch_track = 0x7f08017f;

  public static final int mtrl_switch_track_decoration = 0x7f080180;

  public static final int mtrl_tabs_default_indicator = 0x7f080181;

  public static final int nav_item_color_state = 0x7f080182;

  public static final int navigation_empty_icon = 0x7f080183;

  public static final int next_icon = 0x7f080184;

  public static final int norwegian = 0x7f080185;

  /**
   * The eleven notification_ prefixed entries fill 0x186 to 0x190, which are 390 to 400. The name
   * notificationicon, without the underscore, is a separate constant at 0x191.
   */
  public static final int notification_action_background = 0x7f080186;

  public static final int notification_bg = 0x7f080187;

  public static final int notification_bg_low = 0x7f080188;

  public static final int notification_bg_low_normal = 0x7f080189;

  public static final int notification_bg_low_pressed = 0x7f08018a;

  public static final int notification_bg_normal = 0x7f08018b;

  public static final int notification_bg_normal_pressed = 0x7f08018c;

  public static final int notification_icon_background = 0x7f08018d;

  public static final int notification_template_icon_bg = 0x7f08018e;

  public static final int notification_template_icon_low_bg = 0x7f08018f;

  public static final int notification_tile_bg = 0x7f080190;

  /**
   * This entry, 0x191 (401), differs only by a missing underscore from the notification_ names
   * before it, yet it is an unrelated constant with its own value.
   */
  public static final int notificationicon = 0x7f080191;

  public static final int notify_panel_notification_icon_bg = 0x7f080192;

  public static final int pause_btn = 0x7f080193;

  public static final int pencil = 0x7f080194;

  public static final int permission_bg = 0x7f080195;

  public static final int permission_bg1 = 0x7f080196;

  public static final int permission_bg2 = 0x7f080197;

  public static final int permission_deny_background_pic = 0x7f080198;

  public static final int persian = 0x7f080199;

  public static final int plain_bg = 0x7f08019a;

  public static final int play_btn = 0x7f08019b;

  public static final int plus_btn = 0x7f08019c;

  public static final int points_iv = 0x7f08019d;

  public static final int poland = 0x7f08019e;

  public static final int portuguase = 0x7f08019f;

  public static final int previous_icon = 0x7f0801a0;

  public static final int privacy_policy_iv_setting = 0x7f0801a1;

  public static final int profile = 0x7f0801a2;

  public static final int progress_bg = 0x7f0801a3;

  public static final int rate_us_home_bg = 0x7f0801a4;

  public static final int rate_us_iv_setting = 0x7f0801a5;

  public static final int reminder_bg = 0x7f0801a6;

  public static final int remindme_bg = 0x7f0801a7;

  public static final int rest_btn_selected_bg = 0x7f0801a8;

  /**
   * The fourteen round_ prefixed entries from here run from 0x1a9 (425) to 0x1b6 (438). Like every
   * group, they are contiguous, so the last one is the first plus thirteen.
   */
  public static final int round_bg = 0x7f0801a9;

  public static final int round_blue_btn_bg = 0x7f0801aa;

  public static final int round_blue_stroke_bg = 0x7f0801ab;

  public static final int round_btn_background = 0x7f0801ac;

  public static final int round_btn_background_blue = 0x7f0801ad;

  public static final int round_btn_bg_dark_yellow = 0x7f0801ae;

  public static final int round_btn_bg_green = 0x7f0801af;

  public static final int round_btn_bg_red = 0x7f0801b0;

  public static final int round_btn_bg_yellow = 0x7f0801b1;

  public static final int round_dark_grey_btn_bg = 0x7f0801b2;

  public static final int round_grey_btn_bg = 0x7f0801b3;

  public static final int round_line_bg = 0x7f0801b4;

  public static final int round_line_light_bg = 0x7f0801b5;

  public static final int round_stroke_bg = 0x7f0801b6;

  public static final int run = 0x7f0801b7;

  public static final int run_notif = 0x7f0801b8;

  public static final int running = 0x7f0801b9;

  public static final int russian = 0x7f0801ba;

  public static final int sample_splash = 0x7f0801bb;

  public static final int selected_radio_background = 0x7f0801bc;

  public static final int selected_tab = 0x7f0801bd;

  /**
   * Two near-identical names, set_height_bg at 0x1bf and setheight_selected_item_bg at 0x1c0, are
   * separate constants. Spelling decides which ID a caller gets, and the compiler rejects any name
   * not declared here.
   */
  public static final int set_goal_bg = 0x7f0801be;

  public static final int set_height_bg = 0x7f0801bf;

  public static final int setheight_selected_item_bg = 0x7f0801c0;

  public static final int setting_icon = 0x7f0801c1;

  public static final int setting_iv_bg = 0x7f0801c2;

  public static final int settings_bg1 = 0x7f0801c3;

  public static final int settings_bg1_tint = 0x7f0801c4;

  public static final int settings_bg_illustration = 0x7f0801c5;

  public static final int share = 0x7f0801c6;

  public static final int share_app_iv_setting = 0x7f0801c7;

  public static final int spanish = 0x7f0801c8;

  public static final int splash_icon = 0x7f0801c9;

  public static final int splash_iv = 0x7f0801ca;

  public static final int stats = 0x7f0801cb;

  public static final int step_goal_iv = 0x7f0801cc;

  public static final int target_acheived_iv = 0x7f0801cd;

  public static final int target_screen_bg = 0x7f0801ce;

  public static final int terms_conditions = 0x7f0801cf;

  /**
   * Entry 0x1d0 is 464. Being a compile-time constant, it can be compared with == against any int
   * resource ID without lookup or boxing.
   */
  public static final int test_level_drawable = 0x7f0801d0;

  public static final int thai = 0x7f0801d1;

  public static final int tooltip_frame_dark = 0x7f0801d2;

  public static final int tooltip_frame_light = 0x7f0801d3;

  public static final int turkish = 0x7f0801d4;

  public static final int uk = 0x7f0801d5;

  public static final int unselected_radio_background = 0x7f0801d6;

  public static final int vertical_progress = 0x7f0801d7;

  public static final int vertical_progress_drawable = 0x7f0801d8;

  public static final int vetnamese = 0x7f0801d9;

  public static final int weight_bg = 0x7f0801da;

  public static final int weight_iv_setting = 0x7f0801db;

  public static final int whatsapp = 0x7f0801dc;

  /**
   * This is the last field, n = 374, so its entry is 103 + 374 = 477 = 0x1dd. That closes the
   * range at 0x7f0801dd and accounts for all 375 fields.
   */
  public static final int white_radius = 0x7f0801dd;

  /**
   * With this private constructor declared, the compiler adds no public default one. That makes
   * `new R$drawable()` legal only inside the class, and nothing inside creates an instance.
   */
  private R$drawable() {}
}
