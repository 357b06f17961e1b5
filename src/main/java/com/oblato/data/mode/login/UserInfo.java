/*
 * Serializable bundle of the current CompanyEntity, a list of companies, a ProjectMangerList, a
 * UserEntity, a token with its expiry, and login_user_uuid. It only stores these references
 * through setters and hands them back through getters; nothing ties company to an entry of
 * company_list.
 */
package com.oblato.data.mode.login;

import com.oblato.data.mode.project.ProjectMangerList;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

	private CompanyEntity company;
	private List<CompanyEntity> company_list;  //多个公司列表
	private ProjectMangerList project;
	private UserEntity user;
	private String token;
	private String expire_time;    //过期日期
	private String login_user_uuid; //用户登陆时候的id

	@Override
	public String toString() {
		// Nested values print through their own toString: company and each company_list entry
		// print their fields, while user, whose class has no override, prints as a class name and
		// hash code.
		final StringBuilder sb = new StringBuilder("UserInfo{");
		sb.append("company=").append(company);
		sb.append(", company_list=").append(company_list);
		sb.append(", project=").append(project);
		sb.append(", user=").append(user);
		// String fields are quoted, so a missing token shows as 'null'.
		sb.append(", token='").append(token).append('\'');
		sb.append(", expire_time='").append(expire_time).append('\'');
		sb.append(", login_user_uuid='").append(login_user_uuid).append('\'');
		sb.append('}');
		return sb.toString();
	}

	public CompanyEntity getCompany() {
		return company;
	}

	public List<CompanyEntity> getCompany_list() {
		return company_list;
	}

	public String getExpire_time() {
		return expire_time;
	}

	public String getLogin_user_uuid() {
		return login_user_uuid;
	}

	public ProjectMangerList getProject() {
		return project;
	}

	public String getToken() {
		return token;
	}

	public UserEntity getUser() {
		return user;
	}

	public void setCompany(CompanyEntity company) {
		this.company = company;
	}

	public void setCompany_list(List<CompanyEntity> company_list) {
		this.company_list = company_list;
	}

	public void setExpire_time(String expire_time) {
		this.expire_time = expire_time;
	}

	public void setLogin_user_uuid(String login_user_uuid) {
		this.login_user_uuid = login_user_uuid;
	}

	public void setProject(ProjectMangerList project) {
		this.project = project;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUser(UserEntity user) {
		this.user = user;
	}
}
