// The application component, written by hand: joins the app/di providers, injects App and dispatches the screens' injection.
package app.di;

import android.content.Context;
import android.os.Handler;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.Scarlet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.bus.FileCleaner;
import app.bus.ToastHelper;
import app.chat.service.ChatStateHolder;
import app.chatroom.ChatRoomApi;
import app.chatroom.SessionStore;
import app.chatroom.SessionStoreProvider;
import app.chatroom.SocketClient;
import app.chatroom.SocketClientFactory;
import app.data.dao.PersonDao;
import app.data.repo.UserRepository;
import app.data.source.PersonLocalSource;
import app.data.source.RemoteSource;
import app.domain.usecase.MainUseCase;
import app.init.AppInitializer;
import app.init.AppInitializers;
import app.init.MmkvInitializer;
import app.init.NoOpInitializer;
import app.init.RxInitializer;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

import net.galsavo.gaming.App;
import net.galsavo.gaming.data.AppDatabase;
import net.galsavo.gaming.data.api.EmperorApi;
import net.galsavo.gaming.inject.Injector;
import net.galsavo.gaming.provider.InstanceProvider;
import net.galsavo.gaming.provider.ScopedProvider;
import net.galsavo.gaming.provider.SetFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the app's object graph in its constructor and then serves two jobs. inject(App) gives the
 * App its dispatching injector and initializers, and injectScreen fills the fields of any screen
 * class registered in bindScreens. Provider fields are only read through get, so most dependencies
 * are produced when a screen is injected, not when the component is built. The nested
 * ScreenInjector subclasses exist only as distinct types, and all of them route back to
 * injectScreen.
 */
public class AppComponent implements AndroidInjector<App>, Injector<App> {
    /**
     * These are module objects supplied by the caller; the provider classes made in initialize
     * receive them as constructor arguments.
     */
    public final AppModule appModule;
    public final NetworkModule networkModule;
    /**
     * This module is created by the constructor rather than passed in, and only the three
     * interceptor providers in initialize use it.
     */
    public final NetworkModule2 networkModule2;
    public final ServiceModule serviceModule;
    public final ApiModule apiModule;
    public final DataModule dataModule;
    public final App app;
    /**
     * These are the single instances of the two grouping classes. bindScreens passes them to the
     * factory providers of the screens grouped under each.
     */
    public final ApplicationComponent applicationComponent;
    public final MainActivitySubcomponent mainActivitySubcomponent;

    /**
     * Each field is assigned by initialize in dependency order. The accessors and the members
     * lambdas in bindScreens read them at call time through get.
     */
    public Provider<App> appProvider;
    public Provider<Context> contextProvider;
    public Provider<Handler> handlerProvider;
    public Provider<ToastHelper> toastHelperProvider;
    public Provider<ChatStateHolder> chatStateHolderProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<PersonDao> personDaoProvider;
    public Provider<Set<Interceptor>> requestInterceptorsProvider;
    public Provider<Set<Interceptor>> loggingInterceptorsProvider;
    public Provider<OkHttpClient> apiOkHttpClientProvider;
    public Provider<OkHttpClient> portalOkHttpClientProvider;
    public Provider<OkHttpClient> socketOkHttpClientProvider;
    public Provider<Retrofit> asyncApiRetrofitProvider;
    public Provider<Retrofit> scheduledRetrofitProvider;
    public Provider<Retrofit> asyncRetrofitProvider;
    public Provider<EmperorApi> primaryApiProvider;
    public Provider<EmperorApi> emperorApiProvider;
    public Provider<EmperorApi> apiProvider;
    public Provider<RemoteSource> remoteSourceProvider;
    public Provider<PersonLocalSource> personLocalSourceProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<MainUseCase> mainUseCaseProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<SocketClient> socketClientProvider;
    public Provider<Lifecycle> scarletLifecycleProvider;
    public Provider<Scarlet> scarletProvider;
    public Provider<ChatRoomApi> chatRoomApiProvider;
    public Provider<FileCleaner> fileCleanerProvider;
    public Provider<Set<AppInitializer>> initializersProvider;
    public Provider<AppInitializers> appInitializersProvider;

    /**
     * Maps a screen class to the provider of its injector factory. bind fills it, and the
     * constructor then hands it to the dispatching injector.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    /**
     * Keyed by exact class: injectScreen looks entries up with getClass, so a subclass of a
     * registered screen finds no entry here.
     */
    public final Map<Class<?>, MembersInjector<Object>> membersInjectors = new HashMap<>();
    /**
     * Built last in the constructor from injectorFactories, then handed to the App and to Dagger
     * activities and fragments during injection.
     */
    public final DispatchingAndroidInjector<Object> androidInjector;

    public static final class Builder extends AppBase {
        public App app;
    }

