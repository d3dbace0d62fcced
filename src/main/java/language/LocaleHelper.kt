package language

import android.content.Context
import android.content.res.Configuration
import config.AppSettings
import java.util.Locale

/**
 * The app's language, kept in "MyPreferences": the chooser's index (AppSettings.savedLanguage) and its
 * locale code. Screens are created in the saved locale, and each one reads both back when it starts.
 */
object LocaleHelper {
    private const val PREFS = "MyPreferences"
    private const val KEY_INDEX = "languageIndex"
    private const val KEY_CODE = "languageCode"

    /** Locale codes in the chooser's list order, as DashboardActivity.applyLanguageFromPreference maps them. */
    @JvmField
    val CODES = arrayOf("en", "ar", "az", "bn", "be", "bg", "cs", "da", "nl", "fil", "fi", "fr", "ff", "de", "el",
        "hi", "in", "ga", "it", "ja", "ko", "pl", "pt", "ru", "es", "sv", "tg", "th", "tr")

    /** Remembers the language now in force: the chooser index and the code it maps to. */
    @JvmStatic
    fun save(context: Context, index: Int, code: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putInt(KEY_INDEX, index).putString(KEY_CODE, code).apply()
    }

    /** The saved language, or the device's when none was saved. */
    @JvmStatic
    fun getSavedLocale(context: Context): Locale {
        val code = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CODE, null)
        return if (code == null) Locale.getDefault() else Locale(code)
    }

    /**
     * For a screen's attachBaseContext: the saved index becomes the one in force and the one picked (so a new
     * start reads it back), and [base] comes back in the saved locale; unchanged when none was saved.
     */
    @JvmStatic
    fun onAttach(base: Context): Context {
        val prefs = base.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        AppSettings.savedLanguage = prefs.getInt(KEY_INDEX, 0)
        AppSettings.selectedLanguage = AppSettings.savedLanguage
        if (prefs.getString(KEY_CODE, null) == null) return base
        val locale = getSavedLocale(base)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }
}
