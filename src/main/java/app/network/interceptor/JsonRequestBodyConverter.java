package app.network.interceptor;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import y.k.c.j;
import y.k.c.z;

public final class JsonRequestBodyConverter<T> implements Converter {
    public final j gson;
    public final z<T> adapter;
    public final MediaType mediaType;
    public final Charset charset;

    public JsonRequestBodyConverter(j gson, z<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.mediaType = MediaType.Companion.parse("application/json; charset=UTF-8");
        this.charset = Charset.forName("UTF-8");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object convert(Object value) throws IOException {
        s0.d buffer = new s0.d();
        OutputStreamWriter writer = new OutputStreamWriter(new s0.e(buffer), this.charset);
        y.k.c.e0.c jsonWriter = this.gson.e(writer);
        this.adapter.b(jsonWriter, (T) value);
        jsonWriter.close();
        return RequestBody.Companion_2.create(this.mediaType, buffer.F());
    }
}
