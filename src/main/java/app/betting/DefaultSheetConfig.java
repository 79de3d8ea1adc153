/*
 * A SelectableAdapter carrying a ScrollConfig whose vertical flag is set on construction.
 */
package app.betting;

import app.betting.dialog.SelectableAdapter;
import app.common.scroll.ScrollConfig;

public final class DefaultSheetConfig extends SelectableAdapter {
    public final ScrollConfig scrollConfig = new ScrollConfig();

    public DefaultSheetConfig() {
        scrollConfig.vertical = true;
    }
}
