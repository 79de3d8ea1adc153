/*
 * Stateless UTrack callback, shared through INSTANCE, that only writes the alias-deletion result
 * and its message as a debug log under the AboutDelegate tag.
 */
package app.client.common.ui.mine.cache;

import com.umeng.message.UTrack;
import logging.Logger;

public final class AliasDeleteCallback implements UTrack.ICallBack {

    public static final AliasDeleteCallback INSTANCE = new AliasDeleteCallback();

    @Override
    public final void onMessage(boolean success, String message) {
        Logger.tag("AboutDelegate").debug("deleteAlias " + String.valueOf(success) + ' ' + message);
    }
}
