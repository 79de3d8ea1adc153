/*
 * Callbacks driven by MatchIntegralPresenter: loaded integrals, an error code with its description
 * (both empty after a stream error), and each LabelValue bus event.
 */
package app.match.integral;

import app.base.BaseView;
import app.bus.LabelValue;

import java.util.List;

import net.galsavo.gaming.data.entities.MatchIntegral;

public interface MatchIntegralView extends BaseView {
    void showError(String code, String description);

    void showIntegrals(List<MatchIntegral> list);

    void updateIntegral(LabelValue labelValue);
}
