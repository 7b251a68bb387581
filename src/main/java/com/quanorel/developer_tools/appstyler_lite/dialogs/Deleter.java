/*
 * A confirmation dialog that deletes one color file. Before starting it, the caller sets the
 * static COLORNAME, shown as the label, and FILE, the file that Yes removes.
 */
package com.quanorel.developer_tools.appstyler_lite.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quanorel.developer_tools.appstyler_lite.R;
import com.quanorel.developer_tools.appstyler_lite.libraries.ColorLibrary;

import java.io.File;

public class Deleter extends Activity implements OnClickListener {

	public static String COLORNAME;

	private Button no, yes;
	private TextView tvName;

	public static File FILE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deleter);
		setTitle(getString(R.string.deleter_title));

		yes = (Button) findViewById(R.id.delete_yes);
		no = (Button) findViewById(R.id.delete_no);
		tvName = (TextView) findViewById(R.id.fileTD_name);

		yes.setOnClickListener(this);
		no.setOnClickListener(this);

		tvName.setText(COLORNAME);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.delete_no:
			finish();

			break;

		case R.id.delete_yes:
			// READ_LIBRARY_FILE is called after the delete, so ColorLibrary reads the folder
			// without the removed file. No closes the dialog without touching anything.
			FILE.delete();
			ColorLibrary.READ_LIBRARY_FILE();
			Toast.makeText(this, getString(R.string.deleted),
					Toast.LENGTH_SHORT).show();
			finish();

			break;
		}

	}

}
