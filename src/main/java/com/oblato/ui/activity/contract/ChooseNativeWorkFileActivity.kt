/*
 * Lets the user pick a document from device storage and returns its path and name to the calling
 * screen as an activity result. Once storage permission is granted, startScan scans the fixed list
 * of search folders one at a time. Each ScanFileUtil reports files through onFileFound, and its
 * onScanNext moves scanCount on and starts the next folder until every folder has been scanned.
 * Found files collect in foundFiles, are deduplicated by path and handed to the adapter, and the
 * search box then filters foundFiles into filteredFiles. The mJumpType extra decides whether pdf
 * files or doc and docx files are scanned for.
 */
package com.oblato.ui.activity.contract

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.l_2
import com.oblato.R
import com.oblato.app.base.BaseActivity
import com.oblato.app.util.ScanFileUtil
import com.oblato.app.util.ScanFilter
import com.oblato.data.mode.contract.ChooseFileEntity
import com.oblato.databinding.ActivityChooseNativeWordfileBinding
import com.oblato.ui.adapter.ChooseFileAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.util.XLog
import app.util.ActivityStack
import app.ui.popup.AppHelper
import app.popup.listener.SwitchClickListener
import java.io.File

class ChooseNativeWorkFileActivity : BaseActivity<BaseViewModel, ActivityChooseNativeWordfileBinding>() {
    /**
     * Index into searchPaths of the folder being scanned. It is only ever incremented in this
     * class, so once every folder has been scanned, a later startScan call returns without
     * scanning.
     */
    @JvmField var scanCount = 0
    /**
     * Scanner for the current folder; each new folder replaces it, and onDestroy cancels whichever
     * one is held.
     */
    @JvmField var scanner: ScanFileUtil? = null
    @JvmField val fileAdapter = ChooseFileAdapter()
    /**
     * Every file reported by any folder's scanner, in arrival order; deduplicated by path after
     * the last folder and used as the source for the search filter.
     */
    @JvmField val foundFiles = mutableListOf<ChooseFileEntity>()
    /**
     * The subset of foundFiles that matches the search keyword, rebuilt from scratch on each
     * editor action.
     */
    @JvmField val filteredFiles = mutableListOf<ChooseFileEntity>()
    private val storageRoot = Environment.getExternalStorageDirectory().path
    private val weChatPath = "$storageRoot/Android/data/com.tencent.mm/MicroMsg/"
    private val weWorkPath = "$storageRoot/Android/data/com.tencent.wework/"
    private val qqPath = "$storageRoot/Android/data/com.tencent.mobileqq/"
    private val wpsPath = "$storageRoot/Android/data/cn.wps.moffice_eng/"
    private val downloadPath = "$storageRoot/Download/"
    private val sdcardDownloadPath = "/sdcard/Download/"
    /**
     * Filled in initView; startScan visits these folders in insertion order.
     */
    private val searchPaths = mutableListOf<String>()
    /**
     * Read from the launching intent; "aunt_tj_pdf" switches the hint texts and the scan filter to
     * pdf, any other value keeps doc and docx.
     */
    private var mJumpType = ""

