package app.network.interceptor;

import d0.a0.c.y_2;
import d0.e0.i;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

import y.k.a.a.j1.e0;
import y.k.c.j;
import y.k.c.z;

import app.util.CommonUtils;

public final class JsonResponseBodyConverter<T> implements Converter {
    public final j gson;
    public final z<T> adapter;
    public final String logTag;

    public JsonResponseBodyConverter(j gson, z<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.logTag = y_2.a(JsonResponseBodyConverter.class).e();
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        Object result;
        try {
            String responseString = body.string();
            v0.a.a.a(this.logTag).a(responseString);
            if (i.D(responseString, "{", false, 2) && i.d(responseString, "}", false, 2)) {
                y.k.c.e0.a jsonReader = this.gson.d(ResponseBody.Companion.create(MediaType.Companion.parse("application/json; charset=UTF-8"),
                        responseString).charStream());
                result = this.adapter.a(jsonReader);
            } else {
                // the response is encrypted
                String decryptString;
                try {
                    decryptString = CommonUtils.decryptString(responseString);
                } catch (Exception e) {
                    v0.a.a.a(logTag).c(e);
                    decryptString = "{\"code\":\"0\",\"description\":\"\"}";
                }
                v0.a.a.a(logTag).a(decryptString);
                y.k.c.e0.a jsonReader = this.gson.d(ResponseBody.Companion.create(MediaType.Companion.parse("application/json; charset=UTF-8"),
                        decryptString).charStream());
                v0.a.a.a(logTag).a(jsonReader.a0().toString());
                result = this.adapter.a(jsonReader);
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                e0.B(body, throwable);
            }
        }
        e0.B(body, null);
        return result;
    }
}
