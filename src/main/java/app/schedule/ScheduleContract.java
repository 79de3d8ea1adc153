package app.schedule;

/**
 * Marker interface with no members.
 */
public interface ScheduleContract {
}
