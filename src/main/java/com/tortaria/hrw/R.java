package com.tortaria.hrw;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int background=0x7f070000;
        public static final int black=0x7f070001;
        public static final int block_line=0x7f070002;
        public static final int blue=0x7f070003;
        public static final int content_background=0x7f070004;
        public static final int deep_blue=0x7f070005;
        public static final int default_circle_indicator_fill_color=0x7f070006;
        public static final int default_circle_indicator_page_color=0x7f070007;
        public static final int default_circle_indicator_stroke_color=0x7f070008;
        public static final int default_title_indicator_footer_color=0x7f070009;
        public static final int default_title_indicator_selected_color=0x7f07000a;
        public static final int default_title_indicator_text_color=0x7f07000b;
        public static final int default_underline_indicator_selected_color=0x7f07000c;
        public static final int detail_edittext_bg=0x7f07000d;
        public static final int font_color=0x7f07000e;
        public static final int fousedpink=0x7f07000f;
        public static final int goods_item_line=0x7f070010;
        public static final int goods_item_text=0x7f070011;
        public static final int green=0x7f070012;
        public static final int grey=0x7f070013;
        public static final int grey_=0x7f070014;
        public static final int grey_eight_level=0x7f070015;
        public static final int grey_five_level=0x7f070016;
        public static final int grey_four_level=0x7f070017;
        public static final int grey_one_level=0x7f070018;
        public static final int grey_seven_level=0x7f070019;
        public static final int grey_six_level=0x7f07001a;
        public static final int grey_three_level=0x7f07001b;
        public static final int grey_two_level=0x7f07001c;
        public static final int item_default_color=0x7f07001d;
        public static final int line_normal=0x7f07001e;
        public static final int line_select=0x7f07001f;
        public static final int listview_normal=0x7f070020;
        public static final int listview_pressed=0x7f070021;
        public static final int main_font=0x7f070022;
        public static final int name_color=0x7f070023;
        public static final int name_light_one_color=0x7f070024;
        public static final int name_light_two_color=0x7f070025;
        public static final int navpage=0x7f070026;
        public static final int no_use=0x7f070027;
        public static final int orange=0x7f070028;
        public static final int pink=0x7f070029;
        public static final int red=0x7f07002a;
        public static final int sink_pink=0x7f07002b;
        public static final int stroke_color=0x7f07002c;
        public static final int text_normal=0x7f07002d;
        public static final int transparent=0x7f07002e;
        public static final int white=0x7f07002f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int logo=0x7f020001;
        public static final int msp_demo_title=0x7f020002;
        public static final int msp_demo_title_bg=0x7f020003;
        public static final int msp_icon=0x7f020004;
        public static final int nav_arrow=0x7f020005;
        public static final int nav_arrow_white=0x7f020006;
        public static final int nav_refresh=0x7f020007;
        public static final int nav_share_disabled=0x7f020008;
        public static final int nav_share_yellow=0x7f020009;
        public static final int progress_color_horizontal=0x7f02000a;
        public static final int share_selector=0x7f02000b;
        public static final int sina=0x7f02000c;
        public static final int splash=0x7f02000d;
        public static final int splash2=0x7f02000e;
        public static final int weichat=0x7f02000f;
        public static final int wx_friends=0x7f020010;
    }
    public static final class id {
        public static final int action_settings=0x7f08001c;
        public static final int check=0x7f080019;
        public static final int common_title_layout=0x7f080000;
        public static final int custom_webview=0x7f080001;
        public static final int fragment=0x7f08001a;
        public static final int iv_left=0x7f080002;
        public static final int iv_right=0x7f080003;
        public static final int iv_right_2=0x7f080004;
        public static final int iv_sina_share=0x7f080005;
        public static final int iv_wx_friends_share=0x7f080006;
        public static final int iv_wx_share=0x7f080007;
        public static final int ll_activity_main_webview=0x7f080008;
        public static final int ll_loading=0x7f080009;
        public static final int pay=0x7f080018;
        public static final int popup=0x7f08001b;
        public static final int product_price=0x7f080017;
        public static final int product_subject=0x7f080016;
        public static final int rl_progressbar=0x7f08000a;
        public static final int tv_cancel=0x7f08000b;
        public static final int tv_error=0x7f08000c;
        public static final int tv_hints=0x7f08000d;
        public static final int tv_left=0x7f08000e;
        public static final int tv_loading=0x7f08000f;
        public static final int tv_no_data=0x7f080010;
        public static final int tv_right=0x7f080011;
        public static final int tv_title=0x7f080012;
        public static final int view_click_region=0x7f080013;
        public static final int view_layer=0x7f080014;
        public static final int webview_progressbar=0x7f080015;
    }
    public static final class layout {
        public static final int activity_main=0x7f040000;
        public static final int activity_splash=0x7f040001;
        public static final int activity_web=0x7f040002;
        public static final int common_title_bar_webview=0x7f040003;
        public static final int pay_external=0x7f040004;
        public static final int pay_main=0x7f040005;
        public static final int progressbar_layout=0x7f040006;
        public static final int share_popwindow=0x7f040007;
    }
    public static final class anim {
        public static final int share_in=0x7f050000;
        public static final int share_out=0x7f050001;
        public static final int slide_in_from_bottom=0x7f050002;
        public static final int slide_in_from_top=0x7f050003;
        public static final int slide_out_to_bottom=0x7f050004;
        public static final int slide_out_to_top=0x7f050005;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
        public static final int logo=0x7f030001;
    }
    public static final class menu {
        public static final int menu_main=0x7f0b0000;
    }
    public static final class string {
        public static final int action_settings=0x7f090000;
        public static final int app_name=0x7f090001;
        public static final int hello_world=0x7f090002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int progressBarHorizontal_color=0x7f0a0002;
    }
}
