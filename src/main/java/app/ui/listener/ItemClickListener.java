package app.ui.listener;

import android.view.View;

/**
 * Callback for a tap on a list row; receives the tapped view and the row position.
 */
public interface ItemClickListener {
    void onItemClick(e.c.a.a.a.a itemView, View view, int Position);

}
