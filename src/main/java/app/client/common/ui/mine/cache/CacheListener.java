package app.client.common.ui.mine.cache;

import app.base.BaseView;

/**
 * showCacheSize receives text that is already formatted, such as "1.50KB" or "0KB".
 */
public interface CacheListener extends BaseView {

    void onClearFinished();

    void showCacheSize(String sizeText);

    void showAliasDeleted(boolean deleted);
}
