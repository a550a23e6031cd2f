/*
 * Shows each StkResBean's name in an item_tag row. The constructor registers two providers, and
 * the inner one handles view type 1. Its convert sets only the title text; no image, description
 * or click handling is bound, so the item's other fields never reach the row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qwe.youka.shimei.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class TagAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TagAdapter() {
        addItemProvider(new StkEmptyProvider<StkResBean>(112));
        addItemProvider(new TagProvider());
    }

    public class TagProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tag;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean item) {
            baseViewHolder.setText(R.id.tvTagItemTitle, item.getName());
        }
    }
}
