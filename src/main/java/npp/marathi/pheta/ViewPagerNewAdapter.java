/*
 * Supplies ViewPager pages built from a list of image file paths, one page per list entry. For
 * each position the pager asks for, instantiateItem inflates a page layout, decodes the file at
 * that position into a bitmap, shows it in the main image view and adds the page to the pager.
 * destroyItem removes the same view, and isViewFromObject matches because the page view itself is
 * the key object. The fields layout, iv, imagePath and currentPage are overwritten on every
 * instantiateItem call, so they describe the most recently built page, which need not be the
 * visible one.
 */
package npp.marathi.pheta;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewPagerNewAdapter extends PagerAdapter {

	Activity act;
	
	ImageView iv; // main image of the page
	
	Button btn_Title;
	
    int pos;
    int size;
    static final int NONE = 0;
    
    
    String imagePath;
    Context context;
    
    View layout;
    int currentPage;
    

    ArrayList<String> Img;

   
    private static final ImageView.ScaleType[] scaleTypes = new ImageView.ScaleType[]
   	{
   		ImageView.ScaleType.CENTER,
   		ImageView.ScaleType.CENTER_CROP,
   		ImageView.ScaleType.CENTER_INSIDE,
   		ImageView.ScaleType.FIT_XY,
   		ImageView.ScaleType.FIT_CENTER
   	};
    
    ImageView ivUserPic ;
    
           
     // Constructor.  
    public ViewPagerNewAdapter(ViewpagerActivity activity, int size, int pos, ArrayList<String> imageList) {

		  super();
		  this.size = size;
		  this.pos = pos;
		  act = activity;
		  Img = imageList;
		  
    }    

    @Override
    public int getCount() {
          // The page count comes from the list, not from the size field passed to the constructor.
          return Img.size();
    }

    @Override
	public Object instantiateItem(View container,final int position) {
			
	      LayoutInflater inflater = (LayoutInflater) act.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);      
			layout = inflater.inflate(R.layout.main_page_new, null);
		
	      currentPage = position;
			    
		iv = layout.findViewById(R.id.img_main);
		ivUserPic = layout.findViewById(R.id.iv_user_img);
		imagePath = Img.get(position);
		// decodeFile returns null when the file is missing or cannot be decoded, which leaves the
		// image view empty.
		Bitmap bm = BitmapFactory.decodeFile(imagePath);	
		iv.setImageBitmap(bm);
		
		ImageView imgNew = layout.findViewById(R.id.imgNew);		
			 
		((ViewPager) container).addView(layout, 0);
		
	
		// The returned view is the key that isViewFromObject compares against and destroyItem
		// later removes.
		return layout;
   }
   
	@Override
	public void destroyItem(View container, int position, Object object) {
	  ((ViewPager) container).removeView((View) object);
	}
   
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
   
	@Override public Parcelable saveState() {
		// Returning null means the adapter keeps no state of its own when the pager's state is
		// saved.
		return null;
	}
  
}
