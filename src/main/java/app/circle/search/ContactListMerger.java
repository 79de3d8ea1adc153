/*
 * Combines recent contacts from local storage with followed users from a remote result into one
 * flat list, putting a title string before each group. SearchUserPresenter.loadContacts uses it as
 * the zip function, through the single shared instance.
 */
package app.circle.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.galsavo.gaming.data.entities.Person;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class ContactListMerger<T1, T2, R> implements BiFunction<List<Object>, Result<Rows<Person>>, Result<List<Object>>> {
    public static final ContactListMerger instance = new ContactListMerger();

    @Override
    public Result<List<Object>> apply(List<Object> contactsFromLocal, Result<Rows<Person>> contactsFromRemote) {
        List<Object> localContacts = contactsFromLocal;
        Result<Rows<Person>> remoteResult = contactsFromRemote;
        ArrayList result = new ArrayList();
        // The local group and its title are added only when there is at least one local contact.
        // They are kept even when the remote call failed.
        if (!localContacts.isEmpty()) {
            result.add("最近联系人");
            result.addAll(localContacts);
        }

        // The remote group is added only when the result is OK and its rows are non-null and
        // non-empty. For example, two local contacts and three remote rows give seven items: a
        // title, two contacts, a title and three persons.
        if (remoteResult.OK() && remoteResult.getData() != null) {
            Rows<Person> rows = remoteResult.getData();
            if (rows == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (rows.getRows() != null) {
                Rows<Person> data_2 = remoteResult.getData();
                if (data_2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Collection collection = data_2.getRows();
                if (collection == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!collection.isEmpty()) {
                    result.add("我的关注");
                    Rows<Person> data_3 = remoteResult.getData();
                    if (data_3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    List<Person> rows_2 = data_3.getRows();
                    if (rows_2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    result.addAll(rows_2);
                }
            }
        }

        // The merged list is wrapped in a new Result built from the remote result's code and
        // description. When neither group has entries, the list is empty.
        return new Result(remoteResult.getCode(), remoteResult.getDescription(), null, result, "", "0", null);
    }
}
