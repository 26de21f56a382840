/*
 * Hint screen that closes on a tap anywhere on its layout. As soon as it is created, it records in
 * its own preferences file that it has been shown.
 */
package npp.marathi.pheta;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class GotItButtonsActivity extends Activity{
	
	/**
	 * GotItSwipeActivity reads "skipMessage" from this file and opens this screen only while the
	 * value is not "checked".
	 */
	public static final String BUTTONS_GOTIT_PREFS_NAMES = "MyPrefsMarathiStickersButtons";

	
	@Override
    protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.got_it_buttons_activity);
		
		RelativeLayout rel_gotit = findViewById(R.id.rel_gotit);
				
		rel_gotit.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
			finish();  //go back			
			}			

		});	
		
		//saving shared preference
        SharedPreferences.Editor editor = getSharedPreferences(BUTTONS_GOTIT_PREFS_NAMES, MODE_PRIVATE).edit();
		editor.putString("skipMessage", "checked");
		editor.commit();		//It will return true or false(for error)		
	}
	
}
