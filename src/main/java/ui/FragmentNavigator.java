package ui;

import android.app.Activity;

import c.p.d.l;
import c.p.d.v;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.fragment.ManagementFragment;
import com.free.qrcodescanner.barcodereader.fragment.ScannerFragment;
import com.free.qrcodescanner.barcodereader.fragment.SettingFragment;

public class FragmentNavigator {
    
    public l fragmentManager;
    /**
     * Starts at -1 so the first selectTab call always runs, even for tab 0.
     */
    public int currentTab = -1;
    
    public ScannerFragment scannerFragment;
    public ManagementFragment managementFragment;
    public SettingFragment settingFragment;
    
    public FragmentNavigator(l fragmentManager, Activity activity) {
        this.fragmentManager = fragmentManager;
    }
    
    public void selectTab(int tabIndex) {
        // Selecting the current tab again does nothing and creates no transaction.
        if (currentTab == tabIndex) return;
        // Set before the switch, so an index outside 0 to 2 is recorded, yet nothing is shown or
        // committed.
        currentTab = tabIndex;
        v transaction = fragmentManager.m();
        
        switch (tabIndex) {
            case 0: // Scanner
                showScannerFragment(transaction);
                break;
                
            case 1: // Management
                showManagementFragment(transaction);
                break;
                
            case 2: // Settings
                showSettingsFragment(transaction);
                break;
        }
    }

    
    private void showScannerFragment(v transaction) {
        // Created on the first visit and reused afterwards.
        if (scannerFragment == null) {
            scannerFragment = new ScannerFragment();
        }
        
        // Added to the container once. Later visits reuse the instance that is already added.
        if (!scannerFragment.isAdded()) {
            transaction.b(R.id.container, scannerFragment);
        }
        
        // Runs after the add and covers every created fragment, including this one, so the calls
        // that follow decide what stays visible.
        hideFragments(transaction);
        transaction.y(4099); // fade transition
        transaction.z(scannerFragment);
        transaction.k();
    }
    
    private void showManagementFragment(v transaction) {
        if (managementFragment == null) {
            managementFragment = new ManagementFragment();
        }
        
        if (!managementFragment.isAdded()) {
            transaction.b(R.id.container, managementFragment);
        }
        
        hideFragments(transaction);
        transaction.y(4099); // fade transition
        transaction.z(managementFragment);
        transaction.k();
    }
    
    private void showSettingsFragment(v transaction) {
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
        }
        
        if (!settingFragment.isAdded()) {
            transaction.b(R.id.container, settingFragment);
        }
        
        hideFragments(transaction);
        transaction.y(4099); // fade transition
        transaction.z(settingFragment);
        transaction.k();
    }
    
    public final void hideFragments(v transaction) {
        if (scannerFragment != null) {
            transaction.q(scannerFragment);
        }
        if (managementFragment != null) {
            transaction.q(managementFragment);
        }
        if (settingFragment != null) {
            transaction.q(settingFragment);
        }
    }

}
