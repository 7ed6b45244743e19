// Stand-in for cn.fangcunjian.rxokhttp.BaseResponse (rxokhttp, not served by any registry).
// Subclassed as `class FooResponse extends BaseResponse<FooEntity>` to tell HttpRequest what the body is;
// getData() is the whole response body parsed into that T.
package cn.fangcunjian.rxokhttp;

public class BaseResponse<T> {
    T data;

    public T getData() {
        return data;
    }
}
