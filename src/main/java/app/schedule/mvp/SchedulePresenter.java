/*
 * Empty interface, so the schedule screen calls SchedulePresenterImpl directly.
 */
package app.schedule.mvp;

public interface SchedulePresenter {
}
