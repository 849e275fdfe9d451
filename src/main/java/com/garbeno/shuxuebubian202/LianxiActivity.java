/*
 * Started from the chapter list's second tab with FLAG_ACTIVITY_CLEAR_TOP, which clears activities
 * above an existing instance in the task.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates activity_lianxi. No data or listeners are attached here.
 */
public class LianxiActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lianxi);
	}
}
