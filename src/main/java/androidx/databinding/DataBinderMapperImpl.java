/*
 * Registers, in its static block, one binding factory per layout, stored under both the layout's
 * resource id and its root tag string, and answers data binding's lookups from those two tables. A
 * lookup by tag goes through getLayoutId to an id, and getDataBinder turns that id into a new
 * binding by running the stored constructor on the root view. The tables are filled once, when the
 * class loads, and are only read afterwards. The multi-root lookup and the BR name lookup always
 * return null.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.teldabex.tibetanlanguage.R;

import java.util.HashMap;

/**
 * Maps each data-binding layout to its binding class, as data binding's compiler does for an app.
 * There is no binding compiler here: each layout with a hand-written *BindingImpl is listed in the
 * static block, one line each: add(name, R.layout.name, XBindingImpl::new). The layout's root
 * carries android:tag="layout/name_0", which is how DataBindingUtil.bind finds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The shape of every XBindingImpl::new reference in the static block. A listed class fits only
     * if it extends ViewDataBinding and has a constructor taking a DataBindingComponent and a
     * View, whatever its name. That is why classes without Impl in their names are listed too.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Maps layout id to factory. SparseArray keys on the plain int, so a second add with the same
     * id replaces the first factory, while the earlier tag in TAGS still points at that id.
     */
    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
    /**
     * Maps root tag to layout id, for example "layout/space_0" to R.layout.space. Both maps must
     * be declared above the static block: static initializers run in source order, and add would
     * otherwise write into null.
     */
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
        // Each line below is one add call. The string must be the layout file's name exactly as it
        // appears in the root's tag, while the id and the class can come from any package.
        // Example: this line stores the factory under R.layout.fragment_list_common and the tag
        // "layout/fragment_list_common_0".
        add("fragment_list_common", R.layout.fragment_list_common, app.ui.binding.FragmentListCommonBindingImpl::new);
        // ListHeaderBinding2 has no Impl suffix; only its constructor shape counts. The pairing of
        // this layout with this class rests entirely on this line, and nothing here checks that
        // the class fits the layout.
        add("view_binder_rc_faq_item", R.layout.view_binder_rc_faq_item, app.ui.binding.ListHeaderBinding2::new);
        // A factory from another package is usable only if its class and its two-argument
        // constructor are public, as FragmentVideoPreviewBindingImpl's public constructor is.
        add("activity_common_problems", R.layout.activity_common_problems, app.main.core.databinding.CommonProblemsBindingImpl::new);
        add("layout_about_us_fragment", R.layout.layout_about_us_fragment, app.main.module.binding.AboutUsBindingImpl::new);
        add("fragment_login_wechat", R.layout.fragment_login_wechat, app.ui.binding.FragmentLoginWechatBindingImpl::new);
        add("fragment_tutorial", R.layout.fragment_tutorial, app.ui.binding.FragmentTutorialBindingImpl::new);
        add("search_page", R.layout.search_page, app.ui.binding.SearchFragmentBinding2::new);
        // Layout and class names need not agree. The pairing comes only from this call, so
        // renaming either side means editing this line.
        add("fragment_multiple_full_image_preview", R.layout.fragment_multiple_full_image_preview, app.ui.binding.PagerBindingImpl::new);
        add("dialog_common_title_tip", R.layout.dialog_common_title_tip, app.ui.binding.StatsBindingImpl::new);
        add("title_subtitle", R.layout.title_subtitle, app.ui.binding.TitleSubtitleBindingImpl::new);
        add("picture_trans_result_activity", R.layout.picture_trans_result_activity, app.ui.binding.SettingsScreenBinding::new);
        // activity_picture_trans_history here and trans_activity_picture_trans_history further
        // down are separate layouts, with separate ids, tags and classes.
        add("activity_picture_trans_history", R.layout.activity_picture_trans_history, app.ui.binding.ListHeaderBinding::new);
        add("single_text", R.layout.single_text, app.ui.binding.SingleTextBinding2Impl::new);
        add("space", R.layout.space, app.ui.binding.SpaceBindingImpl::new);
        add("fragment_select_text_tran", R.layout.fragment_select_text_tran, app.ui.binding.RecordPageBindingImpl::new);
        add("tool_item", R.layout.tool_item, app.ui.binding.ToolItemBindingImpl::new);
        add("search_history", R.layout.search_history, app.ui.binding.SearchHistoryBindingImpl::new);
        add("home_menu_item3", R.layout.home_menu_item3, app.ui.binding.HomeMenuItemBinding3Impl::new);
        add("fragment_vip_cashier_high", R.layout.fragment_vip_cashier_high, core.app.main.databinding.CashierHighBindingImpl::new);
        add("layout_retain_high", R.layout.layout_retain_high, app.ui.binding.ToolbarPanelBinding::new);
        add("fragment_cashier_new", R.layout.fragment_cashier_new, app.ui.binding.HomeScreenBinding::new);
        add("activity_camera_translate", R.layout.activity_camera_translate, app.ui.binding.CameraPanelBinding::new);
        add("vm_tips", R.layout.vm_tips, app.ui.binding.ItemBindingImpl::new);
        add("vm_apply_item_title", R.layout.vm_apply_item_title, app.ui.binding.DividerNumberBindingImpl::new);
        add("better_dialog_loading", R.layout.better_dialog_loading, app.dialog.binding.LoadingBindingImpl::new);
        add("ui_dialog_confirm2", R.layout.ui_dialog_confirm2, app.ui.binding.ConfirmDialog2BindingImpl::new);
        add("layout_retain_try_out", R.layout.layout_retain_try_out, app.ui.binding.RetainTryOutViewsImpl::new);
        add("retain_dialog", R.layout.retain_dialog, app.ui.binding.RetainDialogBindingImpl::new);
        add("item_relative_list", R.layout.item_relative_list, app.ui.binding.RelativeListBindingImpl::new);
        add("dialog_select_lang", R.layout.dialog_select_lang, app.main.core.databinding.DialogSelectLangBindingImpl::new);
        add("activity_translate_result_edit", R.layout.activity_translate_result_edit, app.ui.binding.EditResultHolderImpl::new);
        add("activity_chat_ai", R.layout.activity_chat_ai, app.ui.binding.ListPageBinding3Impl::new);
        add("fragment_home_root", R.layout.fragment_home_root, app.ui.binding.FragmentHomeBindingImpl::new);
        add("fragment_login_phone", R.layout.fragment_login_phone, app.ui.binding.FragmentLoginPhoneBindingImpl::new);
        add("setting_fragment", R.layout.setting_fragment, app.main.core.databinding.SettingFragmentBindingImpl::new);
        add("privacy_tip", R.layout.privacy_tip, app.ui.binding.PrivacyTipBindingImpl::new);
        // The id comes from com.hd.trans.R rather than the app R. Lookup uses the int value alone,
        // so the entry is found whenever the id given to getDataBinder, or the id getLayoutId maps
        // from the tag, equals this constant.
        add("layout_voice_play_view", com.hd.trans.R.layout.layout_voice_play_view, com.hd.trans.databinding.LayoutVoicePlayViewBindingImpl::new);
        // com.teldabex.tibetanlanguage.R is the same class as the imported R, so this is the same
        // constant that plain R.layout.fragment_remake_camera gives. Both spellings appear
        // throughout the block.
        add("fragment_remake_camera", com.teldabex.tibetanlanguage.R.layout.fragment_remake_camera, app.ui.binding.FragmentRemakeCameraBindingImpl::new);
        add("pop_camara_light", com.teldabex.tibetanlanguage.R.layout.pop_camara_light, app.ui.binding.PopCamaraLightBindingImpl::new);
        add("layout_button_panel", com.teldabex.tibetanlanguage.R.layout.layout_button_panel, app.ui.binding.ButtonPanelBindingImpl::new);
        add("pop_sign_stroke", com.teldabex.tibetanlanguage.R.layout.pop_sign_stroke, app.ui.binding.ImageButtonsBindingImpl::new);
        add("pdf_scan_file_fragment", R.layout.pdf_scan_file_fragment, app.ui.binding.TabBarBinding::new);
        add("file_list", R.layout.file_list, app.ui.binding.FileListBindingImpl::new);
        // QuickTransformBindingImpl is registered again for fragment_transformer further down. One
        // factory can serve several layouts, each under its own id and tag, provided the class can
        // bind every one of them.
        add("fragment_quick_transform", R.layout.fragment_quick_transform, app.ui.binding.QuickTransformBindingImpl::new);
        add("tools_title_bar", com.teldabex.tibetanlanguage.R.layout.tools_title_bar, app.ui.binding.ToolsTitleBarBindingImpl::new);
        add("activity_scan_qrcode", com.teldabex.tibetanlanguage.R.layout.activity_scan_qrcode, app.ui.binding.ScanQRCodeBindingImpl::new);
        add("create_qr_code", com.teldabex.tibetanlanguage.R.layout.create_qr_code, app.ui.binding.CreateQRCodeBindingImpl::new);
        add("fragment_single_image_convert", com.teldabex.tibetanlanguage.R.layout.fragment_single_image_convert, app.ui.binding.ConvertStateImpl::new);
        add("permission_popup", com.teldabex.tibetanlanguage.R.layout.permission_popup, app.ui.binding.PermissionPopupBindingImpl::new);
        add("home_fragment", R.layout.home_fragment, app.ui.binding.HomeBinding4::new);
        add("fragment_keyword2", R.layout.fragment_keyword2, app.ui.binding.SearchBarBinding2Impl::new);
        add("dialog_water_mark_setting", R.layout.dialog_water_mark_setting, app.ui.binding.WaterMarkSettingBindingImpl::new);
        add("item_spec_single", R.layout.item_spec_single, app.ui.binding.SpecItemBindingImpl::new);
        // The name ends in an underscore, so the stored tag is "layout/id_service_code__0", with
        // two underscores before the 0. The string must keep that trailing underscore for the tag
        // to match.
        add("id_service_code_", R.layout.id_service_code_, app.ui.binding.RecyclerViewBindingImpl::new);
        add("result_continue", R.layout.result_continue, app.core.main.databinding.ResultContinueBindingImpl::new);
        add("view_excel_toggle_button", R.layout.view_excel_toggle_button, app.ui.binding.ViewExcelToggleButtonBindingImpl::new);
        add("pop_sign_color", com.teldabex.tibetanlanguage.R.layout.pop_sign_color, app.ui.binding.PopSignColorBindingImpl::new);
        add("fragment_create_sign", com.teldabex.tibetanlanguage.R.layout.fragment_create_sign, app.ui.binding.GraffitiPageBindingImpl::new);
        add("fragment_pdf_preview", com.teldabex.tibetanlanguage.R.layout.fragment_pdf_preview, app.ui.binding.PdfPageBindingImpl::new);
        add("fragment_rc_pages", com.teldabex.tibetanlanguage.R.layout.fragment_rc_pages, app.ui.binding.HomeFragmentBinding2::new);
        add("page_set_sign", com.teldabex.tibetanlanguage.R.layout.page_set_sign, app.ui.binding.SignPanelBinding::new);
        add("item_pdf_layout", com.teldabex.tibetanlanguage.R.layout.item_pdf_layout, app.main.core.databinding.PdfLayoutBindingImpl::new);
        add("layout_privacy_policy_view_v1", R.layout.layout_privacy_policy_view_v1, app.ui.binding.PrivacyPolicyBindingImpl::new);
        add("dialog_no_payment", R.layout.dialog_no_payment, app.ui.binding.NoPaymentViewsImpl::new);
        add("title_text_2", R.layout.title_text_2, app.ui.binding.TitleTextBinding2Impl::new);
        add("dialog_error_correction_example", R.layout.dialog_error_correction_example, app.ui.binding.ImagePairBindingImpl::new);
        add("dialog_error_correction_free", R.layout.dialog_error_correction_free, app.ui.binding.LabelValueBindingImpl::new);
        add("pop_error_correction", R.layout.pop_error_correction, app.ui.binding.SingleTextBinding::new);
        add("pop_correcting", R.layout.pop_correcting, app.ui.view.binding.FooterLayoutBindingImpl::new);
        add("dialog_ocr_progress", R.layout.dialog_ocr_progress, app.ui.binding.LoadingBinding2::new);
        add("dialog_ocr_first_guide", R.layout.dialog_ocr_first_guide, app.ui.binding.ButtonImageBindingImpl::new);
        add("pop_image_drag_guide", R.layout.pop_image_drag_guide, app.ui.binding.BaseItemBindingImpl::new);
        add("fragment_image_count_preview", R.layout.fragment_image_count_preview, app.ui.binding.ImageCountPreviewBindingImpl::new);
        add("card_layout", R.layout.card_layout, app.ui.binding.CardLayoutBindingImpl::new);
        add("vm_upload_doc", R.layout.vm_upload_doc, app.ui.binding.OcrRecordBindingImpl::new);
        add("view_scan_anim", R.layout.view_scan_anim, app.ui.binding.ViewScanAnimBindingImpl::new);
        // Shares QuickTransformBindingImpl with fragment_quick_transform. The two entries differ
        // only in id and tag.
        add("fragment_transformer", R.layout.fragment_transformer, app.ui.binding.QuickTransformBindingImpl::new);
        add("fragment_browser_pdf", R.layout.fragment_browser_pdf, app.ui.binding.WebPageBindingImpl::new);
        add("fragment_pdf_transform_result", R.layout.fragment_pdf_transform_result, app.ui.binding.ItemPlayerBindingImpl::new);
        add("pdf_ocr", R.layout.pdf_ocr, app.ui.binding.PdfOcrBindingImpl::new);
        add("activity_record_result", R.layout.activity_record_result, app.ui.binding.ClickListBindingImpl::new);
        add("item_text", R.layout.item_text, app.ui.binding.SingleTextBinding3::new);
        add("activity_pdfsearch", R.layout.activity_pdfsearch, app.ocr.main.databinding.SearchPdf2BindingImpl::new);
        add("fragment_upload_document", R.layout.fragment_upload_document, app.core.module.databinding.FragmentUploadDocumentBindingImpl::new);
        add("fragment_pdf2_image_preview", R.layout.fragment_pdf2_image_preview, app.ui.binding.TitledListBindingImpl::new);
        add("item_photo_result_card", R.layout.item_photo_result_card, app.ui.binding.PhotoItemBindingImpl::new);
        add("quick_transform_result_decryption", R.layout.quick_transform_result_decryption, app.main.feature.databinding.QuickTransformResultDecryptionBindingImpl::new);
        add("item_vip_sub_view", R.layout.item_vip_sub_view, app.ui.binding.RecyclerBindingImpl::new);
        add("pdf_adjust_direction", R.layout.pdf_adjust_direction, app.ui.main.binding.PdfAdjustDirectionBindingImpl::new);
        add("edit_format", R.layout.edit_format, app.ui.binding.EditFormatBindingImpl::new);
        add("dialog_pdf_watermark", R.layout.dialog_pdf_watermark, app.ui.main.binding.PdfWaterMarkSettingBindingImpl::new);
        add("fragment_search_pdf", R.layout.fragment_search_pdf, app.ocr.main.databinding.FragmentSearchPdfBindingImpl::new);
        add("pdf_adjust_size", R.layout.pdf_adjust_size, app.ui.main.binding.PdfAdjustSizeBindingImpl::new);
        add("pdf_view_menu", R.layout.pdf_view_menu, app.ui.binding.PdfMenuItemBindingImpl::new);
        add("item_menu", R.layout.item_menu, app.ui.binding.ItemMenuBindingImpl::new);
        add("home_tools_fragment", R.layout.home_tools_fragment, app.ui.binding.HomeToolsFragmentBindingImpl::new);
        add("item_dongta_coll_title", R.layout.item_dongta_coll_title, app.ui.binding.ItemDongtaCollTitleBindingImpl::new);
        add("item_tools_menu_item", R.layout.item_tools_menu_item, app.ui.binding.ItemToolsMenuItemBindingImpl::new);
        // A one-word name works the same way: the stored tag is "layout/item_0".
        add("item", R.layout.item, app.ui.binding.ItemTipsBindingImpl::new);
        add("vm_home_tools_normal", R.layout.vm_home_tools_normal, app.ui.binding.HomeMenuItemBinding2::new);
        add("pop_folder_menu", R.layout.pop_folder_menu, app.ui.binding.HomeActionBindingImpl::new);
        add("pop_camara_delay", R.layout.pop_camara_delay, app.ui.binding.PopCamaraDelayBindingImpl::new);
        add("page_function_manager2_item_common", R.layout.page_function_manager2_item_common, app.ui.binding.HomeMenuLayoutBinding::new);
        add("function_manage_sortable_item", R.layout.function_manage_sortable_item, app.ui.binding.SortableFunctionBindingImpl::new);
        add("vm_manager_tools_common", R.layout.vm_manager_tools_common, app.ui.binding.MenuListBindingImpl::new);
        add("page_layout", R.layout.page_layout, app.ui.binding.ToolsManagerPageBindingImpl::new);
        add("vm_ticket", R.layout.vm_ticket, app.ui.binding.LinearHeaderBinding::new);
        add("smart_crop", R.layout.smart_crop, app.ui.binding.SmartCropBindingImpl::new);
        add("dialog_filter", R.layout.dialog_filter, app.ui.binding.DialogFilterBindingImpl::new);
        add("filter_item", R.layout.filter_item, app.ui.binding.FilterItemBindingImpl::new);
        add("add_scan", R.layout.add_scan, app.ui.binding.AddScanBindingImpl::new);
        add("fragment_crop", R.layout.fragment_crop, app.ui.binding.VoiceTranslateActivityBindingImpl::new);
        add("fragment_crop_tran", R.layout.fragment_crop_tran, app.module.common.databinding.FragmentCropTranBindingImpl::new);
        add("pop_crop_page_guide", R.layout.pop_crop_page_guide, app.ui.binding.CropGuidePopupBindingImpl::new);
        add("item_convert_image", R.layout.item_convert_image, app.ui.binding.ItemConvertImageBindingImpl::new);
        add("view_ocr_scan", R.layout.view_ocr_scan, app.ui.module.binding.ViewOcrScanBindingImpl::new);
        add("blank_r_c_screen", R.layout.blank_r_c_screen, app.ui.binding.OcrScanBinding::new);
        add("fragment_crop_more", R.layout.fragment_crop_more, app.ui.binding.HomeBinding3Impl::new);
        add("settings_form", R.layout.settings_form, app.ui.binding.SettingsFormBindingImpl::new);
        // WheelPickerDialogBinding2 here and WheelPickerDialogBinding under ui_wheel_lang are
        // different classes, each bound to its own layout.
        add("dialog_image_type", R.layout.dialog_image_type, app.ui.binding.WheelPickerDialogBinding2::new);
        add("fragment_crop_one", R.layout.fragment_crop_one, app.ui.binding.FragmentCropOneBindingImpl::new);
        add("item_simple_edit_text", R.layout.item_simple_edit_text, app.ui.binding.EditTextBindingImpl::new);
        add("btn_retry", R.layout.btn_retry, app.ui.binding.BtnRetryBindingImpl::new);
        add("pages_content", R.layout.pages_content, app.ui.binding.PagesContentBindingImpl::new);
        // Reuses the factory registered for layout_voice_play_view, but keys it under the app R's
        // layout_voice_play and the tag "layout/layout_voice_play_0". If both constants held the
        // same value, this later put would only replace that factory with the same one.
        add("layout_voice_play", R.layout.layout_voice_play, com.hd.trans.databinding.LayoutVoicePlayViewBindingImpl::new);
        add("fragment_photo_trans_result", R.layout.fragment_photo_trans_result, app.ui.binding.PhotoTransResultBindingImpl::new);
        add("confirm_dialog_3", R.layout.confirm_dialog_3, app.ui.view.binding.ConfirmDialog3Impl::new);
        add("fragment_photo_trans", R.layout.fragment_photo_trans, app.ui.binding.MenuGridBinding::new);
        add("translate_record", com.teldabex.tibetanlanguage.R.layout.translate_record, app.ui.binding.TranslateRecordBindingImpl::new);
        add("ocr_type", com.teldabex.tibetanlanguage.R.layout.ocr_type, app.ui.binding.OcrTypeBindingImpl::new);
        add("p_fragment_record_favorites", com.teldabex.tibetanlanguage.R.layout.p_fragment_record_favorites, app.feature.translate.databinding.PRecordFavoritesBindingImpl::new);
        add("pop_record_ocr_type", com.teldabex.tibetanlanguage.R.layout.pop_record_ocr_type, app.feature.translate.databinding.PopRecordOcrTypeBindingImpl::new);
        add("record_menu", com.teldabex.tibetanlanguage.R.layout.record_menu, app.translate.ui.databinding.RecordMenuBindingImpl::new);
        // The id is taken from com.hd.rectificationlib.R. As with com.hd.trans.R above, only the
        // int value matters for lookup.
        add("rename_new", com.hd.rectificationlib.R.layout.rename_new, app.ui.binding.RenameNewBindingImpl::new);
        add("dialog_file_sort", com.teldabex.tibetanlanguage.R.layout.dialog_file_sort, app.module.main.databinding.FileSortDialogBindingImpl::new);
        add("dialog_file_record_menu", com.teldabex.tibetanlanguage.R.layout.dialog_file_record_menu, app.binding.FileActionBindingImpl::new);
        add("item_icon_text", com.teldabex.tibetanlanguage.R.layout.item_icon_text, app.ui.binding.IconTextBindingImpl::new);
        add("dialog_create_folder", com.teldabex.tibetanlanguage.R.layout.dialog_create_folder, app.ui.binding.SearchBarBinding4Impl::new);
        add("adapter_tab_item", com.teldabex.tibetanlanguage.R.layout.adapter_tab_item, app.ui.binding.AvatarItemBindingImpl::new);
        add("record_file", com.teldabex.tibetanlanguage.R.layout.record_file, app.ui.binding.RecordFileBindingImpl::new);
        add("home_files", com.teldabex.tibetanlanguage.R.layout.home_files, app.module.main.databinding.HomeFilesBindingImpl::new);
        // This line and the next, for fragment_ar_measure_area, both build
        // ToolbarHeaderBindingImpl, each under its own id and tag.
        add("fragment_ar_measure_length", com.teldabex.tibetanlanguage.R.layout.fragment_ar_measure_length, app.ui.binding.ToolbarHeaderBindingImpl::new);
        add("fragment_ar_measure_area", com.teldabex.tibetanlanguage.R.layout.fragment_ar_measure_area, app.ui.binding.ToolbarHeaderBindingImpl::new);
        add("fragment_copy_and_move_record", com.teldabex.tibetanlanguage.R.layout.fragment_copy_and_move_record, app.ui.common.databinding.FragmentCopyAndMoveRecordBindingImpl::new);
        add("layout_nothing", com.teldabex.tibetanlanguage.R.layout.layout_nothing, app.feature.translate.databinding.LayoutNothingBindingImpl::new);
        // content_main pairs an id from com.hd.trans.R with a class from app.ui.binding. The
        // package of the R class and the package of the binding class are independent of each
        // other.
        add("content_main", com.hd.trans.R.layout.content_main, app.ui.binding.DetailContentBinding::new);
        add("dialog_input_area", R.layout.dialog_input_area, app.ui.binding.OrderInfoImpl::new);
        add("pop_select_unit", R.layout.pop_select_unit, app.main.core.databinding.PopSelectUnitBindingImpl::new);
        add("fragment_auto_measure", R.layout.fragment_auto_measure, app.ui.measure.databinding.AutoMeasureBindingImpl::new);
        add("pop_corrected", R.layout.pop_corrected, app.ui.binding.SizePopupBindingImpl::new);
        add("fragment_list", R.layout.fragment_list, app.ui.binding.ListBindingImpl::new);
        add("item_image_pair_copy", R.layout.item_image_pair_copy, app.ui.binding.ImagePairCopyBindingImpl::new);
        add("item_pdf_placeholder", R.layout.item_pdf_placeholder, app.ui.binding.PlainBindingImpl::new);
        add("activity_login", R.layout.activity_login, app.ui.binding.IdPhotoSpecBindingImpl::new);
        add("image_text", R.layout.image_text, app.ui.binding.IconTextItemBinding::new);
        add("fragment_enlarged_photo_set_scale", R.layout.fragment_enlarged_photo_set_scale, appkit.tibetan.app.databinding.FragmentEnlargedPhotoSetScaleBindingImpl::new);
        add("item_scale_option", R.layout.item_scale_option, appkit.tibetan.app.databinding.ItemScaleOptionBindingImpl::new);
        add("idphoto_mask", R.layout.idphoto_mask, app.ui.binding.IdPhotoMaskBindingImpl::new);
        add("layout_clear_watermark", R.layout.layout_clear_watermark, app.ui.binding.ClearWatermarkBindingImpl::new);
        add("layout_puzzle_type", R.layout.layout_puzzle_type, app.ui.binding.LayoutPuzzleTypeBindingImpl::new);
        add("item_puzzle_mode", R.layout.item_puzzle_mode, app.ui.binding.ItemPuzzleModeBindingImpl::new);
        add("auto_measure_area", R.layout.auto_measure_area, app.main.core.databinding.AutoMeasureAreaBindingImpl::new);
        add("fragment_tab_main", R.layout.fragment_tab_main, app.ui.binding.MainTabBindingImpl::new);
        add("ruler_measure", com.teldabex.tibetanlanguage.R.layout.ruler_measure, app.main.feature.databinding.RulerMeasureBindingImpl::new);
        add("fragment_crop_image", com.teldabex.tibetanlanguage.R.layout.fragment_crop_image, app.ui.binding.CropCardBindingImpl::new);
        add("activity_image_page", com.teldabex.tibetanlanguage.R.layout.activity_image_page, app.ui.binding.MainPageBindingImpl::new);
        add("settings_list", com.teldabex.tibetanlanguage.R.layout.settings_list, app.ui.binding.SettingsPanelBinding2::new);
        add("fragment_image_convert_result", com.teldabex.tibetanlanguage.R.layout.fragment_image_convert_result, app.feature.main.databinding.ImageConvertResultBindingImpl::new);
        add("fragment_check_ar", com.teldabex.tibetanlanguage.R.layout.fragment_check_ar, app.core.common.databinding.FragmentCheckArBindingImpl::new);
        add("dialog_no_support_ar", com.teldabex.tibetanlanguage.R.layout.dialog_no_support_ar, app.main.core.binding.NoSupportArBindingImpl::new);
        add("toolbar_3", com.teldabex.tibetanlanguage.R.layout.toolbar_3, app.ui.binding.ToolbarBinding4::new);
        add("app_fragment_search_list", com.teldabex.tibetanlanguage.R.layout.app_fragment_search_list, app.ui.binding.SearchListBindingImpl::new);
        add("trans_fragment", R.layout.trans_fragment, app.ui.binding.VoiceTranslateBinding::new);
        add("banner_layout", com.teldabex.tibetanlanguage.R.layout.banner_layout, app.ui.binding.BannerLayoutBindingImpl::new);
        add("two_text_views", com.teldabex.tibetanlanguage.R.layout.two_text_views, app.ui.binding.RoundCardBinding::new);
        add("main_tabs", com.teldabex.tibetanlanguage.R.layout.main_tabs, app.ui.binding.MainTabsBindingImpl::new);
        add("layout_title", com.teldabex.tibetanlanguage.R.layout.layout_title, app.ui.binding.TitleLayoutBinding2Impl::new);
        add("activity_comparison_item_preview", R.layout.activity_comparison_item_preview, app.ui.binding.ComparisonItemBindingImpl::new);
        add("comment_list", R.layout.comment_list, app.ui.binding.CommentListBindingImpl::new);
        add("dialog_make_id_photo_loading", R.layout.dialog_make_id_photo_loading, app.ui.binding.LoadingBinding::new);
        add("dialog_trans_select_lang", R.layout.dialog_trans_select_lang, app.ui.binding.ListPageBinding2::new);
        add("dialog_voice", R.layout.dialog_voice, app.ui.binding.VoicePlayBindingImpl::new);
        add("fragment_box_to_chose", R.layout.fragment_box_to_chose, app.ui.binding.BoxImageBindingImpl::new);
        add("fragment_check_text", R.layout.fragment_check_text, app.ui.binding.CheckTextBindingImpl::new);
        add("fragment_rc_ocr_words", R.layout.fragment_rc_ocr_words, app.ui.binding.FragmentRcOcrWordsBindingImpl::new);
        add("fragment_share", R.layout.fragment_share, app.ui.binding.ProfileCardBindingImpl::new);
        add("layout_record_item", R.layout.layout_record_item, app.ui.binding.WatermarkBindingImpl::new);
        add("main_preview", R.layout.main_preview, app.ui.binding.ShapedTitleBindingImpl::new);
        add("media_page", R.layout.media_page, app.ui.binding.MediaPageBindingImpl::new);
        add("pdf_compress", R.layout.pdf_compress, app.ui.binding.RadioPanelBinding::new);
        add("picture_processing_result_preview_fragment", R.layout.picture_processing_result_preview_fragment, app.ui.binding.CompareLayoutBinding::new);
        add("progress_dialog", R.layout.progress_dialog, app.ui.binding.ProgressBinding::new);
        add("record_fragment", R.layout.record_fragment, app.ui.binding.HomeRecordBinding::new);
        add("sign_page", R.layout.sign_page, app.ui.binding.SignPageBindingImpl::new);
        add("ui_wheel_lang", R.layout.ui_wheel_lang, app.ui.binding.WheelPickerDialogBinding::new);
        add("puzzle_activity", R.layout.puzzle_activity, app.ui.binding.PuzzleScrollBinding::new);
        add("activity_simul_interpret", R.layout.activity_simul_interpret, app.ui.binding.ActivitySimulInterpretBinding::new);
        add("fragment_simul_trans", R.layout.fragment_simul_trans, app.ui.binding.SimulTransBinding::new);
        add("fragment_text_translate", R.layout.fragment_text_translate, app.ui.binding.HomeBindingImpl::new);
        add("fragment_picture_processing_home", com.teldabex.tibetanlanguage.R.layout.fragment_picture_processing_home, app.ui.binding.ComparisonBinding2Impl::new);
        add("fragment_tools_search", R.layout.fragment_tools_search, app.ui.binding.SearchLayoutBinding::new);
        add("row_action", com.teldabex.tibetanlanguage.R.layout.row_action, app.ui.binding.ItemHeaderBinding::new);
        add("idid_homeservice_", com.teldabex.tibetanlanguage.R.layout.idid_homeservice_, app.ui.binding.BannerSectionBinding::new);
        add("fragment_ocr_result_preview", R.layout.fragment_ocr_result_preview, app.ui.binding.PageLayoutBindingImpl::new);
        add("fragment_main_function", R.layout.fragment_main_function, app.ui.binding.MainScreenBinding::new);
        add("fragment_web_translate", R.layout.fragment_web_translate, app.translate.ui.databinding.WebTranslateBindingImpl::new);
        add("fragment_office_preview", com.teldabex.tibetanlanguage.R.layout.fragment_office_preview, app.ui.binding.VideoLessonBindingImpl::new);
        add("activity_translate_result_textfile", R.layout.activity_translate_result_textfile, app.module.main.binding.TextFileTranslateResultBindingImpl::new);
        add("activity_text_tran_result", R.layout.activity_text_tran_result, com.hd.trans.databinding.ActivityTextTranResultBindingImpl::new);
        add("activity_edit_trans_result", R.layout.activity_edit_trans_result, com.hd.trans.databinding.ActivityEditTransResultBindingImpl::new);
        add("album_vm_media", R.layout.album_vm_media, app.album.databinding.MediaItemBindingImpl::new);
        add("album_vm_check", R.layout.album_vm_check, app.album.databinding.CheckItemBindingImpl::new);
        add("dialog_guide_image", R.layout.dialog_guide_image, app.album.databinding.GuideImageBindingImpl::new);
        add("album_vm", R.layout.album_vm, app.main.album.databinding.AlbumItemBindingImpl::new);
        add("album_fragment_image_preview", R.layout.album_fragment_image_preview, app.main.album.databinding.ImagePreviewBindingImpl::new);
        // Ties to the binding shown earlier. A root tagged "layout/fragment_video_preview_0" makes
        // getLayoutId return R.layout.fragment_video_preview. getDataBinder then finds this
        // factory and runs new FragmentVideoPreviewBindingImpl(component, view), which maps
        // iv_back, tv_path and video_player.
        add("fragment_video_preview", R.layout.fragment_video_preview, album.databinding.FragmentVideoPreviewBindingImpl::new);
        add("trans_activity_picture_trans_history", R.layout.trans_activity_picture_trans_history, com.hd.trans.databinding.ActivityPictureTransHistoryBindingImpl::new);
        add("activity_picture_trans_result", R.layout.activity_picture_trans_result, com.hd.trans.databinding.ActivityPictureTransResultBindingImpl::new);
        add("activity_text_translate", R.layout.activity_text_translate, feature.translate.text.databinding.ActivityTextTranslateBindingImpl::new);
        add("activity_web_trans", R.layout.activity_web_trans, app.trans.databinding.ActivityWebTransBindingImpl::new);
        add("activity_text_his", R.layout.activity_text_his, app.ui.binding.ActivityTextHisBindingImpl::new);
        add("phrase_item", R.layout.phrase_item, app.ui.binding.PhraseItemBindingImpl::new);
        add("activity_text_2_voice", R.layout.activity_text_2_voice, com.hd.trans.databinding.ActivityText2VoiceBindingImpl::new);
        // The last four entries name classes in a top-level package called databinding. Each name
        // is resolved exactly as written, so those classes must exist under that package.
        add("activity_main", R.layout.activity_main, databinding.ActivityMainBindingImpl::new);
        add("fragment_main", R.layout.fragment_main, databinding.FragmentMainBindingImpl::new);
        add("fragment_mine", R.layout.fragment_mine, databinding.FragmentMineBindingImpl::new);
        // A new layout is added with one more add line in this block. A repeated name makes
        // TAGS.put replace the earlier id, and a repeated id makes BINDINGS.put replace the
        // earlier factory; in both cases the last line wins.
        add("fragment_result", R.layout.fragment_result, databinding.FragmentResultBindingImpl::new);
    }

    /**
     * Registers one layout under both keys. The tag is built as "layout/" + name + "_0", the form
     * the root tag takes. Only the _0 tag is stored, so a tag with any other suffix misses.
     */
    private static void add(String layoutName, int layoutId, Factory factory) {
        // Both puts always happen together, so every id reachable through TAGS has some factory in
        // BINDINGS.
        BINDINGS.put(layoutId, factory);
        // Example: add("pdf_ocr", R.layout.pdf_ocr, ...) stores the key "layout/pdf_ocr_0" with
        // R.layout.pdf_ocr boxed as its value.
        TAGS.put("layout/" + layoutName + "_0", layoutId);
    }

    /**
     * Reached with the id that getLayoutId produced from the root's tag, or with a layout id the
     * caller already holds. Returns null for any id not registered in the static block. Otherwise
     * it builds a new binding on every call, since the factory runs the constructor each time.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The factory is looked up by the raw layout id. Nothing here checks that view was
        // inflated from that layout; the factory gets view as it is.
        Factory factory = BINDINGS.get(layoutId);
        // SparseArray.get yields null for a missing key. This line turns that into a null binding
        // instead of calling create on null.
        return factory == null ? null : factory.create(component, view);
    }

    /**
     * Overload for layouts bound from several root views. It returns null for every layout id,
     * registered or not.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a root tag into a layout id. Example: "layout/fragment_video_preview_0" gives
     * R.layout.fragment_video_preview, while "layout/fragment_video_preview_1" or a mistyped name
     * gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A view without a tag passes null. It ends as a null Integer here, just like a tag that
        // is not in TAGS.
        Integer id = tag == null ? null : TAGS.get(tag);
        // The Integer is unboxed only after the null check. 0 is the answer for no match, a value
        // aapt never assigns to a resource.
        return id == null ? 0 : id;
    }

    /**
     * No BR names are known to this mapper, whatever id is passed.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
