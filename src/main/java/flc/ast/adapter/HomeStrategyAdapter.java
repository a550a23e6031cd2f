/*
 * Binds StkResBean items into item_home_strategy rows of a multi-provider RecyclerView adapter.
 * The constructor registers two providers. The inner provider answers view type 1: it loads the
 * thumbnail with Glide, then sets the name, the last tag and a read count. The read count is drawn
 * from Random rather than read from the item.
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

public class HomeStrategyAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeStrategyAdapter() {
        addItemProvider(new StkEmptyProvider<StkResBean>(112));
        addItemProvider(new HomeStrategyProvider());
    }

    public class HomeStrategyProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_strategy;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean item) {
            // Glide.with(itemView) ties the load to the row view's lifecycle, and loading into the
            // same ImageView replaces any request still pending from the row's previous item.
            Glide.with(baseViewHolder.itemView).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHomeStrategyImg));
            baseViewHolder.setText(R.id.tvHomeStrategyTitle, item.getName());
            // Only the last tag is shown; with a null or empty list the tag view is cleared, so a
            // recycled row does not keep the previous item's tag.
            if (item.getTagNameList() != null && item.getTagNameList().size() != 0) {
                baseViewHolder.setText(R.id.tvHomeStrategyTag, item.getTagNameList().get(item.getTagNameList().size() - 1));
            } else {
                baseViewHolder.setText(R.id.tvHomeStrategyTag, "");
            }

            Random random = new Random();
            // nextInt(20000) yields 0 to 19999, so readNum falls between 1000 and 20999. A fresh
            // value is drawn on every bind, so the shown count can change when a row is rebound.
            int readNum = random.nextInt(20000) + 1000;
            baseViewHolder.setText(R.id.tvHomeStrategyNum, getContext().getString(R.string.read_num, readNum));
        }
    }
}
