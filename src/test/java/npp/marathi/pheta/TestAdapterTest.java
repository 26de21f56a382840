/*
 * Exercises TestAdapter on the database copied from the assets: copying and reopening, the sticker
 * lists and their download flags, messages and status rows, mantra filters, and the generic
 * insert, update, delete and fetch helpers. Every test assumes it starts with no copied database,
 * which the zero count in the first test relies on. The copy has to come before open, as the first
 * test shows.
 */
package npp.marathi.pheta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TestAdapterTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	private TestAdapter openDatabase()
	{
		// createDatabase returns the adapter itself, so the copy and the open chain in the order
		// the database needs.
		return new TestAdapter(context).createDatabase().open();
	}

	@Test
	public void createCopiesAssetOnceAndKeepsRowsAfterwards()
	{
		try
		{
			// No copy has been made yet, so there is no file at the database path and open throws
			// SQLException.
			new TestAdapter(context).open();
			throw new AssertionError("opened a database that was never created");
		}
		catch (SQLException expected)
		{
		}

		TestAdapter db = openDatabase();
		assertTrue(context.getDatabasePath(GlobalConstants.DB1).exists());
		// The shipped asset holds no category rows, so the count starts at zero.
		assertEquals(0, db.getCatCount());
		db.InsertDataold("img1", 1, "s1", "#111111", "Puneri");
		db.close();

		// The second createDatabase finds the file already there, so the row written before close
		// is still counted.
		assertEquals(1, openDatabase().getCatCount());
	}

	@Test
	public void stickerListsFollowSrIdOrder()
	{
		TestAdapter db = openDatabase();
		// InsertData sets isLocal to 1 and two "Y" flags; InsertDataold takes no such values, and
		// its row reads back as isLocal 0.
		db.InsertData("img1", 3, "s1", "#111111", 1, "Puneri", "Y", "Y");
		db.InsertDataold("img2", 4, "s2", "#222222", "Kolhapuri");

		assertEquals(Arrays.asList("img1", "img2"), db.GetAllImagesList());
		assertEquals(Arrays.asList("img1", "img2"), db.GetImagesList());
		assertEquals(Arrays.asList("Puneri", "Kolhapuri"), db.GetFetaName());
		assertEquals(Arrays.asList("s1", "s2"), db.GetAllSmallImagesList());
		assertEquals(Arrays.asList("#111111", "#222222"), db.GetColorCodes());
		assertEquals(Arrays.asList(3, 4), db.GetFrameCatId());
		assertEquals(Arrays.asList(1, 0), db.GetIsLocal());
		// The DP list comes back in the reverse of sr_id order, img2 before img1.
		assertEquals(Arrays.asList("img2", "img1"), db.GetDpImagesList());
		// These two flag lists follow the same order as the DP list, so img2's "N" comes first.
		assertEquals(Arrays.asList("N", "Y"), db.GetIsDownloaded());
		assertEquals(Arrays.asList("N", "Y"), db.GetIsLatestDownloaded());
		assertEquals(2, db.getCatCount());
	}

	@Test
	public void downloadFlagsHideAndRestoreRowsAboveTwenty()
	{
		TestAdapter db = openDatabase();
		for (int i = 1; i <= 22; i++)
			db.InsertDataold("img" + i, 1, "s" + i, "#000000", "Pheta " + i);

		// After this call the first 20 rows read isLocal 0 and rows 21 and 22 read 1, and those
		// two drop out of the small-image list, leaving 20 entries.
		db.SetNotDownloaded();
		assertEquals(Collections.nCopies(20, 0), db.GetIsLocal().subList(0, 20));
		assertEquals(Arrays.asList(1, 1), db.GetIsLocal().subList(20, 22));
		assertEquals(20, db.GetSmallImagesList().size());

		// Marking row 22 downloaded brings it back at index 20, after the 20 kept rows, while s21
		// stays hidden.
		db.SetIsDownloaded(22);
		assertEquals("s22", db.GetSmallImagesList().get(20));
		db.SetAllImgDownloaded();
		// Once every row is marked downloaded, the filtered list equals the full one.
		assertEquals(db.GetAllSmallImagesList(), db.GetSmallImagesList());
	}

	@Test
	public void statusMessagesByFavouriteAndCategory()
	{
		TestAdapter db = openDatabase();
		String[] message = {"sStatus", "IsFav"};
		// insert takes the values and the column names as parallel arrays, with the table name
		// last.
		db.insert(new String[] {"Shubh sakal", "1"}, message, "Messages");
		db.insert(new String[] {"Shubh ratri", "0"}, message, "Messages");
		String[] status = {"sStatus", "Cat"};
		db.insert(new String[] {"zenda  ", "1"}, status, "tbl_status");
		db.insert(new String[] {"aai", "1"}, status, "tbl_status");
		db.insert(new String[] {"mitra", "2"}, status, "tbl_status");

		assertEquals(Arrays.asList("Shubh sakal", "Shubh ratri"), db.GetData());
		assertEquals(Arrays.asList("Shubh sakal"), db.getBookMarked());
		// Two status rows have Cat 1; getAllCount counts all three status rows and ignores the
		// messages.
		assertEquals(2, db.GetCatCount(1));
		assertEquals(3, db.getAllCount());
		// Category 0 returns every title sorted by name, with the trailing spaces of "zenda  "
		// trimmed; category 1 keeps only its two rows.
		assertEquals(Arrays.asList("aai", "mitra", "zenda"), db.GetTitle("sStatus", "tbl_status", 0));
		assertEquals(Arrays.asList("aai", "zenda"), db.GetTitle("sStatus", "tbl_status", 1));
	}

	@Test
	public void mantrasFilteredByFlagInOrder()
	{
		TestAdapter db = openDatabase();
		String[] columns = {"Mantra_Id", "Mantra_Name", "Short_Disc", "Audio_Name", "Image_Name", "Is_Downloaded", "Order_By"};
		db.insert(new String[] {"1", "Om", "d1", "a1.mp3", "i1.png", "N", "2"}, columns, "Mst_Mantra");
		db.insert(new String[] {"2", "Gayatri", "d2", "a2.mp3", "i2.png", "Y", "3"}, columns, "Mst_Mantra");
		db.insert(new String[] {"3", "Shanti", "d3", "a3.mp3", "i3.png", "N", "1"}, columns, "Mst_Mantra");

		// The 'N' filter drops Gayatri and sorts by Order_By, so Shanti (1) comes before Om (2).
		assertEquals(Arrays.asList(3, 1), db.GetMantraId('N'));
		assertEquals(Arrays.asList("Shanti", "Om"), db.GetMantraList('N'));
		assertEquals(Arrays.asList("d3", "d1"), db.GetMantraRahasya('N'));
		assertEquals(Arrays.asList("a3.mp3", "a1.mp3"), db.GetMantraAudio('N'));
		assertEquals(Arrays.asList("i3.png", "i1.png"), db.GetMantraImage('N'));
		// GetSrNo numbers the filtered rows 1 and 2 instead of returning their Mantra_Id.
		assertEquals(Arrays.asList(1, 2), db.GetSrNo('N'));

		// Mantra 1 becomes 'Y', so the 'Y' list in Order_By order is Om (2) and then Gayatri (3).
		db.setIsDownloaded(1);
		assertEquals(Arrays.asList(1, 2), db.GetMantraId('Y'));
		// Only Shanti is still 'N', and its flag comes back as the int code of the character.
		assertEquals(Arrays.asList((int) 'N'), db.GetDownloadFlagList('N'));
	}

	@Test
	public void tableHelpersWriteAndReadRows()
	{
		TestAdapter db = openDatabase();
		String table = "lnt_data_table";
		String[] columns = {"app_formno", "LMD"};
		// insert returns 1 for the first row written to the empty table.
		assertEquals(1, db.insert(new String[] {"F1", "d1"}, columns, table));
		ContentValues second = new ContentValues();
		second.put("app_formno", "F2");
		db.insertValues(second, table);
		// masterSync takes the table, the columns and the values, an argument order that differs
		// from insert.
		db.masterSync(table, columns, new String[] {"F3", "d3"});

		// upMaster returns the number of rows it changed: 1 for F1 and 0 for F9, which has no row.
		assertEquals(1, db.upMaster(table, new String[] {"LMD"}, new String[] {"u1"}, "F1", "app_formno"));
		assertEquals(0, db.upMaster(table, new String[] {"LMD"}, new String[] {"u9"}, "F9", "app_formno"));
		assertEquals("u1", db.fetchvalue(table, "F1", "app_formno", "LMD"));
		assertEquals(1, db.delMaster(table, "F3", "app_formno"));
		// fetchvalue returns an empty string, not null, when no row matches.
		assertEquals("", db.fetchvalue(table, "F3", "app_formno", "LMD"));

		ContentValues lmd = new ContentValues();
		lmd.put("LMD", "v2");
		db.updatevalues(table, lmd, "app_formno", "F2");
		assertEquals("v2", db.fetchvalue(table, "F2", "app_formno", "LMD"));
		lmd.put("LMD", "v1");
		// This overload takes the key value before the table and matches it against app_formno, as
		// the read of F1 shows.
		db.updatevalues(lmd, "F1", table);
		assertEquals("v1", db.fetchvalue(table, "F1", "app_formno", "LMD"));
		lmd.put("LMD", "w");
		// Only the row matching both placeholders changes: F2 becomes "w" and F1 keeps "v1".
		db.updateWIthCondtion(table, lmd, "app_formno = ? and LMD = ?", new String[] {"F2", "v2"});
		assertEquals("w", db.fetchvalue(table, "F2", "app_formno", "LMD"));
		assertEquals("v1", db.fetchvalue(table, "F1", "app_formno", "LMD"));

		lmd.put("LMD", "all");
		// updateValues takes no table or key, yet the test expects F1 in this table to read "all"
		// afterwards.
		db.updateValues(lmd);
		assertEquals("all", db.fetchvalue(table, "F1", "app_formno", "LMD"));
		// updateM has no condition, so every row's LMD becomes "m", F2 included.
		db.updateM(table, new String[] {"LMD"}, new String[] {"m"});
		assertEquals("m", db.fetchvalue(table, "F2", "app_formno", "LMD"));

		db.insert(new String[] {"old"}, new String[] {"LMD"}, "SchemeCode");
		// updateDate writes the current time into LMD as yyyy/MM/dd HH:mm:ss; the table has one
		// row, so rowid 1 reads it.
		db.updateDate("SchemeCode");
		assertTrue(db.fetchvalue("SchemeCode", "1", "rowid", "LMD").matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}
}
