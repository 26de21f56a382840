package npp.marathi.pheta;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class GotItSwipeActivity extends Activity{
	
	public static final String SWIPE_PREFS_NAMES = "MyPrefsMarathiStickersGotIt";
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
			
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.got_it_swipe_acitvity);
		
		RelativeLayout rel_gotit = findViewById(R.id.rel_gotit);
				
		rel_gotit.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				
				SharedPreferences prefs = getSharedPreferences(GotItButtonsActivity.BUTTONS_GOTIT_PREFS_NAMES, MODE_PRIVATE);	                     
				String restoredText = prefs.getString("skipMessage", "NOT checked");                //all is string, not toggle button
				
				// Any value other than "checked", including the default when the key is missing,
				// means the buttons hint has not been seen yet, so it is shown next.
				if (!restoredText.equals("checked")) {    //----checked, skip it; if other things, open buttons acitivy 

				Intent intent = new Intent(GotItSwipeActivity.this, GotItButtonsActivity.class);  				
				startActivity(intent);
				
				}	
				
				// The tap closes this screen either way, moving on to the buttons hint if it opened.
				finish();
				
			}			
				
		});	
		
		//saving shared preference
        SharedPreferences.Editor editor = getSharedPreferences(SWIPE_PREFS_NAMES, MODE_PRIVATE).edit();
		editor.putString("skipMessage", "checked");		
		editor.commit();		//It will return true or false(for error)		
				
	}

}
