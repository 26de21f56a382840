/*
 * Shows a swipeable gallery of 50 images whose file paths come from GlobalConstants.GetImageName,
 * opening at the page last viewed, which is stored in shared preferences when the screen stops.
 * Each page change updates the action bar counter and may show an interstitial ad. The save, share
 * and "set as" menu items each decode the current page's file and write a copy of it. A dialog
 * jumps to a typed image number. Both the option button and the back key open PhotoActivity with
 * the current position and close this screen. Exit shows a rate-or-leave dialog unless a stored
 * flag says to skip it.
 */
package npp.marathi.pheta;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ViewpagerActivity extends Activity {
	
	/**
	 * Preferences file that holds the exit dialog's "skipMessage" flag, written and read in
	 * ExitApp.
	 */
	public static final String EXIT_PREFS_NAME = "MarathiPhetaExit";
	
	public Intent intent;
	Context context;
	Bitmap bitmap;
	ImageButton btnSetPhoto, btnOptionMenu, btnGoTo;
	RelativeLayout btnLayout;
	
	private String userChoosenTask;
	private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
	
	int listCount;
	String catName;
	
	int size;
	int position;
	String path;

	private Menu menu;

	String[] img_array;

	/**
	 * Image file paths indexed by page position, shared with the adapter and the save, share and
	 * "set as" actions.
	 */
	ArrayList<String> imgListArray;

	ArrayList<String> displayNameArray;

	ArrayList<String> isDownloaded;

	ArrayList<String> isLatest;

	String image_name;
	public Uri imageUri;
	
	private AdRequest adRequest;
	
	private AdView adView;
	
	
	InterstitialAd mInterstitialAd;
	Integer[] image_ids;
	String image_urpl;
	
	private ViewPagerNewAdapter adapter = null;
	
	private ExtendedViewPager myPager;
	
	private int currPage;
	
	ArrayList<String> fromListArray;
	
	ArrayList<String> toListArray;
	

	ActionBar bar;

	String pathForCurrentImg;

	int image_id;
	
	private static String DB_NAME = "MF090417.sqlite";
	
	ArrayList<String> img;
	
	int[] mThumb;
	
	boolean isAllImages;
	
	@Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {
	        
	        super.onCreate(savedInstanceState);         
	        setContentView(R.layout.viewpager);
	        context = this;
	      
	       	// Looks up the platform's own action bar title view by resource name in the "android"
	       	// package so its text can be colored white.
	       	final TextView tv = findViewById (getResources().getIdentifier("action_bar_title", "id", "android")); 
	    	tv.setTextColor (getResources().getColor(R.color.white));
	    	
	    	bar = getActionBar();  

	        imgListArray = new ArrayList<String>();	  
		
			// Entry i holds image number i+1, so page 0 shows image 1 and page 49 shows image 50.
			for(int i = 0; i < 50; i++)
			{
				String fileName = GlobalConstants.GetImageName(i+1);
				imgListArray.add(i, fileName);
			}

			MobileAds.initialize(this, new OnInitializationCompleteListener() {
		    @Override
		    public void onInitializationComplete(InitializationStatus initializationStatus) {}
			});
			
			AdView mAdView = findViewById(R.id.adView);
		
			// The banner is requested only when a network is connected; otherwise GONE hides it
			// and frees its space in the layout.
			if(isInternetConnected())
				mAdView.loadAd(new AdRequest.Builder().build());
			else
			{
				mAdView.setVisibility(View.GONE);
			}
	
			
			//For Interstialds
			mInterstitialAd = new InterstitialAd(this);
	        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	        // Loading a new ad as soon as one is closed keeps an ad ready for the next
	        // ShowInterstitial call.
	        mInterstitialAd.setAdListener(new AdListener()
			{
				public void onAdClosed() 
				{
					requestNewInterstitial();
				}
			});
	        
	        requestNewInterstitial();
	        
	        isAllImages = getIntent().getBooleanExtra("all_images", false);
	        
	    	btnLayout = findViewById(R.id.relative_button);
	    	
			btnOptionMenu = findViewById(R.id.ib_menubutton);
			btnGoTo = findViewById(R.id.ib_goto);
			
	        size = imgListArray.size();
			img_array = imgListArray.toArray(new String[imgListArray.size()]);
								
			// The local image_id shadows the field of the same name; the saved position is carried
			// on through intPosition. On first run it is 0, and a saved 4 gives the title "<app
			// name> 5 /50".
			int image_id = GetLastViewed();
			
			intPosition = image_id;
			int j1 = intPosition + 1;
			getActionBar().setTitle(getResources().getString (R.string.app_name)+" "+j1 +" /"+size);
			
			setTitle(catName);
			// The adapter takes its page count from imgListArray, so pager positions and list
			// indexes line up.
			adapter = new ViewPagerNewAdapter(this, size, intPosition, imgListArray);
			
			//////////////////////////////Page Transformers Start////////////////////////////
			
			myPager = findViewById(R.id.reviewpager);
		
			myPager.setAdapter(adapter);

			// Called after setAdapter so that the pager already has pages to move to.
			myPager.setCurrentItem(image_id);
		
			myPager.setPageTransformer(true, new DepthPageTransform());
		
		//////////////////////////////////Page Transformers End/////////////////////////
			
			myPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() 
			{
				@Override
				public void onPageScrollStateChanged(int arg0) { }

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) { }

				@Override
				public void onPageSelected(int position) 
				{
					// Kept in step with the visible page so that the option button and the back
					// key pass on the current image.
					intPosition=position;
					int j = position + 1;
					String str = getResources().getString (R.string.app_name)+" "+j + "/" + size;
					getActionBar().setTitle(str);
					currPage = position;
					
					// Fires at positions 7, 19, 31 and 43 of the 50 pages; nothing is shown if the
					// ad has not finished loading.
					if (position % 12  == 7) {
						ShowInterstitial();
					}
				}
			});
				
			btnOptionMenu.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(ViewpagerActivity.this, PhotoActivity.class);
					// Passes is_feta 1, whereas the back key passes 0, both with the current
					// image_no; finish removes this screen from the back stack.
					i.putExtra("is_feta", 1);
					i.putExtra("image_no", intPosition);
					startActivity(i);
					finish();
				}
			});
			

			btnGoTo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Goto();
				}
			});

	/////////////////////////////////Load if user comes first time ///////////////////////////
			
			SharedPreferences settingsGotIt = getSharedPreferences(GotItSwipeActivity.SWIPE_PREFS_NAMES, MODE_PRIVATE);
			// GotItSwipeActivity stores "checked" in this file when it opens, so the hint shows
			// until it has been seen once.
			final String skipMessageGotIt = settingsGotIt.getString("skipMessage", "NOT checked");

			// Any stored value other than "checked", including the default on first run, opens the
			// swipe hint screen.
			if (!skipMessageGotIt.equals("checked")) 
			{
				startActivity(new Intent(this, GotItSwipeActivity.class));
			}
			
	///////////////////////////////////End Load ///////////////////////////////////////////////		

	    }

	/**
	 * Returns an index offset from the current page, for example current 3 and i 1 give 4; the
	 * result is not clamped to 0..size-1.
	 */
	private int getItem(int i)
	{
		return myPager.getCurrentItem() + i;
	}

	private void requestNewInterstitial() 
	{
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	}
	
	/**
	 * When no ad is loaded yet, nothing happens, and this page selection shows no ad.
	 */
	private void ShowInterstitial()
	{
		 if (mInterstitialAd.isLoaded()) 
			mInterstitialAd.show();
	}
	
	/**
	 * True only when the active network reports itself both connected and available; false when
	 * there is no connectivity service or no active network.
	 */
	public boolean isInternetConnected()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		
		boolean is_in_available=false;
		
		if (cm != null) 
		{
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null)
			{ 
			    is_in_available=(netInfo.isConnected() && netInfo.isAvailable());
			}
			else
			{is_in_available=false;}
		   return is_in_available;
		}   
		    return false;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.viewpager_menu, menu);
		this.menu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Unknown item ids fall through to the superclass handler.
		switch (item.getItemId())
		{
			case R.id.menu_save:
				SaveThisImage();
				return true;
			case R.id.menu_share:
				ShareThisImage();
				return true;
			case R.id.menu_set_as:
				SetPictureAs();
				return true;
			case R.id.menu_exit:
				ExitApp();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override	
	public boolean onPrepareOptionsMenu(Menu menu) 
	{
		return super.onPrepareOptionsMenu (menu);
	}

	public void ShareThisImage() 
	{
		
		int intImagePos = myPager.getCurrentItem();
		
		Bitmap bitmap = BitmapFactory.decodeFile(imgListArray.get(intImagePos));
		
		// The name has one-second resolution, so two shares within the same second reuse one file
		// name, and saveImageForShare deletes the older file first.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
		Date now = new Date();
		String fileName = dateFormat.format(now);
		image_name = "mbwf_" + fileName + ".png";

		saveImageForShare(image_name, bitmap);	
		// ShareImage writes the same PNG bytes to the same path again before it opens the chooser.
		ShareImage(image_name, bitmap);
	}

	boolean saveImageForShare(String fileName, Bitmap imageData) 
	{	
		// The folder is the external storage root followed by the path held in the
		// mf_save_path_no_slash string resource.
		String newDirectory = Environment.getExternalStorageDirectory() + getResources().getString (R.string.mf_save_path_no_slash);
		
		File fl = new File(newDirectory);
		fl.mkdirs();
		
		File file = new File(fl, fileName);
		
		if (file.exists ()) file.delete (); 
		
		boolean saved = false;
		// try-with-resources closes the stream on every path; if the bitmap is null or the write
		// throws, the exception is logged and saved stays false.
		try (FileOutputStream out = new FileOutputStream(file)) {
			imageData.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			saved = true;
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	          
		// The media scanner broadcast is sent whether or not the write succeeded, with a file URI
		// built from "/sdcard" plus the same folder and name.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard" + getResources().getString (R.string.mf_save_path_no_slash) + "/" + fileName)));
		return saved;
	}

	public void SaveThisImage() 
	{
		int intImagePos = myPager.getCurrentItem();
			
		Bitmap bitmap = BitmapFactory.decodeFile(imgListArray.get(intImagePos));
	    
	    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
		Date now = new Date();
		String fileName = dateFormat.format(now);
		image_name = "mbwf_" + fileName + ".png";
	    
	    // The toast shows only when the image was written.
	    if (saveImageForShare(image_name, bitmap))
	    	Toast.makeText(ViewpagerActivity.this, "Image saved to MarathiDpStatus", Toast.LENGTH_LONG).show();

	}

	/**
	 * The bitmap is compressed in memory first; a failure while writing the file is only logged,
	 * and the share chooser still opens with the file URI.
	 */
	public void ShareImage(String fileName, Bitmap imageData) 
	{
		try 
		{
			Intent shareIntent = new Intent(Intent.ACTION_SEND);  
		    shareIntent.setType("image/jpeg");  
		        
		    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		    imageData.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		    File f = new File(Environment.getExternalStorageDirectory() + getResources().getString (R.string.mf_save_path_no_slash) + "/" + fileName);
		    try 
		    {
		    	f.createNewFile();
		        FileOutputStream fo = new FileOutputStream(f);
		        fo.write(bytes.toByteArray());
		        fo.close();
		    } 
		    catch (IOException e) 
		    {
		    	e.printStackTrace();
		    }

		    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard" + getResources().getString (R.string.mf_save_path_no_slash) + "/" + fileName));  
		    startActivity(Intent.createChooser(shareIntent, "Share Image")); 
		    
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	public int GetImageResourceID(String name)
	{
		// Stays -1 only if the lookup throws; a name that matches no drawable gives 0 from
		// getIdentifier.
		int id=-1;
		
		try
		{
			id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return id;
	}
	
	  public void showToastMessage(String msg)
	  {
		  Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();
	  }


      /**
       * Asks for a one-based image number and jumps the pager to the matching zero-based index.
       */
      private void Goto() 
      {
	  	AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Goto Image");
		alert.setMessage("Type Image number to view (1 to " + size + "):");

		// Set an EditText view to get user input 
		final EditText input = new EditText(this);
		input.setInputType (InputType.TYPE_CLASS_NUMBER);
		alert.setView(input);

		alert.setPositiveButton("View", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int whichButton) 
			{
				String typed = input.getText().toString();

				if(typed.trim().equalsIgnoreCase(""))
				{
					dialog.dismiss();
				}
				else
				{
					// Input is digits only; a number too long for an int is out of range like 0.
					int iNumber;
					try
					{
						iNumber = Integer.parseInt(typed);
					}
					catch (NumberFormatException e)
					{
						iNumber = 0;
					}
					// Typed "5" becomes index 4; "0" becomes -1 and is rejected, and with 50
					// images "51" becomes 50, which is past the last index 49 and is also
					// rejected.
					iNumber -= 1;
						
					if(iNumber < 0 || iNumber > (size - 1))
					{
						dialog.dismiss();
					}
					else
					{
						myPager.setCurrentItem(iNumber);
					}
				}
			}
		});

		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int whichButton) 
			{
			  dialog.dismiss();
			}
		});
 		alert.show();
     }

	/**
	 * Re-encodes the current image as JPEG at quality 100, writes it to the source path with
	 * ".jpg" appended (path P becomes P.jpg), and offers that copy to apps that accept
	 * ACTION_ATTACH_DATA.
	 */
	public void SetPictureAs() 
	{
		int intImagePos = myPager.getCurrentItem ();
		
		Bitmap bitmap = BitmapFactory.decodeFile(imgListArray.get(intImagePos));
		
		
		Intent attachIntent = new Intent(Intent.ACTION_ATTACH_DATA);
		
	    attachIntent.setType("image/jpg");
	           
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
	    // Writes the JPEG bytes beside the source image, which stays as it is.
	    File f = new File(imgListArray.get(intImagePos) + ".jpg");
	    try 
	    {
	    	f.createNewFile();
	        FileOutputStream fo = new FileOutputStream(f);
	        fo.write(bytes.toByteArray());
	        fo.close();
	    } 
	    catch (IOException e) 
	    {
	    	e.printStackTrace();
	    }
	    		         
	    // The file URI points at the JPEG copy even if writing it failed.
	    attachIntent.setDataAndType(Uri.parse("file://" + f.getPath()),"image/jpg");
	    
	      
	    attachIntent.putExtra("mimeType", "image/jpg");  
	    startActivity(Intent.createChooser(attachIntent, "Set Image As")); 
	 
	}

	@Override
	public boolean onKeyDown(int iKeyCode, KeyEvent event) 
	{
	        switch (iKeyCode)
	        {
	            // Back is handled here instead of by the default behavior: it opens PhotoActivity
	            // with is_feta 0 and the current position, then closes this screen.
	            case KeyEvent.KEYCODE_BACK:
	            	Intent i = new Intent(ViewpagerActivity.this, PhotoActivity.class);
	    			i.putExtra("is_feta", 0);
	    			i.putExtra("image_no", intPosition);
	    			startActivity(i);
	    			finish();
	            	return true;
	        }

		return super.onKeyDown(iKeyCode, event);	
		
	}

	/**
	 * Reassigned each time ExitApp inflates the dialog layout; both button handlers read it.
	 */
	public CheckBox dontShowAgain;
	/**
	 * Current page index, set in onCreate and on every page selection, and read by the option
	 * button and the back key.
	 */
	Integer intPosition;

	
	/**
	 * Both dialog buttons store whether the checkbox was ticked. "Later" then ends the activity
	 * and the process, while "Rate Now" opens the store page and only dismisses the dialog. After
	 * the flag is stored as "checked", later exits skip the dialog.
	 */
	private void ExitApp()
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View checkboxLayout = inflater.inflate(R.layout.checkbox, null);
        dontShowAgain = checkboxLayout.findViewById(R.id.skip);
        alertDialog.setView(checkboxLayout);
        alertDialog.setTitle("Exit");
        final String text = getString(R.string.exit_msg);
        alertDialog.setMessage(Html.fromHtml(text));

        alertDialog.setPositiveButton("Later", new DialogInterface.OnClickListener() 
        {
             public void onClick(DialogInterface dialog, int which) 
             {
            	 String checkBoxResult = "NOT checked";
            	 
            	 if (dontShowAgain.isChecked())
                      checkBoxResult = "checked"; 
            	 
                 SharedPreferences settings = getSharedPreferences (EXIT_PREFS_NAME, MODE_PRIVATE);
                 SharedPreferences.Editor editor = settings.edit();

                 //Adding the saved string to the editor against the key string
                 editor.putString("skipMessage", checkBoxResult);
                 // Applying the changes to the sharedPrefs file or else it won't be saved
                 editor.commit();
            	 
            	 finish();
                 // Called after finish, this ends the whole process rather than only this
                 // activity.
                 System.exit(0);
             }
        });

        alertDialog.setNegativeButton("Rate Now", new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int which)
             {
                  String checkBoxResult = "NOT checked";

                  if (dontShowAgain.isChecked())
                       checkBoxResult = "checked"; 

                   SharedPreferences settings = getSharedPreferences (EXIT_PREFS_NAME, MODE_PRIVATE);
                   SharedPreferences.Editor editor = settings.edit();

                   //Adding the saved string to the editor against the key string
                   editor.putString("skipMessage", checkBoxResult);
                   // Applying the changes to the sharedPrefs file or else it won't be saved
                   editor.commit();  
                   
                   // Opens the store page for this package with an ACTION_VIEW intent.
                   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "npp.marathi.pheta")));
                   
                   dialog.dismiss();
             }
        });

        SharedPreferences settingsAbout = getSharedPreferences(EXIT_PREFS_NAME, MODE_PRIVATE);
       	final String skipMessageAbout = settingsAbout.getString("skipMessage", "NOT checked");
        		
        // The default "NOT checked" on first use, or any stored value other than "checked", shows
        // the dialog.
        if (!skipMessageAbout.equals("checked"))
        {
        	alertDialog.show();
        }
        else
        {
        	finish();
            System.exit(0);
        }
	}

	@Override
	protected void onStop() 
	{		
		// Saved before super.onStop, and read back by GetLastViewed in onCreate to reopen at the
		// same page.
		SaveLastViewed(myPager.getCurrentItem());
		super.onStop();
	}

	public void SaveLastViewed(int position) 
	{         
	
		 // The file name and key must match those in GetLastViewed, or the saved position is not
		 // found.
		 SharedPreferences settings = getSharedPreferences("npp.marathi.stickers", MODE_PRIVATE);
	     SharedPreferences.Editor editor = settings.edit();
	   
	     //Adding the position to the editor against the key string
	     editor.putInt(getString(R.string.last_viewed), position);
	     // Applying the changes to the sharedPrefs file or else it won't be saved
	     editor.commit();   

	}

	public int GetLastViewed() 
	{
		int lastViewedImage=0;
		 SharedPreferences settings = getSharedPreferences("npp.marathi.stickers", MODE_PRIVATE);
	     //Getting the saved position from the sharedPrefs file
		 
	     try
	     {
	    	 // Returns the default 0 when nothing has been saved; if the stored value is not an
	    	 // int, getInt throws, the exception is swallowed and 0 is kept.
	    	 lastViewedImage = settings.getInt(getString(R.string.last_viewed), 0); 	
	     }
	     catch(Exception e)
	     {
		   
	     }
	     
	     return lastViewedImage;
	}
	
	public void ShowAllDpImages() 
	{
		
	}
	
}
