/*
 * Turns the root view of an inflated layout into the matching typed binding object for the data
 * binding runtime. A layout resource id is first translated to a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of three switch methods by that number,
 * and the chosen case checks the root view's tag string before it constructs the binding. Two
 * lazily built tables answer the reverse questions: tag string to layout resource id, and binding
 * variable id to variable name. Each layout has to be registered the same way in all four places
 * (constant, resource map, switch case, tag map), or one of the lookups returns null or 0.
 */
package com.valvavio.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.databinding.ActivityAccountInfoBindingImpl;
import com.valvavio.service.databinding.ActivityAddWorkBenchBindingImpl;
import com.valvavio.service.databinding.ActivityCallBindingImpl;
import com.valvavio.service.databinding.ActivityCallRecordDetailBindingImpl;
import com.valvavio.service.databinding.ActivityCallRecordListBindingImpl;
import com.valvavio.service.databinding.ActivityChangePasswordBindingImpl;
import com.valvavio.service.databinding.ActivityCheckConcatListBindingImpl;
import com.valvavio.service.databinding.ActivityClienConcatEditBindingImpl;
import com.valvavio.service.databinding.ActivityClientDetailBindingImpl;
import com.valvavio.service.databinding.ActivityClientInfoEditBindingImpl;
import com.valvavio.service.databinding.ActivityCodeLoginBindingImpl;
import com.valvavio.service.databinding.ActivityCodeVerifyBindingImpl;
import com.valvavio.service.databinding.ActivityComplateWorkBenchBindingImpl;
import com.valvavio.service.databinding.ActivityCuidanWorkBenchBindingImpl;
import com.valvavio.service.databinding.ActivityDemoDialBindingImpl;
import com.valvavio.service.databinding.ActivityFeiQiWorkBenchBindingImpl;
import com.valvavio.service.databinding.ActivityFllowPlainEditBindingImpl;
import com.valvavio.service.databinding.ActivityForgetPasswordBindingImpl;
import com.valvavio.service.databinding.ActivityLeaveMessageDetailBindingImpl;
import com.valvavio.service.databinding.ActivityLoginBindingImpl;
import com.valvavio.service.databinding.ActivityMainBindingImpl;
import com.valvavio.service.databinding.ActivityMessageTemplateListBindingImpl;
import com.valvavio.service.databinding.ActivityOrganizeDetailBindingImpl;
import com.valvavio.service.databinding.ActivityOrganizeListBindingImpl;
import com.valvavio.service.databinding.ActivityP2pSessionBindingImpl;
import com.valvavio.service.databinding.ActivityRegistCheckProductBindingImpl;
import com.valvavio.service.databinding.ActivityRegsiteBindingImpl;
import com.valvavio.service.databinding.ActivityReplyBindingImpl;
import com.valvavio.service.databinding.ActivityReplyDetailsBindingImpl;
import com.valvavio.service.databinding.ActivityReportVisitorBindingImpl;
import com.valvavio.service.databinding.ActivitySaveClientEditBindingImpl;
import com.valvavio.service.databinding.ActivitySaveCustormerBindingImpl;
import com.valvavio.service.databinding.ActivitySearchCustomerBindingImpl;
import com.valvavio.service.databinding.ActivitySearchZuoxiBindingImpl;
import com.valvavio.service.databinding.ActivitySettingBindingImpl;
import com.valvavio.service.databinding.ActivitySettingPasswordBindingImpl;
import com.valvavio.service.databinding.ActivitySplashBindingImpl;
import com.valvavio.service.databinding.ActivityStationMessageListBindingImpl;
import com.valvavio.service.databinding.ActivityTagEditAcitivtyBindingImpl;
import com.valvavio.service.databinding.ActivityTrajectoryListBindingImpl;
import com.valvavio.service.databinding.ActivityTransferBindingImpl;
import com.valvavio.service.databinding.ActivityWebBindingImpl;
import com.valvavio.service.databinding.ActivityWelcomeBindingImpl;
import com.valvavio.service.databinding.ActivityWorkBenchClientEditBindingImpl;
import com.valvavio.service.databinding.ActivityWorkBenchDetailBindingImpl;
import com.valvavio.service.databinding.ActivityWorkBenchListBindingImpl;
import com.valvavio.service.databinding.ActivityWorkBenchReplayBindingImpl;
import com.valvavio.service.databinding.AvtivityImagePreviewBindingImpl;
import com.valvavio.service.databinding.ChildMultleEditBindingImpl;
import com.valvavio.service.databinding.DialogCheckUpdateBindingImpl;
import com.valvavio.service.databinding.DialogFloatingPermissonBindingImpl;
import com.valvavio.service.databinding.DialogImOnlineStatusBindingImpl;
import com.valvavio.service.databinding.DialogImageBindingImpl;
import com.valvavio.service.databinding.DialogLoginCodeReVerifyBindingImpl;
import com.valvavio.service.databinding.DialogPhoneOnlineStatusBindingImpl;
import com.valvavio.service.databinding.DialogProtocolBindingImpl;
import com.valvavio.service.databinding.DialogRecordPermissonBindingImpl;
import com.valvavio.service.databinding.DialogSessionMoreBindingImpl;
import com.valvavio.service.databinding.FileUploadLayoutBindingImpl;
import com.valvavio.service.databinding.FragmenMainCallRecordBindingImpl;
import com.valvavio.service.databinding.FragmentAddZuoxiBindingImpl;
import com.valvavio.service.databinding.FragmentBrownRecordListBindingImpl;
import com.valvavio.service.databinding.FragmentCallPhoneBindingImpl;
import com.valvavio.service.databinding.FragmentCallRecordListBindingImpl;
import com.valvavio.service.databinding.FragmentChildDialBindingImpl;
import com.valvavio.service.databinding.FragmentClientConcatInfoBindingImpl;
import com.valvavio.service.databinding.FragmentClientListBindingImpl;
import com.valvavio.service.databinding.FragmentColleagueListBindingImpl;
import com.valvavio.service.databinding.FragmentConversionBindingImpl;
import com.valvavio.service.databinding.FragmentCustomerChatBindingImpl;
import com.valvavio.service.databinding.FragmentFllowPlanBindingImpl;
import com.valvavio.service.databinding.FragmentLeaveMessageBindingImpl;
import com.valvavio.service.databinding.FragmentLineUpListBindingImpl;
import com.valvavio.service.databinding.FragmentMainChatBindingImpl;
import com.valvavio.service.databinding.FragmentMainClientBindingImpl;
import com.valvavio.service.databinding.FragmentMainDialBindingImpl;
import com.valvavio.service.databinding.FragmentMainHomeBindingImpl;
import com.valvavio.service.databinding.FragmentMineBindingImpl;
import com.valvavio.service.databinding.FragmentOpretorRecordListBindingImpl;
import com.valvavio.service.databinding.FragmentOrganizeListBindingImpl;
import com.valvavio.service.databinding.FragmentQuickReplayBindingImpl;
import com.valvavio.service.databinding.FragmentQuickReplayListBindingImpl;
import com.valvavio.service.databinding.FragmentTransformZuoxiBindingImpl;
import com.valvavio.service.databinding.FragmentVisitorLayoutBindingImpl;
import com.valvavio.service.databinding.FragmentWorkbenchReplayInfoBindingImpl;
import com.valvavio.service.databinding.FragmentWorkbenchoperationlistBindingImpl;
import com.valvavio.service.databinding.ItemClientBindingImpl;
import com.valvavio.service.databinding.ItemClientConcatListBindingImpl;
import com.valvavio.service.databinding.ItemColleagueBindingImpl;
import com.valvavio.service.databinding.ItemEditClientConcatListBindingImpl;
import com.valvavio.service.databinding.ItemFllowPlanBindingImpl;
import com.valvavio.service.databinding.ItemGonghaiClientBindingImpl;
import com.valvavio.service.databinding.ItemHomeMyClientBindingImpl;
import com.valvavio.service.databinding.ItemImageListBindingImpl;
import com.valvavio.service.databinding.ItemLeaveMessageBindingImpl;
import com.valvavio.service.databinding.ItemLineUpUserBindingImpl;
import com.valvavio.service.databinding.ItemMyClientBindingImpl;
import com.valvavio.service.databinding.ItemSearchClientListBindingImpl;
import com.valvavio.service.databinding.ItemStationActivityListBindingImpl;
import com.valvavio.service.databinding.ItemStationHomePageListBindingImpl;
import com.valvavio.service.databinding.ItemStationListBindingImpl;
import com.valvavio.service.databinding.ItemTrajectoryBindingImpl;
import com.valvavio.service.databinding.ItemWorkbenchListBindingImpl;
import com.valvavio.service.databinding.ItemWorkbenchReplayListBindingImpl;
import com.valvavio.service.databinding.ItemWorkbenchReplyFileBindingImpl;
import com.valvavio.service.databinding.LoginAgreeLayoutBindingImpl;
import com.valvavio.service.databinding.LoginMoreOpratorBindingImpl;
import com.valvavio.service.databinding.MainCallRecordListBindingImpl;
import com.valvavio.service.databinding.TemplateActivityBindingImpl;
import com.valvavio.service.databinding.TemplateProductBindingImpl;
import com.valvavio.service.databinding.WorkbenchMoreContainerBindingImpl;
import com.valvavio.service.databinding.ActivityGroupCallDetailBindingImpl;
import com.valvavio.service.databinding.ActivityGroupCallRecordListBindingImpl;
import com.valvavio.service.databinding.ActivityGroupCallTaskListBindingImpl;
import com.valvavio.service.databinding.FragmentGroupCallDetailBindingImpl;
import com.valvavio.service.databinding.FragmentGroupCallZuoxiBindingImpl;
import com.valvavio.service.databinding.FragmentMonitorMessageListBindingImpl;
import com.valvavio.service.databinding.ItemCallPieBindingImpl;
import com.valvavio.service.databinding.ItemGroupCallCallRecordListBindingImpl;
import com.valvavio.service.databinding.ItemGroupCallListBindingImpl;
import com.valvavio.service.databinding.ItemGroupCallZuoxiBindingImpl;
import com.valvavio.service.databinding.ItemImageStatisticsBindingImpl;
import com.valvavio.service.databinding.ItemRecordToTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from static tables that are filled once when a class loads, this class holds no state, so
 * any instance gives the same answers. collectDependencies is the only method that creates objects
 * other than bindings, and it makes new mapper instances on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as an unregistered layout. Each id must be handled by the switch method
   * whose 50-wide range contains it, since getDataBinder derives the method from the number alone.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  /**
   * Id 2 gives (2 - 1) / 50 = 0, so internalGetViewDataBinding0 resolves it, as it does every id
   * from 1 to 50. This value must equal both what INTERNAL_LAYOUT_ID_LOOKUP stores for
   * R.layout.activity_add_work_bench and the case label that builds its binding; if they disagree,
   * that case is skipped.
   */
  private static final int LAYOUT_ACTIVITYADDWORKBENCH = 2;

  private static final int LAYOUT_ACTIVITYCALL = 3;

  private static final int LAYOUT_ACTIVITYCALLRECORDDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCALLRECORDLIST = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYCHECKCONCATLIST = 7;

  private static final int LAYOUT_ACTIVITYCLIENCONCATEDIT = 8;

  private static final int LAYOUT_ACTIVITYCLIENTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCLIENTINFOEDIT = 10;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 11;

  private static final int LAYOUT_ACTIVITYCODEVERIFY = 12;

  private static final int LAYOUT_ACTIVITYCOMPLATEWORKBENCH = 13;

  private static final int LAYOUT_ACTIVITYCUIDANWORKBENCH = 14;

  private static final int LAYOUT_ACTIVITYDEMODIAL = 15;

  private static final int LAYOUT_ACTIVITYFEIQIWORKBENCH = 16;

  private static final int LAYOUT_ACTIVITYFLLOWPLAINEDIT = 17;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYLEAVEMESSAGEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  /**
   * Trace for id 21: the table maps R.layout.activity_main to 21, then (21 - 1) / 50 = 0, so the
   * case for this constant is in the first switch method.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGETEMPLATELIST = 22;

  private static final int LAYOUT_ACTIVITYORGANIZEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYORGANIZELIST = 24;

  private static final int LAYOUT_ACTIVITYP2PSESSION = 25;

  private static final int LAYOUT_ACTIVITYREGISTCHECKPRODUCT = 26;

  private static final int LAYOUT_ACTIVITYREGSITE = 27;

  private static final int LAYOUT_ACTIVITYREPLY = 28;

  private static final int LAYOUT_ACTIVITYREPLYDETAILS = 29;

  private static final int LAYOUT_ACTIVITYREPORTVISITOR = 30;

  private static final int LAYOUT_ACTIVITYSAVECLIENTEDIT = 31;

  private static final int LAYOUT_ACTIVITYSAVECUSTORMER = 32;

  private static final int LAYOUT_ACTIVITYSEARCHCUSTOMER = 33;

  private static final int LAYOUT_ACTIVITYSEARCHZUOXI = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYSTATIONMESSAGELIST = 38;

  private static final int LAYOUT_ACTIVITYTAGEDITACITIVTY = 39;

  private static final int LAYOUT_ACTIVITYTRAJECTORYLIST = 40;

  private static final int LAYOUT_ACTIVITYTRANSFER = 41;

  private static final int LAYOUT_ACTIVITYWEB = 42;

  private static final int LAYOUT_ACTIVITYWELCOME = 43;

  private static final int LAYOUT_ACTIVITYWORKBENCHCLIENTEDIT = 44;

  private static final int LAYOUT_ACTIVITYWORKBENCHDETAIL = 45;

  private static final int LAYOUT_ACTIVITYWORKBENCHLIST = 46;

  private static final int LAYOUT_ACTIVITYWORKBENCHREPLAY = 47;

  private static final int LAYOUT_AVTIVITYIMAGEPREVIEW = 48;

  private static final int LAYOUT_CHILDMULTLEEDIT = 49;

  /**
   * Id 50 is the last one routed to group 0, because (50 - 1) / 50 = 0. Its case therefore sits at
   * the end of internalGetViewDataBinding0. Moving that case to another switch method would make
   * getDataBinder return null for this layout.
   */
  private static final int LAYOUT_DIALOGCHECKUPDATE = 50;

  /**
   * Id 51 starts group 1, because (51 - 1) / 50 = 1, so its case is the first one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGFLOATINGPERMISSON = 51;

  private static final int LAYOUT_DIALOGIMONLINESTATUS = 52;

  private static final int LAYOUT_DIALOGIMAGE = 53;

  private static final int LAYOUT_DIALOGLOGINCODEREVERIFY = 54;

  private static final int LAYOUT_DIALOGPHONEONLINESTATUS = 55;

  private static final int LAYOUT_DIALOGPROTOCOL = 56;

  private static final int LAYOUT_DIALOGRECORDPERMISSON = 57;

  private static final int LAYOUT_DIALOGSESSIONMORE = 58;

  private static final int LAYOUT_FILEUPLOADLAYOUT = 59;

  private static final int LAYOUT_FRAGMENMAINCALLRECORD = 60;

  private static final int LAYOUT_FRAGMENTADDZUOXI = 61;

  private static final int LAYOUT_FRAGMENTBROWNRECORDLIST = 62;

  private static final int LAYOUT_FRAGMENTCALLPHONE = 63;

  private static final int LAYOUT_FRAGMENTCALLRECORDLIST = 64;

  private static final int LAYOUT_FRAGMENTCHILDDIAL = 65;

  private static final int LAYOUT_FRAGMENTCLIENTCONCATINFO = 66;

  private static final int LAYOUT_FRAGMENTCLIENTLIST = 67;

  private static final int LAYOUT_FRAGMENTCOLLEAGUELIST = 68;

  private static final int LAYOUT_FRAGMENTCONVERSION = 69;

  private static final int LAYOUT_FRAGMENTCUSTOMERCHAT = 70;

  private static final int LAYOUT_FRAGMENTFLLOWPLAN = 71;

  private static final int LAYOUT_FRAGMENTLEAVEMESSAGE = 72;

  private static final int LAYOUT_FRAGMENTLINEUPLIST = 73;

  private static final int LAYOUT_FRAGMENTMAINCHAT = 74;

  private static final int LAYOUT_FRAGMENTMAINCLIENT = 75;

  private static final int LAYOUT_FRAGMENTMAINDIAL = 76;

  private static final int LAYOUT_FRAGMENTMAINHOME = 77;

  private static final int LAYOUT_FRAGMENTMINE = 78;

  private static final int LAYOUT_FRAGMENTOPRETORRECORDLIST = 79;

  private static final int LAYOUT_FRAGMENTORGANIZELIST = 80;

  private static final int LAYOUT_FRAGMENTQUICKREPLAY = 81;

  private static final int LAYOUT_FRAGMENTQUICKREPLAYLIST = 82;

  private static final int LAYOUT_FRAGMENTTRANSFORMZUOXI = 83;

  private static final int LAYOUT_FRAGMENTVISITORLAYOUT = 84;

  private static final int LAYOUT_FRAGMENTWORKBENCHREPLAYINFO = 85;

  private static final int LAYOUT_FRAGMENTWORKBENCHOPERATIONLIST = 86;

  private static final int LAYOUT_ITEMCLIENT = 87;

  private static final int LAYOUT_ITEMCLIENTCONCATLIST = 88;

  private static final int LAYOUT_ITEMCOLLEAGUE = 89;

  private static final int LAYOUT_ITEMEDITCLIENTCONCATLIST = 90;

  private static final int LAYOUT_ITEMFLLOWPLAN = 91;

  private static final int LAYOUT_ITEMGONGHAICLIENT = 92;

  private static final int LAYOUT_ITEMHOMEMYCLIENT = 93;

  private static final int LAYOUT_ITEMIMAGELIST = 94;

  private static final int LAYOUT_ITEMLEAVEMESSAGE = 95;

  private static final int LAYOUT_ITEMLINEUPUSER = 96;

  private static final int LAYOUT_ITEMMYCLIENT = 97;

  private static final int LAYOUT_ITEMSEARCHCLIENTLIST = 98;

  private static final int LAYOUT_ITEMSTATIONACTIVITYLIST = 99;

  /**
   * Id 100 is the last in group 1: (100 - 1) / 50 = 1 by integer division, while 101 gives 100 /
   * 50 = 2.
   */
  private static final int LAYOUT_ITEMSTATIONHOMEPAGELIST = 100;

  /**
   * Id 101 opens group 2; (id - 1) / 50 stays 2 for every id up to 150.
   */
  private static final int LAYOUT_ITEMSTATIONLIST = 101;

  private static final int LAYOUT_ITEMTRAJECTORY = 102;

  private static final int LAYOUT_ITEMWORKBENCHLIST = 103;

  private static final int LAYOUT_ITEMWORKBENCHREPLAYLIST = 104;

  private static final int LAYOUT_ITEMWORKBENCHREPLYFILE = 105;

  private static final int LAYOUT_LOGINAGREELAYOUT = 106;

  private static final int LAYOUT_LOGINMOREOPRATOR = 107;

  private static final int LAYOUT_MAINCALLRECORDLIST = 108;

  private static final int LAYOUT_TEMPLATEACTIVITY = 109;

  private static final int LAYOUT_TEMPLATEPRODUCT = 110;

  /**
   * Id 111 is followed directly by 112, so the numbering has no gap, and group 2 holds both the
   * layouts from 101 and the later block in one switch.
   */
  private static final int LAYOUT_WORKBENCHMORECONTAINER = 111;

  /**
   * The group-call and supervisor-monitor layouts, registered after the first 111 (so the ids above
   * keep their values); they fall in group 2 with the highest ids.
   */
  private static final int LAYOUT_ACTIVITYGROUPCALLDETAIL = 112;

  private static final int LAYOUT_ACTIVITYGROUPCALLRECORDLIST = 113;

  private static final int LAYOUT_ACTIVITYGROUPCALLTASKLIST = 114;

  private static final int LAYOUT_FRAGMENTGROUPCALLDETAIL = 115;

  private static final int LAYOUT_FRAGMENTGROUPCALLZUOXI = 116;

  private static final int LAYOUT_FRAGMENTMONITORMESSAGELIST = 117;

  /**
   * Id 118 gives 117 / 50, which integer division truncates to 2, so internalGetViewDataBinding2
   * builds this binding.
   */
  private static final int LAYOUT_ITEMCALLPIE = 118;

  private static final int LAYOUT_ITEMGROUPCALLCALLRECORDLIST = 119;

  private static final int LAYOUT_ITEMGROUPCALLLIST = 120;

  private static final int LAYOUT_ITEMGROUPCALLZUOXI = 121;

  private static final int LAYOUT_ITEMIMAGESTATISTICS = 122;

  /**
   * Id 123 is the highest. A new layout numbered 124 would still fall in group 2. Id 151 and above
   * give (151 - 1) / 50 = 3, which getDataBinder's switch has no case for, so such a layout would
   * also need a fourth switch method and a case 3.
   */
  private static final int LAYOUT_ITEMRECORDTOTEXT = 123;

  /**
   * Maps each layout resource id, the value the runtime passes to getDataBinder, to one of the
   * small internal ids above. The static block below fills it when the class is initialized,
   * before any method can run, and the shown code only reads it afterwards. An absent key reads
   * back as 0, which getDataBinder turns into a null result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // One put per layout. A layout that has a constant and a switch case but no entry here is
    // never reached, because getDataBinder stops at the 0 it reads back. Putting the same resource
    // id twice keeps only the last internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_work_bench, LAYOUT_ACTIVITYADDWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_record_detail, LAYOUT_ACTIVITYCALLRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_record_list, LAYOUT_ACTIVITYCALLRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_concat_list, LAYOUT_ACTIVITYCHECKCONCATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clien_concat_edit, LAYOUT_ACTIVITYCLIENCONCATEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_detail, LAYOUT_ACTIVITYCLIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_info_edit, LAYOUT_ACTIVITYCLIENTINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_verify, LAYOUT_ACTIVITYCODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complate_work_bench, LAYOUT_ACTIVITYCOMPLATEWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cuidan_work_bench, LAYOUT_ACTIVITYCUIDANWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_dial, LAYOUT_ACTIVITYDEMODIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fei_qi_work_bench, LAYOUT_ACTIVITYFEIQIWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fllow_plain_edit, LAYOUT_ACTIVITYFLLOWPLAINEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_message_detail, LAYOUT_ACTIVITYLEAVEMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_template_list, LAYOUT_ACTIVITYMESSAGETEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organize_detail, LAYOUT_ACTIVITYORGANIZEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organize_list, LAYOUT_ACTIVITYORGANIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p2p_session, LAYOUT_ACTIVITYP2PSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_check_product, LAYOUT_ACTIVITYREGISTCHECKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regsite, LAYOUT_ACTIVITYREGSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_details, LAYOUT_ACTIVITYREPLYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_visitor, LAYOUT_ACTIVITYREPORTVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_client_edit, LAYOUT_ACTIVITYSAVECLIENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_custormer, LAYOUT_ACTIVITYSAVECUSTORMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_customer, LAYOUT_ACTIVITYSEARCHCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_zuoxi, LAYOUT_ACTIVITYSEARCHZUOXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_message_list, LAYOUT_ACTIVITYSTATIONMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_edit_acitivty, LAYOUT_ACTIVITYTAGEDITACITIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trajectory_list, LAYOUT_ACTIVITYTRAJECTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_bench_client_edit, LAYOUT_ACTIVITYWORKBENCHCLIENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_bench_detail, LAYOUT_ACTIVITYWORKBENCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_bench_list, LAYOUT_ACTIVITYWORKBENCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_bench_replay, LAYOUT_ACTIVITYWORKBENCHREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avtivity_image_preview, LAYOUT_AVTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_multle_edit, LAYOUT_CHILDMULTLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_floating_permisson, LAYOUT_DIALOGFLOATINGPERMISSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_im_online_status, LAYOUT_DIALOGIMONLINESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_code_re_verify, LAYOUT_DIALOGLOGINCODEREVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_online_status, LAYOUT_DIALOGPHONEONLINESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_permisson, LAYOUT_DIALOGRECORDPERMISSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_session_more, LAYOUT_DIALOGSESSIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_upload_layout, LAYOUT_FILEUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmen_main_call_record, LAYOUT_FRAGMENMAINCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_zuoxi, LAYOUT_FRAGMENTADDZUOXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brown_record_list, LAYOUT_FRAGMENTBROWNRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_phone, LAYOUT_FRAGMENTCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_record_list, LAYOUT_FRAGMENTCALLRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_dial, LAYOUT_FRAGMENTCHILDDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_concat_info, LAYOUT_FRAGMENTCLIENTCONCATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_list, LAYOUT_FRAGMENTCLIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colleague_list, LAYOUT_FRAGMENTCOLLEAGUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversion, LAYOUT_FRAGMENTCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_chat, LAYOUT_FRAGMENTCUSTOMERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fllow_plan, LAYOUT_FRAGMENTFLLOWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_message, LAYOUT_FRAGMENTLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_up_list, LAYOUT_FRAGMENTLINEUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_chat, LAYOUT_FRAGMENTMAINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_client, LAYOUT_FRAGMENTMAINCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_dial, LAYOUT_FRAGMENTMAINDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opretor_record_list, LAYOUT_FRAGMENTOPRETORRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organize_list, LAYOUT_FRAGMENTORGANIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_replay, LAYOUT_FRAGMENTQUICKREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_replay_list, LAYOUT_FRAGMENTQUICKREPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transform_zuoxi, LAYOUT_FRAGMENTTRANSFORMZUOXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_layout, LAYOUT_FRAGMENTVISITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbench_replay_info, LAYOUT_FRAGMENTWORKBENCHREPLAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbenchoperationlist, LAYOUT_FRAGMENTWORKBENCHOPERATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_client, LAYOUT_ITEMCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_client_concat_list, LAYOUT_ITEMCLIENTCONCATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colleague, LAYOUT_ITEMCOLLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_client_concat_list, LAYOUT_ITEMEDITCLIENTCONCATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fllow_plan, LAYOUT_ITEMFLLOWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gonghai_client, LAYOUT_ITEMGONGHAICLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_my_client, LAYOUT_ITEMHOMEMYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_list, LAYOUT_ITEMIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_message, LAYOUT_ITEMLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_up_user, LAYOUT_ITEMLINEUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_client, LAYOUT_ITEMMYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_client_list, LAYOUT_ITEMSEARCHCLIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_activity_list, LAYOUT_ITEMSTATIONACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_home_page_list, LAYOUT_ITEMSTATIONHOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_list, LAYOUT_ITEMSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trajectory, LAYOUT_ITEMTRAJECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_list, LAYOUT_ITEMWORKBENCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_replay_list, LAYOUT_ITEMWORKBENCHREPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_reply_file, LAYOUT_ITEMWORKBENCHREPLYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_agree_layout, LAYOUT_LOGINAGREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_more_oprator, LAYOUT_LOGINMOREOPRATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_call_record_list, LAYOUT_MAINCALLRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity, LAYOUT_TEMPLATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_product, LAYOUT_TEMPLATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workbench_more_container, LAYOUT_WORKBENCHMORECONTAINER);
    // Entries from here on register ids 112 to 123. SparseIntArray keeps its keys sorted itself,
    // so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_call_detail, LAYOUT_ACTIVITYGROUPCALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_call_record_list, LAYOUT_ACTIVITYGROUPCALLRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_call_task_list, LAYOUT_ACTIVITYGROUPCALLTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_call_detail, LAYOUT_FRAGMENTGROUPCALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_call_zuoxi, LAYOUT_FRAGMENTGROUPCALLZUOXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_message_list, LAYOUT_FRAGMENTMONITORMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_pie, LAYOUT_ITEMCALLPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_call_call_record_list, LAYOUT_ITEMGROUPCALLCALLRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_call_list, LAYOUT_ITEMGROUPCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_call_zuoxi, LAYOUT_ITEMGROUPCALLZUOXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_statistics, LAYOUT_ITEMIMAGESTATISTICS);
    // After this last put the table holds 123 entries, one per LAYOUT_ constant, provided every
    // R.layout value involved is distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_to_text, LAYOUT_ITEMRECORDTOTEXT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only one tag string, the layout
   * name written as "layout/<name>_0", and throws IllegalArgumentException for any other tag, so a
   * view whose tag belongs to a different layout fails at once instead of getting a mismatched
   * binding. The component argument is only forwarded to the binding constructor and is never read
   * here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switching on the dense internal ids keeps every case label a constant declared in this
    // class.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTINFO: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // simply fails the check without a cast. getDataBinder has already rejected a null tag
        // before this point.
        if ("layout/activity_account_info_0".equals(tag)) {
          return new ActivityAccountInfoBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, which uses the tag's toString. For example, a view tagged
        // "layout/activity_call_0" that arrives with the id for activity_account_info produces
        // "The tag for activity_account_info is invalid. Received: layout/activity_call_0".
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      // Each case either returns inside its if or throws, so no case falls through to the next
      // label even though none has a break.
      case  LAYOUT_ACTIVITYADDWORKBENCH: {
        if ("layout/activity_add_work_bench_0".equals(tag)) {
          return new ActivityAddWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_work_bench is invalid. Received: " + tag);
      }
      // Id 3 accepts only "layout/activity_call_0". String.equals compares whole strings, so
      // "layout/activity_call_record_detail_0" does not match this case even though it shares the
      // prefix; that layout has its own case with id 4.
      case  LAYOUT_ACTIVITYCALL: {
        if ("layout/activity_call_0".equals(tag)) {
          return new ActivityCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLRECORDDETAIL: {
        if ("layout/activity_call_record_detail_0".equals(tag)) {
          return new ActivityCallRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLRECORDLIST: {
        if ("layout/activity_call_record_list_0".equals(tag)) {
          return new ActivityCallRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKCONCATLIST: {
        if ("layout/activity_check_concat_list_0".equals(tag)) {
          return new ActivityCheckConcatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_concat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENCONCATEDIT: {
        if ("layout/activity_clien_concat_edit_0".equals(tag)) {
          return new ActivityClienConcatEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clien_concat_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTDETAIL: {
        if ("layout/activity_client_detail_0".equals(tag)) {
          return new ActivityClientDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTINFOEDIT: {
        if ("layout/activity_client_info_edit_0".equals(tag)) {
          return new ActivityClientInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_info_edit is invalid. Received: " + tag);
      }
      // For id 11 the view must carry exactly "layout/activity_code_login_0". A trailing space,
      // different letter case or another suffix number is rejected.
      case  LAYOUT_ACTIVITYCODELOGIN: {
        if ("layout/activity_code_login_0".equals(tag)) {
          return new ActivityCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODEVERIFY: {
        if ("layout/activity_code_verify_0".equals(tag)) {
          return new ActivityCodeVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLATEWORKBENCH: {
        if ("layout/activity_complate_work_bench_0".equals(tag)) {
          return new ActivityComplateWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complate_work_bench is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUIDANWORKBENCH: {
        if ("layout/activity_cuidan_work_bench_0".equals(tag)) {
          return new ActivityCuidanWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cuidan_work_bench is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMODIAL: {
        if ("layout/activity_demo_dial_0".equals(tag)) {
          return new ActivityDemoDialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo_dial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEIQIWORKBENCH: {
        if ("layout/activity_fei_qi_work_bench_0".equals(tag)) {
          return new ActivityFeiQiWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fei_qi_work_bench is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLLOWPLAINEDIT: {
        if ("layout/activity_fllow_plain_edit_0".equals(tag)) {
          return new ActivityFllowPlainEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fllow_plain_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEMESSAGEDETAIL: {
        if ("layout/activity_leave_message_detail_0".equals(tag)) {
          return new ActivityLeaveMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_message_detail is invalid. Received: " + tag);
      }
      // activity_login (20) and activity_code_login (11) are separate cases, and each accepts only
      // its own tag.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Trace: getDataBinder receives R.layout.activity_main, the table gives 21, 20 / 50 = 0
      // selects this method, and a matching tag returns a new ActivityMainBindingImpl. Every call
      // constructs a new binding object; nothing is cached.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGETEMPLATELIST: {
        if ("layout/activity_message_template_list_0".equals(tag)) {
          return new ActivityMessageTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGANIZEDETAIL: {
        if ("layout/activity_organize_detail_0".equals(tag)) {
          return new ActivityOrganizeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organize_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGANIZELIST: {
        if ("layout/activity_organize_list_0".equals(tag)) {
          return new ActivityOrganizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organize_list is invalid. Received: " + tag);
      }
      // Digits inside the layout name are part of the literal, so the tag must read exactly
      // "layout/activity_p2p_session_0".
      case  LAYOUT_ACTIVITYP2PSESSION: {
        if ("layout/activity_p2p_session_0".equals(tag)) {
          return new ActivityP2pSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTCHECKPRODUCT: {
        if ("layout/activity_regist_check_product_0".equals(tag)) {
          return new ActivityRegistCheckProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist_check_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGSITE: {
        if ("layout/activity_regsite_0".equals(tag)) {
          return new ActivityRegsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regsite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLY: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ActivityReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYDETAILS: {
        if ("layout/activity_reply_details_0".equals(tag)) {
          return new ActivityReplyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTVISITOR: {
        if ("layout/activity_report_visitor_0".equals(tag)) {
          return new ActivityReportVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVECLIENTEDIT: {
        if ("layout/activity_save_client_edit_0".equals(tag)) {
          return new ActivitySaveClientEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_client_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVECUSTORMER: {
        if ("layout/activity_save_custormer_0".equals(tag)) {
          return new ActivitySaveCustormerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_custormer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCUSTOMER: {
        if ("layout/activity_search_customer_0".equals(tag)) {
          return new ActivitySearchCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHZUOXI: {
        if ("layout/activity_search_zuoxi_0".equals(tag)) {
          return new ActivitySearchZuoxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_zuoxi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONMESSAGELIST: {
        if ("layout/activity_station_message_list_0".equals(tag)) {
          return new ActivityStationMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGEDITACITIVTY: {
        if ("layout/activity_tag_edit_acitivty_0".equals(tag)) {
          return new ActivityTagEditAcitivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_edit_acitivty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAJECTORYLIST: {
        if ("layout/activity_trajectory_list_0".equals(tag)) {
          return new ActivityTrajectoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKBENCHCLIENTEDIT: {
        if ("layout/activity_work_bench_client_edit_0".equals(tag)) {
          return new ActivityWorkBenchClientEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_bench_client_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKBENCHDETAIL: {
        if ("layout/activity_work_bench_detail_0".equals(tag)) {
          return new ActivityWorkBenchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_bench_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKBENCHLIST: {
        if ("layout/activity_work_bench_list_0".equals(tag)) {
          return new ActivityWorkBenchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_bench_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKBENCHREPLAY: {
        if ("layout/activity_work_bench_replay_0".equals(tag)) {
          return new ActivityWorkBenchReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_bench_replay is invalid. Received: " + tag);
      }
      // All four registrations of this layout use the spelling avtivity_image_preview. The tag
      // literal here must match the key in InnerLayoutIdLookup character for character, or
      // getLayoutId and this case disagree.
      case  LAYOUT_AVTIVITYIMAGEPREVIEW: {
        if ("layout/avtivity_image_preview_0".equals(tag)) {
          return new AvtivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avtivity_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDMULTLEEDIT: {
        if ("layout/child_multle_edit_0".equals(tag)) {
          return new ChildMultleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_multle_edit is invalid. Received: " + tag);
      }
      // Last case of group 0 (id 50). An id from 1 to 50 with no case here would pass through the
      // switch and reach the null return below.
      case  LAYOUT_DIALOGCHECKUPDATE: {
        if ("layout/dialog_check_update_0".equals(tag)) {
          return new DialogCheckUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this switch. getDataBinder hands that null
    // straight to its caller, the same result as an unregistered layout. With the current
    // constants every id from 1 to 50 has a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same tag rule and exception as
   * internalGetViewDataBinding0; only the set of cases differs.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case here because 51 is the lowest id for which (id - 1) / 50 = 1.
      case  LAYOUT_DIALOGFLOATINGPERMISSON: {
        if ("layout/dialog_floating_permisson_0".equals(tag)) {
          return new DialogFloatingPermissonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_floating_permisson is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMONLINESTATUS: {
        if ("layout/dialog_im_online_status_0".equals(tag)) {
          return new DialogImOnlineStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_im_online_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGE: {
        if ("layout/dialog_image_0".equals(tag)) {
          return new DialogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINCODEREVERIFY: {
        if ("layout/dialog_login_code_re_verify_0".equals(tag)) {
          return new DialogLoginCodeReVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_code_re_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONEONLINESTATUS: {
        if ("layout/dialog_phone_online_status_0".equals(tag)) {
          return new DialogPhoneOnlineStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_online_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOL: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new DialogProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECORDPERMISSON: {
        if ("layout/dialog_record_permisson_0".equals(tag)) {
          return new DialogRecordPermissonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_permisson is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSESSIONMORE: {
        if ("layout/dialog_session_more_0".equals(tag)) {
          return new DialogSessionMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_session_more is invalid. Received: " + tag);
      }
      // The tag is built from the layout resource name as written, whatever its prefix, so
      // file_upload_layout needs "layout/file_upload_layout_0" just as the activity_ and fragment_
      // layouts need theirs.
      case  LAYOUT_FILEUPLOADLAYOUT: {
        if ("layout/file_upload_layout_0".equals(tag)) {
          return new FileUploadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_upload_layout is invalid. Received: " + tag);
      }
      // This tag uses the prefix fragmen_ exactly as in R.layout.fragmen_main_call_record. It is a
      // different string from any fragment_ tag, so it matches nothing but this case.
      case  LAYOUT_FRAGMENMAINCALLRECORD: {
        if ("layout/fragmen_main_call_record_0".equals(tag)) {
          return new FragmenMainCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_main_call_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDZUOXI: {
        if ("layout/fragment_add_zuoxi_0".equals(tag)) {
          return new FragmentAddZuoxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_zuoxi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWNRECORDLIST: {
        if ("layout/fragment_brown_record_list_0".equals(tag)) {
          return new FragmentBrownRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brown_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLPHONE: {
        if ("layout/fragment_call_phone_0".equals(tag)) {
          return new FragmentCallPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLRECORDLIST: {
        if ("layout/fragment_call_record_list_0".equals(tag)) {
          return new FragmentCallRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDDIAL: {
        if ("layout/fragment_child_dial_0".equals(tag)) {
          return new FragmentChildDialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_dial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTCONCATINFO: {
        if ("layout/fragment_client_concat_info_0".equals(tag)) {
          return new FragmentClientConcatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_concat_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTLIST: {
        if ("layout/fragment_client_list_0".equals(tag)) {
          return new FragmentClientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLEAGUELIST: {
        if ("layout/fragment_colleague_list_0".equals(tag)) {
          return new FragmentColleagueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_colleague_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSION: {
        if ("layout/fragment_conversion_0".equals(tag)) {
          return new FragmentConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERCHAT: {
        if ("layout/fragment_customer_chat_0".equals(tag)) {
          return new FragmentCustomerChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLLOWPLAN: {
        if ("layout/fragment_fllow_plan_0".equals(tag)) {
          return new FragmentFllowPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fllow_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEMESSAGE: {
        if ("layout/fragment_leave_message_0".equals(tag)) {
          return new FragmentLeaveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEUPLIST: {
        if ("layout/fragment_line_up_list_0".equals(tag)) {
          return new FragmentLineUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_up_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCHAT: {
        if ("layout/fragment_main_chat_0".equals(tag)) {
          return new FragmentMainChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCLIENT: {
        if ("layout/fragment_main_client_0".equals(tag)) {
          return new FragmentMainClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_client is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINDIAL: {
        if ("layout/fragment_main_dial_0".equals(tag)) {
          return new FragmentMainDialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_dial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPRETORRECORDLIST: {
        if ("layout/fragment_opretor_record_list_0".equals(tag)) {
          return new FragmentOpretorRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opretor_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANIZELIST: {
        if ("layout/fragment_organize_list_0".equals(tag)) {
          return new FragmentOrganizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organize_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKREPLAY: {
        if ("layout/fragment_quick_replay_0".equals(tag)) {
          return new FragmentQuickReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKREPLAYLIST: {
        if ("layout/fragment_quick_replay_list_0".equals(tag)) {
          return new FragmentQuickReplayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_replay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFORMZUOXI: {
        if ("layout/fragment_transform_zuoxi_0".equals(tag)) {
          return new FragmentTransformZuoxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transform_zuoxi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITORLAYOUT: {
        if ("layout/fragment_visitor_layout_0".equals(tag)) {
          return new FragmentVisitorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCHREPLAYINFO: {
        if ("layout/fragment_workbench_replay_info_0".equals(tag)) {
          return new FragmentWorkbenchReplayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbench_replay_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCHOPERATIONLIST: {
        if ("layout/fragment_workbenchoperationlist_0".equals(tag)) {
          return new FragmentWorkbenchoperationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbenchoperationlist is invalid. Received: " + tag);
      }
      // Id 87 gives 86 / 50 = 1, so this case stays in group 1 along with the layouts before it.
      // The case is reached only when getDataBinder is given R.layout.item_client together with a
      // root view tagged "layout/item_client_0".
      case  LAYOUT_ITEMCLIENT: {
        if ("layout/item_client_0".equals(tag)) {
          return new ItemClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLIENTCONCATLIST: {
        if ("layout/item_client_concat_list_0".equals(tag)) {
          return new ItemClientConcatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_concat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLEAGUE: {
        if ("layout/item_colleague_0".equals(tag)) {
          return new ItemColleagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_colleague is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITCLIENTCONCATLIST: {
        if ("layout/item_edit_client_concat_list_0".equals(tag)) {
          return new ItemEditClientConcatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_client_concat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLLOWPLAN: {
        if ("layout/item_fllow_plan_0".equals(tag)) {
          return new ItemFllowPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fllow_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGONGHAICLIENT: {
        if ("layout/item_gonghai_client_0".equals(tag)) {
          return new ItemGonghaiClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gonghai_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMYCLIENT: {
        if ("layout/item_home_my_client_0".equals(tag)) {
          return new ItemHomeMyClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_my_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGELIST: {
        if ("layout/item_image_list_0".equals(tag)) {
          return new ItemImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAVEMESSAGE: {
        if ("layout/item_leave_message_0".equals(tag)) {
          return new ItemLeaveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINEUPUSER: {
        if ("layout/item_line_up_user_0".equals(tag)) {
          return new ItemLineUpUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_up_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCLIENT: {
        if ("layout/item_my_client_0".equals(tag)) {
          return new ItemMyClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCLIENTLIST: {
        if ("layout/item_search_client_list_0".equals(tag)) {
          return new ItemSearchClientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_client_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATIONACTIVITYLIST: {
        if ("layout/item_station_activity_list_0".equals(tag)) {
          return new ItemStationActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_station_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATIONHOMEPAGELIST: {
        if ("layout/item_station_home_page_list_0".equals(tag)) {
          return new ItemStationHomePageListBindingImpl(component, view);
        }
        // Id 100, the last case of group 1. The next layout, item_station_list at 101, continues
        // in internalGetViewDataBinding2.
        throw new IllegalArgumentException("The tag for item_station_home_page_list is invalid. Received: " + tag);
      }
    }
    // Null here means the id was in 51..100 but had no case. Every id in that range currently has
    // one, so a registered layout does not reach this line.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 and up, currently 101 to 123, covering the layouts
   * through workbench_more_container and the block numbered from 112. It has room for 27 more ids
   * before (id - 1) / 50 reaches 3.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSTATIONLIST: {
        if ("layout/item_station_list_0".equals(tag)) {
          return new ItemStationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_station_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAJECTORY: {
        if ("layout/item_trajectory_0".equals(tag)) {
          return new ItemTrajectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trajectory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKBENCHLIST: {
        if ("layout/item_workbench_list_0".equals(tag)) {
          return new ItemWorkbenchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKBENCHREPLAYLIST: {
        if ("layout/item_workbench_replay_list_0".equals(tag)) {
          return new ItemWorkbenchReplayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_replay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKBENCHREPLYFILE: {
        if ("layout/item_workbench_reply_file_0".equals(tag)) {
          return new ItemWorkbenchReplyFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_reply_file is invalid. Received: " + tag);
      }
      // Id 106 gives 105 / 50 = 2, placing this layout in group 2.
      case  LAYOUT_LOGINAGREELAYOUT: {
        if ("layout/login_agree_layout_0".equals(tag)) {
          return new LoginAgreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_agree_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMOREOPRATOR: {
        if ("layout/login_more_oprator_0".equals(tag)) {
          return new LoginMoreOpratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_more_oprator is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCALLRECORDLIST: {
        if ("layout/main_call_record_list_0".equals(tag)) {
          return new MainCallRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_call_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEACTIVITY: {
        if ("layout/template_activity_0".equals(tag)) {
          return new TemplateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPRODUCT: {
        if ("layout/template_product_0".equals(tag)) {
          return new TemplateProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_product is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKBENCHMORECONTAINER: {
        if ("layout/workbench_more_container_0".equals(tag)) {
          return new WorkbenchMoreContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_more_container is invalid. Received: " + tag);
      }
      // Id 112 gives 111 / 50 = 2, so the later block shares this method instead of needing its
      // own, and its tag check works like every earlier case.
      case  LAYOUT_ACTIVITYGROUPCALLDETAIL: {
        if ("layout/activity_group_call_detail_0".equals(tag)) {
          return new ActivityGroupCallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_call_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCALLRECORDLIST: {
        if ("layout/activity_group_call_record_list_0".equals(tag)) {
          return new ActivityGroupCallRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_call_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCALLTASKLIST: {
        if ("layout/activity_group_call_task_list_0".equals(tag)) {
          return new ActivityGroupCallTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_call_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCALLDETAIL: {
        if ("layout/fragment_group_call_detail_0".equals(tag)) {
          return new FragmentGroupCallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_call_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCALLZUOXI: {
        if ("layout/fragment_group_call_zuoxi_0".equals(tag)) {
          return new FragmentGroupCallZuoxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_call_zuoxi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONITORMESSAGELIST: {
        if ("layout/fragment_monitor_message_list_0".equals(tag)) {
          return new FragmentMonitorMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLPIE: {
        if ("layout/item_call_pie_0".equals(tag)) {
          return new ItemCallPieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_pie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCALLCALLRECORDLIST: {
        if ("layout/item_group_call_call_record_list_0".equals(tag)) {
          return new ItemGroupCallCallRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_call_call_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCALLLIST: {
        if ("layout/item_group_call_list_0".equals(tag)) {
          return new ItemGroupCallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_call_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCALLZUOXI: {
        if ("layout/item_group_call_zuoxi_0".equals(tag)) {
          return new ItemGroupCallZuoxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_call_zuoxi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESTATISTICS: {
        if ("layout/item_image_statistics_0".equals(tag)) {
          return new ItemImageStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_statistics is invalid. Received: " + tag);
      }
      // Id 123, the highest registered; the tag must be exactly "layout/item_record_to_text_0".
      case  LAYOUT_ITEMRECORDTOTEXT: {
        if ("layout/item_record_to_text_0".equals(tag)) {
          return new ItemRecordToTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_to_text is invalid. Received: " + tag);
      }
    }
    // Same null fallback as the other two group methods; the current ids 101 to 123 all have cases
    // above.
    return null;
  }

  /**
   * Entry point for a single root view. The path is resource id, then internal id, then group
   * method, then tag check, then a new binding. A null result means this class does not register
   * the layout. An exception means the layout is registered but the view has no tag or a tag for
   * something else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no constant is 0, so a 0 result can only
    // mean an unregistered layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout yields null, not an exception; for example, a layout that belongs to one
    // of the modules in collectDependencies is not in this table and lands here.
    if(internalId <= 0) {
      return null;
    }
    // The tag is read only after the id check, so an unknown layout returns null even when its
    // view has no tag. view.getTag() reads the plain View tag, not a keyed tag set with
    // setTag(int, Object).
    Object tag = view.getTag();
    // A registered layout whose root view has no tag fails here with a plain RuntimeException,
    // before any group method runs.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // bindings are split into groups of 50 layouts per lookup method
    switch((internalId - 1) / 50) {
      // Worked numbers: internalId 50 gives 49 / 50 = 0 and case 0; 51 gives 50 / 50 = 1 and case
      // 1; 123 gives 122 / 50 = 2 and case 2. Subtracting 1 first keeps 50 and 100 in the groups
      // that end with them.
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      // Ids 51 to 100; for example, 87 for item_client gives 86 / 50 = 1.
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
      // Ids 101 to 150. No registered id exceeds 123, so cases 0 to 2 cover every value the table
      // can return.
      case 2: {
        return internalGetViewDataBinding2(component, view, internalId, tag);
      }
    }
    // Reachable only for a group index above 2, which no current internal id produces.
    return null;
  }

  /**
   * Overload for an array of root views. It returns null for a null or empty array and for an
   * unknown layout, and it requires the first view to carry a tag. It constructs no binding, so
   * every path that does not throw ends in null, including for the layouts registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so the views[0] read below always has an element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout is absent from the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is inspected; the other views in the array are never read.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // With no binding built, the only observable effect of the tag check above is the
    // RuntimeException for an untagged first view.
    return null;
  }

  /**
   * Reverse of the tag check: given "layout/activity_main_0" it returns R.layout.activity_main. A
   * null or unknown tag yields 0, the same value SparseIntArray reports for an absent layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before InnerLayoutIdLookup is touched, so a null tag never causes that
    // holder class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the string table is
    // built on the first non-null call rather than when this class loads. The JVM runs that
    // initialization once, even with concurrent callers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why an absent tag is
    // tested first and mapped to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; for example, 11 gives "model" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 12, and that null is returned as it
    // is, unlike getLayoutId, which substitutes 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variable ids are not in this class's tables. A new
   * list and new mapper instances are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified names are needed because each of these classes shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new com.valvavio.init.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    // The list goes straight to the caller; this method keeps no reference to it or to the mappers
    // inside.
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested class it is initialized on first use by
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids 0 to 12, dense and in order, so capacity 13 holds them all without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all", the data binding name for every property at once. The named variables
      // follow from 1 in ASCII order, capitals first, so "EaseDateUtils" and "StringUtils" come
      // before "bean".
      sKeys.put(0, "_all");
      sKeys.put(1, "EaseDateUtils");
      sKeys.put(2, "StringUtils");
      sKeys.put(3, "bean");
      sKeys.put(4, "checkedMode");
      sKeys.put(5, "concat");
      sKeys.put(6, "custormerMap");
      sKeys.put(7, "isEditMode");
      sKeys.put(8, "json");
      sKeys.put(9, "mModel");
      sKeys.put(10, "message");
      sKeys.put(11, "model");
      // Id 12 is the highest, so convertBrIdToString(13) or any negative id returns null.
      sKeys.put(12, "randomSentence");
    }
  }

  /**
   * Holder for the tag-to-resource table used only by getLayoutId; it is built on first access,
   * with the JVM's one-time class initialization guarding concurrent first calls.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the switch cases check. Values are the R.layout ids that
     * also key INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here and passed back to getDataBinder
     * reaches the case that accepts that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Every key is "layout/" plus the resource name plus "_0". A key that differed from its
      // switch literal by one character would let getLayoutId find a layout whose binding case
      // then rejects that same tag.
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_add_work_bench_0", R.layout.activity_add_work_bench);
      sKeys.put("layout/activity_call_0", R.layout.activity_call);
      sKeys.put("layout/activity_call_record_detail_0", R.layout.activity_call_record_detail);
      sKeys.put("layout/activity_call_record_list_0", R.layout.activity_call_record_list);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_check_concat_list_0", R.layout.activity_check_concat_list);
      sKeys.put("layout/activity_clien_concat_edit_0", R.layout.activity_clien_concat_edit);
      sKeys.put("layout/activity_client_detail_0", R.layout.activity_client_detail);
      sKeys.put("layout/activity_client_info_edit_0", R.layout.activity_client_info_edit);
      sKeys.put("layout/activity_code_login_0", R.layout.activity_code_login);
      sKeys.put("layout/activity_code_verify_0", R.layout.activity_code_verify);
      sKeys.put("layout/activity_complate_work_bench_0", R.layout.activity_complate_work_bench);
      sKeys.put("layout/activity_cuidan_work_bench_0", R.layout.activity_cuidan_work_bench);
      sKeys.put("layout/activity_demo_dial_0", R.layout.activity_demo_dial);
      sKeys.put("layout/activity_fei_qi_work_bench_0", R.layout.activity_fei_qi_work_bench);
      sKeys.put("layout/activity_fllow_plain_edit_0", R.layout.activity_fllow_plain_edit);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_leave_message_detail_0", R.layout.activity_leave_message_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_template_list_0", R.layout.activity_message_template_list);
      sKeys.put("layout/activity_organize_detail_0", R.layout.activity_organize_detail);
      sKeys.put("layout/activity_organize_list_0", R.layout.activity_organize_list);
      sKeys.put("layout/activity_p2p_session_0", R.layout.activity_p2p_session);
      sKeys.put("layout/activity_regist_check_product_0", R.layout.activity_regist_check_product);
      sKeys.put("layout/activity_regsite_0", R.layout.activity_regsite);
      sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
      sKeys.put("layout/activity_reply_details_0", R.layout.activity_reply_details);
      sKeys.put("layout/activity_report_visitor_0", R.layout.activity_report_visitor);
      sKeys.put("layout/activity_save_client_edit_0", R.layout.activity_save_client_edit);
      sKeys.put("layout/activity_save_custormer_0", R.layout.activity_save_custormer);
      sKeys.put("layout/activity_search_customer_0", R.layout.activity_search_customer);
      sKeys.put("layout/activity_search_zuoxi_0", R.layout.activity_search_zuoxi);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", R.layout.activity_setting_password);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_station_message_list_0", R.layout.activity_station_message_list);
      sKeys.put("layout/activity_tag_edit_acitivty_0", R.layout.activity_tag_edit_acitivty);
      sKeys.put("layout/activity_trajectory_list_0", R.layout.activity_trajectory_list);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_work_bench_client_edit_0", R.layout.activity_work_bench_client_edit);
      sKeys.put("layout/activity_work_bench_detail_0", R.layout.activity_work_bench_detail);
      sKeys.put("layout/activity_work_bench_list_0", R.layout.activity_work_bench_list);
      sKeys.put("layout/activity_work_bench_replay_0", R.layout.activity_work_bench_replay);
      sKeys.put("layout/avtivity_image_preview_0", R.layout.avtivity_image_preview);
      sKeys.put("layout/child_multle_edit_0", R.layout.child_multle_edit);
      sKeys.put("layout/dialog_check_update_0", R.layout.dialog_check_update);
      sKeys.put("layout/dialog_floating_permisson_0", R.layout.dialog_floating_permisson);
      sKeys.put("layout/dialog_im_online_status_0", R.layout.dialog_im_online_status);
      sKeys.put("layout/dialog_image_0", R.layout.dialog_image);
      sKeys.put("layout/dialog_login_code_re_verify_0", R.layout.dialog_login_code_re_verify);
      sKeys.put("layout/dialog_phone_online_status_0", R.layout.dialog_phone_online_status);
      sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      sKeys.put("layout/dialog_record_permisson_0", R.layout.dialog_record_permisson);
      sKeys.put("layout/dialog_session_more_0", R.layout.dialog_session_more);
      sKeys.put("layout/file_upload_layout_0", R.layout.file_upload_layout);
      sKeys.put("layout/fragmen_main_call_record_0", R.layout.fragmen_main_call_record);
      sKeys.put("layout/fragment_add_zuoxi_0", R.layout.fragment_add_zuoxi);
      sKeys.put("layout/fragment_brown_record_list_0", R.layout.fragment_brown_record_list);
      sKeys.put("layout/fragment_call_phone_0", R.layout.fragment_call_phone);
      sKeys.put("layout/fragment_call_record_list_0", R.layout.fragment_call_record_list);
      sKeys.put("layout/fragment_child_dial_0", R.layout.fragment_child_dial);
      sKeys.put("layout/fragment_client_concat_info_0", R.layout.fragment_client_concat_info);
      sKeys.put("layout/fragment_client_list_0", R.layout.fragment_client_list);
      sKeys.put("layout/fragment_colleague_list_0", R.layout.fragment_colleague_list);
      sKeys.put("layout/fragment_conversion_0", R.layout.fragment_conversion);
      sKeys.put("layout/fragment_customer_chat_0", R.layout.fragment_customer_chat);
      sKeys.put("layout/fragment_fllow_plan_0", R.layout.fragment_fllow_plan);
      sKeys.put("layout/fragment_leave_message_0", R.layout.fragment_leave_message);
      sKeys.put("layout/fragment_line_up_list_0", R.layout.fragment_line_up_list);
      sKeys.put("layout/fragment_main_chat_0", R.layout.fragment_main_chat);
      sKeys.put("layout/fragment_main_client_0", R.layout.fragment_main_client);
      sKeys.put("layout/fragment_main_dial_0", R.layout.fragment_main_dial);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_opretor_record_list_0", R.layout.fragment_opretor_record_list);
      sKeys.put("layout/fragment_organize_list_0", R.layout.fragment_organize_list);
      sKeys.put("layout/fragment_quick_replay_0", R.layout.fragment_quick_replay);
      sKeys.put("layout/fragment_quick_replay_list_0", R.layout.fragment_quick_replay_list);
      sKeys.put("layout/fragment_transform_zuoxi_0", R.layout.fragment_transform_zuoxi);
      sKeys.put("layout/fragment_visitor_layout_0", R.layout.fragment_visitor_layout);
      sKeys.put("layout/fragment_workbench_replay_info_0", R.layout.fragment_workbench_replay_info);
      sKeys.put("layout/fragment_workbenchoperationlist_0", R.layout.fragment_workbenchoperationlist);
      sKeys.put("layout/item_client_0", R.layout.item_client);
      sKeys.put("layout/item_client_concat_list_0", R.layout.item_client_concat_list);
      sKeys.put("layout/item_colleague_0", R.layout.item_colleague);
      sKeys.put("layout/item_edit_client_concat_list_0", R.layout.item_edit_client_concat_list);
      sKeys.put("layout/item_fllow_plan_0", R.layout.item_fllow_plan);
      sKeys.put("layout/item_gonghai_client_0", R.layout.item_gonghai_client);
      sKeys.put("layout/item_home_my_client_0", R.layout.item_home_my_client);
      sKeys.put("layout/item_image_list_0", R.layout.item_image_list);
      sKeys.put("layout/item_leave_message_0", R.layout.item_leave_message);
      sKeys.put("layout/item_line_up_user_0", R.layout.item_line_up_user);
      sKeys.put("layout/item_my_client_0", R.layout.item_my_client);
      sKeys.put("layout/item_search_client_list_0", R.layout.item_search_client_list);
      sKeys.put("layout/item_station_activity_list_0", R.layout.item_station_activity_list);
      sKeys.put("layout/item_station_home_page_list_0", R.layout.item_station_home_page_list);
      sKeys.put("layout/item_station_list_0", R.layout.item_station_list);
      sKeys.put("layout/item_trajectory_0", R.layout.item_trajectory);
      sKeys.put("layout/item_workbench_list_0", R.layout.item_workbench_list);
      sKeys.put("layout/item_workbench_replay_list_0", R.layout.item_workbench_replay_list);
      sKeys.put("layout/item_workbench_reply_file_0", R.layout.item_workbench_reply_file);
      sKeys.put("layout/login_agree_layout_0", R.layout.login_agree_layout);
      sKeys.put("layout/login_more_oprator_0", R.layout.login_more_oprator);
      sKeys.put("layout/main_call_record_list_0", R.layout.main_call_record_list);
      sKeys.put("layout/template_activity_0", R.layout.template_activity);
      sKeys.put("layout/template_product_0", R.layout.template_product);
      sKeys.put("layout/workbench_more_container_0", R.layout.workbench_more_container);
      // Tags for the layouts with internal ids 112 to 123 start here. The order of puts does not
      // matter to HashMap, but a second put with an existing key would replace its value.
      sKeys.put("layout/activity_group_call_detail_0", R.layout.activity_group_call_detail);
      sKeys.put("layout/activity_group_call_record_list_0", R.layout.activity_group_call_record_list);
      sKeys.put("layout/activity_group_call_task_list_0", R.layout.activity_group_call_task_list);
      sKeys.put("layout/fragment_group_call_detail_0", R.layout.fragment_group_call_detail);
      sKeys.put("layout/fragment_group_call_zuoxi_0", R.layout.fragment_group_call_zuoxi);
      sKeys.put("layout/fragment_monitor_message_list_0", R.layout.fragment_monitor_message_list);
      sKeys.put("layout/item_call_pie_0", R.layout.item_call_pie);
      sKeys.put("layout/item_group_call_call_record_list_0", R.layout.item_group_call_call_record_list);
      sKeys.put("layout/item_group_call_list_0", R.layout.item_group_call_list);
      sKeys.put("layout/item_group_call_zuoxi_0", R.layout.item_group_call_zuoxi);
      sKeys.put("layout/item_image_statistics_0", R.layout.item_image_statistics);
      // Last put; the map then holds 123 tags, one per layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_record_to_text_0", R.layout.item_record_to_text);
    }
  }
}
