/*
 * Wraps an androidx Pools.Pool so that acquire never hands back null: when the pool is empty, a
 * Factory builds a new object. Each release runs a Resetter before returning the object to the
 * inner pool. For objects that implement Poolable, the StateVerifier is marked recycled on release
 * and not recycled on acquire. threadSafe builds a synchronized pool with a no-op resetter.
 * threadSafeList builds a synchronized pool of ArrayLists that are cleared on release.
 */
package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
  public interface Poolable {
    StateVerifier getVerifier();
  }

  public interface Resetter<T> {
    void reset(T object);
  }

  public interface Factory<T> {
    T create();
  }

  /**
   * The unchecked cast works because the shared instance never touches its argument, so one object
   * can serve every element type.
   */
  private static <T> Resetter<T> emptyResetter() {
    return (Resetter<T>) EMPTY_RESETTER;
  }

  private static final Resetter<Object> EMPTY_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };
  public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, final Factory<T> factory) {
    return build(new Pools.SynchronizedPool<T>(size), factory);
  }

  public static <T> Pools.Pool<List<T>> threadSafeList() {
    // Defaults to a capacity of 20 pooled lists.
    return threadSafeList(20);
  }

  public static <T> Pools.Pool<List<T>> threadSafeList(int size) {
    return build(
        new Pools.SynchronizedPool<List<T>>(size),
        new Factory<List<T>>() {
          @Override
          public List<T> create() {
            return new ArrayList<T>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(List<T> object) {
            // Clearing before the list goes back means a later acquire always gets an empty list.
            object.clear();
          }
        });
  }

  private static <T extends Poolable> Pools.Pool<T> build(Pools.Pool<T> pool, Factory<T> factory) {
    return build(pool, factory, FactoryPools.<T>emptyResetter());
  }

  private static <T> Pools.Pool<T> build(
      Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<T>(pool, factory, resetter);
  }

  private static final class FactoryPool<T> implements Pools.Pool<T> {
    private final Pools.Pool<T> pool;
    private final Factory<T> factory;
    private final Resetter<T> resetter;

    FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      // The inner pool returns null when it holds nothing, so a fresh object is created instead.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // This flag is set on every acquire, whether the object came from the pool or was just
      // created.
      if (result instanceof Poolable) {
        ((Poolable) result).getVerifier().setRecycled(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getVerifier().setRecycled(true /*isReleased*/);
      }
      // The reset runs even when the inner pool then refuses the object, for example because it is
      // full and returns false.
      resetter.reset(instance);
      return pool.release(instance);
    }
  }
}
