/*
 * Lets the user style a preview widget live: either a button or a text view, chosen by the static
 * TOOL_ID, is restyled as SeekBars and check boxes change. onCreate looks up every view, sets the
 * starting check states and enabled flags, then wires one listener per group of controls; each
 * listener reads the current progress of all bars in its group and pushes the result to the
 * preview. Background color, corners and stroke share one GradientDrawable held in gd, which every
 * color update replaces with a new instance, so callers reapply corners and stroke after each
 * rebuild. Text size, padding, color and shadow go straight onto both preview views, the app
 * background bars tint a surrounding FrameLayout, and a navigation drawer filled per tool records
 * which button state is being edited.
 */
package com.quanorel.developer_tools.appstyler_lite.styler_engine;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.quanorel.developer_tools.appstyler_lite.R;
import com.quanorel.developer_tools.appstyler_lite.list_engine.Adapter;
import com.quanorel.developer_tools.appstyler_lite.list_engine.DrawerEntryItem;
import com.quanorel.developer_tools.appstyler_lite.list_engine.Item;
import com.quanorel.developer_tools.appstyler_lite.list_engine.Section;

import java.util.ArrayList;

public class StylerScreen extends Activity
{	
	public static int STATE_ID;
	/**
	 * Selects the tool being styled and is read, not assigned, in this class, so it holds whatever
	 * was stored before the activity starts, or 0 by default. 0 shows the button preview and the
	 * three-state sidebar, 1 shows the text view and a one-section sidebar; any other value hides
	 * both previews.
	 */
	public static int TOOL_ID;
	/**
	 * Button state picked in the drawer: 1 normal, 2 focused, 3 pressed. onCreate starts it at 1,
	 * matching the first drawer entry.
	 */
	public int EDITOR_TYPE;
	
	/**
	 * Shared background drawable. It stays null until the first solid or gradient color update,
	 * and each such update replaces it with a new instance, so radii and stroke set on the old one
	 * are dropped.
	 */
	public GradientDrawable gd;
	
	/**
	 * Packed ARGB colors built from the bars. Top and bottom are stored separately so rebuilding
	 * one gradient end can reuse the other end's last value.
	 */
	public int gd_solid_color;
	public int gd_top_col;
	public int gd_bottom_col;
	/**
	 * Width and color are remembered between calls because GradientDrawable.setStroke takes both
	 * at once: setStrokeWidth sends the last stored color and setStrokeColor the last stored
	 * width.
	 */
	public int str_width;
	public int str_color;
	/**
	 * Radius given to each freshly built drawable before the corner settings are applied on top of
	 * it.
	 */
	public float same_rad;
	
	public Button preview_button;
	public TextView preview_textView;
	public FrameLayout app_bg;
	
	public CheckBox bg_solid;
	public CheckBox bg_gradient;
	public CheckBox corns_same;
	public CheckBox corns_diff;
	
	public RadioButton top_color;
	public RadioButton bottom_color;
	
	public LinearLayout color_1;
	public LinearLayout color_2;
	public LinearLayout color_3;
	
	public SeekBar app_r;
	public SeekBar app_g;
	public SeekBar app_b;
	public SeekBar solid_r;
	public SeekBar solid_g;
	public SeekBar solid_b;
	public SeekBar gdt_r;
	public SeekBar gdt_g;
	public SeekBar gdt_b;
	public SeekBar gdb_r;
	public SeekBar gdb_g;
	public SeekBar gdb_b;
	public SeekBar same_corn_rad;
	public SeekBar tl_corn_rad;
	public SeekBar tr_corn_rad;
	public SeekBar bl_corn_rad;
	public SeekBar br_corn_rad;
	public SeekBar stroke_width;
	public SeekBar stroke_r;
	public SeekBar stroke_g;
	public SeekBar stroke_b;
	public SeekBar text_size;
	public SeekBar text_paddingLeft;
	public SeekBar text_paddingTop;
	public SeekBar text_paddingRight;
	public SeekBar text_paddingBottom;
	public SeekBar text_r;
	public SeekBar text_g;
	public SeekBar text_b;
	public SeekBar shadow_radius;
	public SeekBar shadow_dx;
	public SeekBar shadow_dy;
	public SeekBar shadow_r;
	public SeekBar shadow_g;
	public SeekBar shadow_b;
	
	public Spinner text_style;
	
