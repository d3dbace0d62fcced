package ads

/** The consent manager under the name the splash screen and Main_Reader import. */
typealias AdConsentManager = consent.AdConsentManager
