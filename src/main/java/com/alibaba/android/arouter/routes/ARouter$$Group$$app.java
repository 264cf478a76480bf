/*
 * Fills a map it is handed with the "app" route group of the ARouter library. Each key is a route
 * string, and each value is a RouteMeta naming the class that route leads to and how it is
 * handled: fragment, activity or provider. The one method, loadInto, only writes to the map and
 * reads nothing back, so the result depends on the map passed in and nothing else. Every entry
 * shares the same group, parameter map, priority and extra value. Entries differ only in type,
 * target class and stored path, so loading the group twice into one map leaves the same contents.
 */
package com.alibaba.android.arouter.routes;

import app.ui.callback3.TutorialPageFragment;
import app.idphoto.spec.SetIdPhotoSpecFragment;
import app.ui.callback3.TextTranslateFragment;
import app.ui.callback3.AboutUsFragment;
import app.ui.callback3.WebTranslateFragment;
import app.ui.callback3.PermissionSettingFragment;
import app.measure.area.RulerMeasurePage;
import app.ui.callback3.SimulTransFragment;
import app.ui.callback3.CropImagePage;
import app.ui.callback3.MultipleFullImagePreviewFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.teldabex.tibetanlanguage.router.PretreatmentServiceImpl;
import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;
import com.teldabex.tibetanlanguage.ui.activity.HomeFragment;
import com.teldabex.tibetanlanguage.ui.activity.MotherActivity;
import com.teldabex.tibetanlanguage.ui.activity.SimulNewActivity;
import com.teldabex.tibetanlanguage.ui.activity.SonActivity;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateNewActivity;
import com.teldabex.tibetanlanguage.ui.activity.qrcode.CreateQRCodeFragment;
import com.teldabex.tibetanlanguage.ui.activity.qrcode.ScanQRCodeActivity;
import com.teldabex.tibetanlanguage.ui.fragment.AgreeWebFragment;
import com.teldabex.tibetanlanguage.ui.fragment.CommonProblemsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.CropMoreFragment;
import com.teldabex.tibetanlanguage.ui.fragment.CropOneFragment;
import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertFragment;
import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertResultFragment;
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.teldabex.tibetanlanguage.ui.fragment.ManagerMoveFileToFolderFragment;
import com.teldabex.tibetanlanguage.ui.fragment.NumberOcrFragment;
import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.Pdf2HtmlPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.Pdf2ImagePreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.PdfOcrFragment;
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransFragment;
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultFragment;
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultDecryptionFragment;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCAddImageFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCheckTextFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCopyAndMoveRecordFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCreateSignFragment;
import com.teldabex.tibetanlanguage.ui.fragment.TicketCropFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCropTranFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCFolderFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCLoginActivity;
import com.teldabex.tibetanlanguage.ui.fragment.RCManagerRecordFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCMultipleImageOcrActivity;
import com.teldabex.tibetanlanguage.ui.fragment.RCMultipleImagePreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCPDFPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCPdfImagePreViewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCPhoneLoginFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCQiyuFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCReMakeCameraFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDF2Fragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDFFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSettingFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSuggestionFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCTestOcrFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCTicketCropActivity;
import com.teldabex.tibetanlanguage.ui.fragment.RCTranslationResultFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCV550PuzzleFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCWeChatLoginFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RcTicket3000Fragment;
import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment;
import com.teldabex.tibetanlanguage.ui.fragment.SelectTextTranFragment;
import com.teldabex.tibetanlanguage.ui.fragment.ShareActivity;
import com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertFragment;
import com.teldabex.tibetanlanguage.ui.fragment.TbsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.TransResultEditFragment;
import com.teldabex.tibetanlanguage.ui.fragment.TranslationResultDialog;
import com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.ArMeasureAreaFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.ArMeasureLengthFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureAreaFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureTipFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.CheckArFragment;
import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment;
import com.teldabex.tibetanlanguage.ui.fragment.cashier.CashierHighFragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeFilesFragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.ToolsManagerFragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.ToolsSearchFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.MakeIdPhotoFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.SearchSpecFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecInfoFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.pdf.PdfMergeFragment;
import com.teldabex.tibetanlanguage.ui.fragment.pdf.PdfSplitFragment;
import com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.teldabex.tibetanlanguage.ui.fragment.picture.PictureProcessingHomeFragment;
import com.teldabex.tibetanlanguage.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountModelsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountPreviewFragment;

