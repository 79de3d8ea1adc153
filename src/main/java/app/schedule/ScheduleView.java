/*
 * Screen callbacks from the schedule presenter, each receiving back the request code passed to
 * loadSchedule.
 */
package app.schedule;

import app.base.BaseView;

import java.util.List;

import net.galsavo.gaming.data.entities.Match;

public interface ScheduleView extends BaseView {
    void showError(String code, String description, int method);

    void showSchedule(List<Match> items, int requestCode);
}
