// Stand-in for Play services measurement's consent types (app.engine.ConsentType, R8-renamed).
package app.engine;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
