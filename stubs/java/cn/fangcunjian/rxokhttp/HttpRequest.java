// Stand-in for cn.fangcunjian.rxokhttp.HttpRequest (rxokhttp, not served by any registry), over okhttp3 and Gson.
// post(...) sends the form and emits the response object with getData() = the body parsed into the T of its
// BaseResponse<T> subclass; download(...) streams a URL to a file, emitting ProgressEvent 0..100.
// Both run on Schedulers.io(). With the system property app.server set (e.g. http://127.0.0.1:8089), every
// request goes to that base with the URL's path and query kept; otherwise to the URL as written.
package cn.fangcunjian.rxokhttp;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static <T> Observable<BaseResponse<T>> post(String url, BaseResponse<T> response) {
        return post(url, null, response);
    }

    public static <T> Observable<BaseResponse<T>> post(final String url, final RequestParams params, final BaseResponse<T> response) {
        return Observable.fromCallable(new Callable<BaseResponse<T>>() {
            @Override
            public BaseResponse<T> call() throws Exception {
                Request.Builder request = new Request.Builder().url(route(url))
                        .post(params == null ? new FormBody.Builder().build() : params.body());
                if (params != null) request.tag(params.callback);
                Response r = CLIENT.newCall(request.build()).execute();
                try {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + url);
                    response.data = GSON.fromJson(r.body().string(), dataType(response.getClass()));
                    return response;
                } finally {
                    r.close();
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    @SuppressWarnings("deprecation")
    public static Observable<ProgressEvent> download(final String url, final File file) {
        return Observable.create(new Observable.OnSubscribe<ProgressEvent>() {
            @Override
            public void call(Subscriber<? super ProgressEvent> s) {
                try {
                    Response r = CLIENT.newCall(new Request.Builder().url(route(url)).build()).execute();
                    try {
                        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + url);
                        ResponseBody body = r.body();
                        long total = body.contentLength(), done = 0;
                        if (file.getParentFile() != null) file.getParentFile().mkdirs();
                        InputStream in = body.byteStream();
                        OutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) != -1 && !s.isUnsubscribed(); ) {
                                out.write(buf, 0, n);
                                done += n;
                                if (total > 0) s.onNext(new ProgressEvent((int) (done * 100 / total)));
                            }
                        } finally {
                            out.close();
                        }
                    } finally {
                        r.close();
                    }
                    if (s.isUnsubscribed()) return;
                    s.onNext(new ProgressEvent(100));
                    s.onCompleted();
                } catch (Exception e) {
                    s.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /** The URL as written, or app.server's base with the URL's path and query. */
    static String route(String url) {
        String base = System.getProperty("app.server");
        if (base == null || base.isEmpty()) return url;
        HttpUrl u = HttpUrl.get(url);
        String query = u.encodedQuery();
        return base.replaceAll("/+$", "") + u.encodedPath() + (query == null ? "" : "?" + query);
    }

    /** The T of the BaseResponse<T> that the response's class extends. */
    static Type dataType(Class<?> c) {
        for (; c != null && c != BaseResponse.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == BaseResponse.class)
                return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
