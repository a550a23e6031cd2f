// Stand-in for the maker's SDK (stark.common), which cannot be had here: a BRVAH multi-provider
// adapter whose rows are all of view type 1, shown by the provider of type 1 that each adapter adds.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}
