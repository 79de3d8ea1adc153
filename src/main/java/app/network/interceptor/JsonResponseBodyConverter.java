/*
 * Turns a Retrofit response body into a typed object through a Gson TypeAdapter. The whole body is
 * read as a string and logged. Text that starts with '{' and ends with '}' is parsed directly.
 * Anything else is first passed to CommonUtils.decryptString; if that throws, a fixed JSON object
 * is parsed instead. The body is closed whether parsing succeeds or fails.
 */
package app.network.interceptor;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import logging.Logger;

import app.util.CommonUtils;
import kotlin.io.CloseableKt;

public final class JsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final String logTag;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.logTag = Reflection.getOrCreateKotlinClass(JsonResponseBodyConverter.class).getSimpleName();
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        Object result;
        // Any failure outside the decryption call, such as a parse error from the adapter, reaches
        // the outer catch and is rethrown once the body is closed.
        try {
            // string() reads the whole body into memory, and a body can be read only once, so each
            // branch wraps the text in a fresh ResponseBody for Gson.
            String responseString = body.string();
            Logger.tag(this.logTag).debug(responseString);
            // Only the first and last characters decide the branch: " {}" with a leading space, or
            // an empty string, goes to decryption.
            if (StringsKt.startsWith(responseString, "{", false) && StringsKt.endsWith(responseString, "}", false)) {
                JsonReader jsonReader = this.gson.newJsonReader(ResponseBody.Companion.create(MediaType.Companion.parse("application/json; charset=UTF-8"),
                        responseString).charStream());
                result = this.adapter.read(jsonReader);
            } else {
                // the response is encrypted
                String decryptString;
                try {
                    decryptString = CommonUtils.decryptString(responseString);
                } catch (Exception e) {
                    Logger.tag(logTag).logThrowable(e);
                    // The failure is logged, then this fixed JSON with code "0" and an empty
                    // description is parsed instead, so the adapter still returns an object.
                    decryptString = "{\"code\":\"0\",\"description\":\"\"}";
                }
                Logger.tag(logTag).debug(decryptString);
                JsonReader jsonReader = this.gson.newJsonReader(ResponseBody.Companion.create(MediaType.Companion.parse("application/json; charset=UTF-8"),
                        decryptString).charStream());
                // peek reports the first token's type without consuming it, so the read below
                // still starts at the beginning.
                Logger.tag(logTag).debug(jsonReader.peek().toString());
                result = this.adapter.read(jsonReader);
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                // closeFinally closes the body and, if close also fails, attaches that error to
                // the original throwable as suppressed; the original is what propagates.
                CloseableKt.closeFinally(body, throwable);
            }
        }
        // Success path: the body is closed with no pending cause, so a close error here propagates
        // to the caller.
        CloseableKt.closeFinally(body, null);
        return result;
    }
}
