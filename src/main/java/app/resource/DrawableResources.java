/*
 * Holds int identifiers for drawable resources, one public static final field per name. The fields
 * are listed alphabetically, and their values rise strictly from the first field to the last. The
 * values skip ahead at several points, so numbers inside those skips are held by no field here.
 * Code must not treat everything between the smallest and largest value as one complete set. Like
 * any compile-time constant, each value is copied into the classes that reference it, so an edit
 * here reaches them only after they are rebuilt.
 */
package app.resource;

/**
 * The 180 fields span 2131230823 to 2131231187, a range of 365 numbers. A lookup by value
 * therefore needs an exact match against a field rather than an offset from the first constant.
 */
public final class DrawableResources {
  /**
   * The abc_ block has no gaps from this value up to 2131230901 at abc_vector_test: seventy-nine
   * consecutive values across seventy-nine fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230823;

  public static final int abc_action_bar_item_background_material = 2131230824;

  public static final int abc_btn_borderless_material = 2131230825;

  public static final int abc_btn_check_material = 2131230826;

  public static final int abc_btn_check_material_anim = 2131230827;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230828;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230829;

  public static final int abc_btn_colored_material = 2131230830;

  public static final int abc_btn_default_mtrl_shape = 2131230831;

  public static final int abc_btn_radio_material = 2131230832;

  public static final int abc_btn_radio_material_anim = 2131230833;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230834;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230835;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230836;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230837;

  public static final int abc_cab_background_internal_bg = 2131230838;

  public static final int abc_cab_background_top_material = 2131230839;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230840;

  public static final int abc_control_background_material = 2131230841;

  public static final int abc_dialog_material_background = 2131230842;

  public static final int abc_edit_text_material = 2131230843;

  public static final int abc_ic_ab_back_material = 2131230844;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230845;

  public static final int abc_ic_clear_material = 2131230846;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230847;

  public static final int abc_ic_go_search_api_material = 2131230848;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230849;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230850;

  public static final int abc_ic_menu_overflow_material = 2131230851;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230852;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230853;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230854;

  public static final int abc_ic_search_api_material = 2131230855;

  public static final int abc_ic_voice_search_api_material = 2131230856;

  public static final int abc_item_background_holo_dark = 2131230857;

  public static final int abc_item_background_holo_light = 2131230858;

  public static final int abc_list_divider_material = 2131230859;

  public static final int abc_list_divider_mtrl_alpha = 2131230860;

  public static final int abc_list_focused_holo = 2131230861;

  public static final int abc_list_longpressed_holo = 2131230862;

  public static final int abc_list_pressed_holo_dark = 2131230863;

  public static final int abc_list_pressed_holo_light = 2131230864;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230865;

  public static final int abc_list_selector_background_transition_holo_light = 2131230866;

  public static final int abc_list_selector_disabled_holo_dark = 2131230867;

  public static final int abc_list_selector_disabled_holo_light = 2131230868;

  public static final int abc_list_selector_holo_dark = 2131230869;

  public static final int abc_list_selector_holo_light = 2131230870;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230871;

  public static final int abc_popup_background_mtrl_mult = 2131230872;

  public static final int abc_ratingbar_indicator_material = 2131230873;

  public static final int abc_ratingbar_material = 2131230874;

  public static final int abc_ratingbar_small_material = 2131230875;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230876;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230877;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230878;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230879;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230880;

  public static final int abc_seekbar_thumb_material = 2131230881;

  public static final int abc_seekbar_tick_mark_material = 2131230882;

  public static final int abc_seekbar_track_material = 2131230883;

  public static final int abc_spinner_mtrl_am_alpha = 2131230884;

  public static final int abc_spinner_textfield_background_material = 2131230885;

  public static final int abc_star_black_48dp = 2131230886;

  public static final int abc_star_half_black_48dp = 2131230887;

  public static final int abc_switch_thumb_material = 2131230888;

  public static final int abc_switch_track_mtrl_alpha = 2131230889;

  public static final int abc_tab_indicator_material = 2131230890;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230891;

  public static final int abc_text_cursor_material = 2131230892;

  public static final int abc_text_select_handle_left_mtrl = 2131230893;

  public static final int abc_text_select_handle_middle_mtrl = 2131230894;

  public static final int abc_text_select_handle_right_mtrl = 2131230895;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230896;

  public static final int abc_textfield_default_mtrl_alpha = 2131230897;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230898;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230899;

  public static final int abc_textfield_search_material = 2131230900;

  public static final int abc_vector_test = 2131230901;

  /**
   * The sequence jumps here from 2131230901 to 2131230913, so the eleven values 2131230902 through
   * 2131230912 belong to no field in this class.
   */
  public static final int avd_hide_password = 2131230913;

  public static final int avd_show_password = 2131230914;

  /**
   * Another skip, from 2131230914 to 2131230926, leaves eleven more values unassigned. The btn_
   * entries that follow are consecutive through 2131230933.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230926;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230927;

  public static final int btn_checkbox_unchecked_mtrl = 2131230928;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230929;

  public static final int btn_radio_off_mtrl = 2131230930;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230931;

  public static final int btn_radio_on_mtrl = 2131230932;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230933;

  /**
   * The design_ entries start at 2131230969, 36 above the last btn_ value of 2131230933, leaving
   * 35 numbers unassigned in between. They then run consecutively to 2131230973.
   */
  public static final int design_fab_background = 2131230969;

  public static final int design_ic_visibility = 2131230970;

  public static final int design_ic_visibility_off = 2131230971;

  public static final int design_password_eye = 2131230972;

  public static final int design_snackbar_background = 2131230973;

