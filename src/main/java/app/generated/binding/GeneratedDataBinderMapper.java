/*
 * Turns an Android layout resource id plus an inflated root view into a ViewDataBinding object,
 * and answers the reverse and helper lookups a DataBinderMapper provides. A resource id is first
 * turned into a dense local number from 1 to 140 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * splits that number into ranges of 50 and runs one switch per range, handing the third range to
 * getDataBinderForLaterLayouts. Before any binding is built, the root view's tag must equal the
 * string "layout/<layout name>_0" for that layout, or an exception is thrown. getLayoutId goes the
 * other way, from such a tag string back to the resource id, and convertBrIdToString turns small
 * integer ids into names. All three tables are static and filled in static initializers, so every
 * instance of the mapper shares them.
 */
package app.generated.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import net.galsavo.gaming.R;

import app.ui.binding.TextBindingImpl;
import app.ui.binding.AnalystInfoBindingImpl;
import app.ui.binding.ImageBinding3;
import app.ui.binding.ContentBindingImpl;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.TwoTextBindingImpl;
import app.ui.binding.InfoBindingImpl;
import app.ui.binding.PercentProgressBinding;
import app.ui.binding.BubbleItemBindingImpl;
import app.ui.binding.BubbleItemBinding2;
import app.ui.binding.FeedItemBinding;
import app.ui.binding.TextBinding3;
import app.ui.binding.ImageBinding4;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.SpanTouchTextBindingImpl;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.CommentDetailBindingImpl;
import app.ui.binding.ExpandableItemBindingImpl;
import app.ui.binding.ExpandTextBindingImpl;
import app.ui.binding.TitleTextBindingImpl;
import app.ui.binding.ExpandTextBinding2;
import app.ui.binding.AnalysisBindingImpl;
import app.ui.binding.CsgoItemBinding;
import app.ui.binding.RecyclerListBinding5;
import app.ui.binding.ConstraintTitleBindingImpl;
import app.ui.binding.CardBinding2;
import app.ui.binding.AvatarBindingImpl;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.ExpertOrderBinding;
import app.ui.binding.CommentSummaryBindingImpl;
import app.ui.binding.PushOrderBindingImpl;
import app.ui.binding.StatTextBindingImpl;
import app.ui.binding.CircleHeaderBindingImpl;
import app.ui.binding.ProfileBinding4;
import app.ui.binding.ProfileBindingImpl2;
import app.ui.binding.RecyclerListBinding4;
import app.ui.binding.NewsItemBindingImpl;
import app.ui.binding.ConstraintImageTextBindingImpl;
import app.ui.binding.TitleBinding4;
import app.ui.binding.ImageBindingImpl;
import app.ui.binding.TitleBinding;
import app.ui.binding.TitleRowBinding;
import app.ui.binding.NewsDetailMoreNewsBindingImpl;
import app.ui.binding.CircleAvatarBindingImpl;
import app.ui.binding.QuizTitleBinding;
import app.ui.binding.OptionItemBindingImpl;
import app.ui.binding.AnalysisHeaderBinding2;
import app.ui.binding.InfoTextBindingImpl;
import app.ui.binding.SpanTextBinding;
import app.ui.binding.SpanTextBinding3;
import app.ui.binding.AnalysisRecordHeaderBindingImpl;
import app.ui.binding.MatchRowBindingImpl;
import app.ui.binding.ExponentListBindingImpl;
import app.ui.binding.StatsRowBinding;
import app.ui.binding.ThreeTextBinding3;
import app.ui.binding.ReplyBindingImpl;
import app.ui.binding.MatchCardBindingImpl;
import app.ui.binding.MatchQuizBindingImpl;
import app.ui.binding.QuizAnswerBinding;
import app.ui.binding.CompositeItemBinding2;
import app.ui.binding.MatchQuizBinding2;
import app.ui.binding.ExpansionListBindingImpl;
import app.ui.binding.OddsOptionBinding;
import app.ui.binding.QuizHeaderBindingImpl;
import app.ui.binding.ThreeTextBinding4;
import app.ui.binding.ThreeTextBindingImpl;
import app.ui.binding.NewsDetailOptionBindingImpl;
import app.ui.binding.OptionOddsBinding;
import app.ui.binding.NewsSummaryBinding2;
import app.ui.binding.PushOrderBinding2;
import app.ui.binding.NewsItemBindingImpl2;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.GoodBinding;
import app.ui.binding.NewsItemBindingImpl3;
import app.ui.binding.NewsItemBinding6;
import app.ui.binding.NewsDetailBinding2;
import app.ui.binding.AvatarBinding2;
import app.ui.binding.NewsBinding5;
import app.ui.binding.NewsPkBindingImpl;
import app.ui.binding.AvatarItemBindingImpl;
import app.ui.binding.NewsItemBinding;
import app.ui.binding.CommentItemBindingImpl;
import app.ui.binding.AmountRowBindingImpl;
import app.ui.binding.SettingItemBindingImpl2;
import app.ui.binding.NewsItemBinding4;
import app.ui.binding.PrivateMsgBinding2;
import app.ui.binding.ProfileItemBindingImpl;
import app.ui.binding.ProfileItemBinding2;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.NewsBindingImpl;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.QuizOrderBindingImpl;
import app.ui.binding.CaptionBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ScoreItemBindingImpl;
import app.ui.binding.QuizCardBindingImpl;
import app.ui.binding.SingleTextBindingImpl;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.SettingItemBinding4;
import app.ui.binding.SettingItemBinding5;
import app.ui.binding.SituationItemBinding;
import app.ui.binding.UserGridBindingImpl;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.PairRowBinding;
import app.ui.binding.TabHeaderBinding2;
import app.ui.binding.TabItemBinding;
import app.ui.binding.ListBindingImpl;
import app.ui.binding.MatchDetailBinding;
import app.ui.binding.DetailCardBindingImpl;
import app.ui.binding.TitleBinding2;
import app.ui.binding.TitleListBinding;
import app.ui.binding.TitleContentBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.TeamRowBinding;
import app.ui.binding.TitleBindingImpl2;
import app.ui.binding.SettingItemBinding6;
import app.ui.binding.SettingItemBindingImpl;
import app.ui.binding.FourTextBinding;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.ListContentBinding;
import app.ui.binding.RecyclerBindingImpl2;
import app.ui.binding.CategoryBinding3;
import app.ui.binding.CategoryBinding2;
import app.ui.binding.TitleAndContentBinding;
import app.ui.binding.ExpandTextBinding3;
import app.ui.binding.SingleImageBindingImpl;
import app.ui.binding.PlainViewBinding2;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.DividerBinding3;
import app.ui.binding.SingleViewBindingImpl;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.PlaceholderBinding2;
import app.ui.binding.NewsItemBinding3;
import app.ui.binding.StatsBindingImpl;
import app.ui.binding.NewsBinding3;
import app.ui.binding.VictoryProgressBinding2;
import app.ui.binding.EmptyItemBinding2;
import app.ui.binding.TimeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides getDataBinder (for one view and for an array of views), getLayoutId,
 * convertBrIdToString and collectDependencies from androidx DataBinderMapper. The class declares
 * no instance fields, so two instances answer every call the same way; all lookup state sits in
 * the static tables below and in the two nested lookup classes.
 */
