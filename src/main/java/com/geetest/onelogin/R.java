package com.geetest.onelogin;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int gt_onelogin_protocol_shake_interpolator = 2130772004;

        public static final int gt_onelogin_protocol_shake_style_h = 2130772005;

        public static final int gt_onelogin_protocol_shake_style_v = 2130772006;

        private anim() {
        }
    }

    public static final class color {

        public static final int gt_one_login_auth_dialog_disagree_btn_normal = 2131099857;

        public static final int gt_one_login_auth_dialog_disagree_btn_pressed = 2131099858;

        public static final int gt_one_login_bg_color = 2131099859;

        public static final int gt_one_login_btn_normal_color = 2131099860;

        public static final int gt_one_login_btn_pressed_color = 2131099861;

        public static final int gt_one_login_btn_unchecked_normal_color = 2131099862;

        public static final int gt_one_login_btn_unchecked_pressed_color = 2131099863;

        public static final int gt_one_login_nav_color = 2131099864;

        public static final int gt_one_login_nav_text_color = 2131099865;

        public static final int gt_one_login_number_color = 2131099866;

        public static final int gt_one_login_slogan_text_color = 2131099867;

        public static final int gt_one_login_switch_text_color = 2131099868;

        private color() {
        }
    }

    public static final class drawable {

        public static final int gt_one_login_auth_dialog_disagree_btn = 2131231010;

        public static final int gt_one_login_auth_dialog_disagree_btn_normal = 2131231011;

        public static final int gt_one_login_auth_dialog_disagree_btn_pressed = 2131231012;

        public static final int gt_one_login_bg = 2131231013;

        public static final int gt_one_login_btn = 2131231014;

        public static final int gt_one_login_btn_normal = 2131231015;

        public static final int gt_one_login_btn_pressed = 2131231016;

        public static final int gt_one_login_btn_unchecked = 2131231017;

        public static final int gt_one_login_btn_unchecked_normal = 2131231018;

        public static final int gt_one_login_btn_unchecked_pressed = 2131231019;

        public static final int gt_one_login_checked = 2131231020;

        public static final int gt_one_login_dialog_bg = 2131231021;

        public static final int gt_one_login_ic_chevron_left_black = 2131231022;

        public static final int gt_one_login_logo = 2131231023;

        public static final int gt_one_login_unchecked = 2131231024;

        public static final int umcsdk_load_dot_white = 2131231556;

        private drawable() {
        }
    }

    public static final class id {

        public static final int action_bar_container = 2131361862;

        public static final int gt_access_agree_btn = 2131362316;

        public static final int gt_access_disagree_btn = 2131362317;

        public static final int gt_one_login_auth_dialog_content = 2131362318;

        public static final int gt_one_login_auth_dialog_title = 2131362319;

        public static final int gt_one_login_check = 2131362320;

        public static final int gt_one_login_check_wrapper = 2131362321;

        public static final int gt_one_login_login_tv = 2131362322;

        public static final int gt_one_login_logo = 2131362323;

        public static final int gt_one_login_logo_weight = 2131362324;

        public static final int gt_one_login_main_layout = 2131362325;

        public static final int gt_one_login_nav_iv = 2131362326;

        public static final int gt_one_login_nav_layout = 2131362327;

        public static final int gt_one_login_nav_title = 2131362328;

        public static final int gt_one_login_number_tv = 2131362329;

        public static final int gt_one_login_param_tv = 2131362330;

        public static final int gt_one_login_privacy_ll = 2131362331;

        public static final int gt_one_login_root_layout = 2131362332;

        public static final int gt_one_login_scroll_child = 2131362333;

        public static final int gt_one_login_second_root_layout = 2131362334;

        public static final int gt_one_login_submit_gif = 2131362335;

        public static final int gt_one_login_submit_iv = 2131362336;

        public static final int gt_one_login_submit_layout = 2131362337;

        public static final int gt_one_login_submit_tv = 2131362338;

        public static final int gt_one_login_switch_layout = 2131362339;

        public static final int gt_one_login_switch_tv = 2131362340;

        public static final int gt_one_login_web_bg_layout = 2131362341;

        public static final int gt_one_login_web_nav_layout = 2131362342;

        public static final int gt_one_login_weight = 2131362343;

        public static final int immersion_fits_layout_overlap = 2131362379;

        public static final int immersion_navigation_bar_view = 2131362380;

        public static final int immersion_status_bar_view = 2131362381;

        private id() {
        }
    }

    public static final class layout {

        public static final int gt_activity_one_login = 2131558591;

        public static final int gt_activity_one_login_scroll = 2131558592;

        public static final int gt_activity_one_login_web = 2131558593;

        public static final int gt_dialog_one_login = 2131558594;

        public static final int gt_dialog_one_login_privacy = 2131558595;

        public static final int gt_one_login_content = 2131558596;

        public static final int gt_one_login_nav = 2131558597;

        private layout() {
        }
    }

    public static final class string {

        public static final int gt_one_login_auth_btn = 2131886413;

        public static final int gt_one_login_back = 2131886414;

        public static final int gt_one_login_checked = 2131886415;

        public static final int gt_one_login_slogan_cm = 2131886416;

        public static final int gt_one_login_slogan_ct = 2131886417;

        public static final int gt_one_login_slogan_cu = 2131886418;

        public static final int gt_one_login_switch_account = 2131886419;

        public static final int gt_one_login_term_agree = 2131886420;

        public static final int gt_one_login_term_connect_1 = 2131886421;

        public static final int gt_one_login_term_connect_2 = 2131886422;

        public static final int gt_one_login_term_connect_3 = 2131886423;

        public static final int gt_one_login_term_connect_4 = 2131886424;

        public static final int gt_one_login_term_disagree = 2131886425;

        public static final int gt_one_login_term_guidelines = 2131886426;

        public static final int gt_one_login_term_name_cm = 2131886427;

        public static final int gt_one_login_term_name_ct = 2131886428;

        public static final int gt_one_login_term_name_cu = 2131886429;

        public static final int gt_one_login_terms_unchecked_toast = 2131886430;

        public static final int gt_one_login_unchecked = 2131886431;

        private string() {
        }
    }

    public static final class style {

        public static final int GtOneLoginDialogTheme = 2131951950;

        public static final int GtOneLoginTheme = 2131951951;

        private style() {
        }
    }

    public static final class xml {

        public static final int network_security_config = 2132082694;

        private xml() {
        }
    }
}
