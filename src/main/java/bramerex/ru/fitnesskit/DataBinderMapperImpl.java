/*
 * Turns inflated views into data-binding objects for 118 bound layouts and answers the lookups the
 * androidx data binding library makes through a DataBinderMapper. A layout resource id is first
 * translated through a static table into a dense local number from 1 to 118. getDataBinder uses
 * that number to pick one of three helper methods, each covering a block of up to 50 numbers, and
 * the helper checks the root view's tag before building the matching binding class. getLayoutId
 * goes the other way, from a tag string back to the resource id, through a second table whose keys
 * are the same strings the helpers compare against, while convertBrIdToString maps twelve variable
 * ids to their names. Every table is static, filled once when its class is initialized and only
 * read afterwards, so the constants, the lookup entries, the case labels and the tag strings must
 * be kept in step by hand.
 */
package bramerex.ru.fitnesskit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bramerex.ru.fitnesskit.databinding.AddTrainingItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.BottomSheetCoachRatingBindingImpl;
import bramerex.ru.fitnesskit.databinding.CityItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ClubCardsBlockItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ClubItemSelectionViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.ClubSelectionItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentBackItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentBonusInfoBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentBookingItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCenteredTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCheckboxBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCircleClientItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCircleFriendItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCommonDebtItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDebtCheckItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDebtServiceItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDefaultButtonItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDepositBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDepositInfoItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDepositListItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDescriptionItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentEmptyDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentEmptySpaceBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentExitButtonBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFamilyUserItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFilterCostBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFoundClientItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFoundItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFreezeRemainBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFullDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentGroupClientBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentGroupClientHeaderBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItem2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItem3BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItemHalfHeightBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItemKinextBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItemNewBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHistoryTrainingItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHistoryVisitItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentIconTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentIconTitleRedRoundItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentKmmHeader2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentKmmLessonItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentKmmSpaceItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLessonGroupItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLessonHeaderItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLessonPersonalItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLineDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentMembershipBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentMembershipInfoItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsDescriptionItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsMediaItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNoteItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentOnlineMaterialCategoryItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentOnlineMaterialItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentPersonalLessonItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentPriceElementItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentProfileBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentProfileView2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentRecyclerViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentScheduledDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentScheduledGroupLessonBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServiceBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServiceTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServicesImageItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServicesItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSettingItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSettingsDebugMenuBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSettingsDeleteAccountBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSingleImageItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSolidDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentStartMarginDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentStatisticsItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentStoriesItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSubscribeFamilyLessonPullupBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTeamListViewItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimePickerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimeShowerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimetableBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimetableV2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTitleCheckboxItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemNewBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTotalSumItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTrainerCheckBoxViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTransactionDateBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTransactionItem2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTransactionItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.CurrentClubCardFragmentBindingImpl;
import bramerex.ru.fitnesskit.databinding.DashedDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.DefaultTabsScreenBindingImpl;
import bramerex.ru.fitnesskit.databinding.DepositsBlockItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.DsDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.DsEmptyLayoutItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.DsTitleButtonItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.DsTitleValueArrowItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.HorizontalListItemBlockBindingImpl;
import bramerex.ru.fitnesskit.databinding.MembershipCardServiceItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.MoreItemsCollectionSkeletonBindingImpl;
import bramerex.ru.fitnesskit.databinding.NotebookProgressDescriptionFragmentBindingImpl;
import bramerex.ru.fitnesskit.databinding.NotificationItemLayoutBindingImpl;
import bramerex.ru.fitnesskit.databinding.PersonalAppointmentTrainerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.RoomListItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.SelectClubItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.SelectorViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.ServiceCoachesFragmentBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentPersonalManagerItemViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentSelectorViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentSignedUpTitleBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentSmallTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentTitleBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentTitlePlusBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.TrainingsBlockItemBindingImpl;

