/*
 * Shows a list of tools. Tapping one opens a side drawer of its subtools, and tapping a subtool
 * starts that subtool's activity. onCreate fills the tool list, builds an Adapter for each of the
 * two lists, wires the views and listeners, and restyles the action bar. The tool listener stores
 * the tapped position in TOOL_ID and refills the shared subtools list. The subtool listener then
 * reads TOOL_ID to decide what a drawer position means, so it depends on the tool listener having
 * run first. An interstitial ad is requested at start and is shown from onReceiveAd as soon as it
 * loads.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.quanorel.developer_tools.appstyler_lite.libraries.ColorLibrary;
import com.quanorel.developer_tools.appstyler_lite.list_engine.Adapter;
import com.quanorel.developer_tools.appstyler_lite.list_engine.DrawerEntryItem;
import com.quanorel.developer_tools.appstyler_lite.list_engine.Item;
import com.quanorel.developer_tools.appstyler_lite.list_engine.Section;
import com.quanorel.developer_tools.appstyler_lite.list_engine.ToolItem;
import com.quanorel.developer_tools.appstyler_lite.styler_engine.StylerScreen;

import java.util.ArrayList;

/**
 * The activity is its own AdListener, so the interstitial's callbacks arrive in the methods at the
 * end of this class.
 */
public class Tools extends Activity implements AdListener {

    /**
     * tools backs the main list and stays fixed after fillList. subtools is one list object that
     * is cleared and refilled for whichever tool was tapped last.
     */
    ArrayList<Item> tools = new ArrayList<Item>();
    ArrayList<Item> subtools = new ArrayList<Item>();

    Adapter tools_adapter;
    Adapter subtools_adapter;

