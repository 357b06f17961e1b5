/*
 * Answers, as a Boolean, whether the network looks usable. It first resolves a fixed host name.
 * Only if that fails does it send a single ping through a sh process. The result is true when
 * resolution succeeded or when the shell exited with code 0.
 */
package app.camera.listeners;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

/**
 * 检测网络是否可用：域名解析失败时再尝试 ping
 */
public final class NetworkPingChecker implements Callable {

    @Override
    public Object call() {
        String str1;
        String str2 = "";
        // str2 is always empty, so the fixed default host is always used.
        String str3 = TextUtils.isEmpty(str2) ? "www.baidu.com" : str2;
        boolean z = true;
        boolean resolved;
        try {
            // A successful lookup yields a non-null address, so resolved is false only when
            // UnknownHostException is caught.
            resolved = InetAddress.getByName(str3) != null;
        } catch (UnknownHostException e2) {
            e2.printStackTrace();
            resolved = false;
        }
        if (!resolved) {
            // TextUtils.isEmpty(null) is true, so str1 is always the fixed address.
            if (TextUtils.isEmpty(null)) {
                str1 = "223.5.5.5";
            } else {
                str1 = null;
            }
            Object[] objArr = new Object[1];
            objArr[0] = str1;
            String str22 = String.format("ping -c 1 %s", objArr);
            String[] cmds = {str22};
            DataOutputStream dos = null;
            Process process = null;
            BufferedReader successResult = null;
            BufferedReader errorResult = null;
            // Stays -1 if the shell cannot be started or waitFor fails, which makes the result
            // false.
            int i = -1;
            try {
                // The command is written to the shell's stdin followed by s_2.a, then exit, so the
                // shell terminates and waitFor can return.
                process = Runtime.getRuntime().exec("sh", null, null);
                dos = new DataOutputStream(process.getOutputStream());
                for (String cmd : cmds) {
                    if (cmd != null) {
                        dos.write(cmd.getBytes());
                        dos.writeBytes(com.blankj.utilcode.util.s_2.a);
                        dos.flush();
                    }
                }
                dos.writeBytes("exit" + com.blankj.utilcode.util.s_2.a);
                dos.flush();
                // exit without an argument makes sh return the last command's status, so 0 means
                // the ping succeeded.
                i = process.waitFor();
                successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
                // Both streams are read to the end and discarded; only the exit code decides the
                // result.
                if (successResult.readLine() != null) {
                    while (successResult.readLine() != null) {
                        // 只读取，不保留输出
                    }
                }
                if (errorResult.readLine() != null) {
                    while (errorResult.readLine() != null) {
                        // 只读取，不保留输出
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            } finally {
                // Streams are closed and the process is destroyed whether or not the run threw.
                if (dos != null) {
                    try {
                        dos.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                if (successResult != null) {
                    try {
                        successResult.close();
                    } catch (IOException e10) {
                        e10.printStackTrace();
                    }
                }
                if (errorResult != null) {
                    try {
                        errorResult.close();
                    } catch (IOException e11) {
                        e11.printStackTrace();
                    }
                }
                if (process != null) {
                    process.destroy();
                }
            }
            // Example: the lookup fails and ping exits 1, so z becomes false; if the lookup
            // succeeds, this whole block is skipped and z stays true.
            boolean z2 = i == 0;
            if (!z2) {
                z = false;
            }
        }
        return z;
    }

}
