/*
 * Shows a grid of color swatches, each built from a ScanRecord whose status is read as a color
 * resource id and whose flag decides whether a check mark shows. Each row is redrawn from the list
 * on bind. A tap on a swatch reports its position through the shared
 * ImageAdapter.OnPositionClickListener. The caller decides what that tap selects and passes a new
 * list in through setColors.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.ScanRecord;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the two views of card_item_photo; colorView is used only for its background color, and
     * checkView only for its visibility.
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {

        public TextView colorView;
        public TextView checkView;

        public ColorViewHolder(View view) {
            super(view);

            colorView = view.findViewById(R.id.color_img);
            checkView = view.findViewById(R.id.check_color_img);
        }
    }

    public Context context;
    public List<ScanRecord> colors;
    public ImageAdapter.OnPositionClickListener listener;

    public ColorAdapter(Context context2, List<ScanRecord> colorsId) {
        this.context = context2;
        this.colors = colorsId;
    }

    public void setListener(ImageAdapter.OnPositionClickListener onPositionClickListener) {
        this.listener = onPositionClickListener;
    }

    /**
     * Keeps the caller's list reference and redraws every row, so flag changes made by the caller
     * show only after this call.
     */
    public void setColors(List<ScanRecord> colorsId) {
        this.colors = colorsId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so RecyclerView never asks to bind a row
        // against a null list.
        if (this.colors == null || this.colors.size() <= 0) {
            return 0;
        }
        return this.colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // The cast holds because onCreateViewHolder only ever returns a ColorViewHolder.
            ColorViewHolder holder = (ColorViewHolder) viewHolder;
            final int pos = i;
            // This size check skips a position beyond a list the caller shortened without a
            // notify, leaving that row as it was.
            if (this.colors != null && this.colors.size() > pos) {
                // getStatus is passed to getColor, so it must be a color resource id; any other
                // value throws into the catch below and the row keeps its old look.
                holder.colorView.setBackgroundColor(QRCode4Application.getInstance().getResources().getColor(colors.get(pos).getStatus()));
                if (colors.get(pos).getFlag()) {
                    holder.checkView.setVisibility(View.VISIBLE);
                } else {
                    holder.checkView.setVisibility(View.GONE);
                }
                // The listener is attached again on each bind so that a recycled holder reports
                // its new position, captured in pos.
                holder.colorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ColorAdapter.this.listener != null) {
                            ColorAdapter.this.listener.onPositionClick(pos);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("frame_adapter", "onBindViewHolder: ", e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.card_item_photo, parent, false);
        return new ColorViewHolder(view);
    }
}
