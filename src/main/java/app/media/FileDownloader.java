/*
 * Downloads a file in the background with AsyncTask, reusing a copy already present in external
 * storage. Progress, success or failure is reported to a DownloadListener on the main thread.
 * doInBackground chooses between the cached file and downloadFile; publishProgress feeds
 * onProgressUpdate during the copy; onPostExecute turns the returned File, or null, into onSuccess
 * or onError. A single static lock makes downloads in the process run one at a time.
 */
package app.media;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import app.ui.popup.AppHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载工具类，支持本地文件检查、文件下载和进度回调
 */
public final class FileDownloader  {
    /**
     * Shared by every DownloadTask, so two downloads never write at the same time, even to
     * different files.
     */
    public static final Object LOCK = new Object();
    /**
     * 下载监听器接口
     */
    public interface DownloadListener {
        void onSuccess(File file);
        void onError(Exception e);
        void onDownloadProgress(int progress);
    }

    /**
     * 异步下载任务
     */
    public static final class DownloadTask extends AsyncTask<Void, Integer, File> {
        public String url;
        public String fileName;
        public boolean useLocalCache;
        public DownloadListener listener;

        public DownloadTask(String url, String extension, String fileName, DownloadResultCallback listener) {
            this.url = url;
            this.fileName = fileName;
            // The constructor sets this to true, so the cache lookup runs for each task built this
            // way.
            this.useLocalCache = true;
            this.listener = listener;
        }

        @Override
        protected File doInBackground(Void... voids) {
            File file = null;
            try {
                if (useLocalCache) {
                    // Looks in the external storage root under the name buildFileName produces; an
                    // existing file there is returned without any network access.
                    file = new File(Environment.getExternalStorageDirectory(),buildFileName(url, fileName));
                    if (file.exists()) {
                        Log.e("下载","是本地文件");
                        return file;
                    }
                }
                file = downloadFile(url);
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException becomes null, which onPostExecute reports as a generic failure.
                file = null;
            }
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file != null) {
                listener.onSuccess(file);
            } else {
                listener.onError(new Exception("Download failed"));
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            listener.onDownloadProgress(values[0]);
        }

        public File downloadFile(String urlStr) throws IOException {
            // Fresh downloads are written to the directory from AppHelper.getDownloadDir(); an
            // existing file of the same name there is overwritten.
            File file = new File(AppHelper.getDownloadDir(), buildFileName(urlStr, fileName));
            synchronized (LOCK) {
                URL url = new URL(urlStr);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                try {
                conn.connect();
                int fileLength = conn.getContentLength();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] data = new byte[4096];
                    int total = 0;
                    int count;
                    while ((count = in.read(data)) != -1) {
                        out.write(data, 0, count);
                        total += count;
                        // Multiplying in long keeps total * 100 from overflowing int for large
                        // files; e.g. 2048 of 8192 bytes gives 25.
                        publishProgress((int) (total * 100L / fileLength));
                    }
                }
                } finally {
                    // Runs even when the copy throws, so the connection is released on every path.
                    conn.disconnect();
                }
                return file;
            }
        }
        
        public static String buildFileName(String url, String baseName) {
            String lastSegment = Uri.parse(url).getLastPathSegment();
            String extension = "";
            int dotIndex = lastSegment == null ? -1 : lastSegment.lastIndexOf(".");
            if (dotIndex != -1) {
                extension = lastSegment.substring(dotIndex);
            }
            return baseName + extension;
        }
        
        
    }
}
