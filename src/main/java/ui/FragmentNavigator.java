/*
 * Switches one activity container among three fragments. selectTab ignores a repeat of the current
 * tab and otherwise opens one transaction for the matching show method. Each show method creates
 * its fragment on first use and adds it to R.id.container only once. It then hides all three, sets
 * a fade, shows the chosen one and commits. The fragments stay added and are toggled by hide and
 * show rather than replaced, so instances persist across tab switches.
 */
package ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.fragment.ManagementFragment;
import com.free.qrcodescanner.barcodereader.fragment.ScannerFragment;
import com.free.qrcodescanner.barcodereader.fragment.SettingFragment;

public class FragmentNavigator {
    
    public FragmentManager fragmentManager;
    /**
     * -1 means no tab has been chosen, so the first selectTab call with 0, 1 or 2 always proceeds.
     */
    public int currentTab = -1;
    
    public ScannerFragment scannerFragment;
    public ManagementFragment managementFragment;
    public SettingFragment settingFragment;
    
    public FragmentNavigator(FragmentManager fragmentManager, Activity activity) {
        this.fragmentManager = fragmentManager;
    }
    
    public void selectTab(int tabIndex) {
        if (currentTab == tabIndex) return;
        currentTab = tabIndex;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        
        // Each case passes the open transaction to a show method, which commits it.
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

    
    private void showScannerFragment(FragmentTransaction transaction) {
        if (scannerFragment == null) {
            scannerFragment = new ScannerFragment();
        }
        
        // isAdded prevents adding the same instance to the container twice, which FragmentManager
        // rejects with an exception.
        if (!scannerFragment.isAdded()) {
            transaction.add(R.id.container, scannerFragment);
        }
        
        // This also hides the target fragment, but the show queued after it in the same
        // transaction leaves the target visible.
        hideFragments(transaction);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); // fade transition
        transaction.show(scannerFragment);
        // Lets the switch go through even after the activity has saved its state, at the cost that
        // the change may be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }
    
    private void showManagementFragment(FragmentTransaction transaction) {
        if (managementFragment == null) {
            managementFragment = new ManagementFragment();
        }
        
        if (!managementFragment.isAdded()) {
            transaction.add(R.id.container, managementFragment);
        }
        
        hideFragments(transaction);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); // fade transition
        transaction.show(managementFragment);
        transaction.commitAllowingStateLoss();
    }
    
    private void showSettingsFragment(FragmentTransaction transaction) {
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
        }
        
        if (!settingFragment.isAdded()) {
            transaction.add(R.id.container, settingFragment);
        }
        
        hideFragments(transaction);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); // fade transition
        transaction.show(settingFragment);
        transaction.commitAllowingStateLoss();
    }
    
    /**
     * Queues a hide for each fragment created so far; a null field is a tab never opened and is
     * skipped.
     */
    public final void hideFragments(FragmentTransaction transaction) {
        if (scannerFragment != null) {
            transaction.hide(scannerFragment);
        }
        if (managementFragment != null) {
            transaction.hide(managementFragment);
        }
        if (settingFragment != null) {
            transaction.hide(settingFragment);
        }
    }

}
