package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.free.qrcodescanner.barcodereader.R;

import java.util.List;

public class StringListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder> {
    public int lastIndex;

    public StringListAdapter(List<String> datas) {
        super(R.layout.popup_category_item, datas);
        // Captured once; later changes to the list do not update it.
        lastIndex = datas.size();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.item)).setText(item);
        // Hides the divider on the row that was last at construction time and shows it on every
        // other row, so a recycled holder gets it back.
        helper.getView(R.id.divider).setVisibility(helper.getAdapterPosition() == lastIndex - 1 ? View.GONE : View.VISIBLE);
    }
}
