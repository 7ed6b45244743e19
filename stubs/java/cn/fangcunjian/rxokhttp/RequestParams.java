// Stand-in for cn.fangcunjian.rxokhttp.RequestParams (rxokhttp, not served by any registry):
// the form fields of one POST. A null value is sent as an empty string; adding a File makes the form multipart.
package cn.fangcunjian.rxokhttp;

import com.ixlator.base.view.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestParams {
    final RequestCallback callback;
    private final List<String> keys = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private boolean hasFile;

    public RequestParams(RequestCallback callback) {
        this.callback = callback;
    }

    public void addFormDataPart(String key, String value) {
        keys.add(key);
        values.add(value == null ? "" : value);
    }

    public void addFormDataPart(String key, Integer value) {
        addFormDataPart(key, value == null ? null : String.valueOf(value));
    }

    public void addFormDataPart(String key, File file) {
        keys.add(key);
        values.add(file);
        hasFile = true;
    }

    RequestBody body() {
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < keys.size(); i++) form.add(keys.get(i), (String) values.get(i));
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < keys.size(); i++) {
            Object v = values.get(i);
            if (v instanceof File) {
                File f = (File) v;
                multi.addFormDataPart(keys.get(i), f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
            } else {
                multi.addFormDataPart(keys.get(i), (String) v);
            }
        }
        return multi.build();
    }
}
