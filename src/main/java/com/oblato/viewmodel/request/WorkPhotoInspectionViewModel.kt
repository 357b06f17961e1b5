/*
 * Loads the inspection items for one area and publishes a single result object that observers read
 * for the title, the standards list or an error text. The request handler checks the response
 * code, then builds either a failure state with the server message or a success state from two
 * independent parsers over the same raw body. The companion parsers all return an empty or default
 * value on null, empty or unparseable JSON instead of throwing, so a bad body never breaks state
 * building. resolvePhotoStatus is a separate static helper that reduces two photo inputs to the
 * code "1" or "2".
 */
package com.oblato.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.oblato.ui.adapter.camera.WorkPhotoStandardAdapter
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.TreeMap

/**
 * 工作照检查：请求片区检查项，并把结果发布到 [uiState]。
 */
class WorkPhotoInspectionViewModel : BaseViewModel() {

    /**
     * Each finished request replaces the whole value; the error path leaves responseBody null, so
     * only states built from a server reply carry the raw body.
     */
    val uiState = MutableLiveData<CleanAreaGetOneUiState>()

    fun requestCleanAreaGetOne(areaUuid: String) {
        // A blank uuid publishes nothing, so observers keep whatever state they had before.
        if (areaUuid.isBlank()) return
        rxHttpRequest {
            onRequest = {
                val body = fetchCleanAreaGetOne(areaUuid)
                val state = if (!isRequestOk(body)) {
                    // An empty or missing msg falls back to the fixed failure text, so errorMsg is
                    // never blank on this path.
                    val msg = parseMsg(body)
                    CleanAreaGetOneUiState(
                        areaUuid = areaUuid,
                        success = false,
                        errorMsg = if (msg.isBlank()) "获取检查项失败" else msg,
                        title = "",
                        standards = emptyList(),
                        responseBody = body
                    )
                } else {
                    CleanAreaGetOneUiState(
                        areaUuid     = areaUuid,
                        success      = true,
                        title        = parseAreaName(body),
                        standards    = parseStandards(body),
                        responseBody = body
                    )
                }
                uiState.value = state
            }
            // Uses the exception message when it has text; otherwise the same fallback text as a
            // server-side failure.
            onError = { e ->
                uiState.value = CleanAreaGetOneUiState(
                    areaUuid  = areaUuid,
                    success   = false,
                    errorMsg  = e.message.takeIf { it?.isNotBlank() == true } ?: "获取检查项失败",
                    title     = "",
                    standards = emptyList()
                )
            }
            loadingType = 1
            loadingMessage = "加载中"
        }
    }

    data class CleanAreaGetOneUiState(
        val areaUuid    : String,
        val success     : Boolean,
        val errorMsg    : String? = null,
        val title       : String,
        val standards   : List<WorkPhotoStandardAdapter.WorkPhotoItem>,
        val responseBody: String? = null
    )

