/*
 * An RxJava operator that turns each emitted query into a list. For every query it runs the query,
 * maps each cursor row with the given function, closes the cursor, and emits the rows downstream.
 * The inner observer a_2 does this work and forwards completion and errors. It checks for disposal
 * before each emission, so nothing reaches a downstream that has disposed. An exception while
 * running or mapping becomes a downstream error unless RxJava treats it as fatal.
 */
package com.squareup.sqlbrite2;

import android.database.Cursor;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

/**
 * An operator that maps results of a query {@link Cursor} to a {@link List}.
 *
 * @param <T> the mapped item
 */
final class a<T> implements ObservableOperator<List<T>, SqlBrite.Query> {

  private final Function<Cursor, T> a;

  a(Function<Cursor, T> mapper) {
    this.a = mapper;
  }

  @Override
  public Observer<? super SqlBrite.Query> apply(Observer<? super List<T>> observer) {
    return new a_2<>(observer, this.a);
  }

  static final class a_2<T> extends DisposableObserver<SqlBrite.Query> {

    private final Observer<? super List<T>> a;
    private final Function<Cursor, T> b;

    a_2(Observer<? super List<T>> downstream, Function<Cursor, T> rowMapper) {
      this.a = downstream;
      this.b = rowMapper;
    }

    @Override protected void onStart() {
      // DisposableObserver calls onStart during subscription; passing this observer to the
      // downstream lets downstream disposal stop it.
      this.a.onSubscribe(this);
    }

    @Override public void onNext(SqlBrite.Query t) {
      a(t);
    }

    public void a(SqlBrite.Query query) {
      try {
        Cursor cursor = query.run();
        // A null cursor ends the work for this query without emitting anything.
        if (cursor == null) {
          return;
        }
        // Disposal may happen while the query runs; the cursor is still closed before returning.
        if (isDisposed()) {
          cursor.close();
          return;
        }

        // The list is presized to the cursor's row count.
        List<T> rows = new ArrayList<>(cursor.getCount());
        try {
          while (cursor.moveToNext()) {
            rows.add(b.apply(cursor));
          }
        } finally {
          // Closes the cursor even when the mapper throws partway through.
          cursor.close();
        }
        if (!isDisposed()) {
          a.onNext(rows);
        }
      } catch (Throwable e) {
        // Fatal errors are rethrown; all others go to onError.
        Exceptions.throwIfFatal(e);
        onError(e);
      }
    }

    @Override public void onComplete() {
      if (!isDisposed()) {
        a.onComplete();
      }
    }

    @Override public void onError(Throwable e) {
      // After disposal, errors go to the global RxJavaPlugins handler rather than the downstream.
      if (isDisposed()) {
        RxJavaPlugins.onError(e);
      } else {
        a.onError(e);
      }
    }
  }
}
