/*
 * Builds a searchable list of tool entries, then answers keyword searches and name lookups against
 * it. init merges menus from four UIDataProvider sources into a HashSet, so entries that are equal
 * under HomeMenu's equals are kept once. Inside the IO block it resolves each menu's name string
 * and first spelling and appends a SearchFunc to allTools, then sets initialized. search and
 * findByFunName read allTools, copying it while initialized is false, and publish their results
 * through LiveData. Both find nothing until init has filled the list.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import app.home.adapter.SearchFunc
import app.ocr.viewmodel.AppContextHolder
import app.util.DeviceUtils
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.garsalix.frame.base.BaseViewModel

internal class ToolsSearchViewModel : BaseViewModel() {
    /**
     * Volatile so that the write made after init's IO block is visible to reads running in other
     * coroutines.
     */
    @Volatile
    private var initialized = false

    val viewState = MutableLiveData(ViewState.ShowHot)
    val dataModel = MutableLiveData<List<SearchFunc>>()
    val recordList = MutableLiveData<List<String>>()
    /**
     * Only init adds to this list; the other methods only read it.
     */
    private val allTools = ArrayList<SearchFunc>()

    val homeMenus = MutableLiveData<List<HomeMenu>>()

    fun updateRecords(list: List<String>) {
        recordList.value = list
    }

    /**
     * 根据功能名称列表，从已初始化的工具集合中找到对应的 HomeMenu 数据。
     *
     * @param nameList 要查询的功能名称列表
     */
    fun findByFunName(nameList: List<String>) {
        launchCoroutine {
            executeRequest {
                val list = ArrayList<HomeMenu>()
                executeIo {
                    for (s in nameList) {
                        //初始化未完成时遍历副本
                        val allList = if (initialized) allTools else ArrayList(allTools)
                        for (func in allList) {
                            // Takes the first entry whose text matches each name, and names with
                            // no match are skipped. For example, ["A","B"] where only "B" exists
                            // gives one menu.
                            if (func.text == s) {
                                list.add(func.data)
                                break
                            }
                        }
                    }
                }
                // Set only after the IO block returns, so observers and DeviceUtils get the
                // complete list. On error, both get an empty list instead.
                homeMenus.value = list
                DeviceUtils.setHomeMenus(list)
            }.onError {
                homeMenus.value = emptyList()
                DeviceUtils.setHomeMenus(emptyList())
            }
        }
    }

    /**
     * 初始化可搜索的功能数据集合，收集所有可用工具并缓存到 allTools
     */
    fun init(function: (() -> Unit)?) {
        // When the list is already built, the callback runs at once and no new request starts.
        if (initialized) {
            function?.invoke()
            return
        }
        launchCoroutine {
            executeRequest {
                executeIo {
                    val set = HashSet<HomeMenu>()
                    set.addAll(UIDataProvider.getHomeTransTools())
                    set.addAll(UIDataProvider.getAudio2TextTools())
                    set.addAll(UIDataProvider.getScanTools())
                    set.addAll(UIDataProvider.wordsDistinguish())
                    for (menu in set) {
                        val text = AppContextHolder.context.resources.getString(menu.nameRes)
                        val firstLetter = AppContextHolder.getFirstSpell(text)
                        allTools.add(SearchFunc(menu.icon, text, firstLetter, menu))
                    }
                }
                // Set on both success and error, so later calls stop copying allTools. After an
                // error, allTools may hold only part of the tools.
                initialized = true
            }.onError {
                initialized = true
            }
            // Runs after the request block, whether it succeeded or failed.
            function?.invoke()
        }
    }

    /**
     * 搜索功能名称包含给定关键字的结果，按首字母升序排序并高亮匹配部分。
     *
     * @param searchKey 搜索关键字，为空时恢复为热门搜索状态
     */
    fun search(searchKey: String) {
        // An empty key skips the search and returns to the hot view.
        if (TextUtils.isEmpty(searchKey)) {
            viewState.value = ViewState.ShowHot
            return
        }
        launchCoroutine {
            executeRequest {
                val list = executeIo {
                    val source = if (initialized) allTools else ArrayList(allTools)
                    source
                        .filter { it.text.contains(searchKey, ignoreCase = true) }
                        .sortedBy { it.firstLetter }
                        .map { func ->
                            val index = func.text.lowercase().indexOf(searchKey.lowercase())
                            // The index comes from the lowercased text. With text "Scan Tools" and
                            // key "tool", index is 5 and the span covers 5 to 9, which is "Tool".
                            if (index != -1) {
                                val ssb = SpannableString(func.text)
                                ssb.setSpan(ForegroundColorSpan(Color.parseColor("#1675FE")), index, index + searchKey.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                func.showText = ssb
                            } else {
                                func.showText = func.text
                            }
                            // The same SearchFunc objects held in allTools are changed here, so
                            // showText keeps its value until a later search sets it again.
                            func
                        }
                }
                // No matches shows the hot view with the empty state instead of results.
                viewState.value = if (list.isEmpty()) ViewState.ShowHotWithEmpty else ViewState.ShowResult
                dataModel.value = list
            }.onError {
                viewState.value = ViewState.ShowHotWithEmpty
                dataModel.value = emptyList()
            }
        }
    }
}