	/*==========SLIDING MENU=================================================*/
	ArrayList<Item>list_items = new ArrayList<Item>();
	/**
	 * Built over list_items before FILL_SIDEBAR adds entries to that same list object.
	 */
	Adapter adapter;
	/**
	 * closeDrawer targets sidebar_lay, the panel inside this DrawerLayout, rather than the list
	 * itself.
	 */
	private DrawerLayout drawer;
	private ListView drawer_list;
	private LinearLayout sidebar_lay;
	
	/**
	 * The order below matters: views must be looked up before any method dereferences them, and
	 * check states are set before listeners exist so that setup fires no callbacks.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The full-screen flag is added before setContentView so the layout is first measured
		// without the status bar.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.styler);
		overridePendingTransition(R.anim.mainscreen_fade_in, R.anim.splashscreen_fade_out);
		this.setTitle(getString(R.string.t_styler));
		
		//VARIABLES INIT
		gd_solid_color = Color.BLACK;
		gd_top_col = Color.BLACK;
		gd_bottom_col = Color.BLACK;
		str_width = 0;
		str_color = Color.BLACK;
		// Starts in the normal state, which is drawer position 1 for the button tool.
		EDITOR_TYPE = 1;
		
		adapter = new Adapter(StylerScreen.this, list_items);
		
		drawer = (DrawerLayout)findViewById(R.id.stylerMain_drawer);
 		drawer_list = (ListView)findViewById(R.id.stylerMain_list);
		sidebar_lay = (LinearLayout)findViewById(R.id.stylerMain_sidebar);
 		// The adapter is attached while still empty; FILL_SIDEBAR fills the list a few lines
 		// later.
 		drawer_list.setAdapter(adapter);
 		drawer_list.setOnItemClickListener(drawer_itemCL);
 		drawer.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
		
		// INIT_PREVIEWS must come before INIT_TOOL, which reads preview_button and
		// preview_textView. The init*_Elements calls must come before the two CheckBox setups and
		// the listener wiring, which all dereference the fields they fill.
		INIT_PREVIEWS();
		INIT_TOOL();
		FILL_SIDEBAR();
		initBackground_EditorElements();
		initCorners_EditorElements();
		initStroke_EditorElements();
		initTextEditor_Elements();
		initShadowEditor_Elements();
		// No drawable is built here, so the preview keeps its layout background until the first
		// bar or check box change.
		BG_CheckBox_INIT();
		Corners_CheckBox_INIT();
		
		//LISTENERS
		app_r.setOnSeekBarChangeListener(app_bg_);
		app_g.setOnSeekBarChangeListener(app_bg_);
		app_b.setOnSeekBarChangeListener(app_bg_);
		
		// The three channel bars of a color share one listener because each handler re-reads all
		// three bars and ignores the progress argument.
		solid_r.setOnSeekBarChangeListener(solid_seekListener);
		solid_g.setOnSeekBarChangeListener(solid_seekListener);
		solid_b.setOnSeekBarChangeListener(solid_seekListener);
		
		gdt_r.setOnSeekBarChangeListener(gdt_seekListener);
		gdt_g.setOnSeekBarChangeListener(gdt_seekListener);
		gdt_b.setOnSeekBarChangeListener(gdt_seekListener);
		
		gdb_r.setOnSeekBarChangeListener(gdb_seekListener);
		gdb_g.setOnSeekBarChangeListener(gdb_seekListener);
		gdb_b.setOnSeekBarChangeListener(gdb_seekListener);
		
		// The four per-corner bars share one listener, which rebuilds all four radii on any
		// change.
		same_corn_rad.setOnSeekBarChangeListener(sameCornRad_seekListener);
		tl_corn_rad.setOnSeekBarChangeListener(differentCornersRad_seekListener);
		tr_corn_rad.setOnSeekBarChangeListener(differentCornersRad_seekListener);
		br_corn_rad.setOnSeekBarChangeListener(differentCornersRad_seekListener);
		bl_corn_rad.setOnSeekBarChangeListener(differentCornersRad_seekListener);
		
		stroke_width.setOnSeekBarChangeListener(strokeWidth_seekListener);
		stroke_r.setOnSeekBarChangeListener(strokeColor_seekListener);
		stroke_g.setOnSeekBarChangeListener(strokeColor_seekListener);
		stroke_b.setOnSeekBarChangeListener(strokeColor_seekListener);
		
		text_paddingLeft.setOnSeekBarChangeListener(textPadding_seekListener);
		text_paddingTop.setOnSeekBarChangeListener(textPadding_seekListener);
		text_paddingRight.setOnSeekBarChangeListener(textPadding_seekListener);
		text_paddingBottom.setOnSeekBarChangeListener(textPadding_seekListener);
		text_size.setOnSeekBarChangeListener(textSize_seekListener);
		text_r.setOnSeekBarChangeListener(textColor_seekListener);
		text_g.setOnSeekBarChangeListener(textColor_seekListener);
		text_b.setOnSeekBarChangeListener(textColor_seekListener);
		
		// Radius, offsets and color all go through one listener, since setShadowLayer needs every
		// value at once.
		shadow_radius.setOnSeekBarChangeListener(shadow);
		shadow_dx.setOnSeekBarChangeListener(shadow);
		shadow_dy.setOnSeekBarChangeListener(shadow);
		shadow_r.setOnSeekBarChangeListener(shadow);
		shadow_g.setOnSeekBarChangeListener(shadow);
		shadow_b.setOnSeekBarChangeListener(shadow); 
		
		// Runs last; it copies the title set above into a custom action bar view.
		setActionBar();
	}
	
	/**
	 * On API 11 and later, replaces the default action bar title and icon with an inflated custom
	 * view. Below that level getActionBar is not available, so nothing is changed.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) public void setActionBar()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			ActionBar ab = getActionBar();
			ab.setDisplayShowHomeEnabled(false);
			ab.setDisplayShowTitleEnabled(false);
			// Inflated with no parent because setCustomView attaches it to the action bar.
			View v = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
			
			TextView title = (TextView)v.findViewById(R.id.ab_title);
			title.setText(this.getTitle());
			
			ImageView icon = (ImageView)v.findViewById(R.id.ab_icon);
			icon.setImageResource(R.drawable.stylemaker_icon);
			
			ab.setCustomView(v);
			// setCustomView alone does not show the view; this display flag makes it visible.
			ab.setDisplayShowCustomEnabled(true);
		}
	}
	
	/**
	 * Applies the same shadow to both previews, whichever one is visible, so switching TOOL_ID
	 * later needs no reapply.
	 */
	public void setShadow() 
	{
		int radius = shadow_radius.getProgress();
		int dx = shadow_dx.getProgress();
		int dy = shadow_dy.getProgress();
		int r = shadow_r.getProgress();
		int g = shadow_g.getProgress();
		int b = shadow_b.getProgress();
		// Color.BLACK is 0xFF000000, so adding red*65536, green*256 and blue packs an opaque ARGB
		// color. For example r=255, g=128, b=0 gives 0xFFFF8000. This holds for channel values 0
		// to 255.
		int color = Color.BLACK+65536*r+256*g+b;
		preview_button.setShadowLayer(radius,dx,dy,color);
		preview_textView.setShadowLayer(radius,dx,dy,color);
	}
	
