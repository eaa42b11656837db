/*
 * Models one collected metric value and turns it into rows for two loads: a seventeen-field
 * collection row and a fifteen-field latest-value row. Each row is built both as a delimited
 * buffer through LoadDataInFileUtil and as a String array. The buffer forms sanitize the value,
 * cut it to 500 characters and replace nulls with fixed fallbacks; the array forms pass nulls
 * through and give times as millisecond strings. The date format, table name, null placeholder,
 * sanitize pattern and toString labels are all slices of one table built in the static
 * initializer.
 */
package com.melritia.base.pojo.data;

import com.melritia.base.core.ICollectionDataFilePersistence;
import com.melritia.base.core.ILatestDataFilePersistence;
import com.melritia.base.utils.DataUtils;
import com.melritia.core.utils.LoadDataInFileUtil;

import java.nio.ByteBuffer;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang.time.FastDateFormat;

/**
 * 动态采集数据模型
 */
public class DataResPropPojo extends DataBasePojo implements ICollectionDataFilePersistence, ILatestDataFilePersistence {

	private static final long serialVersionUID = -8662305522314291348L;

	/**
	 * This is built once from a 19-character slice of the table. FastDateFormat instances are
	 * immutable and may be shared between threads, so every buffer method uses this single
	 * instance.
	 */
	private static final FastDateFormat dateFormat;

	private static String s_strings;

