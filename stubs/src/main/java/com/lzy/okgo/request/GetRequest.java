// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry; written from the app's callers
// (base/OkGoHttp and the few screens that request directly), with only the members they call. HTTP goes through OkHttp.
package com.lzy.okgo.request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    void applyMethod(okhttp3.Request.Builder builder) {
        builder.get();
    }
}
