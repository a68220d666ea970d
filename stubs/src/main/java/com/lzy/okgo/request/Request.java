// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry; written from the app's callers
// (base/OkGoHttp and the few screens that request directly), with only the members they call. HTTP goes through OkHttp.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** A request being built: URL, tag, headers and URL parameters; {@link #execute} sends it through OkHttp. */
public abstract class Request<T, R extends Request<T, R>> {
    private static final String TAG = "OkGo";
    /**
     * Calls to one host go one after another, so that their answers come back in the order they were sent, as
     * screens that send several requests at once (e.g. DoctorAuthenticationAty: the sections, then the record
     * read against them) expect; the backend stand-in answers one call at a time anyway.
     */
    private static final OkHttpClient CLIENT = client();

    private static OkHttpClient client() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequestsPerHost(1);
        return new OkHttpClient.Builder().dispatcher(dispatcher).build();
    }

    private final String url;
    private Object tag;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<String[]> urlParams = new ArrayList<>();

    Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** Sets a header; a null value (e.g. no token yet) sends none. */
    public R headers(String key, String value) {
        if (value != null) {
            headers.set(key, value);
        }
        return self();
    }

    /** Adds key=value to the URL's query once for each value. */
    public R addUrlParams(String key, List<String> values) {
        for (String value : values) {
            urlParams.add(new String[]{key, value});
        }
        return self();
    }

    /** Puts the method and body on the request. */
    abstract void applyMethod(okhttp3.Request.Builder builder);

    public void execute(final Callback<T> callback) {
        okhttp3.Request request;
        try {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (String[] param : urlParams) {
                urlBuilder.addQueryParameter(param[0], param[1]);
            }
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                    .url(urlBuilder.build()).headers(headers.build()).tag(tag);
            applyMethod(builder);
            request = builder.build();
        } catch (RuntimeException e) {
            fail(callback, null, e);
            return;
        }
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response answer) {
                try {
                    if (!answer.isSuccessful()) {
                        fail(callback, answer.headers(), new IOException("HTTP " + answer.code() + " for " + url));
                        return;
                    }
                    final Response<T> response = new Response<>(callback.convertResponse(answer), answer.headers());
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                } catch (Exception e) {
                    fail(callback, answer.headers(), e);
                } finally {
                    answer.close();
                }
            }
        });
    }

    private void fail(final Callback<T> callback, Headers answerHeaders, Exception e) {
        Log.w(TAG, "request failed: " + url, e);
        final Response<T> response = new Response<>(null, answerHeaders);
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
