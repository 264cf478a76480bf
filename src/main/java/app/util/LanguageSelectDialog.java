/*
 * Shows a full-screen dialog, anchored to the bottom, that lists languages in groups so the user
 * can pick the source or the target language. The factory methods pack the options into the
 * arguments. onCreateView unpacks them, builds the views and adapter, then calls initLanguages.
 * initLanguages queries the groups from the database, builds the letter index and puts a group of
 * commonly used languages first. Tapping a language reports it through LanguageSelectListener,
 * saves it to preferences and history, and dismisses the dialog. Dragging the content down fades
 * it and dismisses it once it passes a third of the screen height.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.ui.TranslateNodeAdapter;
import com.garsalix.frame.base.BaseDialog;
import common.widget.anim.LanguageItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.LetterSlideView;
import com.teldabex.tibetanlanguage.utils.LanguageType;
import com.google.android.material.tabs.TabLayout;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageGroup;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.network.PreferenceMgr;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择语种的DialogFragment
 */
public class LanguageSelectDialog extends BaseDialog implements OnItemClickListener, View.OnTouchListener {

    public static final int DEFAULT_MODE = 0;
    public RelativeLayout listContainer;//列表容器
    public TabLayout tabLayout;
    public RelativeLayout tabContainer;
    public RecyclerView recyclerView;
    /**
     * Kept as one list across initLanguages calls: it is cleared and refilled rather than
     * replaced, then handed to the adapter again.
     */
    public ArrayList<BaseNode> groupList;
    public TranslateNodeAdapter adapter;
    public LanguageSelectListener selectListener;
    public LetterSlideView letterSlideView;
    /**
     * Index letters for the slide view, rebuilt on every initLanguages call; "#" is put first
     * whenever at least one letter was found.
     */
    public ArrayList<String> letterList;
    public LinearLayoutManager layoutManager;
    /**
     * True when picking the source (left) language, false for the target; decides which language
     * the query is made against, which language the adapter marks, and which preference key is
     * written.
     */
    public boolean isFromSide = true;
    public boolean isVoice;
    public boolean isNation;
    public HuDunLanguage fromLanguage, toLanguage;
    /**
     * Created once, on first need, and reused with fresh items on later calls.
     */
    public LanguageGroup commonGroup;//根据查询条件动态获取“常用语言”分类
    public TextView hintView;//提示框，提示当前停留的字母
    public ImageView closeButton;//关闭按钮（语言选中器取消按钮）
    /**
     * May be null; when it is non-empty, a choice is saved under the file-translation preference
     * keys instead of the text ones.
     */
    public List<String> filterList;
    public LanguageType languageType = LanguageType.LANGUAGE_TYPE_NORMAL;
    public boolean isShowTab = true;

    /**
     * Passes a null filter list; note that newInstanceWithFilter takes languageType before
     * isShowTab, unlike this method.
     */
    public static LanguageSelectDialog newInstance(HuDunLanguage fromLanguage, HuDunLanguage toLanguage,
                                                   boolean isFromSide, boolean isVoice, boolean isNationLanguage, boolean isShowTab,LanguageType languageType) {
        //isFromSide:当前设置fromLanguage 还是 toLanguage;
        //isVoice:true 语音，false 翻译
        //languageType：语言选择类型（普通/短语/文件翻译）
        return newInstanceWithFilter(fromLanguage, toLanguage, isFromSide, isVoice, isNationLanguage, languageType, isShowTab, null);
    }

