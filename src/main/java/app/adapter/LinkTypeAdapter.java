/*
 * Lists FileBean entries, which are either folder rows or code rows, in a RecyclerView, choosing a
 * title, subtitle, background and icon for each. Rows whose file id is "0" are folders, shown with
 * a folder icon and an item count from FileManager. Every other row is drawn from its numeric file
 * type and path; type 1 paths are matched against a fixed list of URL prefixes by getTitleForUrl
 * and getIconDrawable. A selectionMode flag switches each row between a check icon and an action
 * container, and taps go to a LinkActionListener instead of being handled here. Selection state
 * lives in each FileBean's selected flag, which the helpers at the end read and reset.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CollectionUtils;
import com.free.qrcodescanner.barcodereader.R;
import database.FileBean;
import database.FileManager;

import java.util.ArrayList;
import java.util.List;

public class LinkTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The adapter keeps the caller's list, and addItem and getItems change and expose that same
     * list directly.
     */
    public List<FileBean> items;

    /**
     * When true, rows show the check icon and row taps report selection; when false, rows show the
     * action container and row taps choose the item.
     */
    public boolean selectionMode = false;
    public LinkActionListener listener;

    public LinkTypeAdapter(Context context, List<FileBean> fileBeans) {
        this.context = context;
        this.items = fileBeans;
    }

    /**
     * Inserts at index i, or appends when i is at or past the end. With three items, addItem(5, x)
     * puts x at index 3, and addItem(1, x) moves the old items 1 and 2 up by one. It does not
     * notify the RecyclerView, so the caller must follow it with a notify call.
     */
    public void addItem(int i, FileBean fileBean) {

        // A null list is created here so that adding to an empty adapter works.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (i >= this.items.size()) {
            this.items.add(fileBean);
        } else {
            this.items.add(i, fileBean);
        }
    }


    public void setListener(LinkActionListener linkActionListener) {
        this.listener = linkActionListener;
    }

    /**
     * Holds the views of card_item_link; checkIcon and checkContainer are shown one at a time
     * according to selectionMode.
     */
    public class LinkViewHolder extends RecyclerView.ViewHolder {


        public ImageView icon, checkIcon;
        public TextView titleView, subtitleView;

        public RelativeLayout background;
        public LinearLayout checkContainer;


        public LinkViewHolder(View view) {
            super(view);

            icon = view.findViewById(R.id.item_icon);
            background = view.findViewById(R.id.background);

            checkContainer = view.findViewById(R.id.check_container);
            titleView = view.findViewById(R.id.item_title);
            subtitleView = view.findViewById(R.id.item_subtitle);
            checkIcon = view.findViewById(R.id.item_check_icon);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.card_item_link, parent, false);
        return new LinkTypeAdapter.LinkViewHolder(view);
    }

    /**
     * Picks the row icon for file type i. For type 1 the path is treated as a URL and tested by
     * substring against a list of prefixes, and the first match wins. Types 2 to 12 each map to a
     * fixed icon. Any other type returns null, which leaves the ImageView empty.
     */
    public Drawable getIconDrawable(int i, String name) {
        Drawable icon = null;

        switch (i) {
            case 1:
                // getTitleForUrl returns the open_url string only when none of its prefixes
                // matched, so an unrecognized URL gets the plain link icon before the prefix chain
                // runs.
                if (context.getString(R.string.open_url).equals(getTitleForUrl(name))) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_link);
                } else if (name.contains("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_paypal);
                } else if (name.contains("https://www.facebook.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_facebook);
                } else if (name.contains("https://www.google.com/search?q=")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_google);
                } else if (name.contains("https://www.pinterest.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_pinterest);
                } else if (name.contains("https://www.instagram.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_insta);
                } else if (name.contains("https://www.twitter.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_twitter);
                } else if (name.contains("https://www.youtube.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_youtube);
                } else if (name.contains("https://www.tumblr.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_tumblr);
                } else if (name.contains("none")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_icontact);
                } else if (name.contains("https://www.linkedin.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_linkedin);
                } else if (name.contains("itms-apps://itunes.apple.com/app/id")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_apple);
                } else if (name.contains("https://www.bing.com/search?q=")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_bing);
                } else if (name.contains("https://search.yahoo.com/search?p=")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_yahoo);
                } else if (name.contains("https://www.yandex.com/search/?text=")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_yandex);
                } else if (name.contains("http://www.ask.com/web?q=")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_ask);
                } else if (name.contains("http://search.aol.com/aol/search?q=")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_aol);
                } else if (name.contains("http://www.wolframalpha.com/input/?i=")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_wolframalpha);
                } else if (name.contains("https://duckduckgo.com/?q=")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_duck);
                } else if (name.contains("https://web.archive.org/web/*/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_wac);
                } else if (name.contains("https://www.icloud.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_icloud);
                } else if (name.contains("https://www.google.com/drive/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_gdrive);
                } else if (name.contains("https://www.dropbox.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_dropbox);
                } else if (name.contains("https://onedrive.live.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_onedrive);
                } else if (name.contains("https://www.flickr.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_flickr);
                } else if (name.contains("https://www.mediafire.com/")) {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_mediafire);
                } else {
                    icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_all_world);
                }
                break;
            case 2:
                icon = ContextCompat.getDrawable(context, R.mipmap.ic_item_barcode);
                break;
            case 3:
                icon = ContextCompat.getDrawable(context, R.mipmap.ic_item_phone);
                break;
            case 4:
                icon = ContextCompat.getDrawable(context, R.mipmap.ic_item_message);
                break;
            case 5:
            // Types 5 and 11 share the text icon, and type 12 reuses the payment icon from the
            // type 1 chain.
            case 11:
                icon = ContextCompat.getDrawable(context, R.mipmap.ic_item_text);
                break;
            case 6:
                icon = ContextCompat.getDrawable(context, R.mipmap.ic_item_vcard);
                break;
            case 7:
                icon = ContextCompat.getDrawable(context, R.mipmap.ic_item_email);
                break;
            case 8:
                icon = ContextCompat.getDrawable(context, R.mipmap.ic_item_wifi);
                break;
            case 9:
                icon = ContextCompat.getDrawable(context, R.mipmap.ic_item_location);
                break;
            case 10:
                icon = ContextCompat.getDrawable(context, R.mipmap.ic_item_calendar);
                break;
            case 12:
                icon = ContextCompat.getDrawable(context, R.mipmap.bg_item_paypal);
                break;
        }
        return icon;
    }

    /**
     * Picks the row background for file type i. Types with no case here, 9 among them, return
     * null, which clears the background of a recycled row.
     */
    public Drawable getBackgroundDrawable(int i, String name) {
        Drawable icon = null;

        switch (i) {
            case 1:
                // All three branches for type 1 give bg_item_all, so every URL row gets the same
                // background whatever prefix it matches.
                if (context.getString(R.string.open_url).equals(getTitleForUrl(name))) {
                    icon = ContextCompat.getDrawable(context, R.drawable.bg_item_all);
                } else if (name.contains("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=")) {
                    icon = ContextCompat.getDrawable(context, R.drawable.bg_item_all);
                } else {
                    icon = ContextCompat.getDrawable(context, R.drawable.bg_item_all);
                }
                break;
            case 2:
                icon = ContextCompat.getDrawable(context, R.drawable.bg_item_barcode);
                break;
            // Types 3, 4, 7 and 8 all use bg_item_contact.
            case 3:
            case 7:
                icon = ContextCompat.getDrawable(context, R.drawable.bg_item_contact);
                break;
            case 4:
            case 8:
                icon = ContextCompat.getDrawable(context, R.drawable.bg_item_contact);
                break;
            case 5:
            case 11:
                icon = ContextCompat.getDrawable(context, R.drawable.bg_item_text);
                break;
            case 6:
            case 10:
            case 12:
                icon = ContextCompat.getDrawable(context, R.drawable.bg_item_all);
                break;
        }
        return icon;
    }

    /**
     * Returns the subtitle text for file type i. Type 1 defers to getTitleForUrl, and types 2 to
     * 12 each map to one string resource. Any other value returns null, which setText shows as
     * empty text.
     */
    public String getTitle(int i, String name) {
        String icon = null;
        switch (i) {
            case 1:
                icon = getTitleForUrl(name);
                break;
            case 2:
                icon = context.getString(R.string.create_barcode);
                break;
            case 3:
                icon = context.getString(R.string.create_phone);
                break;
            case 4:
                icon = context.getString(R.string.create_message);
                break;
            case 5:
                icon = context.getString(R.string.create_text);
                break;
            case 6:
                icon = context.getString(R.string.create_vcard);
                break;
            case 7:
                icon = context.getString(R.string.create_email);
                break;
            case 8:
                icon = context.getString(R.string.create_wifi);
                break;
            case 9:
                icon = context.getString(R.string.create_position);
                break;
            case 10:
                icon = context.getString(R.string.create_calendar);
                break;
            case 11:
                icon = context.getString(R.string.create_encrypted_text);
                break;
            case 12:
                icon = context.getString(R.string.msg_item_paypal);
                break;
        }
        return icon;
    }

    /**
     * Maps a URL to a display name by substring tests in a fixed order and returns the first
     * match, or the open_url string when nothing matches. A URL that contains two prefixes gets
     * the name of the one tested first. getIconDrawable relies on the open_url result to recognize
     * unknown URLs.
     */
    public String getTitleForUrl(String url) {
        String icon = null;
        if (url.contains("https://www.facebook.com/")) {
            icon = context.getString(R.string.msg_item_facebook);
        } else if (url.contains("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=")) {
            icon = context.getString(R.string.msg_item_paypal);
        } else if (url.contains("https://www.google.com/search?q=")) {
            icon = context.getString(R.string.msg_item_google);
        } else if (url.contains("https://www.pinterest.com/")) {
            icon = context.getString(R.string.msg_item_pinterest);
        } else if (url.contains("https://www.instagram.com/")) {
            icon = context.getString(R.string.msg_item_instagram);
        } else if (url.contains("https://www.twitter.com/")) {
            icon = context.getString(R.string.msg_item_twitter);
        } else if (url.contains("https://www.youtube.com/")) {
            icon = context.getString(R.string.msg_item_youtube);
        } else if (url.contains("https://www.tumblr.com/")) {
            icon = context.getString(R.string.msg_item_tumblr);
        } else if (url.contains("none")) {
            icon = context.getString(R.string.msg_item_icontact);
        } else if (url.contains("https://www.linkedin.com/")) {
            icon = context.getString(R.string.msg_item_linkedin);
        } else if (url.contains("itms-apps://itunes.apple.com/app/id")) {
            icon = context.getString(R.string.msg_item_app_store);
        } else if (url.contains("https://www.bing.com/search?q=")) {
            icon = context.getString(R.string.msg_item_bing);
        } else if (url.contains("https://search.yahoo.com/search?p=")) {
            icon = context.getString(R.string.msg_item_yahoo);
        } else if (url.contains("https://www.yandex.com/search/?text=")) {
            icon = context.getString(R.string.msg_item_yandex);
        } else if (url.contains("http://www.ask.com/web?q=")) {
            icon = context.getString(R.string.msg_item_ask);
        } else if (url.contains("http://search.aol.com/aol/search?q=")) {
            icon = context.getString(R.string.msg_item_aol);
        } else if (url.contains("http://www.wolframalpha.com/input/?i=")) {
            icon = context.getString(R.string.msg_item_wolframalpha);
        } else if (url.contains("https://duckduckgo.com/?q=")) {
            icon = context.getString(R.string.msg_item_duck);
        } else if (url.contains("https://web.archive.org/web/*/")) {
            icon = context.getString(R.string.msg_item_wac);
        } else if (url.contains("https://www.icloud.com/")) {
            icon = context.getString(R.string.msg_item_icloud);
        } else if (url.contains("https://www.google.com/drive/")) {
            icon = context.getString(R.string.msg_item_gdrive);
        } else if (url.contains("https://www.dropbox.com/")) {
            icon = context.getString(R.string.msg_item_dropbox);
        } else if (url.contains("https://onedrive.live.com/")) {
            icon = context.getString(R.string.msg_item_onedrive);
        } else if (url.contains("https://www.flickr.com/")) {
            icon = context.getString(R.string.msg_item_flickr);
        } else if (url.contains("https://www.mediafire.com/")) {
            icon = context.getString(R.string.msg_item_mediafire);
        } else if (url.contains("https://evernote.com/")) {
            icon = context.getString(R.string.msg_item_evernote);
        } else {
            icon = context.getString(R.string.open_url);
        }
        return icon;
    }

    /**
     * Never returns null: a null list is replaced by an empty one that the adapter keeps, so
     * entries the caller adds to the result appear in the adapter.
     */
    public List<FileBean> getItems() {
        if (this.items == null)
            items = new ArrayList<>();
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items != null && this.items.size() > 0 ? this.items.size() : 0;
    }

    /**
     * Returns null instead of throwing when the list is null or i is past the end, and logs the
     * position and size on every call.
     */
    public FileBean getItem(int i) {
        Log.e("TAG", "getItem:pos " + i + "size = " + (items == null ? 0 : items.size()));
        return this.items != null && items.size() > i ? items.get(i) : null;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // getItemCount reports zero for a null list, so binding only runs with a list; this
            // check skips positions beyond a list shortened without a notify.
            if (i < items.size()) {
                LinkViewHolder holder = (LinkViewHolder) viewHolder;

                // pos and item are fixed at bind time, so the click handlers below report the row
                // as it was when last bound.
                int pos = i;
                FileBean item = items.get(i);

                // A file id of "0" marks a folder row. Its name becomes the title, and the
                // subtitle is FileManager's count for its folder id followed directly by the
                // item_items string.
                if ("0".equals(item.getFileId())) {
                    holder.titleView.setText(item.getName());
                    holder.subtitleView.setText(FileManager.getInstance().countItemsInFolder(item.getFolderId()) + context.getString(R.string.item_items));
                    //background
                    holder.background.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_text));

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.bg_item_folder));
                } else {
                    // Type 11 rows show the item_type_note string instead of the path. Every other
                    // file row shows the raw path as its title and the type's name as its
                    // subtitle.
                    if (item.getFileType() == 11) {
                        holder.titleView.setText(context.getString(R.string.item_type_note));
                    } else {
                        holder.titleView.setText(item.getPath());
                    }
                    holder.subtitleView.setText(getTitle(item.getFileType(), item.getPath()));
                    //background
                    holder.background.setBackground(getBackgroundDrawable(item.getFileType(), item.getPath()));

                    holder.icon.setImageDrawable(getIconDrawable(item.getFileType(), item.getPath()));
                }

                // The check icon and the action container swap visibility with selectionMode, so
                // each row shows exactly one of them.
                if (selectionMode) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                    holder.checkContainer.setVisibility(View.GONE);
                } else {
                    holder.checkIcon.setVisibility(View.GONE);
                    holder.checkContainer.setVisibility(View.VISIBLE);
                }
                // The check image is set in both modes so it is already correct when selection
                // mode is turned on.
                if (item.isSelected()) {
                    holder.checkIcon.setImageResource(R.mipmap.bg_item_checked);
                } else {
                    holder.checkIcon.setImageResource(R.mipmap.bg_item_noti_check);
                }
                // In selection mode the tap reports the item's current selected flag unchanged,
                // leaving the flip and the redraw to the listener. Outside selection mode it
                // passes the item itself to onItemChosen. With no listener set, the tap does
                // nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectionMode) {
                            if (listener != null)
                                listener.onCheckedChanged(pos, item.isSelected());
                        } else if (listener != null)
                            listener.onItemChosen(pos, item);
                    }
                });
                // A tap on the container asks to remove a folder row and to open a file row. It
                // calls listener directly, so setListener must have been called before these rows
                // are tapped.
                holder.checkContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("0".equals(item.getFileId())) {
                            listener.onRemove(pos);
                        } else {
                            listener.onOpen(pos);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while binding is logged and leaves the holder showing whatever it showed
            // before.
            Log.e("TAG", "onBindViewHolder: ", e);
        }
    }


    /**
     * Switching modes redraws every row because each row's check icon and container visibility
     * depend on this flag.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setItems(List<FileBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void onSelectionChanged(boolean b) {
    }


    /**
     * Works on the list passed in, not on items, and returns true as soon as it finds a selected
     * entry that is a file row and not a folder; a null or empty list gives false.
     */
    public boolean hasActiveItems(List<FileBean> itemList) {
        if (CollectionUtils.isNullOrEmpty(itemList)) {
            return false;
        }
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isSelected() && !"0".equals(itemList.get(i).getFileId())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Mirrors hasActiveItems for folders: it returns true when any selected entry has file id "0".
     */
    public boolean hasInactiveItems(List<FileBean> itemList) {
        if (CollectionUtils.isNullOrEmpty(itemList)) {
            return false;
        }
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isSelected() && "0".equals(itemList.get(i).getFileId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the selected flag on every entry of the given list but does not notify the adapter,
     * so a redraw such as setSelectionMode must follow for the check icons to change.
     */
    public void clearSelection(List<FileBean> items) {
        if (CollectionUtils.isNullOrEmpty(items)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
        }
    }


    /**
     * onOpen and onRemove come from the action container, while onItemChosen and onCheckedChanged
     * come from a tap on the row itself, chosen by selectionMode.
     */
    public interface LinkActionListener {
        public void onOpen(int pos);

        public void onRemove(int pos);

        public void onItemChosen(int pos, FileBean item);

        public void onCheckedChanged(int pos, boolean b);
    }
}
