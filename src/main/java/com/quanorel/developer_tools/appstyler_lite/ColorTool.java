/*
 * Lets the user mix an opaque color with red, green and blue sliders, shown live as a preview
 * background and as hex, comma-separated RGB and signed int text. Every slider change recomputes
 * all three forms from the current slider positions and stores them in the public fields, which
 * start as black. The save button hands those stored values to the ColorSaver screen.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.quanorel.developer_tools.appstyler_lite.dialogs.ColorSaver;

public class ColorTool extends Activity implements OnClickListener
{
	/**
	 * Holds the last computed color; COLOR, HEX and RGB always describe the same color because
	 * setColor writes all three together.
	 */
	public int COLOR;
	public String HEX;
	public String RGB;
	
	private FrameLayout preview;
	private SeekBar r;
	private SeekBar g;
	private SeekBar b;
	private TextView hex;
	private TextView rgb;
	private TextView color_int;
	private Button save;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_tool);
		setTitle(getString(R.string.colorTool));
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		overridePendingTransition(R.anim.mainscreen_fade_in, R.anim.splashscreen_fade_out);
		
		preview = (FrameLayout)findViewById(R.id.colorTool_prev);
		r = (SeekBar)findViewById(R.id.colorTool_r);
		g = (SeekBar)findViewById(R.id.colorTool_g);
		b = (SeekBar)findViewById(R.id.colorTool_b);
		hex = (TextView)findViewById(R.id.colorTool_hex);
		rgb = (TextView)findViewById(R.id.colorTool_rgb);
		color_int = (TextView)findViewById(R.id.colorTool_int);
		save = (Button)findViewById(R.id.colorTool_save);
		
		// color_slider is a field initializer, so it is already set when onCreate attaches it to
		// all three bars.
		r.setOnSeekBarChangeListener(color_slider);
		g.setOnSeekBarChangeListener(color_slider);
		b.setOnSeekBarChangeListener(color_slider);
		save.setOnClickListener(this);
		
		COLOR = Color.BLACK;
		HEX = "#000000";
		RGB = "0, 0, 0";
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
			icon.setImageResource(R.drawable.colortool_icon);
			ab.setCustomView(v);
			ab.setDisplayShowCustomEnabled(true);
		}
	}
	
	//Slider for color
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
		
		// Fires for programmatic as well as user moves and ignores which bar changed, since
		// setColor rereads all three.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			setColor();
		}
	};

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.colorTool_save:
				SAVE();
				break;	
		}
	}
	
	//Save color with dialog
	void SAVE()
	{
		// startActivity only queues the launch and returns before ColorSaver is created on this
		// same main thread, so the static fields assigned just below are in place when it starts.
		Intent saver = new Intent(ColorTool.this, ColorSaver.class);
		startActivity(saver);
		ColorSaver.COLOR = COLOR;
		ColorSaver.HEX = HEX;
		ColorSaver.RGB = RGB;
	}
	
	//Set color for user
	void setColor()
	{
		int rc = r.getProgress();
		int gc = g.getProgress();
		int bc = b.getProgress();
		// Packs the channels over opaque black. With r=255, g=128, b=0 the sum is 0xFF000000 +
		// 0xFF0000 + 0x8000 = 0xFFFF8000, shown as #FF8000 and as INT -32768 because the int is
		// signed. Each progress must stay within 0 to 255 or it spills into the next channel.
		final int _color = Color.BLACK + 65536 * rc + gc * 256 + bc;
		preview.setBackgroundColor(_color);
		// Masking drops the alpha byte, so the hex always has six digits.
		final String _hex = String.format("#%06X", (0xFFFFFF & _color));
		final String _rgb = rc+", "+gc+", "+bc;
		hex.setText("HEX: "+_hex);
		rgb.setText("RGB: "+_rgb);
		color_int.setText("INT: "+_color);
		COLOR = _color;
		HEX = _hex;
		RGB = _rgb;
	}
}
