/*
 * Signs a request by sorting its parameters plus the url by name, joining them URL-encoded, then
 * hashing twice with MD5: once over the token and joined values, again over that hex digest and
 * the key.
 */
package com.oblato.app.util

import dh.c

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest

import com.blankj.utilcode.util.p_2

/**
 * 按参数名排序拼接参数（含 xmjz_url），再两次 MD5 生成签名
 */
fun buildSign(url: String, xmjzKey: String, xmjzToken: String, params: Map<String, String>): String? {
    val sortedParameters: MutableMap<String, String> = HashMap(params)
    // An empty url gives no signature; otherwise the url joins the parameters as xmjz_url,
    // replacing any caller entry of that name.
    if ("" == url) return null
    sortedParameters["xmjz_url"] = url

    val encodedValues = StringBuilder()
    val parameterNames: MutableList<String> = ArrayList(sortedParameters.keys)
    parameterNames.sortWith { obj, anotherString -> obj.compareTo(anotherString) }

    try {
        val len = parameterNames.size
        for (i in 0 until len) {
            val pname = parameterNames[i]
            var values = sortedParameters[pname]
            if (values == null || "null" == values) {
                values = ""
            }
            // With a=1, b="x y" and url u the loop builds ,a##1,b##x+y,xmjz_url##u; substring(1)
            // later cuts the leading comma.
            encodedValues.append(",").append(pname).append("##").append(URLEncoder.encode(values, "UTF-8"))
        }
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }
    // Keeps substring(1) below from failing if the loop appended nothing.
    if (encodedValues.isEmpty()) {
        encodedValues.append(",")
    }
    var dataBeforeEncryption = encodedValues.toString()

    // URLEncoder leaves * as it is, so it is replaced with %2A by hand.
    if (dataBeforeEncryption.contains("*")) {
        dataBeforeEncryption = encodedValues.toString().replace("[*]".toRegex(), "%2A")
    }

    p_2.k("加密之前的数据 - " + String.format("token=%s,values=%s", xmjzToken, dataBeforeEncryption.substring(1)))

    return md5( String.format("%s,%s", md5(String.format("token=%s,values=%s", xmjzToken, dataBeforeEncryption.substring(1))), xmjzKey) )
}

/**
 * 使用默认密钥签名
 */
fun signWithHkToken(url: String, hkToken: String, params: Map<String, String>): String? {
    val key = "YOUR_SIGN_KEY"
    return buildSign(url, key, hkToken, params)
}

fun md5(plainText: String): String {
    try {
        // 生成一个MD5加密计算摘要
        val md = MessageDigest.getInstance("MD5")
        //对字符串进行加密
        md.update(plainText.toByteArray(c.b))
        //获得加密后的数据
        val secretBytes = md.digest()
        //将加密后的数据转换为16进制数字
        val md5code = StringBuffer("")
        var i: Int
        for (element in secretBytes) {
            i = element.toInt()// 获取低八位有效值
            // Maps the signed byte to 0..255 and pads it to two hex digits: -1 gives ff, 10 gives
            // 0a.
            if (i < 0) i += 256 // 添加256得到原始正整数
            if (i < 16) md5code.append("0") // 补0
            md5code.append(Integer.toHexString(i))
        }
        return md5code.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}
