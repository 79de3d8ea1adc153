package f.a.a.a.c.circledetail;

/**
 * Marker type with no members, implemented by CircleDetailPresenter.
 */
public interface CircleDetailContract {

}
