package app.privatechat.ui;

/**
 * 私聊界面的 Presenter 接口
 */
public interface Presenter {
}
