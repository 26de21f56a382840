/*
 * Wraps one SQLite database for the app, with methods that read columns into lists, insert rows,
 * update flags and count rows. A caller builds the adapter, calls createDatabase and then open,
 * which assigns mDb; every query and write goes through mDb, so calling any of them before open
 * throws a NullPointerException. Most readers run one column query, walk the cursor from the first
 * row and return the values in row order. Lists that share a table, a filter and a sort order line
 * up by index, so callers can read several of them side by side as columns of the same rows.
 */
package npp.marathi.pheta;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class TestAdapter {

    /**
     * Log tag for the open, query and insert errors; other log lines use their own literal tags.
     */
    protected static final String TAG = "DataAdapter";

    private final Context mContext;
    /**
     * Null until open() runs. Every method that reads or writes uses this handle.
     */
    private SQLiteDatabase mDb;
    /**
     * Built in the constructor and kept for the adapter's life; createDatabase, open and close all
     * go through it.
     */
    private DatabaseHelper mDbHelper;

    public TestAdapter(Context context)
    {
        this.mContext = context;
        this.mDbHelper = new DatabaseHelper(mContext);
    }

    /**
     * Returns this so it can be chained with open(). An IOException from the helper is logged and
     * turned into an Error.
     */
    public TestAdapter createDatabase() throws SQLException
    {
        try
        {
            mDbHelper.createDatabase();
        }
        catch (IOException mIOException)
        {
            Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
            // Error is not an Exception, so a caller's catch (Exception e) will not stop this from
            // ending the thread.
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    /**
     * Must be called before any query or write, because it assigns mDb. Returns this for chaining.
     */
    public TestAdapter open() throws SQLException
    {
        try
        {
            mDbHelper.openDataBase();
            // The helper is closed and then asked again for a readable handle; mDb is the handle
            // from the second request, not from openDataBase.
            mDbHelper.close();
            mDb = mDbHelper.getReadableDatabase();
        }
        catch (SQLException mSQLException)
        {
            Log.e(TAG, "open >>"+ mSQLException.toString());
            // android.database.SQLException is unchecked, so rethrowing it needs no throws clause.
            // The catch is only there to log.
            throw mSQLException;
        }
        return this;
    }

    /**
     * Closes through the helper. mDb keeps its reference, so calls after close still reach the old
     * handle.
     */
    public void close()
    {
        mDbHelper.close();
    }
    /**
     * Pairs colms[i] with data[i] through createContentValues and inserts them as one row. Returns
     * the new row id, or -1 when the insert fails.
     */
    public long insert(String[] data,String[] colms,String table)
    {
        ContentValues initialValues = createContentValues(data,colms);
        return mDb.insert(table, null, initialValues);
    }

    /**
     * The insert result is discarded and any exception is printed, not thrown. The caller cannot
     * tell whether the row was stored.
     */
    public void insertValues(ContentValues initialValues,String table)
    {

        try{
            mDb.insert(table, null, initialValues);
            System.out.print("data Insert in table"+ table);

        }catch(Exception e){
            System.out.println(e.toString());
            System.out.print("error while data Insert in table"+ table);
        }
    }

    /**
     * Marks every tbl_stickers row whose SrId is above 20 with IsLocal = 1. Those rows then drop
     * out of GetSmallImagesList until SetIsDownloaded or SetAllImgDownloaded sets them back to 0.
     */
    public void SetNotDownloaded()
    {
        String updateQuery = "UPDATE tbl_stickers SET IsLocal = 1 WHERE SrId > 20";
        mDb.execSQL(updateQuery);
    }
    /**
     * Returns every image_file_name in ascending SrId order. With SrId values 1, 2, 3, index 0 is
     * the row with SrId 1, the same row as index 0 of the other ascending tbl_stickers lists.
     */
    public ArrayList<String> GetAllImagesList()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select image_file_name from tbl_stickers order by SrId";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                // moveToFirst returns false on an empty result, so an empty table gives an empty
                // list and the loop never runs.
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String imageFileName = mCur.getString(mCur.getColumnIndex("image_file_name"));
                            cSaved.add(imageFileName);

                        } while (mCur.moveToNext());

                    }

                }
                mCur.close();
            }else
            {
                // When there is no cursor, the caller gets a one-element list holding null rather
                // than an empty list.
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            // The failure is logged with the method name and then passed on unchanged to the
            // caller.
            Log.e(TAG, "GetAllImagesList>>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }

    /**
     * Runs the same query as GetAllImagesList, so the two return identical lists; only the log
     * label differs.
     */
    public ArrayList<String> GetImagesList()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select image_file_name from tbl_stickers order by SrId";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String imageFileName = mCur.getString(mCur.getColumnIndex("image_file_name"));
                            cSaved.add(imageFileName);
                        } while (mCur.moveToNext());

                    }

                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetImagesList>>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }

    /**
     * feta_name values in ascending SrId order, aligned by index with the image, colour and
     * category lists.
     */
    public ArrayList<String> GetFetaName()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select feta_name from tbl_stickers order by SrId";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String fetaName = mCur.getString(mCur.getColumnIndex("feta_name"));
                            cSaved.add(fetaName);
                        } while (mCur.moveToNext());
                    }

                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetFetaName>>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }
    /**
     * Every small_img_name in ascending SrId order, with no IsLocal filter.
     */
    public ArrayList<String> GetAllSmallImagesList()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select small_img_name from tbl_stickers order by SrId";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String smallImgName = mCur.getString(mCur.getColumnIndex("small_img_name"));
                            cSaved.add(smallImgName);
                        } while (mCur.moveToNext());

                    }

                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetAllSmallImagesList>>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }

    /**
     * Only rows with IsLocal = 0, so this list is usually shorter than the others and its indices
     * do not match theirs. After SetIsDownloaded(25), the row with SrId 25 is included here.
     */
    public ArrayList<String> GetSmallImagesList()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select small_img_name from tbl_stickers where IsLocal = 0 order by SrId";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String smallImgName = mCur.getString(mCur.getColumnIndex("small_img_name"));
                            cSaved.add(smallImgName);
                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetSmallImagesList>>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }

    /**
     * ToColorCode text for every row in ascending SrId order, one entry per row, aligned with
     * GetAllImagesList.
     */
    public ArrayList<String> GetColorCodes()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select ToColorCode from tbl_stickers order by SrId";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String colorCode = mCur.getString(mCur.getColumnIndex("ToColorCode"));
                            cSaved.add(colorCode);

                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetColorCodes>>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }

    /**
     * Reads frame_cat as an int, so each row's value is boxed into the Integer list in ascending
     * SrId order.
     */
    public ArrayList<Integer> GetFrameCatId()
    {
        ArrayList<Integer> cSaved = new ArrayList<Integer>();
        String some_sql = "select frame_cat from tbl_stickers order by SrId";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            int frameCat = mCur.getInt(mCur.getColumnIndex("frame_cat"));
                            cSaved.add(frameCat);

                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetFrameCatId  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }

    /**
     * Returns each row's IsLocal as an int in ascending SrId order, so a caller can pair it by
     * index with the image lists.
     */
    public ArrayList<Integer> GetIsLocal()
    {
        ArrayList<Integer> cSaved = new ArrayList<Integer>();
        String some_sql = "select IsLocal from tbl_stickers order by SrId";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            int isLocal = mCur.getInt(mCur.getColumnIndex("IsLocal"));
                            cSaved.add(isLocal);

                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetIsLocal  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }

    /**
     * Sets IsLocal = 0 for the one row whose SrId equals the argument; if no row has that SrId,
     * nothing changes. The name differs only in case from setIsDownloaded, which updates
     * Mst_Mantra instead.
     */
    public void SetIsDownloaded(int returnSeqNo)
    {
        String updateQuery = "UPDATE tbl_stickers SET IsLocal = 0 WHERE SrId =" + returnSeqNo;
        mDb.execSQL(updateQuery);
    }

    /**
     * Clears IsLocal on every tbl_stickers row, so GetSmallImagesList then returns the same rows
     * as GetAllSmallImagesList.
     */
    public void SetAllImgDownloaded()
    {
        String updateQuery = "UPDATE tbl_stickers SET IsLocal = 0";
        mDb.execSQL(updateQuery);
    }
    /**
     * Reads every sStatus from Messages. The query has no ORDER BY, so the order of the list is
     * not fixed by the query.
     */
    public ArrayList<String> GetData()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select sStatus  from Messages";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String status = mCur.getString(mCur.getColumnIndex("sStatus"));
                            cSaved.add(status);
                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "sStatus  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }

    /**
     * The char is bound as a one-character string, so 'Y' is matched against the text "Y". The
     * filter and the Order_By sort are shared by the other Mst_Mantra lists that take
     * isDownloaded, so index i in each refers to the same mantra.
     */
    public ArrayList<Integer> GetMantraId(char isDownloaded)
    {
        ArrayList<Integer> mantraId = new ArrayList<Integer>();
        String some_sql = "select Mantra_Id from Mst_Mantra where Is_Downloaded = ? order by Order_By";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, new String[]{String.valueOf(isDownloaded)});
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            int id = mCur.getInt(mCur.getColumnIndex("Mantra_Id"));
                            mantraId.add(id);
                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                mantraId.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "Mantra_Id  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return mantraId;
    }

    /**
     * Mantra_Name values for the given Is_Downloaded flag, in Order_By order, aligned with
     * GetMantraId.
     */
    public ArrayList<String> GetMantraList(char isDownloaded)
    {
        ArrayList<String> mantraList = new ArrayList<String>();
        String some_sql = "select Mantra_Name from Mst_Mantra where Is_Downloaded = ? order by Order_By";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, new String[]{String.valueOf(isDownloaded)});
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String mantra = mCur.getString(mCur.getColumnIndex("Mantra_Name"));
                            mantraList.add(mantra);
                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                mantraList.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "Mantra_Name  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return mantraList;
    }

    /**
     * Short_Disc text for the same filtered and ordered rows as GetMantraId and GetMantraList.
     */
    public ArrayList<String> GetMantraRahasya(char isDownloaded)
    {
        ArrayList<String> mantraRahasya = new ArrayList<String>();
        String some_sql = "select Short_Disc from Mst_Mantra where Is_Downloaded = ? order by Order_By";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, new String[]{String.valueOf(isDownloaded)});
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String rahasya = mCur.getString(mCur.getColumnIndex("Short_Disc"));
                            mantraRahasya.add(rahasya);
                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                mantraRahasya.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "Short_Disc  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return mantraRahasya;
    }

    /**
     * Audio_Name values for the same filtered and ordered rows as the other Mst_Mantra lists.
     */
    public ArrayList<String> GetMantraAudio(char isDownloaded)
    {
        ArrayList<String> mantraAudioName = new ArrayList<String>();
        String some_sql = "select Audio_Name from Mst_Mantra where Is_Downloaded = ? order by Order_By";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, new String[]{String.valueOf(isDownloaded)});
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String audioName = mCur.getString(mCur.getColumnIndex("Audio_Name"));
                            mantraAudioName.add(audioName);
                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                mantraAudioName.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "Audio_Name  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return mantraAudioName;
    }
    /**
     * Image_Name values for the same filtered and ordered rows, so index i matches GetMantraId at
     * index i.
     */
    public ArrayList<String> GetMantraImage(char isDownloaded)
    {
        ArrayList<String> mantraImage = new ArrayList<String>();
        String some_sql = "select Image_Name from Mst_Mantra where Is_Downloaded = ? order by Order_By";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, new String[]{String.valueOf(isDownloaded)});
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String imageName = mCur.getString(mCur.getColumnIndex("Image_Name"));
                            mantraImage.add(imageName);
                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                mantraImage.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "Image_Name  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return mantraImage;
    }
    /**
     * Each flag is read as text and its first char is widened to an int, so a stored "Y" becomes
     * 89. Since the rows are filtered on that same flag, every entry equals the code of
     * isDownloaded. A NULL or empty stored value throws when charAt(0) runs.
     */
    public ArrayList<Integer> GetDownloadFlagList(char isDownloaded)
    {
        ArrayList<Integer> isDownloadedList = new ArrayList<Integer>();
        // Filtered and ordered like the other lists that take isDownloaded, so indices line up.
        String some_sql = "select Is_Downloaded from Mst_Mantra where Is_Downloaded = ? order by Order_By";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, new String[]{String.valueOf(isDownloaded)});
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            // The text flag is kept as its character's code, so 'Y' reads as 'Y'.
                            int downloadFlag = mCur.getString(mCur.getColumnIndex("Is_Downloaded")).charAt(0);
                            isDownloadedList.add(downloadFlag);
                        } while (mCur.moveToNext());
                    }
                }
                mCur.close();
            }else
            {
                isDownloadedList.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "Is_Downloaded  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return isDownloadedList;
    }
    /**
     * Returns the Order_By values themselves for the filtered rows. These are the sort keys, so
     * the list is ascending.
     */
    public ArrayList<Integer> GetSrNo(char isDownloaded)
    {
        ArrayList<Integer> srNo = new ArrayList<Integer>();
        // SQLite column names ignore case, so Is_downloaded names the same column that the other
        // Mst_Mantra queries filter on.
        String some_sql = "select Order_By from Mst_Mantra where Is_downloaded = ? order by Order_By";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, new String[]{String.valueOf(isDownloaded)});
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            int orderBy = mCur.getInt(mCur.getColumnIndex("Order_By"));
                            srNo.add(orderBy);
                        } while (mCur.moveToNext());
                    }
                }
                mCur.close();
            }else
            {
                srNo.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "Order_By  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return srNo;
    }

    /**
     * Reads any single text column from any table, with trailing spaces trimmed, sorted by the
     * trimmed value. cat 0 means no filter; any other value adds a Cat filter. For example,
     * ("sTitle", "tbl_status", 3) builds "select rtrim(sTitle) as sTitle  from tbl_status where
     * Cat =3 order by 1".
     */
    public ArrayList<String> GetTitle(String fieldName,String tblName,int cat)
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql ="";
        if(cat==0) {
            // The alias gives the trimmed column back its own name, so getColumnIndex(fieldName)
            // below still finds it.
            some_sql = "select rtrim(" + fieldName + ") as " + fieldName + "  from " + tblName + " order by 1";
        }else
        {
            some_sql = "select rtrim(" + fieldName + ") as " + fieldName + "  from " + tblName + " where Cat =" + cat + " order by 1";
        }
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            // fieldName must match the alias exactly, which holds because both
                            // come from the same argument.
                            String title = mCur.getString(mCur.getColumnIndex(fieldName));
                            cSaved.add(title);
                        } while (mCur.moveToNext());

                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "sTitle  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }
    /**
     * count(sStatus) skips rows whose sStatus is NULL, so this counts rows in the category that
     * have a status.
     */
    public int GetCatCount(int catid)
    {

        Cursor cur = mDb.rawQuery("select count(sStatus) from tbl_status where Cat = " + catid,  null );
        // An aggregate query always returns one row, so moveToFirst succeeds even when no rows
        // match, and the count is then 0.
        cur.moveToFirst();
        int count = cur.getInt(0);
        cur.close();
        return count;
    }

    /**
     * Counts non-NULL sStatus values across all categories of tbl_status.
     */
    public int getAllCount()
    {

        Cursor cur = mDb.rawQuery("select count(sStatus) from tbl_status",  null );
        cur.moveToFirst();
        int count = cur.getInt(0);
        cur.close();
        return count;
    }
    /**
     * Marks one mantra as downloaded with the text 'Y', the value that GetMantraId and the related
     * lists filter on. Failures are printed, not thrown.
     */
    public void setIsDownloaded(int mantra_id)
    {
        String Query ="";
        try
        {
            Query = "UPDATE Mst_Mantra SET Is_Downloaded = 'Y' WHERE Mantra_Id = " + mantra_id;
            mDb.execSQL(Query);
            System.out.println("Update Succesfull");
        }
        catch(Exception e)
        {
            e.toString();
            System.out.println("Fail To Update");
        }
    }
    /**
     * Same query as GetData, but only Messages rows with IsFav = 1.
     */
    public ArrayList<String> getBookMarked()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select sStatus  from Messages where IsFav=1";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String status = mCur.getString(mCur.getColumnIndex("sStatus"));
                            cSaved.add(status);
                        } while (mCur.moveToNext());
                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "sStatus  >>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }
    /**
     * Same column as GetAllImagesList but in descending SrId order, so with SrId 1, 2, 3 index 0
     * is SrId 3. It lines up with GetIsDownloaded and GetIsLatestDownloaded, not with the
     * ascending lists.
     */
    public ArrayList<String> GetDpImagesList()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select image_file_name from tbl_stickers order by SrId desc";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String imageFileName = mCur.getString(mCur.getColumnIndex("image_file_name"));
                            cSaved.add(imageFileName);
                        } while (mCur.moveToNext());
                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetImagesList>>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }

    /**
     * Reads the text column is_downloaded, which is separate from IsLocal, in descending SrId
     * order to match GetDpImagesList.
     */
    public ArrayList<String> GetIsDownloaded()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select is_downloaded from tbl_stickers order by SrId desc";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String isDownloaded = mCur.getString(mCur.getColumnIndex("is_downloaded"));
                            cSaved.add(isDownloaded);
                        } while (mCur.moveToNext());
                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetImagesList>>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }
    /**
     * is_new values in descending SrId order, aligned by index with GetDpImagesList.
     */
    public ArrayList<String> GetIsLatestDownloaded()
    {
        ArrayList<String> cSaved = new ArrayList<String>();
        String some_sql = "select is_new from tbl_stickers order by SrId desc";
        try
        {
            Cursor mCur = mDb.rawQuery(some_sql, null);
            if (mCur != null)
            {
                if (mCur.moveToFirst())
                {
                    if(mCur.getCount()>0)
                    {
                        do {
                            String isNew = mCur.getString(mCur.getColumnIndex("is_new"));
                            cSaved.add(isNew);
                        } while (mCur.moveToNext());
                    }
                }
                mCur.close();
            }else
            {
                cSaved.add(null);
            }
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "GetImagesList>>" + mSQLException.toString());
            throw mSQLException;
        }
        return cSaved;
    }
    /**
     * Differs only in case from GetCatCount. It counts tbl_stickers rows with a non-NULL
     * image_file_name and takes no category.
     */
    public int getCatCount()
    {
        Cursor cur = mDb.rawQuery("select count(image_file_name) from tbl_stickers",  null );
        cur.moveToFirst();
        int count = cur.getInt(0);
        cur.close();
        return count;
    }

    /**
     * Inserts a sticker row without IsLocal, is_downloaded or is_new, so those columns get
     * whatever the table gives missing columns. All values are bound through ? placeholders.
     */
    public boolean InsertDataold(String imgnm,int CatId,String simgnm,String colrCd,String fetaName)
    {
        String insrtQuery = "";
        try
        {
            insrtQuery = "INSERT INTO tbl_stickers (image_file_name, frame_cat, small_img_name, ToColorCode, feta_name) VALUES (?,?,?,?,?)";
            mDb.execSQL(insrtQuery, new Object[]{imgnm, String.valueOf(CatId), simgnm, colrCd, fetaName});
            return true;
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "Error in InsertData  >>" + mSQLException.toString());
            throw mSQLException;
        }
    }

    /**
     * Returns true on success and throws on failure, so it never returns false. CatId and isLocal
     * are bound as their decimal strings, for example 5 as "5".
     */
    public boolean InsertData(String imgnm,int CatId,String simgnm,String colrCd,int isLocal, String fetaName,String is_downloaded,String is_new)
    {
        String insrtQuery = "";
        try
        {
            insrtQuery = "INSERT INTO tbl_stickers (image_file_name, frame_cat, small_img_name, ToColorCode, IsLocal,  feta_name, is_downloaded, is_new) VALUES (?,?,?,?,?,?,?,?)";
            mDb.execSQL(insrtQuery, new Object[]{imgnm, String.valueOf(CatId), simgnm, colrCd, String.valueOf(isLocal), fetaName, is_downloaded, is_new});
            return true;
        }catch (SQLException mSQLException)
        {
            Log.e(TAG, "Error in InsertData  >>" + mSQLException.toString());
            throw mSQLException;
        }
    }

    /**
     * Updates every row where the named column equals SrcColName; the column name is joined into
     * the clause, the value is bound. String.valueOf turns a null value into the text "null".
     * Failures print a message and are not thrown.
     */
    public void updatevalues(String tblName,ContentValues ConV,String whrColName,String SrcColName)
    {
        try
        {
            mDb.update(tblName, ConV, whrColName+"=?", new String[]{String.valueOf(SrcColName)});
            System.out.println("Update Succesfull");

        }
        catch(Exception e)
        {
            e.toString();
            System.out.println("Fail To Update");
        }
    }
    /**
     * condition carries its own ? placeholders and cmpCol supplies one value per placeholder, in
     * order. The row count from update is not returned.
     */
    public void updateWIthCondtion(String tblName,ContentValues ConV,String condition,String[] cmpCol)
    {
        try
        {
            mDb.update(tblName, ConV, condition, cmpCol);
            System.out.println("Update Succesfull");

        }
        catch(Exception e)
        {
            System.out.println("Fail To Update");
        }
    }
    /**
     * An overload with a different argument order: it matches rows on app_formno.
     */
    public void updatevalues(ContentValues ConV,String appformno,String tblName)
    {
        String WhereClause = "app_formno = ?";
        String WhereArgs[] = new String[]{String.valueOf(appformno)};
        mDb.update(tblName, ConV, WhereClause, WhereArgs);
    }
    /**
     * A null where clause makes update change every row of lnt_data_table.
     */
    public void updateValues(ContentValues ConV)
    {
        String WhereClause = null;
        String WhereArgs[] = null;
        mDb.update("lnt_data_table", ConV, WhereClause, WhereArgs);
    }
    /**
     * Builds "select retCol from tblName where whrcnd = ?" and binds tblcol as the value. Returns
     * retCol from the first matching row, or "" when nothing matches; a NULL column yields null.
     */
    public String fetchvalue(String tblName,String tblcol,String whrcnd,String retCol)
    {
        String result = "";
        String squery= "select "+retCol+" from "+tblName+" where "+whrcnd+"= ?";
        Cursor cur = mDb.rawQuery(squery, new String[]{String.valueOf(tblcol)});
        // Checking getCount before moveToFirst keeps getString from running on an empty cursor.
        if (cur != null && cur.getCount()>0)
        {
            cur.moveToFirst();
            result = cur.getString(cur.getColumnIndex(retCol));
        }
        cur.close();
        return result;
    }
    /**
     * Stamps LMD with the current local time, formatted as year/month/day then 24-hour time. The
     * same Calendar is formatted both times, so the printed value and the stored value are equal.
     */
    public void updateDate(String tableName)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        System.out.println(dateFormat.format(cal.getTime()));
        try
        {
            ContentValues val = new ContentValues();
            val.put("LMD", dateFormat.format(cal.getTime()));
            // The target row is picked by the largest rowid in SchemeCode, whatever tableName is.
            // If tableName has no row with that rowid, rst is 0.
            int rst = mDb.update(tableName, val , "rowid= (select max(rowid) from SchemeCode)", null);
            Log.e("result", String.valueOf(rst));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Builds the new values from colms and data, then updates the rows where cmpCol equals
     * trackCode.
     */
    public long upMaster(String tblName,String[] colms,String[] data,String trackCode,String cmpCol)
    {
        ContentValues initialValues = createContentValues(data,colms);
        long uprst = mDb.update(tblName, initialValues, cmpCol + "=?", new String[]{String.valueOf(trackCode)});
        Log.d("Updated :", String.valueOf(uprst));
        // Returns the number of rows updated, which is 0 if none matched.
        return uprst;
    }
    /**
     * Deletes every row where compareCol equals trackRep and returns how many were removed, which
     * is 0 if none matched.
     */
    public int delMaster(String tblName,String trackRep,String compareCol)
    {
        int delst = mDb.delete(tblName, compareCol+" = ?", new String[]{String.valueOf(trackRep)});
        Log.d("Rows Deleted :", String.valueOf(delst));
        return delst;
    }
    /**
     * Inserts one row built from cloms and data. The row id, or -1 on failure, is only logged.
     */
    public void masterSync(String tblName,String[] cloms,String[] data)
    {
        ContentValues initialValues = createContentValues(data,cloms);
        long syncResult = mDb.insert(tblName, null, initialValues);
        Log.e("syncResult", String.valueOf(syncResult));
    }
    /**
     * A null where clause applies the new values to every row of tblName. The changed-row count is
     * only logged.
     */
    public void updateM(String tblName,String[] cloms,String[] data)
    {
        ContentValues initialValues = createContentValues(data,cloms);
        String WhereClause = null;
        String WhereArgs[] = null;
        long result = mDb.update(tblName, initialValues, WhereClause, WhereArgs);
        Log.e("syncUpdateFlag", String.valueOf(result));
    }
    /**
     * Pairs names and values by index, with every value stored as a String. With cloms {"a","b"}
     * and data {"1","2"}, the result is a=1, b=2.
     */
    private ContentValues createContentValues(String[] data,String[] cloms)
    {
        ContentValues values = new ContentValues();
        // The loop runs over data's length, so cloms must have at least that many entries; extra
        // names are ignored.
        for (int i=0;i<data.length;i++){
            // A repeated column name overwrites the earlier value, so the last pair with that name
            // wins.
            values.put(cloms[i], data[i]);
        }
        return values;
    }
}
