package app.dialog

import com.google.android.material.tabs.TabLayout

typealias DialogResult = TabLayout.Tab

/** A tab listener in confirm/cancel/dismiss terms: a selected tab confirms it. */
interface DialogCallback : TabLayout.OnTabSelectedListener {
    fun onConfirm(result: DialogResult)
    fun onCancel()
    fun onDismiss()

    override fun onTabSelected(tab: TabLayout.Tab) = onConfirm(tab)
    override fun onTabUnselected(tab: TabLayout.Tab) = onCancel()
    override fun onTabReselected(tab: TabLayout.Tab) = onDismiss()
}
