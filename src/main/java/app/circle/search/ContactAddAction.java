/*
 * An Rx Action that, when run, inserts the person captured at construction into the local person
 * store through the search presenter's repository.
 */
package app.circle.search;

import app.data.source.PersonLocalSource;
import net.galsavo.gaming.data.entities.Person;

import io.reactivex.functions.Action;

public final class ContactAddAction implements Action {
    public final Person person;
    public final SearchUserPresenter presenter;

    public ContactAddAction(SearchUserPresenter presenter, Person person) {
        this.presenter = presenter;
        this.person = person;
    }

    @Override
    public final void run() {
        PersonLocalSource localSource = this.presenter.repository.localSource;
        localSource.dao.insert(this.person);
    }
}
