/*
 * Turns Android layout resource ids into view-binding objects and turns layout tag strings back
 * into resource ids, for the android.databinding runtime. getDataBinder takes a resource id and
 * looks it up in resourceIdToLayoutIndex to get a dense index from 1 to 139. It checks that the
 * root view's tag is the exact "layout/<name>_0" string for that index, then builds the matching
 * binding class. Indexes 101 to 139 are sent on to getDataBinderForThirdBlock. getLayoutId goes
 * the other way through LayoutIdLookup.layoutIds, and collectDependencies supplies two further
 * mappers. The id keys, the index numbers, the tag strings and the case labels are separate tables
 * that must all agree with each other.
 */
package net.galsavo.gaming;

import app.ui.layout.databinding.ListAnalystTagItemBinding;
import app.ui.layout.databinding.ListAnalystUserItemBinding;
import app.ui.layout.databinding.ListBallInnerItemBinding;
import app.ui.layout.databinding.ListBallItemBinding;
import app.ui.layout.databinding.ListBannerItemBinding;
import app.ui.layout.databinding.ListBasicDataItemBinding;
import app.ui.layout.databinding.ListCashItemBinding;
import app.ui.layout.databinding.ListChatMatchItemBinding;
import app.ui.layout.databinding.ListChatTextItemBinding;
import app.ui.layout.databinding.ListChatTextMineItemBinding;
import app.ui.layout.databinding.ListCircleCollectItemBinding;
import app.ui.layout.databinding.ListCircleContentItemBinding;
import app.ui.layout.databinding.ListCircleImageItemBinding;
import app.ui.layout.databinding.ListCircleItemBinding;
import app.ui.layout.databinding.ListCircleTitleItemBinding;
import app.ui.layout.databinding.ListCommentDetailHeaderBinding;
import app.ui.layout.databinding.ListCommentDetailReplyItemBinding;
import app.ui.layout.databinding.ListCommentImageItemBinding;
import app.ui.layout.databinding.ListCommentReplyItemBinding;
import app.ui.layout.databinding.ListCommentReplyTotalItemBinding;
import app.ui.layout.databinding.ListCommentTextItemBinding;
import app.ui.layout.databinding.ListConfrontationHistoryBinding;
import app.ui.layout.databinding.ListCsgoItemBinding;
import app.ui.layout.databinding.ListDataTabItemBinding;
import app.ui.layout.databinding.ListExpertHeaderItemBinding;
import app.ui.layout.databinding.ListExpertItemBinding;
import app.ui.layout.databinding.ListExpertMoreItemBinding;
import app.ui.layout.databinding.ListExpertOrderItemBinding;
import app.ui.layout.databinding.ListExpertProgramItemBinding;
import app.ui.layout.databinding.ListExpertUserItemBinding;
import app.ui.layout.databinding.ListGiveScoreItemBinding;
import app.ui.layout.databinding.ListGroupIntegralHeaderBinding;
import app.ui.layout.databinding.ListGroupIntegralItem1Binding;
import app.ui.layout.databinding.ListGroupIntegralItem2Binding;
import app.ui.layout.databinding.ListGroupIntegralItemBinding;
import app.ui.layout.databinding.ListGroupIntegralItemsBinding;
import app.ui.layout.databinding.ListHistoryNewsItemBinding;
import app.ui.layout.databinding.ListHonorItemBinding;
import app.ui.layout.databinding.ListHotExpertHeaderBinding;
import app.ui.layout.databinding.ListImagePreviewItemBinding;
import app.ui.layout.databinding.ListIncomeRateItemBinding;
import app.ui.layout.databinding.ListIntegralHeaderBinding;
import app.ui.layout.databinding.ListLatestNewsItemBinding;
import app.ui.layout.databinding.ListLikeItemBinding;
import app.ui.layout.databinding.ListMapDataItemBinding;
import app.ui.layout.databinding.ListMapItemBinding;
import app.ui.layout.databinding.ListMatchAnalysisHeaderBinding;
import app.ui.layout.databinding.ListGalroZoHostItemBinding;
import app.ui.layout.databinding.ListGalroZoImgItemBinding;
import app.ui.layout.databinding.ListGalroZoTextItemBinding;
import app.ui.layout.databinding.ListMatchDataHeaderBinding;
import app.ui.layout.databinding.ListMatchDataItemBinding;
import app.ui.layout.databinding.ListMatchExponentBinding;
import app.ui.layout.databinding.ListMatchExponentDataBinding;
import app.ui.layout.databinding.ListMatchExponentHeaderBinding;
import app.ui.layout.databinding.ListMatchIntegralItemBinding;
import app.ui.layout.databinding.ListMatchItemBinding;
import app.ui.layout.databinding.ListMatchMapItemBinding;
import app.ui.layout.databinding.ListMatchOrderBinding;
import app.ui.layout.databinding.ListMatchOverallItemBinding;
import app.ui.layout.databinding.ListMatchQuizBinding;
import app.ui.layout.databinding.ListMatchQuizDataItemBinding;
import app.ui.layout.databinding.ListMatchQuizItemBinding;
import app.ui.layout.databinding.ListMatchScoreItemBinding;
import app.ui.layout.databinding.ListMatchTeamRecordBinding;
import app.ui.layout.databinding.ListMatchTeamScoreBinding;
import app.ui.layout.databinding.ListMatchTestItemBinding;
import app.ui.layout.databinding.ListMatchVictoryItemBinding;
import app.ui.layout.databinding.ListMoreOrderItemBinding;
import app.ui.layout.databinding.ListMyBetItemBinding;
import app.ui.layout.databinding.ListMyCollectItemBinding;
import app.ui.layout.databinding.ListMyMsgItemBinding;
import app.ui.layout.databinding.ListMyOrderItemBinding;
import app.ui.layout.databinding.ListNewsActivityItemBinding;
import app.ui.layout.databinding.ListNewsInfoItemBinding;
import app.ui.layout.databinding.ListNewsItemBinding;
import app.ui.layout.databinding.ListNewsNormalTagBinding;
import app.ui.layout.databinding.ListNewsOrderItemBinding;
import app.ui.layout.databinding.ListNewsPkItemBinding;
import app.ui.layout.databinding.ListNewsTeamTagBinding;
import app.ui.layout.databinding.ListNoticeAtItemBinding;
import app.ui.layout.databinding.ListNoticeLikeItemBinding;
import app.ui.layout.databinding.ListPayDiamondItemBinding;
import app.ui.layout.databinding.ListPhotoItemBinding;
import app.ui.layout.databinding.ListPredictionItemBinding;
import app.ui.layout.databinding.ListProfileItemBinding;
import app.ui.layout.databinding.ListPublishMineItemBinding;
import app.ui.layout.databinding.ListPublishReplyItemBinding;
import app.ui.layout.databinding.ListPushOrderItemBinding;
import app.ui.layout.databinding.ListQuizItemBinding;
import app.ui.layout.databinding.ListQuizOrderItemBinding;
import app.ui.layout.databinding.ListRankTitleItemBinding;
import app.ui.layout.databinding.ListRecyclerItemBinding;
import app.ui.layout.databinding.ListRewardDetailItemBinding;
import app.ui.layout.databinding.ListScoreQuizItemBinding;
import app.ui.layout.databinding.ListSearchHeaderBinding;
import app.ui.layout.databinding.ListSearchHistoryBinding;
import app.ui.layout.databinding.ListSearchUserBinding;
import app.ui.layout.databinding.ListSettingItemBinding;
import app.ui.layout.databinding.ListSettingNavigateBinding;
import app.ui.layout.databinding.ListSituationCsgoBinding;
import app.ui.layout.databinding.ListSituationDotaBinding;
import app.ui.layout.databinding.ListSituationLolBinding;
import app.ui.layout.databinding.ListSortItemBinding;
import app.ui.layout.databinding.ListTabHeaderBinding;
import app.ui.layout.databinding.ListTabItemBinding;
import app.ui.layout.databinding.ListTabRecyclerItemBinding;
import app.ui.layout.databinding.ListTeamDataItemBinding;
import app.ui.layout.databinding.ListTeamDetailCoachItemBinding;
import app.ui.layout.databinding.ListTeamDetailHeaderItemBinding;
import app.ui.layout.databinding.ListTeamDetailHonorItemBinding;
import app.ui.layout.databinding.ListTeamDetailInfoBinding;
import app.ui.layout.databinding.ListTeamDetailPlayerItemBinding;
import app.ui.layout.databinding.ListTeamRankItemBinding;
import app.ui.layout.databinding.ListTextOnlyHeaderBinding;
import app.ui.layout.databinding.ListUserCacheItemBinding;
import app.ui.layout.databinding.ListUserLogoutItemBinding;
import app.ui.layout.databinding.ListVictoryAndDefeatItemBinding;
import app.ui.layout.databinding.ListVideoItemBinding;
import app.ui.layout.databinding.RecyclerNormalItemBinding;
import app.ui.layout.databinding.RecyclerRoundItemBinding;
import app.ui.layout.databinding.RecyclerRoundItemFafaBinding;
import app.ui.layout.databinding.ViewAccountDiamondBinding;
import app.ui.layout.databinding.ViewAccountDiamondCountBinding;
import app.ui.layout.databinding.ViewAnalysisActionBinding;
import app.ui.layout.databinding.ViewCommentDetailOriginalItemBinding;
import app.ui.layout.databinding.ViewDividerItemBinding;
import app.ui.layout.databinding.ViewDividerItem2Binding;
import app.ui.layout.databinding.ViewDividerItem3Binding;
import app.ui.layout.databinding.ViewDividerItem4Binding;
import app.ui.layout.databinding.ViewDividerItem5Binding;
import app.ui.layout.databinding.ViewDividerItem6Binding;
import app.ui.layout.databinding.ViewDividerItem7Binding;
import app.ui.layout.databinding.ViewExpertOrderItemBinding;
import app.ui.layout.databinding.ViewInviteRewardBinding;
import app.ui.layout.databinding.ViewOrderItemBinding;
import app.ui.layout.databinding.ViewPkItemBinding;
import app.ui.layout.databinding.ViewQuizEmptyItemBinding;
import app.ui.layout.databinding.ViewScheduleItemBinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables in step: resource id to index in resourceIdToLayoutIndex, tag to resource id
 * in LayoutIdLookup.layoutIds, and index to expected tag and binding class in the two switch
 * statements. Adding, removing or renumbering a layout means editing all three in the same way;
 * otherwise a lookup lands on the wrong case and throws IllegalArgumentException, or finds no
 * entry and yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a dense index from 1 to 139 that selects a switch case. A key
   * that was never put reads back as 0 from SparseIntArray.get, and getDataBinder treats 0 as "not
   * one of this mapper's layouts". No index may be 0 or negative, because the guard in
   * getDataBinder accepts only values above 0.
   */
  public static final SparseIntArray resourceIdToLayoutIndex;
  static {
    // The capacity of 139 matches the exact number of put calls below (indexes 1 through 139), so
    // the array never has to grow while the class is initialised.
    resourceIdToLayoutIndex = new SparseIntArray(139);
    // The keys go in ascending order, which SparseIntArray stores sorted and searches by binary
    // search. Example: 2131493029 gives index 1, and case 1 then requires the tag
    // "layout/list_analyst_tag_item_0".
    resourceIdToLayoutIndex.put(2131493029, 1);
    resourceIdToLayoutIndex.put(2131493030, 2);
    resourceIdToLayoutIndex.put(2131493031, 3);
    resourceIdToLayoutIndex.put(2131493032, 4);
    resourceIdToLayoutIndex.put(2131493033, 5);
    resourceIdToLayoutIndex.put(2131493034, 6);
    resourceIdToLayoutIndex.put(2131493035, 7);
    // The ids 2131493036 and 2131493037 are not entered, so the indexes run on without a break
    // while the keys jump. A lookup of either skipped id returns 0, and getDataBinder returns null
    // for it.
    resourceIdToLayoutIndex.put(2131493038, 8);
    resourceIdToLayoutIndex.put(2131493039, 9);
    resourceIdToLayoutIndex.put(2131493040, 10);
    // The id 2131493041 is skipped. The index stays consecutive: 10 is followed by 11, even though
    // the key goes from 2131493040 to 2131493042.
    resourceIdToLayoutIndex.put(2131493042, 11);
    resourceIdToLayoutIndex.put(2131493043, 12);
    resourceIdToLayoutIndex.put(2131493044, 13);
    resourceIdToLayoutIndex.put(2131493045, 14);
    resourceIdToLayoutIndex.put(2131493046, 15);
    resourceIdToLayoutIndex.put(2131493047, 16);
    resourceIdToLayoutIndex.put(2131493048, 17);
    resourceIdToLayoutIndex.put(2131493049, 18);
    resourceIdToLayoutIndex.put(2131493050, 19);
    resourceIdToLayoutIndex.put(2131493051, 20);
    resourceIdToLayoutIndex.put(2131493052, 21);
    resourceIdToLayoutIndex.put(2131493053, 22);
    resourceIdToLayoutIndex.put(2131493054, 23);
    resourceIdToLayoutIndex.put(2131493055, 24);
    // The id 2131493056 has no entry. Index 25 therefore belongs to 2131493057, which the
    // layoutIds table pairs with "layout/list_expert_header_item_0".
    resourceIdToLayoutIndex.put(2131493057, 25);
    resourceIdToLayoutIndex.put(2131493058, 26);
    resourceIdToLayoutIndex.put(2131493059, 27);
    resourceIdToLayoutIndex.put(2131493060, 28);
    resourceIdToLayoutIndex.put(2131493061, 29);
    resourceIdToLayoutIndex.put(2131493062, 30);
    resourceIdToLayoutIndex.put(2131493063, 31);
    // The keys jump from 2131493063 to 2131493072, so ids 2131493064 to 2131493071 fall outside
    // this mapper and yield null. Index 32 picks up straight after 31.
    resourceIdToLayoutIndex.put(2131493072, 32);
    resourceIdToLayoutIndex.put(2131493073, 33);
    resourceIdToLayoutIndex.put(2131493074, 34);
    resourceIdToLayoutIndex.put(2131493075, 35);
    resourceIdToLayoutIndex.put(2131493076, 36);
    // The ids 2131493077 to 2131493081 are absent. Index 37 goes with 2131493082, paired in
    // layoutIds with "layout/list_history_news_item_0".
    resourceIdToLayoutIndex.put(2131493082, 37);
    resourceIdToLayoutIndex.put(2131493083, 38);
    resourceIdToLayoutIndex.put(2131493084, 39);
    resourceIdToLayoutIndex.put(2131493085, 40);
    resourceIdToLayoutIndex.put(2131493086, 41);
    resourceIdToLayoutIndex.put(2131493087, 42);
    resourceIdToLayoutIndex.put(2131493088, 43);
    resourceIdToLayoutIndex.put(2131493089, 44);
    resourceIdToLayoutIndex.put(2131493090, 45);
    resourceIdToLayoutIndex.put(2131493091, 46);
    resourceIdToLayoutIndex.put(2131493092, 47);
    // The ids 2131493093 and 2131493094 are skipped. Indexes 48 and 49 cover 2131493095 and
    // 2131493096, whose tags are the match_chat host and image layouts.
    resourceIdToLayoutIndex.put(2131493095, 48);
    resourceIdToLayoutIndex.put(2131493096, 49);
    // The ids 2131493097 and 2131493098 are skipped. Index 50 is the last index in the second
    // block of 50, as counted by the check in getDataBinder, and it still goes through the main
    // switch.
    resourceIdToLayoutIndex.put(2131493099, 50);
    resourceIdToLayoutIndex.put(2131493100, 51);
    resourceIdToLayoutIndex.put(2131493101, 52);
    resourceIdToLayoutIndex.put(2131493102, 53);
    resourceIdToLayoutIndex.put(2131493103, 54);
    resourceIdToLayoutIndex.put(2131493104, 55);
    resourceIdToLayoutIndex.put(2131493105, 56);
    resourceIdToLayoutIndex.put(2131493106, 57);
    // The id 2131493107 is skipped, so index 58 pairs with 2131493108 and the tag
    // "layout/list_match_map_item_0".
    resourceIdToLayoutIndex.put(2131493108, 58);
    resourceIdToLayoutIndex.put(2131493109, 59);
    resourceIdToLayoutIndex.put(2131493110, 60);
    resourceIdToLayoutIndex.put(2131493111, 61);
    resourceIdToLayoutIndex.put(2131493112, 62);
    resourceIdToLayoutIndex.put(2131493113, 63);
    resourceIdToLayoutIndex.put(2131493114, 64);
    resourceIdToLayoutIndex.put(2131493115, 65);
    resourceIdToLayoutIndex.put(2131493116, 66);
    resourceIdToLayoutIndex.put(2131493117, 67);
    resourceIdToLayoutIndex.put(2131493118, 68);
    resourceIdToLayoutIndex.put(2131493119, 69);
    resourceIdToLayoutIndex.put(2131493120, 70);
    resourceIdToLayoutIndex.put(2131493121, 71);
    resourceIdToLayoutIndex.put(2131493122, 72);
    resourceIdToLayoutIndex.put(2131493123, 73);
    resourceIdToLayoutIndex.put(2131493124, 74);
    resourceIdToLayoutIndex.put(2131493125, 75);
    resourceIdToLayoutIndex.put(2131493126, 76);
    resourceIdToLayoutIndex.put(2131493127, 77);
    resourceIdToLayoutIndex.put(2131493128, 78);
    resourceIdToLayoutIndex.put(2131493129, 79);
    resourceIdToLayoutIndex.put(2131493130, 80);
    resourceIdToLayoutIndex.put(2131493131, 81);
    resourceIdToLayoutIndex.put(2131493132, 82);
    // The id 2131493133 has no entry. Index 83 goes with 2131493134, the pay_diamond item.
    resourceIdToLayoutIndex.put(2131493134, 83);
    resourceIdToLayoutIndex.put(2131493135, 84);
    // The id 2131493136 is skipped as well. Index 85 therefore belongs to 2131493137, the
    // prediction item, and not to the id next to the one for index 84.
    resourceIdToLayoutIndex.put(2131493137, 85);
    resourceIdToLayoutIndex.put(2131493138, 86);
    resourceIdToLayoutIndex.put(2131493139, 87);
    resourceIdToLayoutIndex.put(2131493140, 88);
    resourceIdToLayoutIndex.put(2131493141, 89);
    resourceIdToLayoutIndex.put(2131493142, 90);
    resourceIdToLayoutIndex.put(2131493143, 91);
    resourceIdToLayoutIndex.put(2131493144, 92);
    resourceIdToLayoutIndex.put(2131493145, 93);
    resourceIdToLayoutIndex.put(2131493146, 94);
    resourceIdToLayoutIndex.put(2131493147, 95);
    resourceIdToLayoutIndex.put(2131493148, 96);
    resourceIdToLayoutIndex.put(2131493149, 97);
    resourceIdToLayoutIndex.put(2131493150, 98);
    resourceIdToLayoutIndex.put(2131493151, 99);
    // Index 100 is the last index the main switch in getDataBinder handles, because (100 - 1) / 50
    // is 1.
    resourceIdToLayoutIndex.put(2131493152, 100);
    // Index 101 is the first one sent to getDataBinderForThirdBlock, because (101 - 1) / 50 is 2.
    resourceIdToLayoutIndex.put(2131493153, 101);
    resourceIdToLayoutIndex.put(2131493154, 102);
    resourceIdToLayoutIndex.put(2131493155, 103);
    resourceIdToLayoutIndex.put(2131493156, 104);
    resourceIdToLayoutIndex.put(2131493157, 105);
    resourceIdToLayoutIndex.put(2131493158, 106);
    resourceIdToLayoutIndex.put(2131493159, 107);
    resourceIdToLayoutIndex.put(2131493160, 108);
    resourceIdToLayoutIndex.put(2131493161, 109);
    resourceIdToLayoutIndex.put(2131493162, 110);
    resourceIdToLayoutIndex.put(2131493163, 111);
    resourceIdToLayoutIndex.put(2131493164, 112);
    resourceIdToLayoutIndex.put(2131493165, 113);
    resourceIdToLayoutIndex.put(2131493166, 114);
    resourceIdToLayoutIndex.put(2131493167, 115);
    resourceIdToLayoutIndex.put(2131493168, 116);
    resourceIdToLayoutIndex.put(2131493169, 117);
    resourceIdToLayoutIndex.put(2131493170, 118);
    resourceIdToLayoutIndex.put(2131493171, 119);
    // From here the keys become sparse (2131493171 jumps to 2131493196, and further gaps follow),
    // but the indexes stay consecutive up to 139. Keys that are not listed are not handled by this
    // mapper.
    resourceIdToLayoutIndex.put(2131493196, 120);
    resourceIdToLayoutIndex.put(2131493197, 121);
    resourceIdToLayoutIndex.put(2131493198, 122);
    // 2131493217 and 2131493218 give indexes 123 and 124. These are the two account_diamond
    // layouts in layoutIds.
    resourceIdToLayoutIndex.put(2131493217, 123);
    resourceIdToLayoutIndex.put(2131493218, 124);
    resourceIdToLayoutIndex.put(2131493220, 125);
    resourceIdToLayoutIndex.put(2131493230, 126);
    // The seven entries from 2131493236 to 2131493242 give indexes 127 to 133, one for each
    // divider layout, in the same order as the tags "layout/view_divider_item_0" up to
    // "layout/view_divider_item7_0".
    resourceIdToLayoutIndex.put(2131493236, 127);
    resourceIdToLayoutIndex.put(2131493237, 128);
    resourceIdToLayoutIndex.put(2131493238, 129);
    resourceIdToLayoutIndex.put(2131493239, 130);
    resourceIdToLayoutIndex.put(2131493240, 131);
    resourceIdToLayoutIndex.put(2131493241, 132);
    resourceIdToLayoutIndex.put(2131493242, 133);
    resourceIdToLayoutIndex.put(2131493245, 134);
    resourceIdToLayoutIndex.put(2131493249, 135);
    resourceIdToLayoutIndex.put(2131493265, 136);
    resourceIdToLayoutIndex.put(2131493268, 137);
    resourceIdToLayoutIndex.put(2131493273, 138);
    // The last and largest entry: index 139 is the highest value this table holds. So in
    // getDataBinder, (index - 1) / 50 can never exceed 2, and no index from 140 to 150 ever
    // appears.
    resourceIdToLayoutIndex.put(2131493276, 139);
  }

  /**
   * Holds the reverse table, from layout tag string to resource id, which getLayoutId reads. Its
   * values must be exactly the keys of resourceIdToLayoutIndex. Its string keys must be exactly
   * the strings that the switch cases compare against the view tag.
   */
  public static class LayoutIdLookup {
    /**
     * Holds 139 entries, the same count as the index table. Keys have the form "layout/" + layout
     * name + "_0", and that form is what a bound root view must carry as its tag.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(139);
    static {
      // Worked chain: "layout/list_analyst_tag_item_0" gives 2131493029 here.
      // resourceIdToLayoutIndex then gives index 1, and case 1 builds ListAnalystTagItemBinding
      // once the view tag equals this same string.
      layoutIds.put("layout/list_analyst_tag_item_0", 2131493029);
      layoutIds.put("layout/list_analyst_user_item_0", 2131493030);
      layoutIds.put("layout/list_ball_inner_item_0", 2131493031);
      layoutIds.put("layout/list_ball_item_0", 2131493032);
      layoutIds.put("layout/list_banner_item_0", 2131493033);
      layoutIds.put("layout/list_basic_data_item_0", 2131493034);
      layoutIds.put("layout/list_cash_item_0", 2131493035);
      layoutIds.put("layout/list_chat_match_item_0", 2131493038);
      layoutIds.put("layout/list_chat_text_item_0", 2131493039);
      layoutIds.put("layout/list_chat_text_mine_item_0", 2131493040);
      layoutIds.put("layout/list_circle_collect_item_0", 2131493042);
      layoutIds.put("layout/list_circle_content_item_0", 2131493043);
      layoutIds.put("layout/list_circle_image_item_0", 2131493044);
      layoutIds.put("layout/list_circle_item_0", 2131493045);
      layoutIds.put("layout/list_circle_title_item_0", 2131493046);
      layoutIds.put("layout/list_comment_detail_header_0", 2131493047);
      layoutIds.put("layout/list_comment_detail_reply_item_0", 2131493048);
      layoutIds.put("layout/list_comment_image_item_0", 2131493049);
      layoutIds.put("layout/list_comment_reply_item_0", 2131493050);
      layoutIds.put("layout/list_comment_reply_total_item_0", 2131493051);
      layoutIds.put("layout/list_comment_text_item_0", 2131493052);
      layoutIds.put("layout/list_confrontation_history_0", 2131493053);
      layoutIds.put("layout/list_csgo_item_0", 2131493054);
      layoutIds.put("layout/list_data_tab_item_0", 2131493055);
      layoutIds.put("layout/list_expert_header_item_0", 2131493057);
      layoutIds.put("layout/list_expert_item_0", 2131493058);
      layoutIds.put("layout/list_expert_more_item_0", 2131493059);
      layoutIds.put("layout/list_expert_order_item_0", 2131493060);
      layoutIds.put("layout/list_expert_program_item_0", 2131493061);
      layoutIds.put("layout/list_expert_user_item_0", 2131493062);
      layoutIds.put("layout/list_give_score_item_0", 2131493063);
      layoutIds.put("layout/list_group_integral_header_0", 2131493072);
      layoutIds.put("layout/list_group_integral_item_0", 2131493073);
      // The "_0" suffix is appended to the full layout name, so the layout
      // list_group_integral_item_1 gets the key "layout/list_group_integral_item_1_0". Only the
      // last "_0" is the suffix, and the "_1" belongs to the name. Case 34 compares against this
      // exact string.
      layoutIds.put("layout/list_group_integral_item_1_0", 2131493074);
      layoutIds.put("layout/list_group_integral_item_2_0", 2131493075);
      layoutIds.put("layout/list_group_integral_items_0", 2131493076);
      layoutIds.put("layout/list_history_news_item_0", 2131493082);
      layoutIds.put("layout/list_honor_item_0", 2131493083);
      layoutIds.put("layout/list_hot_expert_header_0", 2131493084);
      layoutIds.put("layout/list_image_preview_item_0", 2131493085);
      layoutIds.put("layout/list_income_rate_item_0", 2131493086);
      layoutIds.put("layout/list_integral_header_0", 2131493087);
      layoutIds.put("layout/list_latest_news_item_0", 2131493088);
      layoutIds.put("layout/list_like_item_0", 2131493089);
      layoutIds.put("layout/list_map_data_item_0", 2131493090);
      layoutIds.put("layout/list_map_item_0", 2131493091);
      layoutIds.put("layout/list_match_analysis_header_0", 2131493092);
      // These three match_chat tags (ids 2131493095, 2131493096 and 2131493099) lead to indexes 48
      // to 50. Cases 48 to 50 build ListGalroZoHostItemBinding, ListGalroZoImgItemBinding and
      // ListGalroZoTextItemBinding for them. The tag text and the class names differ, so search by
      // tag string when tracing these.
      layoutIds.put("layout/list_match_chat_host_item_0", 2131493095);
      layoutIds.put("layout/list_match_chat_img_item_0", 2131493096);
      layoutIds.put("layout/list_match_chat_text_item_0", 2131493099);
      layoutIds.put("layout/list_match_data_header_0", 2131493100);
      layoutIds.put("layout/list_match_data_item_0", 2131493101);
      layoutIds.put("layout/list_match_exponent_0", 2131493102);
      layoutIds.put("layout/list_match_exponent_data_0", 2131493103);
      layoutIds.put("layout/list_match_exponent_header_0", 2131493104);
      layoutIds.put("layout/list_match_integral_item_0", 2131493105);
      layoutIds.put("layout/list_match_item_0", 2131493106);
      layoutIds.put("layout/list_match_map_item_0", 2131493108);
      layoutIds.put("layout/list_match_order_0", 2131493109);
      layoutIds.put("layout/list_match_overall_item_0", 2131493110);
      layoutIds.put("layout/list_match_quiz_0", 2131493111);
      layoutIds.put("layout/list_match_quiz_data_item_0", 2131493112);
      layoutIds.put("layout/list_match_quiz_item_0", 2131493113);
      layoutIds.put("layout/list_match_score_item_0", 2131493114);
      layoutIds.put("layout/list_match_team_record_0", 2131493115);
      layoutIds.put("layout/list_match_team_score_0", 2131493116);
      layoutIds.put("layout/list_match_test_item_0", 2131493117);
      layoutIds.put("layout/list_match_victory_item_0", 2131493118);
      layoutIds.put("layout/list_more_order_item_0", 2131493119);
      layoutIds.put("layout/list_my_bet_item_0", 2131493120);
      layoutIds.put("layout/list_my_collect_item_0", 2131493121);
      layoutIds.put("layout/list_my_msg_item_0", 2131493122);
      layoutIds.put("layout/list_my_order_item_0", 2131493123);
      layoutIds.put("layout/list_news_activity_item_0", 2131493124);
      layoutIds.put("layout/list_news_info_item_0", 2131493125);
      layoutIds.put("layout/list_news_item_0", 2131493126);
      layoutIds.put("layout/list_news_normal_tag_0", 2131493127);
      layoutIds.put("layout/list_news_order_item_0", 2131493128);
      layoutIds.put("layout/list_news_pk_item_0", 2131493129);
      layoutIds.put("layout/list_news_team_tag_0", 2131493130);
      layoutIds.put("layout/list_notice_at_item_0", 2131493131);
      layoutIds.put("layout/list_notice_like_item_0", 2131493132);
      layoutIds.put("layout/list_pay_diamond_item_0", 2131493134);
      layoutIds.put("layout/list_photo_item_0", 2131493135);
      layoutIds.put("layout/list_prediction_item_0", 2131493137);
      layoutIds.put("layout/list_profile_item_0", 2131493138);
      layoutIds.put("layout/list_publish_mine_item_0", 2131493139);
      layoutIds.put("layout/list_publish_reply_item_0", 2131493140);
      layoutIds.put("layout/list_push_order_item_0", 2131493141);
      layoutIds.put("layout/list_quiz_item_0", 2131493142);
      layoutIds.put("layout/list_quiz_order_item_0", 2131493143);
      layoutIds.put("layout/list_rank_title_item_0", 2131493144);
      layoutIds.put("layout/list_recycler_item_0", 2131493145);
      layoutIds.put("layout/list_reward_detail_item_0", 2131493146);
      layoutIds.put("layout/list_score_quiz_item_0", 2131493147);
      layoutIds.put("layout/list_search_header_0", 2131493148);
      layoutIds.put("layout/list_search_history_0", 2131493149);
      layoutIds.put("layout/list_search_user_0", 2131493150);
      layoutIds.put("layout/list_setting_item_0", 2131493151);
      layoutIds.put("layout/list_setting_navigate_0", 2131493152);
      // The three situation layouts (ids 2131493153 to 2131493155) are the first entries whose
      // indexes (101 to 103) are resolved in getDataBinderForThirdBlock and not in the main
      // switch.
      layoutIds.put("layout/list_situation_csgo_0", 2131493153);
      layoutIds.put("layout/list_situation_dota_0", 2131493154);
      layoutIds.put("layout/list_situation_lol_0", 2131493155);
      layoutIds.put("layout/list_sort_item_0", 2131493156);
      layoutIds.put("layout/list_tab_header_0", 2131493157);
      layoutIds.put("layout/list_tab_item_0", 2131493158);
      layoutIds.put("layout/list_tab_recycler_item_0", 2131493159);
      layoutIds.put("layout/list_team_data_item_0", 2131493160);
      layoutIds.put("layout/list_team_detail_coach_item_0", 2131493161);
      layoutIds.put("layout/list_team_detail_header_item_0", 2131493162);
      layoutIds.put("layout/list_team_detail_honor_item_0", 2131493163);
      layoutIds.put("layout/list_team_detail_info_0", 2131493164);
      layoutIds.put("layout/list_team_detail_player_item_0", 2131493165);
      layoutIds.put("layout/list_team_rank_item_0", 2131493166);
      layoutIds.put("layout/list_text_only_header_0", 2131493167);
      layoutIds.put("layout/list_user_cache_item_0", 2131493168);
      layoutIds.put("layout/list_user_logout_item_0", 2131493169);
      layoutIds.put("layout/list_victory_and_defeat_item_0", 2131493170);
      layoutIds.put("layout/list_video_item_0", 2131493171);
      // The recycler_* and view_* entries that follow come after a jump in ids from 2131493171 to
      // 2131493196. Their indexes are 120 to 139, all handled by getDataBinderForThirdBlock.
      layoutIds.put("layout/recycler_normal_item_0", 2131493196);
      layoutIds.put("layout/recycler_round_item_0", 2131493197);
      layoutIds.put("layout/recycler_round_item_fafa_0", 2131493198);
      layoutIds.put("layout/view_account_diamond_0", 2131493217);
      layoutIds.put("layout/view_account_diamond_count_0", 2131493218);
      layoutIds.put("layout/view_analysis_action_0", 2131493220);
      layoutIds.put("layout/view_comment_detail_original_item_0", 2131493230);
      layoutIds.put("layout/view_divider_item_0", 2131493236);
      // The divider tags put the digit straight after "item" ("view_divider_item2_0"), unlike
      // "list_group_integral_item_1_0". The strings are matched exactly, so each one must be
      // copied as written.
      layoutIds.put("layout/view_divider_item2_0", 2131493237);
      layoutIds.put("layout/view_divider_item3_0", 2131493238);
      layoutIds.put("layout/view_divider_item4_0", 2131493239);
      layoutIds.put("layout/view_divider_item5_0", 2131493240);
      layoutIds.put("layout/view_divider_item6_0", 2131493241);
      layoutIds.put("layout/view_divider_item7_0", 2131493242);
      layoutIds.put("layout/view_expert_order_item_0", 2131493245);
      layoutIds.put("layout/view_invite_reward_0", 2131493249);
      layoutIds.put("layout/view_order_item_0", 2131493265);
      layoutIds.put("layout/view_pk_item_0", 2131493268);
      layoutIds.put("layout/view_quiz_empty_item_0", 2131493273);
      // The last entry, 2131493276, is the same key as index 139 in resourceIdToLayoutIndex, which
      // closes the pairing of the two tables.
      layoutIds.put("layout/view_schedule_item_0", 2131493276);
    }
  }



  /**
   * Builds the binding for one inflated root view. The index for layoutId picks a case, the view's
   * tag is checked against that case's expected string, and only then is the binding constructed.
   * It returns null when layoutId is not in resourceIdToLayoutIndex. It throws when the view has
   * no tag, or when the tag does not match the layout that the id points to.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id this mapper does not know
    // skips the whole block and reaches the final return null. Example: 2131493036 has no entry,
    // so it gives 0 and then null.
    int localizedLayoutId = resourceIdToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to the third-block method as well, so both switches
      // compare against the same object.
      final Object tag = view.getTag();
      // A known layout whose root view has a null tag fails here with a RuntimeException, before
      // any case runs. An unknown layout with a null tag does not reach this check and simply
      // yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layout indexes are handled in blocks of 50; the third block is resolved separately
      if ((localizedLayoutId - 1) / 50 == 2) {
        // Worked split: index 101 gives (101 - 1) / 50 = 2 and comes here, and so does 139 ((138)
        // / 50 = 2). Index 100 gives 99 / 50 = 1 and stays in the switch below. The result is
        // returned straight back, so a mismatched tag in that range throws from the helper and not
        // from this method.
        return getDataBinderForThirdBlock(component, view, localizedLayoutId, tag);
      }
          // Only indexes 1 to 100 reach this switch: 0 is filtered out above, 101 to 139 were sent
          // on, and no larger index exists. Each of those values has a case, so every path through
          // the switch either returns a binding or throws.
          switch(localizedLayoutId) {
            // Every case follows the same rule. The literal must equal the tag through
            // String.equals, so a tag of any other type, or with different text, falls through to
            // the IllegalArgumentException. The literal here is the layoutIds key whose resource
            // id maps to this case number.
            case  1: {
              if ("layout/list_analyst_tag_item_0".equals(tag)) {
                    return new ListAnalystTagItemBinding(component, view);
              }
              // Building the message concatenates the tag, which calls its toString. The message
              // names the layout without the "layout/" prefix or the "_0" suffix, so the message
              // text and the tag literal are kept separately in each case.
              throw new IllegalArgumentException("The tag for list_analyst_tag_item is invalid. Received: " + tag);
            }
            case  2: {
              if ("layout/list_analyst_user_item_0".equals(tag)) {
                    return new ListAnalystUserItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_analyst_user_item is invalid. Received: " + tag);
            }
            case  3: {
              if ("layout/list_ball_inner_item_0".equals(tag)) {
                    return new ListBallInnerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_ball_inner_item is invalid. Received: " + tag);
            }
            // Trace: resource id 2131493032 gives index 4, and only the tag
            // "layout/list_ball_item_0" yields a ListBallItemBinding. If a view inflated from
            // list_ball_item were given another layout's tag, the call would throw here and not
            // bind it.
            case  4: {
              if ("layout/list_ball_item_0".equals(tag)) {
                    return new ListBallItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_ball_item is invalid. Received: " + tag);
            }
            case  5: {
              if ("layout/list_banner_item_0".equals(tag)) {
                    return new ListBannerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_banner_item is invalid. Received: " + tag);
            }
            case  6: {
              if ("layout/list_basic_data_item_0".equals(tag)) {
                    return new ListBasicDataItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_basic_data_item is invalid. Received: " + tag);
            }
            case  7: {
              if ("layout/list_cash_item_0".equals(tag)) {
                    return new ListCashItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_cash_item is invalid. Received: " + tag);
            }
            // Index 8 belongs to resource id 2131493038, the first id after the gap at 2131493036
            // to 2131493037. The case number follows the dense index, not the id.
            case  8: {
              if ("layout/list_chat_match_item_0".equals(tag)) {
                    return new ListChatMatchItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_chat_match_item is invalid. Received: " + tag);
            }
            case  9: {
              if ("layout/list_chat_text_item_0".equals(tag)) {
                    return new ListChatTextItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_chat_text_item is invalid. Received: " + tag);
            }
            case  10: {
              if ("layout/list_chat_text_mine_item_0".equals(tag)) {
                    return new ListChatTextMineItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_chat_text_mine_item is invalid. Received: " + tag);
            }
            case  11: {
              if ("layout/list_circle_collect_item_0".equals(tag)) {
                    return new ListCircleCollectItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_circle_collect_item is invalid. Received: " + tag);
            }
            case  12: {
              if ("layout/list_circle_content_item_0".equals(tag)) {
                    return new ListCircleContentItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_circle_content_item is invalid. Received: " + tag);
            }
            case  13: {
              if ("layout/list_circle_image_item_0".equals(tag)) {
                    return new ListCircleImageItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_circle_image_item is invalid. Received: " + tag);
            }
            case  14: {
              if ("layout/list_circle_item_0".equals(tag)) {
                    return new ListCircleItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_circle_item is invalid. Received: " + tag);
            }
            case  15: {
              if ("layout/list_circle_title_item_0".equals(tag)) {
                    return new ListCircleTitleItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_circle_title_item is invalid. Received: " + tag);
            }
            // Index 16 (id 2131493047) is the comment_detail_header layout. It is compared like
            // the item layouts, because nothing here separates headers from rows.
            case  16: {
              if ("layout/list_comment_detail_header_0".equals(tag)) {
                    return new ListCommentDetailHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_comment_detail_header is invalid. Received: " + tag);
            }
            case  17: {
              if ("layout/list_comment_detail_reply_item_0".equals(tag)) {
                    return new ListCommentDetailReplyItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_comment_detail_reply_item is invalid. Received: " + tag);
            }
            case  18: {
              if ("layout/list_comment_image_item_0".equals(tag)) {
                    return new ListCommentImageItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_comment_image_item is invalid. Received: " + tag);
            }
            case  19: {
              if ("layout/list_comment_reply_item_0".equals(tag)) {
                    return new ListCommentReplyItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_comment_reply_item is invalid. Received: " + tag);
            }
            case  20: {
              if ("layout/list_comment_reply_total_item_0".equals(tag)) {
                    return new ListCommentReplyTotalItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_comment_reply_total_item is invalid. Received: " + tag);
            }
            case  21: {
              if ("layout/list_comment_text_item_0".equals(tag)) {
                    return new ListCommentTextItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_comment_text_item is invalid. Received: " + tag);
            }
            // Index 22 comes from id 2131493053. As in every case, both the tag literal and the
            // message naming list_confrontation_history must change together if the layout name
            // changes.
            case  22: {
              if ("layout/list_confrontation_history_0".equals(tag)) {
                    return new ListConfrontationHistoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_confrontation_history is invalid. Received: " + tag);
            }
            case  23: {
              if ("layout/list_csgo_item_0".equals(tag)) {
                    return new ListCsgoItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_csgo_item is invalid. Received: " + tag);
            }
            case  24: {
              if ("layout/list_data_tab_item_0".equals(tag)) {
                    return new ListDataTabItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_data_tab_item is invalid. Received: " + tag);
            }
            case  25: {
              if ("layout/list_expert_header_item_0".equals(tag)) {
                    return new ListExpertHeaderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_expert_header_item is invalid. Received: " + tag);
            }
            case  26: {
              if ("layout/list_expert_item_0".equals(tag)) {
                    return new ListExpertItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_expert_item is invalid. Received: " + tag);
            }
            case  27: {
              if ("layout/list_expert_more_item_0".equals(tag)) {
                    return new ListExpertMoreItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_expert_more_item is invalid. Received: " + tag);
            }
            case  28: {
              if ("layout/list_expert_order_item_0".equals(tag)) {
                    return new ListExpertOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_expert_order_item is invalid. Received: " + tag);
            }
            case  29: {
              if ("layout/list_expert_program_item_0".equals(tag)) {
                    return new ListExpertProgramItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_expert_program_item is invalid. Received: " + tag);
            }
            case  30: {
              if ("layout/list_expert_user_item_0".equals(tag)) {
                    return new ListExpertUserItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_expert_user_item is invalid. Received: " + tag);
            }
            // Index 31 (id 2131493063) is the last one before the jump to 2131493072. Case 32
            // below goes with that later id.
            case  31: {
              if ("layout/list_give_score_item_0".equals(tag)) {
                    return new ListGiveScoreItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_give_score_item is invalid. Received: " + tag);
            }
            case  32: {
              if ("layout/list_group_integral_header_0".equals(tag)) {
                    return new ListGroupIntegralHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_group_integral_header is invalid. Received: " + tag);
            }
            // Case 33 maps to the layout with no numeric suffix (id 2131493073), while cases 34
            // and 35 take item_1 and item_2 and case 36 takes items. The import list orders these
            // classes differently, but the pairing shown here follows the index table.
            case  33: {
              if ("layout/list_group_integral_item_0".equals(tag)) {
                    return new ListGroupIntegralItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_group_integral_item is invalid. Received: " + tag);
            }
            // The tag must end in "_1_0". A view tagged "layout/list_group_integral_item_0" would
            // be rejected here even though that is a valid tag for case 33.
            case  34: {
              if ("layout/list_group_integral_item_1_0".equals(tag)) {
                    return new ListGroupIntegralItem1Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_group_integral_item_1 is invalid. Received: " + tag);
            }
            case  35: {
              if ("layout/list_group_integral_item_2_0".equals(tag)) {
                    return new ListGroupIntegralItem2Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_group_integral_item_2 is invalid. Received: " + tag);
            }
            case  36: {
              if ("layout/list_group_integral_items_0".equals(tag)) {
                    return new ListGroupIntegralItemsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_group_integral_items is invalid. Received: " + tag);
            }
            case  37: {
              if ("layout/list_history_news_item_0".equals(tag)) {
                    return new ListHistoryNewsItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_history_news_item is invalid. Received: " + tag);
            }
            case  38: {
              if ("layout/list_honor_item_0".equals(tag)) {
                    return new ListHonorItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_honor_item is invalid. Received: " + tag);
            }
            case  39: {
              if ("layout/list_hot_expert_header_0".equals(tag)) {
                    return new ListHotExpertHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_hot_expert_header is invalid. Received: " + tag);
            }
            case  40: {
              if ("layout/list_image_preview_item_0".equals(tag)) {
                    return new ListImagePreviewItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_image_preview_item is invalid. Received: " + tag);
            }
            case  41: {
              if ("layout/list_income_rate_item_0".equals(tag)) {
                    return new ListIncomeRateItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_income_rate_item is invalid. Received: " + tag);
            }
            case  42: {
              if ("layout/list_integral_header_0".equals(tag)) {
                    return new ListIntegralHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_integral_header is invalid. Received: " + tag);
            }
            case  43: {
              if ("layout/list_latest_news_item_0".equals(tag)) {
                    return new ListLatestNewsItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_latest_news_item is invalid. Received: " + tag);
            }
            case  44: {
              if ("layout/list_like_item_0".equals(tag)) {
                    return new ListLikeItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_like_item is invalid. Received: " + tag);
            }
            case  45: {
              if ("layout/list_map_data_item_0".equals(tag)) {
                    return new ListMapDataItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_map_data_item is invalid. Received: " + tag);
            }
            case  46: {
              if ("layout/list_map_item_0".equals(tag)) {
                    return new ListMapItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_map_item is invalid. Received: " + tag);
            }
            case  47: {
              if ("layout/list_match_analysis_header_0".equals(tag)) {
                    return new ListMatchAnalysisHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_analysis_header is invalid. Received: " + tag);
            }
            // Index 48 (id 2131493095) expects the match_chat_host tag but builds
            // ListGalroZoHostItemBinding. The tag string, not the class name, is what ties this
            // case to its layout.
            case  48: {
              if ("layout/list_match_chat_host_item_0".equals(tag)) {
                    return new ListGalroZoHostItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_chat_host_item is invalid. Received: " + tag);
            }
            case  49: {
              if ("layout/list_match_chat_img_item_0".equals(tag)) {
                    return new ListGalroZoImgItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_chat_img_item is invalid. Received: " + tag);
            }
            // Index 50 (id 2131493099) is the last case whose (index - 1) / 50 falls in the second
            // block. It is still resolved in this switch, not in getDataBinderForThirdBlock.
            case  50: {
              if ("layout/list_match_chat_text_item_0".equals(tag)) {
                    return new ListGalroZoTextItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_chat_text_item is invalid. Received: " + tag);
            }
            // Index 51 (id 2131493100) starts the second block of 50 indexes by the arithmetic in
            // the check above. This method treats that block the same as the first, so only the
            // third block is split out.
            case  51: {
              if ("layout/list_match_data_header_0".equals(tag)) {
                    return new ListMatchDataHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_data_header is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/list_match_data_item_0".equals(tag)) {
                    return new ListMatchDataItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_data_item is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/list_match_exponent_0".equals(tag)) {
                    return new ListMatchExponentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_exponent is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/list_match_exponent_data_0".equals(tag)) {
                    return new ListMatchExponentDataBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_exponent_data is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/list_match_exponent_header_0".equals(tag)) {
                    return new ListMatchExponentHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_exponent_header is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/list_match_integral_item_0".equals(tag)) {
                    return new ListMatchIntegralItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_integral_item is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/list_match_item_0".equals(tag)) {
                    return new ListMatchItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_item is invalid. Received: " + tag);
            }
            // Index 58 is id 2131493108, because 2131493107 was skipped in the index table. Mixing
            // up those neighbouring ids would reach the wrong case and throw on the tag.
            case  58: {
              if ("layout/list_match_map_item_0".equals(tag)) {
                    return new ListMatchMapItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_map_item is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/list_match_order_0".equals(tag)) {
                    return new ListMatchOrderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_order is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/list_match_overall_item_0".equals(tag)) {
                    return new ListMatchOverallItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_overall_item is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/list_match_quiz_0".equals(tag)) {
                    return new ListMatchQuizBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_quiz is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/list_match_quiz_data_item_0".equals(tag)) {
                    return new ListMatchQuizDataItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_quiz_data_item is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/list_match_quiz_item_0".equals(tag)) {
                    return new ListMatchQuizItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_quiz_item is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/list_match_score_item_0".equals(tag)) {
                    return new ListMatchScoreItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_score_item is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/list_match_team_record_0".equals(tag)) {
                    return new ListMatchTeamRecordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_team_record is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/list_match_team_score_0".equals(tag)) {
                    return new ListMatchTeamScoreBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_team_score is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/list_match_test_item_0".equals(tag)) {
                    return new ListMatchTestItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_test_item is invalid. Received: " + tag);
            }
            case  68: {
              if ("layout/list_match_victory_item_0".equals(tag)) {
                    return new ListMatchVictoryItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_match_victory_item is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/list_more_order_item_0".equals(tag)) {
                    return new ListMoreOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_more_order_item is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/list_my_bet_item_0".equals(tag)) {
                    return new ListMyBetItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_my_bet_item is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/list_my_collect_item_0".equals(tag)) {
                    return new ListMyCollectItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_my_collect_item is invalid. Received: " + tag);
            }
            case  72: {
              if ("layout/list_my_msg_item_0".equals(tag)) {
                    return new ListMyMsgItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_my_msg_item is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/list_my_order_item_0".equals(tag)) {
                    return new ListMyOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_my_order_item is invalid. Received: " + tag);
            }
            case  74: {
              if ("layout/list_news_activity_item_0".equals(tag)) {
                    return new ListNewsActivityItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_news_activity_item is invalid. Received: " + tag);
            }
            case  75: {
              if ("layout/list_news_info_item_0".equals(tag)) {
                    return new ListNewsInfoItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_news_info_item is invalid. Received: " + tag);
            }
            // Index 76 (id 2131493126) expects the bare "layout/list_news_item_0". The longer news
            // tags such as list_news_info_item and list_news_activity_item have their own cases
            // and never match this one.
            case  76: {
              if ("layout/list_news_item_0".equals(tag)) {
                    return new ListNewsItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_news_item is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/list_news_normal_tag_0".equals(tag)) {
                    return new ListNewsNormalTagBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_news_normal_tag is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/list_news_order_item_0".equals(tag)) {
                    return new ListNewsOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_news_order_item is invalid. Received: " + tag);
            }
            case  79: {
              if ("layout/list_news_pk_item_0".equals(tag)) {
                    return new ListNewsPkItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_news_pk_item is invalid. Received: " + tag);
            }
            case  80: {
              if ("layout/list_news_team_tag_0".equals(tag)) {
                    return new ListNewsTeamTagBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_news_team_tag is invalid. Received: " + tag);
            }
            case  81: {
              if ("layout/list_notice_at_item_0".equals(tag)) {
                    return new ListNoticeAtItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_notice_at_item is invalid. Received: " + tag);
            }
            case  82: {
              if ("layout/list_notice_like_item_0".equals(tag)) {
                    return new ListNoticeLikeItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_notice_like_item is invalid. Received: " + tag);
            }
            // Index 83 belongs to id 2131493134, and index 85 below belongs to 2131493137. The ids
            // 2131493133 and 2131493136 between them return null and never reach a case.
            case  83: {
              if ("layout/list_pay_diamond_item_0".equals(tag)) {
                    return new ListPayDiamondItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_pay_diamond_item is invalid. Received: " + tag);
            }
            case  84: {
              if ("layout/list_photo_item_0".equals(tag)) {
                    return new ListPhotoItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_photo_item is invalid. Received: " + tag);
            }
            case  85: {
              if ("layout/list_prediction_item_0".equals(tag)) {
                    return new ListPredictionItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_prediction_item is invalid. Received: " + tag);
            }
            case  86: {
              if ("layout/list_profile_item_0".equals(tag)) {
                    return new ListProfileItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_profile_item is invalid. Received: " + tag);
            }
            case  87: {
              if ("layout/list_publish_mine_item_0".equals(tag)) {
                    return new ListPublishMineItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_publish_mine_item is invalid. Received: " + tag);
            }
            case  88: {
              if ("layout/list_publish_reply_item_0".equals(tag)) {
                    return new ListPublishReplyItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_publish_reply_item is invalid. Received: " + tag);
            }
            case  89: {
              if ("layout/list_push_order_item_0".equals(tag)) {
                    return new ListPushOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_push_order_item is invalid. Received: " + tag);
            }
            case  90: {
              if ("layout/list_quiz_item_0".equals(tag)) {
                    return new ListQuizItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_quiz_item is invalid. Received: " + tag);
            }
            case  91: {
              if ("layout/list_quiz_order_item_0".equals(tag)) {
                    return new ListQuizOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_quiz_order_item is invalid. Received: " + tag);
            }
            case  92: {
              if ("layout/list_rank_title_item_0".equals(tag)) {
                    return new ListRankTitleItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_rank_title_item is invalid. Received: " + tag);
            }
            // Index 93 (id 2131493145) expects "layout/list_recycler_item_0". This is distinct
            // from the recycler_normal, recycler_round and list_tab_recycler layouts handled in
            // the third block.
            case  93: {
              if ("layout/list_recycler_item_0".equals(tag)) {
                    return new ListRecyclerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_recycler_item is invalid. Received: " + tag);
            }
            case  94: {
              if ("layout/list_reward_detail_item_0".equals(tag)) {
                    return new ListRewardDetailItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_reward_detail_item is invalid. Received: " + tag);
            }
            case  95: {
              if ("layout/list_score_quiz_item_0".equals(tag)) {
                    return new ListScoreQuizItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_score_quiz_item is invalid. Received: " + tag);
            }
            case  96: {
              if ("layout/list_search_header_0".equals(tag)) {
                    return new ListSearchHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_search_header is invalid. Received: " + tag);
            }
            case  97: {
              if ("layout/list_search_history_0".equals(tag)) {
                    return new ListSearchHistoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_search_history is invalid. Received: " + tag);
            }
            case  98: {
              if ("layout/list_search_user_0".equals(tag)) {
                    return new ListSearchUserBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_search_user is invalid. Received: " + tag);
            }
            case  99: {
              if ("layout/list_setting_item_0".equals(tag)) {
                    return new ListSettingItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_setting_item is invalid. Received: " + tag);
            }
            // Index 100 (id 2131493152) is the highest case in this switch. Adding a layout whose
            // index goes past 100 needs a case in getDataBinderForThirdBlock, not here.
            case  100: {
              if ("layout/list_setting_navigate_0".equals(tag)) {
                    return new ListSettingNavigateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_setting_navigate is invalid. Received: " + tag);
            }
          }
    }
    // Reached only when the lookup gave 0, which means the layout id is not in
    // resourceIdToLayoutIndex. Every known index either returns a binding or throws before this
    // line.
    return null;
  }

  /**
   * Resolves indexes 101 to 139 with the same tag rule as the main switch. getDataBinder calls it
   * only after checking that the index is positive and the tag is not null, so this method
   * rechecks neither. A null tag passed in directly fails every equals check and throws
   * IllegalArgumentException.
   */
  public final ViewDataBinding getDataBinderForThirdBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
          switch(localizedLayoutId) {
            // Trace: id 2131493153 gives index 101, which sends the call here from getDataBinder.
            // The tag "layout/list_situation_csgo_0" then yields a ListSituationCsgoBinding.
            case  101: {
              if ("layout/list_situation_csgo_0".equals(tag)) {
                    return new ListSituationCsgoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_situation_csgo is invalid. Received: " + tag);
            }
            case  102: {
              if ("layout/list_situation_dota_0".equals(tag)) {
                    return new ListSituationDotaBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_situation_dota is invalid. Received: " + tag);
            }
            case  103: {
              if ("layout/list_situation_lol_0".equals(tag)) {
                    return new ListSituationLolBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_situation_lol is invalid. Received: " + tag);
            }
            case  104: {
              if ("layout/list_sort_item_0".equals(tag)) {
                    return new ListSortItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_sort_item is invalid. Received: " + tag);
            }
            case  105: {
              if ("layout/list_tab_header_0".equals(tag)) {
                    return new ListTabHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_tab_header is invalid. Received: " + tag);
            }
            case  106: {
              if ("layout/list_tab_item_0".equals(tag)) {
                    return new ListTabItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_tab_item is invalid. Received: " + tag);
            }
            case  107: {
              if ("layout/list_tab_recycler_item_0".equals(tag)) {
                    return new ListTabRecyclerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_tab_recycler_item is invalid. Received: " + tag);
            }
            case  108: {
              if ("layout/list_team_data_item_0".equals(tag)) {
                    return new ListTeamDataItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_team_data_item is invalid. Received: " + tag);
            }
            case  109: {
              if ("layout/list_team_detail_coach_item_0".equals(tag)) {
                    return new ListTeamDetailCoachItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_team_detail_coach_item is invalid. Received: " + tag);
            }
            case  110: {
              if ("layout/list_team_detail_header_item_0".equals(tag)) {
                    return new ListTeamDetailHeaderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_team_detail_header_item is invalid. Received: " + tag);
            }
            case  111: {
              if ("layout/list_team_detail_honor_item_0".equals(tag)) {
                    return new ListTeamDetailHonorItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_team_detail_honor_item is invalid. Received: " + tag);
            }
            case  112: {
              if ("layout/list_team_detail_info_0".equals(tag)) {
                    return new ListTeamDetailInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_team_detail_info is invalid. Received: " + tag);
            }
            case  113: {
              if ("layout/list_team_detail_player_item_0".equals(tag)) {
                    return new ListTeamDetailPlayerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_team_detail_player_item is invalid. Received: " + tag);
            }
            case  114: {
              if ("layout/list_team_rank_item_0".equals(tag)) {
                    return new ListTeamRankItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_team_rank_item is invalid. Received: " + tag);
            }
            case  115: {
              if ("layout/list_text_only_header_0".equals(tag)) {
                    return new ListTextOnlyHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_text_only_header is invalid. Received: " + tag);
            }
            case  116: {
              if ("layout/list_user_cache_item_0".equals(tag)) {
                    return new ListUserCacheItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_user_cache_item is invalid. Received: " + tag);
            }
            case  117: {
              if ("layout/list_user_logout_item_0".equals(tag)) {
                    return new ListUserLogoutItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_user_logout_item is invalid. Received: " + tag);
            }
            case  118: {
              if ("layout/list_victory_and_defeat_item_0".equals(tag)) {
                    return new ListVictoryAndDefeatItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_victory_and_defeat_item is invalid. Received: " + tag);
            }
            // Index 119 (id 2131493171) is the last list_* layout. From case 120 on, the resource
            // ids jump to the 2131493196 range.
            case  119: {
              if ("layout/list_video_item_0".equals(tag)) {
                    return new ListVideoItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_video_item is invalid. Received: " + tag);
            }
            // Index 120 goes with id 2131493196. The recycler_round pair at 121 and 122 differ
            // only by the "_fafa" part of the tag, and each must match in full.
            case  120: {
              if ("layout/recycler_normal_item_0".equals(tag)) {
                    return new RecyclerNormalItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for recycler_normal_item is invalid. Received: " + tag);
            }
            case  121: {
              if ("layout/recycler_round_item_0".equals(tag)) {
                    return new RecyclerRoundItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for recycler_round_item is invalid. Received: " + tag);
            }
            case  122: {
              if ("layout/recycler_round_item_fafa_0".equals(tag)) {
                    return new RecyclerRoundItemFafaBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for recycler_round_item_fafa is invalid. Received: " + tag);
            }
            // Index 123 (id 2131493217) is the account_diamond view. Case 124 checks the longer
            // "view_account_diamond_count_0" tag, so one tag can never satisfy both cases.
            case  123: {
              if ("layout/view_account_diamond_0".equals(tag)) {
                    return new ViewAccountDiamondBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_account_diamond is invalid. Received: " + tag);
            }
            case  124: {
              if ("layout/view_account_diamond_count_0".equals(tag)) {
                    return new ViewAccountDiamondCountBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_account_diamond_count is invalid. Received: " + tag);
            }
            case  125: {
              if ("layout/view_analysis_action_0".equals(tag)) {
                    return new ViewAnalysisActionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_analysis_action is invalid. Received: " + tag);
            }
            case  126: {
              if ("layout/view_comment_detail_original_item_0".equals(tag)) {
                    return new ViewCommentDetailOriginalItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_comment_detail_original_item is invalid. Received: " + tag);
            }
            // Cases 127 to 133 cover the seven divider layouts, ids 2131493236 to 2131493242. Each
            // has its own binding class, even though their tags differ only by the digit.
            case  127: {
              if ("layout/view_divider_item_0".equals(tag)) {
                    return new ViewDividerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_divider_item is invalid. Received: " + tag);
            }
            case  128: {
              if ("layout/view_divider_item2_0".equals(tag)) {
                    return new ViewDividerItem2Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_divider_item2 is invalid. Received: " + tag);
            }
            case  129: {
              if ("layout/view_divider_item3_0".equals(tag)) {
                    return new ViewDividerItem3Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_divider_item3 is invalid. Received: " + tag);
            }
            case  130: {
              if ("layout/view_divider_item4_0".equals(tag)) {
                    return new ViewDividerItem4Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_divider_item4 is invalid. Received: " + tag);
            }
            case  131: {
              if ("layout/view_divider_item5_0".equals(tag)) {
                    return new ViewDividerItem5Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_divider_item5 is invalid. Received: " + tag);
            }
            case  132: {
              if ("layout/view_divider_item6_0".equals(tag)) {
                    return new ViewDividerItem6Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_divider_item6 is invalid. Received: " + tag);
            }
            case  133: {
              if ("layout/view_divider_item7_0".equals(tag)) {
                    return new ViewDividerItem7Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_divider_item7 is invalid. Received: " + tag);
            }
            // From index 134 the ids become sparse (2131493245, 2131493249, 2131493265,
            // 2131493268, 2131493273, 2131493276), while the case numbers stay consecutive.
            case  134: {
              if ("layout/view_expert_order_item_0".equals(tag)) {
                    return new ViewExpertOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_expert_order_item is invalid. Received: " + tag);
            }
            case  135: {
              if ("layout/view_invite_reward_0".equals(tag)) {
                    return new ViewInviteRewardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_invite_reward is invalid. Received: " + tag);
            }
            case  136: {
              if ("layout/view_order_item_0".equals(tag)) {
                    return new ViewOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_order_item is invalid. Received: " + tag);
            }
            case  137: {
              if ("layout/view_pk_item_0".equals(tag)) {
                    return new ViewPkItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_pk_item is invalid. Received: " + tag);
            }
            case  138: {
              if ("layout/view_quiz_empty_item_0".equals(tag)) {
                    return new ViewQuizEmptyItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_quiz_empty_item is invalid. Received: " + tag);
            }
            // Index 139 (id 2131493276) is the largest index in resourceIdToLayoutIndex, so no
            // case above 139 can be reached from getDataBinder.
            case  139: {
              if ("layout/view_schedule_item_0".equals(tag)) {
                    return new ViewScheduleItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_item is invalid. Received: " + tag);
            }
            // From getDataBinder only 101 to 139 arrive here, so this branch is not reached by
            // that path. A direct call with any other index, such as 5, returns null and does not
            // fall back to the main switch.
            default:
              return null;
          }
  }

  /**
   * Handles a layout bound over several root views. After the null and empty checks it reads the
   * tag of the first element only, and when the layout is known it throws if that tag is null.
   * Every path that does not throw returns null, so none of this mapper's layouts produces a
   * binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {    if(view == null || view.length == 0) {
      // A null array or an array of length zero returns null at once, before any lookup, so
      // view[0] below is never read out of range.
      return null;
    }
    // The same 0-for-absent lookup as the single-view method: an unknown layout id skips the tag
    // check and also returns null.
    final int localizedLayoutId = resourceIdToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are never examined.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view carries a tag. The value is
    // the same in both cases.
    return null;
  }

  /**
   * Turns a tag string such as "layout/list_ball_item_0" into its resource id (here 2131493032) by
   * reading LayoutIdLookup.layoutIds. It returns 0 for any string not in the table, and callers
   * must treat 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. HashMap would also accept a null key and return null for it,
    // which the line below would turn into 0 as well.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Checking for null before unboxing is required: calling intValue on the missing value for an
    // unknown tag such as "layout/unknown_0" would throw NullPointerException instead of returning
    // 0.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Returns further mappers from the data-binding base adapters package and the
   * me.drakeet.multitype package, so that the runtime can also consult their layouts. A new list
   * is built on each call, and its order is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance is created on every call and not cached, so callers that compare mappers by
    // identity see a different object each time.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This second dependency is added after the base adapters mapper, and that order is kept in
    // the returned list.
    result.add(new me.drakeet.multitype.DataBinderMapperImpl());
    return result;
  }
}
