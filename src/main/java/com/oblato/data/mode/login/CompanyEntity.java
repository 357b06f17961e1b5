/*
 * Serializable holder of three company strings with plain accessors; UserInfo keeps one of these
 * as its company field and a list of them in company_list.
 */
package com.oblato.data.mode.login;

import java.io.Serializable;

public class CompanyEntity implements Serializable {

	private String uuid; //公司id
	private String full_name;  //公司名称
	private String company_name; //公司简称

	@Override
	public String toString() {
		// Every field is printed inside single quotes, so an unset one appears as 'null'.
		final StringBuilder sb = new StringBuilder("CompanyEntity{");
		sb.append("uuid='").append(uuid).append('\'');
		sb.append(", full_name='").append(full_name).append('\'');
		sb.append(", company_name='").append(company_name).append('\'');
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Getters return the stored string as is, with no fallback when it is null.
	 */
	public String getCompany_name() {
		return company_name;
	}

	public String getFull_name() {
		return full_name;
	}

	public String getUuid() {
		return uuid;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public void setFull_name(String full_name) {
		this.full_name = full_name;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