    /**
     * Every option goes into the arguments bundle; each key here must match the read of the same
     * key in onCreateView.
     */
    public static LanguageSelectDialog newInstanceWithFilter(HuDunLanguage fromLanguage, HuDunLanguage toLanguage,
                                                             boolean isFromSide, boolean isVoice, boolean isNationLanguage, LanguageType languageType,
                                                             boolean isShowTab, ArrayList<String> filterList) {
        LanguageSelectDialog dialog = new LanguageSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_from_lan", fromLanguage);
        bundle.putSerializable("arg_to_lan", toLanguage);
        bundle.putBoolean("arg_is_voice", isVoice);
        bundle.putBoolean("arg_is_from", isFromSide);
        bundle.putBoolean("arg_is_Nation", isNationLanguage);
        bundle.putSerializable("arg_flag", languageType);
        bundle.putBoolean("arg_is_show_tab", isShowTab);
        bundle.putStringArrayList("arg_filter_list", filterList);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Rebuilds the whole list. It uses letterSlideView and adapter, so it can run only after
     * onCreateView has assigned them.
     */
    public final void initLanguages() {
        List<LanguageGroup> groups = null;
        if (languageType == LanguageType.LANGUAGE_TYPE_NORMAL) {//普通模式
            if (isVoice) {
                groups = DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.VOICE, isFromSide);//获取语音分组语言列表数据
            } else {
                HuDunLanguage lan;
                // Text translation queries against the other side's language: picking the source
                // uses toLanguage, and picking the target uses fromLanguage.
                if (isFromSide) {
                    lan = toLanguage;
                } else {
                    lan = fromLanguage;
                }
                groups = DataBaseMgr.getInstance().getLanguageGroups(isNation, isVoice, lan,filterList);//获取翻译分组语言列表数据
            }
        } else if (languageType == LanguageType.LANGUAGE_TYPE_PHRASE) {//短语模式，首组前插入藏语
            // Phrase mode uses the same other-side rule as text translation.
            HuDunLanguage lan = fromLanguage;
            if (isFromSide) {
                lan = toLanguage;
            }

            groups = DataBaseMgr.getInstance().getLanguageGroups(lan);
            // The query must return at least one group, because a new "藏语" entry, with only its
            // name set, is inserted at the head of the first group.
            LanguageGroup group = groups.get(0);
            List<BaseNode> items = group.getChildNode();
            HuDunLanguage tibet = new HuDunLanguage();
            tibet.setName("藏语");
            items.add(0, tibet);
            group.setItems(items);
        } else if (languageType == LanguageType.LANGUAGE_TYPE_FILE) {//文件翻译
            if (isFromSide) {
                groups = DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.FILE, isFromSide);//获取文件翻译分组语言列表数据
            } else {
                groups = DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.TO_FILE_FILTRATION,isFromSide);//获取翻译分组语言列表数据
            }
        }
        ArrayList<BaseNode> dataList = new ArrayList<>();
        if (letterList == null) {
            letterList = new ArrayList<>();
        } else {
            letterList.clear();
        }
        for (LanguageGroup group : groups) {

            // Removes at most one "夏威夷语" entry per group; the break right after the removal keeps
            // the loop from reading the shifted indices.
            List<BaseNode> items = group.getChildNode();
            //过滤掉 夏威夷语
            for (int i=0;i<items.size();i++){
                 BaseNode node = items.get(i);
                 if (node instanceof HuDunLanguage){
                     if ("夏威夷语".equals(((HuDunLanguage) node).getName())){
                          items.remove(node);
                          break;
                     }
                 }
            }
            group.setItems(items);
            // Only group names that are exactly one uppercase letter from A to Z become index
            // letters, each added once. For example, groups "A", "B", "B" and "热门" give ["A",
            // "B"], which becomes ["#", "A", "B"] once "#" is put first.
            if (group.getName().matches("[A-Z]")) {
                if (!letterList.contains(group.getName())) {
                    letterList.add(group.getName());
                }
            }
        }
        // 如果letterList不为空
        if (letterList.size() > 0) {
            // 在letterList首位添加一个默认元素"#"
            letterList.add(0, "#");
        } else {
            // 如果letterList为空，则将字母滑动视图设置为不可见
            letterSlideView.setVisibility(View.INVISIBLE);
        }
        // 设置字母滑动视图的字母列表
        letterSlideView.setLetterList(isNation ? null : letterList);
        // The common group is added after the letter index is built, so its name never becomes a
        // letter; it is inserted at position 0 so it shows first. Phrase mode gets no common
        // group.
        if (languageType == LanguageType.LANGUAGE_TYPE_NORMAL) {//普通模式
            // 获取常用语言
            List<BaseNode> list = new ArrayList<>(DataBaseMgr.getInstance().getCommonRecordLanguages(isNation, isVoice, isFromSide,fromLanguage,toLanguage,filterList));
            // An empty history leaves the groups unchanged, and no common group is shown.
            if (list.size() > 0) {
                // 如果commonGroup为空，则创建一个新的常用语言组
                if (commonGroup == null) {
                    commonGroup = new LanguageGroup("常用语言");
                }
                // 设置常用语言组的子节点
                commonGroup.setItems(list);
                groups.add(0, commonGroup);
            }
        } else if (languageType == LanguageType.LANGUAGE_TYPE_FILE) {//文件翻译
            // 获取常用语言
            List<BaseNode> list = new ArrayList<>(DataBaseMgr.getInstance().getCommonRecordLanguages(LanguageDialogType.FILE, isFromSide));
            // File mode reads its history by the FILE type and the side only, without the filter
            // list or the current languages.
            if (list.size() > 0) {
                // 如果commonGroup为空，则创建一个新的常用语言组
                if (commonGroup == null) {
                    commonGroup = new LanguageGroup("常用语言");
                }
                // 设置常用语言组的子节点
                commonGroup.setItems(list);
                groups.add(0, commonGroup);
            }
        }

        // The adapter receives the same groupList instance on each rebuild.
        if (groupList == null) {
            groupList = new ArrayList<BaseNode>(groups);
        } else {
            groupList.clear();
            groupList.addAll(groups);
        }
        // 刷新列表数据
        adapter.setNewData(groupList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-title style, with the dialog's own theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LanguageSelectDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All views are looked up first, because initLanguages further down needs letterSlideView
        // and needs the adapter created below.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_language_selecte, container, false);
        listContainer = rootView.findViewById(R.id.list_container);
        tabLayout = rootView.findViewById(R.id.record_type_tablayout);
        tabContainer = rootView.findViewById(R.id.rl_tab);
        recyclerView = rootView.findViewById(R.id.rv_content);
        letterSlideView = rootView.findViewById(R.id.indexView);
        hintView = rootView.findViewById(R.id.tv_hint);
        closeButton = rootView.findViewById(R.id.iv_close);

        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Bundle bundle = getArguments();
        // The tab labels below read the names of both languages, so both languages must be
        // supplied in the arguments.
        if (bundle != null) {
            fromLanguage = (HuDunLanguage) bundle.getSerializable("arg_from_lan");
            toLanguage = (HuDunLanguage) bundle.getSerializable("arg_to_lan");
            isVoice = bundle.getBoolean("arg_is_voice");
            isFromSide = bundle.getBoolean("arg_is_from");
            isNation = bundle.getBoolean("arg_is_Nation");
            languageType = (LanguageType) bundle.getSerializable("arg_flag");
            isShowTab = bundle.getBoolean("arg_is_show_tab");
            filterList = bundle.getStringArrayList("arg_filter_list");
        }
        if (isShowTab) {
            tabContainer.setVisibility(View.VISIBLE);
        } else {
            tabContainer.setVisibility(View.GONE);
        }

        // Tab 0 is the source language and tab 1 is the target language.
        tabLayout.addTab(tabLayout.newTab().setText(fromLanguage.getName()), 0);
        tabLayout.addTab(tabLayout.newTab().setText(toLanguage.getName()), 1);

        Resources resources = getActivity().getResources();
        // The screen height in pixels scales the drag fade and the dismiss threshold in onTouch.
        screenHeight = resources.getDisplayMetrics().heightPixels;

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        LanguageItemAnimator itemAnimator = new LanguageItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);//item动画
        //初始化选中状态
        adapter = new TranslateNodeAdapter(isFromSide ? fromLanguage : toLanguage);
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //获取数据列表
        initLanguages();

        // The tabs are selected before any listener is added, so setting the initial tab does not
        // fire TabSelectionListener.
        tabLayout.getTabAt(0).select();
        if (isFromSide) {
            tabLayout.getTabAt(0).select();
        } else {
            tabLayout.getTabAt(1).select();
        }
        closeButton.setOnClickListener(new DismissClickListener(this));//dialog关闭按钮点击事件
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));//TabLayout切换事件
        letterSlideView.setOnTouchingChangedListener(new LetterScrollListener(this));//字母索引布局回调接口
        //触摸监听
        listContainer.setOnTouchListener(this);
        // Both the container and the list send their touches to onTouch for drag-to-dismiss.
        recyclerView.setOnTouchListener(this);
        recyclerView.setOnScrollChangeListener(new TopScrollListener(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler when the dialog is destroyed.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item is read from this.adapter rather than from the parameter. Only HuDunLanguage
        // rows act, so taps on group headers do nothing.
        Object item = this.adapter.getItem(position);
        if (item instanceof HuDunLanguage) {//二级列表
            HuDunLanguage result = (HuDunLanguage) item;
            if (result != null) {
                // Choosing the language that is already set skips the listener, the preferences
                // and the history, but still dismisses below.
                if (result != null && !result.equals(this.adapter.language)) {//选中数据不同于之前数据
                    if (this.selectListener != null) {
                        this.selectListener.onLanguageSelected(result, isFromSide);
                    }
                    // Voice mode saves voice keys. Otherwise only non-nation mode saves, and a
                    // non-empty filterList picks the file keys over the text keys. Nation-mode
                    // text picks save no preference.
                    if (isVoice) {//语音
                        if (isFromSide) {//左边
                            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage(result.getName());
                        } else {//右边
                            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage(result.getName());
                        }
                    } else if (!isNation) {//非国内语种
                        if (isFromSide) {//左边
                            if (filterList!=null&&filterList.size()>0){
                                PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(result.getName());
                            }else{
                                PreferenceMgr.getInstance().getTranslatePreference().saveTansFromLanguage(result.getName());
                            }
                        } else {//右边
                            if (filterList!=null&&filterList.size()>0){
                                PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(result.getName());
                            }else{
                                PreferenceMgr.getInstance().getTranslatePreference().saveTansToLanguage(result.getName());
                            }
                        }
                    }
                    // "自动检测" is never added to the language history.
                    if (!"自动检测".equals(result.getName())) {
                        DataBaseMgr.getInstance().addLanguageRecord(result, isVoice);
                    }
                }
                dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            // The window fills the screen and sits at the bottom; the drag in onTouch moves
            // rootView inside it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * A value of 0 means no drag start is recorded; ACTION_UP resets it to 0.
     */
    public float touchStartY = 0;
    /**
     * While this is false, moves that start on the RecyclerView never move the dialog, so the list
     * keeps its own scrolling.
     */
    public boolean dragRecyclerEnabled;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            // Returns false so the list still receives the gesture for scrolling and clicks.
            touchStartY = event.getY();
            return false;
        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            float moveEventY = event.getY();
           // On the list, the start point follows the finger until dragging is enabled and a start
           // exists, so the first move after that gives an offset of 0 instead of a jump.
           if(view instanceof RecyclerView){
                   if(!dragRecyclerEnabled || touchStartY == 0){
                       touchStartY = moveEventY;
                   }
           }
            float offsetY = moveEventY -touchStartY;
            float listContainerNewTranslate = rootView.getTranslationY()+offsetY;
            // Refuses any move that would put the content above its resting position, so the
            // content only moves downward.
            if(rootView.getTranslationY() < 0 || listContainerNewTranslate < 0){
                return false;
            }
            if(view instanceof RecyclerView){
                if(!dragRecyclerEnabled){
                   return false;
                }
            }
            rootView.setTranslationY(listContainerNewTranslate );
            // Alpha fades in step with distance: on a 1800 px screen, a translation of 450 gives
            // progress 0.25 and alpha 0.75. Past a full screen height, alpha is left unchanged.
            float progress = rootView.getTranslationY()/screenHeight;
            if(progress <= 1){
                rootView.setAlpha(1 - progress);
            }
            return true;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            // The threshold uses integer division, so 1800 / 3 = 600 px. At 600 px or more the
            // content slides off and the dialog dismisses; above 0 but below 600 it springs back
            // over 300 ms.
            if(rootView.getTranslationY() >= screenHeight / 3){
                ObjectAnimator.ofFloat(rootView,View.TRANSLATION_Y.getName(),screenHeight).setDuration(300).start();
                ObjectAnimator.ofFloat(rootView,View.ALPHA.getName(),0).setDuration(300).start();
               dismiss();
            }else if(rootView.getTranslationY() > 0){
                ObjectAnimator.ofFloat(rootView,View.TRANSLATION_Y.getName(),0).setDuration(300).start();
                ObjectAnimator.ofFloat(rootView,View.ALPHA.getName(),1).setDuration(300).start();
            }
            // Clears the start so the next gesture records a new one.
            touchStartY=0;
            return false;
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each tracked lifecycle callback calls super first, then reports the same event to the
        // analytics helper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * One shared instance, so the same Runnable can be posted to handler and removed from it.
     */
    public HideHintTask hideHintTask = new HideHintTask();
    public Handler handler;
    public View rootView;
    public int screenHeight ;

    public class HideHintTask implements Runnable {
        @Override
        public void run() {
            // Hides the bubble that shows the letter currently touched.
            hintView.setVisibility(View.GONE);
        }
    }
    /**
     * Receives the chosen language, and true when it is for the source side.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(HuDunLanguage language, boolean isFrom);
    }
}
