/*
 * Holds one attendance day (date, morning and afternoon times and status codes) that can pass
 * through Android Parcels and act as a hash key. Parceling writes and reads the five fields in one
 * fixed order, and equality covers all five.
 */
package com.zendavo.iwatchstudent.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TeacherAttendance implements Parcelable {
    public String date;
    public String amTime;
    public String pmTime;
    public int amStatus;
    public int pmStatus;

    /**
     * Lets callers create an empty record and fill its public fields directly.
     */
    public TeacherAttendance() {

    }

    /**
     * Must read in exactly the order writeToParcel writes: three strings, then two ints; swapping
     * any pair would load wrong values into the fields.
     */
    protected TeacherAttendance(Parcel in) {
        date = in.readString();
        amTime = in.readString();
        pmTime = in.readString();
        amStatus = in.readInt();
        pmStatus = in.readInt();
    }

    public static final Creator<TeacherAttendance> CREATOR = new Creator<TeacherAttendance>() {
        @Override
        public TeacherAttendance createFromParcel(Parcel in) {
            return new TeacherAttendance(in);
        }

        @Override
        public TeacherAttendance[] newArray(int size) {
            return new TeacherAttendance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(amTime);
        dest.writeString(pmTime);
        dest.writeInt(amStatus);
        dest.writeInt(pmStatus);
    }

    @Override
    public String toString() {
        return "TeacherAttendance{" +
                "date='" + date + '\'' +
                ", amTime='" + amTime + '\'' +
                ", pmTime='" + pmTime + '\'' +
                ", amStatus=" + amStatus +
                ", pmStatus=" + pmStatus +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TeacherAttendance that = (TeacherAttendance) o;
        return amStatus == that.amStatus &&
                pmStatus == that.pmStatus &&
                Objects.equals(date, that.date) &&
                Objects.equals(amTime, that.amTime) &&
                Objects.equals(pmTime, that.pmTime);
    }

    /**
     * Hashes the same five fields that equals compares, so equal records always produce equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(date, amTime, pmTime, amStatus, pmStatus);
    }
}
