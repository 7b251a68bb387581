/*
 * A two-button dialog activity whose buttons share one click handler that branches on the clicked
 * view's id. The dialog holds no reference to the main screen; it reaches it only through the
 * static MainScreen.main_screen field, so that field must point at the live main screen when yes
 * is tapped.
 */
package com.quanorel.developer_tools.appstyler_lite.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.quanorel.developer_tools.appstyler_lite.MainScreen;
import com.quanorel.developer_tools.appstyler_lite.R;

/**
 * Opened by Back on the main screen: yes closes this dialog and the main screen, no only this
 * dialog.
 */
public class Exit extends Activity implements OnClickListener {

	private Button yes, no;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit);
		setTitle(getString(R.string.exit_title));

		yes = (Button) findViewById(R.id.exit_yes);
		no = (Button) findViewById(R.id.exit_no);

		yes.setOnClickListener(this);
		no.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.exit_yes:
			// The main screen is finished first and the dialog second; both calls only request
			// finishing, so the order does not change what the user sees.
			MainScreen.main_screen.finish();
			finish();

			break;

		case R.id.exit_no:
			finish();

			break;
		}

	}

}
