/*
 * Logs the outcome of push alias calls made from LoginDelegate, under that delegate's tag. One
 * class serves both calls: index 0 reports deleteAlias and index 1 reports setAlias.
 */
package net.galsavo.gaming.login;

import com.umeng.message.UTrack;

import logging.Logger;

public final class AliasCallback implements UTrack.ICallBack {

    public final int index;

    /**
     * Cast to LoginDelegate when a message arrives.
     */
    public final Object owner;

    @Override
    public final void onMessage(boolean isSuccess, String message) {
        switch(this.index) {
        case 0:
            Logger.tag(((LoginDelegate)this.owner).tag).debug("deleteAlias " + isSuccess + ' ' + message);
            break;
        case 1:
            Logger.tag(((LoginDelegate)this.owner).tag).debug("setAlias " + isSuccess + ' ' + message);
            break;
        default:
            // Any other index throws NullPointerException.
            throw null;
        }

    }

    public AliasCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
