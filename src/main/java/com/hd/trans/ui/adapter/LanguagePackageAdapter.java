/*
 * Binds language entries to rows that show a formatted language name and a download button. The
 * button has three looks: plain download, delete for a downloaded package, and a status string for
 * work in progress. downloadedCodes and statusTexts are kept by reference and checked by translate
 * code on every bind, so callers update them and then refresh rows. Clicks on the row and on the
 * button are passed to the base adapter's item-child click listener.
 */
package com.hd.trans.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LanguagePackageAdapter extends BaseQuickAdapter<HuDunLanguage, BaseViewHolder> {
    public ArrayList<String> downloadedCodes;
    public HashMap<String, String> statusTexts;

    public LanguagePackageAdapter(List<HuDunLanguage> languageList, ArrayList<String> downloadedCodes, HashMap<String, String> statusTexts) {
        super(R.layout.item_language_packe, languageList);
        this.downloadedCodes = downloadedCodes;
        this.statusTexts = statusTexts;
        // Only views registered here reach the base adapter's item-child click listener.
        addChildClickViewIds(R.id.rl_parent);
        addChildClickViewIds(R.id.tv_download);
    }

    @Override
    public void convert(BaseViewHolder holder, HuDunLanguage item) {
        if (item != null) {
            // Only the "en" entry hides the button. Its styling below still runs, but the button
            // stays hidden.
            if (item.getTranslateCode().equals("en")) {
                holder.getView(R.id.tv_download).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_download).setVisibility(View.VISIBLE);
            }
            // Text, color and background are all set in each branch, so a recycled row never keeps
            // the previous item's look.
            if (downloadedCodes.contains(item.getTranslateCode())) {
                holder.setText(R.id.tv_download, R.string.offline_delete);
                holder.setTextColor(R.id.tv_download, getContext().getResources().getColor(R.color.color_282A43));
                holder.setBackgroundResource(R.id.tv_download, R.drawable.shape_stroke_9da9b9_x8);
            } else {
                holder.setText(R.id.tv_download, R.string.download);
                holder.setTextColor(R.id.tv_download, getContext().getResources().getColor(R.color.white));
                holder.setBackgroundResource(R.id.tv_download, R.drawable.shape_corner_bule_x8);
            }
            // The string resource is a format pattern, and the item's name fills its placeholder.
            holder.setText(R.id.tv_language_name, String.format(Locale.getDefault(), getContext().getResources().getString(R.string.language_package_str), item.getName()));
            // This runs last, so a status overrides both branches above. For example, if "fr" is
            // in downloadedCodes and statusTexts maps "fr" to a status text, the button shows that
            // text in the primary color with the blue stroke.
            if (statusTexts.get(item.getTranslateCode()) != null) {
                String status = statusTexts.get(item.getTranslateCode());
                holder.setText(R.id.tv_download, status);
                holder.setTextColor(R.id.tv_download, getContext().getResources().getColor(R.color.primary_color));
                holder.setBackgroundResource(R.id.tv_download, R.drawable.shape_stroke_blue_x8);
            }
        }
    }
}
