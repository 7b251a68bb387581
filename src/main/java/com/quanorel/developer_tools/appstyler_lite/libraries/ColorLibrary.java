/*
 * Lists saved colors read from files in the app's external data folder, lets the user narrow the
 * list by file name, and opens a delete screen on a long press. onCreate sets the static context,
 * wraps the static colors list in an adapter and loads it. Each search keystroke swaps in a name
 * filter and reloads. READ_LIBRARY_FILE rebuilds the whole list from disk on every call and stores
 * the folder in path, which the long-press handler reads, so a load must run before any long
 * press.
 */
package com.quanorel.developer_tools.appstyler_lite.libraries;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanorel.developer_tools.appstyler_lite.R;
import com.quanorel.developer_tools.appstyler_lite.dialogs.Deleter;
import com.quanorel.developer_tools.appstyler_lite.list_engine.Adapter;
import com.quanorel.developer_tools.appstyler_lite.list_engine.ColorItem;
import com.quanorel.developer_tools.appstyler_lite.list_engine.Item;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The color library
 */
public class ColorLibrary extends Activity implements AdapterView.OnItemLongClickListener{

	private ListView colorList;
	private EditText search;

	public static Context ctx;
	public static Context context;
	private static File path;

	/**
	 * Null until the first search edit, and listFiles with a null filter returns every file in the
	 * folder.
	 */
	private static FilenameFilter filter;

	/**
	 * Static, so rows outlive one instance; the adapter is built over this same list, so
	 * adapter.add and clear change it and colors.size() counts the rows shown.
	 */
	static ArrayList<Item> colors = new ArrayList<Item>();
	static Adapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_lib);
		this.setTitle(getString(R.string.colorLib));
		// READ_LIBRARY_FILE is static and reads ctx, so ctx must be set before the first load
		// below.
		ctx = this;

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		overridePendingTransition(R.anim.mainscreen_fade_in, R.anim.splashscreen_fade_out);

		adapter =  new Adapter(this, colors);
		READ_LIBRARY_FILE();// DISPLAYS LIBRARY FILES IN LISTVIEW

		colorList = (ListView) findViewById(R.id.colorLib_list);

		colorList.setAdapter(adapter);	
		colorList.setOnItemLongClickListener(this);
		search = (EditText) findViewById(R.id.colorTool_search);
		search.addTextChangedListener(new TextWatcher() {//WATCHES FOR USER TEXT INPUT
			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				// A new filter is built on every keystroke; it matches names containing the
				// current text anywhere, case-sensitively, so an empty box matches all files.
				filter = new FilenameFilter() {
					//FILTERS LIBRARY FILE NAMES
					public boolean accept(File path, String filename) {
						return filename.contains(search.getText().toString());
					}
				};
				adapter.clear();
				READ_LIBRARY_FILE();

			}
		});
		setActionBar();
	}

	//SETS THE NEW ACTION BAR FOR HONEYCOMB AND ABOVE
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setActionBar(){
		// Older platforms keep the default title bar; newer ones hide the built-in title and home
		// icon and show a custom view with this title and the library icon.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			ActionBar ab = getActionBar();
			ab.setDisplayShowHomeEnabled(false);
			ab.setDisplayShowTitleEnabled(false);
			View v = LayoutInflater.from(this).inflate(R.layout.actionbar,  null);
			TextView title = (TextView) v.findViewById(R.id.ab_title);
			title.setText(getTitle());
			ImageView icon = (ImageView) v.findViewById(R.id.ab_icon);
			icon.setImageResource(R.drawable.library_icon);
			ab.setCustomView(v);
			ab.setDisplayShowCustomEnabled(true);
		}
	}

	//READS THE LIB FILE AND LOADS IT TO THE LISTVIEW
	public static void READ_LIBRARY_FILE(){

		// When storage is not mounted nothing happens and the list keeps its current rows.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			adapter.clear();
			path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
					"/Android/data/" + ctx.getPackageName() + "/COLOR-LIB");
			File [] colorFiles = path.listFiles(filter);

			ArrayList<String> cNAME = new ArrayList<String>();
			ArrayList<String> cINT = new ArrayList<String>();
			ArrayList<String> cHEX = new ArrayList<String>();
			ArrayList<String> cRGB = new ArrayList<String>();

			// isDirectory is checked first because listFiles returns null for a missing directory;
			// the short-circuit keeps length from being read then. The placeholder is opaque white.
			if(!path.isDirectory() || colorFiles.length == 0){
				String empty = ctx.getString(R.string.lib_empty);
				adapter.add(new ColorItem(Color.WHITE, empty,
						"--------", "--------", "--------"));
				return;
			}

			for(int i = 0; i < colorFiles.length; i++){
				File f = new File(path, colorFiles[i].getName());
				// A failed open or read stops only this file; records already read from it stay in
				// the lists.
				try{
					BufferedReader br = new BufferedReader(new FileReader(f));
					String nLine = null;
					// A file is read as four-line records of name, int, hex and rgb, so 8 lines
					// give two records; lines missing from a cut-short record come back as null.
					while((nLine = br.readLine()) != null){
						String iLine = br.readLine();
						String hLine = br.readLine();
						String rLine = br.readLine();
						cNAME.add(nLine);
						cINT.add(iLine);
						cHEX.add(hLine);
						cRGB.add(rLine);
					}
					br.close();
				}catch(FileNotFoundException fe){

				}catch(IOException io){

				}
				// Each record of this file is listed: the list holds one row for every record read
				// before it. A non-numeric second line throws NumberFormatException, which is not
				// caught here.
				for(int r = colors.size(); r < cNAME.size(); r++){
					// The second line must be a decimal int; it paints the swatch, while the text
					// itself is kept for display.
					int color_int = Integer.parseInt(cINT.get(r));
					adapter.add(new ColorItem(color_int, cNAME.get(r),
							cINT.get(r), cHEX.get(r), cRGB.get(r)));
				}
			}

		}

	}


	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int position,
			long id) {
		ColorItem item = (ColorItem) colorList.getItemAtPosition(position);

		String name = item.getName();
		// The file is assumed to be named after the color plus .color, not taken from the listed
		// files.
		File file = new File(path, name + ".color");

		// Deleter gets its target through static fields rather than the Intent, so they are set
		// before startActivity.
		Deleter.COLORNAME = name;
		Deleter.FILE = file;
		Intent delete = new Intent(this, Deleter.class);
		startActivity(delete);
		return false;
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// Clearing the box fires onTextChanged, which installs a filter matching every name and
		// reloads, so the old search does not carry into the next launch.
		search.setText("");
	}


}
