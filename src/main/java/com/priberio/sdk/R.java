package com.priberio.sdk;

public final class R {
	public static final class anim {
		public static final int dialog_loading_animation=0x7f050015;
		public static final int push_left_in=0x7f050018;
		public static final int push_left_out=0x7f050019;
		public static final int push_up_in=0x7f05001a;
		public static final int push_up_out=0x7f05001b;
	}
	public static final class array {
		public static final int apps_package_name=0x7f0e0000;
	}
	public static final class color {
		public static final int baseColor=0x7f0c000e;
		public static final int black=0x7f0c000f;
		public static final int corey_black2_text=0x7f0c0039;
		public static final int corey_black_text=0x7f0c003a;
		public static final int corey_gray_text=0x7f0c003b;
		public static final int corey_red_color=0x7f0c003c;
		public static final int font_color=0x7f0c004e;
		public static final int gray_black2=0x7f0c0051;
		public static final int help_title_view_bg_color=0x7f0c0052;
		public static final int menu_color=0x7f0c0068;
		public static final int sbc_header_text=0x7f0c0080;
		public static final int sbc_list_item=0x7f0c0081;
		public static final int sbc_snippet_text=0x7f0c0082;
		public static final int scan_wrong_background=0x7f0c0083;
		public static final int white=0x7f0c009e;
	}
	public static final class dimen {
		public static final int LargeTextSize=0x7f090022;
		public static final int TitleTextSize=0x7f090023;
		public static final int activity_horizontal_margin=0x7f090021;
		public static final int activity_vertical_margin=0x7f09006c;
		public static final int bottom_tab_font_size=0x7f09006e;
		public static final int bottom_tab_padding_drawable=0x7f09006f;
		public static final int bottom_tab_padding_up=0x7f090070;
		public static final int button_height=0x7f090071;
		public static final int calender_each_coin_height=0x7f090072;
		public static final int calender_each_coin_width=0x7f090073;
		public static final int calender_each_day_length=0x7f090074;
		public static final int company_chat_son_menu_width=0x7f090078;
		public static final int fab_margin=0x7f09009b;
		public static final int focus_time_background_height=0x7f09009c;
		public static final int header_footer_left_right_padding=0x7f09009d;
		public static final int header_footer_top_bottom_padding=0x7f09009e;
		public static final int header_height=0x7f09009f;
		public static final int historyscore_tb=0x7f0900a7;
		public static final int indicator_corner_radius=0x7f0900a8;
		public static final int indicator_internal_padding=0x7f0900a9;
		public static final int indicator_right_padding=0x7f0900aa;
		public static final int picker_acionbar_height=0x7f0900c1;
		public static final int picker_file_filetype_size=0x7f0900c2;
		public static final int picker_file_subtitle_size=0x7f0900c3;
		public static final int picker_map_header=0x7f0900c4;
		public static final int picker_map_place_icon_size=0x7f0900c5;
		public static final int picker_map_place_subtitle=0x7f0900c6;
		public static final int picker_map_place_title=0x7f0900c7;
		public static final int picker_picture_spacing=0x7f0900c8;
		public static final int picker_status_empty_size=0x7f0900c9;
		public static final int picker_status_size=0x7f0900ca;
		public static final int picture_item_folder_size=0x7f0900cb;
		public static final int smileitem_height=0x7f0900cc;
		public static final int smileitem_width=0x7f0900cd;
		public static final int top_title_font_size=0x7f0900d9;
	}
	public static final class drawable {
		public static final int back_black_white_btn_normal=0x7f020056;
		public static final int back_black_white_btn_press=0x7f020057;
		public static final int btn_back_black_white=0x7f02005d;
		public static final int btn_close_go_check_normal=0x7f02005e;
		public static final int btn_close_go_check_press=0x7f02005f;
		public static final int btn_go_check_close=0x7f020061;
		public static final int btn_qrcode_barcode=0x7f020062;
		public static final int btn_scan_backgroud_normal=0x7f020063;
		public static final int btn_scan_backgroud_press=0x7f020064;
		public static final int btn_scan_background=0x7f020065;
		public static final int btn_scan_more=0x7f020066;
		public static final int btn_scan_query=0x7f020067;
		public static final int btn_take_photo=0x7f020069;
		public static final int camera_flash_light_image=0x7f02006c;
		public static final int camera_focus_time_image=0x7f02006d;
		public static final int camera_report_image=0x7f02006e;
		public static final int capture=0x7f02006f;
		public static final int code_blurry_img=0x7f020070;
		public static final int code_clear_img=0x7f020071;
		public static final int contract_item_normal=0x7f020072;
		public static final int contract_item_normal_down=0x7f020073;
		public static final int contract_item_normal_mid=0x7f020074;
		public static final int contract_item_press=0x7f020075;
		public static final int contract_item_press_down=0x7f020076;
		public static final int contract_item_press_mid=0x7f020077;
		public static final int contracts_item_back=0x7f020078;
		public static final int contracts_item_down_back=0x7f020079;
		public static final int dialog_bg=0x7f020086;
		public static final int dialog_content_bg=0x7f020087;
		public static final int dialog_title_iocn=0x7f02008a;
		public static final int flash_btn_bg=0x7f02008b;
		public static final int flash_btn_nor=0x7f02008c;
		public static final int flash_btn_pre=0x7f02008d;
		public static final int focus_time_btn_bg=0x7f02008e;
		public static final int focus_time_btn_nor=0x7f02008f;
		public static final int focus_time_btn_pre=0x7f020090;
		public static final int image_focus_time_background=0x7f0200a1;
		public static final int image_focus_time_background_right=0x7f0200a2;
		public static final int image_focus_time_logo=0x7f0200a3;
		public static final int image_focus_time_point=0x7f0200a4;
		public static final int image_imconpatible_icon=0x7f0200a5;
		public static final int image_incompatible_back=0x7f0200a6;
		public static final int loading=0x7f0200ac;
		public static final int menu_help_bg=0x7f0200ad;
		public static final int po_seekbar=0x7f0200b9;
		public static final int pull_up_btn1=0x7f0200ba;
		public static final int qrcode_barcode_btn_normal=0x7f0200bb;
		public static final int qrcode_barcode_btn_press=0x7f0200bc;
		public static final int query_button_normal=0x7f0200bd;
		public static final int query_button_press=0x7f0200be;
		public static final int return_to_main_btn=0x7f0200bf;
		public static final int return_to_main_off=0x7f0200c0;
		public static final int return_to_main_on=0x7f0200c1;
		public static final int scan_line=0x7f0200c4;
		public static final int scan_long_time_hit_pop_bg=0x7f0200c5;
		public static final int scan_mask=0x7f0200c6;
		public static final int scan_more_btn_normal=0x7f0200c7;
		public static final int scan_more_btn_press=0x7f0200c8;
		public static final int take_photobtn_normal=0x7f020101;
		public static final int take_photobtn_press=0x7f020102;
		public static final int take_photobtn_rotate=0x7f020103;
		public static final int title_right_help_normal=0x7f020106;
		public static final int title_right_help_press=0x7f020107;
	}
	public static final class integer {
		public static final int san_ani_delay_duration=0x7f0d0006;
	}
	public static final class layout {
		public static final int code_copy_dialog_view=0x7f040076;
		public static final int focus_time_bar_view=0x7f04009a;
		public static final int incompatible_dialog_view=0x7f0400c9;
		public static final int layout_qrcode_result=0x7f04011e;
		public static final int long_time_scan_pop_layout=0x7f040127;
		public static final int sdk_layout_help=0x7f04014a;
		public static final int sdk_qr_scan=0x7f04014b;
		public static final int sdk_webview_view=0x7f04014c;
		public static final int text_button_view=0x7f04015f;
		public static final int zoom_bar_view=0x7f04016b;
	}
	public static final class raw {
		public static final int qrcode_completed=0x7f070000;
	}
	public static final class string {
		public static final int app_name=0x7f08001c;
		public static final int dialog_accp=0x7f0800b3;
		public static final int string_barcode_and_qrcode=0x7f080157;
		public static final int string_blurry=0x7f080158;
		public static final int string_change_focus_time=0x7f080159;
		public static final int string_check_code=0x7f08015a;
		public static final int string_clear=0x7f08015b;
		public static final int string_click_help_to_know_more=0x7f08015c;
		public static final int string_code=0x7f08015d;
		public static final int string_cozy_reminder=0x7f08015e;
		public static final int string_description_of_incompatible_text=0x7f08015f;
		public static final int string_description_of_incompatible_title=0x7f080160;
		public static final int string_direct_report=0x7f080161;
		public static final int string_explanation=0x7f080162;
		public static final int string_explanation_desc=0x7f080163;
		public static final int string_flashlight=0x7f080164;
		public static final int string_focus_time=0x7f080165;
		public static final int string_help=0x7f080166;
		public static final int string_how_much_second=0x7f080167;
		public static final int string_how_much_zoom=0x7f080168;
		public static final int string_image_simple=0x7f080169;
		public static final int string_locate_fail=0x7f08016a;
		public static final int string_network_error=0x7f08016b;
		public static final int string_network_error_but_code_is_correct=0x7f08016c;
		public static final int string_product_info=0x7f08016d;
		public static final int string_qrcode=0x7f08016e;
		public static final int string_scan=0x7f080170;
		public static final int string_scan_advice_word=0x7f080171;
		public static final int string_scan_and_you_can_get_the_info=0x7f080172;
		public static final int string_scan_code_hit=0x7f080173;
		public static final int string_scan_code_hit_2=0x7f080174;
		public static final int string_scan_copy_exception=0x7f080175;
		public static final int string_scan_copy_exception_dialog_msg1=0x7f080176;
		public static final int string_scan_copy_exception_dialog_msg2=0x7f080177;
		public static final int string_sdk_key_error=0x7f080178;
		public static final int string_sdk_query=0x7f080179;
		public static final int string_priberio_sdk_key_error=0x7f08017a;
		public static final int string_zoom=0x7f08017b;
	}
	public static final class style {
		public static final int incompatible_view_text=0x7f0a01a3;
		public static final int IntegralStyleWhite12=0x7f0a00ed;
	}
	public static final class id {
		public static final int back_btn=0x7f0f02ee;
		public static final int bottom_black_block=0x7f0f0344;
		public static final int bottom_mask=0x7f0f0345;
		public static final int btn_close_incompatible_view=0x7f0f0260;
		public static final int btn_confirm=0x7f0f0333;
		public static final int btn_focus_time=0x7f0f0350;
		public static final int btn_go_to_help=0x7f0f0261;
		public static final int btn_zooms=0x7f0f0352;
		public static final int camera_flash_btn=0x7f0f034d;
		public static final int capture_containter=0x7f0f033c;
		public static final int capture_crop_layout=0x7f0f0341;
		public static final int capture_preview=0x7f0f033e;
		public static final int code_copy_dialog_accpet_btn=0x7f0f0180;
		public static final int data_tv=0x7f0f0346;
		public static final int default_background_rl=0x7f0f0340;
		public static final int division_line_iv=0x7f0f0355;
		public static final int help_explanation_desc_tv=0x7f0f033a;
		public static final int image_simple_tv=0x7f0f033b;
		public static final int image_view=0x7f0f0371;
		public static final int img_long_time_scan_hit=0x7f0f02fa;
		public static final int iv_blue_line=0x7f0f036f;
		public static final int left_mask=0x7f0f0347;
		public static final int ll_inconpatible_view=0x7f0f025f;
		public static final int ll_normal_pattern=0x7f0f0356;
		public static final int loading_frame=0x7f0f035e;
		public static final int loading_img=0x7f0f035f;
		public static final int pull_up_icon_iv=0x7f0f034a;
		public static final int relative_layout=0x7f0f036e;
		public static final int report_btn=0x7f0f0354;
		public static final int return_to_main_btn=0x7f0f034b;
		public static final int right_mask=0x7f0f0348;
		public static final int rl_all_screen=0x7f0f033d;
		public static final int rl_check_code_press=0x7f0f0359;
		public static final int rl_focus_time_press=0x7f0f034f;
		public static final int rl_help_btn=0x7f0f033f;
		public static final int rl_qr_code_press=0x7f0f035b;
		public static final int rl_query_press=0x7f0f0357;
		public static final int rl_report_press=0x7f0f0353;
		public static final int rl_zooms_press=0x7f0f0351;
		public static final int sb_focus_time=0x7f0f01fe;
		public static final int tbtn_check_code=0x7f0f035a;
		public static final int tbtn_qr_code=0x7f0f035c;
		public static final int tbtn_query=0x7f0f0358;
		public static final int test_capture_scan_line=0x7f0f0342;
		public static final int toggleButton1=0x7f0f034e;
		public static final int toggleButtons_relativeLayout_3=0x7f0f034c;
		public static final int too_away_hit_view=0x7f0f035d;
		public static final int top_mask=0x7f0f0343;
		public static final int top_relativelayout=0x7f0f02ed;
		public static final int tv_content=0x7f0f009c;
		public static final int tv_focus_time=0x7f0f01fc;
		public static final int tv_focus_time_botton_icon=0x7f0f01fd;
		public static final int tv_tip=0x7f0f0370;
		public static final int tv_title=0x7f0f00bc;
		public static final int webview=0x7f0f0178;
		public static final int webview_progressbar=0x7f0f0360;
	}
}