  /**
   * The plain ic_ icons are not consecutive. After 2131230973 come 2131230996, 2131230998,
   * 2131230999 and 2131231006, so each value has to be read from its own field rather than
   * inferred from a neighbour.
   */
  public static final int ic_arrow_back_black_24 = 2131230996;

  public static final int ic_clear_black_24 = 2131230998;

  public static final int ic_clock_black_24dp = 2131230999;

  public static final int ic_keyboard_black_24dp = 2131231006;

  /**
   * From ic_m3_chip_check at 2131231011 to ic_mtrl_chip_close_circle at 2131231017, the seven
   * values are consecutive. ic_search_black_24 then jumps to 2131231021.
   */
  public static final int ic_m3_chip_check = 2131231011;

  public static final int ic_m3_chip_checked_circle = 2131231012;

  public static final int ic_m3_chip_close = 2131231013;

  public static final int ic_mtrl_checked_circle = 2131231014;

  public static final int ic_mtrl_chip_checked_black = 2131231015;

  public static final int ic_mtrl_chip_checked_circle = 2131231016;

  public static final int ic_mtrl_chip_close_circle = 2131231017;

  public static final int ic_search_black_24 = 2131231021;

  /**
   * The m3_ drawables occupy 2131231043 through 2131231053, eleven consecutive values starting 22
   * above the preceding 2131231021.
   */
  public static final int m3_appbar_background = 2131231043;

  public static final int m3_avd_hide_password = 2131231044;

  public static final int m3_avd_show_password = 2131231045;

  public static final int m3_password_eye = 2131231046;

  public static final int m3_popupmenu_background_overlay = 2131231047;

  public static final int m3_radiobutton_ripple = 2131231048;

  public static final int m3_selection_control_ripple = 2131231049;

  public static final int m3_tabs_background = 2131231050;

  public static final int m3_tabs_line_indicator = 2131231051;

  public static final int m3_tabs_rounded_line_indicator = 2131231052;

  public static final int m3_tabs_transparent_background = 2131231053;

  /**
   * The material_ entries resume at 2131231057 after skipping three values. They run without gaps
   * to 2131231066, ten fields in all.
   */
  public static final int material_cursor_drawable = 2131231057;

  public static final int material_ic_calendar_black_24dp = 2131231058;

  public static final int material_ic_clear_black_24dp = 2131231059;

  public static final int material_ic_edit_black_24dp = 2131231060;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231061;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231062;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231063;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231064;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231065;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231066;

  /**
   * The mtrl_ block is the longest unbroken run after the abc_ block: 2131231069 through
   * 2131231105, thirty-seven values across as many fields.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231069;

  public static final int mtrl_checkbox_button = 2131231070;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231071;

  public static final int mtrl_checkbox_button_icon = 2131231072;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231073;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231074;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231075;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231076;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231077;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231078;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231079;

  public static final int mtrl_dialog_background = 2131231080;

  public static final int mtrl_dropdown_arrow = 2131231081;

  public static final int mtrl_ic_arrow_drop_down = 2131231082;

  public static final int mtrl_ic_arrow_drop_up = 2131231083;

  public static final int mtrl_ic_cancel = 2131231084;

  public static final int mtrl_ic_check_mark = 2131231085;

  public static final int mtrl_ic_checkbox_checked = 2131231086;

  public static final int mtrl_ic_checkbox_unchecked = 2131231087;

  public static final int mtrl_ic_error = 2131231088;

  public static final int mtrl_ic_indeterminate = 2131231089;

  public static final int mtrl_navigation_bar_item_background = 2131231090;

  public static final int mtrl_popupmenu_background = 2131231091;

  public static final int mtrl_popupmenu_background_overlay = 2131231092;

  /**
   * The ten mtrl_switch_thumb entries sit at 2131231093 through 2131231102, in the alphabetical
   * order of their suffixes like every other field here.
   */
  public static final int mtrl_switch_thumb = 2131231093;

  public static final int mtrl_switch_thumb_checked = 2131231094;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231095;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231096;

  public static final int mtrl_switch_thumb_pressed = 2131231097;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231098;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231099;

  public static final int mtrl_switch_thumb_unchecked = 2131231100;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231101;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231102;

  public static final int mtrl_switch_track = 2131231103;

  public static final int mtrl_switch_track_decoration = 2131231104;

  public static final int mtrl_tabs_default_indicator = 2131231105;

  /**
   * navigation_empty_icon skips one value (2131231106) to reach 2131231107. The notification_ run
   * that follows skips two more and then covers 2131231110 through 2131231120 with eleven fields.
   */
  public static final int navigation_empty_icon = 2131231107;

  public static final int notification_action_background = 2131231110;

  public static final int notification_bg = 2131231111;

  public static final int notification_bg_low = 2131231112;

  public static final int notification_bg_low_normal = 2131231113;

  public static final int notification_bg_low_pressed = 2131231114;

  public static final int notification_bg_normal = 2131231115;

  public static final int notification_bg_normal_pressed = 2131231116;

  public static final int notification_icon_background = 2131231117;

  public static final int notification_template_icon_bg = 2131231118;

  public static final int notification_template_icon_low_bg = 2131231119;

  public static final int notification_tile_bg = 2131231120;

  /**
   * notify_panel_notification_icon_bg skips 2131231121. test_level_drawable then jumps 62 to
   * 2131231184, the largest single step between neighbouring fields in the class.
   */
  public static final int notify_panel_notification_icon_bg = 2131231122;

  public static final int test_level_drawable = 2131231184;

  /**
   * The last two fields skip 2131231185 and end the class at 2131231187, the highest identifier
   * declared here.
   */
  public static final int tooltip_frame_dark = 2131231186;

  public static final int tooltip_frame_light = 2131231187;
}
