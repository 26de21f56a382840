package npp.marathi.pheta;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * The photo screen. With is_feta 1 it shows the pheta at image_no, the 0-based pager position;
 * with 0 it keeps its placeholder.
 */
public class PhotoActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_activity);

		// A missing is_feta counts as 0.
		if (getIntent().getIntExtra("is_feta", 0) == 1)
		{
			ImageView iv_photo = findViewById(R.id.iv_photo);
			int image_no = getIntent().getIntExtra("image_no", 0);
			// image_no counts from 0 and GetImageName from 1, so position 4 shows image 5.
			iv_photo.setImageBitmap(BitmapFactory.decodeFile(GlobalConstants.GetImageName(image_no + 1)));
		}
	}
}
