/*
 * Presents a help screen with a list of topic titles taken from one string array. Tapping a topic
 * puts that title and the text at the same index of a second array into a side drawer, then slides
 * the drawer open. The drawer's close button slides it shut again, and one list position launches
 * the About screen instead of opening the drawer. Views and both arrays are looked up once in
 * onCreate and kept in fields for the click handlers.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class AppPreferences extends Activity implements OnClickListener, OnItemClickListener
{	
	private DrawerLayout drawer_layout;
	private LinearLayout drawer_sidebar;
	
	private ListView help_list;
	private TextView title;
	private TextView content;
	private ImageButton close;

	private String[] help_items;
	/**
	 * Runs parallel to help_items: entry i is the body text for list row i, so it needs an entry
	 * for every row that opens the drawer.
	 */
	private String[] help_contents;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preferences);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		overridePendingTransition(R.anim.mainscreen_fade_in, R.anim.splashscreen_fade_out);
		
		drawer_layout = (DrawerLayout)findViewById(R.id.help_drawer);
		drawer_sidebar = (LinearLayout)findViewById(R.id.help_sidebar);
		drawer_layout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
		
		help_list = (ListView)findViewById(R.id.help_list);
		title = (TextView)findViewById(R.id.help_title);
		content = (TextView)findViewById(R.id.help_content);
		close = (ImageButton)findViewById(R.id.help_close);
		
		help_items = getResources().getStringArray(R.array.help_items);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, help_items);
		help_list.setAdapter(adapter);
		help_contents = getResources().getStringArray(R.array.help_contents);
		
		close.setOnClickListener(this);
		help_list.setOnItemClickListener(this);
		setActionBar();
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setActionBar()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
		{
			ActionBar ab = getActionBar();
			ab.setDisplayShowHomeEnabled(false);
			ab.setDisplayShowTitleEnabled(false);
			LayoutInflater mInflater = LayoutInflater.from(this);
			View v = mInflater.inflate(R.layout.actionbar, null);
			TextView title = (TextView)v.findViewById(R.id.ab_title);
			title.setText(getTitle());
			ImageView icon = (ImageView)v.findViewById(R.id.ab_icon);
			icon.setImageResource(R.drawable.help_icon);
			ab.setCustomView(v);
			ab.setDisplayShowCustomEnabled(true);
		}
	}

	/**
	 * Position 7 launches About rather than showing help. Any other row, for example position 2,
	 * puts help_items[2] and help_contents[2] into the drawer before opening it, so the text is
	 * already in place as the drawer slides in.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		switch (position)
		{
			case 7:
				Intent i = new Intent(this, About.class);
				startActivity(i);
				break;
			default:
				title.setText(help_items[position]);
				content.setText(help_contents[position]);
				drawer_layout.openDrawer(drawer_sidebar);
				break;
		}
	}

	/**
	 * Only the close button registers this listener, so the view is not checked.
	 */
	@Override
	public void onClick(View v)
	{
		drawer_layout.closeDrawer(drawer_sidebar);
	}
}
