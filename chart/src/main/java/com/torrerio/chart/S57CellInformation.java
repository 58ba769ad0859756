/*
 * Wraps one native S-57 cell metadata record in a Java object. Each getter and setter first checks
 * that the native handle is nonzero, then forwards to the matching static call in
 * S57CellInformationNative with that handle. Numbers and strings pass through unchanged, enum
 * values cross the boundary as ints, and the issue and update dates cross as text that is
 * formatted and parsed here. The handle is the only state: a constructor sets it and dispose
 * clears it. After dispose, every accessor throws IllegalStateException, so all reads and writes
 * must happen before dispose.
 */
package com.torrerio.chart;

import java.util.Date;

/**
 * @brief 表示矢量要素数据文件 (.000) 存在的工作区信息。<br>
 *        数据集群（或称为单元图）的元数据通常包含在矢量要素数据文件（.000）记录中。
 *        单元数据、数据集群有关信息的数字化把关一些信息和安全 SENC 产品的权限。<br>
 * @attention
 *            矢量要素数据文件存在的工作区信息主要用于海图安全 SENC 数据创建，因此ATTF (ISO/IEC 8211)
 *            Attribute Recod Extent Data Field 的数据字段，安全 SENC 产品信息数据字段和 INTU
 *            Intended Usage Data Field 未被应用在 SENC 的创建过程中。<br>
 */
public class S57CellInformation extends InternalHandleDisposable {

	/**
	 * @brief 默认构造函数
	 */
	public S57CellInformation() {
		// Allocates a fresh native record; every later read and write reaches the data only
		// through the handle stored here.
		this.setHandle(S57CellInformationNative.jni_New(), true);
	}

	protected S57CellInformation(long handle) {
		// Adopts an existing native record instead of allocating one; if the handle passed in is
		// 0, every accessor on the new object throws IllegalStateException at once.
		this.setHandle(handle, true);
	}

	@Override
	public void dispose() {
		// An object that is not disposable refuses with UnsupportedOperationException before
		// anything is freed, so its handle stays usable.
		if (!this.getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		// The zero check makes a second dispose call do nothing, so the same native record is
		// never deleted twice.
		if (this.getHandle() != 0) {
			S57CellInformationNative.jni_Delete(this.getHandle());
			// Zeroing the handle right after the delete makes every later accessor stop at its
			// guard instead of passing a freed handle to native code.
			this.setHandle(0);
		}
	}

	/**
	 * @brief 获取发布海图资料的国家适航代码。<br>
	 * @return 如果获取成功，返回资料发布的国家适航代码。
	 */
	public int getAgencyCode() {
		// Same guard as in every accessor below: a zero handle means the record was never attached
		// or was already released by dispose, so the call ends here with IllegalStateException.
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The native int is returned as is; Java does no range check on the code.
		return S57CellInformationNative.jni_GetAgencyCode(this.getHandle());
	}

	/**
	 * @brief 设置发布海图资料的国家适航代码。
	 * @param agencyCode
	 *            发布海图的国家适航代码。
	 */
	public void setAgencyCode(int agencyCode) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S57CellInformationNative.jni_SetAgencyCode(this.getHandle(), agencyCode);
	}

