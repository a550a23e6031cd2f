// Stand-in for the maker's SDK (stark.common), which cannot be had here: the typed form of its
// request callback.
package stark.common.base;

public interface ResultCallback<T> extends a<T> {
}
