// Stand-in for Firebase transport-runtime's SQLite event store: its lock, database, clock and lock timeout.
package persistence;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseHelper {
    final class Config {
        public final long lockTimeoutMs;
        public Config(long lockTimeoutMs) { this.lockTimeoutMs = lockTimeoutMs; }
    }

    Object runLocked(Object action);
    SQLiteDatabase openDatabase();
    Object getClock();
    Config getConfig();
}
