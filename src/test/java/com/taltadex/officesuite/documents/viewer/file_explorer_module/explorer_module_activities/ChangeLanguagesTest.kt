/*
 * Robolectric tests of the language page. LanguageHost puts the ChangeLanguages fragment in its
 * content area. Each test taps buttons by id and then reads the screen's resource locale, the
 * "MyPreferences" store, AppSettings fields and the chooser buttons' background drawables. A pick
 * alone changes AppSettings.selectedLanguage and the backgrounds, and the stored value is checked
 * only after nextClick.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.taltadex.officesuite.documents.viewer.R
import config.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Hosts the language page as the Dashboard's pager does, on the app's base screen. */
class LanguageHost : Latest_M_BaseActivity_search_module() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a recreate the fragment manager restores the fragment itself, so adding it only on a
        // fresh start keeps a single copy. commitNow builds its views before setup returns, so
        // findViewById works at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ChangeLanguages()).commitNow()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class ChangeLanguagesTest {
    private fun open() = Robolectric.buildActivity(LanguageHost::class.java).setup()

    /**
     * Gives the language code of the primary locale, e.g. "fr" once French is in force.
     */
    private fun language(screen: Context) = screen.resources.configuration.locales[0].language

    @Test
    fun nextSavesThePickAndPutsItInForceAlsoOnTheNextStart() {
        val page = open()
        page.get().findViewById<View>(R.id.Franch)!!.performClick()
        page.get().findViewById<View>(R.id.nextClick)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the screen is made again

        assertEquals("fr", language(page.get()))
        // 11 is French's position, stored under "languageIndex". The default of -1 would show that
        // nothing was written.
        assertEquals(11, page.get().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getInt("languageIndex", -1))
        AppSettings.savedLanguage = 0 // a new process starts from the defaults
        // A fresh screen can only show French here by reading the stored index back, and that read
        // also puts 11 back into AppSettings.savedLanguage.
        assertEquals("fr", language(open().get()))
        assertEquals(11, AppSettings.savedLanguage)
    }

    @Test
    fun thePickedLanguageAloneShowsAsPicked() {
        val page = open().get()
        page.findViewById<View>(R.id.Franch)!!.performClick()

        val chooser = page.findViewById<LinearLayout>(R.id.layoutLanguageChooser)!!
        val buttons = (0 until chooser.childCount).map { chooser.getChildAt(it) }.filterIsInstance<LinearLayout>()
        val picked = buttons.filter { shadowOf(it.background).createdFromResId == R.drawable.graphic_country_bg2 }
        assertEquals(listOf(R.id.Franch), picked.map { it.id })
        // With French picked, 28 buttons keep the plain background and only Franch has the picked
        // one.
        assertEquals(28, buttons.count { shadowOf(it.background).createdFromResId == R.drawable.graphic_country_bg })
        assertEquals(11, AppSettings.selectedLanguage) // French, position 11 of the list
    }
}
