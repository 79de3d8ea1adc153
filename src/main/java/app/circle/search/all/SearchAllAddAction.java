/*
 * An Rx Action that, when run, inserts the person captured at construction into the local person
 * store through SearchAllPresenter's repository.
 */
package app.circle.search.all;

import app.data.source.PersonLocalSource;
import net.galsavo.gaming.data.entities.Person;

import io.reactivex.functions.Action;

public final class SearchAllAddAction implements Action {
    public final Person person;
    public final SearchAllPresenter presenter;

    public SearchAllAddAction(SearchAllPresenter presenter, Person person) {
        this.presenter = presenter;
        this.person = person;
    }

    @Override
    public final void run() {
        PersonLocalSource localSource = this.presenter.repository.localSource;
        localSource.dao.insert(this.person);
    }

}
