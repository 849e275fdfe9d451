/*
 * Opened from the chapter list's menu with FLAG_ACTIVITY_NO_HISTORY, so it leaves the back stack
 * once the user moves away.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates activity_about. No data or listeners are attached here.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
