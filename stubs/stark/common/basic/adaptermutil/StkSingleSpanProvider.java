// Stand-in for the maker's SDK (stark.common), which cannot be had here: like StkEmptyProvider, a
// provider for the view type given whose rows are empty views.
package stark.common.basic.adaptermutil;

public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {
    public StkSingleSpanProvider(int viewType) {
        super(viewType);
    }
}
