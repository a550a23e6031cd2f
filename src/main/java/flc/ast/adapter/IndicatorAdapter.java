/*
 * Draws one indicator image per MyBannerBean: the row whose bound position equals the public
 * selectedPosition gets ajindu, and every other row gets aweiguo. Nothing here redraws the rows
 * when selectedPosition changes. A caller has to assign the field and then notify the adapter
 * before the highlight moves.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyBannerBean;

import qwe.youka.shimei.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class IndicatorAdapter extends StkProviderMultiAdapter<MyBannerBean> {
    /**
     * Starts at 0, so the first row is highlighted until a caller assigns another position.
     */
    public int selectedPosition;

    public IndicatorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyBannerBean>(40));
        addItemProvider(new IndicatorProvider());
    }

    public class IndicatorProvider extends BaseItemProvider<MyBannerBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_indicator;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyBannerBean item) {
            // Both branches set an image, so a recycled row cannot keep a stale highlight.
            if (baseViewHolder.getBindingAdapterPosition() == selectedPosition){
                baseViewHolder.setImageResource(R.id.ivIndicatorItemImg, R.drawable.ajindu);
            }else {
                baseViewHolder.setImageResource(R.id.ivIndicatorItemImg, R.drawable.aweiguo);
            }
        }
    }
}