    override fun initView(bundle: Bundle?) {
        toolbar.setTitle("选择合同文件")
        // Must be filled before startScan runs, which happens from the permission callback below.
        searchPaths.run {
            add(weChatPath)
            add(weWorkPath)
            add(qqPath)
            add(wpsPath)
            add(downloadPath)
            add(sdcardDownloadPath)
        }
        if (intent?.extras != null) {
            val extras = intent?.extras
            if (extras != null) {
                mJumpType = extras.getString("mJumpType").toString()
                if (!TextUtils.isEmpty(mJumpType)){
                    if ("aunt_tj_pdf" == mJumpType) {
                        binding.textViewSecond.text = "系统将自动扫描微信、QQ、WPS应用文件夹内的PDF文件，请将文件传至以上应用内"
                        binding.searchEditText.hint = "请输入文件名称"
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = fileAdapter
        // Set as the adapter's empty view, so this text shows until the first file is added.
        showHint("文件扫描中...")
        XXPermissions.with(this)
            .permission(ActivityStack.getStoragePermission())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    XLog.a("onGranted - $allGranted", "onGranted - ", 5)
                    // Scanning starts only on a full grant; a partial grant leaves the scanning
                    // hint in place with nothing running.
                    if (allGranted) startScan()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    XLog.a("onDenied - $doNotAskAgain", "onDenied - ", 5)
                    // Only a permanent denial gets a popup, whose confirm action opens the system
                    // settings for the denied permissions; an ordinary denial does nothing.
                    if (doNotAskAgain) {
                        AppHelper.showConfirmPopup(
                            this@ChooseNativeWorkFileActivity,
                            "授权",
                            "该权限被永久拒绝授权\n请手动授权",
                            "取消",
                            "确定",
                            null,
                            { XXPermissions.startPermissionActivity(this@ChooseNativeWorkFileActivity, permissions) },
                        )
                    }
                }
            }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scanner of the current folder if one was ever created.
        scanner?.apply {
            this.cancel()
        }
        binding.chrysanthemumView.stopRotate()
    }

    override fun initListener() {
        // getOrNull skips stale positions; a valid item goes back as the mPath and file_name
        // extras with RESULT_OK and the screen closes.
        fileAdapter.setOnItemClickListener { _, _, position ->
            val data: ChooseFileEntity? = fileAdapter.data.getOrNull(position)
            if (data != null) {
                val mIntent = Intent()
                val mBundle = Bundle()
                mBundle.putString("mPath", data.filePath)
                mBundle.putString("file_name", data.fileName)
                mIntent.putExtras(mBundle)
                setResult(RESULT_OK, mIntent)
                finish()
            }
        }
        binding.button.setOnClickListener(SwitchClickListener(this, 1))

        // A blank or whitespace-only keyword restores the full list; otherwise the trimmed keyword
        // is matched case-insensitively as a substring of the file name, and entries with a null
        // name are dropped. For example " Lease " becomes "Lease" and matches "lease_2.docx".
        // Returning false leaves the action to default handling.
        binding.searchEditText.setOnEditorActionListener { textView, _, _ ->
            val keyword = textView.text
            val originList = foundFiles
            filteredFiles.clear()
            if (TextUtils.isEmpty(keyword?.trim())) {
                filteredFiles.addAll(originList)
            } else {
                filteredFiles.addAll(originList.filter {
                    it.fileName?.contains(keyword.toString().trim(), ignoreCase = true) == true
                })
            }
            fileAdapter.setList(filteredFiles)
            binding.textViewFirst.text = "文件扫描完成，共找到(${filteredFiles.size})个文件"
            if (fileAdapter.data.size == 0) {
                showHint("暂无合同文件")
            }
            false
        }
    }

    /**
     * Scans only searchPaths[scanCount]; the next folder is started from onScanNext, so folders
     * run one after another. With six paths, scanCount moves from 0 to 5, and the sixth onScanNext
     * raises it to 6 and takes the completion branch.
     */
    fun startScan() {
        if (scanCount < searchPaths.size) {
            binding.chrysanthemumView.apply {
                startRotate()
            }
            scanner = ScanFileUtil(searchPaths[scanCount],
                object : ScanFileUtil.ScanListener {
                    override fun onScanStart() {
                    }
                    override fun onFileFound(file: File) {
                        // 在主线程中把文件加入列表
                        GlobalScope.launch(Dispatchers.Main) {
                            foundFiles.add(ChooseFileEntity(file.name, file.absolutePath))
                            fileAdapter.c(ChooseFileEntity(file.name, file.absolutePath))
                        }
                        l_2.b("扫描中 -> \${file.path} ,name= \${file.name}")
                    }
                    override fun onScanNext() {
                        scanCount++
                        l_2.b("扫描 - 处理后的\${scanCount}")
                        if (scanCount >= searchPaths.size) {
                            // Clears the adapter's items before the deduplicated list is handed
                            // over.
                            fileAdapter.data.clear()
                            // 去除路径重复的文件
                            if (foundFiles.isNotEmpty()) {
                                // For each i, j walks back from the end to i+1 and drops later
                                // entries with the same filePath, so the first occurrence stays.
                                // For example paths [a, b, a]: i=0, j=2 matches and is removed,
                                // leaving [a, b].
                                for (i in 0 until foundFiles.size - 1) {
                                    for (j in foundFiles.size - 1 downTo i + 1){
                                        if (foundFiles[j] != null && foundFiles[i] != null
                                            ){
                                            if (foundFiles[j].filePath == foundFiles[i].filePath){
                                                foundFiles.removeAt(j)
                                            }
                                        }
                                    }
                                }
                            }
                            fileAdapter.d(if (foundFiles.isNotEmpty()) foundFiles else ArrayList())
                            binding.chrysanthemumView.stopRotate()
                            binding.chrysanthemumView.visibility = View.GONE
                            binding.imageView.visibility = View.VISIBLE
                            binding.button.text = "重新扫描"
                            // The count is read from the adapter after the handover, so it
                            // reflects the deduplicated list.
                            binding.textViewFirst.text = "文件扫描完成，共找到(${fileAdapter.data.size})个文件"
                            if (fileAdapter.data.size == 0) {
                                showHint("暂无合同文件")
                            }
                        } else {
                            // Not done yet, so the next folder is scanned with the new scanCount.
                            startScan()
                        }
                        l_2.b("扫描完成-> 层级-\$scanCount ,时长\${timeConsuming} , list -> ${fileAdapter.data.size}")
                    }
                },
            ).apply {
                // The extension set is rebuilt for every folder from mJumpType: "aunt_tj_pdf"
                // gives pdf only, and a blank or any other value gives doc and docx. It is wrapped
                // in ScanFilter and assigned before start().
                this.filter = ScanFileUtil.ScanOptions().run {
                    if (!TextUtils.isEmpty(mJumpType)) {
                        if ("aunt_tj_pdf" == mJumpType) {
                            this.extensions.add("pdf")
                        } else {
                            this.extensions.add("doc")
                            this.extensions.add("docx")
                        }
                    } else {
                        this.extensions.add("doc")
                        this.extensions.add("docx")
                    }
                    ScanFilter(this)
                }
            }.start()
        }
    }

    override fun observeViewModel() {}

    /**
     * Inflates a fresh no-data layout on each call, sets its text and installs it as the adapter's
     * empty view, which is visible only while the adapter holds no items.
     */
    fun showHint(str: String) {
        val headView = View.inflate(this, R.layout.layout_no_data, null)
        val textView = headView.findViewById<TextView>(R.id.textView)
        textView?.text = str
        fileAdapter.setEmptyView(headView)
    }

    /**
     * 拦截返回键
     */
    override fun onBackPressed() {
    }
}
