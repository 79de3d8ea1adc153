package net.galsavo.gaming.login;

import com.umeng.message.UTrack;

import logging.a;

/**
 * Logs push alias results under LoginDelegate's tag. owner must be a LoginDelegate.
 */
public final class AliasCallback implements UTrack.ICallBack {

    public final int index;

    public final Object owner;

    @Override
    public final void onMessage(boolean isSuccess, String message) {
        // 0 logs deleteAlias and 1 logs setAlias; any other index throws NullPointerException.
        switch(this.index) {
        case 0:
            a.a(((LoginDelegate)this.owner).tag).a("deleteAlias " + isSuccess + ' ' + message);
            break;
        case 1:
            a.a(((LoginDelegate)this.owner).tag).a("setAlias " + isSuccess + ' ' + message);
            break;
        default:
            throw null;
        }

    }

    public AliasCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