/**
 * Every method here is an instance method, but all the state it reads is static and final, so one
 * instance answers exactly as any other would. Nothing in the class writes to its tables after
 * they are built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder relies on this by treating any result above 0 as a layout this mapper owns, so a
   * layout numbered 0 could not be told apart from an unknown one.
   */
  private static final int LAYOUT_ADDTRAININGITEM = 1;

  /**
   * The numbers rise by one with no gaps, in the alphabetical order of the layout file names. For
   * example, bottom_sheet_coach_rating sorts after add_training_item and before city_item, so it
   * gets 2. Dispatch depends on each number landing in the right block of 50, not on the
   * alphabetical order itself.
   */
  private static final int LAYOUT_BOTTOMSHEETCOACHRATING = 2;

  private static final int LAYOUT_CITYITEM = 3;

  private static final int LAYOUT_CLUBCARDSBLOCKITEM = 4;

  private static final int LAYOUT_CLUBITEMSELECTIONVIEW = 5;

  /**
   * club_cards_block_item, club_item_selection_view and club_selection_item take 4, 5 and 6
   * because their names first differ at the letters c, i and s after the shared club_ prefix.
   */
  private static final int LAYOUT_CLUBSELECTIONITEM = 6;

  private static final int LAYOUT_COMPONENTBACKITEM = 7;

  /**
   * component_bonus_info is 8 and component_booking_item is 9 because bon sorts before boo.
   * Swapping two such values would not break anything while both stay in the same block, because
   * the lookup entries and the case labels refer to the constants by name and would change
   * together.
   */
  private static final int LAYOUT_COMPONENTBONUSINFO = 8;

  private static final int LAYOUT_COMPONENTBOOKINGITEM = 9;

  private static final int LAYOUT_COMPONENTCENTEREDTITLEITEM = 10;

  private static final int LAYOUT_COMPONENTCHECKBOX = 11;

  private static final int LAYOUT_COMPONENTCIRCLECLIENTITEM = 12;

  private static final int LAYOUT_COMPONENTCIRCLEFRIENDITEM = 13;

  private static final int LAYOUT_COMPONENTCLUBCARDITEM = 14;

  private static final int LAYOUT_COMPONENTCOMMONDEBTITEM = 15;

  private static final int LAYOUT_COMPONENTDEBTCHECKITEM = 16;

  private static final int LAYOUT_COMPONENTDEBTSERVICEITEM = 17;

  private static final int LAYOUT_COMPONENTDEFAULTBUTTONITEM = 18;

  /**
   * component_deposit takes 19, ahead of component_deposit_info_item at 20, because a name that is
   * a prefix of another sorts first. The same rule puts component_header_item at 34 before
   * component_header_item2 at 35.
   */
  private static final int LAYOUT_COMPONENTDEPOSIT = 19;

  private static final int LAYOUT_COMPONENTDEPOSITINFOITEM = 20;

  private static final int LAYOUT_COMPONENTDEPOSITLISTITEM = 21;

  private static final int LAYOUT_COMPONENTDESCRIPTIONITEM = 22;

  private static final int LAYOUT_COMPONENTEMPTYDIVIDER = 23;

  private static final int LAYOUT_COMPONENTEMPTYSPACE = 24;

  private static final int LAYOUT_COMPONENTEXITBUTTON = 25;

  private static final int LAYOUT_COMPONENTFAMILYUSERITEM = 26;

  private static final int LAYOUT_COMPONENTFILTERCOST = 27;

  private static final int LAYOUT_COMPONENTFOUNDCLIENTITEM = 28;

  private static final int LAYOUT_COMPONENTFOUNDITEM = 29;

  private static final int LAYOUT_COMPONENTFREEZEREMAIN = 30;

  private static final int LAYOUT_COMPONENTFULLDIVIDER = 31;

  /**
   * component_group_client (32) and component_group_client_header (33) follow the same prefix
   * rule. Both are below 51, so both must keep their cases in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_COMPONENTGROUPCLIENT = 32;

  private static final int LAYOUT_COMPONENTGROUPCLIENTHEADER = 33;

  private static final int LAYOUT_COMPONENTHEADERITEM = 34;

  private static final int LAYOUT_COMPONENTHEADERITEM2 = 35;

  private static final int LAYOUT_COMPONENTHEADERITEM3 = 36;

  /**
   * component_header_item3 at 36 comes before component_header_item_half_height at 37 because the
   * digit character sorts before the underscore.
   */
  private static final int LAYOUT_COMPONENTHEADERITEMHALFHEIGHT = 37;

  private static final int LAYOUT_COMPONENTHEADERITEMKINEXT = 38;

  private static final int LAYOUT_COMPONENTHEADERITEMNEW = 39;

  private static final int LAYOUT_COMPONENTHISTORYTRAININGITEM = 40;

  private static final int LAYOUT_COMPONENTHISTORYVISITITEM = 41;

  private static final int LAYOUT_COMPONENTICONTITLEITEM = 42;

  private static final int LAYOUT_COMPONENTICONTITLEREDROUNDITEM = 43;

  private static final int LAYOUT_COMPONENTKMMHEADER2 = 44;

  private static final int LAYOUT_COMPONENTKMMLESSONITEM = 45;

  private static final int LAYOUT_COMPONENTKMMSPACEITEM = 46;

  private static final int LAYOUT_COMPONENTLESSONGROUPITEM = 47;

  private static final int LAYOUT_COMPONENTLESSONHEADERITEM = 48;

  private static final int LAYOUT_COMPONENTLESSONPERSONALITEM = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so this layout is still served by
   * internalGetViewDataBinding0, and its case must stay in that helper.
   */
  private static final int LAYOUT_COMPONENTLINEDIVIDER = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
   * Inserting a new layout anywhere above would renumber every later constant by one. The layout
   * at the end of each block would then cross into the next block, and its case would have to move
   * to the next helper as well.
   */
  private static final int LAYOUT_COMPONENTMEMBERSHIP = 51;

  private static final int LAYOUT_COMPONENTMEMBERSHIPINFOITEM = 52;

  private static final int LAYOUT_COMPONENTNEWSDESCRIPTIONITEM = 53;

  private static final int LAYOUT_COMPONENTNEWSDIVIDERITEM = 54;

  private static final int LAYOUT_COMPONENTNEWSMEDIAITEM = 55;

  private static final int LAYOUT_COMPONENTNEWSTITLEITEM = 56;

  private static final int LAYOUT_COMPONENTNOTEITEM = 57;

  /**
   * component_online_material_category_item (58) precedes component_online_material_item (59)
   * because c sorts before i after the shared online_material_ part. Both sit in the middle of the
   * second block, so renumbering near them does not change which helper serves them.
   */
  private static final int LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM = 58;

  private static final int LAYOUT_COMPONENTONLINEMATERIALITEM = 59;

  private static final int LAYOUT_COMPONENTPERSONALLESSONITEM = 60;

  private static final int LAYOUT_COMPONENTPRICEELEMENTITEM = 61;

  private static final int LAYOUT_COMPONENTPROFILE = 62;

  private static final int LAYOUT_COMPONENTPROFILEVIEW2 = 63;

  private static final int LAYOUT_COMPONENTRECYCLERVIEW = 64;

  private static final int LAYOUT_COMPONENTSCHEDULEDDIVIDER = 65;

  private static final int LAYOUT_COMPONENTSCHEDULEDGROUPLESSON = 66;

  private static final int LAYOUT_COMPONENTSERVICE = 67;

  /**
   * component_service_title_item takes 68 and component_services_image_item takes 69 because the
   * underscore, code 0x5F, sorts before the letter s, code 0x73. The same comparison puts
   * component_setting_item before component_settings_debug_menu at 71 and 72.
   */
  private static final int LAYOUT_COMPONENTSERVICETITLEITEM = 68;

  private static final int LAYOUT_COMPONENTSERVICESIMAGEITEM = 69;

  private static final int LAYOUT_COMPONENTSERVICESITEM = 70;

  private static final int LAYOUT_COMPONENTSETTINGITEM = 71;

  private static final int LAYOUT_COMPONENTSETTINGSDEBUGMENU = 72;

  private static final int LAYOUT_COMPONENTSETTINGSDELETEACCOUNT = 73;

  private static final int LAYOUT_COMPONENTSINGLEIMAGEITEM = 74;

  private static final int LAYOUT_COMPONENTSOLIDDIVIDERITEM = 75;

  private static final int LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM = 76;

  private static final int LAYOUT_COMPONENTSTATISTICSITEM = 77;

  private static final int LAYOUT_COMPONENTSTORIESITEM = 78;

  private static final int LAYOUT_COMPONENTSUBSCRIBEFAMILYLESSONPULLUP = 79;

  private static final int LAYOUT_COMPONENTTEAMLISTVIEWITEM = 80;

  private static final int LAYOUT_COMPONENTTIMEPICKERITEM = 81;

  private static final int LAYOUT_COMPONENTTIMESHOWERITEM = 82;

  /**
   * component_time_picker_item (81) and component_time_shower_item (82) sort before
   * component_timetable (83), again because the underscore after time comes before the letter t.
   */
  private static final int LAYOUT_COMPONENTTIMETABLE = 83;

  private static final int LAYOUT_COMPONENTTIMETABLEV2 = 84;

  private static final int LAYOUT_COMPONENTTITLECHECKBOXITEM = 85;

  private static final int LAYOUT_COMPONENTTITLEVALUEITEM = 86;

  private static final int LAYOUT_COMPONENTTITLEVALUEITEMNEW = 87;

  private static final int LAYOUT_COMPONENTTOTALSUMITEM = 88;

  private static final int LAYOUT_COMPONENTTRAINERCHECKBOXVIEW = 89;

  private static final int LAYOUT_COMPONENTTRANSACTIONDATE = 90;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM = 91;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM2 = 92;

  /**
   * The component_ names end at 92, and the numbering continues with names that lack that prefix,
   * starting here at 93. The prefix has no meaning to the dispatch; only the number does.
   */
  private static final int LAYOUT_CURRENTCLUBCARDFRAGMENT = 93;

  private static final int LAYOUT_DASHEDDIVIDERITEM = 94;

  private static final int LAYOUT_DEFAULTTABSSCREEN = 95;

  private static final int LAYOUT_DEPOSITSBLOCKITEM = 96;

  private static final int LAYOUT_DSDIVIDERITEM = 97;

  private static final int LAYOUT_DSEMPTYLAYOUTITEM = 98;

  private static final int LAYOUT_DSTITLEBUTTONITEM = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DSTITLEVALUEARROWITEM = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so this is the first layout served by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_HORIZONTALLISTITEMBLOCK = 101;

  private static final int LAYOUT_MEMBERSHIPCARDSERVICEITEM = 102;

  private static final int LAYOUT_MOREITEMSCOLLECTIONSKELETON = 103;

  private static final int LAYOUT_NOTEBOOKPROGRESSDESCRIPTIONFRAGMENT = 104;

  private static final int LAYOUT_NOTIFICATIONITEMLAYOUT = 105;

  private static final int LAYOUT_PERSONALAPPOINTMENTTRAINERITEM = 106;

  private static final int LAYOUT_ROOMLISTITEM = 107;

  private static final int LAYOUT_SELECTCLUBITEM = 108;

  private static final int LAYOUT_SELECTORVIEW = 109;

  private static final int LAYOUT_SERVICECOACHESFRAGMENT = 110;

  /**
   * The seven surgut_component_ layouts take 111 to 117 in a row because they share that prefix.
   * Like every other group they are dispatched by number alone, and all of them fall in the third
   * block.
   */
  private static final int LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW = 111;

  private static final int LAYOUT_SURGUTCOMPONENTSELECTORVIEW = 112;

  private static final int LAYOUT_SURGUTCOMPONENTSIGNEDUPTITLE = 113;

  private static final int LAYOUT_SURGUTCOMPONENTSMALLTITLEITEM = 114;

  private static final int LAYOUT_SURGUTCOMPONENTTITLE = 115;

  private static final int LAYOUT_SURGUTCOMPONENTTITLEPLUS = 116;

  private static final int LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW = 117;

  /**
   * 118 is the highest local number and equals the number of bound layouts; (118 - 1) / 50 = 2. Up
   * to 32 more layouts, 150 in all, fit the three helpers. A 151st would give (151 - 1) / 50 = 3,
   * which has no case in getDataBinder, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_TRAININGSBLOCKITEM = 118;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup among 118 keys takes about seven
   * comparisons (2^7 = 128) without boxing. The 118 is only the starting capacity; the array grows
   * if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // The static block runs once, at class initialization, after the field above has been assigned
    // in textual order, so the table is complete before any instance method can read it. The JVM's
    // class-initialization lock also makes the filled table visible to every thread that reads it
    // later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_training_item, LAYOUT_ADDTRAININGITEM);
    // Each put pairs a resource id with its local number. Only the pairing matters, not the order
    // of these calls, because SparseIntArray sorts by key on insert. Putting the same resource id
    // twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_coach_rating, LAYOUT_BOTTOMSHEETCOACHRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_cards_block_item, LAYOUT_CLUBCARDSBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_item_selection_view, LAYOUT_CLUBITEMSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_selection_item, LAYOUT_CLUBSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_back_item, LAYOUT_COMPONENTBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bonus_info, LAYOUT_COMPONENTBONUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_booking_item, LAYOUT_COMPONENTBOOKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_centered_title_item, LAYOUT_COMPONENTCENTEREDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_checkbox, LAYOUT_COMPONENTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_circle_client_item, LAYOUT_COMPONENTCIRCLECLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_circle_friend_item, LAYOUT_COMPONENTCIRCLEFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_club_card_item, LAYOUT_COMPONENTCLUBCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_common_debt_item, LAYOUT_COMPONENTCOMMONDEBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_debt_check_item, LAYOUT_COMPONENTDEBTCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_debt_service_item, LAYOUT_COMPONENTDEBTSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_default_button_item, LAYOUT_COMPONENTDEFAULTBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit, LAYOUT_COMPONENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit_info_item, LAYOUT_COMPONENTDEPOSITINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit_list_item, LAYOUT_COMPONENTDEPOSITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_description_item, LAYOUT_COMPONENTDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_empty_divider, LAYOUT_COMPONENTEMPTYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_empty_space, LAYOUT_COMPONENTEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_exit_button, LAYOUT_COMPONENTEXITBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_family_user_item, LAYOUT_COMPONENTFAMILYUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_filter_cost, LAYOUT_COMPONENTFILTERCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_found_client_item, LAYOUT_COMPONENTFOUNDCLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_found_item, LAYOUT_COMPONENTFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_freeze_remain, LAYOUT_COMPONENTFREEZEREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_full_divider, LAYOUT_COMPONENTFULLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_group_client, LAYOUT_COMPONENTGROUPCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_group_client_header, LAYOUT_COMPONENTGROUPCLIENTHEADER);
    // Every layout that a helper can serve needs a line here. A layout missing from this block
    // gets 0 from the lookup, and getDataBinder returns null for it even though its constant and
    // its case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item, LAYOUT_COMPONENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item2, LAYOUT_COMPONENTHEADERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item3, LAYOUT_COMPONENTHEADERITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item_half_height, LAYOUT_COMPONENTHEADERITEMHALFHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item_kinext, LAYOUT_COMPONENTHEADERITEMKINEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item_new, LAYOUT_COMPONENTHEADERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_history_training_item, LAYOUT_COMPONENTHISTORYTRAININGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_history_visit_item, LAYOUT_COMPONENTHISTORYVISITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_icon_title_item, LAYOUT_COMPONENTICONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_icon_title_red_round_item, LAYOUT_COMPONENTICONTITLEREDROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_kmm_header2, LAYOUT_COMPONENTKMMHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_kmm_lesson_item, LAYOUT_COMPONENTKMMLESSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_kmm_space_item, LAYOUT_COMPONENTKMMSPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_group_item, LAYOUT_COMPONENTLESSONGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_header_item, LAYOUT_COMPONENTLESSONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_personal_item, LAYOUT_COMPONENTLESSONPERSONALITEM);
    // Using LAYOUT_COMPONENTLINEDIVIDER rather than the literal 50 means that renumbering the
    // constant updates this entry and the case label together. Only the case's position in a
    // helper then has to be checked by hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_line_divider, LAYOUT_COMPONENTLINEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_membership, LAYOUT_COMPONENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_membership_info_item, LAYOUT_COMPONENTMEMBERSHIPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_description_item, LAYOUT_COMPONENTNEWSDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_divider_item, LAYOUT_COMPONENTNEWSDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_media_item, LAYOUT_COMPONENTNEWSMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_title_item, LAYOUT_COMPONENTNEWSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_note_item, LAYOUT_COMPONENTNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_online_material_category_item, LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM);
    // The value must be the same constant as the matching case label. Pairing a resource id with
    // the wrong constant would send the view to another layout's case, whose tag check would then
    // fail with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_online_material_item, LAYOUT_COMPONENTONLINEMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_personal_lesson_item, LAYOUT_COMPONENTPERSONALLESSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_price_element_item, LAYOUT_COMPONENTPRICEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile, LAYOUT_COMPONENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_view2, LAYOUT_COMPONENTPROFILEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_recycler_view, LAYOUT_COMPONENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_scheduled_divider, LAYOUT_COMPONENTSCHEDULEDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_scheduled_group_lesson, LAYOUT_COMPONENTSCHEDULEDGROUPLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_service, LAYOUT_COMPONENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_service_title_item, LAYOUT_COMPONENTSERVICETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_services_image_item, LAYOUT_COMPONENTSERVICESIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_services_item, LAYOUT_COMPONENTSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_setting_item, LAYOUT_COMPONENTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_settings_debug_menu, LAYOUT_COMPONENTSETTINGSDEBUGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_settings_delete_account, LAYOUT_COMPONENTSETTINGSDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_single_image_item, LAYOUT_COMPONENTSINGLEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_solid_divider_item, LAYOUT_COMPONENTSOLIDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_start_margin_divider_item, LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_statistics_item, LAYOUT_COMPONENTSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_stories_item, LAYOUT_COMPONENTSTORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_subscribe_family_lesson_pullup, LAYOUT_COMPONENTSUBSCRIBEFAMILYLESSONPULLUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_team_list_view_item, LAYOUT_COMPONENTTEAMLISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_time_picker_item, LAYOUT_COMPONENTTIMEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_time_shower_item, LAYOUT_COMPONENTTIMESHOWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_timetable, LAYOUT_COMPONENTTIMETABLE);
    // component_timetable and component_timetable_v2 are separate resource ids with separate local
    // numbers, 83 and 84, so each reaches its own case and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_timetable_v2, LAYOUT_COMPONENTTIMETABLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_checkbox_item, LAYOUT_COMPONENTTITLECHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_value_item, LAYOUT_COMPONENTTITLEVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_value_item_new, LAYOUT_COMPONENTTITLEVALUEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_total_sum_item, LAYOUT_COMPONENTTOTALSUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_trainer_check_box_view, LAYOUT_COMPONENTTRAINERCHECKBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_date, LAYOUT_COMPONENTTRANSACTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_item, LAYOUT_COMPONENTTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_item2, LAYOUT_COMPONENTTRANSACTIONITEM2);
    // The R.layout values are whatever the resource table holds, so no code here may assume they
    // are small or ordered. Only the local numbers on the right are dense, which is why this table
    // sits between the two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_club_card_fragment, LAYOUT_CURRENTCLUBCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashed_divider_item, LAYOUT_DASHEDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_tabs_screen, LAYOUT_DEFAULTTABSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposits_block_item, LAYOUT_DEPOSITSBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds_divider_item, LAYOUT_DSDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds_empty_layout_item, LAYOUT_DSEMPTYLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds_title_button_item, LAYOUT_DSTITLEBUTTONITEM);
    // This entry maps to 100, the last number that (n - 1) / 50 still places in the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds_title_value_arrow_item, LAYOUT_DSTITLEVALUEARROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_list_item_block, LAYOUT_HORIZONTALLISTITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_card_service_item, LAYOUT_MEMBERSHIPCARDSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_items_collection_skeleton, LAYOUT_MOREITEMSCOLLECTIONSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notebook_progress_description_fragment, LAYOUT_NOTEBOOKPROGRESSDESCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_layout, LAYOUT_NOTIFICATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_appointment_trainer_item, LAYOUT_PERSONALAPPOINTMENTTRAINERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_list_item, LAYOUT_ROOMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_club_item, LAYOUT_SELECTCLUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_view, LAYOUT_SELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_coaches_fragment, LAYOUT_SERVICECOACHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_personal_manager_item_view, LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_selector_view, LAYOUT_SURGUTCOMPONENTSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_signed_up_title, LAYOUT_SURGUTCOMPONENTSIGNEDUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_small_title_item, LAYOUT_SURGUTCOMPONENTSMALLTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_title, LAYOUT_SURGUTCOMPONENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_title_plus, LAYOUT_SURGUTCOMPONENTTITLEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_trainer_item_view, LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW);
    // This is the 118th entry, matching the highest constant. The entry count and the highest
    // constant must agree for every layout to be reachable; the capacity hint need not agree, but
    // is kept equal here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trainings_block_item, LAYOUT_TRAININGSBLOCKITEM);
  }

  /**
   * Builds the binding object for a view inflated from the layout whose resource id is layoutId.
   * The result is non-null only for one of the 118 known layouts whose root view carries the
   * expected tag. An unknown id yields null, while a known id with a missing or wrong tag throws.
   * The component argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 from SparseIntArray, so a layout from another module,
    // or one without data binding, drops straight to the final return null. Example:
    // R.layout.city_item gives 3.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must not be null, because getTag is called on it directly and a null view would
      // throw NullPointerException. The tag is read only after the id is known to belong here, so
      // views of other layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. This is reported as a
      // RuntimeException rather than null, so the caller sees a failure instead of silently
      // getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled by helper methods in blocks of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: city_item is 3, (3 - 1) / 50 = 0, first helper; component_stories_item is 78, 77
      // / 50 = 1, second helper; trainings_block_item is 118, 117 / 50 = 2, third helper. Integer
      // division truncates, and subtracting 1 first keeps 50 and 100 in the blocks below them.
      switch(methodIndex) {
        case 0: {
          // Each helper receives the tag already read, so the view's tag is fetched only once per
          // call. Whatever the helper returns or throws passes straight back to the caller.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Numbers 1 to 118 can only produce method indexes 0 to 2, all of which have cases, so in
    // practice only unknown resource ids reach this line.
    return null;
  }

  /**
   * Serves local numbers 1 to 50. Each case compares the view's tag with one exact string made of
   * layout/, the layout file name and the suffix _0, and builds that layout's binding only on an
   * exact match. Any other tag, including a non-String object, ends in IllegalArgumentException
   * naming the layout and echoing the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Case labels are the LAYOUT_ constants, which are compile-time ints. Changing a constant's
      // value moves the label with it, but does not move the case into another helper; that step
      // is manual.
      switch(localizedLayoutId) {
        // Calling equals on the string literal rather than on the tag means a tag of any other
        // type simply compares unequal. The tag is already known to be non-null here.
        case  LAYOUT_ADDTRAININGITEM: {
          if ("layout/add_training_item_0".equals(tag)) {
            // The component and the view go straight into the binding constructor, so what the
            // binding does with them is decided by that class.
            return new AddTrainingItemBindingImpl(component, view);
          }
          // The message is built by string concatenation, so the received tag appears through its
          // toString. For example, a tag of layout/city_item_0 arriving at this case would appear
          // verbatim, showing that the view came from a different layout than the id claims.
          throw new IllegalArgumentException("The tag for add_training_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOACHRATING: {
          if ("layout/bottom_sheet_coach_rating_0".equals(tag)) {
            return new BottomSheetCoachRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_coach_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEM: {
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBCARDSBLOCKITEM: {
          if ("layout/club_cards_block_item_0".equals(tag)) {
            return new ClubCardsBlockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_cards_block_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBITEMSELECTIONVIEW: {
          if ("layout/club_item_selection_view_0".equals(tag)) {
            return new ClubItemSelectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_item_selection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBSELECTIONITEM: {
          if ("layout/club_selection_item_0".equals(tag)) {
            return new ClubSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBACKITEM: {
          if ("layout/component_back_item_0".equals(tag)) {
            return new ComponentBackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_back_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBONUSINFO: {
          if ("layout/component_bonus_info_0".equals(tag)) {
            return new ComponentBonusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_bonus_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBOOKINGITEM: {
          if ("layout/component_booking_item_0".equals(tag)) {
            return new ComponentBookingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_booking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCENTEREDTITLEITEM: {
          if ("layout/component_centered_title_item_0".equals(tag)) {
            return new ComponentCenteredTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_centered_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHECKBOX: {
          if ("layout/component_checkbox_0".equals(tag)) {
            return new ComponentCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCIRCLECLIENTITEM: {
          if ("layout/component_circle_client_item_0".equals(tag)) {
            return new ComponentCircleClientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_circle_client_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCIRCLEFRIENDITEM: {
          if ("layout/component_circle_friend_item_0".equals(tag)) {
            return new ComponentCircleFriendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_circle_friend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCLUBCARDITEM: {
          if ("layout/component_club_card_item_0".equals(tag)) {
            return new ComponentClubCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_club_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCOMMONDEBTITEM: {
          if ("layout/component_common_debt_item_0".equals(tag)) {
            return new ComponentCommonDebtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_common_debt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEBTCHECKITEM: {
          if ("layout/component_debt_check_item_0".equals(tag)) {
            return new ComponentDebtCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_debt_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEBTSERVICEITEM: {
          if ("layout/component_debt_service_item_0".equals(tag)) {
            return new ComponentDebtServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_debt_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEFAULTBUTTONITEM: {
          if ("layout/component_default_button_item_0".equals(tag)) {
            return new ComponentDefaultButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_default_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEPOSIT: {
          if ("layout/component_deposit_0".equals(tag)) {
            return new ComponentDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEPOSITINFOITEM: {
          if ("layout/component_deposit_info_item_0".equals(tag)) {
            return new ComponentDepositInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_deposit_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEPOSITLISTITEM: {
          if ("layout/component_deposit_list_item_0".equals(tag)) {
            return new ComponentDepositListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_deposit_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDESCRIPTIONITEM: {
          if ("layout/component_description_item_0".equals(tag)) {
            return new ComponentDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_description_item is invalid. Received: " + tag);
        }
        // No two cases share a binding class; even the several divider layouts each have their own
        // class and their own tag string.
        case  LAYOUT_COMPONENTEMPTYDIVIDER: {
          if ("layout/component_empty_divider_0".equals(tag)) {
            return new ComponentEmptyDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_empty_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEMPTYSPACE: {
          if ("layout/component_empty_space_0".equals(tag)) {
            return new ComponentEmptySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_empty_space is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEXITBUTTON: {
          if ("layout/component_exit_button_0".equals(tag)) {
            return new ComponentExitButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_exit_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFAMILYUSERITEM: {
          if ("layout/component_family_user_item_0".equals(tag)) {
            return new ComponentFamilyUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_family_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFILTERCOST: {
          if ("layout/component_filter_cost_0".equals(tag)) {
            return new ComponentFilterCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_filter_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFOUNDCLIENTITEM: {
          if ("layout/component_found_client_item_0".equals(tag)) {
            return new ComponentFoundClientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_found_client_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFOUNDITEM: {
          if ("layout/component_found_item_0".equals(tag)) {
            return new ComponentFoundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_found_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFREEZEREMAIN: {
          if ("layout/component_freeze_remain_0".equals(tag)) {
            return new ComponentFreezeRemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_freeze_remain is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFULLDIVIDER: {
          if ("layout/component_full_divider_0".equals(tag)) {
            return new ComponentFullDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_full_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTGROUPCLIENT: {
          if ("layout/component_group_client_0".equals(tag)) {
            return new ComponentGroupClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_group_client is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTGROUPCLIENTHEADER: {
          if ("layout/component_group_client_header_0".equals(tag)) {
            return new ComponentGroupClientHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_group_client_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERITEM: {
          if ("layout/component_header_item_0".equals(tag)) {
            return new ComponentHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item is invalid. Received: " + tag);
        }
        // Here the digit belongs to the layout name and the _0 suffix follows it, giving
        // component_header_item2_0. The tag string follows the file name with its underscores,
        // while the constant name drops them.
        case  LAYOUT_COMPONENTHEADERITEM2: {
          if ("layout/component_header_item2_0".equals(tag)) {
            return new ComponentHeaderItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERITEM3: {
          if ("layout/component_header_item3_0".equals(tag)) {
            return new ComponentHeaderItem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item3 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERITEMHALFHEIGHT: {
          if ("layout/component_header_item_half_height_0".equals(tag)) {
            return new ComponentHeaderItemHalfHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item_half_height is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERITEMKINEXT: {
          if ("layout/component_header_item_kinext_0".equals(tag)) {
            return new ComponentHeaderItemKinextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item_kinext is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERITEMNEW: {
          if ("layout/component_header_item_new_0".equals(tag)) {
            return new ComponentHeaderItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHISTORYTRAININGITEM: {
          if ("layout/component_history_training_item_0".equals(tag)) {
            return new ComponentHistoryTrainingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_history_training_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHISTORYVISITITEM: {
          if ("layout/component_history_visit_item_0".equals(tag)) {
            return new ComponentHistoryVisitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_history_visit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTICONTITLEITEM: {
          if ("layout/component_icon_title_item_0".equals(tag)) {
            return new ComponentIconTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_icon_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTICONTITLEREDROUNDITEM: {
          if ("layout/component_icon_title_red_round_item_0".equals(tag)) {
            return new ComponentIconTitleRedRoundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_icon_title_red_round_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTKMMHEADER2: {
          if ("layout/component_kmm_header2_0".equals(tag)) {
            return new ComponentKmmHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_kmm_header2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTKMMLESSONITEM: {
          if ("layout/component_kmm_lesson_item_0".equals(tag)) {
            return new ComponentKmmLessonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_kmm_lesson_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTKMMSPACEITEM: {
          if ("layout/component_kmm_space_item_0".equals(tag)) {
            return new ComponentKmmSpaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_kmm_space_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLESSONGROUPITEM: {
          if ("layout/component_lesson_group_item_0".equals(tag)) {
            return new ComponentLessonGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_lesson_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLESSONHEADERITEM: {
          if ("layout/component_lesson_header_item_0".equals(tag)) {
            return new ComponentLessonHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_lesson_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLESSONPERSONALITEM: {
          if ("layout/component_lesson_personal_item_0".equals(tag)) {
            return new ComponentLessonPersonalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_lesson_personal_item is invalid. Received: " + tag);
        }
        // This is the last case of this helper and the one at the block edge, with number 50. It
        // is the first case that must move to the next helper if any layout is inserted earlier in
        // the order.
        case  LAYOUT_COMPONENTLINEDIVIDER: {
          if ("layout/component_line_divider_0".equals(tag)) {
            return new ComponentLineDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_line_divider is invalid. Received: " + tag);
        }
      }
    // Every number from 1 to 50 has a case above, so this line is reached only if the numbering
    // and the cases in this helper drift apart.
    return null;
  }

  /**
   * Serves local numbers 51 to 100 in the same way as the first helper. Splitting the work across
   * three methods keeps each switch to at most 50 cases.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // This is the first case of the block, number 51. A tag meant for a first-block layout
          // never reaches this helper, because the number, not the tag, chooses the helper.
          case  LAYOUT_COMPONENTMEMBERSHIP: {
            if ("layout/component_membership_0".equals(tag)) {
              return new ComponentMembershipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_membership is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTMEMBERSHIPINFOITEM: {
            if ("layout/component_membership_info_item_0".equals(tag)) {
              return new ComponentMembershipInfoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_membership_info_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTNEWSDESCRIPTIONITEM: {
            if ("layout/component_news_description_item_0".equals(tag)) {
              return new ComponentNewsDescriptionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_news_description_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTNEWSDIVIDERITEM: {
            if ("layout/component_news_divider_item_0".equals(tag)) {
              return new ComponentNewsDividerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_news_divider_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTNEWSMEDIAITEM: {
            if ("layout/component_news_media_item_0".equals(tag)) {
              return new ComponentNewsMediaItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_news_media_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTNEWSTITLEITEM: {
            if ("layout/component_news_title_item_0".equals(tag)) {
              return new ComponentNewsTitleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_news_title_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTNOTEITEM: {
            if ("layout/component_note_item_0".equals(tag)) {
              return new ComponentNoteItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_note_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM: {
            if ("layout/component_online_material_category_item_0".equals(tag)) {
              return new ComponentOnlineMaterialCategoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_online_material_category_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTONLINEMATERIALITEM: {
            if ("layout/component_online_material_item_0".equals(tag)) {
              return new ComponentOnlineMaterialItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_online_material_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTPERSONALLESSONITEM: {
            if ("layout/component_personal_lesson_item_0".equals(tag)) {
              return new ComponentPersonalLessonItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_personal_lesson_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTPRICEELEMENTITEM: {
            if ("layout/component_price_element_item_0".equals(tag)) {
              return new ComponentPriceElementItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_price_element_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTPROFILE: {
            if ("layout/component_profile_0".equals(tag)) {
              return new ComponentProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTPROFILEVIEW2: {
            if ("layout/component_profile_view2_0".equals(tag)) {
              return new ComponentProfileView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_profile_view2 is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTRECYCLERVIEW: {
            if ("layout/component_recycler_view_0".equals(tag)) {
              return new ComponentRecyclerViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_recycler_view is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSCHEDULEDDIVIDER: {
            if ("layout/component_scheduled_divider_0".equals(tag)) {
              return new ComponentScheduledDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_scheduled_divider is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSCHEDULEDGROUPLESSON: {
            if ("layout/component_scheduled_group_lesson_0".equals(tag)) {
              return new ComponentScheduledGroupLessonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_scheduled_group_lesson is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSERVICE: {
            if ("layout/component_service_0".equals(tag)) {
              return new ComponentServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_service is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSERVICETITLEITEM: {
            if ("layout/component_service_title_item_0".equals(tag)) {
              return new ComponentServiceTitleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_service_title_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSERVICESIMAGEITEM: {
            if ("layout/component_services_image_item_0".equals(tag)) {
              return new ComponentServicesImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_services_image_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSERVICESITEM: {
            if ("layout/component_services_item_0".equals(tag)) {
              return new ComponentServicesItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_services_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSETTINGITEM: {
            if ("layout/component_setting_item_0".equals(tag)) {
              return new ComponentSettingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_setting_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSETTINGSDEBUGMENU: {
            if ("layout/component_settings_debug_menu_0".equals(tag)) {
              return new ComponentSettingsDebugMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_settings_debug_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSETTINGSDELETEACCOUNT: {
            if ("layout/component_settings_delete_account_0".equals(tag)) {
              return new ComponentSettingsDeleteAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_settings_delete_account is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSINGLEIMAGEITEM: {
            if ("layout/component_single_image_item_0".equals(tag)) {
              return new ComponentSingleImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_single_image_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSOLIDDIVIDERITEM: {
            if ("layout/component_solid_divider_item_0".equals(tag)) {
              return new ComponentSolidDividerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_solid_divider_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM: {
            if ("layout/component_start_margin_divider_item_0".equals(tag)) {
              return new ComponentStartMarginDividerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_start_margin_divider_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSTATISTICSITEM: {
            if ("layout/component_statistics_item_0".equals(tag)) {
              return new ComponentStatisticsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_statistics_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSTORIESITEM: {
            if ("layout/component_stories_item_0".equals(tag)) {
              return new ComponentStoriesItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_stories_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTSUBSCRIBEFAMILYLESSONPULLUP: {
            if ("layout/component_subscribe_family_lesson_pullup_0".equals(tag)) {
              return new ComponentSubscribeFamilyLessonPullupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_subscribe_family_lesson_pullup is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTEAMLISTVIEWITEM: {
            if ("layout/component_team_list_view_item_0".equals(tag)) {
              return new ComponentTeamListViewItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_team_list_view_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTIMEPICKERITEM: {
            if ("layout/component_time_picker_item_0".equals(tag)) {
              return new ComponentTimePickerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_time_picker_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTIMESHOWERITEM: {
            if ("layout/component_time_shower_item_0".equals(tag)) {
              return new ComponentTimeShowerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_time_shower_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTIMETABLE: {
            if ("layout/component_timetable_0".equals(tag)) {
              return new ComponentTimetableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_timetable is invalid. Received: " + tag);
          }
          // The tag keeps the _v2 that is part of the file name and then adds _0. So
          // component_timetable_v2_0 belongs to this case and component_timetable_0 to the one
          // above, and equals needs the whole string, so the two cannot be confused.
          case  LAYOUT_COMPONENTTIMETABLEV2: {
            if ("layout/component_timetable_v2_0".equals(tag)) {
              return new ComponentTimetableV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_timetable_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTITLECHECKBOXITEM: {
            if ("layout/component_title_checkbox_item_0".equals(tag)) {
              return new ComponentTitleCheckboxItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_title_checkbox_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTITLEVALUEITEM: {
            if ("layout/component_title_value_item_0".equals(tag)) {
              return new ComponentTitleValueItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_title_value_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTITLEVALUEITEMNEW: {
            if ("layout/component_title_value_item_new_0".equals(tag)) {
              return new ComponentTitleValueItemNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_title_value_item_new is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTOTALSUMITEM: {
            if ("layout/component_total_sum_item_0".equals(tag)) {
              return new ComponentTotalSumItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_total_sum_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTRAINERCHECKBOXVIEW: {
            if ("layout/component_trainer_check_box_view_0".equals(tag)) {
              return new ComponentTrainerCheckBoxViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_trainer_check_box_view is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTRANSACTIONDATE: {
            if ("layout/component_transaction_date_0".equals(tag)) {
              return new ComponentTransactionDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_transaction_date is invalid. Received: " + tag);
          }
          case  LAYOUT_COMPONENTTRANSACTIONITEM: {
            if ("layout/component_transaction_item_0".equals(tag)) {
              return new ComponentTransactionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_transaction_item is invalid. Received: " + tag);
          }
          // As with component_transaction_item just above, the trailing digit is part of the
          // layout name. The two layouts differ only by that character, yet each has its own tag
          // string and binding class.
          case  LAYOUT_COMPONENTTRANSACTIONITEM2: {
            if ("layout/component_transaction_item2_0".equals(tag)) {
              return new ComponentTransactionItem2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for component_transaction_item2 is invalid. Received: " + tag);
          }
          case  LAYOUT_CURRENTCLUBCARDFRAGMENT: {
            if ("layout/current_club_card_fragment_0".equals(tag)) {
              return new CurrentClubCardFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for current_club_card_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DASHEDDIVIDERITEM: {
            if ("layout/dashed_divider_item_0".equals(tag)) {
              return new DashedDividerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dashed_divider_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DEFAULTTABSSCREEN: {
            if ("layout/default_tabs_screen_0".equals(tag)) {
              return new DefaultTabsScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for default_tabs_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_DEPOSITSBLOCKITEM: {
            if ("layout/deposits_block_item_0".equals(tag)) {
              return new DepositsBlockItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for deposits_block_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DSDIVIDERITEM: {
            if ("layout/ds_divider_item_0".equals(tag)) {
              return new DsDividerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ds_divider_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DSEMPTYLAYOUTITEM: {
            if ("layout/ds_empty_layout_item_0".equals(tag)) {
              return new DsEmptyLayoutItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ds_empty_layout_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DSTITLEBUTTONITEM: {
            if ("layout/ds_title_button_item_0".equals(tag)) {
              return new DsTitleButtonItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ds_title_button_item is invalid. Received: " + tag);
          }
          // This is the last case of the second block, number 100. Any renumbering that pushes it
          // to 101 would leave it unreachable here and require a matching case in
          // internalGetViewDataBinding2.
          case  LAYOUT_DSTITLEVALUEARROWITEM: {
            if ("layout/ds_title_value_arrow_item_0".equals(tag)) {
              return new DsTitleValueArrowItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ds_title_value_arrow_item is invalid. Received: " + tag);
          }
        }
    // Every number from 51 to 100 has a case above, so this line is reached only if the numbering
    // and the cases drift apart.
    return null;
  }

  /**
   * Serves 101 to 118. It holds fewer cases than the other two helpers because only 18 numbers
   * fall in the third block, and it can take 32 more before a fourth helper would be needed.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // Number 101, the first of this block; (101 - 1) / 50 = 2 is what routes it here.
          case  LAYOUT_HORIZONTALLISTITEMBLOCK: {
            if ("layout/horizontal_list_item_block_0".equals(tag)) {
              return new HorizontalListItemBlockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for horizontal_list_item_block is invalid. Received: " + tag);
          }
          case  LAYOUT_MEMBERSHIPCARDSERVICEITEM: {
            if ("layout/membership_card_service_item_0".equals(tag)) {
              return new MembershipCardServiceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for membership_card_service_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MOREITEMSCOLLECTIONSKELETON: {
            if ("layout/more_items_collection_skeleton_0".equals(tag)) {
              return new MoreItemsCollectionSkeletonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for more_items_collection_skeleton is invalid. Received: " + tag);
          }
          case  LAYOUT_NOTEBOOKPROGRESSDESCRIPTIONFRAGMENT: {
            if ("layout/notebook_progress_description_fragment_0".equals(tag)) {
              return new NotebookProgressDescriptionFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for notebook_progress_description_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_NOTIFICATIONITEMLAYOUT: {
            if ("layout/notification_item_layout_0".equals(tag)) {
              return new NotificationItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for notification_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PERSONALAPPOINTMENTTRAINERITEM: {
            if ("layout/personal_appointment_trainer_item_0".equals(tag)) {
              return new PersonalAppointmentTrainerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for personal_appointment_trainer_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ROOMLISTITEM: {
            if ("layout/room_list_item_0".equals(tag)) {
              return new RoomListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for room_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SELECTCLUBITEM: {
            if ("layout/select_club_item_0".equals(tag)) {
              return new SelectClubItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for select_club_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SELECTORVIEW: {
            if ("layout/selector_view_0".equals(tag)) {
              return new SelectorViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for selector_view is invalid. Received: " + tag);
          }
          case  LAYOUT_SERVICECOACHESFRAGMENT: {
            if ("layout/service_coaches_fragment_0".equals(tag)) {
              return new ServiceCoachesFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for service_coaches_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW: {
            if ("layout/surgut_component_personal_manager_item_view_0".equals(tag)) {
              return new SurgutComponentPersonalManagerItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for surgut_component_personal_manager_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_SURGUTCOMPONENTSELECTORVIEW: {
            if ("layout/surgut_component_selector_view_0".equals(tag)) {
              return new SurgutComponentSelectorViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for surgut_component_selector_view is invalid. Received: " + tag);
          }
          case  LAYOUT_SURGUTCOMPONENTSIGNEDUPTITLE: {
            if ("layout/surgut_component_signed_up_title_0".equals(tag)) {
              return new SurgutComponentSignedUpTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for surgut_component_signed_up_title is invalid. Received: " + tag);
          }
          case  LAYOUT_SURGUTCOMPONENTSMALLTITLEITEM: {
            if ("layout/surgut_component_small_title_item_0".equals(tag)) {
              return new SurgutComponentSmallTitleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for surgut_component_small_title_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SURGUTCOMPONENTTITLE: {
            if ("layout/surgut_component_title_0".equals(tag)) {
              return new SurgutComponentTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for surgut_component_title is invalid. Received: " + tag);
          }
          case  LAYOUT_SURGUTCOMPONENTTITLEPLUS: {
            if ("layout/surgut_component_title_plus_0".equals(tag)) {
              return new SurgutComponentTitlePlusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for surgut_component_title_plus is invalid. Received: " + tag);
          }
          case  LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW: {
            if ("layout/surgut_component_trainer_item_view_0".equals(tag)) {
              return new SurgutComponentTrainerItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for surgut_component_trainer_item_view is invalid. Received: " + tag);
          }
          // Number 118, the highest; 117 / 50 = 2. This is the last tag check, and a layout added
          // after it in alphabetical order would go below it.
          case  LAYOUT_TRAININGSBLOCKITEM: {
            if ("layout/trainings_block_item_0".equals(tag)) {
              return new TrainingsBlockItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for trainings_block_item is invalid. Received: " + tag);
          }
        }
    // This helper has 18 cases for numbers 101 to 118, so this line is reached only if
    // getDataBinder passes a number from 119 to 150, which the lookup table cannot currently
    // produce.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. A null or empty array gives null without
   * touching the tables. For a known layout it still requires the first view to carry a tag and
   * throws RuntimeException otherwise. There is no case here that builds a binding from an array,
   * so every input that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and it must not be null; later elements are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The tag's value is never compared with anything here, so a wrong tag passes without error
    // and still yields null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to a layout resource id, where 0 means the tag is
   * not known here. Example: layout/city_item_0 returns R.layout.city_item, while layout/city_item
   * without the suffix, or any tag from another module, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched. HashMap.get(null) would also give null and
    // so 0 here, but the early return skips building InnerLayoutIdLookup on a call that cannot
    // succeed.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map, so the cost is paid only if a tag lookup is ever made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id from 0 to 11 to its name, for example 6 to item and 10 to presenter. Any
   * other id, negative or 12 and above, gets null from SparseArray, and the null is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first builds InnerBrLookup's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers this one relies on; the list holds exactly one, the mapper of the
   * androidx base adapters library. A new list and a new mapper are built on every call, so
   * callers may keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class, so the table is filled
   * when that method first reads sKeys rather than when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 11 with no gaps. SparseArray finds them by binary search, and the 12 is
     * the starting capacity, matching the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is taken by _all, and the remaining names follow in alphabetical order, from card at
      // 1 to user at 11. Adding a name therefore renumbers every name after its alphabetical
      // position.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "cardItem");
      sKeys.put(3, "client");
      sKeys.put(4, "data");
      sKeys.put(5, "friend");
      sKeys.put(6, "item");
      sKeys.put(7, "lesson");
      sKeys.put(8, "money");
      sKeys.put(9, "payment");
      sKeys.put(10, "presenter");
      // user is the last and highest id. convertBrIdToString(11) returns user, and
      // convertBrIdToString(12) returns null.
      sKeys.put(11, "user");
    }
  }

  /**
   * Reverses the tag checks in the three helpers. Each key is the exact string a helper compares
   * against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same
   * layout's local number. Like InnerBrLookup, it is filled on first use, which here means the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A String-keyed HashMap needs one hash lookup per call. The 118 is only a starting size, so
     * further entries would still fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // A tag spelled differently here and in its helper would break the round trip. getLayoutId
      // would then return 0 for a tag the helper accepts, or return a resource id whose helper
      // case rejects the same tag.
      sKeys.put("layout/add_training_item_0", R.layout.add_training_item);
      sKeys.put("layout/bottom_sheet_coach_rating_0", R.layout.bottom_sheet_coach_rating);
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/club_cards_block_item_0", R.layout.club_cards_block_item);
      sKeys.put("layout/club_item_selection_view_0", R.layout.club_item_selection_view);
      sKeys.put("layout/club_selection_item_0", R.layout.club_selection_item);
      sKeys.put("layout/component_back_item_0", R.layout.component_back_item);
      sKeys.put("layout/component_bonus_info_0", R.layout.component_bonus_info);
      sKeys.put("layout/component_booking_item_0", R.layout.component_booking_item);
      sKeys.put("layout/component_centered_title_item_0", R.layout.component_centered_title_item);
      sKeys.put("layout/component_checkbox_0", R.layout.component_checkbox);
      sKeys.put("layout/component_circle_client_item_0", R.layout.component_circle_client_item);
      sKeys.put("layout/component_circle_friend_item_0", R.layout.component_circle_friend_item);
      sKeys.put("layout/component_club_card_item_0", R.layout.component_club_card_item);
      sKeys.put("layout/component_common_debt_item_0", R.layout.component_common_debt_item);
      sKeys.put("layout/component_debt_check_item_0", R.layout.component_debt_check_item);
      sKeys.put("layout/component_debt_service_item_0", R.layout.component_debt_service_item);
      sKeys.put("layout/component_default_button_item_0", R.layout.component_default_button_item);
      sKeys.put("layout/component_deposit_0", R.layout.component_deposit);
      sKeys.put("layout/component_deposit_info_item_0", R.layout.component_deposit_info_item);
      sKeys.put("layout/component_deposit_list_item_0", R.layout.component_deposit_list_item);
      sKeys.put("layout/component_description_item_0", R.layout.component_description_item);
      sKeys.put("layout/component_empty_divider_0", R.layout.component_empty_divider);
      sKeys.put("layout/component_empty_space_0", R.layout.component_empty_space);
      sKeys.put("layout/component_exit_button_0", R.layout.component_exit_button);
      sKeys.put("layout/component_family_user_item_0", R.layout.component_family_user_item);
      sKeys.put("layout/component_filter_cost_0", R.layout.component_filter_cost);
      sKeys.put("layout/component_found_client_item_0", R.layout.component_found_client_item);
      sKeys.put("layout/component_found_item_0", R.layout.component_found_item);
      sKeys.put("layout/component_freeze_remain_0", R.layout.component_freeze_remain);
      sKeys.put("layout/component_full_divider_0", R.layout.component_full_divider);
      sKeys.put("layout/component_group_client_0", R.layout.component_group_client);
      sKeys.put("layout/component_group_client_header_0", R.layout.component_group_client_header);
      sKeys.put("layout/component_header_item_0", R.layout.component_header_item);
      sKeys.put("layout/component_header_item2_0", R.layout.component_header_item2);
      sKeys.put("layout/component_header_item3_0", R.layout.component_header_item3);
      sKeys.put("layout/component_header_item_half_height_0", R.layout.component_header_item_half_height);
      sKeys.put("layout/component_header_item_kinext_0", R.layout.component_header_item_kinext);
      sKeys.put("layout/component_header_item_new_0", R.layout.component_header_item_new);
      sKeys.put("layout/component_history_training_item_0", R.layout.component_history_training_item);
      sKeys.put("layout/component_history_visit_item_0", R.layout.component_history_visit_item);
      sKeys.put("layout/component_icon_title_item_0", R.layout.component_icon_title_item);
      sKeys.put("layout/component_icon_title_red_round_item_0", R.layout.component_icon_title_red_round_item);
      sKeys.put("layout/component_kmm_header2_0", R.layout.component_kmm_header2);
      sKeys.put("layout/component_kmm_lesson_item_0", R.layout.component_kmm_lesson_item);
      sKeys.put("layout/component_kmm_space_item_0", R.layout.component_kmm_space_item);
      sKeys.put("layout/component_lesson_group_item_0", R.layout.component_lesson_group_item);
      sKeys.put("layout/component_lesson_header_item_0", R.layout.component_lesson_header_item);
      sKeys.put("layout/component_lesson_personal_item_0", R.layout.component_lesson_personal_item);
      // The order of these puts has no effect on HashMap lookups. Keeping it the same as the
      // constants' order lets the three lists be compared side by side.
      sKeys.put("layout/component_line_divider_0", R.layout.component_line_divider);
      sKeys.put("layout/component_membership_0", R.layout.component_membership);
      sKeys.put("layout/component_membership_info_item_0", R.layout.component_membership_info_item);
      sKeys.put("layout/component_news_description_item_0", R.layout.component_news_description_item);
      sKeys.put("layout/component_news_divider_item_0", R.layout.component_news_divider_item);
      sKeys.put("layout/component_news_media_item_0", R.layout.component_news_media_item);
      sKeys.put("layout/component_news_title_item_0", R.layout.component_news_title_item);
      sKeys.put("layout/component_note_item_0", R.layout.component_note_item);
      sKeys.put("layout/component_online_material_category_item_0", R.layout.component_online_material_category_item);
      sKeys.put("layout/component_online_material_item_0", R.layout.component_online_material_item);
      sKeys.put("layout/component_personal_lesson_item_0", R.layout.component_personal_lesson_item);
      sKeys.put("layout/component_price_element_item_0", R.layout.component_price_element_item);
      sKeys.put("layout/component_profile_0", R.layout.component_profile);
      sKeys.put("layout/component_profile_view2_0", R.layout.component_profile_view2);
      sKeys.put("layout/component_recycler_view_0", R.layout.component_recycler_view);
      sKeys.put("layout/component_scheduled_divider_0", R.layout.component_scheduled_divider);
      sKeys.put("layout/component_scheduled_group_lesson_0", R.layout.component_scheduled_group_lesson);
      sKeys.put("layout/component_service_0", R.layout.component_service);
      sKeys.put("layout/component_service_title_item_0", R.layout.component_service_title_item);
      sKeys.put("layout/component_services_image_item_0", R.layout.component_services_image_item);
      sKeys.put("layout/component_services_item_0", R.layout.component_services_item);
      sKeys.put("layout/component_setting_item_0", R.layout.component_setting_item);
      sKeys.put("layout/component_settings_debug_menu_0", R.layout.component_settings_debug_menu);
      sKeys.put("layout/component_settings_delete_account_0", R.layout.component_settings_delete_account);
      sKeys.put("layout/component_single_image_item_0", R.layout.component_single_image_item);
      sKeys.put("layout/component_solid_divider_item_0", R.layout.component_solid_divider_item);
      sKeys.put("layout/component_start_margin_divider_item_0", R.layout.component_start_margin_divider_item);
      sKeys.put("layout/component_statistics_item_0", R.layout.component_statistics_item);
      sKeys.put("layout/component_stories_item_0", R.layout.component_stories_item);
      sKeys.put("layout/component_subscribe_family_lesson_pullup_0", R.layout.component_subscribe_family_lesson_pullup);
      sKeys.put("layout/component_team_list_view_item_0", R.layout.component_team_list_view_item);
      sKeys.put("layout/component_time_picker_item_0", R.layout.component_time_picker_item);
      sKeys.put("layout/component_time_shower_item_0", R.layout.component_time_shower_item);
      sKeys.put("layout/component_timetable_0", R.layout.component_timetable);
      // A duplicate key would silently overwrite the earlier entry and leave that layout
      // unreachable by tag. Every key here is distinct because each one contains a distinct layout
      // file name.
      sKeys.put("layout/component_timetable_v2_0", R.layout.component_timetable_v2);
      sKeys.put("layout/component_title_checkbox_item_0", R.layout.component_title_checkbox_item);
      sKeys.put("layout/component_title_value_item_0", R.layout.component_title_value_item);
      sKeys.put("layout/component_title_value_item_new_0", R.layout.component_title_value_item_new);
      sKeys.put("layout/component_total_sum_item_0", R.layout.component_total_sum_item);
      sKeys.put("layout/component_trainer_check_box_view_0", R.layout.component_trainer_check_box_view);
      sKeys.put("layout/component_transaction_date_0", R.layout.component_transaction_date);
      sKeys.put("layout/component_transaction_item_0", R.layout.component_transaction_item);
      sKeys.put("layout/component_transaction_item2_0", R.layout.component_transaction_item2);
      sKeys.put("layout/current_club_card_fragment_0", R.layout.current_club_card_fragment);
      sKeys.put("layout/dashed_divider_item_0", R.layout.dashed_divider_item);
      sKeys.put("layout/default_tabs_screen_0", R.layout.default_tabs_screen);
      sKeys.put("layout/deposits_block_item_0", R.layout.deposits_block_item);
      sKeys.put("layout/ds_divider_item_0", R.layout.ds_divider_item);
      sKeys.put("layout/ds_empty_layout_item_0", R.layout.ds_empty_layout_item);
      sKeys.put("layout/ds_title_button_item_0", R.layout.ds_title_button_item);
      sKeys.put("layout/ds_title_value_arrow_item_0", R.layout.ds_title_value_arrow_item);
      sKeys.put("layout/horizontal_list_item_block_0", R.layout.horizontal_list_item_block);
      sKeys.put("layout/membership_card_service_item_0", R.layout.membership_card_service_item);
      sKeys.put("layout/more_items_collection_skeleton_0", R.layout.more_items_collection_skeleton);
      sKeys.put("layout/notebook_progress_description_fragment_0", R.layout.notebook_progress_description_fragment);
      sKeys.put("layout/notification_item_layout_0", R.layout.notification_item_layout);
      sKeys.put("layout/personal_appointment_trainer_item_0", R.layout.personal_appointment_trainer_item);
      sKeys.put("layout/room_list_item_0", R.layout.room_list_item);
      sKeys.put("layout/select_club_item_0", R.layout.select_club_item);
      sKeys.put("layout/selector_view_0", R.layout.selector_view);
      sKeys.put("layout/service_coaches_fragment_0", R.layout.service_coaches_fragment);
      sKeys.put("layout/surgut_component_personal_manager_item_view_0", R.layout.surgut_component_personal_manager_item_view);
      sKeys.put("layout/surgut_component_selector_view_0", R.layout.surgut_component_selector_view);
      sKeys.put("layout/surgut_component_signed_up_title_0", R.layout.surgut_component_signed_up_title);
      sKeys.put("layout/surgut_component_small_title_item_0", R.layout.surgut_component_small_title_item);
      sKeys.put("layout/surgut_component_title_0", R.layout.surgut_component_title);
      sKeys.put("layout/surgut_component_title_plus_0", R.layout.surgut_component_title_plus);
      sKeys.put("layout/surgut_component_trainer_item_view_0", R.layout.surgut_component_trainer_item_view);
      // This is the last of the 118 entries. Once the static block finishes, the map is only read,
      // and only by getLayoutId.
      sKeys.put("layout/trainings_block_item_0", R.layout.trainings_block_item);
    }
  }
}
