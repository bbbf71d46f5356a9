/*
 * Shows a row of small thumbnails, each a ScanRecord whose status is read as a drawable resource
 * id and whose flag shows or hides a check mark. Taps report the row position through
 * OnPositionClickListener, which this file declares and ColorAdapter reuses. The listener is read
 * when a tap happens, so it can be set or replaced after the rows are bound.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.ScanRecord;

import com.free.qrcodescanner.barcodereader.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ScanRecord> items;
    public OnPositionClickListener listener;

    public ImageAdapter(Context context2, List<ScanRecord> imagesId) {
        this.context = context2;
        this.items = imagesId;
    }

    public void setListener(OnPositionClickListener onPositionClickListener) {
        this.listener = onPositionClickListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row.
     */
    public void setItems(List<ScanRecord> imagesId) {
        this.items = imagesId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so binding only runs with a list present.
        if (this.items == null || this.items.size() <= 0) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            final int pos = i;
            // Skips a position beyond a list the caller shortened without a notify, leaving that
            // row unchanged.
            if (this.items != null && this.items.size() > pos) {
                // getStatus is read here as a drawable resource id, whereas ColorAdapter reads the
                // same field as a color id.
                holder.imageView.setImageResource(items.get(pos).getStatus());
                if (items.get(pos).getFlag()) {
                    holder.checkView.setVisibility(View.VISIBLE);
                } else {
                    holder.checkView.setVisibility(View.GONE);
                }
                // The handler captures pos at bind time, so it reports the position the row had
                // when it was last bound.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPositionClick(pos);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // A bad resource id or a wrong holder type ends here and is logged, leaving the row as
            // it was.
            Log.e("frame_adapter", "onBindViewHolder: ", e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.card_item_small_photo, parent, false);
        return new ImageViewHolder(view);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView checkView;

        public ImageViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.photo_img);
            checkView = view.findViewById(R.id.check_photo_img);
        }
    }

    /**
     * Receives the adapter position of a tapped item, as of that item's last bind.
     */
    public interface OnPositionClickListener {
        public void onPositionClick(int position);
    }
}
