/*
 * Shows a list of FileBean rows in a RecyclerView, each row inflated from the card_item_folder
 * layout. Binding fills folder rows, those whose file id is "0", with the name, an item count from
 * the FileManager singleton and folder visuals, then sets the selection icon on every row. A tap
 * reports the row's position to the optional OnItemMoveListener. The caller and the adapter share
 * the list by reference, and setItems swaps it and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.qrcodescanner.barcodereader.R;

import database.FileBean;
import database.FileManager;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0, and getItems replaces it with an empty list.
     */
    public List<FileBean> items;
    public Context context;
    public OnItemMoveListener listener;

    public ItemListAdapter(Context context, List<FileBean> items){
        this.context=context;
        this.items=items;
    }

    public List<FileBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<FileBean> items) {
        this.items=items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Skips binding when the position is past the end, so the holder keeps showing its
            // previous row.
            if (position < items.size()) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                FileBean item = items.get(position);
                // Only folder rows get their title, detail, background and icon set here; other
                // rows keep whatever the reused holder last showed.
                if ("0".equals(item.getFileId())) {
                    itemHolder.titleView.setText(item.getName());
                    // Example: a folder with 3 items shows "3" followed by the items_suffix
                    // string.
                    itemHolder.detailView.setText(FileManager.getInstance().countItemsInFolder(item.getFolderId()) + context.getString(R.string.items_suffix));
                    itemHolder.container.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_item_text));
                    itemHolder.iconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.mipmap.ic_item_folder));
                }
                // Both branches set the icon, so a reused holder never keeps another row's
                // selection.
                if (item.isSelected()) {
                    itemHolder.statusIcon.setImageResource(R.mipmap.ic_item_select);
                } else {
                    itemHolder.statusIcon.setImageResource(R.mipmap.ic_item_select_none);
                }
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Passes the position captured at bind time; the listener is read at
                            // tap time, so a listener set after binding is still used.
                            listener.move(position);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure, such as a holder of another type failing the cast, is only logged, and
            // the row stays partly bound.
            Log.e("TAG", "onBindViewHolder: ", e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passes the parent so layout parameters resolve but does not attach, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.card_item_folder, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public RelativeLayout container;
        public TextView titleView;
        public TextView detailView;
        public ImageView statusIcon;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iconView);
            container = itemView.findViewById(R.id.container);
            titleView = itemView.findViewById(R.id.itemTitle);
            detailView = itemView.findViewById(R.id.itemDetail);
            statusIcon = itemView.findViewById(R.id.statusIcon);
        }
    }

    public interface OnItemMoveListener {
        void move(int toPosition);
    }
}
