package com.taltavel.judgeapp;

public final class R {
    private R() {}
    
    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int activity_settings = 0x7f0b001d;
        public static int activity_splash = 0x7f0b001e;
        public static int error_page = 0x7f0b0031;

        private layout() {}
    }
    
    public static final class string {
        public static int app_name = 0x7f10001c;

        private string() {}
    }
    
    public static final class id {
        public static int webView = 0x7f0801ff;
        public static int btn_back = 0x7f08006b;
        public static int btn_refresh = 0x7f08006c;
        public static int btn_settings = 0x7f08006d;
        public static int btn_web_menu = 0x7f08006e;
        public static int toolbar = 0x7f0801e5;
        public static int action_refresh = 0x7f080043;
        public static int action_settings = 0x7f080044;
        public static int action_web_menu = 0x7f080046;
        // Settings Activity IDs
        public static int connectionTypeGroup = 0x7f080088;
        public static int radioCloud = 0x7f080174;
        public static int radioLocal = 0x7f080175;
        public static int serverUrlLabel = 0x7f08019a;
        public static int serverUrlInput = 0x7f080199;
        public static int authTokenInput = 0x7f080056;
        public static int saveButton = 0x7f080181;
        // Error Page IDs
        public static int settingsButton = 0x7f08019b;
        public static int errorTitle = 0x7f0800c1;
        public static int errorMessage = 0x7f0800c0;
        public static int retryButton = 0x7f080179;
        // Splash Activity IDs
        public static int logo = 0x7f0800ff;
        public static int left_container = 0x7f0800f8;

        private id() {}
    }
    
    public static final class style {
        public static int Theme_TaltaVel = 0x7f110272;
        public static int SplashTheme = 0x7f110193;

        private style() {}
    }
    
    public static final class color {
        public static int ic_launcher_background = 0x7f050061;

        private color() {}
    }
    
    public static final class drawable {
        public static int button_gradient = 0x7f070082;
        public static int ic_launcher_background = 0x7f07008c;
        public static int ic_launcher_foreground = 0x7f07008d;
        public static int logo_taltavel = 0x7f070096;
        public static int splash_gradient = 0x7f0700de;
        public static int toolbar_gradient = 0x7f0700e0;

        private drawable() {}
    }
    
    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }
    
    public static final class xml {
        public static int file_paths = 0x7f130000;

        private xml() {}
    }
    
    public static final class menu {
        public static int main_menu = 0x7f0d0000;

        private menu() {}
    }
}
