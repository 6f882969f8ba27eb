/*
 * Static helpers that the app's screens and network setup call directly; they share no state. Most
 * string helpers either append to a StringBuilder the caller passes in, mutating it and returning
 * its full contents, or build a fresh builder whose optional int argument is only an initial
 * capacity. The view helpers null-check a TextView through Kotlin Intrinsics with a
 * caller-supplied message, change text, colour or image, and then return a child from
 * View.findViewById. The Retrofit helpers make a builder, set its base URL and build it, then
 * create service proxies from the result.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.sso.register.RegistrationFragment;
import com.ralvilia.ufcmma.views.CountdownView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;

import app.analytics.AppModule;
import app.core.common.analytics.AnalyticsProvider;
import app.core.common.analytics.ProviderFactory;
import app.di.modules.ContentHost;
import app.ui.ImageLoader;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.firestore.util.CustomClassMapper;
import com.xwray.groupie.Section;

import dagger.internal.DoubleCheck;

import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class ViewUtils {
    /**
     * Null-checks appModule and client, then returns a fresh builder whose HTTP client is client2;
     * the caller still has to set a base URL before build.
     */
    public static Retrofit.Builder createBuilder(AppModule appModule, OkHttpClient client, String str, OkHttpClient client2) {
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(client, str);
        Retrofit.Builder bVar = new Retrofit.Builder();
        bVar.client(client2);
        return bVar;
    }

    /**
     * Resolves string resource i through the fragment's resources, so the fragment must be
     * attached for getResources to succeed.
     */
    public static void showFieldError(TextInputLayout textInputLayout, String str, RegistrationFragment registrationFragment, int i) {
        Intrinsics.checkNotNullExpressionValue(textInputLayout, str);
        textInputLayout.setError(registrationFragment.getResources().getString(i));
    }

    /**
     * With z true the section hides itself while it holds no items.
     */
    public static Section withFlag(boolean z) {
        Section section = new Section();
        section.setHideWhenEmpty(z);
        return section;
    }

    /**
     * Like the other append helpers, this mutates the caller's builder and returns everything in
     * it, not just the new text: sb "f=" gives "f=" + fragment + str.
     */
    public static String appendFragment(StringBuilder sb, Fragment fragment, String str) {
        sb.append(fragment);
        sb.append(str);
        return sb.toString();
    }

    /**
     * A null num is appended as "null"; with sb "n=", 5 and ";" the result is "n=5;".
     */
    public static String appendInteger(StringBuilder sb, Integer num, String str) {
        sb.append(num);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendList(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Adds the parser's current position text, which is useful in parse error messages.
     */
    public static String appendPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder charBuilder(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * i sets only the initial capacity, not the content; a negative i makes the StringBuilder
     * constructor throw.
     */
    public static StringBuilder newBuilderWithCapacity(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    /**
     * Clears any image request on textView2 through ImageLoader before the lookup; findViewById
     * returns null when no child has id i.
     */
    public static View findChildAfterSetup(TextView textView, String str, TextView textView2, View view, int i) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        ImageLoader.INSTANCE.clear(textView2);
        return view.findViewById(i);
    }

    /**
     * Exists only for the null check; the returned builder is always empty.
     */
    public static StringBuilder newEmptyBuilder(TextView textView, String str) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        return new StringBuilder();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder concatWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    /**
     * With "x=", 1, ",y=", 2 and "" this yields "x=1,y=2".
     */
    public static StringBuilder concatWithInts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder concat2(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder concat3(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * DoubleCheck memoizes the factory, so its get runs once and every later call returns the same
     * instance.
     */
    public static javax.inject.Provider createProvider(AppModule appModule, javax.inject.Provider<app.analytics.AnalyticsTracker> analyticsProvider) {
        return DoubleCheck.provider(new ProviderFactory(appModule, analyticsProvider));
    }

    /**
     * Starts from a copy of qVar, and protobuf merge lets fields set in qVar2 override singular
     * values and extend repeated ones; buildPartial skips the required-field check.
     */
    public static ProtoBuf.Type mergeMessages(ProtoBuf.Type qVar, ProtoBuf.Type qVar2) {
        ProtoBuf.Type.Builder x = ProtoBuf.Type.newBuilder(qVar);
        x.mergeFrom(qVar2);
        return x.buildPartial();
    }

    /**
     * Same as findChildAfterSetup except the image request on textView2 is cancelled rather than
     * cleared.
     */
    public static View findViewForSetup(TextView textView, String str, TextView textView2, View view, int i) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        ImageLoader.INSTANCE.cancel(textView2);
        return view.findViewById(i);
    }

    /**
     * The factory goes into the caller's list, and the base URL is first passed through
     * ContentHost.rebase; Retrofit rejects a base URL whose path does not end in a slash.
     */
    public static Retrofit addAndBuild(List list, RxJava2CallAdapterFactory converterFactory, Retrofit.Builder bVar, String str, String str2) {
        list.add(converterFactory);
        bVar.baseUrl(ContentHost.INSTANCE.rebase(str));
        Retrofit b = bVar.build();
        Intrinsics.checkNotNullExpressionValue(b, str2);
        return b;
    }

    /**
     * The message is built even when z is true; Preconditions throws IllegalArgumentException only
     * when z is false.
     */
    public static void checkArgument(int i, String str, int i2, boolean z) {
        Preconditions.checkArgument(z, new StringBuilder(i).append(str).append(i2).toString());
    }

    /**
     * str3 is the log tag and i only a capacity hint for the message.
     */
    public static void logWarning(int i, String str, String str2, String str3) {
        Log.w(str3, new StringBuilder(i).append(str).append(str2).toString());
    }

    public static void logWarningDetailed(int i, String str, String str2, String str3, String str4) {
        Log.w(str4, new StringBuilder(i).append(str).append(str2).append(str3).toString());
    }

    /**
     * Setting the package confines intent resolution to components of this app.
     */
    public static void startInternalActivity(Context context, Intent intent) {
        context.startActivity(intent.setPackage(context.getPackageName()));
    }

    /**
     * Resource id i is resolved against the view's context, so themed colours follow that context.
     */
    public static void setTextColorFromRes(View view, int i, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(view.getContext(), i));
    }

    /**
     * Computes (f - f2) * f3 + f4; for example 5, 2, 3, 1 gives 3 * 3 + 1 = 10.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * A new Object is emitted on each call, so equality-based filters downstream never merge two
     * signals.
     */
    public static void emitEmpty(Subject aVar) {
        aVar.onNext(new Object());
    }

    /**
     * Multiplies before dividing in int arithmetic: 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 = 11; the
     * product can overflow, and i3 of zero throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    /**
     * Loads str2 into imageView with a center-crop transform; i is passed through to
     * ImageLoader.load unchanged.
     */
    public static void loadImage(String str, ImageView imageView, String str2, int i) {
        RequestOptions E = RequestOptions.centerCropTransform();
        Intrinsics.checkNotNullExpressionValue(E, str);
        ImageLoader.INSTANCE.load(imageView, str2, E, i);
    }

    public static View setTextAndFind(TextView textView, String str, String str2, View view, int i) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        textView.setText(str2);
        return view.findViewById(i);
    }

    /**
     * The text view shows the builder's whole contents after str is appended.
     */
    public static View appendSetTextAndFind(StringBuilder sb, String str, TextView textView, View view, int i) {
        sb.append(str);
        textView.setText(sb.toString());
        return view.findViewById(i);
    }

    public static View appendAndSetText(StringBuilder sb, int i, TextView textView, View view, int i2) {
        sb.append(i);
        textView.setText(sb.toString());
        return view.findViewById(i2);
    }

    public static void sendConcatenated(String str, String str2, Logger bVar) {
        bVar.d(str + str2);
    }

    public static void appendToTextView(StringBuilder sb, String str, TextView textView) {
        sb.append(str);
        textView.setText(sb.toString());
    }

    /**
     * Retrofit.create returns a proxy for the interface cls and throws IllegalArgumentException if
     * cls is not an interface.
     */
    public static Object getService(Retrofit instance, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(instance, str);
        Object b = instance.create(cls);
        Intrinsics.checkNotNullExpressionValue(b, str2);
        return b;
    }

    /**
     * The class loader must be set before containsKey, because the bundle unparcels its contents
     * on that first access and needs the loader to resolve classes such as cls.
     */
    public static boolean bundleContains(Bundle bundle, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(bundle, str);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }

    /**
     * Returns the exception rather than throwing it, so the caller must throw; the message is sb's
     * text plus the object's class name and str.
     */
    public static RuntimeException newClassRuntimeException(Object obj, StringBuilder sb, String str, CustomClassMapper.ErrorPath cVar) {
        sb.append(obj.getClass().getName());
        sb.append(str);
        return CustomClassMapper.deserializeError(cVar, sb.toString());
    }

    /**
     * Walks from the accessor to its property's descriptor and asks whether that descriptor's type
     * accepts null.
     */
    public static boolean isNullableType(KPropertyImpl.Accessor<?, ?> aVar) {
        return TypeUtils.isNullableType(aVar.getProperty().getDescriptor().getType());
    }

    /**
     * With "item_" and 3 this returns "item_3"; i only presizes the builder.
     */
    public static String buildKey(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * A null flag value fails with str as the message; otherwise it is unboxed.
     */
    public static boolean getBooleanOrThrow(Flags.BooleanFlagField bVar, int i, String str) {
        Boolean d = bVar.get(i);
        Intrinsics.checkNotNull(d, str);
        return d.booleanValue();
    }

    public static String buildString(int i, String str, String str2) {
        return new StringBuilder(i).append(str).append(str2).toString();
    }

    /**
     * Looks the view up on the CountdownView.
     */
    public static View setTextAndFindCountdown(TextView textView, String str, String str2, CountdownView countdownView, int i) {
        // Null-checks textView before setText so a failure carries str in its message.
        Intrinsics.checkNotNullExpressionValue(textView, str);
        textView.setText(str2);
        return countdownView.findViewById(i);
    }

    public static String joinThree(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    /**
     * Same as loadImage but with a circle crop, then finds child i2 in view.
     */
    public static View loadImageAndFind(String str, ImageView imageView, String str2, int i, View view, int i2) {
        RequestOptions D = RequestOptions.circleCropTransform();
        Intrinsics.checkNotNullExpressionValue(D, str);
        ImageLoader.INSTANCE.load(imageView, str2, D, i);
        return view.findViewById(i2);
    }

    public static String joinFour(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4).toString();
    }

    public static View loadImageAndFindById(String str, ImageView imageView, String str2, int i, View view, int i2) {
        RequestOptions E = RequestOptions.centerCropTransform();
        Intrinsics.checkNotNullExpressionValue(E, str);
        ImageLoader.INSTANCE.load(imageView, str2, E, i);
        return view.findViewById(i2);
    }

    /**
     * Requires an adapter on the RecyclerView, since getAdapter is dereferenced directly.
     */
    public static String appendItemCount(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.getAdapter().getItemCount());
        return sb.toString();
    }

    /**
     * String.valueOf turns a null str into "null", so null with i 10 gives 14.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * The simple name appears twice: Foo, " to ", "" gives "Foo to Foo".
     */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String str, String str2) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Like the other concat helpers, a null operand becomes the text "null".
     */
    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static String concatIntAndString(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatType(String str, Type type) {
        return str + type;
    }

    /**
     * Converting i to a String makes setText show the number itself instead of looking up i as a
     * string resource id.
     */
    public static View setTextFromIntAndFind(int i, TextView textView, View view, int i2) {
        textView.setText(String.valueOf(i));
        return view.findViewById(i2);
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }
}
