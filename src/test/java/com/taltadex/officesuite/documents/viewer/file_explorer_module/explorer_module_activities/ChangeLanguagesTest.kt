package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.taltadex.officesuite.documents.viewer.R
import config.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeLanguagesTest {
    @Test
    fun thePickedLanguageAloneShowsAsPicked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChangeLanguages()).commitNow()

        activity.findViewById<View>(R.id.Franch)!!.performClick()

        val chooser = activity.findViewById<LinearLayout>(R.id.layoutLanguageChooser)!!
        val buttons = (0 until chooser.childCount).map { chooser.getChildAt(it) }.filterIsInstance<LinearLayout>()
        val picked = buttons.filter { shadowOf(it.background).createdFromResId == R.drawable.graphic_country_bg2 }
        assertEquals(listOf(R.id.Franch), picked.map { it.id })
        assertEquals(28, buttons.count { shadowOf(it.background).createdFromResId == R.drawable.graphic_country_bg })
        assertEquals(11, AppSettings.selectedLanguage) // French, position 11 of the list
    }
}
