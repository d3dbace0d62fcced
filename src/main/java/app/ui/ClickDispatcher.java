/*
 * Routes clicks from many unrelated views through one listener class. The kind fixed at
 * construction picks a branch of onClick, and target is cast to the type that branch expects, so
 * each kind must be paired with a matching target. Branches act on their target: sending dialog
 * button messages, toggling list selection, opening a storage root, loading a document, printing,
 * or cancelling a bottom sheet. Kinds without a case, including 2, fall to the menu-item branch,
 * which also needs the clicked view to be a MenuItemView. The PIN screen built by ReceiverBase
 * uses kind 8 for its cancel button.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;

import toolbar.Toolbar;
import toolbar.ExpandedActionViewMenuPresenter;

import com.ixbeto.alldocumentreader.adapters_All.Adapter_Print_PdfDocument;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PermissionActivity_search_module;
import com.taltadex.officesuite.documents.viewer.file_manager_module.files_main_module.Activity_Privacy_module;
import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader;
import com.taltadex.officesuite.documents.viewer.reader_activity.CSVViewer_Reader;
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader;

import activities.ReaderActivity;
import common.FileManagerUtils;
import consent.ConsentDialog;
import fragments.ExplorerFragment;
import fragments.PreviewFragment;
import menu.MenuItemImpl;
import model.FileRef;
import model.StorageRoot;
import navigation.MenuItemView;
import navigation.MenuPresenter;
import panel.PanelController;
import selection.SelectableHolder;
import selection.SelectionManager;
import sheets.BottomSheet;
import app.pdfreader.RtfLoadTask;
import util.StorageHelper;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; 0, 1 and 3 to 13 have their own cases, and any other value
     * takes the default menu branch.
     */
    public final int kind;
    /**
     * Cast without a check in every branch, so a target that does not match kind fails with
     * ClassCastException on the first click.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) { // 生成器
        // 初始化
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) { // 单击视图
        Message msg; // 信息
        switch (kind) { // 类型

            case 0:
                AlertHolder alert = (AlertHolder) target;

                // Message.obtain(Message) sends a copy, so the stored button message stays usable
                // for later clicks; a button whose message is null sends nothing.
                if (view == alert.positiveButton && alert.positiveMessage != null) {
                    msg = Message.obtain(alert.positiveMessage); // 获取信息
                } else if (view == alert.negativeButton && alert.negativeMessage != null) {
                    msg = Message.obtain(alert.negativeMessage); // 获取信息
                } else if (view == alert.neutralButton && alert.neutralMessage != null) {
                    msg = Message.obtain(alert.neutralMessage); // 获取信息
                } else {
                    msg = null; // 信息
                }

                if (msg != null) msg.sendToTarget(); // 发送目标
                // Runs on every click, even when no button message was sent, handing the dialog to
                // alert.handler with what value 1.
                alert.handler.obtainMessage(1, alert.dialog).sendToTarget(); // 发送目标
                return;

            case 1:
                // 收起Action视图
                Toolbar bar = (Toolbar) target;
                // expandedMenuPresenter and its currentExpandedItem may both be null; the click then does nothing.
                ExpandedActionViewMenuPresenter expander = bar.expandedMenuPresenter;
                MenuItemImpl item = ((expander != null ? expander.currentExpandedItem : null));
                if (item != null) {
                    item.collapseActionView(); // 收起Action视图
                }
                return;

            case 3:

                PanelController panel = (PanelController) target;

                // A locked panel ignores clicks; otherwise the child count decides, e.g. 2
                // children shows the content and 0 hides it.
                if (!panel.locked) {
                    boolean hasContent = panel.container.getChildCount() > 0; // 有内容
                    if (hasContent) {
                        panel.showContent(); // 显示内容
                    } else {
                        panel.hideContent(); // 隐藏内容
                    }
                }

                return;

            case 4:

                SelectableHolder holder = (SelectableHolder) target;

                // In selection mode a click flips the selected flag at the adapter position
                // instead of reaching the item listener.
                if (holder.isSelectionMode()) { // 选择模式
                    int pos0 = holder.getAdapterPosition(); // 表中位置
                    // -1 means the holder has no adapter position, which would be an invalid index
                    // into selectedStates.
                    if (pos0 != -1) {
                        SelectionManager sm = holder.selection; // 选择Manager
                        sm.setSelected(pos0, !sm.selectedStates.get(pos0), false); // 选中
                        holder.refreshSelection(pos0); // 刷新Selection
                    }
                } else if (holder.clickListener != null) {
                    // Outside selection mode the layout position, not the adapter position, is
                    // reported to the listener.
                    holder.clickListener.onItemClick(view, holder.getLayoutPosition()); // 表格位置
                }
                return;

            case 5:

                ExplorerFragment explorer = (ExplorerFragment) target;
                All_File_Doc_Reader reader = (All_File_Doc_Reader) explorer.fragment.getActivity();

                StorageHelper helper = reader.storage; // 存储助手
                StorageRoot chosen = null; // 根
                // Takes the first root whose authority and rootId both match; the authority is
                // checked per root as well as passed to getRoots.
                for (StorageRoot r : helper.provider.getRoots("com.taltadex.officesuite.documents.viewer.externalstorage.documents")) { // 根
                    if ("com.taltadex.officesuite.documents.viewer.externalstorage.documents".equals(r.authority) // 授权
                            && "app_backup".equals(r.rootId)) { // 根索引
                        chosen = r; // 根
                        break;
                    }
                }
                // With no matching backup root, the helper's default root is opened instead.
                if (chosen == null) {
                    chosen = helper.getDefaultRoot(); // 获取默认根
                }

                reader.openFolder(chosen);
                return;

            case 6:

                PreviewFragment pf = (PreviewFragment) target;
                int rc = ReaderActivity.requestCode;
                ReaderActivity ra = (ReaderActivity) pf.getActivity();
                FileRef file = pf.item;
                // The activity must be an All_File_Doc_Reader, which supplies the executor the
                // load runs on.
                reader = (All_File_Doc_Reader) ra;

                Uri uri = FileManagerUtils.buildUri(file.authority, file.path); // 构建Uri
                // The document at the item's authority and path is loaded by an RtfLoadTask on the
                // reader's executor, so the load does not run inside this click handler.
                new RtfLoadTask(reader, uri).executeOnExecutor(reader.getExecutor()); // 执行Async

                return;

            case 7:

                Activity_Privacy_module lockActivity = (Activity_Privacy_module) target;
                Intent intent = new Intent(lockActivity, Latest_M_PermissionActivity_search_module.class);
                lockActivity.startActivity(intent);
                // Finishing after starting the permission screen removes this screen from the back
                // stack, so back does not return here.
                lockActivity.finish();

                return;

            case 8:
                ReceiverBase ht = (ReceiverBase) target;
                ht.onReset(); // 重置
                return;

            case 9:
                ((CSVViewer_Reader) target).onBackPressed();
                // break leaves the switch just as the other branches' return does.
                break;

            case 10:

                PDF_Reader pdfReader = (PDF_Reader) target;
                // The absolute path goes only to the adapter; the print job itself is named
                // "Document".
                String jobName = pdfReader.file.getAbsolutePath();

                PrintManager printManager = (PrintManager) pdfReader.getSystemService(Context.PRINT_SERVICE); // 获取系统服务

                // Start a print job, passing in a PrintDocumentAdapter implementation
                // to handle the generation of a print document

                PrintDocumentAdapter pda = null; // 打印Document适配器
                try {
                    // If the adapter cannot be built, the error is printed and no print job starts.
                    pda = new Adapter_Print_PdfDocument(pdfReader, jobName);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                printManager.print("Document",
                        pda,
                        new PrintAttributes.Builder().build());

                return;

            case 11:

                ConsentDialog cd = (ConsentDialog) target;
                cd.result = 2;
                cd.act.finish();

                return;

            case 12:

                BottomSheet sheet = (BottomSheet) target;
                // Only a cancelable sheet that is currently showing reacts; otherwise the click is
                // ignored.
                if (sheet.cancelable
                        && sheet.isShowing()) {
                    // The theme's windowCloseOnTouchOutside is read once and cached, defaulting to
                    // true when the theme does not set it; later clicks reuse
                    // cancelOnTouchOutside.
                    if (!sheet.initialized) {
                        TypedArray a = sheet.getContext().obtainStyledAttributes(new int[]{
                                android.R.attr.windowCloseOnTouchOutside});
                        sheet.cancelOnTouchOutside = a.getBoolean(0, true);
                        // The TypedArray must be recycled once its value is read.
                        a.recycle();
                        sheet.initialized = true;
                    }
                    if (sheet.cancelOnTouchOutside) {
                        sheet.cancel();
                    }
                }
                return;

            case 13:

                com.google.android.material.datepicker.MaterialCalendarSelector dps = (com.google.android.material.datepicker.MaterialCalendarSelector) target;
                // Switches calendarSelector between 1 and 2; any other value is left unchanged.
                if (dps.calendarSelector == 2) {
                    dps.setSelector(1);
                } else if (dps.calendarSelector == 1) {
                    dps.setSelector(2);
                }

                return;

            default:

                // The clicked view itself carries the menu item, so this branch relies on the view
                // being a MenuItemView.
                MenuItemView itemView = (MenuItemView) view;
                MenuItemImpl checkedItem = itemView.getItemData();

                MenuPresenter mp = (MenuPresenter) target;
                // The item is marked checked only when the selection handler, given the
                // presenter's selectedIndex, returns false.
                if (!mp.selectionHandler.onItemSelected(checkedItem, mp.selectedIndex, 0)) {
                    checkedItem.setChecked(true);
                }
        }
    }
}
