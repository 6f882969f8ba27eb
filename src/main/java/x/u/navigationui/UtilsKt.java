/*
 * Static helpers used across the app: sRGB and linear-light conversions that interpolateColor uses
 * to blend ARGB colors, scheduler and Result wrappers built on Streams and Result, scrollbar
 * range, offset and extent math for a RecyclerView layout, Cursor column lookup with backtick and
 * table-prefix fallbacks, a playlist request with mask-selected defaults, a trace check and
 * keyframe parsers that funnel into d.c.a.b0.q.a. The only shared state is the pair of static
 * fields that isTraceEnabled fills lazily and then reuses on later calls.
 */
package x.u.navigationui;

import a0.c.l;
import a0.c.q;
import a0.c.r;
import a0.c.z.e.a.f;

import android.animation.ObjectAnimator;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.Property;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.base.Failure;
import app.common.base.Result;
import app.common.base.Streams;
import app.common.util.ResultCompletableObserver;
import app.common.util.ResultMapper;
import app.common.util.ResultToObservableMapper;
import app.common.util.ResultToSingleMapper;
import app.common.util.SuccessConsumer;
import app.util.ViewUtils;
import app.youtube.playlist.VideoApi;
import d.c.a.b0.e;
import d.c.a.b0.g0_2;
import d.c.a.b0.h;
import d.c.a.b0.n;
import d.c.a.b0.v;
import d.c.a.c0.g;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import k.o;
import k.t.c.j;

import x.w.b.t;

public final class UtilsKt {
  /**
   * Filled together with isTagEnabledMethod by isTraceEnabled; both stay unset while
   * Trace.isEnabled() can be called directly.
   */
  public static long traceTagApp;
  public static Method isTagEnabledMethod;

  /**
   * Converts one sRGB channel in 0..1 to linear light, linear at or below 0.04045 and a 2.4 power
   * curve above; e.g. 0.5 gives about 0.214.
   */
  public static float srgbToLinear(float param) {
    if (param <= 0.04045F) {
      return param / 12.92F;
    } else {
      return (float)Math.pow((param + 0.055F) / 1.055F, 2.4000000953674316D);
    }
  }

  /**
   * Inverse of srgbToLinear: multiplies by 12.92 up to 0.0031308, otherwise 1.055 times x to the
   * 1/2.4 minus 0.055; e.g. 0.214 gives back about 0.5.
   */
  public static float linearToSrgb(float param) {
    if (param <= 0.0031308F) {
      return param * 12.92F;
    } else {
      return (float)(1.0549999475479126D * Math.pow(param, 0.4166666567325592D) - 0.054999999701976776D);
    }
  }

  /**
   * Wraps source in f with the provider's secondary scheduler, then applies d with its ui
   * scheduler; requireNonNull turns a null secondary scheduler into a NullPointerException before
   * any wrapping.
   */
  public static final a0.c.b applyCompletableSchedulers(a0.c.b source, Streams schedulerProvider) {
    j.e(source, "$this$compose");
    j.e(schedulerProvider, "schedulerProvider");
    q scheduler = schedulerProvider.getSecondary();
    Objects.requireNonNull(scheduler, "scheduler is null");
    source = new f(source, scheduler).d(schedulerProvider.ui());
    j.d(source, "this.subscribeOn(schedul\u2026n(schedulerProvider.ui())");
    return source;
  }

  /**
   * Same pairing as applyCompletableSchedulers: getSecondary() goes to w and ui() to s.
   */
  public static final <T> l<T> applyObservableSchedulers(l<T> source, Streams schedulerProvider) {
    j.e(source, "$this$compose");
    j.e(schedulerProvider, "schedulerProvider");
    source = source.w(schedulerProvider.getSecondary()).s(schedulerProvider.ui());
    j.d(source, "this.subscribeOn(schedul\u2026n(schedulerProvider.ui())");
    return source;
  }

  /**
   * Same pairing again, with getSecondary() going to n and ui() to i.
   */
  public static final <T> r<T> applySingleSchedulers(r<T> source, Streams schedulerProvider) {
    j.e(source, "$this$compose");
    j.e(schedulerProvider, "schedulerProvider");
    source = source.n(schedulerProvider.getSecondary()).i(schedulerProvider.ui());
    j.d(source, "this.subscribeOn(schedul\u2026n(schedulerProvider.ui())");
    return source;
  }