	/**
	 * @brief 获取属性（ATTF 记录扩展数据区域）的词汇等级。<br>
	 * @return 如果获取成功，返回 ATTF
	 *         (ISO/IEC8211)记录扩展数据区域的数据字段的词汇等级。
	 */
	public S57LexicalLevel getATTFLexicalLevel() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		int level = S57CellInformationNative.jni_GetATTFLexicalLevel(this.getHandle());
		// The level is stored natively as an int, and InternalEnum.parseUGCValue maps it back to
		// an S57LexicalLevel constant. getNATFLexicalLevel and getIntendedUsage use the same
		// conversion.
		return (S57LexicalLevel) InternalEnum.parseUGCValue(S57LexicalLevel.class, level);
	}

	/**
	 * @brief 设置属性（ATTF 记录扩展数据区域）的词汇等级。<br>
	 */
	public void setATTFLexicalLevel(S57LexicalLevel s57LexicalLevel) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The enum crosses the boundary as its value(). A null argument throws
		// NullPointerException here, after the handle check and before any native call.
		S57CellInformationNative.jni_SetATTFLexicalLevel(this.getHandle(), s57LexicalLevel.value());
	}

	/**
	 * @brief 获取海图的名字。小写或者大写字符创建一个类似 hmmmmmmm.00n 的数据字集群名字，其中
	 *        7m是六字母的海图单元名字。<br>
	 * @return 返回矢量要素数据文件（.000）的去掉扩展名的海图单元的名字。
	 * 
	 */
	public String getCellName() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57CellInformationNative.jni_GetCellName(this.getHandle());
	}

	/**
	 * @brief 设置海图的名字。小写或者大写字符创建一个类似 hmmmmmmm.00n 的数据字集群名字，其中 7m是六字母的海图单元名字。
	 */
	public void setCellName(String cellName) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The name is forwarded as given; Java checks neither its length, its case nor its
		// extension.
		S57CellInformationNative.jni_SetCellName(this.getHandle(), cellName);
	}

	/**
	 * @brief 获得制作海图的基准比例尺。
	 * @return 返回制作海图的基准比例尺。
	 */
	public long getCompilationScale() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The value is a long, matching the native signature, so large scale denominators are not
		// narrowed on the way out.
		return S57CellInformationNative.jni_GetCompilationScale(this.getHandle());
	}

	/**
	 * @brief 设置制作海图的基准比例尺。
	 * @param scale
	 *            比例尺分母。
	 */
	public void setCompilationScale(long scale) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S57CellInformationNative.jni_SetCompilationScale(this.getHandle(), scale);
	}

	/**
	 * @brief 获取所用坐标经纬度的相乘系数。<br>
	 * @return 返回所创建海图文件的坐标经纬度相乘系数。
	 */
	public long getCoordinateFactor() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57CellInformationNative.jni_GetCoordinateFactor(this.getHandle());
	}

	/**
	 * @brief 设置所用坐标经纬度的相乘系数。<br>
	 * @param factor
	 *            指定的经纬度坐标转换因子。
	 */
	public void setCoordinateFactor(long factor) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The factor is not validated here, so zero or negative values reach the native record
		// unchanged.
		S57CellInformationNative.jni_SetCoordinateFactor(this.getHandle(), factor);
	}

	/**
	 * @brief 获取海图文件所属版权说明。<br>
	 * @return 返回海图版权所有声明文本。
	 */
	public String getDataSetIdentificationComment() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57CellInformationNative.jni_GetDataSetIdentificationComment(this.getHandle());
	}

	/**
	 * @brief 设置海图文件所属版权说明。<br>
	 * @param comment
	 *            海图版权所有声明文本。
	 */
	public void setDataSetIdentificationComment(String comment) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S57CellInformationNative.jni_SetDataSetIdentificationComment(this.getHandle(), comment);
	}

	/**
	 * @brief 获取海图元数据信息说明。<br>
	 * @return 返回海图调整参数的附加信息。
	 */
	public String getDataSetParameterComment() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57CellInformationNative.jni_GetDataSetParameterComment(this.getHandle());
	}

	/**
	 * @brief 设置海图元数据信息说明。<br>
	 * @param comment
	 *            指定的海图调整参数的附加信息。
	 */
	public void setDataSetParameterComment(String comment) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S57CellInformationNative.jni_SetDataSetParameterComment(this.getHandle(), comment);
	}

	/**
	 * @brief 获得海图的修订版本。<br>
	 * @return 返回包含海图元数据信息的修订版本文本。
	 */
	public String getEditionVersion() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57CellInformationNative.jni_GetEditionVersion(this.getHandle());
	}

	/**
	 * @brief 设置海图的修订版本。<br>
	 * @param version
	 *            数据修订版本号。
	 */
	public void setEditionVersion(String version) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S57CellInformationNative.jni_SetEditionVersion(this.getHandle(), version);
	}

	/**
	 * @brief 获取矢量要素数据文件（.000）的数据字段的预期用途。(字节长度3)<br>
	 * @return 返回矢量要素数据文件（.000）的数据字段的预期用途编码。
	 */
	public String getIntendedUsageCode() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57CellInformationNative.jni_GetIntendedUsageCode(this.getHandle());
	}

	/**
	 * @brief 设置矢量要素数据文件（.000）的数据字段的预期用途。(字节长度3)<br>
	 * @param code
	 * 			设置的值长度为3，可以为空。
	 */
	public void setIntendedUsageCode(String code) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Java checks no length, so a string of any length, or null, goes straight to the native
		// call.
		S57CellInformationNative.jni_setIntendedUsageCode(this.getHandle(), code);
	}

	/**
	 * @brief 获取矢量要素数据文件（.000）的信息域的预期用途。(字节长度1)<br>
	 * <br>
	 *        <p>
	 *        注意，S-57的预期用途通常与真正创建的 Senc
	 *        序列有关，真正创建情况应该与实际的用途相对应。在 . Senc 文件头的 714 单元的
	 *        RecordHeader 记录的 C4ST 数据字段中包含了预期用途信息，其预期用途编码数值与其创建的记录一样。
	 *        实际上在很多时候，设置的预期用途是非常容易出错误的。<br>
	 *        </p>
	 *        <br>
	 *
	 * @return 返回矢量要素数据文件的最优使用格式信息。
	 */
	@Deprecated
	public S57IntendedUsage getIntendedUsage() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		int usage = S57CellInformationNative.jni_GetIntendedUsage(this.getHandle());
		// Same int-to-enum mapping as the lexical-level getters, applied to S57IntendedUsage.
		return (S57IntendedUsage) InternalEnum.parseUGCValue(S57IntendedUsage.class, usage);
	}

	/**
	 * @brief 设置矢量要素数据文件（.000）的信息域的预期用途。(字节长度1)<br>
	 * <br>
	 *        <p>
	 *        注意，S-57的预期用途通常与真正创建的 Senc
	 *        序列有关，真正创建情况应该与实际的用途相对应。在 . Senc 文件头的 714 单元的
	 *        RecordHeader 记录的 C4ST 数据字段中包含了预期用途信息，其预期用途编码数值与其创建的记录一样。
	 *        实际上在很多时候，设置的预期用途是非常容易出错误的。<br>
	 *        </p>
	 *        <br>
	 */
	@Deprecated
	public void setIntendedUsage(S57IntendedUsage intendedUsage) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// A null intendedUsage throws NullPointerException at value() before the native setter
		// runs.
		S57CellInformationNative.jni_SetIntendedUsage(this.getHandle(), intendedUsage.value());
	}

	/**
	 * @brief 获取矢量要素数据文件（.000）签发的日期时间。<br>
	 * @return 返回矢量要素数据文件（.000）的签发日期时间。如果返回为空，则表示还未设置过此属性值。
	 */
	public Date getIssueDate() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		String date = S57CellInformationNative.jni_GetIssueDate(this.getHandle());
		// The native side returns the date as text. Null or an empty string means the value was
		// never set, so the method returns null instead of parsing.
		if (date == null || date.equals("")) {
			return null;
		}
		try {
			// The first layout tried is the one setIssueDate writes: year, month and day separated
			// by dashes, one space, then hours, minutes and seconds separated by colons. With no
			// space, tmps[1] throws; any non-numeric part makes parseInt throw. Either failure
			// drops into the fallback below.
			String[] tmps = date.trim().split(" ");
			String[] dateStrings = tmps[0].trim().split("-");
			String[] time = tmps[1].trim().split(":");
			int int_year = Integer.parseInt(dateStrings[0]);
			int month = Integer.parseInt(dateStrings[1]);
			int day = Integer.parseInt(dateStrings[2]);
			int hour = Integer.parseInt(time[0]);
			int minute = Integer.parseInt(time[1]);
			int second = Integer.parseInt(time[2]);
			// The deprecated Date constructor counts years from 1900 and months from 0, so a
			// stored month of 5 becomes 4 and a year Y becomes Y - 1900. The fields are read in
			// the default time zone.
			return new Date(int_year - 1900, month - 1, day, hour, minute, second);
		} catch (Exception exception) {
			// 回退到 yyyyMMdd 格式
			try {
				// The fallback reads the first eight characters as a four-digit year, a two-digit
				// month and a two-digit day, ignores the rest and sets the time to midnight. A
				// string shorter than eight characters throws inside this try, so the method
				// returns null rather than failing.
				int int_year = Integer.parseInt(date.substring(0, 4));
				int month = Integer.parseInt(date.substring(4, 6));
				int day = Integer.parseInt(date.substring(6, 8));
				return new Date(int_year - 1900, month - 1, day);
			} catch (Exception exception1) {
				return null;
			}
		}
	}

	/**
	 * @brief 设置矢量要素数据文件（.000）签发的日期时间。<br>
	 * @param dateTime
	 *            矢量要素数据文件（.000）的签发日期时间。
	 */
	public void setIssueDate(Date dateTime) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// %tT writes hours, minutes and seconds, which is the first layout the getter parses.
		// Milliseconds are dropped, so a round trip keeps the value only to the second. Both this
		// formatting and the getter's parsing use the default time zone.
		String tm = String.format("%1$tY-%1$tm-%1$td %1$tT", dateTime);
		S57CellInformationNative.jni_SetIssueDate(this.getHandle(), tm);
	}

	/**
	 * @brief 获取矢量要素数据文件（.000）的最近一次更新时间信息。<br>
	 * @return 返回矢量要素数据文件（.000）的最近一次更新时间。如果返回为空，则表示还未设置过此属性值。
	 */
	public Date getUpdateDate() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Parsed exactly as in getIssueDate: the same null-or-empty check, then the date-and-time
		// layout, then the eight-digit date fallback, and finally null.
		String date = S57CellInformationNative.jni_GetUpdateDate(this.getHandle());
		if (date == null || date.equals("")) {
			return null;
		}
		try {
			String[] tmps = date.trim().split(" ");
			String[] dateStrings = tmps[0].trim().split("-");
			String[] time = tmps[1].trim().split(":");
			int int_year = Integer.parseInt(dateStrings[0]);
			int month = Integer.parseInt(dateStrings[1]);
			int day = Integer.parseInt(dateStrings[2]);
			int hour = Integer.parseInt(time[0]);
			int minute = Integer.parseInt(time[1]);
			int second = Integer.parseInt(time[2]);
			return new Date(int_year - 1900, month - 1, day, hour, minute, second);
		} catch (Exception exception) {
			// 回退到 yyyyMMdd 格式
			try {
				int int_year = Integer.parseInt(date.substring(0, 4));
				int month = Integer.parseInt(date.substring(4, 6));
				int day = Integer.parseInt(date.substring(6, 8));
				return new Date(int_year - 1900, month - 1, day);
			} catch (Exception exception1) {
				return null;
			}
		}
	}

	/**
	 * @brief 设置矢量要素数据文件（.000）的最近一次更新时间信息。<br>
	 * @param dateTime
	 *            矢量要素数据文件（.000）的最近一次更新时间。
	 */
	public void setUpdateDate(Date dateTime) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Uses the same text layout as setIssueDate, so getUpdateDate reads the value back in its
		// first branch.
		String tm = String.format("%1$tY-%1$tm-%1$td %1$tT", dateTime);
		S57CellInformationNative.jni_SetUpdateDate(this.getHandle(), tm);
	}

	/**
	 * @brief 获得非ATTF（ISO/IEC8211）记录扩展数据区域数据（包括其他扩展ATTF记录）的词汇等级。<br>
	 * @return 如果获取成功，返回非 ATTF (ISO/IEC8211)记录扩展数据区域的数据字段的词汇等级。
	 */
	public S57LexicalLevel getNATFLexicalLevel() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		int level = S57CellInformationNative.jni_GetNATFLexicalLevel(this.getHandle());
		// Converted like getATTFLexicalLevel; the two lexical levels are stored as separate native
		// fields.
		return (S57LexicalLevel) InternalEnum.parseUGCValue(S57LexicalLevel.class, level);
	}

	/**
	 * @brief 设置非ATTF（ISO/IEC8211）记录扩展数据区域数据（包括其他扩展ATTF记录）的词汇等级。<br>
	 * @param lexicalLevel
	 *            非 ATTF (ISO/IEC8211)记录扩展数据区域的数据的词汇等级。
	 */
	public void setNATFLexicalLevel(S57LexicalLevel lexicalLevel) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// A null level throws NullPointerException at value() before the native call.
		S57CellInformationNative.jni_SetNATFLexicalLevel(this.getHandle(), lexicalLevel.value());
	}

	/**
	 * @brief 获得水深真实数据值所对应的基准。<br>
	 * @return 返回 S57 水深真实数据值所对应的基准。
	 */
	public int getSoundingDatum() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The datum is a raw int code that this class does not translate.
		return S57CellInformationNative.jni_GetSoundingDatum(this.getHandle());
	}

	public void setSoundingDatum(int datum) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The code is forwarded without a range check, in the same way as setVerticalDatum.
		S57CellInformationNative.jni_SetSoundingDatum(this.getHandle(), datum);
	}

	/**
	 * @brief 获得海图文件的更新版本。<br>
	 * @return 返回海图文件的 S-57 数字化更新版本号。
	 */
	public String getUpdateVersion() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57CellInformationNative.jni_GetUpdateVersion(this.getHandle());
	}

	/**
	 * @brief 设置海图文件的更新版本。<br>
	 * @param version
	 *            海图文件的 S-57 数字化更新版本号。
	 */
	public void setUpdateVersion(String version) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S57CellInformationNative.jni_SetUpdateVersion(this.getHandle(), version);
	}

	/**
	 * @brief 获得基于高度记录垂直物理距离测量的参考基准。<br>
	 * @detials 不为 0 的时候在 S-57 基准注册新项目垂直测量的编码表中基准垂直参考编码值。例如：0,
	 *          unknown（未知）；1, 海图零米基准；2, 大地基准。
	 * @return 返回垂直编码基准。
	 */
	public int getVerticalDatum() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57CellInformationNative.jni_GetVerticalDatum(this.getHandle());
	}

	/**
	 * @brief 设置基于高度记录垂直物理距离测量的参考基准。<br>
	 * @detials 不为 0 的时候在 S-57 基准注册新项目垂直测量的编码表中基准垂直参考编码值。例如：0,
	 *          unknown（未知）；1, 海图零米基准；2, 大地基准。
	 * @param datum
	 *            垂直编码基准。
	 */
	public void setVerticalDatum(int datum) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Any int is accepted here; what a value means is left to the caller and the native
		// record.
		S57CellInformationNative.jni_SetVerticalDatum(this.getHandle(), datum);
	}

	/**
	 * @brief 获取海图数据类型。<br>
	 * @return 返回电子海图的数据类型。
	 */
	public ChartDataType getChartDataType() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		int chartDataTypeValue = S57CellInformationNative.jni_GetChartDataType(this.getHandle());
		// Uses com.torrerio.data.Enum.parse rather than InternalEnum.parseUGCValue, unlike the
		// other enum getters in this class.
		return (ChartDataType) com.torrerio.data.Enum.parse(ChartDataType.class,chartDataTypeValue);
	}

	/**
	 * @brief 设置海图数据类型。<br>
	 * @param chartDataType
	 *            电子海图的数据类型。
	 */
	public void setChartDataType(ChartDataType chartDataType) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// value() supplies the int that getChartDataType converts back. A null type throws
		// NullPointerException before the native call.
		S57CellInformationNative.jni_SetChartDataType(this.getHandle(), chartDataType.value());
	}
}
