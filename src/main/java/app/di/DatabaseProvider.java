/*
 * Opens the Room database AppDatabase in the file replays_gaming.db using the injected Context,
 * and builds a new database object on every get() call.
 */
package app.di;

import android.content.Context;
import android.os.Debug;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import javax.inject.Provider;

import net.galsavo.gaming.data.AppDatabase;
import dagger.internal.Preconditions;

public final class DatabaseProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public DatabaseProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // fallbackToDestructiveMigration makes Room drop and recreate the tables, losing stored rows,
    // when the schema version changes without a matching migration.
    RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "replays_gaming.db")
        .fallbackToDestructiveMigration();
    // Main-thread queries are only allowed while a debugger is attached
    if (Debug.isDebuggerConnected()) {
      // The debugger check runs only while building, so attaching a debugger afterwards does not
      // change an existing database object.
      builder.allowMainThreadQueries();
    }
    AppDatabase database = (AppDatabase) builder.build();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
