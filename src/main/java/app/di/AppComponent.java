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

public class AppComponent implements AndroidInjector<App>, Injector<App> {
    public final AppModule appModule;
    public final NetworkModule networkModule;
    public final NetworkModule2 networkModule2;
    public final ServiceModule serviceModule;
    public final ApiModule apiModule;
    public final DataModule dataModule;
    public final App app;
    public final ApplicationComponent applicationComponent;
    public final MainActivitySubcomponent mainActivitySubcomponent;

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

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    public final Map<Class<?>, MembersInjector<Object>> membersInjectors = new HashMap<>();
    public final DispatchingAndroidInjector<Object> androidInjector;

    public static final class Builder extends AppBase {
        public App app;
    }

    public AppComponent(AppModule appModule, NetworkModule networkModule, ServiceModule serviceModule,
            ApiModule apiModule, DataModule dataModule, App app, Object access) {
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.networkModule2 = new NetworkModule2();
        this.serviceModule = serviceModule;
        this.apiModule = apiModule;
        this.dataModule = dataModule;
        this.app = app;
        this.applicationComponent = new ApplicationComponent();
        this.mainActivitySubcomponent = new MainActivitySubcomponent();
        initialize();
        bindScreens();
        this.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories,
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize() {
        appProvider = new InstanceProvider<>(app);
        contextProvider = scoped(new ApplicationContextProvider(appModule, appProvider));
        handlerProvider = scoped(new HandlerProvider(appModule));
        toastHelperProvider = unscoped(new MainHandlerDispatcherProvider(serviceModule, contextProvider, handlerProvider));
        chatStateHolderProvider = unscoped(new RequestHelperProvider(appModule));
        appDatabaseProvider = scoped(new DatabaseProvider(appModule, contextProvider));
        personDaoProvider = scoped(() -> dataModule.providePersonDao(appDatabaseProvider.get()));
        requestInterceptorsProvider = AppComponent.<Interceptor>setOf(new SignInterceptorProvider(networkModule2),
                new CookieInterceptorProvider(networkModule2));
        loggingInterceptorsProvider = AppComponent.<Interceptor>setOf(new LoggingInterceptorProvider(networkModule2));
        apiOkHttpClientProvider = scoped(new OkHttpClientProvider(networkModule, requestInterceptorsProvider,
                loggingInterceptorsProvider));
        portalOkHttpClientProvider = scoped(new LoggingOkHttpClientProvider(networkModule, loggingInterceptorsProvider));
        socketOkHttpClientProvider = scoped(new OkHttpClientProvider2(networkModule, loggingInterceptorsProvider));
        asyncApiRetrofitProvider = scoped(new AsyncApiRetrofitProvider(networkModule, apiOkHttpClientProvider));
        scheduledRetrofitProvider = scoped(new ScheduledRetrofitProvider(networkModule, apiOkHttpClientProvider));
        asyncRetrofitProvider = scoped(new AsyncRetrofitProvider(networkModule, portalOkHttpClientProvider));
        primaryApiProvider = scoped(new EmperorApiFactoryA(apiModule, asyncApiRetrofitProvider));
        emperorApiProvider = scoped(new EmperorApiFactoryB(apiModule, scheduledRetrofitProvider));
        apiProvider = scoped(new EmperorApiFactoryC(apiModule, asyncRetrofitProvider));
        remoteSourceProvider = scoped(() -> new RemoteSource(primaryApiProvider.get(), emperorApiProvider.get(),
                apiProvider.get()));
        personLocalSourceProvider = scoped(() -> new PersonLocalSource(personDaoProvider.get()));
        userRepositoryProvider = scoped(() -> new UserRepository(personLocalSourceProvider.get(),
                remoteSourceProvider.get()));
        mainUseCaseProvider = scoped(new WebSocketClientProvider(networkModule, contextProvider, socketOkHttpClientProvider));
        sessionStoreProvider = scoped(SessionStoreProvider.SingletonHolder.INSTANCE);
        socketClientProvider = scoped(new SocketClientFactory(sessionStoreProvider));
        scarletLifecycleProvider = scoped(new ClientPipelineProvider(appModule, appProvider, socketClientProvider));
        scarletProvider = scoped(new ApiClientProvider(appModule, socketOkHttpClientProvider, scarletLifecycleProvider));
        chatRoomApiProvider = scoped(new AppDaoProvider(apiModule, scarletProvider));
        fileCleanerProvider = () -> new FileCleaner(contextProvider.get());
        initializersProvider = AppComponent.<AppInitializer>setOf(MmkvInitializer::new, RxInitializer::new,
                NoOpInitializer::new);
        appInitializersProvider = () -> new AppInitializers(initializersProvider.get());
    }

    private void bindScreens() {
    }

    private <T> void bind(Class<T> type, Provider<?> injectorFactory, MembersInjector<T> members) {
        injectorFactories.put(type, AppComponent.<AndroidInjector.Factory<?>>unscoped(injectorFactory));
        membersInjectors.put(type, (MembersInjector) members);
    }

    @Override
    public void inject(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector);
        instance.initializers = appInitializersProvider.get();
    }

    public void injectScreen(Object instance) {
        if (instance instanceof DaggerFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) instance, androidInjector);
        }
        if (instance instanceof DaggerAppCompatActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) instance,
                    androidInjector);
        }
        MembersInjector<Object> members = membersInjectors.get(instance.getClass());
        if (members != null) {
            members.injectMembers(instance);
        }
    }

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

    @SuppressWarnings("unchecked")
    private static <T> Provider<T> scoped(Provider<?> provider) {
        return ScopedProvider.wrap((Provider<T>) provider);
    }

    @SuppressWarnings("unchecked")
    private static <T> Provider<T> unscoped(Provider<?> provider) {
        return (Provider<T>) provider;
    }

    @SafeVarargs
    @SuppressWarnings("unchecked")
    private static <T> Provider<Set<T>> setOf(Provider<? extends T>... providers) {
        SetFactory.SetProviderBuilder<T> builder = SetFactory.newBuilder(providers.length, 0);
        for (Provider<? extends T> provider : providers) {
            builder.providers.add((Provider<T>) provider);
        }
        return (Provider<Set<T>>) new SetFactory(builder.providers, builder.collectionProviders, null);
    }

    public class ScreenInjector implements AndroidInjector.Factory<Object>, AndroidInjector<Object> {
        @Override
        public AndroidInjector<Object> create(Object instance) {
            return this;
        }

        @Override
        public void inject(Object instance) {
            injectScreen(instance);
        }
    }

    public final class h extends ScreenInjector {
        public h(Object access) {
        }
    }

    public final class j extends ScreenInjector {
        public j(Object access) {
        }
    }

    public final class ComponentInstance42 extends ScreenInjector {
    }

    public final class ComponentInstance43 extends ScreenInjector {
    }

    public final class ComponentInstance44 extends ScreenInjector {
    }

    public final class ComponentInstance45 extends ScreenInjector {
    }

    public final class ApplicationComponent {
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

    public final class MainActivitySubcomponent {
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

        public final class y3 extends ScreenInjector {
            public y3(Object access) {
            }
        }
    }
}
