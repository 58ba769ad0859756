/*
 * Reads and writes the update version, edition version and issue date of an S-100 cell through its
 * native cell information object. Versions pass through as strings. The issue date crosses the
 * native boundary as text, which getIssueDate parses into a Date and setIssueDate formats from
 * one.
 */
package com.torrerio.chart;

import java.util.Date;

public class PublishInfo implements IChartMetaInfo {
	/**
	 * Final, so the zero checks catch only an object constructed with a zero handle.
	 */
	private final long handle;

	protected PublishInfo(long handle) {
		this.handle = handle;
	}


    /**
     * 更新版本号。
     */
    public String getUpdateVersion() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("DatasetPublishInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        return S100CellInformationNative.jni_GetUpdateVersion(this.handle);
    }

    public void setUpdateVersion(String version) {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("DatasetPublishInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        S100CellInformationNative.jni_SetUpdateVersion(this.handle, version);
    }

    /**
     * 版本号。
     */
    public String getEditionVersion() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("DatasetPublishInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        return S100CellInformationNative.jni_GetEditionVersion(this.handle);
    }

    public void setEditionVersion(String version) {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("DatasetPublishInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        S100CellInformationNative.jni_SetEditionVersion(this.handle, version);
    }

    /**
     * 分发该产品版本的日期。
     */
    public Date getIssueDate() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("DatasetPublishInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        String timeString = S100CellInformationNative.jni_GetIssueDate(this.handle);
        // A null or empty native string means no date, so the method returns null without parsing.
        if (timeString == null || timeString.equals("")) {
            return null;
        }
        try {

            // The first format is yyyy-MM-dd HH:mm:ss, split on the space, then on dashes and
            // colons; a missing time part throws and moves on to the compact form.
            String[] tempStringArry = timeString.trim().split(" ");
            String[] dateStrings = tempStringArry[0].trim().split("-");
            String[] timeStrings = tempStringArry[1].trim().split(":");
            int year = Integer.parseInt(dateStrings[0]);
            int month = Integer.parseInt(dateStrings[1]);
            int day = Integer.parseInt(dateStrings[2]);
            int hour = Integer.parseInt(timeStrings[0]);
            int minute = Integer.parseInt(timeStrings[1]);
            int second = Integer.parseInt(timeStrings[2]);
            // The deprecated Date constructor takes the year minus 1900 and a zero-based month, so
            // a month field of 3 becomes 2. It reads the fields in the default time zone.
            return new Date(year - 1900, month - 1, day, hour, minute, second);
        } catch (Exception e) {
            try {
                // The fallback reads fixed positions of a compact yyyyMMdd string and gives
                // midnight; a dash-separated date with no time part fails here too and returns
                // null.
                int year = Integer.parseInt(timeString.substring(0, 4));
                int month = Integer.parseInt(timeString.substring(4, 6));
                int day = Integer.parseInt(timeString.substring(6, 8));
                return new Date(year - 1900, month - 1, day);
            } catch (Exception exception) {
                return null;
            }
        }
    }

    public void setIssueDate(Date dateTime) {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("DatasetPublishInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        // Writes yyyy-MM-dd HH:mm:ss, the layout that the first branch of getIssueDate reads back.
        String timeString = String.format("%1$tY-%1$tm-%1$td %1$tT", dateTime);
        S100CellInformationNative.jni_SetIssueDate(this.handle, timeString);
    }
}
