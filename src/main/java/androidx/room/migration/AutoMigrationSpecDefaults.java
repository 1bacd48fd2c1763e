/*
 * Supplies the default onPostMigrate body for an AutoMigrationSpec, and that body does nothing.
 */
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationSpecDefaults {
    public static void $default$onPostMigrate(AutoMigrationSpec _this, SupportSQLiteDatabase db) {
    }
}
