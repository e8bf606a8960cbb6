/*
 * Holds typed references to the views of the drama_activity_api layout: a ScrollView root with
 * buttons, checkboxes, text fields, a GridLayout, two radio buttons and a TextView. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both routes end in bind, which looks up each view by id and stops at the first one that is
 * absent. The private constructor only stores what bind found, so every public field of a returned
 * instance points at a view inside the tree returned by getRoot.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances never
 * change after construction.
 */
public final class DramaActivityApiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public view fields are final and set only by the constructor. bind passes a non-null value
   * for each one, which matches the NonNull annotation.
   */
  @NonNull
  public final Button btnEnterDetail;

  @NonNull
  public final Button btnEnterHistory;

  @NonNull
  public final Button btnRequestAllDrama;

  @NonNull
  public final Button btnRequestCategoryDrama;

  @NonNull
  public final Button btnRequestCategoryFeed;

  @NonNull
  public final Button btnRequestCategoryList;

  @NonNull
  public final Button btnRequestIdDrama;

  @NonNull
  public final Button btnSearchDrama;

  /**
   * Checkbox state is not read or cached here. Callers query these views directly, so the binding
   * holds no copy of checked or text values.
   */
  @NonNull
  public final CheckBox cbEnableCustomReport;

  @NonNull
  public final CheckBox cbEnableInfiniteScroll;

  @NonNull
  public final CheckBox cbHideLeftTopTips;

  @NonNull
  public final CheckBox cbOrder;

  @NonNull
  public final CheckBox cbSearchFuzzy;

  @NonNull
  public final EditText etDramaCategory;

  @NonNull
  public final EditText etDramaDetailDuration;

  @NonNull
  public final EditText etDramaDetailId;

  @NonNull
  public final EditText etDramaDetailIndex;

  @NonNull
  public final EditText etDramaDetailUnlockIndex;

  @NonNull
  public final EditText etDramaFreeSet;

  @NonNull
  public final EditText etDramaIds;

  @NonNull
  public final EditText etDramaLockSet;

  @NonNull
  public final EditText etDramaSearch;

  @NonNull
  public final GridLayout glMn;

  @NonNull
  public final RadioButton rbModeCommon;

  @NonNull
  public final RadioButton rbModeSpecific;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private, so instances come only from bind. Parameters follow the same order as the field
   * declarations and the lookups in bind. Swapping two arguments of the same view type in the long
   * positional call would still compile, so keep the orders aligned.
   */
  private DramaActivityApiBinding(@NonNull ScrollView rootView, @NonNull Button btnEnterDetail,
      @NonNull Button btnEnterHistory, @NonNull Button btnRequestAllDrama,
      @NonNull Button btnRequestCategoryDrama, @NonNull Button btnRequestCategoryFeed,
      @NonNull Button btnRequestCategoryList, @NonNull Button btnRequestIdDrama,
      @NonNull Button btnSearchDrama, @NonNull CheckBox cbEnableCustomReport,
      @NonNull CheckBox cbEnableInfiniteScroll, @NonNull CheckBox cbHideLeftTopTips,
      @NonNull CheckBox cbOrder, @NonNull CheckBox cbSearchFuzzy,
      @NonNull EditText etDramaCategory, @NonNull EditText etDramaDetailDuration,
      @NonNull EditText etDramaDetailId, @NonNull EditText etDramaDetailIndex,
      @NonNull EditText etDramaDetailUnlockIndex, @NonNull EditText etDramaFreeSet,
      @NonNull EditText etDramaIds, @NonNull EditText etDramaLockSet,
      @NonNull EditText etDramaSearch, @NonNull GridLayout glMn,
      @NonNull RadioButton rbModeCommon, @NonNull RadioButton rbModeSpecific,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.btnEnterDetail = btnEnterDetail;
    this.btnEnterHistory = btnEnterHistory;
    this.btnRequestAllDrama = btnRequestAllDrama;
    this.btnRequestCategoryDrama = btnRequestCategoryDrama;
    this.btnRequestCategoryFeed = btnRequestCategoryFeed;
    this.btnRequestCategoryList = btnRequestCategoryList;
    this.btnRequestIdDrama = btnRequestIdDrama;
    this.btnSearchDrama = btnSearchDrama;
    this.cbEnableCustomReport = cbEnableCustomReport;
    this.cbEnableInfiniteScroll = cbEnableInfiniteScroll;
    this.cbHideLeftTopTips = cbHideLeftTopTips;
    this.cbOrder = cbOrder;
    this.cbSearchFuzzy = cbSearchFuzzy;
    this.etDramaCategory = etDramaCategory;
    this.etDramaDetailDuration = etDramaDetailDuration;
    this.etDramaDetailId = etDramaDetailId;
    this.etDramaDetailIndex = etDramaDetailIndex;
    this.etDramaDetailUnlockIndex = etDramaDetailUnlockIndex;
    this.etDramaFreeSet = etDramaFreeSet;
    this.etDramaIds = etDramaIds;
    this.etDramaLockSet = etDramaLockSet;
    this.etDramaSearch = etDramaSearch;
    this.glMn = glMn;
    this.rbModeCommon = rbModeCommon;
    this.rbModeSpecific = rbModeSpecific;
    this.tvHistory = tvHistory;
  }

  /**
   * Returns the stored root unchanged, so repeated calls give the same ScrollView instance.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout params from the XML are
   * therefore not resolved against any container.
   */
  @NonNull
  public static DramaActivityApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build the root's layout params. Attaching
   * is done here after inflation, and only when attachToParent is true.
   */
  @NonNull
  public static DramaActivityApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the ScrollView
    // itself rather than the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.drama_activity_api, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException before any
    // lookup. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only if it is a ScrollView that contains every id below.
   * Otherwise it throws NullPointerException for the first missing id, or ClassCastException if a
   * found view has the wrong class.
   */
  @NonNull
  public static DramaActivityApiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. The block can
    // only be left normally by returning.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is named. For example, if both btn_enter_detail and tv_history are absent, the
      // message names btn_enter_detail.
      id = R.id.btn_enter_detail;
      Button btnEnterDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterDetail == null) {
        break missingId;
      }

      id = R.id.btn_enter_history;
      Button btnEnterHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterHistory == null) {
        break missingId;
      }

      id = R.id.btn_request_all_drama;
      Button btnRequestAllDrama = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAllDrama == null) {
        break missingId;
      }

      id = R.id.btn_request_category_drama;
      Button btnRequestCategoryDrama = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCategoryDrama == null) {
        break missingId;
      }

      id = R.id.btn_request_category_feed;
      Button btnRequestCategoryFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCategoryFeed == null) {
        break missingId;
      }

      id = R.id.btn_request_category_list;
      Button btnRequestCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCategoryList == null) {
        break missingId;
      }

      id = R.id.btn_request_id_drama;
      Button btnRequestIdDrama = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestIdDrama == null) {
        break missingId;
      }

      id = R.id.btn_search_drama;
      Button btnSearchDrama = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDrama == null) {
        break missingId;
      }

      // Each result is assigned to the declared class. A view under this id that is not a CheckBox
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.cb_enable_custom_report;
      CheckBox cbEnableCustomReport = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableCustomReport == null) {
        break missingId;
      }

      id = R.id.cb_enable_infinite_scroll;
      CheckBox cbEnableInfiniteScroll = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableInfiniteScroll == null) {
        break missingId;
      }

      id = R.id.cb_hide_left_top_tips;
      CheckBox cbHideLeftTopTips = ViewBindings.findChildViewById(rootView, id);
      if (cbHideLeftTopTips == null) {
        break missingId;
      }

      id = R.id.cb_order;
      CheckBox cbOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbOrder == null) {
        break missingId;
      }

      id = R.id.cb_search_fuzzy;
      CheckBox cbSearchFuzzy = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchFuzzy == null) {
        break missingId;
      }

      id = R.id.et_drama_category;
      EditText etDramaCategory = ViewBindings.findChildViewById(rootView, id);
      if (etDramaCategory == null) {
        break missingId;
      }

      id = R.id.et_drama_detail_duration;
      EditText etDramaDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDramaDetailDuration == null) {
        break missingId;
      }

      id = R.id.et_drama_detail_id;
      EditText etDramaDetailId = ViewBindings.findChildViewById(rootView, id);
      if (etDramaDetailId == null) {
        break missingId;
      }

      id = R.id.et_drama_detail_index;
      EditText etDramaDetailIndex = ViewBindings.findChildViewById(rootView, id);
      if (etDramaDetailIndex == null) {
        break missingId;
      }

      id = R.id.et_drama_detail_unlock_index;
      EditText etDramaDetailUnlockIndex = ViewBindings.findChildViewById(rootView, id);
      if (etDramaDetailUnlockIndex == null) {
        break missingId;
      }

      id = R.id.et_drama_free_set;
      EditText etDramaFreeSet = ViewBindings.findChildViewById(rootView, id);
      if (etDramaFreeSet == null) {
        break missingId;
      }

      id = R.id.et_drama_ids;
      EditText etDramaIds = ViewBindings.findChildViewById(rootView, id);
      if (etDramaIds == null) {
        break missingId;
      }

      id = R.id.et_drama_lock_set;
      EditText etDramaLockSet = ViewBindings.findChildViewById(rootView, id);
      if (etDramaLockSet == null) {
        break missingId;
      }

      id = R.id.et_drama_search;
      EditText etDramaSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDramaSearch == null) {
        break missingId;
      }

      // Required like every other entry. This binding has no optional views, so a layout variant
      // without gl_mn cannot be bound at all.
      id = R.id.gl_mn;
      GridLayout glMn = ViewBindings.findChildViewById(rootView, id);
      if (glMn == null) {
        break missingId;
      }

      // The two radio buttons are bound separately and nothing here links them, so any exclusivity
      // between them is handled outside this class.
      id = R.id.rb_mode_common;
      RadioButton rbModeCommon = ViewBindings.findChildViewById(rootView, id);
      if (rbModeCommon == null) {
        break missingId;
      }

      id = R.id.rb_mode_specific;
      RadioButton rbModeSpecific = ViewBindings.findChildViewById(rootView, id);
      if (rbModeSpecific == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root is not checked until this point: a root that is not a ScrollView passes every
      // lookup and then fails here with ClassCastException.
      return new DramaActivityApiBinding((ScrollView) rootView, btnEnterDetail, btnEnterHistory,
          btnRequestAllDrama, btnRequestCategoryDrama, btnRequestCategoryFeed,
          btnRequestCategoryList, btnRequestIdDrama, btnSearchDrama, cbEnableCustomReport,
          cbEnableInfiniteScroll, cbHideLeftTopTips, cbOrder, cbSearchFuzzy, etDramaCategory,
          etDramaDetailDuration, etDramaDetailId, etDramaDetailIndex, etDramaDetailUnlockIndex,
          etDramaFreeSet, etDramaIds, etDramaLockSet, etDramaSearch, glMn, rbModeCommon,
          rbModeSpecific, tvHistory);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/entry name, so the message shows a readable id, such as one ending in
    // id/tv_history.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. No binding object is produced in this
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
