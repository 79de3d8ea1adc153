/*
 * Maps layout names to fixed int resource ids, held as public static final int constants in a
 * final class with no methods or instance state. Each value uses Android's packed resource id
 * form: top byte 0x7f, a second byte 0x0c shared by every entry, and a 16-bit entry index running
 * from 0x0000 to 0x01dd with no gaps, giving 478 distinct ids. Names appear in ascending character
 * order and indices rise with them, so an index equals the constant's zero-based position. As
 * constant variables, the values are copied into each reading class at compile time, so a changed
 * number reaches callers only after they recompile.
 */
package net.galsavo.gaming;

/**
 * Being final, the class cannot be subclassed, and with no methods it does no work at run time;
 * all meaning sits in the field values. The top byte of every value is 0x7f, below 0x80, so the
 * int sign bit is clear and every id is positive: the smallest is 2,131,492,864 and the largest
 * 2,131,493,341, both under Integer.MAX_VALUE of 2,147,483,647.
 */
public final class R$layout {
  /**
   * Index 0 goes to a name starting with an underscore because the underscore is 0x5F in ASCII,
   * below every lowercase letter, so all twelve _xpopup_ names, indices 0x00 to 0x0b, sort ahead
   * of abc_. The decimal value here, 2,131,492,864, is 0x7f0c times 65536, the base that every
   * later id adds its index to.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;
  public static final int _xpopup_attach_impl_list = 0x7f0c0001;
  public static final int _xpopup_attach_popup_view = 0x7f0c0002;
  public static final int _xpopup_bottom_popup_view = 0x7f0c0003;
  public static final int _xpopup_center_impl_confirm = 0x7f0c0004;
  public static final int _xpopup_center_impl_list = 0x7f0c0005;
  public static final int _xpopup_center_impl_loading = 0x7f0c0006;
  public static final int _xpopup_center_popup_view = 0x7f0c0007;
  public static final int _xpopup_divider = 0x7f0c0008;
  public static final int _xpopup_drawer_popup_view = 0x7f0c0009;
  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000a;
  public static final int _xpopup_part_shadow_popup_view = 0x7f0c000b;
  /**
   * The abc_ run covers indices 0x0c through 0x27, that is 12 through 39, so it holds 28
   * constants; the count is the end index minus the start index plus one. Adding a name that sorts
   * inside this run while keeping ids in name order would push every later id up by one, and a
   * class compiled against the old numbers would keep the old values.
   */
  public static final int abc_action_bar_title_item = 0x7f0c000c;
  public static final int abc_action_bar_up_container = 0x7f0c000d;
  public static final int abc_action_menu_item_layout = 0x7f0c000e;
  public static final int abc_action_menu_layout = 0x7f0c000f;
  public static final int abc_action_mode_bar = 0x7f0c0010;
  public static final int abc_action_mode_close_item_material = 0x7f0c0011;
  public static final int abc_activity_chooser_view = 0x7f0c0012;
  public static final int abc_activity_chooser_view_list_item = 0x7f0c0013;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0014;
  public static final int abc_alert_dialog_material = 0x7f0c0015;
  public static final int abc_alert_dialog_title_material = 0x7f0c0016;
  public static final int abc_cascading_menu_item_layout = 0x7f0c0017;
  public static final int abc_dialog_title_material = 0x7f0c0018;
  public static final int abc_expanded_menu_layout = 0x7f0c0019;
  public static final int abc_list_menu_item_checkbox = 0x7f0c001a;
  public static final int abc_list_menu_item_icon = 0x7f0c001b;
  public static final int abc_list_menu_item_layout = 0x7f0c001c;
  public static final int abc_list_menu_item_radio = 0x7f0c001d;
  public static final int abc_popup_menu_header_item_layout = 0x7f0c001e;
  public static final int abc_popup_menu_item_layout = 0x7f0c001f;
  public static final int abc_screen_content_include = 0x7f0c0020;
  public static final int abc_screen_simple = 0x7f0c0021;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0022;
  public static final int abc_screen_toolbar = 0x7f0c0023;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0024;
  public static final int abc_search_view = 0x7f0c0025;
  public static final int abc_select_dialog_material = 0x7f0c0026;
  public static final int abc_tooltip = 0x7f0c0027;
  /**
   * activity_matisse is index 0x28, which is 40 in decimal and also its zero-based position, since
   * the 40 earlier constants take 0 to 39. Reading the index back out of an id is id & 0xFFFF;
   * here 0x7f0c0028 & 0xFFFF gives 0x28.
   */
  public static final int activity_matisse = 0x7f0c0028;
  public static final int activity_media_preview = 0x7f0c0029;
  public static final int activity_proxy = 0x7f0c002a;
  public static final int activity_web = 0x7f0c002b;
  public static final int adapter_common_item = 0x7f0c002c;
  public static final int album_list_item = 0x7f0c002d;
  public static final int banner = 0x7f0c002e;
  public static final int banner_image_item = 0x7f0c002f;
  public static final int content_state_item = 0x7f0c0030;
  public static final int content_state_layout_default_empty_view = 0x7f0c0031;
  public static final int content_state_layout_default_error_view = 0x7f0c0032;
  public static final int content_state_layout_default_loading_view = 0x7f0c0033;
  public static final int custom_dialog = 0x7f0c0034;
  /**
   * The delegate_ names take indices 0x35 to 0x81, 53 to 129 in decimal, which is 77 constants.
   * "delegate_" and "design_" share "de" and then differ at 'l' against 's', so every delegate_
   * name sorts first and the design_ entries start only at 0x82.
   */
  public static final int delegate_add_chat = 0x7f0c0035;
  public static final int delegate_advice_feedback = 0x7f0c0036;
  public static final int delegate_analyst = 0x7f0c0037;
  public static final int delegate_cash_item = 0x7f0c0038;
  public static final int delegate_chat = 0x7f0c0039;
  public static final int delegate_chat_room = 0x7f0c003a;
  public static final int delegate_circle = 0x7f0c003b;
  public static final int delegate_circle_chat_list = 0x7f0c003c;
  public static final int delegate_circle_detail = 0x7f0c003d;
  public static final int delegate_circle_post = 0x7f0c003e;
  public static final int delegate_collect_item = 0x7f0c003f;
  public static final int delegate_comment = 0x7f0c0040;
  public static final int delegate_comment_detail = 0x7f0c0041;
  public static final int delegate_comment_image_preview = 0x7f0c0042;
  public static final int delegate_create_group = 0x7f0c0043;
  public static final int delegate_data = 0x7f0c0044;
  public static final int delegate_drawer_container = 0x7f0c0045;
  public static final int delegate_exchange_coconut = 0x7f0c0046;
  public static final int delegate_expert = 0x7f0c0047;
  public static final int delegate_expert_order_detail = 0x7f0c0048;
  public static final int delegate_expert_top_panel = 0x7f0c0049;
  public static final int delegate_fun_game = 0x7f0c004a;
  public static final int delegate_game_match = 0x7f0c004b;
  public static final int delegate_group_chat_room = 0x7f0c004c;
  public static final int delegate_group_desc = 0x7f0c004d;
  public static final int delegate_group_detail = 0x7f0c004e;
  public static final int delegate_group_edit = 0x7f0c004f;
  public static final int delegate_group_member = 0x7f0c0050;
  public static final int delegate_group_name = 0x7f0c0051;
  public static final int delegate_group_talk_manage = 0x7f0c0052;
  public static final int delegate_hot_circle = 0x7f0c0053;
  public static final int delegate_image_preview = 0x7f0c0054;
  public static final int delegate_invite_share = 0x7f0c0055;
  public static final int delegate_join_group = 0x7f0c0056;
  public static final int delegate_login = 0x7f0c0057;
  /**
   * With the top 16 bits fixed at 0x7f0c, the decimal value of any constant is 2,131,492,864 plus
   * its index; for delegate_main, index 0x58, that is 2,131,492,864 + 88 = 2,131,492,952, the
   * number code sees when it prints or compares this id in decimal.
   */
  public static final int delegate_main = 0x7f0c0058;
  public static final int delegate_match = 0x7f0c0059;
  public static final int delegate_match_analysis = 0x7f0c005a;
  public static final int delegate_match_data = 0x7f0c005b;
  public static final int delegate_match_detail = 0x7f0c005c;
  /**
   * Because a name sorts before any longer name that begins with it, the _2 form lands at 0x5d,
   * one past the plain delegate_match_detail at 0x5c. The two are separate ids, so code that
   * chooses one layout gets nothing from the other.
   */
  public static final int delegate_match_detail_2 = 0x7f0c005d;
  public static final int delegate_match_exponent = 0x7f0c005e;
  public static final int delegate_match_integral = 0x7f0c005f;
  public static final int delegate_match_quiz = 0x7f0c0060;
  public static final int delegate_mine = 0x7f0c0061;
  public static final int delegate_modify = 0x7f0c0062;
  public static final int delegate_more_news = 0x7f0c0063;
  public static final int delegate_my_account = 0x7f0c0064;
  public static final int delegate_my_bet = 0x7f0c0065;
  public static final int delegate_my_collect = 0x7f0c0066;
  public static final int delegate_news = 0x7f0c0067;
  public static final int delegate_news_detail = 0x7f0c0068;
  public static final int delegate_news_tag = 0x7f0c0069;
  public static final int delegate_notice = 0x7f0c006a;
  public static final int delegate_private = 0x7f0c006b;
  public static final int delegate_private_chat = 0x7f0c006c;
  public static final int delegate_quiz = 0x7f0c006d;
  public static final int delegate_recharge = 0x7f0c006e;
  public static final int delegate_recommend = 0x7f0c006f;
  public static final int delegate_recycler = 0x7f0c0070;
  public static final int delegate_recycler_pager = 0x7f0c0071;
  public static final int delegate_related_news = 0x7f0c0072;
  public static final int delegate_reward = 0x7f0c0073;
  public static final int delegate_schedule_team = 0x7f0c0074;
  public static final int delegate_search_user = 0x7f0c0075;
  public static final int delegate_setting = 0x7f0c0076;
  public static final int delegate_speaker = 0x7f0c0077;
  public static final int delegate_splash = 0x7f0c0078;
  public static final int delegate_team = 0x7f0c0079;
  public static final int delegate_team_rank = 0x7f0c007a;
  public static final int delegate_team_schedule = 0x7f0c007b;
  public static final int delegate_top_panel = 0x7f0c007c;
  public static final int delegate_user_desc = 0x7f0c007d;
  public static final int delegate_user_detail = 0x7f0c007e;
  public static final int delegate_web_content = 0x7f0c007f;
  public static final int delegate_web_layout = 0x7f0c0080;
  public static final int delegate_webview = 0x7f0c0081;
  /**
   * The design_ run spans indices 0x82 to 0x90, 130 to 144, which is 15 constants. Within it,
   * design_navigation_item is followed by its _header, _separator and _subheader forms before
   * design_navigation_menu, because 'i' sorts before 'm' at the first letter where item and menu
   * differ.
   */
  public static final int design_bottom_navigation_item = 0x7f0c0082;
  public static final int design_bottom_sheet_dialog = 0x7f0c0083;
  public static final int design_layout_snackbar = 0x7f0c0084;
  public static final int design_layout_snackbar_include = 0x7f0c0085;
  public static final int design_layout_tab_icon = 0x7f0c0086;
  public static final int design_layout_tab_text = 0x7f0c0087;
  public static final int design_menu_item_action_area = 0x7f0c0088;
  public static final int design_navigation_item = 0x7f0c0089;
  public static final int design_navigation_item_header = 0x7f0c008a;
  public static final int design_navigation_item_separator = 0x7f0c008b;
  public static final int design_navigation_item_subheader = 0x7f0c008c;
  public static final int design_navigation_menu = 0x7f0c008d;
  public static final int design_navigation_menu_item = 0x7f0c008e;
  public static final int design_text_input_end_icon = 0x7f0c008f;
  public static final int design_text_input_start_icon = 0x7f0c0090;
  /**
   * dialog_ entries take 0x91 through 0xa0, 145 through 160, so 16 constants. dialog_take_avatar
   * precedes dialog_talk_view since the names first differ at 'k' against 'l'; renaming either so
   * that their order flips, while keeping ids in name order, would swap their numbers too.
   */
  public static final int dialog_announce_view = 0x7f0c0091;
  public static final int dialog_charge_optional = 0x7f0c0092;
  public static final int dialog_choose_sex = 0x7f0c0093;
  public static final int dialog_comment_input = 0x7f0c0094;
  public static final int dialog_for_sure = 0x7f0c0095;
  public static final int dialog_game_match = 0x7f0c0096;
  public static final int dialog_group_share = 0x7f0c0097;
  public static final int dialog_group_view = 0x7f0c0098;
  public static final int dialog_loading_view = 0x7f0c0099;
  public static final int dialog_match_quiz_notice = 0x7f0c009a;
  public static final int dialog_order_detail = 0x7f0c009b;
  public static final int dialog_privacy = 0x7f0c009c;
  public static final int dialog_take_avatar = 0x7f0c009d;
  public static final int dialog_talk_view = 0x7f0c009e;
  public static final int dialog_update = 0x7f0c009f;
  public static final int dialog_videos = 0x7f0c00a0;
  /**
   * The exo_ run is short, 0xa1 to 0xa6, six constants. exo_playback_control_view sorts before
   * exo_player_control_view because after "play" the letter 'b' comes before 'e', and
   * exo_player_control_view then comes before exo_player_view since 'c' precedes 'v'.
   */
  public static final int exo_list_divider = 0x7f0c00a1;
  public static final int exo_playback_control_view = 0x7f0c00a2;
  public static final int exo_player_control_view = 0x7f0c00a3;
  public static final int exo_player_view = 0x7f0c00a4;
  public static final int exo_simple_player_view = 0x7f0c00a5;
  public static final int exo_track_selection_dialog = 0x7f0c00a6;
  public static final int fragment_media_selection = 0x7f0c00a7;
  public static final int fragment_preview_item = 0x7f0c00a8;
  public static final int item_tag = 0x7f0c00a9;
  /**
   * list_ is the largest single prefix: list_analyst_tag_item here is index 0xaa, 170, and the run
   * ends at list_video_item, index 0x13b, 315, so it holds 146 constants, roughly three in ten of
   * the 478. item_tag just above sits at 0xa9 because "item" sorts before "list".
   */
  public static final int list_analyst_tag_item = 0x7f0c00aa;
  public static final int list_analyst_user_item = 0x7f0c00ab;
  public static final int list_ball_inner_item = 0x7f0c00ac;
  public static final int list_ball_item = 0x7f0c00ad;
  public static final int list_banner_item = 0x7f0c00ae;
  public static final int list_basic_data_item = 0x7f0c00af;
  public static final int list_cash_item = 0x7f0c00b0;
  public static final int list_chat_empty_item = 0x7f0c00b1;
  public static final int list_chat_group_item = 0x7f0c00b2;
  public static final int list_chat_match_item = 0x7f0c00b3;
  public static final int list_chat_text_item = 0x7f0c00b4;
  public static final int list_chat_text_mine_item = 0x7f0c00b5;
  public static final int list_circle_chat_user_item = 0x7f0c00b6;
  public static final int list_circle_collect_item = 0x7f0c00b7;
  public static final int list_circle_content_item = 0x7f0c00b8;
  public static final int list_circle_image_item = 0x7f0c00b9;
  public static final int list_circle_item = 0x7f0c00ba;
  public static final int list_circle_title_item = 0x7f0c00bb;
  public static final int list_comment_detail_header = 0x7f0c00bc;
  public static final int list_comment_detail_reply_item = 0x7f0c00bd;
  public static final int list_comment_image_item = 0x7f0c00be;
  public static final int list_comment_reply_item = 0x7f0c00bf;
  public static final int list_comment_reply_total_item = 0x7f0c00c0;
  public static final int list_comment_text_item = 0x7f0c00c1;
  public static final int list_confrontation_history = 0x7f0c00c2;
  public static final int list_csgo_item = 0x7f0c00c3;
  public static final int list_data_tab_item = 0x7f0c00c4;
  /**
   * list_empty_item is index 0xc5, 197; subtracting the 0x7f0c0000 base from 0x7f0c00c5 gives
   * 0xc5, the same figure as masking with 0xFFFF, and the two agree because no index here grows
   * into the type byte.
   */
  public static final int list_empty_item = 0x7f0c00c5;
  public static final int list_expert_header_item = 0x7f0c00c6;
  public static final int list_expert_item = 0x7f0c00c7;
  public static final int list_expert_more_item = 0x7f0c00c8;
  public static final int list_expert_order_item = 0x7f0c00c9;
  public static final int list_expert_program_item = 0x7f0c00ca;
  public static final int list_expert_user_item = 0x7f0c00cb;
  public static final int list_give_score_item = 0x7f0c00cc;
  public static final int list_group_chat_img_left_item = 0x7f0c00cd;
  public static final int list_group_chat_img_right_item = 0x7f0c00ce;
  public static final int list_group_chat_left_item = 0x7f0c00cf;
  public static final int list_group_chat_news_left_item = 0x7f0c00d0;
  public static final int list_group_chat_news_right_item = 0x7f0c00d1;
  public static final int list_group_chat_notice_left_item = 0x7f0c00d2;
  public static final int list_group_chat_notice_right_item = 0x7f0c00d3;
  public static final int list_group_chat_order_left_item = 0x7f0c00d4;
  public static final int list_group_chat_order_right_item = 0x7f0c00d5;
  public static final int list_group_chat_right_item = 0x7f0c00d6;
  public static final int list_group_integral_header = 0x7f0c00d7;
  public static final int list_group_integral_item = 0x7f0c00d8;
  public static final int list_group_integral_item_1 = 0x7f0c00d9;
  public static final int list_group_integral_item_2 = 0x7f0c00da;
  /**
   * list_group_integral_items at 0xdb follows list_group_integral_item_2 at 0xda: the names first
   * differ at an underscore (0x5F) against 's' (0x73), and the underscore is lower. The bare
   * list_group_integral_item at 0xd8 comes before _1 and _2 because a name sorts before any longer
   * name it begins.
   */
  public static final int list_group_integral_items = 0x7f0c00db;
  public static final int list_group_master_item = 0x7f0c00dc;
  public static final int list_group_member_item = 0x7f0c00dd;
  public static final int list_group_member_item_2 = 0x7f0c00de;
  public static final int list_group_member_manage_item = 0x7f0c00df;
  public static final int list_group_notice_item = 0x7f0c00e0;
  public static final int list_history_news_item = 0x7f0c00e1;
  public static final int list_honor_item = 0x7f0c00e2;
  public static final int list_hot_expert_header = 0x7f0c00e3;
  public static final int list_image_preview_item = 0x7f0c00e4;
  public static final int list_income_rate_item = 0x7f0c00e5;
  public static final int list_integral_header = 0x7f0c00e6;
  public static final int list_latest_news_item = 0x7f0c00e7;
  public static final int list_like_item = 0x7f0c00e8;
  public static final int list_map_data_item = 0x7f0c00e9;
  public static final int list_map_item = 0x7f0c00ea;
  public static final int list_match_analysis_header = 0x7f0c00eb;
  public static final int list_match_analysis_integral_data_item = 0x7f0c00ec;
  public static final int list_match_analysis_integral_header_item = 0x7f0c00ed;
  public static final int list_match_chat_host_item = 0x7f0c00ee;
  public static final int list_match_chat_img_item = 0x7f0c00ef;
  public static final int list_match_chat_text_item = 0x7f0c00f0;
  public static final int list_match_data_header = 0x7f0c00f1;
  public static final int list_match_data_item = 0x7f0c00f2;
  public static final int list_match_exponent = 0x7f0c00f3;
  public static final int list_match_exponent_data = 0x7f0c00f4;
  public static final int list_match_exponent_header = 0x7f0c00f5;
  public static final int list_match_integral_item = 0x7f0c00f6;
  /**
   * list_match_item is index 0xf7, 247, and sorts after list_match_integral_item because
   * "integral" and "item" first differ at 'n' against 't'.
   */
  public static final int list_match_item = 0x7f0c00f7;
  public static final int list_match_map_item = 0x7f0c00f8;
  public static final int list_match_order = 0x7f0c00f9;
  public static final int list_match_overall_item = 0x7f0c00fa;
  public static final int list_match_quiz = 0x7f0c00fb;
  public static final int list_match_quiz_data_item = 0x7f0c00fc;
  public static final int list_match_quiz_item = 0x7f0c00fd;
  public static final int list_match_score_item = 0x7f0c00fe;
  public static final int list_match_team_record = 0x7f0c00ff;
  /**
   * list_match_team_score is the first entry whose index needs a third hex digit: 0x100, 256. The
   * entry field is 16 bits wide, so indices can grow to 0xffff before reaching the 0x0c type byte;
   * the step from 0xff to 0x100 changes nothing in how the id is built.
   */
  public static final int list_match_team_score = 0x7f0c0100;
  public static final int list_match_test_item = 0x7f0c0101;
  public static final int list_match_victory_item = 0x7f0c0102;
  public static final int list_more_order_item = 0x7f0c0103;
  public static final int list_my_bet_item = 0x7f0c0104;
  public static final int list_my_collect_item = 0x7f0c0105;
  public static final int list_my_msg_item = 0x7f0c0106;
  public static final int list_my_order_item = 0x7f0c0107;
  public static final int list_news_activity_item = 0x7f0c0108;
  public static final int list_news_info_item = 0x7f0c0109;
  public static final int list_news_item = 0x7f0c010a;
  public static final int list_news_normal_tag = 0x7f0c010b;
  public static final int list_news_order_item = 0x7f0c010c;
  public static final int list_news_pk_item = 0x7f0c010d;
  public static final int list_news_team_tag = 0x7f0c010e;
  public static final int list_notice_at_item = 0x7f0c010f;
  public static final int list_notice_like_item = 0x7f0c0110;
  public static final int list_pay_diamond_item = 0x7f0c0111;
  public static final int list_photo_item = 0x7f0c0112;
  public static final int list_plan_item = 0x7f0c0113;
  public static final int list_prediction_item = 0x7f0c0114;
  public static final int list_private_item = 0x7f0c0115;
  public static final int list_private_left_img_item = 0x7f0c0116;
  public static final int list_private_left_text_item = 0x7f0c0117;
  public static final int list_private_right_img_item = 0x7f0c0118;
  public static final int list_private_right_text_item = 0x7f0c0119;
  public static final int list_profile_item = 0x7f0c011a;
  public static final int list_publish_mine_item = 0x7f0c011b;
  public static final int list_publish_reply_item = 0x7f0c011c;
  public static final int list_push_order_item = 0x7f0c011d;
  public static final int list_quiz_item = 0x7f0c011e;
  public static final int list_quiz_order_item = 0x7f0c011f;
  public static final int list_rank_title_item = 0x7f0c0120;
  public static final int list_recycler_item = 0x7f0c0121;
  public static final int list_reward_detail_item = 0x7f0c0122;
  public static final int list_score_quiz_item = 0x7f0c0123;
  public static final int list_search_header = 0x7f0c0124;
  public static final int list_search_history = 0x7f0c0125;
  public static final int list_search_user = 0x7f0c0126;
  public static final int list_setting_item = 0x7f0c0127;
  public static final int list_setting_navigate = 0x7f0c0128;
  public static final int list_situation_csgo = 0x7f0c0129;
  public static final int list_situation_dota = 0x7f0c012a;
  public static final int list_situation_lol = 0x7f0c012b;
  public static final int list_sort_item = 0x7f0c012c;
  public static final int list_tab_header = 0x7f0c012d;
  public static final int list_tab_item = 0x7f0c012e;
  public static final int list_tab_recycler_item = 0x7f0c012f;
  public static final int list_team_data_item = 0x7f0c0130;
  public static final int list_team_detail_coach_item = 0x7f0c0131;
  public static final int list_team_detail_header_item = 0x7f0c0132;
  public static final int list_team_detail_honor_item = 0x7f0c0133;
  public static final int list_team_detail_info = 0x7f0c0134;
  public static final int list_team_detail_player_item = 0x7f0c0135;
  public static final int list_team_rank_item = 0x7f0c0136;
  public static final int list_text_only_header = 0x7f0c0137;
  public static final int list_user_cache_item = 0x7f0c0138;
  public static final int list_user_logout_item = 0x7f0c0139;
  public static final int list_victory_and_defeat_item = 0x7f0c013a;
  public static final int list_video_item = 0x7f0c013b;
  /**
   * media_grid_content opens the entries after list_, at index 0x13c, 316, directly after
   * list_video_item at 315, so the list_ run leaves no gap.
   */
  public static final int media_grid_content = 0x7f0c013c;
  public static final int media_grid_item = 0x7f0c013d;
  /**
   * mtrl_ covers indices 0x13e to 0x159, 318 to 345, which is 28 constants; it sorts after
   * media_grid_item because "me" comes before "mt".
   */
  public static final int mtrl_alert_dialog = 0x7f0c013e;
  public static final int mtrl_alert_dialog_actions = 0x7f0c013f;
  public static final int mtrl_alert_dialog_title = 0x7f0c0140;
  public static final int mtrl_alert_select_dialog_item = 0x7f0c0141;
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0142;
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0143;
  public static final int mtrl_calendar_day = 0x7f0c0144;
  public static final int mtrl_calendar_day_of_week = 0x7f0c0145;
  /**
   * mtrl_calendar_days_of_week at 0x146 follows mtrl_calendar_day_of_week at 0x145: the names part
   * at an underscore against 's', and the underscore is the lower character.
   */
  public static final int mtrl_calendar_days_of_week = 0x7f0c0146;
  public static final int mtrl_calendar_horizontal = 0x7f0c0147;
  public static final int mtrl_calendar_month = 0x7f0c0148;
  public static final int mtrl_calendar_month_labeled = 0x7f0c0149;
  public static final int mtrl_calendar_month_navigation = 0x7f0c014a;
  /**
   * In the same way mtrl_calendar_months, 0x14b, lands after mtrl_calendar_month_labeled and
   * mtrl_calendar_month_navigation, since every month_ name wins at the underscore.
   */
  public static final int mtrl_calendar_months = 0x7f0c014b;
  public static final int mtrl_calendar_vertical = 0x7f0c014c;
  public static final int mtrl_calendar_year = 0x7f0c014d;
  public static final int mtrl_layout_snackbar = 0x7f0c014e;
  public static final int mtrl_layout_snackbar_include = 0x7f0c014f;
  public static final int mtrl_picker_actions = 0x7f0c0150;
  public static final int mtrl_picker_dialog = 0x7f0c0151;
  public static final int mtrl_picker_fullscreen = 0x7f0c0152;
  public static final int mtrl_picker_header_dialog = 0x7f0c0153;
  public static final int mtrl_picker_header_fullscreen = 0x7f0c0154;
  public static final int mtrl_picker_header_selection_text = 0x7f0c0155;
  public static final int mtrl_picker_header_title_text = 0x7f0c0156;
  public static final int mtrl_picker_header_toggle = 0x7f0c0157;
  public static final int mtrl_picker_text_input_date = 0x7f0c0158;
  public static final int mtrl_picker_text_input_date_range = 0x7f0c0159;
  /**
   * notification_ spans 0x15a to 0x168, 346 to 360, so 15 constants; the action names come first
   * because "action" sorts lowest among action, media and template.
   */
  public static final int notification_action = 0x7f0c015a;
  public static final int notification_action_tombstone = 0x7f0c015b;
  public static final int notification_media_action = 0x7f0c015c;
  public static final int notification_media_cancel_action = 0x7f0c015d;
  public static final int notification_template_big_media = 0x7f0c015e;
  public static final int notification_template_big_media_custom = 0x7f0c015f;
  public static final int notification_template_big_media_narrow = 0x7f0c0160;
  public static final int notification_template_big_media_narrow_custom = 0x7f0c0161;
  public static final int notification_template_custom_big = 0x7f0c0162;
  public static final int notification_template_icon_group = 0x7f0c0163;
  public static final int notification_template_lines_media = 0x7f0c0164;
  public static final int notification_template_media = 0x7f0c0165;
  public static final int notification_template_media_custom = 0x7f0c0166;
  public static final int notification_template_part_chronometer = 0x7f0c0167;
  public static final int notification_template_part_time = 0x7f0c0168;
  /**
   * pager_navigator_layout at 0x169, 361, is followed directly by pager_navigator_layout_no_scroll
   * at 0x16a, since a name with an added suffix sorts right after its shorter form when no other
   * name shares that start.
   */
  public static final int pager_navigator_layout = 0x7f0c0169;
  public static final int pager_navigator_layout_no_scroll = 0x7f0c016a;
  public static final int permission_dialog_wait = 0x7f0c016b;
  public static final int photo_capture_item = 0x7f0c016c;
  public static final int pop_common = 0x7f0c016d;
  /**
   * popup_layout follows pop_common because after "pop" the underscore sorts below 'u'.
   */
  public static final int popup_layout = 0x7f0c016e;
  public static final int recycler_normal_item = 0x7f0c016f;
  public static final int recycler_round_item = 0x7f0c0170;
  public static final int recycler_round_item_fafa = 0x7f0c0171;
  public static final int select_dialog_item_material = 0x7f0c0172;
  public static final int select_dialog_multichoice_material = 0x7f0c0173;
  public static final int select_dialog_singlechoice_material = 0x7f0c0174;
  public static final int single_chat_group_item = 0x7f0c0175;
  public static final int single_keyboard = 0x7f0c0176;
  /**
   * srl_classics_footer at 0x177 precedes srl_classics_header at 0x178 because 'f' comes before
   * 'h'; like every pair of neighbours here, their ids differ by exactly one.
   */
  public static final int srl_classics_footer = 0x7f0c0177;
  public static final int srl_classics_header = 0x7f0c0178;
  public static final int support_simple_spinner_dropdown_item = 0x7f0c0179;
  /**
   * test_ runs from 0x17a to 0x180, 378 to 384, seven constants; test_toolbar comes before its
   * _custom_background, _elevation and _surface forms, which follow c, e, s order.
   */
  public static final int test_action_chip = 0x7f0c017a;
  public static final int test_design_checkbox = 0x7f0c017b;
  public static final int test_reflow_chipgroup = 0x7f0c017c;
  public static final int test_toolbar = 0x7f0c017d;
  public static final int test_toolbar_custom_background = 0x7f0c017e;
  public static final int test_toolbar_elevation = 0x7f0c017f;
  public static final int test_toolbar_surface = 0x7f0c0180;
  public static final int text_view_with_line_height_from_appearance = 0x7f0c0181;
  public static final int text_view_with_line_height_from_layout = 0x7f0c0182;
  public static final int text_view_with_line_height_from_style = 0x7f0c0183;
  public static final int text_view_with_theme_line_height = 0x7f0c0184;
  /**
   * text_view_without_line_height at 0x185, 389, ends the text_view_ group of five: the "with_"
   * names come first because the underscore after "with" sorts below the 'o' of "without".
   */
  public static final int text_view_without_line_height = 0x7f0c0185;
  /**
   * upush_bar_image_notification, 0x186, sorts before upush_notification since 'b' precedes 'n';
   * the video_ group that follows spans 0x188 to 0x18f, eight constants.
   */
  public static final int upush_bar_image_notification = 0x7f0c0186;
  public static final int upush_notification = 0x7f0c0187;
  public static final int video_brightness = 0x7f0c0188;
  public static final int video_layout_ad = 0x7f0c0189;
  public static final int video_layout_custom = 0x7f0c018a;
  public static final int video_layout_normal = 0x7f0c018b;
  public static final int video_layout_sample_ad = 0x7f0c018c;
  public static final int video_layout_standard = 0x7f0c018d;
  public static final int video_progress_dialog = 0x7f0c018e;
  public static final int video_volume_dialog = 0x7f0c018f;
  /**
   * view_ is the last prefix and the second largest after list_: indices 0x190 to 0x1dd, 400 to
   * 477, 78 constants. As a check, 0x190 is 1 times 256 plus 9 times 16, 256 + 144 = 400, so this
   * id is 2,131,493,264 in decimal.
   */
  public static final int view_account_diamond = 0x7f0c0190;
  public static final int view_account_diamond_count = 0x7f0c0191;
  public static final int view_account_money = 0x7f0c0192;
  public static final int view_analysis_action = 0x7f0c0193;
  public static final int view_banner = 0x7f0c0194;
  public static final int view_charge_optional = 0x7f0c0195;
  public static final int view_chat_banner = 0x7f0c0196;
  public static final int view_chat_close = 0x7f0c0197;
  public static final int view_chat_unopen = 0x7f0c0198;
  public static final int view_circle_detail_header = 0x7f0c0199;
  public static final int view_circle_likes = 0x7f0c019a;
  public static final int view_coconut_layout = 0x7f0c019b;
  public static final int view_comment_detail_bar = 0x7f0c019c;
  public static final int view_comment_detail_original_item = 0x7f0c019d;
  public static final int view_comment_empty = 0x7f0c019e;
  public static final int view_comment_master_item = 0x7f0c019f;
  public static final int view_data_drag_layout = 0x7f0c01a0;
  public static final int view_delete_board = 0x7f0c01a1;
  public static final int view_diamond_layout = 0x7f0c01a2;
  /**
   * The seven divider entries run from view_divider_item at 0x1a3 through view_divider_item7 at
   * 0x1a9, 419 to 425; the digits 2 to 7 sort in numeric order only because each is one character,
   * so a name ending item10 would sort before item2.
   */
  public static final int view_divider_item = 0x7f0c01a3;
  public static final int view_divider_item2 = 0x7f0c01a4;
  public static final int view_divider_item3 = 0x7f0c01a5;
  public static final int view_divider_item4 = 0x7f0c01a6;
  public static final int view_divider_item5 = 0x7f0c01a7;
  public static final int view_divider_item6 = 0x7f0c01a8;
  public static final int view_divider_item7 = 0x7f0c01a9;
  public static final int view_empty = 0x7f0c01aa;
  public static final int view_empty_private_msg = 0x7f0c01ab;
  public static final int view_error = 0x7f0c01ac;
  public static final int view_expert_order_item = 0x7f0c01ad;
  public static final int view_group_bottom_bar = 0x7f0c01ae;
  public static final int view_hot_circle_tab = 0x7f0c01af;
  public static final int view_image_toolbar = 0x7f0c01b0;
  public static final int view_invite_reward = 0x7f0c01b1;
  public static final int view_loading = 0x7f0c01b2;
  public static final int view_match_info = 0x7f0c01b3;
  public static final int view_match_mini_info = 0x7f0c01b4;
  public static final int view_match_title = 0x7f0c01b5;
  public static final int view_news_action = 0x7f0c01b6;
  public static final int view_news_comment_bar = 0x7f0c01b7;
  public static final int view_news_share = 0x7f0c01b8;
  /**
   * The view_no_ names, view_no_at through view_no_reply at 0x1b9 to 0x1bf, seven in all, come
   * before view_notification because after "no" the underscore sorts below 't'.
   */
  public static final int view_no_at = 0x7f0c01b9;
  public static final int view_no_experts = 0x7f0c01ba;
  public static final int view_no_follows = 0x7f0c01bb;
  public static final int view_no_likes = 0x7f0c01bc;
  public static final int view_no_login = 0x7f0c01bd;
  public static final int view_no_message = 0x7f0c01be;
  public static final int view_no_reply = 0x7f0c01bf;
  public static final int view_notification = 0x7f0c01c0;
  public static final int view_order_item = 0x7f0c01c1;
  public static final int view_panel_layout = 0x7f0c01c2;
  public static final int view_pk_action_item = 0x7f0c01c3;
  public static final int view_pk_item = 0x7f0c01c4;
  public static final int view_player = 0x7f0c01c5;
  public static final int view_profile_item = 0x7f0c01c6;
  public static final int view_push_share = 0x7f0c01c7;
  public static final int view_push_tag = 0x7f0c01c8;
  public static final int view_quiz_empty_item = 0x7f0c01c9;
  public static final int view_red_dot = 0x7f0c01ca;
  public static final int view_schedule_filter = 0x7f0c01cb;
  public static final int view_schedule_item = 0x7f0c01cc;
  public static final int view_search_bar = 0x7f0c01cd;
  public static final int view_sort_layout = 0x7f0c01ce;
  public static final int view_status_bar = 0x7f0c01cf;
  public static final int view_sticky_header = 0x7f0c01d0;
  public static final int view_sticky_integral_header = 0x7f0c01d1;
  public static final int view_tab_center = 0x7f0c01d2;
  public static final int view_tab_layout = 0x7f0c01d3;
  public static final int view_tab_left = 0x7f0c01d4;
  public static final int view_tab_right = 0x7f0c01d5;
  public static final int view_team_layout = 0x7f0c01d6;
  public static final int view_team_rank_header = 0x7f0c01d7;
  public static final int view_text_toolbar = 0x7f0c01d8;
  public static final int view_third_share = 0x7f0c01d9;
  public static final int view_user_count = 0x7f0c01da;
  public static final int view_user_detail_header = 0x7f0c01db;
  public static final int view_user_line = 0x7f0c01dc;
  /**
   * view_video_live is the last entry, index 0x1dd, 477, so the class holds 478 ids and its
   * largest value is 2,131,492,864 + 477 = 2,131,493,341. An index past 0xffff would carry into
   * the type byte and give 0x7f0d0000, which no longer has the 0x0c that every entry here shares.
   */
  public static final int view_video_live = 0x7f0c01dd;
}