  /**
   * Returns 0 when layout.M() or state.b() is 0 or either child is null. Without the smooth
   * scrollbar it is the absolute difference of the two children's d0 values plus one, e.g. 3 and 7
   * give 5; with it, it is helper.b(endChild) minus helper.e(startChild), capped at helper.l().
   */
  public static int computeItemRange(RecyclerView.x_2 state, t helper, View startChild, View endChild, RecyclerView.m layout, boolean smoothScrollbarEnabled) {
    if (layout.M() != 0 && state.b() != 0 && startChild != null && endChild != null) {
      if (!smoothScrollbarEnabled) {
        return Math.abs(layout.d0(startChild) - layout.d0(endChild)) + 1;
      } else {
        int i = helper.b(endChild) - helper.e(startChild);
        return Math.min(helper.l(), i);
      }
    } else {
      return 0;
    }
  }

  /**
   * Same zero cases as computeItemRange. minPosition starts as the smaller d0 of the two children,
   * or in reverse layout as b() minus the larger d0 minus 1, clamped at 0; e.g. b() 20 with d0
   * values 4 and 9 gives 10.
   */
  public static int computeScrollOffset(RecyclerView.x_2 state, t helper, View startChild, View endChild, RecyclerView.m layout, boolean smoothScrollbarEnabled, boolean reverseLayout) {
    if (layout.M() != 0 && state.b() != 0 && startChild != null && endChild != null) {
      int minPosition = Math.min(layout.d0(startChild), layout.d0(endChild));
      int maxPosition = Math.max(layout.d0(startChild), layout.d0(endChild));
      if (reverseLayout) {
        minPosition = Math.max(0, state.b() - maxPosition - 1);
      } else {
        minPosition = Math.max(0, minPosition);
      }
      if (!smoothScrollbarEnabled) {
        return minPosition;
      } else {
        float laidOutArea = Math.abs(helper.b(endChild) - helper.e(startChild));
        int itemRange = Math.abs(layout.d0(startChild) - layout.d0(endChild)) + 1;
        float avgSizePerRow = laidOutArea / itemRange;
        // Scales the item offset by the average span per item and adds how far startChild sits
        // from helper.k(); e.g. minPosition 10, a span of 500 over 5 items, k() 0 and e() of -30
        // give 1000 + 30 = 1030.
        minPosition = Math.round(minPosition * avgSizePerRow + (helper.k() - helper.e(startChild)));
        return minPosition;
      }
    } else {
      return 0;
    }
  }

  /**
   * Without the smooth scrollbar it returns b() as is; with it, span per item times b(), truncated
   * by the int cast; e.g. 500 over 5 items with b() 20 gives 2000.
   */
  public static int computeScrollExtent(RecyclerView.x_2 state, t helper, View startChild, View endChild, RecyclerView.m layout, boolean smoothScrollbarEnabled) {
    if (layout.M() != 0 && state.b() != 0 && startChild != null && endChild != null) {
      if (!smoothScrollbarEnabled) {
        return state.b();
      } else {
        int laidOutArea = helper.b(endChild) - helper.e(startChild);
        int itemRange = Math.abs(layout.d0(startChild) - layout.d0(endChild)) + 1;
        return (int)((float)laidOutArea / itemRange * state.b());
      }
    } else {
      return 0;
    }
  }

  /**
   * onNext, wrapped in a SuccessConsumer, is the only caller-supplied argument to m; the other
   * three slots get the static d_5 and c values from a0.c.z.b.a.
   */
  public static final <T> l<Result<T>> doOnAppNext(l<Result<T>> $this$doOnAppNext, k.t.b.l<? super T, o> onNext) {
    j.e($this$doOnAppNext, "$this$doOnAppNext");
    j.e(onNext, "onNext");
    SuccessConsumer successConsumer = new SuccessConsumer<>(onNext);
    a0.c.y.f<Object> emptyConsumer = a0.c.z.b.a.d_5;
    a0.c.y.a emptyAction = a0.c.z.b.a.c;
    return $this$doOnAppNext.m(successConsumer, emptyConsumer, emptyAction, emptyAction);
  }

