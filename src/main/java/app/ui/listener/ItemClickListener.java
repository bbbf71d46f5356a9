/*
 * Callback for a tap on a view inside a BaseQuickAdapter list, giving the adapter, the view and
 * the position.
 */
package app.ui.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position);

}
