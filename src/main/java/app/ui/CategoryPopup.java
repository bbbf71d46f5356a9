/*
 * Shows a dropdown list of category names below an anchor view and hands the picked name to a
 * caller. The constructor inflates the layout and fills the list once from a string array
 * resource. showAt then opens the popup and routes an item tap to the caller's listener before
 * closing it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.qrcodescanner.barcodereader.R;

import app.adapter.StringListAdapter;
import app.util.PreferenceHelper;

import java.util.Arrays;

public class CategoryPopup {

    public final View contentView;
    public final PopupWindow popupWindow;
    public StringListAdapter adapter;
    public RecyclerView recyclerView;

    public CategoryPopup(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup, null);
        // The window is fixed at 80 by 200 dp. The focusable true passed here is replaced by
        // setFocusable(false) below, so the popup does not take focus.
        popupWindow = new PopupWindow(contentView, PreferenceHelper.dpToPx(80), PreferenceHelper.dpToPx(200), true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        recyclerView = contentView.findViewById(R.id.rv);
        adapter = new StringListAdapter(Arrays.asList(context.getResources().getStringArray(R.array.default_category)));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }


    public void showAt(View anchorView, OnItemChosenListener listener) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchorView);
            // Set on every call, replacing the previous listener, so only the latest caller's
            // callback receives the tapped item.
            adapter.setOnItemClickListener((listAdapter, itemView, position) -> {
                listener.onItemChosen(getAdapter(this).getItem(position));
                getPopupWindow(this).dismiss();
            });

        }
    }

    public static StringListAdapter getAdapter(CategoryPopup categoryPopup) {
        return categoryPopup.adapter;
    }

    public static PopupWindow getPopupWindow(CategoryPopup categoryPopup) {
        return categoryPopup.popupWindow;
    }

    public interface OnItemChosenListener{
        void onItemChosen(String item);
    }
}
