/*
 * Binds StkResBean items into item_hot ranking rows: each row shows the item's name, and its rank
 * marker depends on the position it is bound at. The first three positions show a drawable badge
 * and hide the number text. Every later position hides the badge and shows its one-based rank as
 * text. Each branch sets the visibility of both marker views, so a recycled row keeps neither
 * marker from its previous state.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qwe.youka.shimei.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class HotAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotAdapter() {
        addItemProvider(new StkEmptyProvider<StkResBean>(112));
        addItemProvider(new HotProvider());
    }

    public class HotProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean item) {
            baseViewHolder.setText(R.id.tvHotItemTitle, item.getName());

            // The rank comes from the holder's position, not from the item. If the holder is not
            // bound this returns RecyclerView.NO_POSITION (-1), which falls to the last branch and
            // shows "0".
            int pos = baseViewHolder.getBindingAdapterPosition();
            // Every row starts from item_hot's title colour; only the top row turns it red.
            baseViewHolder.setTextColor(R.id.tvHotItemTitle, Color.parseColor("#333333"));
            if (pos == 0) {
                baseViewHolder.setImageResource(R.id.ivHotItemLog, R.drawable.ahuat1);
                baseViewHolder.setTextColor(R.id.tvHotItemTitle, Color.parseColor("#FF4949"));
                baseViewHolder.getView(R.id.ivHotItemLog).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tvHotItemLog).setVisibility(View.GONE);
            } else if (pos == 1) {
                // Only position 0 recolours the title; positions 1 and 2 keep the grey set above
                // and differ only in their badge drawable.
                baseViewHolder.setImageResource(R.id.ivHotItemLog, R.drawable.ahuatier);
                baseViewHolder.getView(R.id.ivHotItemLog).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tvHotItemLog).setVisibility(View.GONE);
            } else if (pos == 2) {
                baseViewHolder.setImageResource(R.id.ivHotItemLog, R.drawable.ahuatisan);
                baseViewHolder.getView(R.id.ivHotItemLog).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tvHotItemLog).setVisibility(View.GONE);
            } else {
                // The rank is one-based: position 3 shows "4" and position 9 shows "10"; the
                // empty-string concatenation turns the int into text.
                baseViewHolder.setText(R.id.tvHotItemLog, (pos + 1) + "");
                baseViewHolder.getView(R.id.tvHotItemLog).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.ivHotItemLog).setVisibility(View.GONE);
            }
        }
    }
}
