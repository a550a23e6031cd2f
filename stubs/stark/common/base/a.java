// Stand-in for the maker's SDK (stark.common), which cannot be had here: the callback of its
// requests, called on the main thread with the outcome, a message and the result.
package stark.common.base;

public interface a<T> {
    void onResult(boolean isSuccess, String msg, T result);
}
