package com.alrolio.dalibao.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus: post sends an event to everyone observing its type. A stream whose owner is a
 * LifecycleOwner ends when the owner is destroyed.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    /**
     * toSerialized lets post be called from several threads at once. PublishSubject gives an
     * observer only the events posted after it subscribes.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Object owner, Class<T> type) {
        // ofType also passes subclasses of type.
        Observable<T> observable = bus.ofType(type);
        // Any other owner's stream never ends by itself, so the subscriber must dispose it.
        if (owner instanceof LifecycleOwner) {
            PublishSubject<Object> destroyed = PublishSubject.create();
            ((LifecycleOwner) owner).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.onNext(event);
                }
            });
            observable = observable.takeUntil(destroyed);
        }
        return observable;
    }
}
