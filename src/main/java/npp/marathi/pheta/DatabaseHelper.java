package npp.marathi.pheta;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database that ships in the assets as GlobalConstants.DB1, copied to the app's database
 * folder on first use.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
	private final Context mContext;
	private SQLiteDatabase mDataBase;

	public DatabaseHelper(Context context)
	{
		// Version 1 with empty onCreate and onUpgrade: all tables come from the copied asset.
		super(context, GlobalConstants.DB1, null, 1);
		mContext = context;
	}

	/**
	 * Copies the asset to the database path, unless a file is there already.
	 */
	public void createDatabase() throws IOException
	{
		File dbFile = mContext.getDatabasePath(GlobalConstants.DB1);
		// An existing file is kept, so rows written after the first copy survive later calls.
		if (dbFile.exists())
			return;

		dbFile.getParentFile().mkdirs();
		InputStream in = mContext.getAssets().open(GlobalConstants.DB1);
		OutputStream out = new FileOutputStream(dbFile);
		try
		{
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0)
				out.write(buffer, 0, length);
		}
		finally
		{
			in.close();
			out.close();
		}
	}

	public void openDataBase() throws SQLException
	{
		String path = mContext.getDatabasePath(GlobalConstants.DB1).getPath();
		// Fails with SQLException if createDatabase never ran, as OPEN_READWRITE does not create
		// the file.
		mDataBase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close()
	{
		// Null until openDataBase runs.
		if (mDataBase != null)
			mDataBase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
