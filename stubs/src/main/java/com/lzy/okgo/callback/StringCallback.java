// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry; written from the app's callers
// (base/OkGoHttp and the few screens that request directly), with only the members they call. HTTP goes through OkHttp.
package com.lzy.okgo.callback;

/** Hands the answer's body over as text. */
public abstract class StringCallback extends Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Exception {
        return response.body().string();
    }
}
