// Written from its callers (missing from the tree): the texts of the authorisation page and the operators' clause names.
package com.geetest.onelogin;

public class AuthTextConfig {
    public String loginButtonText = "本机号码一键登录";
    public String switchText = "切换账号";
    public String returnDescription = "返回";
    public String checkedHint = "已同意";
    public String uncheckedHint = "未同意";
    public String uncheckedToastText = "请先同意服务条款";
    public String authDialogTitle = "服务条款";
    public String authDialogAgreeText = "同意";
    public String authDialogDisagreeText = "不同意";
    public String cmClauseName = "中国移动认证服务条款";
    public String cmClauseUrl;
    public String cuClauseName = "中国联通认证服务条款";
    public String cuClauseUrl;
    public String ctClauseName = "中国电信认证服务条款";
    public String ctClauseUrl;
}
