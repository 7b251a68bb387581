/*
 * Turns Item objects into list rows: getView asks each item which kind it is, casts it, and
 * inflates that kind's layout, filling it from the item's public fields. Every matching branch
 * inflates a fresh view instead of reusing convertView.
 */
package com.quanorel.developer_tools.appstyler_lite.list_engine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanorel.developer_tools.appstyler_lite.R;

import java.util.ArrayList;

public class Adapter extends ArrayAdapter<Item>{

	Context ctx;
	/**
	 * The same list given to ArrayAdapter, so positions here match the adapter's count and any add
	 * or clear made through it.
	 */
	ArrayList<Item>items;
	LayoutInflater inflater;
	public Adapter(Context _ctx, ArrayList<Item> _items){
		super(_ctx, 0, _items);
		ctx = _ctx;
		items = _items;
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView,ViewGroup parent){
		View view = convertView;
		final Item i = items.get(position);
		// The kind checks are separate ifs, so an item reporting several kinds would end with the
		// last matching layout; each Item class shown reports exactly one.
		if(i != null){
			if(i.isSection()){
				final Section section = (Section)i;
				// Section headers get no click or long-click handlers and are not long-clickable.
				view = inflater.inflate(R.layout.navdrawer_list_section, null);

				view.setOnClickListener(null);
				view.setOnLongClickListener(null);
				view.setLongClickable(false);

				final TextView sectionTitle = (TextView)view.findViewById(R.id.section_title);
				sectionTitle.setText(section.title);
			}

			if(i.isDrawer()){	
				final DrawerEntryItem entry = (DrawerEntryItem)i;
				view = inflater.inflate(R.layout.navdrawer_list_entry, null);
				final ImageView entryIcon = (ImageView) view.findViewById(R.id.entry_icon);
				final TextView entryTitle = (TextView) view.findViewById(R.id.entry_title);
				final TextView entrySubtitle = (TextView) view.findViewById(R.id.entry_subtitle);
				entryIcon.setImageResource(entry.icon);
				entryTitle.setText(entry.title);
				entrySubtitle.setText(entry.subtitle);
			}

			if(i.isTool()){
				final ToolItem toolItem = (ToolItem) i;
				view = inflater.inflate(R.layout.tools_item, null);
				final ImageView toolIcon = (ImageView) view.findViewById(R.id.tool_icon);
				final TextView toolTitle = (TextView) view.findViewById(R.id.tool_title);
				final TextView toolDescription = (TextView) view.findViewById(R.id.tool_descript);
				toolIcon.setImageResource(toolItem.icon);
				toolTitle.setText(toolItem.title);
				toolDescription.setText(toolItem.subtitle);
			}

			if(i.isColor()){
				final ColorItem colorItem = (ColorItem) i;
				view = inflater.inflate(R.layout.color_item, null);
				final LinearLayout color = (LinearLayout) view.findViewById(R.id.color_prev);
				final TextView name = (TextView) view.findViewById(R.id.color_name);	
				final TextView c_int = (TextView) view.findViewById(R.id.color_int);
				final TextView c_hex = (TextView) view.findViewById(R.id.color_hex);
				final TextView c_rgb = (TextView) view.findViewById(R.id.color_rgb);
				// The swatch uses the int field while the INT text shows the stored string; the
				// empty-library placeholder is white with dashes as text.
				color.setBackgroundColor(colorItem.color);
				name.setText(colorItem.name);
				c_int.setText("INT: " + colorItem.color_int);
				c_hex.setText("HEX: " + colorItem.hex);
				c_rgb.setText("RGB: " + colorItem.rgb);
			}
			
			if(i.isGradient()){
				//gradient items are not rendered
			}
		}

		// For a gradient item, a null item or no matching kind, the recycled view passed in is
		// returned unchanged.
		return view;
	}

}
