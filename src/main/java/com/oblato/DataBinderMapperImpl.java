/*
 * Maps Android layout resource ids, and the tags on views inflated from those layouts, to the
 * ViewDataBinding subclass that wraps each view, so the data binding runtime can build a typed
 * binding for an inflated layout. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small positive constant. A switch on that
 * constant then checks the root view's tag string and constructs the matching BindingImpl class.
 * getLayoutId runs the same relation backwards, from tag string to layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString answers bindable-id names from InnerBrLookup.
 * Static initializers fill every table once, and the methods here only read them;
 * collectDependencies hands the runtime one further mapper from the base adapters library.
 */
package com.oblato;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblato.databinding.ActivityAddAddressBindingImpl;
import com.oblato.databinding.ActivityBaseH5BindingImpl;
import com.oblato.databinding.ActivityCameraBindingImpl;
import com.oblato.databinding.ActivityCameraSmipleBindingImpl;
import com.oblato.databinding.ActivityCheckPermissionBindingImpl;
import com.oblato.databinding.ActivityChooseNativeWordfileBindingImpl;
import com.oblato.databinding.ActivityClaimsProcessBindingImpl;
import com.oblato.databinding.ActivityCleanReportBindingImpl;
import com.oblato.databinding.ActivityContractPreviewBindingImpl;
import com.oblato.databinding.ActivityContractSignWebBindingImpl;
import com.oblato.databinding.ActivityCorporateRechargeBindingImpl;
import com.oblato.databinding.ActivityEditPhotoBindingImpl;
import com.oblato.databinding.ActivityElePolicyBindingImpl;
import com.oblato.databinding.ActivityErrorBindingImpl;
import com.oblato.databinding.ActivityInsureCompanyBindingImpl;
import com.oblato.databinding.ActivityLoginBindingImpl;
import com.oblato.databinding.ActivityMainBindingImpl;
import com.oblato.databinding.ActivityMyCenterBindingImpl;
import com.oblato.databinding.ActivityMyPhotosBindingImpl;
import com.oblato.databinding.ActivityPersonnelDetailBindingImpl;
import com.oblato.databinding.ActivityPreviewAddressBindingImpl;
import com.oblato.databinding.ActivityPreviewPhotoBindingImpl;
import com.oblato.databinding.ActivitySelectCompanyBindingImpl;
import com.oblato.databinding.ActivitySignHandBindingImpl;
import com.oblato.databinding.ActivitySplashBindingImpl;
import com.oblato.databinding.ActivityStartBindingImpl;
import com.oblato.databinding.ActivityTestBindingImpl;
import com.oblato.databinding.ActivityTodoDetailBindingImpl;
import com.oblato.databinding.ActivityWaterUploadRecordBindingImpl;
import com.oblato.databinding.BaseRemarkLayoutBindingImpl;
import com.oblato.databinding.BaseSearchBindingImpl;
import com.oblato.databinding.BaseUploadPicLayoutBindingImpl;
import com.oblato.databinding.BottomButtonLayoutBindingImpl;
import com.oblato.databinding.BottomDoubleButtonLayoutBindingImpl;
import com.oblato.databinding.BottomDoubleLongShortButtonLayoutBindingImpl;
import com.oblato.databinding.BottomDoubleShortLongButtonLayoutBindingImpl;
import com.oblato.databinding.CommonDialogHasTopNavigationBindingImpl;
import com.oblato.databinding.DialogApprovePagerBindingImpl;
import com.oblato.databinding.DialogBaseBottomStringBindingImpl;
import com.oblato.databinding.DialogClockDateBindingImpl;
import com.oblato.databinding.DialogClockDateMoreBindingImpl;
import com.oblato.databinding.DialogContractShareBindingImpl;
import com.oblato.databinding.DialogImagePreviewPhotoBindingImpl;
import com.oblato.databinding.DialogInsureShareBindingImpl;
import com.oblato.databinding.DialogSingleClockDateMoreBindingImpl;
import com.oblato.databinding.DialogSystemAlertPopBindingImpl;
import com.oblato.databinding.DialogTimeDivisionBindingImpl;
import com.oblato.databinding.DialogUserPrivacyPolicyShareBindingImpl;
import com.oblato.databinding.FormInputViewBindingImpl;
import com.oblato.databinding.FragmentCameraBindingImpl;
import com.oblato.databinding.FragmentDateAttendanceBindingImpl;
import com.oblato.databinding.FragmentOtherBindingImpl;
import com.oblato.databinding.FragmentRosterBindingImpl;
import com.oblato.databinding.FragmentStagingBindingImpl;
import com.oblato.databinding.FragmentTodoBindingImpl;
import com.oblato.databinding.FragmentTodoItemBindingImpl;
import com.oblato.databinding.FragmentTodoItemChildBindingImpl;
import com.oblato.databinding.FragmentTodoPlanBindingImpl;
import com.oblato.databinding.FragmentTodoPlanChildBindingImpl;
import com.oblato.databinding.FragmentTodoPlanWordBindingImpl;
import com.oblato.databinding.FragmentTodoPlanWordChildBindingImpl;
import com.oblato.databinding.FragmentDradaVoBindingImpl;
import com.oblato.databinding.HeaderDateAttendanceBindingImpl;
import com.oblato.databinding.HeaderEmptyBindingImpl;
import com.oblato.databinding.HeaderHomeBindingImpl;
import com.oblato.databinding.HeaderHomeFooterBindingImpl;
import com.oblato.databinding.HeaderMyAttendanceBindingImpl;
import com.oblato.databinding.HomeDrawerBindingImpl;
import com.oblato.databinding.ItemAddressManagerBindingImpl;
import com.oblato.databinding.ItemApproveTodoBindingImpl;
import com.oblato.databinding.ItemBaseBottomStringBindingImpl;
import com.oblato.databinding.ItemBaseStringNumTagBindingImpl;
import com.oblato.databinding.ItemBaseStringTagBindingImpl;
import com.oblato.databinding.ItemBaseStringTagCenterBindingImpl;
import com.oblato.databinding.ItemBaseStringTagHorizontalBindingImpl;
import com.oblato.databinding.ItemChatMessageCompactBindingImpl;
import com.oblato.databinding.ItemChatMessageCompactChildBindingImpl;
import com.oblato.databinding.ItemChooseAddressBindingImpl;
import com.oblato.databinding.ItemChooseWaterClockBindingImpl;
import com.oblato.databinding.ItemCircleTagBindingImpl;
import com.oblato.databinding.ItemClassesDialogBindingImpl;
import com.oblato.databinding.ItemContactManagerBindingImpl;
import com.oblato.databinding.ItemCustomNoPaddingBindingImpl;
import com.oblato.databinding.ItemEditPhotoTaskBindingImpl;
import com.oblato.databinding.ItemEditPhotoTaskTitleBindingImpl;
import com.oblato.databinding.ItemEditPhotoTeamClockBindingImpl;
import com.oblato.databinding.ItemEditPhotoTeamUserClockBindingImpl;
import com.oblato.databinding.ItemHomeCardBindingImpl;
import com.oblato.databinding.ItemHomeItemBindingImpl;
import com.oblato.databinding.ItemLayoutCompanyBindingImpl;
import com.oblato.databinding.ItemLeaderClockFootviewBindingImpl;
import com.oblato.databinding.ItemMenuBindingImpl;
import com.oblato.databinding.ItemMenuGridBindingImpl;
import com.oblato.databinding.ItemRosterBindingImpl;
import com.oblato.databinding.ItemRosterRowBindingImpl;
import com.oblato.databinding.ItemTemplateStringTagBindingImpl;
import com.oblato.databinding.ItemTodoBindingImpl;
import com.oblato.databinding.ItemTodoItemBindingImpl;
import com.oblato.databinding.ItemTodoItemPlanBindingImpl;
import com.oblato.databinding.ItemTodoStringNumTagBindingImpl;
import com.oblato.databinding.ItemWaterUploadTitleBindingImpl;
import com.oblato.databinding.LayouTitilebarViewBindingImpl;
import com.oblato.databinding.LayoutBaseListBindingImpl;
import com.oblato.databinding.LayoutCustomPhotoBindingImpl;
import com.oblato.databinding.ViewLine12BindingImpl;
import com.oblato.databinding.ViewLineBindingImpl;
import com.oblato.databinding.ViewWaterMaskSecurityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here is final and overrides DataBinderMapper, so the runtime reaches this
 * class only through those five entry points. Four structures have to stay in step for a layout to
 * work end to end: its LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, its case in the
 * single-view getDataBinder, and its tag entry in InnerLayoutIdLookup.sKeys. If the put is left
 * out, getDataBinder returns null for that layout. If the sKeys entry is left out, getLayoutId
 * returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any value not greater than 0 as an unknown layout, so a constant of 0
   * would make its layout unreachable. Each constant must also be distinct: all of them appear as
   * case labels in one switch, and Java rejects duplicate case labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * The value 2 has no meaning of its own. It only ties the put for R.layout.activity_base_h5 in
   * the static block to the case that checks the tag "layout/activity_base_h5_0". Renumbering it
   * is harmless as long as it stays unique and above 0, because these constants are private and
   * nothing outside this class can read them.
   */
  private static final int LAYOUT_ACTIVITYBASEH5 = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  /**
   * Values 3 and 4 belong to two separate layouts, activity_camera and activity_camera_smiple.
   * getDataBinder keeps them apart twice, first by the resource-id lookup and then by the full tag
   * string, so a view from one layout can never be bound with the other's binding class.
   */
  private static final int LAYOUT_ACTIVITYCAMERASMIPLE = 4;

  private static final int LAYOUT_ACTIVITYCHECKPERMISSION = 5;

  private static final int LAYOUT_ACTIVITYCHOOSENATIVEWORDFILE = 6;

  private static final int LAYOUT_ACTIVITYCLAIMSPROCESS = 7;

  private static final int LAYOUT_ACTIVITYCLEANREPORT = 8;

  private static final int LAYOUT_ACTIVITYCONTRACTPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYCONTRACTSIGNWEB = 10;

  private static final int LAYOUT_ACTIVITYCORPORATERECHARGE = 11;

  private static final int LAYOUT_ACTIVITYEDITPHOTO = 12;

  private static final int LAYOUT_ACTIVITYELEPOLICY = 13;

  private static final int LAYOUT_ACTIVITYERROR = 14;

  private static final int LAYOUT_ACTIVITYINSURECOMPANY = 15;

  /**
   * Worked path for this value: getDataBinder(c, v, R.layout.activity_login) reads 16 from
   * INTERNAL_LAYOUT_ID_LOOKUP and lands on case 16. It succeeds only if v's tag equals
   * "layout/activity_login_0", and in that case it returns a new ActivityLoginBindingImpl built
   * from v and c.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  /**
   * Internal id 17. Its switch case builds ActivityMainBindingImpl. InnerLayoutIdLookup maps
   * "layout/activity_main_0" back to R.layout.activity_main, so the forward and reverse lookups
   * agree for this layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMYCENTER = 18;

  private static final int LAYOUT_ACTIVITYMYPHOTOS = 19;

  private static final int LAYOUT_ACTIVITYPERSONNELDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPREVIEWADDRESS = 21;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 22;

  private static final int LAYOUT_ACTIVITYSELECTCOMPANY = 23;

  private static final int LAYOUT_ACTIVITYSIGNHAND = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYSTART = 26;

  private static final int LAYOUT_ACTIVITYTEST = 27;

  private static final int LAYOUT_ACTIVITYTODODETAIL = 28;

  /**
   * This ends the first block of activity_ layouts. Ids 1 to 29 are all activity_ layouts, listed
   * in alphabetical order of their layout names, with activity_water_upload_record sorting last.
   */
  private static final int LAYOUT_ACTIVITYWATERUPLOADRECORD = 29;

  /**
   * From 30 up to 107 the constants keep following the layout names alphabetically by prefix:
   * base_, bottom_, common_, dialog_, form_, fragment_, header_, home_, item_, layou_, layout_,
   * view_. The order only helps reading; the switch needs nothing beyond unique positive values.
   */
  private static final int LAYOUT_BASEREMARKLAYOUT = 30;

  private static final int LAYOUT_BASESEARCH = 31;

  private static final int LAYOUT_BASEUPLOADPICLAYOUT = 32;

  private static final int LAYOUT_BOTTOMBUTTONLAYOUT = 33;

  private static final int LAYOUT_BOTTOMDOUBLEBUTTONLAYOUT = 34;

  private static final int LAYOUT_BOTTOMDOUBLELONGSHORTBUTTONLAYOUT = 35;

  private static final int LAYOUT_BOTTOMDOUBLESHORTLONGBUTTONLAYOUT = 36;

  private static final int LAYOUT_COMMONDIALOGHASTOPNAVIGATION = 37;

  /**
   * In this first run the dialog_ layouts occupy 38 to 48. dialog_attendance_part_shadow_popup is
   * not among them and gets 138 in the later run, so the constants for one layout prefix are not
   * always contiguous.
   */
  private static final int LAYOUT_DIALOGAPPROVEPAGER = 38;

  private static final int LAYOUT_DIALOGBASEBOTTOMSTRING = 39;

  private static final int LAYOUT_DIALOGCLOCKDATE = 40;

  private static final int LAYOUT_DIALOGCLOCKDATEMORE = 41;

  private static final int LAYOUT_DIALOGCONTRACTSHARE = 42;

  private static final int LAYOUT_DIALOGIMAGEPREVIEWPHOTO = 43;

  private static final int LAYOUT_DIALOGINSURESHARE = 44;

  private static final int LAYOUT_DIALOGSINGLECLOCKDATEMORE = 45;

  private static final int LAYOUT_DIALOGSYSTEMALERTPOP = 46;

  private static final int LAYOUT_DIALOGTIMEDIVISION = 47;

  private static final int LAYOUT_DIALOGUSERPRIVACYPOLICYSHARE = 48;

  private static final int LAYOUT_FORMINPUTVIEW = 49;

  /**
   * In this run fragment_ layouts take 50 to 62. More fragment layouts follow at 139 to 147, so
   * code that walks a numeric range cannot assume it has covered every fragment layout.
   */
  private static final int LAYOUT_FRAGMENTCAMERA = 50;

  private static final int LAYOUT_FRAGMENTDATEATTENDANCE = 51;

  private static final int LAYOUT_FRAGMENTOTHER = 52;

  private static final int LAYOUT_FRAGMENTROSTER = 53;

  private static final int LAYOUT_FRAGMENTSTAGING = 54;

  private static final int LAYOUT_FRAGMENTTODO = 55;

  private static final int LAYOUT_FRAGMENTTODOITEM = 56;

  private static final int LAYOUT_FRAGMENTTODOITEMCHILD = 57;

  private static final int LAYOUT_FRAGMENTTODOPLAN = 58;

  private static final int LAYOUT_FRAGMENTTODOPLANCHILD = 59;

  private static final int LAYOUT_FRAGMENTTODOPLANWORD = 60;

  private static final int LAYOUT_FRAGMENTTODOPLANWORDCHILD = 61;

  private static final int LAYOUT_FRAGMENTWORKCIRCLE = 62;

  private static final int LAYOUT_HEADERDATEATTENDANCE = 63;

  private static final int LAYOUT_HEADEREMPTY = 64;

  private static final int LAYOUT_HEADERHOME = 65;

  private static final int LAYOUT_HEADERHOMEFOOTER = 66;

  private static final int LAYOUT_HEADERMYATTENDANCE = 67;

  private static final int LAYOUT_HOMEDRAWER = 68;

  /**
   * In the first run item_ layouts go from 69 to 101, which is 33 layouts. Another 18 item_
   * layouts follow from 148 to 165, so their numbers are split across two ranges.
   */
  private static final int LAYOUT_ITEMADDRESSMANAGER = 69;

  private static final int LAYOUT_ITEMAPPROVETODO = 70;

  private static final int LAYOUT_ITEMBASEBOTTOMSTRING = 71;

  private static final int LAYOUT_ITEMBASESTRINGNUMTAG = 72;

  private static final int LAYOUT_ITEMBASESTRINGTAG = 73;

  private static final int LAYOUT_ITEMBASESTRINGTAGCENTER = 74;

  private static final int LAYOUT_ITEMBASESTRINGTAGHORIZONTAL = 75;

  private static final int LAYOUT_ITEMCHATMESSAGECOMPACT = 76;

  private static final int LAYOUT_ITEMCHATMESSAGECOMPACTCHILD = 77;

  private static final int LAYOUT_ITEMCHOOSEADDRESS = 78;

  private static final int LAYOUT_ITEMCHOOSEWATERCLOCK = 79;

  private static final int LAYOUT_ITEMCIRCLETAG = 80;

  private static final int LAYOUT_ITEMCLASSESDIALOG = 81;

  private static final int LAYOUT_ITEMCONTACTMANAGER = 82;

  private static final int LAYOUT_ITEMCUSTOMNOPADDING = 83;

  private static final int LAYOUT_ITEMEDITPHOTOTASK = 84;

  private static final int LAYOUT_ITEMEDITPHOTOTASKTITLE = 85;

  private static final int LAYOUT_ITEMEDITPHOTOTEAMCLOCK = 86;

  private static final int LAYOUT_ITEMEDITPHOTOTEAMUSERCLOCK = 87;

  private static final int LAYOUT_ITEMHOMECARD = 88;

  private static final int LAYOUT_ITEMHOMEITEM = 89;

  private static final int LAYOUT_ITEMLAYOUTCOMPANY = 90;

  private static final int LAYOUT_ITEMLEADERCLOCKFOOTVIEW = 91;

  private static final int LAYOUT_ITEMMENU = 92;

  private static final int LAYOUT_ITEMMENUGRID = 93;

  private static final int LAYOUT_ITEMROSTER = 94;

  private static final int LAYOUT_ITEMROSTERROW = 95;

  private static final int LAYOUT_ITEMTEMPLATESTRINGTAG = 96;

  private static final int LAYOUT_ITEMTODO = 97;

  private static final int LAYOUT_ITEMTODOITEM = 98;

  private static final int LAYOUT_ITEMTODOITEMPLAN = 99;

  private static final int LAYOUT_ITEMTODOSTRINGNUMTAG = 100;

  private static final int LAYOUT_ITEMWATERUPLOADTITLE = 101;

  private static final int LAYOUT_LAYOUTITILEBARVIEW = 102;

  private static final int LAYOUT_LAYOUTBASELIST = 103;

  private static final int LAYOUT_LAYOUTCUSTOMPHOTO = 104;

  /**
   * view_line (105) and view_line_12 (106) are distinct resource ids with distinct tags. The
   * shorter name sorts first, which places it at the lower number.
   */
  private static final int LAYOUT_VIEWLINE = 105;

  private static final int LAYOUT_VIEWLINE12 = 106;

  /**
   * 107 ends the first run. The next three declarations jump to 166–168, and numbering then
   * resumes at 108, so the order of declaration here does not match numeric order.
   */
  private static final int LAYOUT_VIEWWATERMASKSECURITY = 107;
  /**
   * Values 166 to 168 sit above the highest value of the later run, which is 165. A new constant
   * must avoid every value already used in all runs, not only the previous line's value plus one;
   * with the current set the next free value is 169.
   */
  private static final int LAYOUT_ACTIVITYLOOKADDRESS = 166;
  private static final int LAYOUT_ACTIVITYRECENTPHOTOPREVIEW = 167;
  private static final int LAYOUT_ACTIVITYSIGNHANDBACK = 168;
  /**
   * The second run, 108 through 165, covers 58 layouts. With the 107 of the first run and the
   * three at 166–168, the class defines 168 internal ids in all.
   */
  private static final int LAYOUT_ACTIVITYADDCLASSES = 108;
  private static final int LAYOUT_ACTIVITYADDCOMPANY = 109;
  private static final int LAYOUT_ACTIVITYADDCONTRACTAGREEMENT = 110;
  private static final int LAYOUT_ACTIVITYADDCUSTOM = 111;
  private static final int LAYOUT_ACTIVITYADDGROUP = 112;
  private static final int LAYOUT_ACTIVITYADDPROJECT = 113;
  private static final int LAYOUT_ACTIVITYADDPROJECTCOMPAN = 114;
  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 115;
  private static final int LAYOUT_ACTIVITYAPPROVALRECORD = 116;
  private static final int LAYOUT_ACTIVITYAPPROVEFILTER = 117;
  private static final int LAYOUT_ACTIVITYCAMERASETTING = 118;
  private static final int LAYOUT_ACTIVITYCAMERAXWATERMARK = 119;
  private static final int LAYOUT_ACTIVITYCHOOSECITY = 120;
  private static final int LAYOUT_ACTIVITYCLASSESMANGER = 121;
  private static final int LAYOUT_ACTIVITYCOMMONCONTACTMANAGEMENT = 122;
  private static final int LAYOUT_ACTIVITYCOMPANYPROJECT = 123;
  private static final int LAYOUT_ACTIVITYCUSTOMDETAIL = 124;
  private static final int LAYOUT_ACTIVITYCUSTOMMANAGER = 125;
  private static final int LAYOUT_ACTIVITYDEPART = 126;
  private static final int LAYOUT_ACTIVITYFORMAT = 127;
  private static final int LAYOUT_ACTIVITYGROUPMANAGER = 128;
  private static final int LAYOUT_ACTIVITYLEADERCLOCK = 129;
  private static final int LAYOUT_ACTIVITYMYATTENDANCE = 130;
  private static final int LAYOUT_ACTIVITYPERMISSIONS = 131;
  private static final int LAYOUT_ACTIVITYPROJECTATTENDANCE = 132;
  private static final int LAYOUT_ACTIVITYPROJECTMANAGER = 133;
  private static final int LAYOUT_ACTIVITYQUICKDEPART = 134;
  private static final int LAYOUT_ACTIVITYROSTERFILTER = 135;
  private static final int LAYOUT_ACTIVITYSELECTPERSONNEL = 136;
  private static final int LAYOUT_ACTIVITYWORKTASKDETAIL = 137;
  /**
   * The only dialog_ layout in the second run. Its case in getDataBinder comes after the activity
   * cases of this run, mirroring the order of these declarations.
   */
  private static final int LAYOUT_DIALOGATTENDANCEPARTSHADOWPOPUP = 138;
  /**
   * Fragment layouts resume here and continue to 147. Two of them, 146 and 147, construct their
   * bindings with the component argument placed before the view.
   */
  private static final int LAYOUT_FRAGMENTADDPROJECTCONTRACT = 139;
  private static final int LAYOUT_FRAGMENTBANKCARD = 140;
  private static final int LAYOUT_FRAGMENTCONTACT = 141;
  private static final int LAYOUT_FRAGMENTEMPLOY = 142;
  private static final int LAYOUT_FRAGMENTIDCARD = 143;
  private static final int LAYOUT_FRAGMENTRISK = 144;
  private static final int LAYOUT_FRAGMENTSALARY = 145;
  private static final int LAYOUT_FRAGMENTWATERUPLOADUPLOADED = 146;
  private static final int LAYOUT_FRAGMENTWATERUPLOADUPLOADING = 147;
  /**
   * Item layouts of the second run start here and continue to 165, the last value of the run.
   */
  private static final int LAYOUT_ITEMADDPROJECTSTRINGTAG = 148;
  private static final int LAYOUT_ITEMCHOOSESTRING = 149;
  private static final int LAYOUT_ITEMCLASSESMANAGER = 150;
  private static final int LAYOUT_ITEMCOMPANYPROJECTCLASSES = 151;
  private static final int LAYOUT_ITEMCOMPANYPROJECTCONTACTS = 152;
  private static final int LAYOUT_ITEMCOMPANYPROJECTGROUP = 153;
  private static final int LAYOUT_ITEMCREDIT = 154;
  private static final int LAYOUT_ITEMCUSTOMALL = 155;
  /**
   * item_custom takes 156 while item_custom_all takes 155, so the numbering here does not strictly
   * follow alphabetical order of the names. Nothing reads that order, because lookups go by
   * resource id and by exact tag.
   */
  private static final int LAYOUT_ITEMCUSTOM = 156;
  private static final int LAYOUT_ITEMDATEATTENDANCE = 157;
  private static final int LAYOUT_ITEMDEPART = 158;
  private static final int LAYOUT_ITEMFORMAT = 159;
  private static final int LAYOUT_ITEMFORMATROW = 160;
  private static final int LAYOUT_ITEMGROUPMANAGER = 161;
  private static final int LAYOUT_ITEMMYATTENDANCE = 162;
  private static final int LAYOUT_ITEMPERMISSION = 163;
  private static final int LAYOUT_ITEMPROJECT = 164;
  /**
   * 165 closes the second run. Across the three runs every value from 1 to 168 is used exactly
   * once.
   */
  private static final int LAYOUT_ITEMSELECTPERSONNEL = 165;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The 165 given to
   * the constructor is only an initial capacity; SparseIntArray grows as entries are added, so all
   * 168 puts below are kept. Lookups binary-search the sorted keys, and get on an absent key
   * returns 0, which getDataBinder reads as a layout this mapper does not know.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  static {
    // This block runs once, during class initialisation, so the table is complete before any
    // getDataBinder call can read it. Each put pairs a layout resource id with its internal
    // constant. If two puts used the same resource id, the later one would replace the earlier,
    // and the first constant could no longer be reached from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    // Whatever integer the resource system assigns to R.layout.activity_base_h5 becomes a key
    // here, with value 2. The key's actual number never matters to this class; it only has to be
    // the same id that callers later pass to getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_base_h5, LAYOUT_ACTIVITYBASEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_camera_smiple, LAYOUT_ACTIVITYCAMERASMIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_check_permission, LAYOUT_ACTIVITYCHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_choose_native_wordfile, LAYOUT_ACTIVITYCHOOSENATIVEWORDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_claims_process, LAYOUT_ACTIVITYCLAIMSPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_clean_report, LAYOUT_ACTIVITYCLEANREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_contract_preview, LAYOUT_ACTIVITYCONTRACTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_contract_sign_web, LAYOUT_ACTIVITYCONTRACTSIGNWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_corporate_recharge, LAYOUT_ACTIVITYCORPORATERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_edit_photo, LAYOUT_ACTIVITYEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_ele_policy, LAYOUT_ACTIVITYELEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_insure_company, LAYOUT_ACTIVITYINSURECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_my_center, LAYOUT_ACTIVITYMYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_my_photos, LAYOUT_ACTIVITYMYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_personnel_detail, LAYOUT_ACTIVITYPERSONNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_preview_address, LAYOUT_ACTIVITYPREVIEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_preview_photo, LAYOUT_ACTIVITYPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_select_company, LAYOUT_ACTIVITYSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_sign_hand, LAYOUT_ACTIVITYSIGNHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_todo_detail, LAYOUT_ACTIVITYTODODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_water_upload_record, LAYOUT_ACTIVITYWATERUPLOADRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.base_remark_layout, LAYOUT_BASEREMARKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.base_search, LAYOUT_BASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.base_upload_pic_layout, LAYOUT_BASEUPLOADPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.bottom_button_layout, LAYOUT_BOTTOMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.bottom_double_button_layout, LAYOUT_BOTTOMDOUBLEBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.bottom_double_long_short_button_layout, LAYOUT_BOTTOMDOUBLELONGSHORTBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.bottom_double_short_long_button_layout, LAYOUT_BOTTOMDOUBLESHORTLONGBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.common_dialog_has_top_navigation, LAYOUT_COMMONDIALOGHASTOPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_approve_pager, LAYOUT_DIALOGAPPROVEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_base_bottom_string, LAYOUT_DIALOGBASEBOTTOMSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_clock_date, LAYOUT_DIALOGCLOCKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_clock_date_more, LAYOUT_DIALOGCLOCKDATEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_contract_share, LAYOUT_DIALOGCONTRACTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_image_preview_photo, LAYOUT_DIALOGIMAGEPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_insure_share, LAYOUT_DIALOGINSURESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_single_clock_date_more, LAYOUT_DIALOGSINGLECLOCKDATEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_system_alert_pop, LAYOUT_DIALOGSYSTEMALERTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_time_division, LAYOUT_DIALOGTIMEDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_user_privacy_policy_share, LAYOUT_DIALOGUSERPRIVACYPOLICYSHARE);
    // After this put, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.form_input_view) returns 49.
    // getDataBinder then constructs FormInputViewBindingImpl only if the view's tag is
    // "layout/form_input_view_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.form_input_view, LAYOUT_FORMINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_date_attendance, LAYOUT_FRAGMENTDATEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_roster, LAYOUT_FRAGMENTROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_staging, LAYOUT_FRAGMENTSTAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_todo, LAYOUT_FRAGMENTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_todo_item, LAYOUT_FRAGMENTTODOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_todo_item_child, LAYOUT_FRAGMENTTODOITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_todo_plan, LAYOUT_FRAGMENTTODOPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_todo_plan_child, LAYOUT_FRAGMENTTODOPLANCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_todo_plan_word, LAYOUT_FRAGMENTTODOPLANWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_todo_plan_word_child, LAYOUT_FRAGMENTTODOPLANWORDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_work_circle, LAYOUT_FRAGMENTWORKCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.header_date_attendance, LAYOUT_HEADERDATEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.header_empty, LAYOUT_HEADEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.header_home, LAYOUT_HEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.header_home_footer, LAYOUT_HEADERHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.header_my_attendance, LAYOUT_HEADERMYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.home_drawer, LAYOUT_HOMEDRAWER);
    // item_address_manager (69) and activity_address_manager (115) are separate entries. Their
    // similar names do not link them; each has its own resource id, tag string and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_address_manager, LAYOUT_ITEMADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_approve_todo, LAYOUT_ITEMAPPROVETODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_base_bottom_string, LAYOUT_ITEMBASEBOTTOMSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_base_string_num_tag, LAYOUT_ITEMBASESTRINGNUMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_base_string_tag, LAYOUT_ITEMBASESTRINGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_base_string_tag_center, LAYOUT_ITEMBASESTRINGTAGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_base_string_tag_horizontal, LAYOUT_ITEMBASESTRINGTAGHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_chat_message_compact, LAYOUT_ITEMCHATMESSAGECOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_chat_message_compact_child, LAYOUT_ITEMCHATMESSAGECOMPACTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_choose_address, LAYOUT_ITEMCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_choose_water_clock, LAYOUT_ITEMCHOOSEWATERCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_circle_tag, LAYOUT_ITEMCIRCLETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_classes_dialog, LAYOUT_ITEMCLASSESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_contact_manager, LAYOUT_ITEMCONTACTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_custom_no_padding, LAYOUT_ITEMCUSTOMNOPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_edit_photo_task, LAYOUT_ITEMEDITPHOTOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_edit_photo_task_title, LAYOUT_ITEMEDITPHOTOTASKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_edit_photo_team_clock, LAYOUT_ITEMEDITPHOTOTEAMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_edit_photo_team_user_clock, LAYOUT_ITEMEDITPHOTOTEAMUSERCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_home_card, LAYOUT_ITEMHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_home_item, LAYOUT_ITEMHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_layout_company, LAYOUT_ITEMLAYOUTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_leader_clock_footview, LAYOUT_ITEMLEADERCLOCKFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_menu_grid, LAYOUT_ITEMMENUGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_roster, LAYOUT_ITEMROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_roster_row, LAYOUT_ITEMROSTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_template_string_tag, LAYOUT_ITEMTEMPLATESTRINGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_todo, LAYOUT_ITEMTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_todo_item, LAYOUT_ITEMTODOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_todo_item_plan, LAYOUT_ITEMTODOITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_todo_string_num_tag, LAYOUT_ITEMTODOSTRINGNUMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_water_upload_title, LAYOUT_ITEMWATERUPLOADTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.layou_titilebar_view, LAYOUT_LAYOUTITILEBARVIEW);
    // layout_base_list is the one layout that both getDataBinder overloads handle. Its constant
    // 103 appears as a case in the single-view switch and as the only case in the multi-view
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.layout_base_list, LAYOUT_LAYOUTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.layout_custom_photo, LAYOUT_LAYOUTCUSTOMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.view_line, LAYOUT_VIEWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.view_line_12, LAYOUT_VIEWLINE12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.view_water_mask_security, LAYOUT_VIEWWATERMASKSECURITY);
    // The put order follows the declaration order of the constants, so the three ids 166–168 are
    // registered before 108. The order of puts has no effect on lookups, because SparseIntArray
    // keeps its keys sorted by resource id, not by when they were inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_look_address, LAYOUT_ACTIVITYLOOKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_recent_photo_preview, LAYOUT_ACTIVITYRECENTPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_sign_hand_back, LAYOUT_ACTIVITYSIGNHANDBACK);
    // From here to the end of the block, every put maps a layout of the second run (108–165). Each
    // value appears once, so no two resource ids share a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_add_classes, LAYOUT_ACTIVITYADDCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_add_company, LAYOUT_ACTIVITYADDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_add_contract_agreement, LAYOUT_ACTIVITYADDCONTRACTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_add_custom, LAYOUT_ACTIVITYADDCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_add_group, LAYOUT_ACTIVITYADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_add_project, LAYOUT_ACTIVITYADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_add_project_compan, LAYOUT_ACTIVITYADDPROJECTCOMPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_approval_record, LAYOUT_ACTIVITYAPPROVALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_approve_filter, LAYOUT_ACTIVITYAPPROVEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_camera_setting, LAYOUT_ACTIVITYCAMERASETTING);
    // This layout is registered like every other entry. The only difference shows in its switch
    // case, where the binding constructor receives the component first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_camerax_watermark, LAYOUT_ACTIVITYCAMERAXWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_classes_manger, LAYOUT_ACTIVITYCLASSESMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_common_contact_management, LAYOUT_ACTIVITYCOMMONCONTACTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_company_project, LAYOUT_ACTIVITYCOMPANYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_custom_detail, LAYOUT_ACTIVITYCUSTOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_custom_manager, LAYOUT_ACTIVITYCUSTOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_depart, LAYOUT_ACTIVITYDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_format, LAYOUT_ACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_group_manager, LAYOUT_ACTIVITYGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_leader_clock, LAYOUT_ACTIVITYLEADERCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_my_attendance, LAYOUT_ACTIVITYMYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_project_attendance, LAYOUT_ACTIVITYPROJECTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_project_manager, LAYOUT_ACTIVITYPROJECTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_quick_depart, LAYOUT_ACTIVITYQUICKDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_roster_filter, LAYOUT_ACTIVITYROSTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_select_personnel, LAYOUT_ACTIVITYSELECTPERSONNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.activity_work_task_detail, LAYOUT_ACTIVITYWORKTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.dialog_attendance_part_shadow_popup, LAYOUT_DIALOGATTENDANCEPARTSHADOWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_add_project_contract, LAYOUT_FRAGMENTADDPROJECTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_bank_card, LAYOUT_FRAGMENTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_employ, LAYOUT_FRAGMENTEMPLOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_id_card, LAYOUT_FRAGMENTIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_risk, LAYOUT_FRAGMENTRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_salary, LAYOUT_FRAGMENTSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_water_upload_uploaded, LAYOUT_FRAGMENTWATERUPLOADUPLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.fragment_water_upload_uploading, LAYOUT_FRAGMENTWATERUPLOADUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_add_project_string_tag, LAYOUT_ITEMADDPROJECTSTRINGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_choose_string, LAYOUT_ITEMCHOOSESTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_classes_manager, LAYOUT_ITEMCLASSESMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_company_project_classes, LAYOUT_ITEMCOMPANYPROJECTCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_company_project_contacts, LAYOUT_ITEMCOMPANYPROJECTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_company_project_group, LAYOUT_ITEMCOMPANYPROJECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_credit, LAYOUT_ITEMCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_custom_all, LAYOUT_ITEMCUSTOMALL);
    // item_custom_all (155) and item_custom (156) are distinct keys with distinct values. The tag
    // check in each case compares the whole string, so "layout/item_custom_0" never satisfies the
    // item_custom_all case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_custom, LAYOUT_ITEMCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_date_attendance, LAYOUT_ITEMDATEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_depart, LAYOUT_ITEMDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_format, LAYOUT_ITEMFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_format_row, LAYOUT_ITEMFORMATROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_group_manager, LAYOUT_ITEMGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_my_attendance, LAYOUT_ITEMMYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_project, LAYOUT_ITEMPROJECT);
    // Last registration. A new layout needs a LAYOUT_ constant, a put here, a switch case and an
    // sKeys entry. If only this put is left out, getDataBinder returns null for the layout even
    // though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblato.R.layout.item_select_personnel, LAYOUT_ITEMSELECTPERSONNEL);
  }

  /**
   * Builds the binding for a single root view. layoutId is translated through
   * INTERNAL_LAYOUT_ID_LOOKUP: an id that is not registered returns null. A registered id throws
   * if the tag is missing or wrong, because that view does not carry the tag this mapper expects
   * for the layout. component is passed unchanged to the binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields the LAYOUT_ constant for layoutId, or 0 when that id was never put into the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass this test. Every stored constant lies between 1
    // and 168, so a registered id can never produce 0 or a negative value.
    if(localizedLayoutId > 0) {
      // The tag is read from the passed view itself. The strings compared against it later must
      // match exactly, including the "layout/" prefix and the suffix that each literal ends with.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so every registered layout fails the same way
      // here: with a RuntimeException, rather than the IllegalArgumentException the cases throw
      // for a tag that is present but unexpected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The LAYOUT_ fields can serve as case labels because they are static final ints set from
      // literals, which makes them compile-time constants. The dispatch therefore switches on the
      // internal number taken from the table.
      switch(localizedLayoutId) {
        // Every case follows the same pattern. It tests the tag for exact string equality,
        // constructs the binding on a match, and otherwise throws with the layout name and the
        // received tag. Calling equals on the literal means tag is never dereferenced, and a tag
        // that is not a String simply fails the match.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // Example: a view tagged "layout/activity_add_address_0" with layoutId
          // R.layout.activity_add_address yields an ActivityAddAddressBindingImpl. The same
          // layoutId with a view tagged "layout/activity_login_0" falls through to the throw
          // below, because the resource id and the tag name different layouts.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(view, component);
          }
          // Reaching this throw means the resource id and the view's tag disagree. The message
          // concatenates tag through its toString, and the unchecked exception propagates to the
          // caller of getDataBinder.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEH5: {
          if ("layout/activity_base_h5_0".equals(tag)) {
            return new ActivityBaseH5BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_base_h5 is invalid. Received: " + tag);
        }
        // Internal id 3 requires the tag "layout/activity_camera_0". A view tagged
        // "layout/activity_camera_smiple_0" is rejected here even though the two strings share a
        // prefix, because equals needs the whole string to match.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERASMIPLE: {
          if ("layout/activity_camera_smiple_0".equals(tag)) {
            return new ActivityCameraSmipleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera_smiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPERMISSION: {
          if ("layout/activity_check_permission_0".equals(tag)) {
            return new ActivityCheckPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_check_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSENATIVEWORDFILE: {
          if ("layout/activity_choose_native_wordfile_0".equals(tag)) {
            return new ActivityChooseNativeWordfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_choose_native_wordfile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMSPROCESS: {
          if ("layout/activity_claims_process_0".equals(tag)) {
            return new ActivityClaimsProcessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_claims_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANREPORT: {
          if ("layout/activity_clean_report_0".equals(tag)) {
            return new ActivityCleanReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_clean_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTPREVIEW: {
          if ("layout/activity_contract_preview_0".equals(tag)) {
            return new ActivityContractPreviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_contract_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTSIGNWEB: {
          if ("layout/activity_contract_sign_web_0".equals(tag)) {
            return new ActivityContractSignWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_contract_sign_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORPORATERECHARGE: {
          if ("layout/activity_corporate_recharge_0".equals(tag)) {
            return new ActivityCorporateRechargeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_corporate_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHOTO: {
          if ("layout/activity_edit_photo_0".equals(tag)) {
            return new ActivityEditPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELEPOLICY: {
          if ("layout/activity_ele_policy_0".equals(tag)) {
            return new ActivityElePolicyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ele_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURECOMPANY: {
          if ("layout/activity_insure_company_0".equals(tag)) {
            return new ActivityInsureCompanyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_insure_company is invalid. Received: " + tag);
        }
        // Internal id 16. The constructor receives the view first and the component second, which
        // is the argument order used by most cases in this switch.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCENTER: {
          if ("layout/activity_my_center_0".equals(tag)) {
            return new ActivityMyCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPHOTOS: {
          if ("layout/activity_my_photos_0".equals(tag)) {
            return new ActivityMyPhotosBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONNELDETAIL: {
          if ("layout/activity_personnel_detail_0".equals(tag)) {
            return new ActivityPersonnelDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_personnel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWADDRESS: {
          if ("layout/activity_preview_address_0".equals(tag)) {
            return new ActivityPreviewAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_preview_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWPHOTO: {
          if ("layout/activity_preview_photo_0".equals(tag)) {
            return new ActivityPreviewPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOMPANY: {
          if ("layout/activity_select_company_0".equals(tag)) {
            return new ActivitySelectCompanyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_select_company is invalid. Received: " + tag);
        }
        // Internal id 24. activity_sign_hand_back, at 168, has its own case further down, so a
        // view from that layout never reaches this branch unless its resource id and tag both say
        // activity_sign_hand.
        case  LAYOUT_ACTIVITYSIGNHAND: {
          if ("layout/activity_sign_hand_0".equals(tag)) {
            return new ActivitySignHandBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sign_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODODETAIL: {
          if ("layout/activity_todo_detail_0".equals(tag)) {
            return new ActivityTodoDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_todo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERUPLOADRECORD: {
          if ("layout/activity_water_upload_record_0".equals(tag)) {
            return new ActivityWaterUploadRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_water_upload_record is invalid. Received: " + tag);
        }
        // First case outside the activity_ group. From here the cases follow the same order as the
        // constants, 30 upward, although a Java switch does not need its cases in any particular
        // order.
        case  LAYOUT_BASEREMARKLAYOUT: {
          if ("layout/base_remark_layout_0".equals(tag)) {
            return new BaseRemarkLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_remark_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESEARCH: {
          if ("layout/base_search_0".equals(tag)) {
            return new BaseSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUPLOADPICLAYOUT: {
          if ("layout/base_upload_pic_layout_0".equals(tag)) {
            return new BaseUploadPicLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_upload_pic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBUTTONLAYOUT: {
          if ("layout/bottom_button_layout_0".equals(tag)) {
            return new BottomButtonLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bottom_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDOUBLEBUTTONLAYOUT: {
          if ("layout/bottom_double_button_layout_0".equals(tag)) {
            return new BottomDoubleButtonLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bottom_double_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDOUBLELONGSHORTBUTTONLAYOUT: {
          if ("layout/bottom_double_long_short_button_layout_0".equals(tag)) {
            return new BottomDoubleLongShortButtonLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bottom_double_long_short_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDOUBLESHORTLONGBUTTONLAYOUT: {
          if ("layout/bottom_double_short_long_button_layout_0".equals(tag)) {
            return new BottomDoubleShortLongButtonLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bottom_double_short_long_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGHASTOPNAVIGATION: {
          if ("layout/common_dialog_has_top_navigation_0".equals(tag)) {
            return new CommonDialogHasTopNavigationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for common_dialog_has_top_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPROVEPAGER: {
          if ("layout/dialog_approve_pager_0".equals(tag)) {
            return new DialogApprovePagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_approve_pager is invalid. Received: " + tag);
        }
        // dialog_base_bottom_string (39) and item_base_bottom_string (71) are different layouts.
        // Each case tests its own full tag, so the part of the name the two share never decides
        // which binding is built.
        case  LAYOUT_DIALOGBASEBOTTOMSTRING: {
          if ("layout/dialog_base_bottom_string_0".equals(tag)) {
            return new DialogBaseBottomStringBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_base_bottom_string is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKDATE: {
          if ("layout/dialog_clock_date_0".equals(tag)) {
            return new DialogClockDateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKDATEMORE: {
          if ("layout/dialog_clock_date_more_0".equals(tag)) {
            return new DialogClockDateMoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_date_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTRACTSHARE: {
          if ("layout/dialog_contract_share_0".equals(tag)) {
            return new DialogContractShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_contract_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPREVIEWPHOTO: {
          if ("layout/dialog_image_preview_photo_0".equals(tag)) {
            return new DialogImagePreviewPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_image_preview_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSURESHARE: {
          if ("layout/dialog_insure_share_0".equals(tag)) {
            return new DialogInsureShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_insure_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLECLOCKDATEMORE: {
          if ("layout/dialog_single_clock_date_more_0".equals(tag)) {
            return new DialogSingleClockDateMoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_single_clock_date_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMALERTPOP: {
          if ("layout/dialog_system_alert_pop_0".equals(tag)) {
            return new DialogSystemAlertPopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_system_alert_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEDIVISION: {
          if ("layout/dialog_time_division_0".equals(tag)) {
            return new DialogTimeDivisionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_time_division is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPRIVACYPOLICYSHARE: {
          if ("layout/dialog_user_privacy_policy_share_0".equals(tag)) {
            return new DialogUserPrivacyPolicyShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_user_privacy_policy_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMINPUTVIEW: {
          if ("layout/form_input_view_0".equals(tag)) {
            return new FormInputViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for form_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEATTENDANCE: {
          if ("layout/fragment_date_attendance_0".equals(tag)) {
            return new FragmentDateAttendanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_date_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROSTER: {
          if ("layout/fragment_roster_0".equals(tag)) {
            return new FragmentRosterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_roster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAGING: {
          if ("layout/fragment_staging_0".equals(tag)) {
            return new FragmentStagingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_staging is invalid. Received: " + tag);
        }
        // Cases 55 to 61 cover fragment_todo and its item, plan and word variants, and each
        // variant has a separate tag. For example, "layout/fragment_todo_item_0" succeeds only in
        // case 56, reached through its own resource id, and fails the check in this case.
        case  LAYOUT_FRAGMENTTODO: {
          if ("layout/fragment_todo_0".equals(tag)) {
            return new FragmentTodoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODOITEM: {
          if ("layout/fragment_todo_item_0".equals(tag)) {
            return new FragmentTodoItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODOITEMCHILD: {
          if ("layout/fragment_todo_item_child_0".equals(tag)) {
            return new FragmentTodoItemChildBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_item_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODOPLAN: {
          if ("layout/fragment_todo_plan_0".equals(tag)) {
            return new FragmentTodoPlanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODOPLANCHILD: {
          if ("layout/fragment_todo_plan_child_0".equals(tag)) {
            return new FragmentTodoPlanChildBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_plan_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODOPLANWORD: {
          if ("layout/fragment_todo_plan_word_0".equals(tag)) {
            return new FragmentTodoPlanWordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_plan_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODOPLANWORDCHILD: {
          if ("layout/fragment_todo_plan_word_child_0".equals(tag)) {
            return new FragmentTodoPlanWordChildBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_plan_word_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKCIRCLE: {
          if ("layout/fragment_work_circle_0".equals(tag)) {
            return new FragmentDradaVoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_work_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDATEATTENDANCE: {
          if ("layout/header_date_attendance_0".equals(tag)) {
            return new HeaderDateAttendanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_date_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEREMPTY: {
          if ("layout/header_empty_0".equals(tag)) {
            return new HeaderEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOME: {
          if ("layout/header_home_0".equals(tag)) {
            return new HeaderHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOMEFOOTER: {
          if ("layout/header_home_footer_0".equals(tag)) {
            return new HeaderHomeFooterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMYATTENDANCE: {
          if ("layout/header_my_attendance_0".equals(tag)) {
            return new HeaderMyAttendanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_my_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDRAWER: {
          if ("layout/home_drawer_0".equals(tag)) {
            return new HomeDrawerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSMANAGER: {
          if ("layout/item_address_manager_0".equals(tag)) {
            return new ItemAddressManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVETODO: {
          if ("layout/item_approve_todo_0".equals(tag)) {
            return new ItemApproveTodoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_approve_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEBOTTOMSTRING: {
          if ("layout/item_base_bottom_string_0".equals(tag)) {
            return new ItemBaseBottomStringBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_base_bottom_string is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASESTRINGNUMTAG: {
          if ("layout/item_base_string_num_tag_0".equals(tag)) {
            return new ItemBaseStringNumTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_base_string_num_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASESTRINGTAG: {
          if ("layout/item_base_string_tag_0".equals(tag)) {
            return new ItemBaseStringTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_base_string_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASESTRINGTAGCENTER: {
          if ("layout/item_base_string_tag_center_0".equals(tag)) {
            return new ItemBaseStringTagCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_base_string_tag_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASESTRINGTAGHORIZONTAL: {
          if ("layout/item_base_string_tag_horizontal_0".equals(tag)) {
            return new ItemBaseStringTagHorizontalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_base_string_tag_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGECOMPACT: {
          if ("layout/item_chat_message_compact_0".equals(tag)) {
            return new ItemChatMessageCompactBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_compact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGECOMPACTCHILD: {
          if ("layout/item_chat_message_compact_child_0".equals(tag)) {
            return new ItemChatMessageCompactChildBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_compact_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEADDRESS: {
          if ("layout/item_choose_address_0".equals(tag)) {
            return new ItemChooseAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEWATERCLOCK: {
          if ("layout/item_choose_water_clock_0".equals(tag)) {
            return new ItemChooseWaterClockBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_choose_water_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLETAG: {
          if ("layout/item_circle_tag_0".equals(tag)) {
            return new ItemCircleTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_circle_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSESDIALOG: {
          if ("layout/item_classes_dialog_0".equals(tag)) {
            return new ItemClassesDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_classes_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTMANAGER: {
          if ("layout/item_contact_manager_0".equals(tag)) {
            return new ItemContactManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_contact_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMNOPADDING: {
          if ("layout/item_custom_no_padding_0".equals(tag)) {
            return new ItemCustomNoPaddingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_custom_no_padding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPHOTOTASK: {
          if ("layout/item_edit_photo_task_0".equals(tag)) {
            return new ItemEditPhotoTaskBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_edit_photo_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPHOTOTASKTITLE: {
          if ("layout/item_edit_photo_task_title_0".equals(tag)) {
            return new ItemEditPhotoTaskTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_edit_photo_task_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPHOTOTEAMCLOCK: {
          if ("layout/item_edit_photo_team_clock_0".equals(tag)) {
            return new ItemEditPhotoTeamClockBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_edit_photo_team_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPHOTOTEAMUSERCLOCK: {
          if ("layout/item_edit_photo_team_user_clock_0".equals(tag)) {
            return new ItemEditPhotoTeamUserClockBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_edit_photo_team_user_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARD: {
          if ("layout/item_home_card_0".equals(tag)) {
            return new ItemHomeCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEITEM: {
          if ("layout/item_home_item_0".equals(tag)) {
            return new ItemHomeItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCOMPANY: {
          if ("layout/item_layout_company_0".equals(tag)) {
            return new ItemLayoutCompanyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_layout_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERCLOCKFOOTVIEW: {
          if ("layout/item_leader_clock_footview_0".equals(tag)) {
            return new ItemLeaderClockFootviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_leader_clock_footview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUGRID: {
          if ("layout/item_menu_grid_0".equals(tag)) {
            return new ItemMenuGridBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_menu_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROSTER: {
          if ("layout/item_roster_0".equals(tag)) {
            return new ItemRosterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_roster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROSTERROW: {
          if ("layout/item_roster_row_0".equals(tag)) {
            return new ItemRosterRowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_roster_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATESTRINGTAG: {
          if ("layout/item_template_string_tag_0".equals(tag)) {
            return new ItemTemplateStringTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_template_string_tag is invalid. Received: " + tag);
        }
        // item_todo (97), item_todo_item (98) and item_todo_item_plan (99) each have their own
        // case. Passing R.layout.item_todo with a view tagged "layout/item_todo_item_0" throws
        // here instead of building ItemTodoItemBindingImpl.
        case  LAYOUT_ITEMTODO: {
          if ("layout/item_todo_0".equals(tag)) {
            return new ItemTodoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOITEM: {
          if ("layout/item_todo_item_0".equals(tag)) {
            return new ItemTodoItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_todo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOITEMPLAN: {
          if ("layout/item_todo_item_plan_0".equals(tag)) {
            return new ItemTodoItemPlanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_todo_item_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOSTRINGNUMTAG: {
          if ("layout/item_todo_string_num_tag_0".equals(tag)) {
            return new ItemTodoStringNumTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_todo_string_num_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATERUPLOADTITLE: {
          if ("layout/item_water_upload_title_0".equals(tag)) {
            return new ItemWaterUploadTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_water_upload_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITILEBARVIEW: {
          if ("layout/layou_titilebar_view_0".equals(tag)) {
            return new LayouTitilebarViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layou_titilebar_view is invalid. Received: " + tag);
        }
        // Internal id 103. This layout is also handled by the multi-view overload, and both paths
        // create the binding through the same array-taking constructor.
        case  LAYOUT_LAYOUTBASELIST: {
          if ("layout/layout_base_list_0".equals(tag)) {
            // The lone view is wrapped in a one-element array, so the binding sees this view as
            // views[0], just as it would if the multi-view overload were called with a single
            // view.
            return new LayoutBaseListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMPHOTO: {
          if ("layout/layout_custom_photo_0".equals(tag)) {
            return new LayoutCustomPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_custom_photo is invalid. Received: " + tag);
        }
        // view_line (105) and view_line_12 (106) are separate cases. Because equals compares whole
        // strings, "layout/view_line_12_0" cannot satisfy this case even though both tags begin
        // with "layout/view_line_".
        case  LAYOUT_VIEWLINE: {
          if ("layout/view_line_0".equals(tag)) {
            return new ViewLineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_line is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLINE12: {
          if ("layout/view_line_12_0".equals(tag)) {
            return new ViewLine12BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_line_12 is invalid. Received: " + tag);
        }
        // Highest id in the first run. The case after it in the switch is 166, because the cases
        // follow declaration order rather than numeric order.
        case  LAYOUT_VIEWWATERMASKSECURITY: {
          if ("layout/view_water_mask_security_0".equals(tag)) {
            return new ViewWaterMaskSecurityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_water_mask_security is invalid. Received: " + tag);
        }
        // From here on the binding classes are written with their full package name instead of an
        // import. That changes only how the name is spelled; the lookup and the tag check work
        // exactly as in the earlier cases.
        case  LAYOUT_ACTIVITYLOOKADDRESS: {
          if ("layout/activity_look_address_0".equals(tag)) {
            return new com.oblato.databinding.ActivityLookAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_look_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTPHOTOPREVIEW: {
          if ("layout/activity_recent_photo_preview_0".equals(tag)) {
            return new com.oblato.databinding.ActivityRecentPhotoPreviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_recent_photo_preview is invalid. Received: " + tag);
        }
        // activity_sign_hand_back (168) and activity_sign_hand (24) are distinct layouts with
        // distinct tags. A view inflated from one cannot be bound as the other, because the
        // resource-id lookup and the tag check would both have to agree.
        case  LAYOUT_ACTIVITYSIGNHANDBACK: {
          if ("layout/activity_sign_hand_back_0".equals(tag)) {
            return new com.oblato.databinding.ActivitySignHandBackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sign_hand_back is invalid. Received: " + tag);
        }
        // Start of the cases for 108–165. They keep the same constructor shape as before, except
        // for the four cases (119, 120, 146, 147) that pass the component before the view.
        case  LAYOUT_ACTIVITYADDCLASSES: {
          if ("layout/activity_add_classes_0".equals(tag)) {
            return new com.oblato.databinding.ActivityAddClassesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCOMPANY: {
          if ("layout/activity_add_company_0".equals(tag)) {
            return new com.oblato.databinding.ActivityAddCompanyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCONTRACTAGREEMENT: {
          if ("layout/activity_add_contract_agreement_0".equals(tag)) {
            return new com.oblato.databinding.ActivityAddContractAgreementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_contract_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCUSTOM: {
          if ("layout/activity_add_custom_0".equals(tag)) {
            return new com.oblato.databinding.ActivityAddCustomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGROUP: {
          if ("layout/activity_add_group_0".equals(tag)) {
            return new com.oblato.databinding.ActivityAddGroupBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPROJECT: {
          if ("layout/activity_add_project_0".equals(tag)) {
            return new com.oblato.databinding.ActivityAddProjectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPROJECTCOMPAN: {
          if ("layout/activity_add_project_compan_0".equals(tag)) {
            return new com.oblato.databinding.ActivityAddProjectCompanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_project_compan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGER: {
          if ("layout/activity_address_manager_0".equals(tag)) {
            return new com.oblato.databinding.ActivityAddressManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVALRECORD: {
          if ("layout/activity_approval_record_0".equals(tag)) {
            return new com.oblato.databinding.ActivityApprovalRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_approval_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEFILTER: {
          if ("layout/activity_approve_filter_0".equals(tag)) {
            return new com.oblato.databinding.ActivityApproveFilterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_approve_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERASETTING: {
          if ("layout/activity_camera_setting_0".equals(tag)) {
            return new com.oblato.databinding.ActivityCameraSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAXWATERMARK: {
          if ("layout/activity_camerax_watermark_0".equals(tag)) {
            // Unlike most cases here, this constructor call passes the component before the view.
            // An edit that copies a neighbouring case must keep the order that
            // ActivityCameraxWatermarkBindingImpl's constructor declares, or the call will not
            // compile.
            return new com.oblato.databinding.ActivityCameraxWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camerax_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECITY: {
          if ("layout/activity_choose_city_0".equals(tag)) {
            // Internal id 120. Its constructor is called with the component first, the same order
            // as the case for 119 just above.
            return new com.oblato.databinding.ActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
        }
        // Internal id 121 for activity_classes_manger. The tag literal here and the key in
        // InnerLayoutIdLookup must be spelled the same way, because getLayoutId and this check
        // both compare exact strings.
        case  LAYOUT_ACTIVITYCLASSESMANGER: {
          if ("layout/activity_classes_manger_0".equals(tag)) {
            return new com.oblato.databinding.ActivityClassesMangerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_classes_manger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONCONTACTMANAGEMENT: {
          if ("layout/activity_common_contact_management_0".equals(tag)) {
            return new com.oblato.databinding.ActivityCommonContactManagementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_common_contact_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYPROJECT: {
          if ("layout/activity_company_project_0".equals(tag)) {
            return new com.oblato.databinding.ActivityCompanyProjectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_company_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMDETAIL: {
          if ("layout/activity_custom_detail_0".equals(tag)) {
            return new com.oblato.databinding.ActivityCustomDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_custom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMMANAGER: {
          if ("layout/activity_custom_manager_0".equals(tag)) {
            return new com.oblato.databinding.ActivityCustomManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_custom_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPART: {
          if ("layout/activity_depart_0".equals(tag)) {
            return new com.oblato.databinding.ActivityDepartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMAT: {
          if ("layout/activity_format_0".equals(tag)) {
            return new com.oblato.databinding.ActivityFormatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMANAGER: {
          if ("layout/activity_group_manager_0".equals(tag)) {
            return new com.oblato.databinding.ActivityGroupManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERCLOCK: {
          if ("layout/activity_leader_clock_0".equals(tag)) {
            return new com.oblato.databinding.ActivityLeaderClockBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_leader_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYATTENDANCE: {
          if ("layout/activity_my_attendance_0".equals(tag)) {
            return new com.oblato.databinding.ActivityMyAttendanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new com.oblato.databinding.ActivityPermissionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTATTENDANCE: {
          if ("layout/activity_project_attendance_0".equals(tag)) {
            return new com.oblato.databinding.ActivityProjectAttendanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_project_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTMANAGER: {
          if ("layout/activity_project_manager_0".equals(tag)) {
            return new com.oblato.databinding.ActivityProjectManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_project_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKDEPART: {
          if ("layout/activity_quick_depart_0".equals(tag)) {
            return new com.oblato.databinding.ActivityQuickDepartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_quick_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROSTERFILTER: {
          if ("layout/activity_roster_filter_0".equals(tag)) {
            return new com.oblato.databinding.ActivityRosterFilterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_roster_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPERSONNEL: {
          if ("layout/activity_select_personnel_0".equals(tag)) {
            return new com.oblato.databinding.ActivitySelectPersonnelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_select_personnel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKTASKDETAIL: {
          if ("layout/activity_work_task_detail_0".equals(tag)) {
            return new com.oblato.databinding.ActivityWorkTaskDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_work_task_detail is invalid. Received: " + tag);
        }
        // Internal id 138, the only dialog case in the second run. Its constructor order is the
        // usual view first, then component.
        case  LAYOUT_DIALOGATTENDANCEPARTSHADOWPOPUP: {
          if ("layout/dialog_attendance_part_shadow_popup_0".equals(tag)) {
            return new com.oblato.databinding.DialogAttendancePartShadowPopupBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_attendance_part_shadow_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPROJECTCONTRACT: {
          if ("layout/fragment_add_project_contract_0".equals(tag)) {
            return new com.oblato.databinding.FragmentAddProjectContractBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_project_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKCARD: {
          if ("layout/fragment_bank_card_0".equals(tag)) {
            return new com.oblato.databinding.FragmentBankCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new com.oblato.databinding.FragmentContactBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOY: {
          if ("layout/fragment_employ_0".equals(tag)) {
            return new com.oblato.databinding.FragmentEmployBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_employ is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDCARD: {
          if ("layout/fragment_id_card_0".equals(tag)) {
            return new com.oblato.databinding.FragmentIdCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRISK: {
          if ("layout/fragment_risk_0".equals(tag)) {
            return new com.oblato.databinding.FragmentRiskBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALARY: {
          if ("layout/fragment_salary_0".equals(tag)) {
            return new com.oblato.databinding.FragmentSalaryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERUPLOADUPLOADED: {
          if ("layout/fragment_water_upload_uploaded_0".equals(tag)) {
            // Internal id 146. Its constructor is called with the component first, like the cases
            // for 119 and 120.
            return new com.oblato.databinding.FragmentWaterUploadUploadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_upload_uploaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERUPLOADUPLOADING: {
          if ("layout/fragment_water_upload_uploading_0".equals(tag)) {
            // Internal id 147, again constructed with the component first. The uploaded and
            // uploading layouts differ only at the end of their tag strings, and equals still
            // keeps them apart.
            return new com.oblato.databinding.FragmentWaterUploadUploadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_upload_uploading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPROJECTSTRINGTAG: {
          if ("layout/item_add_project_string_tag_0".equals(tag)) {
            return new com.oblato.databinding.ItemAddProjectStringTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_add_project_string_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSESTRING: {
          if ("layout/item_choose_string_0".equals(tag)) {
            return new com.oblato.databinding.ItemChooseStringBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_choose_string is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSESMANAGER: {
          if ("layout/item_classes_manager_0".equals(tag)) {
            return new com.oblato.databinding.ItemClassesManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_classes_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYPROJECTCLASSES: {
          if ("layout/item_company_project_classes_0".equals(tag)) {
            return new com.oblato.databinding.ItemCompanyProjectClassesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_company_project_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYPROJECTCONTACTS: {
          if ("layout/item_company_project_contacts_0".equals(tag)) {
            return new com.oblato.databinding.ItemCompanyProjectContactsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_company_project_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYPROJECTGROUP: {
          if ("layout/item_company_project_group_0".equals(tag)) {
            return new com.oblato.databinding.ItemCompanyProjectGroupBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_company_project_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDIT: {
          if ("layout/item_credit_0".equals(tag)) {
            return new com.oblato.databinding.ItemCreditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_credit is invalid. Received: " + tag);
        }
        // Internal id 155. The tag must end in "item_custom_all_0"; a view tagged
        // "layout/item_custom_0" fails here and belongs to case 156 below.
        case  LAYOUT_ITEMCUSTOMALL: {
          if ("layout/item_custom_all_0".equals(tag)) {
            return new com.oblato.databinding.ItemCustomAllBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_custom_all is invalid. Received: " + tag);
        }
        // Internal id 156 for item_custom. The case for item_custom_all above has no effect on it,
        // because each case is reached only through its own resource id.
        case  LAYOUT_ITEMCUSTOM: {
          if ("layout/item_custom_0".equals(tag)) {
            return new com.oblato.databinding.ItemCustomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEATTENDANCE: {
          if ("layout/item_date_attendance_0".equals(tag)) {
            return new com.oblato.databinding.ItemDateAttendanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_date_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPART: {
          if ("layout/item_depart_0".equals(tag)) {
            return new com.oblato.databinding.ItemDepartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMAT: {
          if ("layout/item_format_0".equals(tag)) {
            return new com.oblato.databinding.ItemFormatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMATROW: {
          if ("layout/item_format_row_0".equals(tag)) {
            return new com.oblato.databinding.ItemFormatRowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_format_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMANAGER: {
          if ("layout/item_group_manager_0".equals(tag)) {
            return new com.oblato.databinding.ItemGroupManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYATTENDANCE: {
          if ("layout/item_my_attendance_0".equals(tag)) {
            return new com.oblato.databinding.ItemMyAttendanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_my_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSION: {
          if ("layout/item_permission_0".equals(tag)) {
            return new com.oblato.databinding.ItemPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECT: {
          if ("layout/item_project_0".equals(tag)) {
            return new com.oblato.databinding.ItemProjectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
        }
        // Last case, internal id 165. Together with the cases before it, the switch has one case
        // for each of the 168 constants.
        case  LAYOUT_ITEMSELECTPERSONNEL: {
          if ("layout/item_select_personnel_0".equals(tag)) {
            return new com.oblato.databinding.ItemSelectPersonnelBindingImpl(view, component);
          }
          // Like every case, this one ends in a return or a throw, so control never falls from one
          // case into the next and no case needs a break.
          throw new IllegalArgumentException("The tag for item_select_personnel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every registered constant
    // has a case that returns or throws, so a known layout never gets here.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. It answers only for layout_base_list; any
   * other registered layout matches no case and returns null, and so does an unregistered one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for an unregistered id, otherwise the
    // layout's LAYOUT_ constant.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed on without
      // inspection.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first view has no tag fails with a
      // RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A switch with a single case. Any registered layout other than layout_base_list skips it
      // and reaches the return null below, even though the single-view overload would build a
      // binding for it.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBASELIST: {
          if ("layout/layout_base_list_0".equals(tag)) {
            // Passes the caller's whole array, so this binding sees every root view. The
            // single-view path instead supplies a one-element array.
            return new LayoutBaseListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_base_list is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for unregistered ids and for registered layouts this overload has no case for.
    return null;
  }

  /**
   * Inverse of the tag check: given a root-view tag string, returns the layout resource id that
   * produces it. For example, "layout/activity_login_0" gives R.layout.activity_login. A null tag
   * and an unknown tag both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for a miss, so
   * callers can treat 0 as no match.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key and sKeys holds none, so the lookup would also yield 0. The early
    // return simply skips that lookup.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values, so an absent tag comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an absent tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id back to its name. InnerBrLookup holds only id 0, so 0 is the one
   * id that resolves, to "_all"; any other id returns null, which is what SparseArray.get gives
   * for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, here only the base adapters library mapper. A
   * new list is built on every call, so a caller can keep or change it without affecting later
   * calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 is only an initial size; the list ends up holding one element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A new mapper instance is created on each call, and this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString. Being a nested class, it is initialised the first time sKeys
   * is accessed, not when DataBinderMapperImpl itself is initialised.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // SparseArray keeps its keys sorted. With a single key, the binary search for any other id
      // ends without a match, so that id yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * String-to-resource-id table behind getLayoutId. It mirrors the tags tested in the single-view
   * getDataBinder, each mapped to the layout whose case checks that tag. Like InnerBrLookup, it is
   * filled when this nested class is first initialised, which happens on the first getLayoutId
   * call that gets past the null check.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 165 is an initial capacity; HashMap resizes as needed, so all 168 entries are kept. Keys are
     * compared with equals, so each string must match the tag character for character.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(165);

    static {
      // Example: getLayoutId("layout/activity_add_address_0") returns
      // R.layout.activity_add_address. Passing that id, with a view carrying the same tag, to
      // getDataBinder gives internal id 1 and an ActivityAddAddressBindingImpl, so the two lookups
      // lead back to each other.
      sKeys.put("layout/activity_add_address_0", com.oblato.R.layout.activity_add_address);
      sKeys.put("layout/activity_base_h5_0", com.oblato.R.layout.activity_base_h5);
      sKeys.put("layout/activity_camera_0", com.oblato.R.layout.activity_camera);
      sKeys.put("layout/activity_camera_smiple_0", com.oblato.R.layout.activity_camera_smiple);
      sKeys.put("layout/activity_check_permission_0", com.oblato.R.layout.activity_check_permission);
      sKeys.put("layout/activity_choose_native_wordfile_0", com.oblato.R.layout.activity_choose_native_wordfile);
      sKeys.put("layout/activity_claims_process_0", com.oblato.R.layout.activity_claims_process);
      sKeys.put("layout/activity_clean_report_0", com.oblato.R.layout.activity_clean_report);
      sKeys.put("layout/activity_contract_preview_0", com.oblato.R.layout.activity_contract_preview);
      sKeys.put("layout/activity_contract_sign_web_0", com.oblato.R.layout.activity_contract_sign_web);
      sKeys.put("layout/activity_corporate_recharge_0", com.oblato.R.layout.activity_corporate_recharge);
      sKeys.put("layout/activity_edit_photo_0", com.oblato.R.layout.activity_edit_photo);
      sKeys.put("layout/activity_ele_policy_0", com.oblato.R.layout.activity_ele_policy);
      sKeys.put("layout/activity_error_0", com.oblato.R.layout.activity_error);
      sKeys.put("layout/activity_insure_company_0", com.oblato.R.layout.activity_insure_company);
      sKeys.put("layout/activity_login_0", com.oblato.R.layout.activity_login);
      // With this entry, getLayoutId("layout/activity_main_0") returns R.layout.activity_main, the
      // key that INTERNAL_LAYOUT_ID_LOOKUP maps to 17.
      sKeys.put("layout/activity_main_0", com.oblato.R.layout.activity_main);
      sKeys.put("layout/activity_my_center_0", com.oblato.R.layout.activity_my_center);
      sKeys.put("layout/activity_my_photos_0", com.oblato.R.layout.activity_my_photos);
      sKeys.put("layout/activity_personnel_detail_0", com.oblato.R.layout.activity_personnel_detail);
      sKeys.put("layout/activity_preview_address_0", com.oblato.R.layout.activity_preview_address);
      sKeys.put("layout/activity_preview_photo_0", com.oblato.R.layout.activity_preview_photo);
      sKeys.put("layout/activity_select_company_0", com.oblato.R.layout.activity_select_company);
      sKeys.put("layout/activity_sign_hand_0", com.oblato.R.layout.activity_sign_hand);
      sKeys.put("layout/activity_splash_0", com.oblato.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", com.oblato.R.layout.activity_start);
      sKeys.put("layout/activity_test_0", com.oblato.R.layout.activity_test);
      sKeys.put("layout/activity_todo_detail_0", com.oblato.R.layout.activity_todo_detail);
      sKeys.put("layout/activity_water_upload_record_0", com.oblato.R.layout.activity_water_upload_record);
      sKeys.put("layout/base_remark_layout_0", com.oblato.R.layout.base_remark_layout);
      sKeys.put("layout/base_search_0", com.oblato.R.layout.base_search);
      sKeys.put("layout/base_upload_pic_layout_0", com.oblato.R.layout.base_upload_pic_layout);
      sKeys.put("layout/bottom_button_layout_0", com.oblato.R.layout.bottom_button_layout);
      sKeys.put("layout/bottom_double_button_layout_0", com.oblato.R.layout.bottom_double_button_layout);
      sKeys.put("layout/bottom_double_long_short_button_layout_0", com.oblato.R.layout.bottom_double_long_short_button_layout);
      sKeys.put("layout/bottom_double_short_long_button_layout_0", com.oblato.R.layout.bottom_double_short_long_button_layout);
      sKeys.put("layout/common_dialog_has_top_navigation_0", com.oblato.R.layout.common_dialog_has_top_navigation);
      sKeys.put("layout/dialog_approve_pager_0", com.oblato.R.layout.dialog_approve_pager);
      sKeys.put("layout/dialog_base_bottom_string_0", com.oblato.R.layout.dialog_base_bottom_string);
      sKeys.put("layout/dialog_clock_date_0", com.oblato.R.layout.dialog_clock_date);
      sKeys.put("layout/dialog_clock_date_more_0", com.oblato.R.layout.dialog_clock_date_more);
      sKeys.put("layout/dialog_contract_share_0", com.oblato.R.layout.dialog_contract_share);
      sKeys.put("layout/dialog_image_preview_photo_0", com.oblato.R.layout.dialog_image_preview_photo);
      sKeys.put("layout/dialog_insure_share_0", com.oblato.R.layout.dialog_insure_share);
      sKeys.put("layout/dialog_single_clock_date_more_0", com.oblato.R.layout.dialog_single_clock_date_more);
      sKeys.put("layout/dialog_system_alert_pop_0", com.oblato.R.layout.dialog_system_alert_pop);
      sKeys.put("layout/dialog_time_division_0", com.oblato.R.layout.dialog_time_division);
      sKeys.put("layout/dialog_user_privacy_policy_share_0", com.oblato.R.layout.dialog_user_privacy_policy_share);
      sKeys.put("layout/form_input_view_0", com.oblato.R.layout.form_input_view);
      sKeys.put("layout/fragment_camera_0", com.oblato.R.layout.fragment_camera);
      sKeys.put("layout/fragment_date_attendance_0", com.oblato.R.layout.fragment_date_attendance);
      sKeys.put("layout/fragment_other_0", com.oblato.R.layout.fragment_other);
      sKeys.put("layout/fragment_roster_0", com.oblato.R.layout.fragment_roster);
      sKeys.put("layout/fragment_staging_0", com.oblato.R.layout.fragment_staging);
      sKeys.put("layout/fragment_todo_0", com.oblato.R.layout.fragment_todo);
      sKeys.put("layout/fragment_todo_item_0", com.oblato.R.layout.fragment_todo_item);
      sKeys.put("layout/fragment_todo_item_child_0", com.oblato.R.layout.fragment_todo_item_child);
      sKeys.put("layout/fragment_todo_plan_0", com.oblato.R.layout.fragment_todo_plan);
      sKeys.put("layout/fragment_todo_plan_child_0", com.oblato.R.layout.fragment_todo_plan_child);
      sKeys.put("layout/fragment_todo_plan_word_0", com.oblato.R.layout.fragment_todo_plan_word);
      sKeys.put("layout/fragment_todo_plan_word_child_0", com.oblato.R.layout.fragment_todo_plan_word_child);
      sKeys.put("layout/fragment_work_circle_0", com.oblato.R.layout.fragment_work_circle);
      sKeys.put("layout/header_date_attendance_0", com.oblato.R.layout.header_date_attendance);
      sKeys.put("layout/header_empty_0", com.oblato.R.layout.header_empty);
      sKeys.put("layout/header_home_0", com.oblato.R.layout.header_home);
      sKeys.put("layout/header_home_footer_0", com.oblato.R.layout.header_home_footer);
      sKeys.put("layout/header_my_attendance_0", com.oblato.R.layout.header_my_attendance);
      sKeys.put("layout/home_drawer_0", com.oblato.R.layout.home_drawer);
      sKeys.put("layout/item_address_manager_0", com.oblato.R.layout.item_address_manager);
      sKeys.put("layout/item_approve_todo_0", com.oblato.R.layout.item_approve_todo);
      sKeys.put("layout/item_base_bottom_string_0", com.oblato.R.layout.item_base_bottom_string);
      sKeys.put("layout/item_base_string_num_tag_0", com.oblato.R.layout.item_base_string_num_tag);
      sKeys.put("layout/item_base_string_tag_0", com.oblato.R.layout.item_base_string_tag);
      sKeys.put("layout/item_base_string_tag_center_0", com.oblato.R.layout.item_base_string_tag_center);
      sKeys.put("layout/item_base_string_tag_horizontal_0", com.oblato.R.layout.item_base_string_tag_horizontal);
      sKeys.put("layout/item_chat_message_compact_0", com.oblato.R.layout.item_chat_message_compact);
      sKeys.put("layout/item_chat_message_compact_child_0", com.oblato.R.layout.item_chat_message_compact_child);
      sKeys.put("layout/item_choose_address_0", com.oblato.R.layout.item_choose_address);
      sKeys.put("layout/item_choose_water_clock_0", com.oblato.R.layout.item_choose_water_clock);
      sKeys.put("layout/item_circle_tag_0", com.oblato.R.layout.item_circle_tag);
      sKeys.put("layout/item_classes_dialog_0", com.oblato.R.layout.item_classes_dialog);
      sKeys.put("layout/item_contact_manager_0", com.oblato.R.layout.item_contact_manager);
      sKeys.put("layout/item_custom_no_padding_0", com.oblato.R.layout.item_custom_no_padding);
      sKeys.put("layout/item_edit_photo_task_0", com.oblato.R.layout.item_edit_photo_task);
      sKeys.put("layout/item_edit_photo_task_title_0", com.oblato.R.layout.item_edit_photo_task_title);
      sKeys.put("layout/item_edit_photo_team_clock_0", com.oblato.R.layout.item_edit_photo_team_clock);
      sKeys.put("layout/item_edit_photo_team_user_clock_0", com.oblato.R.layout.item_edit_photo_team_user_clock);
      sKeys.put("layout/item_home_card_0", com.oblato.R.layout.item_home_card);
      sKeys.put("layout/item_home_item_0", com.oblato.R.layout.item_home_item);
      sKeys.put("layout/item_layout_company_0", com.oblato.R.layout.item_layout_company);
      sKeys.put("layout/item_leader_clock_footview_0", com.oblato.R.layout.item_leader_clock_footview);
      sKeys.put("layout/item_menu_0", com.oblato.R.layout.item_menu);
      sKeys.put("layout/item_menu_grid_0", com.oblato.R.layout.item_menu_grid);
      sKeys.put("layout/item_roster_0", com.oblato.R.layout.item_roster);
      sKeys.put("layout/item_roster_row_0", com.oblato.R.layout.item_roster_row);
      sKeys.put("layout/item_template_string_tag_0", com.oblato.R.layout.item_template_string_tag);
      sKeys.put("layout/item_todo_0", com.oblato.R.layout.item_todo);
      sKeys.put("layout/item_todo_item_0", com.oblato.R.layout.item_todo_item);
      sKeys.put("layout/item_todo_item_plan_0", com.oblato.R.layout.item_todo_item_plan);
      sKeys.put("layout/item_todo_string_num_tag_0", com.oblato.R.layout.item_todo_string_num_tag);
      sKeys.put("layout/item_water_upload_title_0", com.oblato.R.layout.item_water_upload_title);
      sKeys.put("layout/layou_titilebar_view_0", com.oblato.R.layout.layou_titilebar_view);
      // getLayoutId returns this id for the one layout that the multi-view getDataBinder also
      // handles.
      sKeys.put("layout/layout_base_list_0", com.oblato.R.layout.layout_base_list);
      sKeys.put("layout/layout_custom_photo_0", com.oblato.R.layout.layout_custom_photo);
      sKeys.put("layout/view_line_0", com.oblato.R.layout.view_line);
      sKeys.put("layout/view_line_12_0", com.oblato.R.layout.view_line_12);
      sKeys.put("layout/view_water_mask_security_0", com.oblato.R.layout.view_water_mask_security);
      // The order of registration mirrors the constant declarations, but HashMap does not keep
      // insertion order, so this order has no effect on lookups.
      sKeys.put("layout/activity_look_address_0", com.oblato.R.layout.activity_look_address);
      sKeys.put("layout/activity_recent_photo_preview_0", com.oblato.R.layout.activity_recent_photo_preview);
      sKeys.put("layout/activity_sign_hand_back_0", com.oblato.R.layout.activity_sign_hand_back);
      sKeys.put("layout/activity_add_classes_0", com.oblato.R.layout.activity_add_classes);
      sKeys.put("layout/activity_add_company_0", com.oblato.R.layout.activity_add_company);
      sKeys.put("layout/activity_add_contract_agreement_0", com.oblato.R.layout.activity_add_contract_agreement);
      sKeys.put("layout/activity_add_custom_0", com.oblato.R.layout.activity_add_custom);
      sKeys.put("layout/activity_add_group_0", com.oblato.R.layout.activity_add_group);
      sKeys.put("layout/activity_add_project_0", com.oblato.R.layout.activity_add_project);
      sKeys.put("layout/activity_add_project_compan_0", com.oblato.R.layout.activity_add_project_compan);
      sKeys.put("layout/activity_address_manager_0", com.oblato.R.layout.activity_address_manager);
      sKeys.put("layout/activity_approval_record_0", com.oblato.R.layout.activity_approval_record);
      sKeys.put("layout/activity_approve_filter_0", com.oblato.R.layout.activity_approve_filter);
      sKeys.put("layout/activity_camera_setting_0", com.oblato.R.layout.activity_camera_setting);
      sKeys.put("layout/activity_camerax_watermark_0", com.oblato.R.layout.activity_camerax_watermark);
      sKeys.put("layout/activity_choose_city_0", com.oblato.R.layout.activity_choose_city);
      // The key spells activity_classes_manger exactly as the tag literal in its switch case does.
      // If either spelling changed alone, getLayoutId and getDataBinder would stop agreeing for
      // this layout.
      sKeys.put("layout/activity_classes_manger_0", com.oblato.R.layout.activity_classes_manger);
      sKeys.put("layout/activity_common_contact_management_0", com.oblato.R.layout.activity_common_contact_management);
      sKeys.put("layout/activity_company_project_0", com.oblato.R.layout.activity_company_project);
      sKeys.put("layout/activity_custom_detail_0", com.oblato.R.layout.activity_custom_detail);
      sKeys.put("layout/activity_custom_manager_0", com.oblato.R.layout.activity_custom_manager);
      sKeys.put("layout/activity_depart_0", com.oblato.R.layout.activity_depart);
      sKeys.put("layout/activity_format_0", com.oblato.R.layout.activity_format);
      sKeys.put("layout/activity_group_manager_0", com.oblato.R.layout.activity_group_manager);
      sKeys.put("layout/activity_leader_clock_0", com.oblato.R.layout.activity_leader_clock);
      sKeys.put("layout/activity_my_attendance_0", com.oblato.R.layout.activity_my_attendance);
      sKeys.put("layout/activity_permissions_0", com.oblato.R.layout.activity_permissions);
      sKeys.put("layout/activity_project_attendance_0", com.oblato.R.layout.activity_project_attendance);
      sKeys.put("layout/activity_project_manager_0", com.oblato.R.layout.activity_project_manager);
      sKeys.put("layout/activity_quick_depart_0", com.oblato.R.layout.activity_quick_depart);
      sKeys.put("layout/activity_roster_filter_0", com.oblato.R.layout.activity_roster_filter);
      sKeys.put("layout/activity_select_personnel_0", com.oblato.R.layout.activity_select_personnel);
      sKeys.put("layout/activity_work_task_detail_0", com.oblato.R.layout.activity_work_task_detail);
      sKeys.put("layout/dialog_attendance_part_shadow_popup_0", com.oblato.R.layout.dialog_attendance_part_shadow_popup);
      sKeys.put("layout/fragment_add_project_contract_0", com.oblato.R.layout.fragment_add_project_contract);
      sKeys.put("layout/fragment_bank_card_0", com.oblato.R.layout.fragment_bank_card);
      sKeys.put("layout/fragment_contact_0", com.oblato.R.layout.fragment_contact);
      sKeys.put("layout/fragment_employ_0", com.oblato.R.layout.fragment_employ);
      sKeys.put("layout/fragment_id_card_0", com.oblato.R.layout.fragment_id_card);
      sKeys.put("layout/fragment_risk_0", com.oblato.R.layout.fragment_risk);
      sKeys.put("layout/fragment_salary_0", com.oblato.R.layout.fragment_salary);
      // The uploaded and uploading entries are separate keys that differ only in their last
      // characters. HashMap compares whole strings, so neither can shadow the other.
      sKeys.put("layout/fragment_water_upload_uploaded_0", com.oblato.R.layout.fragment_water_upload_uploaded);
      sKeys.put("layout/fragment_water_upload_uploading_0", com.oblato.R.layout.fragment_water_upload_uploading);
      sKeys.put("layout/item_add_project_string_tag_0", com.oblato.R.layout.item_add_project_string_tag);
      sKeys.put("layout/item_choose_string_0", com.oblato.R.layout.item_choose_string);
      sKeys.put("layout/item_classes_manager_0", com.oblato.R.layout.item_classes_manager);
      sKeys.put("layout/item_company_project_classes_0", com.oblato.R.layout.item_company_project_classes);
      sKeys.put("layout/item_company_project_contacts_0", com.oblato.R.layout.item_company_project_contacts);
      sKeys.put("layout/item_company_project_group_0", com.oblato.R.layout.item_company_project_group);
      sKeys.put("layout/item_credit_0", com.oblato.R.layout.item_credit);
      sKeys.put("layout/item_custom_all_0", com.oblato.R.layout.item_custom_all);
      // A duplicate key would overwrite the earlier value. Each tag string here is distinct,
      // including "layout/item_custom_0" and "layout/item_custom_all_0", so both layouts resolve.
      sKeys.put("layout/item_custom_0", com.oblato.R.layout.item_custom);
      sKeys.put("layout/item_date_attendance_0", com.oblato.R.layout.item_date_attendance);
      sKeys.put("layout/item_depart_0", com.oblato.R.layout.item_depart);
      sKeys.put("layout/item_format_0", com.oblato.R.layout.item_format);
      sKeys.put("layout/item_format_row_0", com.oblato.R.layout.item_format_row);
      sKeys.put("layout/item_group_manager_0", com.oblato.R.layout.item_group_manager);
      sKeys.put("layout/item_my_attendance_0", com.oblato.R.layout.item_my_attendance);
      sKeys.put("layout/item_permission_0", com.oblato.R.layout.item_permission);
      sKeys.put("layout/item_project_0", com.oblato.R.layout.item_project);
      // Last entry. A new layout also needs its tag here; without it, getLayoutId returns 0 for
      // that tag even when getDataBinder can bind the layout.
      sKeys.put("layout/item_select_personnel_0", com.oblato.R.layout.item_select_personnel);
    }
  }
}
