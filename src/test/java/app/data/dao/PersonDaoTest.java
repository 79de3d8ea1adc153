/*
 * Checks, against an in-memory Room database under Robolectric, that PersonDao keeps one row per
 * uid. It inserts two people and then a third with a uid already used. It accepts either outcome
 * of that insert, an exception or a quiet skip, but afterwards requires two rows, with the first
 * one unchanged.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import net.galsavo.gaming.data.AppDatabase;
import net.galsavo.gaming.data.entities.Person;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonDaoTest {
    @Test
    public void recentContactsAreStoredOncePerUid() {
        // The database lives only in memory. Main-thread queries are allowed because the test runs
        // its DAO calls on the test thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        PersonDao dao = db.personDao();
        dao.insert(new Person("7", "alice"));
        dao.insert(new Person("8", "bob"));
        // A duplicate-uid insert may throw; if it does, the row count is checked right away in the
        // catch block.
        try {
            dao.insert(new Person("7", "alice again"));
        } catch (RuntimeException uidTaken) {
            assertEquals(2, dao.getAll().blockingFirst().size());
        }
        List<Person> all = dao.getAll().blockingFirst();
        assertEquals(2, all.size());
        // The original name must survive, so the repeated uid did not replace the stored row.
        assertEquals("alice", all.get(0).getUname());
        db.close();
    }
}
