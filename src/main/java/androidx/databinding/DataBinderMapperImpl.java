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
        add("dialog_input_area", R.layout.dialog_input_area, app.ui.binding.OrderInfoImpl::new);
        add("pop_select_unit", R.layout.pop_select_unit, app.main.core.databinding.PopSelectUnitBindingImpl::new);
        add("fragment_auto_measure", R.layout.fragment_auto_measure, app.ui.measure.databinding.AutoMeasureBindingImpl::new);
        add("pop_corrected", R.layout.pop_corrected, app.ui.binding.SizePopupBindingImpl::new);
        add("fragment_list", R.layout.fragment_list, app.ui.binding.ListBindingImpl::new);
        addByName("fragment_share", R.layout.fragment_share, "app.ui.binding.ProfileCardBindingImpl");
        add("item_image_pair_copy", R.layout.item_image_pair_copy, app.ui.binding.ImagePairCopyBindingImpl::new);
        add("item_pdf_placeholder", R.layout.item_pdf_placeholder, app.ui.binding.PlainBindingImpl::new);
        add("activity_login", R.layout.activity_login, app.ui.binding.IdPhotoSpecBindingImpl::new);
        add("image_text", R.layout.image_text, app.ui.binding.ImageTextBindingImpl::new);
        addByName("comment_list", R.layout.comment_list, "app.ui.binding.CommentListBindingImpl");
        addByName("main_preview", R.layout.main_preview, "app.ui.binding.ShapedTitleBindingImpl");
        addByName("activity_comparison_item_preview", R.layout.activity_comparison_item_preview, "app.ui.binding.ComparisonItemBindingImpl");
        addByName("picture_processing_result_preview_fragment", R.layout.picture_processing_result_preview_fragment, "app.ui.binding.ComparisonBindingImpl");
        add("fragment_enlarged_photo_set_scale", R.layout.fragment_enlarged_photo_set_scale, appkit.tibetan.app.databinding.FragmentEnlargedPhotoSetScaleBindingImpl::new);
        add("item_scale_option", R.layout.item_scale_option, appkit.tibetan.app.databinding.ItemScaleOptionBindingImpl::new);
        add("idphoto_mask", R.layout.idphoto_mask, app.ui.binding.IdPhotoMaskBindingImpl::new);
        add("layout_clear_watermark", R.layout.layout_clear_watermark, app.ui.binding.ClearWatermarkBindingImpl::new);
        add("auto_measure_area", R.layout.auto_measure_area, app.main.core.databinding.AutoMeasureAreaBindingImpl::new);
    }

    private static void add(String layoutName, int layoutId, Factory factory) {
        BINDINGS.put(layoutId, factory);
        TAGS.put("layout/" + layoutName + "_0", layoutId);
    }

    /**
     * A binding whose class waits on the staged build's list (its abstract binding is part of the
     * start cycle): named, so this mapper compiles without it; found when its layout binds.
     */
    private static void addByName(String layoutName, int layoutId, String implClass) {
        add(layoutName, layoutId, (component, root) -> {
            try {
                return (ViewDataBinding) Class.forName(implClass)
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(implClass, e);
            }
        });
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
