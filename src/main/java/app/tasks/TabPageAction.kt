package app.tasks

import app.databinding.ExplorerBindingBase
import com.google.android.material.tabs.TabLayout

/** The home page's inner tab chosen: its pager shows the page of that tab. */
class TabPageAction(val kind: Int, val binding: ExplorerBindingBase, val tab: TabLayout.Tab) : () -> Unit {
    override fun invoke() {
        binding.viewPager.currentItem = tab.position
    }
}
