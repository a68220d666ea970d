// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry; written from the app's callers
// (base/OkGoHttp and the few screens that request directly), with only the members they call. HTTP goes through OkHttp.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/** A POST: a JSON body ({@link #upJson}), files sent as multipart form data, or else an empty form. */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private String json;
    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        this.json = String.valueOf(jsonObject);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        fileKeys.add(key);
        files.add(file);
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> fileList) {
        for (File file : fileList) {
            params(key, file);
        }
        return this;
    }

    @Override
    void applyMethod(okhttp3.Request.Builder builder) {
        RequestBody body;
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(fileKeys.get(i), file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            }
            body = multipart.build();
        } else if (json != null) {
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        } else {
            body = new FormBody.Builder().build();
        }
        builder.post(body);
    }
}
