/*
 * Binds StkResBean items into item_strategy rows. The inner provider, which answers view type 1,
 * loads the thumbnail with Glide and sets the name and description. It also sets a read count that
 * is drawn at random rather than taken from the item. Nothing is kept per item, so every rebind
 * draws the count anew.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Random;

import qwe.youka.shimei.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class StrategyAdapter extends StkProviderMultiAdapter<StkResBean> {
    public StrategyAdapter() {
        addItemProvider(new StkEmptyProvider<StkResBean>(112));
        addItemProvider(new StrategyProvider());
    }

    public class StrategyProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_strategy;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean item) {
            Glide.with(baseViewHolder.itemView).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivStrategyItemImg));
            baseViewHolder.setText(R.id.tvStrategyItemTitle, item.getName());
            baseViewHolder.setText(R.id.tvStrategyItemDesc, item.getDesc());

            Random random = new Random();
            // nextInt(2000) gives 0 to 1999, so readNum ranges from 1000 to 2999.
            int readNum = random.nextInt(2000) + 1000;
            // The count is the format argument of the read_num string resource, so the surrounding
            // wording comes from resources, not from this code.
            baseViewHolder.setText(R.id.tvStrategyItemNum, getContext().getString(R.string.read_num, readNum));
        }
    }
}
