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

    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
        add("dialog_common_title_tip", R.layout.dialog_common_title_tip, app.ui.binding.StatsBindingImpl::new);
        add("title_subtitle", R.layout.title_subtitle, app.ui.binding.TitleSubtitleBindingImpl::new);
        add("single_text", R.layout.single_text, app.ui.binding.SingleTextBinding2Impl::new);
        add("space", R.layout.space, app.ui.binding.SpaceBindingImpl::new);
        add("activity_camera_translate", R.layout.activity_camera_translate, app.ui.binding.CameraPanelBinding::new);
        add("vm_tips", R.layout.vm_tips, app.ui.binding.ItemBindingImpl::new);
        add("vm_apply_item_title", R.layout.vm_apply_item_title, app.ui.binding.DividerNumberBindingImpl::new);
        add("better_dialog_loading", R.layout.better_dialog_loading, app.dialog.binding.LoadingBindingImpl::new);
        add("ui_dialog_confirm2", R.layout.ui_dialog_confirm2, app.ui.binding.ConfirmDialog2BindingImpl::new);
        add("layout_retain_try_out", R.layout.layout_retain_try_out, app.ui.binding.RetainTryOutViewsImpl::new);
        add("item_relative_list", R.layout.item_relative_list, app.ui.binding.RelativeListBindingImpl::new);
        add("dialog_select_lang", R.layout.dialog_select_lang, app.main.core.databinding.DialogSelectLangBindingImpl::new);
        add("activity_translate_result_edit", R.layout.activity_translate_result_edit, app.ui.binding.EditResultHolderImpl::new);
        add("activity_chat_ai", R.layout.activity_chat_ai, app.ui.binding.ListPageBinding3Impl::new);
        add("fragment_home_root", R.layout.fragment_home_root, app.ui.binding.FragmentHomeBindingImpl::new);
        add("fragment_login_phone", R.layout.fragment_login_phone, app.ui.binding.FragmentLoginPhoneBindingImpl::new);
        add("setting_fragment", R.layout.setting_fragment, app.main.core.databinding.SettingFragmentBindingImpl::new);
        add("privacy_tip", R.layout.privacy_tip, app.ui.binding.PrivacyTipBindingImpl::new);
        add("layout_voice_play_view", com.hd.trans.R.layout.layout_voice_play_view, com.hd.trans.databinding.LayoutVoicePlayViewBindingImpl::new);
        add("fragment_remake_camera", com.teldabex.tibetanlanguage.R.layout.fragment_remake_camera, app.ui.binding.FragmentRemakeCameraBindingImpl::new);
        add("pop_camara_light", com.teldabex.tibetanlanguage.R.layout.pop_camara_light, app.ui.binding.PopCamaraLightBindingImpl::new);
        add("layout_button_panel", com.teldabex.tibetanlanguage.R.layout.layout_button_panel, app.ui.binding.ButtonPanelBindingImpl::new);
        add("pdf_scan_file_fragment", R.layout.pdf_scan_file_fragment, app.ui.binding.TabBindingBaseImpl::new);
        add("file_list", R.layout.file_list, app.ui.binding.FileListBindingImpl::new);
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
        add("id_service_code_", R.layout.id_service_code_, app.ui.binding.RecyclerViewBindingImpl::new);
        add("result_continue", R.layout.result_continue, app.core.main.databinding.ResultContinueBindingImpl::new);
        add("view_excel_toggle_button", R.layout.view_excel_toggle_button, app.ui.binding.ViewExcelToggleButtonBindingImpl::new);
        add("pop_sign_color", com.teldabex.tibetanlanguage.R.layout.pop_sign_color, app.ui.binding.PopSignColorBindingImpl::new);
        add("fragment_create_sign", com.teldabex.tibetanlanguage.R.layout.fragment_create_sign, app.ui.binding.GraffitiPageBindingImpl::new);
        add("fragment_pdf_preview", com.teldabex.tibetanlanguage.R.layout.fragment_pdf_preview, app.ui.binding.PdfPageBindingImpl::new);
        add("fragment_rc_pages", com.teldabex.tibetanlanguage.R.layout.fragment_rc_pages, app.ui.binding.ListPageBindingImpl::new);
        add("page_set_sign", com.teldabex.tibetanlanguage.R.layout.page_set_sign, app.ui.binding.SignBindingImpl::new);
        add("item_pdf_layout", com.teldabex.tibetanlanguage.R.layout.item_pdf_layout, app.main.core.databinding.PdfLayoutBindingImpl::new);
        add("layout_privacy_policy_view_v1", R.layout.layout_privacy_policy_view_v1, app.ui.binding.PrivacyPolicyBindingImpl::new);
        add("dialog_no_payment", R.layout.dialog_no_payment, app.ui.binding.NoPaymentViewsImpl::new);
    }

    private static void add(String layoutName, int layoutId, Factory factory) {
        BINDINGS.put(layoutId, factory);
        TAGS.put("layout/" + layoutName + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = BINDINGS.get(layoutId);
        return factory == null ? null : factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
