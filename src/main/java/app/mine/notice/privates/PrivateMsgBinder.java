/*
 * Binds one private message row by setting the PrivateMsg on the PrivateMsgBinding. The layout's
 * binding expressions then display its fields, so no view is set here directly.
 */
package app.mine.notice.privates;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.PrivateMsgBinding;

import net.galsavo.gaming.data.entities.PrivateMsg;

public final class PrivateMsgBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return 2131493141;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position) {
        PrivateMsgBinding b = (PrivateMsgBinding) binding;
        PrivateMsg privateMsg = (PrivateMsg)data;
        b.setPrivateMsg(privateMsg);
    }
}
