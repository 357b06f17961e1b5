/*
 * Serializable profile of one user as UserInfo carries it: identity, contact, job and role fields,
 * plus a set of yes/no flags encoded as strings. Every field is a String with a plain getter and
 * setter, no validation and no toString override, so printing it, as UserInfo.toString does, gives
 * only the class name and hash code.
 */
package com.oblato.data.mode.login;

import java.io.Serializable;

public class UserEntity implements Serializable {

	private String uuid;
	private String user_name;    //用户姓名
	private String mobile;      //手机号码
	private String avatar;      //头像
	/**
	 * Nothing links job_uuid to job_name or role_id to role_name; each pair is set independently
	 * and the two values may disagree.
	 */
	private String job_uuid;
	private String job_name;    //职位
	private String role_name;   //用户角色
	private String role_id;     //用户角色id
	/**
	 * These flag fields hold text codes rather than booleans, so checks must compare strings, for
	 * example "1".equals(getIs_admin()), which also treats a null, never-set field as not 1.
	 */
	private String is_super_admin; //是否为超级管理员  1是 2不是
	private String is_admin;       //是否为管理员  1是 2不是
	private String is_mark;         //是否可以打卡   1是  2否
	private String is_save_to_phone;    //是否保存到手机  1允许 2不允许
	private String is_save_watermark;  //是否保存水印照片 1允许 2不允许
	private String is_save_origin_pic; //是否保存原始照片  1允许 2不允许
	private String is_head_office;      //是否为总公司人员 1是 2不是
	private String is_special_access;   //是否拥有特殊权限 1是 2 不是


	public String getAvatar() {
		return avatar;
	}

	public String getIs_admin() {
		return is_admin;
	}

	public String getIs_head_office() {
		return is_head_office;
	}

	public String getIs_mark() {
		return is_mark;
	}

	public String getIs_save_origin_pic() {
		return is_save_origin_pic;
	}

	public String getIs_save_to_phone() {
		return is_save_to_phone;
	}

	public String getIs_save_watermark() {
		return is_save_watermark;
	}

	public String getIs_special_access() {
		return is_special_access;
	}

	/**
	 * Returns the raw code; callers decide what a missing value means.
	 */
	public String getIs_super_admin() {
		return is_super_admin;
	}

	public String getJob_name() {
		return job_name;
	}

	public String getJob_uuid() {
		return job_uuid;
	}

	public String getMobile() {
		return mobile;
	}

	public String getRole_id() {
		return role_id;
	}

	public String getRole_name() {
		return role_name;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUuid() {
		return uuid;
	}

	/**
	 * Setters accept any string, including values other than the documented codes, and store it
	 * unchanged.
	 */
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setIs_admin(String is_admin) {
		this.is_admin = is_admin;
	}

	public void setIs_head_office(String is_head_office) {
		this.is_head_office = is_head_office;
	}

	public void setIs_mark(String is_mark) {
		this.is_mark = is_mark;
	}

	public void setIs_save_origin_pic(String is_save_origin_pic) {
		this.is_save_origin_pic = is_save_origin_pic;
	}

	public void setIs_save_to_phone(String is_save_to_phone) {
		this.is_save_to_phone = is_save_to_phone;
	}

	public void setIs_save_watermark(String is_save_watermark) {
		this.is_save_watermark = is_save_watermark;
	}

	public void setIs_special_access(String is_special_access) {
		this.is_special_access = is_special_access;
	}

	public void setIs_super_admin(String is_super_admin) {
		this.is_super_admin = is_super_admin;
	}

	public void setJob_name(String job_name) {
		this.job_name = job_name;
	}

	public void setJob_uuid(String job_uuid) {
		this.job_uuid = job_uuid;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
