/*
 * Carries uuid, job_name, job_human_num and job_salary as strings; the three-argument constructor
 * sets the first three and leaves job_salary null until setJob_salary is called.
 */
package com.oblato.data.mode.job;

import java.io.Serializable;

public class JobListEntity implements Serializable {

	private String uuid;
	private String job_name;
	private String job_human_num;

	//工资单价
	private String job_salary;

	/**
	 * As the only declared constructor, it removes Java's implicit no-argument one, so every
	 * instance must be built with these three values.
	 */
	public JobListEntity(String uuid, String job_name, String job_human_num) {
		this.uuid = uuid;
		this.job_name = job_name;
		this.job_human_num = job_human_num;

	}

	public String getJob_human_num() {
		return job_human_num;
	}

	public String getJob_name() {
		return job_name;
	}

	public String getJob_salary() {
		return job_salary;
	}

	public String getUuid() {
		return uuid;
	}

	public void setJob_human_num(String job_human_num) {
		this.job_human_num = job_human_num;
	}

	public void setJob_name(String job_name) {
		this.job_name = job_name;
	}

	public void setJob_salary(String job_salary) {
		this.job_salary = job_salary;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
