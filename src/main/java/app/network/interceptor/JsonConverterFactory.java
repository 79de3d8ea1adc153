package app.network.interceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import y.k.c.j;
import y.k.c.z;

public final class JsonConverterFactory extends Converter.Factory {
    public final j gson;

    public JsonConverterFactory(j gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        z adapter = gson.b(new y.k.c.d0.a<>(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        z adapter = gson.b(new y.k.c.d0.a<>(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
