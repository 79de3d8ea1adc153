/*
 * Handles ShutUp results from the socket. Only a successful result whose task is "/member/shutup/"
 * is acted on: its type and end time go to the view, and then the result is logged. All other
 * results are ignored without logging.
 */
package app.chatroom;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.ShutUp;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class ShutUpResultConsumer<T> implements Consumer {
    public final ChatRoomPresenter presenter;

    public ShutUpResultConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        if (result.OK() && Intrinsics.areEqual(result.getTask(), "/member/shutup/")) {
            ChatRoomView view = this.presenter.view;
            String endtime = "";
            if (view != null) {
                String rawEndtime = null;
                ShutUp shutUp = (ShutUp) result.getData();
                String type = shutUp != null ? shutUp.getType() : null;
                // A missing ShutUp or type falls back to type "3", and a missing end time stays
                // the empty string, so the view never receives null for either.
                if (type == null) {
                    type = "3";
                }
                shutUp = (ShutUp) result.getData();
                if (shutUp != null) {
                    rawEndtime = shutUp.getEndtime();
                }
                if (rawEndtime != null) {
                    endtime = rawEndtime;
                }
                view.showShutUp(type, endtime);
            }
            // This log runs even when no view is attached.
            Logger.tag(this.presenter.TAG).debug(result.toString());
        }
    }
}
