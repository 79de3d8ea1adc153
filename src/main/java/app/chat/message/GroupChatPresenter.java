/*
 * Sends a group chat message through the repository's remote API, as text fields or an image
 * upload, and reports the answer to the attached ChatView. Each subscription is added to one
 * composite so that detachView can drop the view and dispose pending sends together. The callbacks
 * read the view field when they run and skip it when it is null, while logging still happens.
 */
package app.chat.message;

import android.net.Uri;

import app.bus.UriRequestBody;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import javax.inject.Inject;

import logging.Logger;
import net.galsavo.gaming.App;
import net.galsavo.gaming.data.entities.Result;

import okhttp3.MultipartBody;

public final class GroupChatPresenter implements ChatPresenter {
  public ChatView view;

  public final String tag;
  public final CompositeDisposable disposables;
  public final UserRepository dataManager;

  @Inject
  public GroupChatPresenter(UserRepository dataManager) {
    this.dataManager = dataManager;
    this.tag = "GroupChatPresenter";
    this.disposables = new CompositeDisposable();
  }

  /**
   * clear disposes in-flight sends but, unlike dispose, leaves the composite usable, so a later
   * sendMessage can add to it again.
   */
  public void detachView() {
    view = null;
    disposables.clear();
  }

  public void sendMessage(
      String gid, String to, String content, int type, String linkId, Uri uri
  ) {
    Flowable<Result<String>> request;
    RemoteSource remoteSource;
    Disposable disposable;
    remoteSource = dataManager.remoteSource;

    // A null remote source throws a NullPointerException here, before any request is built.
    if (remoteSource == null) {
      throw null;
    }

    // Text messages go as plain fields, images as a multipart upload
    if (uri == null) {
        request = remoteSource.emperorApi.sendMessage(gid, null, content, type, linkId);
    } else {
      // The string from S becomes the file name of the imgs form part, and the request body wraps
      // the uri with the application context.
      String s = d0.a.a.a.v0.l.c1.b.S(uri, App.getAppContext());
      UriRequestBody uriRequestBody = new UriRequestBody(uri, App.getAppContext());
      MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("imgs", s, uriRequestBody);
     request = remoteSource.emperorApi.sendImgMessage(gid, type, linkId, part);
    }

    // Subscribed with an empty completion action and an unbounded request, so each emitted Result
    // reaches the first consumer.
    disposable = d0.a.a.a.v0.l.c1.b.y0(request).subscribe(new Consumer<Result<? extends String>>() {
      @Override
      public void accept(Result<? extends String> result) {
        Result<? extends String> it = result;
          if (it.OK()) {
            ChatView chatView = view;
            if (chatView != null) {
              // A successful send hands the server description to showProgress, not to
              // showSendResult.
              chatView.showProgress(it.getDescription());
            }
          } else {
            ChatView chatView = view;
            if (chatView != null) {
              chatView.showSendResult(it.getCode(), it.getDescription());
            }
            Logger.tag(tag).warn(it.getDescription());
          }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable it) {
        Throwable error = it;

          ChatView chatView = view;
          if (chatView != null) {
            // A thrown error carries no server code, so the view gets code "0" and an empty
            // description, and the throwable is logged.
            chatView.showSendResult("0", "");
          }
          Logger.tag(tag).logThrowable(error);
      }
    }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);

    this.disposables.add(disposable);
  }
}