  /**
   * Alpha is interpolated as is, while R, G and B are moved to linear light before the
   * ViewUtils.lerp calls and back to sRGB afterwards, so blends follow light intensity rather than
   * raw byte values.
   */
  public static int interpolateColor(float fraction, int startColor, int endColor) {
    float startA = ((float)(startColor >> 24 & 255)) / 255.0F;
    float startR = ((float)(startColor >> 16 & 255)) / 255.0F;
    float startG = ((float)(startColor >> 8 & 255)) / 255.0F;
    float startB = ((float)(startColor & 255)) / 255.0F;
    startR = srgbToLinear(startR);
    startG = srgbToLinear(startG);
    startB = srgbToLinear(startB);
    float endA = ((float)(endColor >> 24 & 255)) / 255.0F;
    float endR = ((float)(endColor >> 16 & 255)) / 255.0F;
    float endG = ((float)(endColor >> 8 & 255)) / 255.0F;
    float endB = ((float)(endColor & 255)) / 255.0F;
    endR = srgbToLinear(endR);
    endG = srgbToLinear(endG);
    endB = srgbToLinear(endB);
    float a = ViewUtils.lerp(endA, startA, fraction, startA);
    float r = ViewUtils.lerp(endR, startR, fraction, startR);
    float g = ViewUtils.lerp(endG, startG, fraction, startG);
    float b = ViewUtils.lerp(endB, startB, fraction, startB);
    float srgbR = linearToSrgb(r);
    float srgbB = linearToSrgb(g);
    float srgbC = linearToSrgb(b);
    // Repacks the channels in A, R, G, B order from r, g and b, despite the srgbB and srgbC names,
    // rounding each to 0..255 before shifting.
    return Math.round(a * 255.0F) << 24 | Math.round(srgbR * 255.0F) << 16 | Math.round(srgbB * 255.0F) << 8 | Math.round(srgbC * 255.0F);
  }

  /**
   * map takes the T inside each Result rather than the Result itself, so a ResultToSingleMapper
   * sits between g and map.
   */
  public static final <T, R> r<Result<R>> flatMapSuccess(r<Result<T>> $this$flatMapSuccess, k.t.b.l<? super T, ? extends r<Result<R>>> map) {
    j.e($this$flatMapSuccess, "$this$flatMapSuccess");
    j.e(map, "map");
    r r = $this$flatMapSuccess.g(new ResultToSingleMapper<>(map));
    j.d(r, "this.flatMap { result ->\u2026t.error))\n        }\n    }");
    return r;
  }

