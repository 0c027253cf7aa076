/*
 * Maps layout ids and view tags to binding objects for the data binding runtime. getDataBinder
 * turns a layoutId into a dense internal id from 1 to 91 through INTERNAL_LAYOUT_ID_LOOKUP, and
 * requires the root view to carry a tag. It then hands off to createBindingLow for ids 1 to 50 or
 * createBindingHigh for ids 51 to 91, each of which checks the tag string and builds the matching
 * binding class. A View[] overload serves the five layouts whose bindings take several root views.
 * getLayoutId and convertBrIdToString read two tables built on first use, and collectDependencies
 * returns 26 further mappers.
 */
package com.brilabex.navi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.databinding.ActivityFrwBindingImpl;
import com.brilabex.navi.databinding.ActivityGiveUsFeedbackBindingImpl;
import com.brilabex.navi.databinding.ActivityManageMapsBindingImpl;
import com.brilabex.navi.databinding.ActivityMapBindingImpl;
import com.brilabex.navi.databinding.ActivitySplashScreenBindingImpl;
import com.brilabex.navi.databinding.ActivityStoreBindingImpl;
import com.brilabex.navi.databinding.ActivityTravelbookBindingImpl;
import com.brilabex.navi.databinding.ActivityVoiceLanguagesBindingImpl;
import com.brilabex.navi.databinding.ActivityVoicesManagementBindingImpl;
import com.brilabex.navi.databinding.ActivityWebviewBindingImpl;
import com.brilabex.navi.databinding.DashboardHeaderBindingImpl;
import com.brilabex.navi.databinding.FragmentAboutBindingImpl;
import com.brilabex.navi.databinding.FragmentAcknowledgementsBindingImpl;
import com.brilabex.navi.databinding.FragmentAvoidsBindingImpl;
import com.brilabex.navi.databinding.FragmentBrowseMapBindingImpl;
import com.brilabex.navi.databinding.FragmentCategoriesBindingImpl;
import com.brilabex.navi.databinding.FragmentContactsBindingImpl;
import com.brilabex.navi.databinding.FragmentContinentsBindingImpl;
import com.brilabex.navi.databinding.FragmentCountrySplitMapBindingImpl;
import com.brilabex.navi.databinding.FragmentDriveWithRouteBindingImpl;
import com.brilabex.navi.databinding.FragmentFavoriteRoutesListBindingImpl;
import com.brilabex.navi.databinding.FragmentFavoritesBindingImpl;
import com.brilabex.navi.databinding.FragmentFavoritesListBindingImpl;
import com.brilabex.navi.databinding.FragmentFeatureSwitchesBindingImpl;
import com.brilabex.navi.databinding.FragmentFreeDriveBindingImpl;
import com.brilabex.navi.databinding.FragmentFrwCountrySplitMapBindingImpl;
import com.brilabex.navi.databinding.FragmentFrwEmailBindingImpl;
import com.brilabex.navi.databinding.FragmentFrwMarketingBindingImpl;
import com.brilabex.navi.databinding.FragmentFrwOnlineMapsBindingImpl;
import com.brilabex.navi.databinding.FragmentFrwWelcomeBindingImpl;
import com.brilabex.navi.databinding.FragmentFuelTypeBindingImpl;
import com.brilabex.navi.databinding.FragmentGiveUsFeedbackBindingImpl;
import com.brilabex.navi.databinding.FragmentGooglePlayPurchasesBindingImpl;
import com.brilabex.navi.databinding.FragmentOfflineCountrySplitMapBindingImpl;
import com.brilabex.navi.databinding.FragmentOfflineMapsBindingImpl;
import com.brilabex.navi.databinding.FragmentOnlineMapsBindingImpl;
import com.brilabex.navi.databinding.FragmentProductDetailBindingImpl;
import com.brilabex.navi.databinding.FragmentRestoreRouteBindingImpl;
import com.brilabex.navi.databinding.FragmentResultBindingImpl;
import com.brilabex.navi.databinding.FragmentResultBsBindingImpl;
import com.brilabex.navi.databinding.FragmentResultWithRouteBsBindingImpl;
import com.brilabex.navi.databinding.FragmentRouteScreenBindingImpl;
import com.brilabex.navi.databinding.FragmentSearchBindingImpl;
import com.brilabex.navi.databinding.FragmentSearchResultsListBindingImpl;
import com.brilabex.navi.databinding.FragmentSelectPinBindingImpl;
import com.brilabex.navi.databinding.FragmentSelectPoiDataBindingImpl;
import com.brilabex.navi.databinding.FragmentSosBindingImpl;
import com.brilabex.navi.databinding.FragmentSosBindingLandImpl;
import com.brilabex.navi.databinding.FragmentStoreBindingImpl;
import com.brilabex.navi.databinding.FragmentTravelbookBindingImpl;
import com.brilabex.navi.databinding.FragmentVoicesManagementBindingImpl;
import com.brilabex.navi.databinding.FragmentWalkWithRouteBindingImpl;
import com.brilabex.navi.databinding.FragmentWebViewBindingImpl;
import com.brilabex.navi.databinding.HudActivityBindingImpl;
import com.brilabex.navi.databinding.ItemCategoryAppBindingImpl;
import com.brilabex.navi.databinding.ItemCategoryPoiGroupBindingImpl;
import com.brilabex.navi.databinding.ItemContinentBindingImpl;
import com.brilabex.navi.databinding.ItemFavoriteResultBindingImpl;
import com.brilabex.navi.databinding.ItemMapEntryBindingImpl;
import com.brilabex.navi.databinding.ItemSearchContactsBindingImpl;
import com.brilabex.navi.databinding.ItemSearchHomeWorkBindingImpl;
import com.brilabex.navi.databinding.ItemSearchMyPositionBindingImpl;
import com.brilabex.navi.databinding.ItemSearchPoiPanelBindingImpl;
import com.brilabex.navi.databinding.ItemSearchResultBindingImpl;
import com.brilabex.navi.databinding.ItemSearchSelectFromMapBindingImpl;
import com.brilabex.navi.databinding.ItemSosEntryBindingImpl;
import com.brilabex.navi.databinding.ItemTextEntryBindingImpl;
import com.brilabex.navi.databinding.LayoutBottomButtonItemBindingImpl;
import com.brilabex.navi.databinding.LayoutContactsEmptyBindingImpl;
import com.brilabex.navi.databinding.LayoutContactsEmptyBindingLandImpl;
import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBindingImpl;
import com.brilabex.navi.databinding.LayoutDescriptionPreferenceItemBindingImpl;
import com.brilabex.navi.databinding.LayoutFavoriteRoutesEmptyBindingImpl;
import com.brilabex.navi.databinding.LayoutFavoritesEmptyBindingImpl;
import com.brilabex.navi.databinding.LayoutFeatureSwitchItemBindingImpl;
import com.brilabex.navi.databinding.LayoutFreeSpaceIndicatorBindingImpl;
import com.brilabex.navi.databinding.LayoutGalleryItemBindingImpl;
import com.brilabex.navi.databinding.LayoutManageMapsErrorsBindingImpl;
import com.brilabex.navi.databinding.LayoutPreferenceCategoryItemBindingImpl;
import com.brilabex.navi.databinding.LayoutRoutePlannerCollapsedBindingImpl;
import com.brilabex.navi.databinding.LayoutRoutePlannerExpandedBindingImpl;
import com.brilabex.navi.databinding.LayoutSearchNoResultsBindingImpl;
import com.brilabex.navi.databinding.LayoutSearchToolbarInternalBindingImpl;
import com.brilabex.navi.databinding.LayoutStoreEntityWithIconBindingImpl;
import com.brilabex.navi.databinding.LayoutStoreErrorsBindingImpl;
import com.brilabex.navi.databinding.LayoutStoreImageBindingImpl;
import com.brilabex.navi.databinding.LayoutStoreProductBindingImpl;
import com.brilabex.navi.databinding.LayoutStoreTextBindingImpl;
import com.brilabex.navi.databinding.LayoutToolbarSearchBindingImpl;
import com.brilabex.navi.databinding.LayoutToolbarSearchNavigateBindingImpl;
import com.brilabex.navi.databinding.LayoutTravelbookMonthBindingImpl;
import com.brilabex.navi.databinding.LayoutTravelbookTripBindingImpl;
import com.brilabex.navi.databinding.LayoutVoiceEntryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled once during class or holder-class initialization; after
 * that every method only reads them. Instances therefore carry no state of their own, and any
 * number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 91 without gaps, in the same order as the static block and the
   * switch cases below. Starting at 1 leaves 0 free, and 0 is what SparseIntArray.get returns for
   * a key with no entry, so getDataBinder's > 0 test separates known layouts from unknown ones.
   * Renumbering moves ids across the (id - 1) / 50 split, so a constant that crosses 50/51 must
   * also move its case to the other createBinding method.
   */
  private static final int LAYOUT_ACTIVITYFRW = 1;

  private static final int LAYOUT_ACTIVITYGIVEUSFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYMANAGEMAPS = 3;

  private static final int LAYOUT_ACTIVITYMAP = 4;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;

  private static final int LAYOUT_ACTIVITYSTORE = 6;

  private static final int LAYOUT_ACTIVITYTRAVELBOOK = 7;

  private static final int LAYOUT_ACTIVITYVOICELANGUAGES = 8;

  private static final int LAYOUT_ACTIVITYVOICESMANAGEMENT = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_DASHBOARDHEADER = 11;

  private static final int LAYOUT_FRAGMENTABOUT = 12;

  private static final int LAYOUT_FRAGMENTACKNOWLEDGEMENTS = 13;

  private static final int LAYOUT_FRAGMENTAVOIDS = 14;

  private static final int LAYOUT_FRAGMENTBROWSEMAP = 15;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 16;

  private static final int LAYOUT_FRAGMENTCONTACTS = 17;

  private static final int LAYOUT_FRAGMENTCONTINENTS = 18;

  private static final int LAYOUT_FRAGMENTCOUNTRYSPLITMAP = 19;

  private static final int LAYOUT_FRAGMENTDRIVEWITHROUTE = 20;

  private static final int LAYOUT_FRAGMENTFAVORITEROUTESLIST = 21;

  private static final int LAYOUT_FRAGMENTFAVORITES = 22;

  private static final int LAYOUT_FRAGMENTFAVORITESLIST = 23;

  private static final int LAYOUT_FRAGMENTFEATURESWITCHES = 24;

  private static final int LAYOUT_FRAGMENTFREEDRIVE = 25;

  private static final int LAYOUT_FRAGMENTFRWCOUNTRYSPLITMAP = 26;

  private static final int LAYOUT_FRAGMENTFRWEMAIL = 27;

  private static final int LAYOUT_FRAGMENTFRWMARKETING = 28;

  private static final int LAYOUT_FRAGMENTFRWONLINEMAPS = 29;

  private static final int LAYOUT_FRAGMENTFRWWELCOME = 30;

  private static final int LAYOUT_FRAGMENTFUELTYPE = 31;

  private static final int LAYOUT_FRAGMENTGIVEUSFEEDBACK = 32;

  private static final int LAYOUT_FRAGMENTGOOGLEPLAYPURCHASES = 33;

  private static final int LAYOUT_FRAGMENTOFFLINECOUNTRYSPLITMAP = 34;

  private static final int LAYOUT_FRAGMENTOFFLINEMAPS = 35;

  private static final int LAYOUT_FRAGMENTONLINEMAPS = 36;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 37;

  private static final int LAYOUT_FRAGMENTRESTOREROUTE = 38;

  private static final int LAYOUT_FRAGMENTRESULT = 39;

  /**
   * Ids 40 and 41 belong to layouts whose binding constructors take a View[]. They are handled in
   * createBindingLow, where the single view is wrapped in a one-element array, and again in the
   * View[] overload of getDataBinder, which passes the whole array.
   */
  private static final int LAYOUT_FRAGMENTRESULTBS = 40;

  private static final int LAYOUT_FRAGMENTRESULTWITHROUTEBS = 41;

  private static final int LAYOUT_FRAGMENTROUTESCREEN = 42;

  private static final int LAYOUT_FRAGMENTSEARCH = 43;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTSLIST = 44;

  private static final int LAYOUT_FRAGMENTSELECTPIN = 45;

  private static final int LAYOUT_FRAGMENTSELECTPOIDATA = 46;

  /**
   * 47 is the only id in createBindingLow that accepts two tags, one under layout/ and one under
   * layout-land/, and each tag builds a different binding class.
   */
  private static final int LAYOUT_FRAGMENTSOS = 47;

  private static final int LAYOUT_FRAGMENTSTORE = 48;

  private static final int LAYOUT_FRAGMENTTRAVELBOOK = 49;

  /**
   * 50 is the highest id served by createBindingLow, because (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_FRAGMENTVOICESMANAGEMENT = 50;

  /**
   * 51 is the lowest id served by createBindingHigh, because (51 - 1) / 50 = 50 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTWALKWITHROUTE = 51;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 52;

  private static final int LAYOUT_HUDACTIVITY = 53;

  private static final int LAYOUT_ITEMCATEGORYAPP = 54;

  private static final int LAYOUT_ITEMCATEGORYPOIGROUP = 55;

  private static final int LAYOUT_ITEMCONTINENT = 56;

  private static final int LAYOUT_ITEMFAVORITERESULT = 57;

  private static final int LAYOUT_ITEMMAPENTRY = 58;

  private static final int LAYOUT_ITEMSEARCHCONTACTS = 59;

  private static final int LAYOUT_ITEMSEARCHHOMEWORK = 60;

  private static final int LAYOUT_ITEMSEARCHMYPOSITION = 61;

  private static final int LAYOUT_ITEMSEARCHPOIPANEL = 62;

  private static final int LAYOUT_ITEMSEARCHRESULT = 63;

  private static final int LAYOUT_ITEMSEARCHSELECTFROMMAP = 64;

  private static final int LAYOUT_ITEMSOSENTRY = 65;

  private static final int LAYOUT_ITEMTEXTENTRY = 66;

  private static final int LAYOUT_LAYOUTBOTTOMBUTTONITEM = 67;

  /**
   * 68 is the only id in createBindingHigh that accepts two tags, one per orientation folder, and
   * each builds its own binding class.
   */
  private static final int LAYOUT_LAYOUTCONTACTSEMPTY = 68;

  private static final int LAYOUT_LAYOUTCUSTOMPREFERENCEITEM = 69;

  private static final int LAYOUT_LAYOUTDESCRIPTIONPREFERENCEITEM = 70;

  private static final int LAYOUT_LAYOUTFAVORITEROUTESEMPTY = 71;

  private static final int LAYOUT_LAYOUTFAVORITESEMPTY = 72;

  private static final int LAYOUT_LAYOUTFEATURESWITCHITEM = 73;

  /**
   * 74, together with 76 and 83, are the three multi-view layouts in the 51 to 91 range. Like 40
   * and 41, each has a case in createBindingHigh and a second case in the View[] overload of
   * getDataBinder.
   */
  private static final int LAYOUT_LAYOUTFREESPACEINDICATOR = 74;

  private static final int LAYOUT_LAYOUTGALLERYITEM = 75;

  private static final int LAYOUT_LAYOUTMANAGEMAPSERRORS = 76;

  private static final int LAYOUT_LAYOUTPREFERENCECATEGORYITEM = 77;

  private static final int LAYOUT_LAYOUTROUTEPLANNERCOLLAPSED = 78;

  private static final int LAYOUT_LAYOUTROUTEPLANNEREXPANDED = 79;

  private static final int LAYOUT_LAYOUTSEARCHNORESULTS = 80;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBARINTERNAL = 81;

  private static final int LAYOUT_LAYOUTSTOREENTITYWITHICON = 82;

  private static final int LAYOUT_LAYOUTSTOREERRORS = 83;

  private static final int LAYOUT_LAYOUTSTOREIMAGE = 84;

  private static final int LAYOUT_LAYOUTSTOREPRODUCT = 85;

  private static final int LAYOUT_LAYOUTSTORETEXT = 86;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 87;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCHNAVIGATE = 88;

  private static final int LAYOUT_LAYOUTTRAVELBOOKMONTH = 89;

  private static final int LAYOUT_LAYOUTTRAVELBOOKTRIP = 90;

  /**
   * 91 is the highest id, and it also sets the capacity of INTERNAL_LAYOUT_ID_LOOKUP. (91 - 1) /
   * 50 = 1 keeps it in createBindingHigh. A 101st id would give (101 - 1) / 50 = 2, which has no
   * case in getDataBinder's switch, so it would return null until a third dispatch method and case
   * were added.
   */
  private static final int LAYOUT_LAYOUTVOICEENTRYITEM = 91;

  /**
   * The capacity of 91 equals the number of put calls in the static block, so the array holds
   * every entry without growing. Keys are the layoutId values callers pass to getDataBinder, and
   * values are the internal ids declared above. A layoutId put here but with no matching switch
   * case would make the dispatch fall through to null instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // Each put pairs one layout's id with its internal id, one entry per layout. Both orientations
    // of fragment_sos and of layout_contacts_empty share a single entry here, because the
    // orientation is told apart later, only by the view tag. Since this runs in the static
    // initializer, the table is complete before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frw, LAYOUT_ACTIVITYFRW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_us_feedback, LAYOUT_ACTIVITYGIVEUSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_maps, LAYOUT_ACTIVITYMANAGEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travelbook, LAYOUT_ACTIVITYTRAVELBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_languages, LAYOUT_ACTIVITYVOICELANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voices_management, LAYOUT_ACTIVITYVOICESMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_header, LAYOUT_DASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acknowledgements, LAYOUT_FRAGMENTACKNOWLEDGEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avoids, LAYOUT_FRAGMENTAVOIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_map, LAYOUT_FRAGMENTBROWSEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continents, LAYOUT_FRAGMENTCONTINENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_split_map, LAYOUT_FRAGMENTCOUNTRYSPLITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drive_with_route, LAYOUT_FRAGMENTDRIVEWITHROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_routes_list, LAYOUT_FRAGMENTFAVORITEROUTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_switches, LAYOUT_FRAGMENTFEATURESWITCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_drive, LAYOUT_FRAGMENTFREEDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frw_country_split_map, LAYOUT_FRAGMENTFRWCOUNTRYSPLITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frw_email, LAYOUT_FRAGMENTFRWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frw_marketing, LAYOUT_FRAGMENTFRWMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frw_online_maps, LAYOUT_FRAGMENTFRWONLINEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frw_welcome, LAYOUT_FRAGMENTFRWWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuel_type, LAYOUT_FRAGMENTFUELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_give_us_feedback, LAYOUT_FRAGMENTGIVEUSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_play_purchases, LAYOUT_FRAGMENTGOOGLEPLAYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_country_split_map, LAYOUT_FRAGMENTOFFLINECOUNTRYSPLITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_maps, LAYOUT_FRAGMENTOFFLINEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_maps, LAYOUT_FRAGMENTONLINEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_route, LAYOUT_FRAGMENTRESTOREROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_bs, LAYOUT_FRAGMENTRESULTBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_with_route_bs, LAYOUT_FRAGMENTRESULTWITHROUTEBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_screen, LAYOUT_FRAGMENTROUTESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results_list, LAYOUT_FRAGMENTSEARCHRESULTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_pin, LAYOUT_FRAGMENTSELECTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_poi_data, LAYOUT_FRAGMENTSELECTPOIDATA);
    // fragment_sos has a single entry even though two binding classes exist for it.
    // createBindingLow chooses between them by comparing the view tag with the layout/ and
    // layout-land/ strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sos, LAYOUT_FRAGMENTSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travelbook, LAYOUT_FRAGMENTTRAVELBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voices_management, LAYOUT_FRAGMENTVOICESMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_with_route, LAYOUT_FRAGMENTWALKWITHROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hud_activity, LAYOUT_HUDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_app, LAYOUT_ITEMCATEGORYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_poi_group, LAYOUT_ITEMCATEGORYPOIGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continent, LAYOUT_ITEMCONTINENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_result, LAYOUT_ITEMFAVORITERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_entry, LAYOUT_ITEMMAPENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_contacts, LAYOUT_ITEMSEARCHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_home_work, LAYOUT_ITEMSEARCHHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_my_position, LAYOUT_ITEMSEARCHMYPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_poi_panel, LAYOUT_ITEMSEARCHPOIPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_select_from_map, LAYOUT_ITEMSEARCHSELECTFROMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sos_entry, LAYOUT_ITEMSOSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_entry, LAYOUT_ITEMTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_button_item, LAYOUT_LAYOUTBOTTOMBUTTONITEM);
    // layout_contacts_empty likewise gets one entry for both of its binding classes. The tag check
    // in createBindingHigh selects the landscape or default binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contacts_empty, LAYOUT_LAYOUTCONTACTSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_preference_item, LAYOUT_LAYOUTCUSTOMPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_description_preference_item, LAYOUT_LAYOUTDESCRIPTIONPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favorite_routes_empty, LAYOUT_LAYOUTFAVORITEROUTESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favorites_empty, LAYOUT_LAYOUTFAVORITESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feature_switch_item, LAYOUT_LAYOUTFEATURESWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_free_space_indicator, LAYOUT_LAYOUTFREESPACEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_item, LAYOUT_LAYOUTGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_maps_errors, LAYOUT_LAYOUTMANAGEMAPSERRORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preference_category_item, LAYOUT_LAYOUTPREFERENCECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_route_planner_collapsed, LAYOUT_LAYOUTROUTEPLANNERCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_route_planner_expanded, LAYOUT_LAYOUTROUTEPLANNEREXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_no_results, LAYOUT_LAYOUTSEARCHNORESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_toolbar_internal, LAYOUT_LAYOUTSEARCHTOOLBARINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_entity_with_icon, LAYOUT_LAYOUTSTOREENTITYWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_errors, LAYOUT_LAYOUTSTOREERRORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_image, LAYOUT_LAYOUTSTOREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_product, LAYOUT_LAYOUTSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_text, LAYOUT_LAYOUTSTORETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUTTOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search_navigate, LAYOUT_LAYOUTTOOLBARSEARCHNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travelbook_month, LAYOUT_LAYOUTTRAVELBOOKMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travelbook_trip, LAYOUT_LAYOUTTRAVELBOOKTRIP);
    // This is the 91st and last put, which fills the table to exactly the capacity given in its
    // declaration.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_entry_item, LAYOUT_LAYOUTVOICEENTRYITEM);
  }

  /**
   * Serves internal ids 1 to 50, the ones for which getDataBinder computes (id - 1) / 50 = 0. Each
   * case accepts only its listed tag strings and builds the matching binding from bindingComponent
   * and the view. Any other tag throws IllegalArgumentException naming the layout and the received
   * value, even a tag that belongs to another known layout. An id outside 1 to 50 matches no case
   * and reaches the final return null.
   */
  private final ViewDataBinding createBindingLow(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP, so the cases use the same constants as that
    // table. For example, fragment_about is stored as 12 and is handled by the
    // LAYOUT_FRAGMENTABOUT case.
    switch(internalId) {
      // The literal is the receiver of equals, so a null tag would simply compare false rather
      // than throw. getDataBinder already rejects null tags before calling this method.
      case  LAYOUT_ACTIVITYFRW: {
        // The match is exact and includes the folder prefix, the layout name and the _0 suffix. A
        // tag such as "layout/activity_map_0" on a view bound as activity_frw fails this test and
        // reaches the throw below.
        if ("layout/activity_frw_0".equals(tag)) {
          return new ActivityFrwBindingImpl(bindingComponent, view);
        }
        // Throwing ends the case instead of letting control fall to return null, so a known layout
        // with a wrong tag is reported and never yields a null binding. The message appends the
        // received tag, using its toString, so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_frw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIVEUSFEEDBACK: {
        if ("layout/activity_give_us_feedback_0".equals(tag)) {
          return new ActivityGiveUsFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_us_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEMAPS: {
        if ("layout/activity_manage_maps_0".equals(tag)) {
          return new ActivityManageMapsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_maps is invalid. Received: " + tag);
      }
      // activity_map is internal id 4, and (4 - 1) / 50 = 0 routes it here. Its tag must read
      // exactly "layout/activity_map_0".
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELBOOK: {
        if ("layout/activity_travelbook_0".equals(tag)) {
          return new ActivityTravelbookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_travelbook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICELANGUAGES: {
        if ("layout/activity_voice_languages_0".equals(tag)) {
          return new ActivityVoiceLanguagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICESMANAGEMENT: {
        if ("layout/activity_voices_management_0".equals(tag)) {
          return new ActivityVoicesManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voices_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // dashboard_header is id 11, and (11 - 1) / 50 = 0 routes it here. Its tag has no activity_
      // or fragment_ prefix, which shows that the tag only repeats the layout name after the
      // folder.
      case  LAYOUT_DASHBOARDHEADER: {
        if ("layout/dashboard_header_0".equals(tag)) {
          return new DashboardHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_header is invalid. Received: " + tag);
      }
      // fragment_about is id 12, the first fragment layout. The activity, header and fragment ids
      // up to 50 all stay in this method.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACKNOWLEDGEMENTS: {
        if ("layout/fragment_acknowledgements_0".equals(tag)) {
          return new FragmentAcknowledgementsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acknowledgements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVOIDS: {
        if ("layout/fragment_avoids_0".equals(tag)) {
          return new FragmentAvoidsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avoids is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSEMAP: {
        if ("layout/fragment_browse_map_0".equals(tag)) {
          return new FragmentBrowseMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORIES: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new FragmentCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTINENTS: {
        if ("layout/fragment_continents_0".equals(tag)) {
          return new FragmentContinentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_continents is invalid. Received: " + tag);
      }
      // fragment_country_split_map (19) and the fragment_frw_ and fragment_offline_ variants (26
      // and 34) are separate ids with separate tags. A view carrying one of their tags is rejected
      // by the other cases.
      case  LAYOUT_FRAGMENTCOUNTRYSPLITMAP: {
        if ("layout/fragment_country_split_map_0".equals(tag)) {
          return new FragmentCountrySplitMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_split_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVEWITHROUTE: {
        if ("layout/fragment_drive_with_route_0".equals(tag)) {
          return new FragmentDriveWithRouteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drive_with_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEROUTESLIST: {
        if ("layout/fragment_favorite_routes_list_0".equals(tag)) {
          return new FragmentFavoriteRoutesListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_routes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITESLIST: {
        if ("layout/fragment_favorites_list_0".equals(tag)) {
          return new FragmentFavoritesListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATURESWITCHES: {
        if ("layout/fragment_feature_switches_0".equals(tag)) {
          return new FragmentFeatureSwitchesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feature_switches is invalid. Received: " + tag);
      }
      // fragment_free_drive is id 25, and (25 - 1) / 50 = 0. Like most cases, it passes the view
      // straight to a constructor that takes a single View.
      case  LAYOUT_FRAGMENTFREEDRIVE: {
        if ("layout/fragment_free_drive_0".equals(tag)) {
          return new FragmentFreeDriveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_drive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRWCOUNTRYSPLITMAP: {
        if ("layout/fragment_frw_country_split_map_0".equals(tag)) {
          return new FragmentFrwCountrySplitMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frw_country_split_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRWEMAIL: {
        if ("layout/fragment_frw_email_0".equals(tag)) {
          return new FragmentFrwEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frw_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRWMARKETING: {
        if ("layout/fragment_frw_marketing_0".equals(tag)) {
          return new FragmentFrwMarketingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frw_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRWONLINEMAPS: {
        if ("layout/fragment_frw_online_maps_0".equals(tag)) {
          return new FragmentFrwOnlineMapsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frw_online_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRWWELCOME: {
        if ("layout/fragment_frw_welcome_0".equals(tag)) {
          return new FragmentFrwWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frw_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUELTYPE: {
        if ("layout/fragment_fuel_type_0".equals(tag)) {
          return new FragmentFuelTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fuel_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIVEUSFEEDBACK: {
        if ("layout/fragment_give_us_feedback_0".equals(tag)) {
          return new FragmentGiveUsFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_us_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOOGLEPLAYPURCHASES: {
        if ("layout/fragment_google_play_purchases_0".equals(tag)) {
          return new FragmentGooglePlayPurchasesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_play_purchases is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINECOUNTRYSPLITMAP: {
        if ("layout/fragment_offline_country_split_map_0".equals(tag)) {
          return new FragmentOfflineCountrySplitMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_country_split_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEMAPS: {
        if ("layout/fragment_offline_maps_0".equals(tag)) {
          return new FragmentOfflineMapsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEMAPS: {
        if ("layout/fragment_online_maps_0".equals(tag)) {
          return new FragmentOnlineMapsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTOREROUTE: {
        if ("layout/fragment_restore_route_0".equals(tag)) {
          return new FragmentRestoreRouteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restore_route is invalid. Received: " + tag);
      }
      // fragment_result (39) takes a single View, unlike fragment_result_bs (40) and
      // fragment_result_with_route_bs (41) just below, whose constructors take a View[].
      case  LAYOUT_FRAGMENTRESULT: {
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      // For id 40, the single-view path still builds the binding, wrapping the view so that the
      // View[] constructor can be used.
      case  LAYOUT_FRAGMENTRESULTBS: {
        if ("layout/fragment_result_bs_0".equals(tag)) {
          // The binding constructor takes View[], so the one root view becomes a one-element
          // array. The View[] overload of getDataBinder calls the same constructor with the
          // caller's full array.
          return new FragmentResultBsBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_result_bs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTWITHROUTEBS: {
        if ("layout/fragment_result_with_route_bs_0".equals(tag)) {
          // The same wrapping as for id 40 applies here, so both entry points can build this
          // binding.
          return new FragmentResultWithRouteBsBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_result_with_route_bs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTESCREEN: {
        if ("layout/fragment_route_screen_0".equals(tag)) {
          return new FragmentRouteScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTSLIST: {
        if ("layout/fragment_search_results_list_0".equals(tag)) {
          return new FragmentSearchResultsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPIN: {
        if ("layout/fragment_select_pin_0".equals(tag)) {
          return new FragmentSelectPinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPOIDATA: {
        if ("layout/fragment_select_poi_data_0".equals(tag)) {
          return new FragmentSelectPoiDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_poi_data is invalid. Received: " + tag);
      }
      // fragment_sos (47) accepts two tags. "layout/fragment_sos_0" builds the default binding,
      // and "layout-land/fragment_sos_0" builds the landscape one.
      case  LAYOUT_FRAGMENTSOS: {
        if ("layout/fragment_sos_0".equals(tag)) {
          return new FragmentSosBindingImpl(bindingComponent, view);
        }
        // The landscape tag is tried only after the default tag fails. The two strings differ, so
        // the order of the checks does not change which binding is built.
        if ("layout-land/fragment_sos_0".equals(tag)) {
          return new FragmentSosBindingLandImpl(bindingComponent, view);
        }
        // This is reached only when the tag matches neither orientation string.
        throw new IllegalArgumentException("The tag for fragment_sos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELBOOK: {
        if ("layout/fragment_travelbook_0".equals(tag)) {
          return new FragmentTravelbookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travelbook is invalid. Received: " + tag);
      }
      // fragment_voices_management is id 50, the last case here, since (50 - 1) / 50 = 0 and 51
      // already moves to createBindingHigh.
      case  LAYOUT_FRAGMENTVOICESMANAGEMENT: {
        if ("layout/fragment_voices_management_0".equals(tag)) {
          return new FragmentVoicesManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voices_management is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internalId outside 1 to 50. With the getDataBinder routing
    // shown, ids 1 to 50 each have a case above that either returns or throws.
    return null;
  }

  /**
   * Serves internal ids 51 to 91, for which (id - 1) / 50 = 1. For example, 51 gives 50 / 50 = 1
   * and 91 gives 90 / 50 = 1. It follows the same rule per case as createBindingLow: an exact tag
   * match builds the binding, any other tag throws IllegalArgumentException, and an id with no
   * case returns null.
   */
  private final ViewDataBinding createBindingHigh(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // fragment_walk_with_route is id 51, the first id past the split, so it is handled here and
      // not in createBindingLow.
      case  LAYOUT_FRAGMENTWALKWITHROUTE: {
        if ("layout/fragment_walk_with_route_0".equals(tag)) {
          return new FragmentWalkWithRouteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walk_with_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // hud_activity is id 53. Its tag follows the same "layout/<name>_0" form as the rest, even
      // though the name ends rather than starts with activity.
      case  LAYOUT_HUDACTIVITY: {
        if ("layout/hud_activity_0".equals(tag)) {
          return new HudActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hud_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYAPP: {
        if ("layout/item_category_app_0".equals(tag)) {
          return new ItemCategoryAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYPOIGROUP: {
        if ("layout/item_category_poi_group_0".equals(tag)) {
          return new ItemCategoryPoiGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_poi_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTINENT: {
        if ("layout/item_continent_0".equals(tag)) {
          return new ItemContinentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITERESULT: {
        if ("layout/item_favorite_result_0".equals(tag)) {
          return new ItemFavoriteResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_result is invalid. Received: " + tag);
      }
      // item_map_entry is id 58, and (58 - 1) / 50 = 57 / 50 = 1 routes it here.
      case  LAYOUT_ITEMMAPENTRY: {
        if ("layout/item_map_entry_0".equals(tag)) {
          return new ItemMapEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_map_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCONTACTS: {
        if ("layout/item_search_contacts_0".equals(tag)) {
          return new ItemSearchContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOMEWORK: {
        if ("layout/item_search_home_work_0".equals(tag)) {
          return new ItemSearchHomeWorkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_home_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHMYPOSITION: {
        if ("layout/item_search_my_position_0".equals(tag)) {
          return new ItemSearchMyPositionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_my_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOIPANEL: {
        if ("layout/item_search_poi_panel_0".equals(tag)) {
          return new ItemSearchPoiPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_poi_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSELECTFROMMAP: {
        if ("layout/item_search_select_from_map_0".equals(tag)) {
          return new ItemSearchSelectFromMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_select_from_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOSENTRY: {
        if ("layout/item_sos_entry_0".equals(tag)) {
          return new ItemSosEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sos_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTENTRY: {
        if ("layout/item_text_entry_0".equals(tag)) {
          return new ItemTextEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_text_entry is invalid. Received: " + tag);
      }
      // layout_bottom_button_item is id 67, the first of the layout_-prefixed ids, all of which
      // fall in this method.
      case  LAYOUT_LAYOUTBOTTOMBUTTONITEM: {
        if ("layout/layout_bottom_button_item_0".equals(tag)) {
          return new LayoutBottomButtonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_button_item is invalid. Received: " + tag);
      }
      // Here the landscape tag is tested first, the reverse of the order used for fragment_sos.
      // Because the two strings differ, either order builds the same binding for a given tag.
      case  LAYOUT_LAYOUTCONTACTSEMPTY: {
        if ("layout-land/layout_contacts_empty_0".equals(tag)) {
          return new LayoutContactsEmptyBindingLandImpl(bindingComponent, view);
        }
        // The default-folder tag builds LayoutContactsEmptyBindingImpl when the landscape test
        // above has failed.
        if ("layout/layout_contacts_empty_0".equals(tag)) {
          return new LayoutContactsEmptyBindingImpl(bindingComponent, view);
        }
        // This is reached only when the tag matches neither folder for layout_contacts_empty.
        throw new IllegalArgumentException("The tag for layout_contacts_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMPREFERENCEITEM: {
        if ("layout/layout_custom_preference_item_0".equals(tag)) {
          return new LayoutCustomPreferenceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_preference_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDESCRIPTIONPREFERENCEITEM: {
        if ("layout/layout_description_preference_item_0".equals(tag)) {
          return new LayoutDescriptionPreferenceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_description_preference_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAVORITEROUTESEMPTY: {
        if ("layout/layout_favorite_routes_empty_0".equals(tag)) {
          return new LayoutFavoriteRoutesEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorite_routes_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAVORITESEMPTY: {
        if ("layout/layout_favorites_empty_0".equals(tag)) {
          return new LayoutFavoritesEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorites_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEATURESWITCHITEM: {
        if ("layout/layout_feature_switch_item_0".equals(tag)) {
          return new LayoutFeatureSwitchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feature_switch_item is invalid. Received: " + tag);
      }
      // layout_free_space_indicator is id 74, and (74 - 1) / 50 = 1. It is one of the three
      // multi-view layouts in this range.
      case  LAYOUT_LAYOUTFREESPACEINDICATOR: {
        if ("layout/layout_free_space_indicator_0".equals(tag)) {
          // The constructor takes View[], so the single root view is wrapped. The View[] overload
          // passes the full array to this same constructor.
          return new LayoutFreeSpaceIndicatorBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_free_space_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGALLERYITEM: {
        if ("layout/layout_gallery_item_0".equals(tag)) {
          return new LayoutGalleryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_item is invalid. Received: " + tag);
      }
      // layout_manage_maps_errors is id 76, another multi-view layout that appears both here and
      // in the View[] overload.
      case  LAYOUT_LAYOUTMANAGEMAPSERRORS: {
        if ("layout/layout_manage_maps_errors_0".equals(tag)) {
          // The single view is wrapped as a one-element array to fit the View[] constructor.
          return new LayoutManageMapsErrorsBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_manage_maps_errors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREFERENCECATEGORYITEM: {
        if ("layout/layout_preference_category_item_0".equals(tag)) {
          return new LayoutPreferenceCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_preference_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROUTEPLANNERCOLLAPSED: {
        if ("layout/layout_route_planner_collapsed_0".equals(tag)) {
          return new LayoutRoutePlannerCollapsedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_planner_collapsed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROUTEPLANNEREXPANDED: {
        if ("layout/layout_route_planner_expanded_0".equals(tag)) {
          return new LayoutRoutePlannerExpandedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_planner_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHNORESULTS: {
        if ("layout/layout_search_no_results_0".equals(tag)) {
          return new LayoutSearchNoResultsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_no_results is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHTOOLBARINTERNAL: {
        if ("layout/layout_search_toolbar_internal_0".equals(tag)) {
          return new LayoutSearchToolbarInternalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_toolbar_internal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREENTITYWITHICON: {
        if ("layout/layout_store_entity_with_icon_0".equals(tag)) {
          return new LayoutStoreEntityWithIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_entity_with_icon is invalid. Received: " + tag);
      }
      // layout_store_errors is id 83, the last of the five multi-view layouts.
      case  LAYOUT_LAYOUTSTOREERRORS: {
        if ("layout/layout_store_errors_0".equals(tag)) {
          // The single view is wrapped here as well, matching the array form used by the View[]
          // overload.
          return new LayoutStoreErrorsBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_store_errors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREIMAGE: {
        if ("layout/layout_store_image_0".equals(tag)) {
          return new LayoutStoreImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREPRODUCT: {
        if ("layout/layout_store_product_0".equals(tag)) {
          return new LayoutStoreProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTORETEXT: {
        if ("layout/layout_store_text_0".equals(tag)) {
          return new LayoutStoreTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARSEARCH: {
        if ("layout/layout_toolbar_search_0".equals(tag)) {
          return new LayoutToolbarSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARSEARCHNAVIGATE: {
        if ("layout/layout_toolbar_search_navigate_0".equals(tag)) {
          return new LayoutToolbarSearchNavigateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_search_navigate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRAVELBOOKMONTH: {
        if ("layout/layout_travelbook_month_0".equals(tag)) {
          return new LayoutTravelbookMonthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_travelbook_month is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRAVELBOOKTRIP: {
        if ("layout/layout_travelbook_trip_0".equals(tag)) {
          return new LayoutTravelbookTripBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_travelbook_trip is invalid. Received: " + tag);
      }
      // layout_voice_entry_item is id 91, the highest, and (91 - 1) / 50 = 1 keeps it in this
      // method.
      case  LAYOUT_LAYOUTVOICEENTRYITEM: {
        if ("layout/layout_voice_entry_item_0".equals(tag)) {
          return new LayoutVoiceEntryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_entry_item is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internalId outside 51 to 91. With getDataBinder's routing, each
    // id 51 to 91 has a case above that returns or throws.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It returns null for a layoutId missing from
   * INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller that this mapper does not know the layout.
   * For a known layout it requires a non-null tag and delegates to one of the two createBinding
   * methods, which either return a binding or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Since internal ids start at 1, a
    // result of 0 means the layoutId is not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown layout returns null even
      // when its view carries no tag.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error rather than a miss, so it throws instead of
      // returning null. This also means the createBinding methods never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: 1 to 50 give 0 and 51 to 91 give 1. For
      // example, fragment_sos is 47 and (47 - 1) / 50 = 0, so it goes low, while
      // fragment_walk_with_route is 51 and (51 - 1) / 50 = 1, so it goes high. Any other quotient
      // matches no case and falls through to return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingLow(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingHigh(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for a layoutId unknown to this mapper, or for a quotient with no case.
    return null;
  }

  /**
   * Entry point for layouts bound over several root views. A null or empty array returns null
   * first. Only the five ids 40, 41, 74, 76 and 83 build a binding here, from the whole array. Any
   * other known layout passes the null-tag check and then returns null, and an unknown layout
   * returns null without reading a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This test comes before any lookup, so views[0] below is always within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are passed to the
      // constructor as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the internal id directly, with no (id - 1) / 50 split, because it only
      // needs the five multi-view cases, which span both halves of the range.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRESULTBS: {
          if ("layout/fragment_result_bs_0".equals(tag)) {
            // The caller's full array goes to the same View[] constructor that the single-view
            // path reaches with a one-element array.
            return new FragmentResultBsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fragment_result_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTWITHROUTEBS: {
          if ("layout/fragment_result_with_route_bs_0".equals(tag)) {
            return new FragmentResultWithRouteBsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fragment_result_with_route_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREESPACEINDICATOR: {
          if ("layout/layout_free_space_indicator_0".equals(tag)) {
            // The whole array is passed here, where the single-view path in createBindingHigh
            // wraps one view instead.
            return new LayoutFreeSpaceIndicatorBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_free_space_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMANAGEMAPSERRORS: {
          if ("layout/layout_manage_maps_errors_0".equals(tag)) {
            return new LayoutManageMapsErrorsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_manage_maps_errors is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTOREERRORS: {
          if ("layout/layout_store_errors_0".equals(tag)) {
            return new LayoutStoreErrorsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_store_errors is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for unknown layouts and for known layouts that have no multi-view case.
    return null;
  }

  /**
   * Inverse of the tag checks: it maps a tag string to the layoutId stored for it, and returns 0
   * for a null or unknown tag. Both orientation tags of a layout give the same value. For example,
   * "layout/fragment_sos_0" and "layout-land/fragment_sos_0" both return R.layout.fragment_sos.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means InnerLayoutIdLookup is never touched for a null tag, so a null tag
    // alone does not build that table. The result is the same 0 as for a missing key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 93-entry map is built
    // on the first getLayoutId call with a non-null tag rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing that null would throw NullPointerException,
    // so null is turned into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored in InnerBrLookup for a numeric id. For example, 22 gives
   * "viewModel" and 0 gives "_all". An id with no entry, such as 318 or any negative value, gives
   * null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static block and fills all 318 entries; later calls
    // only read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so callers can keep or change it without affecting this
   * mapper. It holds the androidx base adapters mapper first, then 25 mappers from the kit
   * packages, 26 in all, each a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 equals the number of add calls below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    // The androidx base adapters mapper comes first in the returned list, ahead of the kit package
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each kit package contributes its own mapper of the same class name; the fully qualified
    // names keep them apart from this class.
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.actionmenuview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.cameraview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.compassview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.confirmbottomsheetview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.dashcam.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.extendedfab.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.fancydialog.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.floatingindicator.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.hud.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.junctionview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.laneassist.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.managemaps.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.notificationcenter.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.poidetail.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.realviewnavigation.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.routepreviewview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.routescreen.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.scoutcompute.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.search.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.signin.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.signpostview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.speedlimitview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.speedview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.zoomcontrols.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built on first access from convertBrIdToString, not when
   * the outer class loads. Its keys run from 0 to 317 without gaps, 318 entries in all, and each
   * maps to one property name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 319 is one more than the 318 entries, so the array never grows while the
     * static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(319);

    static {
      // Key 0 is "_all", so convertBrIdToString(0) returns that name and not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "routePreviewViewModel");
      sKeys.put(2, "previewActive");
      sKeys.put(3, "visible");
      sKeys.put(4, "laneItems");
      sKeys.put(5, "laneItem");
      sKeys.put(6, "enabled");
      sKeys.put(7, "selected");
      sKeys.put(8, "directionDrawableRes");
      sKeys.put(9, "directionImageResName");
      sKeys.put(10, "backgroundImageResName");
      sKeys.put(11, "roadImageResName");
      sKeys.put(12, "mirrored");
      sKeys.put(13, "cameraProjection");
      sKeys.put(14, "openState");
      sKeys.put(15, "compassViewModel");
      sKeys.put(16, "rotation");
      sKeys.put(17, "speeding");
      sKeys.put(18, "speedUnits");
      sKeys.put(19, "speed");
      sKeys.put(20, "tooltipVisible");
      sKeys.put(21, "cameraStateListenerAdapter");
      // Key 22 is "viewModel". Several more specific names, such as "mapViewModel" at 257, have
      // their own keys, so each name is matched by its exact string.
      sKeys.put(22, "viewModel");
      sKeys.put(23, "realViewNavigationEnabled");
      sKeys.put(24, "containingUber");
      sKeys.put(25, "removeHomeVisibility");
      sKeys.put(26, "loadingState");
      sKeys.put(27, "poiCoordinatesAsString");
      sKeys.put(28, "title");
      sKeys.put(29, "headerOnlineContentAvailable");
      sKeys.put(30, "onlineContentLine");
      sKeys.put(31, "favoriteVisibility");
      sKeys.put(32, "porButtonTextColor");
      sKeys.put(33, "porButtonText");
      sKeys.put(34, "poiDetailState");
      sKeys.put(35, "web");
      sKeys.put(36, "geoCoordinates");
      sKeys.put(37, "containingFuelPrices");
      sKeys.put(38, "email");
      sKeys.put(39, "containingParkingPlaces");
      sKeys.put(40, "porButtonBackgroundColor");
      sKeys.put(41, "removeWorkVisibility");
      sKeys.put(42, "porButtonIcon");
      sKeys.put(43, "uberNearestText");
      sKeys.put(44, "poiOnRouteDetailViewModel");
      sKeys.put(45, "uberPriceText");
      sKeys.put(46, "assignAsStartVisibility");
      sKeys.put(47, "phone");
      sKeys.put(48, "poiDetailViewModel");
      sKeys.put(49, "subtitle");
      sKeys.put(50, "containingUberOffer");
      sKeys.put(51, "streetViewAvailable");
      sKeys.put(52, "autoCloseTick");
      sKeys.put(53, "isDebugEnabled");
      sKeys.put(54, "favorite");
      sKeys.put(55, "instructionText");
      sKeys.put(56, "backgroundColor");
      sKeys.put(57, "visibility");
      sKeys.put(58, "distance");
      sKeys.put(59, "backgroundResource");
      sKeys.put(60, "roadSigns");
      sKeys.put(61, "primaryDirection");
      sKeys.put(62, "pictogramDrawableRes");
      sKeys.put(63, "textColor");
      sKeys.put(64, "secondaryDirection");
      sKeys.put(65, "signatureType");
      sKeys.put(66, "inNaviMode");
      sKeys.put(67, "speedLimit");
      sKeys.put(68, "currentSpeed");
      sKeys.put(69, "speedLimitVisibility");
      sKeys.put(70, "eta");
      sKeys.put(71, "onAutoCloseFinished");
      sKeys.put(72, "speedFormat");
      sKeys.put(73, "settingsManager");
      sKeys.put(74, "warning");
      sKeys.put(75, "directionDistance");
      sKeys.put(76, "direction");
      sKeys.put(77, "speedLimitViewModel");
      sKeys.put(78, "speedLimitValue");
      sKeys.put(79, "speedLimitStyle");
      sKeys.put(80, "estimatedTimeViewModel");
      sKeys.put(81, "trafficSegments");
      sKeys.put(82, "maxProgress");
      sKeys.put(83, "remainingDistanceViewModel");
      sKeys.put(84, "remainingTimeViewModel");
      sKeys.put(85, "remainingTime");
      sKeys.put(86, "streetName");
      sKeys.put(87, "gpsInaccurate");
      sKeys.put(88, "progress");
      sKeys.put(89, "state");
      sKeys.put(90, "text");
      sKeys.put(91, "locked");
      sKeys.put(92, "infobarSubTitleColor");
      sKeys.put(93, "infobarTitleVisible");
      sKeys.put(94, "videoRecordingDurationText");
      sKeys.put(95, "videoRecordingQualityText");
      sKeys.put(96, "recording");
      sKeys.put(97, "currentDate");
      sKeys.put(98, "recordingButtonBackgroundTint");
      sKeys.put(99, "recordSoundEnabled");
      sKeys.put(100, "recordingScreenFragmentViewModel");
      sKeys.put(101, "dashcamVideoRecordingQuality");
      sKeys.put(102, "infobarSubTitle");
      sKeys.put(103, "dashcamVideoFilePrefix");
      sKeys.put(104, "recordingEnabled");
      sKeys.put(105, "freeSpaceInfoTextColor");
      sKeys.put(106, "recordingButtonEnabled");
      sKeys.put(107, "infobarTitle");
      sKeys.put(108, "infobarSubTitleDrawableVisible");
      sKeys.put(109, "previewEnabled");
      sKeys.put(110, "currentStreetViewModel");
      sKeys.put(111, "currentTime");
      sKeys.put(112, "dashcamMaxRecordingDurationMinutes");
      sKeys.put(113, "freeSpaceInfoText");
      sKeys.put(114, "dashcamVideoPath");
      sKeys.put(115, "authenticating");
      sKeys.put(116, "userEmail");
      sKeys.put(117, "image");
      sKeys.put(118, "positiveButtonText");
      sKeys.put(119, "negativeButtonText");
      sKeys.put(120, "titleText");
      sKeys.put(121, "descriptionText");
      sKeys.put(122, "mainButtonBackgroundColor");
      sKeys.put(123, "carPedestrianSwitchVisibility");
      sKeys.put(124, "optionsButtonVisibility");
      sKeys.put(125, "waypointsRecyclerBottomShadowVisibility");
      sKeys.put(126, "countryAvoided");
      sKeys.put(127, "removeButtonVisibility");
      sKeys.put(128, "routePlanValid");
      sKeys.put(129, "titleColor");
      sKeys.put(130, "mainButtonDrawable");
      sKeys.put(131, "routePlannerAdapter");
      sKeys.put(132, "mainButtonTextColor");
      sKeys.put(133, "routePlannerExpanded");
      sKeys.put(134, "cancelRouteVisibility");
      sKeys.put(135, "startOrDestination");
      sKeys.put(136, "viaString");
      sKeys.put(137, "waypointId");
      sKeys.put(138, "waypointIdVisible");
      sKeys.put(139, "dragHandleTouchListener");
      sKeys.put(140, "licenseExpired");
      sKeys.put(141, "destinationString");
      sKeys.put(142, "bottomSheetEnabled");
      sKeys.put(143, "waypointVisibility");
      sKeys.put(144, "mainButtonProgressBarVisible");
      sKeys.put(145, "avoided");
      sKeys.put(146, "progressBarVisibility");
      sKeys.put(147, "iconColor");
      sKeys.put(148, "pedestrian");
      sKeys.put(149, "fromString");
      sKeys.put(150, "titleVisibility");
      sKeys.put(151, "mainButtonText");
      sKeys.put(152, "peekHoleActive");
      sKeys.put(153, "scoutComputeViewModel");
      sKeys.put(154, "subtitleText");
      sKeys.put(155, "open");
      sKeys.put(156, "confirmButtonText");
      sKeys.put(157, "cancelButtonText");
      sKeys.put(158, "displayedViewIndex");
      sKeys.put(159, "actionIcon");
      sKeys.put(160, "downloadProgress");
      sKeys.put(161, "flagIconName");
      sKeys.put(162, "notificationCenterItem");
      sKeys.put(163, "secondaryIcon");
      sKeys.put(164, "icon");
      sKeys.put(165, "secondaryIconAnimation");
      sKeys.put(166, "tintColor");
      sKeys.put(167, "textType");
      sKeys.put(168, "titleValue");
      sKeys.put(169, "notificationItems");
      sKeys.put(170, "secondaryIconTintColor");
      sKeys.put(171, "addonLocked");
      sKeys.put(172, "quickMenuViewModel");
      sKeys.put(173, "quickMenuItemViewModel");
      sKeys.put(174, "childIndex");
      sKeys.put(175, "items");
      sKeys.put(176, "actionOpen");
      sKeys.put(177, "routeDurationText");
      sKeys.put(178, "chooseMapButtonVisibility");
      sKeys.put(179, "distanceUnit");
      sKeys.put(180, "endTitle");
      sKeys.put(181, "checkBoxVisibility");
      sKeys.put(182, "clickable");
      sKeys.put(183, "poiOnRouteDetailBottomSheetViewModel");
      sKeys.put(184, "bottomSheetViewModel");
      sKeys.put(185, "hasCurrentLocation");
      sKeys.put(186, "iconTint");
      sKeys.put(187, "dashboardViewModel");
      sKeys.put(188, "resultFragmentViewModel");
      sKeys.put(189, "stats");
      sKeys.put(190, "price");
      sKeys.put(191, "directionsSignpostsViewModel");
      sKeys.put(192, "freeDriveFragmentModel");
      sKeys.put(193, "advancedLanesAssistViewModel");
      sKeys.put(194, "routeScreenViewModel");
      sKeys.put(195, "updateAvailable");
      sKeys.put(196, "item");
      sKeys.put(197, "adapter");
      sKeys.put(198, "confirmButtonVisible");
      sKeys.put(199, "notificationCenterViewModel");
      sKeys.put(200, "walkWithRouteViewModel");
      sKeys.put(201, "favoritesViewModel");
      sKeys.put(202, "foregroundColor");
      sKeys.put(203, "loading");
      sKeys.put(204, "drawerStatus");
      sKeys.put(205, "navigationIconState");
      sKeys.put(206, "toolbarVisibility");
      sKeys.put(207, "homeWorkDelegate");
      sKeys.put(208, "appBarTopMargin");
      sKeys.put(209, "flagName");
      sKeys.put(210, "collapsedViewPosition");
      sKeys.put(211, "voiceEntryViewModel");
      sKeys.put(212, "realViewNavigationViewModel");
      sKeys.put(213, "searchResultsState");
      sKeys.put(214, "controlsViewModel");
      sKeys.put(215, "addFavoriteVisibility");
      sKeys.put(216, "detectedMapTitle");
      sKeys.put(217, "searchText");
      sKeys.put(218, "routePreviewShown");
      sKeys.put(219, "resultViewModel");
      sKeys.put(220, "file");
      sKeys.put(221, "routeProgressViewModel");
      sKeys.put(222, "resultsHideable");
      sKeys.put(223, "startSubtitle");
      sKeys.put(224, "speedViewModel");
      sKeys.put(225, "notificationCenterDriveViewModel");
      sKeys.put(226, "searchResultsAnchorHeightFraction");
      sKeys.put(227, "titleIcon");
      sKeys.put(228, "hudViewModel");
      sKeys.put(229, "galleryItemBinding");
      sKeys.put(230, "observableAdapter");
      sKeys.put(231, "onInstructionClick");
      sKeys.put(232, "nextEnabled");
      sKeys.put(233, "url");
      sKeys.put(234, "trialTitleVisibility");
      sKeys.put(235, "searchResultsPeekHeight");
      sKeys.put(236, "updateButtonData");
      sKeys.put(237, "giveUsFeedbackViewModel");
      sKeys.put(238, "junctionViewViewModel");
      sKeys.put(239, "poiPanelViewModel");
      sKeys.put(240, "searchViewModel");
      sKeys.put(241, "favoritesListViewModel");
      sKeys.put(242, "streetAddress");
      sKeys.put(243, "sosPoiLoaded");
      sKeys.put(244, "fitsSystemWindows");
      sKeys.put(245, "fabClickable");
      sKeys.put(246, "date");
      sKeys.put(247, "galleryItems");
      sKeys.put(248, "country");
      sKeys.put(249, "displayedSubtitleViewIndex");
      sKeys.put(250, "driveWithRouteViewModel");
      sKeys.put(251, "reportingMenuViewModel");
      sKeys.put(252, "poiDetailBottomSheetViewModel");
      sKeys.put(253, "favoriteViewModel");
      sKeys.put(254, "preferenceCategoryItemTitle");
      sKeys.put(255, "startTitle");
      sKeys.put(256, "premiumTitleVisibility");
      sKeys.put(257, "mapViewModel");
      sKeys.put(258, "noSearchResultsViewIndex");
      sKeys.put(259, "backgroudColor");
      sKeys.put(260, "trialTitle");
      sKeys.put(261, "progressVisibility");
      sKeys.put(262, "iconUrl");
      sKeys.put(263, "totalDistance");
      sKeys.put(264, "hasLocationPermission");
      sKeys.put(265, "endSubtitle");
      sKeys.put(266, "info");
      sKeys.put(267, "dragHandleVisibility");
      sKeys.put(268, "premiumButtonVisibility");
      sKeys.put(269, "voicesViewModel");
      sKeys.put(270, "totalTime");
      sKeys.put(271, "countriesCount");
      sKeys.put(272, "searchResultsSkipAnchor");
      sKeys.put(273, "lockActionViewModel");
      sKeys.put(274, "inaccurateGpsViewModel");
      sKeys.put(275, "scoutComputeConfirmationViewModel");
      sKeys.put(276, "subtitleIcon");
      sKeys.put(277, "totalTripsCount");
      sKeys.put(278, "cancelVisibility");
      sKeys.put(279, "secondaryProgress");
      sKeys.put(280, "routeDuration");
      sKeys.put(281, "hint");
      sKeys.put(282, "gradientAlpha");
      sKeys.put(283, "name");
      sKeys.put(284, "searchingViewIndex");
      sKeys.put(285, "displayedButtonIndex");
      sKeys.put(286, "originalPrice");
      sKeys.put(287, "actionViewIndex");
      sKeys.put(288, "favoriteRoutesListViewModel");
      sKeys.put(289, "searchResultsVisibility");
      sKeys.put(290, "browseMapViewModel");
      sKeys.put(291, "zoomControlsViewModel");
      sKeys.put(292, "description");
      sKeys.put(293, "hasLocation");
      sKeys.put(294, "error");
      sKeys.put(295, "tint");
      sKeys.put(296, "routeDurationColor");
      sKeys.put(297, "trialFloatingIndicatorViewModel");
      sKeys.put(298, "expanded");
      sKeys.put(299, "navigateState");
      sKeys.put(300, "photoUri");
      sKeys.put(301, "cityAddress");
      sKeys.put(302, "inLockedState");
      sKeys.put(303, "emptyViewVisibility");
      sKeys.put(304, "fabIcon");
      sKeys.put(305, "label");
      sKeys.put(306, "resultsAdapter");
      sKeys.put(307, "freeSpaceInGb");
      sKeys.put(308, "ringAroundIconVisibility");
      sKeys.put(309, "freeSpaceIndicatorViewModel");
      sKeys.put(310, "sizeToUpdate");
      sKeys.put(311, "searchViewIndex");
      sKeys.put(312, "iconBackgroundColor");
      sKeys.put(313, "downloadFloatingIndicatorViewModel");
      sKeys.put(314, "searchResultState");
      sKeys.put(315, "time");
      sKeys.put(316, "simpleLaneAssistViewModel");
      // 317 is the last key, and any id from 318 upward finds no entry.
      sKeys.put(317, "secureIconVisibility");
    }
  }

  /**
   * Holder for the tag-to-layoutId map that getLayoutId reads, initialized on first access. Its 93
   * entries are the 91 layouts plus the two layout-land tags for fragment_sos and
   * layout_contacts_empty.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 93 matches the 93 put calls. HashMap's default load factor of 0.75 on the
     * 128-slot table this request produces allows 96 entries before resizing, so filling it does
     * not resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Keys are exactly the tag strings that the createBinding methods and the View[] overload
      // accept. A tag added to a switch case must also be added here, or getLayoutId returns 0 for
      // it.
      sKeys.put("layout/activity_frw_0", com.brilabex.navi.R.layout.activity_frw);
      // This value is written with the fully qualified name while others use plain R; both forms
      // name the same field.
      sKeys.put("layout/activity_give_us_feedback_0", com.brilabex.navi.R.layout.activity_give_us_feedback);
      // R here resolves to com.brilabex.navi.R through the package, so the same class is used whether
      // or not the name is fully qualified.
      sKeys.put("layout/activity_manage_maps_0", R.layout.activity_manage_maps);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/activity_travelbook_0", R.layout.activity_travelbook);
      sKeys.put("layout/activity_voice_languages_0", R.layout.activity_voice_languages);
      sKeys.put("layout/activity_voices_management_0", R.layout.activity_voices_management);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dashboard_header_0", R.layout.dashboard_header);
      sKeys.put("layout/fragment_about_0", com.brilabex.navi.R.layout.fragment_about);
      sKeys.put("layout/fragment_acknowledgements_0", com.brilabex.navi.R.layout.fragment_acknowledgements);
      sKeys.put("layout/fragment_avoids_0", com.brilabex.navi.R.layout.fragment_avoids);
      sKeys.put("layout/fragment_browse_map_0", R.layout.fragment_browse_map);
      sKeys.put("layout/fragment_categories_0", com.brilabex.navi.R.layout.fragment_categories);
      sKeys.put("layout/fragment_contacts_0", com.brilabex.navi.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_continents_0", R.layout.fragment_continents);
      sKeys.put("layout/fragment_country_split_map_0", R.layout.fragment_country_split_map);
      sKeys.put("layout/fragment_drive_with_route_0", com.brilabex.navi.R.layout.fragment_drive_with_route);
      sKeys.put("layout/fragment_favorite_routes_list_0", com.brilabex.navi.R.layout.fragment_favorite_routes_list);
      sKeys.put("layout/fragment_favorites_0", com.brilabex.navi.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_favorites_list_0", com.brilabex.navi.R.layout.fragment_favorites_list);
      sKeys.put("layout/fragment_feature_switches_0", com.brilabex.navi.R.layout.fragment_feature_switches);
      sKeys.put("layout/fragment_free_drive_0", com.brilabex.navi.R.layout.fragment_free_drive);
      sKeys.put("layout/fragment_frw_country_split_map_0", R.layout.fragment_frw_country_split_map);
      sKeys.put("layout/fragment_frw_email_0", com.brilabex.navi.R.layout.fragment_frw_email);
      sKeys.put("layout/fragment_frw_marketing_0", com.brilabex.navi.R.layout.fragment_frw_marketing);
      sKeys.put("layout/fragment_frw_online_maps_0", com.brilabex.navi.R.layout.fragment_frw_online_maps);
      sKeys.put("layout/fragment_frw_welcome_0", com.brilabex.navi.R.layout.fragment_frw_welcome);
      sKeys.put("layout/fragment_fuel_type_0", com.brilabex.navi.R.layout.fragment_fuel_type);
      sKeys.put("layout/fragment_give_us_feedback_0", com.brilabex.navi.R.layout.fragment_give_us_feedback);
      sKeys.put("layout/fragment_google_play_purchases_0", R.layout.fragment_google_play_purchases);
      sKeys.put("layout/fragment_offline_country_split_map_0", R.layout.fragment_offline_country_split_map);
      sKeys.put("layout/fragment_offline_maps_0", R.layout.fragment_offline_maps);
      sKeys.put("layout/fragment_online_maps_0", R.layout.fragment_online_maps);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_restore_route_0", com.brilabex.navi.R.layout.fragment_restore_route);
      sKeys.put("layout/fragment_result_0", com.brilabex.navi.R.layout.fragment_result);
      sKeys.put("layout/fragment_result_bs_0", com.brilabex.navi.R.layout.fragment_result_bs);
      sKeys.put("layout/fragment_result_with_route_bs_0", com.brilabex.navi.R.layout.fragment_result_with_route_bs);
      sKeys.put("layout/fragment_route_screen_0", R.layout.fragment_route_screen);
      sKeys.put("layout/fragment_search_0", com.brilabex.navi.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_results_list_0", com.brilabex.navi.R.layout.fragment_search_results_list);
      sKeys.put("layout/fragment_select_pin_0", com.brilabex.navi.R.layout.fragment_select_pin);
      sKeys.put("layout/fragment_select_poi_data_0", com.brilabex.navi.R.layout.fragment_select_poi_data);
      // Both fragment_sos tags map to the same layoutId, so getLayoutId cannot tell which
      // orientation a tag came from.
      sKeys.put("layout/fragment_sos_0", R.layout.fragment_sos);
      // The landscape key differs from the default one only in its folder prefix.
      sKeys.put("layout-land/fragment_sos_0", R.layout.fragment_sos);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_travelbook_0", R.layout.fragment_travelbook);
      sKeys.put("layout/fragment_voices_management_0", R.layout.fragment_voices_management);
      sKeys.put("layout/fragment_walk_with_route_0", com.brilabex.navi.R.layout.fragment_walk_with_route);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/hud_activity_0", com.brilabex.navi.R.layout.hud_activity);
      sKeys.put("layout/item_category_app_0", com.brilabex.navi.R.layout.item_category_app);
      sKeys.put("layout/item_category_poi_group_0", com.brilabex.navi.R.layout.item_category_poi_group);
      sKeys.put("layout/item_continent_0", com.brilabex.navi.R.layout.item_continent);
      sKeys.put("layout/item_favorite_result_0", com.brilabex.navi.R.layout.item_favorite_result);
      sKeys.put("layout/item_map_entry_0", com.brilabex.navi.R.layout.item_map_entry);
      sKeys.put("layout/item_search_contacts_0", com.brilabex.navi.R.layout.item_search_contacts);
      sKeys.put("layout/item_search_home_work_0", com.brilabex.navi.R.layout.item_search_home_work);
      sKeys.put("layout/item_search_my_position_0", R.layout.item_search_my_position);
      sKeys.put("layout/item_search_poi_panel_0", R.layout.item_search_poi_panel);
      sKeys.put("layout/item_search_result_0", com.brilabex.navi.R.layout.item_search_result);
      sKeys.put("layout/item_search_select_from_map_0", com.brilabex.navi.R.layout.item_search_select_from_map);
      sKeys.put("layout/item_sos_entry_0", com.brilabex.navi.R.layout.item_sos_entry);
      sKeys.put("layout/item_text_entry_0", com.brilabex.navi.R.layout.item_text_entry);
      sKeys.put("layout/layout_bottom_button_item_0", R.layout.layout_bottom_button_item);
      // The landscape tag for layout_contacts_empty is put before the default one. HashMap lookup
      // does not depend on insertion order, so both resolve on their own.
      sKeys.put("layout-land/layout_contacts_empty_0", R.layout.layout_contacts_empty);
      // This maps to the same value as the landscape entry just above.
      sKeys.put("layout/layout_contacts_empty_0", R.layout.layout_contacts_empty);
      sKeys.put("layout/layout_custom_preference_item_0", com.brilabex.navi.R.layout.layout_custom_preference_item);
      sKeys.put("layout/layout_description_preference_item_0", com.brilabex.navi.R.layout.layout_description_preference_item);
      sKeys.put("layout/layout_favorite_routes_empty_0", com.brilabex.navi.R.layout.layout_favorite_routes_empty);
      sKeys.put("layout/layout_favorites_empty_0", R.layout.layout_favorites_empty);
      sKeys.put("layout/layout_feature_switch_item_0", com.brilabex.navi.R.layout.layout_feature_switch_item);
      sKeys.put("layout/layout_free_space_indicator_0", R.layout.layout_free_space_indicator);
      sKeys.put("layout/layout_gallery_item_0", R.layout.layout_gallery_item);
      sKeys.put("layout/layout_manage_maps_errors_0", R.layout.layout_manage_maps_errors);
      sKeys.put("layout/layout_preference_category_item_0", com.brilabex.navi.R.layout.layout_preference_category_item);
      sKeys.put("layout/layout_route_planner_collapsed_0", R.layout.layout_route_planner_collapsed);
      sKeys.put("layout/layout_route_planner_expanded_0", R.layout.layout_route_planner_expanded);
      sKeys.put("layout/layout_search_no_results_0", R.layout.layout_search_no_results);
      sKeys.put("layout/layout_search_toolbar_internal_0", com.brilabex.navi.R.layout.layout_search_toolbar_internal);
      sKeys.put("layout/layout_store_entity_with_icon_0", R.layout.layout_store_entity_with_icon);
      sKeys.put("layout/layout_store_errors_0", R.layout.layout_store_errors);
      sKeys.put("layout/layout_store_image_0", R.layout.layout_store_image);
      sKeys.put("layout/layout_store_product_0", R.layout.layout_store_product);
      sKeys.put("layout/layout_store_text_0", R.layout.layout_store_text);
      sKeys.put("layout/layout_toolbar_search_0", com.brilabex.navi.R.layout.layout_toolbar_search);
      sKeys.put("layout/layout_toolbar_search_navigate_0", com.brilabex.navi.R.layout.layout_toolbar_search_navigate);
      sKeys.put("layout/layout_travelbook_month_0", R.layout.layout_travelbook_month);
      sKeys.put("layout/layout_travelbook_trip_0", R.layout.layout_travelbook_trip);
      // This is the 93rd and last entry, which fills the map to the count its capacity was chosen
      // for.
      sKeys.put("layout/layout_voice_entry_item_0", com.brilabex.navi.R.layout.layout_voice_entry_item);
    }
  }
}
