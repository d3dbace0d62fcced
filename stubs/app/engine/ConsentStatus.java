// Stand-in for Play services measurement's consent sources (app.engine.ConsentStatus, R8-renamed): each with the one-character code its saved form uses.
package app.engine;

public enum ConsentStatus {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
