/*
 * Handles a tap on one language button. The index fixed at construction chooses the button in the
 * activity's LanguageButtonsBinding that gets highlighted and the number written to
 * AppSettings.selectedLanguage; the tapped view plays no part. Every branch runs the same three
 * steps: reset every layout in languageButtons to graphic_country_bg, give one bound button
 * graphic_country_bg2, then write the number. The stored number is not the index but the suffix of
 * the highlighted button's name, so index 1 stores 10 and index 11 stores 1. Each value from 0 to
 * 28 is written by exactly one branch.
 */
package app.search.tasks

import android.view.View
import android.widget.LinearLayout
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.ChangeLanguages
import config.AppSettings
import app.databinding.LanguageButtonsBinding

// Resets every language button, highlights the tapped one and stores its language index.
class LanguageButtonClickListener(
    val languageButtons: List<LinearLayout>,
    val activity: ChangeLanguages,
    val index: Int
) : View.OnClickListener {
    /**
     * v is never read, so this instance applies the same index whichever view it is attached to.
     * Sharing one instance across several buttons would make every one of them select the same
     * language, so each button needs its own listener built with its own index.
     */
    override fun onClick(v: View?) {
        // Mapping from index to stored value: 0 gives 0; 1 to 10 give 10 to 19; 11 gives 1; 12 to
        // 20 give 20 to 28; 21 to 27 give 2 to 8; any other index gives 9. When a branch is added
        // or moved, its index, its button and its stored number must be changed together.
        when (index) {
            // Index 0 is the only branch where the index and the stored value are equal, both 0.
            0 -> {
                // The reset runs before the highlight, so the highlight is not overwritten if the
                // chosen button is itself in languageButtons. An empty list just skips the reset
                // and leaves the earlier highlight in place.
                for (layout in languageButtons) {
                    // graphic_country_bg is the background used for every unselected button, and
                    // graphic_country_bg2 is given only to the chosen one.
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton0.setBackgroundResource(R.drawable.graphic_country_bg2)
                // The line above needs layoutBinding to be set and buttonsBinding to be a
                // LanguageButtonsBinding. Otherwise it throws after the reset, leaving no button
                // highlighted and the previous language kept. Only selectedLanguage changes here,
                // so a choice that differs from savedLanguage makes DashboardTabClickListener ask to
                // save before switching tab.
                AppSettings.selectedLanguage = 0
            }

            // Index 1 highlights languageButton10 and stores 10, not 1.
            1 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton10.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 10
            }

            // Indices 1 to 10 follow value = index + 9; here 2 gives 11.
            2 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton11.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 11
            }

            3 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton12.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 12
            }

            4 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton13.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 13
            }

            5 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton14.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 14
            }

            6 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton15.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 15
            }

            7 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton16.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 16
            }

            8 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton17.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 17
            }

            9 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton18.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 18
            }

            // Index 10 gives 19 and ends the first run of consecutive values; the next index drops
            // back to 1.
            10 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton19.setBackgroundResource(R.drawable.graphic_country_bg2)
                // Every branch repeats the layoutBinding lookup and the cast, so the conditions
                // noted under index 0 hold for every index, the else branch included.
                AppSettings.selectedLanguage = 19
            }

            // Index 11 stores 1, the only value below 10 that sits between the runs 10 to 19 and
            // 20 to 28.
            11 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton1.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 1
            }

            // Indices 12 to 20 follow value = index + 8; for example 12 gives 20 and 20 gives 28.
            12 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton20.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 20
            }

            13 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton21.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 21
            }

            14 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton22.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 22
            }

            15 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton23.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 23
            }

            16 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton24.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 24
            }

            17 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton25.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 25
            }

            18 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton26.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 26
            }

            19 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton27.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 27
            }

            // Index 20 stores 28, the highest value any branch writes.
            20 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton28.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 28
            }

            // Indices 21 to 27 follow value = index - 19; for example 21 gives 2 and 27 gives 8.
            21 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton2.setBackgroundResource(R.drawable.graphic_country_bg2)
                // 2 is stored by this branch alone; no other index highlights languageButton2.
                AppSettings.selectedLanguage = 2
            }

            22 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton3.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 3
            }

            23 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton4.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 4
            }

            24 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton5.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 5
            }

            25 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton6.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 6
            }

            26 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton7.setBackgroundResource(R.drawable.graphic_country_bg2)
                AppSettings.selectedLanguage = 7
            }

            27 -> {
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton8.setBackgroundResource(R.drawable.graphic_country_bg2)
                // Index 27 stores 8, which leaves 9 as the only value from 0 to 28 not written by
                // a listed branch; the else branch supplies it.
                AppSettings.selectedLanguage = 8
            }

            else -> {
                // The else branch covers index 28 and also any out-of-range index such as -1 or
                // 40. A bad index therefore still highlights languageButton9 and stores 9 instead
                // of throwing.
                for (layout in languageButtons) {
                    layout.setBackgroundResource(R.drawable.graphic_country_bg)
                }
                (activity.layoutBinding!!.buttonsBinding as LanguageButtonsBinding).languageButton9.setBackgroundResource(R.drawable.graphic_country_bg2)
                // 9 is written for every index the when does not list, so this value alone cannot
                // tell which index the listener was built with.
                AppSettings.selectedLanguage = 9
            }
        }
    }
}
