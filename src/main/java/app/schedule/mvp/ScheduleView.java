/*
 * Callbacks SchedulePresenterImpl drives: the schedule on success, an error code and description
 * on failure, and each LabelValue bus event.
 */
package app.schedule.mvp;

import app.base.BaseView;
import app.bus.LabelValue;

import net.galsavo.gaming.data.entities.TeamSchedule;

public interface ScheduleView extends BaseView {
    void showScheduleError(String code, String desc);

    void onEvent(LabelValue event);

    void showSchedule(TeamSchedule schedule);
}
