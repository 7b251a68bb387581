package com.quanorel.library.view;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int divider_light=0x7f02000a;
        public static final int facebook_icon=0x7f02000c;
        public static final int google_plus_icon=0x7f02000d;
        public static final int ic_launcher=0x7f020010;
        public static final int ms_btn=0x7f020015;
        public static final int ms_btn_normal=0x7f020016;
        public static final int ms_btn_pressed=0x7f020017;
        public static final int shadow_bt=0x7f02001f;
        public static final int shadow_lr=0x7f020020;
        public static final int shadow_rl=0x7f020021;
        public static final int shadow_tb=0x7f020022;
        public static final int vk_icon=0x7f020038;
    }
    public static final class id {
        public static final int action_settings=0x7f0b0088;
        public static final int follow_facebook=0x7f0b001c;
        public static final int follow_google=0x7f0b001b;
        public static final int follow_vk=0x7f0b001d;
    }
    public static final class layout {
        public static final int divider_light_lay=0x7f030008;
        public static final int follow_us=0x7f03000a;
        public static final int shadow_lay_bt=0x7f030013;
        public static final int shadow_lay_lr=0x7f030014;
        public static final int shadow_lay_rl=0x7f030015;
        public static final int shadow_lay_tb=0x7f030016;
    }
    public static final class menu {
        public static final int image_view=0x7f0a0000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
