/*
 * Builds the data-binding object for each layout in this module from that layout's inflated root
 * view. The framework supplies a layout id and a view. A static table turns the id into a local
 * number, a switch picks the case, and the case checks the root view's tag before it constructs
 * the binding class tied to that layout. A layout this module does not know gives null.
 * collectDependencies() lists the library's base-adapters mapper as one more mapper to try. The
 * binding class names often differ from the layout file names, so only the switch shows which
 * class belongs to which layout.
 */
package com.taltadex.officesuite.documents.viewer;

import android.util.SparseIntArray;
import android.view.View;

import strings.StringConcat;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AdLayoutBinding;
import app.databinding.GotoPageBinding;
import app.databinding.ImagePageBinding;
import app.databinding.ViewerBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ShareHeaderBinding;
import app.databinding.PdfPageBinding;
import app.databinding.MainActivityBinding;
import app.databinding.SubHeaderBinding;
import app.databinding.NativeAdBinding;
import app.databinding.TextLabelBinding;
import app.databinding.ProgressBinding;
import app.databinding.EditorBinding;
import app.databinding.RecyclerNativeAdBinding;
import app.databinding.PdfItemBinding;
import app.databinding.DialogBinding;
import app.databinding.ToolCardBinding;
import app.databinding.RecyclerNativeOldAdBinding;
import app.databinding.PermissionScrollBinding;
import app.databinding.FileNameDialogBinding;
import app.databinding.ProcessCancelBinding;
import app.databinding.SearchBinding;
import app.databinding.FilesListBinding;
import app.databinding.TitleBinding;
import app.databinding.RemovePasswordBinding;
import app.databinding.LoadingBinding;
import app.databinding.ScreenNativeAdBinding;
import app.databinding.HeaderListBinding;
import app.databinding.PasswordInputBinding;
import app.databinding.SearchBarBinding;
import app.databinding.MainTabsBinding;
import app.databinding.SettingNativeAdBinding;
import app.databinding.BackBinding;
import app.databinding.AdCardBinding;
import app.databinding.EditorFragmentBinding;
import app.databinding.ToolsListItemBinding;
import app.databinding.NativeAdViewBinding;
import app.databinding.NativeRecyclerBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.ActionSheetBindingImpl;
import app.databinding.PasswordProtectedBindingImpl;
import app.databinding.ViewerToolbarBindingImpl;
import app.databinding.FileListBindingImpl;
import app.databinding.NativeAdListItemBinding;
import app.databinding.AdCardViewBinding;
import app.databinding.FileDetailsSheetBinding;
import app.databinding.PdfGridItemBinding;
import app.databinding.DataFoundBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.FileItemBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.PageItemBinding;
import app.databinding.BrowseFileBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves a layout resource id and an inflated root view to the binding class generated for that
 * layout. The lookup has two steps: the resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local constant, and that constant picks a case in getDataBinder(). A layout needs both a table entry
 * and a case, or getDataBinder() returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. Zero has to stay
   * free to mean "not a layout of this module". Each value must be unique and must match exactly
   * one case label in getDataBinder().
   */
  private static final int LAYOUT_LAYACTIVITYDOCUMENTVIEW = 1;

  /**
   * Values follow the alphabetical order of the layout names. The lookup does not depend on that
   * order; it only needs each value to be unique and to have a case label.
   */
  private static final int LAYOUT_LAYACTIVITYMAIN = 2;

  private static final int LAYOUT_LAYACTIVITYPAGE = 3;

  private static final int LAYOUT_LAYACTIVITYPERMISSION = 4;

  private static final int LAYOUT_LAYACTIVITYSEARCH = 5;

  private static final int LAYOUT_LAYACTIVITYSPLASH = 6;

  private static final int LAYOUT_LAYADDPASSWORD = 7;

  private static final int LAYOUT_LAYBACKHEADER = 8;

  private static final int LAYOUT_LAYBOTTOMNATIVELAYOUT = 9;

  private static final int LAYOUT_LAYBOTTOMSHEATMENU = 10;

  private static final int LAYOUT_LAYBOTTOMSHEATTOOLS = 11;

  private static final int LAYOUT_LAYBOTTOMSHEETPERMISSION = 12;

  private static final int LAYOUT_LAYBROWSEFILELAYOUT = 13;

  private static final int LAYOUT_LAYDATAFOUNDLAYOUT = 14;

  private static final int LAYOUT_LAYDELETEFILE = 15;

  private static final int LAYOUT_LAYEDITORHEADER = 16;

  private static final int LAYOUT_LAYEMPTYSCREENADLAYOUT = 17;

  private static final int LAYOUT_LAYEXITBOTTOMSHEAT = 18;

  private static final int LAYOUT_LAYFILESAVE = 19;

  private static final int LAYOUT_LAYFRAGMENTALLPDF = 20;

  private static final int LAYOUT_LAYFRAGMENTBOOKMARK = 21;

  private static final int LAYOUT_LAYFRAGMENTDOCUMENTS = 22;

  private static final int LAYOUT_LAYFRAGMENTEDITOR = 23;

  private static final int LAYOUT_LAYFRAGMENTHOME = 24;

  private static final int LAYOUT_LAYFRAGMENTMYFILES = 25;

  private static final int LAYOUT_LAYFRAGMENTRECENTFILES = 26;

  private static final int LAYOUT_LAYFRAGMENTSEARCH = 27;

  private static final int LAYOUT_LAYGOTOPAGE = 28;

  private static final int LAYOUT_LAYHEADERLAYOUT = 29;

  private static final int LAYOUT_LAYHEADERLISTITEM = 30;

  private static final int LAYOUT_LAYHOMETOOLLISTITEM = 31;

  private static final int LAYOUT_LAYINFOFOOTER = 32;

  private static final int LAYOUT_LAYINFOHEADER = 33;

  private static final int LAYOUT_LAYLAYOUTRECYCLERNATIVE = 34;

  private static final int LAYOUT_LAYLAYOUTRECYCLERNATIVEOLD = 35;

  private static final int LAYOUT_LAYNATIVEADLISTITEM = 36;

  private static final int LAYOUT_LAYPASSWORDPROTECTED = 37;

  private static final int LAYOUT_LAYPDFGRIDLISTITEM = 38;

  private static final int LAYOUT_LAYPDFLISTITEM = 39;

  private static final int LAYOUT_LAYPDFPAGEITEM = 40;

  private static final int LAYOUT_LAYPDFPAGESLIDERITEM = 41;

  private static final int LAYOUT_LAYPDFREADERONE = 42;

  private static final int LAYOUT_LAYPROGRESSDIALOG = 43;

  private static final int LAYOUT_LAYRECYCLERNATIVE = 44;

  private static final int LAYOUT_LAYRECYCLERNATIVEADITEM = 45;

  private static final int LAYOUT_LAYRECYCLERNATIVEADITEMOLD = 46;

  private static final int LAYOUT_LAYREMOVEPASSWORD = 47;

  private static final int LAYOUT_LAYSCREENNATIVELAYOUT = 48;

  private static final int LAYOUT_LAYSEARCHLAYOUT = 49;

  private static final int LAYOUT_LAYSETTINGNATIVEADLISTITEM = 50;

  private static final int LAYOUT_LAYTOOLSLISTITEM = 51;

  private static final int LAYOUT_LAYUPPERNEWBUTTONS = 52;

  private static final int LAYOUT_LAYVIEWERHEADER = 53;

  /**
   * 54 is both the highest local id and the number of layouts. It belongs to the second switch in
   * getDataBinder(), which holds ids 51 to 54.
   */
  private static final int LAYOUT_LAYVIEWERNATIVEADLISTITEM = 54;

  /**
   * The initial capacity of 54 equals the number of entries put below. A larger count still works,
   * because the array grows. The table is filled once, in the static block, before any call to
   * getDataBinder().
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each entry maps a generated R.layout id to its local constant. If an entry is dropped here,
    // getDataBinder() returns null for that layout even though its case below still exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_activity_document_view, LAYOUT_LAYACTIVITYDOCUMENTVIEW);
    // Trace: R.layout.lay_activity_main stores 2. A later get() with that resource id returns 2,
    // which selects the case that builds MainActivityBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_activity_main, LAYOUT_LAYACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_activity_page, LAYOUT_LAYACTIVITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_activity_permission, LAYOUT_LAYACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_activity_search, LAYOUT_LAYACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_activity_splash, LAYOUT_LAYACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_add_password, LAYOUT_LAYADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_back_header, LAYOUT_LAYBACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_bottom_native_layout, LAYOUT_LAYBOTTOMNATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_bottom_sheat_menu, LAYOUT_LAYBOTTOMSHEATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_bottom_sheat_tools, LAYOUT_LAYBOTTOMSHEATTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_bottom_sheet_permission, LAYOUT_LAYBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_browse_file_layout, LAYOUT_LAYBROWSEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_data_found_layout, LAYOUT_LAYDATAFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_delete_file, LAYOUT_LAYDELETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_editor_header, LAYOUT_LAYEDITORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_empty_screen_ad_layout, LAYOUT_LAYEMPTYSCREENADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_exit_bottom_sheat, LAYOUT_LAYEXITBOTTOMSHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_file_save, LAYOUT_LAYFILESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_fragment_all_pdf, LAYOUT_LAYFRAGMENTALLPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_fragment_bookmark, LAYOUT_LAYFRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_fragment_documents, LAYOUT_LAYFRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_fragment_editor, LAYOUT_LAYFRAGMENTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_fragment_home, LAYOUT_LAYFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_fragment_my_files, LAYOUT_LAYFRAGMENTMYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_fragment_recent_files, LAYOUT_LAYFRAGMENTRECENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_fragment_search, LAYOUT_LAYFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_goto_page, LAYOUT_LAYGOTOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_header_layout, LAYOUT_LAYHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_header_list_item, LAYOUT_LAYHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_home_tool_list_item, LAYOUT_LAYHOMETOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_info_footer, LAYOUT_LAYINFOFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_info_header, LAYOUT_LAYINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_layout_recycler_native, LAYOUT_LAYLAYOUTRECYCLERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_layout_recycler_native_old, LAYOUT_LAYLAYOUTRECYCLERNATIVEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_native_ad_list_item, LAYOUT_LAYNATIVEADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_password_protected, LAYOUT_LAYPASSWORDPROTECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_pdf_grid_list_item, LAYOUT_LAYPDFGRIDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_pdf_list_item, LAYOUT_LAYPDFLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_pdf_page_item, LAYOUT_LAYPDFPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_pdf_page_slider_item, LAYOUT_LAYPDFPAGESLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_pdf_reader_one, LAYOUT_LAYPDFREADERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_progress_dialog, LAYOUT_LAYPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_recycler_native, LAYOUT_LAYRECYCLERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_recycler_native_ad_item, LAYOUT_LAYRECYCLERNATIVEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_recycler_native_ad_item_old, LAYOUT_LAYRECYCLERNATIVEADITEMOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_remove_password, LAYOUT_LAYREMOVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_screen_native_layout, LAYOUT_LAYSCREENNATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_search_layout, LAYOUT_LAYSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_setting_native_ad_list_item, LAYOUT_LAYSETTINGNATIVEADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_tools_list_item, LAYOUT_LAYTOOLSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_upper_new_buttons, LAYOUT_LAYUPPERNEWBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_viewer_header, LAYOUT_LAYVIEWERHEADER);
    // SparseIntArray keys need not be contiguous, so the large, scattered R.layout values are
    // stored directly as keys. No array sized to the highest resource id is needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_viewer_native_ad_list_item, LAYOUT_LAYVIEWERNATIVEADLISTITEM);
  }

  /**
   * Returns a new binding for a root view inflated from a layout of this module. Trace: layoutId
   * R.layout.lay_goto_page gives local id 28. A tag of "layout/lay_goto_page_0" returns a new
   * GotoPageBinding. Any other non-null tag throws IllegalArgumentException with the received tag
   * in its message.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // get() returns 0 for a key that was never put. Layouts from other modules, and ids passed in
    // error, skip the block and reach the final return null without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known to belong here. A foreign layout whose view has
    // no tag therefore returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout in the table must carry a tag on its root view. A missing tag fails with a
      // plain RuntimeException before any case is chosen. A wrong non-null tag fails later, inside
      // its case, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local ids 1 to 50. Ids 51 to 54 match none of its labels, leave it
      // without returning and go on to the second switch.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYACTIVITYDOCUMENTVIEW: {
          // equals() is called on the literal, so a tag that is not a String, or a String with any
          // other text, fails the match and reaches the throw below. Only the exact string for
          // this layout passes.
          if("layout/lay_activity_document_view_0".equals(tag)) {
            return new ViewerBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_activity_document_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYACTIVITYMAIN: {
          if("layout/lay_activity_main_0".equals(tag)) {
            return new MainActivityBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYACTIVITYPAGE: {
          if("layout/lay_activity_page_0".equals(tag)) {
            // Here the names split: lay_activity_page builds EditorBinding, while
            // lay_fragment_editor builds EditorFragmentBinding further down. Check the case, not
            // the class name, before moving code between them.
            return new EditorBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_activity_page is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYACTIVITYPERMISSION: {
          if("layout/lay_activity_permission_0".equals(tag)) {
            return new PermissionScrollBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_activity_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYACTIVITYSEARCH: {
          if("layout/lay_activity_search_0".equals(tag)) {
            return new SearchBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_activity_search is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYACTIVITYSPLASH: {
          if("layout/lay_activity_splash_0".equals(tag)) {
            return new LoadingBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYADDPASSWORD: {
          if("layout/lay_add_password_0".equals(tag)) {
            return new PasswordInputBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_add_password is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYBACKHEADER: {
          if("layout/lay_back_header_0".equals(tag)) {
            return new BackBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_back_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYBOTTOMNATIVELAYOUT: {
          if("layout/lay_bottom_native_layout_0".equals(tag)) {
            return new NativeAdViewBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_bottom_native_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYBOTTOMSHEATMENU: {
          if("layout/lay_bottom_sheat_menu_0".equals(tag)) {
            // The two bottom-sheet layouts with the same prefix build unrelated classes.
            // lay_bottom_sheat_menu gives ActionSheetBindingImpl and lay_bottom_sheat_tools gives
            // FileDetailsSheetBinding.
            return new ActionSheetBindingImpl(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_bottom_sheat_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYBOTTOMSHEATTOOLS: {
          if("layout/lay_bottom_sheat_tools_0".equals(tag)) {
            return new FileDetailsSheetBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_bottom_sheat_tools is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYBOTTOMSHEETPERMISSION: {
          if("layout/lay_bottom_sheet_permission_0".equals(tag)) {
            return new PermissionDialogBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_bottom_sheet_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYBROWSEFILELAYOUT: {
          if("layout/lay_browse_file_layout_0".equals(tag)) {
            return new BrowseFileBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_browse_file_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYDATAFOUNDLAYOUT: {
          if("layout/lay_data_found_layout_0".equals(tag)) {
            // lay_data_found_layout builds AdLayoutBinding. DataFoundBinding is built for
            // lay_fragment_recent_files further down. A change to either case must keep these two
            // pairs apart.
            return new AdLayoutBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_data_found_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYDELETEFILE: {
          if("layout/lay_delete_file_0".equals(tag)) {
            return new ConfirmDialogBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_delete_file is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYEDITORHEADER: {
          if("layout/lay_editor_header_0".equals(tag)) {
            return new SubHeaderBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_editor_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYEMPTYSCREENADLAYOUT: {
          if("layout/lay_empty_screen_ad_layout_0".equals(tag)) {
            // Three ad layouts give three classes with similar names. lay_empty_screen_ad_layout
            // gives NativeAdBinding, lay_bottom_native_layout gives NativeAdViewBinding, and
            // lay_native_ad_list_item gives NativeAdListItemBinding.
            return new NativeAdBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_empty_screen_ad_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYEXITBOTTOMSHEAT: {
          if("layout/lay_exit_bottom_sheat_0".equals(tag)) {
            return new DialogBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_exit_bottom_sheat is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYFILESAVE: {
          if("layout/lay_file_save_0".equals(tag)) {
            return new FileNameDialogBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_file_save is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYFRAGMENTALLPDF: {
          if("layout/lay_fragment_all_pdf_0".equals(tag)) {
            return new FilesListBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_fragment_all_pdf is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYFRAGMENTBOOKMARK: {
          if("layout/lay_fragment_bookmark_0".equals(tag)) {
            // lay_fragment_bookmark builds HeaderListBinding. The header layouts themselves use
            // other classes: ShareHeaderBinding for lay_header_layout and TextLabelBinding for
            // lay_header_list_item.
            return new HeaderListBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_fragment_bookmark is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYFRAGMENTDOCUMENTS: {
          if("layout/lay_fragment_documents_0".equals(tag)) {
            return new MainTabsBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_fragment_documents is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYFRAGMENTEDITOR: {
          if("layout/lay_fragment_editor_0".equals(tag)) {
            return new EditorFragmentBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_fragment_editor is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYFRAGMENTHOME: {
          if("layout/lay_fragment_home_0".equals(tag)) {
            // The result is typed as the ViewDataBinding base class. A caller that needs this
            // layout's own fields must cast to the exact class built here. A cast to a class from
            // a neighbouring case fails with ClassCastException.
            return new HomeBindingImpl(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYFRAGMENTMYFILES: {
          if("layout/lay_fragment_my_files_0".equals(tag)) {
            // lay_fragment_my_files builds FileListBindingImpl, while lay_fragment_all_pdf builds
            // FilesListBinding. The two names differ only by one letter and a suffix.
            return new FileListBindingImpl(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_fragment_my_files is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYFRAGMENTRECENTFILES: {
          if("layout/lay_fragment_recent_files_0".equals(tag)) {
            return new DataFoundBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_fragment_recent_files is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYFRAGMENTSEARCH: {
          if("layout/lay_fragment_search_0".equals(tag)) {
            return new SearchFragmentBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYGOTOPAGE: {
          if("layout/lay_goto_page_0".equals(tag)) {
            // Three dialog layouts use three distinct classes. lay_goto_page builds
            // GotoPageBinding, lay_password_protected builds PasswordProtectedBindingImpl, and
            // lay_remove_password builds RemovePasswordBinding. They are not interchangeable.
            return new GotoPageBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_goto_page is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYHEADERLAYOUT: {
          if("layout/lay_header_layout_0".equals(tag)) {
            return new ShareHeaderBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_header_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYHEADERLISTITEM: {
          if("layout/lay_header_list_item_0".equals(tag)) {
            // lay_header_list_item gives TextLabelBinding and lay_header_layout, just above, gives
            // ShareHeaderBinding. Neither class name follows its layout name.
            return new TextLabelBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_header_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYHOMETOOLLISTITEM: {
          if("layout/lay_home_tool_list_item_0".equals(tag)) {
            return new ToolCardBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_home_tool_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYINFOFOOTER: {
          if("layout/lay_info_footer_0".equals(tag)) {
            return new ProcessCancelBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_info_footer is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYINFOHEADER: {
          if("layout/lay_info_header_0".equals(tag)) {
            return new TitleBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_info_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYLAYOUTRECYCLERNATIVE: {
          if("layout/lay_layout_recycler_native_0".equals(tag)) {
            return new AdCardViewBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_layout_recycler_native is invalid. Received: ", tag));
        }
        // Each layout and its old variant map to different classes. lay_layout_recycler_native
        // gives AdCardViewBinding and its _old form gives AdCardBinding.
        // lay_recycler_native_ad_item gives RecyclerNativeAdBinding and its _old form gives
        // RecyclerNativeOldAdBinding.
        case  LAYOUT_LAYLAYOUTRECYCLERNATIVEOLD: {
          if("layout/lay_layout_recycler_native_old_0".equals(tag)) {
            return new AdCardBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_layout_recycler_native_old is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYNATIVEADLISTITEM: {
          if("layout/lay_native_ad_list_item_0".equals(tag)) {
            return new NativeAdListItemBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_native_ad_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYPASSWORDPROTECTED: {
          if("layout/lay_password_protected_0".equals(tag)) {
            return new PasswordProtectedBindingImpl(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_password_protected is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYPDFGRIDLISTITEM: {
          if("layout/lay_pdf_grid_list_item_0".equals(tag)) {
            return new PdfGridItemBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_pdf_grid_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYPDFLISTITEM: {
          if("layout/lay_pdf_list_item_0".equals(tag)) {
            return new FileItemBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_pdf_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYPDFPAGEITEM: {
          if("layout/lay_pdf_page_item_0".equals(tag)) {
            return new PageItemBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_pdf_page_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYPDFPAGESLIDERITEM: {
          if("layout/lay_pdf_page_slider_item_0".equals(tag)) {
            return new ImagePageBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_pdf_page_slider_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYPDFREADERONE: {
          if("layout/lay_pdf_reader_one_0".equals(tag)) {
            // The page layouts split three ways. lay_pdf_reader_one gives PdfPageBinding,
            // lay_pdf_page_item gives PageItemBinding and lay_pdf_page_slider_item gives
            // ImagePageBinding.
            return new PdfPageBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_pdf_reader_one is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYPROGRESSDIALOG: {
          if("layout/lay_progress_dialog_0".equals(tag)) {
            return new ProgressBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_progress_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYRECYCLERNATIVE: {
          if("layout/lay_recycler_native_0".equals(tag)) {
            // lay_recycler_native builds PdfItemBinding, while the pdf list layouts above build
            // FileItemBinding and PdfGridItemBinding.
            return new PdfItemBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_recycler_native is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYRECYCLERNATIVEADITEM: {
          if("layout/lay_recycler_native_ad_item_0".equals(tag)) {
            return new RecyclerNativeAdBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_recycler_native_ad_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYRECYCLERNATIVEADITEMOLD: {
          if("layout/lay_recycler_native_ad_item_old_0".equals(tag)) {
            return new RecyclerNativeOldAdBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_recycler_native_ad_item_old is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYREMOVEPASSWORD: {
          if("layout/lay_remove_password_0".equals(tag)) {
            return new RemovePasswordBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_remove_password is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYSCREENNATIVELAYOUT: {
          if("layout/lay_screen_native_layout_0".equals(tag)) {
            return new ScreenNativeAdBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_screen_native_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYSEARCHLAYOUT: {
          if("layout/lay_search_layout_0".equals(tag)) {
            return new SearchBarBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_search_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYSETTINGNATIVEADLISTITEM: {
          if("layout/lay_setting_native_ad_list_item_0".equals(tag)) {
            // Id 50 is the last value this switch handles. The remaining ids skip every label here
            // and are matched only by the next switch.
            return new SettingNativeAdBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_setting_native_ad_list_item is invalid. Received: ", tag));
        }
      }
      // Same value, second switch. Every case in both switches either returns or throws, so an id
      // from 1 to 50 never gets this far and only ids 51 to 54 are matched here.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYTOOLSLISTITEM: {
          if("layout/lay_tools_list_item_0".equals(tag)) {
            return new ToolsListItemBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_tools_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYUPPERNEWBUTTONS: {
          if("layout/lay_upper_new_buttons_0".equals(tag)) {
            return new CategoryItemBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_upper_new_buttons is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYVIEWERHEADER: {
          if("layout/lay_viewer_header_0".equals(tag)) {
            // lay_viewer_header builds ViewerToolbarBindingImpl, while the full viewer screen,
            // lay_activity_document_view, builds ViewerBinding.
            return new ViewerToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_viewer_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYVIEWERNATIVEADLISTITEM: {
          if("layout/lay_viewer_native_ad_list_item_0".equals(tag)) {
            // Id 54 is the highest value in the table, so with this case every stored local id
            // from 1 to 54 has a label.
            return new NativeRecyclerBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lay_viewer_native_ad_list_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup returned 0, because every stored id has a case that returns or
    // throws. A null result lets the framework try other mappers, such as the one from
    // collectDependencies().
    return null;
  }

  /**
   * Handles layouts inflated with several root views. A null array throws NullPointerException at
   * views.length, and an empty array returns null. For a layout in the table, a first view without
   * a tag throws RuntimeException. No case here builds a binding, so every call that does not
   * throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Only views[0] has its tag checked. Later views in the array are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, holding one fresh base-adapters DataBinderMapperImpl from the
   * androidx data binding library. The framework consults such dependency mappers for layouts this
   * class does not know.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
