/*
 * Turns Android layout resource ids and root-view tags into the data-binding classes for this
 * module's layouts, and gives the data-binding runtime lookup tables for tag strings and property
 * names. Each of the 137 layouts gets a dense internal id from 1 to 137, and a static
 * SparseIntArray maps the R.layout id to that id. getDataBinder splits the id range into blocks of
 * 50, so three private methods each hold one switch. Every case checks the view's tag against one
 * exact string and builds the matching binding class, throwing when the tag differs. Two lazily
 * initialized holder classes back getLayoutId and convertBrIdToString, and collectDependencies
 * lists five further mappers.
 */
package com.selravia.yinling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.databinding.ActivityAlarmClockBindingImpl;
import com.selravia.yinling.databinding.ActivityAlarmSelectBindingImpl;
import com.selravia.yinling.databinding.ActivityAlipayBindingImpl;
import com.selravia.yinling.databinding.ActivityBabeInformationBindingImpl;
import com.selravia.yinling.databinding.ActivityBindBindingImpl;
import com.selravia.yinling.databinding.ActivityBindChatFriend2BindingImpl;
import com.selravia.yinling.databinding.ActivityBindChatfriendBindingImpl;
import com.selravia.yinling.databinding.ActivityBindRelationshopBindingImpl;
import com.selravia.yinling.databinding.ActivityBindRequestBindingImpl;
import com.selravia.yinling.databinding.ActivityBinderFriendaddBindingImpl;
import com.selravia.yinling.databinding.ActivityBinderVerifyBindingImpl;
import com.selravia.yinling.databinding.ActivityCallCleanBindingImpl;
import com.selravia.yinling.databinding.ActivityCallLogDetailBindingImpl;
import com.selravia.yinling.databinding.ActivityCallLogsBindingImpl;
import com.selravia.yinling.databinding.ActivityChatBindingImpl;
import com.selravia.yinling.databinding.ActivityChatGuideBindingImpl;
import com.selravia.yinling.databinding.ActivityChooseRelationshipBindingImpl;
import com.selravia.yinling.databinding.ActivityComplaintBindingImpl;
import com.selravia.yinling.databinding.ActivityComplaintOtherBindingImpl;
import com.selravia.yinling.databinding.ActivityContactBindingImpl;
import com.selravia.yinling.databinding.ActivityContactInformationBindingImpl;
import com.selravia.yinling.databinding.ActivityContactSelectBindingImpl;
import com.selravia.yinling.databinding.ActivityCreateGroupBindingImpl;
import com.selravia.yinling.databinding.ActivityDeviceSmsBindingImpl;
import com.selravia.yinling.databinding.ActivityFootprintBindingImpl;
import com.selravia.yinling.databinding.ActivityFriendDetailBindingImpl;
import com.selravia.yinling.databinding.ActivityGeofenceBindingImpl;
import com.selravia.yinling.databinding.ActivityGeofencemapBindingImpl;
import com.selravia.yinling.databinding.ActivityGroupDetailBindingImpl;
import com.selravia.yinling.databinding.ActivityHealthCodeBindingImpl;
import com.selravia.yinling.databinding.ActivityHealthEditBindingImpl;
import com.selravia.yinling.databinding.ActivityHeartBindingImpl;
import com.selravia.yinling.databinding.ActivityHeartControlBindingImpl;
import com.selravia.yinling.databinding.ActivityHeartHistoryBindingImpl;
import com.selravia.yinling.databinding.ActivityInputBindingImpl;
import com.selravia.yinling.databinding.ActivityIntegralBindingImpl;
import com.selravia.yinling.databinding.ActivityInterceptBindingImpl;
import com.selravia.yinling.databinding.ActivityInterceptStrangerBindingImpl;
import com.selravia.yinling.databinding.ActivityLockQuantumBindingImpl;
import com.selravia.yinling.databinding.ActivityLockTimeSelectBindingImpl;
import com.selravia.yinling.databinding.ActivityLoctionUploadSetingBindingImpl;
import com.selravia.yinling.databinding.ActivityMainBindingImpl;
import com.selravia.yinling.databinding.ActivityManualBindBindingImpl;
import com.selravia.yinling.databinding.ActivityMigrationBindingImpl;
import com.selravia.yinling.databinding.ActivityMoreFeaturesBindingImpl;
import com.selravia.yinling.databinding.ActivityPrivateDoctorBindingImpl;
import com.selravia.yinling.databinding.ActivityRegulationBindingImpl;
import com.selravia.yinling.databinding.ActivityRelativesNumberBindingImpl;
import com.selravia.yinling.databinding.ActivityRemoteShutdownBindingImpl;
import com.selravia.yinling.databinding.ActivitySavePowerBindingImpl;
import com.selravia.yinling.databinding.ActivityScanBindingImpl;
import com.selravia.yinling.databinding.ActivitySearchDeviceBindingImpl;
import com.selravia.yinling.databinding.ActivitySearchFriendBindingImpl;
import com.selravia.yinling.databinding.ActivitySearchSessionBindingImpl;
import com.selravia.yinling.databinding.ActivityServiceBindingImpl;
import com.selravia.yinling.databinding.ActivitySetupBindingImpl;
import com.selravia.yinling.databinding.ActivitySmsCleanBindingImpl;
import com.selravia.yinling.databinding.ActivitySosSettingBindingImpl;
import com.selravia.yinling.databinding.ActivitySpaceCleanBindingImpl;
import com.selravia.yinling.databinding.ActivitySplashBindingImpl;
import com.selravia.yinling.databinding.ActivitySplashGuideBindingImpl;
import com.selravia.yinling.databinding.ActivitySubjectBindingImpl;
import com.selravia.yinling.databinding.ActivitySugSearchBindingImpl;
import com.selravia.yinling.databinding.ActivityTempBindingImpl;
import com.selravia.yinling.databinding.ActivityTempControlBindingImpl;
import com.selravia.yinling.databinding.ActivityTempFrequencyBindingImpl;
import com.selravia.yinling.databinding.ActivityTempHistoryBindingImpl;
import com.selravia.yinling.databinding.ActivityTimingOpenShutBindingImpl;
import com.selravia.yinling.databinding.ActivityVideoBindingImpl;
import com.selravia.yinling.databinding.ActivityWalkBindingImpl;
import com.selravia.yinling.databinding.ActivityWalkHistoryBindingImpl;
import com.selravia.yinling.databinding.ActivityWalkRankBindingImpl;
import com.selravia.yinling.databinding.ActivityWalkTargetBindingImpl;
import com.selravia.yinling.databinding.ActivityWalletBindingImpl;
import com.selravia.yinling.databinding.ActivityWarnBindingImpl;
import com.selravia.yinling.databinding.ActivityWarningMessageBindingImpl;
import com.selravia.yinling.databinding.ActivityWatchQrCodeBindingImpl;
import com.selravia.yinling.databinding.ActivityWeekReportBindingImpl;
import com.selravia.yinling.databinding.DialogGuardianAdminBindingImpl;
import com.selravia.yinling.databinding.DialogHeadSelectBindingImpl;
import com.selravia.yinling.databinding.DialogMigrationResultBindingImpl;
import com.selravia.yinling.databinding.DialogMigrationToastBindingImpl;
import com.selravia.yinling.databinding.DialogSelectWeekDayBindingImpl;
import com.selravia.yinling.databinding.DialogSetupBindingImpl;
import com.selravia.yinling.databinding.DialogShowAgreementBindingImpl;
import com.selravia.yinling.databinding.DialogTestBindingImpl;
import com.selravia.yinling.databinding.DialogTimeBindingImpl;
import com.selravia.yinling.databinding.DialogTimeSelectBindingImpl;
import com.selravia.yinling.databinding.FragmentChatBindingImpl;
import com.selravia.yinling.databinding.FragmentChildLocationBindingImpl;
import com.selravia.yinling.databinding.FragmentConsumeBindingImpl;
import com.selravia.yinling.databinding.FragmentFenceRecordBindingImpl;
import com.selravia.yinling.databinding.FragmentFenceSetBindingImpl;
import com.selravia.yinling.databinding.FragmentFriendBindingImpl;
import com.selravia.yinling.databinding.FragmentHarassRecordBindingImpl;
import com.selravia.yinling.databinding.FragmentHome2BindingImpl;
import com.selravia.yinling.databinding.FragmentInterceptRecordBindingImpl;
import com.selravia.yinling.databinding.FragmentLocationBindingImpl;
import com.selravia.yinling.databinding.FragmentMineBindingImpl;
import com.selravia.yinling.databinding.FragmentObtainBindingImpl;
import com.selravia.yinling.databinding.FragmentSessionBindingImpl;
import com.selravia.yinling.databinding.FragmentSetupBindingImpl;
import com.selravia.yinling.databinding.ItemBindRequestBindingImpl;
import com.selravia.yinling.databinding.ItemCodeBindingImpl;
import com.selravia.yinling.databinding.ItemContactSelectBindingImpl;
import com.selravia.yinling.databinding.ItemFenceRecordBindingImpl;
import com.selravia.yinling.databinding.ItemFenceSetBindingImpl;
import com.selravia.yinling.databinding.ItemFriend2BindingImpl;
import com.selravia.yinling.databinding.ItemFriendVerfiyBindingImpl;
import com.selravia.yinling.databinding.ItemGroupBindingImpl;
import com.selravia.yinling.databinding.ItemGroupJoinMemberBindingImpl;
import com.selravia.yinling.databinding.ItemGuardianBindingImpl;
import com.selravia.yinling.databinding.ItemJoinMemberBindingImpl;
import com.selravia.yinling.databinding.ItemMenuBindingImpl;
import com.selravia.yinling.databinding.ItemRadioSettingBindingImpl;
import com.selravia.yinling.databinding.ItemRankBindingImpl;
import com.selravia.yinling.databinding.ItemRelativesBindingImpl;
import com.selravia.yinling.databinding.ItemSearchFriendBindingImpl;
import com.selravia.yinling.databinding.ItemSearchGroupBindingImpl;
import com.selravia.yinling.databinding.ItemSetupBindingImpl;
import com.selravia.yinling.databinding.ItemSubjectBindingImpl;
import com.selravia.yinling.databinding.ItemSubjectModuleBindingImpl;
import com.selravia.yinling.databinding.ItemSugBindingImpl;
import com.selravia.yinling.databinding.ItemWarnBindingImpl;
import com.selravia.yinling.databinding.ItemWarningMessageBindingImpl;
import com.selravia.yinling.databinding.LayoutApplockItemBindingImpl;
import com.selravia.yinling.databinding.LayoutChatBottomBindingImpl;
import com.selravia.yinling.databinding.LayoutGuardianBindingImpl;
import com.selravia.yinling.databinding.LayoutPointModelBindingImpl;
import com.selravia.yinling.databinding.LayoutPointSelectBindingImpl;
import com.selravia.yinling.databinding.LayoutTextviewWithSettingButtonBindingImpl;
import com.selravia.yinling.databinding.ShadowButtonBindingImpl;
import com.selravia.yinling.databinding.VideoBottomCallingBindingImpl;
import com.selravia.yinling.databinding.VideoBottomCallingFromBindingImpl;
import com.selravia.yinling.databinding.VideoBottomCallingFromVoiceBindingImpl;
import com.selravia.yinling.databinding.VideoBottomCallingPickupBindingImpl;
import com.selravia.yinling.databinding.VideoBottomCallingVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. All state lives in static tables that are written only inside static
 * initializers and only read afterwards, so several instances share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 137 in ascending character-code order of the layout names.
   * Zero is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYALARMCLOCK = 1;

  private static final int LAYOUT_ACTIVITYALARMSELECT = 2;

  private static final int LAYOUT_ACTIVITYALIPAY = 3;

  private static final int LAYOUT_ACTIVITYBABEINFORMATION = 4;

  private static final int LAYOUT_ACTIVITYBIND = 5;

  /**
   * This id sorts before LAYOUT_ACTIVITYBINDCHATFRIEND because, in "activity_bind_chat_friend2",
   * the character after "chat" is '_' (95), which is lower than the 'f' (102) in
   * "activity_bind_chatfriend".
   */
  private static final int LAYOUT_ACTIVITYBINDCHATFRIEND2 = 6;

  private static final int LAYOUT_ACTIVITYBINDCHATFRIEND = 7;

  private static final int LAYOUT_ACTIVITYBINDRELATIONSHOP = 8;

  private static final int LAYOUT_ACTIVITYBINDREQUEST = 9;

  private static final int LAYOUT_ACTIVITYBINDERFRIENDADD = 10;

  private static final int LAYOUT_ACTIVITYBINDERVERIFY = 11;

  private static final int LAYOUT_ACTIVITYCALLCLEAN = 12;

  private static final int LAYOUT_ACTIVITYCALLLOGDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCALLLOGS = 14;

  private static final int LAYOUT_ACTIVITYCHAT = 15;

  private static final int LAYOUT_ACTIVITYCHATGUIDE = 16;

  private static final int LAYOUT_ACTIVITYCHOOSERELATIONSHIP = 17;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 18;

  private static final int LAYOUT_ACTIVITYCOMPLAINTOTHER = 19;

  private static final int LAYOUT_ACTIVITYCONTACT = 20;

  private static final int LAYOUT_ACTIVITYCONTACTINFORMATION = 21;

  private static final int LAYOUT_ACTIVITYCONTACTSELECT = 22;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 23;

  private static final int LAYOUT_ACTIVITYDEVICESMS = 24;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 25;

  private static final int LAYOUT_ACTIVITYFRIENDDETAIL = 26;

  private static final int LAYOUT_ACTIVITYGEOFENCE = 27;

  private static final int LAYOUT_ACTIVITYGEOFENCEMAP = 28;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 29;

  private static final int LAYOUT_ACTIVITYHEALTHCODE = 30;

  private static final int LAYOUT_ACTIVITYHEALTHEDIT = 31;

  private static final int LAYOUT_ACTIVITYHEART = 32;

  private static final int LAYOUT_ACTIVITYHEARTCONTROL = 33;

  private static final int LAYOUT_ACTIVITYHEARTHISTORY = 34;

  private static final int LAYOUT_ACTIVITYINPUT = 35;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 36;

  private static final int LAYOUT_ACTIVITYINTERCEPT = 37;

  private static final int LAYOUT_ACTIVITYINTERCEPTSTRANGER = 38;

  private static final int LAYOUT_ACTIVITYLOCKQUANTUM = 39;

  private static final int LAYOUT_ACTIVITYLOCKTIMESELECT = 40;

  private static final int LAYOUT_ACTIVITYLOCTIONUPLOADSETING = 41;

  private static final int LAYOUT_ACTIVITYMAIN = 42;

  private static final int LAYOUT_ACTIVITYMANUALBIND = 43;

  private static final int LAYOUT_ACTIVITYMIGRATION = 44;

  private static final int LAYOUT_ACTIVITYMOREFEATURES = 45;

  private static final int LAYOUT_ACTIVITYPRIVATEDOCTOR = 46;

  private static final int LAYOUT_ACTIVITYREGULATION = 47;

  private static final int LAYOUT_ACTIVITYRELATIVESNUMBER = 48;

  private static final int LAYOUT_ACTIVITYREMOTESHUTDOWN = 49;

  private static final int LAYOUT_ACTIVITYSAVEPOWER = 50;

  private static final int LAYOUT_ACTIVITYSCAN = 51;

  private static final int LAYOUT_ACTIVITYSEARCHDEVICE = 52;

  private static final int LAYOUT_ACTIVITYSEARCHFRIEND = 53;

  private static final int LAYOUT_ACTIVITYSEARCHSESSION = 54;

  private static final int LAYOUT_ACTIVITYSERVICE = 55;

  private static final int LAYOUT_ACTIVITYSETUP = 56;

  private static final int LAYOUT_ACTIVITYSMSCLEAN = 57;

  private static final int LAYOUT_ACTIVITYSOSSETTING = 58;

  private static final int LAYOUT_ACTIVITYSPACECLEAN = 59;

  private static final int LAYOUT_ACTIVITYSPLASH = 60;

  private static final int LAYOUT_ACTIVITYSPLASHGUIDE = 61;

  private static final int LAYOUT_ACTIVITYSUBJECT = 62;

  private static final int LAYOUT_ACTIVITYSUGSEARCH = 63;

  private static final int LAYOUT_ACTIVITYTEMP = 64;

  private static final int LAYOUT_ACTIVITYTEMPCONTROL = 65;

  private static final int LAYOUT_ACTIVITYTEMPFREQUENCY = 66;

  private static final int LAYOUT_ACTIVITYTEMPHISTORY = 67;

  private static final int LAYOUT_ACTIVITYTIMINGOPENSHUT = 68;

  private static final int LAYOUT_ACTIVITYVIDEO = 69;

  private static final int LAYOUT_ACTIVITYWALK = 70;

  private static final int LAYOUT_ACTIVITYWALKHISTORY = 71;

  private static final int LAYOUT_ACTIVITYWALKRANK = 72;

  private static final int LAYOUT_ACTIVITYWALKTARGET = 73;

  private static final int LAYOUT_ACTIVITYWALLET = 74;

  private static final int LAYOUT_ACTIVITYWARN = 75;

  private static final int LAYOUT_ACTIVITYWARNINGMESSAGE = 76;

  private static final int LAYOUT_ACTIVITYWATCHQRCODE = 77;

  private static final int LAYOUT_ACTIVITYWEEKREPORT = 78;

  /**
   * Dialog ids 79 to 88 lie entirely in block 1, since (79 - 1) / 50 and (88 - 1) / 50 both give
   * 1.
   */
  private static final int LAYOUT_DIALOGGUARDIANADMIN = 79;

  private static final int LAYOUT_DIALOGHEADSELECT = 80;

  private static final int LAYOUT_DIALOGMIGRATIONRESULT = 81;

  private static final int LAYOUT_DIALOGMIGRATIONTOAST = 82;

  private static final int LAYOUT_DIALOGSELECTWEEKDAY = 83;

  private static final int LAYOUT_DIALOGSETUP = 84;

  private static final int LAYOUT_DIALOGSHOWAGREEMENT = 85;

  private static final int LAYOUT_DIALOGTEST = 86;

  private static final int LAYOUT_DIALOGTIME = 87;

  private static final int LAYOUT_DIALOGTIMESELECT = 88;

  /**
   * Fragment ids 89 to 102 straddle two blocks: ids 89 to 100 are in block 1, and ids 101 and 102
   * are in block 2.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 89;

  private static final int LAYOUT_FRAGMENTCHILDLOCATION = 90;

  private static final int LAYOUT_FRAGMENTCONSUME = 91;

  private static final int LAYOUT_FRAGMENTFENCERECORD = 92;

  private static final int LAYOUT_FRAGMENTFENCESET = 93;

  private static final int LAYOUT_FRAGMENTFRIEND = 94;

  private static final int LAYOUT_FRAGMENTHARASSRECORD = 95;

  private static final int LAYOUT_FRAGMENTHOME2 = 96;

  private static final int LAYOUT_FRAGMENTINTERCEPTRECORD = 97;

  private static final int LAYOUT_FRAGMENTLOCATION = 98;

  private static final int LAYOUT_FRAGMENTMINE = 99;

  private static final int LAYOUT_FRAGMENTOBTAIN = 100;

  private static final int LAYOUT_FRAGMENTSESSION = 101;

  private static final int LAYOUT_FRAGMENTSETUP = 102;

  /**
   * Item ids 103 to 125 all fall in block 2; for example (125 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMBINDREQUEST = 103;

  private static final int LAYOUT_ITEMCODE = 104;

  private static final int LAYOUT_ITEMCONTACTSELECT = 105;

  private static final int LAYOUT_ITEMFENCERECORD = 106;

  private static final int LAYOUT_ITEMFENCESET = 107;

  private static final int LAYOUT_ITEMFRIEND2 = 108;

  private static final int LAYOUT_ITEMFRIENDVERFIY = 109;

  private static final int LAYOUT_ITEMGROUP = 110;

  private static final int LAYOUT_ITEMGROUPJOINMEMBER = 111;

  private static final int LAYOUT_ITEMGUARDIAN = 112;

  private static final int LAYOUT_ITEMJOINMEMBER = 113;

  private static final int LAYOUT_ITEMMENU = 114;

  private static final int LAYOUT_ITEMRADIOSETTING = 115;

  private static final int LAYOUT_ITEMRANK = 116;

  private static final int LAYOUT_ITEMRELATIVES = 117;

  private static final int LAYOUT_ITEMSEARCHFRIEND = 118;

  private static final int LAYOUT_ITEMSEARCHGROUP = 119;

  private static final int LAYOUT_ITEMSETUP = 120;

  private static final int LAYOUT_ITEMSUBJECT = 121;

  private static final int LAYOUT_ITEMSUBJECTMODULE = 122;

  private static final int LAYOUT_ITEMSUG = 123;

  private static final int LAYOUT_ITEMWARN = 124;

  private static final int LAYOUT_ITEMWARNINGMESSAGE = 125;

  private static final int LAYOUT_LAYOUTAPPLOCKITEM = 126;

  private static final int LAYOUT_LAYOUTCHATBOTTOM = 127;

  private static final int LAYOUT_LAYOUTGUARDIAN = 128;

  private static final int LAYOUT_LAYOUTPOINTMODEL = 129;

  private static final int LAYOUT_LAYOUTPOINTSELECT = 130;

  private static final int LAYOUT_LAYOUTTEXTVIEWWITHSETTINGBUTTON = 131;

  private static final int LAYOUT_SHADOWBUTTON = 132;

  private static final int LAYOUT_VIDEOBOTTOMCALLING = 133;

  private static final int LAYOUT_VIDEOBOTTOMCALLINGFROM = 134;

  private static final int LAYOUT_VIDEOBOTTOMCALLINGFROMVOICE = 135;

  private static final int LAYOUT_VIDEOBOTTOMCALLINGPICKUP = 136;

  /**
   * This is the highest internal id. It equals the capacity passed to both the SparseIntArray and
   * the tag HashMap, and it still falls in block 2 because (137 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIDEOBOTTOMCALLINGVOICE = 137;

  /**
   * Maps R.layout resource ids to the internal ids above. SparseIntArray keeps its keys sorted and
   * finds them by binary search. The capacity of 137 equals the number of put calls below, so the
   * static block fills it without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // This table is filled when DataBinderMapperImpl is first initialized, before any
    // getDataBinder call can run. If a layout's put is missing here, get returns 0 for it, so
    // getDataBinder returns null even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_alarm_clock, LAYOUT_ACTIVITYALARMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_alarm_select, LAYOUT_ACTIVITYALARMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_alipay, LAYOUT_ACTIVITYALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_babe_information, LAYOUT_ACTIVITYBABEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_bind_chat_friend2, LAYOUT_ACTIVITYBINDCHATFRIEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_bind_chatfriend, LAYOUT_ACTIVITYBINDCHATFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_bind_relationshop, LAYOUT_ACTIVITYBINDRELATIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_bind_request, LAYOUT_ACTIVITYBINDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_binder_friendadd, LAYOUT_ACTIVITYBINDERFRIENDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_binder_verify, LAYOUT_ACTIVITYBINDERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_call_clean, LAYOUT_ACTIVITYCALLCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_call_log_detail, LAYOUT_ACTIVITYCALLLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_call_logs, LAYOUT_ACTIVITYCALLLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_chat_guide, LAYOUT_ACTIVITYCHATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_choose_relationship, LAYOUT_ACTIVITYCHOOSERELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_complaint_other, LAYOUT_ACTIVITYCOMPLAINTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_contact_information, LAYOUT_ACTIVITYCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_contact_select, LAYOUT_ACTIVITYCONTACTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_device_sms, LAYOUT_ACTIVITYDEVICESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_friend_detail, LAYOUT_ACTIVITYFRIENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_geofence, LAYOUT_ACTIVITYGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_geofencemap, LAYOUT_ACTIVITYGEOFENCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_health_code, LAYOUT_ACTIVITYHEALTHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_health_edit, LAYOUT_ACTIVITYHEALTHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_heart, LAYOUT_ACTIVITYHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_heart_control, LAYOUT_ACTIVITYHEARTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_heart_history, LAYOUT_ACTIVITYHEARTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_intercept, LAYOUT_ACTIVITYINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_intercept_stranger, LAYOUT_ACTIVITYINTERCEPTSTRANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_lock_quantum, LAYOUT_ACTIVITYLOCKQUANTUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_lock_time_select, LAYOUT_ACTIVITYLOCKTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_loction_upload_seting, LAYOUT_ACTIVITYLOCTIONUPLOADSETING);
    // activity_main maps to 42, so its binding is resolved in block 0, since (42 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_manual_bind, LAYOUT_ACTIVITYMANUALBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_migration, LAYOUT_ACTIVITYMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_more_features, LAYOUT_ACTIVITYMOREFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_private_doctor, LAYOUT_ACTIVITYPRIVATEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_regulation, LAYOUT_ACTIVITYREGULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_relatives_number, LAYOUT_ACTIVITYRELATIVESNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_remote_shutdown, LAYOUT_ACTIVITYREMOTESHUTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_save_power, LAYOUT_ACTIVITYSAVEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_search_device, LAYOUT_ACTIVITYSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_search_friend, LAYOUT_ACTIVITYSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_search_session, LAYOUT_ACTIVITYSEARCHSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_sms_clean, LAYOUT_ACTIVITYSMSCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_sos_setting, LAYOUT_ACTIVITYSOSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_space_clean, LAYOUT_ACTIVITYSPACECLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_splash_guide, LAYOUT_ACTIVITYSPLASHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_subject, LAYOUT_ACTIVITYSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_sug_search, LAYOUT_ACTIVITYSUGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_temp, LAYOUT_ACTIVITYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_temp_control, LAYOUT_ACTIVITYTEMPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_temp_frequency, LAYOUT_ACTIVITYTEMPFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_temp_history, LAYOUT_ACTIVITYTEMPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_timing_open_shut, LAYOUT_ACTIVITYTIMINGOPENSHUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_walk, LAYOUT_ACTIVITYWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_walk_history, LAYOUT_ACTIVITYWALKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_walk_rank, LAYOUT_ACTIVITYWALKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_walk_target, LAYOUT_ACTIVITYWALKTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_warn, LAYOUT_ACTIVITYWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_warning_message, LAYOUT_ACTIVITYWARNINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_watch_qr_code, LAYOUT_ACTIVITYWATCHQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.activity_week_report, LAYOUT_ACTIVITYWEEKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_guardian_admin, LAYOUT_DIALOGGUARDIANADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_head_select, LAYOUT_DIALOGHEADSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_migration_result, LAYOUT_DIALOGMIGRATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_migration_toast, LAYOUT_DIALOGMIGRATIONTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_select_week_day, LAYOUT_DIALOGSELECTWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_setup, LAYOUT_DIALOGSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_show_agreement, LAYOUT_DIALOGSHOWAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_test, LAYOUT_DIALOGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_time, LAYOUT_DIALOGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.dialog_time_select, LAYOUT_DIALOGTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_child_location, LAYOUT_FRAGMENTCHILDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_consume, LAYOUT_FRAGMENTCONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_fence_record, LAYOUT_FRAGMENTFENCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_fence_set, LAYOUT_FRAGMENTFENCESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_harass_record, LAYOUT_FRAGMENTHARASSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_home_2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_intercept_record, LAYOUT_FRAGMENTINTERCEPTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_obtain, LAYOUT_FRAGMENTOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_session, LAYOUT_FRAGMENTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.fragment_setup, LAYOUT_FRAGMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_bind_request, LAYOUT_ITEMBINDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_code, LAYOUT_ITEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_contact_select, LAYOUT_ITEMCONTACTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_fence_record, LAYOUT_ITEMFENCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_fence_set, LAYOUT_ITEMFENCESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_friend2, LAYOUT_ITEMFRIEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_friend_verfiy, LAYOUT_ITEMFRIENDVERFIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_group_join_member, LAYOUT_ITEMGROUPJOINMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_guardian, LAYOUT_ITEMGUARDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_join_member, LAYOUT_ITEMJOINMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_radio_setting, LAYOUT_ITEMRADIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_relatives, LAYOUT_ITEMRELATIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_search_friend, LAYOUT_ITEMSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_search_group, LAYOUT_ITEMSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_setup, LAYOUT_ITEMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_subject_module, LAYOUT_ITEMSUBJECTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_sug, LAYOUT_ITEMSUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_warn, LAYOUT_ITEMWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.item_warning_message, LAYOUT_ITEMWARNINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.layout_applock_item, LAYOUT_LAYOUTAPPLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.layout_chat_bottom, LAYOUT_LAYOUTCHATBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.layout_guardian, LAYOUT_LAYOUTGUARDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.layout_point_model, LAYOUT_LAYOUTPOINTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.layout_point_select, LAYOUT_LAYOUTPOINTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.layout_textview_with_setting_button, LAYOUT_LAYOUTTEXTVIEWWITHSETTINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.shadow_button, LAYOUT_SHADOWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.video_bottom_calling, LAYOUT_VIDEOBOTTOMCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.video_bottom_calling_from, LAYOUT_VIDEOBOTTOMCALLINGFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.video_bottom_calling_from_voice, LAYOUT_VIDEOBOTTOMCALLINGFROMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.video_bottom_calling_pickup, LAYOUT_VIDEOBOTTOMCALLINGPICKUP);
    // This is the last of 137 entries. The table then holds exactly one key per constant, and each
    // value from 1 to 137 is used once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravia.yinling.R.layout.video_bottom_calling_voice, LAYOUT_VIDEOBOTTOMCALLINGVOICE);
  }

  /**
   * Handles internal ids 1 to 50, the block that getDataBinder chooses when (internalId - 1) / 50
   * is 0. Each case returns a new binding when the tag equals its layout's expected string, and
   * otherwise throws IllegalArgumentException naming the layout and the tag received. There is no
   * fall-through, because every case ends in a return or a throw. An id outside 1 to 50 matches no
   * case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels here are exactly the constants valued 1 through 50, matching the block
    // arithmetic in getDataBinder. A constant placed in another block method would never be
    // reached for its id.
    switch(internalId) {
      // Id 1 is the first of block 0, since (1 - 1) / 50 = 0. The tag is compared with the literal
      // on the left, so a non-String tag such as an Integer simply fails equals and reaches the
      // throw, with no cast error.
      case  LAYOUT_ACTIVITYALARMCLOCK: {
        if ("layout/activity_alarm_clock_0".equals(tag)) {
          return new ActivityAlarmClockBindingImpl(component, view);
        }
        // The message concatenates the received tag, so a mismatch reports what the view actually
        // carried, for example another layout's tag string.
        throw new IllegalArgumentException("The tag for activity_alarm_clock is invalid. Received: " + tag);
      }
      // Id 2. A view carrying the activity_alarm_clock tag but passed with this layout's resource
      // id lands here and throws, because each case accepts exactly one tag string.
      case  LAYOUT_ACTIVITYALARMSELECT: {
        if ("layout/activity_alarm_select_0".equals(tag)) {
          return new ActivityAlarmSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_select is invalid. Received: " + tag);
      }
      // Id 3, block 0. The new binding receives the component and the root view exactly as they
      // were passed into getDataBinder.
      case  LAYOUT_ACTIVITYALIPAY: {
        if ("layout/activity_alipay_0".equals(tag)) {
          return new ActivityAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alipay is invalid. Received: " + tag);
      }
      // Id 4. Each case is enclosed in braces and ends in a return or a throw, so control never
      // falls into the next case.
      case  LAYOUT_ACTIVITYBABEINFORMATION: {
        if ("layout/activity_babe_information_0".equals(tag)) {
          return new ActivityBabeInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_babe_information is invalid. Received: " + tag);
      }
      // Id 5. The expected tag shares its opening characters with the activity_bind_request tag
      // and others, but equals compares the whole string, so a shared prefix cannot select the
      // wrong binding.
      case  LAYOUT_ACTIVITYBIND: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      // Id 6, block 0. Its position among the cases has no effect, because switch dispatch goes by
      // the label's value, not by the order of the cases.
      case  LAYOUT_ACTIVITYBINDCHATFRIEND2: {
        if ("layout/activity_bind_chat_friend2_0".equals(tag)) {
          return new ActivityBindChatFriend2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_chat_friend2 is invalid. Received: " + tag);
      }
      // Id 7. Each of the two near-named chat-friend layouts checks its own tag and builds its own
      // class.
      case  LAYOUT_ACTIVITYBINDCHATFRIEND: {
        if ("layout/activity_bind_chatfriend_0".equals(tag)) {
          return new ActivityBindChatfriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_chatfriend is invalid. Received: " + tag);
      }
      // Id 8 is in block 0, since (8 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYBINDRELATIONSHOP: {
        if ("layout/activity_bind_relationshop_0".equals(tag)) {
          return new ActivityBindRelationshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_relationshop is invalid. Received: " + tag);
      }
      // Id 9. Passing R.layout.activity_bind_request with a view tagged "layout/activity_bind_0"
      // reaches this case and throws, naming activity_bind_request and the received tag.
      case  LAYOUT_ACTIVITYBINDREQUEST: {
        if ("layout/activity_bind_request_0".equals(tag)) {
          return new ActivityBindRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_request is invalid. Received: " + tag);
      }
      // Id 10 is the first of the activity_binder_* pair. It comes after activity_bind_request
      // because, after the shared "activity_bind", '_' (95) precedes 'e' (101).
      case  LAYOUT_ACTIVITYBINDERFRIENDADD: {
        if ("layout/activity_binder_friendadd_0".equals(tag)) {
          return new ActivityBinderFriendaddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binder_friendadd is invalid. Received: " + tag);
      }
      // Id 11, block 0. Only the exact tag for activity_binder_verify yields
      // ActivityBinderVerifyBindingImpl.
      case  LAYOUT_ACTIVITYBINDERVERIFY: {
        if ("layout/activity_binder_verify_0".equals(tag)) {
          return new ActivityBinderVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binder_verify is invalid. Received: " + tag);
      }
      // Id 12. getDataBinder has already confirmed the tag is non-null, so equals only decides
      // between building the binding and throwing.
      case  LAYOUT_ACTIVITYCALLCLEAN: {
        if ("layout/activity_call_clean_0".equals(tag)) {
          return new ActivityCallCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_clean is invalid. Received: " + tag);
      }
      // Id 13. It comes before id 14 because, after "activity_call_log", the next character '_'
      // (95) is lower than 's' (115).
      case  LAYOUT_ACTIVITYCALLLOGDETAIL: {
        if ("layout/activity_call_log_detail_0".equals(tag)) {
          return new ActivityCallLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_log_detail is invalid. Received: " + tag);
      }
      // Id 14 is in block 0, since (14 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCALLLOGS: {
        if ("layout/activity_call_logs_0".equals(tag)) {
          return new ActivityCallLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_logs is invalid. Received: " + tag);
      }
      // Id 15. A shorter name sorts before its longer extensions, so activity_chat precedes
      // activity_chat_guide at 16.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Id 16. A view tagged "layout/activity_chat_0" passed with this layout's id fails the check
      // and throws, reporting that received tag.
      case  LAYOUT_ACTIVITYCHATGUIDE: {
        if ("layout/activity_chat_guide_0".equals(tag)) {
          return new ActivityChatGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_guide is invalid. Received: " + tag);
      }
      // Id 17 is in block 0, since (17 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCHOOSERELATIONSHIP: {
        if ("layout/activity_choose_relationship_0".equals(tag)) {
          return new ActivityChooseRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_relationship is invalid. Received: " + tag);
      }
      // Id 18. activity_complaint_other follows at 19, again with the shorter name first.
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      // Id 19. The method's return type is ViewDataBinding, so the concrete
      // ActivityComplaintOtherBindingImpl is visible only through a cast.
      case  LAYOUT_ACTIVITYCOMPLAINTOTHER: {
        if ("layout/activity_complaint_other_0".equals(tag)) {
          return new ActivityComplaintOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_other is invalid. Received: " + tag);
      }
      // Id 20, block 0.
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      // Id 21. Any difference in the tag, even a different trailing suffix, fails equals and
      // throws.
      case  LAYOUT_ACTIVITYCONTACTINFORMATION: {
        if ("layout/activity_contact_information_0".equals(tag)) {
          return new ActivityContactInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_information is invalid. Received: " + tag);
      }
      // Id 22 is in block 0, since (22 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCONTACTSELECT: {
        if ("layout/activity_contact_select_0".equals(tag)) {
          return new ActivityContactSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_select is invalid. Received: " + tag);
      }
      // Id 23. A new binding is constructed on every successful call; this mapper does not cache
      // or reuse any binding instance.
      case  LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      // Id 24, block 0.
      case  LAYOUT_ACTIVITYDEVICESMS: {
        if ("layout/activity_device_sms_0".equals(tag)) {
          return new ActivityDeviceSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_sms is invalid. Received: " + tag);
      }
      // Id 25 is the midpoint of block 0.
      case  LAYOUT_ACTIVITYFOOTPRINT: {
        if ("layout/activity_footprint_0".equals(tag)) {
          return new ActivityFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
      }
      // Id 26. The thrown IllegalArgumentException carries no cause; the message alone names the
      // layout and the received tag.
      case  LAYOUT_ACTIVITYFRIENDDETAIL: {
        if ("layout/activity_friend_detail_0".equals(tag)) {
          return new ActivityFriendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_detail is invalid. Received: " + tag);
      }
      // Id 27. activity_geofencemap at 28 follows because the shorter name sorts first.
      case  LAYOUT_ACTIVITYGEOFENCE: {
        if ("layout/activity_geofence_0".equals(tag)) {
          return new ActivityGeofenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geofence is invalid. Received: " + tag);
      }
      // Id 28. The tag string keeps the resource name unchanged, "activity_geofencemap", with no
      // added separators.
      case  LAYOUT_ACTIVITYGEOFENCEMAP: {
        if ("layout/activity_geofencemap_0".equals(tag)) {
          return new ActivityGeofencemapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geofencemap is invalid. Received: " + tag);
      }
      // Id 29 is in block 0, since (29 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGROUPDETAIL: {
        if ("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      // Id 30. health_code sorts before health_edit because 'c' comes before 'e'.
      case  LAYOUT_ACTIVITYHEALTHCODE: {
        if ("layout/activity_health_code_0".equals(tag)) {
          return new ActivityHealthCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_code is invalid. Received: " + tag);
      }
      // Id 31, block 0.
      case  LAYOUT_ACTIVITYHEALTHEDIT: {
        if ("layout/activity_health_edit_0".equals(tag)) {
          return new ActivityHealthEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_edit is invalid. Received: " + tag);
      }
      // Id 32. activity_heart comes after the activity_health_* names because "heal" sorts before
      // "hear" ('l' before 'r').
      case  LAYOUT_ACTIVITYHEART: {
        if ("layout/activity_heart_0".equals(tag)) {
          return new ActivityHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart is invalid. Received: " + tag);
      }
      // Id 33 is in block 0, since (33 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYHEARTCONTROL: {
        if ("layout/activity_heart_control_0".equals(tag)) {
          return new ActivityHeartControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_control is invalid. Received: " + tag);
      }
      // Id 34. A tag belonging to activity_heart_control fails the check here, because the control
      // and history layouts are matched separately.
      case  LAYOUT_ACTIVITYHEARTHISTORY: {
        if ("layout/activity_heart_history_0".equals(tag)) {
          return new ActivityHeartHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_history is invalid. Received: " + tag);
      }
      // Id 35, block 0.
      case  LAYOUT_ACTIVITYINPUT: {
        if ("layout/activity_input_0".equals(tag)) {
          return new ActivityInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
      }
      // Id 36. "integral" precedes "intercept" at the first character where they differ, 'g'
      // before 'r'.
      case  LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      // Id 37. Exceptions from this method propagate straight out of getDataBinder, which does not
      // catch them.
      case  LAYOUT_ACTIVITYINTERCEPT: {
        if ("layout/activity_intercept_0".equals(tag)) {
          return new ActivityInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercept is invalid. Received: " + tag);
      }
      // Id 38 is in block 0, since (38 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYINTERCEPTSTRANGER: {
        if ("layout/activity_intercept_stranger_0".equals(tag)) {
          return new ActivityInterceptStrangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercept_stranger is invalid. Received: " + tag);
      }
      // Id 39, block 0.
      case  LAYOUT_ACTIVITYLOCKQUANTUM: {
        if ("layout/activity_lock_quantum_0".equals(tag)) {
          return new ActivityLockQuantumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_quantum is invalid. Received: " + tag);
      }
      // Id 40. lock_time_select precedes loction_upload_seting because, after "loc", 'k' (107) is
      // lower than 't' (116).
      case  LAYOUT_ACTIVITYLOCKTIMESELECT: {
        if ("layout/activity_lock_time_select_0".equals(tag)) {
          return new ActivityLockTimeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_time_select is invalid. Received: " + tag);
      }
      // Id 41. The case label and the tag keep the resource name exactly as spelled, and the class
      // name mirrors it.
      case  LAYOUT_ACTIVITYLOCTIONUPLOADSETING: {
        if ("layout/activity_loction_upload_seting_0".equals(tag)) {
          return new ActivityLoctionUploadSetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loction_upload_seting is invalid. Received: " + tag);
      }
      // Id 42 is in block 0, since (42 - 1) / 50 = 0, so activity_main's binding is one of the
      // block-0 cases.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 43. "main" sorts before "manual" because 'i' comes before 'n'.
      case  LAYOUT_ACTIVITYMANUALBIND: {
        if ("layout/activity_manual_bind_0".equals(tag)) {
          return new ActivityManualBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_bind is invalid. Received: " + tag);
      }
      // Id 44, block 0.
      case  LAYOUT_ACTIVITYMIGRATION: {
        if ("layout/activity_migration_0".equals(tag)) {
          return new ActivityMigrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_migration is invalid. Received: " + tag);
      }
      // Id 45. Only a String equal to the expected literal passes. A CharSequence with the same
      // characters but a different class fails String.equals.
      case  LAYOUT_ACTIVITYMOREFEATURES: {
        if ("layout/activity_more_features_0".equals(tag)) {
          return new ActivityMoreFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_features is invalid. Received: " + tag);
      }
      // Id 46 is in block 0, since (46 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPRIVATEDOCTOR: {
        if ("layout/activity_private_doctor_0".equals(tag)) {
          return new ActivityPrivateDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_doctor is invalid. Received: " + tag);
      }
      // Id 47. regulation, relatives_number and remote_shutdown take ids 47 to 49, in 'g', 'l',
      // 'm' order after "re".
      case  LAYOUT_ACTIVITYREGULATION: {
        if ("layout/activity_regulation_0".equals(tag)) {
          return new ActivityRegulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regulation is invalid. Received: " + tag);
      }
      // Id 48, block 0.
      case  LAYOUT_ACTIVITYRELATIVESNUMBER: {
        if ("layout/activity_relatives_number_0".equals(tag)) {
          return new ActivityRelativesNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relatives_number is invalid. Received: " + tag);
      }
      // Id 49 is the second-to-last case of this block.
      case  LAYOUT_ACTIVITYREMOTESHUTDOWN: {
        if ("layout/activity_remote_shutdown_0".equals(tag)) {
          return new ActivityRemoteShutdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_shutdown is invalid. Received: " + tag);
      }
      // Id 50 is the last id of block 0, since (50 - 1) / 50 = 0; id 51 already moves to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSAVEPOWER: {
        if ("layout/activity_save_power_0".equals(tag)) {
          return new ActivitySavePowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_power is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never routes such an id here,
    // so in practice every call ends in a return or a throw inside the switch.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, chosen when (internalId - 1) / 50 is 1. It follows the same
   * build-or-throw pattern as the block-0 method: an equal tag returns a new binding, and any
   * other tag throws IllegalArgumentException. Ids outside 51 to 100 match no case and return
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels here are exactly the constants valued 51 to 100. A constant moved to another
    // block method would no longer be reachable through getDataBinder.
    switch(internalId) {
      // Id 51 is the first of block 1, since (51 - 1) / 50 = 1. A matching tag builds the binding,
      // and any other tag throws.
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        // This uses the same message pattern as block 0. The layout name in the text is fixed per
        // case, while the tag part is whatever the view carried.
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      // Id 52. search_device, search_friend and search_session follow in 'd', 'f', 's' order.
      case  LAYOUT_ACTIVITYSEARCHDEVICE: {
        if ("layout/activity_search_device_0".equals(tag)) {
          return new ActivitySearchDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_device is invalid. Received: " + tag);
      }
      // Id 53 is in block 1, since (53 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSEARCHFRIEND: {
        if ("layout/activity_search_friend_0".equals(tag)) {
          return new ActivitySearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
      }
      // Id 54. A view tagged for activity_search_friend but passed with this layout's id throws,
      // and the message names activity_search_session.
      case  LAYOUT_ACTIVITYSEARCHSESSION: {
        if ("layout/activity_search_session_0".equals(tag)) {
          return new ActivitySearchSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_session is invalid. Received: " + tag);
      }
      // Id 55. "service" precedes "setup" because 'r' is lower than 't'.
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      // Id 56. Separate setup layouts exist under the activity, dialog, fragment and item
      // prefixes, each in its own case with its own tag, so the prefix decides which binding is
      // built.
      case  LAYOUT_ACTIVITYSETUP: {
        if ("layout/activity_setup_0".equals(tag)) {
          return new ActivitySetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
      }
      // Id 57, block 1.
      case  LAYOUT_ACTIVITYSMSCLEAN: {
        if ("layout/activity_sms_clean_0".equals(tag)) {
          return new ActivitySmsCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_clean is invalid. Received: " + tag);
      }
      // Id 58 is in block 1, since (58 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSOSSETTING: {
        if ("layout/activity_sos_setting_0".equals(tag)) {
          return new ActivitySosSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sos_setting is invalid. Received: " + tag);
      }
      // Id 59. space_clean precedes splash because, after "sp", 'a' is lower than 'l'.
      case  LAYOUT_ACTIVITYSPACECLEAN: {
        if ("layout/activity_space_clean_0".equals(tag)) {
          return new ActivitySpaceCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_space_clean is invalid. Received: " + tag);
      }
      // Id 60. activity_splash_guide follows at 61 because the shorter name sorts first.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 61, block 1.
      case  LAYOUT_ACTIVITYSPLASHGUIDE: {
        if ("layout/activity_splash_guide_0".equals(tag)) {
          return new ActivitySplashGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_guide is invalid. Received: " + tag);
      }
      // Id 62. "subject" precedes "sug_search" because 'b' comes before 'g'.
      case  LAYOUT_ACTIVITYSUBJECT: {
        if ("layout/activity_subject_0".equals(tag)) {
          return new ActivitySubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
      }
      // Id 63 is in block 1, since (63 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSUGSEARCH: {
        if ("layout/activity_sug_search_0".equals(tag)) {
          return new ActivitySugSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sug_search is invalid. Received: " + tag);
      }
      // Id 64. The four activity_temp* layouts occupy ids 64 to 67, with the bare name first.
      case  LAYOUT_ACTIVITYTEMP: {
        if ("layout/activity_temp_0".equals(tag)) {
          return new ActivityTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp is invalid. Received: " + tag);
      }
      // Id 65. Each activity_temp* layout's tag is checked separately, so a tag from id 64 passed
      // here throws.
      case  LAYOUT_ACTIVITYTEMPCONTROL: {
        if ("layout/activity_temp_control_0".equals(tag)) {
          return new ActivityTempControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_control is invalid. Received: " + tag);
      }
      // Id 66, block 1.
      case  LAYOUT_ACTIVITYTEMPFREQUENCY: {
        if ("layout/activity_temp_frequency_0".equals(tag)) {
          return new ActivityTempFrequencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_frequency is invalid. Received: " + tag);
      }
      // Id 67 is in block 1, since (67 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTEMPHISTORY: {
        if ("layout/activity_temp_history_0".equals(tag)) {
          return new ActivityTempHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_history is invalid. Received: " + tag);
      }
      // Id 68. "timing" follows every "temp" name because 'i' sorts after 'e'.
      case  LAYOUT_ACTIVITYTIMINGOPENSHUT: {
        if ("layout/activity_timing_open_shut_0".equals(tag)) {
          return new ActivityTimingOpenShutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timing_open_shut is invalid. Received: " + tag);
      }
      // Id 69, block 1. The video_bottom_* layouts at ids 133 to 137 are separate cases in block
      // 2.
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      // Id 70. activity_walk and its three extensions take ids 70 to 73, then activity_wallet
      // takes 74, because "walk" sorts before "wall".
      case  LAYOUT_ACTIVITYWALK: {
        if ("layout/activity_walk_0".equals(tag)) {
          return new ActivityWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk is invalid. Received: " + tag);
      }
      // Id 71 is in block 1, since (71 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWALKHISTORY: {
        if ("layout/activity_walk_history_0".equals(tag)) {
          return new ActivityWalkHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_history is invalid. Received: " + tag);
      }
      // Id 72, block 1.
      case  LAYOUT_ACTIVITYWALKRANK: {
        if ("layout/activity_walk_rank_0".equals(tag)) {
          return new ActivityWalkRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_rank is invalid. Received: " + tag);
      }
      // Id 73. For a known layout, a tag mismatch throws rather than returning null, so the caller
      // gets an exception, not a missing binding.
      case  LAYOUT_ACTIVITYWALKTARGET: {
        if ("layout/activity_walk_target_0".equals(tag)) {
          return new ActivityWalkTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_target is invalid. Received: " + tag);
      }
      // Id 74 is in block 1, since (74 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Id 75. activity_warning_message follows at 76 as the longer name.
      case  LAYOUT_ACTIVITYWARN: {
        if ("layout/activity_warn_0".equals(tag)) {
          return new ActivityWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warn is invalid. Received: " + tag);
      }
      // Id 76, block 1.
      case  LAYOUT_ACTIVITYWARNINGMESSAGE: {
        if ("layout/activity_warning_message_0".equals(tag)) {
          return new ActivityWarningMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_message is invalid. Received: " + tag);
      }
      // Id 77. "watch" follows "warn" because 't' sorts after 'r'.
      case  LAYOUT_ACTIVITYWATCHQRCODE: {
        if ("layout/activity_watch_qr_code_0".equals(tag)) {
          return new ActivityWatchQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_qr_code is invalid. Received: " + tag);
      }
      // Id 78 is the last activity layout; dialog layouts start at 79 in the same block.
      case  LAYOUT_ACTIVITYWEEKREPORT: {
        if ("layout/activity_week_report_0".equals(tag)) {
          return new ActivityWeekReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_report is invalid. Received: " + tag);
      }
      // Id 79 is the first dialog layout, and (79 - 1) / 50 = 1, so dialogs share block 1 with
      // later activities and earlier fragments.
      case  LAYOUT_DIALOGGUARDIANADMIN: {
        if ("layout/dialog_guardian_admin_0".equals(tag)) {
          return new DialogGuardianAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guardian_admin is invalid. Received: " + tag);
      }
      // Id 80. Dialog layouts go through the same tag check as activity layouts; the prefix
      // changes nothing in the dispatch.
      case  LAYOUT_DIALOGHEADSELECT: {
        if ("layout/dialog_head_select_0".equals(tag)) {
          return new DialogHeadSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_head_select is invalid. Received: " + tag);
      }
      // Id 81. migration_result precedes migration_toast because 'r' is lower than 't'.
      case  LAYOUT_DIALOGMIGRATIONRESULT: {
        if ("layout/dialog_migration_result_0".equals(tag)) {
          return new DialogMigrationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_migration_result is invalid. Received: " + tag);
      }
      // Id 82, block 1.
      case  LAYOUT_DIALOGMIGRATIONTOAST: {
        if ("layout/dialog_migration_toast_0".equals(tag)) {
          return new DialogMigrationToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_migration_toast is invalid. Received: " + tag);
      }
      // Id 83. "select_week_day" precedes "setup" because, after "se", 'l' is lower than 't'.
      case  LAYOUT_DIALOGSELECTWEEKDAY: {
        if ("layout/dialog_select_week_day_0".equals(tag)) {
          return new DialogSelectWeekDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_week_day is invalid. Received: " + tag);
      }
      // Id 84. Its tag differs from activity_setup's tag only in the prefix, and equals on the
      // whole string keeps the two apart.
      case  LAYOUT_DIALOGSETUP: {
        if ("layout/dialog_setup_0".equals(tag)) {
          return new DialogSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setup is invalid. Received: " + tag);
      }
      // Id 85 is in block 1, since (85 - 1) / 50 = 1.
      case  LAYOUT_DIALOGSHOWAGREEMENT: {
        if ("layout/dialog_show_agreement_0".equals(tag)) {
          return new DialogShowAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_agreement is invalid. Received: " + tag);
      }
      // Id 86, block 1.
      case  LAYOUT_DIALOGTEST: {
        if ("layout/dialog_test_0".equals(tag)) {
          return new DialogTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test is invalid. Received: " + tag);
      }
      // Id 87. dialog_time_select follows at 88 as the longer name.
      case  LAYOUT_DIALOGTIME: {
        if ("layout/dialog_time_0".equals(tag)) {
          return new DialogTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time is invalid. Received: " + tag);
      }
      // Id 88 is the last dialog layout.
      case  LAYOUT_DIALOGTIMESELECT: {
        if ("layout/dialog_time_select_0".equals(tag)) {
          return new DialogTimeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + tag);
      }
      // Id 89 is the first fragment layout, still in block 1 since (89 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      // Id 90. "chat" precedes "child" because 'a' is lower than 'i'.
      case  LAYOUT_FRAGMENTCHILDLOCATION: {
        if ("layout/fragment_child_location_0".equals(tag)) {
          return new FragmentChildLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_location is invalid. Received: " + tag);
      }
      // Id 91, block 1.
      case  LAYOUT_FRAGMENTCONSUME: {
        if ("layout/fragment_consume_0".equals(tag)) {
          return new FragmentConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume is invalid. Received: " + tag);
      }
      // Id 92. fence_record precedes fence_set because 'r' is lower than 's'.
      case  LAYOUT_FRAGMENTFENCERECORD: {
        if ("layout/fragment_fence_record_0".equals(tag)) {
          return new FragmentFenceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fence_record is invalid. Received: " + tag);
      }
      // Id 93. A view tagged "layout/fragment_fence_record_0" passed with this layout's id throws,
      // because each fence layout has its own case.
      case  LAYOUT_FRAGMENTFENCESET: {
        if ("layout/fragment_fence_set_0".equals(tag)) {
          return new FragmentFenceSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fence_set is invalid. Received: " + tag);
      }
      // Id 94 is in block 1, since (94 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFRIEND: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      // Id 95, block 1.
      case  LAYOUT_FRAGMENTHARASSRECORD: {
        if ("layout/fragment_harass_record_0".equals(tag)) {
          return new FragmentHarassRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_harass_record is invalid. Received: " + tag);
      }
      // Id 96. The tag keeps the underscore before the digit, "fragment_home_2", though the
      // constant name drops it, so a tag written without that underscore would fail the check.
      case  LAYOUT_FRAGMENTHOME2: {
        if ("layout/fragment_home_2_0".equals(tag)) {
          return new FragmentHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_2 is invalid. Received: " + tag);
      }
      // Id 97 is in block 1, since (97 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTINTERCEPTRECORD: {
        if ("layout/fragment_intercept_record_0".equals(tag)) {
          return new FragmentInterceptRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intercept_record is invalid. Received: " + tag);
      }
      // Id 98. fragment_location and the earlier fragment_child_location are distinct cases with
      // distinct tags.
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      // Id 99, block 1.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Id 100 is the last of block 1, since (100 - 1) / 50 = 1, whereas 101 gives 2.
      case  LAYOUT_FRAGMENTOBTAIN: {
        if ("layout/fragment_obtain_0".equals(tag)) {
          return new FragmentObtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obtain is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder, which sends only ids 51 to 100 to this method.
    return null;
  }

  /**
   * Handles internal ids 101 to 137, chosen when (internalId - 1) / 50 is 2. It holds 37 cases,
   * fewer than the 50 in each earlier block. A future internal id from 138 to 150 would still be
   * routed here by the arithmetic.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels cover exactly ids 101 to 137; any other id falls through to null.
    switch(internalId) {
      // Id 101 is the first of block 2, since (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSESSION: {
        if ("layout/fragment_session_0".equals(tag)) {
          return new FragmentSessionBindingImpl(component, view);
        }
        // Thrown for any non-matching tag, which is never null here because getDataBinder filtered
        // out null tags earlier.
        throw new IllegalArgumentException("The tag for fragment_session is invalid. Received: " + tag);
      }
      // Id 102 is the last fragment layout; item layouts start at 103.
      case  LAYOUT_FRAGMENTSETUP: {
        if ("layout/fragment_setup_0".equals(tag)) {
          return new FragmentSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup is invalid. Received: " + tag);
      }
      // Id 103 is the first item layout, and (103 - 1) / 50 = 2.
      case  LAYOUT_ITEMBINDREQUEST: {
        if ("layout/item_bind_request_0".equals(tag)) {
          return new ItemBindRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_request is invalid. Received: " + tag);
      }
      // Id 104, block 2.
      case  LAYOUT_ITEMCODE: {
        if ("layout/item_code_0".equals(tag)) {
          return new ItemCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_code is invalid. Received: " + tag);
      }
      // Id 105. A binding is constructed on every call, so each root view passed in gets its own
      // binding instance.
      case  LAYOUT_ITEMCONTACTSELECT: {
        if ("layout/item_contact_select_0".equals(tag)) {
          return new ItemContactSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_select is invalid. Received: " + tag);
      }
      // Id 106. item_fence_record precedes item_fence_set, the same order as in the fragment pair.
      case  LAYOUT_ITEMFENCERECORD: {
        if ("layout/item_fence_record_0".equals(tag)) {
          return new ItemFenceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fence_record is invalid. Received: " + tag);
      }
      // Id 107 is in block 2, since (107 - 1) / 50 = 2.
      case  LAYOUT_ITEMFENCESET: {
        if ("layout/item_fence_set_0".equals(tag)) {
          return new ItemFenceSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fence_set is invalid. Received: " + tag);
      }
      // Id 108. "friend2" precedes "friend_verfiy" because '2' (50) is lower than '_' (95).
      case  LAYOUT_ITEMFRIEND2: {
        if ("layout/item_friend2_0".equals(tag)) {
          return new ItemFriend2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend2 is invalid. Received: " + tag);
      }
      // Id 109. The tag keeps the resource name's spelling as it stands.
      case  LAYOUT_ITEMFRIENDVERFIY: {
        if ("layout/item_friend_verfiy_0".equals(tag)) {
          return new ItemFriendVerfiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_verfiy is invalid. Received: " + tag);
      }
      // Id 110. item_group, item_group_join_member and item_guardian take ids 110 to 112, with
      // "gro" sorting before "gua".
      case  LAYOUT_ITEMGROUP: {
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      // Id 111, block 2.
      case  LAYOUT_ITEMGROUPJOINMEMBER: {
        if ("layout/item_group_join_member_0".equals(tag)) {
          return new ItemGroupJoinMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_join_member is invalid. Received: " + tag);
      }
      // Id 112 is in block 2, since (112 - 1) / 50 = 2.
      case  LAYOUT_ITEMGUARDIAN: {
        if ("layout/item_guardian_0".equals(tag)) {
          return new ItemGuardianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guardian is invalid. Received: " + tag);
      }
      // Id 113. item_join_member and item_group_join_member are separate layouts, and each accepts
      // only its own tag.
      case  LAYOUT_ITEMJOINMEMBER: {
        if ("layout/item_join_member_0".equals(tag)) {
          return new ItemJoinMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_member is invalid. Received: " + tag);
      }
      // Id 114, block 2.
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      // Id 115. "radio" precedes "rank" because 'd' is lower than 'n'.
      case  LAYOUT_ITEMRADIOSETTING: {
        if ("layout/item_radio_setting_0".equals(tag)) {
          return new ItemRadioSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_setting is invalid. Received: " + tag);
      }
      // Id 116 is in block 2, since (116 - 1) / 50 = 2.
      case  LAYOUT_ITEMRANK: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      // Id 117, block 2.
      case  LAYOUT_ITEMRELATIVES: {
        if ("layout/item_relatives_0".equals(tag)) {
          return new ItemRelativesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relatives is invalid. Received: " + tag);
      }
      // Id 118. search_friend precedes search_group because 'f' is lower than 'g'.
      case  LAYOUT_ITEMSEARCHFRIEND: {
        if ("layout/item_search_friend_0".equals(tag)) {
          return new ItemSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
      }
      // Id 119 is in block 2, since (119 - 1) / 50 = 2.
      case  LAYOUT_ITEMSEARCHGROUP: {
        if ("layout/item_search_group_0".equals(tag)) {
          return new ItemSearchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_group is invalid. Received: " + tag);
      }
      // Id 120. "search" precedes "setup" because, after "se", 'a' is lower than 't'.
      case  LAYOUT_ITEMSETUP: {
        if ("layout/item_setup_0".equals(tag)) {
          return new ItemSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setup is invalid. Received: " + tag);
      }
      // Id 121, block 2.
      case  LAYOUT_ITEMSUBJECT: {
        if ("layout/item_subject_0".equals(tag)) {
          return new ItemSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      }
      // Id 122. item_subject_module follows item_subject as the longer name.
      case  LAYOUT_ITEMSUBJECTMODULE: {
        if ("layout/item_subject_module_0".equals(tag)) {
          return new ItemSubjectModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_module is invalid. Received: " + tag);
      }
      // Id 123 is in block 2, since (123 - 1) / 50 = 2.
      case  LAYOUT_ITEMSUG: {
        if ("layout/item_sug_0".equals(tag)) {
          return new ItemSugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sug is invalid. Received: " + tag);
      }
      // Id 124, block 2.
      case  LAYOUT_ITEMWARN: {
        if ("layout/item_warn_0".equals(tag)) {
          return new ItemWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warn is invalid. Received: " + tag);
      }
      // Id 125 is the last item layout; the layout_* names start at 126.
      case  LAYOUT_ITEMWARNINGMESSAGE: {
        if ("layout/item_warning_message_0".equals(tag)) {
          return new ItemWarningMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warning_message is invalid. Received: " + tag);
      }
      // Id 126 is in block 2, since (126 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTAPPLOCKITEM: {
        if ("layout/layout_applock_item_0".equals(tag)) {
          return new LayoutApplockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_applock_item is invalid. Received: " + tag);
      }
      // Id 127, block 2.
      case  LAYOUT_LAYOUTCHATBOTTOM: {
        if ("layout/layout_chat_bottom_0".equals(tag)) {
          return new LayoutChatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_bottom is invalid. Received: " + tag);
      }
      // Id 128. layout_guardian and item_guardian (id 112) are different layouts with different
      // tags, handled by different cases of this same method.
      case  LAYOUT_LAYOUTGUARDIAN: {
        if ("layout/layout_guardian_0".equals(tag)) {
          return new LayoutGuardianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guardian is invalid. Received: " + tag);
      }
      // Id 129. point_model precedes point_select because 'm' is lower than 's'.
      case  LAYOUT_LAYOUTPOINTMODEL: {
        if ("layout/layout_point_model_0".equals(tag)) {
          return new LayoutPointModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_point_model is invalid. Received: " + tag);
      }
      // Id 130 is in block 2, since (130 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTPOINTSELECT: {
        if ("layout/layout_point_select_0".equals(tag)) {
          return new LayoutPointSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_point_select is invalid. Received: " + tag);
      }
      // Id 131. The long tag must match in full, including every underscore of the resource name.
      case  LAYOUT_LAYOUTTEXTVIEWWITHSETTINGBUTTON: {
        if ("layout/layout_textview_with_setting_button_0".equals(tag)) {
          return new LayoutTextviewWithSettingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textview_with_setting_button is invalid. Received: " + tag);
      }
      // Id 132, block 2. It is the only layout with the shadow_ prefix.
      case  LAYOUT_SHADOWBUTTON: {
        if ("layout/shadow_button_0".equals(tag)) {
          return new ShadowButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shadow_button is invalid. Received: " + tag);
      }
      // Id 133. The five video_bottom_calling* layouts take ids 133 to 137, with the bare name
      // first.
      case  LAYOUT_VIDEOBOTTOMCALLING: {
        if ("layout/video_bottom_calling_0".equals(tag)) {
          return new VideoBottomCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_bottom_calling is invalid. Received: " + tag);
      }
      // Id 134 is in block 2, since (134 - 1) / 50 = 2.
      case  LAYOUT_VIDEOBOTTOMCALLINGFROM: {
        if ("layout/video_bottom_calling_from_0".equals(tag)) {
          return new VideoBottomCallingFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_bottom_calling_from is invalid. Received: " + tag);
      }
      // Id 135. calling_from_voice follows calling_from as the longer name, and precedes
      // calling_pickup because 'f' is lower than 'p'.
      case  LAYOUT_VIDEOBOTTOMCALLINGFROMVOICE: {
        if ("layout/video_bottom_calling_from_voice_0".equals(tag)) {
          return new VideoBottomCallingFromVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_bottom_calling_from_voice is invalid. Received: " + tag);
      }
      // Id 136, block 2.
      case  LAYOUT_VIDEOBOTTOMCALLINGPICKUP: {
        if ("layout/video_bottom_calling_pickup_0".equals(tag)) {
          return new VideoBottomCallingPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_bottom_calling_pickup is invalid. Received: " + tag);
      }
      // Id 137 is the highest id, and (137 - 1) / 50 = 2, so block 2 has 37 cases against 50 in
      // each earlier block.
      case  LAYOUT_VIDEOBOTTOMCALLINGVOICE: {
        if ("layout/video_bottom_calling_voice_0".equals(tag)) {
          return new VideoBottomCallingVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_bottom_calling_voice is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 137, which getDataBinder never sends here.
    return null;
  }

  /**
   * Resolves the binding for a single root view in three steps: it turns layoutId into an internal
   * id, requires the view's tag, then uses the id to pick a block method. For example,
   * R.layout.activity_scan gives 51, and (51 - 1) / 50 = 1, so internalGetViewDataBinding1 checks
   * the tag against "layout/activity_scan_0" and builds ActivityScanBindingImpl. A layoutId not in
   * the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown keys, such as layouts from other modules, which is
    // why internal ids start at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id means this mapper owns the layout. Otherwise the tag is never read, so a
    // null tag on a foreign layout does not throw here.
    if(internalId > 0) {
      // The tag must already be set on the root view; the block methods compare it against one
      // exact string per layout.
      Object tag = view.getTag();
      // A known layout with a null tag is rejected before any block is chosen, so the block
      // methods never receive null, although their literal-first equals calls would just treat
      // null as a mismatch.
      if(tag == null) {
        // This is a RuntimeException, not an IllegalArgumentException; the block methods use the
        // latter only for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Lookups are split into blocks of 50 layouts each
      switch((internalId - 1) / 50) {
        // Covers ids 1 to 50, since integer division gives 0 for both (1 - 1) / 50 and (50 - 1) /
        // 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Covers ids 51 to 100, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Covers ids 101 to 137, since (101 - 1) / 50 = 2 and (137 - 1) / 50 = 2. An id of 151 or
        // more would give 3, match no case, and reach the final return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Returned when this mapper does not know the layout, or when a positive id selects no block;
    // with ids limited to 1 to 137, the second case cannot occur.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null at once when views
   * is null or empty. For a layout this mapper knows, it only checks that the first view carries a
   * tag and throws when it does not. When that tag is present, or for an unknown layout, it
   * returns null, so none of the 137 layouts here is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload; unknown layouts give 0 and skip the
    // tag check.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Same unchecked exception as the single-view overload, thrown before any return.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout resource id using InnerLayoutIdLookup; for example,
   * "layout/activity_main_0" yields R.layout.activity_main. A null tag, or any string that is not
   * one of the 137 keys, yields 0, the same value SparseIntArray.get uses for a miss, so 0 means
   * the tag is not one of this mapper's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means InnerLayoutIdLookup is not loaded by this call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static initializer,
    // which builds the 137-entry map once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name using InnerBrLookup; for example, id 3 gives
   * "phoneStatus". Any id outside 0 to 5 gives null, because SparseArray.get returns null for a
   * missing key. The parameter is a primitive int, so no null input is possible.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys initializes InnerBrLookup on the first call only.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding five other mappers: the androidx base-adapters
   * mapper and the mappers of four library modules. Each call constructs new mapper instances, and
   * the list order follows the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The four library-module mappers follow in the order of these calls.
    result.add(new com.calvemex.libaccount.DataBinderMapperImpl());
    result.add(new com.calvemex.libbase.DataBinderMapperImpl());
    result.add(new com.calvemex.libcommon.DataBinderMapperImpl());
    result.add(new com.calvemex.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only when sKeys is first read, which happens in
   * convertBrIdToString; until then no SparseArray is allocated.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 fits the ids 0 to 5 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all" and is the lowest key. The other five names follow in ascending id
      // order, which is also the alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraPermission");
      sKeys.put(2, "isCallFrom");
      sKeys.put(3, "phoneStatus");
      sKeys.put(4, "phoneType");
      sKeys.put(5, "titleName");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId, initialized on first use rather than
   * with the outer class. Its keys are the same 137 strings the switch cases compare against, so a
   * tag that getDataBinder accepts for a layout also round-trips through getLayoutId to that
   * layout's R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 137 up to 256 buckets, whose resize threshold at the
     * default load factor of 0.75 is 192, so inserting the 137 entries causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // The value is the R.layout resource id, not the internal id. Passing it to getDataBinder
      // leads back through INTERNAL_LAYOUT_ID_LOOKUP to internal id 1 and
      // ActivityAlarmClockBindingImpl.
      sKeys.put("layout/activity_alarm_clock_0", com.selravia.yinling.R.layout.activity_alarm_clock);
      sKeys.put("layout/activity_alarm_select_0", com.selravia.yinling.R.layout.activity_alarm_select);
      sKeys.put("layout/activity_alipay_0", com.selravia.yinling.R.layout.activity_alipay);
      sKeys.put("layout/activity_babe_information_0", com.selravia.yinling.R.layout.activity_babe_information);
      sKeys.put("layout/activity_bind_0", com.selravia.yinling.R.layout.activity_bind);
      // HashMap keys match exactly, so near-identical names like this one and the next cannot be
      // confused.
      sKeys.put("layout/activity_bind_chat_friend2_0", com.selravia.yinling.R.layout.activity_bind_chat_friend2);
      sKeys.put("layout/activity_bind_chatfriend_0", com.selravia.yinling.R.layout.activity_bind_chatfriend);
      sKeys.put("layout/activity_bind_relationshop_0", com.selravia.yinling.R.layout.activity_bind_relationshop);
      sKeys.put("layout/activity_bind_request_0", com.selravia.yinling.R.layout.activity_bind_request);
      sKeys.put("layout/activity_binder_friendadd_0", com.selravia.yinling.R.layout.activity_binder_friendadd);
      sKeys.put("layout/activity_binder_verify_0", com.selravia.yinling.R.layout.activity_binder_verify);
      sKeys.put("layout/activity_call_clean_0", com.selravia.yinling.R.layout.activity_call_clean);
      sKeys.put("layout/activity_call_log_detail_0", com.selravia.yinling.R.layout.activity_call_log_detail);
      sKeys.put("layout/activity_call_logs_0", com.selravia.yinling.R.layout.activity_call_logs);
      sKeys.put("layout/activity_chat_0", com.selravia.yinling.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_guide_0", com.selravia.yinling.R.layout.activity_chat_guide);
      sKeys.put("layout/activity_choose_relationship_0", com.selravia.yinling.R.layout.activity_choose_relationship);
      sKeys.put("layout/activity_complaint_0", com.selravia.yinling.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_other_0", com.selravia.yinling.R.layout.activity_complaint_other);
      sKeys.put("layout/activity_contact_0", com.selravia.yinling.R.layout.activity_contact);
      sKeys.put("layout/activity_contact_information_0", com.selravia.yinling.R.layout.activity_contact_information);
      sKeys.put("layout/activity_contact_select_0", com.selravia.yinling.R.layout.activity_contact_select);
      sKeys.put("layout/activity_create_group_0", com.selravia.yinling.R.layout.activity_create_group);
      sKeys.put("layout/activity_device_sms_0", com.selravia.yinling.R.layout.activity_device_sms);
      sKeys.put("layout/activity_footprint_0", com.selravia.yinling.R.layout.activity_footprint);
      sKeys.put("layout/activity_friend_detail_0", com.selravia.yinling.R.layout.activity_friend_detail);
      sKeys.put("layout/activity_geofence_0", com.selravia.yinling.R.layout.activity_geofence);
      sKeys.put("layout/activity_geofencemap_0", com.selravia.yinling.R.layout.activity_geofencemap);
      sKeys.put("layout/activity_group_detail_0", com.selravia.yinling.R.layout.activity_group_detail);
      sKeys.put("layout/activity_health_code_0", com.selravia.yinling.R.layout.activity_health_code);
      sKeys.put("layout/activity_health_edit_0", com.selravia.yinling.R.layout.activity_health_edit);
      sKeys.put("layout/activity_heart_0", com.selravia.yinling.R.layout.activity_heart);
      sKeys.put("layout/activity_heart_control_0", com.selravia.yinling.R.layout.activity_heart_control);
      sKeys.put("layout/activity_heart_history_0", com.selravia.yinling.R.layout.activity_heart_history);
      sKeys.put("layout/activity_input_0", com.selravia.yinling.R.layout.activity_input);
      sKeys.put("layout/activity_integral_0", com.selravia.yinling.R.layout.activity_integral);
      sKeys.put("layout/activity_intercept_0", com.selravia.yinling.R.layout.activity_intercept);
      sKeys.put("layout/activity_intercept_stranger_0", com.selravia.yinling.R.layout.activity_intercept_stranger);
      sKeys.put("layout/activity_lock_quantum_0", com.selravia.yinling.R.layout.activity_lock_quantum);
      sKeys.put("layout/activity_lock_time_select_0", com.selravia.yinling.R.layout.activity_lock_time_select);
      sKeys.put("layout/activity_loction_upload_seting_0", com.selravia.yinling.R.layout.activity_loction_upload_seting);
      sKeys.put("layout/activity_main_0", com.selravia.yinling.R.layout.activity_main);
      sKeys.put("layout/activity_manual_bind_0", com.selravia.yinling.R.layout.activity_manual_bind);
      sKeys.put("layout/activity_migration_0", com.selravia.yinling.R.layout.activity_migration);
      sKeys.put("layout/activity_more_features_0", com.selravia.yinling.R.layout.activity_more_features);
      sKeys.put("layout/activity_private_doctor_0", com.selravia.yinling.R.layout.activity_private_doctor);
      sKeys.put("layout/activity_regulation_0", com.selravia.yinling.R.layout.activity_regulation);
      sKeys.put("layout/activity_relatives_number_0", com.selravia.yinling.R.layout.activity_relatives_number);
      sKeys.put("layout/activity_remote_shutdown_0", com.selravia.yinling.R.layout.activity_remote_shutdown);
      sKeys.put("layout/activity_save_power_0", com.selravia.yinling.R.layout.activity_save_power);
      // Round-trip example: this key yields R.layout.activity_scan, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 51, handled in block 1.
      sKeys.put("layout/activity_scan_0", com.selravia.yinling.R.layout.activity_scan);
      sKeys.put("layout/activity_search_device_0", com.selravia.yinling.R.layout.activity_search_device);
      sKeys.put("layout/activity_search_friend_0", com.selravia.yinling.R.layout.activity_search_friend);
      sKeys.put("layout/activity_search_session_0", com.selravia.yinling.R.layout.activity_search_session);
      sKeys.put("layout/activity_service_0", com.selravia.yinling.R.layout.activity_service);
      sKeys.put("layout/activity_setup_0", com.selravia.yinling.R.layout.activity_setup);
      sKeys.put("layout/activity_sms_clean_0", com.selravia.yinling.R.layout.activity_sms_clean);
      sKeys.put("layout/activity_sos_setting_0", com.selravia.yinling.R.layout.activity_sos_setting);
      sKeys.put("layout/activity_space_clean_0", com.selravia.yinling.R.layout.activity_space_clean);
      sKeys.put("layout/activity_splash_0", com.selravia.yinling.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_guide_0", com.selravia.yinling.R.layout.activity_splash_guide);
      sKeys.put("layout/activity_subject_0", com.selravia.yinling.R.layout.activity_subject);
      sKeys.put("layout/activity_sug_search_0", com.selravia.yinling.R.layout.activity_sug_search);
      sKeys.put("layout/activity_temp_0", com.selravia.yinling.R.layout.activity_temp);
      sKeys.put("layout/activity_temp_control_0", com.selravia.yinling.R.layout.activity_temp_control);
      sKeys.put("layout/activity_temp_frequency_0", com.selravia.yinling.R.layout.activity_temp_frequency);
      sKeys.put("layout/activity_temp_history_0", com.selravia.yinling.R.layout.activity_temp_history);
      sKeys.put("layout/activity_timing_open_shut_0", com.selravia.yinling.R.layout.activity_timing_open_shut);
      sKeys.put("layout/activity_video_0", com.selravia.yinling.R.layout.activity_video);
      sKeys.put("layout/activity_walk_0", com.selravia.yinling.R.layout.activity_walk);
      sKeys.put("layout/activity_walk_history_0", com.selravia.yinling.R.layout.activity_walk_history);
      sKeys.put("layout/activity_walk_rank_0", com.selravia.yinling.R.layout.activity_walk_rank);
      sKeys.put("layout/activity_walk_target_0", com.selravia.yinling.R.layout.activity_walk_target);
      sKeys.put("layout/activity_wallet_0", com.selravia.yinling.R.layout.activity_wallet);
      sKeys.put("layout/activity_warn_0", com.selravia.yinling.R.layout.activity_warn);
      sKeys.put("layout/activity_warning_message_0", com.selravia.yinling.R.layout.activity_warning_message);
      sKeys.put("layout/activity_watch_qr_code_0", com.selravia.yinling.R.layout.activity_watch_qr_code);
      sKeys.put("layout/activity_week_report_0", com.selravia.yinling.R.layout.activity_week_report);
      sKeys.put("layout/dialog_guardian_admin_0", com.selravia.yinling.R.layout.dialog_guardian_admin);
      sKeys.put("layout/dialog_head_select_0", com.selravia.yinling.R.layout.dialog_head_select);
      sKeys.put("layout/dialog_migration_result_0", com.selravia.yinling.R.layout.dialog_migration_result);
      sKeys.put("layout/dialog_migration_toast_0", com.selravia.yinling.R.layout.dialog_migration_toast);
      sKeys.put("layout/dialog_select_week_day_0", com.selravia.yinling.R.layout.dialog_select_week_day);
      sKeys.put("layout/dialog_setup_0", com.selravia.yinling.R.layout.dialog_setup);
      sKeys.put("layout/dialog_show_agreement_0", com.selravia.yinling.R.layout.dialog_show_agreement);
      sKeys.put("layout/dialog_test_0", com.selravia.yinling.R.layout.dialog_test);
      sKeys.put("layout/dialog_time_0", com.selravia.yinling.R.layout.dialog_time);
      sKeys.put("layout/dialog_time_select_0", com.selravia.yinling.R.layout.dialog_time_select);
      sKeys.put("layout/fragment_chat_0", com.selravia.yinling.R.layout.fragment_chat);
      sKeys.put("layout/fragment_child_location_0", com.selravia.yinling.R.layout.fragment_child_location);
      sKeys.put("layout/fragment_consume_0", com.selravia.yinling.R.layout.fragment_consume);
      sKeys.put("layout/fragment_fence_record_0", com.selravia.yinling.R.layout.fragment_fence_record);
      sKeys.put("layout/fragment_fence_set_0", com.selravia.yinling.R.layout.fragment_fence_set);
      sKeys.put("layout/fragment_friend_0", com.selravia.yinling.R.layout.fragment_friend);
      sKeys.put("layout/fragment_harass_record_0", com.selravia.yinling.R.layout.fragment_harass_record);
      // getLayoutId on this key returns R.layout.fragment_home_2, which resolves to internal id 96
      // and therefore to block 1.
      sKeys.put("layout/fragment_home_2_0", com.selravia.yinling.R.layout.fragment_home_2);
      sKeys.put("layout/fragment_intercept_record_0", com.selravia.yinling.R.layout.fragment_intercept_record);
      sKeys.put("layout/fragment_location_0", com.selravia.yinling.R.layout.fragment_location);
      sKeys.put("layout/fragment_mine_0", com.selravia.yinling.R.layout.fragment_mine);
      sKeys.put("layout/fragment_obtain_0", com.selravia.yinling.R.layout.fragment_obtain);
      sKeys.put("layout/fragment_session_0", com.selravia.yinling.R.layout.fragment_session);
      sKeys.put("layout/fragment_setup_0", com.selravia.yinling.R.layout.fragment_setup);
      sKeys.put("layout/item_bind_request_0", com.selravia.yinling.R.layout.item_bind_request);
      sKeys.put("layout/item_code_0", com.selravia.yinling.R.layout.item_code);
      sKeys.put("layout/item_contact_select_0", com.selravia.yinling.R.layout.item_contact_select);
      sKeys.put("layout/item_fence_record_0", com.selravia.yinling.R.layout.item_fence_record);
      sKeys.put("layout/item_fence_set_0", com.selravia.yinling.R.layout.item_fence_set);
      sKeys.put("layout/item_friend2_0", com.selravia.yinling.R.layout.item_friend2);
      sKeys.put("layout/item_friend_verfiy_0", com.selravia.yinling.R.layout.item_friend_verfiy);
      sKeys.put("layout/item_group_0", com.selravia.yinling.R.layout.item_group);
      sKeys.put("layout/item_group_join_member_0", com.selravia.yinling.R.layout.item_group_join_member);
      sKeys.put("layout/item_guardian_0", com.selravia.yinling.R.layout.item_guardian);
      sKeys.put("layout/item_join_member_0", com.selravia.yinling.R.layout.item_join_member);
      sKeys.put("layout/item_menu_0", com.selravia.yinling.R.layout.item_menu);
      sKeys.put("layout/item_radio_setting_0", com.selravia.yinling.R.layout.item_radio_setting);
      sKeys.put("layout/item_rank_0", com.selravia.yinling.R.layout.item_rank);
      sKeys.put("layout/item_relatives_0", com.selravia.yinling.R.layout.item_relatives);
      sKeys.put("layout/item_search_friend_0", com.selravia.yinling.R.layout.item_search_friend);
      sKeys.put("layout/item_search_group_0", com.selravia.yinling.R.layout.item_search_group);
      sKeys.put("layout/item_setup_0", com.selravia.yinling.R.layout.item_setup);
      sKeys.put("layout/item_subject_0", com.selravia.yinling.R.layout.item_subject);
      sKeys.put("layout/item_subject_module_0", com.selravia.yinling.R.layout.item_subject_module);
      sKeys.put("layout/item_sug_0", com.selravia.yinling.R.layout.item_sug);
      sKeys.put("layout/item_warn_0", com.selravia.yinling.R.layout.item_warn);
      sKeys.put("layout/item_warning_message_0", com.selravia.yinling.R.layout.item_warning_message);
      sKeys.put("layout/layout_applock_item_0", com.selravia.yinling.R.layout.layout_applock_item);
      sKeys.put("layout/layout_chat_bottom_0", com.selravia.yinling.R.layout.layout_chat_bottom);
      sKeys.put("layout/layout_guardian_0", com.selravia.yinling.R.layout.layout_guardian);
      sKeys.put("layout/layout_point_model_0", com.selravia.yinling.R.layout.layout_point_model);
      sKeys.put("layout/layout_point_select_0", com.selravia.yinling.R.layout.layout_point_select);
      sKeys.put("layout/layout_textview_with_setting_button_0", com.selravia.yinling.R.layout.layout_textview_with_setting_button);
      sKeys.put("layout/shadow_button_0", com.selravia.yinling.R.layout.shadow_button);
      sKeys.put("layout/video_bottom_calling_0", com.selravia.yinling.R.layout.video_bottom_calling);
      sKeys.put("layout/video_bottom_calling_from_0", com.selravia.yinling.R.layout.video_bottom_calling_from);
      sKeys.put("layout/video_bottom_calling_from_voice_0", com.selravia.yinling.R.layout.video_bottom_calling_from_voice);
      sKeys.put("layout/video_bottom_calling_pickup_0", com.selravia.yinling.R.layout.video_bottom_calling_pickup);
      // This is the last of the 137 puts, which keeps this map in step with the 137 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP and the 137 switch cases.
      sKeys.put("layout/video_bottom_calling_voice_0", com.selravia.yinling.R.layout.video_bottom_calling_voice);
    }
  }
}
