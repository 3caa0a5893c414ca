/*
 * Maps a fixed set of drawable names to integer identifiers through public static int fields, with
 * no methods, no instance state and no logic of its own. Callers read a field by name and use the
 * number it holds; nothing here checks or consumes the values. Every value is distinct and all
 * share the upper part 0x7f07, but the low parts neither run without gaps nor follow declaration
 * order, so code must take each id from its own field rather than derive one id from another.
 */
package com.google.android.material;

/**
 * The class is abstract and declares no constructor, so it cannot be created with new, and every
 * member is static, so no instance is ever needed. The dollar sign is just part of one identifier:
 * Java source refers to this top-level class as R$drawable, not as a member drawable of some class
 * R. Its fields carry no initialization order dependencies, since each is set from a literal when
 * the class is first initialized.
 */
public abstract class R$drawable {
    
    /**
     * None of the fields are final, so none is a constant variable: javac cannot inline them into
     * callers, each use reads the field at run time, an assignment anywhere is seen by every later
     * reader, and a field cannot serve as a case label in a switch, which needs a constant
     * expression. As a worked number, 0x7f070029 is 32519 × 65536 + 41 = 2131165225, a positive
     * int.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f070029;
    /**
     * From the field above down to ic_arrow_back_black_24, the values rise by exactly one per
     * field, from 0x7f070029 to 0x7f070087, which is 95 consecutive ids.
     */
    public static int abc_action_bar_item_background_material = 0x7f07002a;
    public static int abc_btn_borderless_material = 0x7f07002b;
    public static int abc_btn_check_material = 0x7f07002c;
    public static int abc_btn_check_material_anim = 0x7f07002d;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;
    public static int abc_btn_colored_material = 0x7f070030;
    public static int abc_btn_default_mtrl_shape = 0x7f070031;
    public static int abc_btn_radio_material = 0x7f070032;
    public static int abc_btn_radio_material_anim = 0x7f070033;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;
    public static int abc_cab_background_internal_bg = 0x7f070038;
    public static int abc_cab_background_top_material = 0x7f070039;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f07003a;
    public static int abc_control_background_material = 0x7f07003b;
    public static int abc_dialog_material_background = 0x7f07003c;
    public static int abc_edit_text_material = 0x7f07003d;
    public static int abc_ic_ab_back_material = 0x7f07003e;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;
    public static int abc_ic_clear_material = 0x7f070040;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;
    public static int abc_ic_go_search_api_material = 0x7f070042;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;
    public static int abc_ic_menu_overflow_material = 0x7f070045;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f070048;
    public static int abc_ic_search_api_material = 0x7f070049;
    public static int abc_ic_voice_search_api_material = 0x7f07004a;
    public static int abc_item_background_holo_dark = 0x7f07004b;
    public static int abc_item_background_holo_light = 0x7f07004c;
    public static int abc_list_divider_material = 0x7f07004d;
    public static int abc_list_divider_mtrl_alpha = 0x7f07004e;
    public static int abc_list_focused_holo = 0x7f07004f;
    public static int abc_list_longpressed_holo = 0x7f070050;
    public static int abc_list_pressed_holo_dark = 0x7f070051;
    public static int abc_list_pressed_holo_light = 0x7f070052;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f070053;
    public static int abc_list_selector_background_transition_holo_light = 0x7f070054;
    public static int abc_list_selector_disabled_holo_dark = 0x7f070055;
    public static int abc_list_selector_disabled_holo_light = 0x7f070056;
    public static int abc_list_selector_holo_dark = 0x7f070057;
    public static int abc_list_selector_holo_light = 0x7f070058;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;
    public static int abc_popup_background_mtrl_mult = 0x7f07005a;
    public static int abc_ratingbar_indicator_material = 0x7f07005b;
    public static int abc_ratingbar_material = 0x7f07005c;
    public static int abc_ratingbar_small_material = 0x7f07005d;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f070061;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f070062;
    public static int abc_seekbar_thumb_material = 0x7f070063;
    public static int abc_seekbar_tick_mark_material = 0x7f070064;
    public static int abc_seekbar_track_material = 0x7f070065;
    public static int abc_spinner_mtrl_am_alpha = 0x7f070066;
    public static int abc_spinner_textfield_background_material = 0x7f070067;
    public static int abc_star_black_48dp = 0x7f070068;
    public static int abc_star_half_black_48dp = 0x7f070069;
    public static int abc_switch_thumb_material = 0x7f07006a;
    public static int abc_switch_track_mtrl_alpha = 0x7f07006b;
    public static int abc_tab_indicator_material = 0x7f07006c;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f07006d;
    public static int abc_text_cursor_material = 0x7f07006e;
    public static int abc_text_select_handle_left_mtrl = 0x7f07006f;
    public static int abc_text_select_handle_middle_mtrl = 0x7f070070;
    public static int abc_text_select_handle_right_mtrl = 0x7f070071;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f070072;
    public static int abc_textfield_default_mtrl_alpha = 0x7f070073;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f070075;
    public static int abc_textfield_search_material = 0x7f070076;
    public static int abc_vector_test = 0x7f070077;
    public static int avd_hide_password = 0x7f070078;
    public static int avd_show_password = 0x7f070079;
    public static int btn_checkbox_checked_mtrl = 0x7f07007a;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007b;
    public static int btn_checkbox_unchecked_mtrl = 0x7f07007c;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007d;
    public static int btn_radio_off_mtrl = 0x7f07007e;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f07007f;
    public static int btn_radio_on_mtrl = 0x7f070080;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f070081;
    public static int design_fab_background = 0x7f070082;
    public static int design_ic_visibility = 0x7f070083;
    public static int design_ic_visibility_off = 0x7f070084;
    public static int design_password_eye = 0x7f070085;
    public static int design_snackbar_background = 0x7f070086;
    public static int ic_arrow_back_black_24 = 0x7f070087;
    /**
     * The sequence jumps here from 0x7f070087 to 0x7f0700a3. No field in this class holds any
     * value from 0x7f070088 through 0x7f07009b, so the gap must not be filled by guessing which
     * names would sit there.
     */
    public static int ic_clock_black_24dp = 0x7f0700a3;
    public static int ic_keyboard_black_24dp = 0x7f0700a4;
    /**
     * The value skips from 0x7f0700a4 to 0x7f0700a7 at this field, leaving 0x7f0700a5 and
     * 0x7f0700a6 held by no field here.
     */
    public static int ic_m3_chip_check = 0x7f0700a7;
    public static int ic_m3_chip_checked_circle = 0x7f0700a8;
    public static int ic_m3_chip_close = 0x7f0700a9;
    public static int ic_mtrl_checked_circle = 0x7f0700aa;
    public static int ic_mtrl_chip_checked_black = 0x7f0700ab;
    public static int ic_mtrl_chip_checked_circle = 0x7f0700ac;
    public static int ic_mtrl_chip_close_circle = 0x7f0700ad;
    /**
     * Declaration order and numeric order part here: this field's 0x7f07009c is lower than the
     * 0x7f0700ad just before it. The six call fields fill 0x7f07009c through 0x7f0700a1, and
     * together with ic_clear_black_24 and the clock and keyboard fields they cover 0x7f07009c
     * through 0x7f0700a4 with no gap.
     */
    public static int ic_call_answer = 0x7f07009c;
    public static int ic_call_answer_low = 0x7f07009d;
    public static int ic_call_answer_video = 0x7f07009e;
    public static int ic_call_answer_video_low = 0x7f07009f;
    public static int ic_call_decline = 0x7f0700a0;
    public static int ic_call_decline_low = 0x7f0700a1;