    companion object {

        /**
         * Invalid JSON gives false, but a valid object with no "code" key counts as success
         * because optInt defaults to 0.
         */
        fun isRequestOk(body: String?): Boolean {
            if (body.isNullOrEmpty()) return false
            return try {
                val root = JSONObject(body)
                root.optInt("code") == 0
            } catch (e: Exception) {
                false
            }
        }

        fun parseMsg(body: String?): String {
            if (body.isNullOrEmpty()) return ""
            return try {
                JSONObject(body).optString("msg", "")
            } catch (e: Exception) {
                ""
            }
        }

        /** data 及其上级片区按 area_level 排序，用 '-' 拼接片区名。 */
        fun parseAreaName(body: String?): String {
            if (body.isNullOrEmpty()) return ""
            return try {
                val root = JSONObject(body)
                if (root.optInt("code") != 0) return ""
                val data = root.optJSONObject("data") ?: return ""
                // Keyed by level, so iteration runs from the smallest level up; a later put with
                // the same level overwrites, which makes data win over parent, and parent over
                // top_parent.
                val sorted = TreeMap<Int, String>()
                putAreaName(sorted, data.optJSONObject("top_parent"))
                putAreaName(sorted, data.optJSONObject("parent"))
                putAreaName(sorted, data)
                val sb = StringBuilder()
                // With top_parent level 1 "A", parent level 2 "B" and data level 3 "C", this
                // builds "A-B-C".
                for ((_, name) in sorted) {
                    if (name.isEmpty()) continue
                    if (sb.isNotEmpty()) sb.append('-')
                    sb.append(name)
                }
                // The map stays empty only when no node has a positive level and a name; then the
                // bare data area_name is used, which may be "".
                if (sorted.isEmpty()) {
                    data.optString("area_name", "")
                } else {
                    sb.toString()
                }
            } catch (e: Exception) {
                ""
            }
        }

        fun putAreaName(sorted: TreeMap<Int, String>, node: JSONObject?) {
            if (node == null) return
            val level = parseAreaLevel(node.optString("area_level", ""))
            // Levels of zero or below, and the -1 returned for unparsable text, keep the node out
            // of the title.
            if (level <= 0) return
            val name = node.optString("area_name", "")
            if (name.isEmpty()) return
            sorted[level] = name
        }

        fun parseAreaLevel(levelStr: String?): Int {
            if (levelStr.isNullOrEmpty()) return -1
            return try {
                // Surrounding spaces are allowed, so " 2 " gives 2, while "2.0" or "x" fail and
                // give -1.
                levelStr.trim().toInt()
            } catch (e: NumberFormatException) {
                -1
            }
        }

        /** 解析 data.standard_list 为检查标准列表，内容为空时用「标准N」代替。 */
        fun parseStandards(body: String?): List<WorkPhotoStandardAdapter.WorkPhotoItem> {
            val items = ArrayList<WorkPhotoStandardAdapter.WorkPhotoItem>()
            if (body.isNullOrEmpty()) return items
            return try {
                val root = JSONObject(body)
                if (root.optInt("code") != 0) return items
                val data = root.optJSONObject("data") ?: return items
                val standardList = data.optJSONArray("standard_list") ?: return items
                if (standardList.length() == 0) return items
                // The index counts every array slot, including skipped non-object ones, so an
                // empty content in the third slot becomes "标准3" even if an earlier slot was
                // skipped.
                for (i in 0 until standardList.length()) {
                    val item = standardList.optJSONObject(i) ?: continue
                    val uuid = item.optString("uuid", "")
                    var content = item.optString("content", "")
                    // A missing is_photo is passed on as "0".
                    val isPhoto = item.optString("is_photo", "0")
                    if (content.isEmpty()) {
                        content = "标准" + (i + 1)
                    }
                    items.add(
                        WorkPhotoStandardAdapter.WorkPhotoItem(uuid, content, isPhoto)
                    )
                }
                items
            } catch (e: Exception) {
                // Any items already added before the exception are still returned.
                items
            }
        }

        /**
         * 已有工作照返回 "1"，否则返回 "2"。
         */
        @JvmStatic
        fun resolvePhotoStatus(workPhotoPersonData: String?, workPhotoData: String?): String {

            // 第一个参数不为空即视为已有照
            if (!workPhotoPersonData.isNullOrEmpty()) return "1"

            // JSON 数组中存在 status=="2" 时视为已有照
            if (workPhotoData.isNullOrEmpty()) return "2"
            // A value that is not a JSON array lands in the catch and gives "2"; for
            // [{"status":"1"},{"status":"2"}] the second element returns "1".
            return try {
                val arr = JSONArray(workPhotoData)
                for (i in 0 until arr.length()) {
                    val o = arr.optJSONObject(i) ?: continue
                    if ("2" == o.optString("status")) return "1"
                }
                "2"
            } catch (e: Exception) {
                "2"
            }
        }
    }
}
