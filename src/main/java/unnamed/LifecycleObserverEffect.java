/*
 * DisposableEffect body that creates a PagingItemsLifecycleObserver for the paging items, passes
 * it to the owner's lifecycle, and returns a dispose object built from that same owner and
 * observer. Variant chooses the observer mode and whether the inbox or the tickets dispose class
 * is returned.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.compose.LazyPagingItems;

import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt$InboxContent$lambda$7$lambda$6$$inlined$onDispose$1;
import io.intercom.android.sdk.m5.navigation.TicketsDestinationKt$ticketsDestination$7$invoke$lambda$8$lambda$7$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverEffect implements Function1 {
  public final LazyPagingItems items;

  public final LifecycleOwner owner;

  public final int variant;

  public LifecycleObserverEffect(LifecycleOwner owner, LazyPagingItems items, int variant) {
    this.variant = variant;
    this.owner = owner;
    this.items = items;
  }

  @Override
  public Object invoke(Object scopeArg) {
    switch (variant) {
      case  0: {
        ((DisposableEffectScope) scopeArg).getClass();
        // Each run creates a new observer in mode 0. The dispose object is built with this exact
        // instance, after it has been passed to the lifecycle.
        PagingItemsLifecycleObserver observer = new PagingItemsLifecycleObserver(items, 0);
        owner.getLifecycle().a(observer);
        return new InboxScreenKt$InboxContent$lambda$7$lambda$6$$inlined$onDispose$1(owner, observer);
      }
      default: {
        ((DisposableEffectScope) scopeArg).getClass();
        // Same sequence using observer mode 1 and the tickets dispose class. Both branches throw
        // on a null scope before touching the lifecycle.
        PagingItemsLifecycleObserver observer = new PagingItemsLifecycleObserver(items, 1);
        owner.getLifecycle().a(observer);
        return new TicketsDestinationKt$ticketsDestination$7$invoke$lambda$8$lambda$7$$inlined$onDispose$1(owner, observer);
      }
    }
  }
}