	/**
	 * Chooses drawer content by TOOL_ID, and other values leave the drawer empty. It appends
	 * without clearing, so a second call would duplicate every entry.
	 */
	public void FILL_SIDEBAR()
	{
		switch(TOOL_ID)
		{
		case 0:
			fillSidebar0();
			break;
		case 1:
			fillSidebar1();
			break;
		default:
			break;
		}
	}
	
	public void INIT_PREVIEWS()
	{
		preview_button = (Button)findViewById(R.id.button_preview);
		preview_textView = (TextView)findViewById(R.id.textView_preview);
	}
	
	/**
	 * INVISIBLE rather than GONE keeps the hidden preview's space in the layout, so both tools
	 * share the same geometry.
	 */
	public void INIT_TOOL()
	{
		if(TOOL_ID == 0)
			preview_button.setVisibility(View.VISIBLE);
		else
			preview_button.setVisibility(View.INVISIBLE);
		
		if(TOOL_ID == 1)
			preview_textView.setVisibility(View.VISIBLE);
		else
			preview_textView.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Starts in solid mode. The top-color radio is preselected but disabled, so the top gradient
	 * bars are what gets enabled once gradient mode is entered.
	 */
	private void BG_CheckBox_INIT()
	{
		bg_solid.setChecked(true);
		top_color.setEnabled(false);
		bottom_color.setEnabled(false);
		top_color.setChecked(true);
		bottom_color.setChecked(false);
		solid_r.setEnabled(true);
		solid_g.setEnabled(true);
		solid_b.setEnabled(true);
		gdt_r.setEnabled(false);
		gdt_g.setEnabled(false);
		gdt_b.setEnabled(false);
		gdb_r.setEnabled(false);
		gdb_g.setEnabled(false);
		gdb_b.setEnabled(false);
		
		// bg_solid and bg_gradient are kept mutually exclusive by each listener setting the other.
		// CompoundButton fires only on a real change, so the chain stops after one hop. For
		// example, the user unchecks solid, this sets gradient to true, and the gradient handler's
		// setChecked(false) on solid changes nothing and fires nothing.
		bg_solid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton btn, boolean isChecked)
			{
				if(isChecked)
				{
					bg_gradient.setChecked(false);
					top_color.setEnabled(false);
					bottom_color.setEnabled(false);
					solid_r.setEnabled(true);
					solid_g.setEnabled(true);
					solid_b.setEnabled(true);
					
					// solidColor_update replaces gd, so the active corner mode and the stroke are
					// reapplied to the new drawable.
					solidColor_update();
					if(corns_diff.isChecked())
						setCornerRadius();
					else
						setSameCornerRadius();
					setStrokeWidth();
					setStrokeColor();
				}
				else
				{
					// Entering gradient mode refreshes both stored gradient colors from their
					// bars; gdb_update runs second, so the final drawable has the current top and
					// bottom colors.
					bg_gradient.setChecked(true);
					top_color.setEnabled(true);
					bottom_color.setEnabled(true);
					solid_r.setEnabled(false);
					solid_g.setEnabled(false);
					solid_b.setEnabled(false);
					
					gdt_update();
					gdb_update();
					// Only the bars of the gradient end chosen by the radio pair are enabled.
					if(top_color.isChecked())
					{
						gdt_r.setEnabled(true);
						gdt_g.setEnabled(true);
						gdt_b.setEnabled(true);
						gdb_r.setEnabled(false);
						gdb_g.setEnabled(false);
						gdb_b.setEnabled(false);
					}
					else
					{
						gdt_r.setEnabled(false);
						gdt_g.setEnabled(false);
						gdt_b.setEnabled(false);
						gdb_r.setEnabled(true);
						gdb_g.setEnabled(true);
						gdb_b.setEnabled(true);
					}
					
					if(corns_diff.isChecked())
						setCornerRadius();
					else
						setSameCornerRadius();
					setStrokeWidth();
					setStrokeColor();
				}
			}
		});
		
		// This handler does not rebuild colors itself. When the user checks gradient, its
		// bg_solid.setChecked(false) triggers the bg_solid handler, which rebuilds the gradient,
		// corners and stroke. When the user unchecks gradient, the bg_solid handler rebuilds the
		// solid fill.
		bg_gradient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton btn, boolean isChecked)
			{
				if(isChecked)
				{
					bg_solid.setChecked(false);
					solid_r.setEnabled(false);
					solid_g.setEnabled(false);
					solid_b.setEnabled(false);
					
					if(top_color.isChecked())
					{
						gdt_r.setEnabled(true);
						gdt_g.setEnabled(true);
						gdt_b.setEnabled(true);
						gdb_r.setEnabled(false);
						gdb_g.setEnabled(false);
						gdb_b.setEnabled(false);
					}
					else
					{
						gdt_r.setEnabled(false);
						gdt_g.setEnabled(false);
						gdt_b.setEnabled(false);
						gdb_r.setEnabled(true);
						gdb_g.setEnabled(true);
						gdb_b.setEnabled(true);
					
						// By this point the chained bg_solid handler has already rebuilt gd, so
						// these stroke calls act on the new drawable.
						setStrokeWidth();
						setStrokeColor();
					}
				}
				else
				{
					bg_solid.setChecked(true);
					solid_r.setEnabled(true);
					solid_g.setEnabled(true);
					solid_b.setEnabled(true);
					setStrokeWidth();
					setStrokeColor();
				}
			}
		});
		
		// The two radio buttons are kept exclusive by hand, as the solid and gradient boxes are.
		// Switching ends only changes which bars are enabled; the preview keeps both current
		// colors.
		top_color.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton btn, boolean isChecked)
			{
				if(isChecked)
				{
					bottom_color.setChecked(false);
					gdt_r.setEnabled(true);
					gdt_g.setEnabled(true);
					gdt_b.setEnabled(true);
					gdb_r.setEnabled(false);
					gdb_g.setEnabled(false);
					gdb_b.setEnabled(false);
				}
				else
				{
					bottom_color.setChecked(true);
					gdt_r.setEnabled(false);
					gdt_g.setEnabled(false);
					gdt_b.setEnabled(false);
					gdb_r.setEnabled(true);
					gdb_g.setEnabled(true);
					gdb_b.setEnabled(true);
				}
			}
		});
		
		// Mirror of the top_color handler, reached either by the user or by that handler's
		// setChecked calls.
		bottom_color.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton btn, boolean isChecked)
			{
				if(isChecked)
				{
					top_color.setChecked(false);
					gdt_r.setEnabled(false);
					gdt_g.setEnabled(false);
					gdt_b.setEnabled(false);
					gdb_r.setEnabled(true);
					gdb_g.setEnabled(true);
					gdb_b.setEnabled(true);
				}
				else
				{
					top_color.setChecked(true);
					gdt_r.setEnabled(true);
					gdt_g.setEnabled(true);
					gdt_b.setEnabled(true);
					gdb_r.setEnabled(false);
					gdb_g.setEnabled(false);
					gdb_b.setEnabled(false);
				}
			}
		});
	}
	
	/**
	 * Defaults to one shared radius with the four per-corner bars disabled. It uses the same
	 * mutual-exclusion pattern as the background boxes.
	 */
	private void Corners_CheckBox_INIT()
	{
		corns_same.setChecked(true);
		corns_diff.setChecked(false);
		same_corn_rad.setEnabled(true);
		tl_corn_rad.setEnabled(false);
		tr_corn_rad.setEnabled(false);
		bl_corn_rad.setEnabled(false);
		br_corn_rad.setEnabled(false);
		
		// Each branch enables the matching bars and redraws with that corner mode. The setChecked
		// on corns_diff then fires its handler, which finds this box already in the right state.
		corns_same.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton btn, boolean isChecked)
			{
				if(isChecked)
				{
					corns_diff.setChecked(false);
					same_corn_rad.setEnabled(true);
					tl_corn_rad.setEnabled(false);
					tr_corn_rad.setEnabled(false);
					bl_corn_rad.setEnabled(false);
					br_corn_rad.setEnabled(false);
					setSameCornerRadius();
				}
				else
				{
					corns_diff.setChecked(true);
					same_corn_rad.setEnabled(false);
					tl_corn_rad.setEnabled(true);
					tr_corn_rad.setEnabled(true);
					bl_corn_rad.setEnabled(true);
					br_corn_rad.setEnabled(true);
					setCornerRadius();
				}
			}
		});
		
		corns_diff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton btn, boolean isChecked)
			{
				if(isChecked)
				{
					corns_same.setChecked(false);
					same_corn_rad.setEnabled(false);
					tl_corn_rad.setEnabled(true);
					tr_corn_rad.setEnabled(true);
					bl_corn_rad.setEnabled(true);
					br_corn_rad.setEnabled(true);
					setCornerRadius();
				}
				else
				{
					corns_same.setChecked(true);
					same_corn_rad.setEnabled(true);
					tl_corn_rad.setEnabled(false);
					tr_corn_rad.setEnabled(false);
					bl_corn_rad.setEnabled(false);
					br_corn_rad.setEnabled(false);
					setSameCornerRadius();
				}
			}
		});
	}
	
	/**
	 * Rebuilds the background for the current mode first, because a rebuild creates a fresh
	 * drawable without radii. It then applies the four radii and finally restores the stroke.
	 */
	private void setCornerRadius()
	{
		int tl_r = tl_corn_rad.getProgress();
		int tr_r = tr_corn_rad.getProgress();
		int br_r = br_corn_rad.getProgress();
		int bl_r = bl_corn_rad.getProgress();
		// GradientDrawable expects top-left, top-right, bottom-right, bottom-left
		float[] corners = new float[] {tl_r,tl_r,tr_r,tr_r,br_r,br_r,bl_r,bl_r};
		
		// The fill mode is decided by bg_gradient; an unchecked gradient box means solid.
		if(bg_gradient.isChecked())
		{
			gdt_update();
			gdb_update();
		}
		else
			solidColor_update();
		
		if(gd != null) gd.setCornerRadii(corners);
		
		setStrokeWidth();
		setStrokeColor();
	}
	
	/**
	 * Same rebuild-then-decorate order as setCornerRadius, but with one radius for all corners.
	 * For example, progress 20 rounds each corner by 20 pixels.
	 */
	private void setSameCornerRadius()
	{
		int progress = same_corn_rad.getProgress();
		if(bg_gradient.isChecked())
		{
			gdt_update();
			gdb_update();
		}
		else
			solidColor_update();
		
		if(gd != null) gd.setCornerRadius(progress);
		
		setStrokeWidth();
		setStrokeColor();
	}
	
	/*=========BACKGROUND EDITOR============*/
	private SeekBar.OnSeekBarChangeListener solid_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// Any solid bar change rebuilds the fill, then reapplies whichever corner mode is active,
		// then the stroke, because the rebuild discarded both.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			solidColor_update();
			if(corns_diff.isChecked())
				setCornerRadius();
			else
				setSameCornerRadius();
			setStrokeWidth();
			setStrokeColor();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	private SeekBar.OnSeekBarChangeListener app_bg_ = new SeekBar.OnSeekBarChangeListener()
	{
		// Only tints the surrounding frame and never touches gd, so no corner or stroke reapply is
		// needed.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{setAppBackground();}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};

	private SeekBar.OnSeekBarChangeListener gdt_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// Only the top color is re-read; the bottom end reuses gd_bottom_col from the last bottom
		// update, or black from onCreate.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			gdt_update();
			if(corns_diff.isChecked())
				setCornerRadius();
			else
				setSameCornerRadius();
			setStrokeWidth();
			setStrokeColor();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	private SeekBar.OnSeekBarChangeListener gdb_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// Mirror of the top listener: re-reads the bottom bars and keeps the stored top color.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			gdb_update();
			if(corns_diff.isChecked())
				setCornerRadius();
			else
				setSameCornerRadius();
			setStrokeWidth();
			setStrokeColor();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	/*=========CORNERS EDITOR================*/
	private SeekBar.OnSeekBarChangeListener sameCornRad_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// setSameCornerRadius rebuilds the background for the current fill mode before setting the
		// radius.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			setSameCornerRadius();
			setStrokeWidth();
			setStrokeColor();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	private SeekBar.OnSeekBarChangeListener differentCornersRad_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// Shared by all four corner bars; setCornerRadius re-reads every one of them.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			setCornerRadius();
			setStrokeWidth();
			setStrokeColor();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	/*=========STROKE EDITOR=================*/
	private SeekBar.OnSeekBarChangeListener strokeWidth_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// The fill mode is read from bg_solid here, while setCornerRadius reads bg_gradient; the
		// check box listeners keep the two boxes opposite.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			if(bg_solid.isChecked())
				solidColor_update();
			else {gdt_update();	gdb_update();}
			if(corns_diff.isChecked())
				setCornerRadius();
			else
				setSameCornerRadius();
			setStrokeWidth();
			setStrokeColor();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	private SeekBar.OnSeekBarChangeListener strokeColor_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// Same sequence as the width listener. setStrokeColor runs last and packs the new color
		// with the width just stored.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			if(bg_solid.isChecked())
				solidColor_update();
			else {gdt_update();	gdb_update();}
			if(corns_diff.isChecked())
				setCornerRadius();
			else
				setSameCornerRadius();
			setStrokeWidth();
			setStrokeColor();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	/*=========TEXT EDITOR===================*/
	private SeekBar.OnSeekBarChangeListener textPadding_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// One listener for all four padding bars, since setPadding takes all four sides.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			setTextPadding();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	private SeekBar.OnSeekBarChangeListener textSize_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// The progress argument is ignored; setTextSize reads the bar again.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			setTextSize();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	private SeekBar.OnSeekBarChangeListener textColor_seekListener = new SeekBar.OnSeekBarChangeListener()
	{
		// Shared by the three text color bars.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			setTextColor();
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	private SeekBar.OnSeekBarChangeListener shadow = new SeekBar.OnSeekBarChangeListener()
	{
		// Shared by all six shadow bars.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{setShadow();}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	};
	
	/**
	 * Padding is applied in pixels to both previews, including the hidden one.
	 */
	private void setTextPadding()
	{
		int l = text_paddingLeft.getProgress();
		int t = text_paddingTop.getProgress();
		int r = text_paddingRight.getProgress();
		int b = text_paddingBottom.getProgress();
		preview_button.setPadding(l,t,r,b);
		preview_textView.setPadding(l,t,r,b);
	}
	
	/**
	 * TextView.setTextSize(float) treats the value as scaled pixels (sp), so progress 14 gives
	 * 14sp text and 0 gives zero-size text.
	 */
	private void setTextSize()
	{
		int size = text_size.getProgress();
		preview_button.setTextSize(size);
		preview_textView.setTextSize(size);
	}
	
	/**
	 * Packs the color the same way as setShadow and sets it on both previews.
	 */
	private void setTextColor()
	{
		int r = text_r.getProgress();
		int g = text_g.getProgress();
		int b = text_b.getProgress();
		
		int color = Color.BLACK+65536*r+256*g+b;
		preview_button.setTextColor(color);
		preview_textView.setTextColor(color);
	}
	
	/**
	 * A two-stop gradient with the same color at both ends draws a flat fill. A new drawable is
	 * built on every call and set only on the preview that TOOL_ID selects.
	 */
	private void solidColor_update()
	{
		int r = solid_r.getProgress();
		int g = solid_g.getProgress();
		int b = solid_b.getProgress();
		gd_solid_color = Color.BLACK+65536*r+256*g+b;
		gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[] {gd_solid_color, gd_solid_color});
		gd.setCornerRadius(same_rad);
				
		if(TOOL_ID == 0)
			preview_button.setBackgroundDrawable(gd);
		if(TOOL_ID == 1)
			preview_textView.setBackgroundDrawable(gd);
	}
	
	/**
	 * Pairs the freshly read top color with the stored bottom color, so the two ends can be edited
	 * one at a time.
	 */
	private void gdt_update()
	{
		int rc = gdt_r.getProgress();
		int gc = gdt_g.getProgress();
		int bc = gdt_b.getProgress();
		gd_top_col = Color.BLACK+65536*rc+256*gc+bc;
		gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[] {gd_top_col, gd_bottom_col});
		gd.setCornerRadius(same_rad);
		
		if(TOOL_ID == 0)
			preview_button.setBackgroundDrawable(gd);
		if(TOOL_ID == 1)
			preview_textView.setBackgroundDrawable(gd);
	}
	
	/**
	 * Pairs the freshly read bottom color with the stored top color.
	 */
	private void gdb_update()
	{
		int rc = gdb_r.getProgress();
		int gc = gdb_g.getProgress();
		int bc = gdb_b.getProgress();
		gd_bottom_col = Color.BLACK+65536*rc+256*gc+bc;
		gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[] {gd_top_col, gd_bottom_col});
		gd.setCornerRadius(same_rad);
		
		if(TOOL_ID == 0)
			preview_button.setBackgroundDrawable(gd);
		if(TOOL_ID == 1)
			preview_textView.setBackgroundDrawable(gd);
	}
	
	/**
	 * Dereferences gd, so it needs a prior color update; every caller above runs one first. The
	 * width is in pixels and starts at 0 from onCreate.
	 */
	private void setStrokeWidth()
	{
		str_width = stroke_width.getProgress();
		gd.setStroke(str_width,str_color);
	}
	
	/**
	 * Stores the packed color before applying it, so a later setStrokeWidth reuses it.
	 */
	private void setStrokeColor()
	{
		int r = stroke_r.getProgress();
		int g = stroke_g.getProgress();
		int b = stroke_b.getProgress();
		str_color = Color.BLACK+65536*r+256*g+b;
		gd.setStroke(str_width,str_color);
	}
	
	/**
	 * Packs the three app bars into an opaque color for the frame behind the previews.
	 */
	void setAppBackground()
	{
		int r = app_r.getProgress();
		int g = app_g.getProgress();
		int b = app_b.getProgress();
		int color = Color.BLACK+65536*r+256*g+b;
		app_bg.setBackgroundColor(color);
	}
	
	/**
	 * Looks up only the views; listeners and initial states are attached later in onCreate.
	 */
	void initBackground_EditorElements()
	{
		app_bg = (FrameLayout)findViewById(R.id.app_bg);
		app_r = (SeekBar)findViewById(R.id.app_r);
		app_g = (SeekBar)findViewById(R.id.app_g);
		app_b = (SeekBar)findViewById(R.id.app_b);
		bg_solid = (CheckBox)findViewById(R.id.bg_solid);
		bg_gradient = (CheckBox)findViewById(R.id.bg_gradient);
		top_color = (RadioButton)findViewById(R.id.bg_top);
		bottom_color = (RadioButton)findViewById(R.id.bg_bottom);
		color_1 = (LinearLayout)findViewById(R.id.color_1);
		solid_r = (SeekBar)findViewById(R.id.bg_r);
		solid_g = (SeekBar)findViewById(R.id.bg_g);
		solid_b = (SeekBar)findViewById(R.id.bg_b);
		//TOP
		gdt_r = (SeekBar)findViewById(R.id.gdt_r);
		gdt_g = (SeekBar)findViewById(R.id.gdt_g);
		gdt_b = (SeekBar)findViewById(R.id.gdt_b);
		//BOTTOM
		gdb_r = (SeekBar)findViewById(R.id.gdb_r);
		gdb_g = (SeekBar)findViewById(R.id.gdb_g);
		gdb_b = (SeekBar)findViewById(R.id.gdb_b);
	}
	
	void initCorners_EditorElements()
	{
		corns_same = (CheckBox)findViewById(R.id.corns_same);
		corns_diff = (CheckBox)findViewById(R.id.corns_diff);
		same_corn_rad = (SeekBar)findViewById(R.id.same_corn_rad);
		tl_corn_rad = (SeekBar)findViewById(R.id.tl_corn_rad);
		tr_corn_rad = (SeekBar)findViewById(R.id.tr_corn_rad);
		bl_corn_rad = (SeekBar)findViewById(R.id.bl_corn_rad);
		br_corn_rad = (SeekBar)findViewById(R.id.br_corn_rad);
	}
	
	void initStroke_EditorElements()
	{
		stroke_width = (SeekBar)findViewById(R.id.stroke_width);
		stroke_r = (SeekBar)findViewById(R.id.stroke_r);
		stroke_g = (SeekBar)findViewById(R.id.stroke_g);
		stroke_b = (SeekBar)findViewById(R.id.stroke_b);
	}
	
	void initTextEditor_Elements()
	{
		text_size = (SeekBar)findViewById(R.id.text_size);
		text_paddingLeft = (SeekBar)findViewById(R.id.text_paddingLeft);
		text_paddingTop = (SeekBar)findViewById(R.id.text_paddingTop);
		text_paddingRight = (SeekBar)findViewById(R.id.text_paddingRight);
		text_paddingBottom = (SeekBar)findViewById(R.id.text_paddingBottom);
		text_r = (SeekBar)findViewById(R.id.text_r);
		text_g = (SeekBar)findViewById(R.id.text_g);
		text_b = (SeekBar)findViewById(R.id.text_b);
	}
	
	void initShadowEditor_Elements()
	{
		shadow_radius = (SeekBar)findViewById(R.id.shadow_radius);
		shadow_dx = (SeekBar)findViewById(R.id.shadow_dx);
		shadow_dy = (SeekBar)findViewById(R.id.shadow_dy);
		shadow_r = (SeekBar)findViewById(R.id.shadow_r);
		shadow_g = (SeekBar)findViewById(R.id.shadow_g);
		shadow_b = (SeekBar)findViewById(R.id.shadow_b);
	}
	
	/*==========SLIDING MENU=================================================*/
	AdapterView.OnItemClickListener drawer_itemCL = new AdapterView.OnItemClickListener() 
	{
		// Positions count the section headers. For tool 0 the list is Section (0), three state
		// entries (1 to 3), Section (4) and the save entry (5). Header clicks fall to default and
		// leave the drawer open, position 5 only logs, and the three state entries set EDITOR_TYPE
		// and close the drawer. For any other tool, every click just closes the drawer.
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		{
			switch(TOOL_ID)
	        {
	            case 0:
	        		switch(position)
	        		{
	        		case 1:
	        			Log.i("EditorType","NormalState");
	        			EDITOR_TYPE = 1;
						drawer.closeDrawer(sidebar_lay);
	        			break;
	        		case 2:
	        			Log.i("EditorType","FocusedState");
	        			EDITOR_TYPE = 2;
						drawer.closeDrawer(sidebar_lay);
	        			break;
	        		case 3:
	        			Log.i("EditorType","PressedState");
	        			EDITOR_TYPE = 3;
						drawer.closeDrawer(sidebar_lay);
	        			break;
	        		case 5:
	        			Log.i("EditorType","Saver");
	        			break;
					default:
						break;
	        		}
	        		break;
	            default:
	            	drawer.closeDrawer(sidebar_lay);
	            	break;
	        }
		}
    };
	
	/**
	 * The order of these adds fixes the positions handled in drawer_itemCL, so reordering them
	 * means updating that switch.
	 */
	void fillSidebar0()
	{
		list_items.add(new Section("Editor"));
		list_items.add(new DrawerEntryItem(R.drawable.stylemaker_icon,"Normal state",getString(R.string.ns_sub)));
		list_items.add(new DrawerEntryItem(R.drawable.stylemaker_icon,"Focused state",getString(R.string.fs_sub)));
		list_items.add(new DrawerEntryItem(R.drawable.stylemaker_icon,"Pressed state",getString(R.string.ps_sub)));
		list_items.add(new Section("Source"));
		list_items.add(new DrawerEntryItem(R.drawable.stylemaker_icon,getString(R.string.saveStyle)+"(PRO Only)",getString(R.string.saveStyle_sub)));
	}
	
	/**
	 * The text view tool gets only a section header, so any click in its drawer just closes it.
	 */
	void fillSidebar1()
	{
		list_items.add(new Section("Source"));
	}
}