    private LinearLayout drawerLay;
    private DrawerLayout drawer;
    private ListView tools_list, subtoolList;
    /**
     * Stays 0 until a tool is tapped, and is then read by subtools_CL to interpret drawer
     * positions.
     */
    private int TOOL_ID;
    private InterstitialAd fullscreenAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.mainscreen_fade_in, R.anim.splashscreen_fade_out);

        setTitle(getString(R.string.TOOLS));

        // The interstitial is tied to this activity, and the loaded ad is compared against this
        // field in onReceiveAd.
        fullscreenAD = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");

        AdRequest request = new AdRequest();
        fullscreenAD.loadAd(request);
        fullscreenAD.setAdListener(this);

        // The list is filled before the Adapter is built over it, so all three tools are there
        // when the ListView first draws.
        fillList();

        tools_adapter = new Adapter(this, tools);
        subtools_adapter = new Adapter(this, subtools);

        tools_list = (ListView) findViewById(R.id.tools_list);
        tools_list.setAdapter(tools_adapter);

        drawer = (DrawerLayout) findViewById(R.id.select_toolDrawer);
        drawerLay = (LinearLayout) findViewById(R.id.select_toolLay);
        subtoolList = (ListView) findViewById(R.id.subtoolList);

        // The shadow is attached to the start edge, the same side the drawer slides in from.
        drawer.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        tools_list.setOnItemClickListener(tools_list_CL);
        subtoolList.setOnItemClickListener(subtools_CL);

        setActionBar();

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setActionBar() {
        // getActionBar exists only from Honeycomb on, so older devices keep the default title bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar ab = getActionBar();
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            LayoutInflater inflater = LayoutInflater.from(this);
            View v = inflater.inflate(R.layout.actionbar, null);

            TextView title = (TextView) v.findViewById(R.id.ab_title);
            title.setText(getTitle());

            ImageView icon = (ImageView) v.findViewById(R.id.ab_icon);
            icon.setImageResource(R.drawable.tools_icon);

            ab.setCustomView(v);
            ab.setDisplayShowCustomEnabled(true);
        }
    }

    /**
     * The order of adds fixes positions 0, 1 and 2, which tools_list_CL and fillSubToolList switch
     * on. Reordering these lines changes which drawer and subtools each row opens.
     */
    void fillList() {

        tools.add(new ToolItem(R.drawable.stylemaker_icon, getString(R.string.styleMaker), getString(R.string.styleMaker_sub)));
        tools.add(new ToolItem(R.drawable.gradienttool_icon, getString(R.string.t_grad_tool), getString(R.string.t_grad_tool_sub)));
        tools.add(new ToolItem(R.drawable.colortool_icon, getString(R.string.t_colorTool), getString(R.string.t_colorTool_sub)));

    }

    /**
     * Each case clears subtools, puts a Section header at index 0 so real entries start at index
     * 1, sets the adapter again so the list shows the new contents, and opens the drawer. An id
     * other than 0, 1 or 2 matches no case, so the drawer stays closed and the list is left as it
     * was.
     */
    private void fillSubToolList(int _TOOL_ID) {

        switch (_TOOL_ID) {

            case 0:

                subtools.clear();
                subtools.add(new Section("Subtools"));
                subtools.add(new DrawerEntryItem(R.drawable.stylemaker_icon, getString(R.string.sm_button), getString(R.string.sm_button_descript)));
                subtools.add(new DrawerEntryItem(R.drawable.stylemaker_icon, getString(R.string.sm_textView), getString(R.string.sm_textView_descript)));
                subtoolList.setAdapter(subtools_adapter);
                drawer.openDrawer(drawerLay);

                break;

            case 1:

                subtools.clear();
                subtools.add(new Section("Subtools"));
                subtools.add(new DrawerEntryItem(R.drawable.gradienttool_icon, getString(R.string.newGrad), getString(R.string.newGrad_sub)));
                subtoolList.setAdapter(subtools_adapter);
                drawer.openDrawer(drawerLay);

                break;

            case 2:

                subtools.clear();
                subtools.add(new Section("Subtools"));
                subtools.add(new DrawerEntryItem(R.drawable.colortool_icon, getString(R.string.newColor), getString(R.string.newColor_sub)));
                subtools.add(new DrawerEntryItem(R.drawable.library_icon, getString(R.string.colorLib), getString(R.string.colorLib_sub)));
                subtoolList.setAdapter(subtools_adapter);
                drawer.openDrawer(drawerLay);

                break;
        }
    }

    /**
     * Maps a row to a tool id equal to its position. For example, tapping the gradient row
     * (position 1) sets TOOL_ID to 1 and opens a drawer with the header and one gradient entry.
     * Positions above 2 do nothing.
     */
    AdapterView.OnItemClickListener tools_list_CL = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            switch (pos) {

                case 0:
                    TOOL_ID = 0;
                    fillSubToolList(TOOL_ID);
                    break;

                case 1:
                    TOOL_ID = 1;
                    fillSubToolList(TOOL_ID);
                    break;

                case 2:
                    TOOL_ID = 2;
                    fillSubToolList(TOOL_ID);
                    break;

                default:
                    break;
            }

        }
    };

    /**
     * The outer switch picks the tool from TOOL_ID, and the inner switch picks the entry by
     * position. Position 0 is always the Section header and falls to default. For example, TOOL_ID
     * 2 with position 2 starts ColorLibrary.
     */
    AdapterView.OnItemClickListener subtools_CL = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
            switch (TOOL_ID) {

                case 0:
                    switch (pos) {
                        case 1:
                            // startActivity only queues the launch, so StylerScreen.TOOL_ID, set
                            // just after, is already in place when the new screen is created on
                            // the main thread. The value passed is the drawer position minus one.
                            STYLER_START();
                            StylerScreen.TOOL_ID = 0;
                            break;
                        case 2:
                            STYLER_START();
                            StylerScreen.TOOL_ID = 1;
                            break;
                        case 3:
                            STYLER_START();
                            StylerScreen.TOOL_ID = 2;
                            break;

                        default:
                            break;
                    }
                    break;

                case 1:
                    switch (pos) {
                        case 1:
                            GRADIENTTOOL_START();
                            break;

                        default:
                            break;
                    }
                    break;

                case 2:
                    switch (pos) {
                        case 1:
                            COLORTOOL_START();
                            break;

                        case 2:
                            COLORLIB_START();
                            break;

                        default:
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * These launchers use explicit intents with no extras, so the started screens get no data
     * through the Intent.
     */
    void STYLER_START() {
        Intent styler = new Intent(Tools.this, StylerScreen.class);
        startActivity(styler);
    }

    void GRADIENTTOOL_START() {
        Intent gradientTool = new Intent(Tools.this, GradientTool.class);
        startActivity(gradientTool);
    }

    void COLORTOOL_START() {
        Intent colorTool = new Intent(Tools.this, ColorTool.class);
        startActivity(colorTool);
    }

    void COLORLIB_START() {

        Intent colorLib = new Intent(Tools.this, ColorLibrary.class);
        startActivity(colorLib);
    }

    /**
     * The AdListener interface requires these callbacks, so the unused ones are left empty.
     */
    @Override
    public void onDismissScreen(Ad ad) {

    }

    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

    }

    @Override
    public void onLeaveApplication(Ad ad) {

    }

    @Override
    public void onPresentScreen(Ad ad) {

    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The identity check ties the call to this activity's interstitial, which is then shown at
        // once over whatever this screen is displaying.
        if (ad == fullscreenAD) {
            fullscreenAD.show();
        }

    }
}
