// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry; written from the app's callers
// (base/OkGoHttp and the few screens that request directly), with only the members they call. HTTP goes through OkHttp.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Receives a request's outcome on the main thread; a subclass says how the answer's body is read. */
public abstract class Callback<T> {

    public abstract void onSuccess(Response<T> response);

    /** The request failed: no connection, an HTTP error status, or a body that could not be read. */
    public void onError(Response<T> response) {
    }

    /** Reads the body of a successful answer; runs on OkHttp's thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Exception;
}
