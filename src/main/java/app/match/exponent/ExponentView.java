/*
 * Marker view contract for the exponent screen; it adds nothing to BaseView.
 */
package app.match.exponent;

import app.base.BaseView;

public interface ExponentView extends BaseView {

}
