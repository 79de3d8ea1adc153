// Bus event: a group with the given id has news.
package common.app.core.event;

public final class GroupNewsEvent {
    public String gid;
}
