/*
 * Started from the chapter list's third tab with FLAG_ACTIVITY_CLEAR_TOP, which clears activities
 * above an existing instance in the task.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates activity_gushi. No data or listeners are attached here.
 */
public class GushiActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gushi);
	}
}
