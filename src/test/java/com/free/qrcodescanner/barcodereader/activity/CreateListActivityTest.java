/*
 * Robolectric tests for the create-list screen. They check that its four tabs and its pager stay
 * in step both ways, that cancel closes the screen, and that an item on each page starts the
 * matching create screen with the expected extras. Before each test, TestState.reset clears shared
 * state. clickItem is the path most item checks share: it picks a page, clicks one view, and
 * returns the intent that was started, after checking that the list finished itself and launched
 * the next screen in a new task.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateListActivityTest {

    /**
     * Application whose shadow records every started activity; clickItem reads intents from it,
     * and the item checks use it for string lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        TestState.reset();
    }

    /** Opens the menu on the given page and clicks the view with the given id there. */
    private Intent clickItem(int page, int id) {
        // A fresh activity per call, because each successful click finishes the list and a
        // finishing activity can't be clicked again.
        CreateListActivity a = Robolectric.buildActivity(CreateListActivity.class).setup().get();
        a.viewPager.setCurrentItem(page);
        // Runs the main looper so the page switch settles and that page's views are attached
        // before findViewById looks for the id.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debouncer take the next click
        assertTrue(a.isFinishing());
        // Takes the intent queued by this click from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return next;
    }

    @Test
    public void fourTabsFollowThePagerBothWaysAndCancelCloses() {
        CreateListActivity a = Robolectric.buildActivity(CreateListActivity.class).setup().get();
        assertEquals(4, a.tabLayout.getTabCount());
        assertEquals(4, a.viewPager.getAdapter().getCount());
        assertEquals(a.getString(2131886211), a.tabLayout.getTabAt(0).getText().toString());
        assertEquals(a.getString(2131886187), a.tabLayout.getTabAt(3).getText().toString());

        // Tab to pager: selecting a tab moves the pager only once the main looper has run.
        a.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, a.viewPager.getCurrentItem());

        // Pager to tab: the reverse direction must also update the selected tab.
        a.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, a.tabLayout.getSelectedTabPosition());

        assertTrue(a.imgCancel.performClick());
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachItemOpensItsCreateScreen() {
        Intent text = clickItem(0, R.id.tool_button_p);
        assertEquals(CreateActivity.class.getName(), text.getComponent().getClassName());
        // The defaults -9 and 0 differ from the expected values, so a missing extra fails the
        // assertion instead of passing by accident.
        assertEquals(5, text.getIntExtra("CREATE_TYPE", -9));
        assertEquals(app.getString(R.string.text), text.getStringExtra("DEFAULT_TITLE"));
        assertEquals(-1L, text.getLongExtra("ID", 0));

        Intent google = clickItem(1, 2131362632);
        assertEquals(1, google.getIntExtra("CREATE_TYPE", -9));
        assertEquals(app.getString(2131886195), google.getStringExtra("DEFAULT_TITLE"));
        assertEquals("https://www.google.com/search?q=", google.getStringExtra("DEFAULT_URL"));
        assertEquals(app.getString(2131886208), google.getStringExtra("APP_TYPE"));

        Intent twitter = clickItem(2, R.id.twitter);
        assertEquals("https://www.twitter.com/", twitter.getStringExtra("DEFAULT_URL"));
        assertEquals(app.getString(R.string.social_m1), twitter.getStringExtra("DEFAULT_HINT"));

        Intent dropbox = clickItem(3, R.id.dropboxButton);
        assertEquals("https://www.dropbox.com/", dropbox.getStringExtra("DEFAULT_URL"));
        assertEquals(app.getString(2131886188), dropbox.getStringExtra("APP_TYPE"));

        // Back on page 0 with a new activity: the vCard item opens CreateCardActivity, not
        // CreateActivity, and still carries the ID extra of -1.
        Intent card = clickItem(0, R.id.create_vcard);
        assertEquals(CreateCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(-1L, card.getLongExtra("ID", 0));
    }
}
