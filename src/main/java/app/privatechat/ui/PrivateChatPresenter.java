/*
 * Presenter for the private-chat screen. sendMessage builds a text request or, when a local Uri is
 * given, a multipart image request through the repository's remote API, and reports the outcome to
 * the attached view. Every callback re-reads the view field at delivery time, and the consumer
 * classes in this package use the public view and tag fields the same way. detach() nulls the view
 * and clears the shared CompositeDisposable so pending requests are disposed.
 */
package app.privatechat.ui;

import android.net.Uri;

import app.bus.UriRequestBody;
import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import net.galsavo.gaming.App;
import net.galsavo.gaming.data.entities.Result;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;

import logging.Logger;

/**
 * 私聊界面的 Presenter
 */
public final class PrivateChatPresenter implements Presenter {

    // 数据源对象
    public final UserRepository dataSource;

    // 当前 View 的引用
    public PrivateChatView view;

    // 日志标记
    public final String tag;

    // 网络请求订阅
    public final CompositeDisposable disposables;

    /**
     * The repository is injected; the disposable container is created once and reused, since
     * clear() leaves it usable for later requests.
     */
    @Inject
    public PrivateChatPresenter(UserRepository dataSource) {
        this.dataSource = dataSource;
        this.tag = "PrivateChatPresenter";
        this.disposables = new CompositeDisposable();
    }

    /**
     * 解除 View 引用并清除订阅
     */
    public void detach() {
        // Once the view is null, any result that still arrives is dropped by the null checks in
        // the callbacks.
        this.view = null;
        this.disposables.clear();
    }

    /**
     * 【私聊消息发送】
     */
    public void sendMessage(
            final String content,
            final int type,
            final String to,
            final String sign,
            final Uri localUri
    ) {
        final RemoteSource remoteSource = this.dataSource.remoteSource;
        // Success passes the server description to the view; a failed Result is logged as a
        // warning and reported with its own code.
        final Consumer<Result<String>> onResult = new Consumer<Result<String>>() {
            @Override
            public void accept(Result<String> result) {
                if (result.OK()) {
                    final PrivateChatView view = PrivateChatPresenter.this.view;
                    if (view != null) view.onMessageSent(result.getDescription());
                } else {
                    Logger.tag(PrivateChatPresenter.this.tag).warn(result.getDescription());
                    final PrivateChatView view = PrivateChatPresenter.this.view;
                    if (view != null) view.onMessageSendFailed(result.getCode(), result.getDescription());
                }
            }
        };
        // A thrown error carries no Result, so "0" and "error" are reported in place of a server
        // code and description.
        final Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.tag(PrivateChatPresenter.this.tag).logThrowable(throwable);
                final PrivateChatView view = PrivateChatPresenter.this.view;
                if (view != null) view.onMessageSendFailed("0", "error");
            }
        };
        final Disposable disposable;

        // A null localUri selects the text endpoint; any other value sends the Uri's content as an
        // image part together with the same fields.
        if (localUri == null) {
            disposable = d0.a.a.a.v0.l.c1.b.y0(remoteSource.emperorApi
                    .sendPrivateMsg(content, type, to, sign))
                    .subscribe(onResult, onError);
        } else {
            // 尝试解析本地文件名
            final String filename = d0.a.a.a.v0.l.c1.b.S(localUri, App.getAppContext());
            // 本地图片资源
            final RequestBody file = new UriRequestBody(localUri, App.getAppContext());
            final MultipartBody.Part part = MultipartBody.Part.Companion.createFormData(
                    // 表单字段名
                    "imgs",
                    // 本地图片文件名称
                    filename,
                    // 本地照片文件
                    file);

            disposable = d0.a.a.a.v0.l.c1.b.y0(remoteSource.emperorApi
                    .sendPrivateImgMsg(content, type, to, sign, part))
                    .subscribe(onResult, onError);
        }

        // Adding the request to the container ties it to the presenter: detach() disposes it,
        // after which its callbacks no longer run.
        this.disposables.add(disposable);
    }
}
