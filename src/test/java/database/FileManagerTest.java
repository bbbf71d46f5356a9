/*
 * Drives FileManager against the application's own database. It makes a folder, adds files inside
 * it and at the root, then lists, counts, renames, updates and deletes them, checking each result.
 * The manager's DAO session caches entities, so the test clears that cache before reading changes
 * back. Shared test state is reset before each test.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.free.qrcodescanner.barcodereader.TestState;
import com.free.qrcodescanner.barcodereader.QRCode4Application;

import app.util.TimeUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    @Before
    public void reset() {
        TestState.reset();
    }

    @Test
    public void applicationDatabaseKeepsFoldersAndFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Application start-up has already registered the instance, created the database file and
        // built the banner ad.
        assertSame(app, QRCode4Application.getInstance());
        assertTrue(app.getDatabasePath("robot_interaction.db").exists());
        assertNotNull(QRCode4Application.bannerAd);
        FileManager fm = FileManager.getInstance();

        FileBean folder = fm.createFolder("History", "Work");
        assertEquals("0", folder.getFileId());
        assertEquals("Work", folder.getName());
        assertEquals(TimeUtils.getCurrentDate(), folder.getModifiedTime());
        assertNotNull(folder.getId());
        // Folder names clash across data types, so a second Work under My code is refused with
        // null.
        assertNull(fm.createFolder("My code", "Work"));

        // Short pauses keep the creation times of successive files apart.
        Thread.sleep(5);
        FileBean inFolder = fm.createFile("History", folder.getFolderId(), "https://example.org", 1, 2, 3, 4, 5, null, -1L);
        assertNotNull(inFolder.getId());
        Thread.sleep(5);
        FileBean atRoot = fm.createFile("History", "0", "hello", 5, 0, 0, 0, 0, null, -1L);
        // Passing a file id keeps it, while passing null, as above, lets the manager pick one.
        FileBean named = fm.createFile("History", "0", "named text", 5, 0, 0, 0, 0, "card1", -1L);
        assertEquals("card1", named.getFileId());
        assertEquals("https://example.org", fm.findFile(inFolder.getFileId()).getPath());
        assertEquals(4, fm.findFile(inFolder.getFileId()).getSortKey());
        assertEquals("named text", fm.findFile("card1").getPath());
        assertNull(fm.findFile("nothing"));

        // There are three root History items: the Work folder, listed first, and the two root
        // files.
        List<FileBean> root = fm.listRootItemsByType("History");
        assertEquals(3, root.size());
        assertEquals("Work", root.get(0).getName());
        assertEquals(1, fm.listRootFilesByType("History").size());
        assertEquals(0, fm.listRootItemsByType("My code").size());
        List<FileBean> files = fm.listFilesInFolder("History", folder.getFolderId());
        assertEquals(1, files.size());
        assertEquals(inFolder.getId(), files.get(0).getId());
        assertEquals(1, fm.countItemsInFolder(folder.getFolderId()));
        // An unknown folder id counts as -1, unlike an existing empty folder, which counts 0 after
        // the delete below.
        assertEquals(-1, fm.countItemsInFolder("nothing"));

        assertTrue(fm.renameFile(folder, "Home"));
        atRoot.setPath("changed");
        assertTrue(fm.updateFile(atRoot));
        // Dropping cached entities makes the next reads come from the database, so they prove the
        // rename and update were stored.
        fm.fileDao.detachAll();
        assertEquals("Home", fm.listRootFilesByType("History").get(0).getName());
        assertEquals("changed", fm.findFile(atRoot.getFileId()).getPath());

        assertNull(fm.deleteFile(inFolder.getId()));
        assertNull(fm.findFile(inFolder.getFileId()));
        assertEquals(0, fm.countItemsInFolder(folder.getFolderId()));
    }
}
