package app.adapter;

import androidx.fragment.app.Fragment;

import c.p.d.l;
import c.p.d.t;

import com.free.qrcodescanner.barcodereader.fragment.CloudFragment;
import com.free.qrcodescanner.barcodereader.fragment.SearchFragment;
import com.free.qrcodescanner.barcodereader.fragment.SocialFragment;
import com.free.qrcodescanner.barcodereader.fragment.ToolsFragment;

public class MainPagerAdapter extends t {
    public MainPagerAdapter(l fm) {
        super(fm);

    }

    @Override
    public Fragment u(int position) {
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
    public int e() {
        return 4;
    }
}
