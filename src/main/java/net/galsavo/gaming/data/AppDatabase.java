/*
 * Room database with one table, of Person rows, at version 1 without schema export; personDao()
 * gives its DAO.
 */
package net.galsavo.gaming.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.dao.PersonDao;

import net.galsavo.gaming.data.entities.Person;

@Database(entities = {Person.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PersonDao personDao();
}
