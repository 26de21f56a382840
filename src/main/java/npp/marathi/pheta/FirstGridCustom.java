/*
 * Grid adapter that shows one cell per entry of the image-name array, each with a PNG thumbnail
 * read from a folder on external storage and a caption from the parallel name array. getView
 * reuses a recycled cell when given one and looks up both arrays by the same position.
 */
package npp.marathi.pheta;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class FirstGridCustom extends BaseAdapter
{
	private Context mContext;
	private final String[] SmallImageArray;
	private final String[] FetaNameArray;
	
	public FirstGridCustom(Context c, String[] mSmallImageArray, String[] mFetaNameArray)
	{
		mContext = c;
		SmallImageArray = mSmallImageArray;
		FetaNameArray = mFetaNameArray;
	}
	
	public int getCount() 
	{
		// The count comes only from the image array, so the name array must be at least as long or
		// getView throws for the extra positions.
		return SmallImageArray.length;
	}

	public Object getItem(int position) 
	{		
		return null;
	}

	public long getItemId(int position) 
	{		
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{ 		
		if (convertView == null)
		{
			LayoutInflater li = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(R.layout.first_grid_item, null);
		}
						
		ImageView imageView = convertView.findViewById(R.id.grid_image);
		TextView textView = convertView.findViewById(R.id.grid_text);
		
		// The folder is the external storage root joined with a string resource, and each file
		// name gets "/" and ".png" added, so "a1" becomes root + folder + "/a1.png".
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + mContext.getResources().getString(R.string.mf_main_cat_no_slash);
		Bitmap bMap1 = BitmapFactory.decodeFile(path + "/" + SmallImageArray[position] + ".png");
		imageView.setImageBitmap(bMap1);
				
		textView.setText(FetaNameArray[position]);	
				
		return convertView;
		
	}
}
