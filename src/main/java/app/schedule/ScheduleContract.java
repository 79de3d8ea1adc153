package app.schedule;

/**
 * Holds the presenter type that the team schedule screen injects.
 */
public interface ScheduleContract {

    interface Presenter extends ScheduleContract {
        void attachView(ScheduleView view);

        void detach();

        void loadSchedule(String uid, String category, String current, int requestCode);
    }
}
