/*
 * Builds the home screen's list of feature entries and shows them in a two-column grid.
 * buildHomeIcons fills homeIcons with one HomeIconBean per entry, each holding an icon, a label, a
 * colour as a hex string and, for most entries, an activity class. initRecyclerView then hands
 * that list to HomeAdapter. initData calls the two in that order, because the adapter is created
 * with the list that the first one builds.
 */
package com.hd.trans.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.ui.adapter.HomeAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.bean.HomeIconBean;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    /**
     * Holds the entries in display order; it stays null until buildHomeIcons runs.
     */
    public ArrayList<HomeIconBean> homeIcons;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        buildHomeIcons();
        initRecyclerView();
    }

    public final void buildHomeIcons() {
        homeIcons = new ArrayList<>();
        // The list holds 24 entries; the five on the document, AR, video, audio and paint lines
        // are built without an activity class, so what a tap on them does is up to HomeAdapter and
        // HomeIconBean.
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_text, getResources().getString(R.string.text_translate), "#0A6BFC", TextHomeActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_voice, getResources().getString(R.string.voice_translate), "#404DDF", VoiceHomeActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_simultaneous, getResources().getString(R.string.simultaneous_translate), "#7572FF", SimulHomeActivity2.class));
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_photograph, getResources().getString(R.string.photograph_translate), "#0050FC", CameraTranslateActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_document, getResources().getString(R.string.document_translate), "#0A6BFC"));
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_ar, getResources().getString(R.string.ar_translate), "#404DDF"));
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_video, getResources().getString(R.string.video_translate), "#7572FF"));
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_audio, getResources().getString(R.string.audio_translate), "#0050FC"));
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_paint, getResources().getString(R.string.paint_translate), "#0A6BFC"));
        // TextHomeActivity is reached from two entries with different labels, this one and the
        // first entry.
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_text, getResources().getString(R.string.text_mzyy_translate), "#0A6BFC", TextHomeActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.translate_sdk), "#0050FC", HomeActivity2.class));
        // The voice_translate label appears twice, once leading to VoiceHomeActivity and here to
        // VoiceHomeTwoActivity.
        homeIcons.add(new HomeIconBean(R.mipmap.icon_home_module_voice, getResources().getString(R.string.voice_translate), "#0A6BFC", VoiceHomeTwoActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.voice_first_aid_kit_str), "#7572FF", VoiceFirstAidKitActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.favorites), "#404DDF", FavoritesActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.web_trans), "#0A6BFC", WebHomeActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.ar_recognition), "#0A6BFC", TextRecognitionActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.ai_sparring), "#0050FC", Text2VoiceActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.word_translate), "#0A6BFC", WordTranslateActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.voice_setting), "#404DDF", VoicePlaySettingActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.favorites_manager), "#0050FC", FavoritesManagerActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.file_trans_test), "#0A6BFC", PictureTransActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.text_translate_new), "#AA6BFC", TextTransActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.ai_translate), "#0050FC", AiChatActivity.class));
        homeIcons.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.offline_translate), "#0A6BFC", OfflineHomeActivity.class));
    }

    public final void initRecyclerView() {
        LinearLayout fileLayout = findViewById(R.id.home_file);
        recyclerView = findViewById(R.id.home_recycler);
        // With 2 spans the entries fill rows of two in list order, so index 4, the document entry,
        // sits in row 3 at span 0, and the 24 entries make 12 rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the homeIcons list built earlier, so buildHomeIcons must have run
        // first or the adapter gets null.
        HomeAdapter adapter = new HomeAdapter(this, homeIcons);
        recyclerView.setAdapter(adapter);
    }

}
