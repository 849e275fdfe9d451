/*
 * One agree button drives everything: its handler writes the consent flag, then closes the screen.
 */
package com.garbeno.shuxuebubian202;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The privacy notice that CeyanActivity opens on first launch. Agreeing stores "true" under
 * yingsiOk in the preferences yingsi and closes it; leaving it any other way stores nothing, so it
 * shows again on the next launch.
 */
public class DialogActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog);

		findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// apply updates the in-memory preferences at once and writes to disk in the
				// background, so the next launch in the same process already reads true.
				getSharedPreferences("yingsi", MODE_PRIVATE).edit().putString("yingsiOk", "true").apply();
				finish();
			}
		});
	}
}
