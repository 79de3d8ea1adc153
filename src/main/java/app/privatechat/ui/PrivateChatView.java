package app.privatechat.ui;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.ChatMsg;

/**
 * 【私聊显示】
 * 私聊界面应实现本接口，以呈现数据及请求结果
 */
public interface PrivateChatView extends BaseView {

    /**
     * 【私聊历史消息加载成功】
     */
    public void onHistoryLoaded(final List<ChatMsg> list);

    /**
     * 加载私聊历史消息失败
     */
    public void onHistoryFailed(final String code, final String description);

    /**
     * 带请求编号的发送成功
     */

    public void onSendSucceeded(int requestId, final String description);

    /**
     * 带请求编号的发送失败
     */
    public void onSendFailed(final String code, final String description);

    /**
     * 私聊消息发送成功
     */

    public void onMessageSent(final String description);

    /**
     * 私聊消息发送失败
     */
    public void onMessageSendFailed(final String code, final String description);
}