public class GeneratedDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 140 with no gaps, in the order the static initializer lists
   * the layout resources. Starting at 1 matters: SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as "not one of ours". The formula (id - 1) / 50 in getDataBinder
   * depends on the numbers staying dense, because a gap or a renumbering moves layouts between the
   * switch groups.
   */
  private static final int LAYOUT_LISTANALYSTTAGITEM = 1;

  private static final int LAYOUT_LISTANALYSTUSERITEM = 2;

  private static final int LAYOUT_LISTBALLINNERITEM = 3;

  private static final int LAYOUT_LISTBALLITEM = 4;

  private static final int LAYOUT_LISTBANNERITEM = 5;

  private static final int LAYOUT_LISTBASICDATAITEM = 6;

  private static final int LAYOUT_LISTCASHITEM = 7;

  private static final int LAYOUT_LISTCHATMATCHITEM = 8;

  private static final int LAYOUT_LISTCHATTEXTITEM = 9;

  private static final int LAYOUT_LISTCHATTEXTMINEITEM = 10;

  private static final int LAYOUT_LISTCIRCLECOLLECTITEM = 11;

  private static final int LAYOUT_LISTCIRCLECONTENTITEM = 12;

  private static final int LAYOUT_LISTCIRCLEIMAGEITEM = 13;

  private static final int LAYOUT_LISTCIRCLEITEM = 14;

  private static final int LAYOUT_LISTCIRCLETITLEITEM = 15;

  private static final int LAYOUT_LISTCOMMENTDETAILHEADER = 16;

  private static final int LAYOUT_LISTCOMMENTDETAILREPLYITEM = 17;

  private static final int LAYOUT_LISTCOMMENTIMAGEITEM = 18;

  private static final int LAYOUT_LISTCOMMENTREPLYITEM = 19;

  private static final int LAYOUT_LISTCOMMENTREPLYTOTALITEM = 20;

  private static final int LAYOUT_LISTCOMMENTTEXTITEM = 21;

  private static final int LAYOUT_LISTCONFRONTATIONHISTORY = 22;

  private static final int LAYOUT_LISTCSGOITEM = 23;

  private static final int LAYOUT_LISTDATATABITEM = 24;

  private static final int LAYOUT_LISTEXPERTHEADERITEM = 25;

  /**
   * Number 26 lies in the first group: (26 - 1) / 50 = 0, so getDataBinder resolves it in its
   * first switch. Any number from 1 to 50 lands there.
   */
  private static final int LAYOUT_LISTEXPERTITEM = 26;

  private static final int LAYOUT_LISTEXPERTMOREITEM = 27;

  private static final int LAYOUT_LISTEXPERTORDERITEM = 28;

  private static final int LAYOUT_LISTEXPERTPROGRAMITEM = 29;

  private static final int LAYOUT_LISTEXPERTUSERITEM = 30;

  private static final int LAYOUT_LISTGIVESCOREITEM = 31;

  private static final int LAYOUT_LISTGROUPINTEGRALHEADER = 32;

  private static final int LAYOUT_LISTGROUPINTEGRALITEM = 33;

  private static final int LAYOUT_LISTGROUPINTEGRALITEM1 = 34;

  private static final int LAYOUT_LISTGROUPINTEGRALITEM2 = 35;

  private static final int LAYOUT_LISTGROUPINTEGRALITEMS = 36;

  private static final int LAYOUT_LISTHISTORYNEWSITEM = 37;

  private static final int LAYOUT_LISTHONORITEM = 38;

  private static final int LAYOUT_LISTHOTEXPERTHEADER = 39;

  private static final int LAYOUT_LISTIMAGEPREVIEWITEM = 40;

  private static final int LAYOUT_LISTINCOMERATEITEM = 41;

  private static final int LAYOUT_LISTINTEGRALHEADER = 42;

  private static final int LAYOUT_LISTLATESTNEWSITEM = 43;

  private static final int LAYOUT_LISTLIKEITEM = 44;

  private static final int LAYOUT_LISTMAPDATAITEM = 45;

  private static final int LAYOUT_LISTMAPITEM = 46;

  private static final int LAYOUT_LISTMATCHANALYSISHEADER = 47;

  private static final int LAYOUT_LISTMATCHCHATHOSTITEM = 48;

  private static final int LAYOUT_LISTMATCHCHATIMGITEM = 49;

  private static final int LAYOUT_LISTMATCHCHATTEXTITEM = 50;

  /**
   * Number 51 is the first of the second group: (51 - 1) / 50 = 1. If a new layout constant were
   * inserted before it without renumbering, two constants would share a value and two case labels
   * would clash, so the switch would not compile.
   */
  private static final int LAYOUT_LISTMATCHDATAHEADER = 51;

  private static final int LAYOUT_LISTMATCHDATAITEM = 52;

  private static final int LAYOUT_LISTMATCHEXPONENT = 53;

  private static final int LAYOUT_LISTMATCHEXPONENTDATA = 54;

  private static final int LAYOUT_LISTMATCHEXPONENTHEADER = 55;

  private static final int LAYOUT_LISTMATCHINTEGRALITEM = 56;

  private static final int LAYOUT_LISTMATCHITEM = 57;

  private static final int LAYOUT_LISTMATCHMAPITEM = 58;

  private static final int LAYOUT_LISTMATCHORDER = 59;

  private static final int LAYOUT_LISTMATCHOVERALLITEM = 60;

  private static final int LAYOUT_LISTMATCHQUIZ = 61;

  private static final int LAYOUT_LISTMATCHQUIZDATAITEM = 62;

  private static final int LAYOUT_LISTMATCHQUIZITEM = 63;

  private static final int LAYOUT_LISTMATCHSCOREITEM = 64;

  private static final int LAYOUT_LISTMATCHTEAMRECORD = 65;

  private static final int LAYOUT_LISTMATCHTEAMSCORE = 66;

  private static final int LAYOUT_LISTMATCHTESTITEM = 67;

  private static final int LAYOUT_LISTMATCHVICTORYITEM = 68;

  private static final int LAYOUT_LISTMOREORDERITEM = 69;

  private static final int LAYOUT_LISTMYBETITEM = 70;

  private static final int LAYOUT_LISTMYCOLLECTITEM = 71;

  private static final int LAYOUT_LISTMYMSGITEM = 72;

  private static final int LAYOUT_LISTMYORDERITEM = 73;

  private static final int LAYOUT_LISTNEWSACTIVITYITEM = 74;

  private static final int LAYOUT_LISTNEWSINFOITEM = 75;

  private static final int LAYOUT_LISTNEWSITEM = 76;

  private static final int LAYOUT_LISTNEWSNORMALTAG = 77;

  private static final int LAYOUT_LISTNEWSORDERITEM = 78;

  private static final int LAYOUT_LISTNEWSPKITEM = 79;

  private static final int LAYOUT_LISTNEWSTEAMTAG = 80;

  private static final int LAYOUT_LISTNOTICEATITEM = 81;

  private static final int LAYOUT_LISTNOTICELIKEITEM = 82;

  private static final int LAYOUT_LISTPAYDIAMONDITEM = 83;

  private static final int LAYOUT_LISTPHOTOITEM = 84;

  private static final int LAYOUT_LISTPREDICTIONITEM = 85;

  private static final int LAYOUT_LISTPRIVATEITEM = 86;

  private static final int LAYOUT_LISTPROFILEITEM = 87;

  private static final int LAYOUT_LISTPUBLISHMINEITEM = 88;

  private static final int LAYOUT_LISTPUBLISHREPLYITEM = 89;

  private static final int LAYOUT_LISTPUSHORDERITEM = 90;

  private static final int LAYOUT_LISTQUIZITEM = 91;

  private static final int LAYOUT_LISTQUIZORDERITEM = 92;

  private static final int LAYOUT_LISTRANKTITLEITEM = 93;

  private static final int LAYOUT_LISTRECYCLERITEM = 94;

  private static final int LAYOUT_LISTREWARDDETAILITEM = 95;

  private static final int LAYOUT_LISTSCOREQUIZITEM = 96;

  private static final int LAYOUT_LISTSEARCHHEADER = 97;

  private static final int LAYOUT_LISTSEARCHHISTORY = 98;

  private static final int LAYOUT_LISTSEARCHUSER = 99;

  /**
   * Number 100 is the last value in the second group, because (100 - 1) / 50 = 1. It is the last
   * case handled inside getDataBinder itself.
   */
  private static final int LAYOUT_LISTSETTINGITEM = 100;

  /**
   * Number 101 starts the third group: (101 - 1) / 50 = 2, so this layout and every later one, up
   * to 140, is resolved by getDataBinderForLaterLayouts rather than inline.
   */
  private static final int LAYOUT_LISTSETTINGNAVIGATE = 101;

  private static final int LAYOUT_LISTSITUATIONCSGO = 102;

  private static final int LAYOUT_LISTSITUATIONDOTA = 103;

  private static final int LAYOUT_LISTSITUATIONLOL = 104;

  private static final int LAYOUT_LISTSORTITEM = 105;

  private static final int LAYOUT_LISTTABHEADER = 106;

  private static final int LAYOUT_LISTTABITEM = 107;

  private static final int LAYOUT_LISTTABRECYCLERITEM = 108;

  private static final int LAYOUT_LISTTEAMDATAITEM = 109;

  private static final int LAYOUT_LISTTEAMDETAILCOACHITEM = 110;

  private static final int LAYOUT_LISTTEAMDETAILHEADERITEM = 111;

  private static final int LAYOUT_LISTTEAMDETAILHONORITEM = 112;

  private static final int LAYOUT_LISTTEAMDETAILINFO = 113;

  private static final int LAYOUT_LISTTEAMDETAILPLAYERITEM = 114;

  private static final int LAYOUT_LISTTEAMRANKITEM = 115;

  private static final int LAYOUT_LISTTEXTONLYHEADER = 116;

  private static final int LAYOUT_LISTUSERCACHEITEM = 117;

  private static final int LAYOUT_LISTUSERLOGOUTITEM = 118;

  private static final int LAYOUT_LISTVICTORYANDDEFEATITEM = 119;

  private static final int LAYOUT_LISTVIDEOITEM = 120;

  private static final int LAYOUT_RECYCLERNORMALITEM = 121;

  private static final int LAYOUT_RECYCLERROUNDITEM = 122;

  private static final int LAYOUT_RECYCLERROUNDITEMFAFA = 123;

  private static final int LAYOUT_VIEWACCOUNTDIAMOND = 124;

  private static final int LAYOUT_VIEWACCOUNTDIAMONDCOUNT = 125;

  private static final int LAYOUT_VIEWANALYSISACTION = 126;

  private static final int LAYOUT_VIEWCOMMENTDETAILORIGINALITEM = 127;

  private static final int LAYOUT_VIEWDIVIDERITEM = 128;

  private static final int LAYOUT_VIEWDIVIDERITEM2 = 129;

  private static final int LAYOUT_VIEWDIVIDERITEM3 = 130;

  private static final int LAYOUT_VIEWDIVIDERITEM4 = 131;

  private static final int LAYOUT_VIEWDIVIDERITEM5 = 132;

  private static final int LAYOUT_VIEWDIVIDERITEM6 = 133;

  private static final int LAYOUT_VIEWDIVIDERITEM7 = 134;

  private static final int LAYOUT_VIEWEXPERTORDERITEM = 135;

  private static final int LAYOUT_VIEWINVITEREWARD = 136;

  private static final int LAYOUT_VIEWORDERITEM = 137;

  private static final int LAYOUT_VIEWPKITEM = 138;

  private static final int LAYOUT_VIEWQUIZEMPTYITEM = 139;

  /**
   * 140 is the highest local number, so the largest group index reached is (140 - 1) / 50 = 2.
   * Adding a layout numbered 151 or above would give group 3, which getDataBinder does not test,
   * so such a layout would fall through to its final return null.
   */
  private static final int LAYOUT_VIEWSCHEDULEITEM = 140;

  /**
   * Maps R.layout resource ids to the local numbers 1 to 140. The capacity of 140 matches the
   * number of puts below, so the array can hold them without growing. The field is public, static
   * and final: the reference cannot change, but its entries are shared by every instance and read
   * without locking.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Keys are resource ids from R.layout and values are the local constants above. A put with a
    // key that is already present replaces the old value, so each layout resource appears once
    // here and maps to exactly one constant. The block runs once, when the class is initialized,
    // which happens before any instance method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_analyst_tag_item, LAYOUT_LISTANALYSTTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_analyst_user_item, LAYOUT_LISTANALYSTUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ball_inner_item, LAYOUT_LISTBALLINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ball_item, LAYOUT_LISTBALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_banner_item, LAYOUT_LISTBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_basic_data_item, LAYOUT_LISTBASICDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cash_item, LAYOUT_LISTCASHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_chat_match_item, LAYOUT_LISTCHATMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_chat_text_item, LAYOUT_LISTCHATTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_chat_text_mine_item, LAYOUT_LISTCHATTEXTMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_circle_collect_item, LAYOUT_LISTCIRCLECOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_circle_content_item, LAYOUT_LISTCIRCLECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_circle_image_item, LAYOUT_LISTCIRCLEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_circle_item, LAYOUT_LISTCIRCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_circle_title_item, LAYOUT_LISTCIRCLETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comment_detail_header, LAYOUT_LISTCOMMENTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comment_detail_reply_item, LAYOUT_LISTCOMMENTDETAILREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comment_image_item, LAYOUT_LISTCOMMENTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comment_reply_item, LAYOUT_LISTCOMMENTREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comment_reply_total_item, LAYOUT_LISTCOMMENTREPLYTOTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comment_text_item, LAYOUT_LISTCOMMENTTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_confrontation_history, LAYOUT_LISTCONFRONTATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_csgo_item, LAYOUT_LISTCSGOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_data_tab_item, LAYOUT_LISTDATATABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_expert_header_item, LAYOUT_LISTEXPERTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_expert_item, LAYOUT_LISTEXPERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_expert_more_item, LAYOUT_LISTEXPERTMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_expert_order_item, LAYOUT_LISTEXPERTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_expert_program_item, LAYOUT_LISTEXPERTPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_expert_user_item, LAYOUT_LISTEXPERTUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_give_score_item, LAYOUT_LISTGIVESCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_integral_header, LAYOUT_LISTGROUPINTEGRALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_integral_item, LAYOUT_LISTGROUPINTEGRALITEM);
    // The numeric suffixes _1 and _2 belong to the layout resource names themselves. They get
    // their own local numbers 34 and 35, separate from list_group_integral_item at 33 and
    // list_group_integral_items at 36.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_integral_item_1, LAYOUT_LISTGROUPINTEGRALITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_integral_item_2, LAYOUT_LISTGROUPINTEGRALITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_integral_items, LAYOUT_LISTGROUPINTEGRALITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_history_news_item, LAYOUT_LISTHISTORYNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_honor_item, LAYOUT_LISTHONORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_hot_expert_header, LAYOUT_LISTHOTEXPERTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_image_preview_item, LAYOUT_LISTIMAGEPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_income_rate_item, LAYOUT_LISTINCOMERATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_integral_header, LAYOUT_LISTINTEGRALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_latest_news_item, LAYOUT_LISTLATESTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_like_item, LAYOUT_LISTLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_map_data_item, LAYOUT_LISTMAPDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_map_item, LAYOUT_LISTMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_analysis_header, LAYOUT_LISTMATCHANALYSISHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_chat_host_item, LAYOUT_LISTMATCHCHATHOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_chat_img_item, LAYOUT_LISTMATCHCHATIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_chat_text_item, LAYOUT_LISTMATCHCHATTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_data_header, LAYOUT_LISTMATCHDATAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_data_item, LAYOUT_LISTMATCHDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_exponent, LAYOUT_LISTMATCHEXPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_exponent_data, LAYOUT_LISTMATCHEXPONENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_exponent_header, LAYOUT_LISTMATCHEXPONENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_integral_item, LAYOUT_LISTMATCHINTEGRALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_item, LAYOUT_LISTMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_map_item, LAYOUT_LISTMATCHMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_order, LAYOUT_LISTMATCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_overall_item, LAYOUT_LISTMATCHOVERALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_quiz, LAYOUT_LISTMATCHQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_quiz_data_item, LAYOUT_LISTMATCHQUIZDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_quiz_item, LAYOUT_LISTMATCHQUIZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_score_item, LAYOUT_LISTMATCHSCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_team_record, LAYOUT_LISTMATCHTEAMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_team_score, LAYOUT_LISTMATCHTEAMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_test_item, LAYOUT_LISTMATCHTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_match_victory_item, LAYOUT_LISTMATCHVICTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_more_order_item, LAYOUT_LISTMOREORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_my_bet_item, LAYOUT_LISTMYBETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_my_collect_item, LAYOUT_LISTMYCOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_my_msg_item, LAYOUT_LISTMYMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_my_order_item, LAYOUT_LISTMYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_news_activity_item, LAYOUT_LISTNEWSACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_news_info_item, LAYOUT_LISTNEWSINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_news_item, LAYOUT_LISTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_news_normal_tag, LAYOUT_LISTNEWSNORMALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_news_order_item, LAYOUT_LISTNEWSORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_news_pk_item, LAYOUT_LISTNEWSPKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_news_team_tag, LAYOUT_LISTNEWSTEAMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_notice_at_item, LAYOUT_LISTNOTICEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_notice_like_item, LAYOUT_LISTNOTICELIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_pay_diamond_item, LAYOUT_LISTPAYDIAMONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_photo_item, LAYOUT_LISTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_prediction_item, LAYOUT_LISTPREDICTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_private_item, LAYOUT_LISTPRIVATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_profile_item, LAYOUT_LISTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_publish_mine_item, LAYOUT_LISTPUBLISHMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_publish_reply_item, LAYOUT_LISTPUBLISHREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_push_order_item, LAYOUT_LISTPUSHORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_quiz_item, LAYOUT_LISTQUIZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_quiz_order_item, LAYOUT_LISTQUIZORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_rank_title_item, LAYOUT_LISTRANKTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_recycler_item, LAYOUT_LISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_reward_detail_item, LAYOUT_LISTREWARDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_score_quiz_item, LAYOUT_LISTSCOREQUIZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_search_header, LAYOUT_LISTSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_search_history, LAYOUT_LISTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_search_user, LAYOUT_LISTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_setting_item, LAYOUT_LISTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_setting_navigate, LAYOUT_LISTSETTINGNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_situation_csgo, LAYOUT_LISTSITUATIONCSGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_situation_dota, LAYOUT_LISTSITUATIONDOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_situation_lol, LAYOUT_LISTSITUATIONLOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_sort_item, LAYOUT_LISTSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_tab_header, LAYOUT_LISTTABHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_tab_item, LAYOUT_LISTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_tab_recycler_item, LAYOUT_LISTTABRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_team_data_item, LAYOUT_LISTTEAMDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_team_detail_coach_item, LAYOUT_LISTTEAMDETAILCOACHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_team_detail_header_item, LAYOUT_LISTTEAMDETAILHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_team_detail_honor_item, LAYOUT_LISTTEAMDETAILHONORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_team_detail_info, LAYOUT_LISTTEAMDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_team_detail_player_item, LAYOUT_LISTTEAMDETAILPLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_team_rank_item, LAYOUT_LISTTEAMRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_text_only_header, LAYOUT_LISTTEXTONLYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_cache_item, LAYOUT_LISTUSERCACHEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_logout_item, LAYOUT_LISTUSERLOGOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_victory_and_defeat_item, LAYOUT_LISTVICTORYANDDEFEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_item, LAYOUT_LISTVIDEOITEM);
    // From here on the resource names start with recycler_ and then view_ instead of list_. They
    // continue the same numbering (121 onward), so they fall into group 2 and are bound in
    // getDataBinderForLaterLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_normal_item, LAYOUT_RECYCLERNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_round_item, LAYOUT_RECYCLERROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_round_item_fafa, LAYOUT_RECYCLERROUNDITEMFAFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_diamond, LAYOUT_VIEWACCOUNTDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_diamond_count, LAYOUT_VIEWACCOUNTDIAMONDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_analysis_action, LAYOUT_VIEWANALYSISACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_detail_original_item, LAYOUT_VIEWCOMMENTDETAILORIGINALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider_item, LAYOUT_VIEWDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider_item2, LAYOUT_VIEWDIVIDERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider_item3, LAYOUT_VIEWDIVIDERITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider_item4, LAYOUT_VIEWDIVIDERITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider_item5, LAYOUT_VIEWDIVIDERITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider_item6, LAYOUT_VIEWDIVIDERITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider_item7, LAYOUT_VIEWDIVIDERITEM7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expert_order_item, LAYOUT_VIEWEXPERTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invite_reward, LAYOUT_VIEWINVITEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_item, LAYOUT_VIEWORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pk_item, LAYOUT_VIEWPKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quiz_empty_item, LAYOUT_VIEWQUIZEMPTYITEM);
    // Last entry, for local number 140. Together with the first put, this gives 140 mappings, one
    // for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_schedule_item, LAYOUT_VIEWSCHEDULEITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is converted to a local
   * number, the view's tag is required and checked, and then a switch chosen by group constructs
   * the binding class paired with that layout. Unknown resource ids give null rather than an
   * error, so the caller can try another mapper. A known id with a missing or wrong tag throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent. That 0 is why the test below uses > 0
    // and why the local numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For ids not in the table, the tag is never read and control goes straight to the final
    // return null, so a view with no tag is accepted for foreign layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept in a final local so that every equals test in the switches,
      // and the one in getDataBinderForLaterLayouts, sees the same object.
      final Object tag = view.getTag();
      // A missing tag is rejected before the group is computed, with a RuntimeException rather
      // than the IllegalArgumentException used for a wrong tag. This null check is also what lets
      // getDataBinderForLaterLayouts be called here without repeating it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50, ids start at 1
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: list_ball_item has local number 4, and (4 - 1) / 50 = 0, so it is handled
      // here. list_match_data_header is 51, giving (51 - 1) / 50 = 1, and list_setting_navigate is
      // 101, giving 2. Integer division truncates, so 50 still yields 0 and 100 still yields 1.
      if(group == 0) {
        // This switch has a case for each of the local numbers 1 to 50. Every case follows one
        // pattern: compare the expected tag string with the view's tag, construct the paired
        // binding class on a match, or throw IllegalArgumentException naming the layout and the
        // tag received.
        switch(localizedLayoutId) {
          // The string is on the left of equals, so the comparison cannot fail on the tag's own
          // type. A tag that is not a String, or a String for another layout, simply compares
          // unequal and reaches the throw.
          case  LAYOUT_LISTANALYSTTAGITEM: {
            if ("layout/list_analyst_tag_item_0".equals(tag)) {
              // The binding class paired with a layout is fixed only by this switch, and its name
              // need not echo the layout name. To change the class used for a layout, edit the
              // matching case; the tag string and the lookup tables stay as they are.
              return new TextBindingImpl(component, view);
            }
            // The message includes the tag received, so a view inflated from one layout but passed
            // with another layout's id can be found from the exception alone. Throwing here,
            // rather than returning null, keeps a mismatched view from being bound as if it had
            // the wrong layout.
            throw new IllegalArgumentException("The tag for list_analyst_tag_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTANALYSTUSERITEM: {
            if ("layout/list_analyst_user_item_0".equals(tag)) {
              return new AnalystInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_analyst_user_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTBALLINNERITEM: {
            if ("layout/list_ball_inner_item_0".equals(tag)) {
              return new ImageBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for list_ball_inner_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTBALLITEM: {
            if ("layout/list_ball_item_0".equals(tag)) {
              return new ContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_ball_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTBANNERITEM: {
            if ("layout/list_banner_item_0".equals(tag)) {
              return new BannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_banner_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTBASICDATAITEM: {
            if ("layout/list_basic_data_item_0".equals(tag)) {
              return new TwoTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_basic_data_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCASHITEM: {
            if ("layout/list_cash_item_0".equals(tag)) {
              return new InfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_cash_item is invalid. Received: " + tag);
          }
          // Tag and resource name must agree character for character. For list_chat_match_item the
          // accepted tag is exactly "layout/list_chat_match_item_0"; any other suffix reaches the
          // throw below.
          case  LAYOUT_LISTCHATMATCHITEM: {
            if ("layout/list_chat_match_item_0".equals(tag)) {
              return new PercentProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_chat_match_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCHATTEXTITEM: {
            if ("layout/list_chat_text_item_0".equals(tag)) {
              return new BubbleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_chat_text_item is invalid. Received: " + tag);
          }
          // list_chat_text_item and list_chat_text_mine_item are separate layouts with separate
          // numbers (9 and 10) and separate binding classes, so each tag is accepted only by its
          // own case.
          case  LAYOUT_LISTCHATTEXTMINEITEM: {
            if ("layout/list_chat_text_mine_item_0".equals(tag)) {
              return new BubbleItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_chat_text_mine_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCIRCLECOLLECTITEM: {
            if ("layout/list_circle_collect_item_0".equals(tag)) {
              return new FeedItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_circle_collect_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCIRCLECONTENTITEM: {
            if ("layout/list_circle_content_item_0".equals(tag)) {
              return new TextBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for list_circle_content_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCIRCLEIMAGEITEM: {
            if ("layout/list_circle_image_item_0".equals(tag)) {
              return new ImageBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for list_circle_image_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCIRCLEITEM: {
            if ("layout/list_circle_item_0".equals(tag)) {
              return new ProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_circle_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCIRCLETITLEITEM: {
            if ("layout/list_circle_title_item_0".equals(tag)) {
              return new SpanTouchTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_circle_title_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCOMMENTDETAILHEADER: {
            if ("layout/list_comment_detail_header_0".equals(tag)) {
              return new TitleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_comment_detail_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCOMMENTDETAILREPLYITEM: {
            if ("layout/list_comment_detail_reply_item_0".equals(tag)) {
              return new CommentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_comment_detail_reply_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCOMMENTIMAGEITEM: {
            if ("layout/list_comment_image_item_0".equals(tag)) {
              return new ExpandableItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_comment_image_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCOMMENTREPLYITEM: {
            if ("layout/list_comment_reply_item_0".equals(tag)) {
              return new ExpandTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_comment_reply_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCOMMENTREPLYTOTALITEM: {
            if ("layout/list_comment_reply_total_item_0".equals(tag)) {
              return new TitleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_comment_reply_total_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCOMMENTTEXTITEM: {
            if ("layout/list_comment_text_item_0".equals(tag)) {
              return new ExpandTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_comment_text_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCONFRONTATIONHISTORY: {
            if ("layout/list_confrontation_history_0".equals(tag)) {
              return new AnalysisBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_confrontation_history is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTCSGOITEM: {
            if ("layout/list_csgo_item_0".equals(tag)) {
              return new CsgoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_csgo_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTDATATABITEM: {
            if ("layout/list_data_tab_item_0".equals(tag)) {
              return new RecyclerListBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for list_data_tab_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTEXPERTHEADERITEM: {
            if ("layout/list_expert_header_item_0".equals(tag)) {
              return new ConstraintTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_expert_header_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTEXPERTITEM: {
            if ("layout/list_expert_item_0".equals(tag)) {
              return new CardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_expert_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTEXPERTMOREITEM: {
            if ("layout/list_expert_more_item_0".equals(tag)) {
              return new AvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_expert_more_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTEXPERTORDERITEM: {
            if ("layout/list_expert_order_item_0".equals(tag)) {
              return new OrderDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_expert_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTEXPERTPROGRAMITEM: {
            if ("layout/list_expert_program_item_0".equals(tag)) {
              return new ExpertOrderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_expert_program_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTEXPERTUSERITEM: {
            if ("layout/list_expert_user_item_0".equals(tag)) {
              return new CommentSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_expert_user_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTGIVESCOREITEM: {
            if ("layout/list_give_score_item_0".equals(tag)) {
              return new PushOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_give_score_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTGROUPINTEGRALHEADER: {
            if ("layout/list_group_integral_header_0".equals(tag)) {
              return new StatTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_group_integral_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTGROUPINTEGRALITEM: {
            if ("layout/list_group_integral_item_0".equals(tag)) {
              return new CircleHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_group_integral_item is invalid. Received: " + tag);
          }
          // For list_group_integral_item_1 the accepted tag keeps the layout's own _1 and then
          // adds _0, giving "layout/list_group_integral_item_1_0". Leaving out either suffix makes
          // the equals test fail and throws IllegalArgumentException.
          case  LAYOUT_LISTGROUPINTEGRALITEM1: {
            if ("layout/list_group_integral_item_1_0".equals(tag)) {
              return new ProfileBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for list_group_integral_item_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTGROUPINTEGRALITEM2: {
            if ("layout/list_group_integral_item_2_0".equals(tag)) {
              return new ProfileBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_group_integral_item_2 is invalid. Received: " + tag);
          }
          // Local number 36. list_group_integral_items is a different resource from
          // list_group_integral_item (number 33) and uses its own binding class, so the two tags
          // must not be swapped.
          case  LAYOUT_LISTGROUPINTEGRALITEMS: {
            if ("layout/list_group_integral_items_0".equals(tag)) {
              return new RecyclerListBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for list_group_integral_items is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTHISTORYNEWSITEM: {
            if ("layout/list_history_news_item_0".equals(tag)) {
              return new NewsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_history_news_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTHONORITEM: {
            if ("layout/list_honor_item_0".equals(tag)) {
              return new ConstraintImageTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_honor_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTHOTEXPERTHEADER: {
            if ("layout/list_hot_expert_header_0".equals(tag)) {
              return new TitleBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for list_hot_expert_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTIMAGEPREVIEWITEM: {
            if ("layout/list_image_preview_item_0".equals(tag)) {
              return new ImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_image_preview_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTINCOMERATEITEM: {
            if ("layout/list_income_rate_item_0".equals(tag)) {
              return new TitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_income_rate_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTINTEGRALHEADER: {
            if ("layout/list_integral_header_0".equals(tag)) {
              return new TitleRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_integral_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTLATESTNEWSITEM: {
            if ("layout/list_latest_news_item_0".equals(tag)) {
              return new NewsDetailMoreNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_latest_news_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTLIKEITEM: {
            if ("layout/list_like_item_0".equals(tag)) {
              return new CircleAvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_like_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMAPDATAITEM: {
            if ("layout/list_map_data_item_0".equals(tag)) {
              return new QuizTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_map_data_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMAPITEM: {
            if ("layout/list_map_item_0".equals(tag)) {
              return new OptionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_map_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHANALYSISHEADER: {
            if ("layout/list_match_analysis_header_0".equals(tag)) {
              return new AnalysisHeaderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_analysis_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHCHATHOSTITEM: {
            if ("layout/list_match_chat_host_item_0".equals(tag)) {
              return new InfoTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_chat_host_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHCHATIMGITEM: {
            if ("layout/list_match_chat_img_item_0".equals(tag)) {
              return new SpanTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_chat_img_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHCHATTEXTITEM: {
            if ("layout/list_match_chat_text_item_0".equals(tag)) {
              return new SpanTextBinding3(component, view);
            }
            // Local number 50, the last case of the first group, since (50 - 1) / 50 = 0.
            throw new IllegalArgumentException("The tag for list_match_chat_text_item is invalid. Received: " + tag);
          }
        }
        // Reached only when the group is 0 and no case matched. With cases for every number from 1
        // to 50 that cannot happen for a value taken from the lookup table, but the return lets
        // the method end without a binding.
        return null;
      }
      // Second group: local numbers 51 to 100, checked the same way as the first group, with the
      // tag test and the throw on mismatch.
      if(group == 1) {
        switch(localizedLayoutId) {
          // Local number 51 is the first value this switch accepts, because (51 - 1) / 50 = 1.
          case  LAYOUT_LISTMATCHDATAHEADER: {
            if ("layout/list_match_data_header_0".equals(tag)) {
              return new AnalysisRecordHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_data_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHDATAITEM: {
            if ("layout/list_match_data_item_0".equals(tag)) {
              return new MatchRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_data_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHEXPONENT: {
            if ("layout/list_match_exponent_0".equals(tag)) {
              return new ExponentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_exponent is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHEXPONENTDATA: {
            if ("layout/list_match_exponent_data_0".equals(tag)) {
              return new StatsRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_exponent_data is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHEXPONENTHEADER: {
            if ("layout/list_match_exponent_header_0".equals(tag)) {
              return new ThreeTextBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_exponent_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHINTEGRALITEM: {
            if ("layout/list_match_integral_item_0".equals(tag)) {
              return new ReplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_integral_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHITEM: {
            if ("layout/list_match_item_0".equals(tag)) {
              return new MatchCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHMAPITEM: {
            if ("layout/list_match_map_item_0".equals(tag)) {
              return new MatchQuizBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_map_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHORDER: {
            if ("layout/list_match_order_0".equals(tag)) {
              return new QuizAnswerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_order is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHOVERALLITEM: {
            if ("layout/list_match_overall_item_0".equals(tag)) {
              return new CompositeItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_overall_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHQUIZ: {
            if ("layout/list_match_quiz_0".equals(tag)) {
              return new MatchQuizBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_quiz is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHQUIZDATAITEM: {
            if ("layout/list_match_quiz_data_item_0".equals(tag)) {
              return new ExpansionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_quiz_data_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHQUIZITEM: {
            if ("layout/list_match_quiz_item_0".equals(tag)) {
              return new OddsOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_quiz_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHSCOREITEM: {
            if ("layout/list_match_score_item_0".equals(tag)) {
              return new QuizHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_score_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHTEAMRECORD: {
            if ("layout/list_match_team_record_0".equals(tag)) {
              return new ThreeTextBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_team_record is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHTEAMSCORE: {
            if ("layout/list_match_team_score_0".equals(tag)) {
              return new ThreeTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_team_score is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHTESTITEM: {
            if ("layout/list_match_test_item_0".equals(tag)) {
              return new NewsDetailOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_test_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMATCHVICTORYITEM: {
            if ("layout/list_match_victory_item_0".equals(tag)) {
              return new OptionOddsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_match_victory_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMOREORDERITEM: {
            if ("layout/list_more_order_item_0".equals(tag)) {
              return new NewsSummaryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_more_order_item is invalid. Received: " + tag);
          }
          // Local number 70, (70 - 1) / 50 = 1. The binding class for list_my_bet_item is chosen
          // only here; nothing else in this mapper refers to it.
          case  LAYOUT_LISTMYBETITEM: {
            if ("layout/list_my_bet_item_0".equals(tag)) {
              return new PushOrderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_my_bet_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMYCOLLECTITEM: {
            if ("layout/list_my_collect_item_0".equals(tag)) {
              return new NewsItemBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_my_collect_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMYMSGITEM: {
            if ("layout/list_my_msg_item_0".equals(tag)) {
              return new ItemHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_my_msg_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTMYORDERITEM: {
            if ("layout/list_my_order_item_0".equals(tag)) {
              return new GoodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_my_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNEWSACTIVITYITEM: {
            if ("layout/list_news_activity_item_0".equals(tag)) {
              return new NewsItemBindingImpl3(component, view);
            }
            throw new IllegalArgumentException("The tag for list_news_activity_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNEWSINFOITEM: {
            if ("layout/list_news_info_item_0".equals(tag)) {
              return new NewsItemBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for list_news_info_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNEWSITEM: {
            if ("layout/list_news_item_0".equals(tag)) {
              return new NewsDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_news_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNEWSNORMALTAG: {
            if ("layout/list_news_normal_tag_0".equals(tag)) {
              return new AvatarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_news_normal_tag is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNEWSORDERITEM: {
            if ("layout/list_news_order_item_0".equals(tag)) {
              return new NewsBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for list_news_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNEWSPKITEM: {
            if ("layout/list_news_pk_item_0".equals(tag)) {
              return new NewsPkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_news_pk_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNEWSTEAMTAG: {
            if ("layout/list_news_team_tag_0".equals(tag)) {
              return new AvatarItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_news_team_tag is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNOTICEATITEM: {
            if ("layout/list_notice_at_item_0".equals(tag)) {
              return new NewsItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_notice_at_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTNOTICELIKEITEM: {
            if ("layout/list_notice_like_item_0".equals(tag)) {
              return new CommentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_notice_like_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPAYDIAMONDITEM: {
            if ("layout/list_pay_diamond_item_0".equals(tag)) {
              return new AmountRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_pay_diamond_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPHOTOITEM: {
            if ("layout/list_photo_item_0".equals(tag)) {
              return new SettingItemBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_photo_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPREDICTIONITEM: {
            if ("layout/list_prediction_item_0".equals(tag)) {
              return new NewsItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for list_prediction_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPRIVATEITEM: {
            if ("layout/list_private_item_0".equals(tag)) {
              return new PrivateMsgBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_private_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPROFILEITEM: {
            if ("layout/list_profile_item_0".equals(tag)) {
              return new ProfileItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_profile_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPUBLISHMINEITEM: {
            if ("layout/list_publish_mine_item_0".equals(tag)) {
              return new ProfileItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_publish_mine_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPUBLISHREPLYITEM: {
            if ("layout/list_publish_reply_item_0".equals(tag)) {
              return new ProfileHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_publish_reply_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTPUSHORDERITEM: {
            if ("layout/list_push_order_item_0".equals(tag)) {
              return new NewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_push_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTQUIZITEM: {
            if ("layout/list_quiz_item_0".equals(tag)) {
              return new OrderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_quiz_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTQUIZORDERITEM: {
            if ("layout/list_quiz_order_item_0".equals(tag)) {
              return new QuizOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_quiz_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTRANKTITLEITEM: {
            if ("layout/list_rank_title_item_0".equals(tag)) {
              return new CaptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_rank_title_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTRECYCLERITEM: {
            if ("layout/list_recycler_item_0".equals(tag)) {
              return new ListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTREWARDDETAILITEM: {
            if ("layout/list_reward_detail_item_0".equals(tag)) {
              return new ScoreItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_reward_detail_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSCOREQUIZITEM: {
            if ("layout/list_score_quiz_item_0".equals(tag)) {
              return new QuizCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_score_quiz_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSEARCHHEADER: {
            if ("layout/list_search_header_0".equals(tag)) {
              return new SingleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_search_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSEARCHHISTORY: {
            if ("layout/list_search_history_0".equals(tag)) {
              return new SimpleTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_search_history is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTSEARCHUSER: {
            if ("layout/list_search_user_0".equals(tag)) {
              return new IconTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_search_user is invalid. Received: " + tag);
          }
          // Local number 100, the last case of the second group. The next number, 101, moves to
          // getDataBinderForLaterLayouts.
          case  LAYOUT_LISTSETTINGITEM: {
            if ("layout/list_setting_item_0".equals(tag)) {
              return new SettingItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for list_setting_item is invalid. Received: " + tag);
          }
        }
        // As with the first group, this return is for a group-1 number with no case; every number
        // from 51 to 100 has one.
        return null;
      }
      // Third group: local numbers 101 to 140. The tag checked non-null above is passed along with
      // the view, so the helper does not read it again.
      if(group == 2) {
        // The helper's result is returned directly, so a mismatched tag in the third group throws
        // from inside the helper just as it would from the switches above.
        return getDataBinderForLaterLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any local number
    // that gives a group above 2. With numbers ending at 140, only the missing-id case happens.
    return null;
  }

  /**
   * Resolves local numbers 101 to 140 with the same rule as the switches in getDataBinder:
   * matching tag gives a new binding, mismatching tag throws IllegalArgumentException, and a
   * number with no case gives null. It is public and final and does not check the tag for null
   * itself. A direct call with a null tag and a known number reaches the throw with the message
   * ending "Received: null", not the RuntimeException from getDataBinder.
   */
  public final ViewDataBinding getDataBinderForLaterLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Takes the local number, not the resource id. Passing an R.layout value here will usually
    // match no case and return null, since resource ids are not the small numbers used as case
    // labels.
    switch(localizedLayoutId) {
      // Local number 101, first of the third group: (101 - 1) / 50 = 2.
      case  LAYOUT_LISTSETTINGNAVIGATE: {
        if ("layout/list_setting_navigate_0".equals(tag)) {
          return new SettingItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for list_setting_navigate is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSITUATIONCSGO: {
        if ("layout/list_situation_csgo_0".equals(tag)) {
          return new SituationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_situation_csgo is invalid. Received: " + tag);
      }
      // The binding class for list_situation_dota is set only by this case, separate from
      // list_situation_csgo (102) and list_situation_lol (104).
      case  LAYOUT_LISTSITUATIONDOTA: {
        if ("layout/list_situation_dota_0".equals(tag)) {
          return new UserGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_situation_dota is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSITUATIONLOL: {
        if ("layout/list_situation_lol_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_situation_lol is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSORTITEM: {
        if ("layout/list_sort_item_0".equals(tag)) {
          return new PairRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTABHEADER: {
        if ("layout/list_tab_header_0".equals(tag)) {
          return new TabHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tab_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTABITEM: {
        if ("layout/list_tab_item_0".equals(tag)) {
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTABRECYCLERITEM: {
        if ("layout/list_tab_recycler_item_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tab_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTEAMDATAITEM: {
        if ("layout/list_team_data_item_0".equals(tag)) {
          return new MatchDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTEAMDETAILCOACHITEM: {
        if ("layout/list_team_detail_coach_item_0".equals(tag)) {
          return new DetailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_detail_coach_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTEAMDETAILHEADERITEM: {
        if ("layout/list_team_detail_header_item_0".equals(tag)) {
          return new TitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_detail_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTEAMDETAILHONORITEM: {
        if ("layout/list_team_detail_honor_item_0".equals(tag)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_detail_honor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTEAMDETAILINFO: {
        if ("layout/list_team_detail_info_0".equals(tag)) {
          return new TitleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTEAMDETAILPLAYERITEM: {
        if ("layout/list_team_detail_player_item_0".equals(tag)) {
          return new SettingsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_detail_player_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTEAMRANKITEM: {
        if ("layout/list_team_rank_item_0".equals(tag)) {
          return new TeamRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_team_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTEXTONLYHEADER: {
        if ("layout/list_text_only_header_0".equals(tag)) {
          return new TitleBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_text_only_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTUSERCACHEITEM: {
        if ("layout/list_user_cache_item_0".equals(tag)) {
          return new SettingItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_cache_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTUSERLOGOUTITEM: {
        if ("layout/list_user_logout_item_0".equals(tag)) {
          return new SettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_logout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVICTORYANDDEFEATITEM: {
        if ("layout/list_victory_and_defeat_item_0".equals(tag)) {
          return new FourTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_victory_and_defeat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIDEOITEM: {
        if ("layout/list_video_item_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERNORMALITEM: {
        if ("layout/recycler_normal_item_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_normal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERROUNDITEM: {
        if ("layout/recycler_round_item_0".equals(tag)) {
          return new ListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_round_item is invalid. Received: " + tag);
      }
      // Local number 123. "recycler_round_item_fafa" is a resource name distinct from
      // "recycler_round_item" (122), so its tag is "layout/recycler_round_item_fafa_0" and it gets
      // its own binding class.
      case  LAYOUT_RECYCLERROUNDITEMFAFA: {
        if ("layout/recycler_round_item_fafa_0".equals(tag)) {
          return new RecyclerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_round_item_fafa is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTDIAMOND: {
        if ("layout/view_account_diamond_0".equals(tag)) {
          return new CategoryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_diamond is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTDIAMONDCOUNT: {
        if ("layout/view_account_diamond_count_0".equals(tag)) {
          return new CategoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_diamond_count is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANALYSISACTION: {
        if ("layout/view_analysis_action_0".equals(tag)) {
          return new TitleAndContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_analysis_action is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENTDETAILORIGINALITEM: {
        if ("layout/view_comment_detail_original_item_0".equals(tag)) {
          return new ExpandTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_detail_original_item is invalid. Received: " + tag);
      }
      // The seven view_divider_item layouts, numbered 128 to 134, each have their own tag and
      // binding class. A view inflated from one of them is not accepted under another divider's
      // id, even if the markup were identical.
      case  LAYOUT_VIEWDIVIDERITEM: {
        if ("layout/view_divider_item_0".equals(tag)) {
          return new SingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIVIDERITEM2: {
        if ("layout/view_divider_item2_0".equals(tag)) {
          return new PlainViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_divider_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIVIDERITEM3: {
        if ("layout/view_divider_item3_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_divider_item3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIVIDERITEM4: {
        if ("layout/view_divider_item4_0".equals(tag)) {
          return new DividerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_divider_item4 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIVIDERITEM5: {
        if ("layout/view_divider_item5_0".equals(tag)) {
          return new SingleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_divider_item5 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIVIDERITEM6: {
        if ("layout/view_divider_item6_0".equals(tag)) {
          return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_divider_item6 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIVIDERITEM7: {
        if ("layout/view_divider_item7_0".equals(tag)) {
          return new PlaceholderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_divider_item7 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPERTORDERITEM: {
        if ("layout/view_expert_order_item_0".equals(tag)) {
          return new NewsItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expert_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVITEREWARD: {
        if ("layout/view_invite_reward_0".equals(tag)) {
          return new StatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invite_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERITEM: {
        if ("layout/view_order_item_0".equals(tag)) {
          return new NewsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPKITEM: {
        if ("layout/view_pk_item_0".equals(tag)) {
          return new VictoryProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUIZEMPTYITEM: {
        if ("layout/view_quiz_empty_item_0".equals(tag)) {
          return new EmptyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_empty_item is invalid. Received: " + tag);
      }
      // Local number 140, the last case and the highest value in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_VIEWSCHEDULEITEM: {
        if ("layout/view_schedule_item_0".equals(tag)) {
          return new TimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_schedule_item is invalid. Received: " + tag);
      }
    }
    // Reached for a local number with no case here, such as a group-0 or group-1 number passed
    // directly, or for an unknown value.
    return null;
  }

  /**
   * Handles layouts bound from several root views. For a null or empty array it returns null at
   * once. For a known layout it requires the first view to have a tag. In every path shown it
   * returns null, so none of the 140 layouts gets a binding through this overload; they are bound
   * through the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form. A 0 result, meaning an unknown id, skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Later elements are not inspected and may be null
      // without effect.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException message as the single-view form. After it the tag is not compared
        // with anything, and control falls through to return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string such as "layout/list_tab_item_0" back to its R.layout resource id. This
   * is the reverse of the tag test in getDataBinder: feeding that resource id to getDataBinder
   * gives local number 107, group (107 - 1) / 50 = 2, and a TabItemBinding from
   * getDataBinderForLaterLayouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is needed because HashMap allows a null key. It also spares the lookup and
    // returns the same 0 used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initializer of InnerLayoutIdLookup, so its table is
    // built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields null from the map, and the ternary turns that into 0 instead of
    // unboxing null, which would throw NullPointerException. So unknown and null tags both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a small integer id in InnerBrLookup, for example 9 gives "item"
   * and 0 gives "_all". Ids outside 0 to 22 are not stored, and SparseArray.get returns null for
   * them, so the caller receives null, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initializes that nested class on first use. The value is
    // returned as is with no default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one new DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. The list is sized for that single element, and
   * callers may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a static nested class, it is
   * initialized the first time its sKeys field is read, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 23 matches the puts below, which use the consecutive keys 0 to 22.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Key 0 maps to "_all". The remaining names follow in alphabetical order with keys 1 to 22.
      // Reusing a key would replace the earlier name, since SparseArray.put overwrites.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "category");
      sKeys.put(3, "csgo");
      sKeys.put(4, "data");
      sKeys.put(5, "empty");
      sKeys.put(6, "exponent");
      sKeys.put(7, "good");
      sKeys.put(8, "header");
      sKeys.put(9, "item");
      sKeys.put(10, "match");
      sKeys.put(11, "matchRecord");
      sKeys.put(12, "msgItem");
      sKeys.put(13, "news");
      sKeys.put(14, "option");
      sKeys.put(15, "order");
      sKeys.put(16, "push");
      sKeys.put(17, "quiz");
      sKeys.put(18, "record");
      sKeys.put(19, "setting");
      sKeys.put(20, "tab");
      sKeys.put(21, "tabHeader");
      // Highest key, 22. Any id above it is absent, so convertBrIdToString returns null for it.
      sKeys.put(22, "user");
    }
  }

  /**
   * Holds the tag-string-to-resource-id table used by getLayoutId. It is initialized on first
   * access to sKeys, and its keys are the same strings getDataBinder and
   * getDataBinderForLaterLayouts compare against view tags.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 140 becomes a table of 256
     * slots with a resize threshold of 192. The 140 entries below therefore fit without any
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Each key is the layout name prefixed with "layout/" and suffixed with "_0", the same
      // string the matching case in getDataBinder accepts. A tag string changed in one place but
      // not the other makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/list_analyst_tag_item_0", R.layout.list_analyst_tag_item);
      sKeys.put("layout/list_analyst_user_item_0", R.layout.list_analyst_user_item);
      sKeys.put("layout/list_ball_inner_item_0", R.layout.list_ball_inner_item);
      sKeys.put("layout/list_ball_item_0", R.layout.list_ball_item);
      sKeys.put("layout/list_banner_item_0", R.layout.list_banner_item);
      sKeys.put("layout/list_basic_data_item_0", R.layout.list_basic_data_item);
      sKeys.put("layout/list_cash_item_0", R.layout.list_cash_item);
      sKeys.put("layout/list_chat_match_item_0", R.layout.list_chat_match_item);
      sKeys.put("layout/list_chat_text_item_0", R.layout.list_chat_text_item);
      sKeys.put("layout/list_chat_text_mine_item_0", R.layout.list_chat_text_mine_item);
      sKeys.put("layout/list_circle_collect_item_0", R.layout.list_circle_collect_item);
      sKeys.put("layout/list_circle_content_item_0", R.layout.list_circle_content_item);
      sKeys.put("layout/list_circle_image_item_0", R.layout.list_circle_image_item);
      sKeys.put("layout/list_circle_item_0", R.layout.list_circle_item);
      sKeys.put("layout/list_circle_title_item_0", R.layout.list_circle_title_item);
      sKeys.put("layout/list_comment_detail_header_0", R.layout.list_comment_detail_header);
      sKeys.put("layout/list_comment_detail_reply_item_0", R.layout.list_comment_detail_reply_item);
      sKeys.put("layout/list_comment_image_item_0", R.layout.list_comment_image_item);
      sKeys.put("layout/list_comment_reply_item_0", R.layout.list_comment_reply_item);
      sKeys.put("layout/list_comment_reply_total_item_0", R.layout.list_comment_reply_total_item);
      sKeys.put("layout/list_comment_text_item_0", R.layout.list_comment_text_item);
      sKeys.put("layout/list_confrontation_history_0", R.layout.list_confrontation_history);
      sKeys.put("layout/list_csgo_item_0", R.layout.list_csgo_item);
      sKeys.put("layout/list_data_tab_item_0", R.layout.list_data_tab_item);
      sKeys.put("layout/list_expert_header_item_0", R.layout.list_expert_header_item);
      sKeys.put("layout/list_expert_item_0", R.layout.list_expert_item);
      sKeys.put("layout/list_expert_more_item_0", R.layout.list_expert_more_item);
      sKeys.put("layout/list_expert_order_item_0", R.layout.list_expert_order_item);
      sKeys.put("layout/list_expert_program_item_0", R.layout.list_expert_program_item);
      sKeys.put("layout/list_expert_user_item_0", R.layout.list_expert_user_item);
      sKeys.put("layout/list_give_score_item_0", R.layout.list_give_score_item);
      sKeys.put("layout/list_group_integral_header_0", R.layout.list_group_integral_header);
      sKeys.put("layout/list_group_integral_item_0", R.layout.list_group_integral_item);
      // For layouts whose name already ends in a number, the key keeps that number before the "_0"
      // suffix, matching the tag accepted in the switch for local number 34.
      sKeys.put("layout/list_group_integral_item_1_0", R.layout.list_group_integral_item_1);
      sKeys.put("layout/list_group_integral_item_2_0", R.layout.list_group_integral_item_2);
      sKeys.put("layout/list_group_integral_items_0", R.layout.list_group_integral_items);
      sKeys.put("layout/list_history_news_item_0", R.layout.list_history_news_item);
      sKeys.put("layout/list_honor_item_0", R.layout.list_honor_item);
      sKeys.put("layout/list_hot_expert_header_0", R.layout.list_hot_expert_header);
      sKeys.put("layout/list_image_preview_item_0", R.layout.list_image_preview_item);
      sKeys.put("layout/list_income_rate_item_0", R.layout.list_income_rate_item);
      sKeys.put("layout/list_integral_header_0", R.layout.list_integral_header);
      sKeys.put("layout/list_latest_news_item_0", R.layout.list_latest_news_item);
      sKeys.put("layout/list_like_item_0", R.layout.list_like_item);
      sKeys.put("layout/list_map_data_item_0", R.layout.list_map_data_item);
      sKeys.put("layout/list_map_item_0", R.layout.list_map_item);
      sKeys.put("layout/list_match_analysis_header_0", R.layout.list_match_analysis_header);
      sKeys.put("layout/list_match_chat_host_item_0", R.layout.list_match_chat_host_item);
      sKeys.put("layout/list_match_chat_img_item_0", R.layout.list_match_chat_img_item);
      sKeys.put("layout/list_match_chat_text_item_0", R.layout.list_match_chat_text_item);
      sKeys.put("layout/list_match_data_header_0", R.layout.list_match_data_header);
      sKeys.put("layout/list_match_data_item_0", R.layout.list_match_data_item);
      sKeys.put("layout/list_match_exponent_0", R.layout.list_match_exponent);
      sKeys.put("layout/list_match_exponent_data_0", R.layout.list_match_exponent_data);
      sKeys.put("layout/list_match_exponent_header_0", R.layout.list_match_exponent_header);
      sKeys.put("layout/list_match_integral_item_0", R.layout.list_match_integral_item);
      sKeys.put("layout/list_match_item_0", R.layout.list_match_item);
      sKeys.put("layout/list_match_map_item_0", R.layout.list_match_map_item);
      sKeys.put("layout/list_match_order_0", R.layout.list_match_order);
      sKeys.put("layout/list_match_overall_item_0", R.layout.list_match_overall_item);
      sKeys.put("layout/list_match_quiz_0", R.layout.list_match_quiz);
      sKeys.put("layout/list_match_quiz_data_item_0", R.layout.list_match_quiz_data_item);
      sKeys.put("layout/list_match_quiz_item_0", R.layout.list_match_quiz_item);
      sKeys.put("layout/list_match_score_item_0", R.layout.list_match_score_item);
      sKeys.put("layout/list_match_team_record_0", R.layout.list_match_team_record);
      sKeys.put("layout/list_match_team_score_0", R.layout.list_match_team_score);
      sKeys.put("layout/list_match_test_item_0", R.layout.list_match_test_item);
      sKeys.put("layout/list_match_victory_item_0", R.layout.list_match_victory_item);
      sKeys.put("layout/list_more_order_item_0", R.layout.list_more_order_item);
      sKeys.put("layout/list_my_bet_item_0", R.layout.list_my_bet_item);
      sKeys.put("layout/list_my_collect_item_0", R.layout.list_my_collect_item);
      sKeys.put("layout/list_my_msg_item_0", R.layout.list_my_msg_item);
      sKeys.put("layout/list_my_order_item_0", R.layout.list_my_order_item);
      sKeys.put("layout/list_news_activity_item_0", R.layout.list_news_activity_item);
      sKeys.put("layout/list_news_info_item_0", R.layout.list_news_info_item);
      sKeys.put("layout/list_news_item_0", R.layout.list_news_item);
      sKeys.put("layout/list_news_normal_tag_0", R.layout.list_news_normal_tag);
      sKeys.put("layout/list_news_order_item_0", R.layout.list_news_order_item);
      sKeys.put("layout/list_news_pk_item_0", R.layout.list_news_pk_item);
      sKeys.put("layout/list_news_team_tag_0", R.layout.list_news_team_tag);
      sKeys.put("layout/list_notice_at_item_0", R.layout.list_notice_at_item);
      sKeys.put("layout/list_notice_like_item_0", R.layout.list_notice_like_item);
      sKeys.put("layout/list_pay_diamond_item_0", R.layout.list_pay_diamond_item);
      sKeys.put("layout/list_photo_item_0", R.layout.list_photo_item);
      sKeys.put("layout/list_prediction_item_0", R.layout.list_prediction_item);
      sKeys.put("layout/list_private_item_0", R.layout.list_private_item);
      sKeys.put("layout/list_profile_item_0", R.layout.list_profile_item);
      sKeys.put("layout/list_publish_mine_item_0", R.layout.list_publish_mine_item);
      sKeys.put("layout/list_publish_reply_item_0", R.layout.list_publish_reply_item);
      sKeys.put("layout/list_push_order_item_0", R.layout.list_push_order_item);
      sKeys.put("layout/list_quiz_item_0", R.layout.list_quiz_item);
      sKeys.put("layout/list_quiz_order_item_0", R.layout.list_quiz_order_item);
      sKeys.put("layout/list_rank_title_item_0", R.layout.list_rank_title_item);
      sKeys.put("layout/list_recycler_item_0", R.layout.list_recycler_item);
      sKeys.put("layout/list_reward_detail_item_0", R.layout.list_reward_detail_item);
      sKeys.put("layout/list_score_quiz_item_0", R.layout.list_score_quiz_item);
      sKeys.put("layout/list_search_header_0", R.layout.list_search_header);
      sKeys.put("layout/list_search_history_0", R.layout.list_search_history);
      sKeys.put("layout/list_search_user_0", R.layout.list_search_user);
      sKeys.put("layout/list_setting_item_0", R.layout.list_setting_item);
      sKeys.put("layout/list_setting_navigate_0", R.layout.list_setting_navigate);
      sKeys.put("layout/list_situation_csgo_0", R.layout.list_situation_csgo);
      sKeys.put("layout/list_situation_dota_0", R.layout.list_situation_dota);
      sKeys.put("layout/list_situation_lol_0", R.layout.list_situation_lol);
      sKeys.put("layout/list_sort_item_0", R.layout.list_sort_item);
      sKeys.put("layout/list_tab_header_0", R.layout.list_tab_header);
      sKeys.put("layout/list_tab_item_0", R.layout.list_tab_item);
      sKeys.put("layout/list_tab_recycler_item_0", R.layout.list_tab_recycler_item);
      sKeys.put("layout/list_team_data_item_0", R.layout.list_team_data_item);
      sKeys.put("layout/list_team_detail_coach_item_0", R.layout.list_team_detail_coach_item);
      sKeys.put("layout/list_team_detail_header_item_0", R.layout.list_team_detail_header_item);
      sKeys.put("layout/list_team_detail_honor_item_0", R.layout.list_team_detail_honor_item);
      sKeys.put("layout/list_team_detail_info_0", R.layout.list_team_detail_info);
      sKeys.put("layout/list_team_detail_player_item_0", R.layout.list_team_detail_player_item);
      sKeys.put("layout/list_team_rank_item_0", R.layout.list_team_rank_item);
      sKeys.put("layout/list_text_only_header_0", R.layout.list_text_only_header);
      sKeys.put("layout/list_user_cache_item_0", R.layout.list_user_cache_item);
      sKeys.put("layout/list_user_logout_item_0", R.layout.list_user_logout_item);
      sKeys.put("layout/list_victory_and_defeat_item_0", R.layout.list_victory_and_defeat_item);
      sKeys.put("layout/list_video_item_0", R.layout.list_video_item);
      sKeys.put("layout/recycler_normal_item_0", R.layout.recycler_normal_item);
      sKeys.put("layout/recycler_round_item_0", R.layout.recycler_round_item);
      sKeys.put("layout/recycler_round_item_fafa_0", R.layout.recycler_round_item_fafa);
      sKeys.put("layout/view_account_diamond_0", R.layout.view_account_diamond);
      sKeys.put("layout/view_account_diamond_count_0", R.layout.view_account_diamond_count);
      sKeys.put("layout/view_analysis_action_0", R.layout.view_analysis_action);
      sKeys.put("layout/view_comment_detail_original_item_0", R.layout.view_comment_detail_original_item);
      sKeys.put("layout/view_divider_item_0", R.layout.view_divider_item);
      sKeys.put("layout/view_divider_item2_0", R.layout.view_divider_item2);
      sKeys.put("layout/view_divider_item3_0", R.layout.view_divider_item3);
      sKeys.put("layout/view_divider_item4_0", R.layout.view_divider_item4);
      sKeys.put("layout/view_divider_item5_0", R.layout.view_divider_item5);
      sKeys.put("layout/view_divider_item6_0", R.layout.view_divider_item6);
      sKeys.put("layout/view_divider_item7_0", R.layout.view_divider_item7);
      sKeys.put("layout/view_expert_order_item_0", R.layout.view_expert_order_item);
      sKeys.put("layout/view_invite_reward_0", R.layout.view_invite_reward);
      sKeys.put("layout/view_order_item_0", R.layout.view_order_item);
      sKeys.put("layout/view_pk_item_0", R.layout.view_pk_item);
      sKeys.put("layout/view_quiz_empty_item_0", R.layout.view_quiz_empty_item);
      // Last entry, mirroring local number 140. The 140 keys here pair one-to-one with the entries
      // of INTERNAL_LAYOUT_ID_LOOKUP, so a resource id returned by getLayoutId is always one that
      // getDataBinder recognizes.
      sKeys.put("layout/view_schedule_item_0", R.layout.view_schedule_item);
    }
  }
}
