package com.seldetor.tksldmnqapk.nearme.vivo.resources;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int bg_detail_btn = 0x7f060054;
        public static final int customer_service = 0x7f060055;
        public static final int privacy_dialog_bg = 0x7f0601be;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_layout = 0x7f07001b;
        public static final int agree_button = 0x7f07001d;
        public static final int btn_install = 0x7f070028;
        public static final int close_image = 0x7f070033;
        public static final int fl_container = 0x7f070048;
        public static final int iv_ad_img = 0x7f07005b;
        public static final int iv_ad_mark_logo = 0x7f07005c;
        public static final int iv_close = 0x7f07005e;
        public static final int iv_logo = 0x7f070060;
        public static final int ll_app_info = 0x7f0701f0;
        public static final int ll_native_video = 0x7f0701f2;
        public static final int native_ad_frame = 0x7f0701fb;
        public static final int nvv_video = 0x7f070203;
        public static final int privacy_close_image = 0x7f070206;
        public static final int privacy_content_text = 0x7f070207;
        public static final int privacy_detail_layout = 0x7f070208;
        public static final int privacy_text = 0x7f070209;
        public static final int privacy_tip_layout = 0x7f07020a;
        public static final int privacy_title_text = 0x7f07020b;
        public static final int refuse_button = 0x7f070211;
        public static final int rl_ad_container = 0x7f070216;
        public static final int rl_ad_content = 0x7f070217;
        public static final int rl_ad_txt = 0x7f070218;
        public static final int tips_text = 0x7f070249;
        public static final int tv_ad_button = 0x7f07033b;
        public static final int tv_ad_desc = 0x7f07033c;
        public static final int tv_ad_mark_text = 0x7f07033d;
        public static final int tv_ad_title = 0x7f07033e;
        public static final int tv_title = 0x7f070348;
        public static final int vn_container = 0x7f070350;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_privacy_statement = 0x7f09001c;
        public static final int pld_vivo_activity_privacy = 0x7f09009f;
        public static final int pld_vivo_activity_splash = 0x7f0900a0;
        public static final int pld_vivo_native_banner1 = 0x7f0900a1;
        public static final int pld_vivo_native_banner2 = 0x7f0900a2;
        public static final int pld_vivo_native_interstitial1 = 0x7f0900a3;
        public static final int pld_vivo_native_interstitial2 = 0x7f0900a4;
        public static final int pld_vivo_native_interstitial3 = 0x7f0900a5;
        public static final int pld_vivo_native_interstitial_mis1 = 0x7f0900a6;
        public static final int pld_vivo_native_interstitial_mis2 = 0x7f0900a7;
        public static final int pld_vivo_native_interstitial_mis3 = 0x7f0900a8;
        public static final int pld_vivo_native_patch1 = 0x7f0900a9;
        public static final int pld_vivo_native_patch2 = 0x7f0900aa;
        public static final int pld_vivo_native_video = 0x7f0900ab;

        private layout() {}
    }

    public static final class mipmap {
        public static final int agree = 0x7f0a0000;
        public static final int bg_load_ad_failed = 0x7f0a0003;
        public static final int default_logo = 0x7f0a0004;
        public static final int detail_bn_normal = 0x7f0a0005;
        public static final int detail_bn_pressed = 0x7f0a0006;
        public static final int guanggao1_bg = 0x7f0a0007;
        public static final int guanggao1_button_bg = 0x7f0a0008;
        public static final int guanggao1_close = 0x7f0a0009;
        public static final int guanggao1_title_bg = 0x7f0a000a;
        public static final int guanggao2_bg = 0x7f0a000b;
        public static final int guanggao2_btn = 0x7f0a000c;
        public static final int guanggao2_close = 0x7f0a000d;
        public static final int guanggao2_img_bg = 0x7f0a000e;
        public static final int guanggao3_bg = 0x7f0a000f;
        public static final int guanggao3_btn = 0x7f0a0010;
        public static final int guanggao3_close = 0x7f0a0011;
        public static final int guanggao_mis2_bg = 0x7f0a0012;
        public static final int guanggao_mis2_btn = 0x7f0a0013;
        public static final int guanggao_mis2_close = 0x7f0a0014;
        public static final int guanggao_native_logo_img = 0x7f0a0015;
        public static final int refuse = 0x7f0a0016;

        private mipmap() {}
    }

    public static final class string {
        public static final int age_tip = 0x7f0c0027;
        public static final int protocol_content = 0x7f0c0068;

        private string() {}
    }

    public static final class style {
        public static final int PrivacyDialog = 0x7f0d00b0;
        public static final int protocolDialog = 0x7f0d016e;

        private style() {}
    }

    public static final class xml {
        public static final int apk_file_paths = 0x7f0f0000;

        private xml() {}
    }
}
