/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for this
 * module's layouts. It also answers two reverse lookups: from a root's tag string to a layout id,
 * and from a variable id to its name. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number. A switch on that number then requires the root's
 * tag to equal one exact string before the binding is constructed. All three tables are filled by
 * static initializers when their classes load, and unknown ids give null or 0 rather than an
 * exception, leaving them to the mappers returned by collectDependencies.
 */
package com.evsaro.night.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.night.reader.databinding.ActivityAboutUsBindingImpl;
import com.evsaro.night.reader.databinding.ActivityAccountDeleteBindingImpl;
import com.evsaro.night.reader.databinding.ActivityAccountSecurityBindingImpl;
import com.evsaro.night.reader.databinding.ActivityAuthorAllBookBindingImpl;
import com.evsaro.night.reader.databinding.ActivityAuthorHomeBindingImpl;
import com.evsaro.night.reader.databinding.ActivityBackgroundPlayStrategyBindingImpl;
import com.evsaro.night.reader.databinding.ActivityBindPhoneNumberBindingImpl;
import com.evsaro.night.reader.databinding.ActivityBookCommentListBindingImpl;
import com.evsaro.night.reader.databinding.ActivityBookDetailBindingImpl;
import com.evsaro.night.reader.databinding.ActivityBridgeBindingImpl;
import com.evsaro.night.reader.databinding.ActivityCommentBookBindingImpl;
import com.evsaro.night.reader.databinding.ActivityCommentDetailBindingImpl;
import com.evsaro.night.reader.databinding.ActivityDeleteHistoryBindingImpl;
import com.evsaro.night.reader.databinding.ActivityEditNicknameBindingImpl;
import com.evsaro.night.reader.databinding.ActivityFavAuthorsBindingImpl;
import com.evsaro.night.reader.databinding.ActivityGuideBindingImpl;
import com.evsaro.night.reader.databinding.ActivityHistoryMonthTicketRankBindingImpl;
import com.evsaro.night.reader.databinding.ActivityInterestTagBindingImpl;
import com.evsaro.night.reader.databinding.ActivityInviteFriendBindingImpl;
import com.evsaro.night.reader.databinding.ActivityInviteFriendListBindingImpl;
import com.evsaro.night.reader.databinding.ActivityListenHistoryBindingImpl;
import com.evsaro.night.reader.databinding.ActivityLoginAccountFindPswBindingImpl;
import com.evsaro.night.reader.databinding.ActivityLoginBindingImpl;
import com.evsaro.night.reader.databinding.ActivityMainBindingImpl;
import com.evsaro.night.reader.databinding.ActivityMallWebBindingImpl;
import com.evsaro.night.reader.databinding.ActivityModifyPasswordBindingImpl;
import com.evsaro.night.reader.databinding.ActivityMonthTicketDetailBindingImpl;
import com.evsaro.night.reader.databinding.ActivityMonthTicketRankBindingImpl;
import com.evsaro.night.reader.databinding.ActivityMyNotesBindingImpl;
import com.evsaro.night.reader.databinding.ActivityMyNotesDetailBindingImpl;
import com.evsaro.night.reader.databinding.ActivityNetworkCheckBindingImpl;
import com.evsaro.night.reader.databinding.ActivityOnlineServicesBindingImpl;
import com.evsaro.night.reader.databinding.ActivityPersonalRecommendBindingImpl;
import com.evsaro.night.reader.databinding.ActivityPlayDetailBindingImpl;
import com.evsaro.night.reader.databinding.ActivityPlaySettingsBindingImpl;
import com.evsaro.night.reader.databinding.ActivityPlaylistRecommendBookBindingImpl;
import com.evsaro.night.reader.databinding.ActivityPointDetailBindingImpl;
import com.evsaro.night.reader.databinding.ActivityRelaxBindingImpl;
import com.evsaro.night.reader.databinding.ActivitySearchBooksBindingImpl;
import com.evsaro.night.reader.databinding.ActivitySearchPreBindingImpl;
import com.evsaro.night.reader.databinding.ActivitySettingBindingImpl;
import com.evsaro.night.reader.databinding.ActivitySimpleWebviewBindingImpl;
import com.evsaro.night.reader.databinding.ActivitySplashBindingImpl;
import com.evsaro.night.reader.databinding.ActivitySquareRankDetailBindingImpl;
import com.evsaro.night.reader.databinding.ActivityTaskCenterBindingImpl;
import com.evsaro.night.reader.databinding.ActivityTestBindingImpl;
import com.evsaro.night.reader.databinding.ActivityUserInfoBindingImpl;
import com.evsaro.night.reader.databinding.ActivityYmPointListBindingImpl;
import com.evsaro.night.reader.databinding.FragmentAppGuideBindingImpl;
import com.evsaro.night.reader.databinding.FragmentBookDetailBindingImpl;
import com.evsaro.night.reader.databinding.FragmentBookDocumentBindingImpl;
import com.evsaro.night.reader.databinding.FragmentHomeBindingImpl;
import com.evsaro.night.reader.databinding.FragmentMineBindingImpl;
import com.evsaro.night.reader.databinding.FragmentPlaylistDetailChapterListBindingImpl;
import com.evsaro.night.reader.databinding.FragmentPlaylistDetailHistoryBindingImpl;
import com.evsaro.night.reader.databinding.FragmentPlaylistDetailRecommendListBindingImpl;
import com.evsaro.night.reader.databinding.FragmentPointRecordBindingImpl;
import com.evsaro.night.reader.databinding.FragmentSquareBindingImpl;
import com.evsaro.night.reader.databinding.FragmentSubSquareBindingImpl;
import com.evsaro.night.reader.databinding.FragmentSubscribeBindingImpl;
import com.evsaro.night.reader.databinding.FragmentSubscribeFinishedBindingImpl;
import com.evsaro.night.reader.databinding.FragmentSubscribeUnfinishedBindingImpl;
import com.evsaro.night.reader.databinding.FragmentTrendsAttentionBindingImpl;
import com.evsaro.night.reader.databinding.FragmentTrendsBindingImpl;
import com.evsaro.night.reader.databinding.FragmentTrendsRecommendBindingImpl;
import com.evsaro.night.reader.databinding.ItemAuthorAllAudioListBindingImpl;
import com.evsaro.night.reader.databinding.ItemInviteCardBindingImpl;
import com.evsaro.night.reader.databinding.ItemRecentPublishListBindingImpl;
import com.evsaro.night.reader.databinding.LayoutAddAudioFooterBindingImpl;
import com.evsaro.night.reader.databinding.LayoutAuthorWorkTitleBindingImpl;
import com.evsaro.night.reader.databinding.LayoutBookDetailHeaderBindingImpl;
import com.evsaro.night.reader.databinding.LayoutCommentDetailHeaderBindingImpl;
import com.evsaro.night.reader.databinding.LayoutGlobalSearchBarBindingImpl;
import com.evsaro.night.reader.databinding.LayoutLoginBottomBindingImpl;
import com.evsaro.night.reader.databinding.LayoutLoginOtherBindingImpl;
import com.evsaro.night.reader.databinding.LayoutLoginTitleBindingImpl;
import com.evsaro.night.reader.databinding.LayoutLoginWxBindingImpl;
import com.evsaro.night.reader.databinding.LayoutPointRecordHeaderBindingImpl;
import com.evsaro.night.reader.databinding.LayoutPointSignRecordHeaderBindingImpl;
import com.evsaro.night.reader.databinding.LayoutRecentBookBindingImpl;
import com.evsaro.night.reader.databinding.LayoutRelaxBookHeaderBindingImpl;
import com.evsaro.night.reader.databinding.LayoutSquareHomeFooterBindingImpl;
import com.evsaro.night.reader.databinding.LayoutSquareHomeHeaderBindingImpl;
import com.evsaro.night.reader.databinding.LayoutWorkListBindingImpl;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places that must agree: a new nonzero constant, a put in the
 * static block below, a case in getDataBinder holding the exact tag string, and the same string as
 * a key in InnerLayoutIdLookup. If the case and the InnerLayoutIdLookup key disagree, getLayoutId
 * can report a layout id whose getDataBinder call then throws IllegalArgumentException for the
 * very same tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that
   * was never put, and getDataBinder reads 0 as "not one of this module's layouts". A layout given
   * the value 0 could never reach its case. The values only need to be distinct, and Java rejects
   * two case labels with equal values at compile time.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * The numbers mean nothing beyond identity. getDataBinder uses them only as switch labels, so
   * renumbering does no harm as long as each constant keeps its own put and case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDELETE = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_ACTIVITYAUTHORALLBOOK = 4;

  private static final int LAYOUT_ACTIVITYAUTHORHOME = 5;

  private static final int LAYOUT_ACTIVITYBACKGROUNDPLAYSTRATEGY = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONENUMBER = 7;

  private static final int LAYOUT_ACTIVITYBOOKCOMMENTLIST = 8;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 9;

  private static final int LAYOUT_ACTIVITYBRIDGE = 10;

  private static final int LAYOUT_ACTIVITYCOMMENTBOOK = 11;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYDELETEHISTORY = 13;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 14;

  private static final int LAYOUT_ACTIVITYFAVAUTHORS = 15;

  private static final int LAYOUT_ACTIVITYGUIDE = 16;

  private static final int LAYOUT_ACTIVITYHISTORYMONTHTICKETRANK = 17;

  private static final int LAYOUT_ACTIVITYINTERESTTAG = 18;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 19;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDLIST = 20;

  private static final int LAYOUT_ACTIVITYLISTENHISTORY = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNTFINDPSW = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMALLWEB = 25;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYMONTHTICKETDETAIL = 27;

  private static final int LAYOUT_ACTIVITYMONTHTICKETRANK = 28;

  private static final int LAYOUT_ACTIVITYMYNOTES = 29;

  private static final int LAYOUT_ACTIVITYMYNOTESDETAIL = 30;

  private static final int LAYOUT_ACTIVITYNETWORKCHECK = 31;

  private static final int LAYOUT_ACTIVITYONLINESERVICES = 32;

  private static final int LAYOUT_ACTIVITYPERSONALRECOMMEND = 33;

  private static final int LAYOUT_ACTIVITYPLAYDETAIL = 34;

  private static final int LAYOUT_ACTIVITYPLAYSETTINGS = 35;

  private static final int LAYOUT_ACTIVITYPLAYLISTRECOMMENDBOOK = 36;

  private static final int LAYOUT_ACTIVITYPOINTDETAIL = 37;

  private static final int LAYOUT_ACTIVITYRELAX = 38;

  private static final int LAYOUT_ACTIVITYSEARCHBOOKS = 39;

  private static final int LAYOUT_ACTIVITYSEARCHPRE = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSIMPLEWEBVIEW = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYSQUARERANKDETAIL = 44;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 45;

  private static final int LAYOUT_ACTIVITYTEST = 46;

  private static final int LAYOUT_ACTIVITYUSERINFO = 47;

  /**
   * The activity group ends at 48. The fragment, item and layout_ groups continue the same count,
   * so there is one sequence across all root views rather than one per kind.
   */
  private static final int LAYOUT_ACTIVITYYMPOINTLIST = 48;

  /**
   * Fragment layouts run from 49 to 65. getDataBinder treats them exactly like activity layouts:
   * lookup, tag check, construct.
   */
  private static final int LAYOUT_FRAGMENTAPPGUIDE = 49;

  private static final int LAYOUT_FRAGMENTBOOKDETAIL = 50;

  private static final int LAYOUT_FRAGMENTBOOKDOCUMENT = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTMINE = 53;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILCHAPTERLIST = 54;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILHISTORY = 55;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILRECOMMENDLIST = 56;

  private static final int LAYOUT_FRAGMENTPOINTRECORD = 57;

  private static final int LAYOUT_FRAGMENTSQUARE = 58;

  private static final int LAYOUT_FRAGMENTSUBSQUARE = 59;

  private static final int LAYOUT_FRAGMENTSUBSCRIBE = 60;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEFINISHED = 61;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEUNFINISHED = 62;

  private static final int LAYOUT_FRAGMENTTRENDS = 63;

  private static final int LAYOUT_FRAGMENTTRENDSATTENTION = 64;

  private static final int LAYOUT_FRAGMENTTRENDSRECOMMEND = 65;

  /**
   * Item layouts take 66 to 68 and are dispatched the same way as full-screen layouts. The item
   * prefix has no effect on lookup or tag checking.
   */
  private static final int LAYOUT_ITEMAUTHORALLAUDIOLIST = 66;

  private static final int LAYOUT_ITEMINVITECARD = 67;

  private static final int LAYOUT_ITEMRECENTPUBLISHLIST = 68;

  /**
   * The layout_ group takes 69 to 84. Its member LAYOUT_LAYOUTLOGINBOTTOM (74) is the only
   * constant that also appears in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_LAYOUTADDAUDIOFOOTER = 69;

  private static final int LAYOUT_LAYOUTAUTHORWORKTITLE = 70;

  private static final int LAYOUT_LAYOUTBOOKDETAILHEADER = 71;

  private static final int LAYOUT_LAYOUTCOMMENTDETAILHEADER = 72;

  private static final int LAYOUT_LAYOUTGLOBALSEARCHBAR = 73;

  /**
   * 74 is the local number for layout_login_bottom. Both getDataBinder overloads switch on it, and
   * in both the binding constructor receives an array of views rather than a single view.
   */
  private static final int LAYOUT_LAYOUTLOGINBOTTOM = 74;

  private static final int LAYOUT_LAYOUTLOGINOTHER = 75;

  private static final int LAYOUT_LAYOUTLOGINTITLE = 76;

  private static final int LAYOUT_LAYOUTLOGINWX = 77;

  private static final int LAYOUT_LAYOUTPOINTRECORDHEADER = 78;

  private static final int LAYOUT_LAYOUTPOINTSIGNRECORDHEADER = 79;

  private static final int LAYOUT_LAYOUTRECENTBOOK = 80;

  private static final int LAYOUT_LAYOUTRELAXBOOKHEADER = 81;

  private static final int LAYOUT_LAYOUTSQUAREHOMEFOOTER = 82;

  private static final int LAYOUT_LAYOUTSQUAREHOMEHEADER = 83;

  private static final int LAYOUT_LAYOUTWORKLIST = 84;

  /**
   * From 85 on, constants are no longer grouped by prefix or sorted by name. Position does not
   * matter, because lookup is by key and the switch jumps straight to the value. Each new layout
   * still needs a number no other constant uses.
   */
  private static final int LAYOUT_ACTIVITYTRENDHOME = 85;

  private static final int LAYOUT_ACTIVITYPLAYTIMEREWARD = 86;

  private static final int LAYOUT_ACTIVITYBEIAN = 87;

  private static final int LAYOUT_ACTIVITYPERMISSIONMANAGE = 88;

  /**
   * LAYOUT_LAYOUTCLIPBOARDPERMISSION sits among activity constants with the value 89. Only its
   * value is used, so its position changes nothing.
   */
  private static final int LAYOUT_LAYOUTCLIPBOARDPERMISSION = 89;

  private static final int LAYOUT_ACTIVITYDEBUG = 90;

  private static final int LAYOUT_ACTIVITYDJUNLOCKPOP = 91;

  private static final int LAYOUT_ACTIVITYDRAMACOLLECTION = 92;

  private static final int LAYOUT_ACTIVITYDRAMADETAIL = 93;

  private static final int LAYOUT_ACTIVITYDRAMAHOME = 94;

  private static final int LAYOUT_ACTIVITYDRAMALOADING = 95;

  private static final int LAYOUT_ACTIVITYSEARCHDRAMA = 96;

  /**
   * 97 is the highest local number. Every value from 1 to 97 has exactly one constant, one put
   * below and one case in getDataBinder, so a new layout would take 98.
   */
  private static final int LAYOUT_FRAGMENTDRAMAHOME = 97;

  /**
   * Maps R.layout ids to the local constants 1..89 above. For example, R.layout.activity_main
   * maps to 24 (LAYOUT_ACTIVITYMAIN), which selects the case expecting the tag
   * "layout/activity_main_0".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // This block runs once, during class initialization, before any method here can read the
    // table. Each put keys on the R.layout id, whose number is assigned outside this class, and
    // stores the local constant. If two puts used the same R.layout key, the later would replace
    // the earlier, and the first constant's case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_delete, LAYOUT_ACTIVITYACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_all_book, LAYOUT_ACTIVITYAUTHORALLBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_home, LAYOUT_ACTIVITYAUTHORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background_play_strategy, LAYOUT_ACTIVITYBACKGROUNDPLAYSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_number, LAYOUT_ACTIVITYBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_comment_list, LAYOUT_ACTIVITYBOOKCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bridge, LAYOUT_ACTIVITYBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_book, LAYOUT_ACTIVITYCOMMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_history, LAYOUT_ACTIVITYDELETEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fav_authors, LAYOUT_ACTIVITYFAVAUTHORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_month_ticket_rank, LAYOUT_ACTIVITYHISTORYMONTHTICKETRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_tag, LAYOUT_ACTIVITYINTERESTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend_list, LAYOUT_ACTIVITYINVITEFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listen_history, LAYOUT_ACTIVITYLISTENHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account_find_psw, LAYOUT_ACTIVITYLOGINACCOUNTFINDPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_web, LAYOUT_ACTIVITYMALLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_ticket_detail, LAYOUT_ACTIVITYMONTHTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_ticket_rank, LAYOUT_ACTIVITYMONTHTICKETRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_notes, LAYOUT_ACTIVITYMYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_notes_detail, LAYOUT_ACTIVITYMYNOTESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_check, LAYOUT_ACTIVITYNETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_services, LAYOUT_ACTIVITYONLINESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_recommend, LAYOUT_ACTIVITYPERSONALRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_detail, LAYOUT_ACTIVITYPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_settings, LAYOUT_ACTIVITYPLAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_recommend_book, LAYOUT_ACTIVITYPLAYLISTRECOMMENDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_detail, LAYOUT_ACTIVITYPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relax, LAYOUT_ACTIVITYRELAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_books, LAYOUT_ACTIVITYSEARCHBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_pre, LAYOUT_ACTIVITYSEARCHPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_webview, LAYOUT_ACTIVITYSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_rank_detail, LAYOUT_ACTIVITYSQUARERANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ym_point_list, LAYOUT_ACTIVITYYMPOINTLIST);
    // Fragment entries follow. fragment_book_detail and activity_book_detail are separate
    // resources with their own R.layout ids, and they map to 50 and 9 respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_guide, LAYOUT_FRAGMENTAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail, LAYOUT_FRAGMENTBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_document, LAYOUT_FRAGMENTBOOKDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_detail_chapter_list, LAYOUT_FRAGMENTPLAYLISTDETAILCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_detail_history, LAYOUT_FRAGMENTPLAYLISTDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_detail_recommend_list, LAYOUT_FRAGMENTPLAYLISTDETAILRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_record, LAYOUT_FRAGMENTPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_square, LAYOUT_FRAGMENTSUBSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_finished, LAYOUT_FRAGMENTSUBSCRIBEFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_unfinished, LAYOUT_FRAGMENTSUBSCRIBEUNFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends, LAYOUT_FRAGMENTTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends_attention, LAYOUT_FRAGMENTTRENDSATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends_recommend, LAYOUT_FRAGMENTTRENDSRECOMMEND);
    // Row and sub-layout resources map to 66 through 84 in the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_all_audio_list, LAYOUT_ITEMAUTHORALLAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_card, LAYOUT_ITEMINVITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_publish_list, LAYOUT_ITEMRECENTPUBLISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_audio_footer, LAYOUT_LAYOUTADDAUDIOFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_author_work_title, LAYOUT_LAYOUTAUTHORWORKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_detail_header, LAYOUT_LAYOUTBOOKDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_detail_header, LAYOUT_LAYOUTCOMMENTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_search_bar, LAYOUT_LAYOUTGLOBALSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_bottom, LAYOUT_LAYOUTLOGINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_other, LAYOUT_LAYOUTLOGINOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_title, LAYOUT_LAYOUTLOGINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_wx, LAYOUT_LAYOUTLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_point_record_header, LAYOUT_LAYOUTPOINTRECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_point_sign_record_header, LAYOUT_LAYOUTPOINTSIGNRECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_book, LAYOUT_LAYOUTRECENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_relax_book_header, LAYOUT_LAYOUTRELAXBOOKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_square_home_footer, LAYOUT_LAYOUTSQUAREHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_square_home_header, LAYOUT_LAYOUTSQUAREHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_list, LAYOUT_LAYOUTWORKLIST);
    // The remaining puts register layouts 85 to 97. Without a put here, a layout's case in
    // getDataBinder could never run, because the lookup would return 0 for its R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_home, LAYOUT_ACTIVITYTRENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_time_reward, LAYOUT_ACTIVITYPLAYTIMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beian, LAYOUT_ACTIVITYBEIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_manage, LAYOUT_ACTIVITYPERMISSIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clip_board_permission, LAYOUT_LAYOUTCLIPBOARDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dj_unlock_pop, LAYOUT_ACTIVITYDJUNLOCKPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_collection, LAYOUT_ACTIVITYDRAMACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_detail, LAYOUT_ACTIVITYDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_home, LAYOUT_ACTIVITYDRAMAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_loading, LAYOUT_ACTIVITYDRAMALOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_drama, LAYOUT_ACTIVITYSEARCHDRAMA);
    // Last put: R.layout.fragment_drama_home maps to 97. After this block the table holds 97
    // pairs, one per local constant, and the methods shown here only read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home, LAYOUT_FRAGMENTDRAMAHOME);
  }

  /**
   * Builds the binding for a layout with one root view. It translates layoutId to a local number,
   * returns null if the layout is not this module's, reads the root's tag and requires it to be
   * non-null, then requires it to equal the one expected string before constructing. Example:
   * R.layout.fragment_home gives 52, so case LAYOUT_FRAGMENTHOME runs. A root tagged
   * "layout/fragment_home_0" yields a new FragmentHomeBindingImpl, while a root tagged
   * "layout/fragment_mine_0" throws IllegalArgumentException naming fragment_home.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. An R.layout id with no binding here, such as
    // one handled by another module, therefore produces 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values name a layout of this class. A zero skips every tag check and reaches
    // the final return null, telling the caller this mapper does not handle the layout, so the
    // mappers from collectDependencies can be asked instead.
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so views of layouts this class does not
      // handle need not carry a tag. It is read once and reused by whichever case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the root carries no layout tag at all, so no case could match it.
        // Failing here gives one clear message instead of a per-case mismatch that would only
        // print "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 97 local numbers has a case, and each case either returns a new binding or
      // throws, so none falls through to the next. Once the lookup is positive, this method
      // returns a binding or throws; the final return null is reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag of any type can be compared without a
          // cast, and a non-String tag such as an Integer never matches. The comparison is exact:
          // "layout/activity_about_us_1", or the same text in different letter case, is rejected.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The tag is joined into the message through its toString, so the exception shows what
          // the root actually carried. For example, passing the about-us layout id with an
          // account-delete root prints "Received: layout/activity_account_delete_0".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDELETE: {
          if ("layout/activity_account_delete_0".equals(tag)) {
            return new ActivityAccountDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORALLBOOK: {
          if ("layout/activity_author_all_book_0".equals(tag)) {
            return new ActivityAuthorAllBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_all_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORHOME: {
          if ("layout/activity_author_home_0".equals(tag)) {
            return new ActivityAuthorHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKGROUNDPLAYSTRATEGY: {
          if ("layout/activity_background_play_strategy_0".equals(tag)) {
            return new ActivityBackgroundPlayStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_background_play_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONENUMBER: {
          if ("layout/activity_bind_phone_number_0".equals(tag)) {
            return new ActivityBindPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKCOMMENTLIST: {
          if ("layout/activity_book_comment_list_0".equals(tag)) {
            return new ActivityBookCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_comment_list is invalid. Received: " + tag);
        }
        // activity_book_detail (9) and fragment_book_detail (50) have different ids and different
        // tags. A fragment root passed with the activity layout id fails here even though the
        // names overlap.
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRIDGE: {
          if ("layout/activity_bridge_0".equals(tag)) {
            return new ActivityBridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bridge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTBOOK: {
          if ("layout/activity_comment_book_0".equals(tag)) {
            return new ActivityCommentBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
          if ("layout/activity_comment_detail_0".equals(tag)) {
            return new ActivityCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEHISTORY: {
          if ("layout/activity_delete_history_0".equals(tag)) {
            return new ActivityDeleteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nickname_0".equals(tag)) {
            return new ActivityEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVAUTHORS: {
          if ("layout/activity_fav_authors_0".equals(tag)) {
            return new ActivityFavAuthorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fav_authors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYMONTHTICKETRANK: {
          if ("layout/activity_history_month_ticket_rank_0".equals(tag)) {
            return new ActivityHistoryMonthTicketRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_month_ticket_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTTAG: {
          if ("layout/activity_interest_tag_0".equals(tag)) {
            return new ActivityInterestTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new ActivityInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDLIST: {
          if ("layout/activity_invite_friend_list_0".equals(tag)) {
            return new ActivityInviteFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTENHISTORY: {
          if ("layout/activity_listen_history_0".equals(tag)) {
            return new ActivityListenHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listen_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Matching is on the whole string, not a prefix. A root tagged
          // "layout/activity_login_account_find_psw_0" fails this case even though it starts with
          // "layout/activity_login"; the next case accepts that tag only when layoutId maps to 23.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNTFINDPSW: {
          if ("layout/activity_login_account_find_psw_0".equals(tag)) {
            return new ActivityLoginAccountFindPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account_find_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The binding is constructed directly from the component and the root. Nothing is
            // cached in this method, so each call for activity_main returns a new
            // ActivityMainBindingImpl.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLWEB: {
          if ("layout/activity_mall_web_0".equals(tag)) {
            return new ActivityMallWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHTICKETDETAIL: {
          if ("layout/activity_month_ticket_detail_0".equals(tag)) {
            return new ActivityMonthTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_ticket_detail is invalid. Received: " + tag);
        }
        // activity_month_ticket_rank (28) and activity_history_month_ticket_rank (17) are separate
        // cases. Exact matching keeps a history root from satisfying this one.
        case  LAYOUT_ACTIVITYMONTHTICKETRANK: {
          if ("layout/activity_month_ticket_rank_0".equals(tag)) {
            return new ActivityMonthTicketRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_ticket_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNOTES: {
          if ("layout/activity_my_notes_0".equals(tag)) {
            return new ActivityMyNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNOTESDETAIL: {
          if ("layout/activity_my_notes_detail_0".equals(tag)) {
            return new ActivityMyNotesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_notes_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKCHECK: {
          if ("layout/activity_network_check_0".equals(tag)) {
            return new ActivityNetworkCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINESERVICES: {
          if ("layout/activity_online_services_0".equals(tag)) {
            return new ActivityOnlineServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALRECOMMEND: {
          if ("layout/activity_personal_recommend_0".equals(tag)) {
            return new ActivityPersonalRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYDETAIL: {
          if ("layout/activity_play_detail_0".equals(tag)) {
            return new ActivityPlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYSETTINGS: {
          if ("layout/activity_play_settings_0".equals(tag)) {
            return new ActivityPlaySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTRECOMMENDBOOK: {
          if ("layout/activity_playlist_recommend_book_0".equals(tag)) {
            return new ActivityPlaylistRecommendBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_recommend_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTDETAIL: {
          if ("layout/activity_point_detail_0".equals(tag)) {
            return new ActivityPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELAX: {
          if ("layout/activity_relax_0".equals(tag)) {
            return new ActivityRelaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relax is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBOOKS: {
          if ("layout/activity_search_books_0".equals(tag)) {
            return new ActivitySearchBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRE: {
          if ("layout/activity_search_pre_0".equals(tag)) {
            return new ActivitySearchPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEWEBVIEW: {
          if ("layout/activity_simple_webview_0".equals(tag)) {
            return new ActivitySimpleWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSQUARERANKDETAIL: {
          if ("layout/activity_square_rank_detail_0".equals(tag)) {
            return new ActivitySquareRankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_square_rank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYMPOINTLIST: {
          if ("layout/activity_ym_point_list_0".equals(tag)) {
            return new ActivityYmPointListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ym_point_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPGUIDE: {
          if ("layout/fragment_app_guide_0".equals(tag)) {
            return new FragmentAppGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKDETAIL: {
          if ("layout/fragment_book_detail_0".equals(tag)) {
            return new FragmentBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKDOCUMENT: {
          if ("layout/fragment_book_document_0".equals(tag)) {
            return new FragmentBookDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAILCHAPTERLIST: {
          if ("layout/fragment_playlist_detail_chapter_list_0".equals(tag)) {
            return new FragmentPlaylistDetailChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAILHISTORY: {
          if ("layout/fragment_playlist_detail_history_0".equals(tag)) {
            return new FragmentPlaylistDetailHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAILRECOMMENDLIST: {
          if ("layout/fragment_playlist_detail_recommend_list_0".equals(tag)) {
            return new FragmentPlaylistDetailRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTRECORD: {
          if ("layout/fragment_point_record_0".equals(tag)) {
            return new FragmentPointRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSQUARE: {
          if ("layout/fragment_sub_square_0".equals(tag)) {
            return new FragmentSubSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBE: {
          if ("layout/fragment_subscribe_0".equals(tag)) {
            return new FragmentSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBEFINISHED: {
          if ("layout/fragment_subscribe_finished_0".equals(tag)) {
            return new FragmentSubscribeFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBEUNFINISHED: {
          if ("layout/fragment_subscribe_unfinished_0".equals(tag)) {
            return new FragmentSubscribeUnfinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_unfinished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDS: {
          if ("layout/fragment_trends_0".equals(tag)) {
            // Once the lookup picks LAYOUT_FRAGMENTTRENDS (63), only "layout/fragment_trends_0" is
            // accepted. A root tagged for fragment_trends_attention is not redirected to case 64,
            // because layoutId alone chooses the case and the tag only confirms it.
            return new FragmentTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDSATTENTION: {
          if ("layout/fragment_trends_attention_0".equals(tag)) {
            return new FragmentTrendsAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trends_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDSRECOMMEND: {
          if ("layout/fragment_trends_recommend_0".equals(tag)) {
            return new FragmentTrendsRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trends_recommend is invalid. Received: " + tag);
        }
        // Item rows are checked the same way as screens. A row inflated from a layout without the
        // data-binding tag fails at the null-tag check above and never reaches this case.
        case  LAYOUT_ITEMAUTHORALLAUDIOLIST: {
          if ("layout/item_author_all_audio_list_0".equals(tag)) {
            return new ItemAuthorAllAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_all_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITECARD: {
          if ("layout/item_invite_card_0".equals(tag)) {
            return new ItemInviteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTPUBLISHLIST: {
          if ("layout/item_recent_publish_list_0".equals(tag)) {
            return new ItemRecentPublishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_publish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDAUDIOFOOTER: {
          if ("layout/layout_add_audio_footer_0".equals(tag)) {
            return new LayoutAddAudioFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_audio_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHORWORKTITLE: {
          if ("layout/layout_author_work_title_0".equals(tag)) {
            return new LayoutAuthorWorkTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_author_work_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKDETAILHEADER: {
          if ("layout/layout_book_detail_header_0".equals(tag)) {
            return new LayoutBookDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENTDETAILHEADER: {
          if ("layout/layout_comment_detail_header_0".equals(tag)) {
            return new LayoutCommentDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOBALSEARCHBAR: {
          if ("layout/layout_global_search_bar_0".equals(tag)) {
            return new LayoutGlobalSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_search_bar is invalid. Received: " + tag);
        }
        // The layout_login_bottom binding constructor takes an array of root views, unlike every
        // other case here. The single-view overload therefore wraps its one root, and both
        // overloads yield the same binding type for a one-root inflation.
        case  LAYOUT_LAYOUTLOGINBOTTOM: {
          if ("layout/layout_login_bottom_0".equals(tag)) {
            // The new array holds only this one view. The View[] overload below is the route that
            // passes several roots to the same constructor.
            return new LayoutLoginBottomBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_login_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINOTHER: {
          if ("layout/layout_login_other_0".equals(tag)) {
            return new LayoutLoginOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINTITLE: {
          if ("layout/layout_login_title_0".equals(tag)) {
            return new LayoutLoginTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINWX: {
          if ("layout/layout_login_wx_0".equals(tag)) {
            return new LayoutLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTRECORDHEADER: {
          if ("layout/layout_point_record_header_0".equals(tag)) {
            return new LayoutPointRecordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_point_record_header is invalid. Received: " + tag);
        }
        // layout_point_record_header (78) and layout_point_sign_record_header (79) share words but
        // have separate cases and tags, so neither tag satisfies the other's check.
        case  LAYOUT_LAYOUTPOINTSIGNRECORDHEADER: {
          if ("layout/layout_point_sign_record_header_0".equals(tag)) {
            return new LayoutPointSignRecordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_point_sign_record_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECENTBOOK: {
          if ("layout/layout_recent_book_0".equals(tag)) {
            return new LayoutRecentBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recent_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRELAXBOOKHEADER: {
          if ("layout/layout_relax_book_header_0".equals(tag)) {
            return new LayoutRelaxBookHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_relax_book_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSQUAREHOMEFOOTER: {
          if ("layout/layout_square_home_footer_0".equals(tag)) {
            return new LayoutSquareHomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_square_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSQUAREHOMEHEADER: {
          if ("layout/layout_square_home_header_0".equals(tag)) {
            return new LayoutSquareHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_square_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKLIST: {
          if ("layout/layout_work_list_0".equals(tag)) {
            return new LayoutWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDHOME: {
          if ("layout/activity_trend_home_0".equals(tag)) {
            // From here on, binding classes are written with their full package name instead of an
            // import. They sit in the same databinding package as the imported ones, so
            // construction and tag checking work exactly as in the cases above.
            return new com.evsaro.night.reader.databinding.ActivityTrendHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYTIMEREWARD: {
          if ("layout/activity_play_time_reward_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivityPlayTimeRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_time_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEIAN: {
          if ("layout/activity_beian_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivityBeianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONMANAGE: {
          if ("layout/activity_permission_manage_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivityPermissionManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_manage is invalid. Received: " + tag);
        }
        // layout_clip_board_permission is dispatched from among activity cases. The order of case
        // labels has no effect, because the switch jumps straight to the matching value.
        case  LAYOUT_LAYOUTCLIPBOARDPERMISSION: {
          if ("layout/layout_clip_board_permission_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.LayoutClipBoardPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clip_board_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUG: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivityDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDJUNLOCKPOP: {
          if ("layout/activity_dj_unlock_pop_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivityDjUnlockPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dj_unlock_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMACOLLECTION: {
          if ("layout/activity_drama_collection_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivityDramaCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMADETAIL: {
          if ("layout/activity_drama_detail_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivityDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMAHOME: {
          if ("layout/activity_drama_home_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivityDramaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMALOADING: {
          if ("layout/activity_drama_loading_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivityDramaLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDRAMA: {
          if ("layout/activity_search_drama_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.ActivitySearchDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_drama is invalid. Received: " + tag);
        }
        // Case 97 is the last. A layout registered as 98 also needs a case here; otherwise its
        // positive lookup matches nothing and the method returns null.
        case  LAYOUT_FRAGMENTDRAMAHOME: {
          if ("layout/fragment_drama_home_0".equals(tag)) {
            return new com.evsaro.night.reader.databinding.FragmentDramaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. The null tells the caller this mapper has no binding
    // for layoutId.
    return null;
  }

  /**
   * Builds a binding from several root views. Only layout_login_bottom is handled. Any other
   * layout known to INTERNAL_LAYOUT_ID_LOOKUP still passes through the null-tag check on views[0],
   * then matches no case and gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array. This holds even for layout_login_bottom.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload. An unknown id gives 0 and leads to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; views[1] onward are not examined. Example: views =
      // {a, b}, with a tagged "layout/layout_login_bottom_0" and layoutId =
      // R.layout.layout_login_bottom, gives 74 and a binding built from both a and b.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only case 74 exists, so for the other 96 positive local numbers the switch does nothing
      // and control reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLOGINBOTTOM: {
          if ("layout/layout_login_bottom_0".equals(tag)) {
            // The whole array goes to the constructor, so every root in views becomes input to the
            // binding, not just views[0].
            return new LayoutLoginBottomBindingImpl(component, views);
          }
          // This is the same rejection as in the single-view overload. A non-null tag that is not
          // exactly "layout/layout_login_bottom_0" throws, and the message shows that tag.
          throw new IllegalArgumentException("The tag for layout_login_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers an id the lookup did not know and any known layout other than
    // layout_login_bottom.
    return null;
  }

  /**
   * Reverses the tag check: given a root's tag string, it returns the R.layout id it belongs to,
   * or 0. Example: "layout/activity_splash_0" returns R.layout.activity_splash, which
   * getDataBinder maps to 43. "layout/activity_splash_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. Throughout this class, 0 is the "no layout" answer, matching
    // the default of the SparseIntArray lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown key. The Integer is unboxed only when present, since
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id from InnerBrLookup: 0 gives "_all" and 1 gives
   * "onClickListener". Any other id, negative ones included, gives null, because SparseArray.get
   * returns null for a missing key and no default is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding three newly created mappers, in the order added. A caller
   * can consult these for layouts and ids that the methods here answer with null or 0. Changes to
   * the returned list affect only that list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list does not grow while it
    // is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's base adapters mapper comes first. ArrayList keeps insertion
    // order, so callers that walk the list see this mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evsaro.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names the variable ids known to this module, keyed by int id. Only two ids are registered, and
   * the table is filled once when this nested class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all". The data binding library uses that id to stand for every variable at
      // once, so it is registered next to the one named variable.
      sKeys.put(0, "_all");
      // Id 1 is "onClickListener", the only named variable here. Looking up 2 or higher returns
      // null.
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Maps each root tag string back to its R.layout id for getLayoutId. The keys are the same
   * literals that getDataBinder checks, so for any layout here, getLayoutId of its tag returns its
   * id, and getDataBinder with that id accepts the same tag. Editing a tag in one place but not
   * the other breaks this round trip.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 97 entries go into a map created with capacity 84. HashMap resizes itself during the puts,
     * so the number only affects when the first resize happens.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each key is "layout/" plus the resource name plus "_0". The "_0" suffix is part of the
      // exact string, so a lookup without it gets 0 from getLayoutId.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_delete_0", R.layout.activity_account_delete);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_author_all_book_0", R.layout.activity_author_all_book);
      sKeys.put("layout/activity_author_home_0", R.layout.activity_author_home);
      sKeys.put("layout/activity_background_play_strategy_0", R.layout.activity_background_play_strategy);
      sKeys.put("layout/activity_bind_phone_number_0", R.layout.activity_bind_phone_number);
      sKeys.put("layout/activity_book_comment_list_0", R.layout.activity_book_comment_list);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_bridge_0", R.layout.activity_bridge);
      sKeys.put("layout/activity_comment_book_0", R.layout.activity_comment_book);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_delete_history_0", R.layout.activity_delete_history);
      sKeys.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_fav_authors_0", R.layout.activity_fav_authors);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_history_month_ticket_rank_0", R.layout.activity_history_month_ticket_rank);
      sKeys.put("layout/activity_interest_tag_0", R.layout.activity_interest_tag);
      sKeys.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
      sKeys.put("layout/activity_invite_friend_list_0", R.layout.activity_invite_friend_list);
      sKeys.put("layout/activity_listen_history_0", R.layout.activity_listen_history);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_account_find_psw_0", R.layout.activity_login_account_find_psw);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_web_0", R.layout.activity_mall_web);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_month_ticket_detail_0", R.layout.activity_month_ticket_detail);
      sKeys.put("layout/activity_month_ticket_rank_0", R.layout.activity_month_ticket_rank);
      sKeys.put("layout/activity_my_notes_0", R.layout.activity_my_notes);
      sKeys.put("layout/activity_my_notes_detail_0", R.layout.activity_my_notes_detail);
      sKeys.put("layout/activity_network_check_0", R.layout.activity_network_check);
      sKeys.put("layout/activity_online_services_0", R.layout.activity_online_services);
      sKeys.put("layout/activity_personal_recommend_0", R.layout.activity_personal_recommend);
      sKeys.put("layout/activity_play_detail_0", R.layout.activity_play_detail);
      sKeys.put("layout/activity_play_settings_0", R.layout.activity_play_settings);
      sKeys.put("layout/activity_playlist_recommend_book_0", R.layout.activity_playlist_recommend_book);
      sKeys.put("layout/activity_point_detail_0", R.layout.activity_point_detail);
      sKeys.put("layout/activity_relax_0", R.layout.activity_relax);
      sKeys.put("layout/activity_search_books_0", R.layout.activity_search_books);
      sKeys.put("layout/activity_search_pre_0", R.layout.activity_search_pre);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_simple_webview_0", R.layout.activity_simple_webview);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_square_rank_detail_0", R.layout.activity_square_rank_detail);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_ym_point_list_0", R.layout.activity_ym_point_list);
      sKeys.put("layout/fragment_app_guide_0", R.layout.fragment_app_guide);
      sKeys.put("layout/fragment_book_detail_0", R.layout.fragment_book_detail);
      sKeys.put("layout/fragment_book_document_0", R.layout.fragment_book_document);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_playlist_detail_chapter_list_0", R.layout.fragment_playlist_detail_chapter_list);
      sKeys.put("layout/fragment_playlist_detail_history_0", R.layout.fragment_playlist_detail_history);
      sKeys.put("layout/fragment_playlist_detail_recommend_list_0", R.layout.fragment_playlist_detail_recommend_list);
      sKeys.put("layout/fragment_point_record_0", R.layout.fragment_point_record);
      // Example round trip: "layout/fragment_square_0" gives R.layout.fragment_square here.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 58, and case 58 in getDataBinder accepts the
      // same string.
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_sub_square_0", R.layout.fragment_sub_square);
      sKeys.put("layout/fragment_subscribe_0", R.layout.fragment_subscribe);
      sKeys.put("layout/fragment_subscribe_finished_0", R.layout.fragment_subscribe_finished);
      sKeys.put("layout/fragment_subscribe_unfinished_0", R.layout.fragment_subscribe_unfinished);
      sKeys.put("layout/fragment_trends_0", R.layout.fragment_trends);
      sKeys.put("layout/fragment_trends_attention_0", R.layout.fragment_trends_attention);
      sKeys.put("layout/fragment_trends_recommend_0", R.layout.fragment_trends_recommend);
      sKeys.put("layout/item_author_all_audio_list_0", R.layout.item_author_all_audio_list);
      sKeys.put("layout/item_invite_card_0", R.layout.item_invite_card);
      sKeys.put("layout/item_recent_publish_list_0", R.layout.item_recent_publish_list);
      sKeys.put("layout/layout_add_audio_footer_0", R.layout.layout_add_audio_footer);
      sKeys.put("layout/layout_author_work_title_0", R.layout.layout_author_work_title);
      sKeys.put("layout/layout_book_detail_header_0", R.layout.layout_book_detail_header);
      sKeys.put("layout/layout_comment_detail_header_0", R.layout.layout_comment_detail_header);
      sKeys.put("layout/layout_global_search_bar_0", R.layout.layout_global_search_bar);
      // This key serves both getDataBinder overloads for layout_login_bottom. The tag on the
      // single root, or on views[0] of the array, must equal it.
      sKeys.put("layout/layout_login_bottom_0", R.layout.layout_login_bottom);
      sKeys.put("layout/layout_login_other_0", R.layout.layout_login_other);
      sKeys.put("layout/layout_login_title_0", R.layout.layout_login_title);
      sKeys.put("layout/layout_login_wx_0", R.layout.layout_login_wx);
      sKeys.put("layout/layout_point_record_header_0", R.layout.layout_point_record_header);
      sKeys.put("layout/layout_point_sign_record_header_0", R.layout.layout_point_sign_record_header);
      sKeys.put("layout/layout_recent_book_0", R.layout.layout_recent_book);
      sKeys.put("layout/layout_relax_book_header_0", R.layout.layout_relax_book_header);
      sKeys.put("layout/layout_square_home_footer_0", R.layout.layout_square_home_footer);
      sKeys.put("layout/layout_square_home_header_0", R.layout.layout_square_home_header);
      sKeys.put("layout/layout_work_list_0", R.layout.layout_work_list);
      // These keys cover layouts 85 to 97. Their order does not matter, since HashMap looks up by
      // key, but each key must be distinct, or a later put replaces the earlier layout id.
      sKeys.put("layout/activity_trend_home_0", R.layout.activity_trend_home);
      sKeys.put("layout/activity_play_time_reward_0", R.layout.activity_play_time_reward);
      sKeys.put("layout/activity_beian_0", R.layout.activity_beian);
      sKeys.put("layout/activity_permission_manage_0", R.layout.activity_permission_manage);
      sKeys.put("layout/layout_clip_board_permission_0", R.layout.layout_clip_board_permission);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_dj_unlock_pop_0", R.layout.activity_dj_unlock_pop);
      sKeys.put("layout/activity_drama_collection_0", R.layout.activity_drama_collection);
      sKeys.put("layout/activity_drama_detail_0", R.layout.activity_drama_detail);
      sKeys.put("layout/activity_drama_home_0", R.layout.activity_drama_home);
      sKeys.put("layout/activity_drama_loading_0", R.layout.activity_drama_loading);
      sKeys.put("layout/activity_search_drama_0", R.layout.activity_search_drama);
      // Last key, for fragment_drama_home. A new layout needs its tag string added here as well as
      // its put and case above; otherwise getLayoutId returns 0 for its root.
      sKeys.put("layout/fragment_drama_home_0", R.layout.fragment_drama_home);
    }
  }
}
