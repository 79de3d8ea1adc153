/*
 * Drives the settings screen: it loads the current user, uploads a new avatar file, and on logout
 * sends a close message through the ChatRoomApi before detaching. Each network call is wrapped by
 * d0.a.a.a.v0.l.c1.b.y0 and subscribed with an unbounded request. Every Disposable is kept in one
 * CompositeDisposable, so logout can cancel all calls still in flight. Results go to the public
 * view field, which every callback checks for null because logout or outside code may clear it.
 */
package app.setting;

import app.chatroom.ChatRoomApi;
import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import kotlin.jvm.internal.Reflection;

import java.io.File;

import javax.inject.Inject;

import logging.Logger;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;
import net.galsavo.gaming.data.entities.User;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class SettingsPresenter implements SettingsPresenterContract{

    /**
     * Kotlin simple class name, used as the log tag here and by ErrorConsumer and
     * SubmitResultConsumer.
     */
    public final String TAG = Reflection.getOrCreateKotlinClass(SettingsPresenter.class).getSimpleName();
    public final UserRepository dataRepo;
    /**
     * The ChatRoomApi that logout sends its close message through.
     */
    public final ChatRoomApi userRepo;
    public SettingsView view;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public SettingsPresenter(ChatRoomApi userRepo, UserRepository dataRepo){
        this.userRepo = userRepo;
        this.dataRepo = dataRepo;
    }

    public void logout(){
        // The close message carries the current time in milliseconds as its first text field, "0"
        // as its third, and empty strings in the rest.
        SubscribeAction detailReq = new SubscribeAction<>(
                "/link/close/",new TextAction(
                        String.valueOf(System.currentTimeMillis()), "", "0", "",
                        "", "", ""));
        userRepo.send(detailReq);
        // Sending comes first. Nulling the view and clearing disposables then drops any load or
        // upload still running, and the container stays reusable.
        view = null;
        disposables.clear();
    }
    
    public void loadUser(){
        // The null, null and 3 arguments are passed to getUserInfoWithDefaults as they stand.
        Disposable d = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.getUserInfoWithDefaults(dataRepo.remoteSource, null, null, 3))
                .subscribe(new Consumer(){
                    @Override
                    public final void accept(Object value) {
                        Result result = (Result) value;
                        if (result.OK()){
                            if (view != null){
                                view.showUser((User) result.getData());
                            }
                        }
                        else {
                            // A result that is not OK is only logged; the view is not told.
                            Logger.tag(TAG).warn(result.getDescription());
                        }
                    }
                }, new Consumer(){
                    @Override
                    public final void accept(Object error) {
                        // Thrown errors are likewise only logged.
                        Logger.tag(TAG).logThrowable((Throwable)error);
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(d);
    }
    
    public void uploadAvatar(File file){
        RemoteSource remote = dataRepo.remoteSource;
        // The file is sent with the multipart form media type as one part named "avatar" that
        // keeps the file's own name. For example, a.jpg is uploaded with filename a.jpg.
        RequestBody requestFile =
                RequestBody.Companion.create(MediaType.Companion.parse(MultipartBody.FORM.toString()), file);
        MultipartBody.Part body = MultipartBody.Part.Companion.createFormData(
                "avatar", file.getName(), requestFile);
        Disposable d = d0.a.a.a.v0.l.c1.b.y0(remote.emperorApi.uploadAvatar(body))
                .subscribe(new Consumer(){
                       @Override
                       public final void accept(Object value) {
                           Result it = (Result) value;
                           if (it.OK()){
                               if (view != null)
                                   view.onAvatarUploaded();
                           }
                           else {
                               // Server failures pass their own code and description, while thrown
                               // errors below pass an empty code and the text "error".
                               if (view != null)
                                   view.showAvatarUploadError(it.getCode(), it.getDescription());
                               Logger.tag(TAG).warn(it.getDescription());
                           }
                       }
                }, new Consumer(){
                     @Override
                     public final void accept(Object e) {
                         if (view != null)
                             view.showAvatarUploadError("", "error");
                         Logger.tag(TAG).logThrowable((Throwable)e);
                     }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Kept so logout can dispose an upload still in flight.
        disposables.add(d);
    }
}
