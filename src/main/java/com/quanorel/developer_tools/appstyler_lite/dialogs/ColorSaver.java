/*
 * A dialog-style activity that asks for a name and saves the current color as a small text file in
 * the app's folder on external storage. The values come from the static fields COLOR, HEX and RGB,
 * which must be set before this screen starts because SAVE_COLOR writes them unchanged. If a file
 * with the chosen name already exists, the data is copied into Rewriter's static fields and
 * Rewriter is started. The static colorSaver reference lets Rewriter close this dialog after it
 * overwrites the file.
 */
package com.quanorel.developer_tools.appstyler_lite.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.quanorel.developer_tools.appstyler_lite.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

public class ColorSaver extends Activity implements OnClickListener {

	public String COLOR_NAME;
	private EditText name;
	private Button cancel, save;

	public static int COLOR;
	public static String RGB, HEX;
	public static Activity colorSaver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_save);
		setTitle(getString(R.string.save_ok));

		name = (EditText) findViewById(R.id.colorTool_name);
		cancel = (Button) findViewById(R.id.colorTool_saveNo);
		save = (Button) findViewById(R.id.colorTool_saveOK);
		cancel.setOnClickListener(this);
		save.setOnClickListener(this);

		// Stored so Rewriter can finish this instance once an overwrite succeeds.
		colorSaver = this;
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.colorTool_saveNo:
			finish();

			break;

		case R.id.colorTool_saveOK:
			SAVE_COLOR();
			break;
		}
	}

	private void SAVE_COLOR() {

		// An empty name shows an error and leaves the dialog open. Only an exactly empty string is
		// caught, so a name made of spaces is accepted.
		if (name.getText().toString().equals("")) {
			Toast.makeText(this, getString(R.string.ERROR_nameNULL),
					Toast.LENGTH_LONG).show();

		} else {

			COLOR_NAME = name.getText().toString();

			// If external storage is not mounted, nothing is written and no message is shown.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {

				File path = Environment.getExternalStorageDirectory();
				// For a name "sky", the file is
				// <storage>/Android/data/<package>/COLOR-LIB/sky.color. mkdirs leaves an existing
				// folder as it is.
				File TARGET = new File(path.getAbsolutePath() + "/"
						+ "Android/data/" + getPackageName() + "/"
						+ "COLOR-LIB");TARGET.mkdirs();
				
				File file = new File(TARGET,
						COLOR_NAME + ".color");
				if (!file.exists()) {

					try {
						BufferedWriter writer = new BufferedWriter(
								new FileWriter(file));
						// Writes four lines: the name, the color int in decimal, HEX and RGB, with
						// no newline after the last. Rewriter writes the same layout.
						writer.write(COLOR_NAME);
						writer.newLine();
						writer.write(COLOR + "");
						writer.newLine();
						writer.write(HEX);
						writer.newLine();
						writer.write(RGB);
						writer.close();

						Toast.makeText(ColorSaver.this, getString(R.string.succes),
								Toast.LENGTH_LONG).show();
						finish();
					} catch (FileNotFoundException e) {
						// The dialog stays open, so another name can be tried.
						Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
					} catch (IOException e) {
						Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
					}

				} else {
					// An existing color with this name is handed to the overwrite dialog
					Rewriter.TOOL_ID = 1;
					Rewriter.fileToRewrite = file;
					Rewriter._COLOR_NAME = COLOR_NAME;
					Rewriter._COLOR = COLOR;
					Rewriter._HEX = HEX;
					Rewriter._RGB = RGB;
					Intent rewriter = new Intent(this, Rewriter.class);
					this.startActivity(rewriter);
				}

			}

		}

	}

}
