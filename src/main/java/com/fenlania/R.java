package com.fenlania;

public final class R {

	public static final class attr {

		public static final int circleCrop = 2130903128;
		public static final int imageAspectRatio = 2130903226;
		public static final int imageAspectRatioAdjust = 2130903227;
		public static final int adSize = 2130903074;
		public static final int adSizes = 2130903075;
		public static final int adUnitId = 2130903076;
		public static final int colorScheme = 2130903145;
		public static final int scopeUris = 2130903345;
		public static final int buttonSize = 2130903115;
	}

	public static final class id {

		public static final int wrap_content = 2131296575;
		public static final int progressBar = 2131296442;
		public static final int dark = 2131296332;
		public static final int none = 2131296418;
		public static final int adjust_height = 2131296283;
		public static final int text2 = 2131296524;
		public static final int icon_only = 2131296368;
		public static final int button = 2131296303;
		public static final int radio = 2131296447;
		public static final int auto = 2131296292;
		public static final int light = 2131296390;
		public static final int wide = 2131296571;
		public static final int standard = 2131296504;
		public static final int text = 2131296523;
		public static final int center = 2131296310;
		public static final int normal = 2131296419;
		public static final int adjust_width = 2131296284;
		public static final int progress_bar = 2131296444;
	}

	public static final class drawable {

		public static final int common_google_signin_btn_icon_light = 2131165317;
		public static final int common_full_open_on_phone = 2131165311;
		public static final int common_google_signin_btn_text_disabled = 2131165325;
		public static final int common_google_signin_btn_text_dark_normal = 2131165323;
		public static final int common_google_signin_btn_icon_dark_normal_background = 2131165315;
		public static final int common_google_signin_btn_icon_light_normal = 2131165319;
		public static final int common_google_signin_btn_icon_disabled = 2131165316;
		public static final int common_google_signin_btn_text_dark_normal_background = 2131165324;
		public static final int common_google_signin_btn_text_dark = 2131165321;
		public static final int common_google_signin_btn_text_light_normal = 2131165328;
		public static final int common_google_signin_btn_icon_dark_normal = 2131165314;
		public static final int common_google_signin_btn_text_light_normal_background = 2131165329;
		public static final int common_google_signin_btn_text_light_focused = 2131165327;
		public static final int common_google_signin_btn_icon_light_normal_background = 2131165320;
		public static final int googleg_disabled_color_18 = 2131165342;
		public static final int common_google_signin_btn_text_light = 2131165326;
		public static final int common_google_signin_btn_text_dark_focused = 2131165322;
		public static final int common_google_signin_btn_icon_dark_focused = 2131165313;
		public static final int common_google_signin_btn_icon_light_focused = 2131165318;
		public static final int googleg_standard_color_18 = 2131165343;
		public static final int common_google_signin_btn_icon_dark = 2131165312;
		public static final int ic_reload_black_24dp = 2131165348;
	}

	public static final class color {

		public static final int common_google_signin_btn_text_light_pressed = 2131034173;
		public static final int common_google_signin_btn_text_light = 2131034169;
		public static final int common_google_signin_btn_text_dark_default = 2131034165;
		public static final int common_google_signin_btn_text_dark_focused = 2131034167;
		public static final int common_google_signin_btn_tint = 2131034174;
		public static final int common_google_signin_btn_text_dark_disabled = 2131034166;
		public static final int common_google_signin_btn_text_dark_pressed = 2131034168;
		public static final int common_google_signin_btn_text_dark = 2131034164;
		public static final int common_google_signin_btn_text_light_focused = 2131034172;
		public static final int common_google_signin_btn_text_light_disabled = 2131034171;
		public static final int common_google_signin_btn_text_light_default = 2131034170;
	}

	public static final class layout {

		public static final int progress_dialog = 2131427422;
	}

	public static final class string {

		public static final int common_google_play_services_wear_update_text = 2131689531;
		public static final int common_google_play_services_enable_title = 2131689519;
		public static final int close = 2131689516;
		public static final int ok_caps = 2131689538;
		public static final int common_google_play_services_install_title = 2131689522;
		public static final int orientation_landscape = 2131689539;
		public static final int common_google_play_services_notification_ticker = 2131689524;
		public static final int default_mesaage_offer_entry = 2131689536;
		public static final int common_signin_button_text = 2131689533;
		public static final int orientation_portrait = 2131689540;
		public static final int unknown = 2131689557;
		public static final int common_google_play_services_enable_text = 2131689518;
		public static final int common_open_on_phone = 2131689532;
		public static final int common_signin_button_text_long = 2131689534;
		public static final int test = 2131689556;
		public static final int message_no_offer = 2131689537;
		public static final int cancel = 2131689514;
		public static final int reload = 2131689546;
		public static final int common_google_play_services_update_text = 2131689528;
		public static final int app_name = 2131689511;
		public static final int continue_text = 2131689535;
		public static final int common_google_play_services_install_text = 2131689521;
		public static final int abandon_alert_title;
		public static final int abdandon = 2131689508;
		public static final int common_google_play_services_update_button = 2131689527;
		public static final int common_google_play_services_updating_text = 2131689530;
		public static final int common_google_play_services_unsupported_text = 2131689526;
		public static final int common_google_play_services_update_title = 2131689529;
		public static final int abandon_url_not_found;
		public static final int actionbar_title = 2131689509;
		public static final int abandon_message;
		public static final int common_google_play_services_enable_button = 2131689517;
		public static final int common_google_play_services_install_button = 2131689520;
		public static final int common_google_play_services_unknown_issue = 2131689525;

		static {
			abandon_message = 2131689475;
			abandon_url_not_found = 2131689476;
			abandon_alert_title = 2131689474;
		}
	}

	public static final class style {

		public static final int Theme_IAPTheme = 2131755321;
	}

	public static final class integer {

		public static final int google_play_services_version = 2131361799;
	}

	public static final class styleable {

		public static final int[] AdsAttrs = { 2130903074, 2130903075,
				2130903076 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] LoadingImageView = { 2130903128, 2130903226,
				2130903227 };
		public static final int LoadingImageView_circleCrop = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 2;
		public static final int[] SignInButton = { 2130903115, 2130903145,
				2130903345 };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}
}
