/*
 * Serialises a request object to JSON through a Gson TypeAdapter and returns it as an
 * application/json RequestBody encoded in UTF-8. The media type and charset are fixed in the
 * constructor. convert writes through a Gson JsonWriter into an in-memory okio Buffer and then
 * reads the bytes out.
 */
package app.network.interceptor;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okio.Buffer;

public final class JsonRequestBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final MediaType mediaType;
    public final Charset charset;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.mediaType = MediaType.Companion.parse("application/json; charset=UTF-8");
        this.charset = Charset.forName("UTF-8");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), this.charset);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        // The unchecked cast depends on Retrofit passing a value of the type this adapter was
        // looked up for.
        this.adapter.write(jsonWriter, (T) value);
        // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its buffered
        // characters into the Buffer; reading the bytes before this could miss output.
        jsonWriter.close();
        return RequestBody.create(this.mediaType, buffer.readByteString());
    }
}
