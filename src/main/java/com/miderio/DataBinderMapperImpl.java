/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding object,
 * and turns a root view tag back into a layout resource id. getDataBinder first maps the resource
 * id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 22. It then reads the root
 * view's tag to choose between the default layout class and, where one exists, the sw600dp class.
 * getLayoutId runs the other way through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup; all tables are static and filled once, so the methods only read them.
 */
package com.miderio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miderio.databinding.AlertDialogFragmentBindingImpl;
import com.miderio.databinding.AlertDialogFragmentBindingSw600dpImpl;
import com.miderio.databinding.BookActivityBindingImpl;
import com.miderio.databinding.BookFragmentBindingImpl;
import com.miderio.databinding.BookFragmentBindingSw600dpImpl;
import com.miderio.databinding.ConfirmDialogFragmentBindingImpl;
import com.miderio.databinding.ConfirmDialogFragmentBindingSw600dpImpl;
import com.miderio.databinding.ContactUsDialogFragmentBindingImpl;
import com.miderio.databinding.ContactUsDialogFragmentBindingSw600dpImpl;
import com.miderio.databinding.ErrorDialogFragmentBindingImpl;
import com.miderio.databinding.ErrorDialogFragmentBindingSw600dpImpl;
import com.miderio.databinding.ExclusiveVideoBindingImpl;
import com.miderio.databinding.ForgotPasswordActivityBindingImpl;
import com.miderio.databinding.ForgotPasswordActivityBindingSw600dpImpl;
import com.miderio.databinding.ItemBookBindingImpl;
import com.miderio.databinding.ItemLoadMoreBindingImpl;
import com.miderio.databinding.ItemNoDataBindingImpl;
import com.miderio.databinding.LogInFragmentBindingImpl;
import com.miderio.databinding.LogInFragmentBindingSw600dpImpl;
import com.miderio.databinding.MainFragmentBindingImpl;
import com.miderio.databinding.PdfActivityBindingImpl;
import com.miderio.databinding.PlayerActivityBindingImpl;
import com.miderio.databinding.ProfileDialogFragmentBindingImpl;
import com.miderio.databinding.ProfileDialogFragmentBindingSw600dpImpl;
import com.miderio.databinding.ProgressBarDialogFragmentBindingImpl;
import com.miderio.databinding.ProgressBarDialogFragmentBindingSw600dpImpl;
import com.miderio.databinding.SplashScreenActivityBindingImpl;
import com.miderio.databinding.SuccessfulDialogFragmentBindingImpl;
import com.miderio.databinding.SuccessfulDialogFragmentBindingSw600dpImpl;
import com.miderio.databinding.ToolBarBackBindingImpl;
import com.miderio.databinding.ToolBarBookBindingImpl;
import com.miderio.databinding.ToolBarHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups for layouts or ids this mapper does not hold answer with null or 0 rather than throwing;
 * collectDependencies supplies one further mapper next to this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not one of these layouts" through its > 0 check, so a constant of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ALERTDIALOGFRAGMENT = 1;

  private static final int LAYOUT_BOOKACTIVITY = 2;

  private static final int LAYOUT_BOOKFRAGMENT = 3;

  private static final int LAYOUT_CONFIRMDIALOGFRAGMENT = 4;

  private static final int LAYOUT_CONTACTUSDIALOGFRAGMENT = 5;

  private static final int LAYOUT_ERRORDIALOGFRAGMENT = 6;

  private static final int LAYOUT_EXCLUSIVEVIDEO = 7;

  private static final int LAYOUT_FORGOTPASSWORDACTIVITY = 8;

  private static final int LAYOUT_ITEMBOOK = 9;

  private static final int LAYOUT_ITEMLOADMORE = 10;

  private static final int LAYOUT_ITEMNODATA = 11;

  private static final int LAYOUT_LOGINFRAGMENT = 12;

  private static final int LAYOUT_MAINFRAGMENT = 13;

  private static final int LAYOUT_PDFACTIVITY = 14;

  private static final int LAYOUT_PLAYERACTIVITY = 15;

  private static final int LAYOUT_PROFILEDIALOGFRAGMENT = 16;

  private static final int LAYOUT_PROGRESSBARDIALOGFRAGMENT = 17;

  private static final int LAYOUT_SPLASHSCREENACTIVITY = 18;

  private static final int LAYOUT_SUCCESSFULDIALOGFRAGMENT = 19;

  private static final int LAYOUT_TOOLBARBACK = 20;

  private static final int LAYOUT_TOOLBARBOOK = 21;

  private static final int LAYOUT_TOOLBARHOME = 22;

  /**
   * Maps R.layout resource ids to the LAYOUT_ constants above and is sized for its 22 entries.
   * Adding a layout needs a new constant, a put here, a case in getDataBinder and its tags in
   * InnerLayoutIdLookup, or the layout falls through to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class loads; for example R.layout.item_book is stored with value 9, so
    // getDataBinder with R.layout.item_book lands in the LAYOUT_ITEMBOOK case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_fragment, LAYOUT_ALERTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_activity, LAYOUT_BOOKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_fragment, LAYOUT_BOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog_fragment, LAYOUT_CONFIRMDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_dialog_fragment, LAYOUT_CONTACTUSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog_fragment, LAYOUT_ERRORDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exclusive_video, LAYOUT_EXCLUSIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_activity, LAYOUT_FORGOTPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data, LAYOUT_ITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_in_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_activity, LAYOUT_PDFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_dialog_fragment, LAYOUT_PROFILEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_dialog_fragment, LAYOUT_PROGRESSBARDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen_activity, LAYOUT_SPLASHSCREENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.successful_dialog_fragment, LAYOUT_SUCCESSFULDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_back, LAYOUT_TOOLBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_book, LAYOUT_TOOLBARBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_home, LAYOUT_TOOLBARHOME);
  }

  /**
   * Builds the binding for one root view in two steps: resource id to local id, then tag string to
   * concrete class. Returns null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; a known
   * layout with a missing or unmatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids yield 0 from SparseIntArray.get, which skips the whole block and reaches the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids present in the table give a positive value, since the stored values run from 1 to
    // 22.
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any known layout whose root has no tag fails with
      // the same RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against the exact strings that InnerLayoutIdLookup also holds;
      // the comparison is equals on an Object, so a tag of a non-String type never matches and
      // ends in that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTDIALOGFRAGMENT: {
          // Layouts with an sw600dp variant accept two tags that differ only in the folder name,
          // and each tag maps to its own binding class; since the strings differ, the order of the
          // two checks does not change the result.
          if ("layout/alert_dialog_fragment_0".equals(tag)) {
            return new AlertDialogFragmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/alert_dialog_fragment_0".equals(tag)) {
            return new AlertDialogFragmentBindingSw600dpImpl(component, view);
          }
          // Reached when the layout id is known but the tag matches neither folder, for example a
          // tag of "layout/book_activity_0" on a root passed with the alert_dialog_fragment id.
          throw new IllegalArgumentException("The tag for alert_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKACTIVITY: {
          if ("layout/book_activity_0".equals(tag)) {
            return new BookActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKFRAGMENT: {
          if ("layout/book_fragment_0".equals(tag)) {
            return new BookFragmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/book_fragment_0".equals(tag)) {
            return new BookFragmentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDIALOGFRAGMENT: {
          if ("layout/confirm_dialog_fragment_0".equals(tag)) {
            return new ConfirmDialogFragmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/confirm_dialog_fragment_0".equals(tag)) {
            return new ConfirmDialogFragmentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSDIALOGFRAGMENT: {
          // Here the sw600dp tag is tested first; as with the other pairs the strings are
          // distinct, so at most one branch can match.
          if ("layout-sw600dp/contact_us_dialog_fragment_0".equals(tag)) {
            return new ContactUsDialogFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/contact_us_dialog_fragment_0".equals(tag)) {
            return new ContactUsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOGFRAGMENT: {
          if ("layout/error_dialog_fragment_0".equals(tag)) {
            return new ErrorDialogFragmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/error_dialog_fragment_0".equals(tag)) {
            return new ErrorDialogFragmentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCLUSIVEVIDEO: {
          if ("layout/exclusive_video_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array; the View[] overload below handles the same layout when it has
            // several roots.
            return new ExclusiveVideoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for exclusive_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDACTIVITY: {
          if ("layout-sw600dp/forgot_password_activity_0".equals(tag)) {
            return new ForgotPasswordActivityBindingSw600dpImpl(component, view);
          }
          if ("layout/forgot_password_activity_0".equals(tag)) {
            return new ForgotPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOK: {
          if ("layout/item_book_0".equals(tag)) {
            return new ItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADMORE: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODATA: {
          if ("layout/item_no_data_0".equals(tag)) {
            return new ItemNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout-sw600dp/log_in_fragment_0".equals(tag)) {
            return new LogInFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/log_in_fragment_0".equals(tag)) {
            return new LogInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_in_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFACTIVITY: {
          if ("layout/pdf_activity_0".equals(tag)) {
            return new PdfActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERACTIVITY: {
          if ("layout/player_activity_0".equals(tag)) {
            return new PlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDIALOGFRAGMENT: {
          if ("layout-sw600dp/profile_dialog_fragment_0".equals(tag)) {
            return new ProfileDialogFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/profile_dialog_fragment_0".equals(tag)) {
            return new ProfileDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARDIALOGFRAGMENT: {
          if ("layout-sw600dp/progress_bar_dialog_fragment_0".equals(tag)) {
            return new ProgressBarDialogFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/progress_bar_dialog_fragment_0".equals(tag)) {
            return new ProgressBarDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREENACTIVITY: {
          if ("layout/splash_screen_activity_0".equals(tag)) {
            return new SplashScreenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSFULDIALOGFRAGMENT: {
          if ("layout/successful_dialog_fragment_0".equals(tag)) {
            return new SuccessfulDialogFragmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/successful_dialog_fragment_0".equals(tag)) {
            return new SuccessfulDialogFragmentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for successful_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBACK: {
          if ("layout/tool_bar_back_0".equals(tag)) {
            return new ToolBarBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_back is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBOOK: {
          if ("layout/tool_bar_book_0".equals(tag)) {
            return new ToolBarBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_book is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/tool_bar_home_0".equals(tag)) {
            return new ToolBarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_home is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not know layoutId, as opposed to the exceptions above, which
    // mean the id is known but the view does not fit.
    return null;
  }

  /**
   * Multi-root variant: only exclusive_video is handled here; any other known layout passes the
   * lookup and tag check, then matches no case and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; it decides the class for the whole array, and the
      // remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXCLUSIVEVIDEO: {
          if ("layout/exclusive_video_0".equals(tag)) {
            // The whole array goes to the constructor unchanged.
            return new ExclusiveVideoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for exclusive_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. Both folder variants give the
   * same id, so "layout-sw600dp/book_fragment_0" and "layout/book_fragment_0" both return
   * R.layout.book_fragment; null or unknown tags return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag; testing it before unboxing to int avoids a
    // NullPointerException and gives 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR field id; only 0 is stored, as "_all", so every other id returns
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list with exactly one entry, a new instance of the data binding library's
   * base-adapters mapper, so that mapper is offered alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder whose table is built on first access to sKeys rather than when the outer class
   * loads, following Java's class-initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the catch-all entry named "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Static holder for the tag-to-resource-id table used by getLayoutId, likewise initialized on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 32 entries, one per tag string, so each layout with an sw600dp variant appears twice
     * under different keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Both folders' tags point to the same resource id; these strings must equal the ones tested
      // in getDataBinder, or a tag could resolve here to a layout whose binding getDataBinder then
      // rejects.
      sKeys.put("layout/alert_dialog_fragment_0", com.miderio.R.layout.alert_dialog_fragment);
      sKeys.put("layout-sw600dp/alert_dialog_fragment_0", com.miderio.R.layout.alert_dialog_fragment);
      sKeys.put("layout/book_activity_0", com.miderio.R.layout.book_activity);
      sKeys.put("layout/book_fragment_0", com.miderio.R.layout.book_fragment);
      sKeys.put("layout-sw600dp/book_fragment_0", com.miderio.R.layout.book_fragment);
      sKeys.put("layout/confirm_dialog_fragment_0", com.miderio.R.layout.confirm_dialog_fragment);
      sKeys.put("layout-sw600dp/confirm_dialog_fragment_0", com.miderio.R.layout.confirm_dialog_fragment);
      sKeys.put("layout-sw600dp/contact_us_dialog_fragment_0", com.miderio.R.layout.contact_us_dialog_fragment);
      sKeys.put("layout/contact_us_dialog_fragment_0", com.miderio.R.layout.contact_us_dialog_fragment);
      sKeys.put("layout/error_dialog_fragment_0", com.miderio.R.layout.error_dialog_fragment);
      sKeys.put("layout-sw600dp/error_dialog_fragment_0", com.miderio.R.layout.error_dialog_fragment);
      sKeys.put("layout/exclusive_video_0", com.miderio.R.layout.exclusive_video);
      sKeys.put("layout-sw600dp/forgot_password_activity_0", com.miderio.R.layout.forgot_password_activity);
      sKeys.put("layout/forgot_password_activity_0", com.miderio.R.layout.forgot_password_activity);
      sKeys.put("layout/item_book_0", com.miderio.R.layout.item_book);
      sKeys.put("layout/item_load_more_0", com.miderio.R.layout.item_load_more);
      sKeys.put("layout/item_no_data_0", com.miderio.R.layout.item_no_data);
      sKeys.put("layout-sw600dp/log_in_fragment_0", com.miderio.R.layout.log_in_fragment);
      sKeys.put("layout/log_in_fragment_0", com.miderio.R.layout.log_in_fragment);
      sKeys.put("layout/main_fragment_0", com.miderio.R.layout.main_fragment);
      sKeys.put("layout/pdf_activity_0", com.miderio.R.layout.pdf_activity);
      sKeys.put("layout/player_activity_0", com.miderio.R.layout.player_activity);
      sKeys.put("layout-sw600dp/profile_dialog_fragment_0", com.miderio.R.layout.profile_dialog_fragment);
      sKeys.put("layout/profile_dialog_fragment_0", com.miderio.R.layout.profile_dialog_fragment);
      sKeys.put("layout-sw600dp/progress_bar_dialog_fragment_0", com.miderio.R.layout.progress_bar_dialog_fragment);
      sKeys.put("layout/progress_bar_dialog_fragment_0", com.miderio.R.layout.progress_bar_dialog_fragment);
      sKeys.put("layout/splash_screen_activity_0", com.miderio.R.layout.splash_screen_activity);
      sKeys.put("layout/successful_dialog_fragment_0", com.miderio.R.layout.successful_dialog_fragment);
      sKeys.put("layout-sw600dp/successful_dialog_fragment_0", com.miderio.R.layout.successful_dialog_fragment);
      sKeys.put("layout/tool_bar_back_0", com.miderio.R.layout.tool_bar_back);
      sKeys.put("layout/tool_bar_book_0", com.miderio.R.layout.tool_bar_book);
      sKeys.put("layout/tool_bar_home_0", com.miderio.R.layout.tool_bar_home);
    }
  }
}
