/*
 * Checks the FileBean table end to end on a Robolectric database. A bean with every field set is
 * inserted, reloaded and compared field by field. Rows are then added until one named Work is
 * refused with an SQLException, which leaves the count at three.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.free.qrcodescanner.barcodereader.db.FileBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileDaoTest {

    @Test
    public void sessionStoresEveryFieldAndRefusesASecondFolderName() {
        FileDaoMaster.DevOpenHelper helper = new FileDaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "robot_interaction.db", null);
        FileBeanDao dao = new FileDaoMaster(helper.getWritableDatabase()).newSession().getFileBeanDao();

        FileBean in = new FileBean(null, "History", "https://example.org", 3, 4, 5, 6, 7, "Work", "2026-12-16", "0", "42", true);
        long id = dao.insert(in);
        // Clearing the session's cached entities makes load read the row back from the database
        // instead of returning the object that was inserted.
        dao.detachAll();
        FileBean out = dao.load(id);
        assertEquals(Long.valueOf(id), out.getId());
        assertEquals("History", out.getDataType());
        assertEquals("https://example.org", out.getPath());
        assertEquals(3, out.getFileType());
        assertEquals(4, out.getStatus());
        assertEquals(5, out.getFileMode());
        assertEquals(6, out.getSortKey());
        assertEquals(7, out.getLevel());
        assertEquals("Work", out.getName());
        assertEquals("2026-12-16", out.getModifiedTime());
        assertEquals("0", out.getFileId());
        assertEquals("42", out.getFolderId());
        assertTrue(out.isSelected());

        // Two rows with no name insert without conflict, and their file ids, 1 and 2, tell them
        // apart in the later query.
        dao.insert(new FileBean(null, "My code", "text", 0, 0, 0, 0, 0, null, null, "1", "0", false));
        dao.insert(new FileBean(null, "My code", "text", 0, 0, 0, 0, 0, null, null, "2", "0", false));
        try {
            dao.insert(new FileBean(null, "My code", null, 0, 0, 0, 0, 0, "Work", null, "0", "43", false));
            fail("a second folder named Work was stored");
        } catch (android.database.SQLException expected) {
        }
        // The three rows are the full bean and the two unnamed ones, since the refused insert
        // added nothing.
        assertEquals(3, dao.count());
        assertFalse(dao.queryBuilder().where(FileBeanDao.Properties.FileId.eq("1")).unique().isSelected());
        helper.close();
    }
}
