package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Stand-in for room-rxjava2's RxRoom (not served by Maven Central): only createSingle, which the
 * DAOs call. The Single runs the query when subscribed and fails with whatever the callable throws.
 */
public class RxRoom {
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
