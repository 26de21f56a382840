/*
 * Hint screen for downloads that closes on a tap and, when created, records in its preferences
 * file that it has been seen.
 */
package npp.marathi.pheta;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class GotItDownloadActivity extends Activity {

	public static final String DOWNLOAD_GOTIT_PREFS_NAMES = "MyPrefsDpStatusDownload";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.got_it_download_activity);

		RelativeLayout rel_gotit = findViewById(R.id.rel_gotit);

		rel_gotit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish(); // go back
			}

		});

		// saving shared preference
		SharedPreferences.Editor editor = getSharedPreferences(
				DOWNLOAD_GOTIT_PREFS_NAMES, MODE_PRIVATE).edit();
		// This is written in onCreate rather than on the tap, so the flag is stored even if the
		// user leaves by pressing Back.
		editor.putString("skipMessage", "checked");
		editor.commit(); // It will return true or false(for error)

	}

}
