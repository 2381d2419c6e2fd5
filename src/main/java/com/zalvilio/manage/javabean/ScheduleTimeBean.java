/*
 * Parcelable, sortable time slot holding a section label, a time string and a morning flag. One
 * constructor sets section and time, the other sets time and the morning flag. Sorting puts
 * morning slots first and then orders by the time string. equals and hashCode use all three
 * fields.
 */
package com.zalvilio.manage.javabean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleTimeBean implements Parcelable , Comparable<ScheduleTimeBean>{
	private String section;
	private String time;//时间
	private boolean isMorning;




	public ScheduleTimeBean(String section , String time){
		this.section = section;
		this.time = time;
	}

	public ScheduleTimeBean(String time,boolean isMorning){
		this.time = time;
		this.isMorning = isMorning;
	}

	/**
	 * Reads in the order writeToParcel writes: section, time, then isMorning as a byte. Changing
	 * one side alone misaligns the fields.
	 */
	protected ScheduleTimeBean(Parcel in) {
		section = in.readString();
		time = in.readString();
		isMorning = in.readByte() != 0;
	}
	/**
	 * Returns the second dash-separated part, so "08:00-08:45" gives "08:45". A time with no dash
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String getEndTime(){
		return time.split("-")[1];
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(section);
		dest.writeString(time);
		dest.writeByte((byte) (isMorning ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}




	public static final Creator<ScheduleTimeBean> CREATOR = new Creator<ScheduleTimeBean>() {
		@Override
		public ScheduleTimeBean createFromParcel(Parcel in) {
			return new ScheduleTimeBean(in);
		}

		@Override
		public ScheduleTimeBean[] newArray(int size) {
			return new ScheduleTimeBean[size];
		}
	};

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public boolean isMorning() {
		return isMorning;
	}

	public void setMorning(boolean morning) {
		isMorning = morning;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ScheduleTimeBean bean = (ScheduleTimeBean) o;

		if (isMorning != bean.isMorning) return false;
		if (section != null ? !section.equals(bean.section) : bean.section != null) return false;
		return time != null ? time.equals(bean.time) : bean.time == null;

	}

	@Override
	public int hashCode() {
		int result = section != null ? section.hashCode() : 0;
		result = 31 * result + (time != null ? time.hashCode() : 0);
		result = 31 * result + (isMorning ? 1 : 0);
		return result;
	}

	@Override
	public int compareTo(ScheduleTimeBean o) {
		// Times compare as strings, so "08:00" sorts before "10:00" because both are zero-padded.
		// A null time throws.
		if (isMorning!= o.isMorning) return isMorning ? -1 : 1;
		return this.time.compareTo(o.time);
	}
}
