/*
 * Links the app's 41 layout resources to their data-binding classes, and works in both directions.
 * To build a binding, getDataBinder turns a layout resource id into a small internal number from 1
 * to 41 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding implementation. getLayoutId goes
 * the other way, from a tag string to a resource id, through a map built on first use.
 * convertBrIdToString turns a bindable-property number into its name, and collectDependencies
 * returns one further mapper from the androidx data binding base adapters library. All lookup
 * tables are static and filled once in static initializers; inside this class they are only read
 * after that.
 */
package com.beldevik.wpmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.databinding.ActivityCertificateDetailsBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityComplainReplyBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityDeviceDetailsBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityDeviceDraftBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityDeviceInputBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityHouseCertificateBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityImagePickerBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityImagePreviewBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityInfoCollectionBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityIssueDetailsBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityIssueReportBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityLoginBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityMainBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityNewDeviceStep1BindingImpl;
import com.beldevik.wpmanager.databinding.ActivityNewDeviceStep2BindingImpl;
import com.beldevik.wpmanager.databinding.ActivityNewIdentityBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityNewInfoBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityNewMessageBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityNewPopulationBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityNewTableBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityOneKeyOpenDoorBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityPasswordSuccessBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityPopulationQueryBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityQuickReplyBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityVehicleReleaseBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityVisitorPasswordBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityWebBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityWorksheetDetailsBindingImpl;
import com.beldevik.wpmanager.databinding.ActivityWorksheetProcessBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentBaseSwipeRefreshBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentBasicBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentDraftsBoxBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentEntranceCardBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentEntranceRecordBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentHasCollectedBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentHasReportedBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentHomeBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentMyBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentMyEntranceBindingImpl;
import com.beldevik.wpmanager.databinding.FragmentOutBoxBindingImpl;
import com.beldevik.wpmanager.databinding.SearchBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自动数据绑定实现类可以明确引用类型。
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold. getDataBinder relies on that to tell a listed layout (a value above 0) from an
   * unknown one, so no constant here may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATEDETAILS = 1;

  /**
   * Each constant must be distinct, because it is the only value the switch in getDataBinder uses
   * to pick the binding class. If two layouts shared a number, the code would fail to compile with
   * duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINREPLY = 2;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILS = 3;

  private static final int LAYOUT_ACTIVITYDEVICEDRAFT = 4;

  private static final int LAYOUT_ACTIVITYDEVICEINPUT = 5;

  private static final int LAYOUT_ACTIVITYHOUSECERTIFICATE = 6;

  private static final int LAYOUT_ACTIVITYIMAGEPICKER = 7;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYINFOCOLLECTION = 9;

  private static final int LAYOUT_ACTIVITYISSUEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYISSUEREPORT = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYNEWDEVICESTEP1 = 14;

  private static final int LAYOUT_ACTIVITYNEWDEVICESTEP2 = 15;

  private static final int LAYOUT_ACTIVITYNEWIDENTITY = 16;

  private static final int LAYOUT_ACTIVITYNEWINFO = 17;

  private static final int LAYOUT_ACTIVITYNEWMESSAGE = 18;

  private static final int LAYOUT_ACTIVITYNEWPOPULATION = 19;

  private static final int LAYOUT_ACTIVITYNEWTABLE = 20;

  private static final int LAYOUT_ACTIVITYONEKEYOPENDOOR = 21;

  private static final int LAYOUT_ACTIVITYPASSWORDSUCCESS = 22;

  private static final int LAYOUT_ACTIVITYPOPULATIONQUERY = 23;

  private static final int LAYOUT_ACTIVITYQUICKREPLY = 24;

  private static final int LAYOUT_ACTIVITYVEHICLERELEASE = 25;

  private static final int LAYOUT_ACTIVITYVISITORPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYWEB = 27;

  private static final int LAYOUT_ACTIVITYWORKSHEETDETAILS = 28;

  private static final int LAYOUT_ACTIVITYWORKSHEETPROCESS = 29;

  /**
   * The fragment layouts continue the same sequence from 30 rather than restarting. Activities and
   * fragments therefore share one numbering space and one switch.
   */
  private static final int LAYOUT_FRAGMENTBASESWIPEREFRESH = 30;

  private static final int LAYOUT_FRAGMENTBASIC = 31;

  private static final int LAYOUT_FRAGMENTDRAFTSBOX = 32;

  private static final int LAYOUT_FRAGMENTENTRANCECARD = 33;

  private static final int LAYOUT_FRAGMENTENTRANCERECORD = 34;

  private static final int LAYOUT_FRAGMENTHASCOLLECTED = 35;

  private static final int LAYOUT_FRAGMENTHASREPORTED = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTMY = 38;

  private static final int LAYOUT_FRAGMENTMYENTRANCE = 39;

  private static final int LAYOUT_FRAGMENTOUTBOX = 40;

  /**
   * 41 is both the highest value and the number of listed layouts. It matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Both containers still
   * grow on their own if more entries are added than that.
   */
  private static final int LAYOUT_SEARCHBARLAYOUT = 41;

  /**
   * Keyed by R.layout resource ids, whose values are large and scattered, and valued by the
   * compact 1 to 41 numbers above. A capacity of 41 holds every entry put in the static block
   * below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put links one resource id to its internal number. A layout left out of this block is
    // treated as unknown: getDataBinder returns null for it instead of building a binding, even
    // though a case for its number exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_certificate_details, LAYOUT_ACTIVITYCERTIFICATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_complain_reply, LAYOUT_ACTIVITYCOMPLAINREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_device_details, LAYOUT_ACTIVITYDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_device_draft, LAYOUT_ACTIVITYDEVICEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_device_input, LAYOUT_ACTIVITYDEVICEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_house_certificate, LAYOUT_ACTIVITYHOUSECERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_info_collection, LAYOUT_ACTIVITYINFOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_issue_details, LAYOUT_ACTIVITYISSUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_issue_report, LAYOUT_ACTIVITYISSUEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_new_device_step1, LAYOUT_ACTIVITYNEWDEVICESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_new_device_step2, LAYOUT_ACTIVITYNEWDEVICESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_new_identity, LAYOUT_ACTIVITYNEWIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_new_info, LAYOUT_ACTIVITYNEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_new_message, LAYOUT_ACTIVITYNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_new_population, LAYOUT_ACTIVITYNEWPOPULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_new_table, LAYOUT_ACTIVITYNEWTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_one_key_open_door, LAYOUT_ACTIVITYONEKEYOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_password_success, LAYOUT_ACTIVITYPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_population_query, LAYOUT_ACTIVITYPOPULATIONQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_quick_reply, LAYOUT_ACTIVITYQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_vehicle_release, LAYOUT_ACTIVITYVEHICLERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_visitor_password, LAYOUT_ACTIVITYVISITORPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_worksheet_details, LAYOUT_ACTIVITYWORKSHEETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.activity_worksheet_process, LAYOUT_ACTIVITYWORKSHEETPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_base_swipe_refresh, LAYOUT_FRAGMENTBASESWIPEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_basic, LAYOUT_FRAGMENTBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_drafts_box, LAYOUT_FRAGMENTDRAFTSBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_entrance_card, LAYOUT_FRAGMENTENTRANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_entrance_record, LAYOUT_FRAGMENTENTRANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_has_collected, LAYOUT_FRAGMENTHASCOLLECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_has_reported, LAYOUT_FRAGMENTHASREPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_my_entrance, LAYOUT_FRAGMENTMYENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.fragment_out_box, LAYOUT_FRAGMENTOUTBOX);
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldevik.wpmanager.R.layout.search_bar_layout, LAYOUT_SEARCHBARLAYOUT);
  }

  /**
   * Builds the binding for a single root view. Two inputs must agree: layoutId selects which
   * binding class is allowed, and the view's tag confirms that the view carries that layout's "_0"
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 here instead of raising an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to listed layouts. For any other layoutId the method skips the
    // tag check entirely and returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so views of unrelated layouts
      // never need to carry a tag.
      final Object tag = view.getTag();
      // A listed layout with an untagged root view fails hard instead of giving a null result,
      // because the mapper cannot confirm which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every internal number from 1 to 41 has a case, and each case either returns or throws. For
      // a listed layout the switch therefore always ends inside this branch and never reaches the
      // final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCERTIFICATEDETAILS: {
          // The literal is on the left of equals, so a tag that is not a String (an Integer, for
          // example) just fails the comparison and reaches the throw below, with no
          // ClassCastException. The expected text is "layout/", the layout name and the suffix
          // "_0". It is the same string used as this layout's key in InnerLayoutIdLookup.
          if ("layout/activity_certificate_details_0".equals(tag)) {
            return new ActivityCertificateDetailsBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag it received, so a mismatched
          // view is reported instead of being bound to the wrong class.
          throw new IllegalArgumentException("The tag for activity_certificate_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINREPLY: {
          if ("layout/activity_complain_reply_0".equals(tag)) {
            return new ActivityComplainReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEDETAILS: {
          if ("layout/activity_device_details_0".equals(tag)) {
            return new ActivityDeviceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEDRAFT: {
          if ("layout/activity_device_draft_0".equals(tag)) {
            return new ActivityDeviceDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINPUT: {
          if ("layout/activity_device_input_0".equals(tag)) {
            return new ActivityDeviceInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSECERTIFICATE: {
          if ("layout/activity_house_certificate_0".equals(tag)) {
            return new ActivityHouseCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPICKER: {
          if ("layout/activity_image_picker_0".equals(tag)) {
            return new ActivityImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOCOLLECTION: {
          if ("layout/activity_info_collection_0".equals(tag)) {
            return new ActivityInfoCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISSUEDETAILS: {
          if ("layout/activity_issue_details_0".equals(tag)) {
            return new ActivityIssueDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_issue_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISSUEREPORT: {
          if ("layout/activity_issue_report_0".equals(tag)) {
            return new ActivityIssueReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_issue_report is invalid. Received: " + tag);
        }
        // Worked example: if layoutId is R.layout.activity_login, the lookup yields 12 and this
        // case is taken. A view tagged "layout/activity_login_0" gets a new
        // ActivityLoginBindingImpl. A view tagged "layout/activity_main_0" instead throws "The tag
        // for activity_login is invalid. Received: layout/activity_main_0".
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWDEVICESTEP1: {
          if ("layout/activity_new_device_step1_0".equals(tag)) {
            return new ActivityNewDeviceStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_device_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWDEVICESTEP2: {
          if ("layout/activity_new_device_step2_0".equals(tag)) {
            return new ActivityNewDeviceStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_device_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWIDENTITY: {
          if ("layout/activity_new_identity_0".equals(tag)) {
            return new ActivityNewIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWINFO: {
          if ("layout/activity_new_info_0".equals(tag)) {
            return new ActivityNewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMESSAGE: {
          if ("layout/activity_new_message_0".equals(tag)) {
            return new ActivityNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPOPULATION: {
          if ("layout/activity_new_population_0".equals(tag)) {
            return new ActivityNewPopulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_population is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWTABLE: {
          if ("layout/activity_new_table_0".equals(tag)) {
            return new ActivityNewTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYOPENDOOR: {
          if ("layout/activity_one_key_open_door_0".equals(tag)) {
            return new ActivityOneKeyOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSUCCESS: {
          if ("layout/activity_password_success_0".equals(tag)) {
            return new ActivityPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULATIONQUERY: {
          if ("layout/activity_population_query_0".equals(tag)) {
            return new ActivityPopulationQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_population_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKREPLY: {
          if ("layout/activity_quick_reply_0".equals(tag)) {
            return new ActivityQuickReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLERELEASE: {
          if ("layout/activity_vehicle_release_0".equals(tag)) {
            return new ActivityVehicleReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORPASSWORD: {
          if ("layout/activity_visitor_password_0".equals(tag)) {
            return new ActivityVisitorPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKSHEETDETAILS: {
          if ("layout/activity_worksheet_details_0".equals(tag)) {
            return new ActivityWorksheetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worksheet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKSHEETPROCESS: {
          if ("layout/activity_worksheet_process_0".equals(tag)) {
            return new ActivityWorksheetProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worksheet_process is invalid. Received: " + tag);
        }
        // The fragment and search bar cases below follow the same check-then-construct pattern;
        // only the expected tag and the binding class differ.
        case  LAYOUT_FRAGMENTBASESWIPEREFRESH: {
          if ("layout/fragment_base_swipe_refresh_0".equals(tag)) {
            return new FragmentBaseSwipeRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_swipe_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASIC: {
          if ("layout/fragment_basic_0".equals(tag)) {
            return new FragmentBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAFTSBOX: {
          if ("layout/fragment_drafts_box_0".equals(tag)) {
            return new FragmentDraftsBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drafts_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRANCECARD: {
          if ("layout/fragment_entrance_card_0".equals(tag)) {
            return new FragmentEntranceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRANCERECORD: {
          if ("layout/fragment_entrance_record_0".equals(tag)) {
            return new FragmentEntranceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHASCOLLECTED: {
          if ("layout/fragment_has_collected_0".equals(tag)) {
            return new FragmentHasCollectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_has_collected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHASREPORTED: {
          if ("layout/fragment_has_reported_0".equals(tag)) {
            return new FragmentHasReportedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_has_reported is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYENTRANCE: {
          if ("layout/fragment_my_entrance_0".equals(tag)) {
            return new FragmentMyEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTBOX: {
          if ("layout/fragment_out_box_0".equals(tag)) {
            return new FragmentOutBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_out_box is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBARLAYOUT: {
          if ("layout/search_bar_layout_0".equals(tag)) {
            return new SearchBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. A null return means this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a binding built from several root views. Only the first view's tag is consulted
   * for the whole group.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same above-zero rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the tags of the other views are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For a listed layout whose first view has a tag, control
      // passes straight to the null return, so this method never constructs a binding.
      switch(localizedLayoutId) {
      }
    }
    // Null is the result for every input that does not throw.
    return null;
  }

  /**
   * Does the reverse of the tag checks above: turns a tag string such as "layout/fragment_home_0"
   * into the R.layout id for fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so callers see a single "no
    // layout" value for both cases.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here triggers its static initializer under Java's class
    // initialisation rules, so the 41-entry map is built on the first call with a non-null tag.
    // The lookup is an exact string match: a tag with another suffix, such as "_1", or with
    // different letter case gets null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; the null check stops a miss from throwing
    // NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number back into its name, for example 7 into "handler" and 0 into
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a number not in the table, and that null is passed back
    // unchanged. Any id below 0 or above 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one relies on: here exactly one, from the androidx data binding base
   * adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; none is kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. Like InnerLayoutIdLookup, its static block runs the first
   * time sKeys is read, which here is from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Twelve entries, ids 0 through 11 with no gaps; capacity 12 fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all"; ids 1 to 11 follow the property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "areaMarkName");
      sKeys.put(2, "deviceAltitude");
      sKeys.put(3, "deviceBrandName");
      sKeys.put(4, "deviceMarkName");
      sKeys.put(5, "deviceName");
      sKeys.put(6, "deviceTypeName");
      sKeys.put(7, "handler");
      sKeys.put(8, "latitude");
      sKeys.put(9, "longitude");
      sKeys.put(10, "modelName");
      sKeys.put(11, "vendorName");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used only by getLayoutId. As a nested class, its map is
   * built only when getLayoutId first reads it, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 41 becomes a table of 64
     * buckets with a resize threshold of 48. The 41 entries below are therefore stored without any
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is the same string the matching case in getDataBinder compares against, and each
      // value is a resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal number. If a
      // layout is added to only one of these tables, getLayoutId and getDataBinder disagree about
      // it.
      sKeys.put("layout/activity_certificate_details_0", com.beldevik.wpmanager.R.layout.activity_certificate_details);
      sKeys.put("layout/activity_complain_reply_0", com.beldevik.wpmanager.R.layout.activity_complain_reply);
      sKeys.put("layout/activity_device_details_0", com.beldevik.wpmanager.R.layout.activity_device_details);
      sKeys.put("layout/activity_device_draft_0", com.beldevik.wpmanager.R.layout.activity_device_draft);
      sKeys.put("layout/activity_device_input_0", com.beldevik.wpmanager.R.layout.activity_device_input);
      sKeys.put("layout/activity_house_certificate_0", com.beldevik.wpmanager.R.layout.activity_house_certificate);
      sKeys.put("layout/activity_image_picker_0", com.beldevik.wpmanager.R.layout.activity_image_picker);
      sKeys.put("layout/activity_image_preview_0", com.beldevik.wpmanager.R.layout.activity_image_preview);
      sKeys.put("layout/activity_info_collection_0", com.beldevik.wpmanager.R.layout.activity_info_collection);
      sKeys.put("layout/activity_issue_details_0", com.beldevik.wpmanager.R.layout.activity_issue_details);
      sKeys.put("layout/activity_issue_report_0", com.beldevik.wpmanager.R.layout.activity_issue_report);
      sKeys.put("layout/activity_login_0", com.beldevik.wpmanager.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.beldevik.wpmanager.R.layout.activity_main);
      sKeys.put("layout/activity_new_device_step1_0", com.beldevik.wpmanager.R.layout.activity_new_device_step1);
      sKeys.put("layout/activity_new_device_step2_0", com.beldevik.wpmanager.R.layout.activity_new_device_step2);
      sKeys.put("layout/activity_new_identity_0", com.beldevik.wpmanager.R.layout.activity_new_identity);
      sKeys.put("layout/activity_new_info_0", com.beldevik.wpmanager.R.layout.activity_new_info);
      sKeys.put("layout/activity_new_message_0", com.beldevik.wpmanager.R.layout.activity_new_message);
      sKeys.put("layout/activity_new_population_0", com.beldevik.wpmanager.R.layout.activity_new_population);
      sKeys.put("layout/activity_new_table_0", com.beldevik.wpmanager.R.layout.activity_new_table);
      sKeys.put("layout/activity_one_key_open_door_0", com.beldevik.wpmanager.R.layout.activity_one_key_open_door);
      sKeys.put("layout/activity_password_success_0", com.beldevik.wpmanager.R.layout.activity_password_success);
      sKeys.put("layout/activity_population_query_0", com.beldevik.wpmanager.R.layout.activity_population_query);
      sKeys.put("layout/activity_quick_reply_0", com.beldevik.wpmanager.R.layout.activity_quick_reply);
      sKeys.put("layout/activity_vehicle_release_0", com.beldevik.wpmanager.R.layout.activity_vehicle_release);
      sKeys.put("layout/activity_visitor_password_0", com.beldevik.wpmanager.R.layout.activity_visitor_password);
      sKeys.put("layout/activity_web_0", com.beldevik.wpmanager.R.layout.activity_web);
      sKeys.put("layout/activity_worksheet_details_0", com.beldevik.wpmanager.R.layout.activity_worksheet_details);
      sKeys.put("layout/activity_worksheet_process_0", com.beldevik.wpmanager.R.layout.activity_worksheet_process);
      sKeys.put("layout/fragment_base_swipe_refresh_0", com.beldevik.wpmanager.R.layout.fragment_base_swipe_refresh);
      sKeys.put("layout/fragment_basic_0", com.beldevik.wpmanager.R.layout.fragment_basic);
      sKeys.put("layout/fragment_drafts_box_0", com.beldevik.wpmanager.R.layout.fragment_drafts_box);
      sKeys.put("layout/fragment_entrance_card_0", com.beldevik.wpmanager.R.layout.fragment_entrance_card);
      sKeys.put("layout/fragment_entrance_record_0", com.beldevik.wpmanager.R.layout.fragment_entrance_record);
      sKeys.put("layout/fragment_has_collected_0", com.beldevik.wpmanager.R.layout.fragment_has_collected);
      sKeys.put("layout/fragment_has_reported_0", com.beldevik.wpmanager.R.layout.fragment_has_reported);
      sKeys.put("layout/fragment_home_0", com.beldevik.wpmanager.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", com.beldevik.wpmanager.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_entrance_0", com.beldevik.wpmanager.R.layout.fragment_my_entrance);
      sKeys.put("layout/fragment_out_box_0", com.beldevik.wpmanager.R.layout.fragment_out_box);
      // After this last put the map holds one entry per listed layout. A tag missing from here
      // makes getLayoutId return 0 even though getDataBinder would accept the same tag.
      sKeys.put("layout/search_bar_layout_0", com.beldevik.wpmanager.R.layout.search_bar_layout);
    }
  }
}
