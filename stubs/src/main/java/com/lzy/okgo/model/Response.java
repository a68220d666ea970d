// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry; written from the app's callers
// (base/OkGoHttp and the few screens that request directly), with only the members they call. HTTP goes through OkHttp.
package com.lzy.okgo.model;

import okhttp3.Headers;

/** What a callback receives: the converted body (null when the request failed) and the answer's headers. */
public final class Response<T> {
    private final T body;
    private final Headers headers;

    public Response(T body, Headers headers) {
        this.body = body;
        this.headers = headers;
    }

    public T body() {
        return body;
    }

    public Headers headers() {
        return headers;
    }
}
