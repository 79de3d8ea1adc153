/*
 * Reads one boolean flag from a UserListDelegate's arguments when invoked, so the delegate can
 * hand it to a lazy value; kind picks which key, and a missing key gives false.
 */
package net.galsavo.gaming.main.mine.detail;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagReader extends Lambda implements Function0 {
    public FlagReader(int kind, Object delegate) {
        super( 0);
         this.kind =kind;
        this.delegate=delegate;
    }
    public  final  int kind;
    public  final  Object delegate;

    // kind 0 reads the attention flag, kind 1 the hot flag
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {

                Bundle arguments =((UserListDelegate) delegate).getArguments();
                return arguments.getBoolean("ARGS_LIST_IS_ATTENTION", false);
            }
            case 1: {

                Bundle arguments = ((UserListDelegate) delegate).getArguments();
                return arguments.getBoolean("ARGS_LIST_IS_HOT", false);
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException, because throwing null
                // does that in Java.
                throw null;
        }
    }


}
