package com.oblato.app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FilenameFilter

/** Scans a folder and its subfolders off the main thread, hands each file the filter accepts to the listener, then calls onScanNext on the main thread. */
class ScanFileUtil(private val rootPath: String, private val listener: ScanListener) {
    var filter: FilenameFilter? = null
    @JvmField var stopped = false
    @JvmField var scope: CoroutineScope? = null

    fun start(): ScanFileUtil {
        listener.onScanStart()
        val scanScope = CoroutineScope(Dispatchers.IO)
        scope = scanScope
        scanScope.launch {
            scan(File(rootPath))
            if (!stopped) withContext(Dispatchers.Main) { listener.onScanNext() }
        }
        return this
    }

    fun cancel() {
        stopped = true
        scope?.cancel()
    }

    private fun scan(dir: File) {
        val children = dir.listFiles() ?: return
        for (file in children) {
            if (stopped) return
            if (file.isDirectory) scan(file)
            else if (filter?.accept(dir, file.name) != false) listener.onFileFound(file)
        }
    }

    interface ScanListener {
        fun onScanStart()
        fun onFileFound(file: File)
        fun onScanNext()
    }

    class ScanOptions {
        @JvmField val filters = mutableListOf<FilenameFilter>()
        @JvmField val extensions = mutableListOf<String>()
        @JvmField val includeNames = mutableListOf<String>()
        @JvmField val excludedNames = mutableListOf<String>()
        @JvmField var includeHidden = false
    }
}
