package app.tasks

import androidx.viewpager2.widget.ViewPager2
import app.databinding.ExplorerBindingBase
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

/** Keeps the home page's inner tab strip on the page the pager shows. */
class PageChangeListener(
    val binding: ExplorerBindingBase,
    val fragment: DashboardFragment_search_module,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val tab = binding.tabLayout.getTabAt(position)
        if (tab != null && !tab.isSelected) tab.select()
    }
}
