/*
 * Holds the local Person source and the remote API source, both handed in by the injector; it adds
 * no logic of its own.
 */
package app.data.repo;

import app.data.source.PersonLocalSource;
import app.data.source.RemoteSource;

import javax.inject.Inject;

public final class UserRepository {

    public final PersonLocalSource localSource;
    public final RemoteSource remoteSource;

    @Inject
    public UserRepository(PersonLocalSource localSource, RemoteSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

}
