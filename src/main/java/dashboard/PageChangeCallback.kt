package dashboard

import androidx.viewpager2.widget.ViewPager2

/** The dashboard pager's page callback; the tabs and the back handler keep the selected page themselves. */
class PageChangeCallback : ViewPager2.OnPageChangeCallback()
