/*
 * Room data access contract for Person rows: insert returns the new row id, and getAll streams the
 * whole person table as a Flowable.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import net.galsavo.gaming.data.entities.Person;

import io.reactivex.Flowable;

@Dao
public interface PersonDao {

    @Insert
    long insert(Person person);

    @Query("SELECT * FROM person")
    Flowable<List<Person>> getAll();

}
