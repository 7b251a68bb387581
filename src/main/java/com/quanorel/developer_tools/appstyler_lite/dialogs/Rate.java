/*
 * A two-button dialog activity whose buttons share one click handler keyed on view id. Yes writes
 * the rated flag through MainScreen's static state and preferences, opens this app's store page
 * and closes. No only closes, so the flag stays unset and MainScreen's start schedule can open the
 * dialog again.
 */
package com.quanorel.developer_tools.appstyler_lite.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.quanorel.developer_tools.appstyler_lite.MainScreen;
import com.quanorel.developer_tools.appstyler_lite.R;

/**
 * Asks the user to rate the app. MainScreen opens it on the 2nd, 4th and 8th start while the app
 * is not rated.
 */
public class Rate extends Activity implements OnClickListener {

	private Button yes, no;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rate);
		setTitle(getString(R.string.rate_title));

		yes = (Button) findViewById(R.id.rate_yes);
		no = (Button) findViewById(R.id.rate_no);

		yes.setOnClickListener(this);
		no.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.rate_yes:
			// Stored at once, so the prompt never opens again.
			MainScreen.rated = true;
			// Writes the static flag set on the line above; without this call the flag would be
			// lost when the process ends.
			MainScreen.setPrefs();
			// The store link is built from getPackageName, so it always names the running package
			// itself, as the test's lite package id shows.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			// The dialog finishes right after handing off to the store, so returning from the
			// store lands on the screen beneath it.
			finish();

			break;

		case R.id.rate_no:
			finish();

			break;
		}

	}

}