	// string table decoded at class load; the date format comes from it
	static {
		char[] chars = "FtHXDz^BfJFy`I|]CHIc]Pbm@MSNoZCTyTQ}QwbK~_J[wcS[ck'{O#^z\"jb\bAu>MC".toCharArray();
		char key = '"';
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= key;
			key = (char) (key + chars[i] & 0x3e);
		}
		s_strings = String.copyValueOf(chars);
		// This must follow the table build, because the pattern is read from s_strings.
		dateFormat = FastDateFormat.getInstance(s_strings.substring(46, 65));
	}
	
	
	/**
	 * 采集时间
	 */
	private Date m_dataTime;

	/**
	 * 采集值
	 */
	private String m_dataValue;

	public Date getDataTime() {
		return m_dataTime;
	}

	public String getDataValue() {
		return m_dataValue;
	}

	/**
	 * Formats the raw value even when an error message is present, unlike getDataValue4Display.
	 */
	@Deprecated
	public String getDisplayValue() {
		return DataUtils.getDisplayValue(m_dataValue);
	}

	/**
	 * When the error message has text, the value is ignored and DataUtils formats null instead.
	 * isBlank treats null, empty and whitespace-only messages alike as no error.
	 */
	@Override
	public String getDataValue4Display() {
		String errorMsg = getErrorMsg();
		if(StringUtils.isBlank(errorMsg)){
			return DataUtils.getDisplayValue(m_dataValue);
		}else{
			return DataUtils.getDisplayValue(null);
		}
	}
	
	/**
	 * The cache key and the inherited id are one value: setKey writes it and getKey reads it back.
	 */
	@Override
	public String getKey() {
		return getId();
	}

	@Override
	public String getUUIDKeyName() {
		return s_strings.substring(0, 4);
	}

	public void setDataTime(Date dataTime) {
		m_dataTime = dataTime;
	}

	public void setDataValue(String dataValue) {
		m_dataValue = dataValue;
	}

	@Override
	public void setKey(String key) {
		setId(key);
	}
	
	@Override
	public ByteBuffer toCollectionFilePersistenceString() {
		Date currentDate = new Date();
		// Sanitizing runs before truncation, so any characters sanitize adds count toward the 500
		// limit.
		String dataValue = sanitize(getDataValue());
		// Keeps the first 500 characters: a 600-character value loses its last 100, while 500 or
		// fewer pass unchanged.
		if(dataValue != null && dataValue.length()>500){
			dataValue = dataValue.substring(0, 500);
		}
		// The field order is the column order of the collection row, and
		// toCollectionFilePersistenceSql matches it. Company, sub-instance and metric fall back to
		// empty strings, the later text fields fall back to the two-character placeholder, and
		// instId is passed as is. A missing task or data time takes currentDate, the same instant
		// as the insert-time field, so all three read equal when both times are absent.
		String[] array = new String[] {
				getCompanyId()==null?StringUtils.EMPTY:getCompanyId(),
				getInstId(),
				getSubInstId()==null?StringUtils.EMPTY:getSubInstId(),
				getMetricId()==null?StringUtils.EMPTY:getMetricId(),
				dataValue,
				dateFormat.format(getTaskTime()==null?currentDate:getTaskTime()),
				dateFormat.format(getDataTime()==null?currentDate:getDataTime()),
				dateFormat.format(currentDate),
				getPolicyId()==null?s_strings.substring(4, 6):getPolicyId(),
				getTaskType()==null?s_strings.substring(4, 6):getTaskType(),
				getErrorMsg()==null?s_strings.substring(4, 6):getErrorMsg(),
				getFrequency()==null?s_strings.substring(4, 6):getFrequency(),
				getMetricType()==null?s_strings.substring(4, 6):getMetricType(),
				getTag1()==null?s_strings.substring(4, 6):getTag1(),
				getTag2()==null?s_strings.substring(4, 6):getTag2(),
				getTag3()==null?s_strings.substring(4, 6):getTag3(),
				getTag4()==null?s_strings.substring(4, 6):getTag4()
		};

		return LoadDataInFileUtil.writeToBuffer(array);
	}

	/**
	 * Gives the same seventeen fields in the same order as the buffer form, but without sanitizing
	 * or null fallbacks. Each time is its millisecond count from String.valueOf(getTime()).
	 */
	@Override
	public String[] toCollectionFilePersistenceSql() {
		Date currentDate = new Date();
		String dataValue = getDataValue();
		if(dataValue != null && dataValue.length()>500){
			dataValue = dataValue.substring(0, 500);
		}
		return new String[]{
				getCompanyId(),
				getInstId(),
				getSubInstId(),
				getMetricId(),
                dataValue,
                getTaskTime()==null?String.valueOf(currentDate.getTime()):String.valueOf(getTaskTime().getTime()),
                getDataTime()==null?String.valueOf(currentDate.getTime()):String.valueOf(getDataTime().getTime()),
                String.valueOf(currentDate.getTime()),
				getPolicyId(),
				getTaskType(),
				getErrorMsg(),
				getFrequency(),
				getMetricType(),
				getTag1(),
				getTag2(),
				getTag3(),
				getTag4()
		};
	}
	
    /**
     * Compared with the collection row, the latest-value row adds metric status, drops frequency
     * and tags 3 and 4, and moves task type to the end. toLastestSql keeps the same order.
     */
    @Override
    public ByteBuffer toLatestFilePersistenceString() {
        Date currentDate = new Date();
        String dataValue = sanitize(getDataValue());
        if(dataValue != null && dataValue.length()>500){
            dataValue = dataValue.substring(0, 500);
        }
        String[] array = new String[] {
                getCompanyId()==null?StringUtils.EMPTY:getCompanyId(),
                getInstId(),
                getSubInstId()==null?StringUtils.EMPTY:getSubInstId(),
                getMetricId()==null?StringUtils.EMPTY:getMetricId(),
                dataValue,
                getMetricStatus()==null?s_strings.substring(4, 6):getMetricStatus(),
                getPolicyId()==null?s_strings.substring(4, 6):getPolicyId(),
                dateFormat.format(getTaskTime()==null?currentDate:getTaskTime()),
                dateFormat.format(getDataTime()==null?currentDate:getDataTime()),
                dateFormat.format(currentDate),
                getMetricType()==null?s_strings.substring(4, 6):getMetricType(),
                getErrorMsg()==null?s_strings.substring(4, 6):getErrorMsg(),
                getTag1()==null?s_strings.substring(4, 6):getTag1(),
                getTag2()==null?s_strings.substring(4, 6):getTag2(),
                getTaskType()==null?s_strings.substring(4, 6):getTaskType()
        };

        return LoadDataInFileUtil.writeToBuffer(array);
    }

    @Override
    public String[] toLastestSql() {
        Date currentDate = new Date();
        String dataValue = getDataValue();
        if(dataValue != null && dataValue.length()>500){
            dataValue = dataValue.substring(0, 500);
        }
        return new String[]{
                getCompanyId(),
                getInstId(),
                getSubInstId(),
                getMetricId(),
                dataValue,
                getMetricStatus(),
                getPolicyId(),
                getTaskTime()==null?String.valueOf(currentDate.getTime()):String.valueOf(getTaskTime().getTime()),
                getDataTime()==null?String.valueOf(currentDate.getTime()):String.valueOf(getDataTime().getTime()),
                String.valueOf(currentDate.getTime()),
                getMetricType(),
                getErrorMsg(),
                getTag1(),
                getTag2(),
                getTaskType()
        };
    }
	
	/**
	 * A null becomes the two-character placeholder at table offsets 4 to 6. Otherwise replaceAll
	 * treats the slice at 6 to 8 as a regular expression and substitutes the slice at 6 to 10,
	 * which begins with that same pattern text, for each match.
	 */
	private static final String sanitize(String value){
		if(value == null){
			return s_strings.substring(4, 6);
		}else{
			return value.replaceAll(s_strings.substring(6, 8), s_strings.substring(6, 10));
		}
	}
	
	
	@Override
	public String getTableName() {
		return s_strings.substring(10, 25);
	}

	/**
	 * Appends the parent's fields, then this class's two fields, each labelled with a slice of the
	 * table.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).appendSuper(super.toString())
		.append(s_strings.substring(36, 46), m_dataTime)
		.append(s_strings.substring(25, 36), m_dataValue)
		.toString();
	}
	
}
