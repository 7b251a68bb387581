/*
 * Asks whether to overwrite an existing file, then writes the data held in its static fields.
 * ColorSaver fills TOOL_ID, fileToRewrite and the _COLOR, _HEX, _RGB and _COLOR_NAME fields before
 * starting it. Only TOOL_ID 1 is handled; with any other value Yes does nothing and the dialog
 * stays open.
 */
package com.quanorel.developer_tools.appstyler_lite.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.quanorel.developer_tools.appstyler_lite.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

public class Rewriter extends Activity implements OnClickListener {

	public static boolean center = false;
	public static String startColor, centerColor, endColor, angle;

	private Button yes, no;
	
	public static int _COLOR, TOOL_ID;
	public static String _HEX, _RGB, _COLOR_NAME;

	public static File fileToRewrite;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.rewriterTitle));
		setContentView(R.layout.rewriter);

		yes = (Button) findViewById(R.id.colorTool_rewriteYES);
		no = (Button) findViewById(R.id.colorTool_rewriteNO);

		yes.setOnClickListener(this);
		no.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.colorTool_rewriteYES:
			
			// Tool id 1: overwrite a color file saved from the color tool
			if(TOOL_ID == 1){
			try {
				// FileWriter truncates the existing file, so the old contents are fully replaced
				// by the same four-line layout ColorSaver writes.
				BufferedWriter writer = new BufferedWriter(new FileWriter(
						fileToRewrite));
				writer.write(_COLOR_NAME);
				writer.newLine();
				writer.write(_COLOR + "");
				writer.newLine();
				writer.write(_HEX);
				writer.newLine();
				writer.write(_RGB);
				writer.close();

				Toast.makeText(this, getString(R.string.succes), Toast.LENGTH_LONG)
						.show();
				// Closing the ColorSaver instance it stored in onCreate as well as this dialog
				// returns the user past both dialogs.
				ColorSaver.colorSaver.finish();
				finish();
			} catch (FileNotFoundException e) {
				// Both dialogs stay open: No goes back to ColorSaver.
				Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
			} catch (IOException e) {
				Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
			}

		} break;
			
		case R.id.colorTool_rewriteNO:
			Toast.makeText(this, getString(R.string.canceled), Toast.LENGTH_LONG)
			.show();
			// No closes only this dialog, leaving ColorSaver open so another name can be entered.
			finish();

			break;


		}

	}

}