import java.util.Map;

/**
 * Route table of the "app" group. */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds 106 entries with Map.put, one per route, and removes nothing. A key that atlas already
   * holds under the same string is replaced by this group's value. A null atlas throws
   * NullPointerException at the first put, before any route is added. All 106 keys here are
   * distinct strings, so no put in this method overwrites another from the same method. Entries
   * are written in ascending String.compareTo order of key, capitals before lowercase. That order
   * has no effect on lookup but makes a new key easy to place.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments are, in order: the route type, the target class, the stored path, the
    // group, a map of parameter types, the priority and the extra value. A null map means no
    // parameter types are declared. Priority -1 and extra Integer.MIN_VALUE are the defaults of
    // ARouter's @Route priority and extras, so no route in this table sets either one.
    atlas.put("/app/AUTO_MEASURE_AREA", RouteMeta.build(RouteType.FRAGMENT, AutoMeasureAreaFragment.class, "/app/auto_measure_area", "app", null, -1, Integer.MIN_VALUE));
    // The key and the stored path differ in case: the key keeps the capitals, while the path
    // passed to build is all lowercase. A map lookup must use the key exactly, because String keys
    // compare case-sensitively.
    atlas.put("/app/AUTO_MEASURE_HEIGHT", RouteMeta.build(RouteType.FRAGMENT, AutoMeasureFragment.class, "/app/auto_measure_height", "app", null, -1, Integer.MIN_VALUE));
    // The "_1" suffix makes this a separate key with its own target class. It is not an alias of
    // the entry above, so a caller gets a different screen depending on which of the two strings
    // it passes.
    atlas.put("/app/AUTO_MEASURE_HEIGHT_1", RouteMeta.build(RouteType.FRAGMENT, AutoMeasureTipFragment.class, "/app/auto_measure_height_1", "app", null, -1, Integer.MIN_VALUE));
    // Worked example of the case rule: get("/app/AboutUs") finds this entry, but
    // get("/app/aboutus") returns null, even though "/app/aboutus" is the path stored inside the
    // RouteMeta.
    atlas.put("/app/AboutUs", RouteMeta.build(RouteType.FRAGMENT, AboutUsFragment.class, "/app/aboutus", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AddImage", RouteMeta.build(RouteType.FRAGMENT, RCAddImageFragment.class, "/app/addimage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CHECK_AR", RouteMeta.build(RouteType.FRAGMENT, CheckArFragment.class, "/app/check_ar", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CommonProblems", RouteMeta.build(RouteType.FRAGMENT, CommonProblemsFragment.class, "/app/commonproblems", "app", null, -1, Integer.MIN_VALUE));
    // For FRAGMENT routes ARouter creates the target through its no-argument constructor and hands
    // it the navigation extras as arguments. Every FRAGMENT target class in this table needs such
    // a constructor, whatever package it sits in.
    atlas.put("/app/CropImage", RouteMeta.build(RouteType.FRAGMENT, CropImagePage.class, "/app/cropimage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginPhone", RouteMeta.build(RouteType.FRAGMENT, RCPhoneLoginFragment.class, "/app/loginphone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginWechat", RouteMeta.build(RouteType.FRAGMENT, RCWeChatLoginFragment.class, "/app/loginwechat", "app", null, -1, Integer.MIN_VALUE));
    // The target class is taken from the import, not from the key's wording. To change which
    // screen a key opens, change only the class argument and its import, and leave the key string
    // alone so callers keep matching.
    atlas.put("/app/MANAGER_FILE_MOVE", RouteMeta.build(RouteType.FRAGMENT, ManagerMoveFileToFolderFragment.class, "/app/manager_file_move", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MEASURE_AR_AREA", RouteMeta.build(RouteType.FRAGMENT, ArMeasureAreaFragment.class, "/app/measure_ar_area", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MEASURE_AR_LENGTH", RouteMeta.build(RouteType.FRAGMENT, ArMeasureLengthFragment.class, "/app/measure_ar_length", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ManagerRecord", RouteMeta.build(RouteType.FRAGMENT, RCManagerRecordFragment.class, "/app/managerrecord", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MultipleFullImagePreview", RouteMeta.build(RouteType.FRAGMENT, MultipleFullImagePreviewFragment.class, "/app/multiplefullimagepreview", "app", null, -1, Integer.MIN_VALUE));
    // First ACTIVITY entry. ACTIVITY routes are opened by starting the class through an Intent
    // rather than by returning an instance, so the class must also be declared as an activity in
    // the app manifest.
    atlas.put("/app/MultipleImageOcr", RouteMeta.build(RouteType.ACTIVITY, RCMultipleImageOcrActivity.class, "/app/multipleimageocr", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MultipleImagePreview", RouteMeta.build(RouteType.FRAGMENT, RCMultipleImagePreviewFragment.class, "/app/multipleimagepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/OCR_NUMBER_RESULT", RouteMeta.build(RouteType.FRAGMENT, NumberOcrFragment.class, "/app/ocr_number_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_AGREE_WEB", RouteMeta.build(RouteType.FRAGMENT, AgreeWebFragment.class, "/app/path_agree_web", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PDF_OCR", RouteMeta.build(RouteType.FRAGMENT, PdfOcrFragment.class, "/app/pdf_ocr", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/RULE_MEASURE", RouteMeta.build(RouteType.FRAGMENT, RulerMeasurePage.class, "/app/rule_measure", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SEARCH_FUNC", RouteMeta.build(RouteType.FRAGMENT, ToolsSearchFragment.class, "/app/search_func", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SearchRecord", RouteMeta.build(RouteType.FRAGMENT, RCSearchFragment.class, "/app/searchrecord", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/Setting", RouteMeta.build(RouteType.FRAGMENT, RCSettingFragment.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/Suggestion", RouteMeta.build(RouteType.FRAGMENT, RCSuggestionFragment.class, "/app/suggestion", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TOOLS_MANAGER_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, ToolsManagerFragment.class, "/app/tools_manager_fragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/UpdateImage", RouteMeta.build(RouteType.FRAGMENT, RCReMakeCameraFragment.class, "/app/updateimage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cameraTrans", RouteMeta.build(RouteType.ACTIVITY, CameraTranslateActivity.class, "/app/cameratrans", "app", null, -1, Integer.MIN_VALUE));
    // The route type, not the class name, decides how ARouter handles a target. This class is
    // registered as FRAGMENT, so it is treated like every other fragment route here.
    atlas.put("/app/cameraTransResult", RouteMeta.build(RouteType.FRAGMENT, TranslationResultDialog.class, "/app/cameratransresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cameraTransResultEdit", RouteMeta.build(RouteType.FRAGMENT, TransResultEditFragment.class, "/app/cameratransresultedit", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/checkText", RouteMeta.build(RouteType.FRAGMENT, RCCheckTextFragment.class, "/app/checktext", "app", null, -1, Integer.MIN_VALUE));
    // Here the key and the stored path are the same string because the key has no capitals.
    // "/app/commonDialog" on the next line shows the usual lowercase difference.
    atlas.put("/app/common", RouteMeta.build(RouteType.ACTIVITY, FatherActivity.class, "/app/common", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/commonDialog", RouteMeta.build(RouteType.ACTIVITY, MotherActivity.class, "/app/commondialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/copyAndMove", RouteMeta.build(RouteType.FRAGMENT, RCCopyAndMoveRecordFragment.class, "/app/copyandmove", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/createQRCode", RouteMeta.build(RouteType.FRAGMENT, CreateQRCodeFragment.class, "/app/createqrcode", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/createSign", RouteMeta.build(RouteType.FRAGMENT, RCCreateSignFragment.class, "/app/createsign", "app", null, -1, Integer.MIN_VALUE));
    // "/app/crop" opens an activity, while the neighbouring "/app/cropMore", "/app/cropOne",
    // "/app/cropTicket" and "/app/cropTran" all return fragments. Picking the wrong key changes
    // whether a caller gets a started screen or a fragment instance, not just which screen.
    atlas.put("/app/crop", RouteMeta.build(RouteType.ACTIVITY, RCTicketCropActivity.class, "/app/crop", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropMore", RouteMeta.build(RouteType.FRAGMENT, CropMoreFragment.class, "/app/cropmore", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropOne", RouteMeta.build(RouteType.FRAGMENT, CropOneFragment.class, "/app/cropone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropTicket", RouteMeta.build(RouteType.FRAGMENT, TicketCropFragment.class, "/app/cropticket", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropTran", RouteMeta.build(RouteType.FRAGMENT, RCCropTranFragment.class, "/app/croptran", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/enlargedPhotoResultPreview", RouteMeta.build(RouteType.FRAGMENT, EnlargedPhotoPreviewFragment.class, "/app/enlargedphotoresultpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/enlargedPhotoSetScale", RouteMeta.build(RouteType.FRAGMENT, EnlargedPhotoSetScaleFragment.class, "/app/enlargedphotosetscale", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/files", RouteMeta.build(RouteType.FRAGMENT, HomeFilesFragment.class, "/app/files", "app", null, -1, Integer.MIN_VALUE));
    // "/app/home" and "/app/homeFragment" point at two different classes of two different types.
    // Callers must pick the key that matches the kind of result they handle.
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity2.class, "/app/home", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/homeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/app/homefragment", "app", null, -1, Integer.MIN_VALUE));
    // The key wording and the target class name do not line up here. Keep this mapping as written
    // unless every caller of "/app/idPage" is updated too.
    atlas.put("/app/idPage", RouteMeta.build(RouteType.FRAGMENT, RCFolderFragment.class, "/app/idpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/idPhotoPreview", RouteMeta.build(RouteType.FRAGMENT, IdPhotoPreviewFragment.class, "/app/idphotopreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/idPhotoSpecs", RouteMeta.build(RouteType.FRAGMENT, SpecsFragment.class, "/app/idphotospecs", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageConvert", RouteMeta.build(RouteType.FRAGMENT, ImageConvertFragment.class, "/app/imageconvert", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageConvertResult", RouteMeta.build(RouteType.FRAGMENT, ImageConvertResultFragment.class, "/app/imageconvertresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageCountModels", RouteMeta.build(RouteType.FRAGMENT, ImageCountModelsFragment.class, "/app/imagecountmodels", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageCountPreview", RouteMeta.build(RouteType.FRAGMENT, ImageCountPreviewFragment.class, "/app/imagecountpreview", "app", null, -1, Integer.MIN_VALUE));
    // The "/app/login" key starts an activity, while "/app/LoginPhone" and "/app/LoginWechat"
    // above return fragments. The three keys are independent entries with no shared state.
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, RCLoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/makeIdPhoto", RouteMeta.build(RouteType.FRAGMENT, MakeIdPhotoFragment.class, "/app/makeidphoto", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mergePdf", RouteMeta.build(RouteType.FRAGMENT, PdfMergeFragment.class, "/app/mergepdf", "app", null, -1, Integer.MIN_VALUE));
    // The target class is looked up purely by this exact key string. Renaming the key breaks every
    // caller that still passes "/app/ocr", with no error from this method.
    atlas.put("/app/ocr", RouteMeta.build(RouteType.FRAGMENT, MainFunctionFragment.class, "/app/ocr", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ocrResult", RouteMeta.build(RouteType.FRAGMENT, OCRResultPreViewFragment.class, "/app/ocrresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/officePreview", RouteMeta.build(RouteType.FRAGMENT, TbsFragment.class, "/app/officepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pdf2HtmlPreview", RouteMeta.build(RouteType.FRAGMENT, Pdf2HtmlPreviewFragment.class, "/app/pdf2htmlpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pdf2ImagePreview", RouteMeta.build(RouteType.FRAGMENT, Pdf2ImagePreviewFragment.class, "/app/pdf2imagepreview", "app", null, -1, Integer.MIN_VALUE));
    // Worked example of near-duplicate keys: "/app/pdfImagePreView" has a capital V, so
    // get("/app/pdfImagePreview") returns null. The stored path is lowercase
    // "/app/pdfimagepreview" either way.
    atlas.put("/app/pdfImagePreView", RouteMeta.build(RouteType.FRAGMENT, RCPdfImagePreViewFragment.class, "/app/pdfimagepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pdfPreview", RouteMeta.build(RouteType.FRAGMENT, RCPDFPreviewFragment.class, "/app/pdfpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/permissionSetting", RouteMeta.build(RouteType.FRAGMENT, PermissionSettingFragment.class, "/app/permissionsetting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/photoTrans", RouteMeta.build(RouteType.FRAGMENT, PhotoTransFragment.class, "/app/phototrans", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/photoTransResult", RouteMeta.build(RouteType.FRAGMENT, PhotoTransResultFragment.class, "/app/phototransresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/phraseTranslate", RouteMeta.build(RouteType.FRAGMENT, PhraseTransFragment.class, "/app/phrasetranslate", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pictureProcessingHome", RouteMeta.build(RouteType.FRAGMENT, PictureProcessingHomeFragment.class, "/app/pictureprocessinghome", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pictureProcessingResultPreview", RouteMeta.build(RouteType.FRAGMENT, PictureProcessingResultPreviewFragment.class, "/app/pictureprocessingresultpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/profile", RouteMeta.build(RouteType.FRAGMENT, HomeProfileFragment.class, "/app/profile", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/puzzle", RouteMeta.build(RouteType.FRAGMENT, RCV550PuzzleFragment.class, "/app/puzzle", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/qiyu", RouteMeta.build(RouteType.FRAGMENT, RCQiyuFragment.class, "/app/qiyu", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/quickTransformResult", RouteMeta.build(RouteType.FRAGMENT, QuickTransformResultFragment.class, "/app/quicktransformresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/quickTransformResultDecryption", RouteMeta.build(RouteType.FRAGMENT, QuickTransformResultDecryptionFragment.class, "/app/quicktransformresultdecryption", "app", null, -1, Integer.MIN_VALUE));
    // The key is spelled "quickTransforme" and must be passed exactly that way. The entry two
    // lines up, "/app/quickTransformResult", is a different string and sorts before it because 'R'
    // precedes 'e'.
    atlas.put("/app/quickTransforme", RouteMeta.build(RouteType.FRAGMENT, QuickTransformFragment.class, "/app/quicktransforme", "app", null, -1, Integer.MIN_VALUE));
    // The "2" variant maps to a different class from "/app/quickTransforme", so the two keys lead
    // to separate screens.
    atlas.put("/app/quickTransforme2", RouteMeta.build(RouteType.FRAGMENT, QuickTransformFileFragment.class, "/app/quicktransforme2", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/record", RouteMeta.build(RouteType.FRAGMENT, HomeRecordFragment.class, "/app/record", "app", null, -1, Integer.MIN_VALUE));
    // "/app/scanFile2" is served by the same file list as "/app/scanFile". The trailing "2" is part
    // of the key.
    atlas.put("/app/scanFile", RouteMeta.build(RouteType.FRAGMENT, ScanFragment.class, "/app/scanfile", "app", null, -1, Integer.MIN_VALUE));
    // Each of the two keys gets its own RouteMeta built by its own build call. Editing the
    // arguments of one entry leaves the other unchanged.
    atlas.put("/app/scanFile2", RouteMeta.build(RouteType.FRAGMENT, ScanFragment.class, "/app/scanfile2", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/scanQRCode", RouteMeta.build(RouteType.ACTIVITY, ScanQRCodeActivity.class, "/app/scanqrcode", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/searchPDF", RouteMeta.build(RouteType.FRAGMENT, RCSearchPDFFragment.class, "/app/searchpdf", "app", null, -1, Integer.MIN_VALUE));
    // Unlike the scanFile pair, "/app/searchPDF" and "/app/searchPDF2" map to two different
    // classes, so the suffix here does select a different target.
    atlas.put("/app/searchPDF2", RouteMeta.build(RouteType.FRAGMENT, RCSearchPDF2Fragment.class, "/app/searchpdf2", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/searchSpec", RouteMeta.build(RouteType.FRAGMENT, SearchSpecFragment.class, "/app/searchspec", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/selTextTran", RouteMeta.build(RouteType.FRAGMENT, SelectTextTranFragment.class, "/app/seltexttran", "app", null, -1, Integer.MIN_VALUE));
    // The only PROVIDER entry. A provider route resolves to a service object instead of opening a
    // screen, so callers fetch it through navigation or by type and call its methods directly.
    atlas.put("/app/service", RouteMeta.build(RouteType.PROVIDER, PretreatmentServiceImpl.class, "/app/service", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setIdPhotoSpec", RouteMeta.build(RouteType.FRAGMENT, SetIdPhotoSpecFragment.class, "/app/setidphotospec", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setSign", RouteMeta.build(RouteType.FRAGMENT, RCSetSignFragment.class, "/app/setsign", "app", null, -1, Integer.MIN_VALUE));
    // The class is registered as ACTIVITY even though it comes from the fragment package. Only the
    // RouteType argument decides how ARouter handles it.
    atlas.put("/app/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/app/share", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/simulTrans", RouteMeta.build(RouteType.FRAGMENT, SimulTransFragment.class, "/app/simultrans", "app", null, -1, Integer.MIN_VALUE));
    // "/app/simulTrans" above returns a fragment, while this "New" key starts an activity. Callers
    // switching from one key to the other must also switch how they handle the navigation result.
    atlas.put("/app/simulTransNew", RouteMeta.build(RouteType.ACTIVITY, SimulNewActivity.class, "/app/simultransnew", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/singleImageConvert", RouteMeta.build(RouteType.FRAGMENT, SingleImageConvertFragment.class, "/app/singleimageconvert", "app", null, -1, Integer.MIN_VALUE));
    // Another ACTIVITY route. Alongside "/app/common" and "/app/commonDialog", it is one of the
    // ten keys in this table that start an activity instead of returning a fragment.
    atlas.put("/app/son", RouteMeta.build(RouteType.ACTIVITY, SonActivity.class, "/app/son", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/specInfo", RouteMeta.build(RouteType.FRAGMENT, SpecInfoFragment.class, "/app/specinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splitPdf", RouteMeta.build(RouteType.FRAGMENT, PdfSplitFragment.class, "/app/splitpdf", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/testOcr", RouteMeta.build(RouteType.FRAGMENT, RCTestOcrFragment.class, "/app/testocr", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/textTranslate", RouteMeta.build(RouteType.FRAGMENT, TextTranslateFragment.class, "/app/texttranslate", "app", null, -1, Integer.MIN_VALUE));
    // The mapping is fixed by this put alone. Nothing in this method checks that the key and the
    // class name agree, so a mismatch only shows up when the route is used.
    atlas.put("/app/ticket", RouteMeta.build(RouteType.FRAGMENT, RcTicket3000Fragment.class, "/app/ticket", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/tools", RouteMeta.build(RouteType.FRAGMENT, HomeToolsFragment.class, "/app/tools", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/translationResult", RouteMeta.build(RouteType.FRAGMENT, RCTranslationResultFragment.class, "/app/translationresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/tutorial", RouteMeta.build(RouteType.FRAGMENT, TutorialPageFragment.class, "/app/tutorial", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/uploadDoc2Translate", RouteMeta.build(RouteType.FRAGMENT, UploadDocumentFragment.class, "/app/uploaddoc2translate", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/vipHigh", RouteMeta.build(RouteType.FRAGMENT, CashierHighFragment.class, "/app/viphigh", "app", null, -1, Integer.MIN_VALUE));
    // "/app/vipHigh" and "/app/vipNew" are separate keys with separate target classes. Both are
    // fragment routes built with the same group, priority and extra values.
    atlas.put("/app/vipNew", RouteMeta.build(RouteType.FRAGMENT, Cashier2Fragment.class, "/app/vipnew", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/voiceTrans", RouteMeta.build(RouteType.FRAGMENT, VoiceTransFragment.class, "/app/voicetrans", "app", null, -1, Integer.MIN_VALUE));
    // Paired with "/app/voiceTrans" above, which returns a fragment, while this key starts an
    // activity. The same fragment-versus-activity split appears for simulTrans.
    atlas.put("/app/voiceTransNew", RouteMeta.build(RouteType.ACTIVITY, VoiceTranslateNewActivity.class, "/app/voicetransnew", "app", null, -1, Integer.MIN_VALUE));
    // Last entry. A new route added to this group needs a key beginning with "/app/" and the group
    // argument "app", as every entry here has. The key should also be placed in sorted order to
    // keep the table easy to scan.
    atlas.put("/app/webTranslate", RouteMeta.build(RouteType.FRAGMENT, WebTranslateFragment.class, "/app/webtranslate", "app", null, -1, Integer.MIN_VALUE));
  }
}