  /**
   * Tries the plain name, then the name in backticks, then the suffix match below; the first hit
   * in column order wins, and with no hit it throws IllegalArgumentException listing the available
   * columns.
   */
  public static int getColumnIndex(Cursor c, String name) {
    int index = c.getColumnIndex(name);
    if (index >= 0) {
      return index;
    }
    index = c.getColumnIndex("`" + name + "`");
    if (index >= 0) {
      return index;
    } else {
      // On API 25 and below, also match columns qualified with a table prefix.
      if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
        String[] columnNames = c.getColumnNames();

        String dotWithName = ViewUtils.concatStrings(".", name);
        String dotWithNameAndEndBacktick = ViewUtils.concatThree(".", name, "`");

        for (int i = 0; i < columnNames.length; i++) {
          String columnName = columnNames[i];
          // A column must be at least two characters longer than name and end in ".name", or start
          // with a backtick and end in ".name" plus a backtick; e.g. for name id, t.id and
          // "`t.id`" match but id2 does not.
          if (columnName.length() >= name.length() + 2
              && (columnName.endsWith(dotWithName) || (columnName.charAt(0) == '`' && columnName.endsWith(dotWithNameAndEndBacktick)))) {
            return i;
          }
        }
      }

      // Stays empty if reading the names fails, and the lookup still ends in the exception below.
      String availableColumns = "";
      try {
        availableColumns = Arrays.toString(c.getColumnNames());
      } catch (Exception e) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
      }
      throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }
  }

  /**
   * Bits 1, 2, 8 and 16 replace part, maxResults, pageToken and key; playlistId always passes
   * through, e.g. mask 3 sends the fixed part string and 11 results with the caller's token and
   * key.
   */
  public static r searchVideos(VideoApi $this, String part, int maxResults, String playlistId, String pageToken, String key, int mask, Object handler) {
    // Bits of the mask select default values; otherwise the caller's arguments are passed.
    return $this.listPlaylistItems(
        (mask & 1) != 0 ? "snippet%2CcontentDetails" : part,
        (mask & 2) != 0 ? 11 : maxResults,
        playlistId,
        (mask & 8) != 0 ? "" : pageToken,
        (mask & 16) != 0 ? "YOUR_API_KEY" : key);
  }

  /**
   * Calls Trace.isEnabled() directly while no method is cached; if that throws NoSuchMethodError
   * or NoClassDefFoundError, it looks up TRACE_TAG_APP and isTagEnabled(long) once, caches both
   * and calls isTagEnabled on this and every later call. An exception thrown inside isTagEnabled
   * is rethrown unchecked, while any other reflection failure is logged and yields false.
   */
  public static boolean isTraceEnabled() {
    boolean isCompat = false;
    try {
      if (isTagEnabledMethod == null) {
        return Trace.isEnabled();
      }
    } catch (NoSuchMethodError noSuchMethodError) {
      // Fall back to the reflective lookup below.
    } catch (NoClassDefFoundError noClassDefFoundError) {
      // Fall back to the reflective lookup below.
    }
    try {
      if (isTagEnabledMethod == null) {
        Field traceTagAppField = Trace.class.getField("TRACE_TAG_APP");
        traceTagApp = traceTagAppField.getLong(null);
        isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
      }
      isCompat = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
    } catch (Exception e) {
      if (e instanceof InvocationTargetException) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
          throw (RuntimeException) cause;
        }
        throw new RuntimeException(cause);
      }
      Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
    }
    return isCompat;
  }

  /**
   * Like flatMapSuccess but through h and ResultMapper, with map returning a plain R that ends up
   * inside a Result of R.
   */
  public static final <T, R> r<Result<R>> mapSuccess(r<Result<T>> $this$mapSuccess, k.t.b.l<? super T, ? extends R> map) {
    j.e($this$mapSuccess, "$this$mapSuccess");
    j.e(map, "map");
    r r = $this$mapSuccess.h(new ResultMapper<>(map));
    j.d(r, "this.map { result ->\n   \u2026lt.error)\n        }\n    }");
    return r;
  }

  /**
   * Passes null as the TypeConverter, so ObjectAnimator.ofObject sets the PointF property directly
   * from points along path.
   */
  public static <T> ObjectAnimator createPathAnimator(T target, Property<T, PointF> property, Path path) {
    return ObjectAnimator.ofObject(target, property, null, path);
  }

  /**
   * Shared by parseFloatKeyframes and parseIntegerKeyframes with 1.0 as the float argument; the
   * color parser and parseShapeKeyframesClosed call d.c.a.b0.q.a themselves because they may pass
   * g.c() instead.
   */
  public static <T> List<d.c.a.d0.a<T>> parseKeyframes(d.c.a.b0.h0.c reader, d.c.a.d_2 composition, g0_2<T> valueFactory) throws d.c.a.b0.h0.b {
    return d.c.a.b0.q.a(reader, composition, 1.0F, valueFactory);
  }

  public static d.c.a.z.j.a parseFloatKeyframes(d.c.a.b0.h0.c reader, d.c.a.d_2 composition) throws d.c.a.b0.h0.b {
    return new d.c.a.z.j.a(parseKeyframes(reader, composition, e.a));
  }

  public static d.c.a.z.j.b parseShapeKeyframes(d.c.a.b0.h0.c reader, d.c.a.d_2 composition) throws d.c.a.b0.h0.b {
    return parseShapeKeyframesClosed(reader, composition, true);
  }

  /**
   * closed true passes g.c() as the float argument and false passes 1.0; parseShapeKeyframes
   * always uses true.
   */
  public static d.c.a.z.j.b parseShapeKeyframesClosed(d.c.a.b0.h0.c reader, d.c.a.d_2 composition, boolean closed) throws d.c.a.b0.h0.b {
    return new d.c.a.z.j.b(d.c.a.b0.q.a(reader, composition, closed ? g.c() : 1.0F, h.a));
  }

  public static d.c.a.z.j.d_2 parseIntegerKeyframes(d.c.a.b0.h0.c reader, d.c.a.d_2 composition) throws d.c.a.b0.h0.b {
    return new d.c.a.z.j.d_2(parseKeyframes(reader, composition, n.a));
  }

  public static d.c.a.z.j.f parseColorKeyframes(d.c.a.b0.h0.c reader, d.c.a.d_2 composition) throws d.c.a.b0.h0.b {
    return new d.c.a.z.j.f(d.c.a.b0.q.a(reader, composition, g.c(), v.a));
  }

  /**
   * Subscribes through g with a ResultCompletableObserver holding both callbacks and returns that
   * same observer, which gives the caller the handle to the subscription.
   */
  public static final <T> a0.c.b0.a<Result<T>> subscribeAppResult(l<Result<T>> $this$subscribeAppResult, k.t.b.l<? super T, o> onSuccess, k.t.b.l<? super Failure, o> onError) {
    j.e($this$subscribeAppResult, "$this$subscribeAppResult");
    j.e(onSuccess, "onSuccess");
    j.e(onError, "onError");
    ResultCompletableObserver observer = new ResultCompletableObserver(onSuccess, onError);
    $this$subscribeAppResult.g(observer);
    return observer;
  }

  /**
   * Counterpart of flatMapSuccess for l streams, going through x and a ResultToObservableMapper.
   */
  public static final <T, R> l<Result<R>> switchMapSuccess(l<Result<T>> $this$switchMapSuccess, k.t.b.l<? super T, ? extends l<Result<R>>> map) {
    j.e($this$switchMapSuccess, "$this$switchMapSuccess");
    j.e(map, "map");
    l l = $this$switchMapSuccess.x(new ResultToObservableMapper<>(map));
    j.d(l, "this.switchMap { result \u2026t.error))\n        }\n    }");
    return l;
  }
}
