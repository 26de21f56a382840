/*
 * List adapter whose rows each hold one frame thumbnail, read as a PNG from a folder under
 * external storage and shrunk before display. The row count and the file names come from the
 * small-image array, while the base ArrayAdapter is given the other name array.
 */
package npp.marathi.pheta;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class FramesListAdapter extends ArrayAdapter<String>
{
	private final Activity context;
	private final String[] imageName;
	private final String[] smallImageName;
	private final Integer[] frameCats;
	private int pos;
	
	String path;	
	Drawable drawable;
	String imagePath;

	public FramesListAdapter(Activity context, String[] imageName, String[] smallImageName, Integer[] frameCats, int pos)
	{
		// The superclass holds imageName, but getCount below reports smallImageName's length, so
		// that array decides how many rows appear.
		super(context, R.layout.frames_listview_items, imageName);
		this.context = context;
		this.imageName = imageName;
		this.smallImageName = smallImageName;
		this.frameCats = frameCats;
		this.pos = pos; 
	}

	public int getCount()
    {
		return smallImageName.length; 
    }
	
	public View getView(int position, View view, ViewGroup parent) 
	{
		LayoutInflater inflater = context.getLayoutInflater();							
		// A new row is inflated on every call, and the recycled view passed in is not reused.
		View rowView = inflater.inflate(R.layout.frames_listview_items, null, true);		
		
		ImageView iv_small_frame = rowView.findViewById(R.id.iv_small_frame);
		
		path = Environment.getExternalStorageDirectory().getAbsolutePath();
		// For the name "f3" the path is root + folder resource + "/f3.png".
		imagePath = path + context.getResources().getString(R.string.mf_main_cat_no_slash) + "/" + smallImageName[position] + ".png";	
		Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath);

		// Always scaled to 100x75 pixels without filtering, whatever the aspect ratio of the
		// source. A missing or unreadable file leaves the row without a thumbnail.
		if (imageBitmap != null) {
			Bitmap bitmapResized = Bitmap.createScaledBitmap(imageBitmap, 100, 75, false);	
			iv_small_frame.setImageBitmap(bitmapResized);
		}

		return rowView;
	}
}
