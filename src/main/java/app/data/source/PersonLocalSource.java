/*
 * Wraps the injected PersonDao so callers reach Person storage through it.
 */
package app.data.source;

import app.data.dao.PersonDao;

import javax.inject.Inject;

public final class PersonLocalSource {
    public final PersonDao dao;

    @Inject
    public PersonLocalSource(PersonDao dao) {
        this.dao = dao;
    }

}
