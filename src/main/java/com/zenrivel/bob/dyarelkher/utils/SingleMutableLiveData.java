package com.zenrivel.bob.dyarelkher.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for single events. Each value set (or posted) is handed once, to the observer added
 * last; an observer added later does not get the old value again. Screens observe the same holder
 * again on every request, with that request's values, so a replayed value would repeat dialogs and
 * navigation.
 */
public class SingleMutableLiveData<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);
    private Observer<? super T> latest;

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        latest = observer;
        super.observe(owner, t -> {
            if (observer == latest && pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    // postValue ends here on the main thread too.
    @MainThread
    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }
}
