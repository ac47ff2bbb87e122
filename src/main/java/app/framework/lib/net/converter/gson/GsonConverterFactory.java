/*
 * Retrofit converter factory that forwards every request and response body lookup to Retrofit's
 * own Gson converter built with the given Gson.
 */
package app.framework.lib.net.converter.gson;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts request and response bodies with the app's Gson, through Retrofit's Gson converter.
 */
public class GsonConverterFactory extends Converter.Factory {

    public final Converter.Factory delegate;

    public GsonConverterFactory(Gson gson) {
        // The delegate is built once, so every conversion uses the same Gson instance and its
        // registered adapters.
        delegate = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit asks once for each type. Whatever the delegate returns, including null for
        // types it declines, goes back unchanged.
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The parameter and method annotations are passed in the order the delegate expects.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
