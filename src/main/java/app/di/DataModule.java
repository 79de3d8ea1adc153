// Provides the Room DAOs of the app database.
package app.di;

import app.data.dao.PersonDao;

import net.galsavo.gaming.data.AppDatabase;

public final class DataModule {
    public PersonDao providePersonDao(AppDatabase database) {
        return database.personDao();
    }
}
