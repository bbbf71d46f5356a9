/*
 * Supplies the four fragment pages of a ViewPager in fixed order: tools, search, social and cloud.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.free.qrcodescanner.barcodereader.fragment.CloudFragment;
import com.free.qrcodescanner.barcodereader.fragment.SearchFragment;
import com.free.qrcodescanner.barcodereader.fragment.SocialFragment;
import com.free.qrcodescanner.barcodereader.fragment.ToolsFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public MainPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call, and any position other than 0, 1 or 2 gives the
        // cloud page, so getCount must stay at 4 for each page to appear once.
        if (position == 0) {
            return new ToolsFragment();
        } else if (position == 1) {
            return new SearchFragment();
        } else if (position == 2) {
            return new SocialFragment();
        } else {
            return new CloudFragment();
        }

    }

    @Override
    public int getCount() {
        return 4;
    }
}
