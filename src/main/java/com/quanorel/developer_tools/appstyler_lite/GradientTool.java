/*
 * Builds a live preview of a linear gradient from two or three colors, each mixed from its own
 * red, green and blue sliders, with a spinner choosing one of eight directions. Any slider move,
 * spinner selection or toggle of the center-color checkbox calls setColor. setColor rereads all
 * nine sliders and replaces the preview background with a new GradientDrawable. The checkbox
 * decides whether the center color sits between start and end, and it also enables or disables the
 * center sliders. The chosen direction is held in orientation and in an angle string, and the
 * spinner handler updates both together.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;

public class GradientTool extends Activity implements OnCheckedChangeListener, OnItemSelectedListener, OnClickListener
{	
	private GradientDrawable gradientDrawable;
	/**
	 * Shared by every drawable setColor builds, so a direction change applies from the next
	 * redraw.
	 */
	private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
	private LinearLayout preview;
	private Spinner type;
	private SeekBar start_r;
	private SeekBar start_g;
	private SeekBar start_b;
	private SeekBar end_r;
	private SeekBar end_g;
	private SeekBar end_b;
	private CheckBox centerColor;
	private SeekBar center_r;
	private SeekBar center_g;
	private SeekBar center_b;
	
	private int start_color;
	private int center_color;
	private int end_color;
	/**
	 * Kept in step with orientation by onItemSelected; it starts as "90" to match the default
	 * bottom-to-top direction.
	 */
	String angle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gradient_tool);
		setTitle(getString(R.string.t_grad_tool));
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		overridePendingTransition(R.anim.mainscreen_fade_in, R.anim.splashscreen_fade_out);
		
		// INIT_EDITOR must run first, because INIT_LISTENERS registers on the checkbox and spinner
		// views that it looks up.
		INIT_EDITOR();
		INIT_LISTENERS();
		
		start_color = Color.BLACK;
		center_color = Color.BLACK;
		end_color = Color.BLACK;
		angle = "90";

		// color_slider is initialized with the other fields before onCreate runs, so one shared
		// listener can be attached to all nine bars.
		start_r.setOnSeekBarChangeListener(color_slider);
		start_g.setOnSeekBarChangeListener(color_slider);
		start_b.setOnSeekBarChangeListener(color_slider);
		center_r.setOnSeekBarChangeListener(color_slider);
		center_g.setOnSeekBarChangeListener(color_slider);
		center_b.setOnSeekBarChangeListener(color_slider);
		end_r.setOnSeekBarChangeListener(color_slider);
		end_g.setOnSeekBarChangeListener(color_slider);
		end_b.setOnSeekBarChangeListener(color_slider);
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
			icon.setImageResource(R.drawable.gradienttool_icon);
			ab.setCustomView(v);
			ab.setDisplayShowCustomEnabled(true);
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// The checkbox already holds its new state when this runs, so setColor redraws with or
		// without the center color before the center sliders are toggled.
		setColor();
		switch (buttonView.getId())
		{
			case R.id.gradient_center:
				if (isChecked)
				{
					center_r.setEnabled(true);
					center_g.setEnabled(true);
					center_b.setEnabled(true);
				}
				else
				{
					center_r.setEnabled(false);
					center_g.setEnabled(false);
					center_b.setEnabled(false);
				}
				break;
		}
	}
	
	//Set Gradient Color
	void setColor()
	{
		int sr = start_r.getProgress();
		int sg = start_g.getProgress();
		int sb = start_b.getProgress();
		
		int er = end_r.getProgress();
		int eg = end_g.getProgress();
		int eb = end_b.getProgress();
		
		int cr = center_r.getProgress();
		int cg = center_g.getProgress();
		int cb = center_b.getProgress();
		
		// Each color packs its channels over opaque black; for example, r=0, g=0, b=255 gives
		// 0xFF0000FF. The center color is computed every time but used only while the checkbox is
		// checked.
		start_color = Color.BLACK + 65536 * sr + sg * 256 + sb;
		end_color = Color.BLACK + 65536 * er + eg * 256 + eb;
		center_color = Color.BLACK + 65536 * cr + cg * 256 + cb;
		
		if (centerColor.isChecked())
		{
			// Colors run from start through center to end along the current orientation, spaced
			// evenly by GradientDrawable.
			gradientDrawable = new GradientDrawable(orientation, new int[] { start_color, center_color, end_color });
			preview.setBackgroundDrawable(gradientDrawable);
		}
		else
		{
			gradientDrawable = new GradientDrawable(orientation, new int[] { start_color, end_color });
			preview.setBackgroundDrawable(gradientDrawable);
		}
	}
	
	//Initialize Views
	void INIT_EDITOR()
	{
		preview = (LinearLayout)findViewById(R.id.gradient_preview);
		
		String[] types = getResources().getStringArray(R.array.gradient_types);
		type = (Spinner)findViewById(R.id.gradient_type);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, types);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		type.setAdapter(adapter);
		// Position 0 matches the default BOTTOM_TOP orientation and the angle "90".
		type.setSelection(0);
		
		start_r = (SeekBar)findViewById(R.id.gradient_start_r);
		start_g = (SeekBar)findViewById(R.id.gradient_start_g);
		start_b = (SeekBar)findViewById(R.id.gradient_start_b);
		
		end_r = (SeekBar)findViewById(R.id.gradient_end_r);
		end_g = (SeekBar)findViewById(R.id.gradient_end_g);
		end_b = (SeekBar)findViewById(R.id.gradient_end_b);
		
		centerColor = (CheckBox)findViewById(R.id.gradient_center);
		center_r = (SeekBar)findViewById(R.id.gradient_center_r);
		center_g = (SeekBar)findViewById(R.id.gradient_center_g);
		center_b = (SeekBar)findViewById(R.id.gradient_center_b);
		// Center sliders start disabled, matching setColor leaving the center color out while the
		// checkbox is unchecked; onCheckedChanged enables them once it is checked.
		center_r.setEnabled(false);
		center_g.setEnabled(false);
		center_b.setEnabled(false);
	}
	
	//Listeners for Views
	void INIT_LISTENERS()
	{
		centerColor.setOnCheckedChangeListener(this);
		type.setOnItemSelectedListener(this);
	}
	
	//seekbar slider
	private OnSeekBarChangeListener color_slider = new OnSeekBarChangeListener()
	{
		@Override
		public void onStopTrackingTouch(SeekBar seekBar)
		{
			
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar)
		{
			
		}
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			// Any of the nine bars triggers a full redraw, so which one moved is not needed.
			setColor();
		}
	};

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Positions 0 to 7 follow the order of the gradient_types array, and each sets a direction
		// together with its angle string. Any other position leaves both unchanged but still
		// redraws.
		switch(position)
		{
			case 0:
				orientation = GradientDrawable.Orientation.BOTTOM_TOP;
				angle = "90";
				break;
			case 1:
				orientation = GradientDrawable.Orientation.TOP_BOTTOM;
				angle = "270";
				break;
			case 2:
				orientation = GradientDrawable.Orientation.LEFT_RIGHT;
				angle = "180";
				break;
			case 3:
				orientation = GradientDrawable.Orientation.RIGHT_LEFT;
				angle = "0";
				break;
			case 4:
				orientation = GradientDrawable.Orientation.TL_BR;
				angle = "225";
				break;
			case 5:
				orientation = GradientDrawable.Orientation.TR_BL;
				angle = "315";
				break;
			case 6:
				orientation = GradientDrawable.Orientation.BL_TR;
				angle = "135";
				break;
			case 7:
				orientation = GradientDrawable.Orientation.BR_TL;
				angle = "45";
				break;
		}
		setColor();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
		
	}
	
	@Override
	public void onClick(View v)
	{
		
	}
}
