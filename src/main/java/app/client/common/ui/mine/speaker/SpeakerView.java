/*
 * Speaker screen callbacks: the recommend list, a success description, and an error with its
 * status code and description.
 */
package app.client.common.ui.mine.speaker;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.Recommend;

public interface SpeakerView extends BaseView {



    void showRecommends(List<Recommend> cList);

    void showSuccess(String desc);

    void showError(String status, String desc);
}
