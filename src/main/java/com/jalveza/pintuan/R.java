package com.jalveza.pintuan;

public final class R {

    public static final class string {
        public static final int action_settings = 2131296256;
        public static final int app_name = 2131296257;
        public static final int hello_world = 2131296258;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
        public static final int logo = 2130903041;
    }

    public static final class menu {
        public static final int menu_main = 2131427328;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
        public static final int activity_splash = 2130968577;
        public static final int activity_web = 2130968578;
        public static final int common_title_bar_webview = 2130968579;
        public static final int pay_external = 2130968580;
        public static final int pay_main = 2130968581;
        public static final int progressbar_layout = 2130968582;
        public static final int share_popwindow = 2130968583;
    }

    public static final class id {
        public static final int action_settings = 2131230748;
        public static final int check = 2131230745;
        public static final int common_title_layout = 2131230720;
        public static final int custom_webview = 2131230721;
        public static final int fragment = 2131230746;
        public static final int iv_left = 2131230722;
        public static final int iv_right = 2131230723;
        public static final int iv_right_2 = 2131230724;
        public static final int iv_sina_share = 2131230725;
        public static final int iv_wx_friends_share = 2131230726;
        public static final int iv_wx_share = 2131230727;
        public static final int ll_activity_main_webview = 2131230728;
        public static final int ll_loading = 2131230729;
        public static final int pay = 2131230744;
        public static final int popup = 2131230747;
        public static final int product_price = 2131230743;
        public static final int product_subject = 2131230742;
        public static final int rl_progressbar = 2131230730;
        public static final int tv_cancel = 2131230731;
        public static final int tv_error = 2131230732;
        public static final int tv_hints = 2131230733;
        public static final int tv_left = 2131230734;
        public static final int tv_loading = 2131230735;
        public static final int tv_no_data = 2131230736;
        public static final int tv_right = 2131230737;
        public static final int tv_title = 2131230738;
        public static final int view_click_region = 2131230739;
        public static final int view_layer = 2131230740;
        public static final int webview_progressbar = 2131230741;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837504;
        public static final int logo = 2130837505;
        public static final int msp_demo_title = 2130837506;
        public static final int msp_demo_title_bg = 2130837507;
        public static final int msp_icon = 2130837508;
        public static final int nav_arrow = 2130837509;
        public static final int nav_arrow_white = 2130837510;
        public static final int nav_refresh = 2130837511;
        public static final int nav_share_disabled = 2130837512;
        public static final int nav_share_yellow = 2130837513;
        public static final int progress_color_horizontal = 2130837514;
        public static final int share_selector = 2130837515;
        public static final int sina = 2130837516;
        public static final int splash = 2130837517;
        public static final int splash2 = 2130837518;
        public static final int weichat = 2130837519;
        public static final int wx_friends = 2130837520;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
    }

    public static final class color {
        public static final int background = 2131165184;
        public static final int black = 2131165185;
        public static final int block_line = 2131165186;
        public static final int blue = 2131165187;
        public static final int content_background = 2131165188;
        public static final int deep_blue = 2131165189;
        public static final int default_circle_indicator_fill_color = 2131165190;
        public static final int default_circle_indicator_page_color = 2131165191;
        public static final int default_circle_indicator_stroke_color = 2131165192;
        public static final int default_title_indicator_footer_color = 2131165193;
        public static final int default_title_indicator_selected_color = 2131165194;
        public static final int default_title_indicator_text_color = 2131165195;
        public static final int default_underline_indicator_selected_color = 2131165196;
        public static final int detail_edittext_bg = 2131165197;
        public static final int font_color = 2131165198;
        public static final int fousedpink = 2131165199;
        public static final int goods_item_line = 2131165200;
        public static final int goods_item_text = 2131165201;
        public static final int green = 2131165202;
        public static final int grey = 2131165203;
        public static final int grey_ = 2131165204;
        public static final int grey_eight_level = 2131165205;
        public static final int grey_five_level = 2131165206;
        public static final int grey_four_level = 2131165207;
        public static final int grey_one_level = 2131165208;
        public static final int grey_seven_level = 2131165209;
        public static final int grey_six_level = 2131165210;
        public static final int grey_three_level = 2131165211;
        public static final int grey_two_level = 2131165212;
        public static final int item_default_color = 2131165213;
        public static final int line_normal = 2131165214;
        public static final int line_select = 2131165215;
        public static final int listview_normal = 2131165216;
        public static final int listview_pressed = 2131165217;
        public static final int main_font = 2131165218;
        public static final int name_color = 2131165219;
        public static final int name_light_one_color = 2131165220;
        public static final int name_light_two_color = 2131165221;
        public static final int navpage = 2131165222;
        public static final int no_use = 2131165223;
        public static final int orange = 2131165224;
        public static final int pink = 2131165225;
        public static final int red = 2131165226;
        public static final int sink_pink = 2131165227;
        public static final int stroke_color = 2131165228;
        public static final int text_normal = 2131165229;
        public static final int transparent = 2131165230;
        public static final int white = 2131165231;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int progressBarHorizontal_color = 2131361794;
    }

    public static final class attr {
    }

    public static final class anim {
        public static final int share_in = 2131034112;
        public static final int share_out = 2131034113;
        public static final int slide_in_from_bottom = 2131034114;
        public static final int slide_in_from_top = 2131034115;
        public static final int slide_out_to_bottom = 2131034116;
        public static final int slide_out_to_top = 2131034117;
    }
}
