package app.client.common.ui.mine.cache;

import app.base.BaseView;

/**
 * showSettings receives text that is already formatted, such as "1.50KB" or "0KB".
 */
public interface CacheView extends BaseView {

    void onClearFinished();

    void showSettings(String sizeText);

    void logout();

    void showAliasDeleted(boolean deleted);
}
