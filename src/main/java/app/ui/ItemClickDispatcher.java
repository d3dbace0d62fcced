/*
 * Handles list item clicks for two owners chosen by kind. Kind 0 forwards the position to a
 * dialog's click listener and closes the dialog unless its params ask it to stay open. Any other
 * kind treats host as a dropdown popup, selects the position on its spinner and dismisses the
 * popup.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    public final int kind;
    public final Object host;
    public final Object target;

    public ItemClickDispatcher(int kind, Object host, Object target) { // 生成器
        // 初始化
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) { // 单击条目
        switch (kind) {

            case 0:

                // 对话框列表

                DialogParams dp = (DialogParams) host;
                DialogInterface.OnClickListener listener = dp.onClickListener;
                AlertHolder holder = (AlertHolder) target;

                listener.onClick(holder.dialog, position);

                // With keepOpenOnClick false, the dialog closes after each pick.
                if (!dp.keepOpenOnClick) {
                    holder.dialog.dismiss();
                }

                return;

            default:

                androidx.appcompat.widget.DropdownPopup dd = (androidx.appcompat.widget.DropdownPopup) host;

                dd.spinner.setSelection(position);
                // performItemClick runs only when the spinner has an item click listener, passing
                // the adapter's id for that position.
                if (dd.spinner.getOnItemClickListener() != null) {
                    dd.spinner.performItemClick(view, position, dd.adapter.getItemId(position));
                }
                dd.dismiss();

                return;
        }
    }
}