    /**
     * This value, 0x7f0700a2, sits numerically between ic_call_decline_low at 0x7f0700a1 and
     * ic_clock_black_24dp at 0x7f0700a3, even though it is declared after both.
     */
    public static int ic_clear_black_24 = 0x7f0700a2;
    /**
     * From here to the end, the values again rise by one per field, from 0x7f0700ae to 0x7f0700fa,
     * 77 consecutive ids, and 0x7f0700ae picks up directly after ic_mtrl_chip_close_circle's
     * 0x7f0700ad.
     */
    public static int ic_search_black_24 = 0x7f0700ae;
    public static int indeterminate_static = 0x7f0700af;
    public static int m3_avd_hide_password = 0x7f0700b0;
    public static int m3_avd_show_password = 0x7f0700b1;
    public static int m3_bottom_sheet_drag_handle = 0x7f0700b2;
    public static int m3_password_eye = 0x7f0700b3;
    public static int m3_popupmenu_background_overlay = 0x7f0700b4;
    public static int m3_radiobutton_ripple = 0x7f0700b5;
    public static int m3_selection_control_ripple = 0x7f0700b6;
    public static int m3_tabs_background = 0x7f0700b7;
    public static int m3_tabs_line_indicator = 0x7f0700b8;
    public static int m3_tabs_rounded_line_indicator = 0x7f0700b9;
    public static int m3_tabs_transparent_background = 0x7f0700ba;
    public static int material_cursor_drawable = 0x7f0700bb;
    public static int material_ic_calendar_black_24dp = 0x7f0700bc;
    public static int material_ic_clear_black_24dp = 0x7f0700bd;
    public static int material_ic_edit_black_24dp = 0x7f0700be;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700bf;
    /**
     * Finding a name from a value means searching the fields, as there is no reverse table. Within
     * the final contiguous run, arithmetic works: 0x7f0700c0 minus 0x7f0700ae is 18, and counting
     * 18 fields past ic_search_black_24 lands on this field.
     */
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700c0;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700c1;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700c2;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f0700c3;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f0700c4;
    public static int mtrl_bottomsheet_drag_handle = 0x7f0700c5;
    /**
     * Any new field must not reuse a value already present. Across the class, the taken low parts
     * are 0x29 through 0x87, 0x9c through 0xa4 and 0xa7 through 0xfa; only 0x88 through 0x9b and
     * 0xa5 and 0xa6 fall between them unused.
     */
    public static int mtrl_checkbox_button = 0x7f0700c6;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0700c7;
    public static int mtrl_checkbox_button_icon = 0x7f0700c8;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0700c9;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0700ca;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0700cb;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0700cc;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0700cd;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0700ce;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0700cf;
    public static int mtrl_dialog_background = 0x7f0700d0;
    public static int mtrl_dropdown_arrow = 0x7f0700d1;
    public static int mtrl_ic_arrow_drop_down = 0x7f0700d2;
    public static int mtrl_ic_arrow_drop_up = 0x7f0700d3;
    public static int mtrl_ic_cancel = 0x7f0700d4;
    public static int mtrl_ic_check_mark = 0x7f0700d5;
    public static int mtrl_ic_checkbox_checked = 0x7f0700d6;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0700d7;
    public static int mtrl_ic_error = 0x7f0700d8;
    public static int mtrl_ic_indeterminate = 0x7f0700d9;
    public static int mtrl_navigation_bar_item_background = 0x7f0700da;
    public static int mtrl_popupmenu_background = 0x7f0700db;
    public static int mtrl_popupmenu_background_overlay = 0x7f0700dc;
    /**
     * The ten switch thumb fields take ten consecutive ids, 0x7f0700dd through 0x7f0700e6, in
     * declaration order; their names alone say nothing about how the values relate beyond that.
     */
    public static int mtrl_switch_thumb = 0x7f0700dd;
    public static int mtrl_switch_thumb_checked = 0x7f0700de;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0700df;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0700e0;
    public static int mtrl_switch_thumb_pressed = 0x7f0700e1;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0700e2;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0700e3;
    public static int mtrl_switch_thumb_unchecked = 0x7f0700e4;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0700e5;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0700e6;
    public static int mtrl_switch_track = 0x7f0700e7;
    public static int mtrl_switch_track_decoration = 0x7f0700e8;
    public static int mtrl_tabs_default_indicator = 0x7f0700e9;
    public static int navigation_empty_icon = 0x7f0700ea;
    public static int notification_action_background = 0x7f0700eb;
    public static int notification_bg = 0x7f0700ec;
    public static int notification_bg_low = 0x7f0700ed;
    public static int notification_bg_low_normal = 0x7f0700ee;
    public static int notification_bg_low_pressed = 0x7f0700ef;
    public static int notification_bg_normal = 0x7f0700f0;
    public static int notification_bg_normal_pressed = 0x7f0700f1;
    public static int notification_icon_background = 0x7f0700f2;
    public static int notification_oversize_large_icon_bg = 0x7f0700f3;
    public static int notification_template_icon_bg = 0x7f0700f4;
    public static int notification_template_icon_low_bg = 0x7f0700f5;
    public static int notification_tile_bg = 0x7f0700f6;
    public static int notify_panel_notification_icon_bg = 0x7f0700f7;
    public static int test_level_drawable = 0x7f0700f8;
    public static int tooltip_frame_dark = 0x7f0700f9;
    /**
     * This field holds the highest value in the class, 0x7f0700fa, which is 32519 × 65536 + 250 =
     * 2131165434, still well below the int limit of 2147483647, so every value here is a positive
     * int.
     */
    public static int tooltip_frame_light = 0x7f0700fa;
}