    /**
     * The order here matters. The two grouping objects must exist before bindScreens, whose
     * providers capture them. androidInjector must be built after bindScreens, so the map it
     * receives already holds the screen entries.
     */
    public AppComponent(AppModule appModule, NetworkModule networkModule, ServiceModule serviceModule,
            ApiModule apiModule, DataModule dataModule, App app, Object access) {
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.networkModule2 = new NetworkModule2();
        this.serviceModule = serviceModule;
        this.apiModule = apiModule;
        this.dataModule = dataModule;
        this.app = app;
        // A null at this point would be captured by every factory provider built over this holder
        // in bindScreens.
        this.applicationComponent = new ApplicationComponent();
        this.mainActivitySubcomponent = new MainActivitySubcomponent();
        initialize();
        bindScreens();
        // The second map, keyed by string, is left empty, so screen lookup relies on the class
        // keys alone.
        this.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories,
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Order matters wherever a provider object is given another provider field as a constructor
     * argument: it keeps the value the field has at that moment, so moving a line above its
     * dependency would hand it null. Lambdas such as personDaoProvider read fields only when get
     * runs, so this order does not bind them.
     */
    private void initialize() {
        // Every get returns the App passed to the constructor; the context, lifecycle and socket
        // chain build on it.
        appProvider = new InstanceProvider<>(app);
        // The database, toast, use case and file cleaner providers take this field whenever they
        // need a Context.
        contextProvider = scoped(new ApplicationContextProvider(appModule, appProvider));
        handlerProvider = scoped(new HandlerProvider(appModule));
        // Toast and chat state providers are left unwrapped, so each toastHelper() or
        // chatStateHolder() call goes straight to the underlying provider. Whether that yields a
        // new object each time is up to that provider.
        toastHelperProvider = unscoped(new MainHandlerDispatcherProvider(serviceModule, contextProvider, handlerProvider));
        chatStateHolderProvider = unscoped(new RequestHelperProvider(appModule));
        appDatabaseProvider = scoped(new DatabaseProvider(appModule, contextProvider));
        // appDatabaseProvider.get() runs only when a DAO is requested, never while the component
        // is being built.
        personDaoProvider = scoped(() -> dataModule.providePersonDao(appDatabaseProvider.get()));
        // Two interceptors are gathered into one set provider. Only the api client receives this
        // set; the portal and socket clients below get just the logging set.
        requestInterceptorsProvider = AppComponent.<Interceptor>setOf(new SignInterceptorProvider(networkModule2),
                new CookieInterceptorProvider(networkModule2));
        loggingInterceptorsProvider = AppComponent.<Interceptor>setOf(new LoggingInterceptorProvider(networkModule2));
        // The api client is the only one given both interceptor sets, and two of the three
        // Retrofit instances are built on it.
        apiOkHttpClientProvider = scoped(new OkHttpClientProvider(networkModule, requestInterceptorsProvider,
                loggingInterceptorsProvider));
        // The portal and socket clients take the logging set alone, so their requests bypass the
        // two request interceptors.
        portalOkHttpClientProvider = scoped(new LoggingOkHttpClientProvider(networkModule, loggingInterceptorsProvider));
        socketOkHttpClientProvider = scoped(new OkHttpClientProvider2(networkModule, loggingInterceptorsProvider));
        // There are three Retrofit instances, two over the api client and one over the portal
        // client, and each feeds one EmperorApi factory below.
        asyncApiRetrofitProvider = scoped(new AsyncApiRetrofitProvider(networkModule, apiOkHttpClientProvider));
        scheduledRetrofitProvider = scoped(new ScheduledRetrofitProvider(networkModule, apiOkHttpClientProvider));
        asyncRetrofitProvider = scoped(new AsyncRetrofitProvider(networkModule, portalOkHttpClientProvider));
        // These are three instances of the same API interface that differ only in the Retrofit
        // behind them. RemoteSource takes them in the order primary, emperor, api, so swapping
        // arguments would send calls through a different client.
        primaryApiProvider = scoped(new EmperorApiFactoryA(apiModule, asyncApiRetrofitProvider));
        emperorApiProvider = scoped(new EmperorApiFactoryB(apiModule, scheduledRetrofitProvider));
        apiProvider = scoped(new EmperorApiFactoryC(apiModule, asyncRetrofitProvider));
        // When this lambda runs it asks for all three APIs at once, so the first remote source
        // request reaches all three Retrofit providers.
        remoteSourceProvider = scoped(() -> new RemoteSource(primaryApiProvider.get(), emperorApiProvider.get(),
                apiProvider.get()));
        personLocalSourceProvider = scoped(() -> new PersonLocalSource(personDaoProvider.get()));
        // Every screen presenter built on userRepository() gets the repository from here. It
        // combines the local person source, over the database DAO, with the remote source, and
        // asks for both when created.
        userRepositoryProvider = scoped(() -> new UserRepository(personLocalSourceProvider.get(),
                remoteSourceProvider.get()));
        // Built from the context and the socket OkHttp client. In bindScreens only the
        // MainDelegate and RecommendDelegate presenters use it.
        mainUseCaseProvider = scoped(new WebSocketClientProvider(networkModule, contextProvider, socketOkHttpClientProvider));
        // Both the socket client factory and the ChatRoomDelegate presenter draw their session
        // store from this one provider.
        sessionStoreProvider = scoped(SessionStoreProvider.SingletonHolder.INSTANCE);
        socketClientProvider = scoped(new SocketClientFactory(sessionStoreProvider));
        // Chat socket chain: the session store feeds the socket client, which with the App feeds
        // the Scarlet lifecycle, which with the socket OkHttp client feeds Scarlet, from which the
        // chat room API comes. Each step captures the previous provider field, so these lines must
        // stay in this order.
        scarletLifecycleProvider = scoped(new ClientPipelineProvider(appModule, appProvider, socketClientProvider));
        scarletProvider = scoped(new ApiClientProvider(appModule, socketOkHttpClientProvider, scarletLifecycleProvider));
        chatRoomApiProvider = scoped(new AppDaoProvider(apiModule, scarletProvider));
        // An unwrapped lambda, so every fileCleaner() call builds a new FileCleaner over the
        // application context.
        fileCleanerProvider = () -> new FileCleaner(contextProvider.get());
        // Each constructor reference acts as a provider that creates a new initializer whenever it
        // is asked.
        initializersProvider = AppComponent.<AppInitializer>setOf(MmkvInitializer::new, RxInitializer::new,
                NoOpInitializer::new);
        // Unwrapped as well, so every get, and thus every inject(App), builds a new
        // AppInitializers over the initializer set.
        appInitializersProvider = () -> new AppInitializers(initializersProvider.get());
    }

    /**
     * Registers each screen class with the provider of its injector factory and a members lambda
     * that fills its fields. The lambdas run at injection time and call the accessors then, so
     * every injection gets a newly constructed presenter. An empty lambda still registers the
     * class, so the dispatching injector finds a factory for it even though no field is set.
     */
    private void bindScreens() {
        // Activities and services get factory providers built over this component itself; the
        // screens after them use one of the two grouping objects instead.
        bind(net.galsavo.gaming.main.MainActivity.class, new HProvider(this), d -> { });
        bind(net.galsavo.gaming.main.recommend.web.WebActivity.class, new JProvider(this), d -> { });
        bind(net.galsavo.gaming.main.MainService.class, new ComponentInstanceProvider42(this), d -> { });
        // The three chat services receive the chat state holder in their repository field, each
        // through the unwrapped chatStateHolderProvider.
        bind(net.galsavo.gaming.main.group.chat.GroupRoomService.class, new ComponentInstanceProvider43(this), d -> d.repository = chatStateHolder());
        bind(net.galsavo.gaming.main.match.service.ChatRoomService.class, new ComponentInstanceProvider44(this), d -> d.repository = chatStateHolder());
        bind(net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatService.class, new ComponentInstanceProvider45(this), d -> d.repository = chatStateHolder());
        // Assignment order inside a lambda decides only which dependency is requested first. Here
        // the toast helper comes before the cache presenter's chat API and file cleaner.
        bind(net.galsavo.gaming.main.mine.about.AboutDelegate.class, new ComponentInstanceProvider01(applicationComponent), d -> { d.toast = toastHelper(); d.presenter = new app.client.common.ui.mine.cache.CachePresenterImpl(chatRoomApi(), fileCleaner()); });
        bind(net.galsavo.gaming.main.circle.add.AddChatDelegate.class, new ComponentInstanceProvider02(applicationComponent), d -> { d.presenter = new app.circle.addchat.AddChatPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.advice.AdviceDelegate.class, new ComponentInstanceProvider03(applicationComponent), d -> { d.presenter = new advice.AdvicePresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.news.analyst.AnalystDelegate.class, new ComponentInstanceProvider04(applicationComponent), d -> { d.presenter = new app.analyst.view.AnalystPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.account.item.CashItemDelegate.class, new ComponentInstanceProvider05(applicationComponent), d -> { d.toaster = toastHelper(); d.presenter = new cash.detail.CashPresenter(userRepository()); });
        bind(net.galsavo.gaming.main.mine.charge.ChargeDelegate.class, new ComponentInstanceProvider06(applicationComponent), d -> { d.presenter = new recharge.RechargePresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.circle.chat.ChatDelegate.class, new ComponentInstanceProvider07(applicationComponent), d -> d.presenter = new chat.mvp.ChatPresenter(userRepository()));
        bind(net.galsavo.gaming.main.circle.chatlist.ChatListDelegate.class, new ComponentInstanceProvider08(applicationComponent), d -> { d.presenter = new app.circle.chatlist.ChatListPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.circle.chat.room.ChatRoomDelegate.class, new ComponentInstanceProvider09(applicationComponent), d -> { d.presenter = new app.chatroom.ChatRoomPresenter(chatRoomApi(), sessionStore()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.collect.circle.CircleCollectDelegate.class, new ComponentInstanceProvider10(applicationComponent), d -> { d.toast = toastHelper(); d.presenter = new app.collect.circle.CircleCollectPresenter(userRepository()); });
        bind(net.galsavo.gaming.main.circle.detail.content.CircleContentDelegate.class, new ComponentInstanceProvider11(applicationComponent), d -> { });
        bind(net.galsavo.gaming.main.circle.CircleDelegate.class, new ComponentInstanceProvider12(applicationComponent), d -> { d.presenter = new app.circle.CirclePresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.circle.detail.CircleDetailDelegate.class, new ComponentInstanceProvider13(applicationComponent), d -> { d.presenter = new app.circle.detail.CircleDetailPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.circle.post.CirclePostDelegate.class, new ComponentInstanceProvider14(applicationComponent), d -> { d.presenter = new app.circle.post.CirclePostPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.exchange.CoconutExchangeDelegate.class, new ComponentInstanceProvider15(applicationComponent), d -> { d.toast = toastHelper(); d.presenter = new app.coconut.CoconutPresenterImpl(userRepository()); });
        bind(net.galsavo.gaming.main.comment.CommentDelegate.class, new ComponentInstanceProvider16(applicationComponent), d -> { d.presenter = new app.comment.CommentPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.comment.image.CommentImageDelegate.class, new ComponentInstanceProvider17(applicationComponent), d -> d.toast = toastHelper());
        bind(net.galsavo.gaming.main.group.create.CreateGroupDelegate.class, new ComponentInstanceProvider18(applicationComponent), d -> { d.toast = toastHelper(); d.presenter = new app.group.create.CreateGroupPresenter(userRepository()); });
        bind(net.galsavo.gaming.main.data.DataDelegate.class, new ComponentInstanceProvider19(applicationComponent), d -> d.presenter = new app.match.tab.MatchTabPresenter(userRepository()));
        bind(net.galsavo.gaming.main.expert.ExpertDelegate.class, new ComponentInstanceProvider20(applicationComponent), d -> d.presenter = new app.expert.mvp.ExpertPresenterImpl(userRepository()));
        bind(net.galsavo.gaming.main.expert.item.ExpertItemDelegate.class, new ComponentInstanceProvider21(applicationComponent), d -> { d.presenter = new app.expert.binding.ExpertListPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate.class, new ComponentInstanceProvider22(applicationComponent), d -> { d.presenter = new expert.detail.DetailPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.expert.detail.top.ExpertTopDelegate.class, new ComponentInstanceProvider23(applicationComponent), d -> { d.presenter = new expert.detail.follow.FollowPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.match.detail.exponent.ExponentDelegate.class, new ComponentInstanceProvider24(applicationComponent), d -> d.presenter = new app.match.exponent.ExponentPresenter(userRepository()));
        bind(net.galsavo.gaming.main.match.detail.exponent.item.ExponentItemDelegate.class, new ComponentInstanceProvider25(applicationComponent), d -> d.presenter = new app.match.exponent.row.ExponentRowsPresenter(userRepository()));
        bind(net.galsavo.gaming.main.match.detail.chat.GalroZoDelegate.class, new ComponentInstanceProvider26(applicationComponent), d -> { d.presenter = new app.galrozo.ui.GalroZoPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.match.game.GameMatchDelegate.class, new ComponentInstanceProvider27(applicationComponent), d -> d.presenter = new app.match.list.MatchListPresenter(userRepository()));
        bind(net.galsavo.gaming.main.group.chat.GroupChatDelegate.class, new ComponentInstanceProvider28(applicationComponent), d -> { d.presenter = new app.chat.message.GroupChatPresenter(userRepository()); d.toast = toastHelper(); });
        // GroupDescDelegate, GroupEditDelegate and GroupNameDelegate each get their own new
        // GroupEditPresenter, never a shared one.
        bind(net.galsavo.gaming.main.group.edit.GroupDescDelegate.class, new ComponentInstanceProvider29(applicationComponent), d -> { d.presenter = new group.edit.GroupEditPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.group.detail.GroupDetailDelegate.class, new ComponentInstanceProvider30(applicationComponent), d -> { d.presenter = new app.group.detail.GroupDetailPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.group.edit.GroupEditDelegate.class, new ComponentInstanceProvider31(applicationComponent), d -> { d.presenter = new group.edit.GroupEditPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.group.member.GroupMemberDelegate.class, new ComponentInstanceProvider32(applicationComponent), d -> { d.toast = toastHelper(); d.presenter = new app.group.member.GroupMemberPresenter(userRepository()); });
        bind(net.galsavo.gaming.main.group.edit.GroupNameDelegate.class, new ComponentInstanceProvider33(applicationComponent), d -> { d.presenter = new group.edit.GroupEditPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.group.notice.GroupNoticeDelegate.class, new ComponentInstanceProvider34(applicationComponent), d -> { d.presenter = new group.notice.GroupNoticePresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.group.plan.GroupPlanDelegate.class, new ComponentInstanceProvider35(applicationComponent), d -> { d.presenter = new app.groupplan.GroupPlanPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.group.manage.GroupTalkManageDelegate.class, new ComponentInstanceProvider36(applicationComponent), d -> { d.presenter = new talk.manage.TalkManagePresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.circle.hot.HotCircleDelegate.class, new ComponentInstanceProvider37(applicationComponent), d -> { });
        bind(net.galsavo.gaming.main.news.detail.preview.ImagePreviewDelegate.class, new ComponentInstanceProvider38(applicationComponent), d -> d.toast = toastHelper());
        bind(net.galsavo.gaming.main.data.integral.IntegralDelegate.class, new ComponentInstanceProvider39(applicationComponent), d -> d.presenter = new app.match.integral.MatchIntegralPresenter(userRepository()));
        bind(net.galsavo.gaming.main.mine.invite.InviteDelegate.class, new ComponentInstanceProvider40(applicationComponent), d -> { d.presenter = new app.invite.InvitePresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.group.JoinGroupDelegate.class, new ComponentInstanceProvider41(applicationComponent), d -> { d.presenter = new app.group.join.GroupPresenterImpl(userRepository()); d.toast = toastHelper(); });
        // Login and settings presenters take the chat room API alongside the repository. Injecting
        // those screens therefore asks for the API at the end of the socket chain.
        bind(net.galsavo.gaming.login.LoginDelegate.class, new ComponentProvider1(applicationComponent), d -> { d.presenter = new app.login.LoginPresenter(chatRoomApi(), userRepository()); d.toast = toastHelper(); });
        // The main and recommend screens are the only presenters given the main use case, each
        // alongside the repository.
        bind(net.galsavo.gaming.main.MainDelegate.class, new ComponentProvider2(applicationComponent), d -> d.presenter = new app.main.MainPresenter(mainUseCase(), userRepository()));
        bind(net.galsavo.gaming.main.match.detail.analysis.MatchAnalysisDelegate.class, new ComponentProvider3(applicationComponent), d -> { d.presenter = new app.analysis.view.MatchAnalysisPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.data.tab.MatchDataDelegate.class, new ComponentProvider4(applicationComponent), d -> d.presenter = new app.tab.mvp.TabPresenterImpl(userRepository()));
        bind(net.galsavo.gaming.main.match.MatchDelegate.class, new ComponentProvider5(applicationComponent), d -> d.presenter = new app.match.GameListPresenter(userRepository()));
        bind(net.galsavo.gaming.main.match.detail.MatchDetailDelegate.class, new ComponentProvider6(applicationComponent), d -> { d.presenter = new app.betting.BettingPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.match.detail.quiz.MatchQuizDelegate.class, new ComponentProvider7(applicationComponent), d -> { d.presenter = new app.match.detail.quiz.QuizPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.data.schedule.MatchScheduleDelegate.class, new ComponentProvider8(applicationComponent), d -> { d.presenter = new app.schedule.mvp.SchedulePresenterImpl(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.match.detail.situation.MatchSituationDelegate.class, new ComponentProvider9(applicationComponent), d -> { d.presenter = new app.match.situation.SituationPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.MineDelegate.class, new ComponentProvider10(applicationComponent), d -> { d.presenter = new app.ui.fans.FanPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.setting.modify.ModifyDelegate.class, new ComponentProvider11(applicationComponent), d -> { d.presenter = new app.client.common.ui.mine.profile.modify.ModifyPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.news.detail.more.MoreNewsDelegate.class, new ComponentProvider12(applicationComponent), d -> { });
        bind(net.galsavo.gaming.main.mine.account.MyAccountDelegate.class, new ComponentProvider13(applicationComponent), d -> { d.toast = toastHelper(); d.presenter = new app.client.common.ui.mine.account.AccountPresenterImpl(userRepository()); });
        bind(net.galsavo.gaming.main.news.detail.bet.MyBetDelegate.class, new ComponentProvider14(applicationComponent), d -> { d.presenter = new app.news.order.CartPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.collect.MyCollectDelegate.class, new ComponentProvider15(applicationComponent), d -> { });
        bind(net.galsavo.gaming.main.mine.message.MyMessageDelegate.class, new ComponentProvider16(applicationComponent), d -> { d.toast = toastHelper(); d.presenter = new app.message.MyMessagePresenter(userRepository()); });
        bind(net.galsavo.gaming.main.news.detail.action.NewsActionDelegate.class, new ComponentProvider17(applicationComponent), d -> { d.presenter = new app.news.action.NewsActionPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.collect.news.NewsCollectDelegate.class, new ComponentProvider18(applicationComponent), d -> { d.presenter = new app.news.collect.NewsCollectPresenterImpl(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.news.NewsDelegate.class, new ComponentProvider19(applicationComponent), d -> { d.presenter = new app.news.adapter.FollowPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.news.detail.NewsDetailDelegate.class, new ComponentProvider20(applicationComponent), d -> { d.presenter = new app.news.detail.NewsDetailPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.news.detail.tags.NewsTagDelegate.class, new ComponentProvider21(applicationComponent), d -> d.presenter = new app.news.detail.match.MatchDisposables(userRepository()));
        bind(net.galsavo.gaming.main.mine.notice.NoticeDelegate.class, new ComponentProvider22(applicationComponent), d -> d.presenter = new app.mine.notice.NoticePresenter(userRepository()));
        bind(net.galsavo.gaming.main.mine.notice.list.NoticeListDelegate.class, new ComponentProvider23(applicationComponent), d -> d.presenter = new app.mine.notice.list.NoticeListPresenter(userRepository()));
        bind(net.galsavo.gaming.main.news.detail.playKiller.PlayKillerDelegate.class, new ComponentProvider24(applicationComponent), d -> { d.presenter = new app.news.detail.killer.PlayKillerPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.match.detail.prediction.PredictionDelegate.class, new ComponentProvider25(applicationComponent), d -> d.presenter = new app.match.prediction.PredictionPresenter(userRepository()));
        bind(net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatDelegate.class, new ComponentProvider26(applicationComponent), d -> { d.presenter = new app.privatechat.ui.PrivateChatPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.notice.privates.PrivateDelegate.class, new ComponentProvider27(applicationComponent), d -> d.presenter = new app.mine.notice.privates.PrivatePresenter(userRepository()));
        bind(net.galsavo.gaming.main.mine.publish.PublishDelegate.class, new ComponentProvider28(applicationComponent), d -> { });
        // From here on the factory providers receive mainActivitySubcomponent instead of
        // applicationComponent; the members lambdas follow the same pattern.
        bind(net.galsavo.gaming.main.mine.publish.list.PublishListDelegate.class, new A1Provider(mainActivitySubcomponent), d -> { d.presenter = new publish.list.mvp.PublishListPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.quiz.QuizDelegate.class, new A2Provider(mainActivitySubcomponent), d -> { d.presenter = new app.mine.order.OrderPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.recommend.RecommendDelegate.class, new CProvider(mainActivitySubcomponent), d -> { d.presenter = new app.news.home.HomePresenter(userRepository(), mainUseCase()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.team.trend.TeamTrendDelegate.class, new O3Provider(mainActivitySubcomponent), d -> d.presenter = new app.news.NewsPresenterImpl(userRepository()));
        bind(net.galsavo.gaming.main.news.detail.related.RelatedNewsDelegate.class, new C6Provider(mainActivitySubcomponent), d -> d.presenter = new app.news.detail.disposables.DetailDisposables(userRepository()));
        bind(net.galsavo.gaming.main.mine.reward.RewardDelegate.class, new EProvider(mainActivitySubcomponent), d -> d.presenter = new app.reward.RewardPresenter(userRepository()));
        bind(net.galsavo.gaming.main.circle.search.all.SearchAllDelegate.class, new E0Provider(mainActivitySubcomponent), d -> d.presenter = new app.circle.search.all.SearchAllPresenter(userRepository()));
        bind(net.galsavo.gaming.main.circle.search.SearchUserDelegate.class, new E2Provider(mainActivitySubcomponent), d -> d.presenter = new app.circle.search.SearchUserPresenter(userRepository()));
        bind(net.galsavo.gaming.main.mine.setting.SettingDelegate.class, new E3Provider(mainActivitySubcomponent), d -> { d.toast = toastHelper(); d.presenter = new app.setting.SettingsPresenter(chatRoomApi(), userRepository()); });
        bind(net.galsavo.gaming.main.mine.speaker.SpeakerDelegate.class, new G02Provider(mainActivitySubcomponent), d -> { d.presenter = new app.client.common.ui.mine.speaker.SpeakerPresenterImpl(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.splash.SplashDelegate.class, new G5Provider(mainActivitySubcomponent), d -> d.presenter = new app.verify.VerifyPresenter(userRepository()));
        bind(net.galsavo.gaming.main.team.data.TeamDataDelegate.class, new I3Provider(mainActivitySubcomponent), d -> d.preseter = new app.team.data.TeamDataPresenter(userRepository()));
        bind(net.galsavo.gaming.main.team.TeamDelegate.class, new I5Provider(mainActivitySubcomponent), d -> d.presenter = new app.team.TeamPresenter(userRepository()));
        bind(net.galsavo.gaming.main.team.detail.TeamDetailDelegate.class, new M2Provider(mainActivitySubcomponent), d -> d.presenter = new app.team.presenter.TeamDetailPresenter(userRepository()));
        bind(net.galsavo.gaming.main.data.rank.TeamRankDelegate.class, new M5Provider(mainActivitySubcomponent), d -> d.presenter = new app.rank.mvp.RankPresenterImpl(userRepository()));
        bind(net.galsavo.gaming.main.team.schedule.TeamScheduleDelegate.class, new OProvider(mainActivitySubcomponent), d -> d.presenter = new app.schedule.SchedulePresenterImpl(userRepository()));
        bind(net.galsavo.gaming.main.mine.setting.desc.UserDescDelegate.class, new O5Provider(mainActivitySubcomponent), d -> { d.presenter = new account.delegate.UserDescPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.detail.UserDetailDelegate.class, new Q5Provider(mainActivitySubcomponent), d -> { d.presenter = new app.user.detail.UserDetailPresenterImpl(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.mine.detail.UserListDelegate.class, new U0Provider(mainActivitySubcomponent), d -> { d.presenter = new app.expert.list.ExpertListPresenter(userRepository()); d.toast = toastHelper(); });
        bind(net.galsavo.gaming.main.web.WebActivityDelegate.class, new U3Provider(mainActivitySubcomponent), d -> { d.toaster = toastHelper(); d.presenter = new app.webactivity.WebActivityPresenter(userRepository()); });
        bind(net.galsavo.gaming.main.recommend.web.WebDelegate.class, new W0Provider(mainActivitySubcomponent), d -> { });
        bind(net.galsavo.gaming.main.news.detail.webview.WebViewDelegate.class, new W2Provider(mainActivitySubcomponent), d -> { });
        bind(net.galsavo.gaming.main.news.detail.top.TopDelegate.class, new W3Provider(mainActivitySubcomponent), d -> { });
        bind(net.galsavo.gaming.main.comment.detail.CommentDetailDelegate.class, new Y0Provider(mainActivitySubcomponent), d -> { d.presenter = new app.comment.ui.detail.CommentDetailPresenter(userRepository()); d.toast = toastHelper(); });
    }

    /**
     * Stores one entry per class in both maps, so binding a class a second time replaces both its
     * factory and its members lambda. The raw cast lets the typed lambda sit in a map of
     * MembersInjector<Object>. injectScreen calls it only with an instance whose exact class is
     * the key, so the lambda's own type holds.
     */
    private <T> void bind(Class<T> type, Provider<?> injectorFactory, MembersInjector<T> members) {
        // unscoped is only a cast here: the factory provider is stored as given, with no wrapper.
        injectorFactories.put(type, AppComponent.<AndroidInjector.Factory<?>>unscoped(injectorFactory));
        membersInjectors.put(type, (MembersInjector) members);
    }

    /**
     * Sets the App's dispatching injector through Dagger's members injector. Because
     * appInitializersProvider is unwrapped, each call also gives the App a newly built
     * AppInitializers.
     */
    @Override
    public void inject(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector);
        instance.initializers = appInitializersProvider.get();
    }

    /**
     * Fills a screen in two steps: first Dagger's own injector field if it is a fragment or
     * activity, then the bound members lambda if its exact class was registered. A null instance
     * fails both instanceof tests and then throws at getClass.
     */
    public void injectScreen(Object instance) {
        // These are two separate checks rather than else-if. DaggerFragment and
        // DaggerAppCompatActivity are unrelated classes, so at most one applies.
        if (instance instanceof DaggerFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) instance, androidInjector);
        }
        if (instance instanceof DaggerAppCompatActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) instance,
                    androidInjector);
        }
        // A class missing from the map yields null here and keeps only the injector field set
        // above.
        MembersInjector<Object> members = membersInjectors.get(instance.getClass());
        if (members != null) {
            members.injectMembers(instance);
        }
    }

    /**
     * Each accessor calls get on its provider every time, so what it returns depends on how that
     * provider was wrapped. Scoped fields go through ScopedProvider, while toastHelper,
     * chatStateHolder and fileCleaner reach their underlying providers directly.
     */
    public UserRepository userRepository() {
        return userRepositoryProvider.get();
    }

    public ToastHelper toastHelper() {
        return toastHelperProvider.get();
    }

    public ChatStateHolder chatStateHolder() {
        return chatStateHolderProvider.get();
    }

    public ChatRoomApi chatRoomApi() {
        return chatRoomApiProvider.get();
    }

    public SessionStore sessionStore() {
        return sessionStoreProvider.get();
    }

    public MainUseCase mainUseCase() {
        return mainUseCaseProvider.get();
    }

    public FileCleaner fileCleaner() {
        return fileCleanerProvider.get();
    }

    /**
     * Wraps the provider with ScopedProvider.wrap. The unchecked cast only relabels the type, so a
     * provider of the wrong type would fail later, where its value is used, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> scoped(Provider<?> provider) {
        return ScopedProvider.wrap((Provider<T>) provider);
    }

    /**
     * Applies no wrapper, only the cast. It is used where each get should reach the underlying
     * provider, and in bind for the factory providers.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> unscoped(Provider<?> provider) {
        return (Provider<T>) provider;
    }

    /**
     * Turns individual element providers into one Set provider through SetFactory. newBuilder gets
     * the number of individual providers and 0 for collection providers, then each provider is
     * added to the builder's list. For the three initializer references that means 3 and 0,
     * followed by three adds.
     */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    private static <T> Provider<Set<T>> setOf(Provider<? extends T>... providers) {
        SetFactory.SetProviderBuilder<T> builder = SetFactory.newBuilder(providers.length, 0);
        for (Provider<? extends T> provider : providers) {
            builder.providers.add((Provider<T>) provider);
        }
        // The builder's two lists become the SetFactory inputs, with null as the third argument.
        // The cast to Provider<Set<T>> is unchecked.
        return (Provider<Set<T>>) new SetFactory(builder.providers, builder.collectionProviders, null);
    }

    /**
     * Acts as both factory and injector: create returns the same object for any instance, and
     * inject forwards to the enclosing component's injectScreen. As a non-static inner class,
     * every subclass holds a reference to this AppComponent, which is how injectScreen is reached.
     */
    public class ScreenInjector implements AndroidInjector.Factory<Object>, AndroidInjector<Object> {
        @Override
        public AndroidInjector<Object> create(Object instance) {
            // Handing back this object is enough because it keeps no per-screen state; the
            // instance passed in is not stored.
            return this;
        }

        @Override
        public void inject(Object instance) {
            // Every screen type ends up in the same lookup, whichever subclass was chosen for it.
            injectScreen(instance);
        }
    }

    /**
     * Adds no behaviour to ScreenInjector.
     */
    public final class h extends ScreenInjector {
        public h(Object access) {
        }
    }

    /**
     * Adds no behaviour to ScreenInjector.
     */
    public final class j extends ScreenInjector {
        public j(Object access) {
        }
    }

    /**
     * The four classes from here add nothing to ScreenInjector and exist only as separate types.
     */
    public final class ComponentInstance42 extends ScreenInjector {
    }

    public final class ComponentInstance43 extends ScreenInjector {
    }

    public final class ComponentInstance44 extends ScreenInjector {
    }

    public final class ComponentInstance45 extends ScreenInjector {
    }

    /**
     * Only groups ScreenInjector subclasses and has no state of its own. The single instance made
     * in the constructor goes to the factory providers of the screens bound through it.
     */
    public final class ApplicationComponent {
        /**
         * Like the classes that follow, this one adds nothing beyond ScreenInjector.
         */
        public final class ComponentInstance01 extends ScreenInjector {
        }

        public final class ComponentInstance02 extends ScreenInjector {
        }

        public final class ComponentInstance03 extends ScreenInjector {
        }

        public final class ComponentInstance04 extends ScreenInjector {
        }

        public final class ComponentInstance05 extends ScreenInjector {
        }

        public final class ComponentInstance06 extends ScreenInjector {
        }

        public final class ComponentInstance07 extends ScreenInjector {
        }

        public final class ComponentInstance08 extends ScreenInjector {
        }

        public final class ComponentInstance09 extends ScreenInjector {
        }

        public final class ComponentInstance10 extends ScreenInjector {
        }

        public final class ComponentInstance11 extends ScreenInjector {
        }

        public final class ComponentInstance12 extends ScreenInjector {
        }

        public final class ComponentInstance13 extends ScreenInjector {
        }

        public final class ComponentInstance14 extends ScreenInjector {
        }

        public final class ComponentInstance15 extends ScreenInjector {
        }

        public final class ComponentInstance16 extends ScreenInjector {
        }

        public final class ComponentInstance17 extends ScreenInjector {
        }

        public final class ComponentInstance18 extends ScreenInjector {
        }

        public final class ComponentInstance19 extends ScreenInjector {
        }

        public final class ComponentInstance20 extends ScreenInjector {
        }

        public final class ComponentInstance21 extends ScreenInjector {
        }

        public final class ComponentInstance22 extends ScreenInjector {
        }

        public final class ComponentInstance23 extends ScreenInjector {
        }

        public final class ComponentInstance24 extends ScreenInjector {
        }

        public final class ComponentInstance25 extends ScreenInjector {
        }

        public final class ComponentInstance26 extends ScreenInjector {
        }

        public final class ComponentInstance27 extends ScreenInjector {
        }

        public final class ComponentInstance28 extends ScreenInjector {
        }

        public final class ComponentInstance29 extends ScreenInjector {
        }

        public final class ComponentInstance30 extends ScreenInjector {
        }

        public final class ComponentInstance31 extends ScreenInjector {
        }

        public final class ComponentInstance32 extends ScreenInjector {
        }

        public final class ComponentInstance33 extends ScreenInjector {
        }

        public final class ComponentInstance34 extends ScreenInjector {
        }

        public final class ComponentInstance35 extends ScreenInjector {
        }

        public final class ComponentInstance36 extends ScreenInjector {
        }

        public final class ComponentInstance37 extends ScreenInjector {
        }

        public final class ComponentInstance38 extends ScreenInjector {
        }

        public final class ComponentInstance39 extends ScreenInjector {
        }

        public final class ComponentInstance40 extends ScreenInjector {
        }

        public final class ComponentInstance41 extends ScreenInjector {
        }

        /**
         * These factory classes, like the instance classes above, add nothing beyond
         * ScreenInjector.
         */
        public final class SubcomponentFactory1 extends ScreenInjector {
        }

        public final class SubcomponentFactory2 extends ScreenInjector {
        }

        public final class SubcomponentFactory3 extends ScreenInjector {
        }

        public final class SubcomponentFactory4 extends ScreenInjector {
        }

        public final class SubcomponentFactory5 extends ScreenInjector {
        }

        public final class SubcomponentFactory6 extends ScreenInjector {
        }

        public final class SubcomponentFactory7 extends ScreenInjector {
        }

        public final class SubcomponentFactory8 extends ScreenInjector {
        }

        public final class SubcomponentFactory9 extends ScreenInjector {
        }

        public final class SubcomponentFactory10 extends ScreenInjector {
        }

        public final class SubcomponentFactory11 extends ScreenInjector {
        }

        public final class SubcomponentFactory12 extends ScreenInjector {
        }

        public final class SubcomponentFactory13 extends ScreenInjector {
        }

        public final class SubcomponentFactory14 extends ScreenInjector {
        }

        public final class SubcomponentFactory15 extends ScreenInjector {
        }

        public final class SubcomponentFactory16 extends ScreenInjector {
        }

        public final class SubcomponentFactory17 extends ScreenInjector {
        }

        public final class SubcomponentFactory18 extends ScreenInjector {
        }

        public final class SubcomponentFactory19 extends ScreenInjector {
        }

        public final class SubcomponentFactory20 extends ScreenInjector {
        }

        public final class SubcomponentFactory21 extends ScreenInjector {
        }

        public final class SubcomponentFactory22 extends ScreenInjector {
        }

        public final class SubcomponentFactory23 extends ScreenInjector {
        }

        public final class SubcomponentFactory24 extends ScreenInjector {
        }

        public final class SubcomponentFactory25 extends ScreenInjector {
        }

        public final class SubcomponentFactory26 extends ScreenInjector {
        }

        public final class SubcomponentFactory27 extends ScreenInjector {
        }

        public final class SubcomponentFactory28 extends ScreenInjector {
        }
    }

    /**
     * Plays the same grouping role as ApplicationComponent, for the screens bound from
     * PublishListDelegate onward.
     */
    public final class MainActivitySubcomponent {
        /**
         * Like every class in this group, it only extends ScreenInjector and adds no behaviour.
         */
        public final class a1 extends ScreenInjector {
            public a1(Object access) {
            }
        }

        public final class a2 extends ScreenInjector {
            public a2(Object access) {
            }
        }

        public final class c extends ScreenInjector {
            public c(Object access) {
            }
        }

        public final class c6 extends ScreenInjector {
            public c6(Object access) {
            }
        }

        public final class e extends ScreenInjector {
            public e(Object access) {
            }
        }

        public final class e0 extends ScreenInjector {
            public e0(Object access) {
            }
        }

        public final class e2 extends ScreenInjector {
            public e2(Object access) {
            }
        }

        public final class e3 extends ScreenInjector {
            public e3(Object access) {
            }
        }

        public final class g0_2 extends ScreenInjector {
            public g0_2(Object access) {
            }
        }

        public final class g5 extends ScreenInjector {
            public g5(Object access) {
            }
        }

        public final class i3 extends ScreenInjector {
            public i3(Object access) {
            }
        }

        public final class i5 extends ScreenInjector {
            public i5(Object access) {
            }
        }

        public final class m2 extends ScreenInjector {
            public m2(Object access) {
            }
        }

        public final class m5 extends ScreenInjector {
            public m5(Object access) {
            }
        }

        public final class o extends ScreenInjector {
            public o(Object access) {
            }
        }

        public final class o3 extends ScreenInjector {
            public o3(Object access) {
            }
        }

        public final class o5 extends ScreenInjector {
            public o5(Object access) {
            }
        }

        public final class q5 extends ScreenInjector {
            public q5(Object access) {
            }
        }

        public final class u0 extends ScreenInjector {
            public u0(Object access) {
            }
        }

        public final class u3 extends ScreenInjector {
            public u3(Object access) {
            }
        }

        public final class w0 extends ScreenInjector {
            public w0(Object access) {
            }
        }

        public final class w2 extends ScreenInjector {
            public w2(Object access) {
            }
        }

        public final class w3 extends ScreenInjector {
            public w3(Object access) {
            }
        }

        public final class y0 extends ScreenInjector {
            public y0(Object access) {
            }
        }

        /**
         * Extends ScreenInjector with no added behaviour.
         */
        public final class y3 extends ScreenInjector {
            public y3(Object access) {
            }
        }
    }
}
