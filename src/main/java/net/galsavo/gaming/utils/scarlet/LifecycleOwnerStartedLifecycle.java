package net.galsavo.gaming.utils.scarlet;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;

import kotlin.Metadata;

import org.reactivestreams.Subscriber;

@Metadata(d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0011\n\0\n\u0002\u0010 \n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\0\u0018\u00002\u00020\u0001:\u0001\u0012B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\"\u0010\u0007\u001a\u00020\u00012\u0012\u0010\b\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00010\t\"\u00020\u0001H\u0096\u0001\u00a2\u0006\u0002\u0010\nJ\u0017\u0010\u0007\u001a\u00020\u00012\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00010\u000bH\u0096\u0001J9\u0010\f\u001a\u00020\r2.\u0010\u000e\u001a*\u0012\u000e\b\0\u0012\n \u0011*\u0004\u0018\u00010\u00100\u0010 \u0011*\u0014\u0012\u000e\b\0\u0012\n \u0011*\u0004\u0018\u00010\u00100\u0010\u0018\u00010\u000f0\u000fH\u0096\u0001R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lnet/galsavo/gaming/utils/scarlet/LifecycleOwnerStartedLifecycle;", "Lcom/tinder/scarlet/Lifecycle;", "lifecycleOwner", "Landroid/arch/lifecycle/LifecycleOwner;", "lifecycleRegistry", "Lcom/tinder/scarlet/lifecycle/LifecycleRegistry;", "(Landroid/arch/lifecycle/LifecycleOwner;Lcom/tinder/scarlet/lifecycle/LifecycleRegistry;)V", "combineWith", "others", "", "([Lcom/tinder/scarlet/Lifecycle;)Lcom/tinder/scarlet/Lifecycle;", "", "subscribe", "", "p0", "Lorg/reactivestreams/Subscriber;", "Lcom/tinder/scarlet/LifecycleState;", "kotlin.jvm.PlatformType", "ALifecycleObserver", "app_huaweiRelease"}, mv = {1, 1, 16})
public final class LifecycleOwnerStartedLifecycle implements Lifecycle {
   public final LifecycleOwner lifecycleOwner;
   public final LifecycleRegistry lifecycleRegistry;

   public LifecycleOwnerStartedLifecycle(LifecycleOwner lifecycleOwner, LifecycleRegistry lifecycleRegistry) {
      this.lifecycleOwner = lifecycleOwner;
      this.lifecycleRegistry = lifecycleRegistry;
      this.lifecycleOwner.getLifecycle().addObserver(new LifecycleOwnerStartedLifecycle.ALifecycleObserver());
   }

   @Override
   public Lifecycle combineWith(Lifecycle... others) {
      return this.lifecycleRegistry.combineWith(others);
   }

   @Override
   public void subscribe(Subscriber<? super LifecycleState> subscriber) {
      this.lifecycleRegistry.subscribe(subscriber);
   }

   // Forwards the owner's lifecycle events to the registry
   @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0007J\b\u0010\u0005\u001a\u00020\u0004H\u0007J\b\u0010\u0006\u001a\u00020\u0004H\u0007\u00a8\u0006\u0007", d2 = {"Lnet/galsavo/gaming/utils/scarlet/LifecycleOwnerStartedLifecycle$ALifecycleObserver;", "Landroid/arch/lifecycle/LifecycleObserver;", "(Lnet/galsavo/gaming/utils/scarlet/LifecycleOwnerStartedLifecycle;)V", "onDestroy", "", "onPause", "onResume", "app_huaweiRelease"}, mv = {1, 1, 16})
   public final class ALifecycleObserver implements LifecycleObserver {
      @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
      public final void onDestroy() {
         LifecycleOwnerStartedLifecycle.this.lifecycleRegistry.onComplete();
      }

      @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
      public final void onPause() {
         LifecycleRegistry registry = LifecycleOwnerStartedLifecycle.this.lifecycleRegistry;
         registry.onNext(LifecycleState.Stopped.INSTANCE);
      }

      @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
      public final void onResume() {
         LifecycleRegistry registry = LifecycleOwnerStartedLifecycle.this.lifecycleRegistry;
         registry.onNext(LifecycleState.Started.INSTANCE);
      }
   }
}
