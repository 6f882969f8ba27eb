package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for androidx.room.RxRoom of room-rxjava2 (no registry serves room-rxjava2). It turns a
 * DAO's query into a Single, or into an Observable that runs the query again whenever one of the
 * named tables changes.
 */
public class RxRoom {
    private static final Object TABLES_CHANGED = new Object();

    private RxRoom() {
    }

    /**
     * Runs the query on each subscription. A query that returns null fails the Single with
     * EmptyResultSetException.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                T result = callable.call();
                if (result == null) {
                    throw new EmptyResultSetException("Query returned empty result set");
                }
                return result;
            }
        });
    }

    /**
     * Emits the query's result on subscription and again after each change to one of the tables,
     * as the database's invalidation tracker reports it. A null result emits nothing. The query runs
     * on the database's query executor (its transaction executor when inTransaction is set).
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database, boolean inTransaction,
            final String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                    @Override
                    public void onInvalidated(Set<String> tables) {
                        emitter.onNext(TABLES_CHANGED);
                    }
                };
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(new Action() {
                    @Override
                    public void run() {
                        database.getInvalidationTracker().removeObserver(observer);
                    }
                }));
                emitter.onNext(TABLES_CHANGED);
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .flatMapMaybe(new Function<Object, Maybe<T>>() {
                    @Override
                    public Maybe<T> apply(Object changed) {
                        return query;
                    }
                });
    }
}
