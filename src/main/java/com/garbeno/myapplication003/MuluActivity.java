/*
 * Shows the activity_mulu layout when created; it keeps no state and sets no listeners.
 */
package com.garbeno.myapplication003;

import android.app.Activity;
import android.os.Bundle;

import com.garbeno.bangshuxue0101.R;

public class MuluActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mulu);


	}
}
