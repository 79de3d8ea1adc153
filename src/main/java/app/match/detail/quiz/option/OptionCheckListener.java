/*
 * Callback through which a quiz option reports its new checked state after a tap.
 */
package app.match.detail.quiz.option;

import net.galsavo.gaming.data.entities.NewsDetail;

public interface OptionCheckListener {
    void onOptionChecked(NewsDetail.Option option, boolean checked);
}
